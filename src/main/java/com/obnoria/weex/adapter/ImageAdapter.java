package com.obnoria.weex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nortevio.base.utils.LogHelper;
import com.nortevio.tools.EncryptUtil;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.UIHandler;
import com.nortevio.tools.bitmaptransformation.BlurTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.obnoria.weex.Weex;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.adapter.IWXImgLoaderAdapter;
import org.apache.weex.common.WXImageStrategy;
import org.apache.weex.dom.WXImageQuality;
import org.apache.weex.utils.ImgURIUtil;

/**
 * 图片适配器
 */
public class ImageAdapter implements IWXImgLoaderAdapter {
    public static final String TAG = "WeexImageAdapter";
    private static final String LOCAL_IMAGE = "local-image";
    /**
     * Empty input is answered with a fixed string instead of the URI. Every other input is
     * returned unchanged unless the web branch finds a bundled copy.
     */
    public static WXSDKInstance.ImageNetworkHandler imageNetworkHandler = uri -> {
        if (TextUtils.isEmpty(uri)) {
            return "abc";
        } else if (uri.contains("http")) {
            String newUri = "weex_" + EncryptUtil.md5Hex(uri);
            // getIdentifier returns 0 when no drawable of that name exists in the app package.
            if (Weex.application.getResources().getIdentifier(newUri, "drawable", Weex.application.getPackageName()) != 0) {
                return "local:/" + newUri;
            }
            return uri;
        } else if (uri.startsWith("local:///")) {
            String newUri = uri.replace("local:///", "");
            if (Weex.application.getResources().getIdentifier(newUri, "drawable", Weex.application.getPackageName()) == 0) {
                LogHelper.e("weex 缺图 ： " + uri);
                SensorsAnalyticsData.track(Weex.application, "ext_weex_img_lost",
                        new JsonObjBuilder()
                                .withParam("uri", uri)
                                .build());
            }
            return uri;
        }
        return uri;
    };

    @Override
    public void setImage(final String url, final ImageView view,
                         WXImageQuality quality, final WXImageStrategy strategy) {
        // All view access is posted to the UI thread. A view that is null or has no layout params
        // yet is skipped.
        UIHandler.get().runOnUiThread(() -> {
            if (view == null || view.getLayoutParams() == null) {
                return;
            }

            // An empty URL clears whatever image the view showed before.
            if (TextUtils.isEmpty(url)) {
                view.setImageBitmap(null);
                return;
            }

            Object source = url;
            if (url.startsWith("//")) {
                source = "http:" + url;
            } else {
                Uri uri = Uri.parse(url);
                // For the local-image scheme Glide receives the Drawable itself rather than the
                // string.
                if (LOCAL_IMAGE.equals(uri.getScheme())) {
                    source = ImgURIUtil.getDrawableFromLoaclSrc(view.getContext(), uri);
                }
            }
            // Nothing is loaded, and the listener is not called, unless both layout width and
            // height are positive. Views sized as zero, or with the negative WRAP_CONTENT and
            // MATCH_PARENT constants, are left as they are.
            if (view.getLayoutParams().width > 0
                    && view.getLayoutParams().height > 0) {
                String placeholder = strategy.placeHolder;

                RequestOptions requestOptions = new RequestOptions();

                if (!TextUtils.isEmpty(placeholder)) {
                    String placeholderName = placeholder.substring(placeholder.lastIndexOf("/") + 1);
                    Context context = view.getContext();
                    int id = context.getResources().getIdentifier(placeholderName, "drawable",
                            context.getPackageName());
                    requestOptions.placeholder(id);
                }


                // 高斯模糊
                if (strategy.blurRadius > 0 && strategy.blurRadius <= 25) {
                    requestOptions.transforms(new BlurTransformation(view.getContext(),
                            strategy.blurRadius, 4));
                }

                GlideApp.with(view)
                        .load(source)                           //图片链接
                        .apply(requestOptions)
                        .into(new ImageViewTarget<Drawable>(view) {

                            // The listener is called from here with success true each time Glide
                            // hands this target a resource.
                            @Override
                            protected void setResource(Drawable resource) {
                                view.setImageDrawable(resource);
                                if (strategy.getImageListener() != null) {
                                    strategy.getImageListener().onImageFinish(url, view, true, null);
                                }
                            }
                        });
            }
        });
    }

}
