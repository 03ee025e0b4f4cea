/*
 * Binds the fragment_list_edit layout: a RelativeLayout root with an included header, a
 * DynamicListView and a group of edit controls. inflate builds the tree and passes it to bind,
 * which checks six IDs in order and throws naming the first one missing. The header is not stored
 * as a view: its subtree is bound again through LayoutHeaderSelfBinding, and that nested binding
 * is what the headerView field holds.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;

public final class FragmentListEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding object built from the header subtree, not the header View found by
   * its ID.
   */
  @NonNull
  public final LayoutHeaderSelfBinding headerView;

  @NonNull
  public final ImageView imageSelfEditAll;

  @NonNull
  public final DynamicListView listView;

  /**
   * Found by ID as a child, unlike rootView, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView textSelfEditAll;

  @NonNull
  public final TextView textSelfEditDel;

  private FragmentListEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeaderSelfBinding headerView, @NonNull ImageView imageSelfEditAll,
      @NonNull DynamicListView listView, @NonNull RelativeLayout rlEdit,
      @NonNull TextView textSelfEditAll, @NonNull TextView textSelfEditDel) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.imageSelfEditAll = imageSelfEditAll;
    this.listView = listView;
    this.rlEdit = rlEdit;
    this.textSelfEditAll = textSelfEditAll;
    this.textSelfEditDel = textSelfEditDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerView;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the other lookups run; any exception
      // from LayoutHeaderSelfBinding.bind leaves this method at once, bypassing the missing-ID
      // message built below.
      LayoutHeaderSelfBinding headerViewBinding = LayoutHeaderSelfBinding.bind(headerView);

      id = R.id.image_self_edit_all;
      ImageView imageSelfEditAll = rootView.findViewById(id);
      if (imageSelfEditAll == null) {
        break missingId;
      }

      id = R.id.listView;
      DynamicListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.text_self_edit_all;
      TextView textSelfEditAll = rootView.findViewById(id);
      if (textSelfEditAll == null) {
        break missingId;
      }

      id = R.id.text_self_edit_del;
      TextView textSelfEditDel = rootView.findViewById(id);
      if (textSelfEditDel == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException after all six lookups have succeeded.
      return new FragmentListEditBinding((RelativeLayout) rootView, headerViewBinding,
          imageSelfEditAll, listView, rlEdit, textSelfEditAll, textSelfEditDel);
    }
    // id holds the last ID assigned, which is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
