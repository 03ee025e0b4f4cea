/*
 * Holds typed references to the views of the view_flash_share_card layout. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up the card container
 * and the flash card by id and stores them, with the ScrollView root that getRoot returns, through
 * the private constructor. bind throws if either view is absent, so an instance always has both
 * references.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.view.FlashNewsCard;

public final class ViewFlashShareCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final FlashNewsCard flashCard;

  private ViewFlashShareCardBinding(@NonNull ScrollView rootView, @NonNull CardView cardContainer,
      @NonNull FlashNewsCard flashCard) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.flashCard = flashCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlashShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlashShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters for the root.
    // attachToRoot stays false and attaching is done by hand below, so calling with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_flash_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlashShareCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_container;
      CardView cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.flash_card;
      FlashNewsCard flashCard = rootView.findViewById(id);
      if (flashCard == null) {
        break missingId;
      }

      return new ViewFlashShareCardBinding((ScrollView) rootView, cardContainer, flashCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
