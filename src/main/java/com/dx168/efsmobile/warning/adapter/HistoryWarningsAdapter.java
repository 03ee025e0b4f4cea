/*
 * Lists triggered alert records in a RecyclerView. The adapter keeps its own list: setData
 * replaces it, addData appends and notifies only the inserted range, and clearData empties it.
 * Each bind runs WarningUtil.formatHistoryWarning on the record and copies its FormatInfo strings
 * into the row, hiding the value view and info rows whose text is empty. The row view is tagged
 * with its record so the detail click can hand that record to the listener.
 */
package com.dx168.efsmobile.warning.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.base.widget.FontTextView;
import com.nortevio.data.warning.HistoryWarning;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.warning.WarningUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HistoryWarningsAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Holds the items that setData and addData copy in from the caller's list.
     */
    private List<HistoryWarning> warningList = new ArrayList<>();

    public HistoryWarningsAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<HistoryWarning> data) {
        this.warningList.clear();
        warningList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The old size is read before appending so the inserted range starts at the former end: 10
     * existing plus 5 new notifies (10, 5).
     */
    public void addData(List<HistoryWarning> data){
        int oldSize = warningList.size();
        warningList.addAll(data);
        notifyItemRangeInserted(oldSize,data.size());
    }

    public void clearData(){
        warningList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_warning_history, parent, false);
        final HistoryViewHolder holder = new HistoryViewHolder(view);
        // The click handler is set once per holder and reads the record from the row tag at click
        // time, so a recycled holder reports the record it currently shows.
        holder.tvDetail.setOnClickListener(v -> {
            if(detailClickedListener != null) {
                HistoryWarning historyWarning = (HistoryWarning) holder.itemView.getTag();
                detailClickedListener.onDetailClicked(historyWarning);
            }
            // The click is tracked whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryWarning historyWarning = warningList.get(position);
        // Formatting runs again on every bind, so FormatInfo is rebuilt each time a row is shown.
        WarningUtil.formatHistoryWarning(historyWarning);
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        holder.tvTransformTime.setText(historyWarning.formatInfo.transformTime);
        holder.tvInstName.setText(historyWarning.instName);
        holder.tvInstCode.setText("(" + historyWarning.inst + ")");
        holder.tvContent.setText(historyWarning.formatInfo.content);

        // TextUtils.isEmpty counts both null and "" as empty, which covers both the unset
        // contentValue and the empty one set for DAY_MAX_PRICE.
        if (TextUtils.isEmpty(historyWarning.formatInfo.contentValue)) {
            holder.tvContentValue.setVisibility(View.GONE);
        } else {
            holder.tvContentValue.setVisibility(View.VISIBLE);
            holder.tvContentValue.setText(historyWarning.formatInfo.contentValue);
        }

        if(TextUtils.isEmpty(historyWarning.formatInfo.info1)) {
            holder.llInfo1.setVisibility(View.GONE);
        }else{
            holder.llInfo1.setVisibility(View.VISIBLE);
            holder.tvInfo1.setText(historyWarning.formatInfo.info1);
            holder.tvValue1.setText(historyWarning.formatInfo.value1);
        }

        if(TextUtils.isEmpty(historyWarning.formatInfo.info2)) {
            holder.llInfo2.setVisibility(View.GONE);
        }else{
            holder.llInfo2.setVisibility(View.VISIBLE);
            holder.tvInfo2.setText(historyWarning.formatInfo.info2);
            holder.tvValue2.setText(historyWarning.formatInfo.value2);
        }

        holder.tvFormatTime.setText(historyWarning.formatInfo.formatTime);
        // The tag is set on each bind and is what the detail click handler reads.
        holder.itemView.setTag(historyWarning);
    }

    public int getItemCount() {
        return warningList.size();
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_transform_time)
        TextView tvTransformTime;
        @BindView(R.id.tv_inst_name)
        TextView tvInstName;
        @BindView(R.id.tv_inst_code)
        FontTextView tvInstCode;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_content_value)
        FontTextView tvContentValue;
        @BindView(R.id.tv_info1)
        TextView tvInfo1;
        @BindView(R.id.tv_value1)
        FontTextView tvValue1;
        @BindView(R.id.tv_info2)
        TextView tvInfo2;
        @BindView(R.id.tv_value2)
        FontTextView tvValue2;
        @BindView(R.id.tv_format_time)
        TextView tvFormatTime;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.ll_info1)
        LinearLayout llInfo1;
        @BindView(R.id.ll_info2)
        LinearLayout llInfo2;

        public HistoryViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view before onCreateViewHolder attaches the
            // click handler to tvDetail.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Optional listener for detail clicks; while it is null, clicks are only tracked.
     */
    private DetailClickedListener detailClickedListener;

    public void setDetailClickedListener(DetailClickedListener detailClickedListener) {
        this.detailClickedListener = detailClickedListener;
    }

    public interface DetailClickedListener {
        void onDetailClicked(HistoryWarning historyWarning);
    }

}
