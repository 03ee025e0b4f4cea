/*
 * View binding for dialog_common_list_layout, a RelativeLayout holding a RecyclerView. The root is
 * stored twice: the private rootView_ backs getRoot, and the public rootView field holds the same
 * object. inflate creates the layout detached and adds it to the parent only when asked, then bind
 * finds the recycler view by id. A missing recycler view is the only case that throws.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

/**
 * A view binding for {@link View} instances inflated from the {@code dialog_common_list_layout}
 * layout resource file.
 */
public final class DialogCommonListLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView field; bind
   * passes the same root object to both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rootView;

  private DialogCommonListLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogCommonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_common_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonListLayoutBinding bind(@NonNull View rootView) {
    // id holds the recycler view's id so the failure path can name it.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // No lookup is needed here because the value is the root itself after the cast, so it can
      // never be missing.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      return new DialogCommonListLayoutBinding((RelativeLayout) rootView, recyclerview, rootView1);
    }
    // Reached only when recyclerview is absent; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
