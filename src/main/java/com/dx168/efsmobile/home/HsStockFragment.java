/*
 * Shows a fixed list of quotes, passed in as the "data" argument, in a RecyclerView whose rows
 * show name, last price, price change and change rate. While the fragment is visible it subscribes
 * one shared listener to live quotes for every row and pushes each received quote into the adapter
 * on the UI thread. Tapping a row records an analytics event and opens the quote detail screen
 * with the whole list and the tapped position. The lifecycle overrides wrap their super calls in
 * tracing session begin/end calls.
 */
package com.dx168.efsmobile.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;

import java.util.ArrayList;
import java.util.List;

public class HsStockFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;
    /**
     * Initial rows, read from the "data" argument in onViewCreated and iterated again in
     * onFragmentVisible to subscribe; stays null when no arguments were set, in which case nothing
     * is subscribed.
     */
    private ArrayList<QuoteBean> beans = null;
    /**
     * One listener is shared by every row's subscription, so onFragmentInvisible can drop all of
     * them with a single unSubscribe call; it is created in onViewCreated, which must run before
     * onFragmentVisible subscribes with it.
     */
    private AbstractQuoteListener quoteListener;

    /**
     * Stores the list as a parcelable argument, so it is restored with the fragment's arguments
     * rather than held only in a field.
     */
    public static HsStockFragment newInstance(ArrayList<QuoteBean> beans) {
        HsStockFragment f = new HsStockFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", beans);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dx168.efsmobile.home.HsStockFragment",
                container);
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View v = inflater.inflate(R.layout.fragment_hs_stock, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dx168.efsmobile.home.HsStockFragment");
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            beans = bundle.getParcelableArrayList("data");
        }
        RecyclerView recycler = view.findViewById(R.id.recycler);

        BaseRecyclerViewAdapter<QuoteBean> viewAdapter = new BaseRecyclerViewAdapter<QuoteBean>(R.layout.item_hs_stock) {
            @Override
            protected void convert(BaseViewHolder holder, QuoteBean bean) {
                holder.setText(R.id.tv_name, bean.name);
                TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
                TextView tvAmt = (TextView) holder.getView(R.id.tv_amplitude);
                TextView tvUp = (TextView) holder.getView(R.id.tv_ratio);
                // Price is formatted against the previous close, which lets the helper compare the
                // two values when drawing it.
                DataHelper.setNum(tvPrice, bean.lastPrice, bean.preClosePrice, true);
                DataHelper.setNumWithSymbol(tvAmt, bean.updownPrice, 0d, true);
                // A NaN change rate is passed through as NaN; otherwise it is scaled by 100, so
                // 0.0123 becomes 1.23 before formatting.
                DataHelper.setRateWithSymbol(tvUp, Double.isNaN(bean.updown) ? Double.NaN : bean.updown * 100, 0d, true);
            }

        };

        recycler.setAdapter(viewAdapter);
        viewAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Context context = view1.getContext();
            // getDatas returns a raw List, so the item is cast to QuoteBean to read its name.
            List datas = adapter.getDatas();
            String instrumentName = ((QuoteBean) datas.get(position)).name;
            SensorsAnalyticsData.track(context, "mket_index", new JsonObjBuilder().withParam("indexname", instrumentName).build());
            // A copy of the whole list plus the tapped position is passed, so the detail screen
            // receives every row rather than only the tapped one.
            NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(), NavHelper.obtainArg(
                    instrumentName,
                    "CONTRACT_POSITION", position,
                    "CONTRACT_LIST", new ArrayList<>(datas)));
        });

        viewAdapter.setDatas(beans);

        quoteListener = new AbstractQuoteListener() {
            @Override
            public void onReceive(QuoteWrap quoteWrap) {
                // Messages without static data are ignored, so only quotes carrying instrument
                // name and IDs reach the adapter.
                if (quoteWrap.staticData != null) {
                    // Posting moves the bean building and adapter update onto the RecyclerView's
                    // UI thread, where adapter changes must be made.
                    recycler.post(() -> {
                        // A new bean is built for every message instead of mutating an existing
                        // row; updateData then applies it to the adapter.
                        QuoteBean bean = new QuoteBean();
                        bean.name = quoteWrap.getInstrumentName();
                        bean.market = quoteWrap.getExchangeID();
                        bean.code = quoteWrap.getInstrumentID();

                        DynaOuterClass.Dyna dyna = quoteWrap.dyna;
                        if (dyna != null) {
                            bean.lastPrice = dyna.hasLastPrice() ? dyna.getLastPrice() : Double.NaN;
                            bean.updown = dyna.hasUpdown() ? dyna.getUpdown() : Double.NaN;
                        }

                        StatisticsOuterClass.Statistics statistics = quoteWrap.statistics;
                        if (statistics != null) {
                            bean.preClosePrice = statistics.hasPreClosePrice() ? statistics.getPreClosePrice() : Double.NaN;
                            // The change is computed only when both prices are known, e.g. last
                            // 10.5 and previous close 10.0 give 0.5; if either is NaN the change
                            // is NaN.
                            if (!Double.isNaN(bean.lastPrice) && !Double.isNaN(bean.preClosePrice)) {
                                bean.updownPrice = bean.lastPrice - bean.preClosePrice;
                            } else {
                                bean.updownPrice = Double.NaN;
                            }
                        }

                        // RecyclerView rejects adapter changes while it is computing layout, so in
                        // that case the update is retried after 100 ms.
                        if (recycler.isComputingLayout()) {
                            recycler.postDelayed(() -> viewAdapter.updateData(bean), 100L);
                        } else {
                            viewAdapter.updateData(bean);
                        }
                    });
                }
            }
        };
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        if (beans != null) {
            for (QuoteBean bean : beans) {
                // Each row is subscribed by its market and code, all with the same listener.
                QuoteService.getInstance().subscribe(bean.market, bean.code, quoteListener);
            }
        }
    }

    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
        QuoteService.getInstance().unSubscribe(quoteListener);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing is started before super.onCreate so the base class work falls inside the traced
        // span.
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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dx168.efsmobile.home.HsStockFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dx168.efsmobile.home.HsStockFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.home.HsStockFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.home.HsStockFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
