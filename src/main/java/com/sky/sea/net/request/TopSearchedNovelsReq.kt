/*
 * Passes "topSearchedNovels" and "1.0" to AppRequest, and recommendCode defaults to
 * "guessYouLike".
 */
package com.sky.sea.net.request

import cynoZa.AppRequest

class TopSearchedNovelsReq(var recommendCode: String = "guessYouLike") : AppRequest("topSearchedNovels", "1.0")
