/*
 * Turns a pushed JSON payload into a system notification. processCustomMessage parses the payload
 * into a PushMessageResponse. resultControl then asks JumpHelper for the Intent the notification
 * should open, and it stops when none comes back. sendToNotification fills in defaults, builds a
 * PendingIntent and picks one of four layouts from the push format. The three image layouts load
 * the picture asynchronously and post from the loader's callback, and they fall back to the
 * text-only layout when loading fails. All of them post on the one channel id, which must be
 * registered on Android 8 and later before anything is posted.
 */
package com.sky.sea.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.util.LogUtils;
import com.sky.sea.cashzine.R;
import com.sky.sea.util.JumpHelper;
import com.sky.sea.util.ImageUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class ProcessCustomMessage {

    /**
     * Instance field, so each instance holds its own copy of the simple class name used as the log
     * tag.
     */
    public String TAG = ProcessCustomMessage.class.getSimpleName();

    /**
     * Must match between channel registration and every builder below, or notifications on Android
     * 8 and later would target a channel that was never registered.
     */
    private static final String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID";
    private static final String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME";

    /**
     * Registers the high-importance push channel only when it is absent, so an existing channel is
     * left as it is. Before Android 8 there are no channels, so nothing happens.
     */
    public static void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(PUSH_CHANNEL_ID);
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }


    /**
     * 樣式 1 nomal : The title and content do not display a picture.
     */
    private void getDefaultNotification(NotificationManager notificationManager, Context context, String title, String message, long callbackTime,
                                        PendingIntent pendingIntent, int nid) {

        // Text-only style, also used as the fallback when an image style cannot load its picture.
        // Auto-cancel removes the notification once tapped, and setWhen shows the message's own
        // time rather than the posting time.
        Notification notification = new NotificationCompat.Builder(context, PUSH_CHANNEL_ID)
                .setChannelId(PUSH_CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_notification)
                .setWhen(callbackTime)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setTicker(message)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .build();

        // Posting with an id already in use replaces that notification instead of adding a second
        // one.
        notificationManager.notify(nid, notification);
    }

    /**
     * A fresh RemoteViews is built on each call, so the bitmap and texts of one push are not
     * shared with another.
     */
    private RemoteViews getBigContentView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_big_article_layout);
    }

    /**
     * 樣式 4 Large_image : custom layout with a large image; falls back to
     * the default style when the image fails to load.
     */
    private void getBigImageNotification(NotificationManager notificationManager, Context context, final String title, final String message,
                                         final long callbackTime, final PendingIntent pendingIntent, final int nid, String picUrl) {
        // This ImageView is never added to a layout here. It only serves as the target the loader
        // requires, and the bitmap itself arrives through the callback.
        ImageView mImageView = new ImageView(context);
        // Loading is asynchronous, so this method returns before anything is posted. Title,
        // message, time, intent and nid are captured and used when the callback fires.
        ImageUtils.loadImageWithCallback(context, picUrl, mImageView, new BitmapLoadCallBack<View>() {
            @Override
            public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                RemoteViews mBigRemoteView = getBigContentView(context);
                // Only the expanded view receives the picture. The collapsed view from
                // getSmallContentView carries just the title and message.
                mBigRemoteView.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                mBigRemoteView.setTextViewText(R.id.tv_notify_title_small, title);
                mBigRemoteView.setTextViewText(R.id.tv_notify_content_small, message);

                RemoteViews mSmallRemoteView = getSmallContentView(context);
                mSmallRemoteView.setTextViewText(R.id.tv_notify_title_small, title);
                mSmallRemoteView.setTextViewText(R.id.tv_notify_content_small, message);

                // The small view is shown while collapsed and the big one when expanded. Plain
                // title and text are set as well.
                Notification notification = new NotificationCompat.Builder(context, PUSH_CHANNEL_ID)
                        .setChannelId(PUSH_CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_notification)
                        .setWhen(callbackTime)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setTicker(message)
                        .setContentText(message)
                        .setContentIntent(pendingIntent)
                        .setCustomContentView(mSmallRemoteView)
                        .setCustomBigContentView(mBigRemoteView)
                        .build();
                notificationManager.notify(nid, notification);
            }

            @Override
            public void onLoadFailed(View container, String uri, Drawable drawable) {
                // The fallback reuses the same nid and PendingIntent, so the push still appears,
                // as text only.
                getDefaultNotification(notificationManager, context, title, message, callbackTime, pendingIntent, nid);
            }
        });
    }

    /**
     * Expanded layout for the left-image style. It uses the same view ids as the other image
     * layouts, so the same setters fill it.
     */
    private RemoteViews getLeftImageContentView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_left_image_layout);
    }

    /**
     * 樣式 2 Left_side_images : custom layout with a side image; falls back to
     * the default style when the image fails to load.
     */
    private void getLeftImageNotification(NotificationManager notificationManager, Context context, final String title, final String message,
                                          final long callbackTime, final PendingIntent pendingIntent, final int nid, String picUrl) {
        ImageView mImageView = new ImageView(context);
        ImageUtils.loadImageWithCallback(context, picUrl, mImageView, new BitmapLoadCallBack<View>() {
            @Override
            public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                // Same flow as the large-image style, and only the expanded layout differs.
                RemoteViews mBigRemoteView = getLeftImageContentView(context);
                mBigRemoteView.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                mBigRemoteView.setTextViewText(R.id.tv_notify_title_small, title);
                mBigRemoteView.setTextViewText(R.id.tv_notify_content_small, message);

                RemoteViews mSmallRemoteView = getSmallContentView(context);
                mSmallRemoteView.setTextViewText(R.id.tv_notify_title_small, title);
                mSmallRemoteView.setTextViewText(R.id.tv_notify_content_small, message);

                Notification notification = new NotificationCompat.Builder(context, PUSH_CHANNEL_ID)
                        .setChannelId(PUSH_CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_notification)
                        .setWhen(callbackTime)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setTicker(message)
                        .setContentText(message)
                        .setContentIntent(pendingIntent)
                        .setCustomContentView(mSmallRemoteView)
                        .setCustomBigContentView(mBigRemoteView)
                        .build();
                notificationManager.notify(nid, notification);

            }

            @Override
            public void onLoadFailed(View container, String uri, Drawable drawable) {
                getDefaultNotification(notificationManager, context, title, message, callbackTime, pendingIntent, nid);
            }
        });
    }

    /**
     * Expanded layout for the right-image style, with the same view ids as the other image
     * layouts.
     */
    private RemoteViews getRightImageContentView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_right_image_layout);
    }

    /**
     * 樣式 3 Right_side_images : custom layout with a side image; falls back to
     * the default style when the image fails to load.
     */
    private void getRightImageNotification(NotificationManager notificationManager, Context context, final String title, final String message,
                                           final long callbackTime, final PendingIntent pendingIntent, final int nid, String picUrl) {
        ImageView mImageView = new ImageView(context);
        ImageUtils.loadImageWithCallback(context, picUrl, mImageView, new BitmapLoadCallBack<View>() {
            @Override
            public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                // Same flow as the other image styles, using the right-image layout for the
                // expanded view.
                RemoteViews mBigRemoteView = getRightImageContentView(context);
                mBigRemoteView.setImageViewBitmap(R.id.iv_notify_small, bitmap);
                mBigRemoteView.setTextViewText(R.id.tv_notify_title_small, title);
                mBigRemoteView.setTextViewText(R.id.tv_notify_content_small, message);

                RemoteViews mSmallRemoteView = getSmallContentView(context);
                mSmallRemoteView.setTextViewText(R.id.tv_notify_title_small, title);
                mSmallRemoteView.setTextViewText(R.id.tv_notify_content_small, message);

                Notification notification = new NotificationCompat.Builder(context, PUSH_CHANNEL_ID)
                        .setChannelId(PUSH_CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_notification)
                        .setWhen(callbackTime)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setTicker(message)
                        .setContentText(message)
                        .setContentIntent(pendingIntent)
                        .setCustomContentView(mSmallRemoteView)
                        .setCustomBigContentView(mBigRemoteView)
                        .build();
                notificationManager.notify(nid, notification);
            }

            @Override
            public void onLoadFailed(View container, String uri, Drawable drawable) {
                getDefaultNotification(notificationManager, context, title, message, callbackTime, pendingIntent, nid);
            }
        });
    }

    /**
     * Collapsed layout shared by all three image styles. Only its two text views are filled.
     */
    private RemoteViews getSmallContentView(Context context) {
        return new RemoteViews(context.getPackageName(), R.layout.notify_small_layout);
    }

    /**
     * 5 判断通知的类型，
     */
    private void sendToNotification(Context context, String title, String message, Intent intent, PushMessageResponse pushMessageResponse) {

        try {
            Log.d(TAG, "showMature Notification");

            // use the message's create time if present, otherwise the current time
            long callbacktime;
            // CreateTime is parsed as yyyy-MM-dd HH:mm:ss in the device's default time zone. A
            // null, empty or unparsable value falls back to the current time, so callbacktime is
            // set on every branch.
            if (pushMessageResponse.getCreateTime() != null && !pushMessageResponse.getCreateTime().isEmpty()) {
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = inputFormat.parse(pushMessageResponse.getCreateTime());
                    if (date == null) {
                        callbacktime = System.currentTimeMillis();
                    } else {
                        callbacktime = date.getTime();
                    }
                } catch (ParseException e) {
                    callbacktime = System.currentTimeMillis();
                }
            } else {
                callbacktime = System.currentTimeMillis();
            }

            Log.e(TAG, "showMature Notification");


            // A blank title is replaced by the app name, so the heading is never empty.
            if (TextUtils.isEmpty(title)) {
                title = context.getResources().getString(R.string.app_name);
            }
            // Add a fixed message when push messages
            if (TextUtils.isEmpty(message)) {
                message = "You have a new message";
            }

            // Random integer to identify the notification, you can record nid
            // for when there is a need to cancel the notification
            final int nid = new Random().nextInt();

            // nid is a random int, negatives included. It serves both as this request code and as
            // the notification id, so each push normally gets its own PendingIntent and entry, and
            // a repeated value would replace the earlier one. FLAG_CANCEL_CURRENT drops any
            // earlier PendingIntent with that code so the new Intent's extras apply. From Android
            // 12 a mutability flag is required, hence FLAG_IMMUTABLE there.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, nid, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The channel is registered here as well, because this path does not rely on
            // createNotificationChannel having been called. Registering an id that already exists
            // does not create a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // Without an image URL the format is forced to "1" on the response object itself, so a
            // missing picture always gives the text-only style, whatever format the server sent.
            if (pushMessageResponse.getPushImage() == null || TextUtils.isEmpty(pushMessageResponse.getPushImage())) {
                pushMessageResponse.setPushFormat("1");
            }
            // With an image present and a null format, the switch throws, and the outer catch ends
            // the call without posting anything.
            String style = pushMessageResponse.getPushFormat();
            // Controls the style of the notice. Background processing logic
            // server just by changing the number of different styles to control
            // the device's display.
            switch (style) {
                case "1":// Normal
                    getDefaultNotification(notificationManager, context, title, message, callbacktime, pendingIntent, nid);
                    break;
                case "2":// Left_side_images
                    getLeftImageNotification(notificationManager, context, title, message, callbacktime, pendingIntent, nid, pushMessageResponse.getPushImage());
                    break;
                case "3":// Right_side_images
                    getRightImageNotification(notificationManager, context, title, message, callbacktime, pendingIntent, nid, pushMessageResponse.getPushImage());
                    break;
                case "4":// Large_image
                    getBigImageNotification(notificationManager, context, title, message, callbacktime, pendingIntent, nid, pushMessageResponse.getPushImage());
                    break;
                // Any format other than "1" to "4" shows the text-only style.
                default:
                    getDefaultNotification(notificationManager, context, title, message, callbacktime, pendingIntent, nid);
                    break;
            }
        } catch (Exception e) {
            // Any failure during preparation is only printed, and the push is dropped without a
            // notification.
            e.printStackTrace();
        }
    }

    /**
     * 6 解析推送数据
     */
    public void processCustomMessage(Context context, String title, String message) {
        // Type must be an integer string because it selects the jump target. Content becomes the
        // body, and the title comes from the caller. A null parse result or a non-numeric Type
        // throws here, is logged, and nothing is shown.
        try {
            LogUtils.e(message);
            PushMessageResponse pushMessageResponse = PushMessageResponse.getclazz(message);
            int index = Integer.parseInt(pushMessageResponse.getType());
            resultControl(index, context, title, pushMessageResponse.getContent(), pushMessageResponse);

        } catch (Exception e) {
            LogUtils.e("" + e.getMessage());
        }
    }

    /**
     * index is turned back into a string for JumpHelper, so a Type of "03" reaches it as "3". When
     * no Intent results, the push is dropped silently and no notification appears.
     */
    public void resultControl(int index, Context context, String title, String message, PushMessageResponse pushMessageResponse) {
        Intent intent = JumpHelper.resolveJumpIntent(context, index + "", pushMessageResponse.getUrl(), pushMessageResponse.getExtra());
        if (intent != null) sendToNotification(context, title, message, intent, pushMessageResponse);
    }

}
