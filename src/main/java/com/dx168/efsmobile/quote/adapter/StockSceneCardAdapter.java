/*
 * Holds its own copy of the stocks and exposes it through getDatas and getAdapter as an
 * ISwipeCardAdapter. Each bound card feeds the stock's market id and code to its quote view and
 * starts it. Recycling the holder stops that view, so a card's quote runs from bind until its
 * holder is recycled. The detail button navigates through ARouter with the market and code as
 * string extras.
 */
package com.dx168.efsmobile.quote.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dx168.efsmobile.databinding.ItemCustomSceneCardBinding;
import com.dx168.efsmobile.widgets.swipecards.ISwipeCardAdapter;
import com.nortevio.arouter.ARouterPathContainer;
import com.nortevio.data.quote.IStockInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The watchlist's swipe cards: one stock's live quote a card; "detail" opens the stock's chart
 * page. Swiping reorders the backing list in place.
 */
public class StockSceneCardAdapter extends RecyclerView.Adapter<StockSceneCardAdapter.ViewHolder> implements ISwipeCardAdapter {
    private final FragmentManager fragmentManager;
    private final List<IStockInfo> datas = new ArrayList<>();

    public StockSceneCardAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Copies the list. A null list leaves the cards empty.
     */
    public void setDatas(List<IStockInfo> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Lets the swipe-card code reach this adapter through the interface.
     */
    @Override
    public RecyclerView.Adapter getAdapter() {
        return this;
    }

    @Override
    public List getDatas() {
        return datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCustomSceneCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IStockInfo stock = datas.get(position);
        holder.binding.sqvStock.feedData(stock.getMarketId(), stock.getStockCode());
        holder.binding.sqvStock.start();
        // The route is ARouterPathContainer.CHAT_DETAIL, with "market" and "code" taken from the
        // stock bound at this position.
        holder.binding.tvDetail.setOnClickListener(v -> ARouter.getInstance()
                .build(ARouterPathContainer.CHAT_DETAIL)
                .withString("market", stock.getMarketId())
                .withString("code", stock.getStockCode())
                .navigation(v.getContext()));
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Stops the quote view before the holder goes back to the pool. Without this, a card's
        // quote view would keep running after its card is gone.
        holder.binding.sqvStock.stop();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCustomSceneCardBinding binding;

        ViewHolder(ItemCustomSceneCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
