/*
 * Provides a settings screen with two mutually exclusive image toggles, ivQfq and ivBfq, backed by
 * the first IndexSetting of the KLINE config named indexName. The stored config is loaded into the
 * toggles when the fragment starts. Tapping the unselected toggle flips both selections, then
 * saveSetting turns the selection back into a value. That value is written to the in-memory config
 * and to preferences, and a RefreshFqEvent is posted. The fragment registers with BusProvider in
 * parseArgument and unregisters in onDestroy, so the two calls stay paired.
 */
package com.nortevio.chart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.ChartEvent;
import com.nortevio.chart.R;
import com.nortevio.chart.index.FqConfig;
import com.nortevio.chart.index.IndexConfig;
import com.nortevio.chart.index.IndexConfigType;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.index.IndexSetting;
import com.nortevio.chart.util.PreferencesUtil;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FqSettingFrag extends AbsFrag {
    /**
     * Key used both to look up the KLINE config and to save its setting in preferences.
     */
    private final String indexName = "复权";

    private AppCompatImageView ivQfq;
    private AppCompatImageView ivBfq;

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_index_setting_fq;
    }

    @Override
    protected void stepAllViews(View view, Bundle savedInstanceState) {
        initToolbar();
        ivQfq = view.findViewById(R.id.iv_qfq);
        ivBfq = view.findViewById(R.id.iv_bfq);
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        // Registration here is paired with the unregister in onDestroy.
        BusProvider.getInstance().register(this);
        updateIndexValuesFromConfig();

        ViewUtils.setOnClickListener(ivQfq, v -> {
            // Tapping the toggle that is already selected changes nothing and saves nothing; only
            // the click is tracked.
            if (ViewUtils.isSelected(ivQfq)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ViewUtils.setSelected(ivQfq, true);
            ViewUtils.setSelected(ivBfq, false);
            // Called after both selections are updated, because saveSetting reads ivQfq's selected
            // state to pick the value.
            saveSetting();
            SensorsAnalyticsData.track(mContext, "hqset_fqlx",
                    new JsonObjBuilder().withParam("type", "qfq").build());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ViewUtils.setOnClickListener(ivBfq, v -> {
            if (ViewUtils.isSelected(ivBfq)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ViewUtils.setSelected(ivQfq, false);
            ViewUtils.setSelected(ivBfq, true);
            saveSetting();
            SensorsAnalyticsData.track(mContext, "hqset_fqlx",
                    new JsonObjBuilder().withParam("type", "bfq").build());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void updateIndexValuesFromConfig() {
        IndexConfig config = IndexFactory.getIndexConfig(indexName, IndexConfigType.KLINE);
        if (config == null) {
            return;
        }
        IndexSetting[] settings = config.getIndexValues();
        updateIndexSettingView(settings);
    }

    private void updateIndexSettingView(IndexSetting[] settings) {
        // Uses only settings[0], which must exist; a value equal to neither constant leaves both
        // toggles unselected.
        ViewUtils.setSelected(ivQfq, settings[0].value == FqConfig.QFQ_VALUE);
        ViewUtils.setSelected(ivBfq, settings[0].value == FqConfig.BFQ_VALUE);
    }

    public void saveSetting() {
        IndexConfig config = IndexFactory.getIndexConfig(indexName, IndexConfigType.KLINE);
        if (config == null) {
            return;
        }
        IndexSetting[] settings = new IndexSetting[1];
        // Only ivQfq's state decides the value: selected gives QFQ_VALUE, anything else gives
        // BFQ_VALUE.
        settings[0] = new IndexSetting(ViewUtils.isSelected(ivQfq) ? FqConfig.QFQ_VALUE : FqConfig.BFQ_VALUE);

        // If config was null, the method has already returned, so nothing is saved and no event is
        // posted.
        config.setIndexValues(settings);
        PreferencesUtil.saveKlineIndexSetting(mContext, indexName, settings);
        ChartEvent.RefreshFqEvent refreshFqEvent = new ChartEvent.RefreshFqEvent();
        BusProvider.getInstance().post(refreshFqEvent);
    }

    private void initToolbar() {
        View toolbarLayout = LayoutInflater.from(mContext).inflate(R.layout.toolbar_common, null);
        TextView tvTitle = toolbarLayout.findViewById(R.id.tv_title);
        DataHelper.setText(tvTitle, "复权设置");
        ViewUtils.setOnClickListener(toolbarLayout.findViewById(R.id.iv_toolbar_back), v -> {
            finishActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setToolbarCustomView(toolbarLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }
}
