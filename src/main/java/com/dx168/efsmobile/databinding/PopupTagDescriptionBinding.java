/*
 * Wraps the popup_tag_description layout, a LinearLayout root with two TextViews, in a binding
 * with final typed fields. The inflate overloads create the view tree and defer to bind. bind
 * locates both TextViews by ID and returns the binding, or throws NullPointerException naming the
 * ID of the first view it could not find.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class PopupTagDescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvIcComment;

    @NonNull
    public final TextView tvIcSimilarKline;

    private PopupTagDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIcComment,
                                       @NonNull TextView tvIcSimilarKline) {
        this.rootView = rootView;
        this.tvIcComment = tvIcComment;
        this.tvIcSimilarKline = tvIcSimilarKline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTagDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the returned root is detached and carries no LayoutParams
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTagDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_tag_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTagDescriptionBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; on the first missing one, reports its ID.
        int id;
        missingId: {
            // tv_ic_comment is looked up before tv_ic_similar_kline, so when both are absent the
            // message names tv_ic_comment.
            id = R.id.tv_ic_comment;
            TextView tvIcComment = rootView.findViewById(id);
            if (tvIcComment == null) {
                break missingId;
            }

            id = R.id.tv_ic_similar_kline;
            TextView tvIcSimilarKline = rootView.findViewById(id);
            if (tvIcSimilarKline == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new PopupTagDescriptionBinding((LinearLayout) rootView, tvIcComment, tvIcSimilarKline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
