/*
 * Exercises Me-page account features after an SMS login: messages, replies, settings, courses,
 * feedback, notification switches, environment switching and the about page. Each test opens its
 * screen through openFromMePage, which routes a Me-page action through the navigator from a bare
 * host, and start, which checks the target class, builds the activity and drains the main looper.
 * Dialog buttons are found by their text through withText and tapDialog. The user store is
 * process-wide, so @Before logs out and @After drains the looper to keep tests from affecting each
 * other.
 */
package com.dx168.efsmobile.me;

import static com.dx168.efsmobile.information.search.SearchJobTest.rows;
import static com.dx168.efsmobile.information.search.SearchJobTest.text;
import static com.dx168.efsmobile.me.LoginJobTest.await;
import static com.dx168.efsmobile.me.LoginJobTest.loginBySms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.home.PermissionNotifiSettingActivity;
import com.dx168.efsmobile.me.detail.MessageDetailActivity;
import com.dx168.efsmobile.me.feedback.FeedbackActivity;
import com.dx168.efsmobile.utils.Util;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.UserHelper;
import com.obnoria.weex.providers.WxRouterProvider;
import com.obnoria.weex.view.WxActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The Me page's account jobs after an SMS login: profile, address, settings' logout, messages. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** A fresh start: the user store is process-wide, so a session a test before left is ended. */
    @Before
    public void loggedOut() {
        UserHelper.getInstance().logout();
    }

    /** Runs what a test's last taps left queued, such as ButterKnife's re-enabling of clicks, which is process-wide. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen a Me page action opens, started from the activity hosting the page. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openFromMePage(String action, Class<T> expected) {
        // The bare activity stands in for the screen that hosts the Me page; it only supplies the
        // context for navigation.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ((WxRouterProvider) ARouter.getInstance().build("/yskj/navigator").navigation())
                .navigation(host, action, new HashMap<>(), null);
        return start(shadowOf(host).getNextStartedActivity(), expected);
    }

    static <T extends Activity> T start(Intent intent, Class<T> expected) {
        // The assertion fails before anything is built if the intent targets another class, so a
        // wrong route reports the class it actually named.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        // Draining the looper lets the new screen's first loads and posted layout work run before
        // the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View withText(View root, String text) {
        // contentEquals compares characters, so spanned or styled text still matches a plain
        // string. The search is depth-first and returns the first match, or null when no view
        // carries the text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the button of the dialog on top that carries the text. */
    static void tapDialog(String button) {
        shadowOf(Looper.getMainLooper()).idle();
        // The idle beforehand lets the dialog be created and shown, so getLatestDialog returns the
        // one the previous tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screen.assertShown(withText(dialog.getWindow().getDecorView(), button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String rightText(Activity activity, int row) {
        // row is the id of a settings or about row; the value shown on that row's right side is
        // its tv_right child.
        return Screen.assertShown((TextView) activity.findViewById(row).findViewById(R.id.tv_right)).getText().toString();
    }

    @Test
    public void theMessageCentreListsEachKindsNewestAndOpensItsMessages() {
        loginBySms("13900139004");
        MessageActivity centre = openFromMePage("message", MessageActivity.class);
        RecyclerView list = centre.findViewById(R.id.rc_list);
        await(() -> !rows(list).isEmpty());

        List<View> kinds = rows(list);
        Screen.assertShown(kinds.get(0));
        // the system notices' newest, with the count of that kind; then the banner's footer
        assertTrue(text(kinds.get(0)), text(kinds.get(0)).matches("系统通知 欢迎使用，自选股与提醒已为您开通。 .* 1"));
        // The last row is a footer that shows no text, and together with the single kind row it
        // makes two rows.
        assertEquals("", text(kinds.get(kinds.size() - 1)));
        assertEquals(2, kinds.size());
        kinds.get(0).performClick();
        MessageDetailActivity detail = start(shadowOf(centre).getNextStartedActivity(), MessageDetailActivity.class);
        RecyclerView messages = detail.findViewById(R.id.rc_list);
        await(() -> !rows(messages).isEmpty());
        assertTrue(text(rows(messages).get(0)), text(Screen.assertShown(rows(messages).get(0))).contains("欢迎使用，自选股与提醒已为您开通。"));
        // the notice carries no link: a tap says so and the page stays
        rows(messages).get(0).findViewById(R.id.content_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast shows the tap was handled even though there was no link, and the detail screen
        // has not started finishing.
        assertEquals("数据异常！", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        // read now: the centre, opened again, counts it unread no more
        RecyclerView again = openFromMePage("message", MessageActivity.class).findViewById(R.id.rc_list);
        // The reopened list is polled until its first row has text, since rows can exist before
        // their data is bound.
        await(() -> !rows(again).isEmpty() && !text(rows(again).get(0)).isEmpty());
        // This time the pattern ends at an MM-dd HH:mm time with nothing after it, so the unread
        // count disappears once the message has been viewed.
        assertTrue(text(rows(again).get(0)), text(rows(again).get(0)).matches("系统通知 欢迎使用，自选股与提醒已为您开通。 \\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    @Test
    public void theRepliesPageAsksForTheUsersNoteRepliesAndShowsNoneBeforeAnyCame() {
        loginBySms("13900139012");
        MessageDetailActivity replies = openFromMePage("mine_message_reply", MessageDetailActivity.class);
        assertEquals("纸条回复", Screen.assertShown((TextView) replies.findViewById(R.id.common_toolbar_title)).getText().toString());
        com.nortevio.base.widget.ProgressWidget state = replies.findViewById(R.id.progress_widget);
        // Polls until the progress widget displays its empty view, meaning the request returned no
        // replies.
        await(state::isEmptyViewDisplayed);
        assertTrue(state.isEmptyViewDisplayed());
        assertEquals(0, ((RecyclerView) replies.findViewById(R.id.rc_list)).getAdapter().getItemCount());
    }

    @Test
    public void logoutFromTheSettingsEndsTheSessionAfterConfirming() {
        loginBySms("13900139005");
        ConfigActivity settings = openFromMePage("setting", ConfigActivity.class);
        View logout = Screen.assertShown(settings.findViewById(R.id.btn_logout));

        logout.performClick();
        // The first confirmation is cancelled, and the session must survive it.
        tapDialog("取消");
        assertTrue(UserHelper.getInstance().isLogin());
        // Draining the looper before the second tap lets queued click work from the first tap run,
        // so the second tap is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        logout.performClick();
        // Confirming ends the session, shows the success toast and finishes the settings screen.
        tapDialog("确定");

        assertFalse(UserHelper.getInstance().isLogin());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        // A freshly built settings screen, now logged out, must hide the logout button.
        assertEquals(View.GONE, Robolectric.buildActivity(ConfigActivity.class).setup().get()
                .findViewById(R.id.btn_logout).getVisibility());
    }

    @Test
    public void theCourseAssistantListsValidCoursesWithTheSoonExpiringMarkedAndTheExpiredApart() {
        loginBySms("13900139006");
        CourseHelperActivity helper = openFromMePage("mine_coure_assistant", CourseHelperActivity.class);
        helper.findViewById(R.id.rl_course_notice).performClick();
        CourseDeadLineActivity courses = start(shadowOf(helper).getNextStartedActivity(), CourseDeadLineActivity.class);
        List<RecyclerView> tabs = new ArrayList<>();
        // Each fragment in the manager is one tab in manager order: index 0 lists the courses
        // still valid and index 1 the expired ones.
        for (Fragment tab : courses.getSupportFragmentManager().getFragments()) {
            tabs.add(tab.requireView().findViewById(R.id.recycler));
        }
        // Both tabs load on their own, so the wait covers both lists.
        await(() -> !rows(tabs.get(0)).isEmpty() && !rows(tabs.get(1)).isEmpty());

        List<View> going = rows(tabs.get(0));
        assertEquals(2, going.size());
        assertTrue(text(going.get(0)), text(going.get(0)).contains("价值投资入门"));
        // The soon-expiring mark is set per row: hidden on the first valid course and shown on the
        // second.
        assertEquals(View.GONE, going.get(0).findViewById(R.id.tv_soon).getVisibility());
        assertTrue(text(going.get(1)), text(going.get(1)).contains("K线形态精讲"));
        Screen.assertShown(going.get(1).findViewById(R.id.tv_soon));
        // its end date, a day of this century
        String until = Screen.assertShown((TextView) going.get(1).findViewById(R.id.tv_time)).getText().toString();
        assertTrue(until, until.matches("20\\d\\d-\\d\\d-\\d\\d"));
        List<View> ended = rows(tabs.get(1));
        // The expired tab holds three courses, and the one checked is last.
        assertEquals(3, ended.size());
        assertTrue(text(ended.get(2)), text(ended.get(2)).contains("龙虎榜解读"));
    }

    @Test
    public void feedbackNeedsTextAndIsSentWithItsKind() {
        loginBySms("13900139007");
        FeedbackActivity feedback = openFromMePage("suggest", FeedbackActivity.class);
        View send = Screen.assertShown(feedback.findViewById(R.id.btn_confirm));
        // Sending with empty content is refused with a toast.
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());

        // Tapping ll_sug selects the feedback kind that is sent along with the text.
        feedback.findViewById(R.id.ll_sug).performClick();
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加港股行情");
        shadowOf(Looper.getMainLooper()).idle();
        send.performClick();
        await(() -> "提交成功，感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // After success the send button stays disabled.
        assertFalse(send.isEnabled());
        // Advancing looper time by 3 s runs the delayed close that the success scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void notificationSettingsListColumnsAndRoomsAndKeepARoomSwitchedOn() {
        loginBySms("13900139008");
        PermissionNotifiSettingActivity settings = openFromMePage("notification_setting", PermissionNotifiSettingActivity.class);
        RecyclerView list = settings.findViewById(R.id.recycler);
        // Waits until the list holds more than two rows, by which point the entries checked below
        // are present.
        await(() -> rows(list).size() > 2);
        List<String> shown = new ArrayList<>();
        View roomSwitch = null;
        for (View row : rows(list)) {
            shown.add(text(row));
            // Rows are matched on their whole text, so the room's row must show its name and
            // nothing else.
            if (text(row).equals("直播间R2")) {
                roomSwitch = row.findViewById(R.id.iv_notification_switch);
            }
        }
        assertTrue(shown.toString(), shown.contains("早盘必读") && shown.contains("直播间R1"));
        // The switch starts unselected; the selected state means on.
        assertFalse(Screen.assertShown(roomSwitch).isSelected());

        roomSwitch.performClick();
        // The switch only shows on once the change has gone through, so the rows are re-read on
        // each poll.
        await(() -> {
            for (View row : rows(list)) {
                if (text(row).equals("直播间R2")) {
                    return row.findViewById(R.id.iv_notification_switch).isSelected();
                }
            }
            return false;
        });
        // A new instance loads the list again, so the switch being on there shows the change was
        // stored and not only drawn.
        PermissionNotifiSettingActivity again = start(new Intent(settings, PermissionNotifiSettingActivity.class),
                PermissionNotifiSettingActivity.class);
        RecyclerView kept = again.findViewById(R.id.recycler);
        await(() -> rows(kept).size() > 2);
        boolean on = false;
        for (View row : rows(kept)) {
            // |= accumulates across rows: the result is true if any row is that room with its
            // switch selected.
            on |= text(row).equals("直播间R2") && row.findViewById(R.id.iv_notification_switch).isSelected();
        }
        assertTrue(on);
    }

    @Test
    public void switchingTheEnvironmentSavesTheOtherOneAndEndsTheSessionWhileTheQuoteLineSwitchesApart() {
        loginBySms("13900139011");
        ConfigActivity settings = openFromMePage("setting", ConfigActivity.class);
        settings.findViewById(R.id.rl_changeQuote).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("行情专线：正式", Screen.assertShown((TextView) settings.findViewById(R.id.rl_changeQuote).findViewById(R.id.tv_text)).getText().toString());
        // Reading with a default of true means false can only come from a stored false, so the new
        // quote setting really was saved.
        assertFalse(SharedPreferenceUtil.getBoolean(settings, "key_saved_quote_debug", true));
        // Switching the quote line leaves the session in place.
        assertTrue(UserHelper.getInstance().isLogin());

        settings.findViewById(R.id.rl_changeHost).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前环境：正式", Screen.assertShown((TextView) settings.findViewById(R.id.rl_changeHost).findViewById(R.id.tv_text)).getText().toString());
        assertFalse(SharedPreferenceUtil.getBoolean(settings, "key_saveDebug", true));
        // Unlike the quote line, switching the environment ends the session and finishes the
        // settings screen.
        assertFalse(UserHelper.getInstance().isLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutOpensFromTheSettingsVersionRowAndTheAboutScreenNamesTheAppAndMailsComplaints() {
        // No login here, so the settings screen runs in its logged-out state.
        ConfigActivity settings = openFromMePage("setting", ConfigActivity.class);
        settings.findViewById(R.id.rl_version).performClick();
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(WxActivity.class.getName(), page.getComponent().getClassName());
        // The version row opens a Weex page named by BUNDLE_ID rather than a native screen.
        assertEquals("aboutus_page", page.getStringExtra(WxActivity.BUNDLE_ID));

        // AboutActivity is built directly, not through the version row.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(about.getString(R.string.app_name), Screen.assertShown((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("1.0.4", Screen.assertShown((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
        assertEquals(Util.getEmail(about), rightText(about, R.id.rl_complaint));
        about.findViewById(R.id.rl_complaint).performClick();
        // The complaint row starts a chooser, which wraps the actual send intent in EXTRA_INTENT.
        Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(Util.getEmail(about), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void settingsClearTheCacheOpenTheLegalPagesAndShowTheDeregistrationNotice() throws Exception {
        java.io.File cache = org.robolectric.RuntimeEnvironment.getApplication().getCacheDir();
        // A 2048-byte file in the cache dir gives 2048 / 1024 = 2.00, so the cache row should read
        // "2.00KB".
        java.nio.file.Files.write(new java.io.File(cache, "page.tmp").toPath(), new byte[2048]);
        ConfigActivity settings = openFromMePage("setting", ConfigActivity.class);
        assertEquals(View.GONE, settings.findViewById(R.id.btn_logout).getVisibility());
        assertEquals("2.00KB", rightText(settings, R.id.rl_clearCache));

        settings.findViewById(R.id.rl_clearCache).performClick();
        // Clearing is confirmed in a dialog, and the toast appears once the deletion has finished,
        // which is why it is awaited.
        tapDialog("清除");
        await(() -> "清除缓存成功".equals(ShadowToast.getTextOfLatestToast()));
        // An empty cache reads "0B".
        assertEquals("0B", rightText(settings, R.id.rl_clearCache));

        settings.findViewById(R.id.rl_privacy).performClick();
        Intent page = shadowOf(settings).getNextStartedActivity();
        String url = page.getStringExtra("jumpUrl");
        // The privacy page URL must point under PAGES/ on the local server and carry type=2 in its
        // query.
        assertTrue(url, url.startsWith(localserver.LocalServer.start() + "PAGES/") && url.contains("type=2"));
        shadowOf(Looper.getMainLooper()).idle();

        settings.findViewById(R.id.rl_logoff).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The deregistration row shows a dialog carrying the deregistration notice text.
        Screen.assertShown(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "注销账户"));
        tapDialog("我知道了");
        // The acknowledgement button only dismisses the notice.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
