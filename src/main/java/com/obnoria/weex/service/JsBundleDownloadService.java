/*
 * Downloads a Weex JS bundle, or a zip holding one, into a local folder and announces it on the
 * event bus once it is ready. startDownload runs the Retrofit download and the file work on the
 * RxJava io scheduler. It writes to a temporary file, renames that file to the final name, and for
 * a zip checks every entry path before extracting. The boolean result is observed on the main
 * thread, and only a success posts a BundleUrlEvent with the bundle id, version and load type.
 */
package com.obnoria.weex.service;

import android.text.TextUtils;
import android.util.Log;

import com.nortevio.tools.BusProvider;
import com.nortevio.tools.FileUtils;
import com.obnoria.weex.navigate.BundleUrlEvent;
import com.belromex.library.provider.DownloadApi;
import com.belromex.library.provider.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class JsBundleDownloadService {
    private static final String TAG = "JsBundleDownloadService";
    private static final String JS_SUFFIX = ".js";
    private static final String ZIP_SUFFIX = ".zip";
    private static final String TMP_SUFFIX = ".tmp";

    /**
     * Gates logI and logE; it starts false and this class never assigns it, so both helpers print
     * nothing.
     */
    private boolean isDebug = false;

    private static JsBundleDownloadService instance;

    public static JsBundleDownloadService getInstance() {
        if (instance == null) {
            instance = new JsBundleDownloadService();
        }
        return instance;
    }

    /**
     * 下载js文件
     *
     * @param url      from
     * @param bundleId bundleId 如TC-HOME
     */
    public void startDownload(String url, String bundleId, String bundleV, int loadType, String folderPath) {

        // A null or empty url ends the call with no download and no event.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        String urlPath = url.split("[?#]", 2)[0];
        final String fileType = urlPath.substring(urlPath.lastIndexOf('.'));
        /*
         * eg:
         *  desFilePath ---> folder TC-HOME.js
         *  tmpFilePath ---> folder TC-HOME.tmp
         */
        String desFilePath = folderPath + bundleId + fileType;
        // folderPath is joined without a separator, so it must end with one: "/data/bundles/" plus
        // "TC-HOME" gives "/data/bundles/TC-HOME.tmp".
        String tmpFilePath = folderPath + bundleId + TMP_SUFFIX;

        RetrofitFactory.getDownloadRetrofit("https://abc.def.com/")
                .create(DownloadApi.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .map(responseBody -> {
                    logI(bundleId, "content length = " + responseBody.contentLength());
                    // The body is written to the .tmp path first, so the final name appears only
                    // through the rename, after the whole body has been written.
                    boolean isSuccess = FileUtils.writeFile(tmpFilePath, responseBody.byteStream());
                    responseBody.close();
                    if (isSuccess) {
                        isSuccess = new File(tmpFilePath).renameTo(new File(desFilePath));

                        // Only a .zip download is extracted; a .js download is already the bundle.
                        if (ZIP_SUFFIX.equals(fileType)) {
                            logI(bundleId, "解压文件...");
                            try {
                                //先解压
                                isSuccess = unzipFile(desFilePath, folderPath, bundleId);
                                if (isSuccess) {
                                    logI(bundleId, "解压成功..." + folderPath);
                                } else {
                                    logE(bundleId, "解压失败...");
                                }
                            } catch (IOException e) {
                                // Any IOException, including a rejected entry path, makes the
                                // result false, so no event is posted.
                                e.printStackTrace();
                                isSuccess = false;
                                logE(bundleId, "解压异常..." + e.getMessage());
                            }
                        }
                    }
                    return isSuccess;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // A false result only ends the chain; errors go to logE.
                    if (aBoolean) {
                        logI(bundleId, "发送下载完成通知... ");
                        BusProvider.getInstance().post(new BundleUrlEvent(bundleId, bundleV, loadType));
                    }
                }, throwable -> logE(bundleId, "throwable:" + throwable.getMessage()));

    }

    /**
     * Extracts only after checkZipEntries passes, and succeeds only if outputDirectory/bundleId.js
     * then exists; File collapses the doubled separator that results from a folderPath ending in
     * one.
     */
    private boolean unzipFile(String fileFullName, String outputDirectory, String bundleId) throws IOException {
        checkZipEntries(fileFullName, outputDirectory);
        FileUtils.unzip(fileFullName, outputDirectory);
        File file = new File(outputDirectory + "/" + bundleId + ".js");
        return file.exists();
    }

    /**
     * Rejects the whole archive before anything is extracted if any entry, canonicalized against
     * the output folder, lands outside it: "../x.js" under "/data/bundles" resolves to
     * "/data/x.js" and throws.
     */
    private static void checkZipEntries(String zipPath, String outputDirectory) throws IOException {
        File base = new File(outputDirectory).getCanonicalFile();
        String basePath = base.getPath();
        // The trailing separator stops a sibling such as "/data/bundles2/a.js" from passing the
        // prefix test against "/data/bundles".
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        try (ZipFile zipFile = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                File target = new File(base, name).getCanonicalFile();
                if (!target.equals(base) && !target.getPath().startsWith(basePath)) {
                    throw new IOException("Zip entry outside of output directory: " + name);
                }
            }
        }
    }

    private void logI(String logId, String log) {
        if (isDebug) {
            Log.i(TAG, logId + ": " + log);
        }
    }

    private void logE(String logId, String log) {
        if (isDebug) {
            Log.e(TAG, logId + ": " + log);
        }
    }
}
