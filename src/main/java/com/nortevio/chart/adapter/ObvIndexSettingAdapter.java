/*
 * Builds the settings panel for the single-value "OBV" indicator, with one field bounded by 2 and
 * 999 and a minus and a plus button. init binds the views, attaches the watcher and button
 * handlers, registers a confirm observer, and last loads the stored value. Confirm writes a
 * one-entry IndexSetting array to the config from IndexFactory and notifies the listener. Reset
 * and refresh return early when no config is found.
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

public class ObvIndexSettingAdapter extends IndexSettingBaseAdapter{
    /**
     * Lower bound, and the substitute for an empty field on confirm.
     */
    private final int MinValue = 2;
    private final int MaxValue = 999;

    private AppCompatEditText mEtIndexValue0;

    private AppCompatImageView ivMinus0;
    private AppCompatImageView ivPlus0;

    public ObvIndexSettingAdapter(Context context, IndexConfigType indexConfigType) {
        super(context, "OBV", indexConfigType);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.widget_index_setting_obv;
    }

    @Override
    protected void init() {
        ivMinus0 = indexSettingView.findViewById(R.id.iv_minus0);
        mEtIndexValue0 = indexSettingView.findViewById(R.id.et_index_value_0);
        ivPlus0 = indexSettingView.findViewById(R.id.iv_plus0);

        // The bounds are passed maximum first, then minimum.
        mEtIndexValue0.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue0));

        initIndexSetters();

        registerObserver(new IndexSettingObserver() {
            @Override
            public void onConfirmClicked(IndexSettingBaseAdapter indexSettingAdapter) {
                ViewUtils.clearFocus(mEtIndexValue0);
                String indexValue0 = mEtIndexValue0.getText().toString();
                // Blank text is replaced by MinValue so that parseInt gets a number; clearing the
                // field and confirming saves 2.
                if(TextUtils.isEmpty(indexValue0)) {
                    indexValue0 = String.valueOf(MinValue);
                    mEtIndexValue0.setText(indexValue0);
                }
                IndexConfig config = IndexFactory.getIndexConfig(indexName, indexConfigType);
                // The array holds exactly one entry, matching the single entry that
                // updateIndexSettingView reads.
                config.setIndexValues(new IndexSetting[]{new IndexSetting(Integer.parseInt(indexValue0))});
                // The listener is optional and receives only the indicator name.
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
        // Both buttons go through fixInvalidData with the same bounds, then report the click to
        // SensorsData.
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
        IndexConfig config = IndexFactory.getIndexConfig(indexName, indexConfigType);
        // When no config is found, the field keeps whatever it currently shows.
        if (config == null) {
            return;
        }
        IndexSetting[] defIndexValues = config.getDefaultIndexValues();
        updateIndexSettingView(defIndexValues);
    }

    /**
     * Reads only entry 0, so a longer array is also accepted.
     */
    private void updateIndexSettingView(IndexSetting[] indexValues) {
        mEtIndexValue0.setText(String.valueOf(indexValues[0].value));
    }

    @Override
    public void updateIndexValuesFromConfig() {
        // Called last in init, and it replaces any unconfirmed edit with the stored value.
        IndexConfig config = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (config == null) {
            return;
        }
        IndexSetting[] indexValues = config.getIndexValues();
        updateIndexSettingView(indexValues);
    }
}
