/*
 * Weex component drawing a ring-shaped pie chart of counts, with each slice colored by a level
 * flag and labelled by a marker. The host view is built and configured once in
 * initComponentHostView and kept in chart, which setPieData later fills. For that reason the datas
 * prop must not arrive before the host view exists. Touch, rotation and tap highlighting are all
 * turned off, so the chart only displays data.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.nortevio.base.utils.FontCustomUtil;
import com.dx168.efsmobile.stock.widgets.EntryMarkerPieChat;
import com.dx168.efsmobile.stock.widgets.EntryMarkerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.obnoria.tjzg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

public class RiskSweepComponent extends WXComponent<View> {

    /**
     * Slice colors for an ishigh of 0, 1 and any other value, respectively.
     */
    public static final String GREEN = "#56CD57";
    public static final String YELLOW = "#FFC464";
    public static final String RED = "#FF4461";

    /**
     * Set only by initComponentHostView. setPieData reads it to push the data and the marker
     * total.
     */
    private EntryMarkerPieChat chart;

    public RiskSweepComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public RiskSweepComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected View initComponentHostView(Context context) {
        chart = initPieChart(context);
        chart.setTouchEnabled(false);
        return chart;
    }

    private EntryMarkerPieChat initPieChart(Context context) {
        EntryMarkerPieChat pieChart = new EntryMarkerPieChat(context);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(15, 0, 15, 0);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        // A hole of 60 percent of the radius, with no transparent ring around it, turns the pie
        // into a ring.
        pieChart.setHoleRadius(60);
        pieChart.setTransparentCircleRadius(0);
        pieChart.setDrawCenterText(false);
        pieChart.setRotationAngle(270);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);

        // Four white quadrant layouts are registered alongside the default fourth-quadrant layout
        // the marker is created with.
        EntryMarkerView entryMarkerView = new EntryMarkerView(getContext(), R.layout.marker_fourth_quadrant);
        entryMarkerView.setFourQuadrantLayout(Arrays.asList(R.layout.marker_fist_quadrant_white
                , R.layout.marker_second_quadrant_white, R.layout.marker_third_quadrant_white, R.layout.marker_fourth_quadrant_white));
        entryMarkerView.setEntryProcesser((markerView, e) -> {
            TextView textView = markerView.getContentView();
            Typeface dinMediumFont = FontCustomUtil.getDinMediumFont(getContext());
            // The font is swapped in only when it differs, so repeated marker draws skip redundant
            // typeface changes.
            if (textView.getTypeface() != dinMediumFont) {
                textView.setTypeface(dinMediumFont);
            }

            // number in red, trailing unit character in gray
            SpannableString spannableString = new SpannableString(Math.round(e.getY()) + "项");
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.finance_red_rise)), 0, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.newapp_grayLabel)), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        });
        pieChart.setEntryMarkerView(entryMarkerView);
        // The slices grow in along the Y axis over 1400 ms with an ease-in-out curve.
        pieChart.animateY(1400, Easing.getEasingFunctionFromOption(Easing.EasingOption.EaseInOutQuad));
        pieChart.getLegend().setEnabled(false);
        pieChart.getRender().setEntryMarketOffset(20);
        return pieChart;
    }

    @WXComponentProp(name = "datas")
    public void setDatas(List<Map<String, Integer>> pieData) {
        setPieData(pieData);
    }

    /**
     * Zero counts are skipped entirely, adding neither an entry nor a color, and a missing count
     * also adds neither. A color is added only when both count and ishigh are present. Entries and
     * colors therefore line up index by index only if every non-zero count comes with an ishigh.
     */
    private void setPieData(List<Map<String, Integer>> pieData) {
        ArrayList<PieEntry> list = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Example: counts 2, 0 and 3 with ishigh 0, 2 and 5 give two entries (2 and 3), colors
        // green then red, and a total of 5.
        float total = 0;
        for (int i = 0; i < pieData.size(); i++) {
            Map<String, Integer> data = pieData.get(i);
            Integer count = data.get("count");
            if (count != null) {
                if (count == 0) {
                    continue;
                } else {
                    list.add(new PieEntry(count));
                }
                total += count;
            }

            Integer ishigh = data.get("ishigh");
            if (ishigh != null && count != null) {
                String color;
                if (ishigh == 0) {
                    color = GREEN;
                } else if (ishigh == 1) {
                    color = YELLOW;
                } else {
                    color = RED;
                }
                colors.add(Color.parseColor(color));
            }
        }
        // The marker view receives the sum of the drawn counts only, since zero and missing counts
        // never reach total.
        chart.getEntryMarkerView().setTotalNum(total);
        PieDataSet dataSet = new PieDataSet(list, null);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        PieData pData = new PieData(dataSet);
        // PercentFormatter renders slice values with a percent sign.
        pData.setValueFormatter(new PercentFormatter());
        chart.setData(pData);
    }
}
