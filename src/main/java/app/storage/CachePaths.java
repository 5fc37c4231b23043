/*
 * Holds app-wide path settings as static fields. The constructor only copies its arguments into
 * those statics, so creating an instance overwrites the values for every reader. Fields the
 * constructor does not set keep their defaults until other code assigns them: rootPath stays null,
 * most other strings stay empty, and the flags keep their initial values. These include fileDir,
 * ROOT_PATH, ROOT_DIR and cacheRoot.
 */
package app.storage;

import android.net.Uri;

/**
 * usage: app 中的路径信息
 */
public class CachePaths {
    public static String rootPath;

    /**
     * Parsed once when the class loads, then shared as a constant.
     */
    public static final Uri preferredApnUri = Uri
            .parse("content://telephony/carriers/preferapn");

    /**
     * Each directory is an empty string until the constructor runs.
     */
    public static String logDir = "";

    public static String cacheDir = "";

    public static String imageDir = "";
    public static String tempDir  = "";
    public static String exportDir = "";

    public static String videoDir = "";
    public static String audioDir = "";
    public static String voiceDir = "";
    public static String apkDir   = "";
    public static String fileDir  = "";

    public static boolean isDebug = false;
    public static boolean clearOnStart = true;

    /**
     * Names callers use: firstDirPath is the constructor's first path, ROOT_PATH/ROOT_DIR the root
     * set by FileUtil.getRootDir, CACHE_DIR/TEMP_DIR/PHOTO_DIR the cache, temp and image dirs.
     */
    public static String firstDirPath = "";
    public static String ROOT_PATH = "";
    public static String ROOT_DIR = "";
    public static String CACHE_DIR = "";
    public static String TEMP_DIR = "";
    public static String PHOTO_DIR = "";
    public static String cacheRoot = "";
    /** True on a first start (MainApplication.initFileSystem sets it). */
    public static boolean remainingSeconds;
    /**
     * Every call replaces all nine directories and their aliases. The last instance created wins.
     */
    public CachePaths(String logDir, String cacheDir, String imageDir, String temDir, String exportDir, String videoDir,
                      String audioDir, String voiceDir, String apkDir) {
        CachePaths.logDir = logDir;
        CachePaths.cacheDir = cacheDir;
        CachePaths.imageDir = imageDir;
        CachePaths.tempDir = temDir;
        CachePaths.exportDir = exportDir;

        CachePaths.videoDir = videoDir;
        CachePaths.audioDir = audioDir;
        CachePaths.voiceDir = voiceDir;
        CachePaths.apkDir = apkDir;
        // The aliases receive the same arguments, so after construction, for example, CACHE_DIR
        // equals cacheDir and PHOTO_DIR equals imageDir.
        CachePaths.firstDirPath = logDir;
        CachePaths.CACHE_DIR = cacheDir;
        CachePaths.TEMP_DIR = temDir;
        CachePaths.PHOTO_DIR = imageDir;
    }

}
