/*
 * Lists the bottom navigation tabs, each with the string name used to find it from a path.
 */
package com.dx168.efsmobile.utils.tabnav;

/**
 * 底部导航
 */

public enum NavTab {

    MAIN_CUSTOM("custom"),//自选
    MAIN_QUOTE("quote"),//行情
    MAIN_STUDY("live"),//直播
    MAIN_NEWS("news"),//资讯
    MAIN_ME("me");//我的

    private String tabName;

    NavTab(String name) {
        tabName = name;
    }

    public String getTabName() {
        return tabName;
    }

    /**
     * Searches by exact, case-sensitive name, so "quote" gives MAIN_QUOTE while "Quote" or a null
     * name gives null.
     */
    public static NavTab getByName(String name) {
        for (int i = 0; i < NavTab.values().length; i++) {
            if (NavTab.values()[i].getTabName().equals(name)) {
                return NavTab.values()[i];
            }
        }
        return null;
    }
}
