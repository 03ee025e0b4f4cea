/*
 * Shows one instrument's name, code, last price, change and percent change, all coloured by the
 * change's direction. setCategory resets the view through initialize, stores the code, market and
 * name, then subscribes one listener to QuoteService; each quote it receives is posted to the UI
 * thread and drawn by onNewQuote. initialize removes that listener before any new subscription, so
 * the view keeps at most one. While the switch button is visible, the view also writes each
 * complete quote to the shared WarningUtil.quote and clears it on reset, and switch clicks go to
 * an optional listener.
 */
package com.dx168.efsmobile.warning.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.base.constant.Market;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.tools.BigDecimalUtil;
import com.nortevio.tools.UIHandler;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.QuoteCalculator;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.warning.WarningUtil;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;

public class WarningQuoteView extends RelativeLayout {
    /**
     * Placeholder shown in every text field before a quote arrives and after each reset.
     */
    private static final String TEXT_DEFAULT = "--";

    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;
    @BindView(R.id.tv_category_id)
    TextView tvCategoryId;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.tv_category_price)
    TextView tvCategoryPrice;
    @BindView(R.id.tv_category_profit_percent)
    TextView tvCategoryProfitPercent;
    @BindView(R.id.tv_category_profit)
    TextView tvCategoryProfit;

    /**
     * May be null, in which case switch clicks do nothing.
     */
    private SwitchClickedListener switchClickedListener;
    private String marketId;
    private String stockCode;
    private String stockName;

    private int mUpColor;
    private int mDownColor;
    private int mNormalColor;

    /**
     * Set from the layout attribute; it also decides whether this view reads and writes the shared
     * WarningUtil.quote.
     */
    private boolean hideSwitchBtn;

    /**
     * One listener per view: subscribe and unSubscribe pass this same instance, so unsubscribing
     * removes exactly what setCategory registered.
     */
    private AbstractQuoteListener mQuoteListener = new AbstractQuoteListener() {

        @Override
        public void onReceive(final QuoteWrap quoteWrap) {
            // The callback's thread is not assumed to be the UI thread, so view updates are posted
            // to the UI handler.
            UIHandler.get().post(() -> onNewQuote(quoteWrap));
        }
    };

    public WarningQuoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's children are added to this view directly;
        // ButterKnife.bind needs them present, and init touches tvSwitch, so the order inflate,
        // bind, init must hold.
        LayoutInflater.from(context).inflate(R.layout.layout_warning_quote, this, true);
        ButterKnife.bind(this);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Colours are loaded before any reset, because initialize and onNewQuote use them.
        mUpColor = getResources().getColor(R.color.waring_quote_value_up);
        mDownColor = getResources().getColor(R.color.warning_quote_value_down);
        mNormalColor = getResources().getColor(R.color.warning_quote_value_normal);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WarningQuoteView);
            int n = typedArray.getIndexCount();
            for (int i = 0; i < n; i++) {
                int attr = typedArray.getIndex(i);
                switch (attr) {
                    // first styleable attribute: hides the switch button
                    case 0: {
                        hideSwitchBtn = typedArray.getBoolean(typedArray.getIndex(i), false);
                        tvSwitch.setVisibility(hideSwitchBtn ? View.GONE : View.VISIBLE);
                        break;
                    }
                }
            }
            // Returns the TypedArray to the system; it must not be read after this.
            typedArray.recycle();
        }

    }

    public String getStockName() {
        return stockName;
    }

    public void setCategory(String stockCode, String marketId) {
        setCategory(stockCode, marketId, null);
    }

    /**
     * Resetting first clears stale text and the old subscription before the new ones; a null or
     * empty stockName leaves the placeholder until a quote supplies the instrument name.
     */
    public void setCategory(String stockCode, String marketId, String stockName) {
        initialize();
        this.stockCode = stockCode;
        this.marketId = marketId;
        this.stockName = stockName;
        tvCategoryId.setText(MarketUtil.getStockCode(stockCode, Market.getMarketByType(marketId)));
        if (!TextUtils.isEmpty(stockName)) {
            tvCategoryName.setText(stockName);
        }
        subscribeQuote();
    }

    @OnClick(R.id.tv_switch)
    public void onSwitchClicked() {
        if (switchClickedListener != null) {
            switchClickedListener.onSwitchClicked();
        }
    }

    private void onNewQuote(QuoteWrap quoteWrap) {
        // The bindings are null after unbind, but a quote posted earlier can still run, so it
        // returns quietly.
        if (tvCategoryPrice == null || tvCategoryProfit == null || tvCategoryProfitPercent == null) {
            return;
        }

        // Incomplete quotes are skipped, leaving the previous values on screen.
        if (!quoteWrap.isDataComplete()) {
            return;
        }

        // The quote's name is used only when no name was given, and it is stored so later quotes
        // keep it.
        if (TextUtils.isEmpty(this.stockName)) {
            String name = quoteWrap.getInstrumentName();
            this.stockName = name;
            tvCategoryName.setText(name);
        }

        if (!hideSwitchBtn) {
            WarningUtil.quote = quoteWrap;
        }

        //获取保留小数位数
        int digitNum = quoteWrap.getDecimalNum();
        //计算涨跌额
        double up = QuoteCalculator.computeUpdrop(quoteWrap.getLastPrice().doubleValue(), quoteWrap.getPreClosePrice().doubleValue());

        // Direction picks the colour: with last 10.5 and previous close 10.0, computeUpdrop gives
        // a positive value, so all three fields get mUpColor; a zero change gets mNormalColor.
        int color;
        if (up > 0) {
            color = mUpColor;
        } else if (up < 0) {
            color = mDownColor;
        } else {
            color = mNormalColor;
        }

        String price = QuoteUtil.formatWithDefault(quoteWrap.getLastPrice(), digitNum);
        // Only a positive change gets an added "+"; a zero last price routes the change through
        // QuoteUtil.formatWithDefault instead of BigDecimalUtil.format.
        String profit = (up > 0 ? "+" : "") + (quoteWrap.getLastPrice().doubleValue() == 0.0 ? QuoteUtil.formatWithDefault(up, digitNum) :
                BigDecimalUtil.format(up, digitNum));
        String profitPercent = QuoteCalculator.computeUpdropPercent(quoteWrap.getLastPrice().doubleValue(), quoteWrap.getPreClosePrice().doubleValue());


        tvCategoryPrice.setText(price);
        tvCategoryProfit.setText(profit);
        tvCategoryProfitPercent.setText(profitPercent);

        tvCategoryPrice.setTextColor(color);
        tvCategoryProfit.setTextColor(color);
        tvCategoryProfitPercent.setTextColor(color);
    }

    /**
     * Subscribes with whatever marketId and stockCode setCategory last stored.
     */
    private void subscribeQuote() {
        QuoteService.getInstance().subscribe(marketId, stockCode, mQuoteListener);
    }

    private void unSubscribeQuote() {
        QuoteService.getInstance().unSubscribe(mQuoteListener);
    }


    /**
     * Also called by setCategory; it unsubscribes even when nothing was subscribed, and clears the
     * shared quote only under the same condition that onNewQuote writes it.
     */
    public void initialize() {
        tvCategoryName.setText(TEXT_DEFAULT);
        tvCategoryId.setText(TEXT_DEFAULT);
        tvCategoryPrice.setText(TEXT_DEFAULT);
        tvCategoryPrice.setTextColor(mNormalColor);
        tvCategoryProfit.setText(TEXT_DEFAULT);
        tvCategoryProfit.setTextColor(mNormalColor);
        tvCategoryProfitPercent.setText(TEXT_DEFAULT);
        tvCategoryProfitPercent.setTextColor(mNormalColor);
        unSubscribeQuote();

        if (!hideSwitchBtn) {
            WarningUtil.quote = null;
        }
    }

    public void setSwitchClickedListener(SwitchClickedListener switchClickedListener) {
        this.switchClickedListener = switchClickedListener;
    }

    public interface SwitchClickedListener {
        void onSwitchClicked();
    }
}
