/*
 * Handles small file chores: it creates a file along with any missing parent directories, picks
 * the cache directory, and reads or writes whole text files in the app's private files area.
 * readPrivateFile passes its opened stream to readStream, which reads it into memory and returns
 * the text. Errors are caught and printed rather than thrown, so callers get a File, an empty
 * string or null instead of an exception.
 */
package com.sky.novel.utils;

import app.reader.IoUtils;

import android.content.Context;
import android.util.Log;

import com.sky.sea.MainApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {
    
    
    /**
     *  
     *  先判断文件是否存在,如果文件不存在的话,就去检查他的父目录是否存在,
     *  不存在的话,就去新建父目录
     */
    public static synchronized File ensureFile(String filepath) {
        File file =  new File(filepath);
    	try {
			// Only a missing file leads to directory creation; an existing path is returned
			// untouched, and an IOException from createNewFile is printed while the File is still
			// returned.
			if (!file.exists()) {
			    ensureDirectory(file.getParent());
			    file.createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
    	return file;
    	
    }
    
    
    
    /**
     *  判断目录是否存在,如果不存在就去新建
     */
    public static File ensureDirectory(String directory) {
        File dir = new File(directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
    
    
    
    /**
     *  获取缓存的目录
     */
    public static String getCachePath() {
        String cachePath;
        // Because isExternalStorageUsable returns false, this branch is not taken and the internal
        // cache directory of the application instance is returned.
        if (isExternalStorageUsable()) {
            cachePath = MainApplication.getInstance().getExternalCacheDir().getAbsolutePath();
        }
        else {
            cachePath = MainApplication.getInstance().getCacheDir().getAbsolutePath();
        }
        return cachePath;
    }
    
    
    /**
     * sd卡是否可用（当前固定返回false）
     */
    public static boolean isExternalStorageUsable() {
        return false;
    }
    
    

    public enum PathStatus {
        SUCCESS, EXITS, ERROR
    }
    
    
    
    /**
     * 读取内置文件。<br/>
     * 读取app目录下的文件
     */
    public static String readPrivateFile(Context context,String fileName){
        String fileString = "";
        try {
            // Returns "" when opening fails, but null when readStream hits an IOException while
            // reading.
            FileInputStream io = context.openFileInput(fileName);
            fileString = readStream(io);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileString;
    }
    
    
    
    /** 
     * 写入内置文件。<br/> 文件默认写入到package 根目录下的files目录
     */
    public static void writePrivateFile(Context context,String fileName,String fileContent){
        int MODE =Context.MODE_PRIVATE;
        // A null content produces an empty file; MODE_PRIVATE replaces any earlier content instead
        // of appending to it.
        if (fileContent==null) fileContent ="";
        try {
            FileOutputStream outStream = context.openFileOutput(fileName, MODE);
            outStream.write(fileContent.getBytes());
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    
    public static String readStream(FileInputStream is) {
        ByteArrayOutputStream baos=null;
        try {
             baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[512];

            int count = 0;
            // Copies 512 bytes at a time until read returns -1, then decodes the collected bytes
            // with the platform default charset.
            while ((count = is.read(buffer)) != -1) {
                baos.write(buffer, 0, count);
            }
            baos.flush();
            baos.close();
            is.close();
            return baos.toString();
        } catch (IOException e) {
           Log.i("FileTest",e.getMessage());
        }finally {
            IoUtils.closeQuietly(is, baos);
        }
        return null;
    }
}
