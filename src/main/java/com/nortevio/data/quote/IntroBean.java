/*
 * A plain display record, built either empty and then filled field by field, or all at once
 * through the nine-argument constructor.
 */
package com.nortevio.data.quote;

/**
 * Display data of one chart pattern: drawables, analytics name, title and an example stock.
 */
public class IntroBean {
    /**
     * icon, head and img are int drawable resource ids, and are 0 when unset.
     */
    public int icon;
    public int head;
    public int img;
    public String sensor;
    public String typeName;
    public String name;
    public String startTxt;
    public String endTxt;
    public String desc;

    public IntroBean() {
    }

    /**
     * Arguments go to the fields in declaration order; swapping two String arguments still
     * compiles but shows the wrong text.
     */
    public IntroBean(int icon, int head, int img, String sensor, String typeName, String name, String startTxt, String endTxt, String desc) {
        this.icon = icon;
        this.head = head;
        this.img = img;
        this.sensor = sensor;
        this.typeName = typeName;
        this.name = name;
        this.startTxt = startTxt;
        this.endTxt = endTxt;
        this.desc = desc;
    }
}
