/*
 * Shows one tab of a limit-up or limit-down stock list in one of three modes: continuous limit
 * boards, today's limit stocks, or stocks whose limit has opened. Rows are loaded once from the
 * quote value-added API and then kept live by the streaming quote service. The arguments pick the
 * direction and mode, and onViewCreated builds the adapter, column headers, request observable and
 * push listener. getData uses all of these, so it can only run after onViewCreated. Header taps
 * change the shared sortType and sortUp and re-sort the adapter list in place, and onDestroyView
 * cancels the request and unsubscribes every row shown.
 */
package com.dx168.efsmobile.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.chart.api.QuoteValueAddedApi;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.data.javabean.Result;
import com.nortevio.data.javabean.UpDownBean;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.listener.QuoteListener;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.StaticOuterClass;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * A single fragment class serves all three list modes; the type argument decides the columns, the
 * request and the default sort order.
 */
public class UpDownTrackTabFragment extends BaseFragment {

    /**
     * Mode keys passed as the type argument. The same constants are switched on in the row binder,
     * the header setup and the header click handler.
     */
    public static final String TYPE_CONTINUITY = "typeContinuity";
    public static final String TYPE_TODAY = "typeToday";
    public static final String TYPE_OPEN = "typeOpen";

    public NBSTraceUnit _nbs_trace;


    /**
     * 上:涨停
     */
    private boolean isUp;
    /**
     * Chosen in onViewCreated from the mode and the up/down string, and subscribed only in
     * getData, so getData must not run before the view exists.
     */
    private Observable<Result<UpDownBean>> observable = null;
    private String type;
    private TextView tvPrice;
    private TextView tvRadio;
    private TextView tvUpDown;
    private BaseRecyclerViewAdapter<QuoteBean> viewAdapter;
    /**
     * Column the list is currently ordered by. It is set to a per-mode default in onViewCreated
     * and changed by header taps, and sortData's comparator reads it.
     */
    private SortType sortType;
    private AbstractQuoteListener quoteListener;
    private boolean firstLoad = true;
    private ProgressWidget progressWidget;
    /**
     * Sort direction: false means descending, true means ascending. A tap on the column that is
     * already active flips it, and a tap on any other column resets it to false.
     */
    private boolean sortUp;
    /**
     * Either "UP" or "DOWN", derived from the isDown argument. It picks the shape labels and is
     * also sent as the request parameter.
     */
    private String updown;
    /**
     * Guards loadOnceData so that the list request is issued once per view.
     */
    private boolean isLoadedData;
    private QuoteListener<UpDownBean.InfoBean> listener;
    /**
     * Tab position from the arguments, handed back unchanged to the listener together with the
     * summary info.
     */
    private int index;
    private Disposable dataDisposable;

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    public UpDownTrackTabFragment setListener(QuoteListener<UpDownBean.InfoBean> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Stores the direction under "isDown", while onViewCreated turns it into the "UP"/"DOWN"
     * string the rest of the class uses.
     */
    public static UpDownTrackTabFragment newInstance(boolean isDown, int index, String type) {
        UpDownTrackTabFragment fragment = new UpDownTrackTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDown", isDown);
        bundle.putInt("index", index);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The begin and end session calls bracket the inflate for the NBS fragment session.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dx168.efsmobile.home.UpDownTrackTabFragment", container);

        View inflate = inflater.inflate(R.layout.fragment_up_down_track_tab, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dx168.efsmobile.home.UpDownTrackTabFragment");
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressWidget = view.findViewById(R.id.progress_widget);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        // If no arguments were set, updown stays null, so isUp below becomes false and the
        // limit-down labels are used.
        Bundle arguments = getArguments();
        if (arguments != null) {
            index = arguments.getInt("index");
            type = arguments.getString("type");
            updown = arguments.getBoolean("isDown") ? "DOWN" : "UP";
        }
        final ArrayMap<String, String> map = new ArrayMap<>();
        // The assignment in the condition also stores isUp for the row binder, the sort and the
        // comparator. The map turns a row's updownFrom code (A to D) into a limit-shape label for
        // the current direction.
        if (isUp = "UP".equals(updown)) {
            map.put("A", "一字涨停");
            map.put("B", "实体涨停");
            map.put("C", "T字涨停");
            map.put("D", "倒T字涨停");
        } else {
            map.put("A", "一字跌停");
            map.put("B", "实体跌停");
            map.put("C", "T字跌停");
            map.put("D", "倒T字跌停");
        }
        recyclerView.setAdapter(viewAdapter = new BaseRecyclerViewAdapter<QuoteBean>(R.layout.item_up_down_track_list) {
            @Override
            protected void convert(BaseViewHolder holder, QuoteBean item) {
                holder.setText(R.id.tv_name, item.name);
                holder.setText(R.id.tv_tag, (item.market + "").toUpperCase());
                holder.setText(R.id.tv_code, item.code);
                // NaN is passed through unchanged, and otherwise the fraction is scaled to
                // percent, for example 0.1 becomes 10.0.
                double updown = Double.isNaN(item.updown) ? Double.NaN : item.updown * 100.0;
                //涨跌幅
                DataHelper.setRateWithSymbol(((TextView) holder.getView(R.id.tv_num)), updown, 0.0, true);
                //现价
                DataHelper.setNum(((TextView) holder.getView(R.id.tv_price)),updown,0.0,true);
                DataHelper.setNum(((TextView) holder.getView(R.id.tv_price)),item.lastPrice);
                // The third column depends on the mode: board count for continuity, open time and
                // turnover for opened stocks, and shape and sealing ratio for today.
                switch (type) {
                    case TYPE_CONTINUITY:
                        holder.setText(R.id.tv_up_down, map.get(item.updownFrom));
                        holder.setText(R.id.tv_radio, item.day + "天" + item.board + "板");
                        break;
                    case TYPE_OPEN:
                        // time is in seconds and is scaled to milliseconds for DateTime. It is
                        // shown as HH:mm:ss in the default time zone.
                        holder.setText(R.id.tv_up_down, new DateTime(item.time * 1000L).toString("HH:mm:ss"));
                        DataHelper.setRate(((TextView) holder.getView(R.id.tv_radio)), Double.isNaN(item.turnoverRate) ? Double.NaN : item.turnoverRate * 100.0);
                        break;
                    case TYPE_TODAY:
                        holder.setText(R.id.tv_up_down, map.get(item.updownFrom));
                        // Sealing volume is the first buy level for limit-up and the first sell
                        // level for limit-down, and 0 if the list is null or empty.
                        long v = 0;
                        if (isUp) {
                            if (item.buyVolumeList != null && !item.buyVolumeList.isEmpty()) {
                                v = item.buyVolumeList.get(0);
                            }
                        } else {
                            if (item.sellVolumeList != null && !item.sellVolumeList.isEmpty()) {
                                v = item.sellVolumeList.get(0);
                            }
                        }
                        // A zero sealing volume shows "0%" directly, without dividing by the
                        // volume.
                        if (v == 0) {
                            holder.setText(R.id.tv_radio, "0%");
                        } else {
                            // Ratio in percent of total volume, for example 2,000 sealed out of
                            // 50,000 traded gives 4.0.
                            DataHelper.setRate(((TextView) holder.getView(R.id.tv_radio)), v * 100.0 / item.volume);
                        }
                        break;
                }
            }
        });
        // Opens the quote detail page for the tapped row, passing its position and a copy of the
        // adapter's current list so the detail page can move between entries.
        viewAdapter.setOnItemClickListener((adapter, imageView, position) -> {
            SensorsAnalyticsData.sensorsCommonClick(getContext(), "ztzz_stock");
            QuoteBean item = viewAdapter.getItem(position);
            NavHelper.launchFrag(imageView.getContext(), QuoteDetailFrag.class.getName(), NavHelper.obtainArg(item.name
                    , "CONTRACT_POSITION", position, "CONTRACT_LIST", new ArrayList<>(adapter.getDatas())));
        });
        tvUpDown = view.findViewById(R.id.tv_up_down);
        tvRadio = view.findViewById(R.id.tv_radio);
        tvPrice = view.findViewById(R.id.tv_price);
        QuoteValueAddedApi valueAddedApi = QuoteApiFactory.getQuoteValueAddedApi();
        // Sets each mode's default sort column and header labels. Only the open mode shows a sort
        // arrow on the time header, because the click handler sorts by that column only in that
        // mode.
        switch (type) {
            case TYPE_CONTINUITY:
                sortType = SortType.BOARD;
                tvUpDown.setText(isUp ? "最新涨停" : "最新跌停");
                tvRadio.setText("几天几板");
                tvRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
                tvUpDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                observable = valueAddedApi.getQuoteContinue(updown);
                break;
            case TYPE_TODAY:
                sortType = SortType.RADIO;
                tvUpDown.setText(isUp ? "涨停形态" : "跌停形态");
                tvRadio.setText("封单占比");
                tvRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
                tvUpDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                observable = valueAddedApi.getQuoteToday(updown);
                break;
            case TYPE_OPEN:
                sortType = SortType.TIME;
                tvUpDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0);
                tvUpDown.setText("打开时间");
                tvRadio.setText("换手率");
                observable = valueAddedApi.getQuoteOpen(updown);
                break;
        }
        // Receives streaming quotes for the rows subscribed in getData. Pushes with no static data
        // are ignored.
        quoteListener = new AbstractQuoteListener() {
            @Override
            public void onReceive(QuoteWrap wrap) {
                StaticOuterClass.Static aStatic = wrap.staticData;
                if (aStatic != null) {
                    // View.post moves the merge onto the main thread, where the adapter and its
                    // list are touched.
                    recyclerView.post(() -> {
                        QuoteBean quote = new QuoteBean(aStatic.getExchangeID(), aStatic.getInstrumentID())
                                .setName(aStatic.getInstrumentName());
                        // The rebuilt bean holds only the instrument identity and name. An index
                        // of -1 means the adapter has no matching row.
                        int itemIndex = viewAdapter.getItemIndex(quote);
                        if (itemIndex > -1) {
                            QuoteBean item = viewAdapter.getItem(itemIndex);
                            // Copies the list-only fields from the existing row, since the push
                            // carries only price and volume data and these fields would otherwise
                            // be lost.
                            quote.updownFrom = item.updownFrom;
                            quote.day = item.day;
                            quote.board = item.board;
                            quote.time = item.time;
                        }
                        DynaOuterClass.Dyna quoteDynamic = wrap.dyna;
                        if (quoteDynamic != null) {
                            quote.lastPrice = quoteDynamic.getLastPrice();
                            quote.updown = quoteDynamic.getUpdown();
                            quote.volume = quoteDynamic.getVolume();
                            quote.turnoverRate = quoteDynamic.getTurnoverRate();
                            quote.sellVolumeList = quoteDynamic.getSellVolumeList();
                            quote.buyVolumeList = quoteDynamic.getBuyVolumeList();
                        }
                        // The list is not re-sorted after a push, so the rows keep their order
                        // until the next header tap.
                        viewAdapter.updateData(quote);
                        viewAdapter.notifyDataSetChanged();
                    });
                }
            }
        };
        /**
         * 排序
         */
        View.OnClickListener clickListener = v -> {
            // Each branch updates sortType, sortUp and the header arrows. The shared code after
            // the switch then re-sorts and redraws.
            switch (v.getId()) {
                case R.id.tv_up_down:
                    //打开时间
                    if (!TYPE_OPEN.equals(type)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // UPDOWN also counts as the same column here, so a tap flips the direction;
                    // any other previous column starts again descending.
                    if (sortType == SortType.UPDOWN || sortType == SortType.TIME) {
                        sortUp = !sortUp;
                    } else {
                        sortUp = false;
                    }
                    // In the open mode the time header becomes the active column with an arrow,
                    // and both other headers go back to the neutral sort icon.
                    sortType = SortType.TIME;
                    int upResId = R.drawable.ic_sort_up;
                    int downResId = R.drawable.ic_sort_down;
                    int drawableResId = sortUp ? upResId : downResId;
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort, 0);
                    tvUpDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0);
                    tvRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort, 0);
                    break;
                case R.id.tv_price:
                    // Second tap on price flips the direction, for example descending, then
                    // ascending, then descending again.
                    if (sortType == SortType.LAST_PRICE) {
                        sortUp = !sortUp;
                    } else {
                        sortUp = false;
                    }
                    sortType = SortType.LAST_PRICE;
                    upResId = R.drawable.ic_sort_up;
                    downResId = R.drawable.ic_sort_down;
                    drawableResId = sortUp ? upResId : downResId;
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0);
                    tvRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort, 0);
                    if (TYPE_OPEN.equals(type)) {
                        tvUpDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort, 0);
                    }
                    break;
                case R.id.tv_radio:
                    // Each mode maps the third header to exactly one of RADIO, BOARD or TURNOVER,
                    // so any of them means this column was already active.
                    if (sortType == SortType.RADIO || sortType == SortType.BOARD || sortType == SortType.TURNOVER) {
                        sortUp = !sortUp;
                    } else {
                        sortUp = false;
                    }
                    switch (type) {
                        case TYPE_CONTINUITY:
                            sortType = SortType.BOARD;
                            break;
                        case TYPE_OPEN:
                            sortType = SortType.TURNOVER;
                            break;
                        case TYPE_TODAY:
                            sortType = SortType.RADIO;
                            break;
                    }
                    upResId = R.drawable.ic_sort_up;
                    downResId = R.drawable.ic_sort_down;
                    drawableResId = sortUp ? upResId : downResId;
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort, 0);
                    tvRadio.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0);
                    if (TYPE_OPEN.equals(type)) {
                        tvUpDown.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_sort, 0);
                    }
                    break;
            }
            // Sorts the adapter's own list in place, then asks the adapter to redraw.
            sortData(isUp, viewAdapter.getDatas());
            viewAdapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        tvPrice.setOnClickListener(clickListener);
        tvUpDown.setOnClickListener(clickListener);
        tvRadio.setOnClickListener(clickListener);
        progressWidget.showProgress();
        // The error view's retry calls getData directly, because isLoadedData is already true and
        // loadOnceData would skip the request.
        progressWidget.setOnErrorViewClickListener(v -> {
            getData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void getData() {
        // Set before the request starts, so loadOnceData does not fire a second request, even if
        // this one fails, unless the view is destroyed while it is in flight. After a failure, a
        // reload happens only through the error view's click handler, which calls getData directly.
        isLoadedData = true;
        // The request runs on the io scheduler, and the result is handled on the main thread,
        // where the views and adapter are updated.
        dataDisposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.datas != null) {
                        // The summary info is passed on only when a listener is set and the info
                        // is not null. The true argument is passed unchanged.
                        if (listener != null) {
                            if (result.datas.info != null)
                                listener.onHandle(index, result.datas.info, true);
                        }
                        if (result.datas.detail != null) {
                            progressWidget.showContent();
                            // Only the board and time defaults are sorted locally, while the today
                            // mode keeps the order the server returned. The detail list is sorted
                            // in place before it is handed to the adapter.
                            if (sortType == SortType.BOARD || sortType == SortType.TIME) {
                                sortData(isUp, result.datas.detail);
                            }
                            viewAdapter.setDatas(result.datas.detail);
                            for (QuoteBean quoteBean : result.datas.detail) {
                                // Each row subscribes with the shared quoteListener, and
                                // onDestroyView unsubscribes with that same listener for every row
                                // in the adapter.
                                QuoteService.getInstance().subscribe(quoteBean.market, quoteBean.code, quoteListener);
                            }
                        } else {
                            progressWidget.showEmpty();
                        }
                    } else {
                        progressWidget.showEmpty();
                    }
                }, throwable -> {
                    // Any failure shows the error view, and no data is kept from this attempt.
                    throwable.printStackTrace();
                    progressWidget.showError();
                });
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dx168.efsmobile.home.UpDownTrackTabFragment");

        super.onResume();
        // Loads only while the user-visible hint is true; in other cases the request waits for an
        // outside call to loadOnceData.
        if (getUserVisibleHint()) {
            loadOnceData();
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dx168.efsmobile.home.UpDownTrackTabFragment");
    }

    /**
     * Does nothing once a request has been started, unless onDestroyView reset the flag for a
     * request that was still in flight.
     */
    public void loadOnceData() {
        if (!isLoadedData) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared only when a request is cancelled before it finished, so a rebuilt
        // view requests again. A completed or failed request leaves it set.
        if (dataDisposable != null && !dataDisposable.isDisposed()) {
            dataDisposable.dispose();
            isLoadedData = false;
        }
        // Unsubscribes every row still in the adapter, matching the subscriptions made in getData.
        int itemCount = viewAdapter.getItemCount();
        if (itemCount > 0) {
            for (int i = 0; i < itemCount; i++) {
                QuoteBean item = viewAdapter.getItem(i);
                QuoteService.getInstance().unSubscribe(item.market, item.code, quoteListener);
            }
        }
        super.onDestroyView();
    }

    /**
     * Lists that are null or empty are left untouched. Otherwise the list is sorted in place by
     * the current sortType and sortUp.
     */
    private void sortData(boolean up, List<QuoteBean> quoteBeans) {
        if (quoteBeans != null && !quoteBeans.isEmpty()) {
            // l is read from rhs and r from lhs, so compare(l, r) orders descending. For example,
            // prices lhs 10 and rhs 12 with sortUp false give compare(12, 10) = 1, which puts 12
            // first, while sortUp true gives 10 first.
            Collections.sort(quoteBeans, (lhs, rhs) -> {
                double r = 0;
                double l = 0;
                long v = 0;
                switch (sortType) {
                    case LAST_PRICE:
                        l = rhs.lastPrice;
                        r = lhs.lastPrice;
                        break;
                    case UPDOWN:
                        l = rhs.updown;
                        r = lhs.updown;
                        break;
                    case RADIO:
                        // The sealing ratio is the first buy level (limit-up) or first sell level
                        // (limit-down) divided by total volume, with 0 used when the level list is
                        // missing.
                        if (up) {
                            if (rhs.buyVolumeList != null && !rhs.buyVolumeList.isEmpty())
                                v = rhs.buyVolumeList.get(0);
                            l = v * 1.0 / rhs.volume;
                            // v is reset between the two sides so that an empty list on lhs does
                            // not reuse the volume read from rhs.
                            v = 0;
                            if (lhs.buyVolumeList != null && !lhs.buyVolumeList.isEmpty())
                                v = lhs.buyVolumeList.get(0);
                            r = v * 1.0 / lhs.volume;
                        } else {
                            if (rhs.sellVolumeList != null && !rhs.sellVolumeList.isEmpty())
                                v = rhs.sellVolumeList.get(0);
                            l = v * 1.0 / rhs.volume;
                            v = 0;
                            if (lhs.sellVolumeList != null && !lhs.sellVolumeList.isEmpty())
                                v = lhs.sellVolumeList.get(0);
                            r = v * 1.0 / lhs.volume;
                        }
                        break;
                    case BOARD:
                        l = rhs.day;
                        r = lhs.day;
                        break;
                    case TURNOVER:
                        l = rhs.turnoverRate;
                        r = lhs.turnoverRate;
                        break;
                    case TIME:
                        l = rhs.time;
                        r = lhs.time;
                        break;
                    default:
                        break;
                }
                // The boolean up only chooses buy versus sell levels; the direction comes from the
                // sortUp field.
                return sortUp ? Double.compare(r, l) : Double.compare(l, r);
            });
        }
    }

    /**
     * BOARD sorts by day count and TIME by open time. UPDOWN is never assigned by the click
     * handler in this class.
     */
    private enum SortType {
        LAST_PRICE, UPDOWN, RADIO, BOARD, TIME, TURNOVER
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Wraps the super call with the NBS tracing start and end markers for this fragment.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(),"com.dx168.efsmobile.home.UpDownTrackTabFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd( this.getClass().getName() ,"com.dx168.efsmobile.home.UpDownTrackTabFragment");
    }

    /**
     * Reports the visibility change to the NBS session before the framework stores the hint, which
     * onResume later reads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint( isVisibleToUser );
    }
}
