/*
 * Downloads an app update from the URL passed as the "url" extra, shows progress in a custom
 * notification and hands the finished file to the system package installer. FileDownloader
 * callbacks feed updateHandler with what 1 for done, 2 for progress and 3 for failure; the handler
 * updates or cancels notification 0 and stops the service. Progress also goes out as MainEvent
 * 10035, and on failure the URL is opened in a viewing app instead. The notification, its
 * RemoteViews and the manager are created on each start and shared with the handler, so the
 * notification is shown before the download begins.
 */
package com.i3020.merchant.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.content.FileProvider;

import com.i3020.merchant.R;
import com.i3020.merchant.bean.MainEvent;
import com.i3020.merchant.config.StorageDirs;
import com.i3020.merchant.util.FileDownloader;
import com.i3020.merchant.util.AppUtils;
import com.i3020.merchant.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * <p>
 * App更新服务
 */
public class UpdateService extends Service {

    /**
     * Holds the URL from the latest start command; it is reused as the fallback target on failure.
     */
    private String downloadUrl;
    private Context appContext;
    /**
     * Holds the last percentage forwarded; progress is forwarded again only once it is more than 5
     * points past this.
     */
    private int downloadedPercent;
    /**
     * The notification, its content view and the manager are set by the show methods and then
     * changed by updateHandler. All three stay null until a start arrives with a non-empty url.
     */
    private Notification notification;
    private RemoteViews remoteViews;
    private NotificationManager notificationManager;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showNotificationApi16(Context context) {
        // This path uses a Builder with a custom RemoteViews as content. Auto-cancel is off so a
        // tap does not dismiss the notification mid-download, and id 0 is the same id later
        // updated and cancelled.
        notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_update_main);
        notification = new Notification.Builder(context.getApplicationContext())
                .setAutoCancel(false)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setWhen(System.currentTimeMillis())
                .setContent(remoteViews)
                .build();
        remoteViews.setTextViewText(R.id.textProgress, "下载中....0%");
        remoteViews.setProgressBar(R.id.progressBar, 100, 0, false);
        notificationManager.notify(0, notification);
    }

    private void showLegacyNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_update_main);
        // Before API 16 the notification is filled in field by field on a bare Notification.
        notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.tickerText = "正在下载";
        notification.contentView = remoteViews;
        notification.icon = R.mipmap.ic_launcher;
        remoteViews.setTextViewText(R.id.textProgress, "下载中....0%");
        remoteViews.setProgressBar(R.id.progressBar, 100, 0, false);
        notificationManager.notify(0, notification);
    }

    /**
     * The Handler is built during service construction on the main thread, so notification and
     * toast work posted from the download callbacks runs there.
     */
    Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    AppUtils.showToast(appContext, "下载完成");
                    notificationManager.cancel(0);
                    stopSelf();
                    break;
                case 2:
                    // obj carries the boxed Integer percentage from onProgress. Re-notifying with
                    // the same id refreshes the existing notification rather than adding a new
                    // one.
                    int percentage = (int) msg.obj;
                    remoteViews.setTextViewText(R.id.textProgress, "正在下载...." + percentage + "%");
                    remoteViews.setProgressBar(R.id.progressBar, 100, percentage, false);
                    notificationManager.notify(0, notification);
                    break;
                case 3:
                    AppUtils.showToast(appContext, "下载失败");
                    notificationManager.cancel(0);
                    // On failure the download URL is handed to any app that can view it, such as a
                    // browser.
                    openUrl(downloadUrl);
                    stopSelf();
                    break;
            }
        }
    };

    private void openUrl(String downloadUrl) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(downloadUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The activity is started from the application context, which needs NEW_TASK.
        getApplication().startActivity(intent);
    }

    private void installApk(String path) {
        LogUtils.logError("跳转到安装界面");
        Intent mInstall = new Intent();
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            mInstall.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(appContext, "com.i3020.merchant.provider", new File(path));
        } else {
            imageUri = Uri.fromFile(new File(path));
        }
        mInstall.setDataAndType(imageUri, "application/vnd.android.package-archive");
        mInstall.setAction(Intent.ACTION_VIEW);
        mInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mInstall);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = UpdateService.this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is null when the system restarts the service after killing it; in that case
        // nothing is downloaded.
        if (intent != null) {
            downloadUrl = intent.getStringExtra("url");
            LogUtils.logError("下载地址：" + downloadUrl);
            if (!TextUtils.isEmpty(downloadUrl)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    showNotificationApi16(UpdateService.this);
                } else {
                    showLegacyNotification(UpdateService.this);
                }

                // The value is reset on each start so a new download is measured from 0.
                downloadedPercent = 0;
                FileDownloader.getInstance().download(downloadUrl, StorageDirs.getDownloadDir(),
                        new FileDownloader.DownloadListener() {
                            @Override
                            public void onError() {
                                updateHandler.sendEmptyMessage(3);
                            }

                            @Override
                            public void onProgress(int progress) {
                                // For example, with 0 last reported, progress 6 is forwarded and
                                // stored; 11 is skipped because the difference is only 5, and 12
                                // is forwarded. A final 100 may be skipped here, and onComplete
                                // covers it by posting 100.
                                if (progress - downloadedPercent > 5) {
                                    downloadedPercent = progress;
                                    Message message = new Message();
                                    message.what = 2;
                                    message.obj = downloadedPercent;

                                    updateHandler.sendMessage(message);

                                    MainEvent mainEvent = new MainEvent(10035);
                                    mainEvent.setObj(downloadedPercent);
                                    EventBus.getDefault().post(mainEvent);
                                }
                            }

                            @Override
                            public void onComplete(String filePath) {
                                // The installer is launched before message 1, which then cancels
                                // the notification and stops the service.
                                installApk(filePath);

                                updateHandler.sendEmptyMessage(1);
                                //通知下载完成
                                MainEvent mainEvent = new MainEvent(10035);
                                mainEvent.setObj(100);
                                EventBus.getDefault().post(mainEvent);

                            }
                        });
            }
        }

        // Service's default return asks the system to restart the service, possibly with a null
        // intent, which is the case guarded above.
        return super.onStartCommand(intent, flags, startId);
    }
}
