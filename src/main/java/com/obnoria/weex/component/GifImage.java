/*
 * Shows local drawable resources as animated GIFs inside a Weex image component. The src prop is
 * first rewritten through the instance's URI adapter, and only a URI whose scheme equals the local
 * scheme is handled. That URI's last path segment is resolved to a drawable resource id in the app
 * package, which Glide then loads as a GIF into the host view. A src with any other scheme leaves
 * the view untouched.
 */
package com.obnoria.weex.component;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.adapter.URIAdapter;
import org.apache.weex.common.Constants;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXImage;
import org.apache.weex.ui.component.WXVContainer;
import org.apache.weex.utils.ImgURIUtil;

public class GifImage extends WXImage {

    public GifImage(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @Override
    @WXComponentProp(name = "src")
    public void setSrc(String src) {
        Uri rewrited = getInstance().rewriteUri(Uri.parse(src), URIAdapter.IMAGE);
        if (Constants.Scheme.LOCAL.equals(rewrited.getScheme())) {
            setLocalSrc(rewrited);
        }
    }

    private void setLocalSrc(Uri rewrited) {
        // Work continues only if the local source resolves to a drawable and the host view already
        // exists.
        Drawable drawable = ImgURIUtil.getDrawableFromLoaclSrc(getContext(), rewrited);
        if (drawable != null) {
            ImageView imageView = getHostView();
            if (imageView != null) {
                // The resource is looked up by name under the drawable type, so a URI ending in
                // loading maps to the drawable named loading.
                int resId = getContext().getResources().getIdentifier(
                        rewrited.getLastPathSegment(), "drawable", getContext().getPackageName());
                Glide.with(imageView)
                        .asGif()
                        .load(resId)
                        .into(imageView);
            }
        }
    }
}
