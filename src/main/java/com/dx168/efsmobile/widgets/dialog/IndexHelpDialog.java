/*
 * Shows a help popup for an indicator's question mark, with fixed disclaimer text. The static show
 * builds a DictKeyBean with the enabled flag set to "0" and the built-in text as content, then
 * opens the dialog only if the check passes. onCreate inflates the layout, keeps the content view,
 * and wires the OK button to dismiss the dialog and report the click to analytics.
 */
package com.dx168.efsmobile.widgets.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nortevio.base.utils.ViewUtils;
import com.nortevio.data.DictKeyBean;
import com.dx168.efsmobile.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @desc 指标问号提示弹窗
 */
@Deprecated
public class IndexHelpDialog extends AlertDialog {

    private TextView tvContent;

    private static final String defaultLzTxt = "该指标由示例公司AI智能算法给出，仅供参考，不作为您做出任何投资的依据，请理性参考。据此操作风险自担。";

    public IndexHelpDialog(Context context) {
        super(context, R.style.trade_dialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_index_help);

        tvContent = findViewById(R.id.tv_content);

        ViewUtils.setOnClickListener(findViewById(R.id.tv_ok), view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public static void show(Context mContext) {
        show(mContext, false);
    }

    public static void show(Context mContext, boolean autoShow) {
        DictKeyBean dictKeyBean = new DictKeyBean();
        dictKeyBean.indexQuestionMarkEnabled = "0";
        dictKeyBean.indexQuestionMarkContent = getTxt();
        dictKeyBean.dictKey = "AppConfig_10091001";
        // Passes when autoShow is true or the flag equals "1"; since the flag was just set to "0",
        // autoShow decides.
        if ((autoShow || TextUtils.equals("1", dictKeyBean.indexQuestionMarkEnabled))) {
            // Empty content falls back to the default text, so the dialog never shows a blank
            // body.
            if (TextUtils.isEmpty(dictKeyBean.indexQuestionMarkContent)) {
                dictKeyBean.indexQuestionMarkContent = getTxt();
            }
            IndexHelpDialog dialog = new IndexHelpDialog(mContext);
            dialog.show();
            // tvContent is assigned in onCreate, which runs inside show(); setting the text before
            // show() would meet a null field.
            dialog.tvContent.setText(dictKeyBean.indexQuestionMarkContent);
        }
    }

    private static String getTxt() {
        return defaultLzTxt;
    }
}
