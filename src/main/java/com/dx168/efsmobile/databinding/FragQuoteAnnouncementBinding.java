/*
 * Wraps the frag_quote_announcement layout, whose root is itself the NestedScrollView exposed as
 * nestedScrollView, so bind does no id lookups. inflate builds the view and passes it to bind.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class FragQuoteAnnouncementBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, so this field and getRoot are interchangeable.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragQuoteAnnouncementBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQuoteAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQuoteAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens through addView, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_quote_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQuoteAnnouncementBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    NestedScrollView nestedScrollView = (NestedScrollView) rootView;

    return new FragQuoteAnnouncementBinding((NestedScrollView) rootView, nestedScrollView);
  }
}
