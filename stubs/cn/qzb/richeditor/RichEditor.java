// Stands in for cn.qzb's RichEditor (library not served): an EditText that holds rich text as HTML - setHtml /
// getHtml convert through android.text.Html, insertImage puts an <img> (kept as an ImageSpan with its URL) at the
// cursor, setPlaceholder shows a hint, and every edit is reported to the OnTextChangeListener with the current HTML.
package cn.qzb.richeditor;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class RichEditor extends AppCompatEditText {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private OnTextChangeListener onTextChangeListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) onTextChangeListener.onTextChange(getHtml());
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public void setHtml(String html) {
        setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    public String getHtml() {
        Editable text = getText();
        return text == null ? "" : Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    /** Inserts an image with the given URL at the cursor, shown as a width x width placeholder box. */
    public void insertImage(String url, String alt, int width) {
        Editable text = getText();
        if (text == null) return;
        Drawable placeholder = new ColorDrawable(0xFFEEEEEE);
        int size = (int) (width * getResources().getDisplayMetrics().density);
        placeholder.setBounds(0, 0, size, size);
        SpannableStringBuilder image = new SpannableStringBuilder(alt == null || alt.isEmpty() ? "\uFFFC" : alt);
        image.setSpan(new ImageSpan(placeholder, url), 0, image.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        int at = Math.max(0, getSelectionEnd());
        text.insert(at, image);
    }

    /** Puts the focus and the cursor at the end of the text. */
    public void focusEditor() {
        requestFocus();
        Editable text = getText();
        setSelection(text == null ? 0 : text.length());
    }
}
