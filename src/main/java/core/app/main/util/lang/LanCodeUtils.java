package core.app.main.util.lang;

import locale.LocaleUtils;

/**
 * The language code the complaint pages take as lancode.
 */
public class LanCodeUtils {

    public static String getLanCode() {
        // The result follows the current locale exactly as LocaleUtils reports it.
        return LocaleUtils.getLocaleCode();
    }
}
