/*
 * Caches references to the views of one list item in public fields, each found by id once in the
 * constructor so an adapter can bind data without repeated lookups. The ids come in two numbered
 * sets (title, content, date and read count, quote view) plus a picture, a related-stock layout
 * and a best-comment text; a field is null if the inflated layout lacks its id.
 */
package com.dx168.efsmobile.information.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;

public class ItemInformationCommonViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout llTitleImage1;
    public LinearLayout llTitleContent2;
    public LinearLayout llRelatedStock;
    public TextView tvTitle1;
    public TextView tvTitle2;
    public TextView tvContent1;
    public TextView tvContent2;
    public TextView tvDatetimeReadnum1;
    public TextView tvDatetimeReadnum2;
    public ImageView ivPicture1;
    public SimpleQuoteView simpleQuoteView1;
    public SimpleQuoteView simpleQuoteView2;
    public TextView tvBestComment;
    /**
     * itemView must be the inflated item layout, since every field is looked up inside it.
     */
    public ItemInformationCommonViewHolder(View itemView) {
        super(itemView);
        llTitleImage1 = itemView.findViewById(R.id.ll_title_image_1);
        llTitleContent2 = itemView.findViewById(R.id.ll_title_content_2);
        tvTitle1 = itemView.findViewById(R.id.tv_title_1);
        tvTitle2 = itemView.findViewById(R.id.tv_title_2);
        llRelatedStock = itemView.findViewById(R.id.ll_related_stock);
        tvContent1 = itemView.findViewById(R.id.tv_content_1);
        tvContent2 = itemView.findViewById(R.id.tv_content_2);
        tvDatetimeReadnum1 = itemView.findViewById(R.id.tv_datetime_readnum_1);
        tvDatetimeReadnum2 = itemView.findViewById(R.id.tv_datetime_readnum_2);
        ivPicture1 = itemView.findViewById(R.id.iv_picture_1);
        simpleQuoteView1 = itemView.findViewById(R.id.simpleQuoteView1);
        simpleQuoteView2 = itemView.findViewById(R.id.simpleQuoteView2);
        tvBestComment = itemView.findViewById(R.id.tv_best_comment);
    }
}
