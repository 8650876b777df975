/*
 * Uploads images as multipart requests through HttpUtil.sendMultipart, running on a new thread and
 * handling the response on the main thread. A JSON reply whose status is 1 counts as success, and
 * the returned URL or URLs are passed to ImageUploadListener.onUploadSuccess. On a request error,
 * any other status, or a JSON parsing failure, the progress dialog is hidden through
 * ProgressDialogUtil and the listener is not called. On success, closing the dialog is left to the
 * listener.
 */
package com.peltaren.nyp.helper;

import com.google.gson.reflect.TypeToken;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.utils.HttpUtil;
import com.peltaren.nyp.utils.JsonUtil;
import com.peltaren.nyp.utils.LogUtil;
import com.peltaren.nyp.utils.ProgressDialogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 上传帮助类
 */
public class ImageUploadHelper {

    /**
     * 上传单张图片
     *
     * @param file            上传文件
     * @param uploadListener 上传成功监听
     */
    public static void uploadImage(File file, final ImageUploadListener uploadListener) {
        Map<String, File> files = new HashMap<>();
        // A single upload always sends the file under the form field "file_data".
        files.put("file_data", file);
        //进行图片上传
        HttpUtil.sendMultipart(NYPConstants.UPLOAD_IMAGE, null, files).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            // A network or stream error only hides the progress dialog and logs. The caller hears
            // nothing back.
            @Override
            public void onError(Throwable throwable) {
                //隐藏等待框
                ProgressDialogUtil.hideProgress();
                LogUtil.i("imageUploadError", "throwable:" + throwable.toString());
            }

            @Override
            public void onNext(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    LogUtil.i("ImageUploadHelper", jsonObject.toString());
                    // getInt and getString throw JSONException when a key is missing, and the
                    // catch below handles that the same way as a failed status.
                    if (jsonObject.getInt("status") == 1) { //成功
                        String imageUrl = jsonObject.getString("url");
                        if (uploadListener != null) {
                            uploadListener.onUploadSuccess(imageUrl);
                        }
                    } else {
                        ProgressDialogUtil.hideProgress();
                    }
                } catch (JSONException e) {
                    ProgressDialogUtil.hideProgress();
                    LogUtil.i("imageUploadError", "数据解析异常");
                }
            }
        });
    }

    /**
     * 上传多图片
     * 将上传的路径用","进行分割
     *
     * @param files          需要上传图片地址
     * @param uploadListener 上传成功监听
     */
    public static void uploadImages(List<String> files, final ImageUploadListener uploadListener) {
        Map<String, File> uploadFiles = new HashMap<>();
        List<String> paths = new ArrayList<>();
        for (String item : files) {
            // Entries that start with "http" count as already uploaded and are skipped. For
            // example, one such entry plus two local paths leads to two uploaded files.
            if (!item.startsWith("http")) {
                paths.add(item);
            }
        }
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            // Field names are numbered by position among the local paths only, giving image0,
            // image1 and so on, not by position in the original list.
            uploadFiles.put("image" + i, new File(path));
        }

        // When nothing local is left, a non-null listener gets an empty string right away and no
        // request is sent.
        if (uploadFiles.size() == 0) {
            if (uploadListener != null) {
                uploadListener.onUploadSuccess("");
                return;
            }
        }

        //进行图片上传
        HttpUtil.sendMultipart(NYPConstants.UPLOAD_IMAGES, null, uploadFiles).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                //隐藏等待框
                ProgressDialogUtil.hideProgress();
                LogUtil.i("imageUploadError", "throwable:" + throwable.toString());
            }

            @Override
            public void onNext(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    LogUtil.i("ImageUploadHelper", jsonObject.toString());
                    if (jsonObject.getInt("status") == 1) { //成功
                        StringBuilder builder = new StringBuilder();
                        // On success, "data" holds a JSON array of URL strings.
                        List<String> images = JsonUtil.fromJson(jsonObject.getString("data"), new TypeToken<ArrayList<String>>() {
                        });
                        for (String item : images) {
                            builder.append(item).append(",");
                        }
                        if (uploadListener != null) {
                            // The URLs are joined with commas and the trailing comma is removed.
                            // For example, ["a","b"] becomes "a,b," and then "a,b".
                            uploadListener.onUploadSuccess(builder.deleteCharAt(builder.length() - 1).toString());
                        }
                    } else {
                        ProgressDialogUtil.hideProgress();
                    }
                } catch (JSONException e) {
                    ProgressDialogUtil.hideProgress();
                    LogUtil.i("imageUploadError", "数据解析异常");
                }
            }
        });
    }

    /**
     * 图片上传监听
     */
    public interface ImageUploadListener {
        /**
         * Receives one URL after uploadImage, and a comma-joined list or an empty string after
         * uploadImages.
         */
        void onUploadSuccess(String images);
    }
}
