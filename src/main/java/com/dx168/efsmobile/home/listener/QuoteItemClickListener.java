/*
 * When an item is clicked, opens QuoteDetailFrag with the clicked position and a new ArrayList of
 * all the adapter's data. The detail screen gets the whole list plus an index into it.
 */
package com.dx168.efsmobile.home.listener;

import android.view.View;

import com.nortevio.base.base.NavHelper;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;

import java.util.ArrayList;

public class QuoteItemClickListener<T> implements BaseRecyclerViewAdapter.OnItemClickListener<T> {
    @Override
    public void onItemClick(BaseRecyclerViewAdapter<T> adapter, View view, int position) {
        NavHelper.launchFrag(view.getContext(),
                QuoteDetailFrag.class.getName(),
                NavHelper.obtainArg("",
                    "CONTRACT_POSITION", position,
                        "CONTRACT_LIST", new ArrayList(adapter.getDatas())));
    }
}
