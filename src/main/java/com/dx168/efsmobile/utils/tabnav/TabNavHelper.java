/*
 * Opens MainActivity on a chosen bottom tab and can keep a second tab for that screen to collect
 * later. handlePathJump splits a path into names, maps them to NavTab values and calls
 * handleTabsJump. handleTabsJump takes the MainActivity tab index from the first tab and stores
 * the second tab in subTab. pickSubTab returns that stored tab once and then clears it.
 */
package com.dx168.efsmobile.utils.tabnav;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dx168.efsmobile.application.MainActivity;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;

public class TabNavHelper {

    /**
     * volatile together with the double-checked lock lets every thread see one fully built
     * instance.
     */
    private static volatile TabNavHelper instance;

    private TabNavHelper() {
    }

    public static TabNavHelper getInstance() {
        if (instance == null) {
            synchronized (TabNavHelper.class) {
                if (instance == null) {
                    instance = new TabNavHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Shared through the singleton; a jump with no valid second tab leaves any earlier unpicked
     * value in place.
     */
    private NavTab subTab;

    public void handleTabsJump(Context context, NavTab... tabs) {
        if (tabs == null || tabs.length == 0 || tabs[0] == null) {
            return;
        }
        MainActivity.NavigateType navigateType = MainActivity.NavigateType.getFromTabName(tabs[0]);
        if (navigateType == null){
          return;
        }
        if (tabs.length > 1 && tabs[1] != null) {
            subTab = tabs[1];
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tabBarIndex", navigateType.index);
        context.startActivity(intent);
    }

    public void handlePathJump(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Empty pieces from leading, trailing or doubled slashes are dropped, so "/quote//news/"
        // gives [quote, news].
        ArrayList<String> pages = Lists.newArrayList(Iterables.filter(Arrays.asList(path.split("/")),
                input -> !TextUtils.isEmpty(input)));
        if (pages.size() < 1) {
            return;
        }
        String first = pages.get(0);
        // With a single piece, the second name is empty, getByName returns null, and no sub tab is
        // stored.
        String second = pages.size() > 1 ? pages.get(1) : "";
        handleTabsJump(context, NavTab.getByName(first),
                NavTab.getByName(second));
    }

    /**
     * Returns null when no sub tab is pending, and also on a second call right after one.
     */
    public NavTab pickSubTab() {
        NavTab tab = subTab;
        subTab = null;
        return tab;
    }
}
