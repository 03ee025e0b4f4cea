/*
 * Shows a risk tree as one flat RecyclerView list of header, root, branch, leaf and statement
 * rows, with view types 0 to 4 taken from each item's itemType. refreshData stores the top-level
 * items, and refreshRiskDataList rebuilds the shown list from them, placing each unfolded branch's
 * leaves right after it. Clicking a branch row folds or unfolds that branch in place with
 * item-range notifications. The header's toggle flips every branch and rebuilds the whole list.
 * Help clicks on the header's pie chart are passed on through OnChildClickListener.
 */
package com.dx168.efsmobile.stock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.data.quote.RiskData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.widgets.RiskWarnPieChart;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RiskAdapter extends RecyclerView.Adapter {

    private OnChildClickListener onChildClickListener;
    /**
     * Items as given to refreshData, without leaves spliced in; the fold-all toggle and full
     * rebuilds work from this list.
     */
    private List<RiskData> originalRiskDataList = new ArrayList<>();

    /**
     * The list actually shown: originalRiskDataList plus the leaves of each unfolded branch, so
     * indexes here are adapter positions.
     */
    private List<RiskData> riskDataList = new ArrayList<>();
    /**
     * State of the header's fold-all toggle. refreshData resets it, and handleBranch leaves it
     * unchanged.
     */
    private boolean branchesUnfolded = false;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Types match itemType values: 0 header, 1 root, 2 branch, 3 leaf, 4 statement.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_risk_header, parent, false);
                viewHolder = new RiskHeaderHolder(view);
                final RecyclerView.ViewHolder holder = viewHolder;

                ((RiskHeaderHolder) holder).riskWarnPieChart.setOnHelpClickListener(v -> {
                    if (onChildClickListener != null) {
                        onChildClickListener.onViewClicked(v, holder.getAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_risk_root, parent, false);
                viewHolder = new RiskRootHolder(view);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_risk_branch, parent, false);
                viewHolder = new RiskBranchHolder(view);
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_risk_leaf, parent, false);
                viewHolder = new RiskLeafHolder(view);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_risk_statement, parent, false);
                viewHolder = new RiskStatementHolder(view);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RiskData riskData = riskDataList.get(position);
        switch (riskData.itemType) {
            case 1:
                RiskData.RiskRoot riskRoot = (RiskData.RiskRoot) riskData;
                ((RiskRootHolder) holder).name.setText(riskRoot.name);
                break;
            case 2:
                // Rebound on every bind and reading the position at click time, because inserted
                // or removed leaves shift branch rows after they are bound.
                holder.itemView.setOnClickListener(v -> {
                    handleBranch(holder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                RiskData.RiskBranch riskBranch = (RiskData.RiskBranch) riskData;
                ((RiskBranchHolder) holder).name.setText(riskBranch.name);
                ((RiskBranchHolder) holder).levelIcon.setImageResource(riskBranch.riskLevel.getResId());
                ((RiskBranchHolder) holder).description.setText(riskBranch.description);
                ((RiskBranchHolder) holder).description.setVisibility(riskBranch.isUnfolded ? View.INVISIBLE : View.VISIBLE);
                ((RiskBranchHolder) holder).arrow.setRotation(riskBranch.isUnfolded ? 180 : 0);
                ((RiskBranchHolder) holder).divider.setVisibility(riskBranch.isUnfolded ? View.INVISIBLE : View.VISIBLE);
                break;
            case 3:
                RiskData.RiskLeaf riskLeaf = (RiskData.RiskLeaf) riskData;
                ((RiskLeafHolder) holder).content.setText(riskLeaf.content);
                break;
            case 0:
                final RiskHeaderHolder riskHeaderHolder = (RiskHeaderHolder) holder;
                // Flips the shared flag and updates this header's label and arrow at once.
                // handleAllBranches then rebuilds the list and notifies a full refresh.
                riskHeaderHolder.handleAll.setOnClickListener(v -> {
                    branchesUnfolded = !branchesUnfolded;
                    ((RiskHeaderHolder) holder).handleAll.setText(branchesUnfolded ? R.string.risk_fold_all : R.string.risk_unfold_all);
                    ((RiskHeaderHolder) holder).handleArrow.setRotation(branchesUnfolded ? 180 : 0);
                    handleAllBranches(branchesUnfolded);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                riskHeaderHolder.handleAll.setText(branchesUnfolded ? R.string.risk_fold_all : R.string.risk_unfold_all);
                riskHeaderHolder.handleArrow.setRotation(branchesUnfolded ? 180 : 0);
                RiskData.RiskHeader riskHeader = (RiskData.RiskHeader) riskData;
                // The pie chart is shown when either ratios or items is non-null, and removed with
                // GONE only when both are null.
                if (riskHeader.stockRiskItems != null || riskHeader.stockRiskRatios != null){
                    riskHeaderHolder.riskWarnPieChart.setData(riskHeader.stockRiskRatios, riskHeader.stockRiskItems);
                    riskHeaderHolder.riskWarnPieChart.setVisibility(View.VISIBLE);
                }else {
                    riskHeaderHolder.riskWarnPieChart.setVisibility(View.GONE);
                }
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return riskDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return riskDataList.get(position).itemType;
    }

    public void refreshData(List<RiskData> riskData) {
        // Null or empty input is ignored, and the previous list and fold state stay on screen.
        if (riskData == null || riskData.isEmpty()) {
            return;
        }
        // The caller's list is kept as the same object. Each branch keeps its own isUnfolded
        // value, so only the header flag is reset here.
        originalRiskDataList = riskData;
        branchesUnfolded = false;
        refreshRiskDataList();
    }

    /**
     * Example: the items [header, branch A unfolded with 2 leaves, branch B folded] are shown as
     * header, A, leaf, leaf, B.
     */
    private void refreshRiskDataList() {
        riskDataList.clear();
        for (RiskData riskData : originalRiskDataList) {
            riskDataList.add(riskData);
            if (riskData.itemType == 2) {
                RiskData.RiskBranch branch = (RiskData.RiskBranch) riskData;
                if (branch.isUnfolded) {
                    riskDataList.addAll(branch.riskLeaves);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets every branch in the original list to the same state, then rebuilds the shown list with
     * a full notify.
     */
    public void handleAllBranches(boolean isUnfolded) {
        for (RiskData riskData : originalRiskDataList) {
            if (riskData.itemType == 2) {
                ((RiskData.RiskBranch) riskData).isUnfolded = isUnfolded;
            }
        }
        refreshRiskDataList();
    }

    /**
     * position must point at a branch row in riskDataList. The branch row is notified first so its
     * arrow and description refresh. Example: folding a branch at position 3 that has 2 leaves
     * removes those leaves and notifies removal of 2 rows from 4. Unfolding inserts them at 4 and
     * notifies 2 insertions from 4.
     */
    public void handleBranch(int position) {
        RiskData.RiskBranch riskBranch = (RiskData.RiskBranch) riskDataList.get(position);
        boolean isUnfolded = riskBranch.isUnfolded;
        riskBranch.isUnfolded = !isUnfolded;
        notifyItemChanged(position);
        if (isUnfolded) {
            riskDataList.removeAll(riskBranch.riskLeaves);
            notifyItemRangeRemoved(position + 1, riskBranch.riskLeaves.size());
        } else {
            riskDataList.addAll(position + 1, riskBranch.riskLeaves);
            notifyItemRangeInserted(position + 1, riskBranch.riskLeaves.size());
        }
    }

    /**
     * Returns the shown list itself, with leaves spliced in, not originalRiskDataList.
     */
    public List<RiskData> getData() {
        return riskDataList;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    class RiskRootHolder extends RecyclerView.ViewHolder {
        TextView name;

        public RiskRootHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.risk_root_name);
        }
    }

    class RiskBranchHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView levelIcon;
        ImageView arrow;
        TextView description;
        View divider;

        public RiskBranchHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.risk_branch_name);
            levelIcon = itemView.findViewById(R.id.risk_branch_level);
            arrow = itemView.findViewById(R.id.risk_branch_arrow);
            description = itemView.findViewById(R.id.risk_branch_description);
            divider = itemView.findViewById(R.id.risk_branch_divider);
        }
    }

    class RiskLeafHolder extends RecyclerView.ViewHolder {
        TextView content;

        public RiskLeafHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.risk_leaf_content);
        }
    }

    class RiskHeaderHolder extends RecyclerView.ViewHolder {
        TextView handleAll;
        ImageView handleArrow;
        private final RiskWarnPieChart riskWarnPieChart;

        public RiskHeaderHolder(View itemView) {
            super(itemView);
            handleAll = itemView.findViewById(R.id.risk_handle_all);
            handleArrow = itemView.findViewById(R.id.risk_handle_arrow);
            riskWarnPieChart = itemView.findViewById(R.id.risk_pie_chart);
        }
    }

    class RiskStatementHolder extends RecyclerView.ViewHolder {
        TextView statement;

        public RiskStatementHolder(View itemView) {
            super(itemView);
            statement = itemView.findViewById(R.id.risk_statement);
        }
    }

    /**
     * Receives help clicks on the header, with the clicked view and the header's adapter position.
     */
    public interface OnChildClickListener {
        void onViewClicked(View view, int adapterPosition);
    }
}
