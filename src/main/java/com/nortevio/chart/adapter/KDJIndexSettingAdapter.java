/*
 * Settings panel for the KDJ index's three integer parameters, each shown as an edit field with
 * minus and plus buttons and bounded to 2..999. The base initView calls init, which finds the
 * views, attaches bounded text watchers, wires the steppers, registers a confirm observer and
 * fills the fields from the current config. On confirm, the observer parses the three fields into
 * the shared IndexConfig and tells the change listener, and then the base class saves that config.
 * Reset only rewrites the fields with default values, so the config does not change until confirm.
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

public class KDJIndexSettingAdapter extends IndexSettingBaseAdapter {
    /**
     * These inclusive bounds are shared by the text watchers, the steppers and the empty-field
     * default applied on confirm.
     */
    private final int MinValue = 2;
    private final int MaxValue = 999;

    private AppCompatImageView ivMinus0;
    private AppCompatEditText mEtIndexValue0;
    private AppCompatImageView ivPlus0;
    private AppCompatImageView ivMinus1;
    private AppCompatEditText mEtIndexValue1;
    private AppCompatImageView ivPlus1;
    private AppCompatImageView ivMinus2;
    private AppCompatEditText mEtIndexValue2;
    private AppCompatImageView ivPlus2;

    public KDJIndexSettingAdapter(Context context, IndexConfigType indexConfigType) {
        super(context, "KDJ", indexConfigType);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.widget_index_setting_kdj;
    }

    @Override
    protected void init() {
        // Runs from the base initView after inflation, so indexSettingView is already set; each
        // lookup expects its id to exist in the KDJ layout.
        ivMinus0 = (AppCompatImageView) indexSettingView.findViewById(R.id.iv_minus0);
        mEtIndexValue0 = (AppCompatEditText) indexSettingView.findViewById(R.id.et_index_value_0);
        ivPlus0 = (AppCompatImageView) indexSettingView.findViewById(R.id.iv_plus0);
        ivMinus1 = (AppCompatImageView) indexSettingView.findViewById(R.id.iv_minus1);
        mEtIndexValue1 = (AppCompatEditText) indexSettingView.findViewById(R.id.et_index_value_1);
        ivPlus1 = (AppCompatImageView) indexSettingView.findViewById(R.id.iv_plus1);
        ivMinus2 = (AppCompatImageView) indexSettingView.findViewById(R.id.iv_minus2);
        mEtIndexValue2 = (AppCompatEditText) indexSettingView.findViewById(R.id.et_index_value_2);
        ivPlus2 = (AppCompatImageView) indexSettingView.findViewById(R.id.iv_plus2);

        // Each watcher gets the same bounds and the field it belongs to, with the maximum passed
        // before the minimum.
        mEtIndexValue0.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue0));
        mEtIndexValue1.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue1));
        mEtIndexValue2.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue2));

        initIndexSetters();
        // Registered here, during initView, so the observer exists before the confirm button can
        // be clicked and runs before the base class saves.
        registerObserver(new IndexSettingObserver() {
            @Override
            public void onConfirmClicked(IndexSettingBaseAdapter indexSettingAdapter) {
                ViewUtils.clearFocus(mEtIndexValue0);
                ViewUtils.clearFocus(mEtIndexValue1);
                ViewUtils.clearFocus(mEtIndexValue2);
                String value0 = mEtIndexValue0.getText().toString();
                String value1 = mEtIndexValue1.getText().toString();
                String value2 = mEtIndexValue2.getText().toString();
                // An empty field falls back to MinValue and is written back, so the screen matches
                // what gets stored. Example: fields empty, "9" and "3" give settings 2, 9 and 3.
                if (TextUtils.isEmpty(value0)) {
                    value0 = String.valueOf(MinValue);
                    mEtIndexValue0.setText(value0);
                }
                if (TextUtils.isEmpty(value1)) {
                    value1 = String.valueOf(MinValue);
                    mEtIndexValue1.setText(value1);
                }
                if (TextUtils.isEmpty(value2)) {
                    value2 = String.valueOf(MinValue);
                    mEtIndexValue2.setText(value2);
                }
                IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
                // Replaces the whole array, with positions 0, 1 and 2 matching the three fields in
                // order; parseInt needs each field to hold only an integer.
                indexConfig.setIndexValues(new IndexSetting[]{new IndexSetting(Integer.parseInt(value0)),
                        new IndexSetting(Integer.parseInt(value1)),
                        new IndexSetting(Integer.parseInt(value2))});
                // The listener is optional, and it is told the index name only after the config
                // already holds the new values.
                if (indexChangedListener != null) {
                    indexChangedListener.onIndexSettingChanged(indexName);
                }
            }

            @Override
            public void onCancelClicked(IndexSettingBaseAdapter indexSettingAdapter) {
                //do nothing
            }
        });

        // Fills the fields last, after the watchers are attached, so the watchers see the loaded
        // text as well.
        updateIndexValuesFromConfig();
    }

    /**
     * Wires the six buttons so that each minus/plus pair steps only its own field by one through
     * fixInvalidData, staying within 2..999.
     */
    private void initIndexSetters() {
        ViewUtils.setOnClickListener(ivMinus0, view -> {
            fixInvalidData(mEtIndexValue0, MinValue, MaxValue, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ViewUtils.setOnClickListener(ivPlus0, view -> {
            fixInvalidData(mEtIndexValue0, MinValue, MaxValue, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ViewUtils.setOnClickListener(ivMinus1, view -> {
            fixInvalidData(mEtIndexValue1, MinValue, MaxValue, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ViewUtils.setOnClickListener(ivPlus1, view -> {
            fixInvalidData(mEtIndexValue1, MinValue, MaxValue, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ViewUtils.setOnClickListener(ivMinus2, view -> {
            fixInvalidData(mEtIndexValue2, MinValue, MaxValue, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ViewUtils.setOnClickListener(ivPlus2, view -> {
            fixInvalidData(mEtIndexValue2, MinValue, MaxValue, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void resetIndexSetting() {
        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (indexConfig == null) {
            return;
        }
        IndexSetting[] indexValues = indexConfig.getDefaultIndexValues();
        updateIndexSettingView(indexValues);
    }

    /**
     * Expects at least three settings: indexes 0, 1 and 2 go to the first, second and third field.
     */
    private void updateIndexSettingView(IndexSetting[] indexValues) {
        mEtIndexValue0.setText(String.valueOf(indexValues[0].value));
        mEtIndexValue1.setText(String.valueOf(indexValues[1].value));
        mEtIndexValue2.setText(String.valueOf(indexValues[2].value));
    }

    @Override
    public void updateIndexValuesFromConfig() {
        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (indexConfig == null) {
            return;
        }
        IndexSetting[] indexValues = indexConfig.getIndexValues();
        updateIndexSettingView(indexValues);
    }
}
