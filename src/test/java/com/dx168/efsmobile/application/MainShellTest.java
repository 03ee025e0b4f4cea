/*
 * Robolectric tests that drive MainActivity through its tabs, back key, tab-jump intent, forced
 * sign-out and home popup ad, with a local server answering API and SMS calls. grantPrivacy runs
 * before each test. Many steps wait with await, which idles the main looper until a condition
 * holds or five seconds pass, because network answers reach the screen through posted tasks.
 * Dialogs are found among ShadowDialog's shown dialogs, by class or by the text collected from
 * each dialog's window.
 */
package com.dx168.efsmobile.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belromex.library.provider.ApiFactory;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.applive.activity.VideoDetailActivity;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;
import com.dx168.efsmobile.utils.BannerType;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.tabnav.NavTab;
import com.dx168.efsmobile.utils.tabnav.TabNavHelper;
import com.dx168.efsmobile.widgets.AdvertisementDialog;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.data.AESUtil;
import com.nortevio.data.LoginResult;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.tools.UserHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import localserver.LocalServer;

/** The main screen: a second tap on the open tab refreshes it, back asks again, a forced log-out is told. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Before
    public void grantPrivacy() {
        // Runs before every test, so each starts as a user who accepted the privacy dialog, with
        // initialization done.
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
    }

    /**
     * Returns silently on timeout; the assertion after each call reports the failure.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void tappingTheOpenTabRefreshesItAndBackOnceOnlyAsksAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first click opens the news tab, so the second lands on the tab already open.
        main.findViewById(R.id.tv_news).performClick();
        main.findViewById(R.id.tv_news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("页面已刷新", ShadowToast.getTextOfLatestToast());

        // A single back press only shows the toast; the activity must keep running.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aTabJumpOpensTheNamedTabAndARecreationKeepsTheTabPickedSince() {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // handleTabsJump starts an activity from this screen; its intent is taken from the shadow
        // and replayed into MainActivity.
        TabNavHelper.getInstance().handleTabsJump(from, NavTab.MAIN_CUSTOM);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.get().findViewById(R.id.tv_custom).isSelected());

        main.get().findViewById(R.id.tv_quote).performClick();
        // recreate rebuilds the activity from saved state, so the quote tab picked by click must
        // win over the jump's custom tab.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.get().findViewById(R.id.tv_quote).isSelected());
    }

    /**
     * Requests an SMS code, reads it from the local server's outbox and registers with it,
     * returning the new session.
     */
    private static LoginResult signIn(String aesPhone) {
        ApiFactory.getSaasApi().sendSmsCaptcha(PostParamBuilder.buildSmsSendBody(aesPhone, "login",
                String.valueOf(Server.VARIANT.serverId))).blockingFirst();
        // Keeps the six-digit code of the message: "Your code is 123456." becomes "123456".
        String code = LocalServer.smsOutbox(aesPhone).replaceAll("\\D*(\\d{6}).*", "$1");
        return ApiFactory.getSaasApi().register(PostParamBuilder.buildSmsLoginBody(aesPhone, code,
                "", "", "", "", "")).blockingFirst().data;
    }

    @Test
    public void aSignInOnAnotherDeviceEndsThisSessionWithADialog() {
        // The same encrypted value is sent in the request bodies and used as the outbox key.
        String phone = AESUtil.encrypt("13800003333");
        LoginResult here = signIn(phone);
        UserHelper.getInstance().saveUserInfo(here.getUserInfo());
        UserHelper.getInstance().saveAccessToken(here.getAccessToken());
        UserHelper.getInstance().saveRefreshToken(here.getRefreshToken());
        // A second sign-in with the same phone acts as a login on another device, so the tokens
        // saved above now belong to an older session.
        signIn(phone);

        // What the launcher does at every start, before the main screen opens.
        ViewModelCreator.create(LoginViewModel.class).refreshUserTokenAndUpdateUser();
        // The refresh must find the session ended and sign the user out before MainActivity is
        // built.
        await(() -> !UserHelper.getInstance().isLogin());
        assertFalse(UserHelper.getInstance().isLogin());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Other dialogs of the main screen (an update) may show beside it.
        await(() -> forcedLogout() != null);
        Dialog dialog = forcedLogout();
        assertTrue(dialog.isShowing());
        // Compared with the app's own force_log_out string, so the dialog must carry the app's
        // message.
        assertTrue(texts(dialog).contains(main.getString(R.string.force_log_out)));
    }

    @Test
    public void theHomePopupAdShowsOncePerProcessAndTheFloatBannerOnlyOnTheStudyTab() {
        // What the launcher does before it leaves the splash screen.
        LaunchActivityHandler.getInstance(RuntimeEnvironment.getApplication(), BannerType.HOME_POPUP.getKey())
                .loadLaunchActivity();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // The ad arrives after network answers, so its dialog is awaited rather than read at once.
        await(() -> popupAd() != null);
        Dialog ad = popupAd();
        assertTrue(ad != null && ad.isShowing());
        // assertShown also requires the ad's image to have a size and to lie inside the window.
        Screen.assertShown(ad.findViewById(R.id.iv_page));
        // (the main screen of the test before also heard the banner: a process has one)
        for (; ad != null; ad = popupAd()) {
            // Every showing ad is dismissed, one per loop, before the tab checks begin.
            ad.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }

        MainActivity main = first.get();
        main.findViewById(R.id.tv_study).performClick();
        // The banner's container exists only once the study tab has built it.
        await(() -> main.findViewById(R.id.rl_container) != null);
        View floatBanner = main.findViewById(R.id.rl_container);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertShown(floatBanner);
        // its image, served by the local server
        await(() -> ((android.widget.ImageView) main.findViewById(R.id.iv_content)).getDrawable() != null);
        // A BitmapDrawable means an image was decoded and set, not merely that the view is
        // present.
        assertTrue(Screen.assertShown((android.widget.ImageView) main.findViewById(R.id.iv_content)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // a tap opens the banner's target (the live room)
        floatBanner.performClick();
        Intent[] opened = new Intent[1];
        // The array keeps the intent the lambda read, because getNextStartedActivity removes it
        // from the queue.
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(VideoDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        main.findViewById(R.id.tv_news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // INVISIBLE hides the banner but keeps its space in the layout.
        assertEquals(View.INVISIBLE, floatBanner.getVisibility());
        main.findViewById(R.id.tv_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, floatBanner.getVisibility());
        // The user closes it: it stays closed on this screen.
        main.findViewById(R.id.btn).performClick();
        main.findViewById(R.id.tv_news).performClick();
        main.findViewById(R.id.tv_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, floatBanner.getVisibility());

        // The first screen is torn down and ShadowDialog's record cleared, so any ad found next
        // comes from the second screen.
        first.pause().stop().destroy();
        ShadowDialog.reset();
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        // A fixed second of idling instead of await, since the check is that nothing appears and
        // there is no condition to wait on.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(popupAd());
        second.pause().stop().destroy();
    }

    /**
     * Returns the first showing AdvertisementDialog, or null when none is showing.
     */
    private static Dialog popupAd() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AdvertisementDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private static Dialog forcedLogout() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Matched by text, because other dialogs, such as an update, may be showing at the
            // same time.
            if (dialog.isShowing() && texts(dialog).contains("其他设备登录")) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Joins the text of every TextView in the dialog, one per line.
     */
    private static String texts(Dialog dialog) {
        StringBuilder texts = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    /**
     * Depth-first over every child, whatever its visibility, so hidden text is included too.
     */
    private static void collect(android.view.View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
