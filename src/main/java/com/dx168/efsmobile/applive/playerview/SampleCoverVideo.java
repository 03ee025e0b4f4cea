/*
 * Player with a cover image: init finds the cover view in the layout that getLayoutId names, and
 * loadCoverImage fills it through Glide.
 */
package com.dx168.efsmobile.applive.playerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dx168.efsmobile.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A video player with a cover image (video_layout_cover) shown until the video plays.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView coverImage;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The lookup follows super.init; if the layout has no thumbImage, coverImage stays null.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        coverImage = findViewById(R.id.thumbImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * Does nothing while the cover view is missing. The placeholder shows both while loading and
     * on error. The application context ties the request to the app's lifetime, not to this view's
     * activity.
     */
    public void loadCoverImage(String url, int placeholderRes) {
        if (coverImage != null) {
            Glide.with(getContext().getApplicationContext()).load(url).placeholder(placeholderRes)
                    .error(placeholderRes).into(coverImage);
        }
    }
}
