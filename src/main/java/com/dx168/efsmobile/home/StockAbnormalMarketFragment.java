/*
 * Shows sector alarm events as a list beside an alarm block chart. Each row can expand to up to
 * four constituent stocks, which are fetched on demand and kept live through quote subscriptions.
 * Cached alarms from a data provider fill the list first. A data center subscription then streams
 * newer alarms, starting from the ID after the last cached one. The chart listener copies chart
 * selection into the rows, and tapping a row's time selects that alarm on the chart. A
 * RecyclerView proxy reports rows entering and leaving view so their child quotes are fetched,
 * subscribed or unsubscribed, and onDestroyView releases requests and subscriptions.
 */
package com.dx168.efsmobile.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.RecyclerViewQuoteProxy;
import com.nortevio.chart.dataCenter.ExtraDataCenterFactory;
import com.nortevio.chart.dataProvider.AlarmDataProvider;
import com.nortevio.chart.dataProvider.ExtraDataProviderFactory;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.interfaces.IExtraResponseListener;
import com.nortevio.chart.model.SubscribeType;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.AlarmBlockChart;
import com.dx168.efsmobile.chart.view.AlarmBlockChartView;
import com.dx168.efsmobile.home.listener.LoadingListener;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.google.protobuf.ProtocolStringList;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alvelor.base.protobuf.YryBaseProto;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.Inststatus;
import com.alvelor.quote.Service;
import com.alvelor.quote.StaticOuterClass;
import com.alvelor.quote.Sysalarm;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;
import com.obnoria.quoteqas.api.ApiFactory;
import com.obnoria.quoteqas.data.AlarmColorType;
import com.obnoria.quoteqas.data.AlarmType;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.quoteqas.tcpimpl.ProtocolBufferUtils;
import com.obnoria.quoteqas.util.AlarmViewHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Acts as the alarm push listener for the data center and as the single click listener for every
 * clickable view in the rows. It also answers the pull-to-load start callback.
 */
public class StockAbnormalMarketFragment extends BaseFragment implements IExtraResponseListener, View.OnClickListener, LoadingListener.StartListener {
    private AlarmBlockChart chart;
    /**
     * Created in onViewCreated. It collects every child-list request made by getChildList so
     * onDestroyView can dispose any that are still pending.
     */
    private List<Disposable> disposables;

    /**
     * One alarm row, shared by the list and the chart. quotes is set to an empty list when the row
     * is built and filled by getChildList. up drives both the arrow shown and the sort direction
     * of the child request.
     */
    private static class Bean extends AlarmBlockChartView.AlarmDataWrapper {
        private final boolean up;
        private List<QuoteBean> quotes;

        /**
         * Mirrors whether the chart currently shows this alarm. It is only set from the chart
         * listener and decides whether the time label is styled and tagged for taps.
         */
        private boolean clickable;

        private Bean(Sysalarm.SysAlarm alarmData, float x, float y) {
            super(alarmData, x, y);
            AlarmType alarmType = AlarmType.getFromType(alarmData.getRuleSubType());
            // For QUOTE-colored alarms the direction comes from the sign of lastUpDown: 0.012
            // gives up, while -0.012 and exactly 0 give down. Other alarm types take their
            // direction from the type's color, where POSITIVE means up.
            if (alarmType.getColorType() == AlarmColorType.QUOTE) {
                this.up = alarmData.getLastUpDown() > 0d;
            } else {
                this.up = alarmType.getColorType() == AlarmColorType.POSITIVE;
            }
        }

        public Bean setQuotes(List<QuoteBean> quotes) {
            this.quotes = quotes;
            return this;
        }
    }

    private static class Adapter extends BaseRecyclerViewAdapter<Bean> {
        /**
         * These arrays are parallel by index to the layouts list. Child i uses layouts[i],
         * names[i] and updowns[i], so at most four children can be shown.
         */
        private final int[] names = new int[]{R.id.tv_name1, R.id.tv_name2, R.id.tv_name3, R.id.tv_name4};
        private final int[] updowns = new int[]{R.id.tv_updown1, R.id.tv_updown2, R.id.tv_updown3, R.id.tv_updown4};
        private final List<Integer> layouts;

        private final View.OnClickListener listener;

        private Adapter(List<Integer> layouts, View.OnClickListener listener) {
            super(R.layout.item_stock_abnormal_market);
            this.layouts = layouts;
            this.listener = listener;
        }

        /**
         * The listener is attached once per holder. Because holders are recycled, the row index
         * reaches onClick through view tags set in convert, not through this method.
         */
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
            holder.getView(R.id.tv_time).setOnClickListener(listener);
            holder.getView(R.id.tv_name).setOnClickListener(listener);
            holder.getView(R.id.tv_percentage1).setOnClickListener(listener);

            for (int i = 0; i < layouts.size(); i++) {
                holder.getView(layouts.get(i)).setOnClickListener(listener);
            }

            return holder;
        }

        @Override
        protected void convert(BaseViewHolder holder, Bean item) {
            Sysalarm.SysAlarm alarm = item.getAlarmData();
            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            tvName.setText(alarm.getInstrumentName());
            TextView tvTime = (TextView) holder.getView(R.id.tv_time);
            // Alarm time is in seconds and is scaled to milliseconds for DateTime. It is formatted
            // in the device's default time zone.
            DateTime dateTime = new DateTime(alarm.getAlarmTime() * 1000L);
            tvTime.setText(dateTime.toString("HH:mm:ss"));
            TextView tvUpdown = (TextView) holder.getView(R.id.tv_percentage1);
            // lastUpDown is a fraction and is scaled to a percentage, so 0.0235 is shown as 2.35.
            DataHelper.setRateWithSymbol(tvUpdown, alarm.getLastUpDown() * 100.0d, 0, true);
            // 保存引用
            int layoutPosition = holder.getLayoutPosition();
            // onClick reads these tags back to find the Bean for the tapped row.
            tvName.setTag(layoutPosition);
            tvUpdown.setTag(layoutPosition);
            if (item.clickable) {
                tvTime.setBackground(ContextCompat.getDrawable(tvTime.getContext(), R.drawable.ic_tag_bg2));
                tvTime.setTextColor(ContextCompat.getColorStateList(tvTime.getContext(), R.color.text_profit_selector2));
                tvTime.setSelected(item.isSelected);
                tvTime.setTag(layoutPosition);
            } else {
                tvTime.setBackground(null);
                tvTime.setTextColor(ContextCompat.getColor(tvTime.getContext(), R.color.text_home_gray));
                // Clearing the tag makes onClick ignore taps on the time of rows the chart is not
                // showing, because the tag is no longer an Integer.
                tvTime.setTag(null);
            }
            TextView tvTag = (TextView) holder.getView(R.id.tv_tag);
            AlarmViewHelper.with(alarm).handleAlarmNameView(tvTag, false);
            tvTag.setSelected(item.up);
            tvTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.up ? R.drawable.arrow_up : R.drawable.arrow_down, 0);

            // Shows as many children as there are both layouts and fetched quotes. With 3 quotes,
            // layouts 1 to 3 are filled and layout 4 is hidden. An empty list hides all four.
            // INVISIBLE rather than GONE keeps the row height fixed.
            int w = Math.min(layouts.size(), item.quotes.size());
            for (int i = 0; i < w; i++) {
                holder.getView(layouts.get(i)).setVisibility(View.VISIBLE);
                holder.getView(layouts.get(i)).setTag(layoutPosition);
                TextView tvName1 = (TextView) holder.getView(names[i]);
                tvName1.setText(TextUtils.isEmpty(item.quotes.get(i).name) ? "--" : item.quotes.get(i).name);
                TextView tvUpdown1 = (TextView) holder.getView(updowns[i]);
                DataHelper.setRateWithSymbol(tvUpdown1, item.quotes.get(i).updown * 100.0d, 0, true);
            }

            for (int i = w; i < layouts.size(); i++) {
                holder.getView(layouts.get(i)).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Order matters: onClick uses indexOf on a tapped layout's id as the child position passed to
     * the detail page.
     */
    private final List<Integer> layouts = Arrays.asList(R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4);
    private Adapter viewAdapter;
    private ProgressWidget progressWidget;
    private AbstractQuoteListener quoteListener;
    private LinearLayoutManager layoutManager;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        layoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);
        progressWidget = view.findViewById(R.id.progress_widget);

        chart = view.findViewById(R.id.alarmBlockChart);
        // Each chart update copies the selected and showing state from the matching chart wrapper
        // into each row. Rows with no match become non-clickable. If any row ends up selected, the
        // last selected one is scrolled to the top of the list.
        chart.setChartAlarmListener(alarmDataWrappersTemp -> {
            List<Bean> data = viewAdapter.getDatas();

            int selectPosition = -1;
            for (int i = 0; i < data.size(); i++) {
                Bean item = data.get(i);
                int index = alarmDataWrappersTemp.indexOf(item);
                if (index > -1) {
                    // 图表信息最新
                    item.isSelected = alarmDataWrappersTemp.get(index).isSelected;
                    item.clickable = alarmDataWrappersTemp.get(index).isShowing();
                    if (item.isSelected) {
                        selectPosition = i;
                    }
                } else {
                    item.clickable = false;
                }
            }
            if (selectPosition > -1) {
                viewAdapter.notifyDataSetChanged();

                layoutManager.scrollToPositionWithOffset(selectPosition, 0);
                recyclerView.smoothScrollBy(0, 1);
            } else {
                viewAdapter.notifyDataSetChanged();
            }
        });
        chart.subscribeAlarm();

        viewAdapter = new Adapter(layouts, this);
        recyclerView.setAdapter(viewAdapter);
        // For rows entering view, an empty child list triggers a fetch, and getChildList
        // subscribes the children itself if the row is still visible. Rows that already have
        // children are resubscribed. Rows leaving view have their children unsubscribed.
        new RecyclerViewQuoteProxy(recyclerView).setSubscribeCallback((subscribe, unSubscribe) -> {
            if (subscribe != null) {
                for (Integer p : subscribe) {
                    List<QuoteBean> quotes = viewAdapter.getItem(p).quotes;
                    if (quotes.isEmpty()) {
                        getChildList(p);
                    } else {
                        for (QuoteBean quote : quotes) {
                            QuoteService.getInstance().subscribe(quote.market, quote.code, quoteListener);
                        }
                    }
                }
            }
            if (unSubscribe != null) {
                for (Integer p : unSubscribe) {
                    for (QuoteBean quote : viewAdapter.getItem(p).quotes) {
                        QuoteService.getInstance().unSubscribe(quote.market, quote.code, quoteListener);
                    }
                }
            }
        });
        // A single listener serves every child subscription. Each pushed quote updates all rows
        // holding that instrument on the UI thread, and only when both static and dynamic data are
        // present.
        quoteListener = new AbstractQuoteListener() {
            @Override
            public void onReceive(QuoteWrap quoteWrap) {
                StaticOuterClass.Static staticData = quoteWrap.staticData;
                if (staticData != null) {
                    recyclerView.post(() -> {
                        String name = staticData.getInstrumentName();
                        // Serves only as the search key for indexOf in each row's child list.
                        QuoteBean quoteBean = new QuoteBean(staticData.getExchangeID(), staticData.getInstrumentID());

                        DynaOuterClass.Dyna dyna = quoteWrap.dyna;
                        if (dyna != null) {
                            // NaN marks a missing change value, so an existing change is kept
                            // rather than overwritten.
                            double updown = dyna.hasUpdown() ? dyna.getUpdown() : Double.NaN;
                            quoteBean.updown = dyna.getUpdown();

                            List<Bean> data = viewAdapter.getDatas();
                            for (int i = 0; i < data.size(); i++) {
                                List<QuoteBean> quotes = data.get(i).quotes;
                                if (quotes == null || quotes.isEmpty()) {
                                    continue;
                                }
                                int index = quotes.indexOf(quoteBean);
                                if (index > -1) {
                                    QuoteBean q = quotes.get(index);
                                    // An empty name keeps the previous one, so the "--"
                                    // placeholder stays until a real name arrives.
                                    if (!TextUtils.isEmpty(name)) {
                                        q.name = name;
                                    }
                                    if (!Double.isNaN(updown)) {
                                        q.updown = updown;
                                    }
                                }
                            }
                            viewAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        };

        disposables = new ArrayList<>();
        // The list is seeded with the provider's cached alarms, then subscribes from the next ID.
        // If the last cached ID is 41, the subscription starts at 42. An empty cache starts at 0.
        List<Sysalarm.SysAlarm> data = ((AlarmDataProvider) ExtraDataProviderFactory.getDataProvider("AHZSECTOR", "YRSECT", SubscribeType.ALARM_X)).getDatas();
        handleAlarmDatas(data, false);
        subscribe(data.size() == 0 ? 0 : data.get(data.size() - 1).getID() + 1);
    }

    @Override
    public void onDestroyView() {
        // Disposing pending child requests stops their callbacks from touching the layout manager
        // and adapter after the view is gone.
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposables.clear();

        // Every child subscription uses the shared quoteListener, so each must be removed with
        // that same listener.
        List<Bean> data = viewAdapter.getDatas();
        if (!data.isEmpty()) {
            for (Bean bean : data) {
                if (bean.quotes.isEmpty()) {
                    continue;
                }
                for (QuoteBean quote : bean.quotes) {
                    QuoteService.getInstance().unSubscribe(quote.market, quote.code, quoteListener);
                }
            }
        }
        super.onDestroyView();
        unsubscribe();
    }

    /**
     * Uses the same market, sector and type keys as the cached provider, so the pushes continue
     * the seeded list.
     */
    private void subscribe(long startID) {
        ExtraDataCenterFactory.getDataCenter("AHZSECTOR", "YRSECT", SubscribeType.ALARM_X)
                .addExtraResponseListener(this).subscribeQuote(startID);
    }

    private void unsubscribe() {
        ExtraDataCenterFactory.getDataCenter("AHZSECTOR", "YRSECT", SubscribeType.ALARM_X)
                .removeExtraResponseListener(this);
    }

    @Override
    public void processSuccessResponse(List<QuoteTradeData> quoteTradeDataList, List<Sysalarm.SysAlarm> alarmDataList, Inststatus.TypeInstStatus typeInstStatus, Service.SubType subType, String market, String contractCode) {
        // Pushes can arrive off the UI thread, so handling is posted to the chart's thread.
        // clear=true makes an empty push on an empty list show the empty state instead of the
        // spinner.
        chart.post(() -> handleAlarmDatas(alarmDataList, true));
    }

    @Override
    public void processErrorResponse(Throwable throwable, String market, String contractCode) {

    }

    /**
     * If both the list and the batch are empty, shows the spinner on the initial seed and the
     * empty view after a push. Otherwise the batch is reversed and prepended, so a batch [A, B, C]
     * puts C, B, A above the existing rows.
     */
    private void handleAlarmDatas(List<Sysalarm.SysAlarm> dataList, boolean clear) {
        if (viewAdapter.getItemCount() == 0 && dataList.isEmpty()) {
            if (clear) {
                progressWidget.showEmpty();
            } else {
                progressWidget.showProgress();
            }
        } else {
            progressWidget.showContent();

            List<Bean> datas = new ArrayList<>();
            int s = dataList.size();
            for (int i = dataList.size() - 1; i >= 0; i--) {
                datas.add(new Bean(dataList.get(i), 0f, 0f).setQuotes(new ArrayList<>()));
            }

            int p = viewAdapter.getItemCount();
            viewAdapter.addData(0, datas);

            // Children are fetched only when rows existed before this batch, since on the first
            // fill the proxy callback handles visible rows. The count is last visible + 1, capped
            // at the batch size. With last visible 5, a batch of 3 fetches rows 0 to 2, and a
            // batch of 10 fetches rows 0 to 5. When no row is laid out, last visible is -1, so
            // nothing is fetched.
            if (p > 0 && s > 0) {
                p = Math.min(layoutManager.findLastVisibleItemPosition() + 1, s);
                for (int i = 0; i < p; i++) {
                    getChildList(i);
                }
            }
        }
    }

    /**
     * Out-of-range positions are ignored. The request asks the quote API for instruments in the
     * alarm's sector, sorted by change from start 0 to end 3. orderBy is 1 when the alarm is up
     * and 0 otherwise. The result replaces the row's children on the main thread.
     */
    private void getChildList(int i) {
        if (i < 0 || i >= viewAdapter.getItemCount()) {
            return;
        }
        Bean item = viewAdapter.getItem(i);

        YryBaseProto.BaseHead baseHead = ProtocolBufferUtils.getBaseHead(0, YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqInstrumentList);
        Service.RequestInstrumentList body = Service.RequestInstrumentList.newBuilder()
                .setMarket("AHZSECTOR")
                .setIndustry(item.getAlarmData().getInstrumentID())
                .setSortField("UPDOWN")
                .setStartID(0)
                .setEndID(3)
                .setSub(Service.SubType.SubNone)
                .setOrderBy(item.up ? 1 : 0)
                .build();
        YryBaseProto.BaseMsg request = ProtocolBufferUtils.getBaseMsg(baseHead, YryBaseProto.BaseBody.newBuilder().setMsgData(body.toByteString()).build());
        Disposable disposable = ApiFactory.getQuoteAPI().getInstrumentList(request, "AHZSECTOR")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(instrumentList -> {
                    // Skips results that arrive after the fragment is detached.
                    if (isDetached()) {
                        return;
                    }
                    ProtocolStringList quotes = instrumentList.getInstrumentDataList();
                    item.quotes.clear();

                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastPosition = layoutManager.findLastVisibleItemPosition();
                    // The row index is looked up again because alarms prepended since the request
                    // may have shifted it. It is -1 if the row is no longer in the list.
                    int position = viewAdapter.getDatas().indexOf(item);
                    // Children are only subscribed while the row is on screen. Rows off screen get
                    // subscribed later through the proxy callback when they scroll in.
                    boolean subscribed = position > -1 && position >= firstPosition && position <= lastPosition;
                    for (int j = 0; j < quotes.size(); j++) {
                        // Each entry has the form code.market: the part before the dot becomes the
                        // code and the part after becomes the market.
                        String[] res = quotes.get(j).split("\\.");
                        item.quotes.add(new QuoteBean(res[1], res[0]));
                        if (subscribed) {
                            QuoteService.getInstance().subscribe(res[1], res[0], quoteListener);//订阅新行情
                        }
                    }
                    if (position > -1) {
                        viewAdapter.notifyItemChanged(position);
                    }
                }, Throwable::printStackTrace);
        // Kept so onDestroyView can dispose the request if it is still running.
        disposables.add(disposable);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        Object tag = v.getTag();
        // Only views carrying an Integer row tag act. Any other tap still reaches the analytics
        // enter and exit calls below.
        if (tag instanceof Integer) {
            int p = (int) tag;
            switch (v.getId()) {
                case R.id.tv_name://行情
                case R.id.tv_percentage1: {
                    SensorsAnalyticsData.sensorsCommonClick(getContext(), "hqyd_plate_platelist");
                    List<Bean> datas = viewAdapter.getDatas();
                    // The whole alarm list is rebuilt as sector quotes in adapter order, so the
                    // tapped row index p is also the position in CONTRACT_LIST.
                    List<QuoteBean> quotes = new ArrayList<>(datas.size());
                    for (Bean bean : datas) {
                        Sysalarm.SysAlarm alarmData = bean.getAlarmData();
                        quotes.add(new QuoteBean(alarmData.getExchangeID(), alarmData.getInstrumentID())
                                .setName(alarmData.getInstrumentName()));
                    }
                    NavHelper.launchFrag(v.getContext(), QuoteDetailFrag.class.getName(),
                            NavHelper.obtainArg("",
                                    "CONTRACT_POSITION", p, "CONTRACT_LIST", quotes));
                }
                break;
                case R.id.tv_time: {
                    chart.updateSelectAlarm(viewAdapter.getItem(p).getAlarmData());
                }
                break;
                case R.id.layout1:
                case R.id.layout2:
                case R.id.layout3:
                case R.id.layout4: {
                    SensorsAnalyticsData.sensorsCommonClick(getContext(), "hqyd_plate_stock");
                    // Opens the row's own child list at the tapped child's index, so a tap on
                    // layout3 passes position 2.
                    List<QuoteBean> quotes = viewAdapter.getItem(p).quotes;
                    NavHelper.launchFrag(v.getContext(), QuoteDetailFrag.class.getName(),
                            NavHelper.obtainArg("",
                                    "CONTRACT_POSITION", layouts.indexOf(v.getId()), "CONTRACT_LIST", quotes));
                }
                break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void startLoading(LoadingListener.EndListener listener) {
        // Ends the loading indicator after 1000 ms without reloading any data.
        chart.postDelayed(listener::endLoading, 1000);
    }

    @Override
    protected void onFragmentVisible() {
        // chart is only assigned in onViewCreated, so visibility changes before that are skipped.
        if (chart != null) {
            chart.subscribeQuote();
            chart.subscribeAlarm();
        }
    }

    @Override
    protected void onFragmentInvisible() {
        if (chart != null) {
            chart.unSubscribeQuote();
            chart.unSubscribeAlarm();
        }
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_stock_abnormal_market;
    }
}
