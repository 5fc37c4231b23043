package base.common.utils.tools;

import locale.LocaleUtils;

/**
 * The app language as the H5 pages take it.
 */
public class LanguageUtils {

    /** The language code, e.g. en_US (the lancode parameter of the report pages). */
    public static String getLanguageCode() {
        // The code is read on every call and nothing is cached here.
        return LocaleUtils.getLocaleCode();
    }

    /** The language part of the code, e.g. "en" (the lang parameter). */
    public static String getLanguage() {
        return LocaleUtils.getLanguage();
    }
}
