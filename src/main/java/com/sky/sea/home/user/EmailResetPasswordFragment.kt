/*
 * Runs the screen that resets an account password using a code sent to an email address.
 * onCreateView inflates the binding once and registers on the event bus, and initView needs that
 * binding, so it must run after onCreateView. initView reads the email from the arguments and
 * starts a 60-second resend lock. It also wires the inputs and shows a confirmation dialog. The
 * Next button validates the form and posts EmailResetPasswordReq; on success it opens the success
 * screen and finishes. The send-code button posts EmailSentCheckCodeReq and restarts the lock,
 * with email, isDownTime and binding shared between these paths.
 */
package com.sky.sea.home.user

import app.network.NetworkUtil
import app.session.UserSession
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.sky.sea.EventBusMessage
import com.sky.sea.MainApplication
import com.sky.sea.base.BaseFragment
import com.sky.sea.cashzine.R
import com.sky.sea.databinding.FragmentEmailResetPasswordLayoutBinding
import com.sky.sea.home.HomeMoreActivity
import com.sky.sea.net.PostEngine
import com.sky.sea.net.RtReqCallBack
import com.sky.sea.net.request.EmailResetPasswordReq
import com.sky.sea.net.request.EmailSentCheckCodeReq
import com.sky.sea.util.ClickThrottle
import com.sky.sea.util.FragmentUtils
import com.sky.sea.util.ToastUtils
import com.sky.sea.util.dialog.EmailSendSuccessDialog
import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import popup.config.PopupBuilder
import app.titlebar.TitleBarHolder
import validation.PasswordValidator
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.greenrobot.eventbus.ThreadMode

class EmailResetPasswordFragment:BaseFragment(),View.OnClickListener {

    /**
     * Inflated only when null and cleared in onDestroyView, so every later view access goes
     * through safe calls and does nothing once the view is gone.
     */
    var binding:FragmentEmailResetPasswordLayoutBinding? = null
    /**
     * Built in initData; callers cancel and then start it, which always restarts from the full 60
     * seconds.
     */
    var countDown: CountDownTimer? = null
    /**
     * Set on every tick and cleared on finish; while true, taps on the send-code view are ignored.
     */
    var isDownTime = false
    /**
     * Tracks whether the first password field shows plain text; it starts false to match the mask
     * applied in initView.
     */
    var isShowPassword:Boolean = false
    var isShowPasswordAgain:Boolean = false
    /**
     * Overwritten from the "email" argument; the non-null assertions in initView require it to
     * hold a value by then.
     */
    var email:String?=""

    override fun initView(inflater: LayoutInflater): View
    {
        // The non-null assertion requires onCreateView to have inflated the binding first.
        view = binding!!.root
        initTitle()
        initData()
        setListener()
        initText()
        binding?.etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
        binding?.etPasswordAgain?.transformationMethod = PasswordTransformationMethod.getInstance()
        // The three watchers share one rule: Next turns red only when the code, both passwords and
        // the email are all non-empty, and pink otherwise. Each watcher tests its own text plus
        // the other two fields. The colour is only a hint, because onClick checks the fields
        // again.
        binding?.etEmailVcode?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                if(s.toString().isNotEmpty() && email!!.isNotEmpty() && binding?.etPasswordAgain?.text.toString().isNotEmpty() && binding?.etPassword?.text.toString().isNotEmpty()){
                    binding?.llNext?.setBackgroundResource(R.drawable.red_btn_back)
                }else{
                    binding?.llNext?.setBackgroundResource(R.drawable.pink_btn_back)
                }
            }
            override fun beforeTextChanged(s: CharSequence,start: Int,count: Int,after: Int) {
            }
            override fun onTextChanged(s: CharSequence,start: Int,before: Int,count: Int) {
            }
        })
        binding?.etPassword?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                if(s.toString().isNotEmpty() && email!!.isNotEmpty() && binding?.etEmailVcode?.text.toString().isNotEmpty() && binding?.etPasswordAgain?.text.toString().isNotEmpty()){
                    binding?.llNext?.setBackgroundResource(R.drawable.red_btn_back)
                }else{
                    binding?.llNext?.setBackgroundResource(R.drawable.pink_btn_back)
                }
            }
            override fun beforeTextChanged(s: CharSequence,start: Int,count: Int,after: Int) {
            }
            override fun onTextChanged(s: CharSequence,start: Int,before: Int,count: Int) {
            }
        })
        binding?.etPasswordAgain?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                if(s.toString().isNotEmpty() && email!!.isNotEmpty() && binding?.etEmailVcode?.text.toString().isNotEmpty() && binding?.etPassword?.text.toString().isNotEmpty()){
                    binding?.llNext?.setBackgroundResource(R.drawable.red_btn_back)
                }else{
                    binding?.llNext?.setBackgroundResource(R.drawable.pink_btn_back)
                }
            }
            override fun beforeTextChanged(s: CharSequence,start: Int,count: Int,after: Int) {
            }
            override fun onTextChanged(s: CharSequence,start: Int,before: Int,count: Int) {
            }
        })
        binding?.llNext?.setOnClickListener(this)
        binding?.ivPasswordShow?.setOnClickListener(this)
        binding?.ivPasswordShowAgain?.setOnClickListener(this)
        binding?.tvSendVcode?.setOnClickListener(this)
        // Shows the masked form from dealEmail rather than the raw address.
        binding?.tvEmailAddress?.setText(dealEmail(email!!))
        binding?.etPassword?.setTypeface(Typeface.DEFAULT)
        binding?.etPasswordAgain?.setTypeface(Typeface.DEFAULT)

        // The dialog closes on back but not on an outside touch. If no activity is attached,
        // setCustomDialog receives null.
        PopupBuilder.DialogBuilder(context).setCancelable(true).setCanceledOnTouchOutside(
            false).setCloseOnBackPressed(true).setCustomDialog(activity?.let {
                EmailSendSuccessDialog(it,email!!)
            }).show()
        return view
    }

    // Keeps the first three characters of the local part and masks the rest with '*'
    private fun dealEmail(email:String):String{
        val  emailSplit:List<String> = email.split("@")
        if(emailSplit.toTypedArray().size!=2){
            return email
        }
        var newEmail = email
        if(emailSplit[0].isNotEmpty() && emailSplit[0].length>3){
            newEmail = emailSplit[0].substring(0, 3) + StringBuffer().apply {
                emailSplit[0].substring(3).forEach {
                    append("*")
                }
            }+"@"+emailSplit[1]
        }
        return newEmail
    }

    override fun onClick(v: View) {
        // Drops a repeated tap on the same view id, so one press cannot send two requests.
        if (ClickThrottle.isRepeatedAction(v.id)) {
            return
        }

        val id = v.id
        if (binding?.llNext != null && id == binding?.llNext?.id) {
            // The checks run in order and stop at the first failure: an empty code or password
            // field returns silently. A mismatch, a password rejected by PasswordValidator, a
            // missing "@" or no network each show a toast.
            if(!email.isNullOrEmpty()){
                val vcode:String = binding?.etEmailVcode?.text.toString()
                if (TextUtils.isEmpty(vcode)) {
                    return
                }
                val password = binding?.etPassword?.text.toString()
                if (TextUtils.isEmpty(password)) {
                    return
                }
                val password2 = binding?.etPasswordAgain?.text.toString()
                if (TextUtils.isEmpty(password2)) {
                    return
                }
                if (password != password2) {
                    ToastUtils.showLongToast(activity,R.string.twice_entered)
                    return
                }
                if (!PasswordValidator.isValid(password)) {
                    ToastUtils.showLongMessage(activity,getString(R.string.input_number))
                    return
                }
                if (!email?.contains("@")!!) {
                    ToastUtils.showLongMessage(activity,getString(R.string.enter_email))
                    return
                }
                if (!NetworkUtil.isConnected(activity)) {
                    ToastUtils.showLongToast(activity,R.string.net_no_networks_found)
                    return
                }
                // The loading indicator is hidden in the callback's done().
                showLoading()
                PostEngine.request(
                    EmailResetPasswordReq(
                        email!!,
                        vcode,
                        password
                    ), MainApplication.getInstance(),
                    object : RtReqCallBack<String?>() {
                        override fun onSuccess(emailRegisterResp: String?) {
                            // Passes the email and the value 2 with the success fragment's class
                            // name to HomeMoreActivity. Finishing this activity keeps back
                            // navigation from returning to the filled form.
                            startActivity(
                                HomeMoreActivity.getIntent(activity,EmailRegistOrResetPwdSuccessFragment::class.java.name,email,2))
                            activity?.finish()
                        }
                        override fun done() {
                            hideLoading()
                        }
                    }
                )
            }
        }else if(binding?.ivPasswordShow != null && id == binding?.ivPasswordShow?.id){
            // Each tap flips the flag, the icon and the transformation together. Resetting the
            // selection to the text length puts the cursor back at the end after the
            // transformation changes.
            if(isShowPassword){
                isShowPassword = false
                binding?.ivPasswordShow?.setImageResource(R.drawable.icon_encryption)
                binding?.etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
                binding?.etPassword?.setSelection(binding?.etPassword?.text.toString().length)
            }else{
                isShowPassword = true
                binding?.ivPasswordShow?.setImageResource(R.drawable.icon_show_password)
                binding?.etPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding?.etPassword?.setSelection(binding?.etPassword?.text.toString().length)
            }
        }else if(binding?.ivPasswordShowAgain != null && id == binding?.ivPasswordShowAgain?.id){
            // Same toggle as above, applied to the confirmation field with its own flag.
            if(isShowPasswordAgain){
                isShowPasswordAgain = false
                binding?.ivPasswordShowAgain?.setImageResource(R.drawable.icon_encryption)
                binding?.etPasswordAgain?.transformationMethod = PasswordTransformationMethod.getInstance()
                binding?.etPasswordAgain?.setSelection(binding?.etPasswordAgain?.text.toString().length)
            }else{
                isShowPasswordAgain = true
                binding?.ivPasswordShowAgain?.setImageResource(R.drawable.icon_show_password)
                binding?.etPasswordAgain?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding?.etPasswordAgain?.setSelection(binding?.etPasswordAgain?.text.toString().length)
            }
        } else if (binding?.tvSendVcode != null && id == binding?.tvSendVcode?.id) {
            // The countdown is only restarted after the server accepts the request, so a failed
            // send leaves the button usable.
            if (!isDownTime) {
                if(!email.isNullOrEmpty()) {
                    if (!email?.contains("@")!!) {
                        ToastUtils.showLongMessage(activity,getString(R.string.enter_email))
                        return
                    }
                    if (!NetworkUtil.isConnected(activity)) {
                        ToastUtils.showLongToast(activity,R.string.net_no_networks_found)
                        return
                    }
                    showLoading()
                    PostEngine.request(
                        EmailSentCheckCodeReq(
                            email!!, 2
                        ), MainApplication.getInstance(),
                        object : RtReqCallBack<String?>() {

                            override fun onSuccess(emailRegisterResp: String?) {
                                // Cancel before start resets a running countdown to the full
                                // minute instead of leaving two timers.
                                if (countDown != null) {
                                    countDown!!.cancel()
                                    countDown!!.start()
                                }
                            }

                            override fun done() {
                                super.done()
                                hideLoading()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Registration here is paired with the unregister in onDestroyView, so each created view
     * registers exactly once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if(binding == null) {
            binding = FragmentEmailResetPasswordLayoutBinding.inflate(inflater, container, false)
        }
        EventBusHelper.getInstance().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.getInstance().unregister(this)
        // Dropping the binding lets the view hierarchy be released. Timer ticks or network
        // callbacks arriving later then hit null-safe calls.
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: EventBusMessage) {
        // On a login-update message with a non-empty user ID, topActivity is finished unless it is
        // already finishing.
        if (EventBusMessage.MESSAGELOGINUPDATE == info) {
            if (UserSession.getUserID().length>0 && topActivity != null && !topActivity.isFinishing) {
                topActivity.finish()
            }
        }
    }

    private fun initTitle() {
        TitleBarHolder(view).run {
            ivBack.setOnClickListener { _: View ->
                if (!FragmentUtils.popBackStackIfNeeded(topActivity as FragmentActivity, R.id.content_frame)) {
                    topActivity.finish()
                }
            }
            ivBack.setImageResource(R.drawable.back)
            ivBack.setVisibility(View.VISIBLE)
        }
    }

    private fun initData() {
        var args: Bundle? = arguments
        args?.let {
            email = args.getString("email")
        }
        // Runs 60 000 ms with ticks every 300 ms, so the seconds label refreshes promptly. Integer
        // division shows 59 700 ms as "59".
        countDown = object : CountDownTimer(60 * 1000.toLong(), 300) {
            override fun onTick(millisUntilFinished: Long) {
                isDownTime = true
                binding?.tvSendVcode?.text = getString(R.string.resend_email,(millisUntilFinished / 1000).toString() + "")
            }

            override fun onFinish() {
                isDownTime = false
                if (activity != null && binding?.tvSendVcode != null) {
                    // Colour is only touched when an activity is attached, since ContextCompat
                    // needs a context.
                    binding?.tvSendVcode?.setTextColor(ContextCompat.getColor(activity!!, R.color.article_lable))
                }
                binding?.tvSendVcode?.setText(R.string.get_verification_code)
            }
        }
        // Starting here locks resending for the first minute after the screen opens.
        countDown!!.cancel()
        countDown!!.start()
    }

    private fun setListener() {

    }

    private fun initText() {

    }

    /**
     * Both highlight strings are compiled as regular expressions, so characters like "." or "+"
     * act as pattern syntax. Every match of the first gets onClick and every match of the second
     * gets onClick1. LinkMovementMethod is what lets the spans receive taps. The transparent
     * highlight colour removes the press background.
     */
    fun setTextHighLightWithClick(
        tv: TextView,
        wholeString: String?,
        hightLightString: String?,
        hightLightString1: String?,
        onClick: View.OnClickListener?,
        onClick1: View.OnClickListener?
    ) {
        tv.let {
            it.isClickable = true
            it.highlightColor = Color.TRANSPARENT
            it.movementMethod = LinkMovementMethod.getInstance()
            val spanStr = SpannableString(wholeString)
            val highPattern = Pattern.compile(hightLightString)
            val highPattern1 = Pattern.compile(hightLightString1)
            val matcher: Matcher = highPattern.matcher(spanStr)
            val matcher1: Matcher = highPattern1.matcher(spanStr)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of a match from joining
                // the clickable range.
                spanStr.setSpan(
                    LinkSpan(onClick),
                    start,
                    end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            while (matcher1.find()) {
                val start = matcher1.start()
                val end = matcher1.end()
                spanStr.setSpan(
                    LinkSpan(onClick1),
                    start,
                    end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            it.setText(spanStr)
        }
    }

    /**
     * Forwards clicks to the given listener. It draws the matched text in red_c53025, underlined
     * only when underlined is set, which is false by default.
     */
    internal inner class LinkSpan (
        clickListener: View.OnClickListener?
    ) : ClickableSpan() {
        var underlined = false
        var linkColor = Color.BLUE
        var clickListener: View.OnClickListener? = null
        var activity: Activity? = null
        /**
         * With no listener, a tap on the span does nothing.
         */
        override fun onClick(widget: View) {
            if (null != clickListener) clickListener!!.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = resources.getColor(R.color.red_c53025)
            ds.isUnderlineText = underlined
        }

        init {
            this.clickListener = clickListener
            this.activity = activity
        }
    }

}
