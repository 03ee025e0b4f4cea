/*
 * Extends a stock list row with a view type, collapse and sticky flags and date-row data, so one
 * list can mix head, date and stock rows.
 */
package com.nortevio.data.quote;

public class StockListDetailData extends StockListData {

    public static final int TYPE_LIST = 0;
    public static final int TYPE_DATE = 1;
    public static final int TYPE_HEAD = 3;

    public int            viewType;
    public boolean        collapsed;
    public boolean        sticky;
    public int            num;
    public long           tradeDay;

    public StockListDetailData() {

        super();
    }

    public StockListDetailData(int type) {

        this.viewType = type;
    }

    public StockListDetailData(int type, String formType) {

        this.viewType = type;
        this.FormType = formType;
    }

    /**
     * Always builds a TYPE_DATE row; the no-argument constructor leaves viewType at 0, which is
     * TYPE_LIST.
     */
    public StockListDetailData(int num, long tradeDay) {

        super();
        this.num = num;
        this.tradeDay = tradeDay;
        this.viewType = TYPE_DATE;
    }

    /**
     * Returns this so the flag can be chained at creation, e.g. new
     * StockListDetailData(TYPE_HEAD).setSticky(true).
     */
    public StockListDetailData setSticky(boolean sticky) {

        this.sticky = sticky;
        return this;
    }

}
