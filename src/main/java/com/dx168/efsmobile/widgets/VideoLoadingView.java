/*
 * A loading indicator that inflates its layout into itself and shows, in that layout's image view,
 * an animated PNG loaded from the video_loading drawable resource.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dx168.efsmobile.R;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

public class VideoLoadingView extends LinearLayout {

    public VideoLoadingView(Context context) {
        this(context, null);
    }

    public VideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attaching the inflated layout to this view lets findViewById below find the image inside
        // it.
        LayoutInflater.from(context).inflate(R.layout.video_loading_view, this, true);

        ImageView ivLoading = (ImageView) findViewById(R.id.iv_video_loading);
        ResourceStreamLoader resourceStreamLoader = new ResourceStreamLoader(context, R.drawable.video_loading);
        APNGDrawable apngDrawable = new APNGDrawable(resourceStreamLoader);
        ivLoading.setImageDrawable(apngDrawable);
    }

}
