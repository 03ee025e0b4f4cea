/*
 * Robolectric tests that call the app's Retrofit interfaces, built by RetrofitFactory and
 * ApiFactory, against LocalServer: SMS sign-in, token refresh, watchlist changes and product
 * search. Before each test the app is pointed at LocalServer, and the client gets an interceptor
 * that adds the token field as the Authorization header. Tests sign in through signIn, which
 * stores the access token in that field, and then set or clear the field to change what later
 * calls carry. ApiFactory is cleared around each test so its proxies are rebuilt on the current
 * client.
 */
package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.ParameterGetter;
import com.belromex.library.provider.RetrofitFactory;
import com.nortevio.data.AESUtil;
import com.nortevio.data.BaseResult;
import com.nortevio.data.EduCloudCustomBean;
import com.nortevio.data.EduCustomStockAddBean;
import com.nortevio.data.EduCustomStockDeleteBean;
import com.nortevio.data.EduCustomStockSortBean;
import com.nortevio.data.LoginResult;
import com.nortevio.data.SearchRequest;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.qh.UserTokenInfo;
import com.nortevio.data.trade.SearchResult;
import com.nortevio.tools.JsonReqBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/** The app's Retrofit interfaces, built by RetrofitFactory/ApiFactory on the test environment, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LocalServerTest {

    /** What the app's UserTokenInterceptor sends: the signed-in user's access token. */
    private String token;

    @Before
    public void setUp() {
        // The app is pointed at LocalServer before the factory builds its client, so every API
        // built afterwards calls it.
        LocalServer.pointAppAt();
        RetrofitFactory.init(new ParameterGetter() {
            @Override
            public boolean isDebuggable() {
                return false;
            }

            @Override
            public boolean isDevelop() {
                return true;
            }

            @Override
            public boolean isQuoteTest() {
                return true;
            }
        }, chain -> chain.proceed(token == null ? chain.request()
                : chain.request().newBuilder().addHeader("Authorization", token).build()));
        // Clearing after init drops any proxy built on an earlier test's client.
        ApiFactory.clear();
    }

    @After
    public void tearDown() {
        // The property is cleared so the next test does not inherit this server setting.
        System.clearProperty(LocalServer.SERVER_SETTING);
        // the proxies built on this test's client go with it
        ApiFactory.clear();
    }

    private BaseResult<LoginResult> smsLogin(String phone, String code) {
        // The other login fields are fixed, and blockingFirst waits for the single response.
        return ApiFactory.getSaasApi().register(PostParamBuilder.buildSmsLoginBody(phone, code, "1", "1.0.4", "", "",
                "device")).blockingFirst();
    }

    private LoginResult signIn(String plainPhone) {
        // The phone is encrypted before it is sent, and the outbox is looked up by the same
        // encrypted value.
        String phone = AESUtil.encrypt(plainPhone);
        assertTrue(ApiFactory.getSaasApi().sendSmsCaptcha(PostParamBuilder.buildSmsSendBody(phone, "tpl", "1"))
                .blockingFirst().isSuccess());
        // Keeps only the first run of six digits in the message; a message with no such run is
        // returned unchanged.
        String code = LocalServer.smsOutbox(phone).replaceAll(".*?(\\d{6}).*", "$1");
        // The wrong code always differs from the real one, so the refusal and its message are
        // certain.
        String wrong = code.equals("000000") ? "111111" : "000000";
        BaseResult<LoginResult> refused = smsLogin(phone, wrong);
        assertFalse(refused.isSuccess());
        assertNotNull(refused.msg);
        BaseResult<LoginResult> result = smsLogin(phone, code);
        assertTrue(result.isSuccess());
        token = result.data.getAccessToken();
        return result.data;
    }

    @Test
    public void smsCodeLoginGivesATokenThatLaterCallsCarry() {
        LoginResult login = signIn("13800000001");
        assertFalse(login.getAccessToken().isEmpty());
        String userId = login.getUserInfo().getUserId();
        assertEquals(userId, ApiFactory.getSaasApi().getUserInfoByUserId(userId).blockingFirst().data.getUserId());
        // the code was used up
        assertFalse(smsLogin(AESUtil.encrypt("13800000001"), "000000").isSuccess());

        // a refresh replaces the token: the old one is refused
        String old = token;
        // A refresh needs both the user id and the refresh token from the login.
        UserTokenInfo fresh = ApiFactory.getSaasApi().refreshToken(JsonReqBuilder.create().withParam("userId", userId)
                .withParam("refreshToken", login.getRefreshToken()).build()).blockingFirst().data;
        assertNotEquals(old, fresh.getAccessToken());
        try {
            ApiFactory.getSaasApi().getUserInfoByUserId(userId).blockingFirst();
            throw new AssertionError("a replaced token was accepted");
        } catch (HttpException e) {
            // The server answers a replaced token with HTTP 403, which Retrofit raises as
            // HttpException.
            assertEquals(403, e.code());
        }
        token = fresh.getAccessToken();
        assertEquals(userId, ApiFactory.getSaasApi().getUserInfoByUserId(userId).blockingFirst().data.getUserId());
    }

    @Test
    public void watchlistChangesAreWhatTheNextQueryReturns() {
        String userId = signIn("13800000002").getUserInfo().getUserId();
        for (String code : new String[]{"sh600000", "sz300750", "sh600519"}) {
            EduCustomStockAddBean add = new EduCustomStockAddBean();
            add.setUserId(userId);
            add.setStockCode(code);
            // The stock type is the two-letter market prefix, as in sh from sh600000.
            add.setStockType(code.substring(0, 2));
            assertTrue(ApiFactory.getEduCustomShareApi().addCustom(add).blockingFirst().isSucces());
        }
        EduCustomStockSortBean sort = new EduCustomStockSortBean();
        sort.setUserId(userId);
        // The sort lists only two codes as one comma-separated string; after the third code is
        // deleted, the query returns exactly that order.
        sort.setStockCode("sh600000,sh600519");
        assertTrue(ApiFactory.getEduCustomShareApi().sortCustom(sort).blockingFirst().isSucces());
        EduCustomStockDeleteBean delete = new EduCustomStockDeleteBean();
        delete.setUserId(userId);
        delete.setStockCode("sz300750");
        assertTrue(ApiFactory.getEduCustomShareApi().deleteCustom(delete).blockingFirst().isSucces());

        List<String> codes = new ArrayList<>();
        for (EduCloudCustomBean bean : ApiFactory.getEduCustomShareApi().queryCustom(userId, "1").blockingFirst().data) {
            codes.add(bean.getStockCode());
        }
        assertEquals("[sh600000, sh600519]", codes.toString());

        // Without a token the interceptor adds no header, and the watchlist call is refused with
        // 403.
        token = null;
        try {
            ApiFactory.getEduCustomShareApi().queryCustom(userId, "1").blockingFirst();
            throw new AssertionError("a watchlist call without a token was answered");
        } catch (HttpException e) {
            assertEquals(403, e.code());
        }
    }

    @Test
    public void searchFindsByCodeNameOrInitialsWithinTheMarkets() {
        SearchRequest request = new SearchRequest();
        request.markettype = new String[]{"CN"};
        request.marketcode = "sh,sz";
        // The key yh matches the initials of the names, and the results are limited to the sh and
        // sz markets.
        request.key = "yh";
        request.count = 20;
        List<String> found = new ArrayList<>();
        for (SearchResult r : ApiFactory.getSearchApi().searchProduct(request).blockingGet().Data) {
            found.add(r.exchangeId + r.securityCode + r.securityName);
        }
        assertEquals("[sz000001平安银行, sh600000浦发银行, sh600036招商银行]", found.toString());

        // With the sector market code and a name key, the first result is the sector with code
        // 991001.
        request.marketcode = "AHZSECTOR";
        request.key = "银行";
        assertEquals("991001", ApiFactory.getSearchApi().searchProduct(request).blockingGet().Data.get(0).securityCode);
    }
}
