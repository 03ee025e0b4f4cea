/*
 * Backs the BIAS settings panel, which edits three integer parameters through three text fields,
 * each with its own minus and plus buttons. init binds the views, adds a range watcher to each
 * field, wires the buttons, registers a confirm observer and then loads the stored values. Values
 * reach the config only on confirm. There, empty fields fall back to the minimum, and the three
 * numbers are written in field order before the change listener is told.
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

public class BiasIndexSettingAdapter extends IndexSettingBaseAdapter {

    private AppCompatImageView ivMinus0;
    private AppCompatEditText mEtIndexValue0;
    private AppCompatImageView ivPlus0;
    private AppCompatImageView ivMinus1;
    private AppCompatEditText mEtIndexValue1;
    private AppCompatImageView ivPlus1;
    private AppCompatImageView ivMinus2;
    private AppCompatEditText mEtIndexValue2;
    private AppCompatImageView ivPlus2;

    /**
     * These bounds are shared by all three fields. The watchers receive them as (max, min), while
     * fixInvalidData takes (min, max), so keep the argument order when editing either call.
     */
    private final int MinValue = 2;
    private final int MaxValue = 999;

    public BiasIndexSettingAdapter(Context context, IndexConfigType configType) {
        super(context, "BIAS", configType);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.widget_index_setting_bias;
    }

    /**
     * Every lookup below reads from indexSettingView, so it must already be inflated when init
     * runs.
     */
    @Override
    protected void init() {
        ivMinus0 = indexSettingView.findViewById(R.id.iv_minus0);
        mEtIndexValue0 = indexSettingView.findViewById(R.id.et_index_value_0);
        ivPlus0 = indexSettingView.findViewById(R.id.iv_plus0);
        ivMinus1 = indexSettingView.findViewById(R.id.iv_minus1);
        mEtIndexValue1 = indexSettingView.findViewById(R.id.et_index_value_1);
        ivPlus1 = indexSettingView.findViewById(R.id.iv_plus1);
        ivMinus2 = indexSettingView.findViewById(R.id.iv_minus2);
        mEtIndexValue2 = indexSettingView.findViewById(R.id.et_index_value_2);
        ivPlus2 = indexSettingView.findViewById(R.id.iv_plus2);
        mEtIndexValue0.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue0));
        mEtIndexValue1.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue1));
        mEtIndexValue2.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue2));
        initIndexSetters();
        registerObserver(new IndexSettingObserver() {
            // Normalises and saves the fields. An empty field becomes MinValue both in the saved
            // array and on screen, so clearing a field stores 2. The array keeps the order field
            // 0, 1, 2.
            @Override
            public void onConfirmClicked(IndexSettingBaseAdapter indexSettingAdapter) {
                ViewUtils.clearFocus(mEtIndexValue0);
                ViewUtils.clearFocus(mEtIndexValue1);
                ViewUtils.clearFocus(mEtIndexValue2);
                String indexValue0 = mEtIndexValue0.getText().toString();
                String indexValue1 = mEtIndexValue1.getText().toString();
                String indexValue2 = mEtIndexValue2.getText().toString();

                if (TextUtils.isEmpty(indexValue0)) {
                    indexValue0 = String.valueOf(MinValue);
                    mEtIndexValue0.setText(indexValue0);
                }
                if (TextUtils.isEmpty(indexValue1)) {
                    indexValue1 = String.valueOf(MinValue);
                    mEtIndexValue1.setText(indexValue1);
                }
                if (TextUtils.isEmpty(indexValue2)) {
                    indexValue2 = String.valueOf(MinValue);
                    mEtIndexValue2.setText(indexValue2);
                }
                IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
                // Without a config the method stops here, after the fields have already been
                // filled, and no listener is notified.
                if (indexConfig == null) return;
                // Each string is parsed as a decimal int; an empty string was replaced above, so
                // it never reaches parseInt.
                indexConfig.setIndexValues(new IndexSetting[] {
                        new IndexSetting(Integer.parseInt(indexValue0)),
                        new IndexSetting(Integer.parseInt(indexValue1)),
                        new IndexSetting(Integer.parseInt(indexValue2))
                });
                if (indexChangedListener != null) indexChangedListener.onIndexSettingChanged(indexName);
            }

            // Cancel does nothing, so unconfirmed text stays in the fields until a reset or the
            // next load.
            @Override
            public void onCancelClicked(IndexSettingBaseAdapter indexSettingAdapter) {

            }
        });
        // Runs after the watchers are attached, so the text set from the config passes through
        // them too.
        updateIndexValuesFromConfig();
    }

    /**
     * Each button passes its own field, the shared 2 to 999 bounds and a direction constant to the
     * base-class fixInvalidData, then reports the click to the analytics helper.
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

    /**
     * Shows the config's defaults in the fields without saving them; they reach the config only if
     * confirm follows.
     */
    @Override
    protected void resetIndexSetting() {
        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (indexConfig == null) return;
        updateIndexSettingView(indexConfig.getDefaultIndexValues());
    }

    /**
     * Reads entries 0 to 2, so the array must hold at least three settings; field i shows the
     * value of entry i.
     */
    private void updateIndexSettingView(IndexSetting[] indexValues) {
        mEtIndexValue0.setText(String.valueOf(indexValues[0].value));
        mEtIndexValue1.setText(String.valueOf(indexValues[1].value));
        mEtIndexValue2.setText(String.valueOf(indexValues[2].value));
    }

    /**
     * Loads the currently stored values rather than the defaults used by reset; a missing config
     * leaves the fields unchanged.
     */
    @Override
    public void updateIndexValuesFromConfig() {
        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (indexConfig == null) return;
        updateIndexSettingView(indexConfig.getIndexValues());
    }

}
