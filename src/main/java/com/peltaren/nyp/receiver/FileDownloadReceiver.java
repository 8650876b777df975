/*
 * Handles download broadcasts. When a download completes and its id matches the stored app-update
 * id, it finds the file the download service actually wrote, wraps it in a URI suited to the
 * Android version and passes it to the installer helper. Other download ids are ignored, and a
 * notification click does nothing.
 */
package com.peltaren.nyp.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.helper.ToastHelper;
import com.peltaren.nyp.utils.AppUtil;

import java.io.File;

public class FileDownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        String action = intent.getAction();
        if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downId == AppPreferences.getAppUpdateId()) {
                // Returns null when the download service has no completed file for this id, for
                // instance after a failed download.
                Uri uri = manager.getUriForDownloadedFile(downId);        //取得APK的uri
                if (uri != null) {
                    //下载服务实际保存的文件（同名文件已存在时会改名）
                    Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downId));
                    cursor.moveToFirst();
                    // Takes the path part of the COLUMN_LOCAL_URI value to get the real file name,
                    // which may differ from the requested one.
                    String fileName = Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath();
                    cursor.close();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(context, "com.peltaren.nyp.fileprovider", new File(fileName));
                    } else {
                        uri = Uri.fromFile(new File(fileName));
                    }
                    AppUtil.installApk(context, uri);
                } else {
                    ToastHelper.showToast(context, "版本更新失败");
                }
            }
        } else if (action.equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {

        }

    }

}
