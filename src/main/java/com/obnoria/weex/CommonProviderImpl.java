/*
 * Bridges calls from Weex pages to native app features: sharing, watch-list queries and edits,
 * live and one-shot quote data, alerts, a red-dot flag and column-edit events. init must run
 * first, because it stores the context, registers this object on the event bus and attaches the
 * red-dot observer. Live quotes are tracked in mapCache, a map from market+code keys to JS
 * callbacks. One shared quoteListener fans each pushed quote out to the callbacks under its key.
 * Callbacks stored with invokeAndKeepAlive can be called again on later updates, while plain
 * invoke answers once.
 */
package com.obnoria.weex;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.lifecycle.Observer;

import com.nortevio.base.constant.Market;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.base.widget.BaseMessageDialog;
import com.nortevio.data.CustomStockBean;
import com.nortevio.data.CustomStockInfo;
import com.nortevio.data.GsonUtil;
import com.nortevio.data.WxCustomStockInfo;
import com.nortevio.data.customequote.CustomeQuote;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.column.editcolumn.ColumnData;
import com.dx168.efsmobile.me.MeEvent;
import com.dx168.efsmobile.notification.RedDotHelper;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.share.ShareData;
import com.dx168.efsmobile.share.ShareProxy;
import com.dx168.efsmobile.utils.BannerUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.Service;
import com.alvelor.quote.StaticOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.obnoria.quoteqas.api.QuoteRequestHelper;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.weex.bridge.RouterEnum;
import com.obnoria.weex.providers.CommonProvider;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.weex.bridge.JSCallback;

public class CommonProviderImpl implements CommonProvider {

    private Context context;
    /**
     * Every callback ever passed to needShowRedDot stays here, and redDotObserver pushes each
     * red-dot change to all of them.
     */
    private List<JSCallback> redDotCallbacks = new ArrayList<>();

    @Override
    public void init(Context context) {
        this.context = context;
        BusProvider.getInstance().register(this);
        // The observer is attached forever, so it is not tied to any lifecycle owner and keeps
        // firing for as long as the helper emits.
        RedDotHelper.getInstance().ObserverRedDotsForever(redDotObserver);
    }
    /**
     * Turns the red-dot count into a boolean for each callback. A null or zero count sends false,
     * and a count of 3 sends true.
     */
    private final Observer<Integer> redDotObserver = count -> {
        if (!ArrayUtils.isEmpty(redDotCallbacks)) {
            for (JSCallback callback : redDotCallbacks) {
                callback.invokeAndKeepAlive(count != null && count > 0);
            }
        }
    };

    @Override
    public void share(Context context, Map object) {
        String title = (String) object.get("title");
        String content = (String) object.get("content");
        // The cast unboxes the value, so "time" must be present and be a Long; a missing or
        // differently typed value throws here.
        long time = (long) object.get("time");
        ShareData shareData = new ShareData();
        shareData.title = title;
        shareData.desc = content;
        shareData.card = new ShareData.Card(time);

        Object stockList = object.get("stockList");
        // When the map has no stockList, null is passed on instead of a parsed list.
        ShareProxy.shareSplashCard(context, shareData, stockList != null ? WxParser.parseNews24StockList(stockList.toString()) : null);
    }

    @Override
    public void getOptionStockPercentInfo(Context context, JSCallback callback) {
        // Only watch-list entries that MarketUtil.isCommonStock accepts are kept. The final list,
        // in this order, is both the request source and the pairing partner below.
        List<CustomStockBean> customShares = QuoteUtil.queryCustomStocks(context, customStockBean -> MarketUtil.isCommonStock(customStockBean.marketId, customStockBean.stockCode));
        // With no qualifying stocks, the callback still gets a result: an empty plate entry and an
        // empty list, with no network call.
        if (ArrayUtils.isEmpty(customShares)) {
            WxCustomStockInfo wxCustomStockInfo = new WxCustomStockInfo();
            wxCustomStockInfo.plate = new CustomStockInfo();
            wxCustomStockInfo.optionalStocks = new ArrayList<CustomStockInfo>();
            callback.invoke(wxCustomStockInfo);
            return;
        }

        // concatMapEagerDelayError starts all quote requests at once but emits their responses in
        // the source order. That order lets zipWith pair each response with the bean at the same
        // position.
        Observable.fromIterable(customShares)
                .concatMapEagerDelayError(customStockBean -> {
                    return QuoteRequestHelper.getDyna(customStockBean.marketId, customStockBean.stockCode)
                            .onErrorResumeNext(throwable -> {
                                return Observable.just(Service.ResponseDyna.newBuilder().build());
                            });
                }, true)
                .zipWith(customShares, (BiFunction<Service.ResponseDyna, CustomStockBean, CustomStockInfo>) (responseDyna, customStockBean) -> {
                    CustomStockInfo customStockInfo = new CustomStockInfo();
                    customStockInfo.quoteMarket = customStockBean.marketId;
                    customStockInfo.quoteCode = customStockBean.stockCode;
                    customStockInfo.quoteName = customStockBean.stockName;
                    // NaN marks "no change value available" whenever the response has no dyna data
                    // or no updown field.
                    customStockInfo.updownPercent = Double.NaN;

                    if (responseDyna.getDynaDataCount() > 0) {
                        DynaOuterClass.Dyna dyna = responseDyna.getDynaData(0);
                        if (dyna.hasUpdown()) {
                            customStockInfo.updownPercent = dyna.getUpdown();
                        }
                    }

                    return customStockInfo;
                }).buffer(customShares.size())
                .zipWith(QuoteRequestHelper.getDyna("sh", "000001").onErrorResumeNext(throwable -> {
                    return Observable.just(Service.ResponseDyna.newBuilder().build());
                }), new BiFunction<List<CustomStockInfo>, Service.ResponseDyna, WxCustomStockInfo>() {
                    @Override
                    public WxCustomStockInfo apply(List<CustomStockInfo> customStockInfos, Service.ResponseDyna responseDyna) throws Exception {
                        CustomStockInfo customStockInfo = new CustomStockInfo();
                        customStockInfo.quoteMarket = "sh";
                        customStockInfo.quoteCode = "000001";
                        customStockInfo.quoteName = "上证指数";
                        customStockInfo.updownPercent = Double.NaN;

                        if (responseDyna.getDynaDataCount() > 0) {
                            DynaOuterClass.Dyna dyna = responseDyna.getDynaData(0);
                            if (dyna.hasUpdown()) {
                                customStockInfo.updownPercent = dyna.getUpdown();
                            }
                        }

                        WxCustomStockInfo wxCustomStockInfo = new WxCustomStockInfo();
                        wxCustomStockInfo.optionalStocks = customStockInfos;
                        wxCustomStockInfo.plate = customStockInfo;
                        return wxCustomStockInfo;
                    }
                }).subscribe(callback::invoke, throwable -> {

        });

    }

    @Override
    public void subscribeCode(boolean isOnce, String code, JSCallback jsCallback) {
        // An unrecognised market prefix makes this return null, and the call is then silently
        // ignored with no callback.
        String[] marketAndCode = getMarketAndCode(code);
        if (marketAndCode == null) {
            return ;
        }
        // A one-shot request fetches dyna, statistics and static data together and answers once.
        // Otherwise the callback is registered for pushed updates.
        if (isOnce) {
            // Observable.zip waits for all three responses, so the map is built only when every
            // request has produced one.
            Observable.zip(QuoteRequestHelper.getDyna(marketAndCode[0], marketAndCode[1]),
                    QuoteRequestHelper.getStatistics(marketAndCode[0], marketAndCode[1]),
                    QuoteRequestHelper.getStatic(marketAndCode[0], marketAndCode[1]),
                    new Function3<Service.ResponseDyna, Service.ResponseStatistics, Service.ResponseStatic, ArrayMap<String, Object>>() {
                @Override
                public ArrayMap<String, Object> apply(Service.ResponseDyna responseDyna, Service.ResponseStatistics responseStatistics, Service.ResponseStatic responseStatic) throws Exception {
                    ArrayMap<String, Object> quoteMap = new ArrayMap<>();
                    quoteMap.put("ExchangeID", marketAndCode[0]);
                    quoteMap.put("InstrumentID", marketAndCode[1]);

                    // Each field is added only when the server response carries it, so JS must
                    // treat every key except ExchangeID and InstrumentID as optional.
                    if (responseStatistics.getStatisticsDataCount() > 0) {
                        StatisticsOuterClass.Statistics statistics = responseStatistics.getStatisticsData(0);
                        if (statistics.hasPreSettlementPrice()) {
                            quoteMap.put("PreSettlementPrice", statistics.getPreSettlementPrice());
                        }

                        if (statistics.hasPreClosePrice()) {
                            quoteMap.put("PreClosePrice", statistics.getPreClosePrice());
                        }
                    }

                    if (responseDyna.getDynaDataCount() > 0) {
                        DynaOuterClass.Dyna dyna = responseDyna.getDynaData(0);
                        if (dyna.hasLastPrice()) {
                            quoteMap.put("LastPrice", dyna.getLastPrice());
                        }

                        if (dyna.hasUpdown()) {
                            quoteMap.put("Updown", dyna.getUpdown());
                        }
                    }

                    if (responseStatic.getStaticDataCount() > 0) {
                        StaticOuterClass.Static staticData = responseStatic.getStaticData(0);
                        if (staticData.hasInstrumentName()) {
                            quoteMap.put("InstrumentName", staticData.getInstrumentName());
                        }
                    }

                    return quoteMap;
                }
            }).subscribe(quotes -> {
                jsCallback.invoke(quotes);
            }, throwable -> {
                throwable.printStackTrace();
                // If any of the three requests fails, the callback still receives null, so the JS
                // side always gets an answer.
                jsCallback.invoke((Object)null);
            });
        } else {
            // The key is the market prefix joined with the remaining code, and quoteListener looks
            // it up again the same way. Several callbacks on one key are all kept.
            String key = marketAndCode[0] + marketAndCode[1];
            if (mapCache.get(key) == null) {
                mapCache.put(key, new CopyOnWriteArrayList<>());
            }
            mapCache.get(key).add(jsCallback);
            // The same listener instance is passed for every code, so updates for all subscribed
            // codes arrive in the single onReceive below.
            QuoteService.getInstance().subscribe(marketAndCode[0], marketAndCode[1], quoteListener);
        }
    }

    @Override
    public void unSubscribeCode(String code) {
        String[] marketAndCode = getMarketAndCode(code);
        if (marketAndCode == null) {
            return ;
        }
        if (mapCache.containsKey(marketAndCode[0].concat(marketAndCode[1]))) {
            String key = marketAndCode[0] + marketAndCode[1];
            if (mapCache.containsKey(key)) {
                mapCache.get(key).clear();
                mapCache.remove(key);
            }
            QuoteService.getInstance().unSubscribe(marketAndCode[0], marketAndCode[1], quoteListener);
        }
    }

    /**
     * Splits an id such as a market prefix followed by a code into {market, code}. The id is
     * lowercased first, and the prefixes are tested in the order written, so the first one that
     * matches wins.
     */
    private String[] getMarketAndCode(String instrumentId) {
        if (TextUtils.isEmpty(instrumentId)) {
            // Null is turned into an empty string so the toLowerCase call below cannot throw.
            instrumentId = "";
        }
        instrumentId = instrumentId.toLowerCase();
        String marketType;
        if (instrumentId.startsWith(Market.MARKET_SH.marketType)) {
            marketType = Market.MARKET_SH.marketType;
        } else if (instrumentId.startsWith(Market.MARKET_SZ.marketType)) {
            marketType = Market.MARKET_SZ.marketType;
        } else if (instrumentId.startsWith(Market.MARKET_CN.marketType)) {
            marketType = Market.MARKET_CN.marketType;
        } else if (instrumentId.startsWith(Market.MARKET_HK.marketType)) {
            marketType = Market.MARKET_HK.marketType;
        } else if (instrumentId.startsWith(Market.MARKET_US.marketType)) {
            marketType = Market.MARKET_US.marketType;
        } else if (instrumentId.startsWith(Market.MARKET_FU.marketType)) {
            marketType = Market.MARKET_FU.marketType;
        } else if (instrumentId.startsWith(Market.MARKET_GL.marketType)) {
            marketType = Market.MARKET_GL.marketType;
        } else if (instrumentId.startsWith(Market.MARKET_BLOCK.marketType)) {
            marketType = Market.MARKET_BLOCK.marketType;
        } else {
            return null;
        }
        // The code part is whatever follows the matched prefix, already lowercased.
        instrumentId = instrumentId.substring(marketType.length());
        return new String[]{marketType, instrumentId};
    }

    private AbstractQuoteListener quoteListener = new AbstractQuoteListener() {
        @Override
        public void onReceive(QuoteWrap quoteWrap) {
            ArrayMap<String, Object> quoteMap = new ArrayMap<>();
            String exchangeId = quoteWrap.getExchangeID();
            String instrumentId = quoteWrap.getInstrumentID();
            String instrumentName = quoteWrap.getInstrumentName();
            quoteMap.put("ExchangeID", exchangeId);
            quoteMap.put("InstrumentID", instrumentId);
            quoteMap.put("InstrumentName", instrumentName);
            if (quoteWrap.statistics != null) {
                if (quoteWrap.statistics.hasPreSettlementPrice()) {
                    quoteMap.put("PreSettlementPrice", quoteWrap.statistics.getPreSettlementPrice());
                }

                if (quoteWrap.statistics.hasPreClosePrice()) {
                    quoteMap.put("PreClosePrice", quoteWrap.statistics.getPreClosePrice());
                }
            }

            if (quoteWrap.dyna != null) {
                if (quoteWrap.dyna.hasLastPrice()) {
                    quoteMap.put("LastPrice", quoteWrap.dyna.getLastPrice());
                }

                if (quoteWrap.dyna.hasUpdown()) {
                    quoteMap.put("Updown", quoteWrap.dyna.getUpdown());
                }
            }

            // Callbacks are found only if the pushed ExchangeID+InstrumentID equals the key built
            // in subscribeCode; otherwise the quote is dropped.
            List<JSCallback> callbackList = mapCache.get(exchangeId.concat(instrumentId));
            if (callbackList != null) {
                for (JSCallback callback : callbackList) {
                    callback.invokeAndKeepAlive(quoteMap);
                }
            }
        }
    };

    /**
     * Maps a market+code key to the JS callbacks waiting for pushed quotes. CopyOnWriteArrayList
     * lets onReceive loop over a list while subscribeCode adds to it.
     */
    private Map<String, CopyOnWriteArrayList<JSCallback>> mapCache = new ArrayMap<>();

    @Override
    public boolean addCustomStock(Context context, Map<String, String> stock) {
        String stockName = stock.get("stockName");
        String stockCode = stock.get("stockCode");
        String stockMarket = stock.get("stockMarket");
        // All three fields are required; if any is empty, nothing is saved and no event is posted.
        if (TextUtils.isEmpty(stockName) || TextUtils.isEmpty(stockCode) || TextUtils.isEmpty(stockMarket)) {
            return false;
        }

        // The share id is the lowercased market plus the code, the market column is uppercased,
        // and the price is stored as NaN.
        boolean ret = QuoteRepository.getInstance().saveCustomShare(stockMarket.toLowerCase() + stockCode, stockName, stockMarket.toUpperCase(), Double.NaN);

        CustomeQuote customeQuote = new CustomeQuote().setStockName(stockName).setStockCodeAndMaret(stockCode, stockMarket);
        // The change event is posted whatever ret is, so listeners refresh even when the save
        // reported false.
        BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(true, customeQuote));
        return ret;
    }

    @Override
    public void needShowRedDot(JSCallback callback) {
        // The callback is kept so that later counts from redDotObserver reach it, and it also gets
        // the current state right away.
        redDotCallbacks.add(callback);
        if (UserHelper.getInstance().isLogin()) {
            callback.invokeAndKeepAlive(RedDotHelper.getInstance().needShowRedDot());
        } else {
            // Logged-out users get false at once, but later observer updates are not checked
            // against login.
            callback.invokeAndKeepAlive(false);
        }
    }
    /**
     * Only the most recent callback is kept; each call to setEditColumnCallBack replaces the
     * previous one.
     */
    private JSCallback columnCallback;
    @Override
    public void setLoadMoreStatus(int status) {
        // SuggestFragment instances registered on the bus react to this status; see its
        // setLoadMoreStatus.
        BusProvider.getInstance().post(new SuggestFragment.LoadMoreEvent(status));
    }

    @Override
    public void setEditColumnCallBack(JSCallback callBack) {
        columnCallback = callBack;
    }

    @Override
    public void adVisiblePermission(String visiblePermission, String minAppVer, JSCallback callBack) {
        boolean visibility = BannerUtil.checkVisibleByPermission(visiblePermission, minAppVer);
        callBack.invoke(visibility);
    }

    @Override
    public void showAlert(String title, String message, String confirmTitle, String cancelTitle, JSCallback jsCallback) {
        Activity topActivity = LifecycleCallBacks.getTopActivity();
        // With no top activity, no dialog is shown and jsCallback is never invoked.
        if (topActivity != null){
            BaseMessageDialog baseMessageDialog = new BaseMessageDialog(topActivity)
                    .setTitle(title)
                    .setMessage(message);

            // An empty cancel title gives a single confirm button; otherwise both buttons appear.
            // Confirm always reports true and cancel reports false.
            if (TextUtils.isEmpty(cancelTitle)) {
                baseMessageDialog.initSingleButton(confirmTitle, dialog -> {
                    dialog.dismiss();
                    jsCallback.invoke(true);
                });
            } else {
                baseMessageDialog.initConfirmButton(confirmTitle, dialog -> {
                    dialog.dismiss();
                    jsCallback.invoke(true);
                });
                baseMessageDialog.initCancelButton(cancelTitle, dialog -> {
                    dialog.dismiss();
                    jsCallback.invoke(false);
                });
            }



            // Touches outside the dialog and the back key cannot dismiss it, so the JS side gets
            // its answer from one of the buttons.
            baseMessageDialog.setCanceledOnTouchOutside(false);
            baseMessageDialog.setCancelable(false);
            baseMessageDialog.setOnCancelListener(dialog -> {
                jsCallback.invoke(false);
            });
            baseMessageDialog.show();
        }
    }

    @Override
    public boolean isCustomStock(Context context, String stockCode, String stockMarket) {
        // The id is market plus code exactly as passed, with no lowercasing.
        String shareId = stockMarket+stockCode;
        return QuoteRepository.getInstance().haveCustomShare(shareId,stockMarket);
    }

    @Subscribe
    public void onColumnFireEvent(MeEvent.ColumnFireEvent event) {
        ColumnData columnData = event.data;
        String columnJson = GsonUtil.getGson().toJson(columnData);
        Gson mapGson = new Gson();
        // Gson reads untyped JSON numbers back as Double, so numeric column fields reach JS as
        // doubles.
        Map<String, Object> columnMap = mapGson.fromJson(columnJson, new TypeToken<HashMap<String, Object>>(){}.getType());
        columnMap.put("eventType", RouterEnum.HOME_TABS_EDIT.name());
        if (columnCallback != null) {
            columnCallback.invokeAndKeepAlive(columnMap);
        }
    }

}
