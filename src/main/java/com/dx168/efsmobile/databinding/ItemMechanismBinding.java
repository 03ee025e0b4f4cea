/*
 * Binds the item_mechanism layout: a ConstraintLayout root with a Group, a divider view, a
 * SimpleQuoteView and seven TextViews. inflate creates the views and bind resolves all ten
 * children in a fixed order into final public fields. When a child is missing, binding throws a
 * NullPointerException that names the first absent id.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;

public final class ItemMechanismBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; changing its visibility applies that visibility to every view it
   * references in the layout.
   */
  @NonNull
  public final Group group;

  /**
   * Typed as plain View, so no cast is applied when it is found.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SimpleQuoteView sqvQuote;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceNewName;

  @NonNull
  public final TextView tvPriceTarget;

  @NonNull
  public final TextView tvPriceTargetName;

  @NonNull
  public final TextView tvTag;

  /**
   * Private; only bind calls it, passing the ten children in lookup order.
   */
  private ItemMechanismBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull View line, @NonNull SimpleQuoteView sqvQuote, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvPriceNewName,
      @NonNull TextView tvPriceTarget, @NonNull TextView tvPriceTargetName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.group = group;
    this.line = line;
    this.sqvQuote = sqvQuote;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPriceNewName = tvPriceNewName;
    this.tvPriceTarget = tvPriceTarget;
    this.tvPriceTargetName = tvPriceTargetName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMechanismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the root is inflated with layout params from that parent; it is added to the
   * parent only when attachToParent is true.
   */
  @NonNull
  public static ItemMechanismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mechanism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups from group to tv_tag. Each assigns id before its search, so a missing tv_date, for
   * example, leaves id as R.id.tv_date and the message names tv_date, even though tv_name and the
   * later views were never checked.
   */
  @NonNull
  public static ItemMechanismBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.group;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view type with id line is accepted, since the result is not cast.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sqv_quote;
      SimpleQuoteView sqvQuote = (SimpleQuoteView) rootView.findViewById(id);
      if (sqvQuote == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_new_name;
      TextView tvPriceNewName = (TextView) rootView.findViewById(id);
      if (tvPriceNewName == null) {
        break missingId;
      }

      id = R.id.tv_price_target;
      TextView tvPriceTarget = (TextView) rootView.findViewById(id);
      if (tvPriceTarget == null) {
        break missingId;
      }

      id = R.id.tv_price_target_name;
      TextView tvPriceTargetName = (TextView) rootView.findViewById(id);
      if (tvPriceTargetName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMechanismBinding((ConstraintLayout) rootView, group, line, sqvQuote, tvContent,
          tvDate, tvName, tvPriceNewName, tvPriceTarget, tvPriceTargetName, tvTag);
    }
    // The resource name is resolved only on this failure path, so successful binds never touch
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
