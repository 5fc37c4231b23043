package base.common.utils.tools;

import android.content.Context;
import android.text.SpannableString;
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
        if (view == null || text == null) {
            return;
        }
        SpannableString span = new SpannableString(text);
        int start = part == null || part.isEmpty() ? -1 : text.indexOf(part);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorF44B32)),
                    start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
    }
}
