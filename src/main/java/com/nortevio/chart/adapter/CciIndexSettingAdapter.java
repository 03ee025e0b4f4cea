/*
 * Backs the CCI settings panel, which edits a single integer parameter bounded to 2 to 999 through
 * one text field with minus and plus buttons. init binds the views, attaches the range watcher,
 * wires the buttons, registers a confirm observer and loads the stored value last, so that text
 * also passes through the watcher. Confirm is the only path that writes to the config, and it
 * writes a one-element array.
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

public class CciIndexSettingAdapter extends IndexSettingBaseAdapter {

    private AppCompatImageView ivMinus0;
    private AppCompatEditText mEtIndexValue0;
    private AppCompatImageView ivPlus0;

    /**
     * These bounds are passed to MyTextWatcher as (max, min) and to fixInvalidData as (min, max).
     */
    private final int MinValue = 2;
    private final int MaxValue = 999;

    public CciIndexSettingAdapter(Context context, IndexConfigType configType) {
        super(context, "CCI", configType);
    }

    @Override
    protected void init() {
        ivMinus0 = indexSettingView.findViewById(R.id.iv_minus0);
        ivPlus0 = indexSettingView.findViewById(R.id.iv_plus0);
        mEtIndexValue0 = indexSettingView.findViewById(R.id.et_index_value_0);
        mEtIndexValue0.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue0));
        initIndexSetters();
        registerObserver(new IndexSettingObserver() {
            // A blank field is saved as 2 and shown as 2; the listener is notified only after the
            // value is stored in an existing config.
            @Override
            public void onConfirmClicked(IndexSettingBaseAdapter indexSettingAdapter) {
                ViewUtils.clearFocus(mEtIndexValue0);
                String indexValue0 = mEtIndexValue0.getText().toString();
                if (TextUtils.isEmpty(indexValue0)) {
                    indexValue0 = String.valueOf(MinValue);
                    mEtIndexValue0.setText(indexValue0);
                }
                IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
                if (indexConfig == null) return;
                indexConfig.setIndexValues(new IndexSetting[] {new IndexSetting(Integer.parseInt(indexValue0))});
                if (indexChangedListener != null) indexChangedListener.onIndexSettingChanged(indexName);
            }

            // Cancel leaves the edited text and the config untouched.
            @Override
            public void onCancelClicked(IndexSettingBaseAdapter indexSettingAdapter) {

            }
        });
        updateIndexValuesFromConfig();
    }

    /**
     * Both buttons pass the field, the 2 to 999 bounds and a direction constant to fixInvalidData,
     * then report the click to the analytics helper.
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
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.widget_index_setting_cci;
    }

    /**
     * Shows the default in the field without saving it.
     */
    @Override
    protected void resetIndexSetting() {
        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (indexConfig == null) return;
        updateIndexSettingView(indexConfig.getDefaultIndexValues());
    }

    /**
     * Shows the stored value; a missing config leaves the field as it is.
     */
    @Override
    public void updateIndexValuesFromConfig() {
        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (indexConfig == null) return;
        updateIndexSettingView(indexConfig.getIndexValues());
    }

    /**
     * Reads only entry 0, so the array needs at least one entry.
     */
    private void updateIndexSettingView(IndexSetting[] indexValues) {
        mEtIndexValue0.setText(String.valueOf(indexValues[0].value));
    }

}
