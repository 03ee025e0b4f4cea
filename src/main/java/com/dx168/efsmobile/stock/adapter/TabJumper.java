/*
 * Maps a short tab key to the title of one of the two jumpable tabs. getJumperTitle scans them in
 * order and returns null when no key matches.
 */
package com.dx168.efsmobile.stock.adapter;

import java.util.Arrays;
import java.util.List;

public enum TabJumper {

    NEWS_JUMPER("news", "看点"),

    RESEARCH_REPORT_JUMPER("report", "研报"),
    ;

    String tabKey;
    String title;

    TabJumper(String tabKey, String title) {
        this.tabKey = tabKey;
        this.title = title;
    }

    public String getTabKey() {
        return tabKey;
    }

    /**
     * These setters change the enum constant itself, so every caller sees the new key or title for
     * the rest of the process.
     */
    public void setTabKey(String tabKey) {
        this.tabKey = tabKey;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static List<TabJumper> getTabJumpers() {
        return Arrays.asList(NEWS_JUMPER, RESEARCH_REPORT_JUMPER);
    }

    public static String getJumperTitle(String tabKey) {
        List<TabJumper> tabJumpers = getTabJumpers();
        for (int i = 0; i < tabJumpers.size(); i++) {
            TabJumper tabJumper = tabJumpers.get(i);
            if (tabJumper.getTabKey().equals(tabKey)) {
                return tabJumper.getTitle();
            }
        }
        return null;
    }
}
