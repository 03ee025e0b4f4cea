// Stand-in for Weex's WXImage (the "image" tag): an ImageView whose source goes through the instance's image
// network handler and URI rewriting to the image loader adapter given at initialisation.
package org.apache.weex.ui.component;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import org.apache.weex.WXSDKEngine;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.adapter.IWXImgLoaderAdapter;
import org.apache.weex.adapter.URIAdapter;
import org.apache.weex.common.WXImageStrategy;
import org.apache.weex.dom.WXImageQuality;
import org.apache.weex.ui.action.BasicComponentData;

public class WXImage extends WXComponent<ImageView> {

    public WXImage(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @Override
    protected ImageView initComponentHostView(Context context) {
        return new ImageView(context);
    }

    @WXComponentProp(name = "src")
    public void setSrc(String src) {
        WXSDKInstance.ImageNetworkHandler handler = getInstance().getImageNetworkHandler();
        String url = handler != null ? handler.fetchLocal(src) : src;
        IWXImgLoaderAdapter adapter = WXSDKEngine.getIWXImgLoaderAdapter();
        if (adapter != null) {
            adapter.setImage(getInstance().rewriteUri(Uri.parse(url), URIAdapter.IMAGE).toString(), getHostView(),
                    WXImageQuality.AUTO, new WXImageStrategy());
        }
    }
}
