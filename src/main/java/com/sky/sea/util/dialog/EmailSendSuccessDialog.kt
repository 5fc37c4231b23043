/*
 * Shows a centred popup saying a code was sent to the given email, with the address set into a
 * string resource as a green HTML span. It has an OK button that closes it and an open-mail button
 * that is visible only for addresses containing "gmail".
 */
package com.sky.sea.util.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.lxj.xpopup.core.CenterPopupView
import com.sky.sea.cashzine.R
import com.sky.sea.util.AppUtils

class EmailSendSuccessDialog(var mContext : Activity, var email:String) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_email_send_success_layout
    }

    val GmailAddress = "https://mail.google.com"

    override fun onCreate() {
        super.onCreate()
        // The address is wrapped in a font tag so that the formatted string resource renders it in
        // green once HtmlCompat parses it.
        val spanStr = "<font color='#009018' > $email </font>"
        val tvEmail = findViewById<TextView>(R.id.tv_email_send)
        tvEmail.text = HtmlCompat.fromHtml(mContext.getString(R.string.verification_code_has_sent,spanStr),0)
        val tvOpenMail = findViewById<TextView>(R.id.tv_open_gmail)
        // This is a plain substring check, so any address with "gmail" anywhere in it, such as
        // "xgmail.com", also shows the button.
        if (email.contains("gmail")) {
            tvOpenMail.visibility = View.VISIBLE
        } else {
            tvOpenMail.visibility = View.GONE
        }
        val tvOk = findViewById<TextView>(R.id.tv_ok)
        tvOk.setOnClickListener {
            dismiss()
        }

        tvOpenMail.setOnClickListener {
            AppUtils.openUrl(GmailAddress,mContext)
        }


    }
}
