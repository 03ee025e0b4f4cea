/*
 * An axis value with a String label and a DateTime value, plus two public flags. Only
 * crossDayNight can be set through a constructor; dashFlag starts false.
 */
package com.nortevio.chart.model;

import org.joda.time.DateTime;

public class XAxisValue extends AxisValue<String, DateTime> {
    public boolean crossDayNight;
    public boolean dashFlag;

    public XAxisValue(String value) {
        super(value);
    }

    public XAxisValue(String label, DateTime value) {
        super(label, value);
    }

    public XAxisValue(String label, DateTime value, boolean crossDayNight) {
        super(label, value);
        this.crossDayNight = crossDayNight;
    }
}
