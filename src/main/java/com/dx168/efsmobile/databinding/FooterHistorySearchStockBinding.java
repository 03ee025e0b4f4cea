/*
 * Wraps the footer_history_search_stock layout in typed fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the single required TextView by id and either
 * wraps it together with the root, or throws an exception that names the missing id.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class FooterHistorySearchStockBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView footer;

  private FooterHistorySearchStockBinding(LinearLayout rootView, TextView footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FooterHistorySearchStockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FooterHistorySearchStockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout's own root instead of the
    // parent, while the parent still supplies layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.footer_history_search_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FooterHistorySearchStockBinding bind(View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // The id is stored before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.footer;
      TextView footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      return new FooterHistorySearchStockBinding((LinearLayout) rootView, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
