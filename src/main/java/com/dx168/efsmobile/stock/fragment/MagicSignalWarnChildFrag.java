/*
 * Child page that lists magic signal rows for one direction under sticky trading-day headers. The
 * factory stores the direction flag in the arguments. stepAllViews hands that flag to the adapter
 * and wires a sticky layout manager. The parent then pushes data through updateData, which
 * rebuilds the adapter's own list in place.
 */
package com.dx168.efsmobile.stock.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.data.quote.MagicSignalData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.adapter.MagicSignalWarnChildAdapter;
import com.dx168.efsmobile.widgets.sticky.StickyLinearLayoutManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MagicSignalWarnChildFrag extends BaseFragment {
    private MagicSignalWarnChildAdapter adapter;

    /**
     * The down flag is kept in the arguments so it is restored when the fragment is recreated;
     * stepAllViews reads it back and defaults to false when it is absent.
     */
    public static MagicSignalWarnChildFrag create(boolean down) {
        MagicSignalWarnChildFrag frag = new MagicSignalWarnChildFrag();
        Bundle bundle = new Bundle();
        bundle.putBoolean("type", down);
        frag.setArguments(bundle);
        return frag;
    }

    @Override protected int getFragLayoutId() {
        return R.layout.frag_magic_signal_warn_child;
    }

    @Override protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        super.stepAllViews(rootView, savedInstanceState);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler);
        Bundle bundle = getArguments();
        boolean down = false;
        if (bundle != null) {
            down = bundle.getBoolean("type", false);
        }

        adapter = new MagicSignalWarnChildAdapter(down);
        StickyLinearLayoutManager layout = new StickyLinearLayoutManager(rootView.getContext());
        // The layout manager asks the adapter whether each position is sticky; the header rows
        // built in updateData set that flag.
        layout.setHandleSticky(position -> adapter.getItem(position).isSticky);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(adapter);
        MagicSignalData item = new MagicSignalData();
        item.viewType = 3;

    }

    public void updateData(String description, LinkedHashMap<String, List<MagicSignalData>> data) {
        // The adapter's list is cleared and refilled rather than replaced, so updateData must only
        // run after stepAllViews has created the adapter.
        List<MagicSignalData> old = adapter.getDatas();
        old.clear();

        MagicSignalData desc = new MagicSignalData();
        desc.viewType = 3;
        desc.Name = description;
        old.add(desc);


        Set<Map.Entry<String, List<MagicSignalData>>> entries = data.entrySet();
        // Entries keep the map's insertion order. For example, day A with two signals and day B
        // with one yield the description row, header A (num 2), its two rows, header B (num 1),
        // then its row.
        for (Map.Entry<String, List<MagicSignalData>> entry : entries) {
            MagicSignalData title = new MagicSignalData().setSticky(true);
            title.viewType = 1;
            title.TradingDay = entry.getKey();
            title.num = entry.getValue().size();
            old.add(title);
            old.addAll(entry.getValue());
        }
        adapter.notifyDataSetChanged();

    }
}
