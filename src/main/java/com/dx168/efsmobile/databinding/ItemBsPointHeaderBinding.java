/*
 * Binds the item_bs_point_header layout, whose root is a CardView. It contains an instruction
 * label and an ExpandTextView body, a subtitle, two tag texts, a tags FontTextView, a title and a
 * title image. inflate builds the card from R.layout.item_bs_point_header and passes it to bind.
 * bind resolves the eight children by id in turn and returns a binding only when every one is
 * present; otherwise it throws with the name of the first missing id.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.ExpandTextView;
import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemBsPointHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView headerInstruction;

  @NonNull
  public final ExpandTextView headerInstructionContent;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTag1;

  @NonNull
  public final TextView headerTag2;

  @NonNull
  public final FontTextView headerTags;

  @NonNull
  public final FontTextView headerTitle;

  @NonNull
  public final ImageView imgHeaderTitle;

  private ItemBsPointHeaderBinding(@NonNull CardView rootView,
      @NonNull FontTextView headerInstruction,
      @NonNull ExpandTextView headerInstructionContent, @NonNull TextView headerSubtitle,
      @NonNull TextView headerTag1, @NonNull TextView headerTag2, @NonNull FontTextView headerTags,
      @NonNull FontTextView headerTitle, @NonNull ImageView imgHeaderTitle) {
    this.rootView = rootView;
    this.headerInstruction = headerInstruction;
    this.headerInstructionContent = headerInstructionContent;
    this.headerSubtitle = headerSubtitle;
    this.headerTag1 = headerTag1;
    this.headerTag2 = headerTag2;
    this.headerTags = headerTags;
    this.headerTitle = headerTitle;
    this.imgHeaderTitle = imgHeaderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBsPointHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBsPointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. Attachment is the explicit addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bs_point_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBsPointHeaderBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block so the exception can report
    // it.
    int id;
    missingId: {
      id = R.id.header_instruction;
      FontTextView headerInstruction = rootView.findViewById(id);
      if (headerInstruction == null) {
        break missingId;
      }

      id = R.id.header_instruction_content;
      // The generic findViewById assigns into ExpandTextView, so a view of another type under this
      // id throws ClassCastException instead of taking the missing-id path.
      ExpandTextView headerInstructionContent = rootView.findViewById(id);
      if (headerInstructionContent == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      TextView headerSubtitle = rootView.findViewById(id);
      if (headerSubtitle == null) {
        break missingId;
      }

      // header_tag_1 and header_tag_2 are distinct from header_tags, which is looked up after them
      // as a FontTextView.
      id = R.id.header_tag_1;
      TextView headerTag1 = rootView.findViewById(id);
      if (headerTag1 == null) {
        break missingId;
      }

      id = R.id.header_tag_2;
      TextView headerTag2 = rootView.findViewById(id);
      if (headerTag2 == null) {
        break missingId;
      }

      id = R.id.header_tags;
      FontTextView headerTags = rootView.findViewById(id);
      if (headerTags == null) {
        break missingId;
      }

      id = R.id.header_title;
      FontTextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.img_header_title;
      ImageView imgHeaderTitle = rootView.findViewById(id);
      if (imgHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new ItemBsPointHeaderBinding((CardView) rootView, headerInstruction,
          headerInstructionContent, headerSubtitle, headerTag1, headerTag2, headerTags, headerTitle,
          imgHeaderTitle);
    }
    // Only a null lookup reaches here. For example, without img_header_title, all seven earlier
    // lookups pass and the message names img_header_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
