package com.dx168.efsmobile.stock.finance;

/**
 * One row of a financial statement table: its title, its row type (0 item, 1 bold total,
 * 2 section title, 3 item between dividers, 4 group title on a filled background) and the public
 * String field of the statement bean that holds its value (empty for a title row).
 */
public class FinanceData {
    public String title;
    public int type;
    public String property;

    public FinanceData(String title, int type, String property) {
        this.title = title;
        this.type = type;
        this.property = property;
    }
}
