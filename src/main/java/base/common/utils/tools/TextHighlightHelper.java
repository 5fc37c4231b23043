package base.common.utils.tools;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sky.sea.cashzine.R;

/**
 * Shows a text with one part of it in the highlight colour.
 */
public class TextHighlightHelper {

    /** Sets text on the view with the first occurrence of part coloured; without part the text is plain. */
    public static void highlight(Context context, TextView view, String text, String part) {
        // Null text leaves the view's current text untouched.
        if (view == null || text == null) {
            return;
        }
        SpannableString span = new SpannableString(text);
        // Only the first match is coloured. An empty part would match at index 0, so it counts as
        // no part.
        int start = part == null || part.isEmpty() ? -1 : text.indexOf(part);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorF44B32)),
                    start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
    }

    /** Sets text on the view with the first occurrence of part coloured and tappable (click runs on a tap). */
    public static void setClickableText(Context context, TextView view, String text, String part, View.OnClickListener click) {
        setClickableTexts(context, view, text, part, null, click, null);
    }

    /** As setClickableText, with two tappable parts. */
    public static void setClickableTexts(Context context, TextView view, String text, String part1, String part2,
                                         View.OnClickListener click1, View.OnClickListener click2) {
        // Null text leaves the view's text and movement method unchanged.
        if (view == null || text == null) {
            return;
        }
        SpannableString span = new SpannableString(text);
        clickable(context, span, text, part1, click1);
        // A null or missing part is skipped; setClickableText passes null here, so it adds no
        // second span.
        clickable(context, span, text, part2, click2);
        view.setText(span);
        // Without LinkMovementMethod the ClickableSpans would receive no taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void clickable(Context context, SpannableString span, String text, String part, View.OnClickListener click) {
        // Only the first, case-sensitive match becomes tappable.
        int start = part == null || part.isEmpty() ? -1 : text.indexOf(part);
        if (start < 0) {
            return;
        }
        int color = ContextCompat.getColor(context, R.color.colorF44B32);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // With no listener the part is still coloured, but a tap does nothing.
                if (click != null) {
                    click.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // This replaces the default link look with the highlight colour and no underline.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
