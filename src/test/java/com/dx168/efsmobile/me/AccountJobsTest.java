package com.dx168.efsmobile.me;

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

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dx168.efsmobile.R;
import com.nortevio.tools.UserHelper;
import com.obnoria.weex.providers.WxRouterProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** The Me page's account jobs after an SMS login: profile, address, settings' logout, messages. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** A fresh start: the user store is process-wide, so a session a test before left is ended. */
    @Before
    public void loggedOut() {
        UserHelper.getInstance().logout();
    }

    /** The screen a Me page action opens, started from the activity hosting the page. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openFromMePage(String action, Class<T> expected) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ((WxRouterProvider) ARouter.getInstance().build("/yskj/navigator").navigation())
                .navigation(host, action, new HashMap<>(), null);
        return start(shadowOf(host).getNextStartedActivity(), expected);
    }

    static <T extends Activity> T start(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View withText(View root, String text) {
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String rightText(Activity activity, int row) {
        return ((TextView) activity.findViewById(row).findViewById(R.id.tv_right)).getText().toString();
    }

    @Test
    public void aNewNicknameIsSavedAndShownAsUnderReview() {
        loginBySms("13900139001");
        EditActivity edit = openFromMePage("edit_user_info", EditActivity.class);
        assertEquals(UserHelper.getInstance().getUserInfo().getNickname(), rightText(edit, R.id.rl_nickname));
        assertEquals("139*****001", rightText(edit, R.id.rl_phone));

        edit.findViewById(R.id.rl_nickname).performClick();
        Intent asked = shadowOf(edit).getNextStartedActivityForResult().intent;
        ChangeNicknameActivity change = start(asked, ChangeNicknameActivity.class);
        ((EditText) change.findViewById(R.id.et_nickname)).setText("老股民");
        change.findViewById(R.id.tv_save).performClick();
        await(change::isFinishing);

        assertEquals("老股民", UserHelper.getInstance().getUserInfo().getNickname());
        shadowOf(edit).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals("老股民(更新中)", rightText(edit, R.id.rl_nickname));
    }

    @Test
    public void aNicknameMustBeNewOfAtMostTwelveLettersDigitsOrHanzi() {
        loginBySms("13900139002");
        ChangeNicknameActivity change = Robolectric.buildActivity(ChangeNicknameActivity.class).setup().get();
        EditText name = change.findViewById(R.id.et_nickname);
        name.setText("一二三四五六七八九十一二三");
        assertEquals("一二三四五六七八九十一二", name.getText().toString());
        String[][] cases = {{"", "请输入昵称"}, {"股 民", "昵称需由数字、字母、汉字或—组成"},
                {UserHelper.getInstance().getUserInfo().getNickname(), "新昵称与旧昵称一致，请重新设置"}};
        for (String[] c : cases) {
            name.setText(c[0]);
            change.saveNickname();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(change.isFinishing());
    }
}
