/*
 * Backs the BOLL settings panel, which edits two integer parameters with different ranges: field 0
 * accepts 2 to 999 and field 1 accepts 1 to 100. The flow matches the BIAS adapter: init binds
 * views, attaches a range watcher per field, wires the minus and plus buttons, registers a confirm
 * observer and then loads the stored values. Only confirm writes to the config; reset and load
 * only fill the fields.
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

public class BollIndexSettingAdapter extends IndexSettingBaseAdapter {

    private AppCompatImageView ivMinus0;
    private AppCompatEditText mEtIndexValue0;
    private AppCompatImageView ivPlus0;
    private AppCompatImageView ivMinus1;
    private AppCompatEditText mEtIndexValue1;
    private AppCompatImageView ivPlus1;

    /**
     * Each field has its own pair of bounds, and every watcher, button and empty-field fallback
     * must use the pair that belongs to its field.
     */
    private final int MinValue0 = 2;
    private final int MaxValue0 = 999;
    private final int MinValue1 = 1;
    private final int MaxValue1 = 100;

    public BollIndexSettingAdapter(Context context, IndexConfigType configType) {
        super(context, "BOLL", configType);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.widget_index_setting_boll;
    }

    @Override
    protected void init() {
        ivMinus0 = indexSettingView.findViewById(R.id.iv_minus0);
        mEtIndexValue0 = indexSettingView.findViewById(R.id.et_index_value_0);
        ivPlus0 = indexSettingView.findViewById(R.id.iv_plus0);
        ivMinus1 = indexSettingView.findViewById(R.id.iv_minus1);
        mEtIndexValue1 = indexSettingView.findViewById(R.id.et_index_value_1);
        ivPlus1 = indexSettingView.findViewById(R.id.iv_plus1);
        // MyTextWatcher takes the maximum first, unlike fixInvalidData below, which takes the
        // minimum first.
        mEtIndexValue0.addTextChangedListener(new MyTextWatcher(MaxValue0, MinValue0, mEtIndexValue0));
        mEtIndexValue1.addTextChangedListener(new MyTextWatcher(MaxValue1, MinValue1, mEtIndexValue1));
        initIndexSetters();
        registerObserver(new IndexSettingObserver() {
            // An empty field falls back to its own minimum, so clearing both fields stores 2 and
            // 1. The array is written as field 0 then field 1, and the listener hears of it only
            // when a config exists.
            @Override
            public void onConfirmClicked(IndexSettingBaseAdapter indexSettingAdapter) {
                ViewUtils.clearFocus(mEtIndexValue0);
                ViewUtils.clearFocus(mEtIndexValue1);
                String indexValue0 = mEtIndexValue0.getText().toString();
                String indexValue1 = mEtIndexValue1.getText().toString();
                if (TextUtils.isEmpty(indexValue0)) {
                    indexValue0 = String.valueOf(MinValue0);
                    mEtIndexValue0.setText(indexValue0);
                }

                if (TextUtils.isEmpty(indexValue1)) {
                    indexValue1 = String.valueOf(MinValue1);
                    mEtIndexValue1.setText(indexValue1);
                }

                IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
                if (indexConfig == null) return;
                indexConfig.setIndexValues(new IndexSetting[] {
                        new IndexSetting(Integer.parseInt(indexValue0)),
                        new IndexSetting(Integer.parseInt(indexValue1))
                });
                if (indexChangedListener != null) indexChangedListener.onIndexSettingChanged(indexName);
            }

            // Cancel keeps unconfirmed edits on screen; nothing is reverted.
            @Override
            public void onCancelClicked(IndexSettingBaseAdapter indexSettingAdapter) {

            }
        });
        updateIndexValuesFromConfig();
    }

    /**
     * Buttons for field 0 pass the 2 to 999 bounds and those for field 1 pass 1 to 100, each with
     * a direction constant, before the click is reported to the analytics helper.
     */
    private void initIndexSetters() {
        ViewUtils.setOnClickListener(ivMinus0, v -> {
            fixInvalidData(mEtIndexValue0, MinValue0, MaxValue0, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ViewUtils.setOnClickListener(ivPlus0, v -> {
            fixInvalidData(mEtIndexValue0, MinValue0, MaxValue0, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ViewUtils.setOnClickListener(ivMinus1, v -> {
            fixInvalidData(mEtIndexValue1, MinValue1, MaxValue1, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ViewUtils.setOnClickListener(ivPlus1, v -> {
            fixInvalidData(mEtIndexValue1, MinValue1, MaxValue1, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Puts the defaults into the fields only; the config keeps its values until confirm.
     */
    @Override
    protected void resetIndexSetting() {
        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (indexConfig == null) return;
        updateIndexSettingView(indexConfig.getDefaultIndexValues());
    }

    /**
     * Needs at least two entries and maps entry i to field i.
     */
    private void updateIndexSettingView(IndexSetting[] indexValues) {
        mEtIndexValue0.setText(String.valueOf(indexValues[0].value));
        mEtIndexValue1.setText(String.valueOf(indexValues[1].value));
    }

    /**
     * Fills the fields with the stored values; without a config the fields keep their text.
     */
    @Override
    public void updateIndexValuesFromConfig() {
        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (indexConfig == null) return;
        updateIndexSettingView(indexConfig.getIndexValues());
    }

}
