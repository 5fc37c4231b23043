package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.log.PrefsStore;
import com.sky.sea.util.AppUtils;

/**
 * The app language: the code saved under "language" (en_US, ms_MY, id_ID, vi_VN, th_TH, es_ES,
 * pt_PT, ar, tr_TR) or, when none is saved, the device's; anything else is English (en_US).
 */
public class LocaleUtils {

    /** The saved language code, else the device's. */
    public static String getCurrentCode() {
        String saved = PrefsStore.getString("language", "");
        // A null or empty saved value falls back to the device's code.
        return saved == null || saved.isEmpty() ? AppUtils.getLocaleCode() : saved;
    }

    public static String getLocaleName(Context context) {
        return getCurrentCode();
    }

    /** The code sent to the server with each request. */
    public static String getLocaleCode() {
        return getCurrentCode();
    }

    public static String getI18nCode() {
        return getCurrentCode();
    }

    /** The language part of the code, e.g. "ms" for ms_MY. */
    public static String getLanguage() {
        // Taken from the mapped Locale, so id_ID gives "in" and any unknown code gives "en".
        return toLocale(getCurrentCode()).getLanguage();
    }

    public static String getLocale() {
        return getCurrentCode();
    }

    public static Locale getLocale(Context context) {
        return toLocale(getCurrentCode());
    }

    public static Locale getSavedLocale(Context context) {
        return getLocale(context);
    }

    /** Applies the locale to the app's resources; the caller saves its code and restarts. */
    public static void setLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources res = context.getApplicationContext().getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        // Changes the application resources in place; Locale.setDefault above also changes
        // default-locale formatting for the whole process.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    static Locale toLocale(String code) {
        switch (code) {
            case "ms_MY": return new Locale("ms", "MY");
            // Indonesian is built with language "in", the code Java's Locale uses for it.
            case "id_ID": return new Locale("in", "ID");
            case "vi_VN": return new Locale("vi", "VN");
            case "th_TH": return new Locale("th", "TH");
            case "es_ES": return new Locale("es", "ES");
            case "pt_PT": return new Locale("pt", "PT");
            case "ar": return new Locale("ar");
            // Language only, no country, as for "ar".
            case "tr_TR": return new Locale("tr");
            // Any other code, including a device code not listed, gives Locale.US.
            default: return Locale.US;
        }
    }

    public static class Language {
        public static String getCode() {
            return getCurrentCode();
        }
    }
}
