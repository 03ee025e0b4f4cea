/*
 * Groups the request bodies the app serializes to JSON. Each nested class extends Parameter and
 * holds only public fields, and the inherited toJson turns the instance into a JSON string using
 * the Gson from GsonUtil.getGson. Fields marked @SerializedName are written under the annotated
 * key, so the Java field name and the wire name can differ; unannotated fields are keyed by that
 * Gson's naming of the field. Callers fill the fields and then call toJson. Nothing is validated,
 * and string fields initialised to "" go out as empty strings when left untouched.
 */
package com.nortevio.data.javabean;

import com.nortevio.data.GsonUtil;
import com.nortevio.data.Jsonable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.List;

public class Parameter implements  Jsonable{

    /**
     * The instanceof test is false only when getGson returns null. For any non-null Gson, the call
     * goes to NBSGsonInstrumentation.toJson with that Gson and this, so the object handed over is
     * the subclass instance the caller built, with its own fields.
     */
    @Override
    public String toJson() {
        Gson gson = GsonUtil.getGson();
        return  !(gson instanceof Gson) ? gson.toJson(this) : NBSGsonInstrumentation.toJson(gson, this);
    }

    /**
     * activityId, reffer, serverId, platform, appVersion and deviceNumber are declared again in
     * each of the six login and bind bodies rather than inherited. Adding a shared context field
     * therefore means editing every one of those classes. idfa appears only in this body,
     * PhoneBindWxBody and WxLoginBody.
     */
    public static class WxBindPhoneBody extends Parameter {
        public String userId = "";
        public String phone = "";
        public String smsCode = "";
        public String activityId = "";
        public String reffer = "";
        public String serverId = "";
        public String platform = "";
        public String appVersion = "";
        public String deviceNumber = "";
        public String idfa = "";
    }

    /**
     * Holds the same profile fields as WxLoginBody, plus userId and without brokerCode.
     */
    public static class PhoneBindWxBody extends Parameter {
        public String userId = "";
        public String unionid = "";
        public String openid = "";
        public String nickname = "";
        public String headImg = "";
        public String sex = "";
        public String province = "";
        public String city = "";
        public String country = "";
        public String language = "";

        public String activityId = "";
        public String reffer = "";
        public String serverId = "";
        public String platform = "";
        public String appVersion = "";
        public String deviceNumber = "";
        public String idfa = "";
    }

    /**
     * brokerCode is the only field here that PhoneBindWxBody lacks.
     */
    public static class WxLoginBody extends Parameter {
        public String unionid = "";
        public String openid = "";
        public String nickname = "";
        public String sex = "";
        public String province = "";
        public String city = "";
        public String country = "";
        public String headImg = "";
        public String language = "";
        public String brokerCode = "";

        public String activityId = "";
        public String reffer = "";
        public String serverId = "";
        public String platform = "";
        public String appVersion = "";
        public String deviceNumber = "";
        public String idfa = "";
    }

    /**
     * PasswordLoginBody, FlashLoginBody and SmsLoginBody carry the six shared context fields but
     * no idfa, so that key never appears in their JSON.
     */
    public static class PasswordLoginBody extends Parameter {
        public String userName = "";
        public String password = "";

        public String activityId = "";
        public String reffer = "";
        public String serverId = "";
        public String platform = "";
        public String appVersion = "";
        public String deviceNumber = "";
    }

    public static class FlashLoginBody extends Parameter {
        public String token = "";
        public String appId = "";

        public String serverId = "";
        public String reffer = "";
        public String activityId = "";
        public String platform = "";
        public String appVersion = "";
        public String deviceNumber = "";
    }

    public static class SmsLoginBody extends Parameter {
        public String phone = "";
        public String code = "";

        public String serverId = "";
        public String reffer = "";
        public String activityId = "";
        public String platform = "";
        public String appVersion = "";
        public String deviceNumber = "";
    }

    /**
     * Has none of the context fields of the login bodies. params is a single string, so any
     * structured parameters must be encoded into it by the caller before toJson.
     */
    public static class SmsSendBody extends Parameter {
        public String phone = "";
        public String templateCode = "";
        public String caller = "";
        public String captcha = "";
        public String channel="";
        public String params="";

    }


    /**
     * No field has an initialiser, so the strings start null and topicPkId and positionType start
     * at 0. Whether an unset string appears in the JSON depends on how GsonUtil's Gson treats
     * nulls.
     */
    public static class MessageInsert extends Parameter {
        public long topicPkId;
        public String serverId;
        public String userName;
        public String headImg;
        public String nickName;
        public String content;
        public int positionType;
    }


    /**
     * All four ints default to 0, and Gson writes primitive fields whatever their value, so an
     * unset field is sent as 0, not omitted.
     */
    public static class BSPointRequestBody extends Parameter {
        @SerializedName(value = "TopN")
        public int topN;
        @SerializedName(value = "TopNType")
        public int topNType;
        @SerializedName(value = "Days")
        public int days;
        @SerializedName(value = "Sort")
        public int sort;
    }


    /**
     * Preset to market "szsh" and limit 100, so a new instance already yields a full body.
     * Override either field before calling toJson.
     */
    public static class FuturekRequestBody extends Parameter {
        @SerializedName(value = "Market")
        public String market = "szsh";
        @SerializedName(value = "Limit")
        public int limit = 100;
    }

    /**
     * market and contractCode go out as ExchangeID and InstrumentID, the same key pair used by
     * TrendVsItemRequestBody, GoldBsMaxProfitSpaceRequestBody, FinanceV2, GoldBsRequestBody and
     * QuoteF10RequestBody.
     */
    public static class StockEqulityRequestBody extends Parameter {
        @SerializedName(value = "ExchangeID")
        public String market;
        @SerializedName(value = "InstrumentID")
        public String contractCode;
        @SerializedName(value = "Saleflag")
        public int saleflag;
    }

    /**
     * Uses the same ExchangeID and InstrumentID keys as the other quote bodies, but stores them in
     * marketId and instCode. The key FinaceType maps to the field financeType.
     */
    public static class FinancialIndexRequestBody extends Parameter {
        @SerializedName(value = "ExchangeID")
        public String marketId;
        @SerializedName(value = "InstrumentID")
        public String instCode;
        @SerializedName(value = "FinaceType")
        public int financeType;
        @SerializedName(value = "SortType")
        public int sortType;
    }

    public static class MorphologyRequestBody extends Parameter {
        public String FormType;
    }

    public static class ReportAppsInstalItemRequestBody extends Parameter {
        public String appId = "";
        public int isInstall;
    }

    /**
     * appList starts null, so a list must be assigned before any item can be sent. Each element is
     * itself a Parameter whose appId and isInstall fields are serialized inside the list.
     */
    public static class ReportAppsInstalRequestBody extends Parameter {
        public String channel = "";
        public List<ReportAppsInstalItemRequestBody> appList;
        public String ysUserId = "";
    }

    public static class TrendVsItemRequestBody extends Parameter {
        @SerializedName(value = "ExchangeID")
        public String market;
        @SerializedName(value = "InstrumentID")
        public String contractCode;
    }

    /**
     * InstList has neither an initialiser nor an annotation. Each element supplies its own
     * ExchangeID and InstrumentID keys.
     */
    public static class TrendVsRequestBody extends Parameter {
        public List<TrendVsItemRequestBody> InstList;
    }

    public static class GoldBsMaxProfitSpaceRequestBody extends Parameter {
        @SerializedName(value = "ExchangeID")
        public String market;
        @SerializedName(value = "InstrumentID")
        public String contractCode;
    }

    public static class FinanceV2 extends Parameter {
        @SerializedName(value = "ExchangeID")
        public String market;
        @SerializedName(value = "InstrumentID")
        public String contractCode;
        @SerializedName(value = "ReportType")
        public String reportType;
        @SerializedName(value = "StatisticsType")
        public String statisticsType;
        @SerializedName(value = "MergedFlag")
        public String mergedFlag;
    }

    /**
     * Both time fields are longs that stay 0 when unset, and they are sent as 0 in that case.
     */
    public static class GoldBsRequestBody extends Parameter {
        @SerializedName(value = "ExchangeID")
        public String market;
        @SerializedName(value = "InstrumentID")
        public String contractCode;
        @SerializedName(value = "EndTime")
        public long endTime;
        @SerializedName(value = "BeginTime")
        public long beginTime;
    }

    /**
     * Every field is a string with no initialiser, so each starts null until the caller assigns
     * it.
     */
    public static class QuoteQasLogin extends Parameter {
        @SerializedName(value = "AppName")
        public String appName;

        @SerializedName(value = "AppVer")
        public String appVer;


        @SerializedName(value = "AppType")
        public String appType;
        @SerializedName(value = "OrgCode")
        public String orgCode;
        @SerializedName(value = "Tag")
        public String tag;
        @SerializedName(value = "Token")
        public String token;

    }

    public static class QuoteF10RequestBody extends Parameter {
        @SerializedName(value = "ExchangeID")
        public String market;
        @SerializedName(value = "InstrumentID")
        public String contractCode;
    }

    /**
     * Unlike the other quote bodies it has no annotations, so its keys follow the field names
     * marketId, stock and limit rather than ExchangeID and InstrumentID.
     */
    public static class QuoteNewsRequestBody extends Parameter {
        public String marketId;
        public String stock;
        public int limit;
    }

    /**
     * Ver and MarketId are set to 0 explicitly, which matches the implicit default of the other
     * ints. Lmt and Start have no preset here, whereas the two plate range bodies start them at 20
     * and 0.
     */
    public static class StockRankParameter extends Parameter {
        @SerializedName(value = "Ver")
        public int Ver= 0;
        @SerializedName(value = "MarketId")
        public int MarketId= 0;
        @SerializedName(value = "Lmt")
        public int Lmt;
        @SerializedName(value = "allAEi")
        public int allAEi;
        @SerializedName(value = "RankType")
        public int RankType;
        @SerializedName(value = "Start")
        public int Start;
    }
    public static class StockInPlateRangeParameter extends Parameter {
        @SerializedName(value = "Ver")
        public int Ver= 0;
        @SerializedName(value = "RankType")
        public int RankType;
        @SerializedName(value = "Lmt")
        public int Lmt = 20;
        @SerializedName(value = "Start")
        public int Start = 0;
        @SerializedName(value = "PlateEi")
        public int PlateEi;
    }
    /**
     * The field PlateEi is written under the key PlateRankEi, not PlateEi as in
     * StockInPlateRangeParameter, and it starts at 1000001 rather than 0.
     */
    public static class StockPlateRangeParameter extends Parameter {
        @SerializedName(value = "Ver")
        public int Ver= 0;
        @SerializedName(value = "RankType")
        public int RankType;
        @SerializedName(value = "Lmt")
        public int Lmt = 20;
        @SerializedName(value = "Start")
        public int Start = 0;
        @SerializedName(value = "PlateType")
        public int PlateType;
        @SerializedName(value = "PlateRankEi")
        public  int PlateEi = 1000001;
    }
    public static class RFCountParameter extends Parameter {
        @SerializedName(value = "RFType")
        public long rfType;
    }

}
