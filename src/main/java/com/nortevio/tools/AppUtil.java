package com.nortevio.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class AppUtil {

    private AppUtil() {
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context, 0);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context, 0);
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return String.valueOf(applicationInfo.loadLabel(context.getPackageManager()));
    }

    public static String getAppApplicationId(Context context) {
        return context.getPackageName();
    }

    /**
     * True while at least one activity of the app is started.
     */
    public static boolean isAppOnForeground() {
        return LifecycleCallBacks.getStartedCount() > 0;
    }

    /**
     * True when version1 is lower than version2, comparing dot-separated numbers from the left;
     * a missing part counts as 0, so "1.2" equals "1.2.0". An empty or non-numeric part compares
     * as 0.
     */
    public static boolean compareVersionName(String version1, String version2) {
        String[] parts1 = TextUtils.isEmpty(version1) ? new String[0] : version1.split("\\.");
        String[] parts2 = TextUtils.isEmpty(version2) ? new String[0] : version2.split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int v1 = i < parts1.length ? parseInt(parts1[i]) : 0;
            int v2 = i < parts2.length ? parseInt(parts2[i]) : 0;
            if (v1 != v2) return v1 < v2;
        }
        return false;
    }

    private static int parseInt(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The app's own folder under the shared media storage, or null while external storage is not
     * mounted.
     */
    public static File getExternalMediaDir(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) return null;
        File[] dirs = context.getExternalMediaDirs();
        return dirs != null && dirs.length > 0 ? dirs[0] : null;
    }

    public static String getSystemFilePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        return dir.getAbsolutePath();
    }

    /**
     * Integrity check: true only when the MD5 of the certificate the installed package is signed
     * with equals the expected one (hex, case ignored). An unsigned package, or one whose
     * signatures cannot be read, fails.
     */
    public static boolean checkAppSignature(Context context, String expectedMd5) {
        Signature[] signatures = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageInfo info = getPackageInfo(context, PackageManager.GET_SIGNING_CERTIFICATES);
            if (info != null && info.signingInfo != null) {
                signatures = info.signingInfo.getApkContentsSigners();
            }
        } else {
            PackageInfo info = getPackageInfo(context, PackageManager.GET_SIGNATURES);
            if (info != null) signatures = info.signatures;
        }
        if (signatures == null || signatures.length == 0 || TextUtils.isEmpty(expectedMd5)) {
            return false;
        }
        for (Signature signature : signatures) {
            if (!expectedMd5.equalsIgnoreCase(EncryptUtil.md5Hex(signature.toByteArray()))) {
                return false;
            }
        }
        return true;
    }

    private static PackageInfo getPackageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
