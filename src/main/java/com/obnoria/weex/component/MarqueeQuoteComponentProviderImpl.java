/*
 * Builds a marquee that cycles through a fixed list of three index quotes. Each quote gets a
 * SimpleQuoteView that is created and fed once, up front. The marquee's item callback hands back
 * the prebuilt view at the same position, so the bean list and the view list must stay in the same
 * order and length.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.nortevio.data.javabean.QuoteBean;
import com.dx168.efsmobile.widgets.MarqueeView;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;
import com.obnoria.tjzg.R;
import com.obnoria.weex.component.provider.MarqueeQuoteComponentProvider;

import java.util.ArrayList;
import java.util.List;

public class MarqueeQuoteComponentProviderImpl implements MarqueeQuoteComponentProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public View getMarqueeView(Context context) {
        // The view is inflated with no parent, so the caller attaches it, and the layout's root
        // must be a MarqueeView for the cast to hold.
        MarqueeView marqueeView = (MarqueeView) LayoutInflater.from(context).inflate(R.layout.marquee_quote_view, null);

        List<QuoteBean> quoteBeanList = new ArrayList<>();
        quoteBeanList.add(new QuoteBean("sh", "000001", "上证指数"));
        quoteBeanList.add(new QuoteBean("sz", "399001", "深证成指"));
        quoteBeanList.add(new QuoteBean("sz", "399006", "创业板指"));
        List<SimpleQuoteView> simpleQuoteViews = new ArrayList<>();
        // Views are built before startWithCustomDatas, so the callback only indexes into the list
        // and never creates views.
        for (final QuoteBean bean : quoteBeanList) {
            SimpleQuoteView simpleQuoteView = new SimpleQuoteView(context);
            simpleQuoteView.setLayoutResId(R.layout.item_marquee_today1);
            simpleQuoteView.setColorEffectMode(1);
            simpleQuoteView.feedData(bean.name, bean.market, bean.code);
            simpleQuoteView.setClickable(true);
            simpleQuoteViews.add(simpleQuoteView);
        }
        marqueeView.startWithCustomDatas(quoteBeanList,
                (MarqueeView.ICustomView<QuoteBean>) (parent, position, data) -> simpleQuoteViews.get(position));
        return marqueeView;
    }
}
