/*
 * Holds the settings for one image crop job: output size, compression format and quality, source
 * and output file paths, and a colorKey triple, all fixed by the constructor. The source and
 * result Uris are not constructor arguments. They start null and are filled through setSourceUri
 * and setResultUri.
 */
package image.model;

import android.graphics.Bitmap;
import android.net.Uri;

/** @noinspection ALL*/
public class ImageCropOptions {

    //输出文件宽度
    public int outputWidth;
    //输出文件高度
    public int outputHeight;
    //输出文件格式 jpg png webp
    public Bitmap.CompressFormat compressFormat;
    //输出文件质量
    public int compressQuality;
    //源文件路径
    public String sourcePath;
    //目标文件路径
    public String outputPath;

    public IntTriple colorKey;

    /**
     * Stores every argument as given, with no range or null checks, so an out-of-range quality or
     * a null format passes through unchanged.
     */
    public ImageCropOptions(int outputWidth, int outputHeight, Bitmap.CompressFormat compressFormat, int compressQuality, String sourcePath, String outputPath, IntTriple colorKey) {
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
        this.colorKey = colorKey;
    }

    /**
     * Returns null until setResultUri has been called.
     */
    public Uri getResultUri() {
        return resultUri;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public void setSourceUri(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public int getCompressQuality() {
        return compressQuality;
    }

    public IntTriple getColorKey() {
        return colorKey;
    }

    /**
     * Returns null until setSourceUri has been called.
     */
    public Uri getSourceUri() {
        return sourceUri;
    }


    public int getOutputWidth() {
        return outputWidth;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    public String getOutputPath() {
        return outputPath;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    //原图地址
    public Uri sourceUri;

    //结果图片地址
    public Uri resultUri;

    public void setResultUri(Uri resultUri) {
        this.resultUri = resultUri;
    }
}
