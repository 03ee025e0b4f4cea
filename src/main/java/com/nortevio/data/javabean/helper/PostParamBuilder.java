/*
 * Static factory methods that each build a new request object from their arguments. Each one
 * creates a new Parameter subtype or request body, copies the arguments into its public fields,
 * sets a few fields to fixed values, and returns the object. The class holds no state, so no
 * method depends on another having been called first. Several methods rename arguments on the way
 * in, for example contractCode goes into stock or instCode, so the target field names, not the
 * parameter names, decide what the body carries. Fields a method leaves unset keep whatever
 * defaults the Parameter classes give them.
 */
package com.nortevio.data.javabean.helper;

import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.yg.Weixin;

import java.util.List;

public class PostParamBuilder {


    /**
     * Builds an RFCountParameter holding only rfType, returned as the base Parameter type, so
     * callers need a cast to reach rfType again.
     */
    public static Parameter buildRFCountParameter(long rfType){
        Parameter.RFCountParameter param = new Parameter.RFCountParameter();
        param.rfType = rfType;
        return param;
    }



    /**
     * @param plateType 板块的类型 1-行业板块 2-概念板块 3-地域板块
     * @param rankType 板块的排名类型 (涨幅 1 跌幅 2 成交 3 活跃 4， 默认返回行业，当是概念板块的时候 不填-1)
     * @param start 起始下标
     * @param limit 返回最大条数
     * @return 接口请求需要的参数
     */
    public static Parameter buildPlateRankParameter(int plateType, int rankType, int start, int limit) {
        // The limit argument is stored in the abbreviated field Lmt, and the same pattern repeats
        // in the other rank builders below.
        Parameter.StockPlateRangeParameter parameter = new Parameter.StockPlateRangeParameter();
        parameter.PlateType = plateType;
        parameter.RankType = rankType;
        parameter.Start = start;
        parameter.Lmt = limit;
        return parameter;
    }

    /**
     * Overload without rankType: RankType is never assigned here, so it keeps the
     * StockPlateRangeParameter default, which suits plate types where no rank type is sent.
     */
    public static Parameter buildPlateRankParameter(int plateType, int start, int limit) {
        Parameter.StockPlateRangeParameter parameter = new Parameter.StockPlateRangeParameter();
        parameter.PlateType = plateType;
        parameter.Start = start;
        parameter.Lmt = limit;
        return parameter;
    }

    /**
     * @param plateEi 板块EI
     * @param rankType 板块的排名类型 (涨幅 1 跌幅 2 成交 3 活跃 4， 默认返回行业，当是概念板块的时候 不填-1)
     * @param start 起始下标
     * @param limit 返回最大条数
     * @return 接口请求需要的参数
     */
    public static Parameter buildInPlateRankParameter(int plateEi, int rankType, int start, int limit) {
        // Same shape as the plate rank builder, but keyed by a single plate's PlateEi instead of a
        // plate type, to rank stocks inside that plate.
        Parameter.StockInPlateRangeParameter parameter = new Parameter.StockInPlateRangeParameter();
        parameter.PlateEi = plateEi;
        parameter.RankType = rankType;
        parameter.Start = start;
        parameter.Lmt = limit;
        return parameter;
    }

    /**
     * 沪深京A股面板涨跌数
     * @param allAEi ： 0， 深沪京 (默认传0，如果需要获取分板块的数据，这里可以传对应的板块
     *                38，上证A股，65,科创板，133,深市A股，274,创业板
     * @param rankType ： 涨停数 1，跌停数 2，上涨数 3，下跌数 4，平盘数 5
     * @param start ： 涨停股票的起始下标
     * @param limit ：最大个数
     * @return 请求需要的参数
     */
    public static Parameter buildStockRankParameter(int allAEi, int rankType, int start, int limit) {
        Parameter.StockRankParameter parameter = new Parameter.StockRankParameter();
        parameter.allAEi = allAEi;
        parameter.RankType = rankType;
        parameter.Start = start;
        parameter.Lmt = limit;
        return parameter;
    }

    /**
     * Same as the four-argument overload plus MarketId; the shorter overload never assigns
     * MarketId, so it keeps the class default there.
     */
    public static Parameter buildStockRankParameter(int allAEi, int rankType, int start, int limit, int marketId) {
        Parameter.StockRankParameter parameter = new Parameter.StockRankParameter();
        parameter.allAEi = allAEi;
        parameter.RankType = rankType;
        parameter.Start = start;
        parameter.Lmt = limit;
        parameter.MarketId = marketId;
        return parameter;
    }

    /**
     * 一般新闻请求Body
     * @param marketID 交易所ID
     * @param contractCode 合约ID
     * @return 新闻请求 请求Body
     */
    public static Parameter.QuoteNewsRequestBody buildQuoteNewsRequestBody(String marketID, String contractCode) {
        // Note the swapped naming: contractCode goes into stock and marketID into marketId.
        Parameter.QuoteNewsRequestBody requestBody = new Parameter.QuoteNewsRequestBody();
        requestBody.stock = contractCode;
        // The page size is fixed at 20 here, and callers cannot pass a different limit through
        // this method.
        requestBody.limit = 20;
        requestBody.marketId = marketID;
        return requestBody;
    }

    /**
     * F10界面中的个股信息列表的请求Body
     * @param market 交易所ID
     * @param contractCode 合约ID
     * @return F10参数 请求Body
     */
    public static Parameter.QuoteF10RequestBody buildQuoteInfoRequestBody(String market, String contractCode) {
        // Only market and contractCode are filled, and every other QuoteF10RequestBody field stays
        // at its default.
        Parameter.QuoteF10RequestBody requestBody = new Parameter.QuoteF10RequestBody();
        requestBody.market = market;
        requestBody.contractCode = contractCode;
        return requestBody;
    }

    /**
     * 当前页面 定制个股对应的主力操盘手买卖情况的请求Body
     * @param market 交易所ID
     * @param contractCode 合约ID
     * @return 定制个股 上部分的参数 请求Body
     */
    public static Parameter.StockEqulityRequestBody buildStockEqulityRequestBody(String market, String contractCode) {
        Parameter.StockEqulityRequestBody requestBody = new Parameter.StockEqulityRequestBody();
        requestBody.market = market;
        requestBody.contractCode = contractCode;
        // saleflag is always -1 from this builder, and this method offers no way to pass another
        // value.
        requestBody.saleflag = -1;
        return requestBody;
    }

    /**
     * 黄金F10中包含的最大意外报警的图的请求Body
     * @param market 交易所ID
     * @param contractCode 合约ID
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 黄金F10中合约最大异动报警的参数 请求Body
     */
    public static Parameter.GoldBsRequestBody buildGoldBsRequestBody(String market, String contractCode, long startTime, long endTime) {
        Parameter.GoldBsRequestBody requestBody = new Parameter.GoldBsRequestBody();
        requestBody.market = market;
        requestBody.contractCode = contractCode;
        // startTime is stored as beginTime, and both times pass through unchanged as long values
        // with no unit conversion.
        requestBody.beginTime = startTime;
        requestBody.endTime = endTime;
        return requestBody;
    }


    /**
     * Stores the caller's appsList reference directly, so changes the caller makes to that list
     * after this call are visible in the body.
     */
    public static Parameter.ReportAppsInstalRequestBody buildAppsInstallRequestBody(String channel, String ysUserId, List<Parameter.ReportAppsInstalItemRequestBody> appsList){
        Parameter.ReportAppsInstalRequestBody requestBody = new Parameter.ReportAppsInstalRequestBody();
        requestBody.channel = channel;
        requestBody.ysUserId = ysUserId;
        requestBody.appList = appsList;
        return requestBody;
    }

    /**
     * 财务参数的请求体
     * @param market 交易所ID
     * @param contractCode 合约ID
     * @return 获取财务中列表参数 请求Body
     */
    public static Parameter.FinanceV2 buildFinanceV2RequestBody(String market, String contractCode) {
        // Builds the list variant of FinanceV2; reportType, mergedFlag and statisticsType are left
        // unset, which is what separates it from the detail builder below.
        Parameter.FinanceV2 requestBody = new Parameter.FinanceV2();
        requestBody.market = market;
        requestBody.contractCode = contractCode;
        return requestBody;
    }

    /**
     * 财务参数的请求体
     * @param market 交易所ID
     * @param contractCode 合约ID
     * @return 获取财务中的详情参数 请求Body
     */
    public static Parameter.FinanceV2 buildFinanceV2DetailRequestBody(String market, String contractCode,
                                                          String reportType, String mergedFlag,
                                                          String statisticsType) {
        // Same FinanceV2 type as the list builder, with the three extra string filters filled in
        // for the detail request.
        Parameter.FinanceV2 requestBody = new Parameter.FinanceV2();
        requestBody.market = market;
        requestBody.contractCode = contractCode;
        requestBody.reportType = reportType;
        requestBody.mergedFlag = mergedFlag;
        requestBody.statisticsType = statisticsType;
        return requestBody;
    }


    /**
     * 资金参数的请求体
     * @param market 交易所ID
     * @param contractCode 合约ID
     * @return 获取资金中的 净主力详情参数 请求Body
     */
    public static Parameter.GoldBsMaxProfitSpaceRequestBody buildGoldBsMaxProfitSpaceRequestBody(String market, String contractCode) {
        // Only market and contractCode are filled in.
        Parameter.GoldBsMaxProfitSpaceRequestBody requestBody = new Parameter.GoldBsMaxProfitSpaceRequestBody();
        requestBody.market = market;
        requestBody.contractCode = contractCode;
        return requestBody;
    }


    public static Parameter.MorphologyRequestBody buildMorphologyRequestBody(String formType) {
        Parameter.MorphologyRequestBody requestBody = new Parameter.MorphologyRequestBody();
        // formType is copied unchanged into FormType with no checking.
        requestBody.FormType = formType;
        return requestBody;
    }


    /**
     * 个股指标参数的请求体
     * @param marketId 交易所ID
     * @param contractCode 合约ID
     * @param indexType 指标类型
     * @param sortType 排序方式
     * @return 获取个股指标参数
     */
    public static Parameter.FinancialIndexRequestBody buildFinanceIndexRequestBody(String marketId, String contractCode,
                                                                      int indexType, int sortType) {
        Parameter.FinancialIndexRequestBody requestBody = new Parameter.FinancialIndexRequestBody();
        requestBody.marketId = marketId;
        // Argument names differ from the field names: contractCode goes into instCode and
        // indexType into financeType.
        requestBody.instCode = contractCode;
        requestBody.financeType = indexType;
        requestBody.sortType = sortType;
        return requestBody;
    }


    /**
     *
     * @param topNumber 取强弱榜中前N只期货
     * @return 强弱榜接口 Body参数
     */
    public static Parameter.FuturekRequestBody buildFuturekRequestBody(int topNumber) {
        Parameter.FuturekRequestBody requestBody = new Parameter.FuturekRequestBody();
        // topNumber becomes the body's limit field.
        requestBody.limit = topNumber;
        return requestBody;
    }


    /**
     *
     * @param type 1-所有行情 2-上涨行情  3-下跌行情  4-震荡行情
     * @param topN 前N帖
     * @param days 最近xx天
     * @param stockOrder 品种排序，1-市值，2-年化收益率，3-最大回撤
     * @return 买点播报接口的 Body参数
     */
    public static Parameter.BSPointRequestBody buildBSPointRequestBody(int type, int topN, int days,int stockOrder) {
        Parameter.BSPointRequestBody requestBody = new Parameter.BSPointRequestBody();
        // type is stored as topNType and stockOrder as sort, so the numeric codes in the javadoc
        // go into those fields.
        requestBody.topNType = type;
        requestBody.topN = topN;
        requestBody.days = days;
        requestBody.sort = stockOrder;
        return requestBody;
    }

    public static Parameter.MessageInsert buildMessageInsertBody(long topicPkId, String serverId, String userName, String nickName, String headImg,
                                                            int positionType, String content) {
        // Every argument is copied one to one into a same-named field of MessageInsert, and
        // nothing is defaulted or checked.
        Parameter.MessageInsert body = new Parameter.MessageInsert();
        body.topicPkId = topicPkId;
        body.serverId = serverId;
        body.userName = userName;
        body.nickName = nickName;
        body.headImg = headImg;
        body.positionType = positionType;
        body.content = content;
        return body;
    }

    public static Parameter.SmsSendBody buildSmsSendBody(String phone, String templateCode, String caller) {
        // caller is stored alongside phone and templateCode unchanged.
        Parameter.SmsSendBody body = new Parameter.SmsSendBody();
        body.phone = phone;
        body.templateCode = templateCode;
        body.caller = caller;
        return body;
    }

    public static Parameter.SmsLoginBody buildSmsLoginBody(String phone, String code, String deviceID, String appVersion, String from, String channelId, String deviceNumber) {
        Parameter.SmsLoginBody body = new Parameter.SmsLoginBody();
        body.phone = phone;
        body.code = code;
        // platform is hard-coded to "android", and the next lines rename the arguments: deviceID
        // to serverId, from to reffer, channelId to activityId.
        body.platform = "android";
        body.serverId = deviceID;
        body.reffer = from;
        body.activityId = channelId;
        body.appVersion = appVersion;
        body.deviceNumber = deviceNumber;
        return body;
    }

    public static Parameter.FlashLoginBody buildFlashLoginBody(String appId, String token, String deviceId, String appVersion, String from, String channelId, String ad, String prefix, String ysUserId, String deviceNumber) {
        // Uses the same platform constant and field mapping as the SMS login builder, with appId
        // and token in place of phone and code.
        Parameter.FlashLoginBody body = new Parameter.FlashLoginBody();
        body.appId = appId;
        body.token = token;
        body.platform = "android";
        body.serverId = deviceId;
        body.reffer = from;
        body.activityId = channelId;
        body.appVersion = appVersion;
        body.deviceNumber = deviceNumber;
        return body;
    }

    public static Parameter.PasswordLoginBody buildPasswordLoginBody(String userName, String password, String deviceId, String from, String channelId, String appVersion, String deviceNumber) {
        Parameter.PasswordLoginBody body = new Parameter.PasswordLoginBody();
        // Same fixed platform and device and channel field mapping as the other login builders,
        // with userName and password as the credentials.
        body.platform = "android";
        body.userName = userName;
        body.password = password;
        body.serverId = deviceId;
        body.reffer = from;
        body.activityId = channelId;
        body.appVersion = appVersion;
        body.deviceNumber = deviceNumber;
        return body;
    }

    public static Parameter.PhoneBindWxBody buildPhoneBindWxBody(Weixin wxUser, String userId, String activityId, String reffer, String appVersion, String serverId, String deviceNumber) {
        // wxUser must be non-null, because every Weixin getter below is called on it and a null
        // reference would throw NullPointerException.
        Parameter.PhoneBindWxBody body = new Parameter.PhoneBindWxBody();
        body.userId = userId;
        body.unionid = wxUser.getUnionid();
        body.openid = wxUser.getOpenid();
        body.nickname = wxUser.getNickname();
        body.headImg = wxUser.getHeadimgurl();
        // The sex value is converted with String.valueOf, so the body carries its text form, for
        // example 1 becomes "1".
        body.sex = String.valueOf(wxUser.getSex());
        body.province = wxUser.getProvince();
        body.city = wxUser.getCity();
        body.country = wxUser.getCountry();
        body.language = wxUser.getLanguage();
        body.activityId = activityId;
        body.reffer = reffer;
        body.serverId = serverId;
        body.platform = "android";
        body.appVersion = appVersion;
        body.deviceNumber = deviceNumber;
        // idfa is set explicitly to an empty string rather than left at its default.
        body.idfa = "";
        return body;
    }
}
