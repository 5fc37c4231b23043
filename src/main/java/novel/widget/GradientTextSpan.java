/*
 * A character style that fills the text it covers with a vertical gradient from startColor to
 * endColor, building a new shader each time the paint is updated.
 */
package novel.widget;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class GradientTextSpan extends CharacterStyle implements UpdateAppearance {

    public int startColor;
    public int endColor;

    public GradientTextSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void updateDrawState(TextPaint textPaint){
        // The band is descent minus ascent tall, which is the font's full height because ascent is
        // negative. MIRROR reflects the gradient outside that band instead of clamping it.
        textPaint.setShader(new LinearGradient(0, 0, 0, textPaint.descent() - textPaint.ascent(), startColor, endColor, Shader.TileMode.MIRROR));
    }

}
