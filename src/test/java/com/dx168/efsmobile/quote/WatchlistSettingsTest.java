/*
 * Signs a new user in over MainActivity, opens a push-settings screen, changes a switch there, and
 * reads that account's setting back from the server through ApiFactory's custom-share API to check
 * the change was stored. Both tests grant privacy consent and initialise the app first, then take
 * the user id right after signIn. Each test uses its own phone number, so it works on a new
 * account.
 */
package com.dx168.efsmobile.quote;

import static com.dx168.efsmobile.Screen.assertShown;
import static com.dx168.efsmobile.stock.StockDetailJobTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belromex.library.provider.ApiFactory;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.application.MainActivity;
import com.dx168.efsmobile.home.AbnormalSettingActivity;
import com.dx168.efsmobile.home.CustomSettingActivity;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.dx168.efsmobile.utils.Server;
import com.nortevio.data.EduCustomSettingBean;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.UserHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The watchlist's settings and abnormal-move push types of a signed-in user reach the account's cloud setting. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistSettingsTest {

    @Before
    @After
    public void startSignedOut() {
        WatchlistJobTest.signOut();
    }

    @Test
    public void abnormalPushSwitchReachesTheUsersCloudSetting() throws Exception {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        // MainActivity is set up before signIn and stays open for the whole test.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            // A number that the other test here does not use gives a new account with the defaults
            // asserted below.
            WatchlistJobTest.signIn("13800138009");
            String userId = UserHelper.getInstance().getUserInfo().getUserId();
            try (ActivityController<CustomSettingActivity> settings = Robolectric.buildActivity(CustomSettingActivity.class).setup()) {
                View push = settings.get().findViewById(R.id.btn_abnormal_push);
                // A new account has the abnormal-move push on and the nine-turn push off.
                assertTrue(await(push::isSelected));
                assertShown(push);
                assertFalse(settings.get().findViewById(R.id.btn_nine_push).isSelected());
                // On and off look different.
                Object on = push.getBackground().getCurrent();
                push.performClick();
                assertTrue(await(() -> !push.isSelected()));
                assertNotSame(on, push.getBackground().getCurrent());
                EduCustomSettingBean cloud = ApiFactory.getEduCustomShareApi()
                        .queryCustomSetting(String.valueOf(Server.VARIANT.serverId), userId).blockingFirst().data;
                // Both cloud flags read 0 once the switch is off.
                assertEquals(0, cloud.channelPush);
                assertEquals(0, cloud.jzSignalPush);
            }
        }
    }

    @Test
    public void abnormalTypesASignedInUserTurnsOnReachTheCloudSetting() throws Exception {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            WatchlistJobTest.signIn("13800138010");
            String userId = UserHelper.getInstance().getUserInfo().getUserId();
            try (ActivityController<AbnormalSettingActivity> settings = Robolectric.buildActivity(AbnormalSettingActivity.class).setup()) {
                // The account's cloud types are in (a new account has a few price types on), then all price types go on.
                assertTrue(await(() -> SharedPreferenceUtil.getString(RuntimeEnvironment.getApplication(),
                        "abnormalSetting" + userId, "abnormal_setting", "").contains("\"50\"")));
                // The price select-all control starts unselected, so the tap below turns it on
                // rather than off.
                View priceAll = assertShown(settings.get().findViewById(R.id.tv_price_select));
                assertFalse(priceAll.isSelected());
                priceAll.performClick();
                // Leaving the page saves the choice.
                settings.get().onBackPressed();
                // Polls the server, because the save made on leaving the page may not land at
                // once.
                assertTrue(await(() -> {
                    List<String> types = ApiFactory.getEduCustomShareApi().queryCustomSetting(
                            String.valueOf(Server.VARIANT.serverId), userId).blockingFirst().data.pushTypes;
                    // Types 9, 44, 41 and 37 must be on and 39 must still be off, so the tap
                    // turned on those types and not every type.
                    return types.containsAll(List.of("9", "44", "41", "37")) && !types.contains("39");
                }));
            }
        }
    }
}
