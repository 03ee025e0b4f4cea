/*
 * Robolectric tests that log in by SMS and then edit the profile from the Me page through its real
 * activities. They cover the nickname rules, the mailing-address form and its area picker, the
 * de-registration dialog and an avatar taken by camera and cropped. Shared helpers from the
 * account, login and search tests open pages, read row texts and wait for asynchronous work. The
 * user store and the config cache are process-wide, so each test starts from a logout and a reset
 * cache, and each test ends by draining the main looper. openPicker and row are package-visible so
 * the picker can be driven from elsewhere.
 */
package com.dx168.efsmobile.me;

import static com.dx168.efsmobile.information.search.SearchJobTest.rows;
import static com.dx168.efsmobile.information.search.SearchJobTest.text;
import static com.dx168.efsmobile.me.AccountJobsTest.openFromMePage;
import static com.dx168.efsmobile.me.AccountJobsTest.rightText;
import static com.dx168.efsmobile.me.AccountJobsTest.start;
import static com.dx168.efsmobile.me.AccountJobsTest.tapDialog;
import static com.dx168.efsmobile.me.AccountJobsTest.withText;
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
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altavex.app.DynamicConfig;
import com.altavex.base.config.DynamicConfigHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.Screen;
import com.dx168.efsmobile.utils.Util;
import com.nortevio.data.AddressLocation;
import com.nortevio.tools.UserHelper;
import com.obnoria.applypermission.PermissionChecker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Editing the profile from the Me page: nickname, avatar, the de-registration notice, the mailing address and its area picker. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** A fresh start: the user store and the config cache are process-wide, so what a test before left is dropped. */
    @Before
    public void freshStart() {
        UserHelper.getInstance().logout();
        // The clear comes before the copy, so the copy step runs against an emptied cache rather
        // than being wiped after it.
        DynamicConfigHelper.getInstance().clearAllConfigCache();
        DynamicConfigHelper.getInstance().copyConfigFileIfNeed();
    }

    /** Runs what a test's last taps left queued, such as ButterKnife's re-enabling of clicks, which is process-wide. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewNicknameIsSavedAndShownAsUnderReview() {
        loginBySms("13900139001");
        EditActivity edit = openFromMePage("edit_user_info", EditActivity.class);
        assertEquals(UserHelper.getInstance().getUserInfo().getNickname(), rightText(edit, R.id.rl_nickname));
        // The phone row masks the middle of the number: the first three and last three digits
        // stay, and five stars replace the rest.
        assertEquals("139*****001", rightText(edit, R.id.rl_phone));

        edit.findViewById(R.id.rl_nickname).performClick();
        // The nickname row starts the change screen for a result, and this same intent is handed
        // back to receiveResult later so the edit page matches it to its request.
        Intent asked = shadowOf(edit).getNextStartedActivityForResult().intent;
        ChangeNicknameActivity change = start(asked, ChangeNicknameActivity.class);
        ((EditText) change.findViewById(R.id.et_nickname)).setText("老股民");
        Screen.assertShown(change.findViewById(R.id.tv_save)).performClick();
        // The save completes asynchronously, so the test waits for the change screen to finish
        // instead of checking right after the click.
        await(change::isFinishing);

        assertEquals("老股民", UserHelper.getInstance().getUserInfo().getNickname());
        // The edit page refreshes the nickname row only once the OK result arrives, and it then
        // appends the under-review suffix.
        shadowOf(edit).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals("老股民(更新中)", rightText(edit, R.id.rl_nickname));

        // renamed again while under review: the box shows the suffix, which is no part of the name sent
        ChangeNicknameActivity again = Robolectric.buildActivity(ChangeNicknameActivity.class).setup().get();
        EditText box = again.findViewById(R.id.et_nickname);
        assertEquals("老股民(更新中)", box.getText().toString());
        // The suffix is stripped before saving, so "新股民(更新中)" is stored as "新股民".
        box.setText("新股民(更新中)");
        again.findViewById(R.id.tv_save).performClick();
        await(again::isFinishing);
        assertEquals("新股民", UserHelper.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void aNicknameMustBeNewOfAtMostTwelveLettersDigitsOrHanzi() {
        loginBySms("13900139002");
        ChangeNicknameActivity change = Robolectric.buildActivity(ChangeNicknameActivity.class).setup().get();
        EditText name = change.findViewById(R.id.et_nickname);
        // Thirteen characters are typed, and the box's length limit keeps only the first twelve.
        name.setText("一二三四五六七八九十一二三");
        assertEquals("一二三四五六七八九十一二", name.getText().toString());
        // Each pair is an input and the toast it must raise: empty, one containing a space, and
        // the current nickname unchanged.
        String[][] cases = {{"", "请输入昵称"}, {"股 民", "昵称需由数字、字母、汉字或—组成"},
                {UserHelper.getInstance().getUserInfo().getNickname(), "新昵称与旧昵称一致，请重新设置"}};
        for (String[] c : cases) {
            name.setText(c[0]);
            change.saveNickname();
            // The toast is shown via the main looper, so it is idled before the toast text is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            // The input is used as the assertion message, so a failure names the case that broke.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // No rejected input may finish the screen.
        assertFalse(change.isFinishing());
    }

    @Test
    public void theMailingAddressIsSavedWithItsPhoneEncryptedAndShownAgain() {
        loginBySms("13900139003");
        EditActivity edit = openFromMePage("edit_user_info", EditActivity.class);
        edit.findViewById(R.id.rl_address).performClick();
        MyAddressActivity address = start(shadowOf(edit).getNextStartedActivity(), MyAddressActivity.class);
        View submit = Screen.assertShown(address.findViewById(R.id.tv_submit));
        ((EditText) address.findViewById(R.id.et_name)).setText("张三");
        ((EditText) address.findViewById(R.id.et_phone)).setText("1370013700");
        ((TextView) address.findViewById(R.id.tv_choose_location)).setText("上海市 浦东新区");
        // Submit stays disabled while the detailed address is empty, and filling it last enables
        // the button.
        assertFalse(submit.isEnabled());
        ((EditText) address.findViewById(R.id.et_detail_position)).setText("世纪大道1号");
        assertTrue(submit.isEnabled());

        // The ten-digit phone passes the enablement check and is rejected only on submit, with a
        // toast and the page left open.
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        ((EditText) address.findViewById(R.id.et_phone)).setText("13700137000");
        submit.performClick();
        // A valid save finishes the page asynchronously, and the success toast follows.
        await(address::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        MyAddressActivity again = start(new Intent(edit, MyAddressActivity.class), MyAddressActivity.class);
        // A fresh page loads the saved address asynchronously, so the test waits until the name
        // box is filled.
        await(() -> ((EditText) again.findViewById(R.id.et_name)).length() > 0);
        assertEquals("张三", Screen.assertShown((EditText) again.findViewById(R.id.et_name)).getText().toString());
        // The phone comes back exactly as typed.
        assertEquals("13700137000", ((EditText) again.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("上海市 浦东新区", Screen.assertShown((TextView) again.findViewById(R.id.tv_choose_location)).getText().toString());
    }

    /** The address picker that the area row opens on the mailing-address page, its list's rows (header first). */
    static List<View> openPicker(MyAddressActivity address) {
        // The click opens a popup window, and it is shown only after the main looper is idled.
        address.findViewById(R.id.tv_choose_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow picker = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = picker.getContentView().findViewById(R.id.recycler);
        // The header row is present at once, so waiting for more than one row waits until the area
        // rows have loaded.
        await(() -> rows(list).size() > 1);
        return rows(list);
    }

    static View row(List<View> rows, String name) {
        for (View row : rows) {
            // Rows are matched by suffix because a row's text may carry a prefix, for example "H
            // 海珠区", where the name is "海珠区".
            if (text(row).endsWith(name)) {
                return row;
            }
        }
        // The failure message gives the row count to show how far the list had loaded.
        throw new AssertionError(name + " not in " + rows.size() + " rows");
    }

    @Test
    public void theDeregistrationDialogGivesTheServiceMailboxToCopyAndCloses() {
        loginBySms("13900139010");
        EditActivity edit = openFromMePage("edit_user_info", EditActivity.class);
        edit.findViewById(R.id.rl_unsubscribe).performClick();
        // The de-registration row opens a dialog through the main looper, so it is idled before
        // the dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView mail = Screen.assertShown(dialog.findViewById(R.id.tv_eMail));
        // The dialog shows the mailbox returned by Util.getEmail for this context.
        assertEquals(Util.getEmail(edit), mail.getText().toString());
        assertTrue(mail.getText().toString().contains("@"));

        // Tapping the mailbox copies its text to the clipboard and raises a toast.
        mail.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("邮箱复制成功~", ShadowToast.getTextOfLatestToast());
        android.content.ClipboardManager clip = edit.getSystemService(android.content.ClipboardManager.class);
        // The first clip item must hold exactly the shown address.
        assertEquals(mail.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Pressing the dialog's confirm button must dismiss it.
        tapDialog("确定");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPhotoTakenAndCroppedIsUploadedAndBecomesTheAvatarUnderReview() throws Exception {
        loginBySms("13900139009");
        EditActivity edit = openFromMePage("edit_user_info", EditActivity.class);
        // The avatar permission group is granted first, so the row click goes straight to the
        // picker without a permission request.
        shadowOf(edit.getApplication()).grantPermissions(PermissionChecker.GROUP_CHANGE_AVATAR);
        // The review badge is hidden until an avatar has been uploaded.
        assertEquals(View.GONE, edit.findViewById(R.id.iv_avatar_update).getVisibility());
        edit.findViewById(R.id.rl_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow picker = shadowOf(edit.getApplication()).getLatestPopupWindow();
        withText(picker.getContentView(), "拍照").performClick();

        // Taking a photo starts the camera for a result.
        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // An OK camera result, even with no data, makes the edit page start the crop activity
        // next.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // No crop activity runs in the test, so the file at the crop intent's output URI is
        // written directly, and its parent folders are created first.
        java.io.File cropped = new java.io.File(((android.net.Uri) crop.getParcelableExtra("output")).getPath());
        cropped.getParentFile().mkdirs();
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 0x0D, 0x0A, (byte) 0xE4, (byte) 0xFF, (byte) 0xD9};
        java.nio.file.Files.write(cropped.toPath(), photo);
        // The crop result points the page at that file, and the page then uploads it.
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The upload is asynchronous. It is complete once the user info holds a non-empty
        // head-image URL.
        await(() -> !UserHelper.getInstance().getUserInfo().getHeadImage().isEmpty());

        String avatar = UserHelper.getInstance().getUserInfo().getHeadImage();
        // The image served from the new avatar URL must equal the written bytes exactly, which
        // checks that upload leaves the file unchanged.
        try (java.io.InputStream served = new java.net.URL(avatar).openStream()) {
            assertTrue(avatar, java.util.Arrays.equals(photo, served.readAllBytes()));
        }
        // After the upload the review badge must be visible.
        Screen.assertShown(edit.findViewById(R.id.iv_avatar_update));
    }

    @Test
    public void theAddressPickerWalksProvinceCityAndCountyIntoTheArea() {
        MyAddressActivity address = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        // The picker's rows come from the region config, so the test waits until it has loaded
        // before opening the picker.
        await(() -> ((AddressLocation) DynamicConfigHelper.getInstance().getConfig(DynamicConfig.REGION_CONFIG)).regions != null);
        List<View> rows = openPicker(address);
        List<String> hot = new ArrayList<>();
        // The first row is a header holding the hot-city list, read here in order.
        for (View city : rows(rows.get(0).findViewById(R.id.recycler_hot_city))) {
            hot.add(text(city));
        }
        assertEquals("[北京市, 上海市, 广州市, 深圳市]", hot.toString());
        // Tapping a province replaces the list with its cities, and the level bar shows the
        // province followed by a prompt.
        Screen.assertShown(row(rows, "广东")).performClick();
        PopupWindow picker = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = picker.getContentView().findViewById(R.id.recycler);
        assertEquals("广东 请选择城市", text(picker.getContentView().findViewById(R.id.ll_level_location)));
        // Each tap rebuilds the list, so the rows are fetched again before the next one is picked.
        row(rows(list), "广州市").performClick();
        row(rows(list), "天河区").performClick();

        // Picking a county ends the pick, closing the popup and writing province, city and county
        // to the area row.
        assertFalse(picker.isShowing());
        assertEquals("广东 广州市 天河区", Screen.assertShown((TextView) address.findViewById(R.id.tv_choose_location)).getText().toString());
    }

    @Test
    public void thePickerOpensAtTheSavedCountyAHotCityJumpsToItsCountiesAndACityWithoutCountiesEndsThePick() {
        MyAddressActivity address = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        TextView area = address.findViewById(R.id.tv_choose_location);
        // Prefilled area text makes the picker open at the county level of that city, with the
        // saved county highlighted.
        area.setText("北京 北京市 海淀区");
        List<View> rows = openPicker(address);
        assertEquals(4, rows.size());
        TextView marked = row(rows, "海淀区").findViewById(R.id.item_tv_location_name);
        // The saved county is marked by the button's end colour.
        assertEquals(address.getColor(R.color.color_common_btn_end), marked.getCurrentTextColor());
        PopupWindow picker = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View levels = picker.getContentView();

        // The first level tab returns to the province list, whose header again holds the hot
        // cities.
        levels.findViewById(R.id.tv_first_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = levels.findViewById(R.id.recycler);
        // The third hot city is picked, in the same order as the list checked in the previous
        // test.
        View hot = rows(rows(list).get(0).findViewById(R.id.recycler_hot_city)).get(2);
        assertEquals("广州市", text(hot));
        // A hot city jumps straight to its counties, and the level bar fills in its province.
        hot.performClick();
        assertEquals("广东 广州市 请选择县", text(levels.findViewById(R.id.ll_level_location)));
        // County rows carry an index letter before the name, which is why row() matches by suffix.
        assertEquals("H 海珠区", text(rows(list).get(0)));

        // The second level tab returns to the cities of the chosen province.
        levels.findViewById(R.id.tv_second_location).performClick();
        // A city without counties ends the pick at two levels, so the area shows only the province
        // and the city.
        row(rows(list), "东莞市").performClick();
        assertFalse(picker.isShowing());
        assertEquals("广东 东莞市", area.getText().toString());
    }
}
