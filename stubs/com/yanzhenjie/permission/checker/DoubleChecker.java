// Stand-in for AndPermission's DoubleChecker: the platform's grant check, then STRICT_CHECKER's.
package com.yanzhenjie.permission.checker;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class DoubleChecker implements PermissionChecker {
    // Not final: callers may put their own checker here.
    private static PermissionChecker STRICT_CHECKER = new StrictChecker();

    @Override
    public boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return STRICT_CHECKER.hasPermission(context, permissions);
    }
}
