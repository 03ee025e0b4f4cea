/*
 * Shows a three-column grid of dragon-tiger rank stocks that does not scroll. newInstance stores a
 * PlateRankType's int in the arguments. onViewCreated builds the grid and its adapter around
 * plateRankBeans and then reads the type back. The owner pushes new rows in through refreshData.
 * The fragment registers with the BusProvider bus in onCreateView and unregisters in
 * onDestroyView, and the lifecycle overrides wrap each base call in session-tracing begin and end
 * hooks.
 */
package com.dx168.efsmobile.quote.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.data.information.DragonTigerHSSZRank;
import com.nortevio.tools.BusProvider;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.adapter.DragonTigerGridAdapter;
import com.dx168.efsmobile.quote.enums.PlateRankType;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class DragonTigerGridViewFragment extends BaseFragment {
    private static final String TAG = "DragonTigerGridViewFragment";
    private static final String TYPE = "type";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;

    /**
     * Created in initView, so it is null until onViewCreated has run.
     */
    private DragonTigerGridAdapter DragonTigerGridAdapter;
    public NBSTraceUnit _nbs_trace;
    private PlateRankType plateRankType;
    private int typeValue = 1;

    /**
     * Empty list handed to the adapter at creation; refreshData passes later rows to the adapter,
     * not to this list.
     */
    ArrayList<DragonTigerHSSZRank.StockListBean> plateRankBeans = new ArrayList<>();

    /**
     * Only the enum's int goes into the Bundle, so the fragment can be recreated from its
     * arguments; initData maps the int back with PlateRankType.getFromType.
     */
    public static DragonTigerGridViewFragment newInstance(PlateRankType plateRankTypeEnum) {
        DragonTigerGridViewFragment DragonTigerGridViewFragment = new DragonTigerGridViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, plateRankTypeEnum.getType());
        DragonTigerGridViewFragment.setArguments(bundle);
        return DragonTigerGridViewFragment;
    }

    /**
     * Delegates to the adapter, which exists only after onViewCreated; an earlier call throws
     * NullPointerException.
     */
    public void refreshData(ArrayList<DragonTigerHSSZRank.StockListBean> dragonTigerHSSZRank) {
            DragonTigerGridAdapter.refreshData(dragonTigerHSSZRank);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so the grid and adapter are built before plateRankType is
        // read; initView does not use the type.
        initView();
        initData();
    }

    private void initData() {
        if (getArguments() != null) {
            // A missing key falls back to the INDUSTRY type; with no arguments at all, typeValue
            // keeps its default of 1 and plateRankType stays null.
            typeValue = getArguments().getInt(TYPE, PlateRankType.INDUSTRY.getType());
            plateRankType = PlateRankType.getFromType(typeValue);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.widget.DragonTigerGridViewFragment", container);
        // Paired with the unregister in onDestroyView, so each view lifetime registers once and
        // unregisters once.
        BusProvider.getInstance().register(DragonTigerGridViewFragment.this);
        // The base class produces the view from the layout id returned by getFragLayoutId.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.widget.DragonTigerGridViewFragment");
        return view;
    }

    private void initView() {
        //         覆写 LayoutManager,使其不能滑动
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false; //禁止滑动
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        DragonTigerGridAdapter = new DragonTigerGridAdapter(plateRankBeans, getActivity());
        recyclerView.setAdapter(DragonTigerGridAdapter);
        // Content is shown at once with no loading state, since rows arrive later through
        // refreshData.
        progressWidget.showContent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(DragonTigerGridViewFragment.this);
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_dragon_tiger_grid_content;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each tracing hook pair brackets the super call, so the traced span includes the base
        // class's work.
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
                "com.dx168.efsmobile.quote.widget.DragonTigerGridViewFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.widget.DragonTigerGridViewFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.dx168.efsmobile.quote.widget.DragonTigerGridViewFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.widget.DragonTigerGridViewFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
