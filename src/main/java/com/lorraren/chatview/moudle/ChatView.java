/*
 * TextView whose background is a speech-bubble shape with an arrow, set up from the chat styleable
 * attributes. The constructor reads arrow, stroke, corner and colour values into the public
 * fields, then builds a state list with a pressed ChatShape and a default one. The fields must
 * hold their final values before getSelectorBackground runs, since each shape receives them when
 * it is built.
 */
package com.lorraren.chatview.moudle;

import android.widget.TextView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import com.sky.sea.cashzine.R;

@SuppressLint("AppCompatCustomView")
public class ChatView extends TextView {

    /**
     * Created once and reused, so each getSelectorBackground call adds two more states to the same
     * drawable.
     */
    public StateListDrawable selectorDrawable;

    /**
     * 方向
     */
    public String arrowDirection = "left";

    /**
     * 箭头的坐标  true : 位于中心  false : 不是位于中心的  , 就使用 arrowUpDistance  来设置 距离
     */
    public boolean arrowCenter = false;

    /**
     * * 箭头宽度   15
     */
    public int arrowWidth = 15;


    /**
     * 箭头高度 30
     */
    public int arrowHeight = 30;

    /**
     * 边框宽度  3
     */
    public int strokeWidth = 3;

    /**
     * 箭头的距离  50
     */
    public int arrowUpDistance = 50;

    /**
     * 边框的角度  40
     */
    public int cornerRadius = 40;

    /**
     * 边框颜色    Color.parseColor("#cccccc");
     */
    public int strokeColor = Color.parseColor("#cccccc");

    /**
     * 填充颜色 Color.parseColor("#66CCFF");
     */
    public int fillColor = Color.parseColor("#66CCFF");

    /**
     * 边框颜色
     * 这个主要是 按下之后的色值
     */
    public int pressStrokeColor = strokeColor;

    /**
     * 按下之后的填充颜色
     */
    public int pressFillColor = pressStrokeColor;


    /**
     * Holds whichever shape was built last, which is the default-state one after
     * getSelectorBackground.
     */
    public ChatShape shape;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Unset colours fall back to the field initial values, so both press colours default to
        // #cccccc, because pressFillColor starts from pressStrokeColor. Arrow direction has no
        // default: getString gives null when the attribute is absent, replacing "left".
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.chat);

        arrowCenter = array.getBoolean(R.styleable.chat_is_arrow_center, false);

        //是否有边框
        boolean hasStroke = array.getBoolean(R.styleable.chat_has_stroke, false);

        //线的宽度 3
        strokeWidth = array.getDimensionPixelSize(R.styleable.chat_stroke_width, 3);

        //获取箭头的方向
        arrowDirection = array.getString(R.styleable.chat_arrow_direction);

        //箭头的上下位置
        arrowUpDistance = array.getDimensionPixelSize(R.styleable.chat_arrow_up_distance, 50);

        //圆角
        cornerRadius = array.getDimensionPixelSize(R.styleable.chat_conner_radius, 40);

        //普通状态下的 边框颜色
        strokeColor = array.getColor(R.styleable.chat_stroke_color, strokeColor);

        //普通状态下的 填充颜色
        fillColor = array.getColor(R.styleable.chat_fill_color, fillColor);

        //按下下的 边框颜色
        pressStrokeColor = array.getColor(R.styleable.chat_press_stroke_color, pressStrokeColor);

        //按下下的 填充颜色
        pressFillColor = array.getColor(R.styleable.chat_press_fill_color, pressFillColor);

        //箭头的宽度
        arrowWidth = array.getDimensionPixelSize(R.styleable.chat_arrow_width, 15);

        //箭头高度
        arrowHeight = array.getDimensionPixelSize(R.styleable.chat_arrow_height, 30);
        // Built only after every attribute is read, because the shapes take the field values at
        // construction.
        setBackground(getSelectorBackground());
    }

    /**
     * StateListDrawable picks the first entry whose state set matches, so the pressed entry must
     * be added before the empty, match-all set.
     */
    public StateListDrawable getSelectorBackground() {
        if (selectorDrawable == null) {
            selectorDrawable = new StateListDrawable();
        }

        //按下下的状态背景色
        shape = new ChatShape(arrowWidth, arrowHeight, arrowCenter, strokeWidth, arrowDirection, arrowUpDistance, cornerRadius, pressStrokeColor, pressFillColor);
        selectorDrawable.addState(new int[]{android.R.attr.state_pressed}, new ShapeDrawable(shape));

        //普通状态下的 背景色
        shape = new ChatShape(arrowWidth, arrowHeight, arrowCenter, strokeWidth, arrowDirection, arrowUpDistance, cornerRadius, strokeColor, fillColor);
        // An empty state set matches any state, so this is the fallback for everything not
        // pressed.
        selectorDrawable.addState(new int[]{}, new ShapeDrawable(shape));

        return selectorDrawable;
    }

}
