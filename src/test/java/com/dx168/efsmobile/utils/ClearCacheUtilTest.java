/*
 * Writes a 3 KB file under the app's cache directory and checks the reported total. It then clears
 * all caches, checks that the size reads 0B, and tests the formatter just below 1 KB and at 3 MB.
 */
package com.dx168.efsmobile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** The settings page measures the cache, clears it, and sees it empty ("0…"). */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheUtilTest {

    @Test
    public void measuresAndClearsTheCacheDirectories() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "images");
        // mkdirs returns false when the directory already exists, so isDirectory keeps a rerun
        // from failing here.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.png"))) {
            out.write(new byte[3 * 1024]);
        }
        // 3 × 1024 = 3072 bytes is shown as kilobytes with two decimals.
        assertEquals("3.00KB", ClearCacheUtil.getTotalCacheSize(context));

        ClearCacheUtil.clearAllCache(context);
        assertEquals("0B", ClearCacheUtil.getTotalCacheSize(context));
        // One byte short of 1 KB, so it stays in whole bytes.
        assertEquals("1023B", ClearCacheUtil.getFormatSize(1023));
        assertEquals("3.00MB", ClearCacheUtil.getFormatSize(3L * 1024 * 1024));
    }
}
