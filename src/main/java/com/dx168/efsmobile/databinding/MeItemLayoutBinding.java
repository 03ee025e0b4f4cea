/*
 * Gives typed access to the me_item_layout layout: a RelativeLayout root and ten child views of
 * types ImageView, Space, TextView, FontTextView and plain View. The inflate overloads inflate the
 * layout and forward to bind. bind resolves each child by ID under the root and builds the binding
 * only when all of them are found; otherwise it throws NullPointerException naming the first ID it
 * could not find. All fields are final and set once, so a binding stays tied to the view tree it
 * was bound to.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class MeItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGo;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final Space spLeft;

    @NonNull
    public final Space spRight;

    @NonNull
    public final TextView tvEMailRight;

    /**
     * The only child typed as FontTextView; the layout must declare tv_right with that class, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FontTextView tvRight;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final View vFooterDivider;

    @NonNull
    public final View vHeaderDivider;

    /**
     * Called only from bind, after every lookup has returned a non-null view.
     */
    private MeItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGo,
                                @NonNull ImageView ivIcon, @NonNull ImageView ivRight, @NonNull Space spLeft,
                                @NonNull Space spRight, @NonNull TextView tvEMailRight, @NonNull FontTextView tvRight,
                                @NonNull TextView tvText, @NonNull View vFooterDivider, @NonNull View vHeaderDivider) {
        this.rootView = rootView;
        this.ivGo = ivGo;
        this.ivIcon = ivIcon;
        this.ivRight = ivRight;
        this.spLeft = spLeft;
        this.spRight = spRight;
        this.tvEMailRight = tvEMailRight;
        this.tvRight = tvRight;
        this.tvText = tvText;
        this.vFooterDivider = vFooterDivider;
        this.vHeaderDivider = vHeaderDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent, if given, only supplies layout params to the inflater; attaching happens
        // through addView, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.me_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeItemLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; on the first missing one, reports its ID.
        int id;
        // A break leaves the block with id still holding the ID that was just searched, and it
        // skips the return. For example, if iv_go and iv_icon resolve but iv_right does not, id
        // equals R.id.iv_right when control reaches the throw.
        missingId: {
            id = R.id.iv_go;
            // findViewById searches rootView and its whole subtree, so a matching ID anywhere
            // under the root satisfies the lookup; a null rootView throws NullPointerException on
            // this first call.
            ImageView ivGo = rootView.findViewById(id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.sp_left;
            Space spLeft = rootView.findViewById(id);
            if (spLeft == null) {
                break missingId;
            }

            id = R.id.sp_right;
            Space spRight = rootView.findViewById(id);
            if (spRight == null) {
                break missingId;
            }

            id = R.id.tv_eMail_right;
            TextView tvEMailRight = rootView.findViewById(id);
            if (tvEMailRight == null) {
                break missingId;
            }

            id = R.id.tv_right;
            FontTextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.v_footer_divider;
            View vFooterDivider = rootView.findViewById(id);
            if (vFooterDivider == null) {
                break missingId;
            }

            id = R.id.v_header_divider;
            View vHeaderDivider = rootView.findViewById(id);
            if (vHeaderDivider == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // even when all children were found.
            return new MeItemLayoutBinding((RelativeLayout) rootView, ivGo, ivIcon, ivRight, spLeft, spRight,
                    tvEMailRight, tvRight, tvText, vFooterDivider, vHeaderDivider);
        }
        // getResourceName returns the full name in package:type/entry form, so the message
        // identifies exactly which ID was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
