/*
 * One risk's category, type, level and its two text forms.
 */
package com.nortevio.data.quote;

public class RiskDetail {
    public int classify;
    public int riskType;
    public int isHigh;
    public String speaking;
    public String speakingOpen;
}
