/*
 * Gives typed access to five TextViews of the dialog_notification_quote_warn layout under a
 * LinearLayout root. Both inflate methods end in bind, which looks up content, inst_code,
 * inst_name, latest and tri_time in that order, once each. It stops at the first missing one with
 * a NullPointerException naming it. Callers then read the fields and getRoot, and the binding does
 * no further lookups.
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

import com.dx168.efsmobile.R;

public final class DialogNotificationQuoteWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView instCode;

  @NonNull
  public final TextView instName;

  @NonNull
  public final TextView latest;

  @NonNull
  public final TextView triTime;

  private DialogNotificationQuoteWarnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView instCode, @NonNull TextView instName,
      @NonNull TextView latest, @NonNull TextView triTime) {
    this.rootView = rootView;
    this.content = content;
    this.instCode = instCode;
    this.instName = instName;
    this.latest = latest;
    this.triTime = triTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationQuoteWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationQuoteWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; addView below attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_quote_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationQuoteWarnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: with content, inst_code and inst_name present but latest absent, the block breaks
    // with id at latest, tri_time is never searched for, and the message names latest.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.inst_code;
      TextView instCode = rootView.findViewById(id);
      if (instCode == null) {
        break missingId;
      }

      id = R.id.inst_name;
      TextView instName = rootView.findViewById(id);
      if (instName == null) {
        break missingId;
      }

      id = R.id.latest;
      TextView latest = rootView.findViewById(id);
      if (latest == null) {
        break missingId;
      }

      id = R.id.tri_time;
      TextView triTime = rootView.findViewById(id);
      if (triTime == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only when
      // all five children exist.
      return new DialogNotificationQuoteWarnBinding((LinearLayout) rootView, content, instCode,
          instName, latest, triTime);
    }
    // getResourceName maps the id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
