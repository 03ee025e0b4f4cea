/*
 * Builds the volume settings panel: three numeric fields, each with its own minus and plus
 * buttons. The fields are read from and written to the IndexConfig that IndexFactory returns for
 * the name "成交量" and the given type. init finds the views, attaches range watchers, wires the step
 * buttons, registers a confirm observer, and finally loads the stored values. Only confirm writes
 * to the config; reset and reload change just the fields. Field 0, 1, 2 maps to index 0, 1, 2 of
 * the IndexSetting array.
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

/**
 * 成交量
 */
public class VolumeIndexSettingAdapter extends IndexSettingBaseAdapter {
    /**
     * This range is shared by the watchers, which take it as (max, min), and by fixInvalidData,
     * which takes it as (min, max).
     */
    private final int MinValue = 2;
    private final int MaxValue = 999;
    private AppCompatEditText mEtIndexValue0;
    private AppCompatEditText mEtIndexValue1;
    private AppCompatEditText mEtIndexValue2;
    private AppCompatImageView ivPlus0;
    private AppCompatImageView ivPlus1;
    private AppCompatImageView ivPlus2;
    private AppCompatImageView ivMinus0;
    private AppCompatImageView ivMinus1;
    private AppCompatImageView ivMinus2;

    public VolumeIndexSettingAdapter(Context context, IndexConfigType indexType) {
        super(context, "成交量", indexType);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.widget_index_setting_volume;
    }

    @Override
    protected void init() {
        // Each of the nine ids must resolve in indexSettingView, because every view is
        // dereferenced further down in init.
        ivMinus0 = (AppCompatImageView) indexSettingView.findViewById(R.id.iv_minus0);
        mEtIndexValue0 = (AppCompatEditText) indexSettingView.findViewById(R.id.et_index_value_0);
        ivPlus0 = (AppCompatImageView) indexSettingView.findViewById(R.id.iv_plus0);

        ivMinus1 = (AppCompatImageView) indexSettingView.findViewById(R.id.iv_minus1);
        mEtIndexValue1 = (AppCompatEditText) indexSettingView.findViewById(R.id.et_index_value_1);
        ivPlus1 = (AppCompatImageView) indexSettingView.findViewById(R.id.iv_plus1);

        ivMinus2 = (AppCompatImageView) indexSettingView.findViewById(R.id.iv_minus2);
        mEtIndexValue2 = (AppCompatEditText) indexSettingView.findViewById(R.id.et_index_value_2);
        ivPlus2 = (AppCompatImageView) indexSettingView.findViewById(R.id.iv_plus2);

        // The watchers are added before the final updateIndexValuesFromConfig call, so the values
        // loaded at startup pass through them too.
        mEtIndexValue0.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue0));
        mEtIndexValue1.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue1));
        mEtIndexValue2.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue2));

        initIndexSetters();

        registerObserver(new IndexSettingObserver() {
            @Override
            public void onConfirmClicked(IndexSettingBaseAdapter indexSettingAdapter) {
                // All three fields lose focus before their text is read.
                ViewUtils.clearFocus(mEtIndexValue0);
                ViewUtils.clearFocus(mEtIndexValue1);
                ViewUtils.clearFocus(mEtIndexValue2);

                String num0 = mEtIndexValue0.getText().toString();
                String num1 = mEtIndexValue1.getText().toString();
                String num2 = mEtIndexValue2.getText().toString();

                // Empty text becomes the literal 2, the same as MinValue, and is written back to
                // the field. For example, "", "", "30" are stored as 2, 2, 30.
                if (TextUtils.isEmpty(num0)) {
                    num0 = String.valueOf(2);
                    mEtIndexValue0.setText(num0);
                }
                if (TextUtils.isEmpty(num1)) {
                    num1 = String.valueOf(2);
                    mEtIndexValue1.setText(num1);
                }
                if (TextUtils.isEmpty(num2)) {
                    num2 = String.valueOf(2);
                    mEtIndexValue2.setText(num2);
                }
                // Without a config, the handler stops here: empty fields have already been filled
                // with 2, but nothing is stored and no listener is called.
                IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
                if (indexConfig == null) {
                    return;
                }

                // parseInt expects plain digits. The array order must stay num0, num1, num2 to
                // match updateIndexSettingView.
                indexConfig.setIndexValues(new IndexSetting[]{new IndexSetting(Integer.parseInt(num0)),
                        new IndexSetting(Integer.parseInt(num1)), new IndexSetting(Integer.parseInt(num2))});

                // The optional listener is called only after setIndexValues has stored the new
                // array.
                if (indexChangedListener != null) {
                    indexChangedListener.onIndexSettingChanged(indexName);
                }
            }

            @Override
            public void onCancelClicked(IndexSettingBaseAdapter indexSettingAdapter) {
            }
        });

        updateIndexValuesFromConfig();
    }

    /**
     * Each minus or plus button passes its own field, the shared bounds and a step direction to
     * fixInvalidData, then records the click with the analytics tracker.
     */
    private void initIndexSetters() {
        ViewUtils.setOnClickListener(ivMinus0, v -> {
            fixInvalidData(mEtIndexValue0, MinValue, MaxValue, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        ViewUtils.setOnClickListener(ivPlus0, v -> {
            fixInvalidData(mEtIndexValue0, MinValue, MaxValue, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        ViewUtils.setOnClickListener(ivMinus1, v -> {
            fixInvalidData(mEtIndexValue1, MinValue, MaxValue, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        ViewUtils.setOnClickListener(ivPlus1, v -> {
            fixInvalidData(mEtIndexValue1, MinValue, MaxValue, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        ViewUtils.setOnClickListener(ivMinus2, v -> {
            fixInvalidData(mEtIndexValue2, MinValue, MaxValue, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ViewUtils.setOnClickListener(ivPlus2, v -> {
            fixInvalidData(mEtIndexValue2, MinValue, MaxValue, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    protected void resetIndexSetting() {
        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (indexConfig == null) {
            return;
        }
        updateIndexSettingView(indexConfig.getDefaultIndexValues());
    }

    @Override
    public void updateIndexValuesFromConfig() {
        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (indexConfig == null) {
            return;
        }
        updateIndexSettingView(indexConfig.getIndexValues());
    }

    /**
     * The array must have at least three entries. Each setText also triggers that field's watcher.
     */
    private void updateIndexSettingView(IndexSetting[] indexSettings) {

        mEtIndexValue0.setText(String.valueOf(indexSettings[0].value));
        mEtIndexValue1.setText(String.valueOf(indexSettings[1].value));
        mEtIndexValue2.setText(String.valueOf(indexSettings[2].value));

    }

}
