/*
 * Binds the header_dragon_tiger_stock_detail layout, a LinearLayout root with four
 * FontAutofitTextView fields and one plain TextView. The inflate overloads create the tree and
 * pass its root to bind. bind finds the five views by ID, reports the first missing one in an
 * exception, and otherwise returns a binding with all fields set.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontAutofitTextView;
import com.dx168.efsmobile.R;

/**
 * Holds final, non-null references only. No field can be reassigned after bind returns.
 */
public final class HeaderDragonTigerStockDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type forces the view under cheng_jiao_e to be a FontAutofitTextView. A plain
   * TextView with this ID fails at the lookup with ClassCastException.
   */
  @NonNull
  public final FontAutofitTextView chengJiaoE;

  @NonNull
  public final FontAutofitTextView chengJiaoLiang;

  @NonNull
  public final FontAutofitTextView closePrice;

  @NonNull
  public final TextView shangBangLiYou;

  @NonNull
  public final FontAutofitTextView zhangDieFu;

  private HeaderDragonTigerStockDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FontAutofitTextView chengJiaoE, @NonNull FontAutofitTextView chengJiaoLiang,
      @NonNull FontAutofitTextView closePrice, @NonNull TextView shangBangLiYou,
      @NonNull FontAutofitTextView zhangDieFu) {
    this.rootView = rootView;
    this.chengJiaoE = chengJiaoE;
    this.chengJiaoLiang = chengJiaoLiang;
    this.closePrice = closePrice;
    this.shangBangLiYou = shangBangLiYou;
    this.zhangDieFu = zhangDieFu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDragonTigerStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDragonTigerStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.header_dragon_tiger_stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDragonTigerStockDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before each lookup, so its value at a break is the one that returned null. A
    // missing zhang_die_fu, for instance, is reported only after the other four resolve.
    missingId: {
      id = R.id.cheng_jiao_e;
      FontAutofitTextView chengJiaoE = rootView.findViewById(id);
      if (chengJiaoE == null) {
        break missingId;
      }

      id = R.id.cheng_jiao_liang;
      FontAutofitTextView chengJiaoLiang = rootView.findViewById(id);
      if (chengJiaoLiang == null) {
        break missingId;
      }

      id = R.id.close_price;
      FontAutofitTextView closePrice = rootView.findViewById(id);
      if (closePrice == null) {
        break missingId;
      }

      id = R.id.shang_bang_li_you;
      // The only field here typed as plain TextView, so any TextView subclass under this ID is
      // accepted.
      TextView shangBangLiYou = rootView.findViewById(id);
      if (shangBangLiYou == null) {
        break missingId;
      }

      id = R.id.zhang_die_fu;
      FontAutofitTextView zhangDieFu = rootView.findViewById(id);
      if (zhangDieFu == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast requires a LinearLayout root.
      return new HeaderDragonTigerStockDetailBinding((LinearLayout) rootView, chengJiaoE,
          chengJiaoLiang, closePrice, shangBangLiYou, zhangDieFu);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
