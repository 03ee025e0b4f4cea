/*
 * Builds a K-line settings screen with three drag-sortable index lists (tactics, main and sub),
 * each backed by a DragSortAdapter filled from IndexFactory by a numeric type. One shared checked
 * listener keeps two groups of linked index names in step. Toggling any name in a group rewrites
 * two close-index preference arrays and updates the matching rows in every adapter. onPause turns
 * each list's current order into a string, saves it only when it differs from the string captured
 * at load, and posts a refresh event per list. A config click opens an IndexSettingPopup for any
 * index that has a settings adapter in a name-keyed map.
 */
package com.nortevio.chart.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.ChartEvent;
import com.nortevio.chart.R;
import com.nortevio.chart.adapter.BiasIndexSettingAdapter;
import com.nortevio.chart.adapter.BollIndexSettingAdapter;
import com.nortevio.chart.adapter.CciIndexSettingAdapter;
import com.nortevio.chart.adapter.DragSortAdapter;
import com.nortevio.chart.adapter.EneIndexSettingAdapter;
import com.nortevio.chart.adapter.IndexSettingBaseAdapter;
import com.nortevio.chart.adapter.KDJIndexSettingAdapter;
import com.nortevio.chart.adapter.MaIndexSettingAdapter;
import com.nortevio.chart.adapter.MacdIndexSettingAdapter;
import com.nortevio.chart.adapter.ObvIndexSettingAdapter;
import com.nortevio.chart.adapter.RsiIndexSettingAdapter;
import com.nortevio.chart.adapter.VolumeIndexSettingAdapter;
import com.nortevio.chart.adapter.WrIndexSettingAdapter;
import com.nortevio.chart.config.ChartConstants;
import com.nortevio.chart.entity.DragBean;
import com.nortevio.chart.index.IndexConfigType;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.interfaces.IConfigClickListener;
import com.nortevio.chart.interfaces.IIndexCheckedListener;
import com.nortevio.chart.listener.IndexDropListener;
import com.nortevio.chart.util.PreferencesUtil;
import com.nortevio.chart.widget.popup.IndexSettingPopup;
import com.nortevio.tools.BusProvider;
import com.mobeta.android.dslv.DragSortListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the config-click listener for all three list adapters, since setupSortList
 * registers this fragment on each one.
 */
public class KlineSettingFrag extends AbsFrag implements IConfigClickListener {

    public static final int DEF_KLINE_NUMBER = 2;
    /**
     * Maps an index name to the adapter that edits that index's parameters; onConfigClick reads it
     * and initSettingAdapter fills it, so names missing here open no popup.
     */
    public Map<String, IndexSettingBaseAdapter> mBaseIndexSettingAdapters = new HashMap<>();
    private ScrollView scrollView;
    /**
     * The three list adapters are created in parseArgument and stay null until then; onPause
     * checks for that before saving.
     */
    private DragSortAdapter mainAdapter;
    private DragSortAdapter subAdapter;
    private DragSortAdapter tacticsAdapter;
    private String contractMarket;
    private String contractCode;
    /**
     * Serialized order of each list as loaded, kept so onPause can skip writing a preference whose
     * order has not changed.
     */
    private String oriMainListStr;
    private String oriSubListStr;
    private String oriTacticsListStr;
    private AppCompatTextView tvTacticsTitle;
    private DragSortListView lvSortTactics;
    private DragSortListView lvSortMain;
    private DragSortListView lvSortSub;


    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_kline_setting;
    }

    /**
     * Only binds views; the adapters are attached later in parseArgument, which dereferences these
     * list views and so relies on this method having run first.
     */
    @Override
    protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        initToolbar();
        this.scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
        this.tvTacticsTitle = (AppCompatTextView) rootView.findViewById(R.id.tv_tactics_title);
        this.lvSortTactics = (DragSortListView) rootView.findViewById(R.id.lv_sort_tactics);
        this.lvSortMain = (DragSortListView) rootView.findViewById(R.id.lv_sort_main);
        this.lvSortSub = (DragSortListView) rootView.findViewById(R.id.lv_sort_sub);
    }

    @Override
    protected void parseArgument(Bundle argument) {
        // A null bundle gives empty strings, while a bundle without the key gives Android's null
        // for a missing key; neither value is read again in this class.
        contractMarket = (argument == null) ? "" : argument.getString("CONTRACT_MARKET");
        contractCode = (argument == null) ? "" : argument.getString("CONTRACT_CODE");
        //战法
        List<String> tacticsIndexList = IndexFactory.getAllIndexList(9, "", "", null, mContext);
        // Hides the tactics heading when IndexFactory returns no tactics indices, so an empty list
        // shows no stray title.
        ViewUtils.setVisibility(tvTacticsTitle, ArrayUtils.isEmpty(tacticsIndexList) ? View.GONE : View.VISIBLE);
        tacticsAdapter = setupSortList(lvSortTactics, tacticsIndexList, 9);

        //主图
        List<String> mainIndexList = IndexFactory.getAllIndexList(6, "", "", null, mContext);
        mainAdapter = setupSortList(lvSortMain, mainIndexList, 6);

        //副图
        List<String> subIndexList = IndexFactory.getAllIndexList(8, "", "", null, mContext);
        // The sub list is loaded with type 8, but its adapter is built with type 6, the same type
        // passed for the main list.
        subAdapter = setupSortList(lvSortSub, subIndexList, 6);

        // One listener instance is shared by all three adapters, so a toggle in any list reaches
        // this code with just the index name and its new state.
        IIndexCheckedListener indexCheckedListener = (indexName, ischecked) -> {
            // Empty or null names return early, because the switch below would throw on a null
            // string.
            if (TextUtils.isEmpty(indexName)) {
                return;
            }
            // Each group of three case labels is one linked set: one name belongs to the tactics
            // close list and two to the main close list, and toggling any member changes all three
            // together.
            switch (indexName) {
                case "\u53cc\u9f99-\u9f99\u51fa\u6c34":
                case "\u53cc\u9f99-\u9f99\u62ac\u5934":
                case "\u53cc\u9f99\u5b9a\u4e7e\u5764":
                    // Checking a name means turning it on, so the linked names are taken out of
                    // the close lists, which appear to hold indices that are switched off.
                    if (ischecked) {
                        List<String> mainCloseIndexList = IndexFactory.getCloseKlineIndex(6, mContext);
                        List<String> tacticsCloseIndexList = IndexFactory.getCloseKlineIndex(9, mContext);

                        // List.remove(Object) drops only the first equal entry and does nothing if
                        // the name is absent. For example, a tactics close list of [group tactics
                        // name, X] becomes [X].
                        tacticsCloseIndexList.remove("\u53cc\u9f99\u5b9a\u4e7e\u5764");
                        mainCloseIndexList.remove("\u53cc\u9f99-\u9f99\u62ac\u5934");
                        mainCloseIndexList.remove("\u53cc\u9f99-\u9f99\u51fa\u6c34");

                        // Both arrays are written back in full, replacing the stored values with
                        // the filtered lists.
                        PreferencesUtil.saveStringArray(mContext, "close_kline_index_list", mainCloseIndexList.toArray(new String[0]));
                        PreferencesUtil.saveStringArray(mContext, "key_close_tactics_list", tacticsCloseIndexList.toArray(new String[0]));

                        // The adapters' row flags are set by hand so the visible checkboxes match
                        // the new preferences without reloading; notifyDataSetChanged runs only
                        // when a row matches.
                        if (!ArrayUtils.isEmpty(tacticsAdapter.getItems())) {
                            for (DragBean dragBean : tacticsAdapter.getItems()) {
                                if ("\u53cc\u9f99\u5b9a\u4e7e\u5764".equals(dragBean.indexName)) {
                                    dragBean.isChecked = true;
                                    tacticsAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        if (!ArrayUtils.isEmpty(mainAdapter.getItems())) {
                            for (DragBean dragBean : mainAdapter.getItems()) {
                                if ("\u53cc\u9f99-\u9f99\u62ac\u5934".equals(dragBean.indexName)) {
                                    dragBean.isChecked = true;
                                    mainAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        if (!ArrayUtils.isEmpty(subAdapter.getItems())) {
                            for (DragBean dragBean : subAdapter.getItems()) {
                                // The sub list is searched for the third name of the group, while
                                // the tactics and main lists are searched for the first two.
                                if ("\u53cc\u9f99-\u9f99\u51fa\u6c34".equals(dragBean.indexName)) {
                                    dragBean.isChecked = true;
                                    subAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        // Unchecking appends the linked names to the close lists, the reverse of
                        // the remove step above.
                        List<String> tacticsCloseIndexList = IndexFactory.getCloseKlineIndex(9, mContext);
                        tacticsCloseIndexList.add("\u53cc\u9f99\u5b9a\u4e7e\u5764");
                        PreferencesUtil.saveStringArray(mContext, "key_close_tactics_list", tacticsCloseIndexList.toArray(new String[0]));

                        // The main close list is read again from preferences here, after the
                        // tactics array has been saved.
                        List<String> mainCloseIndexList = IndexFactory.getCloseKlineIndex(6, mContext);
                        mainCloseIndexList.add("\u53cc\u9f99-\u9f99\u62ac\u5934");
                        mainCloseIndexList.add("\u53cc\u9f99-\u9f99\u51fa\u6c34");
                        PreferencesUtil.saveStringArray(mContext, "close_kline_index_list", mainCloseIndexList.toArray(new String[0]));

                        // Same row sync as the checked branch, but clearing the flags instead of
                        // setting them.
                        if (!ArrayUtils.isEmpty(tacticsAdapter.getItems())) {
                            for (DragBean dragBean : tacticsAdapter.getItems()) {
                                if ("\u53cc\u9f99\u5b9a\u4e7e\u5764".equals(dragBean.indexName)) {
                                    dragBean.isChecked = false;
                                    tacticsAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        if (!ArrayUtils.isEmpty(mainAdapter.getItems())) {
                            for (DragBean dragBean : mainAdapter.getItems()) {
                                if ("\u53cc\u9f99-\u9f99\u62ac\u5934".equals(dragBean.indexName)) {
                                    dragBean.isChecked = false;
                                    mainAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        if (!ArrayUtils.isEmpty(subAdapter.getItems())) {
                            for (DragBean dragBean : subAdapter.getItems()) {
                                if ("\u53cc\u9f99-\u9f99\u51fa\u6c34".equals(dragBean.indexName)) {
                                    dragBean.isChecked = false;
                                    subAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    break;
                // Second linked group, handled with the same remove-or-append and row-sync steps
                // as the first.
                case "ATM\u6218\u6cd5":
                case "\u5929\u957f\u5730\u4e45":
                case "\u77e9\u9635\u53c2\u6570":
                    if (ischecked) {
                        List<String> mainCloseIndexList = IndexFactory.getCloseKlineIndex(6, mContext);
                        List<String> tacticsCloseIndexList = IndexFactory.getCloseKlineIndex(9, mContext);

                        tacticsCloseIndexList.remove("ATM\u6218\u6cd5");
                        mainCloseIndexList.remove("\u5929\u957f\u5730\u4e45");
                        mainCloseIndexList.remove("\u77e9\u9635\u53c2\u6570");

                        PreferencesUtil.saveStringArray(mContext, "close_kline_index_list", mainCloseIndexList.toArray(new String[0]));
                        PreferencesUtil.saveStringArray(mContext, "key_close_tactics_list", tacticsCloseIndexList.toArray(new String[0]));

                        if (!ArrayUtils.isEmpty(tacticsAdapter.getItems())) {
                            for (DragBean dragBean : tacticsAdapter.getItems()) {
                                if ("ATM\u6218\u6cd5".equals(dragBean.indexName)) {
                                    dragBean.isChecked = true;
                                    tacticsAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        if (!ArrayUtils.isEmpty(mainAdapter.getItems())) {
                            for (DragBean dragBean : mainAdapter.getItems()) {
                                if ("\u5929\u957f\u5730\u4e45".equals(dragBean.indexName)) {
                                    dragBean.isChecked = true;
                                    mainAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        if (!ArrayUtils.isEmpty(subAdapter.getItems())) {
                            for (DragBean dragBean : subAdapter.getItems()) {
                                if ("\u77e9\u9635\u53c2\u6570".equals(dragBean.indexName)) {
                                    dragBean.isChecked = true;
                                    subAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        List<String> tacticsCloseIndexList = IndexFactory.getCloseKlineIndex(9, mContext);
                        tacticsCloseIndexList.add("ATM\u6218\u6cd5");
                        PreferencesUtil.saveStringArray(mContext, "key_close_tactics_list", tacticsCloseIndexList.toArray(new String[0]));

                        List<String> mainCloseIndexList = IndexFactory.getCloseKlineIndex(6, mContext);
                        mainCloseIndexList.add("\u5929\u957f\u5730\u4e45");
                        mainCloseIndexList.add("\u77e9\u9635\u53c2\u6570");
                        PreferencesUtil.saveStringArray(mContext, "close_kline_index_list", mainCloseIndexList.toArray(new String[0]));

                        if (!ArrayUtils.isEmpty(tacticsAdapter.getItems())) {
                            for (DragBean dragBean : tacticsAdapter.getItems()) {
                                if ("ATM\u6218\u6cd5".equals(dragBean.indexName)) {
                                    dragBean.isChecked = false;
                                    tacticsAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        if (!ArrayUtils.isEmpty(mainAdapter.getItems())) {
                            for (DragBean dragBean : mainAdapter.getItems()) {
                                if ("\u5929\u957f\u5730\u4e45".equals(dragBean.indexName)) {
                                    dragBean.isChecked = false;
                                    mainAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        if (!ArrayUtils.isEmpty(subAdapter.getItems())) {
                            for (DragBean dragBean : subAdapter.getItems()) {
                                if ("\u77e9\u9635\u53c2\u6570".equals(dragBean.indexName)) {
                                    dragBean.isChecked = false;
                                    subAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    break;
                // Names outside both groups change nothing here; the adapter's own handling of the
                // toggle is not affected.
                default:
                    break;
            }
        };

        tacticsAdapter.setIndexCheckedListener(indexCheckedListener);
        mainAdapter.setIndexCheckedListener(indexCheckedListener);
        subAdapter.setIndexCheckedListener(indexCheckedListener);

        // Captured after the adapters are built, from the same lists they were built with, so an
        // untouched list serializes back to this same string in onPause.
        oriTacticsListStr = PreferencesUtil.convertStringList(tacticsIndexList);
        oriMainListStr = PreferencesUtil.convertStringList(mainIndexList);
        oriSubListStr = PreferencesUtil.convertStringList(subIndexList);
        // Filled last; the map only needs to be ready before the first config click.
        initSettingAdapter();

    }

    /**
     * Inflates a custom toolbar view with a fixed title and a back button that closes the hosting
     * activity.
     */
    private void initToolbar() {
        View titleView = LayoutInflater.from(mContext).inflate(R.layout.toolbar_common, null);
        TextView tvTitle = (TextView) titleView.findViewById(R.id.tv_title);
        DataHelper.setText(tvTitle, "K线设置");
        ViewUtils.setOnClickListener(titleView.findViewById(R.id.iv_toolbar_back), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
                // Reports the click to the Sensors Data analytics SDK after the activity has been
                // told to finish.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setToolbarCustomView(titleView);
    }

    /**
     * Wires one DragSortListView: the adapter gets this fragment as its config listener, dragging
     * is enabled, and drops go to an IndexDropListener that works on the same adapter.
     */
    private DragSortAdapter setupSortList(DragSortListView sortList, List<String> data, int kline_type) {
        // The third constructor argument is always 0 in this class, and kline_type is passed
        // through unchanged.
        DragSortAdapter adapter = new DragSortAdapter(mContext, data, 0, kline_type);
        adapter.setCheckableListener(this);
        sortList.setDragEnabled(true);
        IndexDropListener dropListener = new IndexDropListener(adapter);
        sortList.setDropListener(dropListener);
        sortList.setAdapter(adapter);
        // Called after the adapter is attached, so the height can be worked out from its rows;
        // this lets the list sit inside the ScrollView without scrolling by itself.
        ViewUtils.setListViewHeight(sortList);
        return adapter;
    }

    /**
     * Keys must match the index names that adapters pass to onConfigClick. Every entry uses
     * IndexConfigType.KLINE, and put replaces any earlier entry under the same key.
     */
    private void initSettingAdapter() {
        mBaseIndexSettingAdapters.put("MA", new MaIndexSettingAdapter(mContext, IndexConfigType.KLINE));
        mBaseIndexSettingAdapters.put("BOLL", new BollIndexSettingAdapter(mContext, IndexConfigType.KLINE));
        mBaseIndexSettingAdapters.put("ENE", new EneIndexSettingAdapter(mContext, IndexConfigType.KLINE));
        mBaseIndexSettingAdapters.put("\u6210\u4ea4\u91cf", new VolumeIndexSettingAdapter(mContext, IndexConfigType.KLINE));
        mBaseIndexSettingAdapters.put("MACD", new MacdIndexSettingAdapter(mContext, IndexConfigType.KLINE));
        mBaseIndexSettingAdapters.put("KDJ", new KDJIndexSettingAdapter(mContext, IndexConfigType.KLINE));
        mBaseIndexSettingAdapters.put("RSI", new RsiIndexSettingAdapter(mContext, IndexConfigType.KLINE));
        mBaseIndexSettingAdapters.put("BIAS", new BiasIndexSettingAdapter(mContext, IndexConfigType.KLINE));
        mBaseIndexSettingAdapters.put("CCI", new CciIndexSettingAdapter(mContext, IndexConfigType.KLINE));
        mBaseIndexSettingAdapters.put("WR", new WrIndexSettingAdapter(mContext, IndexConfigType.KLINE));
        mBaseIndexSettingAdapters.put("OBV", new ObvIndexSettingAdapter(mContext, IndexConfigType.KLINE));
    }

    /**
     * Saving in onPause writes the new order whenever the screen is left, without needing an
     * explicit save action.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Guards the case where the fragment pauses before parseArgument has created the adapters.
        if (this.tacticsAdapter == null || mainAdapter == null || subAdapter == null) {
            return;
        }

        // getDragableList is serialized in the same format as the original string, so a string
        // comparison tells whether the order changed.
        String tacticsListStr = PreferencesUtil.convertStringArray(tacticsAdapter.getDragableList());
        if (!TextUtils.equals(tacticsListStr, oriTacticsListStr)) {
            PreferencesUtil.saveString(mContext, "tactics_index_list", tacticsListStr);
        }
        // The refresh event is posted even when nothing was saved, so listeners reload each of the
        // three list types on every pause.
        BusProvider.getInstance().post(new ChartEvent.RefreshKlineIndexContainerEvent(9));

        String mainListStr = PreferencesUtil.convertStringArray(mainAdapter.getDragableList());
        if (!TextUtils.equals(mainListStr, oriMainListStr)) {
            PreferencesUtil.saveString(mContext, "main_kline_index_list", mainListStr);
        }
        BusProvider.getInstance().post(new ChartEvent.RefreshKlineIndexContainerEvent(6));

        String subListStr = PreferencesUtil.convertStringArray(subAdapter.getDragableList());
        if (!TextUtils.equals(subListStr, oriSubListStr)) {
            PreferencesUtil.saveString(mContext, "sub_kline_index_list", subListStr);
        }
        BusProvider.getInstance().post(new ChartEvent.RefreshKlineIndexContainerEvent(8));
    }

    /**
     * Invoked by a list adapter when a row's config control is tapped.
     */
    @Override
    public void onConfigClick(String indexName) {
        // Posted before any of the checks below, so a refresh event is sent even for names that
        // end up opening no popup.
        BusProvider.getInstance().post(new ChartEvent.RefreshIndexConfigEvent());
        // Names in HAVE_DES_ARR open nothing here, even if the map had an adapter for them.
        if (ChartConstants.HAVE_DES_ARR.contains(indexName)) {
            return;
        }
        IndexSettingBaseAdapter indexSettingAdapter = mBaseIndexSettingAdapters.get(indexName);
        if (indexSettingAdapter == null) {
            return;
        }
        // initView runs before the popup is built, so each opening starts from freshly set up
        // views.
        indexSettingAdapter.initView();
        IndexSettingPopup popup = new IndexSettingPopup(mContext, indexSettingAdapter);
        //获取控件可见高度
        Rect rect = new Rect();
        // getWindowVisibleDisplayFrame gives the window area not covered by system decorations.
        // For example, top 72 and bottom 2340 give a popup height of 2268.
        scrollView.getWindowVisibleDisplayFrame(rect);
        popup.showAtLocation(KlineSettingFrag.this.rootView, rect.bottom - rect.top);
    }
}
