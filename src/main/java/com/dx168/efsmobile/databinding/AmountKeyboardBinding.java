/*
 * Holds typed references to a numeric amount entry pad: ten digit keys, a decimal point key, the
 * keys keyFull, keyHalf, keyOneThird, keyTwoThird and keyOneFouth, a buy key, and delete and
 * dismiss areas. The inflate overloads turn the layout resource into a view tree rooted at a
 * RelativeLayout and pass it to bind. bind finds all nineteen children by id in one fixed order
 * and creates the holder only when each one exists; the first missing one ends the search with an
 * exception naming it. Callers then wire the public fields, while getRoot supplies the view to
 * place on screen.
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

public final class AmountKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * key0 through key9 are found under ids key_0 through key_9, one field per digit.
   */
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
   * keyDel and keyDismiss are typed as LinearLayout, not Button, so Button and TextView methods
   * such as setText are not available on them.
   */
  @NonNull
  public final LinearLayout keyDel;

  @NonNull
  public final LinearLayout keyDismiss;

  @NonNull
  public final Button keyFull;

  @NonNull
  public final Button keyHalf;

  /**
   * Found under id key_oneFouth; the spelling of the field follows that id.
   */
  @NonNull
  public final Button keyOneFouth;

  @NonNull
  public final Button keyOneThird;

  @NonNull
  public final Button keyPoint;

  @NonNull
  public final Button keyTwoThird;

  /**
   * Private: instances come only from bind after every lookup succeeded, so all nineteen fields
   * are non-null.
   */
  private AmountKeyboardBinding(@NonNull RelativeLayout rootView, @NonNull Button key0,
      @NonNull Button key1, @NonNull Button key2, @NonNull Button key3, @NonNull Button key4,
      @NonNull Button key5, @NonNull Button key6, @NonNull Button key7, @NonNull Button key8,
      @NonNull Button key9, @NonNull Button keyBuy, @NonNull LinearLayout keyDel,
      @NonNull LinearLayout keyDismiss, @NonNull Button keyFull, @NonNull Button keyHalf,
      @NonNull Button keyOneFouth, @NonNull Button keyOneThird, @NonNull Button keyPoint,
      @NonNull Button keyTwoThird) {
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
    this.keyFull = keyFull;
    this.keyHalf = keyHalf;
    this.keyOneFouth = keyOneFouth;
    this.keyOneThird = keyOneThird;
    this.keyPoint = keyPoint;
    this.keyTwoThird = keyTwoThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; attaching, if asked for,
    // happens next and needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.amount_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Nineteen lookups run in field order; e.g. if key_5 is absent, id holds R.id.key_5 when the
    // block breaks, key_6 onward is never searched, and the message names key_5.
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

      // findViewById is generic, so the target type comes from the variable; a view under this id
      // that is not a LinearLayout throws ClassCastException here instead of reaching the
      // missing-view message.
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

      id = R.id.key_full;
      Button keyFull = rootView.findViewById(id);
      if (keyFull == null) {
        break missingId;
      }

      id = R.id.key_half;
      Button keyHalf = rootView.findViewById(id);
      if (keyHalf == null) {
        break missingId;
      }

      id = R.id.key_oneFouth;
      Button keyOneFouth = rootView.findViewById(id);
      if (keyOneFouth == null) {
        break missingId;
      }

      id = R.id.key_oneThird;
      Button keyOneThird = rootView.findViewById(id);
      if (keyOneThird == null) {
        break missingId;
      }

      id = R.id.key_point;
      Button keyPoint = rootView.findViewById(id);
      if (keyPoint == null) {
        break missingId;
      }

      id = R.id.key_twoThird;
      Button keyTwoThird = rootView.findViewById(id);
      if (keyTwoThird == null) {
        break missingId;
      }

      // Reached only when all nineteen variables are non-null; the root cast to RelativeLayout is
      // the last point that can fail.
      return new AmountKeyboardBinding((RelativeLayout) rootView, key0, key1, key2, key3, key4,
          key5, key6, key7, key8, key9, keyBuy, keyDel, keyDismiss, keyFull, keyHalf, keyOneFouth,
          keyOneThird, keyPoint, keyTwoThird);
    }
    // Turns the int id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
