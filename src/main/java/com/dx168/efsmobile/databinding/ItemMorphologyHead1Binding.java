/*
 * Binds the item_morphology_head1 layout, whose root must be a LinearLayout, to five typed fields,
 * including a GestureRecyclerView. The inflate overloads inflate without attaching, add the root
 * to parent on request, and then pass it to bind. bind resolves each ID in turn and throws naming
 * the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.GestureRecyclerView;

public final class ItemMorphologyHead1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialog1;

  @NonNull
  public final ImageView ivDialog2;

  @NonNull
  public final GestureRecyclerView recyclerMenu;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTips;

  private ItemMorphologyHead1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialog1,
      @NonNull ImageView ivDialog2, @NonNull GestureRecyclerView recyclerMenu,
      @NonNull TextView tvIntro, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivDialog1 = ivDialog1;
    this.ivDialog2 = ivDialog2;
    this.recyclerMenu = recyclerMenu;
    this.tvIntro = tvIntro;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorphologyHead1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static ItemMorphologyHead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_morphology_head1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorphologyHead1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in the order written, so when several IDs are absent, the one checked first is
    // reported.
    missingId: {
      id = R.id.iv_dialog1;
      ImageView ivDialog1 = rootView.findViewById(id);
      if (ivDialog1 == null) {
        break missingId;
      }

      id = R.id.iv_dialog2;
      ImageView ivDialog2 = rootView.findViewById(id);
      if (ivDialog2 == null) {
        break missingId;
      }

      id = R.id.recycler_menu;
      GestureRecyclerView recyclerMenu = rootView.findViewById(id);
      if (recyclerMenu == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Safe casting here depends on the layout root being a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new ItemMorphologyHead1Binding((LinearLayout) rootView, ivDialog1, ivDialog2,
          recyclerMenu, tvIntro, tvTips);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
