/*
 * Drives SMS-code login through the real login screen, opened by the navigator's "login" action
 * from a bare host. requestCode fills the phone page and asks for a code, and code reads the text
 * LocalServer received for the encrypted phone. loginBySms chains these until the user store
 * reports a session, and the account tests reuse it. Other tests cover a wrong code, the resend
 * countdown, the terms checkbox, phone binding and the fallbacks from the consWx and consZm
 * entries. The user store is process-wide, so each test starts by logging out.
 */
package com.dx168.efsmobile.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.databinding.FragmentBindPhoneBinding;
import com.dx168.efsmobile.databinding.FragmentLoginPwdBinding;
import com.dx168.efsmobile.databinding.FragmentLoginVerifyBinding;
import com.nortevio.data.AESUtil;
import com.nortevio.tools.UserHelper;
import com.obnoria.weex.module.UserInfoModule;
import com.obnoria.weex.providers.WxRouterProvider;

import org.apache.weex.bridge.JSCallback;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** Login by SMS code, as the Me page's login entry starts it on a device without one-click login. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /** A fresh start: the user store is process-wide, so a session a test before left is ended. */
    @Before
    public void loggedOut() {
        UserHelper.getInstance().logout();
    }

    /**
     * Uses the same polling as the search tests: up to 100 rounds of 20 ms looper time plus 50 ms
     * of real sleep, then a final idle. It never fails by itself.
     */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The Me page's login action, from the activity that hosts the page: the login screen it opens, started. */
    static ActivityController<LoginActivity> openLogin() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ((WxRouterProvider) ARouter.getInstance().build("/yskj/navigator").navigation())
                .navigation(host, "login", new HashMap<>(), null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The controller is returned rather than the activity so that loginBySms can drive the
        // screen's pause, stop and destroy.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    private static Fragment shown(LoginActivity activity) {
        // The login screen swaps its pages inside rl_fragment_content, so the current page is read
        // from there.
        return activity.getSupportFragmentManager().findFragmentById(R.id.rl_fragment_content);
    }

    /** Types the phone, agrees to the terms and asks for a code, as the first login page offers. */
    static void requestCode(LoginActivity activity, String phone, boolean agree) {
        // getBinding returns the data binding attached to the page's root view, which gives typed
        // access to its fields.
        FragmentLoginVerifyBinding page = DataBindingUtil.getBinding(shown(activity).requireView());
        page.etAccount.setText(phone);
        // The checkbox is set directly, without a tap.
        Screen.assertShown(page.cbPrivacy).setChecked(agree);
        // Idling lets the page react to the new phone and checkbox before the code button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertShown(page.tvGetVerify).performClick();
    }

    /** The code in the last text the SMS replacement sent to the phone (as the app sends it, encrypted). */
    static String code(String phone) {
        // The outbox is keyed by the phone as the app encrypts it. The pattern skips leading
        // non-digits, keeps the first six-digit run and drops the rest, so "code 123456, valid 5
        // min" becomes "123456".
        return LocalServer.smsOutbox(AESUtil.encrypt(phone)).replaceAll("\\D*(\\d{6}).*", "$1");
    }

    /** Logs in with the code the SMS replacement sent, from the Me page's login action. */
    static LoginActivity loginBySms(String phone) {
        ActivityController<LoginActivity> login = openLogin();
        LoginActivity activity = login.get();
        requestCode(activity, phone, true);
        // Waits until the code-entry page replaces the phone page, which happens only after the
        // send request succeeds.
        await(() -> shown(activity) instanceof VerifyLoginCodeFragment);
        ((EditText) activity.findViewById(R.id.vf_code)).setText(code(phone));
        await(() -> UserHelper.getInstance().isLogin());
        if (activity.isFinishing()) {
            // the screen closes, and the login validator that opened it hears so
            login.pause().stop().destroy();
        }
        return activity;
    }

    @Test
    public void theIssuedCodeLogsInAndTheMePageGetsTheNickname() {
        LoginActivity activity = loginBySms("13800138001");

        assertTrue(UserHelper.getInstance().isLogin());
        assertTrue(activity.isFinishing());
        // The stored phone decrypts back to the number that logged in.
        assertEquals("13800138001", UserHelper.getInstance().getUserInfo().getDecryptPhone());
        AtomicReference<Object> shown = new AtomicReference<>();
        // UserInfoModule answers through the callback. Both callback methods store the data, so
        // either answer path is captured.
        new UserInfoModule().getUserInfo(new JSCallback() {
            @Override
            public void invoke(Object data) {
                shown.set(data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                shown.set(data);
            }
        });
        String nickname = UserHelper.getInstance().getUserInfo().getNickname();
        assertTrue(nickname.startsWith("用户"));
        // The map handed to the JS side carries the same nickname the user store holds.
        assertEquals(nickname, ((Map<?, ?>) shown.get()).get("nickname"));
    }

    @Test
    public void aWrongCodeShowsTheServersErrorAndLogsNobodyIn() {
        LoginActivity activity = openLogin().get();
        requestCode(activity, "13800138002", true);
        await(() -> shown(activity) instanceof VerifyLoginCodeFragment);

        String issued = code("13800138002");
        // The last digit is replaced by the next one modulo 10, so the code always differs from
        // the issued one: 123459 becomes 123450.
        String wrong = issued.substring(0, 5) + (char) ('0' + (issued.charAt(5) - '0' + 1) % 10);
        ((EditText) activity.findViewById(R.id.vf_code)).setText(wrong);
        await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(UserHelper.getInstance().isLogin());
        // A wrong code leaves the screen open for another try.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aNewCodeMayBeAskedOnlyAfterTheMinuteAndThatCodeLogsIn() {
        LoginActivity activity = openLogin().get();
        requestCode(activity, "13800138007", true);
        await(() -> shown(activity) instanceof VerifyLoginCodeFragment);
        String first = LocalServer.smsOutbox(AESUtil.encrypt("13800138007"));
        TextView countdown = Screen.assertShown(activity.findViewById(R.id.tv_countdown));
        // One second of looper time into the countdown, the line must show a remaining time
        // between 50 and 59 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("未收到，5\\ds后重新获取"));
        // Tapping resend before the minute is up only shows a toast with the remaining wait.
        resend(countdown);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("请5\\ds后重新获取"));
        // The outbox still holds the first text, so no new code went out.
        assertEquals(first, LocalServer.smsOutbox(AESUtil.encrypt("13800138007")));

        // Advancing looper time by 60 s lets the countdown run out, so resend sends a new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        resend(countdown);
        await(() -> "验证码已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserHelper.getInstance().isLogin());
        ((EditText) activity.findViewById(R.id.vf_code)).setText(code("13800138007"));
        await(() -> UserHelper.getInstance().isLogin());
        assertTrue(UserHelper.getInstance().isLogin());
    }

    /** Taps the countdown line's link, "重新获取". */
    private static void resend(TextView countdown) {
        Spanned text = (Spanned) countdown.getText();
        // The first ClickableSpan in the countdown text is the resend link. Its onClick is called
        // directly, with the countdown view as the widget.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(countdown);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noCodeIsSentBeforeTheTermsAreAcceptedAndOnlyAnElevenDigitNumberMayAsk() {
        LoginActivity activity = openLogin().get();
        // The terms are left unchecked, so asking for a code must be refused.
        requestCode(activity, "13800138003", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请阅读并勾选同意相关协议", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof VerifyLoginFragment);
        // The outbox has no entry for this phone, so no code was sent.
        assertNull(LocalServer.smsOutbox(AESUtil.encrypt("13800138003")));

        FragmentLoginVerifyBinding page = DataBindingUtil.getBinding(shown(activity).requireView());
        // Ten digits leave the code button disabled, while the eleven-digit number below enables
        // it.
        page.etAccount.setText("1380013800");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.tvGetVerify.isEnabled());
        page.etAccount.setText("13800138003");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.tvGetVerify.isEnabled());
    }

    @Test
    public void bindingAPhoneTakesOnlyANumberStartingWithOneSendsItTheCodeAndShowsTheServersAnswer() {
        loginBySms("13800138005");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentBindPhoneBinding page = DataBindingUtil.getBinding(
                bind.getSupportFragmentManager().getFragments().get(0).requireView());
        // A first digit other than 1 is rejected as it is typed, so the field stays empty.
        page.etNewNum.setText("2");
        assertEquals("", page.etNewNum.getText().toString());
        page.etNewNum.setText("13800138006");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.tvGetVerificationCode.isEnabled());

        Screen.assertShown(page.tvGetVerificationCode).performClick();
        await(() -> LocalServer.smsOutbox(AESUtil.encrypt("13800138006")) != null);
        // Confirm stays disabled until a code is entered.
        assertFalse(page.btnConfirm.isEnabled());
        // a wrong code is told first
        String code = code("13800138006");
        // Picks a six-digit code that is sure to differ from the issued one.
        page.etVerificationCode.setText(code.equals("123456") ? "654321" : "123456");
        page.btnConfirm.performClick();
        await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        page.etVerificationCode.setText(code);
        assertTrue(page.btnConfirm.isEnabled());
        Screen.assertShown(page.btnConfirm).performClick();
        // The bind answer is shown as a toast. The session keeps the phone it logged in with, and
        // the screen stays open.
        await(() -> "微信登录不可用".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("微信登录不可用", ShadowToast.getTextOfLatestToast());
        assertEquals("13800138005", UserHelper.getInstance().getUserInfo().getDecryptPhone());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void weChatAndPasswordLoginSendTheUserToTheCodeAsOnADeviceWithoutThem() {
        LoginActivity activity = openLogin().get();
        FragmentLoginVerifyBinding page = DataBindingUtil.getBinding(shown(activity).requireView());
        // The consWx entry falls back to a toast telling the user to choose another way.
        page.consWx.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未安装微信，请使用其他登录方式", ShadowToast.getTextOfLatestToast());

        // The consZm entry switches the screen to the password page.
        page.consZm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentLoginPwdBinding pwd = DataBindingUtil.getBinding(shown(activity).requireView());
        pwd.etAccount.setText("13800138004");
        pwd.etPassword.setText("secret123");
        pwd.cbPrivacy.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertShown(pwd.btnConfirm).performClick();
        // An account without a password is told to use a code, and no session starts.
        await(() -> "该账号未设置密码，请使用验证码登录".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("该账号未设置密码，请使用验证码登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserHelper.getInstance().isLogin());
    }
}
