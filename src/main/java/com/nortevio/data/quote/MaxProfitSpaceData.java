package com.nortevio.data.quote;

/**
 * Largest profit the signals gave between two trading days (in seconds).
 */
public class MaxProfitSpaceData {
    public long BeginTradeDay;
    public long EndTradeDay;
    public String ProfitSpace;
}
