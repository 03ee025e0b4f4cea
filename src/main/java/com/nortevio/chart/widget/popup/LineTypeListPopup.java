/*
 * Lists the period entries of one tab and hands the tapped entry to an ITypeIndexPopuplistener,
 * which in the chart's tab row is LineTypeTabContainer. The constructor builds and sizes the list
 * and marks the entry matching the tab's shown name. showAtLocation later sets the width and
 * centres the popup on the anchor, clamped to a 16 dp screen margin. It goes below the anchor in
 * portrait and above it in landscape. Tapping the root outside the list dismisses it.
 */
package com.nortevio.chart.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.adapter.TypeIndexListAdapter;
import com.nortevio.chart.interfaces.ITypeIndexPopuplistener;
import com.nortevio.chart.widget.lineType.KeyLineValueCombine;
import com.nortevio.chart.widget.lineType.LineTypeTab;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class LineTypeListPopup extends PopupWindow {

    private final Context context;
    private int listViewHeight;
    private ITypeIndexPopuplistener typeIndexPopuplistener = ITypeIndexPopuplistener.DEFAULT;
    /**
     * Widens the popup from 90 dp to 112 dp.
     */
    private final boolean hasVip;

    public LineTypeListPopup(
            final Context context,
            final LineTypeTab clickTab,
            final List<KeyLineValueCombine> keyLineValueCombines,
            String marketCode,
            String symbol,
            boolean hasVip) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.hasVip = hasVip;
        View root = LayoutInflater.from(context).inflate(R.layout.popup_line_type_list, null);
        setContentView(root);
        // Taps on the root layout close the popup.
        ViewUtils.setOnClickListener(root.findViewById(R.id.rl_root), v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        TypeIndexListAdapter adapter = new TypeIndexListAdapter(context, keyLineValueCombines);
        // Highlights the entry whose name equals the tab's current label.
        adapter.setSelect(clickTab.getShowTypeName());
        ListView mTypeIndexList = (ListView) root.findViewById(R.id.listView);
        mTypeIndexList.setAdapter(adapter);
        setListViewHeight(mTypeIndexList);

        mTypeIndexList.setOnItemClickListener((parent, view, position, id) -> {
            // When ArrayUtils.getItem gives null, only the tap is tracked and the popup stays
            // open.
            KeyLineValueCombine lineCodeName = ArrayUtils.getItem(keyLineValueCombines, position);
            if (lineCodeName == null) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                return;
            }
            // The listener runs before dismiss, so the owner tab is committed while the popup is
            // still showing.
            typeIndexPopuplistener.onItemSelected(clickTab, lineCodeName);
            dismiss();
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void setListViewHeight(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        View listItem = listAdapter.getView(0, null, listView);
        listItem.measure(0, 0);

        int dividerHeight = listView.getDividerHeight();
        int itemHeight = listItem.getMeasuredHeight();
        int adapterAcount = listAdapter.getCount();
        // 出现半个选项
        listViewHeight = (int) (itemHeight * Math.min(adapterAcount, 6.5) + dividerHeight * (adapterAcount - 1));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listViewHeight);
        listView.setLayoutParams(params);
    }

    public void showAtLocation(View parent) {
        boolean isPort = SysUtils.isPort(context);
        int width = (int) SysUtils.dp2px(context, hasVip ? 112 : 90);
        setWidth(width);

        int arrowID;
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        boolean isR2L;
        int margin = (int) SysUtils.dp2px(context, 16);
        // r2LX is the rightmost x that still leaves the margin on the right, and l2RX centres the
        // popup under the anchor. E.g. with a 1080 px screen, 270 px width and 48 px margin, r2LX
        // = 762. An anchor at x 900 that is 180 px wide gives l2RX = 855, so the popup is pushed
        // left to 762 and uses the right-arrow background.
        int r2LX = SysUtils.getWidth(context) - width - margin;
        int l2RX = location[0] - (width - parent.getWidth()) / 2;

        isR2L = l2RX > r2LX;

        final int x;
        final int y;
        if (isPort) {
            x = Math.max(margin, Math.min(r2LX, l2RX));
            y = location[1] + parent.getHeight();
            if (isR2L) {
                arrowID = R.drawable.bg_popup_linetype_right_up;
            } else {
                arrowID = R.drawable.bg_popup_linetype_left_up;
            }
        } else {
            x = Math.max(margin, Math.min(r2LX, l2RX));
            // In landscape the popup sits above the anchor by the list height.
            y = location[1] - listViewHeight;
            arrowID = R.drawable.bg_popup_linetype_center_down;
        }

        setBackgroundDrawable(SkinCompatResources.getDrawable(context, arrowID));
        showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
    }

    public void setTypeIndexlistener(ITypeIndexPopuplistener typeIndexPopuplistener) {
        // Null is ignored, keeping DEFAULT or the previous listener.
        if (typeIndexPopuplistener == null) {
            return;
        }
        this.typeIndexPopuplistener = typeIndexPopuplistener;
    }
}
