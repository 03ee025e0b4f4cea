/*
 * Row of main-chart index tabs, ordered by IndexFactory.getIndexList, with MA, BOLL and ENE
 * setting adapters. addViewBySort fills the row from cached factory tabs and hides some depending
 * on orientation. addIndexes maps only the names found in the VIP or common main lists.
 * setCurrentIndex restores a stored default or falls back to MA, and setLineType shows one tab
 * only for daily lines.
 */
package com.nortevio.chart.widget.indexTab;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.adapter.BollIndexSettingAdapter;
import com.nortevio.chart.adapter.EneIndexSettingAdapter;
import com.nortevio.chart.adapter.IndexSettingBaseAdapter;
import com.nortevio.chart.adapter.MaIndexSettingAdapter;
import com.nortevio.chart.config.ChartConstants;
import com.nortevio.chart.index.IndexConfigType;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.util.IndexHelper;

import java.util.List;
import java.util.Map;

public class MainKlineIndexContainer extends AbsKlineIndexContainer {
    public MainKlineIndexContainer(Context context) {
        super(context);
    }

    public MainKlineIndexContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainKlineIndexContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void addIndexSettingAdapters(Context context, Map<String, IndexSettingBaseAdapter> indexSettingAdapters) {
        MaIndexSettingAdapter maIndexSettingAdapter = new MaIndexSettingAdapter(context, IndexConfigType.KLINE);
        maIndexSettingAdapter.setOnIndexSettingChangedListener(indexChangedListener);

        BollIndexSettingAdapter bollIndexSettingAdapter = new BollIndexSettingAdapter(context, IndexConfigType.KLINE);
        bollIndexSettingAdapter.setOnIndexSettingChangedListener(indexChangedListener);

        EneIndexSettingAdapter eneIndexSettingAdapter = new EneIndexSettingAdapter(context, IndexConfigType.KLINE);
        eneIndexSettingAdapter.setOnIndexSettingChangedListener(indexChangedListener);

        indexSettingAdapters.put("MA", maIndexSettingAdapter);
        indexSettingAdapters.put("BOLL", bollIndexSettingAdapter);
        indexSettingAdapters.put("ENE", eneIndexSettingAdapter);
    }

    @Override
    protected void addIndexes(Map<String, IndexTab> indexes) {
        // The row is rebuilt first so that the id lookups find the new children.
        addViewBySort();
        indexes.clear();
        // A name is mapped only if its tab exists and the name is in one of the two lists. Tabs in
        // the row that match neither list get no click listener.
        for (String indexName : ChartConstants.ALL_MAIN_KLINE_INDEX) {
            IndexTab indexTab = findViewById(IndexHelper.getIndexIdByIndexName(indexName));

            if (ArrayUtils.contains(IndexFactory.LIST_MAIN_VIP_INDEX, indexName)) {
                if (indexTab != null) {
                    indexes.put(indexName, indexTab);
                }
                continue;
            }

            if (ArrayUtils.contains(ChartConstants.ALL_MAIN_KLINE_COMMON_INDEX, indexName)) {
                if (indexTab != null) {
                    indexes.put(indexName, indexTab);
                }
            }
        }
    }

    public void addViewBySort() {
        llIndexContainer = findViewById(R.id.ll_kline_index_container);
        llIndexContainer.removeAllViews();
        // When called from the constructor, contractMarket and contractCode are still null. An
        // empty or missing list leaves the row with no tabs.
        List<String> indexList = IndexFactory.getIndexList(6, contractMarket, contractCode, null, mContext);
        if (ArrayUtils.isEmpty(indexList)) {
            return;
        }

        for (String indexName : indexList) {
            IndexTab indexTab = IndexTabFactory.getIndexTab(mContext, indexName, isPort);
            if (indexTab != null) {
                indexTab.setSelected(false);
                // In landscape only the excepted name is hidden. In portrait every name outside
                // ALL_VIP_INDEX is hidden. Hidden tabs stay children of the row, so id lookups
                // still find them.
                if ((!isPort && TextUtils.equals("\u7b79\u7801\u8f6e\u76d8", indexName)) ||
                        isPort && !ChartConstants.ALL_VIP_INDEX.contains(indexName)) {
                    ViewUtils.setVisibility(indexTab, View.GONE);
                } else {
                    ViewUtils.setVisibility(indexTab, View.VISIBLE);
                }
                ViewUtils.parentRemoveView(indexTab);
                llIndexContainer.addView(indexTab);
            }
        }
    }

    @Override
    protected void setCurrentIndex() {
        // A repeat call to initIndexes keeps the current selection, while the call at construction
        // always picks one.
        if (currentIndex != null) {
            return;
        }
        String lastIndexName = IndexFactory.getDefaultIndexName(mContext, null, false, 6);
        IndexTab lastIndexTab = indexes.get(lastIndexName);
        // The stored default is used only if its tab is both in the map and inside the row.
        // Otherwise MA is used, and if MA is absent too, currentIndex becomes null.
        View findView = lastIndexTab != null ? llIndexContainer.findViewById(lastIndexTab.getId()) : null;
        currentIndex = findView == null ? indexes.get("MA") : lastIndexTab;
    }

    /**
     * 星罗斗阵指标只支持日K线
     */
    public void setLineType(LineType lineType) {
        // Any other line type sets the tab to GONE. Visibility is the only thing changed, so the
        // selection is not affected.
        IndexTab indexTab = indexes.get("\u661f\u7f57\u6597\u9635");
        ViewUtils.setVisibility(indexTab, LineType.k1d == lineType ? View.VISIBLE : View.GONE);
    }
}
