/*
 * Runs the shop certification step, showing a state chosen by the auth_status extra. The user
 * picks or photographs one licence image with Matisse, which is previewed and uploaded, and the
 * returned URL is kept. onNextClick passes that URL on to ShopInfoActivity. onAuthAgainClick sets
 * the state to -1, which returns the screen to the upload form.
 */
package com.peltaren.nyp.ui.personal.shop;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.databinding.ActivityShopAuthBinding;
import com.peltaren.nyp.helper.ImageUploadHelper;
import com.peltaren.nyp.utils.FileUtils;
import com.peltaren.nyp.utils.ProgressDialogUtil;
import com.peltaren.nyp.utils.RequestCodeUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

@Layout(value = R.layout.activity_shop_auth, title = "商铺认证")
public class ShopAuthActivity extends BaseActivity<ActivityShopAuthBinding> {

    public static final String AUTH_STATUS = "auth_status";
    public static final String AUTH_FAIL_REASON = "auth_fail_reason";
    private static final int REQUEST_IMAGE = RequestCodeUtil.next();

    /**
     * Starts at 1 and is overwritten in onCreate from the extra, which also defaults to 1.
     */
    public ObservableField<Integer> authStatus = new ObservableField<>(1);
    /**
     * Held as Object so it can take the picked Uri directly.
     */
    public ObservableField<Object> licenseImage = new ObservableField<>();
    public ObservableField<String> authFailReason = new ObservableField<>();

    /**
     * Stays empty until an upload callback succeeds; onNextClick depends on this.
     */
    private String licenseUrl;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE) {
            // Only one image can be chosen, so the first result is the whole selection.
            Uri uri = Matisse.obtainResult(data).get(0);
            // The preview appears at once, before the upload has finished.
            licenseImage.set(uri);
            ProgressDialogUtil.showProgress(this, "正在上传营业执照");
            // The URL is stored only when the callback runs, so pressing next during the upload is
            // refused.
            ImageUploadHelper.uploadImage(FileUtils.getFileByUri(this, uri), licenseUrl -> {
                ProgressDialogUtil.hideProgress();
                this.licenseUrl = licenseUrl;
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authStatus.set(getIntent().getIntExtra(AUTH_STATUS, 1));
        initView();
    }

    private void initView() {
        // Any status of 0 or more shows the 认证状态 title, and only 2 also reads the fail reason;
        // with no extra the status is 1, so this branch runs.
        if (authStatus.get() >= 0) {
            setTitleView("认证状态");
            if (authStatus.get() == 2) {
                authFailReason.set(getIntent().getStringExtra(AUTH_FAIL_REASON));
            }
        }
    }

    public void onTakePhotoClick(View view) {
        // Accepts one JPEG or PNG and allows a camera capture stored through the app's file
        // provider; the result arrives in onActivityResult with REQUEST_IMAGE.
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

    public void onNextClick(View view) {
        // Until an upload has stored a URL, next only shows a toast.
        if (TextUtils.isEmpty(licenseUrl)) {
            showSingleToast("请先上传营业执照");
            return;
        }
        Intent intent = new Intent(this, ShopInfoActivity.class);
        intent.putExtra("license_image_url", licenseUrl);
        startActivity(intent);
    }

    public void onAuthAgainClick(View view) {
        // -1 is the only value below 0 used here, so it undoes initView's status title.
        authStatus.set(-1);
        setTitleView("商铺认证");
    }
}
