/*
 * Creates each cell in code as a PlateContentItem that spans the width and is as tall as its
 * content. On bind it hands the item the current click listener and its sector with its position.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dx168.efsmobile.quote.widget.PlateContentItem;
import com.nortevio.data.javabean.PlateRankBean;

import java.util.List;

/**
 * The sector grid: one PlateContentItem per sector of the given list (the list is read, not
 * copied, so refills of it show after a notify).
 */
public class PlateContentAdapter extends RecyclerView.Adapter<PlateContentAdapter.ViewHolder> {
    private final List<PlateRankBean> datas;
    private final Context context;
    private PlateContentItem.PlateItemClickListener plateItemClickListener;

    public PlateContentAdapter(List<PlateRankBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    /**
     * The listener only reaches items on bind, so the notify rebinds the visible items to pass
     * them the new one.
     */
    public void setPlateItemClickListener(PlateContentItem.PlateItemClickListener listener) {
        plateItemClickListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlateContentItem item = new PlateContentItem(context);
        // RecyclerView.LayoutParams is set because RecyclerView expects its children to carry its
        // own params type.
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item.setPlateItemClickListener(plateItemClickListener);
        holder.item.setData(datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero sectors.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PlateContentItem item;

        ViewHolder(PlateContentItem item) {
            super(item);
            this.item = item;
        }
    }
}
