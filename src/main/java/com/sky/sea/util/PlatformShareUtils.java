/*
 * Sends share content from an activity to social apps, the system share sheet or the clipboard.
 * shareByChannel maps a channel name to one target method. Most targets build an ACTION_SEND
 * intent pinned to one package after an install check, and show please_install_the_app otherwise.
 * WhatsApp image shares download the bitmap on a single background executor, write it to a cache
 * PNG through getShareImageUri and attach its URI, falling back to a text share if the download
 * fails. Copying to the clipboard also picks between a toast and a dialog, based on a stored
 * timestamp and a configurable span.
 */
package com.sky.sea.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.sky.sea.callback.ImageDownLoadCallBack;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.dialog.ShareCopySuccessDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import download.ImageDownloadTask;
import com.facebook.CallbackManager;
import login.LoginCallback;
import com.sky.sea.util.LoadingDialogController;
import messenger.MessengerDialog;
import popup.config.PopupBuilder;
import com.sky.sea.util.PreferenceStore;
import app.storage.CachePaths;

/**
 * Static entry points that send share text or images to a chosen app or to the clipboard.
 */
public class PlatformShareUtils {

    /**
     * Plain-text sharing always goes to WhatsApp.
     */
    public static void shareText(Activity context, String text) {
        shareToWhatsapp(context, text);
    }

    /**
     * Returns null on any failure; the PNG file is left in the cache directory after sharing.
     */
    public static Uri getShareImageUri(Context context, Bitmap bitmap) {
        Uri uri = null;
        File saveFile = null;
        FileOutputStream fos = null;
        try {
            // A millisecond timestamp in the name gives each call its own file in
            // CachePaths.imageDir.
            saveFile = new File(CachePaths.imageDir, "share_image_" + System.currentTimeMillis() + ".png");
            fos = new FileOutputStream(saveFile);
            // PNG is lossless, so the quality value 90 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, "com.sky.sea.cashzine.fileprovider", saveFile);
            } else {
                uri = Uri.fromFile(saveFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when compress or the URI lookup throws.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return uri;
    }

    public static void shareImageWithInstallCheck(Activity context, String shareText, String url) {
        // The install check runs before any download starts, so no image is fetched when WhatsApp
        // is absent.
        if (AppUtils.isPackageInstalled(context, "com.whatsapp")) {
            shareImageToWhatsapp(context, shareText, url);
        } else {
            ToastUtils.showLongToast(context, R.string.please_install_the_app);
        }
    }

    /**
     * Only the "Whatsapp" channel does anything here; other channels are ignored.
     */
    public static void shareIfWhatsapp(Activity context, String channel, String shareText, String url) {
        if (channel == null || shareText == null || context == null) {
            return;
        }
        // The comparison is case-sensitive, so "whatsapp" or "WhatsApp" does nothing.
        if (channel.equals("Whatsapp")) {
            shareImageWithInstallCheck(context, shareText, url);
        }
    }

    public static void shareByChannel(Activity context, String type, String shareText, String url) {
        // A null channel, text or activity returns at once. An unknown channel reaches the default
        // case and does nothing.
        if (type == null || shareText == null || context == null) {
            return;
        }
        switch (type) {
            case "Copy":
                copyToClipboard(context, shareText);
                break;
            case "Facebook":
                // Facebook and Messenger parse the text as a link URL, so these channels expect
                // shareText to be a link.
                shareToFacebook(context, shareText);
                break;
            case "Messenger":
                shareToMessenger(context, shareText);
                break;
            case "Whatsapp":
                // With no image URL, WhatsApp gets text only; otherwise the image is downloaded
                // first.
                if (StringUtils.isEmptyObject(url)) {
                    shareToWhatsapp(context, shareText);
                } else {
                    shareImageWithInstallCheck(context, shareText, url);
                }
                break;
            case "Telegram":
                shareToTelegram(context, shareText);
                break;
            case "Line":
                shareToLine(context, shareText);
                break;
            case "Zalo":
                shareToZalo(context, shareText);
                break;
            case "Twitter":
                shareToTwitter(context, shareText);
                break;
            case "System":
                shareTextToSystem(context, shareText);
                break;
            default:
                break;
        }
    }

    public static void shareTextToSystem(Activity context, String text) {
        // No chooser and no package are set, so the system picks the target or offers the choice.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, ""); //设置邮件默认标题
        intent.putExtra(Intent.EXTRA_TEXT, text); //设置要默认分享的文本内容
        //调用系统分享
        context.startActivity(intent);
    }

    /**
     * Created lazily with no locking, so simultaneous first calls from different threads could
     * create two executors.
     */
    public static ExecutorService executor;

    /**
     * Single thread: downloads run one after another in submit order.
     */
    public static void runInBackground(final Runnable action) {
        // The executor is never shut down, so once created its thread stays alive for later
        // downloads.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        // submit wraps the task in a Future that is discarded here, so an exception thrown by a
        // download does not reach the caller.
        executor.submit(action);
    }

    /**
     * The callbacks run on whichever thread the download task uses; starting activities and toasts
     * from them depends on that thread.
     */
    public static void shareImageToWhatsapp(Activity context, String text, String url) {
        // ImageDownloadTask runs as the executor's Runnable, and its callbacks use the activity
        // captured here.
        runInBackground(new ImageDownloadTask(context, url, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadSuccess(Bitmap image) {
                // Text and image travel in one intent pinned to WhatsApp. If the cache file cannot
                // be written, the intent still goes out with text only.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setPackage("com.whatsapp");
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                Uri imageUri = getShareImageUri(context, image);
                if (imageUri != null) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                }
                // The wildcard image type covers the PNG written by getShareImageUri.
                shareIntent.setType("image/*");
                // Lets WhatsApp read the FileProvider URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    context.startActivity(shareIntent);
                } catch (Exception ex) {
                    // Any failed launch is reported as the app not being installed, whatever the
                    // cause.
                    ToastUtils.showLongToast(context, R.string.please_install_the_app);
                }
            }

            @Override
            public void onDownLoadFailed() {
                // On download failure the text goes through shareText, which checks installation
                // again and shares text only.
                PlatformShareUtils.shareText(context, text);
            }
        }));
    }

    public static void shareToWhatsapp(Activity context, String text) {
        String packageName = "com.whatsapp";
        if (!AppUtils.isPackageInstalled(context, packageName)) {
            ToastUtils.showLongToast(context, R.string.please_install_the_app);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(packageName);
        String chooseTitle = "Share to";
        // The chooser is built around a package-pinned intent, so it lists only WhatsApp.
        context.startActivity(Intent.createChooser(intent, chooseTitle));
    }

    /**
     * text must be a URL, since it becomes the link content. The callback manager is never tied to
     * activity results, so these callbacks may never run.
     */
    public static void shareToFacebook(Activity context, String text) {
        CallbackManager callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog((context));
        shareDialog.registerCallback(callbackManager, new LoginCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                LoadingDialogController.dismiss();
            }

            @Override
            public void onCancel() {
                LoadingDialogController.dismiss();
            }

            @Override
            public void onError(FacebookException error) {
                LoadingDialogController.dismiss();
            }
        });
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(text))
                .build();

        // The static show call creates its own dialog rather than using shareDialog, so the
        // callback registered above belongs to a dialog that is never shown.
        ShareDialog.show(context, content);
    }

    public static void shareToMessenger(Activity context, String text) {
        // Shows the link through MessengerDialog. Nothing here dismisses a loading dialog, unlike
        // the Telegram path.
        MessengerDialog messengerDialog = new MessengerDialog(context);
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(text))
                .build();
        messengerDialog.show(content);
    }

    /**
     * Any exception, including no activity being found, is dropped without user feedback.
     */
    public static void shareToTelegram(Activity context, String text) {
        try {
            String packageName = "org.telegram.messenger";
            if (!AppUtils.isPackageInstalled(context, packageName)) {
                ToastUtils.showLongToast(context, R.string.please_install_the_app);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.setPackage(packageName);
            String chooseTitle = "Share to";
            context.startActivity(Intent.createChooser(intent, chooseTitle));
            // The loading dialog is dismissed only on this path; the early return and the
            // exception path leave it as it was.
            LoadingDialogController.dismiss();
        } catch (Exception e) {
        }
    }

    public static void shareToLine(Activity context, String url) {
        try {
            Uri uri = Uri.parse("line://msg/text/" + URLEncoder.encode(url, "UTF-8"));
            Intent i2 = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(i2);

        } catch (Exception e) {
        }
    }

    public static void shareToZalo(Activity context, String text) {
        String packageName = "com.zing.zalo";
        if (!AppUtils.isPackageInstalled(context, packageName)) {
            ToastUtils.showLongToast(context, R.string.please_install_the_app);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(packageName);
        String chooseTitle = "Share to";
        context.startActivity(Intent.createChooser(intent, chooseTitle));
    }

    public static void shareToTwitter(Activity context, String text) {
        String packageName = "com.twitter.android";
        if (!AppUtils.isPackageInstalled(context, packageName)) {
            ToastUtils.showLongToast(context, R.string.please_install_the_app);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(packageName);
        String chooseTitle = "Share to";
        context.startActivity(Intent.createChooser(intent, chooseTitle));
    }

    public static void copyToClipboard(Activity context, String text) {
        // The text is copied before either message is chosen, so the copy happens whatever
        // feedback follows.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText(null, text);
        clipboardManager.setPrimaryClip(data);

        // The timestamp is only read here; the dialog path presumably sets it. With the default 0,
        // the dialog shows.
        long lastTime = PreferenceStore.getLong("not_show_copy_suc_dialog", 0L);
        // Span in hours converted to ms: 24 becomes 24*60*60000 = 86,400,000. Int arithmetic
        // overflows above about 596 hours.
        long spanTime = PreferenceStore.getInt("share_show_tips_time_span", 24) * 60 * 60000;
        // Example: a lastTime one hour ago gives a difference of 3,600,000 ms, below the
        // 86,400,000 default span, so only the toast shows.
        if (System.currentTimeMillis() - lastTime < spanTime) {
            ToastUtils.showLongToast(context, R.string.copy_success);
        } else {
            new PopupBuilder.DialogBuilder(context)
                    .setAutoDismiss(true)
                    .withDialog(new ShareCopySuccessDialog(context))
                    .show();
        }
    }
}
