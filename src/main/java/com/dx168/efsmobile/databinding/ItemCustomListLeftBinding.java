/*
 * Binds the item_custom_list_left layout: a RelativeLayout holding a font text view for a code, a
 * plain tag TextView and an AutofitTextView. bind looks up the three children by id and throws on
 * the first missing one. The root is cast and stored twice, as rootView and as vgItemLeft, so both
 * fields point to the same RelativeLayout.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

final public class ItemCustomListLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  final public FontTextView tvCode;
  @NonNull
  final public TextView tvTag;
  @NonNull
  public final AutofitTextView txt;
  /**
   * Same object as rootView; it is taken from the root itself, not from a findViewById lookup.
   */
  @NonNull
  final public RelativeLayout vgItemLeft;

  private ItemCustomListLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView tvCode, @NonNull TextView tvTag, @NonNull AutofitTextView txt, @NonNull RelativeLayout vgItemLeft) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvTag = tvTag;
    this.txt = txt;
    this.vgItemLeft = vgItemLeft;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomListLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no container means the root's layout_* attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomListLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Attachment is never done by the inflater here; when attachToParent is true the container
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_custom_list_left, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomListLeftBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is tv_code, tv_tag, txt, so the error always names the earliest missing one.
    missingId: {
      id = R.id.tv_code;
      FontTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.txt;
      AutofitTextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // No lookup is needed because the root element plays this role; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout vgItemLeft = (RelativeLayout) rootView;

      return new ItemCustomListLeftBinding((RelativeLayout) rootView, tvCode, tvTag, txt, vgItemLeft);
    }
    // id holds the failed lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
