/*
 * Two Robolectric checks. The first shows that a ViewBinding's fields are the same views R's ids
 * find in the inflated layout. The second shows that DXDomainConfig.getDomain keeps the first
 * environment it was asked for until clearDomains.
 */
package com.dx168.efsmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import com.belromex.library.provider.serverConfig.DXDomainConfig;
import com.belromex.library.provider.serverConfig.ServerDomainType;
import com.dx168.efsmobile.databinding.ActivityAbnormalSettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's layouts inflate through the checked-in ViewBinding classes with the ids aapt gave R. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void bindingInflatesItsLayoutAndFindsEveryView() {
        ActivityAbnormalSettingBinding binding =
                ActivityAbnormalSettingBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.recyclerPower);
        // assertSame requires one object, not equal ones, so the binding's field must be the view
        // the R id finds.
        assertSame(binding.btnPush, binding.getRoot().findViewById(R.id.btn_push));
    }

    @Test
    public void domainsKeepTheFirstCallsEnvironmentUntilCleared() {
        DXDomainConfig.clearDomains();
        // On an empty cache, develop and quote-test both true give the develop-test table.
        String test = DXDomainConfig.getDomain(true, true).get(ServerDomainType.SAAS_SERVICE);
        assertEquals(DXDomainConfig.DEVELOPTEST.get(ServerDomainType.SAAS_SERVICE), test);
        // A later call with both flags false still returns the first call's environment.
        assertEquals(test, DXDomainConfig.getDomain(false, false).get(ServerDomainType.SAAS_SERVICE));
        DXDomainConfig.clearDomains();
        assertEquals(DXDomainConfig.PRODUCT.get(ServerDomainType.SAAS_SERVICE),
                DXDomainConfig.getDomain(false, false).get(ServerDomainType.SAAS_SERVICE));
        // Cleared again so later tests in this JVM start without a cached environment.
        DXDomainConfig.clearDomains();
    }
}
