/*
 * Binds the video_detail_layout layout: a RelativeLayout root with a Toolbar and its title and
 * right-action text views, an ExpandableView, a FrameLayout container and a CustomVideoPlayer. The
 * inflate overloads inflate without attaching through the inflater, add the root to the parent
 * when asked, and delegate to bind. bind resolves the six ids in declaration order and either
 * returns a binding with all of them set or throws a NullPointerException naming the first id it
 * could not find under the root.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.applive.playerview.CustomVideoPlayer;
import com.dx168.efsmobile.applive.widget.ExpandableView;

/**
 * A view binding class for the layout resource {@code video_detail_layout.xml}.
 */
public final class VideoDetailLayoutBinding implements ViewBinding {
    /**
     * Returned as is by getRoot; bind casts the root it receives to this type only after every
     * child is found.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The toolbar and its two text views are looked up separately, each from the root, so the text
     * views are found wherever they sit below the root, not only inside the toolbar.
     */
    @NonNull
    public final Toolbar commonToolbar;

    @NonNull
    public final TextView commonToolbarRightTextAction;

    @NonNull
    public final TextView commonToolbarTitle;

    /**
     * Like the other fields, these must match the class the layout declares for the id; a
     * different class gives a ClassCastException at the assignment in bind rather than a null.
     */
    @NonNull
    public final ExpandableView expandableView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final CustomVideoPlayer videoPlayer;

    /**
     * Private, so an instance is obtained only through bind or the inflate overloads that call it.
     */
    private VideoDetailLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull Toolbar commonToolbar, @NonNull TextView commonToolbarRightTextAction,
            @NonNull TextView commonToolbarTitle, @NonNull ExpandableView expandableView,
            @NonNull FrameLayout flContainer, @NonNull CustomVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.commonToolbar = commonToolbar;
        this.commonToolbarRightTextAction = commonToolbarRightTextAction;
        this.commonToolbarTitle = commonToolbarTitle;
        this.expandableView = expandableView;
        this.flContainer = flContainer;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent with attach false so it returns the inflated root itself;
     * attaching happens afterwards via addView, which needs a non-null parent.
     */
    @NonNull
    public static VideoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoDetailLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each failed check breaks to the throw with id naming that lookup; for example, if the
        // toolbar views resolve but fl_container is absent, expandable_view has already been found
        // and video_player is never searched.
        missingId: {
            id = R.id.common_toolbar;
            Toolbar commonToolbar = rootView.findViewById(id);
            if (commonToolbar == null) {
                break missingId;
            }

            id = R.id.common_toolbar_right_text_action;
            TextView commonToolbarRightTextAction = rootView.findViewById(id);
            if (commonToolbarRightTextAction == null) {
                break missingId;
            }

            id = R.id.common_toolbar_title;
            TextView commonToolbarTitle = rootView.findViewById(id);
            if (commonToolbarTitle == null) {
                break missingId;
            }

            id = R.id.expandable_view;
            ExpandableView expandableView = rootView.findViewById(id);
            if (expandableView == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.video_player;
            CustomVideoPlayer videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Runs only after all six non-null checks pass.
            return new VideoDetailLayoutBinding((RelativeLayout) rootView, commonToolbar,
                    commonToolbarRightTextAction, commonToolbarTitle, expandableView, flContainer,
                    videoPlayer);
        }
        // id here holds the last value assigned before the break, which is the first missing view
        // in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
