package com.nortevio.data.quote;

/**
 * Minute capital flow by order size; Time is in seconds.
 */
public class CapitalFlowData {
    public long Time;
    public float FlowInExtraBigCapital;
    public float FlowInBigCapital;
    public float FlowInMidCapital;
    public float FlowInLittleCapital;
    public float FlowOutExtraBigCapital;
    public float FlowOutBigCapital;
    public float FlowOutMidCapital;
    public float FlowOutLittleCapital;
}
