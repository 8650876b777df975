/*
 * Drives the login, registration, password-reset and interest-picking screens end to end through
 * their views. Fields are found by hint and buttons by text, and each screen that an activity
 * starts is followed with open or started. Accounts are created with signUp and the current user
 * is cleared before a login through the screens. SMS codes are read back from the test server with
 * server.smsCode. Each test waits with waitFor for server answers and for screens to finish.
 */
package com.peltaren.nyp.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.peltaren.nyp.NYPApplication;
import com.peltaren.nyp.databinding.ActivityForgetPasswordBinding;
import com.peltaren.nyp.ui.MainTabActivity;
import com.peltaren.nyp.ui.login.CategoryPickActivity;
import com.peltaren.nyp.ui.login.ForgetPasswordActivity;
import com.peltaren.nyp.ui.login.LoginActivity;
import com.peltaren.nyp.ui.login.RegisterActivity;
import com.peltaren.nyp.ui.personal.set.ServiceAgreementActivity;
import com.peltaren.nyp.ui.personal.set.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

/** Log in and out, register, reset the password, pick interests (a refused token: TransportTest). */
public class LoginTest extends AccountTest {

    /**
     * Fills both login fields and taps the login button. It returns the same activity so a caller
     * can chain it with launch and then wait on that activity.
     */
    private static LoginActivity logIn(LoginActivity login, String mobile, String password) {
        type(login, "请输入手机号", mobile);
        type(login, "请输入密码", password);
        clickText(root(login), "登录");
        return login;
    }

    @Test
    public void logInFromPersonalTabAndLogOutInSettings() {
        signUp("13510000001");
        NYPApplication.getInstance().setUser(null);
        // The controller is kept so the main screen can be paused and resumed after login and
        // logout.
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity main = controller.get();
        clickText(main.getDataBinding().mainTabIndicator, "我的");
        clickText(root(main), "登录/注册");
        LoginActivity login = logIn(open(main, LoginActivity.class), "13510000001", PASSWORD);
        waitFor("login", login::isFinishing);
        // The personal tab is checked only after a pause and resume of the main screen.
        controller.pause().resume();
        idle();
        // The shown mobile keeps the first three and last four digits, so 13510000001 appears as
        // 135****0001.
        assertEquals(View.VISIBLE, findText(root(main), "135****0001").getVisibility());

        // the settings icon above the user
        ((ViewGroup) findText(root(main), "登录/注册").getParent().getParent().getParent()).getChildAt(0).performClick();
        SetActivity set = open(main, SetActivity.class);
        clickText(root(set), "退出登录");
        // Logging out takes both the settings entry and the "退出" button of the confirmation
        // dialog.
        clickDialog("退出");
        assertFalse(NYPApplication.getInstance().isLogin());
        assertTrue(set.isFinishing());
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, findText(root(main), "登录/注册").getVisibility());
    }

    @Test
    public void registerWithSmsCodeAfterReadingTheAgreement() {
        LoginActivity login = launch(LoginActivity.class);
        clickText(root(login), "快速注册");
        RegisterActivity register = open(login, RegisterActivity.class);
        type(register, "请输入手机号", "13510000003");
        clickText(root(register), "获取验证码");
        // "59s重发" appears once the countdown has begun, and the button stays disabled while it
        // runs.
        waitFor("countdown", () -> findText(root(register), "59s重发") != null);
        assertFalse(findText(root(register), "59s重发").isEnabled());
        // The second argument of smsCode differs by flow: 1 for registration and 2 for password
        // reset here, 6 and 7 in PersonalTest.
        type(register, "请输入验证码", server.smsCode("13510000003", 1));
        type(register, "请设置6~14位密码", PASSWORD);
        clickText(root(register), "《农易拍服务协议》");
        // The agreement link only starts its screen. Registration carries on in the same activity.
        assertEquals(ServiceAgreementActivity.class.getName(), started(register));
        clickText(root(register), "注册");
        waitFor("registered", register::isFinishing);
        assertEquals(MainTabActivity.class.getName(), started(register));
        // The mobile is read through a new NYPApplication instance rather than getInstance().
        assertEquals("13510000003", new NYPApplication().getLoginUser().mobile);
        // Advancing the main looper by 60 seconds runs the countdown out, after which the button
        // reads "重新发送" and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(findText(root(register), "重新发送").isEnabled());
    }

    @Test
    public void resetForgottenPasswordWithSmsCode() throws Exception {
        signUp("13510000004");
        NYPApplication.getInstance().setUser(null);
        LoginActivity login = launch(LoginActivity.class);
        clickText(root(login), "忘记密码？");
        ForgetPasswordActivity forget = open(login, ForgetPasswordActivity.class);
        ActivityForgetPasswordBinding fields = forget.getDataBinding();
        fields.phoneNoView.setText("13510000004");
        clickText(root(forget), "获取验证码");
        waitFor("code sent", () -> server.smsCode("13510000004", 2) != null);
        fields.verificationCodeView.setText(server.smsCode("13510000004", 2));
        clickText(root(forget), "下一步");
        // The new-password fields are shown only after the code step passes with "下一步".
        assertTrue(fields.newPassword1View.isShown());
        fields.newPassword1View.setText("new_pw1");
        fields.newPassword2View.setText("new_pw2");
        // refused checks that only the local mismatch toast appears, so a mismatch never reaches
        // the server.
        refused(root(forget), "确定", "两次输入的密码不一致");
        fields.newPassword2View.setText("new_pw1");
        clickText(root(forget), "确定");
        waitFor("reset", forget::isFinishing);
        // The login screen is still open under the finished reset screen, so it is reused for the
        // new password.
        logIn(login, "13510000004", "new_pw1");
        waitFor("login with the new password", login::isFinishing);
    }

    @Test
    public void pickInterestsAfterFirstLogin() {
        signUp("13510000005");
        NYPApplication.getInstance().setUser(null);
        LoginActivity login = logIn(launch(LoginActivity.class), "13510000005", PASSWORD);
        waitFor("login", login::isFinishing);
        // After the first login, MainTabActivity is started, and it in turn starts
        // CategoryPickActivity.
        CategoryPickActivity pick = open(open(login, MainTabActivity.class), CategoryPickActivity.class);
        // "完成" stays unclickable until something is picked.
        assertFalse(findText(root(pick), "完成").isClickable());
        // The second tap on "蔬菜" removes it again, so pickIds holds only two ids.
        for (String name : new String[]{"蔬菜", "水果", "蔬菜", "茶叶"}) clickText(root(pick), name);
        assertEquals(Arrays.asList(2, 8), pick.pickIds);
        clickText(root(pick), "完成");
        waitFor("interests saved", pick::isFinishing);
        assertEquals(1, new NYPApplication().getLoginUser().step);
        // step must be 1 both in the stored user and in a fresh server login.
        assertEquals(1, login("13510000005", PASSWORD).step);
    }

    @Test
    public void loginAndRegisterFieldsAreCheckedBeforeSending() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // With both fields empty, the account is checked first; the password is checked only after
        // a mobile is typed.
        refused(root(login), "登录", "请输入账号");
        type(login, "请输入手机号", "13510000006");
        refused(root(login), "登录", "请输入密码");

        clickText(root(login), "快速注册");
        RegisterActivity register = open(login, RegisterActivity.class);
        refused(root(register), "获取验证码", "请输入手机号");
        type(register, "请输入手机号", "13510000006");
        clickText(root(register), "获取验证码");
        waitFor("code sent", () -> server.smsCode("13510000006", 1) != null);
        String code = server.smsCode("13510000006", 1);
        type(register, "请输入验证码", code);
        type(register, "请设置6~14位密码", "abc");
        refused(root(register), "注册", "密码必须6~14位数字、字母或下划线");
        type(register, "请设置6~14位密码", PASSWORD);
        clickText(root(register), "我已阅读并同意");
        refused(root(register), "注册", "请先同意注册协议");
        clickText(root(register), "我已阅读并同意");
        // This picks a code that is sure to differ from the real one, whatever the server sent.
        type(register, "请输入验证码", code.equals("000000") ? "111111" : "000000");
        clickText(root(register), "注册");
        waitFor("wrong code refused", () -> "验证码错误".equals(lastToast()));
        // the refused tries left the phone unregistered and its code unused
        type(register, "请输入验证码", code);
        clickText(root(register), "注册");
        waitFor("registered", register::isFinishing);
    }
}
