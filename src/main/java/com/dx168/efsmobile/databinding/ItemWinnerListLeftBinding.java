/*
 * Binds the item_winner_list_left layout, whose RelativeLayout root holds a code FontTextView and
 * an AutofitTextView. bind finds those two children by ID and reuses the root itself as
 * vgItemLeft, so getRoot and vgItemLeft return the same object. inflate routes through bind, so
 * both entry points apply the same missing-view check.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

public final class ItemWinnerListLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView tvCode;

  @NonNull
  public final AutofitTextView txt;

  /**
   * The same object as the root view; it is never looked up as a child.
   */
  @NonNull
  public final RelativeLayout vgItemLeft;

  private ItemWinnerListLeftBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView tvCode,
      @NonNull AutofitTextView txt, @NonNull RelativeLayout vgItemLeft) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.txt = txt;
    this.vgItemLeft = vgItemLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by hand below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_winner_list_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerListLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_code;
      FontTextView tvCode = (FontTextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.txt;
      AutofitTextView txt = (AutofitTextView) rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // Taken directly from the root rather than by lookup, so it can never trigger the
      // missing-view error; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout vgItemLeft = (RelativeLayout) rootView;

      return new ItemWinnerListLeftBinding((RelativeLayout) rootView, tvCode, txt, vgItemLeft);
    }
    // id here can only be R.id.tv_code or R.id.txt, the only two IDs this method looks up, and it
    // names whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
