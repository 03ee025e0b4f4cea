/*
 * A chart point at (x, y) that can also carry the alarm shown there.
 */
package com.dx168.efsmobile.chart;

import com.nortevio.chart.model.DataEntry;
import com.alvelor.quote.Sysalarm;

public class AlarmDataEntry extends DataEntry {

    public Sysalarm.SysAlarm alarmData;

    AlarmDataEntry(long x, float y) {
        super(x, y);
    }
}
