/*
 * Shows a flash news item as a card with a formatted timestamp, HTML-rendered body text and up to
 * two quote views for related stocks. Callers fill the card through feedData and call destroy when
 * they are done, which releases the quote views and clears the view bindings.
 */
package com.dx168.efsmobile.information.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.base.widget.FontTextView;
import com.nortevio.data.BriefStockBean;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.share.ShareProxy;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class FlashNewsCard extends RelativeLayout {

    @BindView(R.id.tv_date)
    FontTextView tvTime;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.sqv_1)
    SimpleQuoteView sqv1;

    @BindView(R.id.sqv_2)
    SimpleQuoteView sqv2;

    @BindView(R.id.ll_sqv)
    LinearLayout sqvLayout;

    private Unbinder bind;

    public FlashNewsCard(Context context) {
        this(context, null);
    }

    public FlashNewsCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; the layout is inflated into this view before binding, so the
     * bound fields refer to children of the card.
     */
    public FlashNewsCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_flash_card, this, true);
        bind = ButterKnife.bind(this);
    }

    public void feedData(String title, String content, long updateTs, ArrayList<BriefStockBean> stockBeanList) {
        // A zero or negative timestamp is shown as the current time.
        if (updateTs <= 0) {
            updateTs = System.currentTimeMillis();
        }
        // A new formatter is created on each call, and it uses the device's default locale and
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String dateString = sdf.format(updateTs);
        tvTime.setText(dateString);
        String text = content;
        // Body text falls back to the title and then to a fixed placeholder, so the card never
        // shows empty text.
        if (TextUtils.isEmpty(text)) {
            text = title;
            if (TextUtils.isEmpty(text)) {
                text = "阅读，开启智慧投资之旅";
            }
        }
        // Newlines become HTML breaks because Html.fromHtml collapses plain line breaks.
        text = text.replace("\n", "<br />");
        text = ShareProxy.trimPlus(text);
        tvContent.setText(Html.fromHtml(text));

        // Only the first two stocks are shown: with exactly one, the second quote view is hidden,
        // and with none, the whole row is hidden.
        if (stockBeanList != null && stockBeanList.size() > 0) {
            sqvLayout.setVisibility(VISIBLE);
            feedSqvData(sqv1, stockBeanList.get(0));
            if (stockBeanList.size() > 1) {
                feedSqvData(sqv2, stockBeanList.get(1));
            } else {
                sqv2.setVisibility(GONE);
            }
        } else {
            sqvLayout.setVisibility(GONE);
            sqv1.setVisibility(GONE);
            sqv2.setVisibility(GONE);
        }
    }

    /**
     * The view is made visible after it is fed, so a quote view hidden by an earlier feedData call
     * is shown again.
     */
    private void feedSqvData(SimpleQuoteView simpleQuoteView, BriefStockBean briefStockBean) {
        simpleQuoteView.feedData(briefStockBean.getStockName(), briefStockBean.getMarketId(), briefStockBean.getStockCode());
        simpleQuoteView.setVisibility(VISIBLE);
    }

    /**
     * The quote views are released before unbinding, because unbind sets those fields to null.
     */
    public void destroy() {
        if (sqv1 != null) {
            sqv1.release();
        }
        if (sqv2 != null) {
            sqv2.release();
        }
        if (bind != null) {
            bind.unbind();
        }
    }
}
