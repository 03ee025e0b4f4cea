/*
 * Exercises the shared OkHttp client's interceptors against a local server. A network-level tap
 * shows the headers, sign and body timestamp added to an open-API call. An SMS sign-in followed by
 * a planted stale access token shows that a refresh renews both tokens and retries the call. A
 * refresh that also fails ends in a 403, a toast and sign-out. Quote-token renewal is also checked
 * with the logging interceptor removed.
 */
package com.dx168.efsmobile.utils.httpInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.RetrofitFactory;
import com.belromex.library.provider.ServerDomain;
import com.belromex.library.provider.serverConfig.ServerDomainType;
import com.dx168.efsmobile.utils.Server;
import com.obnoria.quoteqas.api.QuoteRequestHelper;
import com.nortevio.data.AESUtil;
import com.nortevio.data.LoginResult;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.tools.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.HttpException;

/** Every call carries the app's headers, open-API calls are signed, and a stale sign-in is renewed. */
@RunWith(RobolectricTestRunner.class)
public class InterceptorTest {

    @Test
    public void callsCarryTheAppHeadersAndOpenApiCallsAreSigned() throws Exception {
        List<Request> sent = new ArrayList<>();
        // newBuilder keeps the factory's interceptors; the added network interceptor sees each
        // request after they have changed it, just before it is sent.
        OkHttpClient client = RetrofitFactory.getOkHttpClient().newBuilder()
                .addNetworkInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"serverId\":1}");
        String url = ServerDomain.get(ServerDomainType.SAAS_SERVICE) + "android/openApi/v1.0/app/config/version";
        // The request is a POST to an openApi path.
        assertEquals(200, client.newCall(new Request.Builder().url(url).post(body).build()).execute().code());

        Request request = sent.get(0);
        assertEquals("com.obnoria.tjzg", request.header("bundleId"));
        assertEquals("android", request.header("platform"));
        assertEquals(String.valueOf(Server.VARIANT.serverId), request.header("serverId"));
        assertEquals(32, request.header("sign").length());
        // Reads the body as actually sent, which shows that a timestamp field was injected into
        // the JSON.
        okio.Buffer buffer = new okio.Buffer();
        request.body().writeTo(buffer);
        assertTrue(buffer.readUtf8().contains("\"timestamp\""));
        // a GET's query values are signed as sent, a "%" among them
        assertEquals(200, client.newCall(new Request.Builder().url(url + "?serverId=1&note=100%25").build()).execute().code());
        assertEquals(32, sent.get(1).header("sign").length());
    }

    private LoginResult signIn(String phone) {
        // The phone is sent encrypted, and the same encrypted form keys the local server's SMS
        // outbox.
        String aesPhone = AESUtil.encrypt(phone);
        ApiFactory.getSaasApi().sendSmsCaptcha(PostParamBuilder.buildSmsSendBody(aesPhone, "login",
                String.valueOf(Server.VARIANT.serverId))).blockingFirst();
        // Leading non-digits are skipped and the next six digits are kept as the captcha.
        String code = LocalServer.smsOutbox(aesPhone).replaceAll("\\D*(\\d{6}).*", "$1");
        LoginResult login = ApiFactory.getSaasApi().register(PostParamBuilder.buildSmsLoginBody(aesPhone, code,
                "", "", "", "", "")).blockingFirst().data;
        // Stores the user and refresh token so later calls through the interceptors have a
        // signed-in user to refresh.
        UserHelper.getInstance().saveUserInfo(login.getUserInfo());
        UserHelper.getInstance().saveRefreshToken(login.getRefreshToken());
        return login;
    }

    @Test
    public void aStaleTokenIsRefreshedAndTheCallRetried() {
        LoginResult login = signIn("13800001111");
        // Only the access token is replaced, so the next call is rejected and the stored refresh
        // token must recover it.
        UserHelper.getInstance().saveAccessToken("stale");

        String userId = login.getUserInfo().getUserId();
        // Success despite the stale token means the call was replayed with a renewed token; the
        // asserts that follow check that both stored tokens changed.
        assertTrue(ApiFactory.getSaasApi().getAddress(userId, Server.VARIANT.serverId).toBlocking().first().isSuccess());
        assertNotEquals("stale", UserHelper.getInstance().getToken());
        assertNotEquals(login.getRefreshToken(), UserHelper.getInstance().getRefreshToken());
    }

    @Test
    public void aRefreshThatFailsSignsTheUserOutAndAsksForALogin() {
        Robolectric.buildActivity(Activity.class).setup();
        LoginResult login = signIn("13800002222");
        UserHelper.getInstance().saveAccessToken("stale");
        // With the refresh token also invalid, the refresh itself fails.
        UserHelper.getInstance().saveRefreshToken("expired");

        Throwable error = null;
        try {
            ApiFactory.getSaasApi().getAddress(login.getUserInfo().getUserId(), Server.VARIANT.serverId).toBlocking().first();
        } catch (RuntimeException e) {
            // The blocking call may wrap the HttpException in a RuntimeException, so the cause is
            // unwrapped when present.
            error = e.getCause() != null ? e.getCause() : e;
        }
        assertNotNull(error);
        assertEquals(403, ((HttpException) error).code());
        // Runs pending main-thread work so the toast and sign-out are visible to the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserHelper.getInstance().isLogin());
    }

    @Test
    public void aRejectedQuoteTokenIsRenewedAndTheQuoteCallRetriedAlsoWithoutBodyLogging() throws Exception {
        QuoteRequestHelper.httpToken = "stale";
        // a release build's chain: the logging interceptor logs nothing and reads no body
        OkHttpClient.Builder release = RetrofitFactory.getOkHttpClient().newBuilder();
        // Drops only the HttpLoggingInterceptor and leaves the rest of the factory's chain in
        // order.
        release.interceptors().removeIf(interceptor -> interceptor instanceof HttpLoggingInterceptor);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                "{\"ExchangeID\":\"sh\",\"InstrumentID\":\"600000\"}");
        String url = ServerDomain.get(ServerDomainType.VALUED_INFO) + "valueinfo/goldbs";
        // The call goes through plain OkHttp rather than Retrofit, so any renewal and retry happen
        // inside the interceptors.
        String answer = release.build().newCall(new Request.Builder().url(url).post(body).build()).execute().body().string();

        assertEquals(0, new org.json.JSONObject(answer).getInt("Code"));
        assertNotEquals("stale", QuoteRequestHelper.httpToken);
    }
}
