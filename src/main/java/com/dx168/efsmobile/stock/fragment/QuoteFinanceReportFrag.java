/*
 * Shows a stock's financial report summary and a tabbed board of financial indexes, both backed by
 * two presenters created in parseArgument. FinanceReportPresenter reports to this fragment's own
 * IView methods, where showData pushes the model and a report-period label into the data binding.
 * FinancialIndexPresenter reports to an anonymous IView that fills financialIndexMap and selects
 * the first tab. The tab listener then calls refreshBoard, which draws the board for that tab's
 * index type from the map. MHandler, bound to the layout, turns clicks into an analytics event
 * plus a jump to the detail activity or the index comparison screen. Nothing is loaded in
 * landscape or without a market and code.
 */
package com.dx168.efsmobile.stock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IView;
import com.nortevio.chart.fragment.AbsQuoteFrag;
import com.nortevio.data.QuoteFinancialIndexResult;
import com.nortevio.data.e.FinancialIndexType;
import com.nortevio.data.quote.finance.FinanceV2Bean;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.databinding.FragQuoteFinanceReportBinding;
import com.dx168.efsmobile.stock.finance.HSFinanceDetailActivity;
import com.dx168.efsmobile.stock.finance.adapter.FinancialIndexAdapter;
import com.dx168.efsmobile.stock.presenter.FinanceReportPresenter;
import com.dx168.efsmobile.stock.presenter.FinancialIndexPresenter;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alvelor.quote.StaticOuterClass;
import com.belromex.library.provider.QuoteInfoApi;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QuoteFinanceReportFrag extends AbsQuoteFrag implements IView<FinanceV2Bean> {
    private TabLayout indexTypeTab;
    private RecyclerView financialIndexBoard;
    private TextView emptyView;
    private FinancialIndexAdapter adapter;
    private FragQuoteFinanceReportBinding dataBinding;
    private FinancialIndexPresenter indexPresenter;

    /**
     * Set only by updateStatic, so it stays null until static quote data arrives. It is passed to
     * both the detail and the comparison screens.
     */
    private String contractName;

    /**
     * Maps each index type to its latest result, keeping insertion order. showDatas writes it,
     * refreshBoard reads it, and MHandler passes the whole map to the comparison screen. A later
     * load overwrites entries by key, and no entry is ever removed.
     */
    private final Map<FinancialIndexType, QuoteFinancialIndexResult> financialIndexMap = new LinkedHashMap<>();

    @Override
    protected void stepAllViews(View view, Bundle savedInstanceState) {
        indexTypeTab = view.findViewById(R.id.index_type_tab);
        financialIndexBoard = view.findViewById(R.id.financial_index_board);
        emptyView = view.findViewById(R.id.financial_index_empty);
        // The adapter is attached empty here and only receives data through refreshBoard.
        adapter = new FinancialIndexAdapter(activity, MessageType.TYPE_FINANCE_REPORT);
        financialIndexBoard.setAdapter(adapter);

        initTab();
    }

    /**
     * Builds one tab per FinancialIndexType value, in enum order. Each tab is labelled with the
     * type's name and tagged with the type itself, so the listener can get the type back without
     * an index lookup. Tabs are added unselected, and the whole strip is hidden again at the end
     * until index data arrives.
     */
    private void initTab() {
        indexTypeTab.setVisibility(View.VISIBLE);
        for (FinancialIndexType type : FinancialIndexType.values()) {
            TabLayout.Tab tab = indexTypeTab.newTab();
            View customView = LayoutInflater.from(activity).inflate(R.layout.tab_view_index_type, null);
            TextView label = customView.findViewById(R.id.label);
            label.setText(type.name);
            tab.setCustomView(customView);
            tab.setTag(type);
            indexTypeTab.addTab(tab, false);
        }
        indexTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refreshBoard((FinancialIndexType) tab.getTag());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselection also redraws the board. showDatas calls select() on tab 0 after
                // every load, and if that tab is already selected TabLayout reports a reselect, so
                // new data still reaches the board.
                refreshBoard((FinancialIndexType) tab.getTag());
            }
        });
        indexTypeTab.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // indexPresenter stays null when parseArgument returns early, for example in landscape or
        // without a code.
        if (indexPresenter != null) {
            indexPresenter.onDestroy();
        }
    }

    @Override
    protected void updateStatic(StaticOuterClass.Static quoteStatic) {
        if (quoteStatic == null) {
            return;
        }
        contractName = quoteStatic.getInstrumentName();
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        // Returning before super.parseArgument means no binding or presenters are created in
        // landscape. For that reason the later uses of presenter and indexPresenter are
        // null-checked.
        if (isLandscape())
            return;

        super.parseArgument(bundle);
        // contractMarket and contractCode are inherited fields, checked only after
        // super.parseArgument has run.
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode)) return;
        // Binds to the fragment's existing root view, so getView() must already be non-null here.
        // The handler gives the layout its click callbacks.
        dataBinding = FragQuoteFinanceReportBinding.bind(getView());
        dataBinding.setHandler(new MHandler());
        presenter = new FinanceReportPresenter(this, MessageType.TYPE_FINANCE_REPORT, contractMarket, contractCode);
        presenter.loadNormal();

        indexPresenter = new FinancialIndexPresenter(new IView<QuoteFinancialIndexResult>() {
            @Override
            public void showLoading(MessageType type, LoadType loadType) {

            }

            @Override
            public void showEmpty(MessageType type, LoadType loadType) {
                // An empty answer to a pull-to-refresh keeps the board that is already shown. Only
                // a normal load switches to the empty state.
                if (loadType == LoadType.TYPE_LOAD_REFRESH)
                    return;

                indexTypeTab.setVisibility(View.GONE);
                financialIndexBoard.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                dataBinding.setReleaseTime("");
            }

            @Override
            public void showError(MessageType type, LoadType loadType) {
                // An error hides the tabs and the board whatever the load type, unlike showEmpty.
                indexTypeTab.setVisibility(View.GONE);
                financialIndexBoard.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                dataBinding.setReleaseTime("");
            }

            @Override
            public void showData(MessageType type, LoadType loadType, QuoteFinancialIndexResult model) {

            }

            @Override
            public void showDatas(MessageType type, LoadType loadType, List<QuoteFinancialIndexResult> datas) {
                indexTypeTab.setVisibility(View.VISIBLE);
                // Results with the same indexType overwrite one another, so the last one in the
                // list wins.
                for (QuoteFinancialIndexResult result : datas) {
                    financialIndexMap.put(result.indexType, result);
                }
                // Selecting the first tab triggers refreshBoard through the tab listener, either
                // as a selection or as a reselection.
                indexTypeTab.getTabAt(0).select();
            }
        }, contractMarket, contractCode);
        indexPresenter.loadNormal();
    }

    public class MHandler {
        /**
         * Positions 0 to 3 each send their own analytics event and open HSFinanceDetailActivity
         * with the position as TAB_INDEX. Position 4 sends an empty event name and opens the
         * comparison screen. Any other position throws IllegalStateException before anything is
         * sent.
         */
        public void onClick(View view, int position) {
            String event = "";
            switch (position) {
                case 0:
                    event = "stock_financial_moremain";
                    break;
                case 1:
                    event = "stock_financial_moreprofit";
                    break;
                case 2:
                    event = "stock_financial_moredebt";
                    break;
                case 3:
                    event = "stock_financial_morecash";
                    break;
                case 4:
                    event = "";
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + position);
            }
            if (getContext() != null) {
                SensorsAnalyticsData.sensorsCommonClick(getContext(), event);
            }
            if (position == 4) {
                // The comparison screen opens only after at least one index result has arrived.
                // Before that, the click only sends analytics. The currently selected tab position
                // is passed along with the map.
                if (financialIndexMap.size() > 0) {
                    Bundle bundle = NavHelper.obtainArg(getString(R.string.financial_index_comparision), "CONTRACT_MARKET", contractMarket, "CONTRACT_CODE", contractCode, "CONTRACT_NAME", contractName, "CONTRACT_LIST", financialIndexMap, "SelectedPosition", indexTypeTab.getSelectedTabPosition());
                    NavHelper.launchFrag(getContext(), FinancialIndexFragment.class.getName(), bundle);
                }
            } else {
                Intent intent = new Intent(getContext(), HSFinanceDetailActivity.class);
                intent.putExtra("TAB_INDEX", position);
                intent.putExtra("STOCK_MARKET", contractMarket);
                intent.putExtra("STOCK_CODE", contractCode);
                intent.putExtra("STOCK_NAME", contractName);
                startActivity(intent);
            }
        }
    }

    /**
     * Looks up the result for the given type. When it is both successful and valid, the board is
     * shown and the release-time text is filled with the industry name and the finance date
     * through the report_info format. Otherwise the empty view is shown and the text is cleared.
     */
    private void refreshBoard(FinancialIndexType type) {
        QuoteFinancialIndexResult result = financialIndexMap.get(type);
        if (result.isSuccess() && result.isValid()) {
            financialIndexBoard.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            dataBinding.setReleaseTime(getString(R.string.report_info, result.info.industryName, result.info.financeDate));
            adapter.refreshData(result);
        } else {
            financialIndexBoard.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            dataBinding.setReleaseTime("");
        }
    }

    @Override
    public void showLoading(MessageType type, LoadType loadType) {

    }

    @Override
    public void showEmpty(MessageType type, LoadType loadType) {
    }

    @Override
    public void showError(MessageType type, LoadType loadType) {
    }

    @Override
    public void showData(MessageType type, LoadType loadType, FinanceV2Bean model) {
        // The model is bound before the null check, so a null model still reaches the layout.
        dataBinding.setLastAssert(model);
        if (model == null || model.cashFlow == null) return;
        String endDateRep = model.cashFlow.endDateRep;
        String reportName = QuoteInfoApi.ReportType.getDesc(model.cashFlow.reportType);
        // The label is the first four characters of endDateRep followed by the report type's
        // description. A shorter string leaves the previous label unchanged.
        if (endDateRep.length() >= 4) {
            dataBinding.setReportTime(endDateRep.substring(0, 4) + reportName);
        }
    }

    @Override
    public void showDatas(MessageType type, LoadType loadType, List<FinanceV2Bean> datas) {

    }

    @Override
    public void loadPullToRefresh() {
        if (presenter != null) {
            presenter.loadNormal();
        }
        if (indexPresenter != null) {
            indexPresenter.loadPullToRefresh();
        }
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_finance_report;
    }
}
