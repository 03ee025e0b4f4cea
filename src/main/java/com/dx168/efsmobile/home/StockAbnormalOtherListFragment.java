/*
 * Reuses StockAbnormalListFragment with a tab index argument, its own empty text and empty sh and
 * sz instrument lists, then loads once on view creation. Each load-more first re-enables loading
 * and clears the no-more-data flag, so a previous end-of-list state does not block the next
 * request.
 */
package com.dx168.efsmobile.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dx168.efsmobile.R;

import java.util.ArrayList;

public class StockAbnormalOtherListFragment extends StockAbnormalListFragment{

    public static StockAbnormalOtherListFragment newInstance(int fIndex) {
        StockAbnormalOtherListFragment fragment = new StockAbnormalOtherListFragment();
        Bundle args = new Bundle();
        args.putInt("index", fIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView emptyView = progressWidget.findViewById(R.id.tv_empty_view);
        emptyView.setText("暂无异动个股哦~");

        bean.InstMap.sh = new ArrayList<>();
        bean.InstMap.sz = new ArrayList<>();

        refreshLayout.setOnLoadMoreListener(layout -> {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
            loadData(false, null);
        });
        loadData(true, null);
    }
}
