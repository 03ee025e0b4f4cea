/*
 * Shows a read-only list of company executive entries passed in the arguments, in a recycler view
 * with a custom toolbar whose back button closes the activity.
 */
package com.dx168.efsmobile.stock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.utils.ViewUtils;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.adapter.QuoteInfoRecyclerAdp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class QuoteF10CompanyExecutiveFrag extends AbsFrag {

    private RecyclerView companyExecutives;

    @Override
    protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        initToolbar();
        companyExecutives = (RecyclerView) rootView.findViewById(R.id.rv_company_executives);
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_quote_f10_company_executive;
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        // Needs companyExecutives already bound in stepAllViews. The raw list from CONTRACT_LIST
        // is handed straight to an adapter typed for executives.
        ArrayList itemList = bundle.getParcelableArrayList("CONTRACT_LIST");
        QuoteInfoRecyclerAdp adp = new QuoteInfoRecyclerAdp(activity, MessageType.TYPE_F10_COMPANY_EXECUTIVE);
        companyExecutives.setAdapter(adp);
        adp.setItems(itemList, true);
    }

    /**
     * The back button finishes the host activity and then reports the click to analytics.
     */
    private void initToolbar() {
        View toolbarView = LayoutInflater.from(mContext).inflate(R.layout.toolbar_f10_company_executive, null);
        ViewUtils.setOnClickListener(toolbarView.findViewById(R.id.iv_back), v -> {
            finishActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setToolbarCustomView(toolbarView);
    }
}
