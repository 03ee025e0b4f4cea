/*
 * Wraps the frag_edit_column layout, a LinearLayout root holding one required RecyclerView.
 * inflate builds the tree and hands it to bind. bind finds rv_column by id and either returns a
 * new instance or throws with the missing id's name.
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

public final class FragEditColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvColumn;

  private FragEditColumnBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvColumn) {
    this.rootView = rootView;
    this.rvColumn = rvColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEditColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEditColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the LinearLayout root comes back, not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.frag_edit_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEditColumnBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.rv_column;
      RecyclerView rvColumn = rootView.findViewById(id);
      if (rvColumn == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws a ClassCastException, even when
      // rv_column was found.
      return new FragEditColumnBinding((LinearLayout) rootView, rvColumn);
    }
    // Reached only through the break, when id still holds rv_column.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
