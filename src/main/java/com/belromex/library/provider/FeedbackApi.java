package com.belromex.library.provider;

import com.nortevio.data.CommonResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface FeedbackApi {
    /**
     * 意见反馈: the text fields (contact, content, serverId, userId) and an optional image; a null
     * image part is left out.
     */
    @Multipart
    @POST("feedback/submit")
    Observable<CommonResult> feedback(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part image);
}
