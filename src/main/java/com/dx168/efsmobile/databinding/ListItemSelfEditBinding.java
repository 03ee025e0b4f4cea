/*
 * Binds the list_item_self_edit layout, whose root is a RelativeLayout, to seven typed child
 * views. The inflate overloads parse the layout and pass its root to bind, which looks each child
 * up by ID in a fixed order and hands them to the private constructor. bind can also wrap a row
 * view that was inflated elsewhere, for example a recycled item. If any child is absent, the
 * lookup stops at the first gap and an exception names that ID instead of returning a partly
 * filled binding.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ListItemSelfEditBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listItemSelfCheck;

  @NonNull
  public final LinearLayout listItemSelfDesc;

  @NonNull
  public final TextView listItemSelfExchange;

  @NonNull
  public final ImageView listItemSelfMove;

  @NonNull
  public final TextView listItemSelfName;

  /**
   * Typed as FontTextView, so the element with ID list_item_self_symbol must be that class or a
   * subclass; otherwise bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final FontTextView listItemSelfSymbol;

  @NonNull
  public final ImageView listItemSelfTop;

  private ListItemSelfEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listItemSelfCheck, @NonNull LinearLayout listItemSelfDesc,
      @NonNull TextView listItemSelfExchange, @NonNull ImageView listItemSelfMove,
      @NonNull TextView listItemSelfName, @NonNull FontTextView listItemSelfSymbol,
      @NonNull ImageView listItemSelfTop) {
    this.rootView = rootView;
    this.listItemSelfCheck = listItemSelfCheck;
    this.listItemSelfDesc = listItemSelfDesc;
    this.listItemSelfExchange = listItemSelfExchange;
    this.listItemSelfMove = listItemSelfMove;
    this.listItemSelfName = listItemSelfName;
    this.listItemSelfSymbol = listItemSelfSymbol;
    this.listItemSelfTop = listItemSelfTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelfEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params are left to whoever
    // later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelfEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent is passed only so it can generate layout
    // params for the root.
    View root = inflater.inflate(R.layout.list_item_self_edit, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelfEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.list_item_self_check;
      ImageView listItemSelfCheck = rootView.findViewById(id);
      if (listItemSelfCheck == null) {
        break missingId;
      }

      id = R.id.list_item_self_desc;
      LinearLayout listItemSelfDesc = rootView.findViewById(id);
      if (listItemSelfDesc == null) {
        break missingId;
      }

      id = R.id.list_item_self_exchange;
      TextView listItemSelfExchange = rootView.findViewById(id);
      if (listItemSelfExchange == null) {
        break missingId;
      }

      id = R.id.list_item_self_move;
      ImageView listItemSelfMove = rootView.findViewById(id);
      if (listItemSelfMove == null) {
        break missingId;
      }

      id = R.id.list_item_self_name;
      TextView listItemSelfName = rootView.findViewById(id);
      if (listItemSelfName == null) {
        break missingId;
      }

      id = R.id.list_item_self_symbol;
      FontTextView listItemSelfSymbol = rootView.findViewById(id);
      if (listItemSelfSymbol == null) {
        break missingId;
      }

      id = R.id.list_item_self_top;
      ImageView listItemSelfTop = rootView.findViewById(id);
      if (listItemSelfTop == null) {
        break missingId;
      }

      // Only reached after all seven lookups return non-null views; casting the root throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ListItemSelfEditBinding((RelativeLayout) rootView, listItemSelfCheck,
          listItemSelfDesc, listItemSelfExchange, listItemSelfMove, listItemSelfName,
          listItemSelfSymbol, listItemSelfTop);
    }
    // Control gets here only by a break, with id left at the failed lookup; for example,
    // list_item_self_move when the first three views were found. getResourceName turns that int
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
