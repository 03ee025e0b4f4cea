/*
 * Builds a scrolling list of warning settings grouped by name, fills in values from a
 * WarningSettings object, and turns the edited values back into a request parameter. setItems must
 * run first, because it creates the group and child views that the other methods read. Values move
 * between objects and child views by each item's requestParam key, with Gson JSON as the bridge
 * between typed objects and a key-value map.
 */
package com.dx168.efsmobile.warning.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.nortevio.data.warning.WarningItem;
import com.nortevio.data.warning.WarningSettings;
import com.nortevio.data.warning.WarninigParam;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarningSettingView extends ScrollView {
    private LinearLayout llContainer;
    private List<WarningItem> items = new ArrayList<>();
    /**
     * Both lists follow the order in which setItems met the items and groups.
     */
    private List<WarningGroupView> groupViews = new ArrayList<>();
    private List<WarningChildView> childViews = new ArrayList<>();

    public WarningSettingView(Context context) {
        this(context, null);
    }

    public WarningSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        llContainer = new LinearLayout(context);
        llContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        addView(llContainer, params);
    }

    /**
     * True once any group reports at least one checked child.
     */
    public boolean hasCheckedItem() {
        if (groupViews == null || groupViews.isEmpty()) {
            return false;
        }

        for (WarningGroupView groupView : groupViews) {
            int checkedCount = groupView.getCheckedCount();
            if (checkedCount > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Items of a group must be adjacent: group names A, A, B, A produce three group views A, B, A;
     * a null groupName throws NullPointerException.
     */
    public void setItems(List<WarningItem> items, int digitNum, boolean isDisabled) {
        this.items.clear();
        this.items.addAll(items);

        // All lists and the container are emptied, so repeated calls replace the content rather
        // than append to it.
        childViews.clear();
        groupViews.clear();
        llContainer.removeAllViews();
        // a new group view starts whenever the group name changes
        String groupName = "";
        WarningGroupView groupView = null;
        for (WarningItem item : items) {
            boolean isFirstBtn;
            if (!item.groupName.equals(groupName)) {
                isFirstBtn = true;
                groupName = item.groupName;
                groupView = new WarningGroupView(getContext(), item.groupName);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                llContainer.addView(groupView, params);
                groupViews.add(groupView);
            } else {
                isFirstBtn = false;
            }
            // isFirstBtn is true only for the first item of each group.
            childViews.add(groupView.addChildView(item, isFirstBtn, digitNum, isDisabled));
        }

        // click every group except the first one
        if (groupViews.size() > 1) {
            for (int j = 1; j < groupViews.size(); j++) {
                groupViews.get(j).performGroupClick();
            }
        }
    }

    /**
     * The settings become JSON and then a raw Map so fields can be looked up by requestParam; a
     * child whose key is absent keeps its value, and Gson reads JSON numbers into such a Map as
     * Double, so 5 arrives as "5.0".
     */
    public void feedWarningSetting(WarningSettings settings) {
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        Gson g = new Gson();
        String json = !(g instanceof Gson) ?
                g.toJson(settings) :
                NBSGsonInstrumentation.toJson(g, settings);

        Type type = new TypeToken<Map>() {
        }.getType();
        Map map = (Map) (!(gson instanceof Gson) ?
                gson.fromJson(json, type) :
                NBSGsonInstrumentation.fromJson(gson, json, type));

        for (WarningChildView childView : childViews) {
            WarningItem item = childView.getWarningItem();
            String name = item.requestParam;
            if (map.containsKey(name)) {
                childView.setValue(map.get(name) + "");
            }
        }
    }

    /**
     * Keys must match SetWarning's field names for Gson to fill them; a repeated requestParam
     * keeps the last child's value.
     */
    public WarninigParam.SetWarning buildWarningSettingParam() {
        if (childViews != null || !childViews.isEmpty()) {
            Map<String, Object> map = new HashMap<>();
            for (WarningChildView childView : childViews) {
                map.put(childView.getWarningItem().requestParam, childView.getValue());
            }
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            String json = !(gson instanceof Gson) ?
                    gson.toJson(map) :
                    NBSGsonInstrumentation.toJson(gson, map);

            Gson g = new Gson();
            return !(g instanceof Gson) ?
                    g.fromJson(json, WarninigParam.SetWarning.class) :
                    NBSGsonInstrumentation.fromJson(g, json, WarninigParam.SetWarning.class);
        }
        return null;
    }
}
