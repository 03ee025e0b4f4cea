/*
 * Runs three searches for the same text at once: a product search on the sh and sz market codes, a
 * second product search under another market code, and the first article page. Single.zip combines
 * them, and the zip function fills or hides each section of the view, trimming both product lists
 * to five items and the articles to three. It returns whether any section had data, which then
 * chooses between the content view and the empty view. An error from any of the three fails the
 * zip and shows the error view. The zipped request is the one cancelLastRequest disposes on the
 * next call.
 */
package com.dx168.efsmobile.information.search.presenter;

import android.util.Log;

import com.nortevio.data.CommonResult;
import com.nortevio.data.SearchRequest;
import com.nortevio.data.information.InformationCommonBean;
import com.nortevio.data.trade.SearchResult;
import com.nortevio.data.trade.SearchWrapResult;
import com.dx168.efsmobile.information.search.SearchMultipelContract;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SearchMultipelPresenter extends SearchAbstractPresenter<SearchMultipelContract.View> implements SearchMultipelContract.Presenter {

    private String TAG="SearchMultipelPresenter";
    /**
     * Rebuilt on every getData call and only used within that call.
     */
    Single<SearchWrapResult<ArrayList<SearchResult>>> stockSingle;
    Single<SearchWrapResult<ArrayList<SearchResult>>> plateSingle;
    Single<CommonResult<ArrayList<InformationCommonBean>>> multipleSingle;

    public SearchMultipelPresenter(SearchMultipelContract.View view) {
        super(view);
    }

    @Override
    public void getData() {
        cancelLastRequest();
        SearchRequest request = new SearchRequest();
        // Evaluates to "CN"; the same market type is used for both product searches.
        request.markettype = new String[]{"cn".toUpperCase()};
        request.marketcode = "sh,sz";
        request.key = view.getEditText();
        // Ten results are requested but at most five are shown, because getDataSub trims the list.
        request.count = 10;
        stockSingle =  ApiFactory.getSearchApi().searchProduct(request) .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


        SearchRequest plateRequest= new SearchRequest();
        plateRequest.markettype = new String[]{"cn".toUpperCase()};
        plateRequest.key = view.getEditText();
        plateRequest.marketcode = "AHZSECTOR";
        plateRequest.count = 10;
        plateSingle =  ApiFactory.getSearchApi().searchProduct(plateRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // A null cursor asks for the first article page.
        multipleSingle=  ApiFactory.getInfoApi().queryArticlePage(view.getEditText(),null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // emits true when at least one of the three searches returned data
        subscription = Single.zip(stockSingle, plateSingle,multipleSingle, new Function3<SearchWrapResult<ArrayList<SearchResult>>, SearchWrapResult<ArrayList<SearchResult>>, CommonResult<ArrayList<InformationCommonBean>>, Boolean>() {
            @Override
            public Boolean apply(SearchWrapResult<ArrayList<SearchResult>> stockResult, SearchWrapResult<ArrayList<SearchResult>> plateResult, CommonResult<ArrayList<InformationCommonBean>> articleResult) throws Exception {
                // The view is updated inside the zip function; each source already delivers on the
                // main thread, so the zip runs there too, and this log shows which thread it is.
                Log.d(TAG, "apply: "+ Thread.currentThread().getName());
                boolean re=false;
              // Each section is judged on its own: a failed or empty stock result hides only the
              // stock section, and any other filled section still makes the result true.
              if (stockResult.isSuccess()&&stockResult.Data!=null&&!stockResult.Data.isEmpty()){
                  re=true;
                  view.setStockData(getDataSub(stockResult.Data,5));
              }else {
                  view.hideStockView();
              }
              if (plateResult.isSuccess()&&plateResult.Data!=null&&!plateResult.Data.isEmpty()){
                  re=true;
                  view.setPlateData(getDataSub(plateResult.Data,5));
              }else {
                  view.hidePlateView();
              }

                if (articleResult.isSuccess()&&articleResult.data!=null&&articleResult.data!=null&&!articleResult.data.isEmpty()){
                    re=true;
                    view.setArticleData(getDataSub(articleResult.data,3));
                }else {
                    view.hideArticleView();
                }

                return re;

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe((result)->{
                            Log.d(TAG, "result: "+result+Thread.currentThread().getName());
                            // True from the zip function means at least one section was filled.
                            if (result){
                                view.showContent();
                            }else {
                                view.showEmptyView();
                            }
        },(throwable) -> {
                            // One failing search fails the whole zip, so the zip function never
                            // runs and the error view replaces all three sections.
                            Log.d(TAG, ": "+throwable.getMessage()+Thread.currentThread().getName());
                            view.showErrorView();
        });

        // Adds the zipped request to the base class's composite, so onDestroy disposes it.
        subscribe();
    }
    // the first cont items, or the list itself when it is not longer than that
    private <T> ArrayList<T> getDataSub(ArrayList<T> listResult ,int cont){
        // Trimming copies the sublist into a new list so it does not stay a view over the server
        // list. For example, 10 stocks with cont 5 give a new list of the first 5, while 4 stocks
        // return the same list object.
        if (listResult.size()>cont){
            return new ArrayList(listResult.subList(0,cont));
        }
        return listResult;
    }
}
