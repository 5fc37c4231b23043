/*
 * Builds each screen's content view, either placed inside a shared frame that carries a navigation
 * bar or set on its own, and then hands off to the subclass through initView. When isEvent is
 * true, the screen is registered with the event bus in onCreate and unregistered in onDestroy.
 * Touch dispatch hides the soft keyboard when a press lands outside the focused EditText. The
 * title and icon setters work only on screens built with the action bar layout, because
 * mNavigationBar stays null otherwise.
 */
package com.sky.sea.base

import app.dialog.LoadingDialog
import common.lib.utils.event.bus.BusEvent
import eventbus.EventBusHelper
import base.lib.common.util.SharedPrefsUtil
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sky.sea.cashzine.R
import com.zhcx.modulecommon.widget.actionbar.NavigationBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class NewBaseActivity : AppCompatActivity() {
    var mNavigationBar: NavigationBar? = null
    /**
     * Layout resource of the subclass; it is inflated into fl_content when the action bar is used,
     * and set as the whole content view otherwise.
     */
    abstract val contentLayoutId: Int


    abstract fun initView(savedInstanceState: Bundle?)

    open fun isRefreshColor(): Boolean {
        return false
    }

    open fun isEvent(): Boolean {
        return false
    }

    open fun isLevel(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation bar lookup and initView come after setContentView, so findViewById can
        // find views that are already attached.
        if (isActionBar()) {
            setContentView(R.layout.activity_base)
            findViewById<ViewGroup>(R.id.fl_content)
                .addView(layoutInflater.inflate(contentLayoutId, null))
            initNavigationBar()
        } else {
            setContentView(contentLayoutId)
        }
        initView(savedInstanceState)
        setStatusBar(getNaviteColor())
        // onDestroy checks the same flag to unregister, so isEvent must return the same value for
        // the whole life of the activity.
        if (isEvent()) EventBusHelper.getInstance().register(this)
    }

    open fun isActionBar(): Boolean {
        return false
    }

    open fun setRightIcon(res: Int, l: View.OnClickListener?) {
        // Does nothing when isActionBar returned false, since initNavigationBar never ran and
        // mNavigationBar is null.
        if (mNavigationBar != null && mNavigationBar != null) mNavigationBar!!.setRightIcon(res, l)
    }

    open fun setRightText(text: CharSequence?, l: View.OnClickListener?) {
        if (mNavigationBar != null && mNavigationBar != null) mNavigationBar!!.setRightText(
            text,
            l
        )
    }

    open fun setLeftIcon(res: Int, l: View.OnClickListener?) {
        if (mNavigationBar != null && mNavigationBar != null) mNavigationBar!!.setLeftIcon(res, l)
    }

    open fun setTitleText(title: String?) {
        if (mNavigationBar != null && mNavigationBar != null) mNavigationBar!!.setCenterText(title)
    }

    open fun setTitleText(title: Int) {
        if (mNavigationBar != null && mNavigationBar != null) mNavigationBar!!.setCenterText(
            getString(title)
        )
    }

    private fun initNavigationBar() {
        mNavigationBar = findViewById<NavigationBar>(R.id.navigationBar)
    }

    private fun setStatusBar(type: Int) {

    }

    open fun showLoding(msg: String?) {
        LoadingDialog.show(this, msg)
    }

    open fun hideLoding() {
        LoadingDialog.hide()
    }

    abstract fun getNaviteColor(): Int

    /**
     * 判断触摸点是否落在当前获得焦点的输入框之外
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Bounds come from the field's position in the window; for example, left 100 and width 200
        // give right 300, so a touch at rawX 350 counts as outside.
        if (v != null && v is EditText) { //判断得到的视图是否为EditText
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            //判断焦点位置是否在当前视图中
            return event.rawX < left || event.rawX > right || event.y < top || event.rawY > bottom
        }
        // A null or non-EditText focus keeps the keyboard as it is.
        return false
    }

    /**
     * Runs on the main thread, but only for activities registered through isEvent; the default
     * body ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBus(event: BusEvent<Any>?) {}

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The check is made once per gesture, on the first down event; super is always called, so
        // the touch still reaches the views.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev) && v != null) {
                hideKeyboard(v.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun showShortMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im: InputMethodManager? = SharedPrefsUtil.getInputMethodManager(this)
            // HIDE_NOT_ALWAYS leaves a keyboard open if the user opened it explicitly.
            im?.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isEvent()) EventBusHelper.getInstance().unregister(this)
    }
}
