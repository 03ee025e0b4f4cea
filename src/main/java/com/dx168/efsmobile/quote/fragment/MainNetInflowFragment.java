/*
 * Shows a single-series bar chart of plate fund values under a title, and forwards taps on the
 * chart or its row to a listener set by the host. setData converts a list of PlateFund records
 * into BarChartData on a background thread and applies the result on the main thread. It does so
 * only when the fragment is marked visible or the chart is still empty. The title and the click
 * listener may be set before or after the view exists, because both are kept in fields and read
 * again when initView runs. The lifecycle overrides add tracing and analytics calls around the
 * superclass methods.
 */
package com.dx168.efsmobile.quote.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nortevio.base.utils.ViewUtils;
import com.nortevio.data.quote.PlateFund;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.widgets.BarChartData;
import com.dx168.efsmobile.stock.widgets.BarChartView;
import com.dx168.efsmobile.stock.widgets.PlateBarChartView;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MainNetInflowFragment extends Fragment {
    public NBSTraceUnit _nbs_trace;

    private PlateBarChartView barchart;
    private TextView tvTitle;
    /**
     * Kept so that setTitle calls made before the view exists are applied by initView.
     */
    private String title = "";
    private View contentView;
    /**
     * Updated only from setUserVisibleHint, and decides whether setData may replace chart data
     * already shown. This field is separate from Fragment.isVisible(), which is what onPause
     * calls.
     */
    private boolean isVisible = false;
    public View.OnClickListener moreClickListener = null;
    /**
     * Formats with at least one integer digit and exactly two decimals: 2.5 becomes "2.50" and
     * 0.123 becomes "0.12".
     */
    private DecimalFormat mFormat = new DecimalFormat("######0.00");

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.MainNetInflowFragment", container);
        // The view is inflated once and reused on later onCreateView calls. initView still runs
        // each time, so its listeners and title are set again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_main_net_inflow, container, false);
        }
        initView(contentView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.MainNetInflowFragment");
        return contentView;
    }

    private void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        barchart = view.findViewById(R.id.barchart);
        barchart.setChartMode(BarChartView.MODE_SINGLE);
        // Labels show the entry's BarChartData.yValue when one is attached and fall back to the
        // plotted value otherwise. Both go through mFormat.
        barchart.setDefaultFormater((value, entry, dataSetIndex, viewPortHandler) -> {
            if (entry.getData() instanceof BarChartData) {
                return mFormat.format(((BarChartData) entry.getData()).yValue);
            }
            return mFormat.format(value);
        });

        // The row and the chart both delegate to moreClickListener, which is read at click time,
        // so a listener set after initView still takes effect. With none set, the tap is only
        // tracked.
        ViewUtils.setOnClickListener(view.findViewById(R.id.rl_main_net_inflow), v -> {
            if (moreClickListener != null) {
                moreClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTitle.setText(title);
        barchart.setOnClickListener(v -> {
            if (moreClickListener != null) {
                moreClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setTitle(String title) {
        this.title = title;
        // tvTitle is null until initView has run; the stored title covers that case.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setData(List<PlateFund> dataList) {
        // Each PlateFund becomes one bar. For bigIn 350000000 and a six-character name, the value
        // is 350000000 / 100000000 = 3.5 and the label is the first four characters plus "...". A
        // name of four or fewer characters is used whole.
        Observable.fromIterable(dataList)
                .scan(new ArrayList<BarChartData>(), (barCharts, finance) -> {
                    float labelValue = (float) finance.getBigIn() / 100000000;
                    StringBuilder sb = new StringBuilder();
                    if (finance.getName().length() > 4) {
                        sb.append(finance.getName(), 0, 4).append("...");
                    } else {
                        sb.append(finance.getName());
                    }
                    // The bar index is the list size before adding, so bars are numbered 0, 1, 2
                    // in input order.
                    barCharts.add(new BarChartData(barCharts.size(), labelValue, sb.toString()));
                    return barCharts;
                })
                .subscribeOn(Schedulers.io())
                .last(new ArrayList<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<BarChartData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<BarChartData> barChartData) {
                        // A fragment not marked visible still gets its first data set, so the
                        // chart is not left empty, but later updates are skipped while it stays
                        // hidden. barchart is null until initView has run.
                        if (barchart != null && (isVisible || barchart.getDataList().size() == 0)) {
                            barchart.setData(barChartData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        // Recorded after the superclass call; setData reads it to decide whether to replace
        // existing chart data.
        this.isVisible = isVisibleToUser;
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void setClickMoreListener(View.OnClickListener onClickListener) {
        this.moreClickListener = onClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.MainNetInflowFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.MainNetInflowFragment");
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.MainNetInflowFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.MainNetInflowFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
