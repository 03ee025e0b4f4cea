/*
 * Builds the quote views used by the Weex quote components and feeds them stock data.
 * getSimpleQuoteView inflates one of six layouts by view type, attaches an update hook for types 3
 * and 4, and returns null for any other type. The type of the last view built is kept in the
 * viewType field. setData and setFontSize branch on that field rather than on the view passed in,
 * so they follow the most recent getSimpleQuoteView call. The lifecycle methods only forward start
 * and stop to the view.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.constant.Market;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;
import com.dx168.efsmobile.widgets.quote.SqvCustomizeElementImpl;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.tjzg.R;
import com.obnoria.weex.component.provider.SimpleQuoteComponentProvider;
import com.obnoria.weex.util.QuoteAnimation;

public class SimpleQuoteComponentProviderImpl implements SimpleQuoteComponentProvider<SimpleQuoteView> {

    /**
     * Set by each getSimpleQuoteView call and read by setData, which adds click handling for types
     * 1 and 2, and by setFontSize, which acts for type 3 only.
     */
    private int viewType;


    @Override
    public void init(Context context) {

    }

    @Override
    public SimpleQuoteView getSimpleQuoteView(Context context, int viewType) {
        this.viewType = viewType;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 1) {
            return (SimpleQuoteView) inflater.inflate(R.layout.weex_news_simple_quote_view, null);
        } else if (viewType == 2) {
            return (SimpleQuoteView) inflater.inflate(R.layout.weex_news_simple_quote_price_view, null);
        } else if (viewType == 3) {
            SimpleQuoteView quoteView = (SimpleQuoteView) inflater.inflate(R.layout.weex_news_simple_quote_updown_view, null);
            quoteView.addExtensionElements(new SqvCustomizeElementImpl() {


                // Profit-percent label, looked up on the first update and reused after that.
                private View view;
                // Price seen by the previous update. It starts at 0, so the first update passes
                // the whole price as the change: prices 10.5 then 10.3 give changes of 10.5 and
                // then -0.2.
                double preLastPrice;

                @Override
                public void onQuoteUpdate(QuoteWrap quoteWrap) {
                    // Runs on the view's UI message queue, so the lookup and animation happen on
                    // the thread that owns the view. An update with no dyna is dropped and leaves
                    // preLastPrice unchanged.
                    quoteView.post(() -> {
                        if (quoteWrap.dyna == null) {
                            return;
                        }
                        if (view == null) {
                            view = quoteView.findViewById(R.id.sqv_tv_profit_percent);
                        }

                        double lastPrice = quoteWrap.dyna.getLastPrice();
                        // Passes the change since the previous update together with the red and
                        // green drawables. preLastPrice is replaced only after this call, so the
                        // next update measures against this price.
                        QuoteAnimation.quoteBackgroundDrawable(view, lastPrice - preLastPrice, com.obnoria.weex.R.drawable.anim_red, com.obnoria.weex.R.drawable.anim_green, 1000L, 66);
                        preLastPrice = lastPrice;
                    });
                }
            });
            return quoteView;
        } else if (viewType == 4) {
            SimpleQuoteView view = (SimpleQuoteView) inflater.inflate(R.layout.weex_news_simple_quote_price_view1, null);
            TextView textView = view.findViewById(R.id.tv_desc);
            int upColor = ContextCompat.getColor(context, R.color.text_home_quote_up_color);
            int downColor = ContextCompat.getColor(context, R.color.text_home_quote_down_color);
            view.addExtensionElements(new SqvCustomizeElementImpl() {

                @Override
                public void onQuoteUpdate(QuoteWrap quoteWrap) {
                    int textColor;
                    // Only a price strictly above the previous close counts as up, e.g. 10.2
                    // against 10.0. An unchanged or lower price takes the down colour and the
                    // second prompt text.
                    if (quoteWrap.getLastPrice() - quoteWrap.getPreClosePrice() > 0) {
                        textColor = upColor;
                        textView.setText("问问老师是否追涨");
                    } else {
                        textColor = downColor;
                        textView.setText("问问老师是否抄底");
                    }

                    // The label's own background is tinted with the text colour, so the badge and
                    // its text switch colour together.
                    Drawable background = textView.getBackground();
                    DrawableCompat.setTint(background, textColor);
                    textView.setBackground(background);

                    textView.setTextColor(textColor);
                }
            });
            return view;
        } else if (viewType == 5) {
            return (SimpleQuoteView) inflater.inflate(R.layout.weex_news_simple_quote_price_view2, null);
        } else if (viewType == 6) {
            return (SimpleQuoteView) inflater.inflate(R.layout.weex_quote_price_percent_view6, null);
        }
        // Any type outside 1 to 6 yields null, and viewType still holds that type.
        return null;
    }

    @Override
    public void setData(SimpleQuoteView view, String marketType, String stockName, String stockCode) {
        // TextUtils.isEmpty treats null and empty alike, so callers that pass a null market get
        // MARKET_CN.
        view.feedData(stockName, TextUtils.isEmpty(marketType) ? Market.MARKET_CN.marketType : marketType, stockCode);
        // Only types below 3 open the quote detail page on click. The page receives the same
        // market as the view, with the same MARKET_CN fallback.
        if (viewType < 3) {
            // Installed on each setData call, replacing any earlier listener. The click is
            // reported to the Sensors tracker after the page is launched.
            view.setOnClickListener(v -> {
                NavHelper.launchFrag(view.getContext(),
                        QuoteDetailFrag.class.getName(),
                        NavHelper.obtainArg("", "CONTRACT_MARKET", TextUtils.isEmpty(marketType) ? Market.MARKET_CN.marketType : marketType, "CONTRACT_CODE", stockCode, "CONTRACT_NAME", stockName));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public void setFontFamily(SimpleQuoteView view, String fontFamily) {
    }

    @Override
    public void setFontSize(SimpleQuoteView view, int fontSize) {
        // Only the type 3 profit-percent label takes a custom size. Other types ignore the call.
        if (viewType == 3) {
            view.setProfitPercentTextSize(fontSize);
        }
    }

    @Override
    public void onActivityStop(SimpleQuoteView view) {
        if (view != null) {
            view.stop();
        }
    }

    @Override
    public void onActivityStart(SimpleQuoteView view) {
        if (view != null) {
            view.start();
        }
    }
}
