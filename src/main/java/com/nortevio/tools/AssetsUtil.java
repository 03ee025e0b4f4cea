/*
 * Copies asset trees to disk and reads asset text. copyAssetsToDestination lists a directory and
 * asks isFileInAssets whether each entry is a file. It copies files with
 * copyAssetsFileToDestination and recurses into folders, mirroring the layout under the
 * destination. readAssetsFile returns a whole asset as a string, or an empty string on any error.
 */
package com.nortevio.tools;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.common.io.CharStreams;
import com.google.common.io.Closer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsUtil {
    private static final String TAG = "AssetsUtil";

    public static boolean copyAssetsToDestination(Context context,
                                                  String assetsPath,
                                                  String destDirPath) {
        AssetManager assets = context.getAssets();
        boolean isSuccess = true;
        try {
            // An empty listing copies nothing, and the method returns true.
            String[] files = assets.list(assetsPath);
            for (String file : files) {
                // A missing path also lands in the folder branch, because isFileInAssets returns
                // false when it cannot open it. The non-short-circuit &= keeps copying the
                // remaining entries after a failure while still making the final result false.
                if (isFileInAssets(context, assetsPath + File.separator + file)) {
                    //文件
                    isSuccess &= copyAssetsFileToDestination(context, assetsPath, file, destDirPath);
                } else {
                    //文件夹
                    isSuccess &= copyAssetsToDestination(context, assetsPath + File.separator + file, destDirPath + File.separator + file);
                }
                Log.d(TAG, "copy assets on path " + isSuccess);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.w(TAG, "could not find the assets dir " + assetsPath);
        }
        return isSuccess;
    }

    /**
     * assetFilePath is relative to dirInAssets and keeps the same relative name under destDirPath.
     * For example, ("web", "a.js", "/data/x") reads "web/a.js" and writes "/data/x/a.js".
     */
    public static boolean copyAssetsFileToDestination(Context context,
                                                      String dirInAssets, String assetFilePath,
                                                      String destDirPath) {
        AssetManager assets = context.getAssets();
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String target = destDirPath + File.separator + assetFilePath;
        Log.d(TAG, "copy assets file to destination >>>> " + target);
        try {
            inputStream = assets.open(dirInAssets + File.separator + assetFilePath);
            File destDirFile = new File(target);
            // Parent directories are created first, so nested targets work. An existing file is
            // truncated and overwritten by the FileOutputStream below.
            if (!destDirFile.exists()) {
                destDirFile.getParentFile().mkdirs();
                destDirFile.createNewFile();
            }
            fileOutputStream = new FileOutputStream(destDirFile);
            int len = -1;
            byte[] buf = new byte[1024];
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            while ((len = inputStream.read(buf, 0, buf.length)) > 0) {
                fileOutputStream.write(buf, 0, len);
            }
            fileOutputStream.flush();
            inputStream.close();
            fileOutputStream.close();
            Log.d(TAG, "copy assets file to destination >>>> " + target + "  >>>> true");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(TAG, "copy assets file to destination >>>> " + target + "  >>>> failed");
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Treats a path as a file when it has no children and can be opened. A non-empty directory
     * gives false, and a missing path gives false through the caught IOException.
     */
    public static boolean isFileInAssets(Context context,
                                         String fileName) {
        AssetManager assets = context.getAssets();
        boolean isFile = false;
        try {
            String[] list = assets.list(fileName);
            if (list.length == 0) {
                assets.open(fileName).close();
                isFile = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isFile;
    }

    public static String readAssetsFile(Context context, String fileName){
        // The Closer closes the registered reader, which also closes the asset stream beneath it.
        Closer closer = Closer.create();
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            // The reader uses the platform default charset.
            InputStreamReader inputStreamReader = closer.register(new InputStreamReader(inputStream));
            return CharStreams.toString(inputStreamReader);
        }catch (Exception e){
            Log.w(TAG, "read assets file failure: " + fileName + " error ", e);
            return "";
        }finally {
            try {
                closer.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }
}
