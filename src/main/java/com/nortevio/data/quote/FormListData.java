/*
 * Describes one pattern type with its stock count, win rate and five-day change; its display name,
 * icon and header image are looked up from SelectData by FormType.
 */
package com.nortevio.data.quote;

/**
 * 形态信息
 *         数据库名	          类型                       	说明
 *         StockAmount	              int                 	此形态股票总个数
 *         FormType	                  String	            形态类型
 *         FormWinRate	              double	            近五次同形态总体胜率
 *         FiveUpDown	              double	            五日涨跌幅
 */
public class FormListData {
    public int StockAmount;
    /**
     * NaN marks a rate or change that was never filled, which keeps it apart from a real 0.
     */
    public double FormWinRate = Double.NaN;
    public double FiveUpDown = Double.NaN;
    public String FormType;  //形态类型

    public FormListData(String FormType) {
        this.FormType = FormType;
    }

    public FormListData(){

    }

    /**
     * Each of these three getters calls SelectData.getIntroBean with FormType and reads one field
     * of the result.
     */
    public String getName(){
        return SelectData.getIntroBean(this.FormType).typeName;
    }

    public int getImg(){
        return SelectData.getIntroBean(this.FormType).icon;
    }

    public int getHeadImg(){
        return SelectData.getIntroBean(this.FormType).head;
    }
}
