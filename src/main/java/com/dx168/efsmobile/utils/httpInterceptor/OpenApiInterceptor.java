/*
 * Signs every request whose URL contains the openApi path. Query and body parameters are collected
 * into a map sorted by key. One millisecond timestamp is added both to the outgoing request and to
 * that map. The JSON of the map, followed by a fixed secret string, is hashed with MD5 and sent in
 * a sign header. Where the timestamp goes depends on the request type detected first: the URL for
 * GET and DELETE, a new JSON body, or a rebuilt form body.
 */
package com.dx168.efsmobile.utils.httpInterceptor;

import android.net.Uri;
import android.text.TextUtils;

import com.nortevio.data.GsonUtil;
import com.nortevio.tools.EncryptUtil;
import com.dx168.efsmobile.webview.UrlUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class OpenApiInterceptor implements Interceptor {
    private static final String TAG = OpenApiInterceptor.class.getSimpleName();

    /**
     * These labels are only switch keys; an empty type means the request was not recognised, and
     * then no timestamp is added to the request itself.
     */
    private static final String REQ_GET = "GET";
    private static final String REQ_POST_RAW_JSON = "POST_RAW_JSON";
    private static final String REQ_POST_FORM = "POST_FORM_URLENCODED";

    private static final String PATH_FILTER = "/openApi/"; // API path

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        String url = original.url().toString();
        // 过滤不符合条件的 URL
        if (!url.contains(PATH_FILTER)) {
            return chain.proceed(chain.request());
        }

        StringBuilder sbLog = new StringBuilder();
        sbLog.append("\n  \n  \n  \n"); // 换行
        sbLog.append("\n======= Start =======");
        sbLog.append("\nUrl: ").append(url);

        // 0. 根据 请求的 method/body 判断其类型用于后续的区别处理
        String method = original.method(); // 请求的方法名
        sbLog.append("\nMethod: ").append(method);
        String requestType = "";
        // DELETE is handled like GET, so its timestamp goes into the URL; a body that is neither a
        // FormBody nor application/json keeps the empty type.
        if (method.equalsIgnoreCase("GET") || method.equalsIgnoreCase("DELETE")) {
            requestType = REQ_GET;

        } else if (original.body() != null) {
            if (original.body() instanceof FormBody) {
                requestType = REQ_POST_FORM;

            } else if (original.body().contentType() != null) {
                MediaType mediaType = original.body().contentType();
                if (mediaType.type().equalsIgnoreCase("application")
                        && mediaType.subtype().equalsIgnoreCase("json")) {
                    requestType = REQ_POST_RAW_JSON;
                }
            }
        }

        // 1. 把 Url和body 的参数加入到 urlParams 中用于 sign 数据, TreeMap 自动对 key 的字典顺序进行升序排序
        TreeMap<String, String> urlMap = new TreeMap<>();
        Uri uri = Uri.parse(url);
        // A repeated query key yields one value in the map, and body parameters with the same name
        // put later overwrite query values.
        for (String key : uri.getQueryParameterNames()) {
            urlMap.put(key, uri.getQueryParameter(key));
            // getQueryParameter 返回的值已经解码
        }

        LinkedTreeMap<String, Object> bodyMap = null;
        RequestBody body = original.body();
        if (body instanceof FormBody) { // 表单的形式,拿到body中的参数
            sbLog.append("\nBody: ").append("x-www-form-urlencoded");
            FormBody formBody = (FormBody) body;
            logFormBody(sbLog, formBody);

            // Null form values are left out of the signature map.
            for (int i = 0; i < formBody.size(); i++) {
                if (formBody.value(i) != null) {
                    urlMap.put(formBody.name(i), formBody.value(i));
                }
            }
        } else { // JSON 的形式,拿到body中的参数
            // Every non-form body goes through here, including the null body of a GET; an empty or
            // missing body gives an empty map, so the JSON case below can still add its timestamp.
            String bodyString = bodyToStr(body);
            try {
                if (TextUtils.isEmpty(bodyString)) {
                    bodyMap = new LinkedTreeMap<>();
                } else {
                    sbLog.append("\nBody: ").append(bodyString);

                    // Gson parses JSON numbers into Double; if parsing throws JsonSyntaxException
                    // it is caught below, bodyMap stays null and the body is sent without a
                    // timestamp.
                    bodyMap = GsonUtil.getGson().fromJson(bodyString, LinkedTreeMap.class);
                }

                if (bodyMap != null) {
                    for (Map.Entry<String, Object> stringStringEntry : bodyMap.entrySet()) {
                        // Nested objects, arrays and null values stay in the body but are left out
                        // of the signature.
                        Object valueObj = stringStringEntry.getValue();

                        // 此处不考虑 body 中的复杂数据类型
                        // 把整数值的 Double 替换成 int,保证签名时为整型
                        if (valueObj != null
                                && !(valueObj instanceof LinkedTreeMap)
                                && !(valueObj instanceof List)) {
                            // Example: a body value 2 arrives as 2.0, lies within int range, and 2
                            // == 2.0, so it becomes the Integer 2 and is signed as "2", while 2.5
                            // stays a Double and is signed as "2.5"; setValue writes the Integer
                            // back, so the rebuilt JSON also sends 2.
                            if (valueObj instanceof Double
                                    && (Double) valueObj <= Integer.MAX_VALUE
                                    && (Double) valueObj >= Integer.MIN_VALUE) {
                                int intValueObj = ((Double) valueObj).intValue();
                                if (intValueObj == (Double) valueObj) {
                                    valueObj = intValueObj;
                                    stringStringEntry.setValue(valueObj);
                                }
                            }

                            urlMap.put(stringStringEntry.getKey(), String.valueOf(valueObj));
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        // 2. 根据不同的请求类型做不同的处理,包括加入时间戳和增加head中的 sign
        Request.Builder builder = original.newBuilder();
        // The timestamp is read once and used in both the request and the signature map, so the
        // value sent matches the value signed.
        long timestamp = System.currentTimeMillis();

        switch (requestType) {
            case REQ_GET:
                // GET 请求加时间戳放在url中
                url = UrlUtil.appendQueryParameter(url, "timestamp", String.valueOf(timestamp));
                builder.url(url);

                sbLog.append("\nNew Url: ").append(url);
                break;

            case REQ_POST_RAW_JSON:
                // POST 请求, JSON格式,加时间戳放在newBody中
                if (bodyMap == null) {
                    // A JSON body that failed to parse is sent unchanged, but the sign header is
                    // still added below.
                    break;
                }
                // Gson writes the long as a number in the body, while the signature map holds the
                // same value as a string.
                bodyMap.put("timestamp", timestamp);
                String json = GsonUtil.getGson().toJson(bodyMap);
                RequestBody newBody = RequestBody.create(MediaType.parse("application/json"), json);
                builder.method(original.method(), newBody);

                sbLog.append("\nNew Body: ").append(json);
                break;

            case REQ_POST_FORM:
                // POST 请求, 表单格式,加时间戳放在newBody中
                FormBody.Builder formBuilder = new FormBody.Builder();
                // The cast holds because this type is chosen only for a FormBody.
                FormBody oldFormBody = (FormBody) original.body();
                // 先把老数据赋值过来,加上时间戳
                for (int i = 0; i < oldFormBody.size(); i++) {
                    // name and value return decoded text and the builder encodes it again, so the
                    // original pairs are kept in order and the timestamp is appended last.
                    formBuilder.add(oldFormBody.name(i), oldFormBody.value(i));
                }
                FormBody newFormBody = formBuilder.add("timestamp", String.valueOf(timestamp)).build();
                builder.method(original.method(), newFormBody);

                sbLog.append("\nNew Body: ").append("x-www-form-urlencoded");
                logFormBody(sbLog, newFormBody);
                break;

            default:
                break;
        }

        // 3.加上时间戳再次升序排序
        urlMap.put("timestamp", String.valueOf(timestamp));

        // 4.加上秘钥一起MD5
        StringBuilder sb = new StringBuilder();
        // The timestamp joins the signature for every request type, including the unrecognised
        // one. The TreeMap serialises with keys in ascending order, e.g.
        // {"id":"7","timestamp":"123"}, and the secret is appended straight after the closing
        // brace.
        sb.append(GsonUtil.getGson().toJson(urlMap));
        sb.append("YOUR_OPENAPI_SIGN_SECRET");
        String signOrigin = sb.toString();
        sbLog.append("\nSign Origin: ").append(signOrigin);

        // The hex digest goes out in the sign header through addHeader, which does not remove a
        // sign header already present.
        String sign = EncryptUtil.md5Hex(signOrigin);
        sbLog.append("\nSign Result: ").append(sign);

        // 5.加到header里
        builder.addHeader("sign", sign);

        Request request = builder.build();
        sbLog.append("\n=======  End  =======\n  \n  \n"); // 换行
        return chain.proceed(request);
    }

    /**
     * Writes each pair in its URL-encoded form to the log buffer only; the body is not changed.
     */
    private void logFormBody(StringBuilder sbLog, FormBody formBody) {
        for (int i = 0; i < formBody.size(); i++) {
            sbLog.append("\n    ")
                    .append(formBody.encodedName(i))
                    .append(":")
                    .append(formBody.encodedValue(i));
        }
    }

    /**
     * Serialises the body by writing it into an in-memory buffer and decoding it as UTF-8,
     * whatever charset the content type declares; a null body gives an empty string.
     */
    public static String bodyToStr(final RequestBody request) throws IOException {
        if (request == null) {
            return "";
        }
        final Buffer buffer = new Buffer();
        request.writeTo(buffer);
        return buffer.readUtf8();
    }
}
