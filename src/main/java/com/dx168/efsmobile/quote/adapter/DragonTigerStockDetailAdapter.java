/*
 * Keeps its own copy of the flattened rows and picks a layout from each row's data type. Reasons
 * and first seats use the title layout, totals use the footer, and every other row uses the plain
 * seat row. Holder keeps no binding, so each bind looks up the views again on the holder's root.
 * Reason rows and seat-with-title rows share a recycled layout, so every bind of either sets the
 * seat columns' visibility explicitly.
 */
package com.dx168.efsmobile.quote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dx168.efsmobile.databinding.ListDragonStockItemBinding;
import com.dx168.efsmobile.databinding.ListDragonStockTitleItemBinding;
import com.dx168.efsmobile.databinding.ListDragonStockTotalFooterBinding;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.data.information.DragonTigerStockDetail.StockTradeRankListBean.DepartmentListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The seats of one stock's dragon-tiger day, flattened by DragonTigerStockDetailFragment: the
 * reason it was listed (data type 2), the buying and the selling seats (type 1 for the first of
 * each side, under the side's title, else 0) and the totals (type 3).
 */
public class DragonTigerStockDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constants equal the data types carried by the rows, so getItemViewType can pass a type
     * in the range 0 to 3 through unchanged.
     */
    private static final int TYPE_SEAT = 0;
    private static final int TYPE_SEAT_WITH_TITLE = 1;
    private static final int TYPE_REASON = 2;
    private static final int TYPE_TOTAL = 3;

    private final Context context;
    private final List<DepartmentListBean> datas = new ArrayList<>();

    public DragonTigerStockDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the rows into the adapter's own list. A null list clears the view.
     */
    public void refreshData(List<DepartmentListBean> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int type = datas.get(position).getDataType();
        // A type outside 0 to 3, such as 5 or -1, falls back to the plain seat row instead of
        // reaching a layout that does not exist.
        return type >= TYPE_SEAT && type <= TYPE_TOTAL ? type : TYPE_SEAT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_SEAT_WITH_TITLE:
            case TYPE_REASON:
                // Reason rows and seat-with-title rows inflate the same title layout. Their binds
                // show or hide the seat columns to tell them apart.
                return new Holder(ListDragonStockTitleItemBinding.inflate(inflater, parent, false).getRoot());
            case TYPE_TOTAL:
                return new Holder(ListDragonStockTotalFooterBinding.inflate(inflater, parent, false).getRoot());
            default:
                return new Holder(ListDragonStockItemBinding.inflate(inflater, parent, false).getRoot());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DepartmentListBean bean = datas.get(position);
        View root = holder.itemView;
        // The type is worked out again from the position, which gives the same case the holder was
        // inflated for.
        switch (getItemViewType(position)) {
            case TYPE_REASON: {
                // bind() only looks up views in a root that is already inflated, and it inflates
                // nothing.
                ListDragonStockTitleItemBinding binding = ListDragonStockTitleItemBinding.bind(root);
                binding.titleName.setText(bean.getExplanation());
                // The seat columns are hidden because this view may have last shown a
                // seat-with-title row, whose bind made them visible.
                binding.name.setVisibility(View.GONE);
                binding.buy.setVisibility(View.GONE);
                binding.sell.setVisibility(View.GONE);
                binding.jingValue.setVisibility(View.GONE);
                break;
            }
            case TYPE_SEAT_WITH_TITLE: {
                ListDragonStockTitleItemBinding binding = ListDragonStockTitleItemBinding.bind(root);
                // The heading depends on isBuyType: the top five buyers when it is true, the top
                // five sellers otherwise.
                binding.titleName.setText(bean.isBuyType() ? "买入金额最大的前5名" : "卖出金额最大的前5名");
                setSeat(bean, binding.name, binding.buy, binding.sell, binding.jingValue);
                break;
            }
            case TYPE_TOTAL: {
                ListDragonStockTotalFooterBinding binding = ListDragonStockTotalFooterBinding.bind(root);
                binding.name.setText("合计");
                // The footer takes its amounts from the total getters, not the per-seat ones that
                // setSeat uses.
                DataHelper.setFormatBigWanNum(binding.buy, bean.getTotalBuy());
                DataHelper.setFormatBigWanNum(binding.sell, bean.getTotalSell());
                DataHelper.setFormatBigWanNumWithColor(binding.jingValue, bean.getTotalNet());
                break;
            }
            default: {
                ListDragonStockItemBinding binding = ListDragonStockItemBinding.bind(root);
                setSeat(bean, binding.name, binding.buy, binding.sell, binding.jingValue);
                break;
            }
        }
    }

    /**
     * Fills a seat's four columns. They are made visible first because a recycled title view may
     * have had them hidden by a reason row.
     */
    private void setSeat(DepartmentListBean bean, TextView name, TextView buy, TextView sell, TextView net) {
        name.setVisibility(View.VISIBLE);
        buy.setVisibility(View.VISIBLE);
        sell.setVisibility(View.VISIBLE);
        net.setVisibility(View.VISIBLE);
        name.setText(bean.getDepartmentName());
        DataHelper.setFormatBigWanNum(buy, bean.getBuyMoney());
        DataHelper.setFormatBigWanNum(sell, bean.getSellMoney());
        // Only the net amount goes through the coloured formatter, while buy and sell use the
        // plain one.
        DataHelper.setFormatBigWanNumWithColor(net, bean.getNetMoney());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
