/*
 * Shows content text cut to shrinkLines lines with an ellipsis and a toggle label and icon, or
 * shows it in full when expanded is true. setContentWithListener stores the text and calls
 * relayout once a width is known. The width comes from availableWidth, from a one-shot global
 * layout listener, or from onMeasure. applyLayout wraps the text in a StaticLayout at that width.
 * If the text fits, the toggle container is hidden. Otherwise buildShortText computes shortText,
 * appendNewlineIfOverflow may append a newline to content, and expand or collapse then shows one
 * of them. content, shortText, expanded and availableWidth are the state shared across these
 * calls.
 */
package com.sky.sea.util.view;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 自定义ExpandableTextView，实现超过指定行数展开功能
 */
public class ExpandLayout extends RelativeLayout {
    public TextView contentTextView;
    public TextView expandTextView;
    public LinearLayout expandContainer;
    public ImageView indicatorIcon;

    public float lineSpacingMultiplier;
    public float lineSpacingAdd;

    public String content;
    public int shrinkLines;                             //收缩后显示的行数
    public int expandMode;
    public String expandText;                          //展开文字
    public String collapseText;                        //收缩文字
    public CharSequence shortText;
    public boolean expanded;                                     //显示收缩文本还是全文本

    public int expandIconRes;
    public int collapseIconRes;

    public View rootView;                      //加载root view
    public int availableWidth;                 //布局时有效的宽度
    /**
     * 缩略信息文本到最后一行之间所需要的预留宽度，用于计算是否需要在其后添加换行
     */
    public int expandReservedWidth;
    //缩略(...)文字头部宽度
    public int leadingWidth;

    protected ExpandLayout() {
        super(null);
    }

    // 获取expand(...)/collapse(全文)头宽度
    private float getExpandLayoutReservedWidth() {
        // Mode 0 counts both expandReservedWidth and the measured collapseText, mode 1 only the
        // reserved width, mode 2 only collapseText, and any other mode nothing. With reserved 40
        // and collapseText measuring 30, modes 0, 1, 2 and 3 give 70, 40, 30 and 0.
        return expandReservedWidth * (expandMode == 0 || expandMode == 1 ? 1 : 0) + (expandMode == 0 || expandMode == 2 ? expandTextView.getPaint().measureText(collapseText) : 0);
    }

    public void setContentWithListener(String content, final ExpandListener expandListener) {
        // An empty text or a null rootView leaves the previous text and state unchanged.
        if (TextUtils.isEmpty(content) || rootView == null) {
            return;
        }
        this.content = content;

        // The clipped raw text is shown at once, so the view has content before a width is known.
        contentTextView.setMaxLines(shrinkLines);
        contentTextView.setText(this.content);

        // Without a width, this waits for the first layout pass that yields a positive measured
        // width, then removes the listener so relayout runs only once from here.
        if (availableWidth <= 0) {
            this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    availableWidth = getMeasuredWidth();
                    if (availableWidth > 0) {
                        // removeOnGlobalLayoutListener exists from API 16; older releases only
                        // have the deprecated removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= 16) {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        relayout(availableWidth);
                    }
                }
            });
        } else {
            relayout(availableWidth);
        }
    }

    /**
     * 监听
     */
    public interface ExpandListener{

    }

    public void expand() {
        setIsExpand(true);
        // The line cap is lifted and the whole content is shown, including any newline that
        // appendNewlineIfOverflow appended.
        contentTextView.setMaxLines(Integer.MAX_VALUE);
        contentTextView.setText(content);
        expandTextView.setText(expandText);

        // A resource id of 0 means no icon was set, so the current image is kept.
        if (collapseIconRes != 0) {
            indicatorIcon.setImageResource(collapseIconRes);
        }
    }

    public void collapse() {
        setIsExpand(false);
        // The cap is lifted here too, because shortText is already cut to fit shrinkLines lines.
        contentTextView.setMaxLines(Integer.MAX_VALUE);
        contentTextView.setText(shortText);
        expandTextView.setText(collapseText);
        if (expandIconRes != 0) {
            indicatorIcon.setImageResource(expandIconRes);
        }
    }

    public final void applyLayout(int width) {
        TextPaint paint = contentTextView.getPaint();

        // The text is wrapped with the TextView's own paint and spacing, so the line count matches
        // what the TextView would show at this width.
        StaticLayout layout = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingAdd, false);

        if (layout.getLineCount() <= shrinkLines) { // 行数小于等于定义数，直接显示所有
            // shortText becomes the full content, so a later collapse() shows all of it.
            shortText = content;
            expandContainer.setVisibility(GONE);
            contentTextView.setMaxLines(Integer.MAX_VALUE);
            contentTextView.setText(content);
        } else {
            expandContainer.setVisibility(VISIBLE);

            // 默认显示行最后一行整行内容末尾可能无法增加"... 展开"
            // 长=已显示的字符串 + 缩略（...）文字头部 + 全文或展开文字 + 指定行数以后显示字符所需的宽度
            buildShortText(layout, width);
            // buildShortText measures content before any newline is added. The newline appended
            // here only reaches the screen through expand(), which shows content.
            appendNewlineIfOverflow(layout, width);

            if (expanded) {
                expand();
            } else {
                collapse();
            }
        }
    }

    // 重新布局
    public final void relayout(int width) {
        // An empty content string means setContentWithListener has not accepted any text yet, so
        // there is nothing to lay out.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        applyLayout(width);
    }


    /**
     * 获取内容控件的行数
     *
     * @return 行数
     */
    public int getLineCount() {
        // The count is taken from what the TextView currently displays, not from the StaticLayout.
        if (contentTextView == null) {
            return 0;
        }

        return contentTextView.getLineCount();
    }

    /**
     * 若最后一行已经超过可显示区域(溢出)，则在后面添加换行处理，以让"展开......."能够独占到新的一行
     */
    public final void appendNewlineIfOverflow(StaticLayout layout, int width) {
        if (layout == null) {
            return;
        }

        // The last line of the full text is checked here, not the last shrunk line.
        int shrinkLineIndex = layout.getLineCount() - 1;
        if (shrinkLineIndex < 0) {
            return;
        }

        int lastStart = layout.getLineStart(shrinkLineIndex);
        int lastEnd = layout.getLineEnd(shrinkLineIndex);

        // The bounds are clamped into 0..content.length() so that substring cannot throw.
        if (lastStart < 0) {
            lastStart = 0;
        }

        if (lastEnd > content.length()) {
            lastEnd = content.length();
        }

        if (lastStart > lastEnd) {
            lastStart = lastEnd;
        }

        String lastText = content.substring(lastStart, lastEnd);
        TextPaint paint = contentTextView.getPaint();
        float suffixWidth = 0;
        if (lastText != null) {
            suffixWidth = paint.measureText(lastText);
        }

        suffixWidth += getExpandLayoutReservedWidth();
        // With width 300, a last line of 260 and a reserved width of 70, the total is 330, which
        // is more than 300, so a newline is appended. Each such call adds one more newline,
        // because content keeps the earlier ones.
        if (suffixWidth > width) {
            content += "\n";
        }
    }

    // 在末尾添加...
    public final void buildShortText(StaticLayout layout, int width) {
        if (layout == null) {
            return;
        }

        TextPaint paint = contentTextView.getPaint();
        // applyLayout calls this only when the layout has more than shrinkLines lines, so this
        // index names the last visible line when shrinkLines is at least 1.
        int shrinkLineIndex = shrinkLines - 1;
        int lastStart = layout.getLineStart(shrinkLineIndex);
        int lastEnd = layout.getLineEnd(shrinkLineIndex);

        if (lastStart < 0) {
            lastStart = 0;
        }

        if (lastEnd > content.length()) {
            lastEnd = content.length();
        }

        if (lastStart > lastEnd) {
            lastStart = lastEnd;
        }

        String lastText = content.substring(lastStart, lastEnd);
        float lastTextWidth = 0;
        if (lastText != null) {
            lastTextWidth = paint.measureText(lastText);
        }

        // This is the space needed after the kept text for leadingWidth, the "..." and the toggle
        // label.
        float expandContainerWidth = leadingWidth + paint.measureText("...") + getExpandLayoutReservedWidth();
        float lineWidth = lastTextWidth + expandContainerWidth;
        if (lineWidth > width) {
            float sub = lineWidth - width;
            if (lastTextWidth != 0) {
                // Characters are dropped in proportion to the overflow, using the line's average
                // character width. For a 20-character line that measures 280, width 300 and a
                // suffix of 60, lineWidth is 340 and sub is 40. round(40*20/280) = 3, so lastEnd
                // moves back by 3.
                int correctionCount = Math.round(1.0f * sub * (lastEnd - lastStart) / lastTextWidth);
                lastEnd -= correctionCount;
            }
        }

        // If the correction makes lastEnd negative, the whole content is kept.
        if (lastEnd < 0 || lastEnd > content.length()) {
            lastEnd = content.length();
        }

        // A newline just before the cut is dropped so that "..." stays on the same line.
        shortText = trimTrailingNewline(content.substring(0, lastEnd)) + "...";
    }

    /**
     * Only one trailing "\n" is removed, and null is returned unchanged.
     */
    public final String trimTrailingNewline(CharSequence text) {
        if (text == null) {
            return null;
        }

        String result = text.toString();
        if (result.endsWith("\n")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // This is a second way to get the width, and it runs only when the first positive width
        // appears. Later size changes do not trigger relayout from here.
        if (availableWidth <= 0 && getMeasuredWidth() > 0) {
            availableWidth = getMeasuredWidth();
            relayout(availableWidth);
        }
    }


    public void setIsExpand(boolean expanded) {
        this.expanded = expanded;
    }

    public void setShrinkLines(int lines) {
        this.shrinkLines = lines;
    }

    public void setContent(String content) {
        setContentWithListener(content, null);
    }



    public void setContentTextColor(int color) {
        // A color of 0 is treated as unset, so a fully transparent color cannot be applied this
        // way.
        if (color != 0) {
            contentTextView.setTextColor(color);
        }
    }


    public void setExpandTextColor(int color) {
        if (color != 0) {
            expandTextView.setTextColor(color);
        }
    }


    /**
     * The icon is stored and shown at once only if it matches the current state; otherwise expand
     * or collapse applies it later.
     */
    public void setExpandMoreIcon(int resId) {
        if (resId != 0) {
            expandIconRes = resId;
            if (!expanded) {
                indicatorIcon.setImageResource(resId);
            }
        }
    }

    public void setCollapseLessIcon(int resId) {
        if (resId != 0) {
            collapseIconRes = resId;
            if (expanded) {
                indicatorIcon.setImageResource(resId);
            }
        }
    }

}
