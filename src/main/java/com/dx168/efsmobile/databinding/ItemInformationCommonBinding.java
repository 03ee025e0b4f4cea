/*
 * Gives typed access to the thirteen child views of the item_information_common layout, so callers
 * do not call findViewById themselves. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each child by id in a fixed order and either returns a binding holding all
 * of them or throws an error naming the first id it could not find. Every reference is final and
 * set once in the private constructor, so a binding describes one view tree for its whole life.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.widget.roundedimageview.RoundedImageView;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;

public final class ItemInformationCommonBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout, so the layout's root element must
   * be a LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPicture1;

  @NonNull
  public final LinearLayout llRelatedStock;

  @NonNull
  public final LinearLayout llTitleContent2;

  @NonNull
  public final RelativeLayout llTitleImage1;

  @NonNull
  public final SimpleQuoteView simpleQuoteView1;

  @NonNull
  public final SimpleQuoteView simpleQuoteView2;

  @NonNull
  public final TextView tvBestComment;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDatetimeReadnum1;

  @NonNull
  public final TextView tvDatetimeReadnum2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private so that bind is the only way to create a binding; it stores the references without
   * checking them and relies on bind having already rejected any null lookup.
   */
  private ItemInformationCommonBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPicture1, @NonNull LinearLayout llRelatedStock,
      @NonNull LinearLayout llTitleContent2, @NonNull RelativeLayout llTitleImage1,
      @NonNull SimpleQuoteView simpleQuoteView1, @NonNull SimpleQuoteView simpleQuoteView2,
      @NonNull TextView tvBestComment, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvDatetimeReadnum1, @NonNull TextView tvDatetimeReadnum2,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivPicture1 = ivPicture1;
    this.llRelatedStock = llRelatedStock;
    this.llTitleContent2 = llTitleContent2;
    this.llTitleImage1 = llTitleImage1;
    this.simpleQuoteView1 = simpleQuoteView1;
    this.simpleQuoteView2 = simpleQuoteView2;
    this.tvBestComment = tvBestComment;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDatetimeReadnum1 = tvDatetimeReadnum1;
    this.tvDatetimeReadnum2 = tvDatetimeReadnum2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the top-level view of the item, which callers attach to a parent or hand back as the
   * item's view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment, so the inflater
   * creates no parent-specific layout params for the root.
   */
  @NonNull
  public static ItemInformationCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater build layout params
    // suited to parent but leaves the view detached; attaching is done explicitly below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_information_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a lookup fails the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing these ids; findViewById
   * searches rootView and all of its descendants.
   */
  @NonNull
  public static ItemInformationCommonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A break out of this labelled block skips the return and falls through to the throw, so the
    // first missing view ends the lookups and later views are never checked. For example, if
    // tv_content_1 is absent, id still holds R.id.tv_content_1 at the break, and that id is the
    // one reported.
    missingId: {
      RoundedImageView ivPicture;
      id = R.id.iv_picture_1;
      // If a view with this id exists but has another type, the cast fails with ClassCastException
      // rather than the missing-view error.
      ivPicture = (RoundedImageView) rootView.findViewById(R.id.iv_picture_1);
      if (ivPicture == null) break missingId;

      LinearLayout llRelatedStock;
      id = R.id.ll_related_stock;
      llRelatedStock = (LinearLayout) rootView.findViewById(R.id.ll_related_stock);
      if (llRelatedStock == null) break missingId;

      LinearLayout llTitleContent2;
      id = R.id.ll_title_content_2;
      llTitleContent2 = (LinearLayout) rootView.findViewById(R.id.ll_title_content_2);
      if (llTitleContent2 == null) break missingId;

      RelativeLayout llTitleImage1;
      id = R.id.ll_title_image_1;
      llTitleImage1 = (RelativeLayout) rootView.findViewById(R.id.ll_title_image_1);
      if (llTitleImage1 == null) break missingId;

      SimpleQuoteView simpleQuoteView1;
      id = R.id.simpleQuoteView1;
      simpleQuoteView1 = (SimpleQuoteView) rootView.findViewById(R.id.simpleQuoteView1);
      if (simpleQuoteView1 == null) break missingId;

      SimpleQuoteView simpleQuoteView2;
      id = R.id.simpleQuoteView2;
      simpleQuoteView2 = (SimpleQuoteView) rootView.findViewById(R.id.simpleQuoteView2);
      if (simpleQuoteView2 == null) break missingId;

      TextView tvBestComment;
      id = R.id.tv_best_comment;
      tvBestComment = (TextView) rootView.findViewById(R.id.tv_best_comment);
      if (tvBestComment == null) break missingId;

      TextView tvContent1;
      id = R.id.tv_content_1;
      tvContent1 = (TextView) rootView.findViewById(R.id.tv_content_1);
      if (tvContent1 == null) break missingId;

      TextView tvContent2;
      id = R.id.tv_content_2;
      tvContent2 = (TextView) rootView.findViewById(R.id.tv_content_2);
      if (tvContent2 == null) break missingId;

      TextView tvDatetimeReadnum1;
      id = R.id.tv_datetime_readnum_1;
      tvDatetimeReadnum1 = (TextView) rootView.findViewById(R.id.tv_datetime_readnum_1);
      if (tvDatetimeReadnum1 == null) break missingId;

      TextView tvDatetimeReadnum2;
      id = R.id.tv_datetime_readnum_2;
      tvDatetimeReadnum2 = (TextView) rootView.findViewById(R.id.tv_datetime_readnum_2);
      if (tvDatetimeReadnum2 == null) break missingId;

      TextView tvTitle1;
      id = R.id.tv_title_1;
      tvTitle1 = (TextView) rootView.findViewById(R.id.tv_title_1);
      if (tvTitle1 == null) break missingId;

      TextView tvTitle2;
      id = R.id.tv_title_2;
      tvTitle2 = (TextView) rootView.findViewById(R.id.tv_title_2);
      if (tvTitle2 == null) break missingId;

      // Reached only when all thirteen lookups returned non-null.
      return new ItemInformationCommonBinding((LinearLayout) rootView, ivPicture, llRelatedStock, llTitleContent2, llTitleImage1, simpleQuoteView1, simpleQuoteView2, tvBestComment, tvContent1, tvContent2, tvDatetimeReadnum1, tvDatetimeReadnum2, tvTitle1, tvTitle2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
