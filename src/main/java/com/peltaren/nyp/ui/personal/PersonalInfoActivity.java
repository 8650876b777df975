/*
 * Edits the user's avatar and nickname and links to the phone-change and password-change flows.
 * onHeadPickClick opens the Matisse picker for one JPEG or PNG, with camera capture. A pick, from
 * the listener or the REQUEST_IMAGE result, starts a 1:1 UCrop. The crop result shows the file
 * locally and uploads it, storing the returned URL in updateHeadUrl. onSaveClick sends that URL
 * and the nickname to USER_SETTING and copies the server's returned values into the cached login
 * user. The back button and the back key both pass through isUnchanged to decide whether to offer
 * saving.
 */
package com.peltaren.nyp.ui.personal;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.yalantis.ucrop.UCrop;
import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.base.BaseActivity;
import com.peltaren.nyp.base.animation.ZoomEnter.ZoomInEnter;
import com.peltaren.nyp.base.animation.ZoomExit.ZoomOutExit;
import com.peltaren.nyp.base.annotation.Layout;
import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.helper.ImageUploadHelper;
import com.peltaren.nyp.http.NYPDataListener;
import com.peltaren.nyp.http.NYPDataTransport;
import com.peltaren.nyp.utils.CropUtils;
import com.peltaren.nyp.utils.DialogUtil;
import com.peltaren.nyp.utils.ProgressDialogUtil;
import com.peltaren.nyp.utils.RequestCodeUtil;
import com.peltaren.nyp.utils.StringUtils;
import com.peltaren.nyp.widget.SimpleDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.ui.AlbumPreviewActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.util.List;

/**
 * 个人信息设置
 */
@Layout(title = "个人信息设置", value = R.layout.activity_personal_info)
public class PersonalInfoActivity extends BaseActivity {
    /**
     * Request code that identifies the picker result in onActivityResult.
     */
    private static final int REQUEST_IMAGE = RequestCodeUtil.next();

    public ObservableField<String> headImage = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    public ObservableField<String> phoneNo = new ObservableField<>();
    /**
     * Server URL of a newly uploaded avatar. It is null until an upload callback sets it and ""
     * after a save; isUnchanged treats both as no new avatar.
     */
    private String updateHeadUrl;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; a cancelled pick or crop changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                // 更改头像
                ProgressDialogUtil.showProgress(this, "正在更新头像...");
                headImage.set(CropUtils.getCropPath());
                ImageUploadHelper.uploadImage(new File(CropUtils.getCropPath()), imageUrl -> {
                    // 图片上传完成
                    ProgressDialogUtil.hideProgress();
                    // Until this callback runs, updateHeadUrl keeps its previous value, so saving
                    // early sends no new avatar.
                    updateHeadUrl = imageUrl;
                });
            }

            if (requestCode == REQUEST_IMAGE) {
                // Takes the first URI, which is the only one since maxSelectable is 1.
                List<Uri> selectedUris = Matisse.obtainResult(data);
                // The 1, 1 arguments request a square crop.
                CropUtils.startUCrop(this, selectedUris.get(0), 1, 1);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Avatar and nickname are loaded once, so edits survive a resume. The phone is reloaded in
        // onResume, so a number changed in the bind-phone flow shows on return.
        headImage.set(getLoginUser().avatar);
        nickname.set(getLoginUser().nickname);
    }

    @Override
    protected void onResume() {
        super.onResume();
        phoneNo.set(getLoginUser().mobile);
    }

    public void onHeadPickClick(View view) {
        // 启动图片选择器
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
                .setOnSelectedListener((uriList, pathList) -> {
                    CropUtils.startUCrop(this, uriList.get(0), 1, 1);

                    if (ActivityManager.containsActivity(AlbumPreviewActivity.class)) {
                        ActivityManager.finishActivity(AlbumPreviewActivity.class);
                    }
                    if (ActivityManager.containsActivity(MatisseActivity.class)) {
                        ActivityManager.finishActivity(MatisseActivity.class);
                    }
                })
                .forResult(REQUEST_IMAGE);
    }

    public void onModifyPhoneNoClick(View view) {
        Intent intent = new Intent(this, VerifyPhoneActivity.class);
        // verify_type 1 leads to the phone change and 2 to the password change; both go through
        // VerifyPhoneActivity first.
        intent.putExtra("verify_type", 1);
        startActivity(intent);
    }

    public void onModifyLoginPasswordClick(View view) {
        Intent intent = new Intent(this, VerifyPhoneActivity.class);
        intent.putExtra("verify_type", 2);
        startActivity(intent);
    }

    @Override
    public void onBackButtonClick(View v) {
        // The prompt appears only after a new avatar upload or a nickname edit.
        if (!isUnchanged()) {
            // Cancel discards the edits and closes the screen; confirm saves. Both remove the
            // dismiss animation before dismissing.
            DialogUtil.showSimpleAnimDialog(this, "温馨提示", "个人信息发生改动，是否保存？", "保存",
                    new ZoomInEnter(300), new ZoomOutExit(300), new SimpleDialog.OnSimpleClickListener() {
                        @Override
                        public void OnCancelClickListener(SimpleDialog dialog) {
                            dialog.removeDismissAnim();
                            dialog.dismiss();
                            finish();
                        }

                        @Override
                        public void OnConfirmClickListener(SimpleDialog dialog) {
                            dialog.removeDismissAnim();
                            dialog.dismiss();
                            // The view argument is unused. finish() runs only in the success
                            // callback, so a failed save leaves the screen open.
                            onSaveClick(null);
                        }
                    });
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the hardware back key through the same unsaved-changes check instead of finishing
        // directly.
        onBackButtonClick(null);
    }

    public void onSaveClick(View view) {
        // Only the nickname is checked, and only for emoji; an empty nickname is still sent.
        if (StringUtils.containsEmoji(nickname.get())) {
            showSingleToast("昵称不能包含表情！");
            return;
        }
        NYPDataTransport.create(NYPConstants.USER_SETTING)
                .addParam("avatar", updateHeadUrl)
                .addParam("nickname", nickname.get())
                .execute(new NYPDataListener<User>() {
                     @Override
                    public void onSuccess(User user) {
                        // Clearing to "" makes isUnchanged report no pending avatar.
                        updateHeadUrl = "";
                        // Stores the nickname and avatar the server returns, not the local values,
                        // then persists the user before closing.
                        getLoginUser().nickname = user.nickname;
                        getLoginUser().avatar = user.avatar;
                        NYPApplication.getInstance().reSaveUser();
                        finish();
                     }
                }, User.class);
    }

    private boolean isUnchanged() {
        // No pending avatar URL and the nickname equals the stored one.
        return TextUtils.isEmpty(updateHeadUrl) && TextUtils.equals(nickname.get(), getLoginUser().nickname);
    }
}
