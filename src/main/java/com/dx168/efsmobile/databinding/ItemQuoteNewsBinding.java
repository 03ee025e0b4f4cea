/*
 * Holds typed references to two FontTextView children of the item_quote_news layout, under a
 * RelativeLayout root. Its lookups use the same IDs as ItemQuoteAnnouncementBinding, but
 * findViewById searches only the given root and its descendants, so each binding resolves views
 * within its own tree. inflate creates the tree, and bind builds the holder or throws for the
 * first missing child.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemQuoteNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDatetime;

  private ItemQuoteNewsBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvDatetime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so this returns the item's own root rather than parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_quote_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteNewsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.tv_content;
      FontTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      FontTextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new ItemQuoteNewsBinding((RelativeLayout) rootView, tvContent, tvDatetime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
