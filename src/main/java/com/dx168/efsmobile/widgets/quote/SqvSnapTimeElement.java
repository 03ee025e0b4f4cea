/*
 * Shows the time of the latest quote snapshot in the view with id sqv_tv_snap_time, formatted with
 * the pattern given to the constructor; it falls back to "--" when the quote or its dynamic data
 * is null or the time is not positive.
 */
package com.dx168.efsmobile.widgets.quote;

import android.view.View;
import android.widget.TextView;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.utils.DateUtil;
import com.obnoria.quoteqas.service.QuoteWrap;

/**
 * 显示快照时间的模块
 */

public class SqvSnapTimeElement implements SqvCustomizeElement {
    protected TextView tvSnapTime;
    protected String formatPattern;

    public SqvSnapTimeElement(String formatPattern) {
        this.formatPattern = formatPattern;
    }

    @Override
    public void init(View parentLayout) {
        // Null when the layout lacks the id; every later method checks for that.
        tvSnapTime = (TextView) parentLayout.findViewById(R.id.sqv_tv_snap_time);
    }

    @Override
    public void feedData(String stockName, String marketType, String stockCode) {

    }

    @Override
    public void refreshDefaultStatus() {
        if (tvSnapTime != null) {
            tvSnapTime.setText("--");
        }
    }

    @Override
    public void onQuoteUpdate(QuoteWrap quoteWrap) {
        if(tvSnapTime != null){
            if(quoteWrap != null && quoteWrap.dyna != null && quoteWrap.dyna.getTime() > 0){
                // The time is multiplied by 1000 before formatting, so a time of 90 is passed as
                // 90000.
                tvSnapTime.setText(DateUtil.getDateToString(quoteWrap.dyna.getTime()*1000, formatPattern));
            }else{
                refreshDefaultStatus();
            }
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void release(String stockName, String marketType, String stockCode) {

    }
}
