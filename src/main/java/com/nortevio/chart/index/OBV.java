/*
 * Computes on-balance volume and its moving average. computeVA turns each bar's volume, divided by
 * 100, into a signed amount by price direction, and computeOBV accumulates those amounts from bar
 * 1 onward. computeMaobv then takes a simple moving average of the result over the single period
 * from ObvConfig. The three steps run in that order inside computeIndexData, which stores both
 * lines in the inherited indexData.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.tools.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OBV extends BaseIndexLine {

    private static final int OBV_INDEX = 0;
    private static final int OBV_MA_INDEX = 1;


    private static final String[] LINE_NAMES = new String[] {"OBV","MAOBV"};
    private static Map<IndexConfigType, OBV> instanceMap;

    public static OBV getInstance(IndexConfigType type) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(type)) {
            instanceMap.put(type, new OBV(type));
        }
        return instanceMap.get(type);
    }

    public OBV(IndexConfigType type) {
        super(ObvConfig.getInstance(type));
    }

    /**
     * va must be at least as long as quoteDataList, and only entries from index 1 onward are read.
     */
    private static float[] computeOBV(List<QuoteData> quoteDataList,float []va){

        float [] obvClose = new float[quoteDataList.size()];
        float  preClose = 0f;

        for(int i = 0;i < quoteDataList.size();i++){
            float close = quoteDataList.get(i).getClose();
            // Bar 0 always starts at 0, so va[0] is never added.
            if(i < 1){
                obvClose[i] = 0;
            }else{
                float obv;
                 // An unchanged close contributes nothing even though computeVA marks it positive.
                 // Example: closes 10, 11, 11, 9 with va 1, 2, 3, −4 give 0, 2, 2, −2.
                 if(close == preClose){
                     obv = 0;
                 }
                 else {
                     obv = va[i];
                 }
                 obvClose[i] = BigDecimalUtil.add(new float[]{obv, obvClose[i - 1]});
            }
            preClose = close;
        }
        return obvClose;
    }
     /*
      根据股票涨跌计算当前OBV数据所对应的VA值
     */
    private static float[] computeVA(List<QuoteData> quoteDataList){
         float preClose = 0f;
         float []va = new float[quoteDataList.size()];
         for(int i = 0; i < quoteDataList.size(); i ++){
             QuoteData quoteData = quoteDataList.get(i);
                float close = quoteData.getClose();
                if( i < 1){
                    // The first bar has no previous close, so its direction comes from close
                    // versus open. Ties count as rising here and below.
                    if(close >= quoteData.getOpen()){
                        va[i] = quoteData.getVolume() / 100f;
                    }else{
                        va[i] = 0 - quoteData.getVolume() / 100f;
                    }
                }else{
                    if(close >= preClose){
                        va[i] = quoteData.getVolume() / 100f;
                    }else{
                        va[i] =0 - quoteData.getVolume() / 100f;
                    }
                }
                preClose = close;
         }
         return va;
    }


    /*
   计算当前OBV数据所对应的MAOBV值
    */
    private static float[] computeMaobv(float[] obv, int maParameter){

        final int count = obv.length;
        float[] data = new float[count];
        float sum = 0;

        // Same running-sum scheme as MA: the first maParameter − 1 entries are NaN, and each later
        // entry averages the last maParameter OBV values. With period 30 the first value is at
        // index 29.
        for (int i = 0 ;i < count; i++){
            sum = BigDecimalUtil.add(new float[]{sum, obv[i]});

            if(i < maParameter -1){
                data[i] = Float.NaN;
            }else{
                if(i - maParameter >= 0){
                   sum =  BigDecimalUtil.sub(sum,obv[i - maParameter]);
                }
                data[i] = sum / maParameter;
            }
        }
        return data;
    }

    @Override
    protected int[] getLineColors() {
        return new int[]{ThemeConfig.themeConfig.kline.index_a,ThemeConfig.themeConfig.kline.index_b};
    }


    @Override
    public void computeIndexData(List<QuoteData> quoteDataList, String contractMarket,String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return;
        }
        IndexSetting[] settings = getIndexValues();
        // The single setting is the MAOBV window, default 30.
        final int maobv = settings[0].value;
        float[] va = computeVA(quoteDataList);
        float[] obv = computeOBV(quoteDataList,va);
        float[] mobv = computeMaobv(obv,maobv);

        List<IndexLineData> indexDataList = new ArrayList<>(LINE_NAMES.length);
        indexDataList.add(new IndexLineData(LINE_NAMES[OBV_INDEX], obv, getLineColors()[OBV_INDEX]));
        indexDataList.add(new IndexLineData(LINE_NAMES[OBV_MA_INDEX], mobv, getLineColors()[OBV_MA_INDEX]));
        this.contractMarket  =  contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        indexData = indexDataList;
    }
}
