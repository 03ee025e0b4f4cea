/*
 * Streams a file from an absolute URL; @Url replaces the base URL for the request.
 */
package com.belromex.library.provider;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @Streaming //大文件下载
    @GET
    Observable<ResponseBody> download(@Url String url);
}
