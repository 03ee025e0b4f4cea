/*
 * Caches the title, date and play-count text and the rounded cover image of one video list item,
 * each found by id once when the holder is created, so binding skips repeated lookups.
 */
package com.dx168.efsmobile.information.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.widget.roundedimageview.RoundedImageView;

public class ItemInformationVideoViewHolder extends RecyclerView.ViewHolder {
    public TextView tvTitle;
    public TextView tvDatetimePlaynum;
    public RoundedImageView rivVideoCover;
    public ItemInformationVideoViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvDatetimePlaynum = itemView.findViewById(R.id.tv_datetime_playnum);
        rivVideoCover = itemView.findViewById(R.id.riv_video_cover);
    }
}
