/*
 * Lets the user pick one stock and save alert settings for it. The stock comes from launch
 * arguments, from a child WarningSearchFragment that this fragment shows or hides in
 * fl_fragment_container and hears from over the event bus, or from an edit event that carries an
 * existing warning. Choosing a stock rebuilds the setting items for its market and code, queries
 * the server for the saved values and feeds them into setWarningView. Saving builds a request from
 * setWarningView and adds the stock and user fields. On success it either finishes the activity or
 * posts a SwitchMyWarningEvent, depending on startRoute.
 */
package com.dx168.efsmobile.warning.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.data.warning.WarninigParam;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UIHandler;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.utils.DeviceUtils;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.warning.WarningEvent;
import com.dx168.efsmobile.warning.WarningSettingsFactory;
import com.dx168.efsmobile.warning.widget.WarningQuoteView;
import com.dx168.efsmobile.warning.widget.WarningSettingView;
import com.dx168.efsmobile.widgets.dialog.FuturesBaseDialog;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.squareup.otto.Subscribe;
import com.belromex.library.provider.ApiFactory;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetWarningFragment extends BaseFragment {
    /**
     * Records how the screen was entered. After a successful save, ROUTE_QUOTE finishes the
     * activity and ROUTE_MY_WARNING posts SwitchMyWarningEvent instead.
     */
    private static final int ROUTE_QUOTE = 0;
    private static final int ROUTE_MY_WARNING = 1;
    /**
     * switchSearchFragment looks the child up by this tag, so one search instance is reused rather
     * than a new one added on each call.
     */
    private static final String TAG_SEARCH = "tag_search";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.quote_view)
    WarningQuoteView quoteView;
    @BindView(R.id.v_warnings)
    WarningSettingView setWarningView;

    @BindView(R.id.tv_save)
    TextView tvSave;
    private Unbinder unbinder;
    /**
     * The current selection is set by onCategorySelected or onEditWarningEvent. Saving and hiding
     * the search both need stockCode and marketId to be non-empty.
     */
    private String stockCode;
    private String marketId;
    private String stockName;
    private int startRoute;
    /**
     * Both are kept so onDestroyView can cancel pending requests. queryWarningSub is also
     * cancelled before each new query, so only the latest stock's reply reaches setWarningView.
     */
    private Subscription setWarningSub;
    private Subscription queryWarningSub;
    /**
     * Read once in init and sent with every query and save.
     */
    private String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.warning.fragment.SetWarningFragment", container);
        View view = inflater.inflate(R.layout.fragment_set_warning, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Pairs with unregister in onDestroyView, so the @Subscribe handlers below only run while
        // the view exists.
        BusProvider.getInstance().register(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.warning.fragment.SetWarningFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        userId = UserHelper.getInstance().getUserInfo().getUsername();
        // Tapping the switch control on the quote view brings the search child back into view.
        quoteView.setSwitchClickedListener(() -> switchSearchFragment(true));
        Bundle arguments = getArguments();
        // If the arguments carry key_stock_code, the search child is still created but kept
        // hidden, and that stock loads at once. Otherwise search is shown so the user picks a
        // stock first.
        if (arguments != null && arguments.containsKey("key_stock_code")) {
            startRoute = ROUTE_QUOTE;
            switchSearchFragment(false);
            onCategorySelected(arguments.getString("key_stock_code"), arguments.getString("key_stock_name"), arguments.getString("key_market_id"));
        } else {
            startRoute = ROUTE_MY_WARNING;
            switchSearchFragment(true);
        }
    }

    private void initWarningSettingView() {
        // The item list is chosen from marketId and stockCode, so this runs only after both are
        // set. feedWarningSetting later fills these items with saved values.
        setWarningView.setItems(WarningSettingsFactory.getSettings(marketId, stockCode),2, false);
    }


    private void onCategorySelected(String stockCode, String stockName, String marketId) {
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.marketId = marketId;
        initWarningSettingView();
        quoteView.setCategory(stockCode, marketId, stockName);

        WarninigParam.QueryWarning param = new WarninigParam.QueryWarning();
        // inst is the market id followed by the code: marketId "sh" and code "600000" give
        // "sh600000". submitWarningSetting builds the same key.
        param.inst = marketId + stockCode;
        param.market = "cn";
        param.userId = userId;
        param.serverId = Server.VARIANT.serverId;
        // A slow reply for the earlier stock could otherwise overwrite the settings of the newer
        // one.
        if (queryWarningSub != null) {
            queryWarningSub.unsubscribe();
        }
        queryWarningSub = ApiFactory.getWarningApi().queryWarning(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    // The reply arrives on the main thread, but the fragment may have been
                    // detached by then. Without an activity, the views are left alone.
                    if (getActivity() == null) {
                        return;
                    }
                    // Success with null data counts as a failure, and the toast shows the server's
                    // errorMsg.
                    if (ret.isSuccess() && ret.data != null) {
                        setWarningView.feedWarningSetting(ret.data);
                    } else {
                        ToastUtil.getInstance().showToast("预警设置更新失败：" + ret.errorMsg);
                    }
                }, throwable -> {
                    // On a request error only a toast appears, and the items stay as
                    // initWarningSettingView left them.
                    ToastUtil.getInstance().showToast("预警设置更新失败");
                });
    }

    private void submitWarningSetting() {
        // This check stops a save before any stock has been chosen.
        if (TextUtils.isEmpty(stockCode) || TextUtils.isEmpty(marketId)) {
            ToastUtil.getInstance().showToast("参数异常，请重新选择股票");
            return;
        }
        // The alert values come from setWarningView. The stock and user fields are added here, in
        // the same inst format the query uses.
        WarninigParam.SetWarning param = setWarningView.buildWarningSettingParam();
        param.inst = marketId + stockCode;
        param.market = "cn";
        param.userId = userId;
        param.serverId = Server.VARIANT.serverId;
        setWarningSub = ApiFactory.getWarningApi().setWarning(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    if (getActivity() == null) {
                        return;
                    }
                    if (ret.isSuccess()) {
                        ToastUtil.getInstance().showToast("预警设置成功");
                        // The move waits 500 ms after the success toast. activity is checked again
                        // inside, because the fragment may detach during the delay. The keyboard
                        // is hidden through tvSave's window before leaving.
                        UIHandler.get().postDelayed(() -> {
                            if (activity == null) {
                                return;
                            }
                            DeviceUtils.hideInputSoftFromWindowMethod(activity, tvSave);
                            if (startRoute != ROUTE_MY_WARNING) {
                                activity.finish();
                            } else {
                                BusProvider.getInstance().post(new WarningEvent.SwitchMyWarningEvent());
                            }
                        }, 500);
                    } else {
                        // When the server refuses the save, its errorMsg is shown in a dialog and
                        // the screen stays open for another try.
                        showErrorDialog("保存预警失败:" + ret.errorMsg);
                    }
                }, throwable -> {
                    if (getActivity() == null) {
                        return;
                    }
                    showErrorDialog("保存预警失败，请重试");
                });
    }

    private void showErrorDialog(String errorMsg) {
        // activity is a field inherited from BaseFragment. Without it no dialog can be built.
        if (activity == null) {
            return;
        }
        FuturesBaseDialog dialog = new FuturesBaseDialog.Builder(activity)
                .setContent(errorMsg)
                .setSingleButton("关闭", (dialog1, which) -> dialog1.dismiss()).create();
        // This dialog goes on the child fragment manager, while PermissionDialog uses
        // getFragmentManager.
        dialog.show(getChildFragmentManager(), "ERROR_DIALOG");
    }

    @Subscribe
    public void onEditWarningEvent(WarningEvent.EditWarningEvent event) {
        if (event.warningResult != null) {
            startRoute = ROUTE_MY_WARNING;
            switchSearchFragment(false).setCloseBtnVisibility(View.VISIBLE);
            stockCode = QuoteUtil.getStockCodeWithouPre(event.warningResult.inst);
            marketId = QuoteUtil.getMarketWithCode(event.warningResult.inst);
            stockName = null;
            if (queryWarningSub != null) {
                queryWarningSub.unsubscribe();
            }
            initWarningSettingView();
            quoteView.setCategory(stockCode, marketId);
            setWarningView.feedWarningSetting(event.warningResult);
        }
    }

    @Subscribe
    public void onSearchSelected(WarningEvent.SelectCategoryEvent event) {
        // A pick in the search child loads that stock before the search is hidden.
        this.onCategorySelected(event.stockCode, event.stockName, event.marketId);
        switchSearchFragment(false);
    }

    @Subscribe
    public void onCheckedChanged(WarningEvent.CheckedChangeEvent event) {
        // Save is enabled only while at least one setting item is checked.
        tvSave.setEnabled(setWarningView.hasCheckedItem());
    }


    @Subscribe
    public void onSwitchSearch(WarningEvent.SwichSearchEvent event) {
        // The event is ignored until a stock is loaded, so the search cannot be hidden with
        // nothing behind it.
        if (!TextUtils.isEmpty(stockCode) && !TextUtils.isEmpty(marketId)) {
            switchSearchFragment(event.isShow);
        }
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                setWarningView.clearFocus();
                // The notification check runs on every save tap, even when nothing is checked and
                // the save is refused just below.
                checkNotificationPermission();
                if (!setWarningView.hasCheckedItem()) {
                    ToastUtil.getInstance().showToast("请先设置预警");
                    return;
                }
                SensorsAnalyticsData.track(getActivity(), "warn_save", new JsonObjBuilder().withParam("code", stockCode).build()); // 神策记录点击预警保存按钮动作埋点
                submitWarningSetting();
                break;
        }
    }

    /**
     * Below KITKAT the prompt depends only on key_main_guide, which PermissionDialog sets once the
     * user taps through to the settings page. From KITKAT on, the system's enabled state decides
     * each time.
     */
    private void checkNotificationPermission() {
        //手机系统提示
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { //4.4以下 SDK直接不兼容
            boolean isGuide = SharedPreferenceUtil.getBoolean(getActivity(), "key_main_guide", false);
            if (!isGuide) { //前往开启过一次就不再提示
                PermissionDialog();
            }
        } else {
            boolean isOpen = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
            if (!isOpen) {
                PermissionDialog();
            }
        }
    }

    private void PermissionDialog() {
        // This is only reached when a prompt is due. On KITKAT and later, notifications are known
        // to be off. On older systems the user is asked to confirm instead, and only that branch
        // stores key_main_guide.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            new FuturesBaseDialog.Builder(getActivity())
                    .setContent(String.format("您还未对“%s”开启系统消息通知权限，为避免错过消息提醒，建议您前往开启。", getResources().getString(R.string.app_name)))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                    .setRightButton("确定", (dialog, which) -> {
                        NavigateUtil.Jump2NotificationPage(getActivity());
                        dialog.dismiss();
                    }).create().show(getFragmentManager(), "PermissionDialog");
        } else {
            new FuturesBaseDialog.Builder(getActivity())
                    .setContent(String.format("请确定您已对“%s”开启系统消息通知权限，若未开通建议您前往开启。", getResources().getString(R.string.app_name)))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setLeftButton("已开启/暂不开启", (dialog, which) -> dialog.dismiss())
                    .setRightButton("前往开启", (dialog, which) -> {
                        NavigateUtil.Jump2NotificationPage(getActivity());
                        SharedPreferenceUtil.saveBoolean(getActivity(), "key_main_guide", true);
                        dialog.dismiss();
                    }).create().show(getFragmentManager(), "PermissionDialog");
        }
    }

    private WarningSearchFragment switchSearchFragment(boolean isShow) {
        // Finds or creates the single search child, then shows or hides it in one transaction.
        // executePendingTransactions applies the change at once, so a caller like
        // onEditWarningEvent can use the returned fragment right away. KEY_SHOW_CLOSE is true
        // whenever this fragment has any arguments, even ones without a stock code.
        // commitAllowingStateLoss lets this run after state is saved, although the change may then
        // be lost on restore.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        WarningSearchFragment fragment = (WarningSearchFragment) getChildFragmentManager().findFragmentByTag(TAG_SEARCH);
        if (fragment == null) {
            fragment = new WarningSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(WarningSearchFragment.KEY_SHOW_CLOSE, getArguments() != null);
            fragment.setArguments(bundle);
            transaction.add(R.id.fl_fragment_container, fragment, TAG_SEARCH);
        }
        if (!fragment.isAdded()) {
            transaction.attach(fragment);
        }
        if (isShow) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // quoteView is reset before unbind, because unbind nulls the bound fields. The requests
        // are cancelled first so their callbacks cannot touch views that are no longer bound.
        quoteView.initialize();
        if (setWarningSub != null) {
            setWarningSub.unsubscribe();
        }
        if (queryWarningSub != null) {
            queryWarningSub.unsubscribe();
        }
        unbinder.unbind();
        BusProvider.getInstance().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // NBSTraceEngine and NBSFragmentSession calls wrap the super call here and in each
        // lifecycle method below.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dx168.efsmobile.warning.fragment.SetWarningFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.warning.fragment.SetWarningFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.warning.fragment.SetWarningFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.warning.fragment.SetWarningFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
