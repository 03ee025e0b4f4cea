/*
 * Fills the top info panel of a K-line chart for the highlighted candle. It shows the date, open,
 * close and profit-loss percent, each judged against the previous candle's close.
 * refreshByMainKLineView also moves the panel to the side of its parent away from the highlighted
 * point. getLayoutId names the layout, and initView binds its text views right after the
 * superclass constructor returns.
 */
package com.dx168.efsmobile.chart.highlightinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.view.MainKlineChartView;
import com.nortevio.chart.widget.KlineTopInfoView;
import com.dx168.efsmobile.R;

public class MiniMagicTdInfoView extends KlineTopInfoView {

    private AppCompatTextView tvTimeValue;
    private AppCompatTextView tvOpenValue;
    private AppCompatTextView tvCloseValue;
    private AppCompatTextView tvProfitLossPercentValue;

    public MiniMagicTdInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Each id must be present in the layout named by getLayoutId; findViewById returns null for a
     * missing id and that field stays null.
     */
    protected void initView() {
        tvTimeValue = (AppCompatTextView) findViewById(R.id.tv_time_value);
        tvOpenValue = (AppCompatTextView) findViewById(R.id.tv_open_value);
        tvCloseValue = (AppCompatTextView) findViewById(R.id.tv_close_value);
        tvProfitLossPercentValue = (AppCompatTextView) findViewById(R.id.tv_profit_loss_percent_value);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_minimagictd_info;
    }

    @Override
    protected void refreshByMainKLineView(Entry e, MainKlineChartView mainKlineChartView, float[] pointValue) {
        // The entry's x index decides both the panel placement input and which candle supplies the
        // previous close.
        int index = e.getXIndex();
        // Place the info view on the side opposite to the highlighted point
        boolean isRight = pointValue[0] > mainKlineChartView.getWidth()/2.0f;
        // The opposite rule is removed before the new one is added, so start and end alignment
        // never coexist. For example, with a chart 1000 wide and pointValue[0] at 700, END is
        // removed and START added. The cast requires the parent to be a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        lp.removeRule(isRight ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START);
        lp.addRule(isRight ? RelativeLayout.ALIGN_PARENT_START : RelativeLayout.ALIGN_PARENT_END);
        setLayoutParams(lp);

        // The entry's payload must be a QuoteData or the cast throws.
        QuoteData klineData = (QuoteData) e.getData();
        float preClose;
        // The first candle has no predecessor, so its own open serves as the reference. Otherwise
        // the close of the candle at index-1 in the first candle data set is used. For example, a
        // previous close of 10.0 makes an open of 10.2 and a close of 10.5 both read against 10.0.
        if (index == 0) {
            preClose = klineData.getOpen();
        } else {
            QuoteData prevKlineData = (QuoteData) mainKlineChartView.getCandleData().getDataSetByIndex(0).getEntryForXIndex(index-1).getData();
            preClose = prevKlineData.getClose();
        }

        DataHelper.setDate(tvTimeValue, klineData.getTime(), "yyyy-MM-dd");
        DataHelper.setNum(tvOpenValue, Float.valueOf(klineData.getOpen()), preClose, true);
        DataHelper.setNum(tvCloseValue, Float.valueOf(klineData.getClose()), preClose, true);
        // Profit-loss percent is derived from this candle's close and preClose.
        DataHelper.setProfitLossPercent(tvProfitLossPercentValue, klineData.getClose(), preClose, 0.0, true);
    }
}
