/*
 * Keeps the latest quote from onQuoteUpdate and, whenever updateTradeStatus is called, writes
 * ExtraUtils' description of the given status for that quote into the trade-status text view found
 * in init.
 */
package com.dx168.efsmobile.widgets.quote;

import android.view.View;
import android.widget.TextView;

import com.alvelor.quote.Inststatus;
import com.dx168.efsmobile.R;
import com.nortevio.chart.util.ExtraUtils;
import com.obnoria.quoteqas.service.QuoteWrap;

/**
 * Shows the trade status of the quote view's stock ("交易中", "已收盘", "停牌"...) in its
 * sqv_tv_trade_status text.
 */
public class SqvTradeStatusViewElement extends SqvTradeStatusElement {
    private TextView tvTradeStatus;
    private QuoteWrap quoteWrap;

    @Override
    public void init(View parentLayout) {
        super.init(parentLayout);
        tvTradeStatus = parentLayout.findViewById(R.id.sqv_tv_trade_status);
    }

    @Override
    public void onQuoteUpdate(QuoteWrap quoteWrap) {
        // This only stores the quote and redraws nothing; the text changes on the next
        // updateTradeStatus. Until the first update arrives, the quote is null.
        this.quoteWrap = quoteWrap;
    }

    @Override
    protected void updateTradeStatus(Inststatus.TypeInstStatus typeInstStatus) {
        // The view is null before init runs, or when the layout has no such id; a status that
        // comes then is dropped.
        if (tvTradeStatus != null) {
            tvTradeStatus.setText(ExtraUtils.getTradeStatusDes(quoteWrap, typeInstStatus));
        }
    }
}
