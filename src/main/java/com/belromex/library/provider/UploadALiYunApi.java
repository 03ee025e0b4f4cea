/*
 * A multipart upload of one file part and a serverId text part; the file part carries its own name
 * and headers, so @Part names it not.
 */
package com.belromex.library.provider;

import com.nortevio.data.CommonResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;

public interface UploadALiYunApi {
    /**
     * Uploads one file; data is the stored file's URL.
     */
    @Multipart
    @POST("file/upload")
    Observable<CommonResult<String>> uploadFileFolder(@Part MultipartBody.Part file, @Part("serverId") RequestBody serverId);
}
