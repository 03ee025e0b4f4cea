/*
 * Carries one setting: an array of indicator codes to hide.
 */
package com.nortevio.data;

public class IndexParamSetting {
    public String[] hiddenIndexs;//手机端需要隐藏的指标（ALL-全部，ZD-涨跌，MACD-MACD，KDJ-KDJ，RSI-RSI）
}
