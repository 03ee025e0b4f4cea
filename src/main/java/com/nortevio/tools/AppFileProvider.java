/*
 * Builds Uris that other apps can open for local files. From API 24 on, it goes through this
 * FileProvider under the authority "<package>.app.fileprovider", which must match the provider
 * declared in the manifest. Below API 24 it uses a plain file Uri. addPermission adds read and
 * write grant flags to an Intent only on API 24 and above, where content Uris need them.
 */
package com.nortevio.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class AppFileProvider extends FileProvider {
    public static Uri fromFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return fromFile_API24(context, file);
        }
        return Uri.fromFile(file);
    }

    public static Uri fromFile_API24(Context context, File file) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        return getUriForFile(context, context.getPackageName() + ".app.fileprovider", file);
    }

    public static void addPermission(Intent intent, boolean isReader, boolean isWriter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isReader) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            if (isWriter) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }
}
