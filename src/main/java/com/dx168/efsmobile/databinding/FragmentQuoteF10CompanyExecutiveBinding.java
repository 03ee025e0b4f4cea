/*
 * Binds the fragment_quote_f10_company_executive layout: a ConstraintLayout holding a
 * RecyclerView, a subtitle text view and an included header. The header is found as a plain View
 * and wrapped in its own ItemCompanyExecutiveHeaderBinding, so layoutHeader exposes the header's
 * children through that nested holder. Both inflate overloads end in bind, which builds the object
 * only after all three lookups succeed.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class FragmentQuoteF10CompanyExecutiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, built from the view with ID layout_header.
   */
  @NonNull
  public final ItemCompanyExecutiveHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView rvCompanyExecutives;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  private FragmentQuoteF10CompanyExecutiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCompanyExecutiveHeaderBinding layoutHeader,
      @NonNull RecyclerView rvCompanyExecutives, @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.rvCompanyExecutives = rvCompanyExecutives;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteF10CompanyExecutiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteF10CompanyExecutiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quote_f10_company_executive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteF10CompanyExecutiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The nested bind runs before rv_company_executives and tv_subtitle are looked up, so any
      // failure inside it surfaces before those lookups happen.
      ItemCompanyExecutiveHeaderBinding binding_layoutHeader = ItemCompanyExecutiveHeaderBinding.bind(layoutHeader);

      id = R.id.rv_company_executives;
      RecyclerView rvCompanyExecutives = rootView.findViewById(id);
      if (rvCompanyExecutives == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new FragmentQuoteF10CompanyExecutiveBinding((ConstraintLayout) rootView,
          binding_layoutHeader, rvCompanyExecutives, tvSubtitle);
    }
    // id holds the last ID assigned before the break. For example, if tv_subtitle is missing, the
    // message names tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
