/*
 * Passes "EmailSentCheckCode" and "1.0" to AppRequest, along with an email and an integer
 * codeType.
 */
package com.sky.sea.net.request

import cynoZa.AppRequest

class EmailSentCheckCodeReq(var email: String, var codeType: Int) : AppRequest("EmailSentCheckCode", "1.0")
