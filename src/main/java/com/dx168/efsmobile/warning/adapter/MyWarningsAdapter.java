/*
 * Shows a user's price warnings, one row per QueryWarningResult, each with a live quote view and a
 * status view for each nonzero setting. Data arrive through setData, clearData and removeItem, and
 * onBindViewHolder turns each result into a field map and matches it against the "type_all"
 * settings. Quote views are tracked in quoteViewList so unSubscribeQuote can reset them all when
 * the data changes. Delete and edit taps read the result stored as the row's tag and pass it to
 * FunctionClickedListener, while the arrow shows or hides status rows beyond the third.
 */
package com.dx168.efsmobile.warning.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.data.warning.QueryWarningResult;
import com.nortevio.data.warning.WarningItem;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.warning.WarningSettingsFactory;
import com.dx168.efsmobile.warning.widget.MyWarningStatusView;
import com.dx168.efsmobile.warning.widget.WarningQuoteView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyWarningsAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Filled by copying the caller's items, so later changes to the caller's list do not show
     * here.
     */
    private List<QueryWarningResult> warningList = new ArrayList<>();
    /**
     * Loaded once; their order sets the order of status rows, and each requestParam is the key
     * looked up in a result's field map.
     */
    private List<WarningItem> allSettingItems;
    /**
     * Quote views of holders created or bound since the last unSubscribeQuote.
     */
    private List<WarningQuoteView> quoteViewList = new ArrayList<>();

    /**
     * May be null; then delete and edit taps are only tracked.
     */
    private FunctionClickedListener functionClickedListener;

    public MyWarningsAdapter(Context context) {
        this.context = context;

        allSettingItems = WarningSettingsFactory.getSettings("type_all");
    }

    public void setData(List<QueryWarningResult> datas) {
        warningList.clear();
        warningList.addAll(datas);

        // Quote views are reset before the refresh, and rebinding adds the shown ones back to the
        // list.
        unSubscribeQuote();

        notifyDataSetChanged();
    }

    /**
     * Returns how many items remain, so a result of 0 tells the caller the list is now empty.
     */
    public int removeItem(int pos) {
        warningList.remove(pos);
        notifyItemRemoved(pos);

        return warningList.size();
    }

    public void clearData() {
        warningList.clear();

        unSubscribeQuote();

        notifyDataSetChanged();
    }

    /**
     * Resets every quote view tracked so far and forgets them. Holders created or bound after this
     * are tracked again in onCreateViewHolder or onBindViewHolder.
     */
    public void unSubscribeQuote() {
        for (WarningQuoteView warningQuoteView : quoteViewList) {
            warningQuoteView.initialize();
        }
        quoteViewList.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.list_item_my_warning, parent, false);
        final WarningViewHolder vh = new WarningViewHolder(rootView);

        // Also tracked on bind; the contains check there keeps this entry from being added twice.
        quoteViewList.add(vh.quoteView);

        vh.tvDelete.setOnClickListener(v -> {
            if (functionClickedListener != null) {
                // The tag is read at tap time, so a recycled holder reports whatever result was
                // bound to it last.
                QueryWarningResult warning = (QueryWarningResult) vh.itemView.getTag();
                functionClickedListener.onDeleteClicked(vh.quoteView.getStockName(), warning, vh.getLayoutPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vh.tvEdit.setOnClickListener(v -> {
            if (functionClickedListener != null) {
                QueryWarningResult warning = (QueryWarningResult) vh.itemView.getTag();
                functionClickedListener.onEditClicked(warning);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vh.ivExpand.setOnClickListener(v -> {
            LinearLayout container = vh.llChildContainer;
            // With three or fewer status rows nothing is hidden, so the tap is only tracked.
            if (container.getChildCount() <= 3) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Rows from index 3 on are always toggled together, so the last one shows their state:
            // with five children, a visible child 4 means children 3 and 4 get collapsed.
            View child = container.getChildAt(container.getChildCount() - 1);
            if (child.getVisibility() == View.VISIBLE) {
                setExtraWarningItemsVisibility(container, vh.ivExpand, View.GONE);
            } else {
                setExtraWarningItemsVisibility(container, vh.ivExpand, View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return vh;
    }

    private void setExtraWarningItemsVisibility(LinearLayout container, ImageView ivExpand, int visible) {
        // Children 0 to 2 stay visible; with three or fewer children the loop never runs and the
        // arrow keeps its image.
        for (int i = 3; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(visible);

            ivExpand.setImageResource(visible == View.VISIBLE ? R.drawable.ic_warning_arrow_up : R.drawable.ic_warning_arrow_down);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QueryWarningResult warning = warningList.get(position);
        WarningViewHolder vh = (WarningViewHolder) holder;

        // Reset first because a recycled holder may still show the previous row's stock.
        vh.quoteView.initialize();
        vh.quoteView.setCategory(QuoteUtil.getStockCodeWithouPre(warning.inst), QuoteUtil.getMarketWithCode(warning.inst));
        if (!quoteViewList.contains(vh.quoteView)) {
            quoteViewList.add(vh.quoteView);
        }

        // Status rows are rebuilt on each bind, which also drops any expanded state left from an
        // earlier row.
        vh.llChildContainer.removeAllViews();
        Gson gson = new GsonBuilder()
                .enableComplexMapKeySerialization()
                .create();
        Type token = new TypeToken<Map>() {
        }.getType();
        // Round-trips the result through JSON to get a field-name map; Gson reads numbers into a
        // raw Map as Double, so a field of 5 gives "5.0" and 0 gives "0.0", and null fields are
        // left out.
        Map map = gson.fromJson(new Gson().toJson(warning), token);
        for (WarningItem setting : allSettingItems) {
            String key = setting.requestParam;
            if (map.containsKey(key)) {
                String value = "" + map.get(key);
                // A value such as "0.0" is skipped; a value that is not a number makes
                // Float.valueOf throw.
                if (!TextUtils.isEmpty(value) && Float.valueOf(value) != 0) {
                    vh.llChildContainer.addView(new MyWarningStatusView(context, setting, value, 2));
                }
            }
        }
        // More than three rows: hide the extras with the arrow pointing down; otherwise there is
        // nothing to expand, so the arrow is hidden.
        if (vh.llChildContainer.getChildCount() > 3) {
            setExtraWarningItemsVisibility(vh.llChildContainer, vh.ivExpand, View.GONE);
            vh.ivExpand.setVisibility(View.VISIBLE);
        } else {
            vh.ivExpand.setVisibility(View.GONE);
        }

        // Set last; the delete and edit listeners read this tag.
        vh.itemView.setTag(warning);
    }

    @Override
    public int getItemCount() {
        return warningList.size();
    }

    /**
     * 监听按钮事件
     */
    public void setFunctionClickedListener(FunctionClickedListener functionClickedListener) {
        this.functionClickedListener = functionClickedListener;
    }

    /**
     * Delete receives the quote view's stock name, the result and the holder's layout position;
     * edit receives only the result.
     */
    public interface FunctionClickedListener {
        void onDeleteClicked(String inst, QueryWarningResult vo, int pos);

        void onEditClicked(QueryWarningResult vo);
    }

    class WarningViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.quote_view)
        WarningQuoteView quoteView;
        @BindView(R.id.ll_child_container)
        LinearLayout llChildContainer;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        public WarningViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
