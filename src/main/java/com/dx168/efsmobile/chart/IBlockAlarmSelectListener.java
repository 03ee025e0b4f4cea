package com.dx168.efsmobile.chart;

import com.dx168.efsmobile.chart.view.AlarmBlockChartView;

import java.util.List;

/**
 * Told the alarms the block chart shows, with their selection, each time they change.
 */
public interface IBlockAlarmSelectListener {
    void onUpdate(List<AlarmBlockChartView.AlarmDataWrapper> alarms);
}
