/*
 * Saves a bitmap to the device gallery and shows a toast with the outcome. From Android Q it
 * inserts a MediaStore image entry under DCIM/Camera and streams PNG data into it; below Q it
 * writes a JPEG at quality 90 straight to a DCIM path on external storage, replacing any file of
 * the same name. Both paths then broadcast a media-scan intent for the saved location.
 */
package com.sky.sea.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.sky.sea.cashzine.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageSaver {
    /**
     * 保存图像到到外部储存公共目录
     */
    public static void saveImage(Bitmap bitmap, String fileName, Context context) {
        if (bitmap == null || fileName == null || context == null) {
            ToastUtils.showLongToast(context, R.string.saved_fail);
            return;
        }
        // From Q on, the image goes through MediaStore instead of a raw file path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToMediaStore(bitmap, fileName, context);
        } else {
            String fileName1;
            // Devices of one brand get the DCIM/Camera subfolder; all others save directly in
            // DCIM.
            if (android.os.Build.BRAND.equals("Xiaomi")) {
                fileName1 = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
            } else {
                fileName1 = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
            }
            File file = new File(fileName1);
            // Deleting first makes the new image replace an existing file of the same name.
            if (file.exists()) {
                file.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(file);
                // The success toast appears only when compress reports that the JPEG was written.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    out.flush();
                    out.close();
                    ToastUtils.showLongToast(context, R.string.saved_successfully);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showLongToast(context, R.string.saved_fail);
            }
            //发送广播，已保存到相册
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName1));
            context.sendBroadcast(intent);
        }
    }


    /**
     * fileName only appears in TITLE; the display name and description are built from the current
     * time, so each call makes a distinct entry.
     */
    public static void saveImageToMediaStore(Bitmap bitmap, String fileName, Context context) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, "This is an image" + System.currentTimeMillis());
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "Image.png" + System.currentTimeMillis());
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        contentValues.put(MediaStore.Images.Media.TITLE, System.currentTimeMillis() + fileName);
        // Relative path under shared storage, so the image lands in DCIM/Camera.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();

        //插入图片信息
        Uri uri = resolver.insert(external, contentValues);

        //保存图片
        if (uri != null) {
            OutputStream os = null;
            try {
                os = resolver.openOutputStream(uri);
                // PNG is lossless, so the quality value 90 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, os);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showLongToast(context, R.string.saved_fail);
            } finally {
                try {
                    if (os != null) {
                        os.close();
                        // Success is reported once the stream closes without error.
                        ToastUtils.showLongToast(context, R.string.saved_successfully);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showLongToast(context, R.string.saved_fail);
                }
            }
            //发送广播，已保存到相册
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);
        } else {
            // A null URI means MediaStore refused the entry, so nothing is written.
            ToastUtils.showLongToast(context, R.string.saved_fail);
        }
    }
}
