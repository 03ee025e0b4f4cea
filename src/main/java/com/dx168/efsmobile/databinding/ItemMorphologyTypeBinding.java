/*
 * Binds the item_morphology_type layout to six typed child views under a ConstraintLayout root.
 * Both inflate overloads end in bind. bind checks each required ID in turn and either returns a
 * binding holding all six views or throws with the name of the first absent ID.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemMorphologyTypeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvFiveName;

  @NonNull
  public final FontTextView tvFiveValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWinName;

  @NonNull
  public final FontTextView tvWinValue;

  /**
   * Reached only from bind, once every lookup has returned non-null.
   */
  private ItemMorphologyTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvFiveName, @NonNull FontTextView tvFiveValue, @NonNull TextView tvName,
      @NonNull TextView tvWinName, @NonNull FontTextView tvWinValue) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvFiveName = tvFiveName;
    this.tvFiveValue = tvFiveValue;
    this.tvName = tvName;
    this.tvWinName = tvWinName;
    this.tvWinValue = tvWinValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root has no parent.
   */
  @NonNull
  public static ItemMorphologyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorphologyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false, and adding happens in
    // the next step, so the inflater never attaches twice.
    View root = inflater.inflate(R.layout.item_morphology_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorphologyTypeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      // First of six ordered lookups; the first null breaks out and the rest are skipped.
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_five_name;
      TextView tvFiveName = rootView.findViewById(id);
      if (tvFiveName == null) {
        break missingId;
      }

      id = R.id.tv_five_value;
      FontTextView tvFiveValue = rootView.findViewById(id);
      if (tvFiveValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_win_name;
      TextView tvWinName = rootView.findViewById(id);
      if (tvWinName == null) {
        break missingId;
      }

      id = R.id.tv_win_value;
      FontTextView tvWinValue = rootView.findViewById(id);
      if (tvWinValue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is some other view type.
      return new ItemMorphologyTypeBinding((ConstraintLayout) rootView, ivType, tvFiveName,
          tvFiveValue, tvName, tvWinName, tvWinValue);
    }
    // For example, a layout without tv_win_name passes the first four lookups and arrives here
    // with id set to R.id.tv_win_name, whose resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
