/*
 * Shows risk items grouped by category. Each outer row holds one list of StockRiskItem, uses the
 * first item's classifyname as its name, and shows the items as tags in an inner RecyclerView.
 * When an outer holder is created it gets its inner RecyclerView, flow layout, spacing decoration
 * and InnerAdapter once; convert only swaps the inner data. Inner tags are laid out two per line
 * and sized to the height of the name view.
 */
package com.dx168.efsmobile.stock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.data.StockRiskWrapper;
import com.nortevio.data.quote.RiskData;
import com.nortevio.tools.DensityUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.manager.FlowLayoutManager;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;

import java.util.ArrayList;

public class RiskItemAdapter extends BaseRecyclerViewAdapter<ArrayList<StockRiskWrapper.StockRiskItem>> {
    private final int dp8;
    private final int dp10;
    public static final int MAX_COUNT_PER_LINE = 2;

    private final Context mContext;

    public RiskItemAdapter(Context context) {
        super(R.layout.item_outer_risk_sort);
        this.mContext = context;

        dp10 = DensityUtil.convertDpToPx(mContext, 10);
        dp8 = DensityUtil.convertDpToPx(mContext, 8);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // The decoration is added once per holder when it is created, so binding the row again
        // does not add the offsets a second time.
        RecyclerView innerRecycler = (RecyclerView) baseViewHolder.getView(R.id.rl_inner_recycler);
        innerRecycler.addItemDecoration(decor);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        innerRecycler.setLayoutManager(flowLayoutManager);
        // Starts a new line at every even index from 2 on. Index 2 gives 2/2 = 1 and 2 % 2 = 0, so
        // it breaks; index 0 gives 0/2 = 0 and stays on the first line.
        flowLayoutManager.setNewLineCondition((childViewIndex) -> {
            return (childViewIndex / MAX_COUNT_PER_LINE) >= 1
                    && childViewIndex % MAX_COUNT_PER_LINE == 0;
        });

        View tvName = baseViewHolder.getView(R.id.tv_name);
        // measure(0, 0) passes unspecified size specs, so tvName reports its natural height, which
        // each inner tag then uses as its own height.
        tvName.measure(0, 0);
        innerRecycler.setAdapter(new InnerAdapter(tvName.getMeasuredHeight()));
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder holder, ArrayList<StockRiskWrapper.StockRiskItem> innerRlList) {
        // The group list must be non-empty, since the name comes from its first item.
        holder.setText(R.id.tv_name, innerRlList.get(0).classifyname);
        RecyclerView innerRecycler = (RecyclerView) holder.getView(R.id.rl_inner_recycler);
        InnerAdapter adapter = (InnerAdapter) innerRecycler.getAdapter();
        adapter.setDatas(innerRlList);
    }

    static class InnerAdapter extends BaseRecyclerViewAdapter<StockRiskWrapper.StockRiskItem> {
        private final int highRiskColor = Color.parseColor("#EB2D2D");
        private final int lowRiskColor = Color.parseColor("#FF7400");
        private final int measuredHeight;

        public InnerAdapter(int measuredHeight) {
            super(R.layout.item_inner_risk_sort);
            this.measuredHeight = measuredHeight;
        }

        @Override
        protected void convert(BaseViewHolder holder, StockRiskWrapper.StockRiskItem bean) {
            TextView textView = (TextView) holder.getView(R.id.tv_content);
            textView.setText(RiskData.RiskType.getBranchName(bean.risktype));
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.height = measuredHeight;
            textView.setLayoutParams(layoutParams);
            // An ishigh value of 2 marks high risk; any other value gets the low-risk background
            // and text color.
            boolean isHighRisk = bean.ishigh == 2;
            textView.setBackgroundResource(isHighRisk ? R.drawable.bg_high_risk_r2 : R.drawable.bg_low_risk_r2);
            textView.setTextColor(isHighRisk ? highRiskColor : lowRiskColor);
        }
    }

    /**
     * Shared by all inner lists. The first tag of each pair (even position) gets a dp10 right gap,
     * and every tag from position 2 on, which means from the second line, gets a dp8 top gap.
     */
    RecyclerView.ItemDecoration decor = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (childAdapterPosition % MAX_COUNT_PER_LINE == 0) {
                outRect.right = RiskItemAdapter.this.dp10;
            }
            if (childAdapterPosition > (MAX_COUNT_PER_LINE - 1)) {
                outRect.top = RiskItemAdapter.this.dp8;
            }
        }
    };

}
