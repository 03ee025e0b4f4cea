/*
 * Binds the widget_flash_card layout, a RelativeLayout root with eighteen required children: three
 * ImageViews, four LinearLayouts, a RelativeLayout, two SimpleQuoteViews and eight text views.
 * Both inflate overloads pass the root to bind, which checks the children one at a time in a fixed
 * order and creates the binding only once all eighteen are found. The container views are exposed
 * as fields alongside the image and text views, and every field is final once built.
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
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;

public final class WidgetFlashCardBinding implements ViewBinding {
  /**
   * Distinct from rlCard only if the root does not itself carry the rl_card ID, since findViewById
   * also matches the view it is called on.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llSqv;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final RelativeLayout rlCard;

  /**
   * Both quote views are required; a layout with only one of sqv_1 and sqv_2 fails bind.
   */
  @NonNull
  public final SimpleQuoteView sqv1;

  @NonNull
  public final SimpleQuoteView sqv2;

  @NonNull
  public final TextView tvArticleNumber;

  @NonNull
  public final TextView tvContent;

  /**
   * tvDate is the only FontTextView here; the other seven text fields are typed TextView, and the
   * layout must use matching classes or assignment throws ClassCastException.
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
   * Private, so every instance comes from bind after every argument has been checked non-null.
   */
  private WidgetFlashCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgTop,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQrCode, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNumber, @NonNull LinearLayout llSqv, @NonNull LinearLayout llTopInfo,
      @NonNull RelativeLayout rlCard, @NonNull SimpleQuoteView sqv1, @NonNull SimpleQuoteView sqv2,
      @NonNull TextView tvArticleNumber, @NonNull TextView tvContent, @NonNull FontTextView tvDate,
      @NonNull TextView tvFollowerNumber, @NonNull TextView tvIntroduce, @NonNull TextView tvName,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.llContent = llContent;
    this.llNumber = llNumber;
    this.llSqv = llSqv;
    this.llTopInfo = llTopInfo;
    this.rlCard = rlCard;
    this.sqv1 = sqv1;
    this.sqv2 = sqv2;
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
  public static WidgetFlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_flash_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlashCardBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // The eighteen lookups run in the order listed; if both iv_qrCode and tv_title are absent,
    // bg_top and iv_logo resolve, the third lookup breaks, and the message names iv_qrCode.
    missingId: {
      id = R.id.bg_top;
      ImageView bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // IDs such as iv_qrCode and ll_topInfo mix camel case into snake case; the lookup needs the
      // exact resource name or it returns null.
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

      id = R.id.ll_sqv;
      LinearLayout llSqv = rootView.findViewById(id);
      if (llSqv == null) {
        break missingId;
      }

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

      id = R.id.sqv_1;
      SimpleQuoteView sqv1 = rootView.findViewById(id);
      if (sqv1 == null) {
        break missingId;
      }

      id = R.id.sqv_2;
      SimpleQuoteView sqv2 = rootView.findViewById(id);
      if (sqv2 == null) {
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

      // Reached only after all eighteen lookups succeed; the root is cast to RelativeLayout, so a
      // root of another class throws ClassCastException.
      return new WidgetFlashCardBinding((RelativeLayout) rootView, bgTop, ivLogo, ivQrCode,
          llContent, llNumber, llSqv, llTopInfo, rlCard, sqv1, sqv2, tvArticleNumber, tvContent,
          tvDate, tvFollowerNumber, tvIntroduce, tvName, tvRemark, tvTitle);
    }
    // The exception carries the resource name looked up from id rather than the numeric value, so
    // it points straight at the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
