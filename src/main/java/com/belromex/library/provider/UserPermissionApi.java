/*
 * Declares the Retrofit calls that list a user's permission details or check a single permission,
 * and holds the constants that callers pass to them or compare against.
 */
package com.belromex.library.provider;

import com.nortevio.data.CommonResult;
import com.nortevio.data.UserPermission;
import com.google.common.collect.Lists;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserPermissionApi {
    String GROUP_HZFW = "HZFW";

    /**
     * These levels are ints, while the category codes below are Strings holding digits, so the two
     * groups cannot be compared directly.
     */
    int PERMISSION_NONE = 0;//没有权限
    int PERMISSION_STANDARD = 1;//标准权限

    String PERMISSION_COURSE = "0";//课程
    String PERMISSION_VIEWPOINT = "1";//观点
    String PERMISSION_LIVE = "2";//直播
    String PERMISSION_INDEX = "3";//指数
    String PERMISSION_OPTIONAL = "4";//自选股

    String FUNC_HJTD = "hjtd";
    String FUNC_AIZG = "aizg";
    String FUNC_SQJZ = "sqjz";
    String FUNC_BDW = "bdw";
    String FUNC_HJBS = "hjbs";
    String FUNC_SLDQK = "sldqk";
    String FUNC_FHTD = "fhtd";
    String FUNC_ATMZF = "atmzf";
    String FUNC_BFJB = "bfjb";
    String FUNC_CMFB = "cmfb";
    String FUNC_DKQS = "dkqs";
    String FUNC_ZSCR = "zscr";
    String FUNC_WLKX = "wlkx";

    /**
     * Unlike the bare keys above, this one carries the GROUP_HZFW prefix joined with a dot.
     */
    @Deprecated
    String FUNC_CGKJ = "HZFW.cgkj";

    /**
     * Interface fields are implicitly public static final, yet Lists.newArrayList returns a
     * mutable ArrayList, so any caller that adds or removes keys changes the list every other
     * caller sees.
     */
    List<String> ALWAYS_HAVE_PERMISSION_INDEX = Lists.newArrayList(FUNC_CMFB, FUNC_DKQS);
    /**
     * Starts empty, and nothing here adds to it.
     */
    List<String> PHONE_LOGIN_HAVE_PERMISSION_INDEX = Lists.newArrayList();

    String PERMISSION_REQUEST_PATH = "android/openApi/v1.0/ie-api/open/user/perm/detail/list";

    /**
     * 获取用户功能权益详细信息列表
     */
    @GET(PERMISSION_REQUEST_PATH)
    Observable<CommonResult<List<UserPermission>>> getUserPermissions(@Query("userId") String userId,
                                                                      @Query("type") String type);
    /**
     * 检查用户是否具有对应权限
     */
    @GET("android/openApi/v1.0/ie-api/open/user/perm/check")
    Observable<CommonResult<Boolean>> checkPermission(@Query("userId") String userId,
                                                      @Query("type") String itemKey,
                                                      @Query("destNo") String destNo);
}
