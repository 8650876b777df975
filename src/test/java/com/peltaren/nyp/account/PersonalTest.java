/*
 * Drives the personal centre tab, personal info editing, phone and password changes, system
 * messages and update checks against the test server. Users come from signUp and are changed in
 * memory (step, avatar) before screens open. Results are checked in the user read through a new
 * NYPApplication and, where it matters, in a new server login. The private verified method walks
 * the phone-verification screen that both the phone change and the password change pass through.
 * Library screens for picking, cropping and downloading run from recorded intents, with
 * Robolectric shadows standing in for the system.
 */
package com.peltaren.nyp.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.NYPConstants;
import com.peltaren.nyp.R;
import com.peltaren.nyp.adapter.CommonViewPagerAdapter;
import com.peltaren.nyp.base.core.ActivityManager;
import com.peltaren.nyp.bean.User;
import com.peltaren.nyp.helper.AppPreferences;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.ui.personal.*;
import com.peltaren.nyp.ui.personal.set.*;
import com.peltaren.nyp.utils.CropUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;

/** The personal centre, personal info, phone and password, system messages, settings. */
public class PersonalTest extends AccountTest {

    @Test
    public void personalCentreShowsUserShopStateAndEntries() {
        // No user exists yet, so the shop entry must refuse with a toast and start the login
        // screen.
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity main = controller.get();
        clickText(main.getDataBinding().mainTabIndicator, "我的");
        clickText(root(main), "我的店铺");
        assertEquals("请先登录", lastToast());
        assertEquals(LoginActivity.class.getName(), started(main));

        User user = signUp("13510000011");
        // step is set to 1, the value that picking interests leaves in LoginTest, and reSaveUser
        // stores the changed user.
        user.step = 1;
        user.avatar = server.baseUrl() + "/uploads/seed_shop.png";
        NYPApplication.getInstance().reSaveUser();
        controller.pause().resume();
        waitFor("shop state", () -> findText(root(main), "未认证，去认证") != null);
        // The default nickname is "农友" plus the mobile's last four digits: 13510000011 gives
        // 农友0011.
        assertEquals(View.VISIBLE, findText(root(main), "农友0011").getVisibility());
        assertNotNull(findText(root(main), "135****0011"));
        // Page 3 of the pager adapter, the fourth tab, is the personal fragment whose observable
        // fields are read below.
        PersonalFragment personal = (PersonalFragment) ((CommonViewPagerAdapter) main.getDataBinding().vpMain.getAdapter()).getItem(3);
        assertEquals(user.avatar, personal.headImage.get());
        String[][] entries = {{"我卖出的", "sell.SellOrderActivity"}, {"我买到的", "buy.BuyOrderActivity"},
                {"我的收藏", "collection.MyCollectionActivity"}, {"系统消息", "SystemMsgActivity"},
                {"农友0011", "PersonalInfoActivity"}, {"未认证，去认证", "shop.ShopAuthActivity"}};
        // started drains the next started intent, so each tap is checked against its own screen
        // and not an earlier one.
        for (String[] entry : entries) {
            clickText(root(main), entry[0]);
            assertEquals("com.peltaren.nyp.ui.personal." + entry[1], started(main));
        }

        sellerWithGoods("13510000111", "白菜", "1.20", "500", "10");
        controller.pause().resume();
        // After resume, the stored user's authStatus must reach 3. The auth tag is then empty and
        // "我的店铺" opens MyGoodsActivity instead of refusing.
        waitFor("approved shop, stored", () -> new NYPApplication().getLoginUser().authStatus == 3);
        assertEquals("", personal.authTag.get());
        clickText(root(main), "我的店铺");
        assertEquals("com.peltaren.nyp.ui.personal.shop.MyGoodsActivity", started(main));
    }

    @Test
    public void avatarCroppedToSquareAndUploadedWithNewNickname() throws Exception {
        signUp("13510000012").step = 1;
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs makes sure the public Pictures directory exists before the file is written; the
        // picker's first item is used below.
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "farm.jpg"))) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PersonalInfoActivity info = launch(PersonalInfoActivity.class);
        clickText(root(info), "头像");
        // The picker is built from the intent that personal info started for a result, and its
        // first list item is clicked.
        Activity picker = Robolectric.buildActivity(MatisseActivity.class, shadowOf(info).getNextStartedActivityForResult().intent).setup().get();
        shadowOf((ListView) picker.findViewById(android.R.id.list)).performItemClick(0);
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // The cropper's result code and intent are handed back to personal info as the system
        // would deliver them.
        shadowOf(info).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Bitmap cropped = BitmapFactory.decodeFile(CropUtils.getCropPath());
        // The 300×200 source cropped square keeps the shorter side, giving 200×200.
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        // Until the upload answers, headImage shows the local crop path.
        assertEquals(CropUtils.getCropPath(), info.headImage.get());
        // The upload counts as done once the latest dialog is no longer showing.
        waitFor("avatar upload", () -> !ShadowDialog.getLatestDialog().isShowing());

        type(info, "请输入昵称", "菜园老李");
        clickText(root(info), "保存");
        waitFor("saved", info::isFinishing);
        User stored = new NYPApplication().getLoginUser(), again = login("13510000012", PASSWORD);
        assertEquals("菜园老李", stored.nickname);
        // After saving, the avatar is a server URL under /uploads/u. The message argument prints
        // the actual value if the check fails.
        assertTrue(stored.avatar, stored.avatar.startsWith(server.baseUrl() + "/uploads/u"));
        assertEquals("菜园老李", again.nickname);
        assertEquals(stored.avatar, again.avatar);
    }

    /** From personal info through the code sent to the bound phone to the next screen. */
    private static <T extends Activity> T verified(Activity info, String entry, String mobile, Class<T> next) {
        clickText(root(info), entry);
        VerifyPhoneActivity verify = open(info, VerifyPhoneActivity.class);
        // The title depends on the entry: "手机号码" gives "换绑手机号码", and any other entry gives
        // "修改登录密码".
        assertEquals(entry.equals("手机号码") ? "换绑手机号码" : "修改登录密码", text(verify, R.id.actionbarTitle));
        assertNotNull(findText(root(verify), mobile));
        clickText(root(verify), "获取验证码");
        waitFor("countdown", () -> findText(root(verify), "59s重发") != null);
        type(verify, "请输入验证码", server.smsCode(mobile, 6));
        clickText(root(verify), "下一步");
        // peekNextStartedActivity leaves the intent in place, so open can still take it next.
        waitFor("verified", () -> shadowOf(verify).peekNextStartedActivity() != null);
        return open(verify, next);
    }

    @Test
    public void verifyPhoneThenChangeBoundPhoneAndLoginPassword() throws Exception {
        signUp("13510000013").step = 1;
        // The controller is kept so personal info can be resumed after the phone change.
        ActivityController<PersonalInfoActivity> controller = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
        PersonalInfoActivity info = controller.get();
        ChangeBindPhoneActivity change = verified(info, "手机号码", "13510000013", ChangeBindPhoneActivity.class);
        refused(root(change), "获取验证码", "请输入手机号");
        type(change, "请输入新手机号", "13510000113");
        clickText(root(change), "获取验证码");
        waitFor("code sent", () -> server.smsCode("13510000113", 7) != null);
        type(change, "请输入验证码", server.smsCode("13510000113", 7));
        clickText(root(change), "确定");
        waitFor("phone changed", change::isFinishing);
        // After the change screen finishes, personal info must be back on top, with the
        // verification screen gone as well.
        assertEquals(info, ActivityManager.getTopActivity());
        controller.pause().resume();
        idle();
        assertNotNull(findText(root(info), "13510000113"));
        assertEquals("13510000113", new NYPApplication().getLoginUser().mobile);

        ModifyLoginPasswordActivity modify = verified(info, "修改登录密码", "13510000113", ModifyLoginPasswordActivity.class);
        // This field is found by its hint text, which gives the password rule.
        type(modify, "6~14位数字、字母或下划线", "pw_new2");
        type(modify, "请再次输入新密码", "pw_new3");
        refused(root(modify), "确定", "两次输入的密码不一致");
        type(modify, "请再次输入新密码", "pw_new2");
        clickText(root(modify), "确定");
        waitFor("password changed", modify::isFinishing);
        assertEquals("13510000113", login("13510000113", "pw_new2").mobile);
    }

    @Test
    public void systemMessagesPageAndDeleteOne() {
        signUp("13510000014").step = 1;
        // each rejected shop application leaves a message: 21 fill one page and start the next
        for (int i = 0; i < 21; i++) send(NYPConstants.USER_APPLY_SHOP, "name", "菜铺" + i);
        MainTabActivity main = launch(MainTabActivity.class);
        clickText(main.getDataBinding().mainTabIndicator, "我的");
        clickText(root(main), "系统消息");
        SystemMsgActivity messages = open(main, SystemMsgActivity.class);
        ListView list = messages.getDataBinding().listView;
        // The first page holds 20 messages out of the 21 created.
        waitFor("first page", () -> messages.adapter.getCount() == 20);
        // Laying the list out tall enough for every row is followed by the wait for the second
        // page. The second layout then puts the new row on screen.
        list.layout(0, 0, 480, 20000);
        waitFor("second page", () -> messages.adapter.getCount() == 21);
        list.layout(0, 0, 480, 20000);
        assertNotNull(findText(list.getChildAt(0), "店铺认证未通过"));
        // two quick deletes, the second row's answered last
        Object third = messages.adapter.getItem(2);
        // holdBack runs the click on the second row and keeps the server's answer to that delete
        // until the latch counts down. The first row's delete is therefore answered first.
        CountDownLatch late = holdBack(NYPConstants.SYSTEM_DELETE, () -> list.getChildAt(1).findViewById(R.id.msgDeleteView).performClick());
        list.getChildAt(0).findViewById(R.id.msgDeleteView).performClick();
        waitFor("deleted", () -> messages.adapter.getCount() == 20);
        late.countDown();
        waitFor("both deleted", () -> messages.adapter.getCount() == 19);
        // After both out-of-order answers, the former third item is first, so both deletes removed
        // their own rows.
        assertEquals(third, messages.adapter.getItem(0));
        // A refresh reloads from the server, and 19 again confirms that both deletes reached it.
        messages.onRefreshListener.onRefresh();
        waitFor("reloaded", () -> !messages.getDataBinding().swipeView.isRefreshing());
        assertEquals(19, messages.adapter.getCount());
    }

    @Test
    public void wrongCodeAndEmojiNicknameAreRefused() throws Exception {
        signUp("13510000015").step = 1;
        VerifyPhoneActivity verify = launch(VerifyPhoneActivity.class, new Intent().putExtra("verify_type", 1));
        // "下一步" is not clickable until a code has been typed.
        assertFalse(findText(root(verify), "下一步").isClickable());
        type(verify, "请输入验证码", "000000");
        clickText(root(verify), "下一步");
        waitFor("wrong code refused", () -> "验证码错误".equals(lastToast()));
        // A wrong code starts no next screen.
        assertNull(started(verify));

        PersonalInfoActivity info = launch(PersonalInfoActivity.class);
        type(info, "请输入昵称", "老李\uD83D\uDE00");
        refused(root(info), "保存", "昵称不能包含表情！");
        // Backing out with an unsaved nickname brings up a dialog. Choosing "取消" there still
        // finishes the screen without saving.
        info.onBackPressed();
        clickDialog("取消");
        assertTrue(info.isFinishing());
        assertEquals("农友0015", new NYPApplication().getLoginUser().nickname);
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() {
        Application app = RuntimeEnvironment.getApplication();
        SetActivity set = launch(SetActivity.class);
        // The installed version name "1.0" is shown on the settings screen.
        assertNotNull(findText(root(set), "1.0"));
        clickText(root(set), "检查更新");
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "有新版本可以更新哦！"));
        clickDialog("更新");
        // The download id kept in AppPreferences is the key for finding the enqueued request.
        long id = AppPreferences.getAppUpdateId();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(manager).getRequest(id);
        assertEquals(server.baseUrl() + "/apk/nyp-update-2.apk", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/easy_auction_update_1.apk"));

        // the system finishes the download, under another name as an older file has that one, and tells the app
        request.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "Download/easy_auction_update_1-1.apk")));
        // Marking the request successful and broadcasting its id stands in for the system
        // finishing the download.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
        // The installer is started from the application, not from the settings screen.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The URI uses the name the download actually got, "_1-1", so the app must take the file
        // from the finished download rather than from the name it asked for.
        assertEquals("content://com.peltaren.nyp.fileprovider/external/Download/easy_auction_update_1-1.apk", install.getData().toString());
    }

    @Test
    public void sameVersionIsTheLatestAndAboutPagesOpen() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Raising the installed versionCode to 2 makes the update check answer with the "当前已是最新版本"
        // toast instead of a dialog.
        installed.versionCode = 2;
        SetActivity set = launch(SetActivity.class);
        clickText(root(set), "检查更新");
        waitFor("latest", () -> "当前已是最新版本".equals(lastToast()));

        clickText(root(set), "关于我们");
        assertEquals("关于我们", text(open(set, AboutUsActivity.class), R.id.actionbarTitle));
        clickText(root(set), "服务协议");
        assertEquals(ServiceAgreementActivity.class.getName(), started(set));
    }
}
