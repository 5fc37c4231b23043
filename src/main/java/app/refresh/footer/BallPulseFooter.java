/*
 * Draws a pull-to-refresh footer of three dots that pulse in sequence. onStartAnimator records a
 * start time and switches to the animating color. dispatchDraw derives each dot's scale from
 * elapsed time and keeps invalidating while animating, and onFinish stops that loop and restores
 * the normal color. Colors set explicitly, from XML or through the setters, take precedence over
 * colors passed to setPrimaryColors.
 */
package app.refresh.footer;

import com.sky.sea.util.DensityUtil;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.sky.sea.cashzine.R;

public class BallPulseFooter extends InternalAbstract implements RefreshFooter {

    public Paint paint;
    public float spacing;
    public boolean animating = false;
    public long animationStartTime = 0;
    public TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public int animatingColor = 0xffE75946;
    public int normalColor = 0xffEEEEEE;
    public boolean normalColorSet;
    public boolean animatingColorSet;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        setMinimumHeight(DensityUtil.dp2px(60));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BallPulseFooter);

        paint = new Paint();
        paint.setColor(0xffffffff);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        mSpinnerStyle = SpinnerStyle.DEFAULT;
        // The XML attribute is an ordinal into SpinnerStyle.VALUES, and the default's ordinal is
        // used when the attribute is absent.
        mSpinnerStyle = SpinnerStyle.VALUES[ta.getInt(R.styleable.BallPulseFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        if (ta.hasValue(R.styleable.BallPulseFooter_srlNormalColor)) {
            setNormalColor(ta.getColor(R.styleable.BallPulseFooter_srlNormalColor, 0));
        }
        if (ta.hasValue(R.styleable.BallPulseFooter_srlAnimatingColor)) {
            setAnimatingColor(ta.getColor(R.styleable.BallPulseFooter_srlAnimatingColor, 0));
        }
        ta.recycle();

        spacing = DensityUtil.dp2px(4);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Repeated start calls keep the first start time, so the pulse does not restart mid-cycle.
        if (!animating) {
            invalidate();
            animating = true;
            animationStartTime = System.currentTimeMillis();
            paint.setColor(animatingColor);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        animating = false;
        animationStartTime = 0;
        paint.setColor(normalColor);
        return 0;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        // For a 300x60 view with 8px spacing, radius is (60-16)/6 ≈ 7.3 and x ≈ 150-(14.7+8) =
        // 127.3; the centers then step by 2r+spacing, so the middle dot lands at 150.
        float radius = (Math.min(width, height) - (spacing * 2)) / 6;
        float x = width / 2f - (radius * 2 + spacing);
        float y = height / 2f;
        long now = System.currentTimeMillis();
        float dur = 750f;
        for (int i = 0; i < 3; i++) {
            // Each dot lags by 120, 240 or 360 ms. Elapsed time modulo the 750 ms cycle gives a
            // fraction in [0,1), and until a dot's delay has passed its fraction stays at 0.
            long time = now - animationStartTime - (120 * (i + 1));
            float fraction = time > 0 ? (time % (long) dur) / dur : 0;
            float scale = interpolator.getInterpolation(fraction);

            canvas.save();
            canvas.translate(x + radius * 2 * i + spacing * i, y);
            // Maps the interpolated value to a dip and a recovery: 0 gives 1.0, 0.25 gives 0.65
            // and 0.5 gives 0.3, then 0.75 gives 0.65 and 1 gives 1.0.
            if (scale < .5f) {
                scale = 1 - scale * 2 * .7f;
                canvas.scale(scale, scale);
            } else {
                scale = (scale * 2 * .7f) - .4f;
                canvas.scale(scale, scale);
            }
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
        // Requesting another frame after each draw keeps the animation running; onFinish ends it
        // by clearing the flag.
        if (animating) {
            invalidate();
        }
    }


    public BallPulseFooter setNormalColor(@ColorInt int color) {
        normalColor = color;
        normalColorSet = true;
        // While animating, the new color is only stored and takes effect in onFinish.
        if (!animating) {
            paint.setColor(color);
        }
        return this;
    }

    public BallPulseFooter setAnimatingColor(@ColorInt int color) {
        animatingColor = color;
        animatingColorSet = true;
        if (animating) {
            paint.setColor(color);
        }
        return this;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int ... colors) {
        if (!animatingColorSet) {
            // The animating color is taken only when at least two colors are given.
            if (colors.length > 1) {
                setAnimatingColor(colors[0]);
            }
            // Resets the flag that setAnimatingColor raised, so theme colors never count as
            // explicit and later calls can replace them.
            animatingColorSet = false;
        }
        if (!normalColorSet) {
            if (colors.length > 1) {
                setNormalColor(colors[1]);
            } else if (colors.length > 0) {
                // With a single color, the normal color is white at 0x99 alpha (about 60%) laid
                // over that color.
                setNormalColor(ColorUtils.compositeColors(0x99ffffff, colors[0]));
            }
            normalColorSet = false;
        }

    }
}
