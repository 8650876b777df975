/*
 * Asks the server for the latest app version and offers to download it when it is newer.
 * checkUpdate sends an NYPDataTransport request to USER_VERSION with type 1 and compares the
 * returned version code with the installed one. When the server's code is higher, it shows a
 * dialog whose confirm button calls downloadApk and stores the DownloadManager task id through
 * AppPreferences. downloadApk queues the APK for the public Download directory, with a system
 * notification.
 */
package com.peltaren.nyp.helper;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.base.animation.FlipEnter.FlipTopEnter;
import com.peltaren.nyp.base.animation.FlipExit.FlipVerticalExit;
import com.peltaren.nyp.bean.Version;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.utils.AppUtil;
import com.peltaren.nyp.utils.DialogUtil;
import com.peltaren.nyp.widget.SimpleDialog;

import java.io.File;

/**
 * 应用更新
 */
public class UpdateHelper {


    /**
     * 更新应用程序
     */
    public static void checkUpdate(final Context context, final boolean needNotice, final boolean showProgress) {
        // The installed version code is read once, before the request, and the callback compares
        // against it.
        final int appVersionCode = AppUtil.getAppVersionCode(context);

        NYPDataTransport transport = NYPDataTransport.create(NYPConstants.USER_VERSION);
        transport.addParam("type", 1);
        // The "checking" progress dialog is attached only when showProgress is set.
        if (showProgress) {
            transport.addProgressing(context, "检查中...");
        }
        transport.execute(new NYPDataListener<Version>() {
            @Override
            public void onSuccess(final Version result) {
                // A null result ends the check silently.
                if (result != null) {
                    final String downloadUrl = result.url;
                    int versionCode = result.versions;
                    // An equal or lower server code counts as up to date. The toast appears only
                    // when needNotice is set.
                    if (versionCode <= appVersionCode) {
                        if (needNotice) {
                            ToastHelper.showSingleToast(context, "当前已是最新版本");
                        }
                    } else {
                        // The file name uses the installed version code, so code 5 gives
                        // "easy_auction_update_5.apk".
                        final String apkName = "easy_auction_update_" + AppUtil.getAppVersionCode(context) + ".apk";
                        DialogUtil.showSimpleAnimDialog(context, "温馨提示", "有新版本可以更新哦！", "更新", new FlipTopEnter(), new FlipVerticalExit(), new SimpleDialog.OnSimpleClickListener() {
                            @Override
                            public void OnCancelClickListener(SimpleDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void OnConfirmClickListener(SimpleDialog dialog) {
                                // The download id returned by enqueue is saved so getAppUpdateId
                                // can find this download later.
                                AppPreferences.setAppUpdateId(downloadApk(context, downloadUrl, apkName));
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFail(int failCode, String msg) {
                // Failures are ignored unless needNotice is set, in which case the listener's
                // default failure handling runs.
                if (needNotice) {
                    super.onFail(failCode, msg);
                }
            }
        }, Version.class);
    }


    /**
     * 下载APP安装包
     *
     * @param context     上下文
     * @param downloadUrl 下载地址
     * @param apkName     apk名称
     * @return 下载任务id
     */
    public static long downloadApk(Context context, String downloadUrl, String apkName) {
        try {
            // This creates the Download directory when it is missing. Any error here is swallowed
            // and the download is still enqueued.
            File file = new File(Environment.getExternalStorageDirectory() + "/Download");
            if (file != null && !file.exists()) {
                file.mkdirs();
            }
        } catch (Throwable throwable) {

        }

        //处理下载
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        // The notification shows while the file downloads and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);//设置通知栏显示
        request.setDestinationInExternalPublicDir("Download", apkName); //保存到指定目录
        request.setTitle("农易拍");
        request.setDescription("正在下载农易拍APP");
        // The MIME type records the downloaded file as an Android package archive.
        request.setMimeType("application/vnd.android.package-archive"); //设置文件类型
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue hands the request to the system DownloadManager and returns that download's id.
        return manager.enqueue(request);
    }

}
