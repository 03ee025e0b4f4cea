/*
 * Holds the system alarm list for one chart subscription and serves it through the generic
 * provider methods, creating the list on the first append if none was set.
 */
package com.nortevio.chart.dataProvider;

import com.nortevio.base.utils.ArrayUtils;
import com.alvelor.quote.Sysalarm;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统预警的数据源
 */
public class AlarmDataProvider extends ExtraDataProvider<Sysalarm.SysAlarm> {
    private List<Sysalarm.SysAlarm> alarmDataList;

    public boolean isEmpty() {
        return alarmDataList == null || alarmDataList.isEmpty();
    }

    @Override
    public List<Sysalarm.SysAlarm> getDatas() {
        // Returns a new list each time, or an empty one when nothing is stored, so callers can
        // change the result without touching the stored list.
        return ArrayUtils.isEmpty(alarmDataList) ? new ArrayList<Sysalarm.SysAlarm>() : new ArrayList<>(alarmDataList);
    }

    @Override
    public void setDatas(List<Sysalarm.SysAlarm> dataList) {
        // Keeps the caller's list itself, so a later clear or append changes that same list.
        alarmDataList = dataList;
    }

    @Override
    public void clear() {
        if (alarmDataList == null) {
            return;
        }
        alarmDataList.clear();

    }

    @Override
    public void append(List<Sysalarm.SysAlarm> list) {
        if (alarmDataList == null) {
            alarmDataList = new ArrayList<>();
        }

        alarmDataList.addAll(list);
    }
}
