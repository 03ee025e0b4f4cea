/*
 * Holds extra Weex modules and components for the app, in static maps whose shape matches the maps
 * Weex.init accepts; components are added with instance-initializer blocks.
 */
package com.obnoria.weex;

import com.obnoria.weex.component.BindPhoneComponent;
import com.obnoria.weex.component.RiskSweepComponent;
import com.obnoria.weex.component.TeacherListDragSortComponent;
import com.obnoria.weex.component.VideoComponent;
import com.obnoria.weex.component.WebComponent;

import java.util.HashMap;

import org.apache.weex.common.WXModule;
import org.apache.weex.ui.component.WXComponent;

public class WeexCustom {
    /**
     * An anonymous subclass with an empty body, so this map starts with no modules.
     */
    public static HashMap<String, Class<? extends WXModule>> modules = new HashMap<String, Class<? extends WXModule>>() {
    };

    /**
     * 你自己创建的 weex 组件注册在这
     */
    public static HashMap<String, Class<? extends WXComponent>> components
            = new HashMap<String, Class<? extends WXComponent>>() {{
        put("RiskSweep", RiskSweepComponent.class);
        put("wx-web", WebComponent.class);
        // Two tag names map to the same WebComponent class.
        put("wx-kLineWeb", WebComponent.class);
        put("video-view", VideoComponent.class);
        put("TabEditView", TeacherListDragSortComponent.class);
        put("BindPhoneView", BindPhoneComponent.class);
    }};
}
