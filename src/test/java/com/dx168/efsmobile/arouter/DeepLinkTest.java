/*
 * Checks that links reach their screens. A yskj link given to MainActivity opens ARouterAtyPort
 * with its query values. Through NavigateUtil.handleSchemeJump, a one-segment path opens its
 * activity, a link with appAction=login opens LoginActivity, and an unknown path shows a toast.
 * Before each test, grantPrivacy grants consent, runs the initialisation and logs out, and
 * nextStarted polls for the next started screen.
 */
package com.dx168.efsmobile.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.application.MainActivity;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.home.StockStrongWeakActivity;
import com.dx168.efsmobile.me.LoginActivity;
import com.dx168.efsmobile.stock.activity.ARouterAtyPort;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.nortevio.tools.UserHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Links the app is opened with, or that a page hands on, reach their screens through ARouter. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    /**
     * The tests read started intents through this application's shadow.
     */
    private Application app;

    @Before
    public void grantPrivacy() {
        app = RuntimeEnvironment.getApplication();
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        // signed out, whatever an earlier test of this JVM left
        UserHelper.getInstance().logout();
    }

    /** ARouter runs its interceptors on its own threads and starts the page on the main thread. */
    private Intent nextStarted() {
        // Polls for up to five seconds. An intent without a component is consumed and dropped,
        // because getNextStartedActivity removes it from the queue. On timeout the method returns
        // null.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.yield();
        }
        return null;
    }

    @Test
    public void aStockLinkOpensTheDetailPageWithItsMarketAndCode() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yskj://tjzg/app/chartdetail?market=sz&code=000001&lineTypeValue=k1d"));
        // setup() delivers the link in MainActivity's launch intent, and MainActivity routes it.
        Robolectric.buildActivity(MainActivity.class, link).setup();

        Intent opened = nextStarted();
        assertNotNull(opened);
        assertEquals(ARouterAtyPort.class.getName(), opened.getComponent().getClassName());
        assertEquals("000001", opened.getStringExtra("code"));

        // The page's @Autowired fields become the detail fragment's arguments.
        ARouterAtyPort port = Robolectric.buildActivity(ARouterAtyPort.class, opened).create().get();
        // Only create runs, which is enough for the injected fields to be placed in KEY_FRAG_ARG;
        // its three keys hold the query's market, code and lineTypeValue.
        assertEquals("sz", port.getIntent().getBundleExtra("KEY_FRAG_ARG").getString("CONTRACT_MARKET"));
        assertEquals("000001", port.getIntent().getBundleExtra("KEY_FRAG_ARG").getString("CONTRACT_CODE"));
        assertEquals("k1d", port.getIntent().getBundleExtra("KEY_FRAG_ARG").getString("CONTRACT_LINE_TYPE"));
    }

    @Test
    public void aOneSegmentLinkIsAnAppRouteALoginLinkAsksForLoginAndAnUnknownOneSaysSo() {
        Robolectric.buildActivity(Activity.class).setup();
        // A path with one segment after the host maps straight to an app route.
        NavigateUtil.handleSchemeJump("yskj://tjzg/strong_weak");
        Intent opened = nextStarted();
        assertEquals(StockStrongWeakActivity.class.getName(), opened.getComponent().getClassName());

        // A page that asks for a signed-in user opens the login first.
        NavigateUtil.handleSchemeJump("yskj://tjzg/app/strong_weak?appAction=login");
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // An unknown path starts no activity, so the test waits up to five seconds for the warning
        // toast instead.
        NavigateUtil.handleSchemeJump("yskj://tjzg/no_such_page");
        long end = System.currentTimeMillis() + 5000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(app.getString(R.string.arouter_lost_warn), ShadowToast.getTextOfLatestToast());
    }
}
