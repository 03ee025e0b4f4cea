/*
 * Holds the my-warning layout's views, where the root itself is the ProgressWidget and contains a
 * RecyclerView of warnings. bind needs only one lookup, rc_warnings, and throws a
 * NullPointerException naming that id if the view is absent.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.ProgressWidget;
import com.dx168.efsmobile.R;

public final class FragmentMyWarningBinding implements ViewBinding {
  @NonNull
  private final ProgressWidget rootView;

  /**
   * The same object as rootView; this separate field lets callers reach the progress widget by
   * name.
   */
  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView rcWarnings;

  private FragmentMyWarningBinding(@NonNull ProgressWidget rootView,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView rcWarnings) {
    this.rootView = rootView;
    this.progressWidget = progressWidget;
    this.rcWarnings = rcWarnings;
  }

  @Override
  @NonNull
  public ProgressWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root replaces a lookup, so a root that is not a ProgressWidget fails with a
      // ClassCastException rather than the missing-id message.
      ProgressWidget progressWidget = (ProgressWidget) rootView;

      id = R.id.rc_warnings;
      RecyclerView rcWarnings = rootView.findViewById(id);
      if (rcWarnings == null) {
        break missingId;
      }

      return new FragmentMyWarningBinding((ProgressWidget) rootView, progressWidget, rcWarnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
