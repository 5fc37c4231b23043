/*
 * Single-method callback receiving the converter and the builder being filled.
 */
package htmltext;

import android.text.SpannableStringBuilder;

public interface TagRenderer {
    void render(HtmlTextConverter htmlTextConverter, SpannableStringBuilder spannableStringBuilder);
}
