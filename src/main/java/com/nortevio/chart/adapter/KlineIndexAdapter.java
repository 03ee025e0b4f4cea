/*
 * List adapter that shows index names one per row and colours the name that matches
 * setSelectIndexName as selected. The constructor works out once whether the list holds any VIP
 * index. Every row then uses that flag to decide how the VIP icon and the side spacers are shown.
 */
package com.nortevio.chart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.config.ChartConstants;

import java.util.List;

public class KlineIndexAdapter extends BaseAdapter {
    private final List<String> indexs;
    private final LayoutInflater inflater;
    private String klineIndexName;

    private final boolean hasVipIndex;

    public KlineIndexAdapter(Context context, List<String> data) {
        // The list is held, not copied, and hasVipIndex is not recomputed if its contents change
        // later.
        indexs = data;
        inflater = LayoutInflater.from(context);
        hasVipIndex = hasVipIndex();
    }

    @Override
    public int getCount() {
        return indexs == null ? 0 : indexs.size();
    }

    @Override
    public String getItem(int position) {
        return ArrayUtils.isEmpty(indexs) ? "" : indexs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are reused when the list view passes one back, so every visible property is set
            // again below.
            convertView = inflater.inflate(R.layout.item_kline_index, parent, false);
        }

        TextView tvIndexName = (TextView) convertView.findViewById(R.id.tv_index_name);
        final String sIndexName = ArrayUtils.getItem(indexs, position);

        // VIP rows show the icon. Other rows hide it as INVISIBLE when some VIP exists, which
        // keeps their names aligned with VIP rows, and as GONE when none does.
        ViewUtils.setVisibility(convertView.findViewById(R.id.iv_index),
                ChartConstants.ALL_VIP_INDEX.contains(sIndexName) ? View.VISIBLE : hasVipIndex ? View.INVISIBLE : View.GONE);
        // The spacers appear only in lists that contain no VIP index.
        ViewUtils.setVisibility(convertView.findViewById(R.id.spaceLeft), hasVipIndex ? View.GONE : View.VISIBLE);
        ViewUtils.setVisibility(convertView.findViewById(R.id.spaceRight), hasVipIndex ? View.GONE : View.VISIBLE);

        DataHelper.setTextColorResId(tvIndexName, TextUtils.equals(klineIndexName, sIndexName) ? R.color.color_index_list_select : R.color.color_index_list_unselect);
        DataHelper.setText(tvIndexName, sIndexName);
        return convertView;
    }


    public String getKlineIndexName() {
        return klineIndexName;
    }

    public void setSelectIndexName(String klineIndexName) {
        this.klineIndexName = klineIndexName;
    }

    public boolean hasVipIndex() {
        if (ArrayUtils.isEmpty(indexs)) {
            return false;
        }

        for (String index : indexs) {
            if (ChartConstants.ALL_VIP_INDEX.contains(index)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks every entry, VIP or not, and returns true as soon as any non-empty name has more than
     * five characters.
     */
    public boolean vipIndexLengthMoreFive() {
        if (ArrayUtils.isEmpty(indexs)) {
            return false;
        }

        for (String index : indexs) {
            if (!TextUtils.isEmpty(index) && index.length() > 5) {
                return true;
            }
        }

        return false;
    }
}
