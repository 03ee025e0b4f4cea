/*
 * Shows each option's label in a TextView whose selected state mirrors the bean's isSelected flag.
 * A click rewrites the flags on the shared list, redraws every row, then reports the clicked
 * position. The same flags stay in the caller's beans, so they keep the selection between binds.
 */
package com.dx168.efsmobile.quote.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.entity.SingleSelectBean;

import java.util.List;

/**
 * A row of options of which one is selected (the time ranges and markets of the dragon-tiger
 * lists). Style 0 uses item_time_range, style 1 the wider item_time_range_more_padding. A tap
 * selects the option and tells the listener.
 */
public class SingleSelectAdapter extends RecyclerView.Adapter<SingleSelectAdapter.ViewHolder> {
    private final List<SingleSelectBean> datas;
    private final int style;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public SingleSelectAdapter(List<SingleSelectBean> datas, int style) {
        this.datas = datas;
        this.style = style;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any style other than 1, including 0, uses item_time_range.
        int layout = style == 1 ? R.layout.item_time_range_more_padding : R.layout.item_time_range;
        // The cast assumes the root of either layout is a TextView.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SingleSelectBean bean = datas.get(position);
        holder.textView.setText(bean.label);
        holder.textView.setSelected(bean.isSelected);
        holder.textView.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind, because rows may have
            // moved since. NO_POSITION, reported while an update is pending, is ignored.
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            // Exactly one flag ends up true. For example, tapping index 2 of 4 leaves false,
            // false, true, false.
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).isSelected = i == clicked;
            }
            // The listener is called after the flags are set, so it reads the new selection.
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
