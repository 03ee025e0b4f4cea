/*
 * Lists stock search results as rows of security name and code, and reports a tapped row's
 * SearchResult to an OnItemClickListener. refreshData replaces the whole list and clearData
 * empties it, each followed by a full refresh. onBindViewHolder stores each result as its row's
 * tag, and the click listener set once in onCreateViewHolder reads that tag back. The tap
 * therefore reports the data the row currently shows, even after recycling.
 */
package com.dx168.efsmobile.warning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.data.trade.SearchResult;
import com.dx168.efsmobile.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WarningSearchAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SearchResult> dataList;
    private OnItemClickListener itemClickListener;

    public WarningSearchAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    /**
     * Copies the items into the adapter's own list; passing an empty list shows no rows.
     */
    public void refreshData(List<SearchResult> result) {
        dataList.clear();
        dataList.addAll(result);
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.list_item_warninig_search_result, parent, false);
        final SearchViewHolder vh = new SearchViewHolder(rootView);
        // Attached once per created view; reading the tag at tap time means a rebound row needs no
        // new listener.
        rootView.setOnClickListener(v -> {
            if (itemClickListener != null)
                itemClickListener.onItemClick((SearchResult) rootView.getTag());

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResult result = dataList.get(position);
        SearchViewHolder vh = (SearchViewHolder) holder;
        vh.productNameTv.setText(result.securityName);
        vh.idTv.setText(result.securityCode);
        // The click listener reads this tag.
        vh.itemView.setTag(result);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    public void setItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(SearchResult result);
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_productName)
        TextView productNameTv;
        @BindView(R.id.tv_id)
        TextView idTv;

        public SearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
