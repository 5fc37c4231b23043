/*
 * Downloads an update package from a URL passed in the start intent, shows its progress in a
 * custom notification with a cancel button, and opens the system installer when it finishes.
 * onStartCommand stores the URL, registers the cancel receiver, posts the notification and starts
 * a background thread that runs downloadFile. That thread never touches views; it sends messages
 * to the handler, which refreshes the notification or, at the end, removes it and calls
 * installApk. The download thread and the cancel receiver share the cancelled flag, and
 * showNotification must run before any handler message because both read the notification fields.
 */
package com.sky.sea.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.sky.sea.cashzine.R;
import com.sky.sea.home.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateService extends Service {
    public String downloadUrl;
    public String saveDir;
    public String fileName;
    public NotificationManager notificationManager;
    public Notification notification;
    /**
     * Written by the cancel receiver and by the download loop at end of stream; the loop checks it
     * after each chunk so a tap stops the transfer.
     */
    public boolean cancelled = false;
    /**
     * Last percentage sent to the handler, so one message goes out per whole percent rather than
     * per 1024-byte read.
     */
    public int lastProgress = 0;
    /**
     * Created with the service object, so messages are handled on the thread that built the
     * service, where notification views may be changed.
     */
    public Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    int tmprogress = msg.arg1;
                    if (tmprogress < 100) {
                        // The same RemoteViews object is changed in place and the whole
                        // notification is re-posted below under id 0.
                        RemoteViews contentView = notification.contentView;
                        contentView.setTextViewText(R.id.tv_progress, tmprogress + "%");
                        contentView.setProgressBar(R.id.progressbar, 100, tmprogress,false);

                    } else {
                        // At 100% the service only stops itself; the message with what 2 that
                        // follows in the queue still removes the notification and starts the
                        // install.
                        UpdateService.this.stopSelf();
                    }
                    notificationManager.notify(0, notification);
                    break;
                case 2:
                    notificationManager.cancel(0);
                    installApk();
                    break;
            }
        };
    };

    public UpdateService() {

    }

    public static Intent createDownloadIntent(final Context context,String durl){
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra("downloadurl", durl);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        downloadUrl = intent.getStringExtra("downloadurl");
        // Without mounted external storage nothing is downloaded and only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The app's own files, which no other app can write, so the file installed is the one downloaded.
            saveDir = getFilesDir().getAbsolutePath() + "/update";
            fileName = "ShareMoney.apk";
            registerCancelReceiver();
            showNotification();
            Thread updateThread = new Thread(new DownloadRunnable());
            updateThread.start();
        } else {
            Toast.makeText(UpdateService.this, "SD card does not exist.", Toast.LENGTH_SHORT).show();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public final void showNotification() {
        notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        long when = System.currentTimeMillis();
        notification = new Notification(R.drawable.icon, "Start downloading", when);
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notify_update_layout);
        contentView.setTextViewText(R.id.name, "Downloading");
        Intent intent2 = new Intent("canceled");
        intent2.putExtra("canceled", "canceled");
        int flags;
        // Android 12 and later require every PendingIntent to state its mutability;
        // FLAG_CANCEL_CURRENT replaces any earlier intent with the same request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
        }else {
            flags = PendingIntent.FLAG_CANCEL_CURRENT;
        }
        // The broadcast action and extra must match what CancelReceiver and registerCancelReceiver
        // check, or the button does nothing.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 1, intent2,flags);
        contentView.setOnClickPendingIntent(R.id.cancle, pendingIntent);
        notification.contentView = contentView;
        Intent intent= new Intent(this, MainActivity.class);
        int flags2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags2 = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
        }else {
            flags2 = PendingIntent.FLAG_CANCEL_CURRENT;
        }
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,intent,flags2);
        notification.contentIntent = contentIntent;
        notificationManager.notify(0, notification);
    }

    public final void downloadFile() {
        try {
            if (downloadUrl == null) {
                return;
            }
            URL url = new URL(downloadUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Expected length in bytes from the response headers, used as the denominator for the
            // percentage.
            int totalFileSize = conn.getContentLength();
            File file = new File(saveDir);
            if (!file.exists()) {
                file.mkdir();
            }
            File apkFile = new File(saveDir, fileName);
            InputStream is = conn.getInputStream();
            FileOutputStream fos = new FileOutputStream(apkFile);
            byte[] buffer = new byte[1024];
            int downloadedFileSize = 0;
            int readLen = 0;
            while (true) {
                readLen = is.read(buffer);
                downloadedFileSize += readLen;
                // Example: with 2,000,000 bytes expected, 20 reads of 1024 give 20,480 bytes,
                // 1.024 times 100 is 1, which passes the check below against lastProgress 0, so 1%
                // is sent.
                int progress = (int) (((float) downloadedFileSize / totalFileSize) * 100);
                if (progress >= lastProgress + 1) {
                    lastProgress = progress;
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = progress;
                    handler.sendMessage(message);
                }
                // The end-of-stream test comes after the progress update, so the last percentage
                // is posted before the install message.
                if (readLen <= 0) {
                    handler.sendEmptyMessage(2);
                    // Also setting the flag here makes the state after a finished download look
                    // the same as after a cancel.
                    cancelled = true;
                    break;
                }
                fos.write(buffer, 0, readLen);
                // set by the cancel receiver
                if (cancelled) {
                    break;
                }
            }
            is.close();
            fos.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.toString();
            e.printStackTrace();
        }
    }

    public final void installApk() {
        File apkFile = new File(saveDir, fileName);
        if (!apkFile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for this app; from Android 7 a file
            // URI given to another app throws, so a content URI with a read grant is used.
            uri = FileProvider.getUriForFile(this, "com.sky.sea.cashzine.fileprovider", apkFile);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // The installer reads a file URI itself, so the folder and the file are opened to it for reading.
            apkFile.getParentFile().setExecutable(true, false);
            apkFile.setReadable(true, false);
            uri = Uri.parse("file://" + apkFile.toString());
        }
        i.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(i);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public class DownloadRunnable implements Runnable {

        public void run() {
            downloadFile();
        }

    }

    public class CancelReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String canceled = intent.getStringExtra("canceled");
            // Only broadcasts carrying the expected extra stop the download; the notification is
            // removed and the service stops while the thread exits at its next flag check.
            if ("canceled".equals(canceled)) {
                cancelled = true;
                notificationManager.cancel(0);
                UpdateService.this.stopSelf();
            }
        }

    }

    public void registerCancelReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("canceled");
        BroadcastReceiver broadcastReceiver = new CancelReceiver();
        // Not exported, so the receiver gets only broadcasts from this app, such as the
        // notification's cancel button.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
