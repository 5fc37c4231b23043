package app.activity;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class SpannerFactory {

    /**
     * Each call builds a new (guide) Builder; nothing is cached or shared.
     */
    public static Builder create(Activity activity) {
        return new Builder(activity);
    }
}
