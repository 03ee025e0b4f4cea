/*
 * Dialog showing the risk tip for one index. Its confirm button dismisses it and reports the click
 * to analytics; the body text comes from the index's VIP strategy entity.
 */
package com.nortevio.chart.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.entity.VipStrategyEntity;
import com.nortevio.chart.util.IndexHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RiskTipDialog extends Dialog {
    private final String indexName;
    private final Context context;

    public RiskTipDialog(Context context, String indexName) {
        super(context,R.style.dialog_risk_tip);
        this.indexName = indexName;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_risk_tip);
        ViewUtils.setOnClickListener(findViewById(R.id.btn_confirm), v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        AppCompatTextView tvContent = (AppCompatTextView) findViewById(R.id.tv_content);
        VipStrategyEntity entity = IndexHelper.getVipStrategyEntityByIndexName(indexName);
        // When no entity exists, resource id 0 is passed on.
        int riskTipContent = entity == null ? 0 : entity.riskTipContent;
        String content = DataHelper.getTextResId(context, riskTipContent);
        // Non-empty content is prefixed with the entity's indexName; empty content leaves the view
        // blank.
        DataHelper.setText(tvContent, TextUtils.isEmpty(content) ? "" : entity.indexName + content);
    }
}
