package com.dx168.efsmobile.me;

import static com.dx168.efsmobile.information.search.SearchJobTest.rows;
import static com.dx168.efsmobile.information.search.SearchJobTest.text;
import static com.dx168.efsmobile.me.AccountJobsTest.openFromMePage;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altavex.app.DynamicConfig;
import com.altavex.base.config.DynamicConfigHelper;
import com.dx168.efsmobile.R;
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

/** Editing the profile from the Me page: the avatar, the de-registration notice, the mailing address's area picker. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Before
    public void loggedOut() {
        UserHelper.getInstance().logout();
    }

    /** Runs what a test's last taps left queued, such as ButterKnife's re-enabling of clicks, which is process-wide. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The address picker that the area row opens on the mailing-address page, its list's rows (header first). */
    static List<View> openPicker(MyAddressActivity address) {
        address.findViewById(R.id.tv_choose_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow picker = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = picker.getContentView().findViewById(R.id.recycler);
        await(() -> rows(list).size() > 1);
        return rows(list);
    }

    static View row(List<View> rows, String name) {
        for (View row : rows) {
            if (text(row).endsWith(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " not in " + rows.size() + " rows");
    }

    @Test
    public void theDeregistrationDialogGivesTheServiceMailboxToCopyAndCloses() {
        loginBySms("13900139010");
        EditActivity edit = openFromMePage("edit_user_info", EditActivity.class);
        edit.findViewById(R.id.rl_unsubscribe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView mail = dialog.findViewById(R.id.tv_eMail);
        assertEquals(Util.getEmail(edit), mail.getText().toString());
        assertTrue(mail.getText().toString().contains("@"));

        mail.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("邮箱复制成功~", ShadowToast.getTextOfLatestToast());
        android.content.ClipboardManager clip = edit.getSystemService(android.content.ClipboardManager.class);
        assertEquals(mail.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        tapDialog("确定");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPhotoTakenAndCroppedIsUploadedAndBecomesTheAvatarUnderReview() throws Exception {
        loginBySms("13900139009");
        EditActivity edit = openFromMePage("edit_user_info", EditActivity.class);
        shadowOf(edit.getApplication()).grantPermissions(PermissionChecker.GROUP_CHANGE_AVATAR);
        assertEquals(View.GONE, edit.findViewById(R.id.iv_avatar_update).getVisibility());
        edit.findViewById(R.id.rl_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow picker = shadowOf(edit.getApplication()).getLatestPopupWindow();
        withText(picker.getContentView(), "拍照").performClick();

        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        java.io.File cropped = new java.io.File(((android.net.Uri) crop.getParcelableExtra("output")).getPath());
        cropped.getParentFile().mkdirs();
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 0x0D, 0x0A, (byte) 0xE4, (byte) 0xFF, (byte) 0xD9};
        java.nio.file.Files.write(cropped.toPath(), photo);
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent());
        await(() -> !UserHelper.getInstance().getUserInfo().getHeadImage().isEmpty());

        String avatar = UserHelper.getInstance().getUserInfo().getHeadImage();
        try (java.io.InputStream served = new java.net.URL(avatar).openStream()) {
            assertTrue(avatar, java.util.Arrays.equals(photo, served.readAllBytes()));
        }
        assertEquals(View.VISIBLE, edit.findViewById(R.id.iv_avatar_update).getVisibility());
    }

    @Test
    public void theAddressPickerWalksProvinceCityAndCountyIntoTheArea() {
        MyAddressActivity address = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        await(() -> ((AddressLocation) DynamicConfigHelper.getInstance().getConfig(DynamicConfig.REGION_CONFIG)).regions != null);
        List<View> rows = openPicker(address);
        List<String> hot = new ArrayList<>();
        for (View city : rows(rows.get(0).findViewById(R.id.recycler_hot_city))) {
            hot.add(text(city));
        }
        assertEquals("[北京市, 上海市, 广州市, 深圳市]", hot.toString());
        row(rows, "广东").performClick();
        PopupWindow picker = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = picker.getContentView().findViewById(R.id.recycler);
        assertEquals("广东 请选择城市", text(picker.getContentView().findViewById(R.id.ll_level_location)));
        row(rows(list), "广州市").performClick();
        row(rows(list), "天河区").performClick();

        assertFalse(picker.isShowing());
        assertEquals("广东 广州市 天河区", ((TextView) address.findViewById(R.id.tv_choose_location)).getText().toString());
    }

    @Test
    public void thePickerOpensAtTheSavedCountyAHotCityJumpsToItsCountiesAndACityWithoutCountiesEndsThePick() {
        MyAddressActivity address = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        TextView area = address.findViewById(R.id.tv_choose_location);
        area.setText("北京 北京市 海淀区");
        List<View> rows = openPicker(address);
        assertEquals(4, rows.size());
        TextView marked = row(rows, "海淀区").findViewById(R.id.item_tv_location_name);
        assertEquals(address.getColor(R.color.color_common_btn_end), marked.getCurrentTextColor());
        PopupWindow picker = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View levels = picker.getContentView();

        levels.findViewById(R.id.tv_first_location).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = levels.findViewById(R.id.recycler);
        View hot = rows(rows(list).get(0).findViewById(R.id.recycler_hot_city)).get(2);
        assertEquals("广州市", text(hot));
        hot.performClick();
        assertEquals("广东 广州市 请选择县", text(levels.findViewById(R.id.ll_level_location)));
        assertEquals("H 海珠区", text(rows(list).get(0)));

        levels.findViewById(R.id.tv_second_location).performClick();
        row(rows(list), "东莞市").performClick();
        assertFalse(picker.isShowing());
        assertEquals("广东 东莞市", area.getText().toString());
    }
}
