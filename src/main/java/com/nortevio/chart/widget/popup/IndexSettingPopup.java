/*
 * Hosts the adapter's setting view in a full-width popup and closes it when the adapter reports
 * confirm or cancel. The popup registers itself as an observer on creation and unregisters before
 * each dismiss.
 */
package com.nortevio.chart.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.nortevio.chart.adapter.IndexSettingBaseAdapter;
import com.nortevio.tools.ToastUtil;

public class IndexSettingPopup extends PopupWindow implements IndexSettingBaseAdapter.IndexSettingObserver {
    private static final String TAG = "IndexSettingPopup";

    public IndexSettingPopup(final Context context, IndexSettingBaseAdapter adapter) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Values are loaded from config before the view is attached.
        adapter.updateIndexValuesFromConfig();
        setContentView(adapter.getView());
        // Fully transparent background, so only the adapter's view is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setOutsideTouchable(true);
        adapter.registerObserver(this);
    }

    @Override
    public void onConfirmClicked(IndexSettingBaseAdapter adapter) {
        Log.d(TAG, "===click confirm in IndexSettingPopup===");
        adapter.unregisterObserver(this);
        ToastUtil.getInstance().showToast("修改成功");
        dismiss();
    }

    @Override
    public void onCancelClicked(IndexSettingBaseAdapter adapter) {
        adapter.unregisterObserver(this);
        dismiss();
    }

    /**
     * Places the popup at the window's top-left corner, full width, with the caller's height.
     */
    public void showAtLocation(View parent, int popupHeight) {
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        setHeight(popupHeight);
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }
}
