/*
 * Wraps the inflated closed-notification layout, a RelativeLayout root holding two
 * SkinFontTextView children, as typed fields. Either inflate overload loads the layout and hands
 * the root to bind, which looks up each required child and throws if one is absent, so an instance
 * exists only when all views are present.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.SkinFontTextView;
import com.dx168.efsmobile.R;

public final class LayoutClosedNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SkinFontTextView switchToOpen;

  @NonNull
  public final SkinFontTextView tip;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than looking
   * it up by ID.
   */
  @NonNull
  public final RelativeLayout viewClosedNotification;

  private LayoutClosedNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull SkinFontTextView switchToOpen, @NonNull SkinFontTextView tip,
      @NonNull RelativeLayout viewClosedNotification) {
    this.rootView = rootView;
    this.switchToOpen = switchToOpen;
    this.tip = tip;
    this.viewClosedNotification = viewClosedNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClosedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClosedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of the parent, while a
    // non-null parent still supplies its layout params. Attaching is done by hand below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_closed_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClosedNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_to_open;
      SkinFontTextView switchToOpen = rootView.findViewById(R.id.switch_to_open);
      if (switchToOpen == null) {
        break missingId;
      }

      id = R.id.tip;
      SkinFontTextView tip = rootView.findViewById(R.id.tip);
      if (tip == null) {
        break missingId;
      }

      RelativeLayout viewClosedNotification = (RelativeLayout) rootView;

      return new LayoutClosedNotificationBinding((RelativeLayout) rootView, switchToOpen, tip,
          viewClosedNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
