/*
 * Shows a contract's dividend distribution list on a refreshable page. The list arrives pre-filled
 * in the arguments, and a custom toolbar carries the title, contract name and code. Scrolling to
 * the very bottom asks the refresh base class for more data, throttled so quick repeats are
 * dropped. stepAllViews must run the superclass setup and build the toolbar before parseArgument
 * fills those views and assigns the inherited adapter and message type.
 */
package com.dx168.efsmobile.stock.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.nortevio.base.base.AbsRefreshFrag;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.utils.AvoidTooFastUtil;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.data.gp.QuoteF10Fhsp;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.adapter.QuoteInfoRecyclerAdp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class QuoteF10DividendDistributionFrag extends AbsRefreshFrag<QuoteF10Fhsp> {

    private NestedScrollView nestedScrollView;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvContractName;
    private AppCompatTextView tvContractCode;

    @Override
    protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        // The superclass setup runs first; then initToolbar creates the title and contract views
        // that parseArgument writes to.
        super.stepAllViews(rootView, savedInstanceState);
        initToolbar();

        nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nestedScrollView);
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_f10_dividend_distribution;
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        String contractMarket = bundle.getString("CONTRACT_MARKET");
        String contractCode = bundle.getString("CONTRACT_CODE");
        String contractName = bundle.getString("CONTRACT_NAME");
        ArrayList itemList = bundle.getParcelableArrayList("CONTRACT_LIST");
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = v.getChildAt(0);
                // Fires only at the exact bottom, when scrollY equals the content height minus the
                // viewport height; for example, 3000 minus 1800 means it fires at 1200.
                if (scrollY == (contentView.getMeasuredHeight() - v.getMeasuredHeight())) {
                    //判断防抖
                    if (AvoidTooFastUtil.isTooFast()) {
                        return;
                    }
                    onLoadMore();
                    // stop the non-touch (fling) scroll once the bottom is reached
                    v.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
                }
            }
        });

        DataHelper.setText(tvTitle, bundle.getString("VC_NAME"));
        DataHelper.setText(tvContractName, contractName);
        // Prefixes the upper-cased market to the code, so "sh" and "600000" give "SH600000". An
        // empty market leaves only the code.
        DataHelper.setText(tvContractCode, (TextUtils.isEmpty(contractMarket) ? "" : contractMarket.toUpperCase()) + contractCode);

        // These are the inherited messageType and mAdapter fields; the adapter gets the items from
        // the arguments at once.
        messageType = MessageType.TYPE_F10_DIVIDEND_DISTRIBUTION;
        mAdapter = new QuoteInfoRecyclerAdp(mContext, messageType);
        mAdapter.setItems(itemList, true);
        // Switches the progress widget to content right away, since the first page is already in
        // hand.
        if (progressWidget != null) {
            progressWidget.showContent();
        }
    }

    private void initToolbar() {
        View toolbarView = LayoutInflater.from(mContext).inflate(R.layout.toolbar_quote_f10, null);
        tvTitle = toolbarView.findViewById(R.id.tv_title);
        tvContractName = toolbarView.findViewById(R.id.tv_contract_name);
        tvContractCode = toolbarView.findViewById(R.id.tv_contract_code);
        ViewUtils.setOnClickListener(toolbarView.findViewById(R.id.iv_back), v -> {
            finishActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setToolbarCustomView(toolbarView);
    }
}
