/*
 * Builds the settings panel for the three-value "MACD" indicator, with three numeric fields that
 * each have a minus and a plus button, all bounded by 2 and 999. init binds the views, gives each
 * field a MyTextWatcher and each button a fixInvalidData call, registers a confirm observer, and
 * finally loads the stored values from the IndexConfig that IndexFactory returns for this name and
 * config type. On confirm, blank fields become the minimum, and the three numbers are written back
 * to the config as IndexSetting entries. The change listener is then told the indicator name.
 * resetIndexSetting only shows the config's default values in the fields and stores nothing.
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

public class MacdIndexSettingAdapter extends IndexSettingBaseAdapter {
    /**
     * Lower bound for every field, and also the value put into a field that is left empty on
     * confirm.
     */
    private final int MinValue = 2;
    /**
     * Upper bound handed to the text watchers and to every stepper button.
     */
    private final int MaxValue = 999;

    /**
     * Fields 0, 1 and 2 map by position to entries 0, 1 and 2 of the config's IndexSetting array,
     * both when values are shown and when they are saved.
     */
    private AppCompatEditText mEtIndexValue0;
    private AppCompatEditText mEtIndexValue1;
    private AppCompatEditText mEtIndexValue2;

    /**
     * Stepper buttons; the digit in each name matches the field the button adjusts.
     */
    private AppCompatImageView ivMinus0;
    private AppCompatImageView ivMinus1;
    private AppCompatImageView ivMinus2;
    private AppCompatImageView ivPlus0;
    private AppCompatImageView ivPlus1;
    private AppCompatImageView ivPlus2;

    public MacdIndexSettingAdapter(Context context, IndexConfigType indexConfigType) {
        super(context, "MACD", indexConfigType);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.widget_index_setting_macd;
    }

    @Override
    protected void init() {
        // Views must be found before listeners are attached and before updateIndexValuesFromConfig
        // writes text into them, which is why that call comes last in init.
        ivMinus0 = indexSettingView.findViewById(R.id.iv_minus0);
        mEtIndexValue0 = indexSettingView.findViewById(R.id.et_index_value_0);
        ivPlus0 = indexSettingView.findViewById(R.id.iv_plus0);

        ivMinus1 = indexSettingView.findViewById(R.id.iv_minus1);
        mEtIndexValue1 = indexSettingView.findViewById(R.id.et_index_value_1);
        ivPlus1 = indexSettingView.findViewById(R.id.iv_plus1);

        ivMinus2 = indexSettingView.findViewById(R.id.iv_minus2);
        mEtIndexValue2 = indexSettingView.findViewById(R.id.et_index_value_2);
        ivPlus2 = indexSettingView.findViewById(R.id.iv_plus2);

        // MyTextWatcher takes the maximum before the minimum, the reverse of the order
        // fixInvalidData uses.
        mEtIndexValue0.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue0));
        mEtIndexValue1.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue1));
        mEtIndexValue2.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue2));

        initIndexSetters();

        // Cancel does nothing, so unconfirmed edits stay in the fields until the next refresh from
        // the config or a reset.
        registerObserver(new IndexSettingObserver() {
            @Override
            public void onConfirmClicked(IndexSettingBaseAdapter indexSettingAdapter) {
                ViewUtils.clearFocus(mEtIndexValue0);
                ViewUtils.clearFocus(mEtIndexValue1);
                ViewUtils.clearFocus(mEtIndexValue2);
                String indexValue0 = mEtIndexValue0.getText().toString();
                String indexValue1 = mEtIndexValue1.getText().toString();
                String indexValue2 = mEtIndexValue2.getText().toString();
                // An empty field would make Integer.parseInt throw, so it is replaced by MinValue,
                // and the field is updated to show it; a blank second field, for example, is saved
                // as 2.
                if(TextUtils.isEmpty(indexValue0)) {
                    indexValue0 = String.valueOf(MinValue);
                    mEtIndexValue0.setText(indexValue0);
                }
                if(TextUtils.isEmpty(indexValue1)) {
                    indexValue1 = String.valueOf(MinValue);
                    mEtIndexValue1.setText(indexValue1);
                }
                if(TextUtils.isEmpty(indexValue2)) {
                    indexValue2 = String.valueOf(MinValue);
                    mEtIndexValue2.setText(indexValue2);
                }
                // Without a config the method returns after the blank fields were already filled
                // in, and the listener is not called.
                IndexConfig config = IndexFactory.getIndexConfig(indexName, indexConfigType);
                if (config == null) {
                    return;
                }
                // Only emptiness is handled above, so parseInt relies on each field holding
                // digits; values are stored in field order 0, 1, 2.
                config.setIndexValues(new IndexSetting[]{new IndexSetting(Integer.parseInt(indexValue0)),
                        new IndexSetting(Integer.parseInt(indexValue1)),
                        new IndexSetting(Integer.parseInt(indexValue2))});

                // The listener is optional and receives only the indicator name, not the new
                // values.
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


    private void initIndexSetters() {
        // Each button passes its own field with the shared bounds, and TYPE_MINUS or TYPE_PLUS
        // tells fixInvalidData which button was pressed; the click is then reported to
        // SensorsData.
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
        // Only the fields change here; the config keeps its current values until a confirm writes
        // the fields back.
        IndexConfig config = IndexFactory.getIndexConfig(indexName, indexConfigType);
        IndexSetting[] defIndexValues = config.getDefaultIndexValues();
        updateIndexSettingView(defIndexValues);
    }

    /**
     * Expects an array of at least three entries; entry i fills field i.
     */
    private void updateIndexSettingView(IndexSetting[] indexValues) {
        mEtIndexValue0.setText(String.valueOf(indexValues[0].value));
        mEtIndexValue1.setText(String.valueOf(indexValues[1].value));
        mEtIndexValue2.setText(String.valueOf(indexValues[2].value));
    }

    @Override
    public void updateIndexValuesFromConfig() {
        // Runs at the end of init and can be called from outside to refresh the panel, and it
        // overwrites any unconfirmed edits.
        IndexConfig config = IndexFactory.getIndexConfig(indexName, indexConfigType);
        IndexSetting[] indexValues = config.getIndexValues();
        updateIndexSettingView(indexValues);
    }
}
