/*
 * Embeds a sector alarm chart as a compact card: the chart's top bar and average-volume subchart
 * are hidden, and in-chart alarm selection is turned off. Alarm lists that the chart reports are
 * forwarded to an optional listener set by the host, and tapping the chart logs an analytics click
 * and opens StockAbnormalActivity. Quote and alarm subscriptions follow the fragment's visibility
 * callbacks, and the chart's listeners are removed when the view is destroyed.
 */
package com.dx168.efsmobile.quote.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.view.AvgVolumeChartView;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.AlarmBlockChart;
import com.dx168.efsmobile.chart.IBlockAlarmSelectListener;
import com.dx168.efsmobile.home.StockAbnormalActivity;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alvelor.quote.Sysalarm;

public class AlarmPlateFragment extends BaseFragment {

    public NBSTraceUnit _nbs_trace;
    private AlarmBlockChart alarmBlockChart;
    /**
     * Host-supplied listener; it may be null, and since it is read on each chart update it can be
     * set before or after the view exists.
     */
    protected IBlockAlarmSelectListener selectListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.AlarmPlateFragment", container);
        View v = inflater.inflate(R.layout.fragment_alarm_plate, container, false);
        alarmBlockChart = v.findViewById(R.id.alarmBlockChart);
        // Both views are found inside the chart layout and hidden for this compact display.
        View topBar = alarmBlockChart.findViewById(R.id.ll_top_bar);
        AvgVolumeChartView avgVolumeSubChart = alarmBlockChart.findViewById(R.id.avgVolumeChartView);
        ViewUtils.setVisibility(topBar,View.GONE);
        ViewUtils.setVisibility(avgVolumeSubChart,View.GONE);
        alarmBlockChart.enableAlarmSelect(false);
        // Forwards each alarm list from the chart; without a listener the update is dropped.
        alarmBlockChart.setChartAlarmListener(alarmList -> {
            if(selectListener!=null){
                selectListener.onUpdate(alarmList);
            }
        });
        ViewUtils.setOnClickListener(alarmBlockChart, v1 -> {
            //埋点
            SensorsAnalyticsData.
                    sensorsCommonClick(getContext(),"mket_platemove_picture");
            // Opens StockAbnormalActivity with argument 0, and the click is also reported through
            // the auto-track helper.
            StockAbnormalActivity.startStockAbnormal(v1.getContext(),0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.AlarmPlateFragment");
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // alarmBlockChart is assigned only in onCreateView, so this guard covers a view that was
        // never created.
        if(alarmBlockChart!=null){
            alarmBlockChart.removeListener();
        }
    }

    /**
     * 更新选中报警点数据
     */
    public void updateSelectAlarm(Sysalarm.SysAlarm alarm) {
        // Before the view is created the selection update is dropped, not queued.
        if (null != alarmBlockChart) {
            alarmBlockChart.updateSelectAlarm(alarm);
        }
    }

    /**
     * 设置版块报警点监听
     */
    public void setChartAlarmListener(IBlockAlarmSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void onFragmentVisible() {
        if(alarmBlockChart!=null){
            // Subscriptions start when the fragment becomes visible and stop in
            // onFragmentInvisible, so the chart receives quotes and alarms only while shown.
            alarmBlockChart.subscribeQuote();
            alarmBlockChart.subscribeAlarm();
        }
    }

    @Override
    protected void onFragmentInvisible() {
        if(alarmBlockChart!=null){
            alarmBlockChart.unSubscribeQuote();
            alarmBlockChart.unSubscribeAlarm();
        }
    }

    /**
     * Performance-tracing calls bracket the super call in this and the following lifecycle
     * overrides; they do not touch the chart.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.AlarmPlateFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.AlarmPlateFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.AlarmPlateFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.dx168.efsmobile.quote.fragment.AlarmPlateFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
