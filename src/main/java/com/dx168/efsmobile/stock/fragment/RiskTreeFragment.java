/*
 * Shows a list of RiskData items for one contract in a RecyclerView wrapped by a ProgressWidget,
 * reading the contract from the "CONTRACT_MARKET" and "CONTRACT_CODE" arguments. A
 * RiskTreePresenter is built only when both arguments are non-empty, and it drives the widget
 * through showLoading, onLoadDataSuccess and onLoadDataError. Tapping any child in a row opens one
 * web page.
 */
package com.dx168.efsmobile.stock.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.widget.ProgressWidget;
import com.nortevio.data.quote.RiskData;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.presenter.RiskTreePresenter;
import com.dx168.efsmobile.stock.adapter.RiskAdapter;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.util.List;

/**
 * description: 风险树
 */
public class RiskTreeFragment extends AbsFrag implements RiskTreePresenter.IView, RiskAdapter.OnChildClickListener {

    private String contractMarket;
    private String contractCode;
    private RecyclerView riskTreeView;
    private RiskAdapter riskAdapter;
    private ProgressWidget progressWidget;

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_risk_tree;
    }

    @Override
    protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        riskTreeView = (RecyclerView) rootView.findViewById(R.id.risk_tree_view);
        progressWidget = (ProgressWidget) rootView.findViewById(R.id.progress_widget);
        riskAdapter = new RiskAdapter();
        riskAdapter.setOnChildClickListener(this);
        riskTreeView.setAdapter(riskAdapter);
        progressWidget.setOnErrorViewClickListener(v -> {
            loadPullToRefresh();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, R.id.tv_refresh);
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        contractMarket = bundle.getString("CONTRACT_MARKET");
        contractCode = bundle.getString("CONTRACT_CODE");
        // With either argument missing, no presenter is created and nothing loads; the null check
        // in onDestroyView covers this case.
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode)) return;

        // Only the code is handed to the presenter; the market is checked above but not passed on.
        presenter = new RiskTreePresenter(this, contractCode);
        presenter.loadNormal();
    }

    @Override
    public void showLoading() {
        progressWidget.showProgress();
    }

    @Override
    public void onLoadDataSuccess(List<RiskData> riskDatas) {
        // A null list and an empty list both show the empty state, and the adapter is left
        // untouched in that case.
        if (riskDatas == null || riskDatas.isEmpty()) {
            progressWidget.showEmpty();
        } else {
            riskAdapter.refreshData(riskDatas);
            progressWidget.showContent();
        }
    }

    @Override
    public void onLoadDataError() {
        progressWidget.showError();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onViewClicked(View firstView, int position) {
        SensorsAnalyticsData.sensorsCommonClick(getContext(), "stock_sl_question");
        startActivity(WebViewActivity.buildIntent(getContext(), PageDomain.get(PageDomainType.RISEMINE)));
    }
}
