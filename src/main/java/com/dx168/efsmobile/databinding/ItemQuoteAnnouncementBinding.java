/*
 * Holds typed references to the two FontTextView children of the item_quote_announcement layout,
 * under a RelativeLayout root. inflate creates the tree and calls bind, which looks up tv_content
 * and then tv_datetime and returns a holder only if both exist, otherwise throwing for the first
 * one missing.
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

public final class ItemQuoteAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDatetime;

  private ItemQuoteAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvDatetime) {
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
  public static ItemQuoteAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quote_announcement, parent, false);
    if (attachToParent) {
      // Here parent must be non-null; passing null with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteAnnouncementBinding bind(@NonNull View rootView) {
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

      return new ItemQuoteAnnouncementBinding((RelativeLayout) rootView, tvContent, tvDatetime);
    }
    // With tv_content present and tv_datetime absent, id equals R.id.tv_datetime at this point, so
    // the message names tv_datetime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
