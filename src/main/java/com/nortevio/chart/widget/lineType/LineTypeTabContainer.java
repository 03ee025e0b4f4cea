/*
 * Builds a horizontally scrolling row of chart period tabs and turns taps on them into either a
 * period change or a LineTypeListPopup. init stores the contract and listener, then
 * initTabsAndPopup derives the tab list from the saved preference and fills the popup entry lists.
 * Every tab tap goes through refreshTabState, which either opens a popup via initPopupTabs and
 * showPopupWindow or commits the tab via refreshTabs. Popup picks come back through
 * onItemSelected. show selects a period from code and searches the popup lists when no visible tab
 * matches. currentTab is the one selected tab shared by all these paths.
 */
package com.nortevio.chart.widget.lineType;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.interfaces.ITypeIndexPopuplistener;
import com.nortevio.chart.interfaces.OnLineTypeChangeListener;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.util.PreferencesUtil;
import com.nortevio.chart.widget.popup.LineTypeListPopup;
import com.nortevio.tools.SensorsAnalyticsData;
import com.google.common.collect.Lists;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineTypeTabContainer extends HorizontalScrollView implements ITypeIndexPopuplistener {
    // 分时默认类型
    public static final int SPEC_TYPE_AVG = LineType.fs.minutesOfAdjacentData;

    // 更多
    public static final int SPEC_TYPE_MORE = LineType.mp.minutesOfAdjacentData;

    /**
     * Must be an Activity, because showPopupWindow casts it to dim the window.
     */
    private final Context context;

    /**
     * Inflated child that holds the tab views in the order they are built.
     */
    private final LinearLayout llTabContainer;
    // 屏幕方向
    private final boolean isPortrait;
    // 屏幕宽度
    private final int screenWidth;

    // <LineType, tab>
    private final Map<LineType, LineTypeTab> tabs = new HashMap<>();

    /**
     * Entries offered in the popup of the fs tab and of the mp tab. Each pairs a LineType value
     * with a PopupLineTypeTab of its name, and initTabsAndPopup rebuilds both lists.
     */
    private final List<KeyLineValueCombine> fsPopTabs = new ArrayList<>();
    private final List<KeyLineValueCombine> morePopTabs = new ArrayList<>();

    /**
     * Popup currently or last shown, kept so that opening a new popup dismisses the old one first.
     */
    private LineTypeListPopup lineTypeListPopup;

    /**
     * Starts as DEFAULT so refreshTabs can call it before init supplies the caller's listener.
     */
    private OnLineTypeChangeListener listener = OnLineTypeChangeListener.DEFAULT;

    /**
     * 上次选中的tab
     */
    private LineTypeTab currentTab;

    /**
     * Market and code of the contract, only passed on to each LineTypeListPopup.
     */
    private String contractMarket, contractCode;

    // 默认K线周期，大盘日K、周K、月K
    public static final List<String> DEF_LINETYPES = Lists.newArrayList(
            LineType.k1d.name, LineType.k1w.name, LineType.k1M.name);

    /**
     * Every period the tab row or the more popup can offer. Periods not saved in the preference
     * become the more popup's entries in this order.
     */
    public static final List<LineType> ALL_LINETYPES = Lists.newArrayList(
            LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m,
            LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w,
            LineType.k1M, LineType.k3M, LineType.k1y);

    /**
     * Tab config from the last rebuild. The next initTabsAndPopup compares against it to skip an
     * identical rebuild.
     */
    private List<Pair<LineType, LineType[]>> cacheTabConfig;

    /**
     * Orientation and screen width are read once here, so the tab widths computed later reflect
     * the state at construction.
     */
    public LineTypeTabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        isPortrait = SysUtils.isPort(context);
        screenWidth = SysUtils.getWidth(context);
        LayoutInflater.from(context).inflate(R.layout.widget_line_type_tab_container, this);
        llTabContainer = findViewById(R.id.ll_tab_container);
    }

    /**
     * Must be called before the row has any tabs. A later call updates the contract and listener,
     * and rebuilds the tabs only if the derived config changed.
     */
    public void init(String contractMarket, String contractCode, OnLineTypeChangeListener listener) {
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.listener = listener;
        initTabsAndPopup();
    }

    /**
     * Derives the config as avg, avg5d, each saved period, then mp holding the remaining periods.
     * With the default preference of k1d, k1w and k1M this gives six tabs, and mp gets 11 - 3 = 8
     * entries: k1m, k5m, k15m, k30m, k60m, k120m, k3M and k1y.
     */
    private void initTabsAndPopup() {

        List<Pair<LineType, LineType[]>> tabs = new ArrayList<>();
        tabs.add(new Pair<>(LineType.avg, null));
        tabs.add(new Pair<>(LineType.avg5d, null));
        // Saved period names, with the DEF_LINETYPES names passed as the default.
        String[] strLineTypes = PreferencesUtil.getStringArray(context, "kline_linetype_list",
                DEF_LINETYPES.toArray(new String[0]));

        List<String> lineTypes = new ArrayList<>();
        if (!ArrayUtils.isEmpty(strLineTypes)) {
            lineTypes.addAll(Arrays.asList(strLineTypes));
            for (String strLineType : strLineTypes) {
                LineType lineType = LineType.getByName(strLineType);
                tabs.add(new Pair<>(lineType, null));
            }
        }

        // popup LineType
        LineType[] members = new LineType[ALL_LINETYPES.size() - lineTypes.size()];
        int index = 0;
        for (LineType item : ALL_LINETYPES) {
            // Matches by name, so members keeps the ALL_LINETYPES order minus the saved periods.
            if (!lineTypes.contains(item.name)) {
                members[index++] = item;
            }
        }

        tabs.add(new Pair<>(LineType.mp, members));

        // Pair.equals compares both halves of each element. On a match, the existing views,
        // listeners and selection are kept.
        if (cacheTabConfig != null && Arrays.equals(cacheTabConfig.toArray(), tabs.toArray())) {
            return;
        }

        // Everything built from the previous config is dropped, including the selection, so no tab
        // is selected until a tap or a show call.
        llTabContainer.removeAllViews();
        this.tabs.clear();
        this.fsPopTabs.clear();
        this.morePopTabs.clear();
        currentTab = null;

        this.cacheTabConfig = tabs;
        int tabsSize = tabs.size();
        for (int i = 0; i < tabsSize; i++) {
            Pair<LineType, LineType[]> pair = tabs.get(i);
            LineType lineType = pair.first;
            LineType[] types = pair.second;

            // 分时/更多弹窗
            if (!ArrayUtils.isEmpty(types)) {
                for (LineType type : types) {
                    // Only an fs or mp owner feeds a popup list; members under any other LineType
                    // are ignored.
                    switch (lineType) {
                        case fs:
                            fsPopTabs.add(new KeyLineValueCombine(type.value, new PopupLineTypeTab(type.name)));
                            break;
                        case mp:
                            morePopTabs.add(new KeyLineValueCombine(type.value, new PopupLineTypeTab(type.name)));
                            break;
                    }
                }
            }

            // VIP periods are hidden in landscape and get a wider fixed width.
            boolean vip = LineType.isVip(lineType);

            LineTypeTab lineTypeTab = new LineTypeTab(context, lineType, 0);

            // vip 处理
            if (!isPortrait && vip) {
                // 横屏下VIP
                lineTypeTab.setVisibility(View.GONE);
            }

            int width;
            LinearLayout.LayoutParams layoutParams;
            // Portrait splits the screen width evenly, e.g. 1080 px over six tabs gives 180 px
            // each. Landscape uses fixed widths of 110 dp for VIP, 60 dp for mp and 45 dp
            // otherwise, and the row scrolls.
            if (isPortrait) {
                // 竖屏平分宽度
                width = screenWidth / tabsSize;
                layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                // 横屏大盘显示策略
                if (vip) {
                    width = (int) SysUtils.dp2px(context, 110f);
                } else if (lineType == LineType.mp) {
                    width = (int) SysUtils.dp2px(context, 60f);
                } else {
                    width = (int) SysUtils.dp2px(context, 45f);
                }
                layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
            }
            lineTypeTab.setGravity(Gravity.CENTER_HORIZONTAL);
            lineTypeTab.setLayoutParams(layoutParams);
            // One tab per LineType; show looks tabs up here.
            this.tabs.put(lineType, lineTypeTab);

            llTabContainer.addView(lineTypeTab);
        }

        // Listeners are attached after the loop, so only the tabs kept in the map get one.
        for (LineTypeTab lineTypeTab : this.tabs.values()) {
            setTabClickListener(lineTypeTab);
        }
    }

    private void setTabClickListener(LineTypeTab lineTypeTab) {
        // A repeat tap on the current tab is ignored only when its original type is non-negative.
        // Tabs with a negative original type always reach refreshTabState, so their popup can
        // reopen.
        lineTypeTab.setOnClickListener(v -> {
            if (currentTab != null && TextUtils.equals(((LineTypeTab) v).getLineTypeValue(),
                    currentTab.getLineTypeValue()) && lineTypeTab.getOriginalType() >= 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            refreshTabState(lineTypeTab);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 点击Tab 更新状态
     * tips:除了“分时”之外，其他tab未弹出时，不属于选中状态
     */
    private void refreshTabState(LineTypeTab clickTab) {

        // Negative original types mark tabs that own a popup. An unselected fs-type tab is
        // committed straight to avg without a popup. A selected one, and any other negative type,
        // opens its popup.
        if (clickTab.getOriginalType() < 0) {
            // 处理分时类 tab
            if (clickTab.getOriginalType() == LineType.fs.minutesOfAdjacentData) {
                LineType lineType = null;
                boolean selected = clickTab.isSelected();
                if (selected) {
                    lineType = LineType.getByValue(clickTab.getLineTypeValue());
                }
                if (lineType == null) {
                    lineType = LineType.avg;
                }
                if (!selected) {
                    onItemSelected(clickTab, new KeyLineValueCombine(lineType.value, new PopupLineTypeTab(lineType.name)));
                    return;
                }
            }
            initPopupTabs(clickTab);
        } else {
            refreshTabs(clickTab);
        }
    }

    /**
     * 初始化 弹窗中的 tab，区分分时与更多，创建不同的策略
     */
    private void initPopupTabs(LineTypeTab clickTab) {
        // Picks morePopTabs or fsPopTabs by the tab's original type. Any other type, or an empty
        // list, shows nothing.
        int itemType = clickTab.getOriginalType();
        List<KeyLineValueCombine> keyLineValueCombines = null;
        if (itemType == SPEC_TYPE_MORE) {
            keyLineValueCombines = morePopTabs;
        } else if (itemType == SPEC_TYPE_AVG) {
            keyLineValueCombines = fsPopTabs;
        }

        if (keyLineValueCombines == null || keyLineValueCombines.isEmpty()) {
            return;
        }

        showPopupWindow(keyLineValueCombines, clickTab, false);
        // Activated marks the tab while its popup is open; the dismiss listener in showPopupWindow
        // clears it.
        clickTab.setActivated(true);
    }

    /**
     * 设置 tab 选中状态，点击的 tab 成为新的 currentTab
     */
    private void refreshTabs(LineTypeTab clickTab) {
        // The previous tab is deselected and its text reset only after the new tab resolves to a
        // known LineType.
        LineTypeTab lastTab = currentTab;
        currentTab = clickTab;
        LineType lineType = null;
        if (currentTab != null) {
            lineType = LineType.getByValue(currentTab.getLineTypeValue());
        }

        if (lineType == null) {
            return;
        }

        if (lastTab != null) {
            lastTab.setSelected(false);
            lastTab.resetText();
        }

        currentTab.setSelected(true);

        // A popup-owning tab shows the name of the period chosen in it instead of its own label.
        if (currentTab.getOriginalType() == SPEC_TYPE_AVG || currentTab.getOriginalType() == SPEC_TYPE_MORE) {
            lineType = LineType.getByValue(currentTab.getLineTypeValue());
            String showText = lineType == null ? "" : lineType.name;
            currentTab.setLineTypeShowText(showText);
        }

        // Fires on every commit, including a re-commit of the same period through show.
        listener.onLineTypeChanged(lineType);
    }

    /**
     * 弹窗选项
     *
     * @param keyLineValueCombines 标题、周期数据
     * @param clickTab             点击tab
     * @param hasVip               是否有VIP
     */
    private void showPopupWindow(List<KeyLineValueCombine> keyLineValueCombines, LineTypeTab clickTab, boolean hasVip) {
        // 如果上一个窗口未关闭, 手动关闭它
        if (lineTypeListPopup != null) {
            lineTypeListPopup.dismiss();
        }
        SensorsAnalyticsData.track(context, "stock_morekline");
        // This container receives the picked entry through onItemSelected.
        lineTypeListPopup = new LineTypeListPopup(context, clickTab, keyLineValueCombines, contractMarket, contractCode, hasVip);
        lineTypeListPopup.setTypeIndexlistener(this);
        // 重新显示
        lineTypeListPopup.showAtLocation(clickTab);
        // Dims the Activity window to 0.35 alpha while the popup is open. The dismiss listener
        // restores 1.0 and clears the tab's activated state.
        SysUtils.setWindowsAlpha((Activity) context, 0.35f);
        lineTypeListPopup.setOnDismissListener(() -> {
            SysUtils.setWindowsAlpha((Activity) context, 1.0f);
            clickTab.setActivated(false);
        });
    }

    @Override
    public void onItemSelected(LineTypeTab clickTab, KeyLineValueCombine keyLineValueCombine) {
        // Called by LineTypeListPopup on a pick and by handlePopupSelect. The key is a LineType
        // value, and the entry's show text becomes the tab label before refreshTabs commits it.
        clickTab.setLineTypeValue(keyLineValueCombine.getKey());
        clickTab.setLineTypeShowText(keyLineValueCombine.getValue().getLineTypeShow());
        refreshTabs(clickTab);
    }

    /**
     * 展示指定周期数据，优先显示的tab中的数据
     *
     * @param lineType 周期
     */
    public void show(LineType lineType) {
        // A visible tab for the period is used directly. Otherwise the fs and then the mp popup
        // entries are searched by value, and if none match, the method falls back to avg. E.g.
        // with the default config, show(k1m) finds k1m in morePopTabs and commits it through the
        // mp tab. A null lineType throws NullPointerException once a popup entry is compared.
        LineTypeTab tab = tabs.get(lineType);
        if (tab == null || tab.getVisibility() == View.GONE) {
            // 弹窗中
            for (KeyLineValueCombine item : fsPopTabs) {
                String tabLineTypeValue = item.getKey();
                PopupLineTypeTab tabLineTypeText = item.getValue();
                if (lineType.value.equals(tabLineTypeValue)) {
                    LineTypeTab targetTab = tabs.get(LineType.fs);
                    if (targetTab != null) {
                        handlePopupSelect(targetTab, new KeyLineValueCombine(tabLineTypeValue, tabLineTypeText));
                    }
                    return;
                }
            }
            for (KeyLineValueCombine item : morePopTabs) {
                String tabLineTypeValue = item.getKey();
                PopupLineTypeTab tabLineTypeText = item.getValue();
                if (lineType.value.equals(tabLineTypeValue)) {
                    LineTypeTab targetTab = tabs.get(LineType.mp);
                    if (targetTab != null) {
                        handlePopupSelect(targetTab, new KeyLineValueCombine(tabLineTypeValue, tabLineTypeText));
                    }
                    return;
                }
            }

            if (lineType == LineType.avg) {
                // 防止递归
                return;
            }

            // 未找到指定类型
            show(LineType.avg);
            return;
        }

        // 非popup中
        if (currentTab != tab || tab.getOriginalType() < 0) {
            refreshTabState(tab);
        }
    }

    private void handlePopupSelect(LineTypeTab targetTab, KeyLineValueCombine keyLineValueCombine) {
        // Marks the owner tab selected, then applies the entry exactly as a popup pick would.
        targetTab.setSelected(true);
        onItemSelected(targetTab, keyLineValueCombine);
    }

}
