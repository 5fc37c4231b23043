/*
 * Stores and reads the reading-orientation choice as an int preference under one key. It also
 * reports the device's current screen orientation from the application configuration.
 */
package app.reader;

import app.log.PrefsStore;

import com.sky.sea.MainApplication;

public class OrientationUtils {
    private static final String ORIENTATION = "read_orientation";
    private static final int ORIENTATION_DEFAULT = 0;
    private static final int ORIENTATION_ALTERNATE = 1;

    public static void setOrientationDefault(){
        PrefsStore.putInt(ORIENTATION,ORIENTATION_DEFAULT);
    }

    public static boolean isOrientationDefault(){
        // An unset preference reads as ORIENTATION_ALTERNATE. Any stored value other than 0 or 1
        // makes this method and isOrientationAlternate both return false.
        int re = PrefsStore.getInt(ORIENTATION,ORIENTATION_ALTERNATE);
        if(ORIENTATION_DEFAULT== re)
            return true;
        return false;
    }

    public static boolean isOrientationAlternate(){
        int re = PrefsStore.getInt(ORIENTATION,ORIENTATION_ALTERNATE);
        if(ORIENTATION_ALTERNATE== re)
            return true;
        return false;
    }

    public static void setOrientationAlternate(){
        PrefsStore.putInt(ORIENTATION,ORIENTATION_ALTERNATE);
    }

    /** Vertical (scrolling) reading is stored as ORIENTATION_DEFAULT; unset means horizontal paging. */
    public static boolean isVertical() {
        return isOrientationDefault();
    }

    public static void setVertical() {
        setOrientationDefault();
    }

    public static void setHorizontal() {
        setOrientationAlternate();
    }

    /**
     * Any orientation that is not landscape counts as portrait, including an undefined one.
     */
    public static boolean isPortrait() {
        return MainApplication.getInstance().getResources().getConfiguration().orientation
                != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }
}
