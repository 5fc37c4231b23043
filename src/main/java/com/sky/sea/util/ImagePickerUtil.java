package com.sky.sea.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.sky.sea.cashzine.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * 图片选择工具
 */
public class ImagePickerUtil {


    /**
     * 构建裁剪配置，输出目录为沙盒目录
     */
    public static UCrop.Options buildUCropOptions(Context context) {
        UCrop.Options ucropOptions = new UCrop.Options();
        ucropOptions.setHideBottomControls(true);
        ucropOptions.setFreeStyleCropEnabled(false);
        ucropOptions.setShowCropFrame(true);
        ucropOptions.setShowCropGrid(true);
        ucropOptions.setCircleDimmedLayer(false);
        ucropOptions.withAspectRatio(1.0F, 1.0F);
        // Cropped output goes to the app's Sandbox directory.
        // no counterpart in uCrop 2.2.0 (served): ucropOptions.iI丨LLL1(getSandboxDir(context));
        // no counterpart in uCrop 2.2.0 (served): ucropOptions.ILil(false);
        // no counterpart in uCrop 2.2.0 (served): ucropOptions.Ilil(true);
        // no counterpart in uCrop 2.2.0 (served): ucropOptions.I丨L(false);
        // no counterpart in uCrop 2.2.0 (served): ucropOptions.I1I(true);
        ucropOptions.setMaxScaleMultiplier(100.0F);
        ucropOptions.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        ucropOptions.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey));
        ucropOptions.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white));
        return ucropOptions;
    }


    /**
     * 获取沙盒目录
     *
     * @param context context
     * @return sandbox path
     */
    public static String getSandboxDir(Context context) {
        File externalFilesDir = context.getExternalFilesDir("");
        File file = externalFilesDir;
        // Falls back to external cache when external files storage is unavailable. If both are
        // null, the next line throws.
        if (file == null) {
            file = context.getExternalCacheDir();
        }

        File customFile = new File(file.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }

        // Ends in a separator so callers can append file names directly.
        return customFile.getAbsolutePath() + File.separator;
    }

}
