package com.nortevio.data.warning;

/**
 * A triggered alert; triTime is in seconds. formatInfo is filled on the client for display.
 */
public class HistoryWarning {
    public String inst;
    public String market;
    public String instCode;
    public String instName;
    public int type;
    public String content;
    public long triTime;
    public double preset1;
    public String preset2;
    public double lastPrice;
    public double addition;
    public FormatInfo formatInfo;

    public static class FormatInfo {
        public String formatTime;
        public String transformTime;
        public String content;
        public String contentValue;
        public String info1;
        public String value1;
        public String info2;
        public String value2;
    }
}
