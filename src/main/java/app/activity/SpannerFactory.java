package app.activity;

import android.app.Activity;

import builder.SpannerBuilder;

public class SpannerFactory {

    /**
     * Each call builds a new SpannerBuilder; nothing is cached or shared.
     */
    public static SpannerBuilder create(Activity activity) {
        return new SpannerBuilder(activity);
    }
}
