package com.dx168.efsmobile.quote.entity;

import java.util.Arrays;
import java.util.List;

/**
 * A header column of the money-effect table; EffectAdapter fills and sorts the cells by column
 * index.
 */
public class EffectTopBean {
    public String name;

    public EffectTopBean(String name) {
        this.name = name;
    }

    /** Columns in EffectAdapter's order: last price, change, days and boards, opening change. */
    public static List<EffectTopBean> getData() {
        return Arrays.asList(new EffectTopBean("最新价"), new EffectTopBean("涨幅"),
                new EffectTopBean("几天几板"), new EffectTopBean("开盘涨幅"));
    }
}
