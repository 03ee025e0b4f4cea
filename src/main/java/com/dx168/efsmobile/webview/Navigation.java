/*
 * Turns a JSON message from a web page into a Navigation whose param has a class chosen by the
 * message's numeric type. fromJson first reads type with org.json and maps it to a NavigationPlace
 * through NavigationPlace.fromValue. It then picks the matching generic type, lets Gson build the
 * whole object with it, and copies the raw data object in by hand afterwards. getDataJson turns
 * that data back into text. Callers get null when org.json cannot parse the text or finds no
 * numeric type.
 */
package com.dx168.efsmobile.webview;

import com.nortevio.data.AppPaymentOrderInfo;
import com.nortevio.data.CampInfo;
import com.nortevio.data.ChangePhoneNavigate;
import com.nortevio.data.CloudChartInPlateNavigagte;
import com.nortevio.data.CloudChartStockNavigagte;
import com.nortevio.data.H5CustomBean;
import com.nortevio.data.H5LoginSource;
import com.nortevio.data.H5StockPool;
import com.nortevio.data.H5Verify;
import com.nortevio.data.LiveIndexNavigate;
import com.nortevio.data.LiveRoomInfo;
import com.nortevio.data.MiniProgramNavigagte;
import com.nortevio.data.SecondaryTabIndexNavigate;
import com.nortevio.data.StockNavigagte;
import com.nortevio.data.TeacherViewHeight;
import com.nortevio.data.TradeStrategyInfo;
import com.nortevio.data.WebArticleInfo;
import com.nortevio.data.WechatJumpBean;
import com.nortevio.data.applive.AppVideoInfo;
import com.nortevio.data.bridge.JsOpenUrl;
import com.nortevio.data.information.H5Article;
import com.nortevio.data.qh.UserInfo;
import com.dx168.efsmobile.share.ShareData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filled reflectively by Gson; the runtime class of param depends on the TypeToken picked in
 * fromJson, so code reading param has to check type first.
 */
public class Navigation<T> {
    public NavigationPlace type;
    public int accountType;
    public boolean hasSigned;
    /**
     * Gson builds this class through its implicit no-arg constructor, so these initializers run
     * and a message without url or track leaves "" here instead of null.
     */
    public String url = "";
    public String track = "";
    public String link;
    public String title;
    public String imgUrl;
    public String desc;
    public T param;
    public static final String ISNAVCLEAR = "isNavClear";
    public static final String ISFULLSCREEN = "isFullScreen";
    public static final String KEY_LIVE_ENTER = "enterLive";
    public static final String KEY_DOWNLOAD_IMG = "imageUrl";
    public static final String KEY_STATUSBAR_COLOR = "statusBarColor";
    public static final String KEY_IS_LIGHT_STATUSBAR = "isLightStatusBar";
    public JSONObject data;

    public static Navigation fromJson(String json) {

        Navigation navigation = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getInt throws JSONException when type is missing or not numeric, and the catch below
            // then returns null; Android's org.json also accepts a numeric string such as "455".
            int type = jsonObject.getInt("type");
            // fromValue never returns null: an unknown code comes back as None and reaches the
            // default branch. Example: type 455 gives STOCK_DETAIL and Navigation<StockNavigagte>;
            // type 999 gives None and the raw Navigation type.
            NavigationPlace place = NavigationPlace.fromValue(type);
            Type classType = null;
            // Each group of cases shares one payload class. A place whose payload needs its own
            // class must get its own case here, otherwise its param is built as untyped data.
            switch (place) {
                case OPEN_URL:
                    classType = new TypeToken<Navigation<JsOpenUrl>>() {}.getType();
                    break;
                case Chat:
                case GO_CHAT:
                    classType = new TypeToken<Navigation<H5Verify>>() {}.getType();
                    break;
                case STOCK_DETAIL:
                case CMFB_DETAIL:
                case FUTHER_KLINE_DETAIL:
                case STOCK_REPORT_DETAIL:
                case STOCK_NEWS_DETAIL:
                    classType = new TypeToken<Navigation<StockNavigagte>>() {}.getType();
                    break;
                case TO_WECHAT_NEW:
                    classType = new TypeToken<Navigation<WechatJumpBean>>() {}.getType();
                    break;
                case JUMP_ARTICLE:
                    classType = new TypeToken<Navigation<H5Article>>() {}.getType();
                    break;
                case REGISTER_SUCCESS:
                    classType = new TypeToken<Navigation<UserInfo>>() {}.getType();
                    break;
                case LIVE_TAB:
                    classType = new TypeToken<Navigation<LiveIndexNavigate>>() {}.getType();
                    break;
                case Login:
                case GO_LOGIN:
                    classType = new TypeToken<Navigation<H5LoginSource>>() {}.getType();
                    break;
                case ShareWX:
                case ShareQQ:
                case ShareWXMoment:
                case SHARE:
                case BuildShare:
                    classType = new TypeToken<Navigation<ShareData>>() {}.getType();
                    break;
                case JOIN_CLASS:
                    classType = new TypeToken<Navigation<CampInfo>>() {}.getType();
                    break;
                case ADD_LOCAL_CUSTOM:
                case ADD_CUSTOM:
                    classType = new TypeToken<Navigation<H5CustomBean>>() {}.getType();
                    break;
                case LAUNCH_MINI_PROGRAM:
                case MINI_PROGRAM_HZYD:
                    classType = new TypeToken<Navigation<MiniProgramNavigagte>>() {}.getType();
                    break;
                case H5_STOCK_POOL:
                    classType = new TypeToken<Navigation<H5StockPool>>() {}.getType();
                    break;
                case WECHAT_PAY:
                    classType = new TypeToken<Navigation<AppPaymentOrderInfo>>() {}.getType();
                    break;
                case TEACHER_VIEW_HEIGHT:
                    classType = new TypeToken<Navigation<TeacherViewHeight>>() {
                    }.getType();
                    break;
                case TradeStrategy:
                    classType = new TypeToken<Navigation<TradeStrategyInfo>>() {}.getType();
                    break;
                case ChangePhoneSuccess:
                    classType = new TypeToken<Navigation<ChangePhoneNavigate>>() {}.getType();
                    break;
                case CLOUD_CHART_IN_PLATE:
                    classType = new TypeToken<Navigation<CloudChartInPlateNavigagte>>() {}.getType();
                    break;
                case CLOUD_CHART_STOCK_DETAIL:
                    classType = new TypeToken<Navigation<CloudChartStockNavigagte>>() {}.getType();
                    break;
                case ARTICLE_COLLECT:
                    classType = new TypeToken<Navigation<WebArticleInfo>>() {}.getType();
                    break;
                case TAB_STUDY:
                    classType = new TypeToken<Navigation<SecondaryTabIndexNavigate>>() {}.getType();
                    break;
                case JUMP_PLAYBACK_DETAIL:
                    classType = new TypeToken<Navigation<AppVideoInfo>>() {}.getType();
                    break;
                case LIVE_DETAIL:
                    classType = new TypeToken<Navigation<LiveRoomInfo>>() {}.getType();
                    break;
                // With the raw type Gson has no class for T, so param takes Gson's generic form: a
                // map for a JSON object, a list for an array.
                default:
                    classType = new TypeToken<Navigation>() {
                    }.getType();
                    break;
            }
            Gson gson = new Gson();
            // Gson parses the same text a second time with the chosen type, filling type through
            // the SerializedName names on NavigationPlace. Gson's own parse errors are not
            // JSONException, so they are not caught here and reach the caller.
            navigation = NBSGsonInstrumentation.fromJson(gson, json, classType);
            // Gson cannot fill an org.json object: data is taken from the message as read above
            if (navigation != null) {
                // optJSONObject gives null when data is absent or is not an object, so data can be
                // null even when parsing succeeds.
                navigation.data = jsonObject.optJSONObject("data");
            }
        } catch (JSONException e) {
            // Only org.json failures land here, and navigation stays null.
            e.printStackTrace();
        }
        return navigation;
    }

    /**
     * data is declared as JSONObject, so the check holds for any non-null data. When data is null,
     * instanceof is false and null is returned.
     */
    public String getDataJson() {
        return (data instanceof JSONObject) ? NBSJSONObjectInstrumentation.toString(data) : null;
    }

}
