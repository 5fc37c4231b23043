/*
 * Shows the success screen after an email registration or password reset, using an address and a
 * mode flag read from the host activity's intent. onCreateView inflates the view binding once and
 * registers with the event bus, and onDestroyView unregisters and clears the binding. initView
 * relies on that binding to fill the labels and wire the back and go-to-login buttons. A
 * login-update event that arrives once a user ID exists closes the top activity.
 * setTextHighLightWithClick and LinkClickSpan turn regex matches in a TextView into clickable,
 * recoloured spans.
 */
package com.sky.sea.home.user

import app.session.UserSession
import app.titlebar.TitleBarHolder
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.sky.sea.EventBusMessage
import com.sky.sea.base.BaseFragment
import com.sky.sea.cashzine.R
import com.sky.sea.databinding.FragmentEmailRegistOrResetpwdSuccessLayoutBinding
import com.sky.sea.util.StringMaskUtils
import com.sky.sea.util.ClickThrottle
import com.sky.sea.util.FragmentSwitcher

import eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe

import java.util.regex.Pattern

import org.greenrobot.eventbus.ThreadMode

class EmailRegistOrResetPwdSuccessFragment : BaseFragment(), View.OnClickListener {

    var binding: FragmentEmailRegistOrResetpwdSuccessLayoutBinding? = null

    /**
     * Mode flag: 1 selects the registration texts and any other value selects the reset texts. A
     * "type" extra is read with default 1, but with no extra at all it stays 0 and the reset texts
     * show.
     */
    var type = 0
    var email: String? = ""
    /**
     * The back icon first tries to pop the back stack of content_frame and finishes the activity
     * only when nothing was popped. It reads the fragment's view, so it must run after initView
     * has assigned it.
     */
    private fun initTitle() {
        val title = TitleBarHolder(view)
        title.leftImage?.setOnClickListener {
           if( !FragmentSwitcher.popBackStackIfNeeded(topActivity as FragmentActivity,R.id.content_frame)){
               topActivity.finish()
           }
        }
        title.leftImage?.setImageResource(R.drawable.back)
        title.leftImage?.visibility = View.VISIBLE
    }
    override fun initView(inflater: LayoutInflater): View {
        // The !! throws unless onCreateView has already inflated the binding.
        view = binding!!.root
        binding?.topTitleView?.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding?.topTitleView?.titleIvLeftImage?.visibility = View.VISIBLE
        binding?.topTitleView?.titleIvLeftImage?.setOnClickListener { activity?.finish() }

        // Both extras are optional. Without "email" the address stays empty and its label keeps
        // the layout's text.
        if (activity?.intent != null && activity!!.intent.hasExtra("email")) {
            email = requireActivity().intent.getStringExtra("email")
        }
        if (activity?.intent != null && activity!!.intent.hasExtra("type")) {
            type = requireActivity().intent.getIntExtra("type", 1)
        }
        if (!email.isNullOrEmpty()) {
            // An address longer than 15 characters goes through maskMiddle(email, 4, 10), so a
            // 20-character address is masked and a 15-character one is shown unchanged.
            if (email!!.length > 15) {
                binding?.tvEmailAddress?.text = StringMaskUtils.maskMiddle(email, 4, 10)
            } else {
                binding?.tvEmailAddress?.text = email
            }
        }
        if (type == 1) {
            binding?.tvEmailSuccess?.setText(R.string.regist_success)
            binding?.tvEmailSuccessTip?.setText(R.string.mailbo_successfully_registered)
        } else {
            binding?.tvEmailSuccess?.setText(R.string.reset_successfully)
            binding?.tvEmailSuccessTip?.setText(R.string.mailbo_successfully_reset)
        }
        binding?.llGoLogin?.setOnClickListener {
            // ClickThrottle drops repeated taps on the same view id.
            if (ClickThrottle.isRepeatedAction(it.id)) {
                return@setOnClickListener
            }
            activity?.finish()
        }
        // initTitle runs only after view has been set above.
        initTitle()
        initData()
        setListener()
        initText()
        return view
    }

    override fun onClick(v: View) {
        // The when block has no branches, so only the throttle check runs.
        if (ClickThrottle.isRepeatedAction(v.id)) return
        when (v.id) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused. onDestroyView nulls it, so a recreated view inflates a
        // fresh one.
        if (binding == null) {
            binding = FragmentEmailRegistOrResetpwdSuccessLayoutBinding.inflate(
                inflater,
                container,
                false
            )
        }
        // Each registration here is paired with the unregister in onDestroyView.
        EventBusHelper.getInstance().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.getInstance().unregister(this)
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: EventBusMessage) {
        // The activity is closed only for a login update with a non-empty user ID, and it is left
        // alone if it is already finishing.
        if (EventBusMessage.MESSAGELOGINUPDATE == info) {
            if (UserSession.getUserID().isNotEmpty()) {
                if (topActivity != null && !topActivity.isFinishing) {
                    topActivity.finish()
                }
            }
        }
    }


    /**
     * TextView设置部分文字点击事件
     *
     * @param tv              TextView控件
     * @param content         显示内容
     * @param regularContent1 第一个正则表达式
     * @param regularContent2 第二个正则表达式
     * @param linkListener1   第一个文字点击事件回调
     * @param linkListener2   第二个文字点击事件回调
     */
    fun setTextHighLightWithClick(
        tv: TextView,
        content: String?,
        regularContent1: String?,
        regularContent2: String?,
        linkListener1: View.OnClickListener?,
        linkListener2: View.OnClickListener?
    ) {
        tv.isClickable = true
        // The transparent highlight hides the pressed-span background.
        tv.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod is what delivers taps to the ClickableSpans.
        tv.movementMethod = LinkMovementMethod.getInstance()
        val spannableString = SpannableString(content)
        val pattern1 = Pattern.compile(regularContent1)
        val pattern2 = Pattern.compile(regularContent2)
        val matcher1 = pattern1.matcher(spannableString)
        val matcher2 = pattern2.matcher(spannableString)

        //设置第一个高亮span可点击
        while (matcher1.find()) {
            val start1 = matcher1.start()
            val end1 = matcher1.end()
            spannableString.setSpan(LinkClickSpan(linkListener1), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        //设置第二个高亮span可点击
        while (matcher2.find()) {
            val start2 = matcher2.start()
            val end2 = matcher2.end()
            spannableString.setSpan(LinkClickSpan(linkListener2), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tv.text = spannableString
    }

    /**
     * TextView点击高亮部分,span方式
     */
    inner class LinkClickSpan(var listener: View.OnClickListener?) : ClickableSpan() {
        /**
         * Spans draw without an underline unless this is set to true.
         */
        var underlined = false
        var linkColor = Color.BLUE
        var activity: Activity? = null

        override fun onClick(widget: View) {
            listener?.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Every span uses the same fixed red from the fragment's resources, which is why this
            // is an inner class.
            ds.color = resources.getColor(R.color.red_c53025)
            ds.isUnderlineText = underlined
        }
    }

    /**
     * Empty hooks that initView calls in order after initTitle.
     */
    private fun initData() {}
    private fun initText() {}
    private fun setListener() {}
}
