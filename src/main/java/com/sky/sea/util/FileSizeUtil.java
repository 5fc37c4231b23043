/*
 * Formats byte counts as readable strings and sums the sizes of all files under a directory by
 * recursion; the two methods are independent.
 */
package com.sky.sea.util;

import java.io.File;
import java.text.DecimalFormat;

public class FileSizeUtil {

    /**
     * Divides by the largest binary unit below the size and formats with "#.00": 512 gives
     * "512.00B" and 1536 gives "1.50KB". Zero is special-cased because "#.00" would print ".00".
     */
    public static String formatFileSize(long fileSize) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if (fileSize == 0) {
            fileSizeString = "0B";
        } else if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /**
     * A null path returns 0. A path that is not a directory makes listFiles return null, and the
     * exception that follows is caught, so 0 is returned; an exception partway keeps the sum
     * reached so far.
     */
    public static long getDirectorySize(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        long fileSize = 0;
        try {
            File[] fileArr = file.listFiles();
            for (int i = 0; i < fileArr.length; i++) {
                if (fileArr[i].isDirectory()) {
                    // 获取文件大小,递归
                    fileSize = fileSize + getDirectorySize(fileArr[i].getPath());
                } else {
                    fileSize = fileSize + fileArr[i].length();
                }
            }
        } catch (Exception e) {
        }
        return fileSize;
    }

}
