/*
 * Loads one financial-index ranking for each FinancialIndexType value of a contract and delivers
 * them all together. Requests for all types run eagerly, but results keep the enum order; each
 * failure becomes an empty result, and zipWith pairs every result with its type by position. For
 * each successful, valid result, the contract's 1-based rank (info.range) is found or corrected,
 * PE lists are re-sorted, and a reference magnitude is stored. buffer gathers the results into one
 * list, which is shown on the main thread if any entry is valid; otherwise the empty state is
 * shown.
 */
package com.dx168.efsmobile.stock.presenter;

import android.text.TextUtils;

import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IPresenter;
import com.nortevio.base.interfaces.IView;
import com.nortevio.data.QuoteFinancialIndexResult;
import com.nortevio.data.e.FinancialIndexType;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * description: 业绩总览
 */
public class FinancialIndexPresenter implements IPresenter {
    private IView<QuoteFinancialIndexResult> view;
    private Disposable indexDisposable;
    private String contractMarket;
    private String contractCode;

    public FinancialIndexPresenter(IView<QuoteFinancialIndexResult> view, String contractMarket, String contractCode) {
        this.view = view;
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
    }

    @Override
    public void onCreated() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Disposing cancels outstanding requests, and clearing the view drops a delivery that is
        // already queued.
        if (indexDisposable != null && !indexDisposable.isDisposed()) {
            indexDisposable.dispose();
            indexDisposable = null;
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
    public void loadMore(long l) {

    }

    @Override
    public void loadMore(String tag) {

    }

    private void loadData(final LoadType loadType) {
        // The same list drives the requests, the positional zip and the buffer size, so all three
        // stay in step.
        final List<FinancialIndexType> indexTypes = Arrays.asList(FinancialIndexType.values());
        indexDisposable = Observable.fromIterable(indexTypes)
                .concatMapEagerDelayError(new Function<FinancialIndexType, ObservableSource<QuoteFinancialIndexResult>>() {
                    @Override
                    public ObservableSource<QuoteFinancialIndexResult> apply(final FinancialIndexType indexType) throws Exception {
                        return ApiFactory.getQuoteInfoApi()
                                .queryFinancialIndex(PostParamBuilder.buildFinanceIndexRequestBody(contractMarket, contractCode, indexType.indexType, indexType.sortType))
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends QuoteFinancialIndexResult>>() {
                                    @Override
                                    public ObservableSource<? extends QuoteFinancialIndexResult> apply(Throwable throwable) throws Exception {
                                        // A failed request becomes an empty result instead of an
                                        // error, so every type still yields one item and the
                                        // buffer reaches its full size.
                                        QuoteFinancialIndexResult errorResult = new QuoteFinancialIndexResult();
                                        return Observable
                                                .just(errorResult);
                                    }
                                });
                    }
                }, true)
                .zipWith(indexTypes, new BiFunction<QuoteFinancialIndexResult, FinancialIndexType, QuoteFinancialIndexResult>() {
                    @Override
                    public QuoteFinancialIndexResult apply(QuoteFinancialIndexResult result, FinancialIndexType indexType) throws Exception {
                        //记录指标类型
                        result.indexType = indexType;

                        //计算基准值
                        if (result.isSuccess() && result.isValid()) {
                            List<QuoteFinancialIndexResult.IndexData> indexList = result.getIndexDataList();

                            //对全市场的数据和自己所在板块的数据做对比
                            double positiveMax = Math.abs(indexList.get(0).getValue());
                            double negativeMax = Math.abs(indexList.get(indexList.size() - 1).getValue());
                            double baseValue = Math.max(Math.abs(positiveMax), Math.abs(negativeMax));

                            //全市场的range区间可能给不
                            if (result.info.range < 1 || result.info.range > indexList.size()) {
                                int range = 1;
                                for (QuoteFinancialIndexResult.IndexData indexData : indexList) {
                                    if (TextUtils.equals(indexData.marketId, contractMarket) &&
                                            TextUtils.equals(indexData.stockId, contractCode)) {
                                        result.info.range = range;
                                        break;
                                    }
                                    range++;
                                }
                            } else {
                                //注意是用全市场计算的range去定位板块里排位
                                String stockId = result.getIndexDataList().get(result.info.range - 1).stockId;
                                String marketId = result.getIndexDataList().get(result.info.range - 1).marketId;
                                // When entry range-1 is a different stock, the scan runs again.
                                // For example, range 3 pointing elsewhere, with the contract at
                                // index 5, becomes 6. A match leaves range as given.
                                if (!TextUtils.equals(contractCode, stockId) || !TextUtils.equals(contractMarket, marketId)) {
                                    //当前品种和range所对应的品种不一致，需要重新定位一次
                                    int range = 1;
                                    for (QuoteFinancialIndexResult.IndexData indexData : indexList) {
                                        if (TextUtils.equals(indexData.marketId, contractMarket) &&
                                                TextUtils.equals(indexData.stockId, contractCode)) {
                                            result.info.range = range;
                                            break;
                                        }
                                        range++;
                                    }
                                }

                            }
                            //pe对指标做下特殊处理, 分组对比
                            if (indexType == FinancialIndexType.PE) {
                                // The contract's entry is remembered before sorting so its rank
                                // can be found again afterwards; baseValue was already taken from
                                // the unsorted ends.
                                QuoteFinancialIndexResult.IndexData currentIndexData = result.info.range > 0 && result.info.range <= indexList.size() ? indexList.get(result.info.range - 1) : null;
                                // Non-negative values come first in ascending order, then
                                // negatives in ascending order. Example: -5, 10, 3, -1 becomes 3,
                                // 10, -5, -1, and a contract at -5 moves from rank 1 to rank 3.
                                Collections.sort(indexList, new Comparator<QuoteFinancialIndexResult.IndexData>() {
                                    @Override
                                    public int compare(QuoteFinancialIndexResult.IndexData indexData1, QuoteFinancialIndexResult.IndexData indexData2) {
                                        if ((indexData1.getValue() < 0 && indexData2.getValue() >= 0)
                                                || (indexData1.getValue() >= 0 && indexData2.getValue() < 0)) {
                                            return Double.compare(indexData2.getValue(), indexData1.getValue());
                                        } else {
                                            return Double.compare(indexData1.getValue(), indexData2.getValue());
                                        }
                                    }
                                });
                                if (currentIndexData != null) {
                                    // indexOf finds the remembered entry's new position, and
                                    // adding one keeps range 1-based.
                                    result.info.range = indexList.indexOf(currentIndexData) + 1;
                                }
                            }

                            //真实基准值为如下公式 :  AVG 、 bashValue 和 range 对应 的指标值 本身的绝对值 三个值里面的最大值
                            double baseReference = Math.max(Math.abs(result.getAverage()), baseValue);
                            if (result.info.range > 0 && result.info.range <= indexList.size()) {
                                baseReference = Math.max(Math.abs(indexList.get(result.info.range - 1).getValue()), baseReference);
                            }
                            result.reference = baseReference;
                        }

                        return result;
                    }
                })
                .buffer(indexTypes.size())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<QuoteFinancialIndexResult>>() {
                    @Override
                    public void accept(List<QuoteFinancialIndexResult> results) throws Exception {
                        if (view == null) return;
                        // One valid result is enough to show the whole list, invalid entries
                        // included; the empty state appears only when none is valid.
                        boolean hasValidData = false;
                        for (QuoteFinancialIndexResult result : results) {
                            if (result.isSuccess() && result.isValid()) {
                                hasValidData = true;
                                break;
                            }
                        }
                        if (hasValidData) {
                            view.showDatas(MessageType.TYPE_FINANCIAL_INDEX, loadType, results);
                        } else {
                            view.showEmpty(MessageType.TYPE_FINANCIAL_INDEX, loadType);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached only by errors that bypass the per-request fallback, such as an
                        // exception thrown while computing rank or reference.
                        view.showError(MessageType.TYPE_FINANCIAL_INDEX, loadType);
                    }
                });
    }

}
