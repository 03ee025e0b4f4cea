/*
 * A search that emits once: the Single yields one wrapped result list or an error, and each
 * subscription sends a new POST.
 */
package com.belromex.library.provider;

import com.nortevio.data.SearchRequest;
import com.nortevio.data.trade.SearchResult;
import com.nortevio.data.trade.SearchWrapResult;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchApi {
    /**
     * 搜索股票或板块：markettype, marketcode ("sh,sz", "AHZSECTOR"), key and count pick the matches.
     */
    @POST("search/product")
    Single<SearchWrapResult<ArrayList<SearchResult>>> searchProduct(@Body SearchRequest request);
}
