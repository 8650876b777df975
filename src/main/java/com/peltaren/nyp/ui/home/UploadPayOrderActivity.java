/*
 * Collects a payment voucher for an order: the user picks or shoots one JPEG or PNG, it is
 * uploaded, and confirm sends the uploaded URL with the order id to ORDER_PAY. The flow runs
 * onTakePhotoClick, then Matisse, then onActivityResult, then ImageUploadHelper, then imageUrl,
 * then onConfirmClick. Both a successful confirm and not paying open BuyOrderActivity and finish
 * activities down to MainTabActivity.
 */
package com.peltaren.nyp.ui.home;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.helper.ImageUploadHelper;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.ui.personal.buy.BuyOrderActivity;
import com.peltaren.nyp.utils.FileUtils;
import com.peltaren.nyp.utils.ProgressDialogUtil;
import com.peltaren.nyp.utils.RequestCodeUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

/**
 * 上传支付凭证界面
 */
@Layout(title = "支付", value = R.layout.activity_upload_pay_order)
public class UploadPayOrderActivity extends BaseActivity {
    /**
     * Intent extra key, read as an int.
     */
    public static final String ORDER_ID = "order_id";
    private int orderId;
    /**
     * Static, so the request code is fixed for the class within the process.
     */
    private static final int REQUEST_IMAGE = RequestCodeUtil.next();

    /**
     * Holds the picked Uri for the preview, set before the upload finishes.
     */
    public ObservableField<Object> payOrderImage = new ObservableField<>();
    /**
     * Null until the upload callback runs. onConfirmClick refuses to send while it is empty.
     */
    private String imageUrl;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matisse is limited to one selection, so only the first Uri is used.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE) {
            List<Uri> uris = Matisse.obtainResult(data);
            Uri uri = uris.get(0);
            payOrderImage.set(uri);
            ProgressDialogUtil.showProgress(this, "正在上传支付凭证...");
            // The callback hides the progress dialog and stores the server URL for onConfirmClick.
            ImageUploadHelper.uploadImage(FileUtils.getFileByUri(this, uri), imageUrl -> {
                ProgressDialogUtil.hideProgress();
                this.imageUrl = imageUrl;
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is missing.
        orderId = getIntent().getIntExtra(ORDER_ID, 0);
    }

    public void onTakePhotoClick(View view) {
        // Allows a single JPEG or PNG, from the gallery or the camera, with captures saved through
        // the app's file provider.
        Matisse.from(this)
            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
            .countable(false)
            .maxSelectable(1)
            .capture(true)
            .captureStrategy(new CaptureStrategy(true, "com.peltaren.nyp.fileprovider"))
            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .theme(R.style.Matisse_Zhihu)
            .imageEngine(new GlideEngine())
            .forResult(REQUEST_IMAGE);
    }

    public void onNotPayClick(View view) {
        startActivity(new Intent(this, BuyOrderActivity.class));
        // The order list is started before the stack is cut back to MainTabActivity, and then this
        // screen finishes.
        ActivityManager.finishActivitiesUntil(MainTabActivity.class);
        finish();
    }

    public void onConfirmClick(View view) {
        if (TextUtils.isEmpty(imageUrl)) {
            showSingleToast("请上传支付凭证");
            return;
        }
        // Sends the uploaded voucher URL with the order id. Only success navigates away.
        NYPDataTransport.create(NYPConstants.ORDER_PAY)
            .addParam("voucher", imageUrl)
            .addParam("id", orderId)
            .addParam("type", 100)
            .execute(new NYPDataListener() {
                @Override
                public void onSuccess(Object bean) {
                    startActivity(new Intent(UploadPayOrderActivity.this, BuyOrderActivity.class));
                    ActivityManager.finishActivitiesUntil(MainTabActivity.class);
                    finish();
                }
            });
    }
}
