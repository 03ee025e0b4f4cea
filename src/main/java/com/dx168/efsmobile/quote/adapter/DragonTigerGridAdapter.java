/*
 * Draws one grid cell per stock from a list the caller hands in, and refreshData replaces that
 * list's contents in place. Each bound cell shows the stock's name and change rate. A tap starts
 * DragonTigerStockDetailActivity, passing the stock's code, date and name as the extras tagCode,
 * tagDate and tagName.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dx168.efsmobile.databinding.ItemDragonTigerGridTopBinding;
import com.dx168.efsmobile.quote.activity.DragonTigerStockDetailActivity;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.data.information.DragonTigerHSSZRank;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of the day's top dragon-tiger stocks of one exchange: name and change of each; a tap
 * opens the stock's dragon-tiger detail.
 */
public class DragonTigerGridAdapter extends RecyclerView.Adapter<DragonTigerGridAdapter.ViewHolder> {
    /**
     * This is the caller's own list, not a copy, so the clear and addAll in refreshData also
     * change the caller's list.
     */
    private final List<DragonTigerHSSZRank.StockListBean> datas;
    private final Context context;

    public DragonTigerGridAdapter(List<DragonTigerHSSZRank.StockListBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    public void refreshData(List<DragonTigerHSSZRank.StockListBean> list) {
        // The incoming items are copied first because list may be the very object held in datas.
        // Clearing datas first would then empty the source before addAll. A null list ends up as
        // an empty grid.
        List<DragonTigerHSSZRank.StockListBean> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        datas.clear();
        datas.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemDragonTigerGridTopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DragonTigerHSSZRank.StockListBean bean = datas.get(position);
        holder.binding.tvGroupName.setText(bean.sname);
        DataHelper.setRate(holder.binding.tvPlateRange, bean.chgradio, 0, true);
        // The listener is set again on every bind, so it captures the bean now at this position
        // rather than one from an earlier use of the recycled cell.
        holder.binding.llRoot.setOnClickListener(v -> {
            Intent intent = new Intent(context, DragonTigerStockDetailActivity.class);
            intent.putExtra("tagCode", bean.scode);
            intent.putExtra("tagDate", bean.tdate);
            intent.putExtra("tagName", bean.sname);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor counts as zero cells here.
        return datas == null ? 0 : datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemDragonTigerGridTopBinding binding;

        ViewHolder(ItemDragonTigerGridTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
