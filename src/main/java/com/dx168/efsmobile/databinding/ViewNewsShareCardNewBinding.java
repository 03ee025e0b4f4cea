/*
 * Holds typed references to the sixteen views of the view_news_share_card_new layout, plus its
 * RelativeLayout root. Both inflate overloads inflate the layout and delegate to bind. bind looks
 * up each id in a fixed order, stops at the first one missing, and otherwise passes all results
 * positionally to the private constructor. Every field is final and set exactly once, so a binding
 * reflects the tree it was created from for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ViewNewsShareCardNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts to RelativeLayout, so it must
   * receive the root and not a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvArticleNumber;

  @NonNull
  public final TextView tvContent;

  /**
   * Unlike the other text fields this one is a FontTextView, so the view with id tv_date must be
   * of that class or the lookup fails with ClassCastException.
   */
  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final TextView tvFollowerNumber;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Many parameters share the type TextView. Swapping two of them in a call would still compile,
   * but it would bind the wrong views to the fields.
   */
  private ViewNewsShareCardNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgTop,
      @NonNull CardView cardContainer, @NonNull ImageView ivLogo, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llTopInfo, @NonNull RelativeLayout rlCard,
      @NonNull TextView tvArticleNumber, @NonNull TextView tvContent, @NonNull FontTextView tvDate,
      @NonNull TextView tvFollowerNumber, @NonNull TextView tvIntroduce, @NonNull TextView tvName,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.cardContainer = cardContainer;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.llContent = llContent;
    this.llNumber = llNumber;
    this.llTopInfo = llTopInfo;
    this.rlCard = rlCard;
    this.tvArticleNumber = tvArticleNumber;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvFollowerNumber = tvFollowerNumber;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsShareCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsShareCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself, which is what
    // bind expects to search and cast.
    View root = inflater.inflate(R.layout.view_news_share_card_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here with NullPointerException before
      // binding starts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsShareCardNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that failed. The return inside runs
    // only after all sixteen lookups succeed.
    missingId: {
      id = R.id.bg_top;
      ImageView bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.card_container;
      CardView cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // The R.id field name must match the id in the layout exactly, including its mixed case, so
      // renaming the id in the layout means renaming it here too.
      id = R.id.iv_qrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      // Like iv_qrCode, this id keeps its mixed-case name.
      id = R.id.ll_topInfo;
      LinearLayout llTopInfo = rootView.findViewById(id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = rootView.findViewById(id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.tv_article_number;
      TextView tvArticleNumber = rootView.findViewById(id);
      if (tvArticleNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_follower_number;
      TextView tvFollowerNumber = rootView.findViewById(id);
      if (tvFollowerNumber == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, which follows the field
      // declaration order. The root is cast only here, after every child has been found.
      return new ViewNewsShareCardNewBinding((RelativeLayout) rootView, bgTop, cardContainer,
          ivLogo, ivQrCode, llContent, llNumber, llTopInfo, rlCard, tvArticleNumber, tvContent,
          tvDate, tvFollowerNumber, tvIntroduce, tvName, tvRemark, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the exception names
    // the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
