/*
 * Shows a stock's announcement list in a refreshable recycler and loads more when the surrounding
 * scroll view reaches its bottom. parseArgument sets the inherited message type, adapter and
 * presenter from the market and code arguments. In landscape, or when either argument is empty, it
 * returns before creating any of them.
 */
package com.dx168.efsmobile.stock.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nortevio.base.base.AbsRefreshFrag;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.utils.AvoidTooFastUtil;
import com.nortevio.data.NewsCustomBean;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.RecyclerViewDivider;
import com.dx168.efsmobile.stock.adapter.QuoteInfoRecyclerAdp;
import com.dx168.efsmobile.stock.presenter.QuoteXwggPresenter;

public class QuoteAnnouncementFrag extends AbsRefreshFrag<NewsCustomBean> {
    private NestedScrollView nestedScrollView;
    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_announcement;
    }

    @Override
    protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        super.stepAllViews(rootView, savedInstanceState);
        nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
    }

    @Override
    protected void parseArgument(Bundle arguments) {
        if (isLandscape()) {
            return;
        }

        String quoteMarket = arguments.getString("CONTRACT_MARKET");
        String quoteCode = arguments.getString("CONTRACT_CODE");
        if (TextUtils.isEmpty(quoteMarket) || TextUtils.isEmpty(quoteCode)){
            return;
        }
        if (rvMain != null) {
            rvMain.addItemDecoration(new RecyclerViewDivider(activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.common_divider_line)));
        }
        messageType = MessageType.TYPE_ANNOUNCEMENT;
        mAdapter = new QuoteInfoRecyclerAdp<>(mContext, messageType);
        // The request body takes the uppercased market and the market joined to the code; for
        // example, market sh and code 600000 give SH and sh600000.
        presenter = new QuoteXwggPresenter(QuoteAnnouncementFrag.this, messageType, PostParamBuilder.buildQuoteNewsRequestBody(quoteMarket.toUpperCase(), quoteMarket+quoteCode));
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = v.getChildAt(0);
                // The bottom is reached when scrollY equals content height minus viewport height;
                // with content 3000 and viewport 1200 that is 1800. AvoidTooFastUtil throttles the
                // loads, and stopping the non-touch scroll halts the fling at the bottom.
                if (scrollY == (contentView.getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (AvoidTooFastUtil.isTooFast()) {
                        return;
                    }
                    onLoadMore();
                    v.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
                }
            }
        });
    }

}
