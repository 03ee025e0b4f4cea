package com.dx168.efsmobile.application;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dx168.efsmobile.utils.BannerType;
import com.dx168.efsmobile.utils.DataCenter;
import com.nortevio.data.banner.AdBanner;
import com.nortevio.tools.BusProvider;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The launch (popup) banner of one banner seat: loadLaunchActivity fetches it early (from the
 * splash screen), and once the home page has registered, it is posted to the main page as a
 * LaunchActivityMessageEvent, once.
 */
public class LaunchActivityHandler implements DataCenter.BannerCallBack {
    private static final Map<String, LaunchActivityHandler> INSTANCES = new HashMap<>();

    private final BannerType type;
    private AdBanner banner;
    private boolean posted;
    private WeakReference<Fragment> host;

    public static synchronized LaunchActivityHandler getInstance(Context context, String key) {
        LaunchActivityHandler handler = INSTANCES.get(key);
        if (handler == null) {
            handler = new LaunchActivityHandler(key);
            INSTANCES.put(key, handler);
        }
        return handler;
    }

    private LaunchActivityHandler(String key) {
        BannerType found = null;
        for (BannerType bannerType : BannerType.values()) {
            if (bannerType.getKey().equals(key)) {
                found = bannerType;
            }
        }
        type = found;
    }

    public void loadLaunchActivity() {
        if (type != null) {
            DataCenter.getInstance().addBannerCallback(this);
        }
    }

    public void register(Fragment fragment) {
        host = new WeakReference<>(fragment);
        postIfReady();
    }

    public void unregister() {
        host = null;
        DataCenter.getInstance().removeBannerCallback(this);
    }

    @Override
    public void call(List<AdBanner> banners) {
        if (banners != null && !banners.isEmpty()) {
            banner = banners.get(0);
            postIfReady();
        }
    }

    @Override
    public BannerType getType() {
        return type;
    }

    private void postIfReady() {
        if (!posted && banner != null && host != null && host.get() != null) {
            posted = true;
            BusProvider.getInstance().post(new LaunchActivityMessageEvent(banner));
        }
    }

    /**
     * The launch banner is ready to be shown on the main page.
     */
    public static class LaunchActivityMessageEvent {
        public final AdBanner adBanner;

        public LaunchActivityMessageEvent(AdBanner adBanner) {
            this.adBanner = adBanner;
        }
    }

    /**
     * The home page has loaded enough to show the popup ad.
     */
    public static class PopupAdEvent {
    }
}
