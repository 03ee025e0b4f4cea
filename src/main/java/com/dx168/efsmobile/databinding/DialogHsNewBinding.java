/*
 * Gives typed access to the dialog_hs_new layout: a FrameLayout root and the RecyclerView inside
 * it. The inflate methods hand the new view to bind, which looks up recycler_view once and throws
 * if it is absent. The layout field and getRoot both refer to the root itself.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class DialogHsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogHsNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, when asked, happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hs_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHsNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    FrameLayout layout = (FrameLayout) rootView;

    int id;
    // The root has already been cast above, so a root that is not a FrameLayout fails with
    // ClassCastException before this lookup runs.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogHsNewBinding((FrameLayout) rootView, layout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
