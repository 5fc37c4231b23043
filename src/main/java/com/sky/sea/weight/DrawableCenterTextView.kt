/*
 * When a left compound drawable is set, shifts the canvas right so that the drawable, its padding
 * and the text are drawn as one horizontally centred group; with no left drawable, drawing is
 * unchanged.
 */
package com.sky.sea.weight

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class DrawableCenterTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        val drawableLeft = drawables[0]
        if (drawableLeft != null) {
            //1.获取要绘制的文字的宽度
            val text = text.toString()
            val textPaint: TextPaint = paint
            val textWidth = textPaint.measureText(text)
            //2.得到左Drawable宽度
            val drawableWidth = drawableLeft.intrinsicWidth
            //3.得到drawablePadding的大小
            val drawablePadding = compoundDrawablePadding
            //4.计算偏移量移动画布
            val totalWidth = textWidth + drawableWidth + drawablePadding
            // For example, a width of 300, text of 100, a drawable of 40 and padding of 10 give a
            // total of 150 and dx = (300 - 150) / 2 = 75. The shift is added to wherever
            // super.onDraw would place the content.
            val dx = (width - totalWidth) / 2
            canvas.translate(dx, 0f)
        }
        super.onDraw(canvas)
    }
}
