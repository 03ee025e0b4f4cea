/*
 * Shows the news list for one contract. It relies on AbsRefreshFrag for rvMain, mAdapter,
 * presenter and onLoadMore. parseArgument sets the message type, adapter and presenter. Because
 * the list sits inside a NestedScrollView, loading more is triggered by the scroll view's listener
 * rather than by the list itself.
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

public class QuoteNewsFrag extends AbsRefreshFrag<NewsCustomBean> {
    private NestedScrollView nestedScrollView;

    @Override
    protected void stepAllViews(View view, Bundle savedInstanceState) {
        super.stepAllViews(view, savedInstanceState);
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        if (isLandscape())
            return;
        String contractMarket = bundle.getString("CONTRACT_MARKET");
        String contractCode = bundle.getString("CONTRACT_CODE");

        // Without both a market and a code, no adapter or presenter is created and the page stays
        // empty.
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode)) return;

        if (rvMain != null) {
            rvMain.addItemDecoration(new RecyclerViewDivider(activity, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.common_divider_line)));
        }

        messageType = MessageType.TYPE_NEWS;
        mAdapter = new QuoteInfoRecyclerAdp(mContext, messageType);

        // The request gets the upper-cased market and the market joined to the code as given. For
        // "sh" and "600000" that is "SH" and "sh600000".
        presenter = new QuoteXwggPresenter(this, messageType, PostParamBuilder.buildQuoteNewsRequestBody(contractMarket.toUpperCase(), contractMarket + contractCode));
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 滑动到底部，控制load more
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                if (AvoidTooFastUtil.isTooFast())
                    return;
                onLoadMore();
                v.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
            }
        });
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_news;
    }
}
