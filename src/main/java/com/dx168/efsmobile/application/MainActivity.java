/*
 * Hosts the app's five bottom tabs, each backed by one fragment held in a FragmentSwitcher, and
 * sends every way of choosing a tab (tab clicks, launch and new intents, bus events) through
 * setTabSelected, which also keeps the index ticker and the study-tab float image in step. The
 * activity registers on the event bus in onCreate and unregisters in onDestroy. On login it syncs
 * the user's watchlist between the local QuoteRepository and the cloud share API. Pop-ups for
 * forced logout, the home advert and the cloud-watchlist prompt are queued in MainDialogManger
 * under keys 0, 60 and 15, and each calls showNext with its own key when dismissed.
 */
package com.dx168.efsmobile.application;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.drag.DragImgClickListener;
import com.nortevio.base.interfaces.IRefreshable;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.AvoidTooFastUtil;
import com.nortevio.base.widget.BaseMessageDialog;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.data.EduCloudCustomBean;
import com.nortevio.data.EduCustomStockAddBean;
import com.nortevio.data.EduCustomStockAddListFlushBean;
import com.nortevio.data.EduCustomStockAddListFlushItemBean;
import com.nortevio.data.EduCustomStockDeleteBean;
import com.nortevio.data.EduCustomStockSortBean;
import com.nortevio.data.banner.AdBanner;
import com.nortevio.data.customequote.CustomQuoteNew;
import com.nortevio.data.customequote.CustomeQuote;
import com.nortevio.notification.CommonHandler;
import com.nortevio.notification.NotificationHandler;
import com.nortevio.notification.NotificationMessage;
import com.nortevio.notification.NotificationProcessor;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.ExitController;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UIHandler;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.YsLog;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.checkUpdate.UpdateManager;
import com.dx168.efsmobile.me.MeEvent;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;
import com.dx168.efsmobile.notification.NotificationUtil;
import com.dx168.efsmobile.notification.RedDotHelper;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.quote.fragment.CustomQuoteNavigatorFragment;
import com.dx168.efsmobile.quote.fragment.NewQuoteFragment;
import com.dx168.efsmobile.quote.viewModel.CustomQuoteViewModel;
import com.dx168.efsmobile.utils.BannerType;
import com.dx168.efsmobile.utils.DataCenter;
import com.dx168.efsmobile.utils.DeviceUtils;
import com.dx168.efsmobile.utils.GlobalRequest;
import com.dx168.efsmobile.utils.MinePageUtil;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.tabnav.NavTab;
import com.dx168.efsmobile.utils.tabnav.TabNavFragment;
import com.dx168.efsmobile.utils.tabnav.TabNavHelper;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.dx168.efsmobile.widgets.AdvertisementDialog;
import com.dx168.efsmobile.widgets.FragmentSwitcher;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;
import com.obnoria.weex.SuggestFragment;
import com.obnoria.weex.data.WxEvent;
import com.obnoria.weex.view.WXPageFragment;
import com.obnoria.weex.view.WxActivity;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

/**
 * Tab host activity; its tab index, FragmentSwitcher position and NavigateType.index all use the
 * same 0 to 4 numbering.
 */
public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";

    /**
     * Resolves to 0, the HOME tab; used when there is no saved state and as the starting value of
     * selectedIndex.
     */
    private static final int DEFAULT_INDEX = NavigateType.HOME.index;

    /**
     * Extra key for the NavigateType to open. handleIntent passes it, with the extra named below,
     * to handleNavParam and removes both once consumed so a re-delivered intent does not navigate
     * twice.
     */
    public final static String INTNET_NAVIGATE_TYPE = "navigateType";
    public final static String INTNET_NAVIGATE_PARAM = "navigateParam";
    /**
     * Serves as both the saved-state key and an intent extra naming a tab index directly; an
     * intent carrying it skips all other intent handling.
     */
    public static final String ARG_SELECTED_INDEX = "tabBarIndex";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.sqv_index)
    SimpleQuoteView sqvIndex;
    @BindView(R.id.ll_tab_container)
    LinearLayout tabContainer;
    @BindView(R.id.rl_bottom)
    RelativeLayout bottomLayout;
    @BindView(R.id.rl_fragment_content)
    FrameLayout fragmentContent;
    @BindView(R.id.tab_line)
    View tabLine;
    @BindView(R.id.tv_news)
    TextView tvTabNews;
    /**
     * Sub-page index handed to NewQuoteFragment.switchFragment when handleIntent lands on the
     * quote tab.
     */
    int pageIndex;
    /**
     * Current tab index. It is written to saved state, compared in setTabSelected to detect a
     * repeat tap, and read by updateFloatWindow and getCurrentFragment.
     */
    int selectedIndex = DEFAULT_INDEX;
    /**
     * Set when the user dismisses the float image; this class does not clear it again, so the
     * float stays hidden for the rest of this activity instance.
     */
    private boolean forceCloseFloat;

    /**
     * Built by handleHomeBanner and shown later, when the dialog queue reaches key 60, through
     * showAdvertiseDialog.
     */
    private AdvertisementDialog advertiseDialog;

    /**
     * Created in initFragmentSwitcher with one fragment per NavigateType, added in enum order so a
     * switcher position equals NavigateType.index; onNewIntent checks it for null before using it.
     */
    private FragmentSwitcher switcher;
    /**
     * Its requestExit decides in handleBack whether this back press should exit the app.
     */
    private ExitController exitCtrl = new ExitController();

    /**
     * The home pop-up banner last accepted by handleHomeBanner; null until one is accepted.
     */
    private AdBanner dialogBanner;
    /**
     * First HOME_FLOAT banner delivered by DataCenter, or null when the list was null or empty.
     */
    private AdBanner floatBanner;
    /**
     * Registered with DataCenter once user permissions have loaded, and removed again in
     * onDestroy.
     */
    private DataCenter.BannerCallBack bannerCallback;

    private CustomQuoteViewModel mCustomQuoteViewModel;
    /**
     * The cloud-watchlist prompt; rebuilt by each showCloudCustomDialog call and shown later by
     * showCloudDialog.
     */
    private BaseMessageDialog mAddCustomDialog;

    private boolean mHasShowHomePopupBanner; // 是否有展示过首页弹框，只展示一个，不就行优先权的事

    /**
     * Stores the current tab so onCreate can restore it after the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "---------------------onSaveInstance");
        outState.putInt(ARG_SELECTED_INDEX, selectedIndex);
    }

    /**
     * setIntent makes getIntent return the newest intent. The null check stops handleIntent, which
     * calls switcher.getFragment, from running before onCreate has built the switcher.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (switcher == null) return;
        handleIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order in onCreate matters: views must be bound before injectNavigateViewMap uses
        // sqvIndex, and the switcher must exist before handleIntent calls setTabSelected.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // A restored index wins over DEFAULT_INDEX. For example, a saved value of 3 reopens the
        // CUSTOM tab after a configuration change.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SELECTED_INDEX)) {
            selectedIndex = savedInstanceState.getInt(ARG_SELECTED_INDEX, DEFAULT_INDEX);
        } else {
            selectedIndex = DEFAULT_INDEX;
        }
        BusProvider.getInstance().register(this);
        setStatusBarColor(0, true);
        injectNavigateViewMap();
        // The instance is not kept, so only work done inside its constructor has any effect.
        new UpdateManager(MainActivity.this);
        initFragmentSwitcher(savedInstanceState);

        // Runs after initFragmentSwitcher because setTabSelected and switcher.getFragment both
        // need the switcher.
        handleIntent(getIntent());
        initDragFloatView();
        queryMessages();
        //获取自选股列表
        mCustomQuoteViewModel = new ViewModelProvider(this).get(CustomQuoteViewModel.class);
        // false means a successful fetch only resets the cloud status and fires the dialog queue,
        // with no merge prompt; that prompt is reserved for the login event.
        getNewCloudCustom(false);
        // Banners are fetched 2000 ms later, see preloadBanners.
        preloadBanners();

        // Observes with this activity as lifecycle owner, so the observer is dropped when the
        // activity is destroyed.
        checkForceLogout();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * 判断账号被强制登出
     */
    private void checkForceLogout() {
        // Watches the refresh-token result; only a non-null result whose code equals the literal
        // string compared below queues the dialog.
        LoginViewModel loginViewModel = ViewModelCreator.create(LoginViewModel.class);
        loginViewModel.refreshTokenResultMutableLiveData.observe(this, loginPattern -> {
            if (loginPattern != null && Objects.equals("00403005", loginPattern.code)) {
                //弹出账号被强制登出的dialog
                MainDialogManger.getInstance().putDialog(new MainDialogManger.DialogInfo(0, () -> {
                    BaseMessageDialog dialog = new BaseMessageDialog(LifecycleCallBacks.getTopActivity());
                    // Dismissal advances the queue using the same key the dialog was put under.
                    dialog.setOnDismissListener(dialog1 -> MainDialogManger.getInstance().showNext(0));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog
                            .setTitle(getString(R.string.force_log_out))
                            .setMessage(loginPattern.msg)
                            .setShouldPreventDismissOnBackPress(true)
                            .initCancelButton("取消", Dialog::dismiss)
                            .initConfirmButton("重新登录", dialog2 -> {
                                dialog2.dismiss();
                                // Runs the verify chain with a login validator so the user goes
                                // through login again.
                                VerifyInterceptor.create().addValidator(LoginValidator.create()).start();
                            })
                            .show();
                    //弹窗显示后立即reset，避免突发俩弹窗
                    loginViewModel.refreshTokenResultMutableLiveData.setValue(null);
                    // Returns true, as the other queued callbacks do when they have shown a
                    // dialog; showAdvertiseDialog and showCloudDialog return false when they have
                    // nothing to show.
                    return true;
                }));
            }
        });
    }

    /**
     * Clears the map first so a second call leaves no stale views, then makes each tab visible and
     * wires its click. It also feeds the ticker a fixed name, market and code.
     */
    private void injectNavigateViewMap() {
        navigateViews.clear();
        for (NavigateType type : NavigateType.values()) {
            // Each NavigateType.resID must exist in activity_main; otherwise view is null and
            // setVisibility throws.
            View view = findViewById(type.resID);
            view.setVisibility(View.VISIBLE);
            initTabView(type, view);
        }
        sqvIndex.feedData("上证指数", "sh", "000001");
    }

    /**
     * Filled by initTabView; setTabSelected walks it to mark exactly one view as selected, so the
     * HashMap iteration order does not matter.
     */
    private Map<NavigateType, View> navigateViews = new HashMap<>();

    /**
     * Declaration order and index agree (0 to 4), which is why initFragmentSwitcher can add
     * fragments in values() order and reach them later by index.
     */
    public enum NavigateType {
        HOME(0, R.id.tv_news, NavTab.MAIN_NEWS),
        QUOTE(1, R.id.tv_quote, NavTab.MAIN_QUOTE),
        STUDY(2, R.id.tv_study, NavTab.MAIN_STUDY),
        CUSTOM(3, R.id.tv_custom, NavTab.MAIN_CUSTOM),
        ME(4, R.id.tv_me, NavTab.MAIN_ME);

        public int index;
        public int resID;
        public NavTab navTab;

        NavigateType(int i, int r, NavTab t) {
            index = i;
            resID = r;
            navTab = t;
        }

        /**
         * Linear search by index; an unknown value such as 7 falls back to HOME instead of
         * returning null.
         */
        public static NavigateType getTypeByIndex(int index) {
            for (int i = 0; i < NavigateType.values().length; i++) {
                if (NavigateType.values()[i].index == index) {
                    return NavigateType.values()[i];
                }
            }
            return HOME;
        }

        /**
         * Returns null when no constant carries the given NavTab, so callers must check the
         * result.
         */
        public static NavigateType getFromTabName(NavTab tab) {
            for (NavigateType t : NavigateType.values()) {
                if (t.navTab == tab) {
                    return t;
                }
            }
            return null;
        }
    }

    /**
     * Each click sends a per-tab analytics event and then calls setTabSelected; clicking the tab
     * that is already selected can trigger the refresh path there.
     */
    private void initTabView(NavigateType navigateType, View view) {
        navigateViews.put(navigateType, view);
        view.setOnClickListener(v -> {
            switch (navigateType) {
                case STUDY:
                    SensorsAnalyticsData.sensorsCommonClick(MainActivity.this, "study_tab");
                    break;
                case CUSTOM:
                    // The CUSTOM tab also records in shared preferences that its bubble has been
                    // clicked.
                    SharedPreferenceUtil.saveBoolean(MainActivity.this, "key_custom_tab_bubble_clicked", true);
                    SensorsAnalyticsData.sensorsCommonClick(MainActivity.this, "Zx_Tab");
                    break;
                case QUOTE:
                    SensorsAnalyticsData.sensorsCommonClick(MainActivity.this, "mket_tab");
                    break;
                case HOME:
                    SensorsAnalyticsData.sensorsCommonClick(MainActivity.this, "tj_bt_homepage_tab");
                    break;
                case ME:
                    SensorsAnalyticsData.sensorsCommonClick(MainActivity.this, "my_tab");
                    break;
            }
            // Selection runs before the click-tracking call, so the tab switches even if tracking
            // does anything slow.
            setTabSelected(navigateType.index);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Subscribe
    public void onLoginChangeEvent(MeEvent.LoginEvent event) {
        // On login, messages are refetched and the cloud watchlist is fetched with true, which on
        // success leads to compareCustom and possibly the merge prompt. On logout only the cloud
        // status is reset.
        if (event.isLogin) {
            queryMessages();
            getNewCloudCustom(true);
        } else {
            mCustomQuoteViewModel.resetCustomQuotesCloudStatus();
        }
        // Runs for both login and logout; after permissions reload it adds the float-banner
        // callback and recomputes the float window.
        updateUserPermission();
    }

    /**
     * An intent carrying ARG_SELECTED_INDEX skips every branch and selects the tab it names.
     * Otherwise the order is: internal navigate extras, then a data URI path, then a "pushMsg"
     * string, then a NotificationMessage extra, which is only logged.
     */
    private void handleIntent(Intent intent) {
        // ARouter injection and all extra lookups need a real intent.
        if (intent == null) return;
        // Lets ARouter fill this activity's routed parameters from the intent before any extras
        // are read.
        ARouter.getInstance().inject(this);
        // Defaults to the current tab, so an intent that names no tab, such as a push, keeps the
        // user where they are.
        int index = intent.getIntExtra(ARG_SELECTED_INDEX, selectedIndex);
        if (!intent.hasExtra(ARG_SELECTED_INDEX)) { // 没有外部primaryIndex
            if (intent.hasExtra(INTNET_NAVIGATE_TYPE)) { // 处理内部Intent Extra
                // The extra must hold a non-null NavigateType, because type.index is read below.
                NavigateType type = (NavigateType) intent.getSerializableExtra(INTNET_NAVIGATE_TYPE);
                handleNavParam(type, intent.getSerializableExtra(INTNET_NAVIGATE_PARAM));
                intent.removeExtra(INTNET_NAVIGATE_TYPE);
                intent.removeExtra(INTNET_NAVIGATE_PARAM);
                // An internal navigation always switches to the tab it targets; for example STUDY
                // gives index 2.
                index = type.index;
            } else if (intent.getData() != null && !TextUtils.isEmpty(intent.getData().getPath())) {// 处理外部scheme
                String path = intent.getData().getPath();
                // "/quote" picks tab 1 and "/custom" tab 3. Any other path goes to NavigateUtil
                // with the full data string, and the index stays on the current tab.
                switch (path) {
                    case "/quote":
                        index = NavigateType.QUOTE.index;
                        break;
                    case "/custom":
                        index = NavigateType.CUSTOM.index;
                        break;
                    default:
                        NavigateUtil.handleSchemeJump(intent.getDataString());
                        break;
                }
                Log.d(TAG + "_Intent", "  |- handleScheme: schemeIndex = " + index);
            } else if (!TextUtils.isEmpty(intent.getStringExtra("pushMsg"))) {// 处理外部 push
                Log.d(TAG + "_Intent", "  |- handleOfflinePush: " + intent.getStringExtra("pushMsg"));
                // The push text is parsed into a NotificationMessage and handled; the tab index is
                // left unchanged.
                NotificationUtil.handleOfflinePush(MainActivity.this, NotificationMessage.fromGetuiMessage(intent.getStringExtra("pushMsg")));
            } else if (intent.hasExtra(NotificationMessage.class.getSimpleName())) {
                Log.d(TAG + "_Intent", "  |- handlePushMsg");
            }
        }
        // Removed like the navigate extras, so a recreation keeps the tab picked since.
        intent.removeExtra(ARG_SELECTED_INDEX);
        Log.d(TAG + "_Intent", "handleIntent: selectedIndex = " + index);
        // Selecting the tab runs for every branch, including a NotificationMessage extra that is
        // only logged.
        setTabSelected(index);
        // When the resolved tab holds the quote fragment, its sub-page is also switched to
        // pageIndex.
        Fragment currentFragment = switcher.getFragment(index);
        if (currentFragment instanceof NewQuoteFragment) {
            ((NewQuoteFragment) currentFragment).switchFragment(pageIndex);
        }
    }

    /**
     * Undoes what onCreate and initFragmentSwitcher registered: the banner callback, the bus
     * subscription, the ticker and the pop-up launch handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DataCenter.getInstance().removeBannerCallback(bannerCallback);
        BusProvider.getInstance().unregister(this);
        sqvIndex.release();
        // Uses the same HOME_POPUP key that initFragmentSwitcher registered with, so the same
        // handler instance is released.
        LaunchActivityHandler.getInstance(getApplicationContext(), BannerType.HOME_POPUP.getKey()).unregister();
    }

    /**
     * Builds the five tab fragments and adds them in NavigateType order, so that
     * switcher.getFragment(type.index) returns the fragment for that type.
     */
    private void initFragmentSwitcher(Bundle savedInstanceState) {
        switcher = new FragmentSwitcher(getSupportFragmentManager(), R.id.rl_fragment_content);

        SuggestFragment newsFragment = SuggestFragment.newInstance("suggest_page", "");
        Fragment quoteNavFragment = new NewQuoteFragment();
        Fragment meFragment = WXPageFragment.newInstanceWithId("mine_page", "");
        WXPageFragment studyFragment = WXPageFragment.newInstanceWithId("learning_page", "");

        Fragment customQuoteFragment = new CustomQuoteNavigatorFragment();

        for (NavigateType type : NavigateType.values()) {
            switch (type) {
                case HOME:
                    switcher.addFragment(newsFragment, "NewsFragment");
                    break;
                case QUOTE:
                    switcher.addFragment(quoteNavFragment, "QuoteNavigatorFrament");
                    break;
                case STUDY:
                    switcher.addFragment(studyFragment, "SuggestFragment");
                    break;
                case CUSTOM:
                    switcher.addFragment(customQuoteFragment, "CustomQuoteNavigatorFrament");
                    break;
                case ME:
                    switcher.addFragment(meFragment, "MeFragment");
                    break;
            }
        }

        // The home fragment is registered with the HOME_POPUP launch handler, whose events reach
        // this class through onLaunchActivity.
        LaunchActivityHandler.getInstance(getApplicationContext(), BannerType.HOME_POPUP.getKey()).register(newsFragment);
    }

    /**
     * With an empty back stack the current fragment is the selected tab's fragment; otherwise the
     * base class picks the top of the back stack.
     */
    @Override
    protected Fragment getCurrentFragment() {
        // 只能获取一级Fragment
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            return switcher.getFragment(selectedIndex);
        }
        return super.getCurrentFragment(); // 如果backStack栈大于0，则应该位栈顶fragment
    }

    /**
     * When the base class does not consume back, exitCtrl decides whether to exit. An exit cancels
     * any toast, brings up the home screen, finishes every tracked activity, runs the app-exit
     * hook and ends the process. The method always returns true.
     */
    @Override
    protected boolean handleBack() {
        if (!super.handleBack()) {
            if (exitCtrl.requestExit(this)) {
                ToastUtil.getInstance().cancel();
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                for (Activity activity : LifecycleCallBacks.getActivityStack()) {
                    activity.finish();
                }
                InitializeHelper.getInstance().onAppExit();
                System.exit(0);
            }
        }
        return true;
    }

    /**
     * Applies any pending sub-tab, may refresh on a repeat tap, then records the index, updates
     * view selection, swaps the fragment and refreshes the ticker and float state.
     */
    public void setTabSelected(int index) {
        Fragment currentFragment = switcher.getFragment(index);

        // 给定特定的子tab
        NavTab selectedNavTab = TabNavHelper.getInstance().pickSubTab();
        // Only fragments implementing TabNavFragment can take a pending sub-tab; for any other tab
        // the picked value is not applied.
        if (selectedNavTab != null && currentFragment instanceof TabNavFragment) {
            ((TabNavFragment) currentFragment).selectTab(selectedNavTab);
        }

        // Refresh needs the same index as before, an IRefreshable fragment, isTooFast true on the
        // per-index tap key (1500 ms) and false on the separate refresh key (3000 ms). The &&
        // short-circuits, so the refresh key is only checked once the earlier conditions hold.
        // This check must run before selectedIndex is overwritten below.
        if (selectedIndex == index && currentFragment != null
                && currentFragment instanceof IRefreshable
                && AvoidTooFastUtil.isTooFast("MainTabIndex_" + index, 1500)
                && !AvoidTooFastUtil.isTooFast("MainTabIndexRefresh_" + index, 3000)) {// 重复点击
            SensorsAnalyticsData.track(MainActivity.this, "android_tab_force_refresh",
                    new JsonObjBuilder().withParam("android_tab_index", selectedIndex).build());
            ((IRefreshable) currentFragment).onRefresh();
            ToastUtil.getInstance().showToast("页面已刷新");
        }

        // 顶部状态栏
        setStatusBarColor(0, false);

        // Updated before onTabSelected because updateFloatWindow reads selectedIndex.
        selectedIndex = index;
        for (Map.Entry<NavigateType, View> entry : navigateViews.entrySet()) {
            // Exactly one view is marked selected, the one whose type index matches; an index
            // outside 0 to 4 would leave none selected.
            entry.getValue().setSelected(entry.getKey().index == index);
        }

        switcher.switchToFragment(index);

        onTabSelected(index);
    }

    /**
     * The ticker is hidden and stopped on the quote tab and shown and started on all others. The
     * float window is then re-evaluated, because whether it shows depends on the tab.
     */
    private void onTabSelected(int index) {
        if (index == NavigateType.QUOTE.index) {
            sqvIndex.setVisibility(View.GONE);
            sqvIndex.stop();
        } else {
            sqvIndex.setVisibility(View.VISIBLE);
            sqvIndex.start();
        }

        updateFloatWindow();
    }

    @Subscribe
    public void onLaunchActivity(LaunchActivityHandler.LaunchActivityMessageEvent event) {
        // Passes the banner from the launch handler's event to handleHomeBanner.
        handleHomeBanner(event.adBanner);
    }

    @Subscribe // 首页banner预加载充分后弹出
    public void onTouthEnoughToPopupAd(LaunchActivityHandler.PopupAdEvent event) {
        handleHomeBanner(dialogBanner);
    }

    /**
     * Only the first non-null banner is accepted. Its dialog is built now but shown only when the
     * queue reaches key 60, and dismissing it advances the queue from that key.
     */
    private void handleHomeBanner(AdBanner adBanner) {
        if (adBanner != null && !mHasShowHomePopupBanner) {
            dialogBanner = adBanner;
            mHasShowHomePopupBanner = true;

            advertiseDialog = new AdvertisementDialog(this);
            advertiseDialog.setHomeMessage(adBanner);

            advertiseDialog.setOnDismissListener(dialog -> {
                MainDialogManger.getInstance().showNext(60);
            });
            MainDialogManger.getInstance().putDialog(new MainDialogManger.DialogInfo(60, this::showAdvertiseDialog));
        }
    }

    /**
     * Returns false when no advert dialog exists; otherwise it tracks an event chosen by the
     * banner's seat and shows the dialog.
     */
    boolean showAdvertiseDialog() {
        // 弹出广告
        if (advertiseDialog != null) {
            if (advertiseDialog.getHomeMessage() != null) {
                // The seat is compared case-insensitively, first with the HOME_POPUP key and then
                // with the information-page seat; any other seat shows the dialog without
                // tracking.
                if (BannerType.HOME_POPUP.getKey().equalsIgnoreCase(advertiseDialog.getHomeMessage().seat)) {
                    SensorsAnalyticsData.track(this, "home_adalert");
                } else if ("information_page_bullet".equalsIgnoreCase(advertiseDialog.getHomeMessage().seat)) {
                    SensorsAnalyticsData.track(this, "zx_adalert");
                }
            }
            advertiseDialog.show();
        } else {
            return false;
        }
        return true;
    }

    @Subscribe
    public void onNavigateEvent(MainEvent.NavigateEvent event) {
        // Arguments are delivered before the tab is selected, so the target fragment has its jump
        // target by the time it is shown.
        handleNavParam(event.type, event.args);
        setTabSelected(event.type.index);
    }

    /**
     * Only HOME and STUDY take arguments. Map arguments use the Map overload of jump and any other
     * object uses the Object overload; null arguments, other tabs and other fragment classes are
     * ignored.
     */
    private void handleNavParam(NavigateType type, Object args) {
        if (args != null && (type == NavigateType.HOME || type == NavigateType.STUDY)) {
            Fragment fragment = switcher.getFragment(type.index);
            if (fragment instanceof WXPageFragment) {
                if (args instanceof Map) {
                    ((WXPageFragment) fragment).jump((Map) args);
                } else {
                    ((WXPageFragment) fragment).jump(args);
                }
            } else if (fragment instanceof SuggestFragment) {
                if (args instanceof Map) {
                    ((SuggestFragment) fragment).jump((Map) args);
                } else {
                    ((SuggestFragment) fragment).jump(args);
                }
            }
        }
    }

    /**
     * Sets up the draggable image, the HOME_FLOAT banner callback and the image's dismiss and open
     * handlers, then loads permissions, which is what adds the callback to DataCenter.
     */
    private void initDragFloatView() {
        initDragView();
        bannerCallback = new DataCenter.BannerCallBack() {
            @Override
            public BannerType getType() {
                return BannerType.HOME_FLOAT;
            }

            @Override
            public void call(List<AdBanner> adBanners) {
                // A null or empty list clears floatBanner, which hides the float on the next
                // update.
                floatBanner = (adBanners != null && adBanners.size() > 0) ? adBanners.get(0) : null;
                updateFloatWindow();
            }
        };

        setmDragImgClickListener(new DragImgClickListener() {
            @Override
            public void onClickDismiss(View view) {
                // 强制关闭，字是否重新获取有，下次进入重启APP时重新获取
                forceCloseFloat = true;
                updateFloatWindow();
            }

            @Override
            public void onClickCheck(View view) {
                // A tap does nothing when no banner is loaded; otherwise it is tracked and the
                // banner's jump is handled.
                if (floatBanner != null) {
                    SensorsAnalyticsData.track(MainActivity.this, "xf_click");
                    NavigateUtil.handleBannerJump(MainActivity.this, floatBanner);
                }
            }
        });
        updateUserPermission();
        updateFloatWindow();
    }

    private void updateUserPermission() {
        // The callback is added to DataCenter only inside the permission-load callback, so banner
        // delivery waits for permissions.
        UserPermissionHelper.loadUserPermission(this, aBoolean -> {
            DataCenter.getInstance().addBannerCallback(bannerCallback);
            updateFloatWindow();
        });
    }

    private void updateFloatWindow() {
        // Shows only on the STUDY tab (index 2), with a banner loaded and not dismissed. For
        // example, index 2 with a banner and no dismissal gives true, while index 0 gives false.
        boolean showFloatWindow = selectedIndex == NavigateType.STUDY.index && floatBanner != null && !forceCloseFloat;
        Log.e(TAG, "updateFloatWindow showFloatWindow: " + showFloatWindow);
        setIsShowFloat(showFloatWindow);
        // The image loads only when the drag view exists. The URL is trimmed, and a failed load
        // leaves a transparent drawable.
        if (showFloatWindow && dragImg != null) {
            GlideApp.with(this)
                    .load(floatBanner.photoUrl.trim())
                    .error(new ColorDrawable(Color.TRANSPARENT))
                    .into(dragImg);
        }
    }

    /**
     * 登录后合并自选
     */
    private void handleLoginCustom() {
        // Without a user id there is no account to merge into, so nothing is sent.
        if (TextUtils.isEmpty(UserHelper.getInstance().getUserInfo().getUserId())) {
            return;
        }
        addCustomListNew(UserHelper.getInstance().getUserInfo().getUserId());
    }

    /**
     * 设置是否为云端自选股,登录时候调用
     *
     * @param isFirstRefresh 判断是否是登录时候的请求，登录请求才会弹出提示
     */
    private synchronized void getNewCloudCustom(final boolean isFirstRefresh) {
        if (TextUtils.isEmpty(UserHelper.getInstance().getUserInfo().getUserId())) {
            mCustomQuoteViewModel.resetCustomQuotesCloudStatus();
            MainDialogManger.getInstance().fire();
            return;
        }
        final String userid = UserHelper.getInstance().getUserInfo().getUserId();
        // serverId is sent as a string, built by string concatenation.
        ApiFactory.getEduCustomShareApi().queryCustom(userid, Server.VARIANT.serverId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(result -> {
                    if (result.isSucces()) {
                        // Taken before the delete so each cloud entry can inherit a local
                        // addPrice.
                        List<CustomQuoteNew> oldLocalCustomList = QuoteRepository.getInstance().queryCustomShares();
                        // The local list is cleared even when the cloud list is null or empty,
                        // which leaves the local watchlist empty.
                        QuoteRepository.getInstance().deleteAllCustom();
                        if (result.data != null && result.data.size() > 0) {
                            List<EduCloudCustomBean> data = result.data;
                            for (int i = 0; i < data.size(); i++) {
                                EduCloudCustomBean mEduCloudCustomBean = data.get(i);
                                if (oldLocalCustomList != null) {
                                    for (CustomQuoteNew customQuote : oldLocalCustomList) {
                                        if (customQuote.stockId.equals(mEduCloudCustomBean.getStockCode())) {
                                            // Only a positive local addPrice overrides the cloud
                                            // value. For example, local code 600000 with 10.5
                                            // saves 10.5, while a local 0 keeps the cloud's value.
                                            if (customQuote.addPrice > 0) {
                                                mEduCloudCustomBean.setAddPrice(customQuote.addPrice);
                                            }
                                        }
                                    }
                                }
                                QuoteRepository.getInstance().saveCustomShare(
                                        mEduCloudCustomBean.getStockCode(),
                                        mEduCloudCustomBean.getStockName(),
                                        mEduCloudCustomBean.getStockType(),
                                        mEduCloudCustomBean.getCreateTime(),
                                        mEduCloudCustomBean.getAddPrice());
                            }
                        }
                        return true;
                    }
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    if (success) {
                        // Only a login-triggered fetch goes on to compare and possibly prompt;
                        // compareCustom fires the queue itself.
                        if (isFirstRefresh) {
                            //与线上数据对比
                            compareCustom();
                        } else {
                            mCustomQuoteViewModel.resetCustomQuotesCloudStatus();
                            MainDialogManger.getInstance().fire();
                        }
                    } else {
                        mCustomQuoteViewModel.resetCustomQuotesCloudStatus();
                        MainDialogManger.getInstance().fire();
                    }
                }, throwable -> {
                    Log.d("refreshCustomDatas", ": " + throwable.toString());
                    mCustomQuoteViewModel.resetCustomQuotesCloudStatus();
                    MainDialogManger.getInstance().fire();
                });
    }

    /**
     * listCustom 登录时候合并自选
     */
    private void addCustomListNew(String userid) {
        // Collects the entries returned by queryCustomShares(false, true), sends them to the cloud
        // in reverse order, and then refetches with false so the local list mirrors the cloud
        // without prompting again.
        List<EduCustomStockAddListFlushItemBean> list_stocks = new ArrayList<>();
        List<CustomQuoteNew> quoteList = QuoteRepository.getInstance().queryCustomShares(false, true);
        for (CustomQuoteNew customQuote : quoteList) {
            EduCustomStockAddListFlushItemBean quote = new EduCustomStockAddListFlushItemBean();
            quote.setStockCode(customQuote.stockId);
            quote.setStockName(customQuote.quoteName);
            quote.setStockType(customQuote.marketId);
            quote.setCreateTime(customQuote.addTime);
            list_stocks.add(quote);
        }
        // The order is reversed before upload; for example [A, B, C] is sent as [C, B, A].
        Collections.reverse(list_stocks);
        EduCustomStockAddListFlushBean mEduCustomStockAddListFlushBean = new EduCustomStockAddListFlushBean();
        mEduCustomStockAddListFlushBean.setServerId(Server.VARIANT.serverId + "");
        mEduCustomStockAddListFlushBean.setStocks(list_stocks);
        mEduCustomStockAddListFlushBean.setUserId(userid);
        ApiFactory.getEduCustomShareApi().addListCustom(mEduCustomStockAddListFlushBean)
                .retry(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newCustomResult -> getNewCloudCustom(false), throwable -> getNewCloudCustom(false));
    }

    private void queryMessages() {
        // The body is built unconditionally, but the request is only sent for a logged-in user.
        RequestBody body = new JsonReqBuilder()
                .withParam("userId", UserHelper.getInstance().getUserInfo().getUserId())
                .withParam("appId", "YOUR_APP_ID")
                .withParam("timeJson", "")
                .withParam("serverId", Server.VARIANT.serverId)
                .build();
        if (UserHelper.getInstance().isLogin()) {
            ApiFactory.getSaasApi().queryMessageHistory(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // The raw data list goes to the red-dot helper; failures are ignored.
                        RedDotHelper.getInstance().messageUpdate((List) result.data);
                    }, throwable -> {
                    });
        }
    }

    /**
     * 自选股在编辑界面发生了变化
     */
    @Subscribe
    public void onCustomCategoriesChanged(Event.CustomCategoriesChangeEvent event) {
        // Only logged-in changes are synced. Types 0 and 5 add or remove one quote depending on
        // checked, type 3 resends the order, type 2 flushes the whole list, and any other type is
        // ignored.
        if (event == null) {
            return;
        }

        if (TextUtils.isEmpty(UserHelper.getInstance().getUserInfo().getUserId())) {
            // 只处理登录状态下的自选股数据
            return;
        } else {
            String userid = UserHelper.getInstance().getUserInfo().getUserId();
            switch (event.type) {
                case 0:
                case 5:
                    // An add or delete without a quote has nothing to send.
                    if (event.mCustomeQuote == null) {
                        return;
                    }
                    if (event.checked) {
                        //添加到自选
                        addOneCustomQuote(event.mCustomeQuote, userid);
                    } else {
                        //从自选删除
                        deleteOneCustomQuote(event.mCustomeQuote, userid);
                    }
                    return;
                case 3:
                    //置顶
                    refreshTopDatas(userid);
                    return;
                case 2:
                    //编辑
                    refreshCustomEditDatas(userid);

                    return;
            }
        }
    }

    /**
     * 从自选中删除一个
     */
    private void deleteOneCustomQuote(CustomeQuote mCustomeQuote, String userid) {
        // Deletes on the cloud by stock code only; the result is logged and errors are only
        // logged.
        EduCustomStockDeleteBean mEduCustomStockDeleteBean = new EduCustomStockDeleteBean();
        mEduCustomStockDeleteBean.setServerId(Server.VARIANT.serverId + "");
        mEduCustomStockDeleteBean.setStockCode(mCustomeQuote.stockId);
        mEduCustomStockDeleteBean.setUserId(userid);
        ApiFactory.getEduCustomShareApi().deleteCustom(mEduCustomStockDeleteBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> YsLog.d.log(TAG, "deleteCustom :" + result.toString()), throwable -> YsLog.e.log(TAG, "deleteCustom error:" + throwable.getMessage()));
    }

    /**
     * 添加到云端自选
     */
    private void addOneCustomQuote(CustomeQuote mCustomeQuote, String userid) {
        // The cloud entry's create time is the current clock time, not the local add time.
        EduCustomStockAddBean mEduCustomStockAddBean = new EduCustomStockAddBean();
        mEduCustomStockAddBean.setCreateTime(System.currentTimeMillis());
        mEduCustomStockAddBean.setServerId(Server.VARIANT.serverId + "");
        mEduCustomStockAddBean.setStockCode(mCustomeQuote.stockId);
        mEduCustomStockAddBean.setStockName(mCustomeQuote.quoteName);
        mEduCustomStockAddBean.setUserId(userid);
        mEduCustomStockAddBean.setStockType(mCustomeQuote.marketId);
        ApiFactory.getEduCustomShareApi().addCustom(mEduCustomStockAddBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> YsLog.d.log(TAG, "addCustom :" + result.toString()), throwable -> YsLog.e.log(TAG, "addCustom error:" + throwable.getMessage()));
    }

    /**
     * 自选股顺序发生了变化
     */
    private void refreshTopDatas(String userid) {
        // Sends the local order as one comma-joined id string, reversed. For example [A, B, C]
        // becomes "C,B,A".
        List<CustomQuoteNew> customQuotes = QuoteRepository.getInstance().queryCustomShares();
        Collections.reverse(customQuotes);
        StringBuffer sb = new StringBuffer();
        if (!ArrayUtils.isEmpty(customQuotes)) {
            for (CustomQuoteNew customQuoteNew : customQuotes) {
                sb.append(customQuoteNew.stockId + ",");
            }
            // Drops the trailing comma; the empty-list guard keeps this from calling
            // deleteCharAt(-1), so an empty list sends an empty string.
            sb.deleteCharAt(sb.length() - 1);
        }
        EduCustomStockSortBean mEduCustomStockSortBean = new EduCustomStockSortBean();
        mEduCustomStockSortBean.setServerId(Server.VARIANT.serverId + "");
        mEduCustomStockSortBean.setUserId(userid);
        mEduCustomStockSortBean.setStockCode(sb.toString());
        ApiFactory.getEduCustomShareApi().sortCustom(mEduCustomStockSortBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> YsLog.d.log(TAG, "sortCustom :" + result.toString()), throwable -> YsLog.e.log(TAG, "sortCustom error:" + throwable.getMessage()));
    }

    /**
     * 编辑界面提交
     */
    private void refreshCustomEditDatas(String userid) {
        // Rebuilds the whole list from the repository, reverses it like addCustomListNew does, and
        // replaces the cloud copy through flushCustom.
        List<CustomQuoteNew> customQuotes = QuoteRepository.getInstance().queryCustomShares();
        List<EduCustomStockAddListFlushItemBean> list_stocks = new ArrayList<>();
        for (CustomQuoteNew customQuote : customQuotes) {
            EduCustomStockAddListFlushItemBean item = new EduCustomStockAddListFlushItemBean();
            item.setStockCode(customQuote.stockId);
            item.setStockName(customQuote.quoteName);
            item.setStockType(customQuote.marketId);
            item.setCreateTime(customQuote.addTime);
            list_stocks.add(item);
        }
        Collections.reverse(list_stocks);
        EduCustomStockAddListFlushBean mEduCustomStockAddListFlushBean = new EduCustomStockAddListFlushBean();
        mEduCustomStockAddListFlushBean.setServerId(Server.VARIANT.serverId + "");
        mEduCustomStockAddListFlushBean.setStocks(list_stocks);
        mEduCustomStockAddListFlushBean.setUserId(userid);
        ApiFactory.getEduCustomShareApi().flushCustom(mEduCustomStockAddListFlushBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> YsLog.d.log(TAG, "flushCustom :" + result.toString()), throwable -> YsLog.e.log(TAG, "flushCustom error:" + throwable.getMessage()));

    }

    /**
     * 取本地数据库对比
     */
    private void compareCustom() {
        // No scheduler is applied, so the queries run synchronously on the calling thread, which
        // is the main thread when reached from getNewCloudCustom.
        Observable.<Integer>create(emitter -> {
            boolean isAddCloud = false;
            List<CustomQuoteNew> dbCustomQuotes = QuoteRepository.getInstance().queryCustomShares(false, true);
            ArrayList<String> dbStockIds = new ArrayList<>();
            for (int i = 0; i < dbCustomQuotes.size(); i++) {
                dbStockIds.add(dbCustomQuotes.get(i).stockId);
            }
            List<CustomQuoteNew> memoryCustomQuotes = QuoteRepository.getInstance().queryCustomShares();
            ArrayList<String> memoryStockIds = new ArrayList<>();
            for (int i = 0; i < memoryCustomQuotes.size(); i++) {
                memoryStockIds.add(memoryCustomQuotes.get(i).stockId);
            }
            // True as soon as one id from the first list is missing from the second; an empty
            // first list leaves it false.
            for (String stockid : dbStockIds) {
                if (!memoryStockIds.contains(stockid)) {
                    isAddCloud = true;
                    break;
                } else {
                    isAddCloud = false;
                }
            }

            if (isAddCloud) {
                // Emits the size of the whole first list, not the count of missing ids. For
                // example, first [A, B] and second [A] emit 2.
                emitter.onNext(dbCustomQuotes.size());
            } else {
                emitter.onNext(-1);
            }
        }).subscribe(num -> {
            // A positive count queues the merge prompt. Otherwise the status is reset and the
            // nickname dialog starts. Both outcomes fire the queue.
            if (num > 0) {
                showCloudCustomDialog(num);
            } else {
                mCustomQuoteViewModel.resetCustomQuotesCloudStatus();
                MinePageUtil.getInstance().nicknameDialogStart();
            }
            MainDialogManger.getInstance().fire();
        }, throwable -> {
            mCustomQuoteViewModel.resetCustomQuotesCloudStatus();
            MainDialogManger.getInstance().fire();
        });

    }

    private void showCloudCustomDialog(int num) {// 云自选股提醒
        // Any earlier prompt is dismissed so only one is ever held.
        if (mAddCustomDialog != null) {
            mAddCustomDialog.dismiss();
        }
        mAddCustomDialog = new BaseMessageDialog(LifecycleCallBacks.getTopActivity());
        MainActivity activity = this;
        mAddCustomDialog
                .setTitle(getString(R.string.common_dialog_title))
                .setMessage("您的设备当前有" + num + "只自选股，是否加入到登录账户，避免丢失？")
                .initCancelButton("取消", dialog2 -> {
                    mCustomQuoteViewModel.resetCustomQuotesCloudStatus();
                    dialog2.dismiss();
                }).initConfirmButton("加入自选", dialog -> {
            //云自选股
            activity.handleLoginCustom();
            dialog.dismiss();
        });
        // Queued under key 15; showCloudDialog shows it when the queue reaches that key.
        MainDialogManger.getInstance().putDialog(new MainDialogManger.DialogInfo(15, activity::showCloudDialog));
    }

    /**
     * Returns false when no prompt exists. Otherwise it shows the prompt and sets its width to
     * three quarters of the screen, for example 810 px on a 1080 px screen, with a
     * content-wrapping height.
     */
    private boolean showCloudDialog() {
        if (mAddCustomDialog != null) {
            mAddCustomDialog.show();
            mAddCustomDialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_shape);
            WindowManager.LayoutParams windowParams = mAddCustomDialog.getWindow().getAttributes();
            windowParams.width = (int) (3 * DeviceUtils.getScreenPix(LifecycleCallBacks.getTopActivity()).widthPixels / 4f);
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mAddCustomDialog.getWindow().setAttributes(windowParams);

            // While the prompt is open, a checker matching CommonHandler is added to the
            // notification processor; the dismiss listener removes that same checker.
            NotificationHandler.HandleChecker checker = (handler, dataType) -> handler instanceof CommonHandler;
            NotificationProcessor processor = NotificationProcessor.getInstance();
            processor.addHandleChecker(checker);
            mAddCustomDialog.setOnDismissListener(dialog -> {
                // When the top activity is a WxActivity, the bus is told the native alert closed,
                // and the queue then advances from key 15.
                if (LifecycleCallBacks.getTopActivity() instanceof WxActivity) {
                    BusProvider.getInstance().post(new WxEvent.NativeAlertClosedEvent());
                }
                MainDialogManger.getInstance().showNext(15);
                processor.removeHandleChecker(checker);
            });
        } else {
            return false;
        }
        return true;
    }

    public View getBottomTab() {
        // Exposes the tab container so other code can reach the bottom bar.
        return tabContainer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // WXPageFragment.onResult handles the result first; the base class only sees results it
        // did not handle.
        if (!WXPageFragment.onResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        // Starts the ticker on each onStart; the null check covers the case where the view was not
        // bound.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        if (sqvIndex != null) {
            sqvIndex.start();
        }
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        // Stops the ticker whenever the activity is no longer visible.
        if (sqvIndex != null) {
            sqvIndex.stop();
        }
    }

    // 预加载Banner
    private void preloadBanners() {
        // Waits 2000 ms, then requests every BannerType whose isNeedPreload is true.
        UIHandler.get().postDelayed(() -> {
            for (BannerType type : BannerType.values()) {
                if (type.isNeedPreload()) {
                    GlobalRequest.queryAdBanners(type);
                }
            }
        }, 2000);
    }

    @Subscribe
    public void onPlateChoose(MeEvent.OnPlateChoose event) {
        // Opens the quote tab, then switches its fragment to sub-page 2.
        setTabSelected(NavigateType.QUOTE.index);
        Fragment fragment = switcher.getFragment(NavigateType.QUOTE.index);
        if (fragment instanceof NewQuoteFragment) {
            ((NewQuoteFragment) fragment).switchFragment(2);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the tracing instrumentation before normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Brackets the base restart with the tracing begin and end calls.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Brackets the base resume with the tracing begin and end calls.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
