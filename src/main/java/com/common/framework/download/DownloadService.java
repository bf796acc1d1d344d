/*
 * Downloads an APK through the system DownloadManager and opens the package installer when the
 * download finishes. onStartCommand reads the title and URL extras, then checks the download id
 * stored in SharedPrefsOther. A zero id, or a download that finished or failed, starts a new
 * download, while a pending, running or paused one only shows a toast. initDownloadManager deletes
 * the old file, enqueues the request, stores its id and registers a completion receiver. That
 * receiver stores the completed id, starts the installer and stops the service, and onDestroy then
 * unregisters the receiver.
 */
package com.common.framework.download;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.common.app.data.sharedpreferences.SharedPrefsOther;
import com.common.framework.util.AppUtil;
import com.common.framework.util.AspLog;

import java.io.File;

/**
 * 下载服务
 */

public class DownloadService extends Service {
    private static final String TAG = "DownloadService";

    private DownloadManager downloadManager;
    /**
     * At most one receiver is registered at a time; it is replaced on each new enqueue and
     * unregistered in onDestroy.
     */
    private DownloadCompleteReceiver completeReceiver;

    private String title;
    private String downloadUrl;


    @Override
    public void onCreate() {
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent keeps the title and URL from an earlier start; on a new instance both are
        // null, so the check below skips the download.
        if (intent != null) {
            title = intent.getExtras().getString("title");
            downloadUrl = intent.getExtras().getString("downloadUrl");
        }

        // The name is built from AppUtil.getVersionName, so a value of 1.2 gives acc369_1.2.apk.
        String fileName = String.format("acc369_%s.apk", AppUtil.getVersionName(this));
        AspLog.v(TAG, String.format("title:%s, fileName:%s, downloadUrl:%s", title, fileName, downloadUrl));

        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(downloadUrl)) {
            long downloadId = SharedPrefsOther.getInstance().getDownloadId();  // 上次的下载id
            AspLog.v(TAG, "old downloadId:" + downloadId);
            if (downloadId == 0) {  // 首次下载
                initDownloadManager(downloadUrl, title, fileName);
            } else {    // 上次已经开启下载,看是否完成
                // This is also false when DownloadManager has no row for the stored id, so a stale
                // id leads to a new download.
                if (isDownloading(downloadId)) {    // 还在下载中,toast提示
                    Toast.makeText(this, "正在下载...", Toast.LENGTH_SHORT).show();
                } else {    // 上一次下载结束，开始本次下载
                    initDownloadManager(downloadUrl, title, fileName);
                }
            }
        }

        // Returns the base Service value; the service keeps running until the receiver calls
        // stopSelf.
        return super.onStartCommand(intent, flags, startId);
    }

    private void initDownloadManager(String downloadUrl, String title, String fileName) {
        String filePath = AppUtil.getCacheDirPath(this) + fileName;
        AspLog.v(TAG, "filePath:" + filePath);

        File file = new File(filePath);
        // Any earlier APK at the same path is removed before the new download writes there.
        if (file.exists()) {
            file.delete();
        }

        // The earlier receiver is unregistered before it is replaced, so only one completion
        // receiver stays active.
        if (completeReceiver != null) {
            unregisterReceiver(completeReceiver);   // 关闭上一次的广播
        }
        completeReceiver = new DownloadCompleteReceiver();
        Uri uri = Uri.parse(downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);  // 创建请求
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);    // 设置下载网络
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(Uri.fromFile(file));   // 下载存放路径
        request.setTitle(title);    // 设置通知栏的title

        long downloadId = downloadManager.enqueue(request);
        // The id is stored so that a later start, even in a new service instance, can look up the
        // status of this download.
        SharedPrefsOther.getInstance().saveDownloadId(downloadId);

        // The filter matches every download-complete broadcast, not only this id.
        registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Reads the status column for the id; paused, pending and running count as in progress, while
     * success, failure or no row return false.
     */
    private boolean isDownloading(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        // Try-with-resources closes the cursor on every return path.
        try (Cursor cursor = downloadManager.query(query)) {
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                switch (status) {
                    case DownloadManager.STATUS_PAUSED:
                        AspLog.v(TAG, "status: STATUS_PAUSED");
                        return true;
                    case DownloadManager.STATUS_PENDING:
                        AspLog.v(TAG, "status: STATUS_PENDING");
                        return true;
                    case DownloadManager.STATUS_RUNNING:
                        AspLog.v(TAG, "status: STATUS_RUNNING");
                        return true;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        AspLog.v(TAG, "status: STATUS_SUCCESSFUL");
                        return false;
                    case DownloadManager.STATUS_FAILED:
                        AspLog.v(TAG, "status: STATUS_FAILED");
                        return false;
                }
            }
        }

        return false;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        if (completeReceiver != null) {
            unregisterReceiver(completeReceiver);   // 关闭广播
        }

        super.onDestroy();
    }


    class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long completeId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                AspLog.v(TAG, "onReceive() downloadId:" + completeId);
                // Stores the finished id, so a later start finds a completed status and enqueues
                // again; a missing extra stores -1.
                SharedPrefsOther.getInstance().saveDownloadId(completeId);

                // DownloadManager returns null here when the download did not succeed, and
                // installApk then logs and returns.
                Uri apkUri = downloadManager.getUriForDownloadedFile(completeId);    // 获取下载文件的Uri

                installApk(apkUri);    // 安装acc369

                // Stopping the service runs onDestroy, which unregisters this receiver.
                stopSelf(); // 停止自身
            }
        }

        private void installApk(Uri apkUri) {
            if (apkUri == null) {
                AspLog.e(TAG, "warn: apk uri is null...");
                return;
            }

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // NEW_TASK is needed because the installer is started from a service context, not from
            // an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AspLog.v(TAG, "install 369 apk.......");
            startActivity(intent);
        }
    }
}
