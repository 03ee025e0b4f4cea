/*
 * Binds the video_complete_view layout: a back image, a cover image, a plain mask View and the
 * RelativeLayout root. It follows the same inflate-then-bind path as the other bindings, with one
 * difference: rlVideoCompleteView is not looked up by id but is the root itself cast, so it and
 * getRoot return the same object. bind throws a NullPointerException naming the first of its three
 * looked-up ids that is missing.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

/**
 * A view binding class for the layout resource {@code video_complete_view.xml}.
 */
public final class VideoCompleteViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backWhenComplete;

    @NonNull
    public final AppCompatImageView ivVideoCover;

    /**
     * Typed as plain View, so only View members are available on it without a further cast.
     */
    @NonNull
    public final View maskView;

    /**
     * Same object as rootView, exposed publicly under the field name for the root element.
     */
    @NonNull
    public final RelativeLayout rlVideoCompleteView;

    private VideoCompleteViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backWhenComplete, @NonNull AppCompatImageView ivVideoCover,
            @NonNull View maskView, @NonNull RelativeLayout rlVideoCompleteView) {
        this.rootView = rootView;
        this.backWhenComplete = backWhenComplete;
        this.ivVideoCover = ivVideoCover;
        this.maskView = maskView;
        this.rlVideoCompleteView = rlVideoCompleteView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCompleteViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since it then receives addView.
     */
    @NonNull
    public static VideoCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_complete_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCompleteViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Only three ids are searched here; a missing mask_view, for example, breaks out with id
        // equal to R.id.mask_view after both images resolved.
        missingId: {
            id = R.id.back_when_complete;
            ImageView backWhenComplete = rootView.findViewById(id);
            if (backWhenComplete == null) {
                break missingId;
            }

            id = R.id.iv_video_cover;
            AppCompatImageView ivVideoCover = rootView.findViewById(id);
            if (ivVideoCover == null) {
                break missingId;
            }

            id = R.id.mask_view;
            View maskView = rootView.findViewById(id);
            if (maskView == null) {
                break missingId;
            }

            // No lookup or null check: the root itself stands for this element and is cast
            // directly, so a root that is not a RelativeLayout throws ClassCastException at this
            // line.
            RelativeLayout rlVideoCompleteView = (RelativeLayout) rootView;

            return new VideoCompleteViewBinding((RelativeLayout) rootView, backWhenComplete,
                    ivVideoCover, maskView, rlVideoCompleteView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
