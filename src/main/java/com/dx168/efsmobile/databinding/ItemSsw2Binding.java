/*
 * Holds the item_ssw2 layout, a ConstraintLayout with name, price, title and updown children.
 * inflate builds the tree and bind collects the children. bind checks them in a fixed order and
 * throws on the first absent id, so a returned holder always has all four references set.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemSsw2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FontTextView tvUpdown;

  private ItemSsw2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull FontTextView tvPrice, @NonNull TextView tvTitle, @NonNull FontTextView tvUpdown) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUpdown = tvUpdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSsw2Binding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so LayoutParams for the root come later from whatever it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSsw2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so inflate returns the root; the parent only decides which LayoutParams
    // class is built.
    View root = inflater.inflate(R.layout.item_ssw2, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsw2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // A view with this id but a class other than FontTextView fails at this assignment with
      // ClassCastException.
      FontTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updown;
      FontTextView tvUpdown = rootView.findViewById(id);
      if (tvUpdown == null) {
        break missingId;
      }

      // tvName and tvTitle are both TextView, so their argument positions must match the
      // constructor's parameter order.
      return new ItemSsw2Binding((ConstraintLayout) rootView, tvName, tvPrice, tvTitle, tvUpdown);
    }
    // Resolves the failing id to its resource name. An id unknown to these Resources raises
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
