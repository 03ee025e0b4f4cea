/*
 * Base for per-contract, per-line-type quote loaders: it keeps the listener list, merges new bars
 * into the shared QuoteDataProvider cache, and turns pushed quote packets into cache updates.
 * Subclasses supply getRequestObservable, which fetchNormal and fetchHistory call. They also
 * supply subscribeQuote and unSubscribeQuote, which register quotePacketListener with the push
 * channel. Loaded data and pushed minute or kline data all pass through updateQuoteDataCache
 * before listeners get processSuccessResponse, and failures reach them as processErrorResponse.
 * The with* setters return this so they can be chained after construction.
 */
package com.nortevio.chart.dataCenter;

import android.content.Context;
import android.text.format.DateUtils;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.api.QuoteSubscribeHelper;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.interfaces.IResponseListener;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.util.ChartHelper;
import com.alvelor.quote.MinOuterClass;
import com.alvelor.quote.Service;
import com.obnoria.quoteqas.tcpimpl.ChartQuotePacketListener;
import com.obnoria.quoteqas.tcpimpl.QuotePacket;
import com.obnoria.quoteqas.tcpimpl.QuotePacketManager;

import java.util.ArrayList;
import java.util.List;

/**
 * data center
 * 负责从服务器获取数据，更新缓存，返回数据给chartView
 */
public abstract class QuoteDataCenter {

    protected String contractMarket;
    protected String contractCode;
    protected LineType lineType;//线类型 日线分时线2分钟线等
    protected KlineServiceType klineServiceType;
    protected String mainKlineIndex;//当前主图选中状态
    protected Context context;

    //let responseListeners can fetch history
    private boolean canFetchHistory = true;
    /**
     * Listeners are always iterated through copies, so registration changes during a callback
     * don't disturb the loop.
     */
    protected List<IResponseListener> responseListeners = new ArrayList<>();
    /**
     * Passed to ChartHelper.toQuoteDataListByMin when pushed minute data is converted.
     */
    protected long totalVolume4;
    protected long tradingDay;

    /**
     * Leaves klineServiceType null, so every later read of it in this class sees null.
     */
    QuoteDataCenter(String contractMarket, String contractCode, LineType lineType) {
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
    }
    QuoteDataCenter(String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
    }
    public QuoteDataCenter withMainKlineIndex(String mainKlineIndex) {
        this.mainKlineIndex = mainKlineIndex;
        return this;
    }
    public QuoteDataCenter withTradingDay(long tradingDay) {
        this.tradingDay = tradingDay;
        return this;
    }
    public QuoteDataCenter withContext(Context context) {
        this.context = context;
        return this;
    }
    /**
     * subscribe quote
     */
    public abstract void subscribeQuote();
    /**
     * unsubscribe quote
     */
    public abstract void unSubscribeQuote();
    /**
     * get request Observable
     * for get quoteList data from server
     */
    protected abstract void getRequestObservable(final QueryType queryType);

    /**
     * Push handler shared by subclasses; its request key joins market, code, line value and
     * message ID with no separator.
     */
    protected ChartQuotePacketListener quotePacketListener = new ChartQuotePacketListener() {
        @Override
        public String getRequestKey(QuotePacket quotePacket) {
            return contractMarket + contractCode + lineType.value + quotePacket.getEnumMsgID();
        }

        @Override
        public void reConnection() {
            QuoteSubscribeHelper.reConnection();
        }

        @Override
        public void processReceiverPacket(QuotePacket quotePacket) {
            //get data provider
            QuoteDataProvider mQuoteDataProvider = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType);
            //if provider is empty , fetch normal
            final QueryType queryType = mQuoteDataProvider.isEmpty() ? QueryType.NORMAL : QueryType.FUTURE;
            // The merge mode is fixed before parsing: NORMAL fills an empty cache and FUTURE
            // merges into a filled one. The same mode is sent to listeners on success or on error.
            try {
                //parse packet
                switch (quotePacket.getEnumMsgID()) {
                    case Msg_Quotation_RspMin:
                        //分时数据
                        Service.ResponseMin responseMin = Service.ResponseMin.parseFrom(quotePacket.getMsgData());
                        // SubOff replies only acknowledge an unsubscribe and carry nothing to
                        // merge.
                        if (responseMin.getSub() == Service.SubType.SubOff) {
                            return;
                        }
                        // A failed result is thrown so the catch below reports it, tagged with the
                        // request ID stored under this packet's key.
                        if (!isSuccess(responseMin.getResult(), quotePacket)) {
                            throw new Exception(QuotePacketManager.getInstance().getRequestId(getRequestKey(quotePacket)) + " responseMin.getResult() : " + responseMin.getResult().getNumber());
                        }
                        // The close, total volume and trading day (in seconds) of the bar before
                        // the new data seed the conversion of the pushed minutes.
                        QuoteData latestData = mQuoteDataProvider.getLastData();
                        MinOuterClass.Min firstData = ArrayUtils.getFirstData(responseMin.getMinDataList());
                        // These stay zero when the cache is empty, the cached bar has no time, or
                        // the push has no minutes.
                        float lastClose = 0;
                        long totalVolume = 0, lastTradingDay = 0;
                        if (latestData != null && latestData.getTime() != null && firstData != null) {
                            // If the first pushed minute has the same second as the last cached
                            // bar, that bar is about to be replaced, so the bar before it supplies
                            // the seed values.
                            if (latestData.getTime().getMillis() / DateUtils.SECOND_IN_MILLIS == firstData.getTime())
                                latestData = mQuoteDataProvider.getPreLastData();
                            if (latestData != null) {
                                lastClose = (latestData.getClose());
                                totalVolume = latestData.getTotalVolume();
                                lastTradingDay = latestData.getTradingDay().getMillis() / DateUtils.SECOND_IN_MILLIS;
                            }
                        }
                        List<QuoteData> responseDataList = ChartHelper.toQuoteDataListByMin(responseMin.getMinDataList()
                                , false, lastClose, totalVolume, lastTradingDay, totalVolume4);
                        updateQuoteDataCache(responseDataList, queryType);
                        for (IResponseListener responseListener : new ArrayList<>(responseListeners)) {
                            responseListener.processSuccessResponse(contractMarket, contractCode, lineType, queryType, klineServiceType);
                        }
                        break;
                    // Kline pushes are converted without seed values and merged with the same mode
                    // as minute pushes.
                    case Msg_Quotation_RspKline:
                        //K线数据
                        Service.ResponseKline responseKline = Service.ResponseKline.parseFrom(quotePacket.getMsgData());
                        if (responseKline.getSub() == Service.SubType.SubOff) {
                            return;
                        }
                        if (!isSuccess(responseKline.getResult(), quotePacket)) {
                            throw new Exception(QuotePacketManager.getInstance().getRequestId(getRequestKey(quotePacket)) + " responseKline.getResult() : " + responseKline.getResult().getNumber());
                        }

                        List<QuoteData> needHistoryDataList = ChartHelper.toQuoteDataListByKline(responseKline.getKlineDataList());
                        if (!ArrayUtils.isEmpty(needHistoryDataList)) {
                            updateQuoteDataCache(needHistoryDataList, queryType);
                        }
                        List<QuoteData> responseKlineDataList = ChartHelper.toQuoteDataListByKline(responseKline.getKlineDataList());
                        updateQuoteDataCache(responseKlineDataList, queryType);
                        for (IResponseListener responseListener : new ArrayList<>(responseListeners)) {
                            responseListener.processSuccessResponse(contractMarket, contractCode, lineType, queryType, klineServiceType);
                        }
                        break;

                }
            } catch (Exception e) {
                // Parse failures and thrown result failures both end here, and each listener gets
                // processErrorResponse with the mode fixed above.
                e.printStackTrace();
                for (IResponseListener responseListener : new ArrayList<>(responseListeners)) {
                    responseListener.processErrorResponse(e, contractMarket, contractCode, lineType, queryType, klineServiceType);
                }
            }
        }

        @Override
        public void processSendFailPacket(QuotePacket quotePacket, Exception e) {

        }
    };

    /**
     * add data change listener
     *
     * @param responseListener  listener
     */
    public QuoteDataCenter addResponseListener(IResponseListener responseListener) {
        // contains uses equals, so adding the same listener twice keeps one entry; returning this
        // allows chaining.
        if (!responseListeners.contains(responseListener)) {
            responseListeners.add(responseListener);
        }
        return this;
    }

    /**
     * remove data change listener
     *
     * @param responseListener  listener
     */
    public void removeResponseListener(IResponseListener responseListener) {
        responseListeners.remove(responseListener);
    }

    /**
     * fetch normal data : real Time Quote Include Historical data
     */
    public synchronized void fetchNormal() {
        // synchronized covers only the start of a request; in KlineQuoteDataCenter the reply is
        // handled later on another thread.
        getRequestObservable(QueryType.NORMAL);
    }

    /**
     * fetch History data
     */
    public synchronized void fetchHistory() {
        getRequestObservable(QueryType.HISTORY);
    }

    /**
     * update data cache
     *
     * @param quoteDataList quoteDataList
     * @param queryType     for add data
     */
    public synchronized void updateQuoteDataCache(List<QuoteData> quoteDataList, QueryType queryType) {
        // An empty reply leaves the cache untouched.
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return;
        }
        QuoteDataProvider mQuoteDataProvider = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType);
        int mQuoteDataListSize = mQuoteDataProvider.getDataSize();

        //如果是少于一天的线 对比数据时参照时间
        boolean isCompareTrading = lineType.minutesOfAdjacentData >= LineType.k1d.minutesOfAdjacentData;

        //find insert index and add
        int insertIndex = -1;
        switch (queryType) {
            // FUTURE walks the cache backwards to the last bar strictly earlier than the first new
            // bar, keeps everything up to it and appends all new bars. Cache [1,2,3,4] with new
            // [3,4,5] stops at index 1, keeps [1,2] and gives [1,2,3,4,5]. If no cached bar is
            // earlier, the clip range is (0, 0). Lines of a day or longer compare trading days, so
            // a cached bar from the same day is replaced.
            case FUTURE:
                QuoteData firstDataToAdd;
                QuoteData dataInList;
                //find index
                for (int i = mQuoteDataListSize - 1; i >= 0; i--) {
                    firstDataToAdd = ArrayUtils.getFirstData(quoteDataList);
                    if (firstDataToAdd == null) {
                        return;
                    }
                    dataInList = mQuoteDataProvider.getQuoteDataList().get(i);
                    //earlier than the first data to add
                    if (isCompareTrading
                            ? dataInList.getTradingDay().isBefore(firstDataToAdd.getTradingDay())
                            : dataInList.getTime().isBefore(firstDataToAdd.getTime())) {
                        insertIndex = i;
                        break;
                    }
                }
                //clip and combine
                mQuoteDataProvider.subList(0, insertIndex + 1);
                mQuoteDataProvider.append(quoteDataList);
                break;
            // HISTORY walks the new list backwards to the last bar earlier than the cached first
            // bar and prepends everything up to it: a cached first bar of 10 with new [7,8,9,10]
            // prepends [7,8,9]. An empty cache breaks at once and nothing is prepended. Both scans
            // rely on each list being in ascending time order.
            case HISTORY:
                QuoteData minDataInList;
                QuoteData minDataToAdd;
                for (int i = quoteDataList.size() - 1; i >= 0; i--) {
                    minDataInList = mQuoteDataProvider.getFirstData();
                    if (minDataInList == null) {
                        break;
                    }
                    minDataToAdd = quoteDataList.get(i);
                    //earlier than the first data in list
                    if (isCompareTrading
                            ? minDataToAdd.getTradingDay().isBefore(minDataInList.getTradingDay())
                            : minDataToAdd.getTime().isBefore(minDataInList.getTime())) {
                        insertIndex = i;
                        break;
                    }
                }
                mQuoteDataProvider.preAppend(quoteDataList.subList(0, insertIndex + 1));
                break;
            case NORMAL:
                // NORMAL only seeds an empty cache and leaves a filled one unchanged, which is why
                // callers switch to FUTURE once data exists.
                if (mQuoteDataProvider.isEmpty()) {
                    mQuoteDataProvider.setQuoteDataList(quoteDataList);
                }
                break;
        }
    }
    /**
     * KlineQuoteDataCenter clears this while a history load runs and sets it again on that load's
     * reply or error; canFetchHistory only reports it.
     */
    public void setFetchHistory(boolean canFetchHistory) {
        this.canFetchHistory = canFetchHistory;
    }

    public boolean canFetchHistory() {
        return canFetchHistory;
    }

}
