/*
 * Binds the item_futurek_header layout by inflating it or taking an existing view tree, then
 * finding fifteen required child views by id and keeping them, along with the root LinearLayout,
 * in final fields. Both inflate overloads end in bind, so all three entry points share one lookup
 * path and one failure mode. bind either returns an instance with every field set or throws a
 * NullPointerException naming the first id it could not find. The fields are assigned once in the
 * private constructor and never change afterwards.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemFuturekHeaderBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the incoming view to LinearLayout, so a root of any other class
   * fails there with ClassCastException. Callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintType;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final TextView tvDevDesc;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvDiv1;

  @NonNull
  public final TextView tvDiv2;

  @NonNull
  public final TextView tvFuturekDesc;

  /**
   * Declared as an ImageView despite its tv prefix, so image setters, not text setters, apply to
   * it.
   */
  @NonNull
  public final ImageView tvHeader;

  @NonNull
  public final TextView tvHeaderDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSelect;

  @NonNull
  public final TextView tvUpdown;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what keeps the
   * NonNull annotations true.
   */
  private ItemFuturekHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintType, @NonNull Guideline guide1,
      @NonNull Guideline guide2, @NonNull FontTextView tvDate, @NonNull TextView tvDevDesc,
      @NonNull TextView tvDiv, @NonNull TextView tvDiv1, @NonNull TextView tvDiv2,
      @NonNull TextView tvFuturekDesc, @NonNull ImageView tvHeader, @NonNull TextView tvHeaderDesc,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceSelect,
      @NonNull TextView tvUpdown) {
    this.rootView = rootView;
    this.constraintType = constraintType;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.tvDate = tvDate;
    this.tvDevDesc = tvDevDesc;
    this.tvDiv = tvDiv;
    this.tvDiv1 = tvDiv1;
    this.tvDiv2 = tvDiv2;
    this.tvFuturekDesc = tvFuturekDesc;
    this.tvHeader = tvHeader;
    this.tvHeaderDesc = tvHeaderDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceSelect = tvPriceSelect;
    this.tvUpdown = tvUpdown;
  }

  /**
   * Returns the same view object that bind received, not a copy, so callers attach or measure this
   * one instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ItemFuturekHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_futurek_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id with findViewById in a fixed order, searching the root and its descendants.
   * The first null breaks out of the labeled block, so id still holds the id that failed. For
   * example, if tv_div1 is absent, the seven lookups before it succeed and id is left at
   * R.id.tv_div1. findViewById is generic, so a found view whose class does not match the declared
   * local type throws ClassCastException at the assignment instead of yielding null.
   */
  @NonNull
  public static ItemFuturekHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking this label skips the return and falls through to the throw. The block cannot end
    // normally, because its last statement returns.
    missingId: {
      id = R.id.constraint_type;
      ConstraintLayout constraintType = rootView.findViewById(id);
      if (constraintType == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dev_desc;
      TextView tvDevDesc = rootView.findViewById(id);
      if (tvDevDesc == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = rootView.findViewById(id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_div1;
      TextView tvDiv1 = rootView.findViewById(id);
      if (tvDiv1 == null) {
        break missingId;
      }

      id = R.id.tv_div2;
      TextView tvDiv2 = rootView.findViewById(id);
      if (tvDiv2 == null) {
        break missingId;
      }

      id = R.id.tv_futurek_desc;
      TextView tvFuturekDesc = rootView.findViewById(id);
      if (tvFuturekDesc == null) {
        break missingId;
      }

      id = R.id.tv_header;
      ImageView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_desc;
      TextView tvHeaderDesc = rootView.findViewById(id);
      if (tvHeaderDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_select;
      TextView tvPriceSelect = rootView.findViewById(id);
      if (tvPriceSelect == null) {
        break missingId;
      }

      id = R.id.tv_updown;
      TextView tvUpdown = rootView.findViewById(id);
      if (tvUpdown == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new ItemFuturekHeaderBinding((LinearLayout) rootView, constraintType, guide1, guide2,
          tvDate, tvDevDesc, tvDiv, tvDiv1, tvDiv2, tvFuturekDesc, tvHeader, tvHeaderDesc, tvName,
          tvPrice, tvPriceSelect, tvUpdown);
    }
    // getResourceName gives the package:type/entry form, so the message reads like …:id/tv_div1
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
