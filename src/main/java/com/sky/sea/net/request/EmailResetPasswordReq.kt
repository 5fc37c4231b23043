/*
 * Passes "EmailResetPassword" and "1.0" to AppRequest, with email, check code and new password.
 */
package com.sky.sea.net.request

import cynoZa.AppRequest

class EmailResetPasswordReq(var email: String, var checkCode: String, var newPassword: String) : AppRequest("EmailResetPassword", "1.0")
