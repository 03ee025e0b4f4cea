/*
 * Turns a notification carried in an intent's extras into the array of intents to launch. The
 * public buildIntents switches on the message type: most types build their intents directly
 * (article page, quote detail, web pages, live room), while warning and unlisted types describe
 * their target in a Bundle through createBundle. The private buildIntents expands that Bundle into
 * intents, optionally with MainActivity first. An empty array means nothing is launched; scheme
 * links and a missing permission are handed to NavigateUtil instead.
 */
package com.dx168.efsmobile.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.nortevio.base.base.AtyEmptyPort;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.data.GetuiMessage;
import com.nortevio.data.LiveRoomInfo;
import com.nortevio.notification.NotificationMessage;
import com.nortevio.notification.NotificationType;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.application.MainActivity;
import com.dx168.efsmobile.applive.activity.VideoDetailActivity;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.webview.ArticleWebViewActivity;
import com.dx168.efsmobile.webview.UrlUtil;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationNavigation {
    /**
     * volatile, together with the double check in getInstance, ensures that other threads see a
     * fully constructed instance.
     */
    private static volatile NotificationNavigation notificationNavigation;
    public static final String INTENT_IS_SERVICE = "is_service";
    /**
     * Bundle layout keys: INTENT_LAUNCH_ACTIVITY holds one class name, INTENT_LAUNCH_ACTIVITIES
     * holds a list, and each class's extras sit under its name plus SUFFIX_DATA.
     */
    public static final String INTENT_LAUNCH_ACTIVITY = "launch_activity";
    public static final String INTENT_LAUNCH_ACTIVITIES = "launch_activities";
    public static final String SUFFIX_DATA = "_data";
    public static final String TAG_MSG = "pushMsg";

    public static NotificationNavigation getInstance() {
        if (notificationNavigation == null) {
            synchronized (NotificationNavigation.class) {
                if (notificationNavigation == null) {
                    notificationNavigation = new NotificationNavigation();
                }
            }
        }
        return notificationNavigation;
    }

    public Intent[] buildIntents(Context context, Intent intent) {
        // Defaults to not putting MainActivity in front.
        return buildIntents(context, intent, false);
    }

    public Intent[] buildIntents(Context context, Intent intent, boolean addMainAty) {
        NotificationMessage notificationMessage = intent.getParcelableExtra(NotificationMessage.class.getSimpleName());
        // A missing message, type or payload shows an error toast and returns an empty array, so
        // callers get no intents rather than a crash here.
        if(notificationMessage ==null||notificationMessage.type ==null|| notificationMessage.json ==null){
            ToastUtil.getInstance().showToast("数据异常！");
            return new Intent[0];
        }

        Bundle bundle;

        switch (notificationMessage.type) {
            case NOTICEWARNING:
                // "fu" and "gl" markets use the default navigation
                if ("fu".equals(notificationMessage.json.getMarket()) || "gl".equals(notificationMessage.json.getMarket())) {
                    bundle = initDefaultNavData(notificationMessage);
                }else {
                    // The flag adds STOCK_PAGE 2 for notice warnings only; quote warnings open the
                    // same quote detail without a page argument.
                    bundle = initNewWarningRemindNavData(notificationMessage, true);
                }
                break;

            case QUOTEWARNING:
                if ("fu".equals(notificationMessage.json.getMarket()) || "gl".equals(notificationMessage.json.getMarket())) {
                    bundle = initDefaultNavData(notificationMessage);
                }else {
                    bundle = initNewWarningRemindNavData(notificationMessage, false);
                }

                break;
            case NEWS_MOVE:
                try {
                    // The article id must parse as a long; a null or non-numeric id is caught,
                    // shows a data-error toast and yields an empty array.
                    long articleId = Long.parseLong(notificationMessage.json.getArticleId());
                    return new Intent[]{ArticleWebViewActivity.buildIntent(context, articleId)};
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.getInstance().showToast("数据错误！");
                    return new Intent[0];
                }
            case MAGIC_SIGNAL:
                // Without this permission no screen is launched: NavigateUtil.goWechatDialog is
                // called and an empty array is returned.
                if (UserPermissionHelper.hasPermission(context, "sqjz")) {
                    Bundle bundle1 = NavHelper.obtainArg("详情",
                            "CONTRACT_MARKET", notificationMessage.json.getMarket(),
                            "CONTRACT_LINE_TYPE", LineType.avg.value,
                            "CONTRACT_CODE", notificationMessage.json.getInst(),
                            "CONTRACT_NAME", "");
                    // FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-activity context
                    // such as the broadcast receiver.
                    Intent intent1 = new Intent(context, AtyEmptyPort.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent1.putExtra("KEY_FRAG_ARG", bundle1);
                    intent1.putExtra("KEY_FRAG_NAME",QuoteDetailFrag.class.getName());

                    return new Intent[]{intent1};
                }
                NavigateUtil.goWechatDialog();
                return new Intent[0];
            case CUSTOM_ABNORMAL:
            {
                // Same target as MAGIC_SIGNAL, but with no permission check and no line type
                // argument.
                Bundle bundle1 = NavHelper.obtainArg("详情",
                        "CONTRACT_MARKET", notificationMessage.json.getMarket(),
                        "CONTRACT_CODE", notificationMessage.json.getInst(),
                        "CONTRACT_NAME", "");
                Intent intent1 = new Intent(context, AtyEmptyPort.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("KEY_FRAG_ARG", bundle1);
                intent1.putExtra("KEY_FRAG_NAME",QuoteDetailFrag.class.getName());

                return new Intent[]{intent1};
            }
            case STRATEGY_NOTIFY:
                String serviceCode = notificationMessage.json.getServiceId();
                String columnCode = notificationMessage.json.getColumnCode();
                // A room number takes precedence, so a strategy notification then opens the live
                // room rather than the strategy list page.
                if(!TextUtils.isEmpty(notificationMessage.json.getRoomNo())){
                    return buildLiveRoomIntents(NotificationType.STRATEGY_NOTIFY, context, notificationMessage.json);
                }
                Map<String, String> params = new HashMap<>();
                params.put("barHeight", SysUtils.getStatusBarDpHeight(context) + "");
                params.put("strategyCode", serviceCode);
                // A null column code is sent as an empty query value.
                params.put("columnCode", columnCode == null ? "" : columnCode);

                return new Intent[]{WebViewActivity.buildIntent(context,
                        UrlUtil.appendQueryParameters(PageDomain.Companion.get(PageDomainType.ALL_COURSE) + "dynamic_list", params))};

            case NOTE_RESPONSE:
                String roomNo = notificationMessage.json.getRoomNo();
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("barHeight", SysUtils.getStatusBarDpHeight(context) + "");
                paramMap.put("roomNo", roomNo);
                return new Intent[]{WebViewActivity.buildIntent(context,
                        UrlUtil.appendQueryParameters(PageDomain.Companion.get(PageDomainType.ALL_COURSE) + "note_list", paramMap))};
            case SYSTEM_NOTIFY:
                String targeturl = notificationMessage.json.getUrl();
                if (TextUtils.isEmpty(targeturl)) {
                    ToastUtil.getInstance().showToast("没有可跳转的链接！");
                    return new Intent[0];
                }

                // Scheme links are dispatched directly and produce no intents; other URLs open in
                // WebViewActivity.
                if (UrlUtil.isSchemeUrl(targeturl)) {
                    NavigateUtil.handleSchemeJump(targeturl);
                } else {
                    return new Intent[]{WebViewActivity.buildIntent(context, targeturl)};
                }

                return new Intent[0];
            case LIVE_NOTIFY:
                return buildLiveRoomIntents(NotificationType.LIVE_NOTIFY, context, notificationMessage.json);
            default:
                bundle = initDefaultNavData(notificationMessage);
                break;
        }

        // Only warning and unlisted types reach here, and each built its bundle through
        // createBundle with one class name, so the null return in the private overload does not
        // occur on this path.
        return buildIntents(context, bundle, addMainAty);

    }

    /**
     * Targets AtyEmptyPort, naming QuoteDetailFrag and passing its argument bundle (market, code,
     * name) under KEY_FRAG_ARG.
     */
    private Bundle initNewWarningRemindNavData(NotificationMessage notificationMessage, boolean isNoticeRemind) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_FRAG_NAME", QuoteDetailFrag.class.getName());
        Bundle data = new Bundle();
        data.putString("VC_NAME", "详情");
        data.putString("CONTRACT_MARKET", notificationMessage.json.getMarket());
        data.putString("CONTRACT_CODE", notificationMessage.json.getInstCode());
        data.putString("CONTRACT_NAME", notificationMessage.json.getInstName());
        if (isNoticeRemind) {
            data.putInt("STOCK_PAGE", 2);
        }
        bundle.putBundle("KEY_FRAG_ARG", data);

        return createBundle(AtyEmptyPort.class.getName(), bundle);
    }

    /**
     * Passes the whole message to MainActivity under the message class's simple name, the same key
     * that notification intents use.
     */
    private Bundle initDefaultNavData(NotificationMessage notificationMessage) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(NotificationMessage.class.getSimpleName(), notificationMessage);
        bundle = createBundle(MainActivity.class.getName(), bundle);
        return bundle;
    }

    /**
     * @param name    the class name with package name
     * @param DataVal the data value
     * @return the bundle for navigating
     */
    private Bundle createBundle(String name, Bundle DataVal) {
        // Single-target form, read back by the private buildIntents through
        // INTENT_LAUNCH_ACTIVITY.
        Bundle bundle = new Bundle();
        bundle.putString(NotificationNavigation.INTENT_LAUNCH_ACTIVITY, name);
        bundle.putBundle(name + SUFFIX_DATA, DataVal);
        return bundle;
    }

    /**
     * @param names    the class name with package name
     * @param dataVals the data value
     * @return the bundle for navigating
     */
    private Bundle createBundle(ArrayList<String> names, List<Bundle> dataVals) {
        // Multi-target form; names and dataVals are paired by index, so dataVals must not be
        // longer than names.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(INTENT_LAUNCH_ACTIVITIES, names);
        for (int i = 0; i < dataVals.size(); i++) {
            bundle.putBundle(names.get(i) + SUFFIX_DATA, dataVals.get(i));
        }
        return bundle;
    }


    /**
     * 构建直播间 Intent
     *
     * @param context
     * @param jsonBean
     * @return android.content.Intent[]
     */
    private Intent[] buildLiveRoomIntents(NotificationType notificationType,
                                          Context context,
                                          GetuiMessage.ApsBean.JsonBean jsonBean) {
        String roomNo = jsonBean.getRoomNo();
        int homeTabIndex = jsonBean.getHomeTabIndex();
        String roomName = jsonBean.getRoomName();
        //是否跳转到视频直播间，1是，0否
        Map<String, String> params = new HashMap<>();
        // These query parameters are shared by both branches; barHeight is the status bar height
        // in dp, as a string.
        params.put("barHeight", SysUtils.getStatusBarDpHeight(context) + "");
        params.put("roomNo", roomNo);
        params.put("hideNavBar", "true");

        // homeTabIndex 1 opens VideoDetailActivity with the live page URL wrapped in LiveRoomInfo;
        // any other value opens the same page in WebViewActivity.
        if (homeTabIndex == 1) {
            String liveUrl = UrlUtil.appendQueryParameters(PageDomain.Companion.get(PageDomainType.ALL_COURSE) + "live", params);

            LiveRoomInfo liveRoomInfo = new LiveRoomInfo(roomNo, roomName, liveUrl, "live");
            Intent videoIntent = new Intent(context, VideoDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("liveRoomInfo", liveRoomInfo);
            videoIntent.putExtras(bundle);
            // Called while the intent is being built, before any activity is launched.
            VideoDetailActivity.keepVideoDetailActClear();
            return new Intent[]{videoIntent};
        }

        if (notificationType == NotificationType.STRATEGY_NOTIFY) {
            // Only strategy notifications add liveTab=jx, and this runs after the video branch has
            // returned, so the video room URL never carries it.
            params.put("liveTab", "jx");
        }
        String url = UrlUtil.appendQueryParameters(PageDomain.Companion.get(PageDomainType.ALL_COURSE) + "live" , params);
        return new Intent[]{WebViewActivity.buildIntent(context,url)};

    }


    /**
     * build intents from bundle
     *
     * @param context
     * @param bundle
     * @return
     */
    private Intent[] buildIntents(Context context, Bundle bundle, boolean isAddLaunchActivity) {
        // A single class name takes precedence over the list; if neither is present, null is
        // returned.
        List<String> classes = new ArrayList<>();
        String className = bundle.getString(INTENT_LAUNCH_ACTIVITY);
        if (!TextUtils.isEmpty(className)) {
            classes.add(className);
        } else {
            ArrayList<String> classFirst = bundle.getStringArrayList(INTENT_LAUNCH_ACTIVITIES);
            if (classFirst != null && !classFirst.isEmpty()) {
                classes.addAll(classFirst);
            }
        }

        if (classes.size() == 0) {
            return null;
        }

        // With the flag set, MainActivity is put first unless it is already first: [AtyEmptyPort]
        // becomes [MainActivity, AtyEmptyPort], while [MainActivity] stays as it is.
        if (isAddLaunchActivity && !classes.get(0).equals(MainActivity.class.getName())) {
            classes.add(0, MainActivity.class.getName());
        }

        Intent[] intents = new Intent[classes.size()];
        for (int i = 0; i < classes.size(); i++) {
            // Every intent receives the same source bundle, and buildIntent picks out only its own
            // class's data.
            intents[i] = buildIntent(context, classes.get(i), bundle);
        }

        return intents;
    }

    /**
     * Builds an explicit intent by class name and copies extras from the bundle stored under
     * className plus SUFFIX_DATA; if there is none, the intent carries no extras.
     */
    private Intent buildIntent(Context context, String className, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        Bundle classBundle = bundle.getBundle(className + NotificationNavigation.SUFFIX_DATA);
        if (classBundle != null) {
            intent.putExtras(classBundle);
        }
        return intent;
    }
}
