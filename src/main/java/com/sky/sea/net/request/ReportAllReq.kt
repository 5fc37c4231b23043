package com.sky.sea.net.request

import cynoZa.AppRequest

/**
 * Desc : 全部举报
 */
class ReportAllReq(methodReq: String = "",val shieldType: String = "",val authorId: String = "",val novelId: String = "",val commentId: String = "",val releaseUserId: String = ""):AppRequest(methodReq, "1.0")
