package com.belromex.library.provider;

import com.nortevio.data.warning.HistoryWarning;
import com.nortevio.data.warning.QueryWarningResult;
import com.nortevio.data.warning.WarningResult;
import com.nortevio.data.warning.WarningSettings;
import com.nortevio.data.warning.WarninigParam;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Price and notice warnings of one user (userId, serverId in every body).
 */
public interface WarningApi {
    /**
     * 查询单只股票的预警设置
     */
    @POST("warning/query")
    Observable<WarningResult<WarningSettings>> queryWarning(@Body WarninigParam.QueryWarning param);

    /**
     * 保存单只股票的预警设置
     */
    @POST("warning/set")
    Observable<WarningResult> setWarning(@Body WarninigParam.SetWarning param);

    /**
     * 我的预警列表 (in datas)
     */
    @POST("warning/all")
    Observable<WarningResult<QueryWarningResult>> queryAllWarnings(@Body WarninigParam.AllWarning param);

    /**
     * 删除单只股票的全部预警
     */
    @POST("warning/delete")
    Observable<WarningResult> deleteWarning(@Body WarninigParam.DeleteWarning param);

    /**
     * 历史预警，by page and page_size
     */
    @POST("warning/history")
    Observable<WarningResult<HistoryWarning>> queryHistoryWarning(@Body WarninigParam.QueryHistoryWarning param);
}
