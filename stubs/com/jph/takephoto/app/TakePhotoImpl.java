// Stands in for TakePhoto's com.jph.takephoto.app.TakePhotoImpl (library not served): picks images through the
// system intents - ACTION_GET_CONTENT (one or several images), ACTION_IMAGE_CAPTURE into a cache file, and the
// system crop activity when one exists (otherwise the image is used uncropped) - copies each result to a file the
// app can read by path (the crop target outPutUri when it is a writable file, else the app cache), compresses it
// when onEnableCompress was called, and reports through the TakeResultListener.
// Capture and crop hand files out through FileProvider authority "<package>.fileprovider" (cache path
// "takephoto/"); without that provider entry a file:// Uri is used.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Implements only the four pick calls, compression and result handling of TakePhoto's interface,
 * all through system intents and the system crop activity, whereas TakePhoto also offers its own
 * gallery and cropper.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int PICK_MULTIPLE = 1001;
    private static final int PICK_GALLERY = 1002;
    private static final int CAPTURE = 1003;
    private static final int CROP = 1004;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private File captureFile;
    private File cropFile;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = Math.max(1, limit);
        this.cropOptions = null;
        // Several images are chosen in the system picker with EXTRA_ALLOW_MULTIPLE, which does not
        // take the limit, so onActivityResult cuts the list at limit; TakePhoto instead opens its
        // own multi-image picker that enforces the count.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (this.limit > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        start(intent, PICK_MULTIPLE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_GALLERY);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        captureFile = newCacheFile("capture");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, shareUri(captureFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, CAPTURE);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored and compression runs with no progress dialog, unlike
        // TakePhoto, which shows one when the flag is true.
        this.compressConfig = config;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outPutUri != null) outState.putParcelable("takephoto_outPutUri", outPutUri);
        if (captureFile != null) outState.putString("takephoto_captureFile", captureFile.getPath());
        if (cropFile != null) outState.putString("takephoto_cropFile", cropFile.getPath());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < PICK_MULTIPLE || requestCode > CROP) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            switch (requestCode) {
                case PICK_MULTIPLE:
                    ArrayList<TImage> images = new ArrayList<>();
                    for (Uri uri : pickedUris(data)) {
                        if (images.size() >= limit) break;
                        File file = newCacheFile("pick");
                        copy(uri, file);
                        images.add(TImage.of(file.getPath()));
                    }
                    deliver(images);
                    break;
                case PICK_GALLERY:
                    if (data == null || data.getData() == null) throw new IOException("no image picked");
                    crop(data.getData());
                    break;
                case CAPTURE:
                    crop(Uri.fromFile(captureFile));
                    break;
                default:
                    deliver(single(Uri.fromFile(cropFile)));
            }
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(new ArrayList<TImage>()), String.valueOf(e.getMessage()));
        }
    }

    private Context context() {
        return contextWrap.getActivity();
    }

    private void start(Intent intent, int requestCode) {
        try {
            if (contextWrap.getFragment() != null) {
                contextWrap.getFragment().startActivityForResult(intent, requestCode);
            } else {
                contextWrap.getActivity().startActivityForResult(intent, requestCode);
            }
        } catch (RuntimeException e) {
            listener.takeFail(TResult.of(new ArrayList<TImage>()), String.valueOf(e.getMessage()));
        }
    }

    private static ArrayList<Uri> pickedUris(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Crops source with the system crop activity when asked for and available, else uses it as it is. */
    private void crop(Uri source) throws IOException {
        // CropOptions.isWithOwnCrop is never read here, so the system crop activity is always
        // tried, whereas TakePhoto uses its own cropper when that flag is set.
        if (cropOptions != null) {
            cropFile = newCacheFile("crop");
            Uri input = "file".equals(source.getScheme()) ? shareUri(new File(source.getPath())) : source;
            Intent intent = new Intent("com.android.camera.action.CROP")
                    .setDataAndType(input, "image/*")
                    .putExtra("crop", "true")
                    .putExtra("scale", true)
                    .putExtra("return-data", false)
                    .putExtra(MediaStore.EXTRA_OUTPUT, shareUri(cropFile))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
                intent.putExtra("aspectX", cropOptions.getAspectX()).putExtra("aspectY", cropOptions.getAspectY());
            }
            if (intent.resolveActivity(context().getPackageManager()) != null) {
                start(intent, CROP);
                return;
            }
        }
        deliver(single(source));
    }

    /** Copies the image to outPutUri's file when that is writable, otherwise to the cache. */
    private ArrayList<TImage> single(Uri source) throws IOException {
        File target = null;
        if (outPutUri != null && "file".equals(outPutUri.getScheme())) {
            target = new File(outPutUri.getPath());
            try {
                copy(source, target);
            } catch (IOException e) {
                target = null;
            }
        }
        if (target == null) {
            target = newCacheFile("pick");
            copy(source, target);
        }
        ArrayList<TImage> images = new ArrayList<>();
        images.add(TImage.of(target.getPath()));
        return images;
    }

    private void deliver(ArrayList<TImage> images) throws IOException {
        if (images.isEmpty()) {
            listener.takeCancel();
            return;
        }
        if (compressConfig != null) {
            for (TImage image : images) {
                File out = newCacheFile("compress");
                compress(image.getOriginalPath(), out);
                image.setCompressPath(out.getPath());
                image.setCompressed(true);
            }
        }
        listener.takeSuccess(TResult.of(images));
    }

    /** Scales the longest side down to maxPixel and lowers JPEG quality until the file fits maxSize. */
    private void compress(String path, File out) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        int maxPixel = compressConfig.getMaxPixel();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (maxPixel > 0 && longest / (options.inSampleSize * 2) >= maxPixel) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("cannot decode " + path);
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (maxPixel > 0 && side > maxPixel) {
            float scale = maxPixel / (float) side;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
    }

    private void copy(Uri source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) throw new IOException("cannot create " + parent);
        try (InputStream in = context().getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) throw new IOException("cannot read " + source);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }

    private File newCacheFile(String prefix) {
        File dir = new File(context().getCacheDir(), "takephoto");
        dir.mkdirs();
        return new File(dir, prefix + "_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
    }

    private Uri shareUri(File file) {
        try {
            return FileProvider.getUriForFile(context(), context().getPackageName() + ".fileprovider", file);
        } catch (RuntimeException e) {
            return Uri.fromFile(file);
        }
    }
}
