/*
 * A list adapter that keeps every view holder it creates, so live quote views can be started or
 * stopped together from outside, for example when the screen becomes visible or hidden. Holders
 * are recycled, so the list grows with the number of holders built, not with the number of items.
 */
package com.dx168.efsmobile.information.adapter;

import android.view.ViewGroup;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseReportAdapter<T> extends BaseRecyclerViewAdapter<T> {

    /**
     * Holders are only ever added, so each bulk call reaches every holder this adapter has
     * created.
     */
    private List<BaseViewHolder> viewHolders = new ArrayList<>();

    public BaseReportAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        viewHolders.add(viewHolder);
        return viewHolder;
    }

    /**
     * Starts the quote view in each stored holder, skipping holders whose layout returns null for
     * sqv_quote; unSubscribeQuote stops them the same way.
     */
    public void subscribeQuote() {
        for (BaseViewHolder viewHolder : viewHolders) {
            SimpleQuoteView quoteView = (SimpleQuoteView) viewHolder.getView(R.id.sqv_quote);
            if (quoteView != null) {
                quoteView.start();
            }
        }
    }

    public void unSubscribeQuote() {
        for (BaseViewHolder viewHolder : viewHolders) {
            SimpleQuoteView quoteView = (SimpleQuoteView) viewHolder.getView(R.id.sqv_quote);
            if (quoteView != null) {
                quoteView.stop();
            }
        }

    }
}
