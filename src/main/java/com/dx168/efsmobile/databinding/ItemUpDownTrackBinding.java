/*
 * Binds a ConstraintLayout row holding two name labels and two FontTextView prices, one for today
 * and one for yesterday. Either inflate overload reads the layout and hands its root to bind,
 * which finds each child by ID and builds the holder. The holder's fields are final, so they stay
 * fixed for its lifetime.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemUpDownTrackBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvName;

  public final TextView tvName1;

  public final FontTextView tvPriceToday;

  public final FontTextView tvPriceYesterday;

  /**
   * Private, so instances come only from bind, which passes every view only after checking that it
   * is non-null.
   */
  private ItemUpDownTrackBinding(ConstraintLayout rootView, TextView tvName, TextView tvName1,
      FontTextView tvPriceToday, FontTextView tvPriceYesterday) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPriceToday = tvPriceToday;
    this.tvPriceYesterday = tvPriceYesterday;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemUpDownTrackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false and adds the view itself afterwards, but the parent
   * is still used to build layout params; attachToParent true with a null parent throws on
   * addView.
   */
  public static ItemUpDownTrackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_up_down_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUpDownTrackBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A break jumps past the return to the failure lines below, with id still holding the lookup
    // that failed; for example, a missing tv_price_today leaves id at R.id.tv_price_today.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_price_today;
      FontTextView tvPriceToday = rootView.findViewById(id);
      if (tvPriceToday == null) {
        break missingId;
      }

      id = R.id.tv_price_yesterday;
      FontTextView tvPriceYesterday = rootView.findViewById(id);
      if (tvPriceYesterday == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemUpDownTrackBinding((ConstraintLayout) rootView, tvName, tvName1, tvPriceToday,
          tvPriceYesterday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
