/*
 * Shows a tabbed board of financial index results for one contract. The arguments carry a map from
 * FinancialIndexType to QuoteFinancialIndexResult, a contract name and an initial tab position.
 * One tab is built per enum constant. Selecting or reselecting a tab looks its type up in that
 * map, then either feeds the result to the adapter or swaps in the empty view. The views must
 * already be bound by stepAllViews when parseArgument runs, because parseArgument attaches the
 * adapter and schedules the first tab selection.
 */
package com.dx168.efsmobile.stock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.base.widget.FontTextView;
import com.nortevio.data.QuoteFinancialIndexResult;
import com.nortevio.data.e.FinancialIndexType;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.finance.adapter.FinancialIndexAdapter;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Map;

public class FinancialIndexFragment extends AbsFrag {
    private TabLayout indexTypeTab;
    private RecyclerView financialIndexBoard;
    private LinearLayout emptyView;
    /**
     * Supplied once through the arguments and read on every tab change; a type with no entry shows
     * the empty view.
     */
    private Map<FinancialIndexType, QuoteFinancialIndexResult> financialIndexMap;
    private FinancialIndexAdapter mAdapter;
    private String contractName;

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_financial_index;
    }

    @Override
    protected void stepAllViews(View view, Bundle savedInstanceState) {
        financialIndexBoard = (RecyclerView) view.findViewById(R.id.financial_index_board);
        indexTypeTab = (TabLayout) view.findViewById(R.id.index_type_tab);
        emptyView = (LinearLayout) view.findViewById(R.id.financial_index_empty);
        initTab();
    }

    private void initTab() {
        // Tabs are added with setSelected false so none is selected while the tabs are being
        // built; the first selection comes from the delayed call in parseArgument.
        for (FinancialIndexType type : FinancialIndexType.values()){
            TabLayout.Tab tab = indexTypeTab.newTab();
            View tabView = LayoutInflater.from(activity).inflate(R.layout.tab_view_index_type, null);
            TextView label = (TextView) tabView.findViewById(R.id.label);
            label.setText(type.name);
            tab.setCustomView(tabView);
            // The tag holds the enum constant, so the listener maps a tab back to its index type
            // without depending on its position.
            tab.setTag(type);
            indexTypeTab.addTab(tab , false);
        }
        indexTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FinancialIndexType indexType = (FinancialIndexType) tab.getTag();
                refreshBoard(indexType);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                FinancialIndexType indexType = (FinancialIndexType) tab.getTag();
                refreshBoard(indexType);
            }
        });
    }

    private void refreshBoard(FinancialIndexType indexType) {
        QuoteFinancialIndexResult result = financialIndexMap.get(indexType);
        // A result counts only when it is present, successful and valid. Any other case hides the
        // list and shows the empty layout, and the adapter is not refreshed.
        if (result != null && result.isSuccess() && result.isValid()){
            financialIndexBoard.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            mAdapter.refreshData(result);
        }else {
            financialIndexBoard.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void parseArgument(Bundle arguments) {
        contractName = arguments.getString("CONTRACT_NAME");
        financialIndexMap = (Map<FinancialIndexType, QuoteFinancialIndexResult>) arguments.getSerializable("CONTRACT_LIST");
        int selectedPosition = arguments.getInt("SelectedPosition",0);
        initToolbar();
        mAdapter = new FinancialIndexAdapter(activity, MessageType.TYPE_FINANCIAL_INDEX);
        financialIndexBoard.setAdapter(mAdapter);
        // Selection is posted with a 100 ms delay instead of being made inline. It fires
        // onTabSelected, or onTabReselected if that tab is already selected, which renders the
        // board for the requested position; the position is 0 when the argument is absent.
        indexTypeTab.postDelayed(new Runnable() {
            @Override
            public void run() {
                indexTypeTab.getTabAt(selectedPosition).select();
            }
        },100);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initToolbar() {
        View toolbar = LayoutInflater.from(getActivity()).inflate(R.layout.toolbar_financial_index, null);
        FontTextView tvTitle = (FontTextView) toolbar.findViewById(R.id.tv_title);
        // The title joins the contract name and a localized suffix with a hyphen.
        tvTitle.setText(contractName+"-"+getString(R.string.financial_index_comparision));
        ViewUtils.setOnClickListener(toolbar.findViewById(R.id.iv_back), v -> {
            finishActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setToolbarCustomView(toolbar);
    }

}
