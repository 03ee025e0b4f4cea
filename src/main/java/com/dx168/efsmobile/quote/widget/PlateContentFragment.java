/*
 * Shows a non-scrolling three-column grid of sector plates for one ranking type and keeps each
 * cell filled from live quotes. The type arrives as an int fragment argument. Once the view
 * exists, initView wires the RecyclerView and adapter to the shared plateRankBeans list, initData
 * resolves the type, and loadData asks the quote API for a ranked instrument list. Each returned
 * code becomes a bean and is subscribed on QuoteService. The first complete quote for a code fills
 * its bean, unsubscribes that code and redraws that one cell. A bus refresh event repeats the
 * request, and onDestroyView disposes the request and unsubscribes every listed code.
 */
package com.dx168.efsmobile.quote.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.data.javabean.PlateRankBean;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.QuoteCalculator;
import com.dx168.efsmobile.quote.adapter.PlateContentAdapter;
import com.dx168.efsmobile.quote.enums.PlateRankType;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.google.protobuf.ProtocolStringList;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.squareup.otto.Subscribe;
import com.alvelor.base.protobuf.YryBaseProto;
import com.alvelor.quote.Service;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;
import com.obnoria.quoteqas.api.ApiFactory;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.IQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.quoteqas.tcpimpl.ProtocolBufferUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlateContentFragment extends BaseFragment {
    private static final String TAG = "PlateContentFragment";
    private static final String TYPE = "type";
    public NBSTraceUnit _nbs_trace;
    /**
     * Type code read from the arguments; it stays 1 if the fragment has no arguments.
     */
    private int typeValue = 1;
    /**
     * Resolved from typeValue in initData and null until then, so loadData and the item-tap
     * analytics both rely on initData having run.
     */
    private PlateRankType plateRankType;
    private PlateContentAdapter plateContentAdapter;

    /**
     * This one list instance is handed to the adapter in initView. Results are copied into it in
     * place, and the list is touched under the fragment's monitor by the quote callback, result
     * handling and teardown.
     */
    List<PlateRankBean> plateRankBeans = new ArrayList<>();
    /**
     * Holds only the most recent instrument-list request, so onDestroyView can dispose it.
     */
    private Disposable instrumentListDisposable;

    /**
     * Stores the plate type's int code under the "type" key. initData reads it back and falls back
     * to the industry code if the key is absent.
     */
    public static PlateContentFragment newInstance(PlateRankType plateRankTypeEnum) {
        PlateContentFragment indexContentFragment = new PlateContentFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, plateRankTypeEnum.getType());
        indexContentFragment.setArguments(args);
        return indexContentFragment;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_plate_content;
    }

    /**
     * initView runs first because it needs the bound views and builds the adapter around
     * plateRankBeans. initData must come before loadData, because loadData reads plateRankType to
     * build the request.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        initData();

        loadData();
    }

    private void initData() {
        if (getArguments() != null) {
            typeValue = getArguments().getInt(TYPE, PlateRankType.INDUSTRY.getType());
            plateRankType = PlateRankType.getFromType(typeValue);
        }
    }

    private void loadData() {
        requestInstrumentList(plateRankType);
    }

    /**
     * Registers on the event bus before the view is built so onRefresh can receive refresh events;
     * onDestroyView unregisters it. The surrounding calls are tracing hooks that bracket the super
     * call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.widget.PlateContentFragment", container);
        BusProvider.getInstance().register(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.widget.PlateContentFragment");
        return view;
    }

    private void initView() {
        //创建不可纵向滚动的三列GridLayoutManager
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(mLayoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        plateContentAdapter = new PlateContentAdapter(plateRankBeans, getActivity());
        recyclerView.setAdapter(plateContentAdapter);

        // This listener only records an analytics event named after the current plate type; the
        // item view itself opens the in-plate ranking screen after calling it. Any other type
        // falls through the switch and records nothing.
        plateContentAdapter.setPlateItemClickListener(new PlateContentItem.PlateItemClickListener() {
            @Override
            public void plateItemClickListener(int itemPosition, PlateRankBean rankBean) {
                switch (plateRankType) {
                    case CONCEPT:
                        SensorsAnalyticsData.track(getActivity(), "mket_concept");
                        break;
                    case INDUSTRY:
                        SensorsAnalyticsData.track(getActivity(), "mket_industry");
                        break;
                    case DISTRICT:
                        SensorsAnalyticsData.track(getActivity(), "mket_region");
                        break;
                }
            }
        });

        progressWidget.showContent();

    }

    /**
     * Refills the existing list instead of swapping the reference, because the adapter keeps the
     * instance it was given. Each code is stored as text and also parsed to an int, so a
     * non-numeric code throws NumberFormatException before the shared list is touched. An empty
     * reply leaves an empty grid.
     */
    private synchronized void handlePlateRankResult(ProtocolStringList instrumentList) {
        List<PlateRankBean> plateRankBeans = new ArrayList<>();
        for (int i = 0; i < instrumentList.size(); i++) {
            plateRankBeans.add(new PlateRankBean());
            plateRankBeans.get(i).setPlateCode(instrumentList.get(i));
            // the item's tap opens the in-sector ranking by the plate's number
            plateRankBeans.get(i).setPlateEi(Integer.parseInt(instrumentList.get(i)));
        }
        if(this.plateRankBeans == null)
            this.plateRankBeans = new CopyOnWriteArrayList<>();
        this.plateRankBeans.clear();
        this.plateRankBeans.addAll(plateRankBeans);
        plateContentAdapter.notifyDataSetChanged();
    }


    /**
     * Requests instruments of the "AHZSECTOR" market filtered by the type's tag, sorted on
     * "Updown" with order 1, over ids 0 to 5, with no server-side subscription.
     */
    public void requestInstrumentList(PlateRankType rankType) {
        YryBaseProto.BaseHead baseHead = ProtocolBufferUtils.getBaseHead(0L, YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqInstrumentList);
        Service.RequestInstrumentList reqInstruList = Service.RequestInstrumentList.newBuilder()
                .setMarket("AHZSECTOR")
                .setIndustry(rankType.getTag())
                .setSortField("Updown")
                .setStartID(0L)
                .setEndID(5L)
                .setSub(Service.SubType.SubNone)
                .setOrderBy(1L).build();

        YryBaseProto.BaseBody body = YryBaseProto.BaseBody.newBuilder()
                .setMsgData(reqInstruList.toByteString())
                .build();

        YryBaseProto.BaseMsg header = ProtocolBufferUtils.getBaseMsg(baseHead, body);
        // The call runs on the IO scheduler and the result is observed on the main thread, so
        // handlePlateRankResult can notify the adapter directly. Codes are subscribed only after
        // the list has been replaced, so each incoming quote can find its bean.
        instrumentListDisposable = ApiFactory.getQuoteAPI().getInstrumentList(header, "AHZSECTOR" + this.toString())
                .subscribeOn(Schedulers.io())//指定IO
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseInstrumentList -> {
                    ProtocolStringList instrumentList = responseInstrumentList.getInstrumentDataList();
                    handlePlateRankResult(instrumentList);
                    Log.d(TAG, "testInstrumentList.getResult():" + responseInstrumentList.getResult() + responseInstrumentList.getInstrumentDataCount());
                    for (int i = 0; i < instrumentList.size(); i++) {
                        Log.d(TAG, "testInstrumentList: 第项:" + i + instrumentList.get(i));
                        //增加静态，动态订阅
                        subQuoteService("AHZSECTOR", instrumentList.get(i));
                    }
                }, throwable ->
                {
                    // Failures are only logged, and so is any exception thrown in the success
                    // lambda, which RxJava routes here. The grid keeps its previous contents.
                    Log.d(TAG, "throwable:" + throwable.getMessage());
                });
    }

    /**
     * The same listener object serves every subscription, so it is passed to both subscribe and
     * unSubscribe. It acts only when a wrap carries static, dynamic and statistics data together;
     * partial wraps are just logged.
     */
    IQuoteListener quoteListener = new AbstractQuoteListener() {
        @Override
        public void onReceive(QuoteWrap quoteWrap) {
            if (quoteWrap.staticData != null) {
                Log.d(TAG, " staticDatonReceive getExchangeID=" + quoteWrap.staticData.getExchangeID() + ", getInstrumentID" + quoteWrap.staticData.getInstrumentID());
            }
            if (quoteWrap.dyna != null) {
                Log.d(TAG, " dyna onReceive getMaxUpInstruName()=" + quoteWrap.dyna.getSectorSortData().getMaxUpInstruName() + ",MaxUpLastPricel=" + quoteWrap.dyna.getSectorSortData().getMaxUpLastPrice());
            }
            if (quoteWrap.statistics != null) {
                Log.d(TAG, " statistics  onReceive getPreClosePrice=" + quoteWrap.statistics.getPreClosePrice() + ", getPreSettlementPrice" + quoteWrap.statistics.getPreSettlementPrice());
            }
            if (quoteWrap.staticData != null && quoteWrap.dyna != null && quoteWrap.statistics != null) {
                Log.d(TAG, "onReceive getExchangeID=" + quoteWrap.staticData.getExchangeID() + ", getInstrumentID" + quoteWrap.staticData.getInstrumentID());
                Log.d(TAG, " onReceive getMaxUpInstruName()=" + quoteWrap.dyna.getSectorSortData().getMaxUpInstruName() + ",MaxUpLastPricel=" + quoteWrap.dyna.getSectorSortData().getMaxUpLastPrice());
                Log.d(TAG, "onReceive getPreClosePrice=" + quoteWrap.statistics.getPreClosePrice() + ", getPreSettlementPrice" + quoteWrap.statistics.getPreSettlementPrice());
                //更新对应数据并取消订阅后刷新该条目

                if (matchReceiveQuote(quoteWrap) != -1) {
                    // Stops once the view has been destroyed, so no adapter work runs after
                    // teardown.
                    if (getView() == null) {
                        return;
                    }
                    // Inside the runnable the position is found again by calling matchReceiveQuote
                    // a second time. That call reapplies the same values and repeats the
                    // unsubscribe before notifyItemChanged redraws that cell.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            plateContentAdapter.notifyItemChanged(matchReceiveQuote(quoteWrap));
                        }
                    });

                }

            }
        }
    };

    /**
     * Copies the quote into every bean whose plate code equals the quote's instrument id, marks it
     * subscribed and drops its subscription. It returns the index of the last match, or -1 when
     * nothing matches or the id is empty. Example: with codes [A, B, C] and a quote for B, B's
     * bean gets its name, top-riser fields and change rate, B is unsubscribed, and 1 is returned.
     */
    private synchronized int matchReceiveQuote(QuoteWrap quoteWrap) {
        int receivedPosition = -1;
        for (PlateRankBean plateRankBean : plateRankBeans) {
            if (!TextUtils.isEmpty(quoteWrap.staticData.getInstrumentID()) && quoteWrap.staticData.getInstrumentID().equals(plateRankBean.getPlateCode())) {
                plateRankBean.setPlateName(quoteWrap.staticData.getInstrumentName());
                if (quoteWrap.dyna != null) {
                    plateRankBean.setTopName(quoteWrap.dyna.getSectorSortData().getMaxUpInstruName());
                    plateRankBean.setTopLsPri(quoteWrap.dyna.getSectorSortData().getMaxUpLastPrice());
                    plateRankBean.setTopRate(quoteWrap.dyna.getSectorSortData().getMaxUpValue());
                    plateRankBean.setPlateRate(QuoteCalculator.computeUpdropPercentDouble(quoteWrap.dyna.getLastPrice(), quoteWrap.statistics.getPreClosePrice()));
                }
                plateRankBean.setSubScribed(true);
                unSubQuoteService("AHZSECTOR", quoteWrap.staticData.getInstrumentID());
                // indexOf looks the bean up again in the list, so the result is the position the
                // adapter uses for notifyItemChanged.
                receivedPosition = plateRankBeans.indexOf(plateRankBean);
            }
        }
        return receivedPosition;
    }


    /**
     * Each call adds one code on the given market with the shared quoteListener. unSubQuoteService
     * must pass the same market and code to remove it.
     */
    public void subQuoteService(String market, String instrumentId) {
        QuoteService.getInstance().subscribe(market, instrumentId, quoteListener);
    }

    public void unSubQuoteService(String market, String instrumentId) {

        QuoteService.getInstance().unSubscribe(market, instrumentId, quoteListener);
    }

    /**
     * Re-requests the list for the same type. The new result replaces the beans in place and
     * subscribes each returned code again, so cells that had already unsubscribed receive a fresh
     * quote.
     */
    @Subscribe
    public void onRefresh(Event.PlateContentRefreshEvent plateContentRefreshEvent) {
        requestInstrumentList(plateRankType);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        // Disposing drops a pending request, so its result cannot subscribe codes after teardown.
        if (instrumentListDisposable != null) {
            instrumentListDisposable.dispose();
        }
        // The list is copied under the fragment's lock and the unsubscribes run on the copy. A
        // concurrent handlePlateRankResult or matchReceiveQuote therefore cannot change the list
        // mid-loop, and the lock is not held during quote-service calls.
        List<PlateRankBean> beans;
        synchronized (this) {
            beans = new ArrayList<>(plateRankBeans);
        }
        for (PlateRankBean plateRankBean : beans) {
            unSubQuoteService("AHZSECTOR", plateRankBean.getPlateCode());
        }
    }

    /**
     * The lifecycle overrides from here on only wrap the super calls with tracing hooks and add no
     * behavior of their own.
     */
    @Override
    public void onCreate(Bundle bundle) {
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
                "com.dx168.efsmobile.quote.widget.PlateContentFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.widget.PlateContentFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.quote.widget.PlateContentFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.widget.PlateContentFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
