/*
 * Two-tab row for the K-line adjustment mode, backed by a single setting adapter. addIndexes
 * rebuilds the row from the factory's cached tabs and then maps each name to the view found by id.
 * setCurrentIndex picks the starting tab from the stored KLINE config.
 */
package com.nortevio.chart.widget.indexTab;

import android.content.Context;
import android.util.AttributeSet;

import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.adapter.FqIndexSettingAdapter;
import com.nortevio.chart.adapter.IndexSettingBaseAdapter;
import com.nortevio.chart.index.IndexConfig;
import com.nortevio.chart.index.IndexConfigType;
import com.nortevio.chart.index.IndexFactory;

import java.util.Map;

public class KlineDataTypeContainer extends AbsKlineIndexContainer {
    public KlineDataTypeContainer(Context context) {
        super(context);
    }

    public KlineDataTypeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KlineDataTypeContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void addIndexSettingAdapters(Context context, Map<String, IndexSettingBaseAdapter> indexSettingAdapters) {
        FqIndexSettingAdapter fqIndexSetting = new FqIndexSettingAdapter(context, IndexConfigType.KLINE);
        // This runs inside the superclass constructor, so the adapter receives the DEFAULT
        // listener.
        fqIndexSetting.setOnIndexSettingChangedListener(indexChangedListener);
        indexSettingAdapters.put("\u590d\u6743", fqIndexSetting);
    }

    @Override
    protected void addIndexes(Map<String, IndexTab> indexes) {
        // The row must be filled first so the id lookups below can find the tabs. If the factory
        // returned null for a name, nothing is found, a null value is stored, and initIndexes
        // skips it.
        addView();
        indexes.clear();
        indexes.put("\u524d\u590d\u6743", findViewById(R.id.index_qfq));
        indexes.put("\u4e0d\u590d\u6743", findViewById(R.id.index_bfq));
    }

    /**
     * Tabs are shared through the factory cache. Each one is deselected and detached from any
     * previous parent before being added, because a view can have only one parent.
     */
    public void addView() {
        llIndexContainer = findViewById(R.id.ll_kline_index_container);
        llIndexContainer.removeAllViews();
        IndexTab indexTab = IndexTabFactory.getIndexTab(mContext, "\u524d\u590d\u6743", isPort);
        if (indexTab != null) {
            indexTab.setSelected(false);
            ViewUtils.parentRemoveView(indexTab);
            llIndexContainer.addView(indexTab);
        }

        indexTab = IndexTabFactory.getIndexTab(mContext, "\u4e0d\u590d\u6743", isPort);
        if (indexTab != null) {
            indexTab.setSelected(false);
            ViewUtils.parentRemoveView(indexTab);
            llIndexContainer.addView(indexTab);
        }
    }

    @Override
    protected void setCurrentIndex() {
        IndexConfig indexConfig = IndexFactory.getIndexConfig("\u590d\u6743", IndexConfigType.KLINE);
        if (indexConfig == null) {
            return;
        }
        // A first stored value of 0 selects the index_qfq tab, and any other value selects the
        // index_bfq tab. A missing config leaves currentIndex unchanged.
        currentIndex = indexes.get(indexConfig.getIndexValues()[0].value == 0 ? "\u524d\u590d\u6743" : "\u4e0d\u590d\u6743");
    }
}
