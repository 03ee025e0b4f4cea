/*
 * Declares the abstract data-binding class for frag_quote_finance_report. Three views from the
 * layout are exposed as final fields. Four @Bindable variables sit in protected fields read by
 * plain getters, while their setters are left abstract for a concrete subclass. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component unless one is passed in.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.data.quote.finance.FinanceV2Bean;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.fragment.QuoteFinanceReportFrag;
import com.google.android.material.tabs.TabLayout;

public abstract class FragQuoteFinanceReportBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView financialIndexBoard;

  @NonNull
  public final AppCompatTextView financialIndexEmpty;

  @NonNull
  public final TabLayout indexTypeTab;

  @Bindable
  protected FinanceV2Bean mLastAssert;

  @Bindable
  protected String mReportTime;

  @Bindable
  protected QuoteFinanceReportFrag.MHandler mHandler;

  @Bindable
  protected String mReleaseTime;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then stores
   * the three views the caller supplies.
   */
  protected FragQuoteFinanceReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView financialIndexBoard, AppCompatTextView financialIndexEmpty,
      TabLayout indexTypeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.financialIndexBoard = financialIndexBoard;
    this.financialIndexEmpty = financialIndexEmpty;
    this.indexTypeTab = indexTypeTab;
  }

  /**
   * Abstract, so storing the value is left to the subclass; getLastAssert only reads mLastAssert
   * and returns null until a subclass stores something there.
   */
  public abstract void setLastAssert(@Nullable FinanceV2Bean lastAssert);

  @Nullable
  public FinanceV2Bean getLastAssert() {
    return mLastAssert;
  }

  public abstract void setReportTime(@Nullable String reportTime);

  @Nullable
  public String getReportTime() {
    return mReportTime;
  }

  public abstract void setHandler(@Nullable QuoteFinanceReportFrag.MHandler handler);

  @Nullable
  public QuoteFinanceReportFrag.MHandler getHandler() {
    return mHandler;
  }

  public abstract void setReleaseTime(@Nullable String releaseTime);

  @Nullable
  public String getReleaseTime() {
    return mReleaseTime;
  }

  @NonNull
  public static FragQuoteFinanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the deprecated overload below takes the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragQuoteFinanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragQuoteFinanceReportBinding)ViewDataBinding.<FragQuoteFinanceReportBinding>inflateInternal(inflater, R.layout.frag_quote_finance_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragQuoteFinanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragQuoteFinanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is left detached.
    return (FragQuoteFinanceReportBinding)ViewDataBinding.<FragQuoteFinanceReportBinding>inflateInternal(inflater, R.layout.frag_quote_finance_report, null, false, component);
  }

  @NonNull
  public static FragQuoteFinanceReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragQuoteFinanceReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id and casts the result to this abstract
    // type.
    return (FragQuoteFinanceReportBinding)bind(component, view, R.layout.frag_quote_finance_report);
  }
}
