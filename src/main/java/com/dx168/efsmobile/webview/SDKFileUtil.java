/*
 * Static helpers that move text between storage and a string: one reads a bundled asset file, the
 * other writes a string to a file path.
 */
package com.dx168.efsmobile.webview;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;

public class SDKFileUtil {

    public static String getFromAssets(String fileName, Context context) {
        try (InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            String result = "";
            // Lines are joined without separators, so the asset's line breaks are lost. Any
            // failure, such as a missing asset, gives an empty string.
            while ((line = bufReader.readLine()) != null)
                result += line;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ContentValues", "getFromAssets ERROR:" + fileName);
        }
        return "";
    }

    public static void downloadFile(String filePath, String bridgeJS) {
        try {
            File file = new File(filePath);
            // createNewFile only creates the file itself; FileWriter then replaces any existing
            // content rather than appending to it.
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter fw = new FileWriter(file.getAbsoluteFile());
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(bridgeJS);
            bw.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ContentValues", "downloadFile ERROR!");
        }
    }


}
