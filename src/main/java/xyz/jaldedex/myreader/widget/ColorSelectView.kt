/*
 * A RelativeLayout that shows one reading-background colour swatch, built from an inflated layout
 * holding a background container and a check icon. Its type (enumType 0 to 3) and selected flag
 * come from XML attributes or setViewIsSelect. Every change is redrawn by updateUI, which picks
 * the background drawable and icon from the type, the selection and the global night-mode flag.
 * Night mode is read on each call, so updateUI must run again after night mode changes.
 */
package xyz.jaldedex.myreader.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.reader.ReadSettingManager
import com.sky.sea.cashzine.R.styleable
import com.sky.sea.cashzine.R

/**
 * 功能描述：阅读颜色取色的控件
 */
class ColorSelectView : RelativeLayout {

    /**
     * 颜色类型
     * */
    var enumType: Int = 0
    /**
     * 是否选中
     * */
    var isSelect: Boolean = false

    // 布局
    private lateinit var ll_select_bg: LinearLayout
    private lateinit var iv_select: ImageView

    /**
     * Both constructors must end in initview, because updateUI reads the lateinit views and would
     * throw if they were never assigned.
     */
    constructor(context: Context) : super(context) {
        initview()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attributes are read by raw index in the styleable's order: 1 is the selected flag
        // (default false) and 0 is the type (default 0).
        val array = context.obtainStyledAttributes(attrs, styleable.ColorSelectView)
        isSelect = array.getBoolean(1, false)
        enumType = array.getInt(0, 0)
        // The array is recycled before initview and must not be read after this.
        array.recycle()
        initview()
    }

    fun initview() {
        // Passing this as root attaches the layout to this view, so findViewById searches the
        // inflated children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_color_select, this)
        ll_select_bg = rootView.findViewById(R.id.ll_select_bg)
        iv_select = rootView.findViewById(R.id.iv_select)

        updateUI()
    }

    /**
     * Setting isSelect alone does not redraw, so this setter is the way to change selection
     * visibly.
     */
    fun setViewIsSelect(isSelected: Boolean) {
        isSelect = isSelected
        updateUI()
    }

    /**
     * 更新UI界面,以适应日常和夜间模式
     * */
    fun updateUI() {
        // Night mode only affects the unselected branch, because selected swatches use one
        // outlined drawable in both modes.
        val mode = ReadSettingManager.INSTANCE.isNightMode
        if (isSelect) {
            iv_select.visibility = View.VISIBLE
            // A type outside 0 to 3 matches no branch, so the background and icon keep their
            // previous values and only visibility changes.
            when (enumType) {
                1 -> {
                    ll_select_bg.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_read_bg_yellow_line
                    )
                    iv_select.setImageResource(R.drawable.icon_hook_yellow)
                }
                2 -> {
                    ll_select_bg.background = ContextCompat.getDrawable(context, R.drawable.shape_read_bg_green_line)
                    iv_select.setImageResource(R.drawable.icon_hook_day)
                }
                3 -> {
                    ll_select_bg.background = ContextCompat.getDrawable(context, R.drawable.shape_read_bg_black_line)
                    iv_select.setImageResource(R.drawable.icon_hook_night)
                }
                0 -> {
                    ll_select_bg.background = ContextCompat.getDrawable(context, R.drawable.shape_read_bg_gray_line)
                    iv_select.setImageResource(R.drawable.icon_hook_day)
                }
            }
        } else {
            iv_select.visibility = View.GONE
            when (enumType) {
                1 -> {
                    if (!mode) {
                        ll_select_bg.background = ContextCompat.getDrawable(context, R.drawable.shape_read_bg_yellow)
                    } else {
                        ll_select_bg.background = ContextCompat.getDrawable(context, R.drawable.shape_read_bg_yellow_night)
                    }
                }
                2 -> {
                    if (!mode) {
                        ll_select_bg.background = ContextCompat.getDrawable(context, R.drawable.shape_read_bg_green)
                    } else {
                        ll_select_bg.background = ContextCompat.getDrawable(context, R.drawable.shape_read_bg_green_night)
                    }
                }
                3 -> {
                    // Type 3 keeps an icon even when unselected and uses the same black background
                    // whatever the night mode.
                    iv_select.visibility = View.VISIBLE
                    iv_select.setImageResource(R.drawable.icon_select_night)
                    ll_select_bg.background = ContextCompat.getDrawable(context, R.drawable.shape_read_bg_black)
                }
                0 -> {
                    if (!mode) {
                        ll_select_bg.background = ContextCompat.getDrawable(context, R.drawable.shape_read_bg_gray)
                    } else {
                        ll_select_bg.background = ContextCompat.getDrawable(context, R.drawable.shape_read_bg_gray_night)
                    }
                }
            }
        }
    }
}
