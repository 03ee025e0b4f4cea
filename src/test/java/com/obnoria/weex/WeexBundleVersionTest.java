package com.obnoria.weex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obnoria.weex.util.Utils;

import org.junit.Test;

/** WeexBundleManager downloads a server bundle only when Utils.isNewVersion says it is newer than the local one. */
public class WeexBundleVersionTest {

    @Test
    public void onlyAHigherVersionCountsAsNew() {
        assertTrue(Utils.isNewVersion("1.2.9", "1.10.0"));
        assertTrue(Utils.isNewVersion("1.2", "1.2.1"));
        assertTrue(Utils.isNewVersion("0.0.0", "0.0.1"));
        assertFalse(Utils.isNewVersion("1.2.0", "1.2.0"));
        assertFalse(Utils.isNewVersion("2.0.0", "1.9.9"));
        assertFalse(Utils.isNewVersion("1.2.1", "1.2"));
    }
}
