/*
 * Attaches the current quote token to requests bound for either of two quote-service hosts. If the
 * reply reports an invalid token, it logs in again synchronously and retries once with the new
 * token. The hosts are resolved in the constructor into a static array shared by all instances.
 * Tokens are stored and read through QuoteRequestHelper.httpToken, so the retry picks up the value
 * saved by the refresh.
 */
package com.dx168.efsmobile.utils.httpInterceptor;

import android.net.Uri;
import android.util.Log;

import com.nortevio.data.Result;
import com.nortevio.data.quote.QuoteAuthData;
import com.obnoria.quoteqas.api.QuoteRequestHelper;
import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.ServerDomain;
import com.belromex.library.provider.serverConfig.ServerDomainType;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class QuoteTokenInterceptor implements Interceptor {
    private static final String TAG = QuoteTokenInterceptor.class.getSimpleName();

    private final Charset UTF8 = Charset.forName("UTF-8");

    // 行情服务的两个 host
    private static String[] targetHosts = new String[2];

    /**
     * Index 0 holds the host of the VALUED_INFO domain and index 1 the host of QUOTE_INDEX; every
     * new instance overwrites both entries of the shared array.
     */
    public QuoteTokenInterceptor() {
        try {
            String quoteV1Host = ServerDomain.get(ServerDomainType.VALUED_INFO);
            String quoteV2Host = ServerDomain.get(ServerDomainType.QUOTE_INDEX);

            targetHosts[0] = Uri.parse(quoteV1Host).getHost();
            targetHosts[1] = Uri.parse(quoteV2Host).getHost();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String path = chain.request().url().toString();
        // This is a substring test on the whole URL, not an exact host comparison.
        if (!path.contains(targetHosts[0]) && !path.contains(targetHosts[1])) {
            return chain.proceed(chain.request());
        }

        // 添加 token
        Request.Builder builder = chain.request().newBuilder();
        builder.removeHeader("token");
        builder.addHeader("token", QuoteRequestHelper.httpToken);

        Response response = chain.proceed(builder.build());

        if (isTokenInvalid(response)) {
            Log.w(TAG, "intercept: token invalid!");

            // There is at most one retry: if the retried response is also invalid, it is returned
            // as is. The retry is rebuilt from the original request and replaces the token header
            // again.
            if (refreshQuoteToken()) {
                // 发送新的 token 请求数据
                Request request = chain.request().newBuilder()
                        .removeHeader("token")
                        .addHeader("token", QuoteRequestHelper.httpToken)
                        .build();
                Log.d(TAG, "==> send new resquest");

                return chain.proceed(request);
            }
        }
        return response;
    }

    private boolean isTokenInvalid(Response response) {
        try {
            ResponseBody responseBody = response.body();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            // the whole body is buffered first: without a logging interceptor nothing has been read yet
            responseBody.source().request(Long.MAX_VALUE);
            // Reading a clone leaves the source buffer intact, so the caller can still consume the
            // response body afterwards.
            String result = responseBody.source().buffer().clone().readString(charset);

            // A body that is not JSON, or has no integer "Code" field, throws and is caught, which
            // counts as a valid token; only codes 1000 and 5 count as invalid.
            int resultCode = new JSONObject(result).getInt("Code");
            if (resultCode == 1000 || resultCode == 5) {
                return true; // token 失效
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private boolean refreshQuoteToken() throws IOException {
        Log.d(TAG, ">>> refreshUserToken");
        RequestBody requestBody = QuoteRequestHelper.getRequestBody();
        // This is a blocking call on the interceptor's thread; a network failure propagates as
        // IOException out of intercept.
        Result loginResult = ApiFactory.getQuoteQasApi().syncLogin(requestBody).execute().body();

        // 为空处理
        if (loginResult != null && loginResult.isSuccess() && loginResult.data != null
            && ((QuoteAuthData) loginResult.data).authDatas != null
            && ((QuoteAuthData) loginResult.data).authDatas.size() > 0) {
            Log.v(TAG, "<<< refresh: success");
            // Reached only for a successful result with at least one auth entry; saving the token
            // here is what lets the retry read the new httpToken.
            QuoteRequestHelper.saveToken(loginResult);

            return true;
        } else {
            Log.v(TAG, "<<< refresh: failure");
            return false;
        }
    }

}
