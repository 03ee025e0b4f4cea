/*
 * Serves HTTP requests from Weex scripts through OkHttp. Both JS entry points meet in the private
 * fetch, which reads url, method, param and header from the param map. A GET puts the params into
 * the query string; a POST sends them as JSON or as a form body. Headers and the token come from
 * the header map or from param's "header" entry. The call then runs asynchronously, and the
 * callback receives the parsed JSON on success or an object with errorCode and errorMsg on
 * failure.
 */
package com.obnoria.weex.module;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obnoria.weex.providers.ApiProvider;
import com.belromex.library.provider.RetrofitFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;

/**
 * weex http default global module
 */
public class RequestModule extends WXModule {

    public static final String TAG = "RequestModule";

    /**
     * type
     */
    public static final String GET = "get";
    public static final String POST = "post";

    /**
     * JSON类型
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 发送请求
     * @param param
     * @param header
     * @param callback
     */
    @JSMethod
    public void fetchParams(Map<String, Object> param, Map<String, String> header, JSCallback callback) {
        // Explicit headers given here take precedence: header is non-null, so param's "header"
        // entry is ignored and the token is always added.
        fetch(param, header, callback);
    }

    /**
     * 发送请求
     * @param param
     * @param callback
     */
    @JSMethod
    public void fetch(Map<String, Object> param, JSCallback callback) {
        // Passing a null header makes fetch fall back to the "header" entry inside param.
        fetch(param, null, callback);
    }

    private void fetch(Map<String, Object> param, Map<String, String> header, JSCallback callback) {

        String url = (String) param.get("url");

        // A missing or empty url is only logged; the method returns without invoking the callback.
        if (TextUtils.isEmpty(url)) {
            Log.e(TAG, "url\u4e3a\u7a7a\uff01");
            return;
        }

        String method = (String) param.get("method");
        // With no method the request defaults to GET; comparison is case-insensitive, so "POST"
        // and "post" both match.
        if (TextUtils.isEmpty(method))
            method = GET;
        Object paramValue = param.get("param");

        Request.Builder requestBuilder = new Request.Builder();
        if (GET.equalsIgnoreCase(method)) {
            // The url string goes through a throwaway Request so OkHttp parses it into an HttpUrl,
            // which buildHttpUrl then extends with query parameters.
            requestBuilder.url(buildHttpUrl(requestBuilder.url(url).build(), paramValue)).get();
        } else if (POST.equalsIgnoreCase(method)) {
            RequestBody requestBody = buildRequestBody(paramValue);
            requestBuilder.url(url).post(requestBody);
        } else {
            // Any method other than get or post is reported to the script as errorCode -1 and no
            // request is sent.
            Log.e(TAG, "unsupported method: " + method);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("errorCode", -1);
            jsonObject.put("errorMsg", "unsupported method: " + method);
            callback.invoke(jsonObject);
            return;
        }

        // The header choice is made after the url and body, so it applies the same way to GET and
        // POST.
        if (header != null) {
            buildHeader(header, requestBuilder);
        } else {
            buildHeaderInParams(param, requestBuilder);
        }
        buildOkHttpClient(requestBuilder.build(), callback);
    }

    /**
     * 添加传入的header，并附带token
     * @param header
     * @param requestBuilder
     */
    private void buildHeader(Map<String, String> header, Request.Builder requestBuilder) {
        // Every header from the map is added first; a "token" entry in the map is then replaced by
        // the header call below, because header overwrites while addHeader appends.
        for (Map.Entry<String, String> headerEntry: header.entrySet())
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        // The token comes from the ApiProvider found at the ARouter path "/yskj/weex/request".
        requestBuilder.header("token", ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").navigation()).dataQuoteToken());
    }

    /**
     * 在params参数中解析header
     * @param param
     * @param requestBuilder
     */
    private void buildHeaderInParams(Map<String, Object> param, Request.Builder requestBuilder) {
        // Any failure while reading the header entry or fetching the token is caught and printed,
        // and the request proceeds without the token.
        try {
            Object headerMap = param.get("header");
            if (headerMap instanceof JSONObject) {
                JSONObject headerJSONObject = (JSONObject) headerMap;
                // The token is added only when the header entry is a JSONObject whose
                // needHttpToken is the string "1"; other entries in that object are not sent as
                // headers.
                if (headerJSONObject.containsKey("needHttpToken") && "1".equals(headerJSONObject.getString("needHttpToken"))) {
                    requestBuilder.header("token", ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").navigation()).dataQuoteToken());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建http请求url get方法，如果其中有需要拼接的参数，则把它拼接上
     * @param request
     * @param paramObject
     * @return
     */
    private HttpUrl buildHttpUrl(Request request, Object paramObject) {
        HttpUrl.Builder httpBuilder = request.url().newBuilder();
        if (paramObject instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) paramObject).entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                String realValue = value.toString();

                // Nested arrays and objects are sent as their JSON text instead of toString
                // output.
                if (value instanceof JSONArray)
                    realValue = ((JSONArray) value).toJSONString();

                if (value instanceof JSONObject)
                    realValue = ((JSONObject) value).toJSONString();

                httpBuilder.addQueryParameter(key, realValue);
            }
        }
        return httpBuilder.build();
    }

    /**
     * 构建请求的RequestBody对象，如果有需要携带参数的，会放在ReqBody中
     *
     * @param paramObject 请求参数
     * @return 请求的RequestBody
     */
    private RequestBody buildRequestBody(Object paramObject) {
        // The body kind depends on the serializerType entry inside the param object itself.
        boolean isFormUrlEncode = isFormUrlEncode(paramObject);
        RequestBody body;
        if (isFormUrlEncode) { //如果是 x-www-form-urlencoded 请求
            FormBody.Builder formBody = new FormBody.Builder();
            // Reaching this branch means isFormUrlEncode saw a JSONObject, so the cast holds;
            // every entry, serializerType included, becomes a form field.
            for (Map.Entry<String, Object> entry : ((JSONObject) paramObject).entrySet()) { //方法参数
                try {
                    Object value = entry.getValue();
                    // String concatenation turns each value into text, so a null value is sent as
                    // "null".
                    formBody.add(entry.getKey(), "" + entry.getValue());//创建键值对
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("okhttp", "serializerTypeException" + e.getMessage());
                }
            }
            body = formBody.build();
        } else {
            // A param that is neither a String nor a JSONObject, or is absent, results in an empty
            // JSON body.
            String postJson = "";
            if (paramObject instanceof String)
                postJson = paramObject.toString();
            else if (paramObject instanceof JSONObject)
                postJson = ((JSONObject)paramObject).toJSONString();
            // The body carries the JSON media type declared above, with UTF-8 charset.
            body = RequestBody.create(JSON, postJson);
        }
        return body;
    }

    /**
     * 是否需要new FormBody
     * @param paramObject
     * @return
     */
    private boolean isFormUrlEncode(Object paramObject) {
        boolean result = false;
        if (paramObject instanceof JSONObject) {
            Object serializerObj = ((JSONObject) paramObject).get("serializerType");
            if (serializerObj instanceof String) {
                String serializer = (String) serializerObj;
                // The check is a substring test, so "1" and also "10" or "21" select form
                // encoding, while "0", empty or a non-string value select JSON.
                if (!TextUtils.isEmpty(serializer) && serializer.contains("1")) {
                    // 参数形式（0=json，1=formurl）
                    result = true;
                }

            }
        }
        return result;
    }

    /**
     * 使用OkHttp请求网络
     * @param request
     * @param callback
     */
    private void buildOkHttpClient(Request request, JSCallback callback) {
        // The shared client from RetrofitFactory runs the call asynchronously; both callbacks fire
        // on an OkHttp worker thread, not the UI thread.
        RetrofitFactory.getOkHttpClient()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e(TAG, "weex request failure: url -> " +
                                call.request().url().toString() +
                                "error -> " + e);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("errorCode", -1);
                        jsonObject.put("errorMsg", e.getMessage());
                        callback.invoke(jsonObject);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        ResponseBody body = response.body();
                        // Only status 200 with a body counts as success; any other status,
                        // including other 2xx codes, is passed to the script as errorCode equal to
                        // the HTTP code.
                        if (response.code() == 200 && body != null) {
                            try {
                                // body.string() reads the whole body and closes it; a body that is
                                // not a JSON object lands in the catch below.
                                JSONObject jsonObject = JSONObject.parseObject(body.string());
                                callback.invoke(jsonObject);
                            } catch (Exception e) {
                                Log.e(TAG, "onResponse: json \u89e3\u6790\u9519\u8bef json:" + body.toString());
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("errorCode", -1);
                                jsonObject.put("errorMsg", "json \u89e3\u6790\u9519\u8bef");
                                callback.invoke(jsonObject);
                            }
                        } else {
                            Log.e(TAG, "onResponse: code:" + response.code() + "msg: " + response.message());
                            if (body != null) {
                                // The unread body is closed on the error path so the connection is
                                // released.
                                body.close();
                            }
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("errorCode", response.code());
                            jsonObject.put("errorMsg", response.message());
                            callback.invoke(jsonObject);
                        }
                    }
                });
    }

    @Override
    public void onActivityDestroy() {
    }

    /**
     * Delegates to the same ApiProvider used for the token, which answers through the callback
     * itself.
     */
    @JSMethod
    public void getCommonParams(JSCallback callback) {
        ((ApiProvider) ARouter.getInstance().build("/yskj/weex/request").navigation()).getCommonParams(callback);
    }
}
