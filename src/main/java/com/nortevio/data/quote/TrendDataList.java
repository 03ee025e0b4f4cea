/*
 * The overall change, plus trend points under Detail.
 */
package com.nortevio.data.quote;

import java.util.List;

public class TrendDataList {
    public double UpDown;
    public List<TrendData> Detail;
}
