// Stand-in for ShareSDK's OnekeyShare: no share service is present here, so show() reports the share as not
// possible through the callback's onError.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private String platform;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setImagePath(String imagePath) {
    }

    public void setImageData(Bitmap imageData) {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * Unlike ShareSDK, which opens its share panel, this reports onError at once, and the setters
     * above keep nothing.
     */
    public void show(Context context) {
        if (callback != null) {
            callback.onError(new Platform(platform), Platform.SHARE,
                    new UnsupportedOperationException("sharing is not available"));
        }
    }
}
