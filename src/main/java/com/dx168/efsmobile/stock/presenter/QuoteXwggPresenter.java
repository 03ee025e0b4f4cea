/*
 * Loads paged news or announcements for one stock. TYPE_ANNOUNCEMENT selects API category 2, and
 * any other type selects 1. pageNo is zero-based; normal loads and refreshes reset it, and each
 * delivered response advances it. Only loadMore(String) pages forward, because loadMore(long) does
 * nothing. While one request is running, new loads are dropped, and onDestroy disposes the request
 * and clears view.
 */
package com.dx168.efsmobile.stock.presenter;

import androidx.collection.ArrayMap;

import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IPresenter;
import com.nortevio.base.interfaces.IView;
import com.nortevio.data.GsonUtil;
import com.nortevio.data.NewsCustomBean;
import com.nortevio.data.javabean.Parameter;
import com.dx168.efsmobile.utils.Server;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 行情：新闻/公告
 */
public class QuoteXwggPresenter implements IPresenter {

    private IView<NewsCustomBean> view;
    private final MessageType type;
    private Disposable disposable;
    private final Parameter.QuoteNewsRequestBody requestBody;
    /**
     * The next page index to request, starting at 0.
     */
    private int pageNo;

    public QuoteXwggPresenter(final IView<NewsCustomBean> view, final MessageType type, Parameter.QuoteNewsRequestBody requestData) {
        this.view = view;
        this.type = type;
        this.requestBody = requestData;
        pageNo = 0;
    }

    public void loadData(final LoadType loadType) {
        if (view == null || requestBody == null) {
            return;
        }

        // A refresh issued while a load-more is still running is ignored, not queued.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        if (loadType == LoadType.TYPE_LOAD_NORMAL) {
            view.showLoading(type, loadType);
        }

        // After two load-mores pageNo is 2; a refresh sends page 0 again.
        if (loadType != LoadType.TYPE_LOAD_MORE) {
            pageNo = 0;
        }

        // The stock is sent as a JSON array holding one object with "market" and "symbol" keys,
        // serialised with Gson.
        List<Map<String, Object>> codes = new ArrayList<>();
        Map<String, Object> codeMap = new ArrayMap<>();
        codeMap.put("market", requestBody.marketId);
        codeMap.put("symbol", requestBody.stock);
        codes.add(codeMap);
        String codeStr = GsonUtil.getGson().toJson(codes);
        disposable = ApiFactory.getHzInfoApi()
                .stockNews(codeStr, Server.VARIANT.serverId, pageNo, requestBody.limit, type == MessageType.TYPE_ANNOUNCEMENT ? 2 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResult -> {
                    if (view == null) {
                        return;
                    }
                    // pageNo is incremented before isSuccess is checked, so it moves on for data,
                    // empty and unsuccessful responses alike. Only a thrown error leaves it where
                    // it was.
                    pageNo = pageNo + 1;
                    if (commonResult.isSuccess()) {
                        if (commonResult.data == null || commonResult.data.isEmpty()) {
                            view.showEmpty(type, loadType);
                        } else {
                            view.showDatas(type, loadType, commonResult.data);
                            // A short page means the end of the list. With a limit of 20 and 7
                            // items returned, the items are shown and then load-more is marked
                            // empty.
                            if (commonResult.data.size() < requestBody.limit) {
                                //没有更多了...
                                view.showEmpty(type, LoadType.TYPE_LOAD_MORE);
                            }
                        }
                    } else {
                        view.showError(type, loadType);
                    }
                }, throwable -> {
                    if (view == null) {
                        return;
                    }
                    view.showError(type, loadType);
                });
    }

    @Override
    public void onCreated() {
        loadNormal();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Disposing drops the pending response, and the null view makes any callback already
        // queued return early.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        view = null;
    }

    @Override
    public void loadPullToRefresh() {
        loadData(LoadType.TYPE_LOAD_REFRESH);
    }

    @Override
    public void loadNormal() {
        loadData(LoadType.TYPE_LOAD_NORMAL);
    }

    @Override
    public void loadMore(long loadMoreLong) {

    }

    @Override
    public void loadMore(String loadMoreTag) {
        loadData(LoadType.TYPE_LOAD_MORE);
    }
}
