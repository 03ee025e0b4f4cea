/*
 * Binds the activity_quote_fragment layout, exposing its root LinearLayout and the single
 * RelativeLayout under rl_fragment_content. inflate builds the tree detached, attaches it to the
 * parent only when asked, and calls bind. bind throws a NullPointerException naming
 * rl_fragment_content if that view is absent.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ActivityQuoteFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFragmentContent;

  private ActivityQuoteFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFragmentContent) {
    this.rootView = rootView;
    this.rlFragmentContent = rlFragmentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_quote_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_fragment_content;
      RelativeLayout rlFragmentContent = rootView.findViewById(id);
      if (rlFragmentContent == null) {
        break missingId;
      }

      // With one lookup, rl_fragment_content is the only id the error path can report; a root that
      // is not a LinearLayout throws ClassCastException here instead.
      return new ActivityQuoteFragmentBinding((LinearLayout) rootView, rlFragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
