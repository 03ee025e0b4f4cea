package com.nortevio.data.quote;

import java.util.Map;

/**
 * Change distribution of a sector's stocks, buckets keyed "A" to "K"; Time in seconds.
 */
public class UpDownDistributionData {
    public long Time;
    public Map<String, Integer> Info;
}
