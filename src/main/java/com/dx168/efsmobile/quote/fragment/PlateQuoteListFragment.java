/*
 * Shows a paged, sortable ranking of sector plates (industry, concept or district, picked by the
 * "type" argument) in an excel-style layout, with a chart card fragment above it.
 * requestInstrumentList asks the quote API for one page of plate codes. handlePlateRankResult
 * appends the new codes to quoteArrayList and records each code's row index in seqPositionMap, and
 * the adapter is then filled from that list. Live quotes arrive through quoteListener and
 * fund-flow replies through fundPacketListener; both find the row by code in seqPositionMap, write
 * into that bean and redraw one row. Per-row subscriptions follow the rows on screen and are sent
 * only while the fragment is visible and has loaded data.
 */
package com.dx168.efsmobile.quote.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.RecyclerViewQuoteProxy;
import com.nortevio.data.javabean.PlateRankBean;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.listener.LoadingListener;
import com.dx168.efsmobile.information.fragment.CloudChartCardFrag;
import com.dx168.efsmobile.quote.QuoteCalculator;
import com.dx168.efsmobile.quote.adapter.PlateQuoteLitstAdapter;
import com.dx168.efsmobile.quote.entity.RankSortBean;
import com.dx168.efsmobile.quote.enums.PlateRankType;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.google.protobuf.InvalidProtocolBufferException;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.alvelor.base.protobuf.YryBaseProto;
import com.alvelor.quote.Service;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;
import com.obnoria.quoteqas.api.ApiFactory;
import com.obnoria.quoteqas.api.QuoteRequestHelper;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.IQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.quoteqas.tcpimpl.ProtocolBufferUtils;
import com.obnoria.quoteqas.tcpimpl.QuotePacket;
import com.obnoria.quoteqas.tcpimpl.QuotePacketListener;
import com.obnoria.quoteqas.tcpimpl.QuotePacketManager;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import quote.Fundflow;

import rx.Observable;
import rx.Observer;

/*
 * 行业/概念/地域列表的fragment
 * */
public class PlateQuoteListFragment extends BaseFragment implements LoadingListener.StartListener {

    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    private static final String TAG = "PlateQuoteListFragment";
    private static final String TYPE = "type";
    private static final String FLOWS = "flows";
    public NBSTraceUnit _nbs_trace;
    /**
     * Bound by ButterKnife in onCreateView; unbinding in onDestroyView leaves it null, which is
     * why callbacks check getView() or this field before use.
     */
    @BindView(R.id.quote_list_linkageScrollView)
    ExcelLayout mCustomLinkageScrollView;

    private Unbinder unbinder;
    /**
     * Created and attached in initView; startLoading asks it to reload alongside the list.
     */
    CloudChartCardFrag cloudChartCardFrag;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * After a first-sort load it is set to 2, and each non-empty load-more adds one, so it always
     * names the next page to ask for.
     */
    int currentPage =1; //第几页
    int pageCount = 20;  //每页获取数据的数量
    /**
     * A value of 1 is sent as orderBy 1 and any other value as orderBy 0; header taps switch it
     * between 1 and 2.
     */
    private int mCurrentLevel = 1; // 用来标识排序方式
    /**
     * Sort key of the selected header column, sent as the request's sortField.
     */
    private String mCurrentField;
    private PlateQuoteLitstAdapter plateQuoteLitstAdapter;
    /**
     * Rises by one per appended bean and is reset to zero with the list, so it tracks
     * quoteArrayList.size() and gives each new bean's index.
     */
    int datasCount ;
    /**
     * Plate code to row index in quoteArrayList; it is cleared together with the list, so both
     * describe the same rows.
     */
    Map<String , Integer> seqPositionMap = new LinkedHashMap<>();
    ArrayList<PlateRankBean> quoteArrayList = new ArrayList<PlateRankBean>();
    /**
     * Raw plate type from the arguments; PlateRankType.getFromType turns it into the enum used for
     * requests.
     */
    private int typeValue;
    private PlateRankType plateRankType;
    boolean isFlows;
    /**
     * Watches the content recycler and reports which row positions came into view or left it,
     * driving the subscribe callback.
     */
    private RecyclerViewQuoteProxy proxy;

    /**
     * Both flags gate subQuoteService and unSubQuoteService; hasInitViewWithData also decides
     * whether becoming visible starts a first load.
     */
    protected boolean isVisibleToUser = false;
    protected boolean hasInitViewWithData = false;

    /**
     * The session begin and end calls bracket inflation and binding for tracing.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.PlateQuoteListFragment", container);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_plate_quote_list, container, false);
        // Kept so onDestroyView can release the bindings.
        this.unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.PlateQuoteListFragment");
        return view;
    }

    /**
     * Needs the bound views, so it runs after onCreateView; it builds the adapter with the
     * fund-flow header set or the plain one, then wires header taps to re-sorting, row taps to the
     * detail screen, row visibility to quote subscriptions and load-more to the next page.
     */
    protected void setupCustomLinkageScrollView(boolean isFlows) {
        plateQuoteLitstAdapter = new PlateQuoteLitstAdapter(mCustomLinkageScrollView, getActivity());
        if (isFlows) {
            plateQuoteLitstAdapter.addTopData(RankSortBean.getPlateFlow(),true);
        } else {
            plateQuoteLitstAdapter.addTopData(RankSortBean.getPlate(), true);
        }

        // Position -1 marks a header tap; type is then the tapped column index, used for
        // getTopItem and setSortIndex.
        plateQuoteLitstAdapter.setItemClickListener((view, position, type) -> {

            if (position == -1) { //表头
                // 重新请求数据
                RankSortBean topItem = plateQuoteLitstAdapter.getTopItem(type);
                String sort = topItem.sort;
                // Trace: with column A at level 1, tapping A gives 2, tapping A again gives 1, and
                // tapping column B gives 1. A null current field falls into the toggle branch.
                if (mCurrentField != null && !TextUtils.equals(mCurrentField, sort)) {
                    mCurrentLevel = 1;
                } else {
                    mCurrentLevel = (mCurrentLevel != 1 ? 1 : 2);
                }

                mCurrentField = topItem.sort;
                plateQuoteLitstAdapter.setSortIndex(type);
                plateQuoteLitstAdapter.setSortCurrentLevel(mCurrentLevel);
                plateQuoteLitstAdapter.notifyChangedTop();
                // Reloads page 1 as a first sort, so the old rows are dropped, the list scrolls to
                // the top and paging restarts.
                requestInstrumentList(PlateRankType.getFromType(typeValue),1,mCurrentField  ,true);
            } else {

                // Industry is the default label, kept for INDUSTRY and for any type the switch
                // does not name.
                String plateTypeName = "行业";
                switch (plateRankType) {
                    case CONCEPT:
                        plateTypeName = "概念";
                        break;
                    case DISTRICT:
                        plateTypeName ="地域";
                        break;
                }

                SensorsAnalyticsData.track(getActivity(), "hsplate_list_click",
                        new JsonObjBuilder().withParam("type", plateTypeName).build());

                // The whole loaded list goes to the detail screen as QuoteBeans together with the
                // tapped index, so the detail screen gets every loaded plate, not only the tapped
                // one.
                NavHelper.launchFrag(getActivity(), QuoteDetailFrag.class.getName(),
                        NavHelper.obtainArg(
                                "",
                                "CONTRACT_LIST", convertToQuoteData(quoteArrayList), //传递过去的是List<QuoteBean>
                                "CONTRACT_POSITION", position));


            }
        });

        proxy = new RecyclerViewQuoteProxy(mCustomLinkageScrollView.getContentRecycler());
        // Positions are turned into plate codes through the adapter; the sub and unsub calls do
        // nothing unless the fragment is visible and has loaded data.
        proxy.setSubscribeCallback((subscribeData, unSubscribeData) -> {
            if (subscribeData != null) {
                Log.d("QuoteServicexx", "subQuoteService   subscribeData"+String.valueOf(subscribeData));

                for (Integer integer : subscribeData) {
                    Log.d("QuoteService", "subQuoteService   proxy"+integer+"Platinstrument"+plateQuoteLitstAdapter.getItem(integer).getPlateCode());
                    subQuoteService("AHZSECTOR", plateQuoteLitstAdapter.getItem(integer).getPlateCode());
                }
            }

            if (unSubscribeData != null) {
                Log.d("QuoteServicexx", "subQuoteService   unSubscribeData"+String.valueOf(unSubscribeData));
                for (Integer integer : unSubscribeData) {
                    Log.d("QuoteService", "unSubQuoteService   proxy"+integer+"Platinstrument"+plateQuoteLitstAdapter.getItem(integer).getPlateCode());
                    unSubQuoteService("AHZSECTOR", plateQuoteLitstAdapter.getItem(integer).getPlateCode());
                }
            }
        });

        // Loads currentPage with the current sort and firstSort false, so the reply is appended to
        // the rows already shown.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Halts any fling before new rows are appended.
                mCustomLinkageScrollView.getContentRecycler().stopScroll();
                requestInstrumentList(PlateRankType.getFromType(typeValue),currentPage,mCurrentField  ,false);

            }
        });

        // Pull-to-refresh is off; page 1 is loaded only by startLoading, by onFragmentVisible and
        // by header taps.
        smartRefreshLayout.setEnableRefresh(false);

    }

    /**
     * Order matters: the arguments must be read before initView passes them to the card, and the
     * adapter must exist before its first header item is read. The default sort is column 0 at
     * level 1.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without a type argument the list shows industries; without any bundle typeValue
            // stays 0 and isFlows stays false.
            typeValue = bundle.getInt(TYPE, PlateRankType.INDUSTRY.getType());
            isFlows = bundle.getBoolean(FLOWS);
        }

        initView();
        setupCustomLinkageScrollView(isFlows);
        mCurrentField = plateQuoteLitstAdapter.getTopItem(0).sort;
        mCurrentLevel = 1;
        plateQuoteLitstAdapter.setSortIndex(0);
        plateQuoteLitstAdapter.setSortCurrentLevel(mCurrentLevel);
        // Row taps and onFragmentVisible read this enum, so it must be set before either can run.
        plateRankType = PlateRankType.getFromType(typeValue);

        // 板块资金流向的监听
        QuoteProxy.getInstance().addListener(fundPacketListener);
    }

    /**
     * The card gets data_type 1 for the fund-flow variant and 0 otherwise, plus the same plate
     * type, and is placed in fl_cloud_card.
     */
    private void initView() {
        Bundle bundle = new Bundle();

        bundle.putInt("data_type", isFlows ? 1 : 0);
        bundle.putInt("type", typeValue);

        cloudChartCardFrag = new CloudChartCardFrag();
        cloudChartCardFrag.setArguments(bundle);
        pushFragment(cloudChartCardFrag, R.id.fl_cloud_card);
    }


    /**
     * The page becomes an inclusive ID window: with pageCount 20, page 1 asks for 0..19 and page 3
     * for 40..59. SubNone means the ranking itself is not pushed; live values come from the
     * per-row subscriptions.
     */
    public void requestInstrumentList(PlateRankType plateRankType, int tempPage, String plateSortTypes, boolean firstSort) {
        YryBaseProto.BaseHead head = ProtocolBufferUtils.getBaseHead(0L,
                YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqInstrumentList);
        Service.RequestInstrumentList requestInstrumentList = Service.RequestInstrumentList.newBuilder()
                .setMarket("AHZSECTOR")
                .setIndustry(plateRankType.getTag())
                .setSortField(plateSortTypes)
                .setStartID(0+(tempPage-1)*pageCount)
                .setEndID(pageCount-1+(tempPage-1)*pageCount)
                .setSub(Service.SubType.SubNone)
                .setOrderBy(mCurrentLevel == 1 ? 1L : 0L)
                .build();

        Log.d(TAG, "testInstrumentList.getResult():"+"Industry"+plateRankType.getTag()+"setStartID"+(0+(tempPage-1)*pageCount)+"EndID"+(pageCount-1+(tempPage-1)*pageCount)+"orderBy"
                +(mCurrentLevel == 1 ? 1 : 0)+"sort"+plateSortTypes);

        YryBaseProto.BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(head,
                YryBaseProto.BaseBody.newBuilder().setMsgData(requestInstrumentList.toByteString()).build()
        );

        ApiFactory.getQuoteAPI()
                .getInstrumentList(baseMsg,  plateRankType.getTag()+this.toString()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseInstrumentList -> {
                    // Runs on the main thread because of observeOn.
                    List<String> instrumentDataList = responseInstrumentList.getInstrumentDataList();
                    // The bound views are null once the view is destroyed; the list data below is
                    // updated all the same.
                    if(firstSort && smartRefreshLayout != null) {
                        // A new sort scrolls back to the first row, when rows exist, and
                        // re-enables load-more that an earlier short page may have turned off.
                        if (plateQuoteLitstAdapter.getData().size() > 0) {
                            mCustomLinkageScrollView.getContentRecycler().scrollToPosition(0);
                        }
                        smartRefreshLayout.setNoMoreData(false);
                    }

                    // Runs before the view check, so quoteArrayList and seqPositionMap stay
                    // current even when the view is gone.
                    handlePlateRankResult( plateRankType, instrumentDataList,firstSort);

                    // Nothing below may touch views once the view is destroyed.
                    if (getView() == null || mCustomLinkageScrollView == null || mCustomLinkageScrollView.getContext() == null) {
                        return ;
                    }
                    // The adapter receives the whole accumulated list, not just the new page.
                    plateQuoteLitstAdapter.addData(quoteArrayList,true);
                    // Once set, subscriptions are allowed and becoming visible no longer starts a
                    // fresh load.
                    if (!hasInitViewWithData) {
                        hasInitViewWithData = true;
                    }

                    Log.d(TAG, "testInstrumentList.getResult():"+"Industry"+plateRankType.getTag()+responseInstrumentList.getResult()+responseInstrumentList.getInstrumentDataCount());
                    smartRefreshLayout.finishLoadMore(true);
                    // A non-empty reply moves paging on: a first sort sets the next page to 2 and
                    // a load-more adds one. A short page ends paging: 13 rows against pageCount 20
                    // turns load-more off, and an empty reply does too. A full page of 20 keeps it
                    // on, so an exact multiple ends only after one empty request.
                    if(responseInstrumentList.getInstrumentDataCount() > 0) {
                        if (!firstSort)
                            currentPage ++;
                        else currentPage = 2;
                        if (responseInstrumentList.getInstrumentDataCount() < pageCount)
                            smartRefreshLayout.setNoMoreData(true);
                    }
                    else if (responseInstrumentList.getInstrumentDataCount() == 0) {
                        smartRefreshLayout.setNoMoreData(true);
                    }

                    // With true, subscribeCurrentScreen takes rows from index 0, matching the
                    // scroll back to the top.
                    if (firstSort) {
                        subscribeCurrentScreen(true);
                    }
                }, throwable -> {
                    // Errors only stop the load-more spinner; currentPage is unchanged, so the
                    // next load-more retries the same page.
                    if (getView() == null || mCustomLinkageScrollView == null || mCustomLinkageScrollView.getContext() == null)
                        return;
                    Log.d(TAG, "hrowable:"+throwable.getMessage());
                    smartRefreshLayout.finishLoadMore(true);
                });
    }

    /**
     * A first sort unsubscribes each old code (only effective while visible and loaded) and then
     * empties the list, map and counter. Every non-blank code not already mapped is appended.
     * Trace: page 1 [A, B] and page 2 [B, C] give rows A, B, C, with B at 1 and C at 2, so each
     * code keeps one fixed row.
     */
    private void handlePlateRankResult(PlateRankType plateRankType, List<String> list, boolean firstSort) {
        if (quoteArrayList == null) {
            quoteArrayList = new ArrayList<>();
        }
        if(firstSort) {
            for (int i = 0; i < quoteArrayList.size(); i++) {
                PlateRankBean plateRankBean = quoteArrayList.get(i);
                unSubQuoteService("AHZSECTOR", plateRankBean.getPlateCode());
            }
            quoteArrayList.clear();
            seqPositionMap.clear();
            datasCount = 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if(!TextUtils.isEmpty(list.get(i))) {
                PlateRankBean bean = new PlateRankBean();
                bean.setPlateCode(list.get(i));
                // Stored indices are never -1 here, so any code already in the map is skipped as a
                // repeat.
                if(seqPositionMap.containsKey(list.get(i)) && seqPositionMap.get(list.get(i)) != -1){//重复了
                    Log.d("handlePlat", "重复"+list.get(i));

                }else {
                    quoteArrayList.add(bean);
                    datasCount++;
                    // datasCount - 1 is the index of the bean just added, because datasCount
                    // follows the list size.
                    seqPositionMap.put(list.get(i), datasCount - 1);
                }
            }
        }

    }

    /**
     * Live quotes are merged into the matching bean on the main thread, where the list is also
     * changed. The row is then refreshed on the main thread. An index of -1 means no row matched,
     * and nothing is redrawn.
     */
    public void updateView(QuoteWrap quoteWrap) {
        // A destroyed view means no row can be redrawn, so the quote is dropped.
        if ( getView() == null ) {
            return;
        }
        rx.Observable.just(quoteWrap)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(quote -> {
                    int index = -1;
                    // The row is found through seqPositionMap by instrument ID; quotes for codes
                    // not in the list leave the index at -1.
                    if (quoteWrap.staticData != null && !TextUtils.isEmpty(quoteWrap.staticData.getInstrumentID())  && seqPositionMap.containsKey(quoteWrap.staticData.getInstrumentID())) {
                        int seq = seqPositionMap.get(quoteWrap.staticData.getInstrumentID());
                        index = seq;
                        PlateRankBean bean = quoteArrayList.get(seq);
                        // The bean is written only if its code equals the quote's ID, but the
                        // mapped index is still returned and that row is redrawn either way.
                        if (quoteWrap.staticData.getInstrumentID().equals(bean.getPlateCode())) {
                            bean.setPlateName(quoteWrap.staticData.getInstrumentName());
                            if (quoteWrap.dyna != null) {
                                // The sector sort data supplies the name, last price and value of
                                // the plate's top rising member.
                                bean.setTopName(quoteWrap.dyna.getSectorSortData().getMaxUpInstruName());
                                bean.setTopLsPri(quoteWrap.dyna.getSectorSortData().getMaxUpLastPrice());
                                bean.setTopRate(quoteWrap.dyna.getSectorSortData().getMaxUpValue());
                                if (quoteWrap.statistics != null) {
                                    // The plate's change needs the previous close, so it is
                                    // computed by QuoteCalculator only when statistics came with
                                    // the quote.
                                    bean.setPlateRate(QuoteCalculator.computeUpdropPercentDouble(quoteWrap.dyna.getLastPrice(), quoteWrap.statistics.getPreClosePrice()));
                                }
                                bean.setZhangsu(quoteWrap.dyna.getKindsUpdown().getThreeMinsUpdown());
                                bean.setZ(quoteWrap.dyna.getZ());
                                bean.setD(quoteWrap.dyna.getD());
                                bean.setP(quoteWrap.dyna.getP());
                                bean.setAmount(quoteWrap.dyna.getAmount());
                                bean.setPlateLsPri(quoteWrap.dyna.getLastPrice());
                            }
                        }
                    }
                    return index;
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An exception in the map step ends here without any redraw.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer itemIndex) {
                        if ( getView() != null && itemIndex != -1) {
                            // RecyclerView rejects change notices during a layout pass, so the
                            // notice is posted to run after the current pass.
                            if (!mCustomLinkageScrollView.getContentRecycler().isComputingLayout()) {
                                plateQuoteLitstAdapter.notifyChangedItem(itemIndex);
                            } else {
                                mCustomLinkageScrollView.post(() -> {
                                    plateQuoteLitstAdapter.notifyChangedItem(itemIndex);
                                });
                            }
                        }
                    }
                });
    }


    /**
     * Each part that is present is logged, but updateView runs only when static, dynamic and
     * statistics data all arrived together; partial quotes change nothing.
     */
    IQuoteListener quoteListener = new AbstractQuoteListener() {
        @Override
        public void onReceive(QuoteWrap quoteWrap) {
            if (quoteWrap.staticData != null) {
                Log.d(TAG, " staticDatonReceive getExchangeID=" + quoteWrap.staticData.getExchangeID()
                        + ", getInstrumentID" + quoteWrap.staticData.getInstrumentID()
                );
            } if (quoteWrap.dyna != null) {
                Log.d(TAG, " dyna onReceive getMaxUpInstruName()=" + quoteWrap.dyna.getSectorSortData().getMaxUpInstruName()
                        + ",MaxUpLastPricel=" + quoteWrap.dyna.getSectorSortData().getMaxUpLastPrice()
                );
            } if (quoteWrap.statistics != null) {
                Log.d(TAG, " statistics  onReceive getPreClosePrice=" + quoteWrap.statistics.getPreClosePrice()
                        + ", getPreSettlementPrice" + quoteWrap.statistics.getPreSettlementPrice()
                );
            } if (quoteWrap.staticData != null && quoteWrap.dyna != null
                    && quoteWrap.statistics != null) {
                Log.d(TAG, "onReceive getExchangeID=" + quoteWrap.staticData.getExchangeID()
                        + ", getInstrumentID" + quoteWrap.staticData.getInstrumentID()
                );
                Log.d(TAG, " onReceive getMaxUpInstruName()=" + quoteWrap.dyna.getSectorSortData().getMaxUpInstruName()
                        + ",MaxUpLastPricel=" + quoteWrap.dyna.getSectorSortData().getMaxUpLastPrice()
                );
                Log.d(TAG, "onReceive getPreClosePrice=" + quoteWrap.statistics.getPreClosePrice()
                        + ", getPreSettlementPrice" + quoteWrap.statistics.getPreSettlementPrice()
                );

                updateView(quoteWrap);
            }
        }
    };


    /**
     * Both the quote subscription and the fund-flow SubOn request carry this fragment's toString()
     * as the requester; unSubQuoteService sends the matching SubOff.
     */
    public void subQuoteService(String market, String instrument) {
        if (isVisibleToUser && hasInitViewWithData) {
            QuoteService.getInstance().subscribe(market, instrument, quoteListener);

            QuoteRequestHelper.sendFundFlowRequest(toString(), instrument, Service.SubType.SubOn);
        }
    }

    public void unSubQuoteService(String market, String instrument) {
        if (isVisibleToUser && hasInitViewWithData) {
            QuoteService.getInstance().unSubscribe(market, instrument, quoteListener);

            QuoteRequestHelper.sendFundFlowRequest(toString(), instrument, Service.SubType.SubOff);
        }
    }

    /**
     * Null beans are skipped; each name is whatever updateView last wrote, and every entry gets
     * the AHZSECTOR market.
     */
    private ArrayList<QuoteBean> convertToQuoteData(List<PlateRankBean> cloudDetailBeans) {
        ArrayList<QuoteBean> quoteBeans = new ArrayList<>();
        for (PlateRankBean detailBean : cloudDetailBeans) {
            if (detailBean == null) {
                continue;
            }
            QuoteBean quoteBean = new QuoteBean();
            quoteBean.code = detailBean.getPlateCode();
            quoteBean.name = detailBean.getPlateName();
            quoteBean.market = "AHZSECTOR";
            quoteBeans.add(quoteBean);
        }
        return quoteBeans;
    }


    /**
     * Clearing the flag makes the next visible event after re-creation load page 1 again; removing
     * the listener pairs with the add in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        hasInitViewWithData = false;
        // 板块资金流向的监听
        QuoteProxy.getInstance().removeListener(fundPacketListener);
    }

    /**
     * Stores the arguments read later in onViewCreated, so they survive fragment re-creation.
     */
    public static PlateQuoteListFragment newInstance(boolean isFlows, int type) {
        PlateQuoteListFragment instance = new PlateQuoteListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putBoolean(FLOWS, isFlows);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Reloads the chart card and restarts the list from page 1 with the current sort.
     */
    @Override
    public void startLoading(LoadingListener.EndListener listenerCall) {
        cloudChartCardFrag.reloadHZInfo();
        requestInstrumentList(PlateRankType.getFromType(typeValue),1,mCurrentField,true);
    }

    /**
     * 避免重复创建
     */
    @Override
    protected void onFragmentVisible() {
        // The flag is set first because a first load's subscriptions and subscribeCurrentScreen
        // both need it. With data already loaded, the rows the proxy reports are subscribed again.
        super.onFragmentVisible();
        isVisibleToUser = true;
        if (!hasInitViewWithData) {
            requestInstrumentList(plateRankType, 1, mCurrentField, true);
        }
        if (hasInitViewWithData) {
            subscribeCurrentScreen(false);
        }
    }

    /**
     * Per-row unsubscribing runs before the flag is cleared, because unSubQuoteService does
     * nothing once isVisibleToUser is false; the bulk unSubscribe drops all of quoteListener's
     * subscriptions.
     */
    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
        QuoteService.getInstance().unSubscribe(quoteListener);
        unsubscribeCurrentScreen(false);
        isVisibleToUser = false;
    }

    /**
     * With b true the loop index replaces each reported position, so after a fresh page it
     * subscribes rows 0..n-1, where n is the count the proxy gives; with b false it uses the
     * reported positions. Trace: the proxy reports [5, 6, 7]; false subscribes rows 5, 6, 7 and
     * true rows 0, 1, 2.
     */
    private void subscribeCurrentScreen(boolean b) {
        if (!isVisibleToUser) {
            return;
        }
        List<Integer> subscribeList = proxy.getCurrentSubscribeData(b);
        if (!subscribeList.isEmpty()) {
            for (int i = 0; i < subscribeList.size(); i++) {
                Integer position = subscribeList.get(i);
                if (position != null) {
                    if (b) {
                        position = i;
                    }
                    PlateRankBean item = plateQuoteLitstAdapter.getItem(position);
                    if (item != null) {
                        subQuoteService("AHZSECTOR", item.getPlateCode());
                    }
                }
            }
        }
    }

    /**
     * Mirror of subscribeCurrentScreen, gated on loaded data instead of visibility; each
     * unSubQuoteService call still needs both flags.
     */
    private void unsubscribeCurrentScreen(boolean b) {
        if (!hasInitViewWithData) {
            return;
        }
        List<Integer> subscribeList = proxy.getCurrentSubscribeData(b);
        if (!subscribeList.isEmpty()) {
            for (int i = 0; i < subscribeList.size(); i++) {
                Integer position = subscribeList.get(i);
                if (position != null) {
                    if (b) {
                        position = i;
                    }
                    PlateRankBean item = plateQuoteLitstAdapter.getItem(position);
                    if (item != null) {
                        unSubQuoteService("AHZSECTOR", item.getPlateCode());
                    }
                }
            }
        }
    }

    /**
     * Only fund-flow replies are handled; the instrument is read from the stored request, not the
     * reply, and only the first fund-flow entry is used.
     */
    QuotePacketListener fundPacketListener = new QuotePacketListener() {
        @Override
        public boolean shouldProcess(QuotePacket quotePacket) {
            return quotePacket.getEnumMsgID() == YryMsgIDProto.EnumMsgID.Msg_Quotation_RspFundFlow;
        }

        @Override
        public void processReceiverPacket(QuotePacket quotePacket) {
            Long reqId = quotePacket.getReqId();
            switch (quotePacket.getEnumMsgID()) {
                case Msg_Quotation_RspFundFlow:
                    try {
                        Service.ResponseFundFlow data = Service.ResponseFundFlow.parseFrom(quotePacket.getMsgData());
                        // The stored request for this reqId tells which instrument the reply
                        // belongs to; an unknown reqId is ignored.
                        Service.RequestFundFlow requestInfo = (Service.RequestFundFlow) QuotePacketManager.getInstance().getRequestInfo(reqId);
                        if (requestInfo == null) {
                            return;
                        }
                        // A reply to an unsubscribe carries nothing to show, so its request record
                        // is removed and the reply dropped.
                        if (requestInfo.getSub() == Service.SubType.SubOff) {
                            QuotePacketManager.getInstance().remove(reqId);
                            return;
                        }

                        Fundflow.FundFlow fundFlowData;

                        if ( data != null && data.getFundFlowDataCount() > 0) {
                            fundFlowData = data.getFundFlowData(0);
                        } else {
                            fundFlowData = null;
                        }
                        if (fundFlowData == null) {
                            return;
                        }
                        if ( getView() == null ) {
                            return;
                        }
                        Fundflow.FundFlow flowData = fundFlowData;
                        // The list and map are changed on the UI thread through post, the same
                        // thread where updateView writes them.
                        mCustomLinkageScrollView.post(() -> {

                            if(!TextUtils.isEmpty(requestInfo.getInstrument()) && seqPositionMap.containsKey(requestInfo.getInstrument())) {
                                int seq = seqPositionMap.get(requestInfo.getInstrument());
                                quoteArrayList.get(seq).setFlowMainIn(flowData.getFlowMainIn());
                                quoteArrayList.get(seq).setFlowMainOut(flowData.getFlowMainOut());
                                quoteArrayList.get(seq).setFlowMainNetIn(flowData.getFlowMainNetIn());
                                // Checked again inside the post because the view may be destroyed
                                // before it runs.
                                if ( getView() != null)
                                    plateQuoteLitstAdapter.notifyChangedItem(seq);
                                Log.d(TAG, "testInstrumentList.getResult():"+"FlowMainIn"+flowData.getFlowMainIn()+"instrument"+requestInfo.getInstrument()+"name"+quoteArrayList.get(seq).getPlateName()+seq);

                            }

                        });
                    } catch (InvalidProtocolBufferException e) {
                        // A packet that fails to parse is only printed and changes nothing.
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }


        }

        @Override
        public void processSendFailPacket(@Nullable QuotePacket quotePacket, @Nullable Exception e) {

        }

        // This listener never asks for a reconnection.
        @Override
        public boolean needReConnection(QuotePacket quotePacket) {
            return false;
        }

        @Override
        public void reConnection() {

        }
    };

    /**
     * Each lifecycle override calls the tracing session hooks around the super call and changes no
     * state of its own.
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
                "com.dx168.efsmobile.quote.fragment.PlateQuoteListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.PlateQuoteListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.PlateQuoteListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.PlateQuoteListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
