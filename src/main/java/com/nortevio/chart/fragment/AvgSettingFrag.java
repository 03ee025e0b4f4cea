/*
 * Builds the settings screen for a chart mode with two controls: a text view showing a stored
 * count that opens a popup to choose 1 or 2, and a drag-sortable list of index names from
 * IndexFactory. parseArgument fills both from PreferencesUtil and depends on the views found in
 * stepAllViews, so it must run after that. The list order is snapshotted at load and written back
 * in onPause only when it differs. Count changes are saved immediately from the popup, and each
 * change is announced on the BusProvider bus so other chart views can refresh.
 */
package com.nortevio.chart.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.utils.AvoidTooFastUtil;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.ChartEvent;
import com.nortevio.chart.R;
import com.nortevio.chart.adapter.CciIndexSettingAdapter;
import com.nortevio.chart.adapter.DragSortAdapter;
import com.nortevio.chart.adapter.IndexSettingBaseAdapter;
import com.nortevio.chart.adapter.KDJIndexSettingAdapter;
import com.nortevio.chart.adapter.MacdIndexSettingAdapter;
import com.nortevio.chart.adapter.RsiIndexSettingAdapter;
import com.nortevio.chart.adapter.VolumeIndexSettingAdapter;
import com.nortevio.chart.index.IndexConfigType;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.interfaces.IConfigClickListener;
import com.nortevio.chart.listener.IndexDropListener;
import com.nortevio.chart.util.PreferencesUtil;
import com.nortevio.tools.BusProvider;
import com.mobeta.android.dslv.DragSortListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AvgSettingFrag extends AbsFrag implements IConfigClickListener {
    /**
     * Setting adapters keyed by index display name, filled in initSettingAdapter; each one is
     * built with IndexConfigType.AVG.
     */
    public Map<String, IndexSettingBaseAdapter> mBaseIndexSettingAdapters = new HashMap<>();

    private DragSortListView lvSortAvg;
    private DragSortAdapter subAdapter;

    private AppCompatTextView tvSubAvgNumber;
    private ScrollView scrollView;
    /**
     * Fallback for the "show_sub_avg_num" preference when nothing has been stored yet; both the
     * label and the popup handlers read with this default, so they agree on a fresh install.
     */
    public static final int DEF_AVG_NUMBER = 1;

    private PopupWindow popupWindow;
    /**
     * Serialized order of the index list as loaded; onPause compares it with the serialized
     * current order and skips the preference write when they are equal.
     */
    private String oriAvgListStr;

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_avg_setting;
    }

    @Override
    protected void stepAllViews(View view, Bundle savedInstanceState) {
        initToolbar();
        scrollView = view.findViewById(R.id.scrollView);
        lvSortAvg = view.findViewById(R.id.lv_sort_avg);
        tvSubAvgNumber = view.findViewById(R.id.tv_sub_avg_number);
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        // Shows the stored count (default 1) before any click, so the label matches the value the
        // popup handlers compare against.
        DataHelper.setText(tvSubAvgNumber, Integer.valueOf(PreferencesUtil.getInt(mContext, "show_sub_avg_num", DEF_AVG_NUMBER)));
        ViewUtils.setOnClickListener(tvSubAvgNumber, v -> {
            showSelectNumPopup();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // This list instance becomes the adapter's data, so drag-and-drop reorders act on it.
        List<String> indexes = IndexFactory.getAllIndexList(3, "", "", null, mContext);
        oriAvgListStr = PreferencesUtil.convertStringList(indexes);
        subAdapter = setupSortList(lvSortAvg, indexes, "副图指标");
        initSettingAdapter();
    }

    private void initToolbar() {
        View toolbarLayout = LayoutInflater.from(mContext).inflate(R.layout.toolbar_common, null);
        TextView tvTitle = toolbarLayout.findViewById(R.id.tv_title);
        DataHelper.setText(tvTitle, "分时设置");
        ViewUtils.setOnClickListener(toolbarLayout.findViewById(R.id.iv_toolbar_back), v -> {
            finishActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setToolbarCustomView(toolbarLayout);
    }

    /**
     * Wires a drag-sortable list to a new DragSortAdapter whose checkable callbacks come back to
     * this fragment through onConfigClick; the returned adapter is what onPause later reads the
     * reordered list from.
     */
    private DragSortAdapter setupSortList(DragSortListView sortList, List<String> indexes, String title) {
        DragSortAdapter adapter = new DragSortAdapter(mContext, indexes, 0, 1);
        adapter.setCheckableListener(this);
        sortList.setDragEnabled(true);
        // The drop listener holds the same adapter, so each drop updates that adapter's list.
        sortList.setDropListener(new IndexDropListener(adapter));
        sortList.setAdapter(adapter);
        // Runs only after the adapter is attached, so the rows it sizes the list for already
        // exist.
        ViewUtils.setListViewHeight(sortList);
        return adapter;
    }

    private void initSettingAdapter() {
        mBaseIndexSettingAdapters.put("成交量",
                new VolumeIndexSettingAdapter(mContext, IndexConfigType.AVG));
        mBaseIndexSettingAdapters.put("MACD",
                new MacdIndexSettingAdapter(mContext, IndexConfigType.AVG));
        mBaseIndexSettingAdapters.put("KDJ",
                new KDJIndexSettingAdapter(mContext, IndexConfigType.AVG));
        mBaseIndexSettingAdapters.put("RSI",
                new RsiIndexSettingAdapter(mContext, IndexConfigType.AVG));
        mBaseIndexSettingAdapters.put("CCI",
                new CciIndexSettingAdapter(mContext, IndexConfigType.AVG));
    }

    @Override
    public void onConfigClick(String indexName) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // subAdapter is set only in parseArgument; if the fragment pauses before that, there is
        // nothing to save or announce.
        if (subAdapter == null) {
            return;
        }
        String curAvgListStr = PreferencesUtil.convertStringArray(subAdapter.getDragableList());
        // Writes "sub_avg_index_list" only on a real change; e.g. a drag that moves an item and
        // then puts it back leaves the strings equal, so nothing is stored.
        if (!TextUtils.equals(oriAvgListStr, curAvgListStr)) {
            PreferencesUtil.saveString(mContext, "sub_avg_index_list", curAvgListStr);
        }
        // Posted on every pause, whether or not the order changed.
        BusProvider.getInstance().post(new ChartEvent.RefreshKlineIndexContainerEvent(1));
    }

    private void showSelectNumPopup() {
        // The popup is built once and reused; later calls only show it again.
        if (popupWindow == null) {
            int[] location = new int[2];
            if (scrollView != null) {
                scrollView.getLocationOnScreen(location);
            }

            // Height runs from the screen top to the scroll view's bottom edge: a scroll view at
            // y=200 with measured height 1600 gives 1800. If scrollView is null, location stays
            // {0, 0}.
            int height = location[1] + ViewUtils.getMeasuredHeightGoneZero(scrollView);
            popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, height);
            View view = LayoutInflater.from(mContext).inflate(R.layout.popup_select_num, null);
            ViewUtils.setOnClickListener(view.findViewById(R.id.tv_num_one), v -> {
                // Repeated fast taps are ignored, but the click is still tracked before returning.
                if (AvoidTooFastUtil.isTooFast()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                int avgNum = PreferencesUtil.getInt(mContext,
                        "show_sub_avg_num", DEF_AVG_NUMBER);
                // Selecting the count that is already stored only closes the popup: no preference
                // write and no event.
                if (avgNum == 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                DataHelper.setText(tvSubAvgNumber, Integer.valueOf(1));
                PreferencesUtil.saveInt(mContext, "show_sub_avg_num", 1);
                // Posted only when the stored count really changes, e.g. from 2 to 1.
                BusProvider.getInstance().post(new ChartEvent.RefreshSubChartNumEvent(true));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            ViewUtils.setOnClickListener(view.findViewById(R.id.tv_num_two), v -> {
                if (AvoidTooFastUtil.isTooFast()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                int avgNum = PreferencesUtil.getInt(mContext,
                        "show_sub_avg_num", DEF_AVG_NUMBER);
                if (avgNum == 2) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                DataHelper.setText(tvSubAvgNumber, Integer.valueOf(2));
                PreferencesUtil.saveInt(mContext, "show_sub_avg_num", 2);
                BusProvider.getInstance().post(new ChartEvent.RefreshSubChartNumEvent(true));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Cancel and the outside area both just close the popup and keep the current count.
            ViewUtils.setOnClickListener(view.findViewById(R.id.tv_more_cancel), v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            ViewUtils.setOnClickListener(view.findViewById(R.id.v_out), v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            popupWindow.setContentView(view);
            // A background drawable is set along with outside-touchable and focusable, so touches
            // outside the content and the back key can dismiss the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setClippingEnabled(false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        }
        // Prevents a second showAtLocation while the popup is already visible.
        if (popupWindow.isShowing()) {
            return;
        }
        // Placed at screen (0, 0) with no gravity, so the height computed above ends at the scroll
        // view's bottom edge.
        popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
    }
}
