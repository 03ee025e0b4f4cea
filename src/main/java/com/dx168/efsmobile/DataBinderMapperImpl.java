/*
 * Turns a layout resource id into the binding object for an inflated view, using three tables that
 * the static block fills once. Each layout is keyed by its resource id and by its root tag string.
 * That lets getDataBinder work from an id and getLayoutId work back from a tag. Single-root
 * layouts go through the switch, and the one merge layout goes through the View[] overload.
 * Layouts this mapper does not know are left to the base adapters mapper that collectDependencies
 * returns.
 */
package com.dx168.efsmobile;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dx168.efsmobile.databinding.ActivityLoginBindingImpl;
import com.dx168.efsmobile.databinding.CommonTitleWhiteBindingImpl;
import com.dx168.efsmobile.databinding.FragQuoteFinanceReportBindingImpl;
import com.dx168.efsmobile.databinding.FragmentBindPhoneBindingImpl;
import com.dx168.efsmobile.databinding.FragmentBindPhoneDialogBindingImpl;
import com.dx168.efsmobile.databinding.FragmentLoginPwdBindingImpl;
import com.dx168.efsmobile.databinding.FragmentLoginVerifyBindingImpl;
import com.dx168.efsmobile.databinding.FragmentLoginVerifyCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each data-binding layout of the app to its binding class. The root of the inflated layout
 * gets the "layout/<name>_0" tag the bindings look their root up by, when it has no tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Small case numbers, one per layout, reached from R.layout ids through INTERNAL_IDS;
   * getDataBinder switches on these.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;
  private static final int LAYOUT_COMMONTITLEWHITE = 2;
  private static final int LAYOUT_FRAGQUOTEFINANCEREPORT = 3;
  private static final int LAYOUT_FRAGMENTBINDPHONE = 4;
  private static final int LAYOUT_FRAGMENTBINDPHONEDIALOG = 5;
  private static final int LAYOUT_FRAGMENTLOGINPWD = 6;
  private static final int LAYOUT_FRAGMENTLOGINVERIFY = 7;
  private static final int LAYOUT_FRAGMENTLOGINVERIFYCODE = 8;

  /**
   * Resource id to layout name, used to rebuild the root tag.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();
  /**
   * Root tag to resource id, read by getLayoutId; for example "layout/activity_login_0" gives
   * R.layout.activity_login.
   */
  private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
  /**
   * Resource id to case number; no entry means the layout is not one of this mapper's.
   */
  private static final SparseArray<Integer> INTERNAL_IDS = new SparseArray<>();

  /**
   * Fills all three tables for one layout so they stay in step; a repeated id overwrites its
   * earlier entries.
   */
  private static void put(int layoutId, String name, int internalId) {
    LAYOUT_NAMES.put(layoutId, name);
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    INTERNAL_IDS.put(layoutId, internalId);
  }

  static {
    put(R.layout.activity_login, "activity_login", LAYOUT_ACTIVITYLOGIN);
    put(R.layout.common_title_white, "common_title_white", LAYOUT_COMMONTITLEWHITE);
    put(R.layout.frag_quote_finance_report, "frag_quote_finance_report", LAYOUT_FRAGQUOTEFINANCEREPORT);
    put(R.layout.fragment_bind_phone, "fragment_bind_phone", LAYOUT_FRAGMENTBINDPHONE);
    put(R.layout.fragment_bind_phone_dialog, "fragment_bind_phone_dialog", LAYOUT_FRAGMENTBINDPHONEDIALOG);
    put(R.layout.fragment_login_pwd, "fragment_login_pwd", LAYOUT_FRAGMENTLOGINPWD);
    put(R.layout.fragment_login_verify, "fragment_login_verify", LAYOUT_FRAGMENTLOGINVERIFY);
    put(R.layout.fragment_login_verify_code, "fragment_login_verify_code", LAYOUT_FRAGMENTLOGINVERIFYCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Integer internalId = INTERNAL_IDS.get(layoutId);
    if (internalId == null) {
      return null;
    }
    // Only an untagged root gets the tag, so a tag already set on the root is kept.
    if (view.getTag() == null) {
      view.setTag("layout/" + LAYOUT_NAMES.get(layoutId) + "_0");
    }
    // LAYOUT_COMMONTITLEWHITE has no case here: a single view with that id falls to default and
    // gets null, and only the View[] overload builds it.
    switch (internalId) {
      case LAYOUT_ACTIVITYLOGIN:
        return new ActivityLoginBindingImpl(component, view);
      case LAYOUT_FRAGQUOTEFINANCEREPORT:
        return new FragQuoteFinanceReportBindingImpl(component, view);
      case LAYOUT_FRAGMENTBINDPHONE:
        return new FragmentBindPhoneBindingImpl(component, view);
      case LAYOUT_FRAGMENTBINDPHONEDIALOG:
        return new FragmentBindPhoneDialogBindingImpl(component, view);
      case LAYOUT_FRAGMENTLOGINPWD:
        return new FragmentLoginPwdBindingImpl(component, view);
      case LAYOUT_FRAGMENTLOGINVERIFY:
        return new FragmentLoginVerifyBindingImpl(component, view);
      case LAYOUT_FRAGMENTLOGINVERIFYCODE:
        return new FragmentLoginVerifyCodeBindingImpl(component, view);
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // common_title_white is a <merge> layout: its binding takes all its top-level views.
    if (views == null || views.length == 0 || layoutId != R.layout.common_title_white) {
      return null;
    }
    return new CommonTitleWhiteBindingImpl(component, views);
  }

  /**
   * A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  /**
   * Binding ids are not turned into names here; every id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * One entry, the base adapters mapper, so its layouts and ids resolve as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
