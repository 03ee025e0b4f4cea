/*
 * Shows a dropdown of indicator names for the current chart, taken from IndexFactory, and reports
 * a tapped name through IIndexChangedListener. The constructor builds the list, sizes it with
 * setListViewHeight and sets the popup width. showAtLocation then places the popup above or below
 * the anchor, so it depends on the list height computed first. Opening dims the Activity window
 * and points the anchor's arrow up; dismissing restores both.
 */
package com.nortevio.chart.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.adapter.KlineIndexAdapter;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.interfaces.IIndexChangedListener;
import com.nortevio.chart.model.ClickType;
import com.nortevio.chart.model.LineType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class IndexListPopup extends PopupWindow {
    /**
     * Must be an Activity, because showing and dismissing cast it to set the window alpha.
     */
    private final Context context;
    private IIndexChangedListener indexChangedListener = IIndexChangedListener.DEFAULT;
    /**
     * Pixel height set by setListViewHeight; showAtLocation uses it to lift the popup above the
     * anchor.
     */
    private int listViewHeight;
    private final KlineIndexAdapter klineIndexAdapter;
    private final AppCompatTextView arrowImageview;

    public IndexListPopup(
            final Context context,
            int klineType,
            String marketCode,
            String symbol,
            LineType lineType,
            AppCompatTextView arrowImageview) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.arrowImageview = arrowImageview;
        View root = LayoutInflater.from(context).inflate(R.layout.popup_index_list, null);

        List<String> indexList = IndexFactory.getIndexList(klineType, marketCode, symbol, lineType, context);
        // Removes that one name when it is present. The adapter and the click handler share this
        // list, so positions stay aligned.
        if (!ArrayUtils.isEmpty(indexList)) {
            indexList.remove("筹码轮盘");
        }
        klineIndexAdapter = new KlineIndexAdapter(context, indexList);
        ListView mKlineIndexList = (ListView) root.findViewById(R.id.lv_kline_index);
        mKlineIndexList.setAdapter(klineIndexAdapter);
        mKlineIndexList.setOnItemClickListener((parent, view, position, id) -> {
            // The listener is never null, because the setter ignores null and the field starts as
            // DEFAULT. Dismiss runs first, so the dismiss listener restores the alpha and the
            // arrow before the callback.
            if (indexChangedListener != null) {
                dismiss();
                indexChangedListener.onIndexSwitched(klineIndexAdapter.getKlineIndexName(), indexList.get(position), ClickType.SOURCE_KLINE_INDEX_POPUP);
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        setListViewHeight(mKlineIndexList);
        setContentView(root);
        // Width is 90 dp, widened to 120 dp when the adapter has a VIP index and to 135 dp when
        // vipIndexLengthMoreFive is also true.
        setWidth((int) SysUtils.dp2px(context, klineIndexAdapter.hasVipIndex() ? (klineIndexAdapter.vipIndexLengthMoreFive() ? 135 : 120) : 90));
        setOutsideTouchable(true);
        setFocusable(true);

        setOnDismissListener(() -> {
            SysUtils.setWindowsAlpha((Activity) context, 1.0f);
            ViewUtils.setSideCompoundDrawables(arrowImageview, R.drawable.ic_quote_arrow_down, false);
        });
    }

    /**
     * Null is ignored, keeping the previous listener.
     */
    public void setIndexChangedListener(IIndexChangedListener indexChangedListener) {
        if (indexChangedListener == null) {
            return;
        }
        this.indexChangedListener = indexChangedListener;
    }

    public void setIndex(String name) {
        if (klineIndexAdapter != null) {
            klineIndexAdapter.setSelectIndexName(name);
        }
    }

    /**
     * Item 0 is measured and every row is assumed to be that height, so the adapter needs at least
     * one item. At most 6.5 rows are shown. For example, 10 rows of 100 px with a 2 px divider
     * give 650 + 2 * 6 = 662 px.
     */
    private void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        // A MeasureSpec of 0 is UNSPECIFIED, so the row reports its natural height.
        View listItem = listAdapter.getView(0, null, listView);
        listItem.measure(0, 0);

        int dividerHeight = listView.getDividerHeight();
        int itemHeight = listItem.getMeasuredHeight();
        int adapterAcount = listAdapter.getCount();
        // 出现半个选项
        listViewHeight = (int) (itemHeight * Math.min(adapterAcount, 6.5) + dividerHeight * Math.min(adapterAcount - 1, 6));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listViewHeight);
        listView.setLayoutParams(params);
    }

    public int getIndexCount() {
        return klineIndexAdapter == null ? 0 : klineIndexAdapter.getCount();
    }

    public void showAtLocation(View parent) {
        // 通过控件的坐标信息进行弹窗定位
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        final int[] y = {location[1]};
        // 坐标y > 屏幕高度的1/2为down, 否则为up
        int state;
        // An anchor below mid-screen gets the popup above it, with the popup's bottom one anchor
        // height above the anchor's top. Other anchors get it below, 1.5 anchor heights down from
        // the anchor's top. E.g. on a 2000 px screen, an anchor at y 1500 of height 100 with a 662
        // px list puts the popup at 738; an anchor at y 400 puts it at 550.
        if (y[0] > SysUtils.getHeight(context) / 2) {
            state = STATE_DOWN;
            y[0] = y[0] - listViewHeight - parent.getHeight();
        } else {
            state = STATE_UP;
            // 额外多加0.5个控件的高度
            y[0] = (int) (y[0] + parent.getHeight() * 1.5);
        }
        int res;
        if (state == STATE_UP) {
            res = R.drawable.bg_popup_kline_index_up;
        } else {
            res = R.drawable.bg_popup_kline_index_down;
        }
        setBackgroundDrawable(SkinCompatResources.getDrawable(context, res));
        // Shifted 5 dp right of the anchor's left edge.
        showAtLocation(parent, Gravity.NO_GRAVITY, location[0] + (int) (SysUtils.dp2px(context, 5)), y[0]);
        ViewUtils.setSideCompoundDrawables(arrowImageview, R.drawable.ic_quote_arrow_up, false);
        SysUtils.setWindowsAlpha((Activity) context, 0.35f);
    }

    private static final int STATE_DOWN = 0;
    private static final int STATE_UP = 1;
}
