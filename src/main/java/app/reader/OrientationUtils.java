package app.reader;

import app.log.PrefsStore;

public class OrientationUtils {
    private static final String ORIENTATION = "read_orientation";
    private static final int ORIENTATION_DEFAULT = 0;
    private static final int ORIENTATION_ALTERNATE = 1;

    public static void setOrientationDefault(){
        PrefsStore.putInt(ORIENTATION,ORIENTATION_DEFAULT);
    }

    public static boolean isOrientationDefault(){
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
}
