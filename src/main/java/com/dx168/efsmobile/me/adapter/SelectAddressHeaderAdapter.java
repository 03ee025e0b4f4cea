/*
 * Shows each string item as a hot-city name in the layout given to the constructor. A tap on the
 * item's row layout passes that string to the registered listener and is recorded by the analytics
 * helper.
 */
package com.dx168.efsmobile.me.adapter;

import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SelectAddressHeaderAdapter extends BaseRecyclerViewAdapter<String> {

    private OnHotCityClickListener onHotCityClickListener;

    public SelectAddressHeaderAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, final String bean) {
        TextView tvName = (TextView) holder.getView(R.id.tv_hot_city_name);
        tvName.setText(bean);
        // The lambda captures the bound string, so a tap reports the name shown at bind time.
        // Nothing happens beyond tracking if no listener is set.
        holder.getView(R.id.ll_hot_city).setOnClickListener(v -> {
            if (onHotCityClickListener != null) {
                onHotCityClickListener.OnHotCityClick(bean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnHotCityClickListener(OnHotCityClickListener onHotCityClickListener) {
        this.onHotCityClickListener = onHotCityClickListener;
    }

    public interface OnHotCityClickListener {
        void OnHotCityClick(String cityName);
    }
}
