/*
 * Binds the item_morphology_list layout to typed fields so callers can reach its twelve child
 * views without repeated lookups. Both inflate overloads end in bind, and callers can also pass an
 * already inflated root to bind directly. bind looks up each required ID under the root. It then
 * either builds the binding or throws, naming the first ID it could not find. An instance only
 * holds view references and keeps no other state.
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
import com.dx168.efsmobile.quote.morphology.MorphologyChart;

public final class ItemMorphologyListBinding implements ViewBinding {
  /**
   * The inflated top-level view, held privately and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final FontTextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceSelect;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final FontTextView tvUpdown;

  @NonNull
  public final MorphologyChart viewChart;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after every view has been found non-null; the
   * arguments are stored as given.
   */
  private ItemMorphologyListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull Guideline guide1, @NonNull Guideline guide2,
      @NonNull ImageView ivArrow2, @NonNull FontTextView tvCode, @NonNull TextView tvName,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceSelect, @NonNull TextView tvTag,
      @NonNull FontTextView tvUpdown, @NonNull MorphologyChart viewChart, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.ivArrow2 = ivArrow2;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceSelect = tvPriceSelect;
    this.tvTag = tvTag;
    this.tvUpdown = tvUpdown;
    this.viewChart = viewChart;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root with its concrete type, narrowing the plain View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false, so the
   * view is inflated detached and without layout params from a parent.
   */
  @NonNull
  public static ItemMorphologyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorphologyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the inflater
    // from attaching; attaching is done below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_morphology_list, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorphologyListBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails, id still holds the missing ID as
    // control leaves the block.
    int id;
    // Each failed lookup breaks out of this labeled block; reaching the return at its end means
    // every view was found.
    missingId: {
      id = R.id.constraint;
      // findViewById searches the root and its descendants; the lookups run in a fixed order and
      // stop at the first miss.
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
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

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      FontTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_select;
      FontTextView tvPriceSelect = rootView.findViewById(id);
      if (tvPriceSelect == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_updown;
      FontTextView tvUpdown = rootView.findViewById(id);
      if (tvUpdown == null) {
        break missingId;
      }

      id = R.id.view_chart;
      MorphologyChart viewChart = rootView.findViewById(id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast here; a root that is not a LinearLayout fails with ClassCastException
      // instead of the missing-ID message.
      return new ItemMorphologyListBinding((LinearLayout) rootView, constraint, guide1, guide2,
          ivArrow2, tvCode, tvName, tvPrice, tvPriceSelect, tvTag, tvUpdown, viewChart, viewLine);
    }
    // Reached only after a break. For example, if tv_price is absent, the six earlier lookups
    // succeeded, id equals R.id.tv_price, and its resource name, ending in id/tv_price, goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
