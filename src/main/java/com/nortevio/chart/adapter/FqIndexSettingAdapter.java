/*
 * Lets the user choose between FqConfig.QFQ_VALUE and FqConfig.BFQ_VALUE through two mutually
 * exclusive image views whose selected state holds the choice. Confirm turns the selection into a
 * single IndexSetting, writes it into the IndexConfig, saves it with PreferencesUtil and notifies
 * indexChangedListener. Cancel runs the same confirm path when the selection differs from the
 * snapshot taken in initView.
 */
package com.nortevio.chart.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.index.FqConfig;
import com.nortevio.chart.index.IndexConfig;
import com.nortevio.chart.index.IndexConfigType;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.index.IndexSetting;
import com.nortevio.chart.util.PreferencesUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FqIndexSettingAdapter extends IndexSettingBaseAdapter {
  private AppCompatImageView ivQfq;
  private AppCompatImageView ivBfq;
  /**
   * Selection of ivQfq recorded in initView; cancel compares the current selection against it.
   */
  private boolean isQfq;

  public FqIndexSettingAdapter(Context context, IndexConfigType indexConfigType) {
    super(context, "复权", indexConfigType);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.widget_index_setting_fq;
  }

  @Override
  protected void init() {
    ViewUtils.setVisibility(indexSettingView.findViewById(R.id.tv_popup_toolbar_right), View.GONE);
    ivQfq = indexSettingView.findViewById(R.id.iv_qfq);
    ivBfq = indexSettingView.findViewById(R.id.iv_bfq);
    initIndexSetters();
    registerObserver(new IndexSettingObserver() {
      @Override
      public void onConfirmClicked(IndexSettingBaseAdapter indexSettingAdapter) {
        IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
        // Built from the current selection before the null check, so an unselected ivQfq always
        // yields BFQ_VALUE.
        IndexSetting fqIndexSetting = new IndexSetting(ViewUtils.isSelected(ivQfq) ? FqConfig.QFQ_VALUE : FqConfig.BFQ_VALUE);
        IndexSetting[] indexSettings = new IndexSetting[]{fqIndexSetting};
        if (indexConfig == null) return;
        indexConfig.setIndexValues(indexSettings);
        PreferencesUtil.saveKlineIndexSetting(context, indexName, indexSettings);
        if (indexChangedListener != null) {
          indexChangedListener.onIndexSettingChanged(indexName);
        }
      }

      @Override
      public void onCancelClicked(IndexSettingBaseAdapter indexSettingAdapter) {
        //判断是否修改
        final boolean isUnchanged = ViewUtils.isSelected(ivQfq) == isQfq;
        if(isUnchanged){
          return ;
        }
        // A changed selection is committed on cancel as well, through the confirm path.
        onConfirmClicked(indexSettingAdapter);
      }
    });
    updateIndexValuesFromConfig();
  }

  @Override
  public void initView() {
    super.initView();
    // Taken after the base initView runs, so it records the selection shown at that point.
    isQfq = ViewUtils.isSelected(ivQfq);
  }

  private void initIndexSetters() {
    // Clicking the view that is already selected only tracks the click; otherwise the view selects
    // itself and clears the other, leaving it the only one selected.
    ViewUtils.setOnClickListener(ivQfq,(v)->{
      if (ViewUtils.isSelected(ivQfq)) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      ViewUtils.setSelected(ivQfq, true);
      ViewUtils.setSelected(ivBfq, false);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    ViewUtils.setOnClickListener(ivBfq,(v)->{
      if (ViewUtils.isSelected(ivBfq)) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        return;
      }
      ViewUtils.setSelected(ivQfq, false);
      ViewUtils.setSelected(ivBfq, true);
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }


  @Override
  protected void resetIndexSetting() {
  }

  private void updateIndexSettingView(IndexSetting[] indexValues) {
    // A value equal to neither constant leaves both views unselected, and confirm then saves that
    // as BFQ_VALUE.
    ViewUtils.setSelected(ivQfq, indexValues[0].value == FqConfig.QFQ_VALUE);
    ViewUtils.setSelected(ivBfq, indexValues[0].value == FqConfig.BFQ_VALUE);
  }

  @Override
  public void updateIndexValuesFromConfig() {
    // Fills the selection from the stored config; called at the end of init.
    IndexConfig indexConfig = IndexFactory.getIndexConfig(indexName, indexConfigType);
    updateIndexSettingView(indexConfig.getIndexValues());
  }
}
