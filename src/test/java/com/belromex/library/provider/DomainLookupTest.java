/*
 * Checks how ServerDomain and PageDomain pick base URLs from the DXDomainConfig tables. With no
 * ParameterGetter the production table is used. With one, the develop flag picks the service and
 * page tables, and the quote-test flag picks quotes separately. A system property replaces the
 * host of every URL. tearDown resets the getter, the cached domains and the property before and
 * after each test.
 */
package com.belromex.library.provider;

import static org.junit.Assert.assertEquals;

import com.belromex.library.provider.pageConfig.PageDomainType;
import com.belromex.library.provider.serverConfig.DXDomainConfig;
import com.belromex.library.provider.serverConfig.ServerDomainType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Page and API base URLs follow the environments the app's ParameterGetter chooses. */
public class DomainLookupTest {

    /**
     * isDebuggable is fixed at false, so only the two flags given here steer the choice.
     */
    private static ParameterGetter env(boolean develop, boolean quoteTest) {
        return new ParameterGetter() {
            @Override
            public boolean isDebuggable() {
                return false;
            }

            @Override
            public boolean isDevelop() {
                return develop;
            }

            @Override
            public boolean isQuoteTest() {
                return quoteTest;
            }
        };
    }

    // Also before: an app started by an earlier test in this JVM may have left the server setting.
    @Before
    @After
    public void tearDown() {
        ServerDomain.setParameterGetter(null);
        // Domains are cached after the first lookup; without this, one test's environment would
        // carry into the next.
        DXDomainConfig.clearDomains();
        System.clearProperty(ServerDomain.SERVER_PROPERTY);
    }

    @Test
    public void withoutAGetterEverythingIsProduction() {
        assertEquals(DXDomainConfig.PRODUCT.get(ServerDomainType.SAAS_SERVICE), ServerDomain.get(ServerDomainType.SAAS_SERVICE));
        assertEquals(com.belromex.library.provider.pageConfig.DXDomainConfig.PRODUCT.get(PageDomainType.PRIVACY),
                PageDomain.get(PageDomainType.PRIVACY));
    }

    @Test
    public void serviceAndQuoteEnvironmentsAreChosenApart() {
        ServerDomain.setParameterGetter(env(true, false));
        // develop=true moves services to the develop-test table.
        assertEquals(DXDomainConfig.DEVELOPTEST.get(ServerDomainType.SAAS_SERVICE), ServerDomain.get(ServerDomainType.SAAS_SERVICE));
        // quoteTest=false keeps quotes on the production table, even though develop is true.
        assertEquals(DXDomainConfig.QUOTE_PRODUCT.get(ServerDomainType.QUOTE_QAS), ServerDomain.get(ServerDomainType.QUOTE_QAS));
        // Pages follow the develop flag to the page table's TEST entries; here the lookup goes
        // through Companion instead of the direct call used elsewhere.
        assertEquals(com.belromex.library.provider.pageConfig.DXDomainConfig.TEST.get(PageDomainType.PRIVACY),
                PageDomain.Companion.get(PageDomainType.PRIVACY));
    }

    @Test
    public void baseUrlsEndWithASlashForRetrofit() {
        assertEquals("https://infocenter.quotehub.example/", ServerDomain.get(ServerDomainType.VALUED_INFO));
    }

    @Test
    public void theServerSettingPointsEveryUrlAtThisMachineKeepingThePath() {
        System.setProperty(ServerDomain.SERVER_PROPERTY, "http://127.0.0.1:8080/");
        // Only scheme, host and port are replaced: the path /upload-aliyun/ and the query ?type=2
        // survive.
        assertEquals("http://127.0.0.1:8080/upload-aliyun/", ServerDomain.get(ServerDomainType.UPLOAD_ALIYUN));
        assertEquals("http://127.0.0.1:8080/jsapp/investor_agreement/?type=2", PageDomain.get(PageDomainType.PRIVACY));
    }
}
