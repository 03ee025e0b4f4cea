/*
 * Shows the quote settings screen: a custom toolbar titled 行情设置 whose back button finishes the
 * activity, and three entries that each open a settings fragment through NavHelper. Each entry
 * forwards this fragment's own argument bundle. Two entries also send an analytics event before
 * navigating, and every click is reported to the Sensors auto-tracker.
 */
package com.dx168.efsmobile.stock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.fragment.AvgSettingFrag;
import com.nortevio.chart.fragment.FqSettingFrag;
import com.nortevio.chart.fragment.KlineSettingFrag;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class QuoteSettingFrag extends AbsFrag {

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_setting;
    }

    @Override
    protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        // The toolbar is built here, while the click handlers are attached in parseArgument, where
        // its bundle is available to forward.
        initToolbar();
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        ViewUtils.setOnClickListener(rootView.findViewById(R.id.tv_fq_setting), view -> {
            NavHelper.launchFrag(mContext, FqSettingFrag.class.getName(), bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ViewUtils.setOnClickListener(rootView.findViewById(R.id.tv_avg_index_setting), view -> {
            SensorsAnalyticsData.track(mContext, "hqset_fssz");
            NavHelper.launchFrag(mContext, AvgSettingFrag.class.getName(), bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ViewUtils.setOnClickListener(rootView.findViewById(R.id.tv_kline_index_setting), view -> {
            SensorsAnalyticsData.track(mContext, "hqset_kxsz");
            NavHelper.launchFrag(mContext, KlineSettingFrag.class.getName(), bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initToolbar() {
        // Inflated without a parent and passed to setToolbarCustomView after its title and back
        // handler are set.
        View customView = LayoutInflater.from(mContext).inflate(R.layout.toolbar_common, null);
        DataHelper.setText((TextView) customView.findViewById(R.id.tv_title), "行情设置");
        ViewUtils.setOnClickListener(customView.findViewById(R.id.iv_toolbar_back), view -> {
            finishActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        setToolbarCustomView(customView);
    }
}
