/*
 * Binds the price_keyboard layout. After inflating or receiving a view tree, bind finds fourteen
 * keys by id and wraps them, together with the RelativeLayout root, in one object. Most keys are
 * Buttons, but keyDel and keyDismiss are LinearLayouts, so callers can attach click listeners to
 * them but cannot call Button methods on them. Nothing here sets listeners or text; that is left
 * to whoever holds the binding.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class PriceKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button key0;

  @NonNull
  public final Button key1;

  @NonNull
  public final Button key2;

  @NonNull
  public final Button key3;

  @NonNull
  public final Button key4;

  @NonNull
  public final Button key5;

  @NonNull
  public final Button key6;

  @NonNull
  public final Button key7;

  @NonNull
  public final Button key8;

  @NonNull
  public final Button key9;

  @NonNull
  public final Button keyBuy;

  /**
   * Typed as LinearLayout rather than Button. If its tag in the layout XML changes, the type of
   * this field and of the lookup in bind must change with it, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout keyDel;

  @NonNull
  public final LinearLayout keyDismiss;

  @NonNull
  public final Button keyPoint;

  /**
   * Private; the only caller is bind, and it calls this only after every lookup has returned a
   * view.
   */
  private PriceKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull Button key0,
      @NonNull Button key1, @NonNull Button key2, @NonNull Button key3, @NonNull Button key4,
      @NonNull Button key5, @NonNull Button key6, @NonNull Button key7, @NonNull Button key8,
      @NonNull Button key9, @NonNull Button keyBuy, @NonNull LinearLayout keyDel,
      @NonNull LinearLayout keyDismiss, @NonNull Button keyPoint) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyBuy = keyBuy;
    this.keyDel = keyDel;
    this.keyDismiss = keyDismiss;
    this.keyPoint = keyPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching happens through addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.price_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order key_0 through key_9, then key_buy, key_del, key_dismiss, key_point.
    // The first missing one ends the block with id still holding its value. So for a layout
    // lacking only key_del, the error names key_del, and key_dismiss and key_point are never
    // checked.
    missingId: {
      id = R.id.key_0;
      Button key0 = rootView.findViewById(id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      Button key1 = rootView.findViewById(id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      Button key2 = rootView.findViewById(id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      Button key3 = rootView.findViewById(id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      Button key4 = rootView.findViewById(id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      Button key5 = rootView.findViewById(id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      Button key6 = rootView.findViewById(id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      Button key7 = rootView.findViewById(id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      Button key8 = rootView.findViewById(id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      Button key9 = rootView.findViewById(id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key_buy;
      Button keyBuy = rootView.findViewById(id);
      if (keyBuy == null) {
        break missingId;
      }

      id = R.id.key_del;
      LinearLayout keyDel = rootView.findViewById(id);
      if (keyDel == null) {
        break missingId;
      }

      id = R.id.key_dismiss;
      LinearLayout keyDismiss = rootView.findViewById(id);
      if (keyDismiss == null) {
        break missingId;
      }

      id = R.id.key_point;
      Button keyPoint = rootView.findViewById(id);
      if (keyPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new PriceKeyboardBinding((RelativeLayout) rootView, key0, key1, key2, key3, key4, key5,
          key6, key7, key8, key9, keyBuy, keyDel, keyDismiss, keyPoint);
    }
    // Converts the id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
