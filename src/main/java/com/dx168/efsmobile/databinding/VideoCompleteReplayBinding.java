/*
 * Binds the video_complete_replay layout, whose ConstraintLayout root holds a replay image, two
 * LinearLayout rows and a tip TextView. Both inflate overloads inflate the layout without
 * attaching through the inflater, optionally add it to the parent, then call bind. bind resolves
 * the four ids in a fixed order and either returns a binding with every field filled or throws a
 * NullPointerException naming the first id not found under the root.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

/**
 * A view binding class for the layout resource {@code video_complete_replay.xml}.
 */
public final class VideoCompleteReplayBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout; bind casts the passed root to it, so a root of another type fails
     * with ClassCastException once all lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivReplay;

    @NonNull
    public final LinearLayout llNext;

    @NonNull
    public final LinearLayout llReplay;

    @NonNull
    public final TextView tvVideoCompleteTip;

    /**
     * Called only from bind, after each view has been checked for null.
     */
    private VideoCompleteReplayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivReplay, @NonNull LinearLayout llNext,
            @NonNull LinearLayout llReplay, @NonNull TextView tvVideoCompleteTip) {
        this.rootView = rootView;
        this.ivReplay = ivReplay;
        this.llNext = llNext;
        this.llReplay = llReplay;
        this.tvVideoCompleteTip = tvVideoCompleteTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCompleteReplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to parent after inflation, so parent must be
     * non-null then; when false, parent only shapes the root's layout params.
     */
    @NonNull
    public static VideoCompleteReplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_complete_replay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCompleteReplayBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The first null lookup breaks out with id set to that view's id; for instance a root
        // missing ll_next stops here after iv_replay resolves and reports ll_next, leaving
        // ll_replay and tv_video_complete_tip unsearched.
        missingId: {
            id = R.id.iv_replay;
            ImageView ivReplay = rootView.findViewById(id);
            if (ivReplay == null) {
                break missingId;
            }

            id = R.id.ll_next;
            LinearLayout llNext = rootView.findViewById(id);
            if (llNext == null) {
                break missingId;
            }

            id = R.id.ll_replay;
            LinearLayout llReplay = rootView.findViewById(id);
            if (llReplay == null) {
                break missingId;
            }

            id = R.id.tv_video_complete_tip;
            TextView tvVideoCompleteTip = rootView.findViewById(id);
            if (tvVideoCompleteTip == null) {
                break missingId;
            }

            return new VideoCompleteReplayBinding((ConstraintLayout) rootView, ivReplay, llNext,
                    llReplay, tvVideoCompleteTip);
        }
        // Resolves the numeric id to its resource name so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
