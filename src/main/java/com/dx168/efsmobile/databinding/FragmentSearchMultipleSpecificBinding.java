/*
 * Gives typed, non-null access to the views of one search-results layout whose root is a
 * LinearLayout: a title, a list, a progress widget, a content container and a bottom text. Both
 * inflate overloads inflate the layout resource and end in bind, and bind can also be called on a
 * root inflated elsewhere. bind finds each child by ID. It then either builds the object through
 * the private constructor or throws, naming the first ID it could not find, so no instance exists
 * with a missing view.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

public final class FragmentSearchMultipleSpecificBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, whose return type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomMore;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private FragmentSearchMultipleSpecificBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomMore, @NonNull LinearLayout layoutContent,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomMore = bottomMore;
    this.layoutContent = layoutContent;
    this.progressWidget = progressWidget;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMultipleSpecificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMultipleSpecificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below so that bind
    // receives the layout root rather than the parent, which means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_multiple_specific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMultipleSpecificBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks out with id still holding the ID just tried; if bottom_more is found
    // and layout_content is not, the message names layout_content.
    missingId: {
      id = R.id.bottom_more;
      TextView bottomMore = rootView.findViewById(id);
      if (bottomMore == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.progress_widget;
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSearchMultipleSpecificBinding((LinearLayout) rootView, bottomMore,
          layoutContent, progressWidget, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
