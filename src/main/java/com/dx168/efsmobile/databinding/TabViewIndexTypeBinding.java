/*
 * Binds a layout consisting of a single TextView. bind wraps that view directly, so getRoot and
 * label refer to the same TextView.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class TabViewIndexTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private TabViewIndexTypeBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewIndexTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewIndexTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params only. Passing attachToParent true adds the view and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_view_index_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewIndexTypeBinding bind(@NonNull View rootView) {
    // No ID lookup occurs, so this guard is the only check before the cast. A root that is not a
    // TextView throws ClassCastException on the following line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView label = (TextView) rootView;

    return new TabViewIndexTypeBinding((TextView) rootView, label);
  }
}
