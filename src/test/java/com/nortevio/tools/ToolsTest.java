/*
 * Checks assorted helpers under Robolectric: AppUtil signature check and version comparison,
 * JsonObjBuilder, named SharedPreferences files, zip extraction and file deletion,
 * FluentBigDecimal arithmetic, ExitController's double back press, GlideApp, EncryptUtil digests
 * and YsLog. The tests share nothing but the Robolectric application.
 */
package com.nortevio.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Rules of the shared tools the app's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void signatureCheckFailsOnAnUnsignedBuild() {
        // A Robolectric build carries no matching signature, so the check returns false.
        assertFalse(AppUtil.checkAppSignature(app, "F4D6621DF91851F280A8890E90EC7856"));
    }

    @Test
    public void versionNameIsLowerComparesNumberByNumber() {
        // Parts compare as numbers: 9 is below 10, so 1.9.0 counts as lower than 1.10 although it
        // would sort after it as a string.
        assertTrue(AppUtil.compareVersionName("1.9.0", "1.10"));
        assertFalse(AppUtil.compareVersionName("1.10", "1.9.0"));
        // 1.2 is not reported lower than 1.2.0, and an empty name counts as lower than 0.1.
        assertFalse(AppUtil.compareVersionName("1.2", "1.2.0"));
        assertTrue(AppUtil.compareVersionName("", "0.1"));
    }

    @Test
    public void jsonObjBuilderKeepsEachValueTypeAndSkipsWhatJsonRefuses() throws Exception {
        // JSONObject refuses NaN and a null key has no place, so the builder drops both and four
        // keys remain.
        JSONObject json = new JsonObjBuilder()
                .withParam("type", "qfq").withParam("index", 2).withParam("login", true)
                .withParam("list", new JSONArray().put(1)).withParam("nan", Double.NaN)
                .withParam(null, "x").build();
        assertEquals("qfq", json.getString("type"));
        assertEquals(2, json.getInt("index"));
        assertTrue(json.getBoolean("login"));
        assertEquals(1, json.getJSONArray("list").getInt(0));
        assertEquals(4, json.length());
    }

    @Test
    public void namedPreferenceFilesAreKeptApart() {
        SharedPreferenceUtil.saveString(app, "sp_cache_home_data", "key", "cached");
        SharedPreferenceUtil.saveLong(app, "pdf", "doc.pdf", 5L);
        assertEquals("cached", SharedPreferenceUtil.getString(app, "sp_cache_home_data", "key", ""));
        // The overload without a file name reads the default file, where the key saved under
        // sp_cache_home_data is not found.
        assertEquals("", SharedPreferenceUtil.getString(app, "key", ""));
        assertEquals(5L, SharedPreferenceUtil.getLong(app, "pdf", "doc.pdf", -1L));
        // Keys are looked up per file: doc.pdf exists only in pdf, so the other file returns the
        // default -1.
        assertEquals(-1L, SharedPreferenceUtil.getLong(app, "sp_cache_home_data", "doc.pdf", -1L));
    }

    @Test
    public void unzipExtractsEntriesAndRefusesOnesLeavingTheFolder() throws IOException {
        File dir = Files.createTempDirectory("bundle").toFile();
        File good = zip(dir, "good.zip", "page/index.js");
        FileUtils.unzip(good.getPath(), dir.getPath() + "/out");
        assertEquals("content", FileUtils.readFile(dir.getPath() + "/out/page/index.js"));

        // An entry named with a leading ../ would resolve outside the target folder. unzip throws
        // IOException and nothing appears beside the archives.
        File evil = zip(dir, "evil.zip", "../escaped.js");
        assertThrows(IOException.class, () -> FileUtils.unzip(evil.getPath(), dir.getPath() + "/out"));
        assertFalse(new File(dir, "escaped.js").exists());

        // deleteFile removes the folder with its contents, and readFile then returns null for the
        // file that is gone.
        assertTrue(FileUtils.deleteFile(dir.getPath() + "/out"));
        assertNull(FileUtils.readFile(dir.getPath() + "/out/page/index.js"));
    }

    private static File zip(File dir, String name, String entry) throws IOException {
        File file = new File(dir, name);
        // Each archive holds one entry whose bytes are the word content in UTF-8.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write("content".getBytes("UTF-8"));
            out.closeEntry();
        }
        return file;
    }

    @Test
    public void intervalChangeDividesAtTheGivenScale() {
        // (11 - 10) / 10 = 0.1. (4 - 3) / 3 = 0.33333..., which rounds half up at scale 4 to
        // 0.3333.
        assertEquals(0.1, new FluentBigDecimal(11.0).with(4, RoundingMode.HALF_UP).sub(10.0).div(10.0).value(), 0);
        assertEquals(0.3333, new FluentBigDecimal(4.0).with(4, RoundingMode.HALF_UP).sub(3.0).div(3.0).value(), 0);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // The first press shows a toast, so ToastUtil must be given the application first.
        ToastUtil.getInstance().init(app);
        ExitController exit = new ExitController();
        // The first press arms, the second within two seconds exits, and the third starts over and
        // arms again.
        assertFalse(exit.requestExit(app));
        assertTrue(exit.requestExit(app));
        assertFalse(exit.requestExit(app));
    }

    @Test
    public void glideBuildsTheAppsTypedRequestManagers() {
        // error(0) must still return the typed GlideRequest, not a plain request builder.
        assertTrue(GlideApp.with(app).load("file:///a.png").error(0) instanceof GlideRequest);
    }

    @Test
    public void digestsAreLowerCaseHex() {
        // Digests come back as lower-case hex: 32 characters for MD5 and 40 for SHA-1.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtil.md5Hex("abc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", EncryptUtil.sha1("abc"));
    }

    @Test
    public void logFormatKeepsNumbersForNumericConversionsAndFileLoggingTurnsOffWithoutAContext() {
        // %d receives the integers themselves, and the last log item for the tag holds the
        // formatted line.
        YsLog.i.logFormat("ToolsTest", "%d of %d rows", 3, 12);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ToolsTest");
        assertEquals("3 of 12 rows", logs.get(logs.size() - 1).msg);
        // With file writing turned off and no context, inFile() returns the same logger object.
        YsLog.setWriteFileEnable(null, false);
        assertTrue(YsLog.i.inFile() == YsLog.i);
    }
}
