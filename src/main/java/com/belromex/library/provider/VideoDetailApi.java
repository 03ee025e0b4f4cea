/*
 * Declares one Retrofit GET that fetches a course's catalog detail, substituting the given id into
 * the {id} path segment.
 */
package com.belromex.library.provider;

import com.nortevio.data.CommonResult;
import com.nortevio.data.VideoSelectionCourse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface VideoDetailApi {
    //目录详情
    @GET("android/api/v1.0/ie-api/user/course/{id}/detail")
    Observable<CommonResult<VideoSelectionCourse>> requestVideoSelections(@Path("id") String id);
}
