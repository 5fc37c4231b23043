package com.sky.sea.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sky.sea.cashzine.R;

/**
 * Marks words inside a text: in the app's red, as tappable links or as a plain highlight.
 * Every literal occurrence of a word is marked.
 */
public class TextLinkUtils {

    /** Sets text on tv with each occurrence of first and second made a link to its listener. */
    public static void linkifyTwoPatterns(Context context, TextView tv, String text, String first, String second,
                                          View.OnClickListener onFirstClick, View.OnClickListener onSecondClick) {
        // Both words are marked on this one SpannableString, so where first and second overlap in
        // text those characters carry both links.
        SpannableString spannable = new SpannableString(text);
        int color = ContextCompat.getColor(context, R.color.color_red_ea3b55);
        // A null or empty word is skipped, so either link can be left out.
        addLinks(spannable, first, color, onFirstClick);
        addLinks(spannable, second, color, onSecondClick);
        tv.setClickable(true);
        // A transparent highlight keeps a tapped link from flashing the default selection color.
        tv.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the ClickableSpans are drawn but do not react to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannable);
    }

    /** Sets text on tv with each occurrence of word drawn in the app's red. */
    public static void linkifyPattern(Context context, TextView tv, String text, String word) {
        SpannableString spannable = new SpannableString(text);
        int color = ContextCompat.getColor(context, R.color.color_red_ea3b55);
        // The empty-word guard keeps the loop from matching at the same index forever.
        if (word != null && !word.isEmpty()) {
            // The search resumes after each match, so matches never overlap: "aa" in "aaa" is
            // marked once, at index 0.
            for (int start = text.indexOf(word); start >= 0; start = text.indexOf(word, start + word.length())) {
                spannable.setSpan(new ForegroundColorSpan(color), start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        tv.setText(spannable);
    }

    private static void addLinks(SpannableString spannable, String word, int color, View.OnClickListener listener) {
        if (word == null || word.isEmpty()) {
            return;
        }
        String text = spannable.toString();
        for (int start = text.indexOf(word); start >= 0; start = text.indexOf(word, start + word.length())) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A null listener leaves the word drawn as a link, but a tap does nothing.
                    if (listener != null) {
                        listener.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Color and underline are set here, so the TextView's own link color is not
                    // used.
                    ds.setColor(color);
                    ds.setUnderlineText(true);
                }
            }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
