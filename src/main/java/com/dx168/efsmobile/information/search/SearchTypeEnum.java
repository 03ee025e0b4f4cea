/*
 * Lists the search tabs, each with a display label, a position index and a flag. Flags are
 * distinct powers of two (1, 2, 4, 8, 16), so they can be compared one by one or combined as bits.
 */
package com.dx168.efsmobile.information.search;

public enum SearchTypeEnum {

    Multiple("综合",0,1), Stock("股票",1,2), Plate("板块",2,4), Acticle("文章",3,8),StockAndPlate("股票和板块",4,16);

    private SearchTypeEnum(String tip, int index, int flag) {
        this.tip = tip;
        this.index = index;
        this.flag = flag;
    }

    private String tip;

    private int index;

    private int flag;

    public String getTip() {
        return tip;
    }

    public int getIndex() {
        return index;
    }
    public int getFlag() {
        return flag;
    }

    /**
     * Returns the constant whose index matches; an unknown index such as 7 falls back to Stock.
     */
    public static SearchTypeEnum getSearchEnum(int index) {
        for (int i = 0; i < SearchTypeEnum.values().length; i++) {
            if (SearchTypeEnum.values()[i].index == index) {
                return SearchTypeEnum.values()[i];
            }
        }
        return SearchTypeEnum.Stock;
    }
}
