/*
 * Shows the trading status and the latest quote time for one market and code pair. `newInstance`
 * stores the pair in the arguments, and `onViewCreated` reads them back, builds a quote listener
 * and a status listener, and subscribes both. `subscribe` connects the `QuoteService` singleton
 * and an `ExtraDataCenter` to the shared `market`/`code` fields. `initData` moves to a new pair by
 * unsubscribing the old one before the fields change, and `onDestroyView` unsubscribes. Callbacks
 * post their text updates to the views rather than touching them directly.
 */
package com.dx168.efsmobile.quote.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.dataCenter.ExtraDataCenter;
import com.nortevio.chart.dataCenter.ExtraDataCenterFactory;
import com.nortevio.chart.dataProvider.ExtraDataProviderFactory;
import com.nortevio.chart.dataProvider.InstStatusDataProvider;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.interfaces.IExtraResponseListener;
import com.nortevio.chart.model.SubscribeType;
import com.nortevio.chart.util.ExtraUtils;
import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.Inststatus;
import com.alvelor.quote.Service;
import com.alvelor.quote.Sysalarm;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;

import java.util.List;

import org.joda.time.DateTime;

public class CodeStatusFragment extends BaseFragment {

    public NBSTraceUnit _nbs_trace;
    private TextView tvStatus;
    private String market;
    private String code;
    /**
     * Kept as a field so a value set before the view exists is applied in `onViewCreated`.
     */
    private boolean nameHide = false;
    /**
     * Set on every subscribe, and the next unsubscribe uses it to detach `extraListener` from the
     * same center; it stays null until the first subscribe.
     */
    private ExtraDataCenter dataCenter;
    private IExtraResponseListener extraListener;

    /**
     * Market and code travel in the arguments bundle and are read back in `onViewCreated`.
     */
    public static CodeStatusFragment newInstance(String market, String code) {
        CodeStatusFragment fragment = new CodeStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("market", market);
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns this for chaining. Passing false only changes the flag and never makes a hidden
     * status view visible again.
     */
    public CodeStatusFragment setNameHide(boolean nameHide) {
        this.nameHide = nameHide;
        if (nameHide && tvStatus != null) {
            tvStatus.setVisibility(View.GONE);
        }
        return this;
    }

    // 订阅指定market, code的行情
    public void initData(String market, String code) {
        // Subscriptions exist only while a view exists, so without a view only the fields change.
        boolean live = getView() != null;
        if (live) {
            // Unsubscribing has to use the old market and code, so it runs before the fields are
            // overwritten; otherwise the old pair would stay subscribed.
            subscribe(true);
        }
        this.market = market;
        this.code = code;
        if (live) {
            subscribe(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CodeStatusFragment", container);
        View view = inflater.inflate(R.layout.fragment_code_status, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CodeStatusFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvStatus = (TextView) view.findViewById(R.id.tv_status);
        if (nameHide) {
            tvStatus.setVisibility(View.GONE);
        }
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        // Both listeners are built before `subscribe`, because `subscribe` registers these exact
        // instances and unsubscribing needs the same ones.
        quoteListener = new AbstractQuoteListener() {

            @Override
            public void onReceive(QuoteWrap quoteWrap) {
                DynaOuterClass.Dyna dyna = quoteWrap.dyna;
                if (dyna != null) {
                    // The time is multiplied by 1000 before it goes to `DateTime`, which takes
                    // milliseconds; a time of 60 becomes 60000 ms. The text is posted to the
                    // view's queue so it is set on the UI thread.
                    tvTime.post(() -> DataHelper.setText(tvTime, new DateTime(dyna.getTime() * 1000L).toString("MM-dd HH:mm:ss")));
                }
            }
        };
        extraListener = new IExtraResponseListener() {

            @Override
            public void processSuccessResponse(List<QuoteTradeData> list, List<Sysalarm.SysAlarm> alarmDataList,
                                               Inststatus.TypeInstStatus data, Service.SubType subType,
                                               String market, String code) {
                // Only the instrument status is used; the trade list and the alarm list are
                // ignored.
                if (data != null) {
                    updateStates(data);
                }
            }

            @Override
            public void processErrorResponse(Throwable e, String market, String code) {
                // Errors are only printed, so the status text keeps its last value.
                System.out.println(e.getMessage());
            }
        };

        Bundle arguments = getArguments();
        if (null != arguments) {
            // When arguments are present they overwrite any market and code set earlier through
            // `initData`.
            market = arguments.getString("market");
            code = arguments.getString("code");
        }
        subscribe(false);
    }

    private void updateStates(Inststatus.TypeInstStatus data) {
        // Posted so that callbacks from other threads update the `TextView` on the UI thread; an
        // empty description leaves the previous text in place.
        tvStatus.post(() -> {
            String stateStr = ExtraUtils.getTradeStatusDes(null, data);
            if (!TextUtils.isEmpty(stateStr)) {
                DataHelper.setText(tvStatus, stateStr);
            }
        });
    }

    /**
     * True unsubscribes and false subscribes. Either branch does nothing unless both market and
     * code are non-empty, and unsubscribe depends on `dataCenter` set by an earlier subscribe.
     */
    private void subscribe(boolean unsubscribe) {
        if (!TextUtils.isEmpty(market) && !TextUtils.isEmpty(code)) {
            if (unsubscribe) {
                // unSubscribe
                QuoteService.getInstance().unSubscribe(market, code, quoteListener);
                dataCenter.removeExtraResponseListener(extraListener).unSubscribeQuote();
            } else {
                // Subscribe
                // 初始化数据
                InstStatusDataProvider dataProvider = (InstStatusDataProvider) ExtraDataProviderFactory.getDataProvider(market, code, SubscribeType.INSTSTATUS);
                // Any cached status from the provider is shown at once, before live updates
                // arrive.
                Inststatus.TypeInstStatus instStatus = dataProvider.getData();
                if (instStatus != null) {
                    updateStates(instStatus);
                }

                QuoteService.getInstance().subscribe(market, code, quoteListener);
                dataCenter = ExtraDataCenterFactory.getDataCenter(market, code, SubscribeType.INSTSTATUS);
                dataCenter.addExtraResponseListener(extraListener).subscribeQuote();
            }
        }
    }

    private AbstractQuoteListener quoteListener;

    @Override
    public void onDestroyView() {
        // Unsubscribes before `super` while the fields and listeners are still in place.
        subscribe(true);
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The tracing calls wrap the `super` lifecycle call on both sides; the other overrides
        // below follow the same pattern.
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
                "com.dx168.efsmobile.quote.fragment.CodeStatusFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CodeStatusFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.quote.fragment.CodeStatusFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CodeStatusFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
