/*
 * Wraps a LinearLayout-rooted layout that holds a main frame, an empty-state layout, and a list
 * layout with an AnimatedExpandableListView. It also holds an ImageView. bind resolves the five
 * children in order and fails with NullPointerException naming the first missing one. inflate
 * builds the tree first and delegates to bind, so both entry points yield a holder with every
 * field non-null.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.widget.AnimatedExpandableListView;

public final class FragmentQuoteCustomListBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final AnimatedExpandableListView lvQuoteList;

  /**
   * Typed as ImageView, so if the view with this ID is of another class, the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView rlCustomeSharesAdd;

  private FragmentQuoteCustomListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull FrameLayout flMain,
      @NonNull LinearLayout listLayout, @NonNull AnimatedExpandableListView lvQuoteList,
      @NonNull ImageView rlCustomeSharesAdd) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.flMain = flMain;
    this.listLayout = listLayout;
    this.lvQuoteList = lvQuoteList;
    this.rlCustomeSharesAdd = rlCustomeSharesAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root instead of parent;
    // attaching, if asked, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quote_custom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteCustomListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing view; a missing
    // list_layout, for instance, yields a message with its name even though empty_layout and
    // fl_main were found.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.lv_quote_list;
      AnimatedExpandableListView lvQuoteList = rootView.findViewById(id);
      if (lvQuoteList == null) {
        break missingId;
      }

      id = R.id.rl_custome_shares_add;
      ImageView rlCustomeSharesAdd = rootView.findViewById(id);
      if (rlCustomeSharesAdd == null) {
        break missingId;
      }

      return new FragmentQuoteCustomListBinding((LinearLayout) rootView, emptyLayout, flMain,
          listLayout, lvQuoteList, rlCustomeSharesAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
