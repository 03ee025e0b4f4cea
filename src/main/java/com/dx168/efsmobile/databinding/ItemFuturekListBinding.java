/*
 * Binds the item_futurek_list layout: it inflates the layout or accepts an inflated tree, then
 * resolves twelve required child views under a LinearLayout root. The two inflate overloads
 * delegate to bind, so every instance comes from one lookup sequence. That sequence either yields
 * a binding with every reference filled or throws a NullPointerException carrying the resource
 * name of the first id that was absent. The references are final and set only in the private
 * constructor.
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
import com.dx168.efsmobile.webview.JsBridgeWebContainer;

public final class ItemFuturekListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to LinearLayout, so another root class
   * fails with ClassCastException.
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
  public final JsBridgeWebContainer jsWebContainer;

  @NonNull
  public final TextView tvAddCustom;

  @NonNull
  public final FontTextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceNew;

  @NonNull
  public final TextView tvTag;

  /**
   * The only field typed as a plain View, so any view class placed under view_line satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called solely from bind after all twelve lookups succeed, so every NonNull argument is really
   * non-null.
   */
  private ItemFuturekListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull Guideline guide1, @NonNull Guideline guide2,
      @NonNull ImageView ivArrow2, @NonNull JsBridgeWebContainer jsWebContainer,
      @NonNull TextView tvAddCustom, @NonNull FontTextView tvCode, @NonNull TextView tvName,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceNew, @NonNull TextView tvTag,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.ivArrow2 = ivArrow2;
    this.jsWebContainer = jsWebContainer;
    this.tvAddCustom = tvAddCustom;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceNew = tvPriceNew;
    this.tvTag = tvTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the returned root then has no parent layout
   * params.
   */
  @NonNull
  public static ItemFuturekListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is passed false so it returns the new root and not the parent, which bind needs. The
    // parent, when present, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_futurek_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id in turn against rootView's subtree. A null result breaks to the throw while
   * id still names the failing lookup. For example, with jsWebContainer absent, the four earlier
   * lookups pass and the error names jsWebContainer. A view whose actual class differs from the
   * local's type throws ClassCastException at assignment rather than counting as missing.
   */
  @NonNull
  public static ItemFuturekListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraint;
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

      id = R.id.jsWebContainer;
      JsBridgeWebContainer jsWebContainer = rootView.findViewById(id);
      if (jsWebContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_custom;
      TextView tvAddCustom = rootView.findViewById(id);
      if (tvAddCustom == null) {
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

      id = R.id.tv_price_new;
      FontTextView tvPriceNew = rootView.findViewById(id);
      if (tvPriceNew == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when none of the twelve lookups broke out.
      return new ItemFuturekListBinding((LinearLayout) rootView, constraint, guide1, guide2,
          ivArrow2, jsWebContainer, tvAddCustom, tvCode, tvName, tvPrice, tvPriceNew, tvTag,
          viewLine);
    }
    // Turns the integer id into its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
