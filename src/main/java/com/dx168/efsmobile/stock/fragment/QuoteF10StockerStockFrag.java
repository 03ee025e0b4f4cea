/*
 * Shows one stock's restricted-share unlock entry and its two top-ten shareholder lists, all read
 * from a parcelable in the argument bundle. stepAllViews builds a custom toolbar and finds the
 * body views. parseArgument then fills the toolbar header, attaches an adapter to each list, picks
 * one row from Detail for the unlock section and hands TopTen and FloatTen to the two adapters.
 * parseArgument writes to views found in stepAllViews and initToolbar, so it must run after them.
 */
package com.dx168.efsmobile.stock.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.data.gp.QuoteF10StockerStock;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.adapter.QuoteInfoRecyclerAdp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class QuoteF10StockerStockFrag extends AbsFrag {
    /**
     * rvTenStocker shows TopTen and rvTenCircleStocker shows FloatTen. tvTenStockerTime and
     * tvTenCircleStockerTime hold the report date of each list.
     */
    private RecyclerView rvTenStocker;
    private RecyclerView rvTenCircleStocker;
    /**
     * These four views show the date, share count, percentage and share property of the single
     * Detail row chosen in parseArgument.
     */
    private AppCompatTextView tvUnlimitTime;
    private AppCompatTextView tvUnlimitAmount;
    private AppCompatTextView tvUnlimitPercent;
    private AppCompatTextView tvUnlimitType;
    private AppCompatTextView tvTenStockerTime;
    private AppCompatTextView tvTenCircleStockerTime;

    private AppCompatTextView tvTitle;
    private AppCompatTextView tvContractName;
    private AppCompatTextView tvContractCode;

    @Override
    protected void stepAllViews(View view, Bundle savedInstanceState) {
        // initToolbar runs first so that tvTitle, tvContractName and tvContractCode exist before
        // parseArgument writes to them.
        initToolbar();
        tvUnlimitTime = view.findViewById(R.id.tv_unlimit_time);
        tvUnlimitAmount = view.findViewById(R.id.tv_unlimit_amount);
        tvUnlimitPercent = view.findViewById(R.id.tv_unlimit_percent);
        tvUnlimitType = view.findViewById(R.id.tv_unlimit_type);

        tvTenStockerTime = view.findViewById(R.id.tv_ten_stocker_time);
        tvTenCircleStockerTime = view.findViewById(R.id.tv_ten_circle_stocker_time);

        rvTenStocker = view.findViewById(R.id.rv_ten_stocker);
        rvTenCircleStocker = view.findViewById(R.id.rv_ten_circle_stocker);
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        String contractMarket = bundle.getString("CONTRACT_MARKET");
        String contractCode = bundle.getString("CONTRACT_CODE");
        String contractName = bundle.getString("CONTRACT_NAME");
        QuoteF10StockerStock quoteF10StockerStock = bundle.getParcelable("VC_ENTITY");
        DataHelper.setText(tvTitle,bundle.getString("VC_NAME"));
        DataHelper.setText(tvContractName, contractName);
        // The market is upper-cased and placed in front of the code, so market "sh" with code
        // "600000" shows "SH600000". An empty or null market shows only the code.
        DataHelper.setText(tvContractCode,(TextUtils.isEmpty(contractMarket)?"":contractMarket.toUpperCase())+contractCode);

        // Both lists use the same row type but get separate adapter instances, so each one keeps
        // its own items.
        QuoteInfoRecyclerAdp adpTopTenMain = new QuoteInfoRecyclerAdp(mContext, MessageType.TYPE_F10_TEN_STOCKER);
        // With nested scrolling off, the list does not scroll on its own inside the enclosing
        // scrolling page.
        rvTenStocker.setNestedScrollingEnabled(false);
        rvTenStocker.setAdapter(adpTopTenMain);

        QuoteInfoRecyclerAdp adpFloatTenMain = new QuoteInfoRecyclerAdp(mContext, MessageType.TYPE_F10_TEN_STOCKER);
        rvTenCircleStocker.setNestedScrollingEnabled(false);
        rvTenCircleStocker.setAdapter(adpFloatTenMain);

        if(quoteF10StockerStock != null){
            // Rows are split by Sign. A row whose Sign is neither "Y" nor "N", or is null, lands
            // in neither list and can never be shown.
            if(!ArrayUtils.isEmpty(quoteF10StockerStock.Detail)){
                List<QuoteF10StockerStock.Xsjj> signList_Y = new ArrayList<>();
                List<QuoteF10StockerStock.Xsjj> signList_N = new ArrayList<>();
                for(QuoteF10StockerStock.Xsjj data: quoteF10StockerStock.Detail){
                    if("Y".equals(data.Sign)){
                        signList_Y.add(data);
                    }
                    if("N".equals(data.Sign)){
                        signList_N.add(data);
                    }
                }
                // Worked example of the choice below: Signs [Y, Y, N, N] pick index 2 and Signs
                // [Y, Y] pick index 1. With neither sign present nothing is picked, and the unlock
                // views keep whatever text the layout gives them.
                QuoteF10StockerStock.Xsjj quoteShareUnlock = null;
//                f10最新数据，如果有符合条件的，显示Sign=N里面第一行数据，如果没有符合的，取符合条件Sign=Y的最后一行数据
                if(ArrayUtils.isEmpty(signList_N)){
                    if(!ArrayUtils.isEmpty(signList_Y)){
                        quoteShareUnlock = signList_Y.get(signList_Y.size()-1);
                    }
                }else{
                    quoteShareUnlock = signList_N.get(0);
                }
                if(quoteShareUnlock != null){
                    DataHelper.setText(tvUnlimitTime,quoteShareUnlock.FloatDate);
                    DataHelper.setFormatBigNumWithStock(tvUnlimitAmount,quoteShareUnlock.FloatNum);
                    // StagShareRate is parsed and multiplied by 100, so "0.05" is passed as 5.0. A
                    // null or non-numeric value throws, and the catch blanks the percent view
                    // instead.
                    try{
                        DataHelper.setRate(tvUnlimitPercent, Double.parseDouble(quoteShareUnlock.StagShareRate) * 100,0.0,false);
                    }catch (Exception e){
                        DataHelper.setText(tvUnlimitPercent,null);
                    }
                    DataHelper.setText(tvUnlimitType,quoteShareUnlock.ShareProperty);
                }
            }

            // The date in brackets comes from the EndDate of the first TopTen entry only. An empty
            // or null list gives an empty label. The same rule applies to FloatTen below.
            DataHelper.setText(tvTenStockerTime, ArrayUtils.isEmpty(quoteF10StockerStock.TopTen)?"":("("+quoteF10StockerStock.TopTen.get(0).EndDate + ")"),-1);
            adpTopTenMain.setItems(quoteF10StockerStock.TopTen,true);
            DataHelper.setText(tvTenCircleStockerTime, ArrayUtils.isEmpty(quoteF10StockerStock.FloatTen)?"":("("+quoteF10StockerStock.FloatTen.get(0).EndDate + ")"),-1);
            adpFloatTenMain.setItems(quoteF10StockerStock.FloatTen,true);
        }
    }
    /**
     * Inflates the toolbar layout with no parent and keeps its three header text views for
     * parseArgument. It makes the back button finish the host activity and report the click to the
     * analytics SDK, then installs the view through setToolbarCustomView.
     */
    private void initToolbar() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.toolbar_quote_f10,null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContractName = view.findViewById(R.id.tv_contract_name);
        tvContractCode = view.findViewById(R.id.tv_contract_code);

        View btnBack = view.findViewById(R.id.iv_back);
        ViewUtils.setOnClickListener(btnBack, v -> {
            finishActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setToolbarCustomView(view);
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_f10_stocker_stock;
    }
}
