/*
 * Binds the activity_stock_strong_weak layout, whose root is a LinearLayout, to typed final
 * references for 41 of its child views. The inflate overloads build the view tree from that
 * layout, add it to a parent only on request, and hand it to bind. bind finds each child by id in
 * a fixed order and passes all of them to the private constructor. The first id that is not found
 * stops the lookup, and its resource name goes into a NullPointerException, so no instance exists
 * with a missing view. Beyond these references the binding holds no state.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.MakeMoneyEffectChart;
import com.dx168.efsmobile.chart.UpAndDownTrackChart;
import com.dx168.efsmobile.pk.view.QuoteUDDistributionBarChart;

/**
 * Instances come only from bind, since the constructor is private; callers reach the views through
 * the public final fields and the root through getRoot.
 */
public final class ActivityStockStrongWeakBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; bind casts the given root to this type, so the layout
   * root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView center;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * The four Guideline fields are ConstraintLayout helpers that are not drawn and only position
   * the views constrained to them, so moving one at runtime shifts those views.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * left, line2, line3 and right are held as plain View, so only View methods such as visibility
   * or background changes are available on them without a cast.
   */
  @NonNull
  public final View left;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final MakeMoneyEffectChart makeMoneyEffectChart;

  @NonNull
  public final QuoteUDDistributionBarChart quoteUDDistributionBarChart;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final View right;

  @NonNull
  public final LinearLayout tagLine2;

  @NonNull
  public final LinearLayout tagLine3;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final FontTextView tvBoardValue;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvDownStop;

  @NonNull
  public final FontTextView tvDownStopValue;

  @NonNull
  public final FontTextView tvDownValue;

  @NonNull
  public final TextView tvFlat;

  @NonNull
  public final FontTextView tvFlatValue;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvNotOne;

  @NonNull
  public final FontTextView tvNotOneValue;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final FontTextView tvStopValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUdchartTitle;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUpStop;

  @NonNull
  public final FontTextView tvUpStopValue;

  @NonNull
  public final FontTextView tvUpValue;

  @NonNull
  public final UpAndDownTrackChart upAndDownTrackChart;

  /**
   * Private, so every instance is built by bind after each argument has passed its null check; it
   * only stores the references.
   */
  private ActivityStockStrongWeakBinding(@NonNull LinearLayout rootView, @NonNull ImageView center,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout constraint,
      @NonNull Guideline guide, @NonNull Guideline guide1, @NonNull Guideline guide2,
      @NonNull Guideline guide3, @NonNull ImageView ivBack, @NonNull ImageView ivRefresh,
      @NonNull View left, @NonNull View line2, @NonNull View line3,
      @NonNull MakeMoneyEffectChart makeMoneyEffectChart,
      @NonNull QuoteUDDistributionBarChart quoteUDDistributionBarChart,
      @NonNull RecyclerView recycler2, @NonNull View right, @NonNull LinearLayout tagLine2,
      @NonNull LinearLayout tagLine3, @NonNull TextView tvBoard, @NonNull FontTextView tvBoardValue,
      @NonNull TextView tvDown, @NonNull TextView tvDownStop,
      @NonNull FontTextView tvDownStopValue, @NonNull FontTextView tvDownValue,
      @NonNull TextView tvFlat, @NonNull FontTextView tvFlatValue, @NonNull TextView tvLeft,
      @NonNull TextView tvMore1, @NonNull TextView tvMore2, @NonNull TextView tvNotOne,
      @NonNull FontTextView tvNotOneValue, @NonNull TextView tvRight, @NonNull TextView tvStop,
      @NonNull FontTextView tvStopValue, @NonNull TextView tvTitle,
      @NonNull TextView tvUdchartTitle, @NonNull TextView tvUp, @NonNull TextView tvUpStop,
      @NonNull FontTextView tvUpStopValue, @NonNull FontTextView tvUpValue,
      @NonNull UpAndDownTrackChart upAndDownTrackChart) {
    // The fields hold the same view objects found in the tree, so changes made through them act on
    // the displayed layout.
    this.rootView = rootView;
    this.center = center;
    this.clTitle = clTitle;
    this.constraint = constraint;
    this.guide = guide;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.left = left;
    this.line2 = line2;
    this.line3 = line3;
    this.makeMoneyEffectChart = makeMoneyEffectChart;
    this.quoteUDDistributionBarChart = quoteUDDistributionBarChart;
    this.recycler2 = recycler2;
    this.right = right;
    this.tagLine2 = tagLine2;
    this.tagLine3 = tagLine3;
    this.tvBoard = tvBoard;
    this.tvBoardValue = tvBoardValue;
    this.tvDown = tvDown;
    this.tvDownStop = tvDownStop;
    this.tvDownStopValue = tvDownStopValue;
    this.tvDownValue = tvDownValue;
    this.tvFlat = tvFlat;
    this.tvFlatValue = tvFlatValue;
    this.tvLeft = tvLeft;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvNotOne = tvNotOne;
    this.tvNotOneValue = tvNotOneValue;
    this.tvRight = tvRight;
    this.tvStop = tvStop;
    this.tvStopValue = tvStopValue;
    this.tvTitle = tvTitle;
    this.tvUdchartTitle = tvUdchartTitle;
    this.tvUp = tvUp;
    this.tvUpStop = tvUpStop;
    this.tvUpStopValue = tvUpStopValue;
    this.tvUpValue = tvUpValue;
    this.upAndDownTrackChart = upAndDownTrackChart;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not turned into layout
   * params until the root is added to some container.
   */
  @NonNull
  public static ActivityStockStrongWeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand, so the returned
   * root is the inflated view and not the parent, while a non-null parent still supplies layout
   * params for the root. A true attachToParent needs a non-null parent, since addView is called on
   * it.
   */
  @NonNull
  public static ActivityStockStrongWeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_strong_weak, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing id fails after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate; rootView must
   * contain every listed id and must itself be a LinearLayout.
   */
  @NonNull
  public static ActivityStockStrongWeakBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block: each break skips the final return and falls through to the error path
    // below, with id still holding the id that failed.
    missingId: {
      // Ids are checked in this order and only the first missing one is reported; if both tv_down
      // and tv_up were absent, the message would name tv_down because its lookup runs earlier.
      id = R.id.center;
      // findViewById searches rootView and all its descendants and returns the first match; the
      // result is cast to the declared type on assignment, so a view of another type under this id
      // raises ClassCastException.
      ImageView center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = rootView.findViewById(id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.left;
      View left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      // The three chart lookups use ids spelled exactly like their fields, while the other ids are
      // snake_case mapped to camelCase fields; renaming an id in the layout needs the matching
      // change here.
      id = R.id.makeMoneyEffectChart;
      MakeMoneyEffectChart makeMoneyEffectChart = rootView.findViewById(id);
      if (makeMoneyEffectChart == null) {
        break missingId;
      }

      id = R.id.quoteUDDistributionBarChart;
      QuoteUDDistributionBarChart quoteUDDistributionBarChart = rootView.findViewById(id);
      if (quoteUDDistributionBarChart == null) {
        break missingId;
      }

      id = R.id.recycler2;
      RecyclerView recycler2 = rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.right;
      View right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tag_line2;
      LinearLayout tagLine2 = rootView.findViewById(id);
      if (tagLine2 == null) {
        break missingId;
      }

      id = R.id.tag_line3;
      LinearLayout tagLine3 = rootView.findViewById(id);
      if (tagLine3 == null) {
        break missingId;
      }

      id = R.id.tv_board;
      TextView tvBoard = rootView.findViewById(id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_board_value;
      FontTextView tvBoardValue = rootView.findViewById(id);
      if (tvBoardValue == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_down_stop;
      TextView tvDownStop = rootView.findViewById(id);
      if (tvDownStop == null) {
        break missingId;
      }

      id = R.id.tv_down_stop_value;
      FontTextView tvDownStopValue = rootView.findViewById(id);
      if (tvDownStopValue == null) {
        break missingId;
      }

      id = R.id.tv_down_value;
      FontTextView tvDownValue = rootView.findViewById(id);
      if (tvDownValue == null) {
        break missingId;
      }

      id = R.id.tv_flat;
      TextView tvFlat = rootView.findViewById(id);
      if (tvFlat == null) {
        break missingId;
      }

      id = R.id.tv_flat_value;
      FontTextView tvFlatValue = rootView.findViewById(id);
      if (tvFlatValue == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_more1;
      TextView tvMore1 = rootView.findViewById(id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.tv_more2;
      TextView tvMore2 = rootView.findViewById(id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = R.id.tv_not_one;
      TextView tvNotOne = rootView.findViewById(id);
      if (tvNotOne == null) {
        break missingId;
      }

      id = R.id.tv_not_one_value;
      FontTextView tvNotOneValue = rootView.findViewById(id);
      if (tvNotOneValue == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_stop_value;
      FontTextView tvStopValue = rootView.findViewById(id);
      if (tvStopValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_udchart_title;
      TextView tvUdchartTitle = rootView.findViewById(id);
      if (tvUdchartTitle == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_up_stop;
      TextView tvUpStop = rootView.findViewById(id);
      if (tvUpStop == null) {
        break missingId;
      }

      id = R.id.tv_up_stop_value;
      FontTextView tvUpStopValue = rootView.findViewById(id);
      if (tvUpStopValue == null) {
        break missingId;
      }

      id = R.id.tv_up_value;
      FontTextView tvUpValue = rootView.findViewById(id);
      if (tvUpValue == null) {
        break missingId;
      }

      id = R.id.upAndDownTrackChart;
      UpAndDownTrackChart upAndDownTrackChart = rootView.findViewById(id);
      if (upAndDownTrackChart == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityStockStrongWeakBinding((LinearLayout) rootView, center, clTitle,
          constraint, guide, guide1, guide2, guide3, ivBack, ivRefresh, left, line2, line3,
          makeMoneyEffectChart, quoteUDDistributionBarChart, recycler2, right, tagLine2, tagLine3,
          tvBoard, tvBoardValue, tvDown, tvDownStop, tvDownStopValue, tvDownValue, tvFlat,
          tvFlatValue, tvLeft, tvMore1, tvMore2, tvNotOne, tvNotOneValue, tvRight, tvStop,
          tvStopValue, tvTitle, tvUdchartTitle, tvUp, tvUpStop, tvUpStopValue, tvUpValue,
          upAndDownTrackChart);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, such as an id/tv_up entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException rather than a null return, so
    // callers of bind and inflate never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
