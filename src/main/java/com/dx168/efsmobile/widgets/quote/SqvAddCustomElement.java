/*
 * Base for a watchlist toggle bound to the view with id sqv_btn_custom. feedData reads whether the
 * instrument is already saved, draws that state through the subclass's updateView and keeps it in
 * the view's tag; each click then adds or removes the entry in QuoteRepository and posts a change
 * event on the bus. onQuoteUpdate keeps the latest name and last price so that an add stores them,
 * and canAddCustom and canDeleteCustom let subclasses block either direction.
 */
package com.dx168.efsmobile.widgets.quote;

import android.content.Context;
import android.view.View;

import com.nortevio.data.customequote.CustomeQuote;
import com.nortevio.tools.BusProvider;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.quoteqas.service.QuoteWrap;

/**
 * 自定义自选按钮，继承本类来实现自己的一套自定义样式
 */

public abstract class SqvAddCustomElement<T extends View> implements SqvCustomizeElement{
    protected Context context;
    protected T customView;
    private String mStockName;
    /**
     * NaN from feedData until the first quote arrives, so an add made before then stores NaN as
     * the price.
     */
    private double lastPrice;

    @Override
    public void init(View parentLayout) {
        customView = (T) parentLayout.findViewById(R.id.sqv_btn_custom);
        context = parentLayout.getContext();
        // Registered here and unregistered in release; the two must stay paired.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void feedData(String stockName, String marketType, String stockCode) {
        mStockName = stockName;
        lastPrice = Double.NaN;
        // Entries are keyed by market concatenated with code, and the same key is used for save
        // and delete.
        boolean isAdded = QuoteRepository.getInstance().haveCustomShare(marketType + stockCode, marketType);

        customView.setVisibility(View.VISIBLE);
        updateView(customView, isAdded);
        // The tag holds the saved state; the click handler reads it instead of querying the
        // repository again.
        customView.setTag(isAdded);
        customView.setOnClickListener(v -> {
            boolean added = (boolean) customView.getTag();
            // When adding is not allowed for an unsaved item, neither branch runs and only the
            // click is tracked.
            if (!added && canAddCustom()) { //未添加自选，将执行添加自选的操作
                QuoteRepository.getInstance().saveCustomShare(marketType + stockCode, mStockName, marketType, lastPrice);
                CustomeQuote customeQuote = new CustomeQuote().setInnerId(0).setStockName(mStockName).setStockCodeAndMaret(stockCode, marketType).setDecimalDigits(2);
                Event.CustomCategoriesChangeEvent addEvent = new Event.CustomCategoriesChangeEvent(true, customeQuote);
                // Type 5 is set only on the add event; the delete event keeps its default type.
                addEvent.type = 5;
                BusProvider.getInstance().post(addEvent);
                customView.setTag(true);
                onAdd();
            } else if (added && canDeleteCustom()) { //已自选，将执行删除自选操作
                CustomeQuote customeQuote = new CustomeQuote().setInnerId(0).setStockName(mStockName).setStockCodeAndMaret(stockCode, marketType).setDecimalDigits(2);
                QuoteRepository.getInstance().deleteCustomShare(marketType, marketType + stockCode);
                BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(false, customeQuote));
                customView.setTag(false);
                onDelete();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    protected void onAdd(){
        updateView(customView, true);
    }

    protected void onDelete(){
        updateView(customView, false);
    }

    @Override
    public void refreshDefaultStatus() {
        // INVISIBLE keeps the button's space in the layout until feedData shows it again.
        customView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onQuoteUpdate(QuoteWrap quoteWrap) {
        // Overwrites any name passed to feedData with the quote's instrument name.
        mStockName = quoteWrap.getInstrumentName();
        lastPrice = quoteWrap.dyna.getLastPrice();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void release(String stockName, String marketType, String stockCode) {
        customView.setVisibility(View.INVISIBLE);
        BusProvider.getInstance().unregister(this);
    }

    protected abstract void updateView(T customView, boolean isAdded);

    /**
     * 是否可以加自选
     * @return
     */
    protected boolean canAddCustom(){
        return true;
    }

    /**
     * 是否可以删自选
     * @return
     */
    protected boolean canDeleteCustom(){
        return true;
    }
}
