/*
 * Exercises the launch flow. It covers the splash activity stopping at its signature dialog, the
 * splash ad page with its countdown, skip label, image and hand-off to MainActivity, and the main
 * screen's tab bar. The ad tests fetch the first start-page banner with blockingFirst, may
 * override allowSkip and showTime, and pass the banner as an intent extra. Timers and image
 * loading post work asynchronously, so the tests run the main looper with idle(), often in loops
 * bounded by wall-clock time. The shown helper finds the one visible tab fragment, and texts
 * flattens a dialog's text.
 */
package com.dx168.efsmobile.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belromex.library.provider.ApiFactory;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.utils.BannerType;
import com.dx168.efsmobile.utils.Server;
import com.nortevio.data.banner.AdBanner;
import com.obnoria.weex.SuggestFragment;
import com.dx168.efsmobile.quote.fragment.CustomQuoteNavigatorFragment;
import com.dx168.efsmobile.quote.fragment.NewQuoteFragment;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.obnoria.weex.view.WXPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The launcher stops at its signature check; behind it the main screen switches its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheSignatureDialogAndGoesNoFurther() {
        // setup() runs create, start and resume; the idle afterwards runs what the splash posted,
        // so the dialog exists before it is read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // getLatestDialog returns the last dialog Robolectric saw; if it is null, the next line
        // throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("签名校验失败"));
        // getNextStartedActivity consumes the queued intent; null means the splash started no
        // other screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(!splash.isFinishing());
    }

    @Test
    public void theSplashAdCountsDownAndItsSkipOpensTheMainScreen() {
        // The launcher hands over the start-page banner it fetched.
        AdBanner ad = ApiFactory.getSaasApi().queryBanners(Server.VARIANT.serverId, BannerType.Start_Page.getKey())
                .blockingFirst().data.get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActiveActivity.class)
                .putExtra(SplashActiveActivity.SPLASH_ACTIVE_KEY, ad);
        SplashActiveActivity page = Robolectric.buildActivity(SplashActiveActivity.class, intent).setup().get();
        TextView skip = page.findViewById(R.id.tv_jump);
        // The skip label is empty until the first countdown tick fills it, so the loop waits up to
        // five seconds for any text.
        for (long end = System.currentTimeMillis() + 5000; skip.getText().length() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The pattern is built from the banner's showTime: with showTime 5 it is "跳过 [1-5]s" and
        // accepts any remaining second from 1 to 5. The character class assumes a single-digit
        // showTime.
        assertTrue(skip.getText().toString(), Screen.assertShown(skip).getText().toString().matches("跳过 [1-" + ad.showTime + "]s"));
        // the banner's image, served by the local server
        android.widget.ImageView image = Screen.assertShown(page.findViewById(R.id.iv_page));
        // The image loads asynchronously from the local server; the loop waits until a drawable is
        // set.
        for (long end = System.currentTimeMillis() + 5000; image.getDrawable() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        // The skip click must both start MainActivity and finish this page.
        skip.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void anAdThatCannotBeSkippedIgnoresTheSkipAndHandsTheLinkOnWhenItsTimeIsUp() {
        AdBanner ad = ApiFactory.getSaasApi().queryBanners(Server.VARIANT.serverId, BannerType.Start_Page.getKey())
                .blockingFirst().data.get(0);
        // allowSkip "0" makes the ad unskippable. A showTime of 3 lets the countdown end inside
        // the five-second wait below.
        ad.allowSkip = "0";
        ad.showTime = 3;
        // The data URI is the link that MainActivity must receive unchanged once the countdown
        // ends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActiveActivity.class)
                .setData(Uri.parse("ytx://app/message"))
                .putExtra(SplashActiveActivity.SPLASH_ACTIVE_KEY, ad);
        SplashActiveActivity page = Robolectric.buildActivity(SplashActiveActivity.class, intent).setup().get();
        TextView skip = page.findViewById(R.id.tv_jump);
        for (long end = System.currentTimeMillis() + 5000; skip.getText().length() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Unskippable, the label shows only the seconds, without the skip word; with showTime 3 it
        // reads 3s or 2s when first seen.
        assertTrue(skip.getText().toString(), Screen.assertShown(skip).getText().toString().matches("[23]s"));
        skip.performClick();
        // peekNextStartedActivity checks the queue without consuming it, so a null here proves the
        // ignored click started nothing.
        assertNull(shadowOf(page).peekNextStartedActivity());

        // The page starts finishing when its countdown ends; five seconds covers the three-second
        // showTime.
        for (long end = System.currentTimeMillis() + 5000; !page.isFinishing() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The launching intent's data string is carried over to MainActivity's intent.
        assertEquals("ytx://app/message", main.getDataString());
    }

    @Test
    public void anAdThatCannotBeSkippedGivesWayToTheMainScreenWhenTheUserComesBack() {
        AdBanner ad = ApiFactory.getSaasApi().queryBanners(Server.VARIANT.serverId, BannerType.Start_Page.getKey())
                .blockingFirst().data.get(0);
        ad.allowSkip = "0";
        // showTime 5 keeps the countdown running while the lifecycle round trip below completes.
        ad.showTime = 5;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActiveActivity.class)
                .putExtra(SplashActiveActivity.SPLASH_ACTIVE_KEY, ad);
        ActivityController<SplashActiveActivity> page = Robolectric.buildActivity(SplashActiveActivity.class, intent).setup();
        // the user leaves the app during the countdown and comes back
        page.pause().stop().restart().start().resume();
        // Coming back from stop must start MainActivity right away rather than continue the
        // countdown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainOpensOnItsFirstTabAndEachTabShowsItsFragment() {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tab shows SuggestFragment and its tv_news button starts selected.
        assertTrue(shown(main) instanceof SuggestFragment);
        assertTrue(main.findViewById(R.id.tv_news).isSelected());

        main.findViewById(R.id.tv_quote).performClick();
        assertTrue(shown(main) instanceof NewQuoteFragment);
        main.findViewById(R.id.tv_study).performClick();
        // For the study tab only the BUNDLE_ID argument is checked, not the fragment's class.
        assertEquals("learning_page", shown(main).getArguments().getString(WXPageFragment.BUNDLE_ID));
        main.findViewById(R.id.tv_custom).performClick();
        assertTrue(shown(main) instanceof CustomQuoteNavigatorFragment);
        main.findViewById(R.id.tv_me).performClick();
        Fragment me = shown(main);
        assertTrue(me instanceof WXPageFragment);
        assertEquals("mine_page", me.getArguments().getString(WXPageFragment.BUNDLE_ID));
        // Selection follows the clicks: the last tab clicked is selected and the first no longer
        // is.
        assertTrue(main.findViewById(R.id.tv_me).isSelected());
        assertTrue(!main.findViewById(R.id.tv_news).isSelected());
    }

    /**
     * Idles the looper so pending fragment transactions commit. It then returns the single visible
     * fragment in rl_fragment_content, failing if two are visible and returning null if none is.
     */
    private static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.rl_fragment_content && f.isVisible()) {
                assertNull("one tab at a time", visible);
                visible = f;
            }
        }
        return visible;
    }

    /**
     * Same depth-first walk as the ticker test's helper, but it separates the texts with newlines.
     */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(texts(group.getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
