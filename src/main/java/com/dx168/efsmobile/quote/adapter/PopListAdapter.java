/*
 * Binds the rows of a single-select list, showing each item's label. The row whose label matches
 * the stored selection is drawn in the quote red color, and every other row uses the dark text
 * color.
 */
package com.dx168.efsmobile.quote.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.entity.SingleSelectBean;

public class PopListAdapter extends BaseRecyclerViewAdapter<SingleSelectBean> {

    /**
     * Compared with TextUtils.equals, which also treats two nulls as equal.
     */
    private String selectData = "";

    public PopListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleSelectBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.label);
        if (TextUtils.equals(selectData, item.label)){
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.common_quote_red));
        }else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.common_text_dark));
        }
    }

    /**
     * Redraws every row, because the previously highlighted row also has to lose its color.
     */
    public void setCheckedData(String data){
        selectData = data;
        notifyDataSetChanged();
    }
}
