/*
 * Chooses the app's storage root and manages its directory tree. initRootPath stores the root in
 * the shared CachePaths.rootPath. On Android 10 and later it picks app-specific external storage,
 * on older versions the external storage root, and internal files when no card is mounted.
 * createDirs then builds the cache subfolders on that root, so the root must be set first.
 * clearDirectory and deleteDirectory call each other to empty or remove a tree.
 */
package app.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * 创建路径 --->
 * 核心管理类
 */
public class FileUtil {

    /**
     * 初始化 根路径
     * @return 是否使用了外部存储
     */
    public static boolean initRootPath(Context context){
        // A null from getExternalCacheDir or getExternalStorageDirectory lands in the catch and
        // returns false with rootPath unchanged.
        try{
            // A null context leaves rootPath unchanged.
            if (context == null){
                return false;
            }

            //判断是否有sd存储
            if (Environment.getExternalStorageState().
                    equals(Environment.MEDIA_MOUNTED)){
                //Android 10 及以上 使用自身app外部存储空间保存
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    //使用应用外存
                    if (context.getExternalFilesDir(null) != null){
                        // When the app-specific files directory is unavailable, the external cache
                        // directory is used instead.
                        CachePaths.rootPath = context.getExternalFilesDir(null).toString();
                    }else{
                        //SD卡缓存目录
                        CachePaths.rootPath = context.getExternalCacheDir().toString();
                    }
                }else{
                    //SD卡根目录
                    CachePaths.rootPath = Environment.getExternalStorageDirectory().toString();
                }
                return true;
            }else{
                //内部存储空间
                CachePaths.rootPath = context.getFilesDir().getAbsolutePath();
            }
        }catch (NullPointerException npe){
            return false;
        }
        // The internal-storage branch also ends here. False therefore does not mean rootPath is
        // unset.
        return false;
    }


    /**
     * 清空文件
     */
    public static void clearDirectory(String path){
        //清除文件夹下面的文件
        File file = new File(path);
        // The top directory itself is kept. Only its contents are removed.
        if (!file.exists()) {return ;}
        if (!file.isDirectory()) {return ;}

        // These are bare names, not paths; each is joined to path below.
        String[] tempList = file.list();
        File temp = null;

        // list() returns null on an I/O error, and the loop is then skipped.
        for (int i = 0; tempList != null && i < tempList.length; i++) {
            // Avoids a doubled separator, e.g. "/a/" + "b" rather than "/a//b".
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            // A failed delete is ignored, and the file stays.
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                // Recursion runs through both calls: the child is emptied here, then
                // deleteDirectory empties it once more, finds it empty, and removes it.
                clearDirectory(path+"/"+tempList[i]);//先删除文件夹里面的文件
                deleteDirectory(path + "/" + tempList[i]);//再删除空文件夹
            }
        }
    }

   // 删除文件夹及其内容
    public static void deleteDirectory(String path) {
        // A null path throws from new File inside clearDirectory and is caught and printed here,
        // like any other exception.
        try {
            clearDirectory(path);
            String filePath = path.toString();
            File myFilePath = new File(filePath);
            // File.delete removes only empty directories, so the contents are cleared first. For a
            // plain file, clearDirectory returns early and this deletes the file.
            myFilePath.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


        /**
         * 创建路径
         *
         * @return 最后一次创建目录的结果，都已存在时为 false
         */
        public static boolean createDirs() {

            // Each mkdirs result overwrites this one, so an earlier failure is lost if a later
            // mkdirs succeeds.
            boolean createDir = false;

            // With clearOnStart set, the cache folder's contents are removed before anything is
            // created; the folder itself is kept.
            if (CachePaths.clearOnStart) {
                clearDirectory(CachePaths.rootPath + CachePaths.cacheDir);
            }
            //图片路径
            File imageDir = new File(CachePaths.rootPath + CachePaths.imageDir);
            // mkdirs also creates missing parents, so the folders need no particular order among
            // themselves.
            if (!fileExists(imageDir))
                createDir = imageDir.mkdirs();

            //日志路径
            File logDir = new File(CachePaths.logDir);
            // logDir, exportDir and apkDir are used as complete paths without rootPath in front,
            // unlike the other folders.
            if (!fileExists(logDir))
                createDir = logDir.mkdirs();
            //导出路径
            File exportDir = new File(CachePaths.exportDir);
            if (!fileExists(exportDir))
                createDir = exportDir.mkdirs();
            //临时路径
            File temDir = new File(CachePaths.rootPath + CachePaths.tempDir);
            if (!fileExists(temDir))
                createDir = temDir.mkdirs();
            File audioCache = new File(CachePaths.rootPath + CachePaths.audioDir);
            if (!fileExists(audioCache))
                createDir = audioCache.mkdirs();
            File videoCache = new File(CachePaths.rootPath + CachePaths.videoDir);
            if (!fileExists(videoCache))
                createDir = videoCache.mkdirs();
            //APP目录
            File apkDir = new File(CachePaths.apkDir);
            if (!fileExists(apkDir))
                createDir = apkDir.mkdirs();

            File voiceDir = new File(CachePaths.rootPath + CachePaths.voiceDir);
            if (!fileExists(voiceDir))
                createDir = voiceDir.mkdirs();
            File fileDir = new File(CachePaths.rootPath+CachePaths.fileDir);
            if(!fileExists(fileDir)){
                createDir = fileDir.mkdirs();
            }

            return createDir;
        }


    /**
     * 文件是否存在
     */
    public static boolean fileExists(File file) {

        // Null counts as not existing.
        return file == null ? false : file.exists();
    }


    /** Sets the root path (see initRootPath) and returns it. */
    public static String getRootDir(Context context) {
        // The return of initRootPath is ignored. Both copies are set from whatever rootPath holds
        // afterwards, which after a failure is its earlier value.
        initRootPath(context);
        CachePaths.ROOT_PATH = CachePaths.rootPath;
        CachePaths.ROOT_DIR = CachePaths.rootPath;
        return CachePaths.rootPath;
    }

    /**
     * Only a second name for createDirs.
     */
    public static boolean initCacheDirs() {
        return createDirs();
    }
}
