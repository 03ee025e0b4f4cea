/*
 * Shows one instrument's name, code, last price, change and change percent in a layout chosen by
 * attribute or setLayoutResId, and opens a detail page when clicked. feedData normalises the
 * market and code, unsubscribes the previous instrument, resets the fields to "--", stores the new
 * identifiers and subscribes to the quote service. Updates reach the service listener, are posted
 * to the UI thread and pass through onQuoteUpdate, which formats the values and colours them by
 * the sign of last price minus previous close. The extension elements share the same state and are
 * called at each step: init, feedData, start, stop, onQuoteUpdate, refreshDefaultStatus and
 * release.
 */
package com.dx168.efsmobile.widgets.quote;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortevio.base.base.NavHelper;
import com.nortevio.data.quote.StockQuote;
import com.nortevio.tools.BigDecimalUtil;
import com.nortevio.tools.UIHandler;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * 简洁的名称行情模块，可以通过布局文件进行自定义布局，如果布局文件内没有定义的id不影响使用
 */

public class SimpleQuoteView extends RelativeLayout {
    /**
     * Placeholder written into every text field whenever no value is known.
     */
    protected static final String DEFAULT_TEXT = "--";
    protected static final int DEFAULT_SCALE = 2;
    protected static final int DEFAULT_BG_RES_ID = android.R.color.transparent;
    protected static final String TAG = SimpleQuoteView.class.getSimpleName();

    /**
     * The flags combine bitwise; for example a mode of 5 colours price and background but leaves
     * the name untouched.
     */
    public static final int FLAG_COLOR_PRICE = 1;
    public static final int FLAG_COLOR_NAME = 1 << 1;
    public static final int FLAG_COLOR_BACKGROUND = 1 << 2;

    /**
     * The current instrument; marketType and stockCode must both be non-empty for subscribe,
     * unsubscribe and the click handler to act.
     */
    protected String stockName, marketType, stockCode;
    protected boolean showPlusSign; //  是否显示+号
    /**
     * Becomes true once initView has inflated a layout; while false, onQuoteUpdate keeps the
     * incoming quote so initView can replay it.
     */
    protected boolean isInited;
    /**
     * -1 means no layout, in which case initView returns at once and every TextView field stays
     * null.
     */
    protected int layoutResId;
    protected boolean clickable;
    protected int colorEffectMode; //默认效果FLAG_COLOR_PRICE

    protected List<SqvCustomizeElement> extensionElements;
    /**
     * Any of these is null when the layout lacks the matching id, so all writes go through the
     * null-checking setters below.
     */
    protected TextView tvPrice, tvProfit, tvProfitPercent, tvName, tvCode;

    protected int riseTextColor;
    protected int dropTextColor;
    protected int defaultTextColor;

    protected int riseBgResId;
    protected int dropBgResId;
    protected int defaultBgResId;

    protected DefaultOnClickListener defaultOnClickListener;

    public SimpleQuoteView(Context context) {
        this(context, null);
    }

    public SimpleQuoteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleQuoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Attributes are read before initView because it depends on layoutResId and clickable.
     */
    public SimpleQuoteView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handleAttrs(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void handleAttrs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Each read supplies a fallback: red, green and default quote colours from resources,
        // transparent backgrounds, price-only colouring, clickable and plus sign both on.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleQuoteView, defStyleAttr, defStyleRes);
        layoutResId = typedArray.getResourceId(5, -1);
        riseTextColor = typedArray.getColor(9, getResources().getColor(R.color.common_quote_red));
        dropTextColor = typedArray.getColor(4, getResources().getColor(R.color.common_quote_green));
        defaultTextColor = typedArray.getColor(2, getResources().getColor(R.color.common_quote_default));
        riseBgResId = typedArray.getResourceId(8, android.R.color.transparent);
        dropBgResId = typedArray.getResourceId(3, android.R.color.transparent);
        defaultBgResId = typedArray.getResourceId(1, android.R.color.transparent);
        colorEffectMode = typedArray.getInt(7, FLAG_COLOR_PRICE);
        clickable = typedArray.getBoolean(0, true);
        showPlusSign = typedArray.getBoolean(6, true);
        typedArray.recycle();
    }

    /**
     * Elements added after construction are initialised against this view at once, since the
     * layout is already inflated; a null array is ignored and the list is created on first use.
     */
    public void addExtensionElements(SqvCustomizeElement... customizeElements) {
        if (customizeElements == null) {
            return;
        }
        if (extensionElements == null) {
            extensionElements = new ArrayList<>();
        }
        for (SqvCustomizeElement customizeElement : customizeElements) {
            extensionElements.add(customizeElement);
            customizeElement.init(this);
        }
    }

    private void initView() {
        if (layoutResId == -1) {
            return;
        }
        // With attachToRoot true, inflate returns this view itself, so the lookups search the
        // newly attached children.
        View inflater = LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
        tvName = (TextView) inflater.findViewById(R.id.sqv_tv_name);
        tvCode = (TextView) inflater.findViewById(R.id.sqv_tv_code);
        tvPrice = (TextView) inflater.findViewById(R.id.sqv_tv_price);
        tvProfit = (TextView) inflater.findViewById(R.id.sqv_tv_profit);
        tvProfitPercent = (TextView) inflater.findViewById(R.id.sqv_tv_profit_percent);
        // The list is still null during construction; this loop matters when setLayoutResId
        // re-inflates and elements must bind to the new views.
        if (extensionElements != null) {
            for (SqvCustomizeElement customizeElement : extensionElements) {
                customizeElement.init(inflater);
            }
        }
        // The listener is created even when clickable is false, so a caller can fetch it through
        // getDefaultOnClickListener and attach it elsewhere.
        defaultOnClickListener = new DefaultOnClickListener();
        if (clickable) {
            setOnClickListener(defaultOnClickListener);
        }
        isInited = true;
        // Replays a quote that arrived while no layout existed; otherwise the fields show
        // placeholders.
        if (quoteWrap != null) {
            onQuoteUpdate(quoteWrap);
            quoteWrap = null;
        } else {
            refreshDefaultStatus();
        }
    }

    /**
     * Colours and background are reset only for the parts enabled in colorEffectMode, matching
     * what onQuoteUpdate changes.
     */
    private void refreshDefaultStatus() {
        setText(tvName, DEFAULT_TEXT);
        setText(tvCode, DEFAULT_TEXT);
        setText(tvPrice, DEFAULT_TEXT);
        setText(tvProfit, DEFAULT_TEXT);
        setText(tvProfitPercent, DEFAULT_TEXT);

        if ((colorEffectMode & FLAG_COLOR_PRICE) == FLAG_COLOR_PRICE) {
            setTextColor(tvPrice, defaultTextColor);
            setTextColor(tvProfit, defaultTextColor);
            setTextColor(tvProfitPercent, defaultTextColor);
        }
        if ((colorEffectMode & FLAG_COLOR_NAME) == FLAG_COLOR_NAME) {
            setTextColor(tvName, defaultTextColor);
        }
        if ((colorEffectMode & FLAG_COLOR_BACKGROUND) == FLAG_COLOR_BACKGROUND) {
            setBackgroundResource(defaultBgResId);
        }

        if (extensionElements != null) {
            for (SqvCustomizeElement customizeElement : extensionElements) {
                customizeElement.refreshDefaultStatus();
            }
        }
    }

    /**
     * 数据输入
     *
     * @param stockQuote
     */
    public void feedData(StockQuote stockQuote) {
        String marketType = stockQuote.marketType;
        String stockCode = stockQuote.quoteId;
        feedData(stockQuote.quoteName, marketType, stockCode);
    }

    /**
     * 数据输入
     *
     * @param marketType
     * @param stockCode
     */
    public void feedData(String marketType, String stockCode) {
        feedData(null, marketType, stockCode);
    }

    /**
     * Empty market or code returns without touching the current subscription or display.
     */
    public void feedData(String stockName, String marketType, String stockCode) {
        if (TextUtils.isEmpty(marketType) || TextUtils.isEmpty(stockCode)) {
            return;
        }
        // For "cn" the market is derived from the code and the code is stripped of its prefix, so
        // subscription, display and detail page all use the converted pair.
        if ("cn".equals(marketType)) {
            marketType = QuoteUtil.getMarketWithCode(stockCode);
            stockCode = QuoteUtil.getStockCodeWithouPre(stockCode);
        }
        // stop must run before the fields are replaced, because unSubscribeQuote acts only while
        // the old market and code are still valid.
        stop();
        refreshDefaultStatus();

        this.stockName = stockName;
        this.marketType = marketType;
        this.stockCode = stockCode;

        if (extensionElements != null) {
            for (SqvCustomizeElement element : extensionElements) {
                element.feedData(stockName, marketType, stockCode);
            }
        }
        // A null or empty name keeps the placeholder until the first quote supplies the instrument
        // name.
        if (!TextUtils.isEmpty(stockName)) {
            setText(tvName, stockName);
        }
        setText(tvCode, stockCode);
        start();
    }

    /**
     * 释放所有相关资源，退订相关模块，使用了Elements构造的自定义UI中的Elements也会一起被退订及释放
     */
    public void release() {
        // Elements receive the old identifiers before they are cleared; afterwards subscribe,
        // unsubscribe and clicks do nothing until the next feedData.
        stop();
        refreshDefaultStatus();
        if (extensionElements != null) {
            for (SqvCustomizeElement element : extensionElements) {
                element.release(stockName, marketType, stockCode);
            }
        }
        stockName = null;
        stockCode = null;
        marketType = null;
    }

    /**
     * Quote held while no layout is inflated, replayed and cleared by initView.
     */
    private QuoteWrap quoteWrap;
    AbstractQuoteListener mStockQuoteListener = new AbstractQuoteListener() {
        @Override
        public void onReceive(QuoteWrap wrap) {
            // Incomplete snapshots are dropped; the UI thread later reads the clone rather than
            // the service's wrap.
            if (!wrap.isDataComplete()) return;
            final QuoteWrap quoteWrap = wrap.clone();
            UIHandler.get().post(() -> {
                // The instrument ID is compared with stockCode on the UI thread, so updates for an
                // instrument replaced by feedData in the meantime are ignored.
                if (quoteWrap != null && TextUtils.equals(quoteWrap.staticData.getInstrumentID(),
                        stockCode)) {
                    if (TextUtils.isEmpty(stockName)) {
                        stockName = quoteWrap.getInstrumentName();
                        setText(tvName, stockName);
                    }
                    onQuoteUpdate(quoteWrap);
                }
            });
        }
    };

    protected void onQuoteUpdate(QuoteWrap quoteWrap) {
        // The update is still applied below even before init; the setters skip the null views.
        if (!isInited) {
            this.quoteWrap = quoteWrap;
        }

        int textColor = defaultTextColor;
        // Example: last 10.50 and previous close 10.00 give delta 0.50, so the rise colour is used
        // and, with showPlusSign, the change reads "+" followed by 0.50 formatted to two decimals.
        double delta = quoteWrap.getLastPrice() - quoteWrap.getPreClosePrice();
        if (delta > 0) {
            textColor = riseTextColor;
        } else if (delta == 0) {
            textColor = defaultTextColor;
        } else {
            textColor = dropTextColor;
        }

        // The price needs only a last price; the change needs both prices; the percent needs a
        // previous close and an up/down ratio.
        setText(tvPrice, quoteWrap.hasLastPrice() ? BigDecimalUtil.format(quoteWrap.getLastPrice(), DEFAULT_SCALE) : DEFAULT_TEXT);
        setText(tvProfit, quoteWrap.hasLastPrice() && quoteWrap.hasPreClosePrice() ? ((showPlusSign && delta > 0 ? "+" : "") +
                BigDecimalUtil.format(delta, DEFAULT_SCALE)) : DEFAULT_TEXT);
        // The ratio is scaled by 100, so 0.0123 becomes 1.23 before formatting and appending "%".
        setText(tvProfitPercent, quoteWrap.hasPreClosePrice() && quoteWrap.dyna.hasUpdown() ? ((showPlusSign && delta > 0 ? "+" : "") + BigDecimalUtil.format(quoteWrap.dyna.getUpdown() * 100, DEFAULT_SCALE) + "%") : "--");

        if ((colorEffectMode & FLAG_COLOR_PRICE) == FLAG_COLOR_PRICE) {
            setTextColor(tvPrice, textColor);
            setTextColor(tvProfit, textColor);
            setTextColor(tvProfitPercent, textColor);
        }
        if ((colorEffectMode & FLAG_COLOR_NAME) == FLAG_COLOR_NAME) {
            setTextColor(tvName, textColor);
        }
        if ((colorEffectMode & FLAG_COLOR_BACKGROUND) == FLAG_COLOR_BACKGROUND) {
            // Background follows the same three-way split as the text colour: rise, unchanged or
            // drop resource.
            setBackgroundResource(delta > 0 ? riseBgResId : (delta == 0 ? defaultBgResId : dropBgResId));
        }
        if (extensionElements != null) {
            for (SqvCustomizeElement customizeElement : extensionElements) {
                customizeElement.onQuoteUpdate(quoteWrap);
            }
        }
    }

    protected void setText(TextView tv, String text) {
        if (tv != null) {
            tv.setText(text);
        }
    }

    protected void setTextColor(TextView tv, int color) {
        if (tv != null) {
            tv.setTextColor(color);
        }
    }

    protected void setTextSize(TextView tvName, float size) {
        if (tvName != null) {
            tvName.setTextSize(size);
        }
    }

    public void setNameTextSize(float size) {
        setTextSize(tvName, size);
    }

    public void setProfitPercentTextSize(float size) {
        setTextSize(tvProfitPercent, size);
    }

    /**
     * Subscribes only when an instrument is set, but the elements are always started.
     */
    public void start() {
        subscribeQuote();

        if (extensionElements != null) {
            for (SqvCustomizeElement customizeElement : extensionElements) {
                customizeElement.start();
            }
        }
    }

    public void stop() {
        unSubscribeQuote();

        if (extensionElements != null) {
            for (SqvCustomizeElement customizeElement : extensionElements) {
                customizeElement.stop();
            }
        }
    }

    private void subscribeQuote() {
        if (!isDataValid()) {
            return;
        }
        Log.d(TAG, "+++ subscribe: " + stockName + "  " + marketType + stockCode);
        // The subscription is keyed by market and code and always uses the same listener instance.
        QuoteService.getInstance().subscribe(marketType, stockCode, mStockQuoteListener);
    }

    private void unSubscribeQuote() {
        if (!isDataValid()) {
            return;
        }
        Log.d(TAG, "--- unSubscribe: " + stockName + "  " + marketType + stockCode);
        // Unsubscription passes only the listener, not the market and code.
        QuoteService.getInstance().unSubscribe(mStockQuoteListener);
    }

    private boolean isDataValid() {
        return !(TextUtils.isEmpty(marketType) || TextUtils.isEmpty(stockCode));
    }

    /**
     * Replaces any layout inflated before with the new one and re-initialises the existing
     * elements against it.
     */
    public void setLayoutResId(int layoutResId) {
        // Old children are removed first so the new inflate does not stack on them; a quote stored
        // while no layout existed is replayed, otherwise the new views show placeholders.
        this.layoutResId = layoutResId;
        removeAllViews();
        initView();
    }

    //默认效果FLAG_COLOR_PRICE
    public void setColorEffectMode(int colorEffectMode) {
        // Takes effect on the next update or reset; colours already applied stay as they are.
        this.colorEffectMode = colorEffectMode;
    }

    public DefaultOnClickListener getDefaultOnClickListener() {
        return defaultOnClickListener;
    }

    /**
     * Opens the detail page with market, code and name as arguments only when an instrument is
     * set; the surrounding calls report the click to the tracking libraries.
     */
    public class DefaultOnClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            if (isDataValid()) {
                NavHelper.launchFrag(getContext(), QuoteDetailFrag.class.getName(),
                        NavHelper.obtainArg("详情", "CONTRACT_MARKET", marketType, "CONTRACT_CODE", stockCode, "CONTRACT_NAME", stockName));
            }
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
