package com.dx168.efsmobile;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dx168.efsmobile.databinding.CommonTitleWhiteBindingImpl;
import com.dx168.efsmobile.databinding.FragQuoteFinanceReportBindingImpl;
import com.dx168.efsmobile.databinding.FragmentBindPhoneBindingImpl;
import com.dx168.efsmobile.databinding.FragmentBindPhoneDialogBindingImpl;
import com.dx168.efsmobile.databinding.FragmentLoginPwdBindingImpl;
import com.dx168.efsmobile.databinding.FragmentLoginVerifyBindingImpl;
import com.dx168.efsmobile.databinding.FragmentLoginVerifyCodeBindingImpl;

/**
 * Maps the app's data-binding layouts to their BindingImpl classes, as the databinding compiler's
 * generated mapper does: a layout's root carries the tag "layout/&lt;name&gt;_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> LAYOUTS = new SparseArray<>();

  static {
    LAYOUTS.put(R.layout.common_title_white, "layout/common_title_white_0");
    LAYOUTS.put(R.layout.frag_quote_finance_report, "layout/frag_quote_finance_report_0");
    LAYOUTS.put(R.layout.fragment_bind_phone, "layout/fragment_bind_phone_0");
    LAYOUTS.put(R.layout.fragment_bind_phone_dialog, "layout/fragment_bind_phone_dialog_0");
    LAYOUTS.put(R.layout.fragment_login_pwd, "layout/fragment_login_pwd_0");
    LAYOUTS.put(R.layout.fragment_login_verify, "layout/fragment_login_verify_0");
    LAYOUTS.put(R.layout.fragment_login_verify_code, "layout/fragment_login_verify_code_0");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String tag = LAYOUTS.get(layoutId);
    if (tag == null) {
      return null;
    }
    if (!tag.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for " + tag + " is invalid. Received: " + view.getTag());
    }
    if (layoutId == R.layout.common_title_white) {
      return new CommonTitleWhiteBindingImpl(component, new View[] {view});
    } else if (layoutId == R.layout.frag_quote_finance_report) {
      return new FragQuoteFinanceReportBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_bind_phone) {
      return new FragmentBindPhoneBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_bind_phone_dialog) {
      return new FragmentBindPhoneDialogBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_login_pwd) {
      return new FragmentLoginPwdBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_login_verify) {
      return new FragmentLoginVerifyBindingImpl(component, view);
    }
    return new FragmentLoginVerifyCodeBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0 || LAYOUTS.get(layoutId) == null) {
      return null;
    }
    return getDataBinder(component, views[0], layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < LAYOUTS.size(); i++) {
      if (LAYOUTS.valueAt(i).equals(tag)) {
        return LAYOUTS.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
