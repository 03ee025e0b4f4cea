/*
 * Base row of selectable index tabs for a K-line chart. The constructor inflates the layout, lets
 * the subclass register setting adapters, and then runs initIndexes. initIndexes asks the subclass
 * to fill the indexes map and choose currentIndex, then attaches a click listener to each tab. A
 * click moves the selection and reports the previous and clicked names to indexChangedListener.
 * currentIndex is the one shared selection state, and the three abstract hooks run inside the
 * superclass constructor, before any subclass field initializers.
 */
package com.nortevio.chart.widget.indexTab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.adapter.IndexSettingBaseAdapter;
import com.nortevio.chart.interfaces.IIndexChangedListener;
import com.nortevio.chart.model.ClickType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsKlineIndexContainer extends RelativeLayout {

    protected Map<String, IndexSettingBaseAdapter> indexSettingAdapters = new HashMap<>();
    protected Map<String, IndexTab> indexes = new HashMap<>();
    /**
     * Starts as DEFAULT rather than null. The setting adapters are handed this field's value
     * during construction, so a listener assigned later through setOnIndexChangedListener replaces
     * only the reference used for tab clicks.
     */
    protected IIndexChangedListener indexChangedListener = IIndexChangedListener.DEFAULT;
    protected IndexTab currentIndex;
    protected boolean isPort;
    protected String contractMarket;
    protected String contractCode;
    protected LinearLayout llIndexContainer;
    protected Context mContext;

    public AbsKlineIndexContainer(Context context) {
        this(context, null);
    }

    public AbsKlineIndexContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsKlineIndexContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Orientation is read once here and passed to every tab the subclasses build, so a
        // rotation needs a new container.
        isPort = SysUtils.isPort(context);
        init();
    }


    /**
     * Stores the contract and then calls initView, which does nothing in this class.
     */
    public void init(String contractMarket, String contractCode) {
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        initView();
    }

    protected void initView() {

    }

    public void setOnIndexChangedListener(IIndexChangedListener listener) {
        indexChangedListener = listener;
    }

    /**
     * The layout must be inflated before addIndexes runs, because the subclasses look up their row
     * with findViewById. contractMarket and contractCode are still null at this point.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(getLayoutResource(), this);
        addIndexSettingAdapters(mContext, indexSettingAdapters);
        initIndexes();
    }

    protected int getLayoutResource() {
        return R.layout.widget_kline_index_container;
    }

    protected abstract void addIndexSettingAdapters(Context context, Map<String, IndexSettingBaseAdapter> indexSettingAdapters);

    protected abstract void addIndexes(Map<String, IndexTab> indexes);

    protected abstract void setCurrentIndex();

    /**
     * Public so the row can be rebuilt. Each call reloads the map through the subclass and
     * attaches fresh listeners to every non-null tab.
     */
    public void initIndexes() {
        addIndexes(indexes);
        setCurrentIndex();
        currentIndex.setSelected(true);
        for (IndexTab tab : indexes.values()) {
            if (tab == null) {
                continue;
            }
            tab.setOnClickListener(v -> {
                // currentIndex is null after clear(), so the next click takes the first-selection
                // path and has no previous tab to deselect.
                boolean firstSelected = currentIndex == null;
                // A click on the tab that is already current is only tracked, and no switch is
                // reported.
                if (!firstSelected && v.getId() == currentIndex.getId()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // oldIndexTab is the tab that was clicked. newIndexTab is the previously current
                // tab, or the clicked one on a first selection.
                IndexTab oldIndexTab = (IndexTab) v;
                final IndexTab newIndexTab = firstSelected ? (IndexTab) v : currentIndex;
                oldIndexTab.setSelected(true);

                // the chip distribution tab does not replace the current index
                if (!"\u7b79\u7801\u8f6e\u76d8".equals(tab.getIndexName())) {
                    // For every other name, the clicked tab becomes current and the previous tab
                    // is deselected. For the excepted name, the clicked tab is selected next to
                    // the current one and currentIndex is left as it was.
                    currentIndex = oldIndexTab;
                    if (!firstSelected) {
                        newIndexTab.setSelected(false);
                    }
                }

                // Going from MA to BOLL sends "MA" and then "BOLL". Clicking the excepted tab
                // while MA is current sends "MA" and then that tab's name.
                indexChangedListener.onIndexSwitched(newIndexTab.getIndexName(), oldIndexTab.getIndexName(), ClickType.SOURCE_KLINE_INDEX_CONTAINER);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public String getCurrentIndex() {
        return currentIndex.getIndexName();
    }

    /**
     * Goes through the click path, so selection changes and the listener is notified just as on a
     * user tap.
     */
    public void setCurrentIndex(String indexName) {
        IndexTab tab = indexes.get(indexName);
        ViewUtils.performClick(tab);
    }

    /**
     * Has an effect only for the one excepted name; any other name leaves every tab unchanged.
     */
    public void clearIndexSelected(String indexName) {
        if ("\u7b79\u7801\u8f6e\u76d8".equals(indexName)) {
            IndexTab tab = indexes.get(indexName);
            if (tab != null) {
                tab.setSelected(false);
            }
        }
    }

    // 选中指标
    public void setCurrentIndexSelected(String indexName) {
        // The excepted name only toggles its own tab on. Any other name swaps currentIndex without
        // notifying the listener, and a name not in the map leaves currentIndex null.
        if ("\u7b79\u7801\u8f6e\u76d8".equals(indexName)) {
            IndexTab tab = indexes.get(indexName);
            if (tab != null) {
                tab.setSelected(true);
            }
        } else {
            if (currentIndex != null) {
                currentIndex.setSelected(false);
            }
            currentIndex = indexes.get(indexName);
            if (currentIndex != null) {
                currentIndex.setSelected(true);
            }
        }
    }

    /**
     * Afterwards no tab is current, and getCurrentIndex must not be called until a tab is selected
     * again.
     */
    public void clear() {
        if (currentIndex != null) {
            currentIndex.setSelected(false);
        }
        currentIndex = null;
    }
}
