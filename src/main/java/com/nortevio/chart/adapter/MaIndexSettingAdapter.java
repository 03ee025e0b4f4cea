/*
 * Builds the MA indicator settings panel: eight rows, each with a minus button, a numeric field
 * and a toggle, bound to slots 0 to 7 of one IndexSetting array. init binds the widgets, adds
 * range-limiting text watchers and plus/minus click handlers, registers a confirm observer and
 * then fills the rows from the stored config. On confirm, empty fields become "1", the eight
 * value/toggle pairs are written back through the IndexConfig that IndexFactory returns for this
 * indicator name and config type, and the change listener is told. resetIndexSetting and
 * updateIndexValuesFromConfig go the other way, copying default or saved settings into the rows.
 */
package com.nortevio.chart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ToggleButton;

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
 * Row n of the layout maps to array slot n in every read and write here, so adding or reordering a
 * row means changing init, the confirm handler, initIndexSetters and updateIndexSettingView
 * together.
 */
public class MaIndexSettingAdapter extends IndexSettingBaseAdapter {

    /**
     * Widgets for row 0; each later block of four fields repeats the same pattern for rows 1 to 7.
     */
    private AppCompatImageView ivMinus0;
    private AppCompatEditText mEtIndexValue0;
    private AppCompatImageView ivPlus0;
    private ToggleButton mTgSwitch0;
    private AppCompatImageView ivMinus1;
    private AppCompatEditText mEtIndexValue1;
    private AppCompatImageView ivPlus1;
    private ToggleButton mTgSwitch1;
    private AppCompatImageView ivMinus2;
    private AppCompatEditText mEtIndexValue2;
    private AppCompatImageView ivPlus2;
    private ToggleButton mTgSwitch2;
    private AppCompatImageView ivMinus3;
    private AppCompatEditText mEtIndexValue3;
    private AppCompatImageView ivPlus3;
    private ToggleButton mTgSwitch3;
    private AppCompatImageView ivMinus4;
    private AppCompatEditText mEtIndexValue4;
    private AppCompatImageView ivPlus4;
    private ToggleButton mTgSwitch4;
    private AppCompatImageView ivMinus5;
    private AppCompatEditText mEtIndexValue5;
    private AppCompatImageView ivPlus5;
    private ToggleButton mTgSwitch5;
    private AppCompatImageView ivMinus6;
    private AppCompatEditText mEtIndexValue6;
    private AppCompatImageView ivPlus6;
    private ToggleButton mTgSwitch6;
    private AppCompatImageView ivMinus7;
    private AppCompatEditText mEtIndexValue7;
    private AppCompatImageView ivPlus7;
    private ToggleButton mTgSwitch7;
    /**
     * Inclusive bounds for every row, 1 to 999, shared by the text watchers and the plus/minus
     * handlers; the confirm handler's fallback of 1 is a separate literal, so it does not follow a
     * change here.
     */
    private final int MinValue = 1;
    private final int MaxValue = 999;

    /**
     * "MA" becomes indexName, the key passed to IndexFactory for every config lookup and the name
     * reported to the change listener.
     */
    public MaIndexSettingAdapter(Context context, IndexConfigType indexConfigType) {
        super(context, "MA", indexConfigType);
    }

    @Override
    protected int getLayoutRes() {
        // This layout must define iv_minusN, et_index_value_N, iv_plusN and tb_switch_N for N from
        // 0 to 7, because init looks each one up by id.
        return R.layout.widget_index_setting_ma;
    }

    @Override
    protected void init() {
        // All 32 widgets are looked up in indexSettingView first; every later step in init and
        // every other method dereferences these fields, so this binding must come first.
        ivMinus0 = indexSettingView.findViewById(R.id.iv_minus0);
        mEtIndexValue0 = indexSettingView.findViewById(R.id.et_index_value_0);
        ivPlus0 = indexSettingView.findViewById(R.id.iv_plus0);
        mTgSwitch0 = indexSettingView.findViewById(R.id.tb_switch_0);
        ivMinus1 = indexSettingView.findViewById(R.id.iv_minus1);
        mEtIndexValue1 = indexSettingView.findViewById(R.id.et_index_value_1);
        ivPlus1 = indexSettingView.findViewById(R.id.iv_plus1);
        mTgSwitch1 = indexSettingView.findViewById(R.id.tb_switch_1);
        ivMinus2 = indexSettingView.findViewById(R.id.iv_minus2);
        mEtIndexValue2 = indexSettingView.findViewById(R.id.et_index_value_2);
        ivPlus2 = indexSettingView.findViewById(R.id.iv_plus2);
        mTgSwitch2 = indexSettingView.findViewById(R.id.tb_switch_2);
        ivMinus3 = indexSettingView.findViewById(R.id.iv_minus3);
        mEtIndexValue3 = indexSettingView.findViewById(R.id.et_index_value_3);
        ivPlus3 = indexSettingView.findViewById(R.id.iv_plus3);
        mTgSwitch3 = indexSettingView.findViewById(R.id.tb_switch_3);
        ivMinus4 = indexSettingView.findViewById(R.id.iv_minus4);
        mEtIndexValue4 = indexSettingView.findViewById(R.id.et_index_value_4);
        ivPlus4 = indexSettingView.findViewById(R.id.iv_plus4);
        mTgSwitch4 = indexSettingView.findViewById(R.id.tb_switch_4);
        ivMinus5 = indexSettingView.findViewById(R.id.iv_minus5);
        mEtIndexValue5 = indexSettingView.findViewById(R.id.et_index_value_5);
        ivPlus5 = indexSettingView.findViewById(R.id.iv_plus5);
        mTgSwitch5 = indexSettingView.findViewById(R.id.tb_switch_5);
        ivMinus6 = indexSettingView.findViewById(R.id.iv_minus6);
        mEtIndexValue6 = indexSettingView.findViewById(R.id.et_index_value_6);
        ivPlus6 = indexSettingView.findViewById(R.id.iv_plus6);
        mTgSwitch6 = indexSettingView.findViewById(R.id.tb_switch_6);
        ivMinus7 = indexSettingView.findViewById(R.id.iv_minus7);
        mEtIndexValue7 = indexSettingView.findViewById(R.id.et_index_value_7);
        ivPlus7 = indexSettingView.findViewById(R.id.iv_plus7);
        mTgSwitch7 = indexSettingView.findViewById(R.id.tb_switch_7);
        // Gives each of the eight toggles the shared toggle selector background.
        ViewUtils.setBackgroundDrawableResId(mTgSwitch0, R.drawable.bg_common_toggle_selector);
        ViewUtils.setBackgroundDrawableResId(mTgSwitch1, R.drawable.bg_common_toggle_selector);
        ViewUtils.setBackgroundDrawableResId(mTgSwitch2, R.drawable.bg_common_toggle_selector);
        ViewUtils.setBackgroundDrawableResId(mTgSwitch3, R.drawable.bg_common_toggle_selector);
        ViewUtils.setBackgroundDrawableResId(mTgSwitch4, R.drawable.bg_common_toggle_selector);
        ViewUtils.setBackgroundDrawableResId(mTgSwitch5, R.drawable.bg_common_toggle_selector);
        ViewUtils.setBackgroundDrawableResId(mTgSwitch6, R.drawable.bg_common_toggle_selector);
        ViewUtils.setBackgroundDrawableResId(mTgSwitch7, R.drawable.bg_common_toggle_selector);
        // MyTextWatcher takes the maximum first and the minimum second, the reverse of the order
        // fixInvalidData uses below.
        mEtIndexValue0.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue0));
        mEtIndexValue1.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue1));
        mEtIndexValue2.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue2));
        mEtIndexValue3.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue3));
        mEtIndexValue4.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue4));
        mEtIndexValue5.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue5));
        mEtIndexValue6.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue6));
        mEtIndexValue7.addTextChangedListener(new MyTextWatcher(MaxValue, MinValue, mEtIndexValue7));

        // Click handlers are attached only after the fields are bound, since each handler steps a
        // specific field.
        initIndexSetters();
        // The observer holds the save path: the settings array is only rebuilt and written when
        // onConfirmClicked runs.
        registerObserver(new IndexSettingObserver() {

            @Override
            public void onConfirmClicked(IndexSettingBaseAdapter indexSettingAdapter) {
                // Focus is cleared from every field before any text is read, so the read happens
                // with no field still being edited.
                ViewUtils.clearFocus(mEtIndexValue0);
                ViewUtils.clearFocus(mEtIndexValue1);
                ViewUtils.clearFocus(mEtIndexValue2);
                ViewUtils.clearFocus(mEtIndexValue3);
                ViewUtils.clearFocus(mEtIndexValue4);
                ViewUtils.clearFocus(mEtIndexValue5);
                ViewUtils.clearFocus(mEtIndexValue6);
                ViewUtils.clearFocus(mEtIndexValue7);
                String strIndexValue0 = mEtIndexValue0.getText().toString();
                String strIndexValue1 = mEtIndexValue1.getText().toString();
                String strIndexValue2 = mEtIndexValue2.getText().toString();
                String strIndexValue3 = mEtIndexValue3.getText().toString();
                String strIndexValue4 = mEtIndexValue4.getText().toString();
                String strIndexValue5 = mEtIndexValue5.getText().toString();
                String strIndexValue6 = mEtIndexValue6.getText().toString();
                String strIndexValue7 = mEtIndexValue7.getText().toString();
                // An empty field is replaced by "1" in both the local string and the view, so
                // parseInt below receives a number and the row shows what gets saved; for example,
                // a blank row 3 is stored as value 1.
                if (TextUtils.isEmpty(strIndexValue0)) {
                    strIndexValue0 = String.valueOf(1);
                    mEtIndexValue0.setText(strIndexValue0);
                }
                if (TextUtils.isEmpty(strIndexValue1)) {
                    strIndexValue1 = String.valueOf(1);
                    mEtIndexValue1.setText(strIndexValue1);
                }
                if (TextUtils.isEmpty(strIndexValue2)) {
                    strIndexValue2 = String.valueOf(1);
                    mEtIndexValue2.setText(strIndexValue2);
                }
                if (TextUtils.isEmpty(strIndexValue3)) {
                    strIndexValue3 = String.valueOf(1);
                    mEtIndexValue3.setText(strIndexValue3);
                }
                if (TextUtils.isEmpty(strIndexValue4)) {
                    strIndexValue4 = String.valueOf(1);
                    mEtIndexValue4.setText(strIndexValue4);
                }
                if (TextUtils.isEmpty(strIndexValue5)) {
                    strIndexValue5 = String.valueOf(1);
                    mEtIndexValue5.setText(strIndexValue5);
                }
                if (TextUtils.isEmpty(strIndexValue6)) {
                    strIndexValue6 = String.valueOf(1);
                    mEtIndexValue6.setText(strIndexValue6);
                }
                if (TextUtils.isEmpty(strIndexValue7)) {
                    strIndexValue7 = String.valueOf(1);
                    mEtIndexValue7.setText(strIndexValue7);
                }
                // If no config exists for this name and type, the handler stops here: empty fields
                // may already have been set to "1", but nothing is saved and the listener is not
                // called.
                IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
                if (indexConfig == null) return;
                // Builds the eight settings in row order 0 to 7, each pairing the parsed field
                // value with whether that row's toggle is on; the order must match the slots read
                // in updateIndexSettingView.
                indexConfig.setIndexValues(new IndexSetting[]{
                        new IndexSetting(Integer.parseInt(strIndexValue0), mTgSwitch0.isChecked()),
                        new IndexSetting(Integer.parseInt(strIndexValue1), mTgSwitch1.isChecked()),
                        new IndexSetting(Integer.parseInt(strIndexValue2), mTgSwitch2.isChecked()),
                        new IndexSetting(Integer.parseInt(strIndexValue3), mTgSwitch3.isChecked()),
                        new IndexSetting(Integer.parseInt(strIndexValue4), mTgSwitch4.isChecked()),
                        new IndexSetting(Integer.parseInt(strIndexValue5), mTgSwitch5.isChecked()),
                        new IndexSetting(Integer.parseInt(strIndexValue6), mTgSwitch6.isChecked()),
                        new IndexSetting(Integer.parseInt(strIndexValue7), mTgSwitch7.isChecked())
                });
                // The listener is optional; when set, it receives "MA" after the new values have
                // been stored.
                if (indexChangedListener != null) {
                    indexChangedListener.onIndexSettingChanged(indexName);
                }
            }

            // Cancel changes nothing, so edits left in the fields stay visible until the rows are
            // reloaded from the config.
            @Override
            public void onCancelClicked(IndexSettingBaseAdapter indexSettingAdapter) {

            }
        });
        // Runs last, after the watchers are attached, so the initial setText calls on the fields
        // go through those watchers.
        updateIndexValuesFromConfig();
    }

    /**
     * Wires the plus and minus buttons of each row to fixInvalidData on that row's field, using
     * the shared 1 to 999 bounds and TYPE_PLUS or TYPE_MINUS for direction. Each handler then
     * reports the click to the Sensors Data SDK with the clicked view.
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

        ViewUtils.setOnClickListener(ivMinus3, view -> {
            fixInvalidData(mEtIndexValue3, MinValue, MaxValue, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ViewUtils.setOnClickListener(ivPlus3, view -> {
            fixInvalidData(mEtIndexValue3, MinValue, MaxValue, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ViewUtils.setOnClickListener(ivMinus4, view -> {
            fixInvalidData(mEtIndexValue4, MinValue, MaxValue, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ViewUtils.setOnClickListener(ivPlus4, view -> {
            fixInvalidData(mEtIndexValue4, MinValue, MaxValue, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ViewUtils.setOnClickListener(ivMinus5, view -> {
            fixInvalidData(mEtIndexValue5, MinValue, MaxValue, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        ViewUtils.setOnClickListener(ivPlus5, view -> {
            fixInvalidData(mEtIndexValue5, MinValue, MaxValue, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ViewUtils.setOnClickListener(ivMinus6, view -> {
            fixInvalidData(mEtIndexValue6, MinValue, MaxValue, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ViewUtils.setOnClickListener(ivPlus6, view -> {
            fixInvalidData(mEtIndexValue6, MinValue, MaxValue, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ViewUtils.setOnClickListener(ivMinus7, view -> {
            fixInvalidData(mEtIndexValue7, MinValue, MaxValue, TYPE_MINUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        ViewUtils.setOnClickListener(ivPlus7, view -> {
            fixInvalidData(mEtIndexValue7, MinValue, MaxValue, TYPE_PLUS);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    /**
     * Only the views are refreshed with the default values; the config itself is not changed until
     * the user confirms. A missing config leaves the rows as they are.
     */
    @Override
    protected void resetIndexSetting() {
        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (indexConfig == null) {
            return;
        }
        updateIndexSettingView(indexConfig.getDefaultIndexValues());
    }

    /**
     * Reloads the saved values into the rows, discarding unconfirmed edits; init calls it once,
     * and outside callers can call it again to resync the panel.
     */
    @Override
    public void updateIndexValuesFromConfig() {
        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        if (indexConfig == null) {
            return;
        }
        updateIndexSettingView(indexConfig.getIndexValues());
    }

    /**
     * Reads slots 0 to 7 only, so the array must have at least eight entries; a shorter one throws
     * ArrayIndexOutOfBoundsException partway through, and extra entries are ignored.
     */
    private void updateIndexSettingView(IndexSetting[] indexSettings) {

        // Values are written as decimal text, so a stored value of 20 shows as "20"; all eight
        // fields are filled before any toggle is changed.
        mEtIndexValue0.setText(String.valueOf(indexSettings[0].value));
        mEtIndexValue1.setText(String.valueOf(indexSettings[1].value));
        mEtIndexValue2.setText(String.valueOf(indexSettings[2].value));
        mEtIndexValue3.setText(String.valueOf(indexSettings[3].value));
        mEtIndexValue4.setText(String.valueOf(indexSettings[4].value));
        mEtIndexValue5.setText(String.valueOf(indexSettings[5].value));
        mEtIndexValue6.setText(String.valueOf(indexSettings[6].value));
        mEtIndexValue7.setText(String.valueOf(indexSettings[7].value));

        // Each toggle's checked state comes from the enable flag in the same slot, matching the
        // pairing the confirm handler writes back.
        mTgSwitch0.setChecked(indexSettings[0].enable);
        mTgSwitch1.setChecked(indexSettings[1].enable);
        mTgSwitch2.setChecked(indexSettings[2].enable);
        mTgSwitch3.setChecked(indexSettings[3].enable);
        mTgSwitch4.setChecked(indexSettings[4].enable);
        mTgSwitch5.setChecked(indexSettings[5].enable);
        mTgSwitch6.setChecked(indexSettings[6].enable);
        mTgSwitch7.setChecked(indexSettings[7].enable);
    }

}
