/*
 * Edits the three integer parameters of the ENE index through text fields with minus and plus
 * buttons. init binds the views, gives each field a MyTextWatcher with its own range, wires the
 * buttons and registers an observer. On confirm, that observer writes the values into the
 * IndexConfig that IndexFactory returns for this name and type, then notifies
 * indexChangedListener. The fields are filled from the config at the end of init, and
 * resetIndexSetting refills them from the config's defaults without writing anything back.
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

public class EneIndexSettingAdapter extends IndexSettingBaseAdapter {
  private AppCompatEditText mEtIndexValue0;
  private AppCompatEditText mEtIndexValue1;
  private AppCompatEditText mEtIndexValue2;

  /**
   * Per-field bounds: field 0 accepts 2 to 999, and fields 1 and 2 accept 2 to 120; the same
   * bounds feed both the text watchers and the plus/minus handlers.
   */
  private final int MinValue0;
  private final int MaxValue0;
  private final int MinValue1;
  private final int MaxValue1;
  private final int MinValue2;
  private final int MaxValue2;

  private AppCompatImageView ivMinus0;
  private AppCompatImageView ivPlus0;
  private AppCompatImageView ivMinus1;
  private AppCompatImageView ivPlus1;
  private AppCompatImageView ivMinus2;
  private AppCompatImageView ivPlus2;

  public EneIndexSettingAdapter(Context context, IndexConfigType indexConfigType) {
    super(context, "ENE", indexConfigType);
    this.MinValue0 = 2;
    this.MaxValue0 = 999;
    this.MinValue1 = 2;
    this.MaxValue1 = 120;
    this.MinValue2 = 2;
    this.MaxValue2 = 120;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.widget_index_setting_ene;
  }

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
    mEtIndexValue0.addTextChangedListener(new MyTextWatcher(MaxValue0, MinValue0, mEtIndexValue0));
    mEtIndexValue1.addTextChangedListener(new MyTextWatcher(MaxValue1, MinValue1, mEtIndexValue1));
    mEtIndexValue2.addTextChangedListener(new MyTextWatcher(MaxValue2, MinValue2, mEtIndexValue2));
    initIndexSetters();
    registerObserver(new IndexSettingObserver() {
      @Override
      public void onConfirmClicked(IndexSettingBaseAdapter indexSettingAdapter) {
        ViewUtils.clearFocus(mEtIndexValue0);
        ViewUtils.clearFocus(mEtIndexValue1);
        ViewUtils.clearFocus(mEtIndexValue2);

        String value0Str = mEtIndexValue0.getText().toString();
        String value1Str = mEtIndexValue1.getText().toString();
        String value2Str = mEtIndexValue2.getText().toString();
        // An empty field falls back to its minimum, which is also shown in the field: an empty
        // field 1 is saved as 2.
        if (TextUtils.isEmpty(value0Str)) {
          value0Str = String.valueOf(MinValue0);
          mEtIndexValue0.setText(value0Str);
        }
        if (TextUtils.isEmpty(value1Str)) {
          value1Str = String.valueOf(MinValue1);
          mEtIndexValue1.setText(value1Str);
        }
        if (TextUtils.isEmpty(value2Str)) {
          value2Str = String.valueOf(MinValue2);
          mEtIndexValue2.setText(value2Str);
        }

        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        // Without a config for this name and type, nothing is stored and no listener is told.
        if (indexConfig == null) return;
        // Array positions 0 to 2 match fields 0 to 2, the same order updateIndexSettingView reads
        // back; the values go only into the config object, and nothing here saves them to
        // preferences.
        indexConfig.setIndexValues(new IndexSetting[]{
          new IndexSetting(Integer.parseInt(value0Str)),
          new IndexSetting(Integer.parseInt(value1Str)),
          new IndexSetting(Integer.parseInt(value2Str))
        });

        if (indexChangedListener != null) {
          indexChangedListener.onIndexSettingChanged(indexName);
        }
      }

      // Cancel leaves both the fields and the config untouched.
      @Override
      public void onCancelClicked(IndexSettingBaseAdapter indexSettingAdapter) {
      }
    });
    updateIndexValuesFromConfig();
  }

  /**
   * Each button calls the base class's fixInvalidData with its field, that field's range, and
   * TYPE_MINUS or TYPE_PLUS.
   */
  private void initIndexSetters() {
    ViewUtils.setOnClickListener(ivMinus0, (v)->{
      fixInvalidData(mEtIndexValue0, MinValue0, MaxValue0, TYPE_MINUS);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    ViewUtils.setOnClickListener(ivPlus0,(v)->{
      fixInvalidData(mEtIndexValue0, MinValue0, MaxValue0, TYPE_PLUS);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    ViewUtils.setOnClickListener(ivMinus1,(v)->{
      fixInvalidData(mEtIndexValue1, MinValue1, MaxValue1, TYPE_MINUS);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    ViewUtils.setOnClickListener(ivPlus1,(v)->{
      fixInvalidData(mEtIndexValue1, MinValue1, MaxValue1, TYPE_PLUS);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    ViewUtils.setOnClickListener(ivMinus2,(v)->{
      fixInvalidData(mEtIndexValue2, MinValue2, MaxValue2, TYPE_MINUS);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    ViewUtils.setOnClickListener(ivPlus2,(v)->{
      fixInvalidData(mEtIndexValue2, MinValue2, MaxValue2, TYPE_PLUS);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }


  @Override
  protected void resetIndexSetting() {
    // Shows the defaults in the fields only; the config changes only when confirm is pressed.
    IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
    if (indexConfig == null) return;
    updateIndexSettingView(indexConfig.getDefaultIndexValues());
  }

  /**
   * Needs at least three entries in indexValues.
   */
  private void updateIndexSettingView(IndexSetting[] indexValues) {
    mEtIndexValue0.setText(String.valueOf(indexValues[0].value));
    mEtIndexValue1.setText(String.valueOf(indexValues[1].value));
    mEtIndexValue2.setText(String.valueOf(indexValues[2].value));
  }

  @Override
  public void updateIndexValuesFromConfig() {
    // Called at the end of init; a missing config leaves the fields as they are.
    IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
    if (indexConfig == null) return;
    updateIndexSettingView(indexConfig.getIndexValues());
  }
}
