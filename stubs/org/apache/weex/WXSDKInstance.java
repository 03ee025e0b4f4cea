// Stand-in for Weex's WXSDKInstance: one rendered page. The JavaScript engine is not rebuilt: renderByUrl reads the
// bundle and renders a plain root container, reporting through the IWXRenderListener (onViewCreated and
// onRenderSuccess, or onException when the bundle cannot be read or holds no script). What a page's script would ask
// of the engine is open below: createComponent (an element of a registered tag), callModuleMethod (a module's
// @JSMethod by name), callComponentMethod and addEvent (a script function bound to an element's or a global event).
package org.apache.weex;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXErrorCode;
import org.apache.weex.common.WXModule;
import org.apache.weex.common.WXRenderStrategy;
import org.apache.weex.performance.WXInstanceApm;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.NestedContainer;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXVContainer;
import org.apache.weex.utils.WXReflectionUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Okio;

public class WXSDKInstance {
    private static final String ROOT_REF = "_root";

    private static final Map<String, WXModule> sGlobalModules = new HashMap<>();

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final WXInstanceApm mApm = new WXInstanceApm();
    private final Map<String, WXComponent> mComponents = new LinkedHashMap<>();
    private final Map<String, WXModule> mModules = new HashMap<>();
    private final Map<String, List<JSCallback>> mEvents = new HashMap<>();
    private final List<OnInstanceVisibleListener> mVisibleListeners = new ArrayList<>();
    private IWXRenderListener mRenderListener;
    private ImageNetworkHandler mImageNetworkHandler;
    private WXVContainer mRootComp;
    private String mBundleUrl;
    private boolean mDestroyed;

    public interface ImageNetworkHandler {
        /** Returns the URL an image source is loaded from. */
        String fetchLocal(String url);
    }

    public interface NestedInstanceInterceptor {
        void onCreateNestInstance(WXSDKInstance instance, NestedContainer container);
    }

    public interface OnInstanceVisibleListener {
        void onAppear();

        void onDisappear();
    }

    public WXSDKInstance(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void registerRenderListener(IWXRenderListener listener) {
        this.mRenderListener = listener;
    }

    public void setImageNetworkHandler(ImageNetworkHandler handler) {
        this.mImageNetworkHandler = handler;
    }

    public ImageNetworkHandler getImageNetworkHandler() {
        return mImageNetworkHandler;
    }

    public WXInstanceApm getApmForInstance() {
        return mApm;
    }

    public WXComponent getRootComponent() {
        return mRootComp;
    }

    /** Reads the bundle (a file path, file:// or http(s) URL) off the main thread and reports on the main thread. */
    public void renderByUrl(String pageName, String url, Map<String, Object> options, String jsonInitData,
                            WXRenderStrategy flag) {
        mBundleUrl = url;
        new Thread(() -> {
            String script;
            try {
                script = readBundle(url);
            } catch (IOException | RuntimeException e) {
                script = null;
            }
            String bundle = script;
            mMainHandler.post(() -> onBundleRead(bundle));
        }, "weex-bundle").start();
    }

    private static String readBundle(String url) throws IOException {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        InputStream in;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            in = new URL(url).openStream();
        } else if (scheme == null || "file".equals(scheme)) {
            in = new FileInputStream(uri.getPath());
        } else {
            throw new IOException("unsupported bundle url " + url);
        }
        try {
            return Okio.buffer(Okio.source(in)).readUtf8();
        } finally {
            in.close();
        }
    }

    private void onBundleRead(String script) {
        if (mDestroyed || mRenderListener == null) {
            return;
        }
        WXErrorCode error = script == null ? WXErrorCode.WX_DEGRAD_ERR_NETWORK_BUNDLE_DOWNLOAD_FAILED
                : script.trim().isEmpty() ? WXErrorCode.WX_RENDER_ERR_JS_CREATE_INSTANCE : null;
        if (error != null) {
            mRenderListener.onException(this, error.getErrorCode(), error.getErrorMsg() + ": " + mBundleUrl);
            return;
        }
        View root = ensureRoot().getHostView();
        mRenderListener.onViewCreated(this, root);
        if (mRenderListener != null) {
            mRenderListener.onRenderSuccess(this, root.getWidth(), root.getHeight());
        }
    }

    private WXVContainer ensureRoot() {
        if (mRootComp == null) {
            mRootComp = new WXVContainer(this, null, new BasicComponentData(ROOT_REF, "div", null));
            mRootComp.createView();
            mComponents.put(ROOT_REF, mRootComp);
        }
        return mRootComp;
    }

    /**
     * Engine side: creates the component registered for type under parentRef (the root when null), builds its host
     * view and sets attrs. Returns null for a tag nothing is registered for.
     */
    public WXComponent createComponent(String type, String ref, String parentRef, Map<String, Object> attrs) {
        Class<? extends WXComponent> componentClass = WXSDKEngine.getComponentClass(type);
        if (componentClass == null) {
            return null;
        }
        WXVContainer parent = parentRef == null ? ensureRoot() : (WXVContainer) mComponents.get(parentRef);
        WXComponent component;
        try {
            component = componentClass.getConstructor(WXSDKInstance.class, WXVContainer.class, BasicComponentData.class)
                    .newInstance(this, parent, new BasicComponentData(ref, type, parent.getRef()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type, e.getCause() != null ? e.getCause() : e);
        }
        component.createView();
        mComponents.put(ref, component);
        parent.addChild(component);
        if (attrs != null) {
            component.updateAttrs(attrs);
        }
        return component;
    }

    /** Engine side: calls the @JSMethod of that name on this instance's module (null when none is registered). */
    public Object callModuleMethod(String module, String method, Object... args) {
        Class<? extends WXModule> moduleClass = WXSDKEngine.getModuleClass(module);
        if (moduleClass == null) {
            return null;
        }
        Map<String, WXModule> modules = WXSDKEngine.isGlobalModule(module) ? sGlobalModules : mModules;
        WXModule instance = modules.get(module);
        if (instance == null) {
            try {
                instance = moduleClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create module " + module, e);
            }
            modules.put(module, instance);
        }
        instance.mWXSDKInstance = this;
        return WXReflectionUtils.invokeJSMethod(instance, method, args);
    }

    /** Engine side: calls the @JSMethod of that name on the component with that ref. */
    public Object callComponentMethod(String ref, String method, Object... args) {
        WXComponent component = mComponents.get(ref);
        return component == null ? null : WXReflectionUtils.invokeJSMethod(component, method, args);
    }

    /** Engine side: binds a script function to an element's event, or with ref null to a global event. */
    public void addEvent(String ref, String type, JSCallback callback) {
        String key = ref == null ? type : ref + "/" + type;
        List<JSCallback> callbacks = mEvents.get(key);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
            mEvents.put(key, callbacks);
        }
        callbacks.add(callback);
    }

    private void deliver(String key, Map<String, Object> data) {
        List<JSCallback> callbacks = mEvents.get(key);
        if (callbacks != null) {
            for (JSCallback callback : new ArrayList<>(callbacks)) {
                callback.invokeAndKeepAlive(data);
            }
        }
    }

    public void fireEvent(String ref, String type, Map<String, Object> data) {
        fireEvent(ref, type, data, null);
    }

    public void fireEvent(String ref, String type, Map<String, Object> data, Map<String, Object> domChanges) {
        deliver(ref + "/" + type, data);
    }

    public void fireGlobalEventCallback(String eventName, Map<String, Object> params) {
        deliver(eventName, params);
    }

    /** Resolves a relative URI against the bundle's URL. */
    public Uri rewriteUri(Uri uri, String type) {
        if (uri.isRelative() && mBundleUrl != null) {
            try {
                return Uri.parse(URI.create(mBundleUrl).resolve(uri.toString()).toString());
            } catch (IllegalArgumentException e) {
                return uri;
            }
        }
        return uri;
    }

    public void onActivityCreate() {
    }

    public void onActivityStart() {
        for (WXComponent component : new ArrayList<>(mComponents.values())) {
            component.onActivityStart();
        }
    }

    public void onActivityResume() {
        for (WXComponent component : new ArrayList<>(mComponents.values())) {
            component.onActivityResume();
        }
    }

    public void onActivityPause() {
        for (WXComponent component : new ArrayList<>(mComponents.values())) {
            component.onActivityPause();
        }
    }

    public void onActivityStop() {
        for (WXComponent component : new ArrayList<>(mComponents.values())) {
            component.onActivityStop();
        }
    }

    public void onActivityDestroy() {
        for (WXComponent component : new ArrayList<>(mComponents.values())) {
            component.onActivityDestroy();
        }
        for (WXModule module : new ArrayList<>(mModules.values())) {
            module.onActivityDestroy();
        }
    }

    public void onViewAppear() {
        for (OnInstanceVisibleListener listener : mVisibleListeners) {
            listener.onAppear();
        }
    }

    public void onViewDisappear() {
        for (OnInstanceVisibleListener listener : mVisibleListeners) {
            listener.onDisappear();
        }
    }

    public boolean isViewDisAppear() {
        return false;
    }

    public void addOnInstanceVisibleListener(OnInstanceVisibleListener listener) {
        mVisibleListeners.add(listener);
    }

    public void removeOnInstanceVisibleListener(OnInstanceVisibleListener listener) {
        mVisibleListeners.remove(listener);
    }

    /** Ends the page: its modules and bound events are dropped and nothing more is reported. */
    public void destroy() {
        mModules.clear();
        mEvents.clear();
        mRenderListener = null;
        mDestroyed = true;
    }
}
