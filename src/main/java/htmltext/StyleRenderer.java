/*
 * Applies one parsed Style to a range of a SpannableStringBuilder by attaching Android spans, all
 * with the same exclusive bounds. The converter supplies the default font family when only weight
 * or slant is given. Font sizes in px are absolute and other units are relative. Margins become
 * pixels through toPx, which measures em and percent against 16 scaled pixels. FontSpan picks or
 * synthesises the typeface each time text is measured or drawn.
 */
package htmltext;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;

import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

/**
 * Sets the spans for one Style over start..end: font family, weight and slant, size, colour,
 * alignment and left margin.
 */
public class StyleRenderer implements TagRenderer {

    /**
     * start is inclusive and end exclusive, as offsets into the builder's text, and both are fixed
     * at construction.
     */
    private final Style style;
    private final int start;
    private final int end;

    public StyleRenderer(Style style, int start, int end) {
        this.style = style;
        this.start = start;
        this.end = end;
    }

    @Override
    public void render(HtmlTextConverter converter, SpannableStringBuilder builder) {
        // An empty or reversed range, or one reaching past the builder's current text, gets no
        // spans, since setSpan would throw for an end beyond the text.
        if (end <= start || end > builder.length()) {
            return;
        }
        boolean bold = style.getFontWeight() == Style.FontWeight.BOLD;
        boolean italic = style.getFontStyle() == Style.FontStyle.ITALIC;
        FontFamily family = style.getFontFamily();
        // A FontSpan is needed if any of family, bold or italic is set. Bold or italic alone
        // borrows the converter's default family.
        if (family != null || bold || italic) {
            if (family == null) {
                family = converter.getFontProvider().getDefaultFamily();
            }
            set(builder, new FontSpan(family, bold, italic));
        }
        StyleValue size = style.getFontSize();
        if (size != null) {
            // px gives an absolute size in rounded pixels. A percentage becomes a fraction, so
            // 150% gives 1.5. Any other unit, such as em, is used as a plain multiplier, so 1.2em
            // gives 1.2.
            if (size.getUnit() == StyleValue.Unit.PX) {
                set(builder, new AbsoluteSizeSpan(Math.round(size.getFloatValue())));
            } else if (size.getUnit() == StyleValue.Unit.PERCENTAGE) {
                set(builder, new RelativeSizeSpan(size.getFloatValue() / 100f));
            } else {
                set(builder, new RelativeSizeSpan(size.getFloatValue()));
            }
        }
        if (style.getColor() != null) {
            set(builder, new ForegroundColorSpan(style.getColor()));
        }
        if (style.getTextAlignment() != null) {
            // CENTER maps to centred text and RIGHT to ALIGN_OPPOSITE, which is the right edge in
            // left-to-right text. Every other value, LEFT included, maps to ALIGN_NORMAL.
            Layout.Alignment alignment = style.getTextAlignment() == Style.TextAlignment.CENTER ? Layout.Alignment.ALIGN_CENTER
                    : style.getTextAlignment() == Style.TextAlignment.RIGHT ? Layout.Alignment.ALIGN_OPPOSITE
                    : Layout.Alignment.ALIGN_NORMAL;
            set(builder, new AlignmentSpan.Standard(alignment));
        }
        StyleValue marginLeft = style.getMarginLeft();
        // A zero or negative left margin adds no indent span.
        if (marginLeft != null && marginLeft.getFloatValue() > 0) {
            set(builder, new LeadingMarginSpan.Standard(toPx(marginLeft)));
        }
    }

    private void set(SpannableStringBuilder builder, Object span) {
        // With exclusive-exclusive bounds, text inserted later at either edge of the range does
        // not take on the style.
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Pixels for a length; em and percent are taken against a 16sp text size.
     */
    public static int toPx(StyleValue value) {
        if (value.getUnit() == StyleValue.Unit.PX) {
            return Math.round(value.getFloatValue());
        }
        // em is 16 scaled pixels from the system display metrics, not from any view's text size.
        // For example, with scaledDensity 2, em is 32, so 1.5em gives 48 px and 50% gives 16 px.
        float em = 16 * Resources.getSystem().getDisplayMetrics().scaledDensity;
        float factor = value.getUnit() == StyleValue.Unit.PERCENTAGE ? value.getFloatValue() / 100f : value.getFloatValue();
        return Math.round(em * factor);
    }

    /**
     * A FontFamily's typeface with bold and italic; a face the family lacks is made synthetically.
     */
    public static class FontSpan extends MetricAffectingSpan {
        private final FontFamily family;
        private final boolean bold;
        private final boolean italic;

        public FontSpan(FontFamily family, boolean bold, boolean italic) {
            this.family = family;
            this.bold = bold;
            this.italic = italic;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            // Tries the family's own face for the requested combination. Plain text (neither bold
            // nor italic) always goes down the regular path below.
            Typeface face = bold && italic ? family.getBoldItalic() : bold ? family.getBold() : italic ? family.getItalic() : null;
            if (face == null) {
                // Without a ready-made face, asks Typeface.create for the wanted style on the
                // regular face, or on Typeface.DEFAULT if the family has none.
                Typeface base = family.getRegular() != null ? family.getRegular() : Typeface.DEFAULT;
                int wanted = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
                face = Typeface.create(base, wanted);
                // Style bits the created face does not really have are simulated on the paint. For
                // example, if BOLD|ITALIC is wanted and the face reports only BOLD, ITALIC is
                // missing and the text is skewed.
                int missing = wanted & ~face.getStyle();
                if ((missing & Typeface.BOLD) != 0) {
                    paint.setFakeBoldText(true);
                }
                if ((missing & Typeface.ITALIC) != 0) {
                    // A negative skew slants the glyph tops to the right, imitating italics.
                    paint.setTextSkewX(-0.25f);
                }
            }
            paint.setTypeface(face);
        }
    }
}
