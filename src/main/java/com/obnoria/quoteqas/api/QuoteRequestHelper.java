/*
 * Keeps the quote client's login state in static fields and builds quote requests as protobuf
 * BaseMsg packets. init must run first: it sets org code, app name and version, the Context and
 * the TCP token, starts the TCP-token and HTTP-token fetches, installs the domain transformer and
 * connects QuoteProxy. The TCP token is cached in preferences under QUOTE_QAS_TOKEN and reread by
 * sendAuth; the HTTP token is held in httpToken and cached under SP_KEY. The send methods register
 * each request with QuotePacketManager and push it through QuoteProxy, while the Observable
 * getters pass ID-0 packets to QuoteAPI.
 */
package com.obnoria.quoteqas.api;

import android.content.Context;
import android.text.TextUtils;

import com.nortevio.data.CommonResult;
import com.nortevio.data.Result;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.quote.QuoteAuthData;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.YsLog;
import com.google.common.base.Function;
import com.alvelor.base.protobuf.YryBaseProto.BaseBody;
import com.alvelor.base.protobuf.YryBaseProto.BaseHead;
import com.alvelor.base.protobuf.YryBaseProto.BaseMsg;
import com.alvelor.quote.Service.RequestAuth;
import com.alvelor.quote.Service.RequestBasePrice;
import com.alvelor.quote.Service.RequestDyna;
import com.alvelor.quote.Service.RequestFundFlow;
import com.alvelor.quote.Service.RequestInstrumentList;
import com.alvelor.quote.Service.RequestStatic;
import com.alvelor.quote.Service.RequestStatistics;
import com.alvelor.quote.Service.RequestSysAlarm;
import com.alvelor.quote.Service.ResponseDyna;
import com.alvelor.quote.Service.ResponseInstrumentList;
import com.alvelor.quote.Service.ResponseStatic;
import com.alvelor.quote.Service.ResponseStatistics;
import com.alvelor.quote.Service.ResponseSysAlarm;
import com.alvelor.quote.Service.SubType;
import com.alvelor.quote.Sysalarm.EnumRuleType;
import com.obnoria.quoteqas.tcpimpl.ProtocolBufferUtils;
import com.obnoria.quoteqas.tcpimpl.QuotePacketManager;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;
import com.obnoria.quoteqas.util.QuotePacketLogHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqAuth;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqBasePrice;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqDyna;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqFundFlow;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqInstrumentList;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqStatic;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqStatistics;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqSysAlarm;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_RspBasePrice;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_RspDyna;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_RspFundFlow;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_RspStatic;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_RspStatistics;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_RspSysAlarm;
import static com.obnoria.quoteqas.tcpimpl.ProtocolBufferUtils.getBaseHead;

/**
 * All members are static, so one set of credentials and one retry counter is shared by every
 * caller in the process.
 */
public class QuoteRequestHelper {

    /**
     * Debug builds always authenticate with this token, both in init and in sendAuth.
     */
    private static final String QUOTE_QAS_DEFAULT_DEBUG = "YOUR_QAS_DEBUG_TOKEN";
    /**
     * Release fallback when no TCP token has been cached under QUOTE_QAS_TOKEN.
     */
    private static final String QUOTE_QAS_DEFAULT = "YOUR_QAS_TOKEN";
    private static final String QUOTE_QAS_TOKEN = "QUOTE_QAS_TOKEN";
    /**
     * init replaces the initial orgCode with one of these two, chosen by isDebug; both hold the
     * same value.
     */
    private static final String QUOTE_ORG_CODE_DEFAULT_DEBUG = "yr";
    private static final String QUOTE_ORG_CODE_DEFAULT = "yr";

    /**
     * Preference key for the HTTP token, kept apart from the TCP token key above.
     */
    private static final String SP_KEY = "quote_qas_http_token";

    /**
     * Defaults until init overwrites orgCode, appName and appVer; getToken signs exactly these
     * three values.
     */
    private static String orgCode = "tc";
    /**
     * Null until init or sendAuth assigns it, so getRequestBody called earlier sends a null token.
     */
    private static String token;
    private static String appName = "lzcj";
    private static String appVer = "0.0.1";
    private static boolean isDebug = false;

    /**
     * Empty until queryHttpToken succeeds or getPreToken loads the cached value; left unchanged
     * when the login reply carries no token.
     */
    public static String httpToken = "";

    /**
     * Weak so the helper does not keep the Context alive; every use checks get() first and skips
     * the preference read or write when it has been cleared.
     */
    private static WeakReference<Context> contextWR = new WeakReference<>(null);

    /**
     * -1 makes the first retry immediate: 2^-1 = 0.5 truncates to 0 seconds, then later retries
     * wait 1, 2, 4 seconds and so on.
     */
    private static int tcpTokenRetryCount = -1;

    private static final String TAG = "QAS_QuoteRequestHelper";

    /**
     * Call order matters: token is assigned before queryHttpToken builds its login body, and the
     * transformer is set before initAndConnect starts the connection.
     */
    public static void init(Context context, boolean isDebug, Function<String, String> domainTransformer) {
        QuoteRequestHelper.isDebug = isDebug;
        if (isDebug) {
            orgCode = QUOTE_ORG_CODE_DEFAULT_DEBUG;
        } else {
            orgCode = QUOTE_ORG_CODE_DEFAULT;
        }
        appName = AppUtil.getAppName(context);
        appVer = AppUtil.getAppVersion(context);
        contextWR = new WeakReference<>(context);
        // In release the previously cached TCP token is used here; the fresh one fetched by
        // getToken below lands in preferences asynchronously and is picked up when sendAuth
        // rereads it.
        if (isDebug) {
            token = QUOTE_QAS_DEFAULT_DEBUG;
        } else {
            token = SharedPreferenceUtil.getString(context, QUOTE_QAS_TOKEN, QUOTE_QAS_DEFAULT);
        }
        // quote.base token
        getToken(null);
        queryHttpToken();

        QuoteDomainConfig.getInstance().setUrlConfigTransformer(domainTransformer);

        QuoteProxy.getInstance().initAndConnect(isDebug);
    }

    /**
     * Resetting to -1 makes the next invalid-token report start the backoff again at 0 seconds.
     */
    public static void markTcpTokenValid() {
        tcpTokenRetryCount = -1;
    }

    /**
     * Waits min(2^count, 100) seconds, then fetches a new TCP token; for example a count of 7
     * gives 128, capped to 100. Any delivered result, including one whose isSuccess() is false,
     * calls the listener; only an error schedules another attempt, with no limit on the number of
     * attempts.
     */
    public static void onTcpTokenInValid(OnGetTokenListener listener) {
        // 指数退避重试, 最长等待100秒
        Observable.timer(Math.min((long) Math.pow(2, tcpTokenRetryCount), 100), TimeUnit.SECONDS)
                .flatMap(aLong -> Observable.create((ObservableOnSubscribe<CommonResult<String>>) emitter -> {
                    // Passing the emitter makes getToken forward its result or error into this
                    // chain.
                    getToken(emitter);
                })).subscribe(result -> {
                    // Raised on success too, so a token rejected again before markTcpTokenValid
                    // waits longer next time.
                    tcpTokenRetryCount++;
                    if (listener != null) {
                        listener.onGetToken();
                    }
        }, throwable -> {
            tcpTokenRetryCount++;
            // Recursion starts a new timer with the larger count rather than resubscribing this
            // one.
            onTcpTokenInValid(listener);
        });
    }

    /**
     * Signs orgCode+appName+appVer with its upper-case MD5 hex digest and asks the token API for a
     * TCP token on the io scheduler; callbacks run on that thread because no observeOn is applied.
     * A successful result is cached only while the Context is still reachable, and the emitter,
     * when given, receives the result whether or not it succeeded.
     */
    public static void getToken(ObservableEmitter<CommonResult<String>> emitter) {
        String source = orgCode+appName+appVer;
        final String mdStr = md5(source).toUpperCase();
        // quote.base token
        com.belromex.library.provider.ApiFactory.getQasTokenApi().getToken(source, mdStr)
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<CommonResult<String>>() {
                // The Disposable is not kept, so the request cannot be cancelled from here.
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(CommonResult<String> result) {
                    if (result.isSuccess()) {
                        if (contextWR.get() != null) {
                            SharedPreferenceUtil.saveString(contextWR.get(), QUOTE_QAS_TOKEN, result.data);
                        }
                    }
                    if (emitter != null) {
                        emitter.onNext(result);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are logged here and also forwarded when an emitter is given, which is
                    // what drives the retry in onTcpTokenInValid.
                    YsLog.e.withThrowable(e).inFile("Quote").log(TAG, "get tcp token error!");
                    if (emitter != null) {
                        emitter.onError(e);
                    }
                }
            });
    }

    /**
     * Logs in over HTTP on the io scheduler and handles the reply on the main thread; any error
     * falls back to the cached HTTP token.
     */
    public static void queryHttpToken() {
        RequestBody requestBody = getRequestBody();
        com.belromex.library.provider.ApiFactory.getQuoteQasApi().login(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(quoteDataResult -> saveToken(quoteDataResult), throwable -> getPreToken());
    }

    /**
     * Keeps httpToken as it is when the Context is gone; an empty cache gives an empty string.
     */
    public static void getPreToken() {
        if (contextWR.get() != null) {
            httpToken = SharedPreferenceUtil.getString(contextWR.get(), SP_KEY, "");
        }
    }

    /**
     * Only the first authData entry's token is used; a failed result, null data or an empty list
     * leaves httpToken and the cache untouched, and no cached fallback is loaded in that case.
     */
    public static void saveToken(Result<QuoteAuthData> quoteDataResult) {
        if (quoteDataResult.isSuccess() && quoteDataResult.data != null && quoteDataResult.data.authDatas != null && quoteDataResult.data.authDatas.size() > 0) {
            httpToken = quoteDataResult.data.authDatas.get(0).token;
            if (contextWR.get() != null) {
                SharedPreferenceUtil.saveString(contextWR.get(), SP_KEY, httpToken);
            }
        }

    }

    /**
     * Builds the JSON login body from the current static fields, so it reflects whatever init or
     * sendAuth last assigned; appType and tag are fixed strings.
     */
    public static RequestBody getRequestBody() {
        Parameter.QuoteQasLogin quoteQasLogin = new Parameter.QuoteQasLogin();
        quoteQasLogin.orgCode = orgCode;
        quoteQasLogin.token = token;
        quoteQasLogin.appName = appName;
        quoteQasLogin.appVer = appVer;
        quoteQasLogin.appType = "android";
        quoteQasLogin.tag = "tag";


        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), quoteQasLogin.toJson());
    }

    /**
     * Returns an empty string for null or empty input and when MD5 is unavailable. Each digest
     * byte is masked with 0xff so negative bytes map to 0..255, e.g. -1 becomes 255 and prints as
     * ff, and single-digit values are zero-padded, e.g. 10 gives a then 0a, so the 16-byte digest
     * yields 32 lower-case hex characters. getBytes uses the platform default charset.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(string.getBytes());
            StringBuilder result = new StringBuilder();
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result.append(temp);
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Called by onTcpTokenInValid each time a token result is delivered, not on errors.
     */
    public interface OnGetTokenListener {
        void onGetToken();
    }

    /**
     * Rereads the cached TCP token on every call so a token fetched since init is used; in debug,
     * or once the Context has been cleared, the debug token is sent instead. Uses request ID 0 and
     * QuoteProxy.sendAuthPacket rather than sendPacket.
     */
    public static void sendAuth() {
        BaseHead baseHead = getBaseHead(0L, Msg_Quotation_ReqAuth);
        if (!isDebug && contextWR.get() != null) {
            token = SharedPreferenceUtil.getString(contextWR.get(), QUOTE_QAS_TOKEN, QUOTE_QAS_DEFAULT);
        } else {
            token = QUOTE_QAS_DEFAULT_DEBUG;
        }
        RequestAuth requestAuth = RequestAuth.newBuilder()
                .setOrgCode(orgCode)
                .setToken(token)
                .setAppName(appName)
                .setAppVer(appVer)
                .setAppType("android")
                .setTag("QuoteTAG")
                .build();
        BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, BaseBody.newBuilder()
                .setMsgData(requestAuth.toByteString()).build());

        QuoteProxy.getInstance().sendAuthPacket(baseMsg);
    }

    /**
     * The lookup key joins market, instrument and the response message ID, e.g. market SH and
     * instrument 600000 give SH600000Msg_Quotation_RspStatic, so subType is not part of it.
     */
    public static void sendStaticRequest(String market, String instrument, SubType subType) {
        String key = market + instrument + Msg_Quotation_RspStatic;
        long requestID = QuotePacketManager.getInstance().getRequestId(key);
        BaseHead baseHead = getBaseHead(requestID, Msg_Quotation_ReqStatic);
        RequestStatic requestStatic = RequestStatic.newBuilder()
                .setMarket(market)
                .setInstrument(instrument)
                .setSub(subType)
                .build();
        // The request is recorded against its ID and its parsers registered for packet logging
        // before the packet is sent, so both are in place before any reply can arrive.
        QuotePacketManager.getInstance().putRequestInfo(requestID, requestStatic);
        QuotePacketLogHelper.getInstance().putPacketParser(requestID, RequestStatic.PARSER, ResponseStatic.PARSER);
        BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, BaseBody.newBuilder()
                .setMsgData(requestStatic.toByteString()).build());

        QuoteProxy.getInstance().sendPacket(baseMsg);
    }

    /**
     * Same steps as sendStaticRequest, keyed and typed for statistics.
     */
    public static void sendStatisticRequest(String market, String instrument, SubType subType) {
        String key = market + instrument + Msg_Quotation_RspStatistics;
        long requestID = QuotePacketManager.getInstance().getRequestId(key);
        BaseHead baseHead = getBaseHead(requestID, Msg_Quotation_ReqStatistics);
        RequestStatistics requestStatistic = RequestStatistics.newBuilder()
                .setMarket(market)
                .setInstrument(instrument)
                .setSub(subType)
                .build();
        QuotePacketManager.getInstance().putRequestInfo(requestID, requestStatistic);
        QuotePacketLogHelper.getInstance().putPacketParser(requestID, RequestStatistics.PARSER, ResponseStatistics.PARSER);
        BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, BaseBody.newBuilder()
                .setMsgData(requestStatistic.toByteString()).build());

        QuoteProxy.getInstance().sendPacket(baseMsg);
    }

    /**
     * Same steps as sendStaticRequest, keyed and typed for the dynamic quote.
     */
    public static void sendDynaRequest(String market, String instrument, SubType subType) {
        String key = market + instrument + Msg_Quotation_RspDyna;
        long requestID = QuotePacketManager.getInstance().getRequestId(key);
        BaseHead baseHead = getBaseHead(requestID, Msg_Quotation_ReqDyna);
        RequestDyna requestDyna = RequestDyna.newBuilder()
                .setMarket(market)
                .setInstrument(instrument)
                .setSub(subType)
                .build();
        QuotePacketManager.getInstance().putRequestInfo(requestID, requestDyna);
        QuotePacketLogHelper.getInstance().putPacketParser(requestID, RequestDyna.PARSER, ResponseDyna.PARSER);
        BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, BaseBody.newBuilder()
                .setMsgData(requestDyna.toByteString()).build());

        QuoteProxy.getInstance().sendPacket(baseMsg);
    }

    /**
     * The rule type's enum name takes the instrument's place in the key, giving market plus rule
     * name plus Msg_Quotation_RspSysAlarm.
     */
    public static void sendSysAlarmRequest(EnumRuleType ruleType, String market, SubType subType) {
        String key = market + ruleType + Msg_Quotation_RspSysAlarm;
        long requestID = QuotePacketManager.getInstance().getRequestId(key);
        BaseHead baseHead = getBaseHead(requestID, Msg_Quotation_ReqSysAlarm);
        RequestSysAlarm requestSysAlarm = RequestSysAlarm.newBuilder()
                .setMarket(market)
                .setRuleType(ruleType)
                .setSub(subType)
                .build();
        QuotePacketManager.getInstance().putRequestInfo(requestID, requestSysAlarm);
        QuotePacketLogHelper.getInstance().putPacketParser(requestID, RequestSysAlarm.PARSER, ResponseSysAlarm.PARSER);
        BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, BaseBody.newBuilder()
                .setMsgData(requestSysAlarm.toByteString()).build());

        QuoteProxy.getInstance().sendPacket(baseMsg);
    }

    /**
     * The market argument is not read: both the key and the request use the fixed market
     * AHZSECTOR. Unlike the static, statistics, dyna and alarm senders, no parsers are registered
     * with QuotePacketLogHelper.
     */
    public static void sendFundFlowRequest(String market, String instrument, SubType subType) {
        String key = "AHZSECTOR" + instrument + Msg_Quotation_RspFundFlow;
        long requestID = QuotePacketManager.getInstance().getRequestId(key);
        BaseHead baseHead = getBaseHead(requestID, Msg_Quotation_ReqFundFlow);
        RequestFundFlow requestFundFlow = RequestFundFlow.newBuilder()
                .setMarket("AHZSECTOR")
                .setInstrument(instrument)
                .setSub(subType)
                .build();
        QuotePacketManager.getInstance().putRequestInfo(requestID, requestFundFlow);
        BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, BaseBody.newBuilder()
                .setMsgData(requestFundFlow.toByteString()).build());
        QuoteProxy.getInstance().sendPacket(baseMsg);
    }

    /**
     * Uses the caller's market, so a call with marketType AHZSECTOR builds the same key as
     * sendFundFlowRequest for that instrument.
     */
    public static void sendStockFundFlowRequest(String marketType, String plateCode, SubType subType) {
        String key = marketType + plateCode + Msg_Quotation_RspFundFlow;
        long requestID = QuotePacketManager.getInstance().getRequestId(key);
        BaseHead baseHead = getBaseHead(requestID, Msg_Quotation_ReqFundFlow);
        RequestFundFlow requestFundFlow = RequestFundFlow.newBuilder()
                .setMarket(marketType)
                .setInstrument(plateCode)
                .setSub(subType)
                .build();
        QuotePacketManager.getInstance().putRequestInfo(requestID, requestFundFlow);
        BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, BaseBody.newBuilder()
                .setMsgData(requestFundFlow.toByteString()).build());
        QuoteProxy.getInstance().sendPacket(baseMsg);
    }

    /**
     * Same key and registration pattern as the other senders, again without log parsers.
     */
    public static void sendBasePrice(String market, String instrument, SubType subType) {
        String key = market + instrument + Msg_Quotation_RspBasePrice;
        long requestID = QuotePacketManager.getInstance().getRequestId(key);
        BaseHead baseHead = getBaseHead(requestID, Msg_Quotation_ReqBasePrice);
        RequestBasePrice requestBasePrice = RequestBasePrice.newBuilder()
                .setMarket(market)
                .setInstrument(instrument)
                .setSub(subType)
                .build();
        QuotePacketManager.getInstance().putRequestInfo(requestID, requestBasePrice);
        BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, BaseBody.newBuilder()
                .setMsgData(requestBasePrice.toByteString()).build());
        QuoteProxy.getInstance().sendPacket(baseMsg);
    }

    /**
     * Builds a SubNone request with ID 0 for rows startIndex to endIndex sorted by sortField;
     * orderBy true is sent as 1 and false as 0.
     */
    public static Observable<ResponseInstrumentList> getInstrumentList(String marketType,
                                                                       String plateType,
                                                                       String sortField,
                                                                       int startIndex,
                                                                       int endIndex,
                                                                       boolean orderBy) {
        BaseHead baseHead = getBaseHead(0L, Msg_Quotation_ReqInstrumentList);
        RequestInstrumentList requestInstrumentList = RequestInstrumentList.newBuilder()
                .setMarket(marketType)
                .setIndustry(plateType)
                .setSub(SubType.SubNone)
                .setStartID(startIndex)
                .setEndID(endIndex)
                .setSortField(sortField)
                .setOrderBy(orderBy?1L:0L)
                .build();
        BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, BaseBody.newBuilder()
                .setMsgData(requestInstrumentList.toByteString()).build());
        // plateType, not marketType, is passed as the @JField market value.
        return ApiFactory.getQuoteAPI().getInstrumentList(baseMsg, plateType);
    }

    public static Observable<ResponseDyna> getDyna(String market, String instrument) {
        BaseHead baseHead = getBaseHead(0L, Msg_Quotation_ReqDyna);
        RequestDyna requestDyna = RequestDyna.newBuilder()
                .setMarket(market)
                .setInstrument(instrument)
                .setSub(SubType.SubNone)
                .build();
        BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, BaseBody.newBuilder()
                .setMsgData(requestDyna.toByteString()).build());
        return ApiFactory.getQuoteAPI().getDyna(baseMsg, market, 5000L);
    }

    public static Observable<ResponseStatistics> getStatistics(String market, String instrument) {
        BaseHead baseHead = getBaseHead(0L, Msg_Quotation_ReqStatistics);
        RequestStatistics requestStatistics = RequestStatistics.newBuilder()
                .setMarket(market)
                .setInstrument(instrument)
                .setSub(SubType.SubNone)
                .build();
        BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, BaseBody.newBuilder()
                .setMsgData(requestStatistics.toByteString()).build());
        return ApiFactory.getQuoteAPI().getStatistics(baseMsg, market, 5000L);
    }

    public static Observable<ResponseStatic> getStatic(String market, String instrument) {
        BaseHead baseHead = getBaseHead(0L, Msg_Quotation_ReqStatic);
        RequestStatic requestStatic = RequestStatic.newBuilder()
                .setMarket(market)
                .setInstrument(instrument)
                .setSub(SubType.SubNone)
                .build();
        BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, BaseBody.newBuilder()
                .setMsgData(requestStatic.toByteString()).build());
        // As in getDyna and getStatistics, only the market, not the instrument, is passed
        // separately as a @JField value.
        return ApiFactory.getQuoteAPI().getStatic(baseMsg, market, 5000L);
    }
}
