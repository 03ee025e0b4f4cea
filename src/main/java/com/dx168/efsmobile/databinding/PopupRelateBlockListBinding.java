/*
 * Binds the popup_relate_block_list layout, a LinearLayout root containing a LinearLayout and a
 * RecyclerView, to typed fields. inflate builds the tree and passes it to bind, which finds both
 * children by ID. If one is absent, bind throws NullPointerException naming the first absent ID;
 * otherwise it returns a binding holding the root and the two children.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class PopupRelateBlockListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llHeader;

    /**
     * Typed as the androidx RecyclerView, so the rv_related_block view must be that class or a
     * subclass.
     */
    @NonNull
    public final RecyclerView rvRelatedBlock;

    private PopupRelateBlockListBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout llHeader, @NonNull RecyclerView rvRelatedBlock) {
        this.rootView = rootView;
        this.llHeader = llHeader;
        this.rvRelatedBlock = rvRelatedBlock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRelateBlockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRelateBlockListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; with attachToParent true, the addView call below attaches
        // the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_relate_block_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRelateBlockListBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; on the first missing one, reports its ID.
        int id;
        // If ll_header is absent, id still equals R.id.ll_header at the break, and
        // rv_related_block is never searched. If only rv_related_block is absent, id equals
        // R.id.rv_related_block.
        missingId: {
            id = R.id.ll_header;
            LinearLayout llHeader = rootView.findViewById(id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.rv_related_block;
            RecyclerView rvRelatedBlock = rootView.findViewById(id);
            if (rvRelatedBlock == null) {
                break missingId;
            }

            return new PopupRelateBlockListBinding((LinearLayout) rootView, llHeader, rvRelatedBlock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
