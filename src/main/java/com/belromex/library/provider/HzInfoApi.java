/*
 * Declares announcement, research report and optional-stock news endpoints, each returning an
 * RxJava 2 Single that emits one wrapped result or an error.
 */
package com.belromex.library.provider;

import com.nortevio.data.AnnounceDetailBean;
import com.nortevio.data.CommonCountResult;
import com.nortevio.data.CommonResult;
import com.nortevio.data.NewsCustomBean;
import com.nortevio.data.NewsInfoBean;
import com.nortevio.data.NewsInfoDetailBean;
import com.nortevio.data.ReportProfit;
import com.nortevio.data.ReportRate;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HzInfoApi {

    /**
     * 查询公告详细信息
     */
    @GET("api/1/stock/optional/notice/detail")
    Single<CommonResult<AnnounceDetailBean>> announceDetail(@Query("newsId") long newsId);

    /**
     * The profit and rating lookups below take the same symbol parameter, and each returns a list.
     */
    @GET("api/1/researchReport/profit/info")
    Single<CommonResult<List<ReportProfit>>> reportProfit(@Query("symbol") String symbol);

    @GET("api/1/researchReport/rating/info")
    Single<CommonResult<List<ReportRate>>> reportRate(@Query("symbol") String symbol);

    /**
     * Pages by pageNo then pageSize, the reverse of the order researchReportOrg uses.
     */
    @GET("api/1/researchReport/symbol/news")
    Single<CommonResult<List<NewsInfoBean>>> reportList(@Query("symbol") String symbol,
                                                        @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Sent form-encoded, so stockCodes travels as one field string; serverId is an int here,
     * though other interfaces send it as a String.
     */
    @FormUrlEncoded
    @POST("api/1/stock/optional/news")
    Single<CommonResult<List<NewsCustomBean>>> stockNews(@Field("stockStr") String stockCodes,
        @Field("serverId") int servicerId,@Field("pageNo") int pageNo,
        @Field("pageSize") int pageSize,@Field("type")int type);

    @GET("api/1/researchReport/news/detail")
    Single<CommonResult<NewsInfoDetailBean>> researchReportDetail(@Query("id")long id);

    /**
     * 研报机构搜索
     */
    @GET("api/1/researchReport/orgName/search")
    Single<CommonCountResult<List<String>>> researchReportSearch(@Query("orgName")String orgName);

    /**
     * Returns CommonCountResult like researchReportSearch and takes pageSize before pageNo.
     */
    @GET("api/1/researchReport/org/news")
    Single<CommonCountResult<List<NewsInfoBean>>> researchReportOrg(@Query("pageSize") int pageSize,
                                                        @Query("pageNo") int pageNo, @Query("orgId") String orgId);


}
