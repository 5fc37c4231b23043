/*
 * Builds a context whose configuration copies the given context's and replaces only the locale, so
 * resources looked up through it resolve in that language.
 */
package locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/** A context whose resources resolve in the given locale. */
public class LocaleContextWrapper extends ContextWrapper {

    private LocaleContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale locale) {
        // Copies the configuration so the original context's own configuration is left unchanged.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        // The constructor is private, so wrap is the only way to get an instance.
        return new LocaleContextWrapper(context.createConfigurationContext(config));
    }
}
