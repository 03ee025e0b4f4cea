// Stand-in for Weex's WXSDKEngine. The JavaScript engine is not rebuilt: this keeps the modules and components
// registered with it (plus the built-in "div" and "image" tags) and the adapters given at initialisation, from which
// every WXSDKInstance creates its components and modules.
package org.apache.weex;

import android.app.Application;
import android.text.TextUtils;

import org.apache.weex.adapter.IWXImgLoaderAdapter;
import org.apache.weex.common.WXException;
import org.apache.weex.common.WXModule;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXImage;
import org.apache.weex.ui.component.WXVContainer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WXSDKEngine {
    private static final Map<String, Class<? extends WXModule>> sModules = new HashMap<>();
    private static final Set<String> sGlobalModules = new HashSet<>();
    private static final Map<String, Class<? extends WXComponent>> sComponents = new HashMap<>();
    private static Application sApplication;
    private static InitConfig sConfig;

    static {
        sComponents.put("div", WXVContainer.class);
        sComponents.put("image", WXImage.class);
    }

    public static void initialize(Application application, InitConfig config) {
        doInitInternal(application, config);
    }

    private static void doInitInternal(Application application, InitConfig config) {
        sApplication = application;
        sConfig = config;
    }

    /** Starts the engine again with the same settings; registrations stay. */
    public static void reload() {
        doInitInternal(sApplication, sConfig);
    }

    public static void registerModule(String name, Class<? extends WXModule> moduleClass) throws WXException {
        registerModule(name, moduleClass, false);
    }

    /** A global module is created once and shared by all instances; others once per instance. */
    public static void registerModule(String name, Class<? extends WXModule> moduleClass, boolean global)
            throws WXException {
        if (TextUtils.isEmpty(name) || moduleClass == null) {
            throw new WXException("Invalid module: " + name);
        }
        sModules.put(name, moduleClass);
        if (global) {
            sGlobalModules.add(name);
        } else {
            sGlobalModules.remove(name);
        }
    }

    public static void registerComponent(String type, Class<? extends WXComponent> componentClass) throws WXException {
        if (TextUtils.isEmpty(type) || componentClass == null) {
            throw new WXException("Invalid component: " + type);
        }
        sComponents.put(type, componentClass);
    }

    public static IWXImgLoaderAdapter getIWXImgLoaderAdapter() {
        return sConfig == null ? null : sConfig.getImgAdapter();
    }

    static Class<? extends WXModule> getModuleClass(String name) {
        return sModules.get(name);
    }

    static boolean isGlobalModule(String name) {
        return sGlobalModules.contains(name);
    }

    static Class<? extends WXComponent> getComponentClass(String type) {
        return sComponents.get(type);
    }
}
