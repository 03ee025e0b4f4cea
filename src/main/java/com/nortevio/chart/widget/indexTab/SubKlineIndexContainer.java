/*
 * Builds the strip of sub-chart indicator tabs under a K-line chart, plus one settings adapter per
 * sub indicator. Every adapter is created for IndexConfigType.KLINE and shares the inherited
 * indexChangedListener, so a settings change in any indicator reaches one handler. addIndexes
 * rebuilds the tab row in the order IndexFactory returns for the current contract. It then maps
 * each name in ChartConstants.ALL_SUB_KLINE_INDEX to the tab found by its view id. setCurrentIndex
 * picks a default tab only when none is chosen yet, falling back to the volume entry's key.
 */
package com.nortevio.chart.widget.indexTab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.adapter.BiasIndexSettingAdapter;
import com.nortevio.chart.adapter.CciIndexSettingAdapter;
import com.nortevio.chart.adapter.IndexSettingBaseAdapter;
import com.nortevio.chart.adapter.KDJIndexSettingAdapter;
import com.nortevio.chart.adapter.MacdIndexSettingAdapter;
import com.nortevio.chart.adapter.ObvIndexSettingAdapter;
import com.nortevio.chart.adapter.RsiIndexSettingAdapter;
import com.nortevio.chart.adapter.VolumeIndexSettingAdapter;
import com.nortevio.chart.adapter.WrIndexSettingAdapter;
import com.nortevio.chart.config.ChartConstants;
import com.nortevio.chart.index.IndexConfigType;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.util.IndexHelper;

import java.util.List;
import java.util.Map;

public class SubKlineIndexContainer extends AbsKlineIndexContainer {

    public SubKlineIndexContainer(Context context) {
        super(context);
    }

    public SubKlineIndexContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubKlineIndexContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void addIndexSettingAdapters(Context context, Map<String, IndexSettingBaseAdapter> indexSettingAdapters) {
        // All eight adapters are wired to the same listener, so a caller cannot tell from the
        // listener alone which one fired unless the callback carries that itself.
        VolumeIndexSettingAdapter volumeIndexSettingAdapter = new VolumeIndexSettingAdapter(context, IndexConfigType.KLINE);
        volumeIndexSettingAdapter.setOnIndexSettingChangedListener(indexChangedListener);
        MacdIndexSettingAdapter macdIndexSettingAdapter = new MacdIndexSettingAdapter(context, IndexConfigType.KLINE);
        macdIndexSettingAdapter.setOnIndexSettingChangedListener(indexChangedListener);
        KDJIndexSettingAdapter kdjIndexSettingAdapter = new KDJIndexSettingAdapter(context, IndexConfigType.KLINE);
        kdjIndexSettingAdapter.setOnIndexSettingChangedListener(indexChangedListener);
        RsiIndexSettingAdapter rsiIndexSettingAdapter = new RsiIndexSettingAdapter(context, IndexConfigType.KLINE);
        rsiIndexSettingAdapter.setOnIndexSettingChangedListener(indexChangedListener);
        BiasIndexSettingAdapter biasIndexSettingAdapter = new BiasIndexSettingAdapter(context, IndexConfigType.KLINE);
        biasIndexSettingAdapter.setOnIndexSettingChangedListener(indexChangedListener);
        CciIndexSettingAdapter cciIndexSettingAdapter = new CciIndexSettingAdapter(context, IndexConfigType.KLINE);
        cciIndexSettingAdapter.setOnIndexSettingChangedListener(indexChangedListener);
        WrIndexSettingAdapter wrIndexSettingAdapter = new WrIndexSettingAdapter(context, IndexConfigType.KLINE);
        wrIndexSettingAdapter.setOnIndexSettingChangedListener(indexChangedListener);
        ObvIndexSettingAdapter obvIndexSettingAdapter = new ObvIndexSettingAdapter(context, IndexConfigType.KLINE);
        obvIndexSettingAdapter.setOnIndexSettingChangedListener(indexChangedListener);


        // The volume adapter's key is the same escaped string that setCurrentIndex uses as its
        // fallback, so the two must stay identical.
        indexSettingAdapters.put("\u6210\u4ea4\u91cf", volumeIndexSettingAdapter);
        indexSettingAdapters.put("MACD", macdIndexSettingAdapter);
        indexSettingAdapters.put("KDJ", kdjIndexSettingAdapter);
        indexSettingAdapters.put("RSI", rsiIndexSettingAdapter);
        indexSettingAdapters.put("BIAS", biasIndexSettingAdapter);
        indexSettingAdapters.put("CCI", cciIndexSettingAdapter);
        indexSettingAdapters.put("WR", wrIndexSettingAdapter);
        indexSettingAdapters.put("OBV", obvIndexSettingAdapter);
    }

    @Override
    protected void addIndexes(Map<String, IndexTab> indexes) {
        // Rebuilding the row first means the lookups below only see the tabs just added for this
        // contract.
        addViewBySort();
        // Cleared so tabs from an earlier contract do not linger; names whose tab is not found are
        // skipped, so the map can end up with fewer entries than ALL_SUB_KLINE_INDEX.
        indexes.clear();
        for (String name : ChartConstants.ALL_SUB_KLINE_INDEX) {
            IndexTab indexTab = (IndexTab) findViewById(IndexHelper.getIndexIdByIndexName(name));
            if (indexTab != null) {
                indexes.put(name, indexTab);
            }
        }
    }

    @Override
    protected void setCurrentIndex() {
        // An existing selection is kept, so this only ever fills an empty selection.
        if (currentIndex != null) {
            return;
        }
        // The argument 7 is the same value addViewBySort passes to getIndexList; if neither the
        // default name nor the volume key has a tab, currentIndex stays null.
        String defaultIndex = IndexFactory.getDefaultIndexName(mContext, null, true, 7);
        IndexTab indexTab = indexes.get(defaultIndex);
        if (indexTab == null) {
            indexTab = indexes.get("\u6210\u4ea4\u91cf");
        }
        currentIndex = indexTab;
    }

    public void addViewBySort() {
        // The container is looked up again on each call, and removeAllViews drops the old tabs, so
        // calling this twice does not duplicate them; a null or empty list leaves the row empty.
        llIndexContainer = (LinearLayout) findViewById(R.id.ll_kline_index_container);
        llIndexContainer.removeAllViews();
        List<String> list = IndexFactory.getIndexList(7, contractMarket, contractCode, null, mContext);
        if (ArrayUtils.isEmpty(list)) {
            return;
        }

        for (String index : list) {
            // The factory may return null for a name it does not handle, and such names are
            // skipped; parentRemoveView detaches a tab from any earlier parent, because Android's
            // addView throws if the child already has one.
            IndexTab tabItem = IndexTabFactory.getIndexTab(mContext, index, isPort);
            if (tabItem == null) {
                continue;
            }
            tabItem.setSelected(false);
            ViewUtils.parentRemoveView(tabItem);
            llIndexContainer.addView(tabItem);
        }
    }
}
