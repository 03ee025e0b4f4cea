// Stand-in for Weex's ImgURIUtil: resolves a local image URI (local:///name) to the app drawable of that name.
package org.apache.weex.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

public class ImgURIUtil {
    public static Drawable getDrawableFromLoaclSrc(Context context, Uri uri) {
        String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : uri.getHost();
        if (name == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }
}
