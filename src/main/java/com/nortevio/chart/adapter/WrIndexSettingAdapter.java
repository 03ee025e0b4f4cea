/*
 * Provides a settings panel for one integer index parameter, edited through a text field with
 * minus and plus buttons, with bounds 2 and 100 passed to its helpers. init binds the views,
 * attaches a text watcher given those bounds, wires the buttons and registers a confirm observer,
 * then loads the stored value from the config that IndexFactory returns. On confirm the field text
 * is parsed and stored in that config as a single IndexSetting before the change listener is told.
 * Reset and reload both go through updateIndexSettingView, which shows only the first setting.
 */
package com.nortevio.chart.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.index.IndexConfig;
import com.nortevio.chart.index.IndexConfigType;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.index.IndexSetting;
import com.nortevio.chart.util.MyTextWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WrIndexSettingAdapter extends IndexSettingBaseAdapter {
    /**
     * These bounds go to the text watcher and to fixInvalidData, and MinValue also replaces an
     * empty field on confirm.
     */
    private final int MinValue;
    private final int MaxValue;

    private AppCompatImageView ivMinus0;
    private AppCompatEditText mEtIndexValue0;
    private AppCompatImageView ivPlus0;


    public WrIndexSettingAdapter(Context context, IndexConfigType indexConfigType) {
        super(context, "WR", indexConfigType);
        MinValue = 2;
        MaxValue = 100;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.widget_index_setting_wr;
    }


    @Override
    protected void init() {
        ivMinus0 = indexSettingView.findViewById(R.id.iv_minus0);
        mEtIndexValue0 = indexSettingView.findViewById(R.id.et_index_value_0);
        ivPlus0 = indexSettingView.findViewById(R.id.iv_plus0);

        // The watcher is added before updateIndexValuesFromConfig runs at the end of init, so the
        // value loaded from the config also passes through it.
        mEtIndexValue0.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue0));

        initIndexSetters();

        registerObserver(new IndexSettingObserver() {
            @Override
            public void onConfirmClicked(IndexSettingBaseAdapter indexSettingAdapter) {
                ViewUtils.clearFocus(mEtIndexValue0);
                String indexValue0 = mEtIndexValue0.getText().toString();

                // An empty field falls back to the minimum value
                if (TextUtils.isEmpty(indexValue0)) {
                    indexValue0 = String.valueOf(MinValue);
                    // Writing the value back keeps the screen matching what gets saved: empty text
                    // becomes "2" in both the field and the config.
                    mEtIndexValue0.setText(indexValue0);
                }

                IndexConfig indexConfig = IndexFactory.getIndexConfig(WrIndexSettingAdapter.this.indexName, indexConfigType);
                // With no config, nothing is stored and the change listener is not notified.
                if (indexConfig == null) return;

                // parseInt throws on text that is not an integer. The value is stored as a
                // one-element array, which matches updateIndexSettingView reading only index 0.
                indexConfig.setIndexValues(new IndexSetting[]{
                        new IndexSetting(Integer.parseInt(indexValue0))
                });

                if (indexChangedListener != null) {
                    indexChangedListener.onIndexSettingChanged(WrIndexSettingAdapter.this.indexName);
                }
            }

            @Override
            public void onCancelClicked(IndexSettingBaseAdapter indexSettingAdapter) {

            }
        });

        // This runs last, after the views are bound, so the field starts out showing the stored
        // value.
        updateIndexValuesFromConfig();
    }

    private void initIndexSetters() {

        // Each button passes the field, both bounds and a direction constant to the base class's
        // fixInvalidData, then reports the click to the analytics auto-track helper.
        ViewUtils.setOnClickListener(ivMinus0, v -> {
            fixInvalidData(mEtIndexValue0, MinValue, MaxValue, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ViewUtils.setOnClickListener(ivPlus0, v -> {
            fixInvalidData(mEtIndexValue0, MinValue, MaxValue, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    protected void resetIndexSetting() {
        // Only the field is changed to the config's defaults. They are not stored until confirm
        // reads the field again.
        IndexConfig config = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (config == null) return;
        updateIndexSettingView(config.getDefaultIndexValues());
    }

    /**
     * Precondition: the array has at least one element; only element 0 is shown.
     */
    private void updateIndexSettingView(IndexSetting[] indexSettings) {
        mEtIndexValue0.setText(String.valueOf(indexSettings[0].value));
    }

    @Override
    public void updateIndexValuesFromConfig() {
        IndexConfig config = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (config == null) return;
        updateIndexSettingView(config.getIndexValues());
    }
}
