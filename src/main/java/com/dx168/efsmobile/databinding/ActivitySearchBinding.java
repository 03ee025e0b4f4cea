/*
 * Binds the activity_search layout to typed fields, so callers reach its views without repeated
 * lookups. Callers either inflate the layout through one of the inflate methods, both of which end
 * in bind, or pass an already inflated root straight to bind. bind resolves every child view by ID
 * once and hands them to the private constructor, so each public field is set exactly once and is
 * never null afterwards. A layout that lacks any of the five IDs fails at bind time instead of
 * later.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontEditText;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.AdBannerView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Holds the root of the inflated layout. bind casts the passed view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdBannerView adBanner;

  @NonNull
  public final FontEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final FrameLayout rlFragmentContent;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull AdBannerView adBanner,
      @NonNull FontEditText etSearch, @NonNull ImageView ivClear,
      @NonNull FrameLayout rlFragmentContent, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.rlFragmentContent = rlFragmentContent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent-derived layout params and the
    // view stays unattached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root, which bind needs. Attaching is then done by
    // hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad_banner;
      AdBannerView adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.et_search;
      FontEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rl_fragment_content;
      FrameLayout rlFragmentContent = rootView.findViewById(id);
      if (rlFragmentContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, adBanner, etSearch, ivClear,
          rlFragmentContent, tvCancel);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null; if
    // et_search is absent, for example, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
