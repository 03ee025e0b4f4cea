/*
 * Loads three risk datasets for one stock code together, combines them and flattens the result
 * into one list of display rows. The list holds a header with ratios and items, then for each risk
 * detail a root row whenever the root category changes, followed by a branch row with one leaf. A
 * statement row comes last. Only one request is live at a time: getData cancels the previous one
 * and onDestroy cancels the current one. Pull-to-refresh shows the loading state first; a normal
 * load does not.
 */
package com.dx168.efsmobile.quote.presenter;

import com.nortevio.base.interfaces.IPresenter;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.data.StockRiskWrapper;
import com.nortevio.data.quote.RiskData;
import com.nortevio.data.quote.RiskDetail;
import com.belromex.library.provider.AiStockApi;
import com.belromex.library.provider.ApiFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RiskTreePresenter implements IPresenter {

    public interface IView{
        void onLoadDataSuccess(List<RiskData> riskDataList);

        void onLoadDataError();

        void showLoading();
    }

    private final IView mView;
    private Subscription subscribe;
    private final String mCode;


    @Override
    public void onCreated() {

    }

    @Override
    public void onDestroy() {
        if(subscribe != null && !subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
        }
    }

    @Override
    public void loadPullToRefresh() {
        if(mView != null){
            mView.showLoading();
        }
        getData();
    }

    @Override
    public void loadNormal() {
        getData();
    }

    @Override
    public void loadMore(String topicId) {

    }

    @Override
    public void loadMore(long timeEnd) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    public RiskTreePresenter(IView view, String code) {
        mView = view;
        mCode = code;
    }

    public void getData(){
        AiStockApi aiStockApi = ApiFactory.getAiStockApi();
        // Cancelling the earlier request keeps an older response from arriving after a newer one
        // and replacing it.
        if(subscribe != null && !subscribe.isUnsubscribed()){
            subscribe.unsubscribe();
        }
        // zip waits for all three calls, and an error from any of them sends the whole load to
        // onLoadDataError.
        subscribe = Observable.zip(aiStockApi.getStockRiskRatios(mCode),
                aiStockApi.getStockRiskItems(mCode),
                aiStockApi.queryRiskDetail(mCode),
                (stockRiskRatioCommonResult, stockRiskItemCommonResult, riskDetailListResult) -> {
                    StockRiskWrapper riskWrapper = new StockRiskWrapper();
                    // If any one result is unsuccessful, none of the three fields is filled. The
                    // rows are then built from the empty wrapper and still reach the view through
                    // onLoadDataSuccess.
                    if(stockRiskRatioCommonResult.isSuccess() && stockRiskItemCommonResult.isSuccess() && riskDetailListResult.isSuccess()) {
                        riskWrapper.stockRiskRatios = (ArrayList) stockRiskRatioCommonResult.data;
                        riskWrapper.stockRiskItems = (ArrayList) stockRiskItemCommonResult.data;
                        riskWrapper.RiskDetailList = riskDetailListResult.data;
                    }
                    return produceRiskDataList(riskWrapper);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mView::onLoadDataSuccess, throwable -> mView.onLoadDataError());
    }


    /**
     * Builds the rows in display order. The header and statement rows are added even when there
     * are no details.
     */
    private List<RiskData> produceRiskDataList(StockRiskWrapper riskWrapper) {
        List<RiskData> riskList = new ArrayList<>();

        //添加风格雷达
        RiskData.RiskHeader header = new RiskData.RiskHeader();
        header.stockRiskRatios = riskWrapper.stockRiskRatios;
        header.stockRiskItems = riskWrapper.stockRiskItems;
        riskList.add(header);

        //构建风格体检列表
        if (!ArrayUtils.isEmpty(riskWrapper.RiskDetailList)) {
            // A root row is added only when the root id differs from the last kept detail's.
            // Details of one root must therefore be adjacent; for example, root ids 1, 1, 2, 1
            // yield roots 1, 2 and then 1 again.
            int lastRootTypeId = -1;
            for (RiskDetail item : riskWrapper.RiskDetailList) {
                RiskData.RiskType riskType = RiskData.RiskType.getRiskType(item.riskType);
                // Details whose risk type RiskType does not recognise are dropped without a row
                // and leave lastRootTypeId unchanged.
                if(riskType == null){
                    continue;
                }
                if (lastRootTypeId != riskType.getRootId()) {
                    RiskData.RiskRoot root = new RiskData.RiskRoot();
                    // The root row takes its id from the classify field of the first detail that
                    // opens it.
                    root.itemId = item.classify;
                    root.name = riskType.getRootName();
                    riskList.add(root);
                    lastRootTypeId = riskType.getRootId();
                }

                RiskData.RiskBranch branch = new RiskData.RiskBranch();
                branch.name = riskType.getBranchName();
                branch.riskLevel = RiskData.RiskLevel.getRiskLevel(item.isHigh);
                branch.description = item.speaking;
                branch.itemId = item.riskType;
                // Branches start expanded unless their risk level is FREE.
                branch.isUnfolded = branch.riskLevel != RiskData.RiskLevel.FREE;

                RiskData.RiskLeaf leaf = new RiskData.RiskLeaf();
                leaf.content = item.speakingOpen;
                List<RiskData.RiskLeaf> leaves = new ArrayList<>();
                leaves.add(leaf);
                branch.riskLeaves = leaves;
                riskList.add(branch);
            }
        }
        //构建大模型说明
        RiskData.RiskStatement statement = new RiskData.RiskStatement();
        riskList.add(statement);
        return riskList;
    }
}
