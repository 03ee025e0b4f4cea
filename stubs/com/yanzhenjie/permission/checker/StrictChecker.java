// Stand-in for AndPermission's StrictChecker: a permission counts as held when it is granted and its app-op is
// allowed. An empty name asks for nothing.
package com.yanzhenjie.permission.checker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

public class StrictChecker implements PermissionChecker {
    @Override
    public boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (TextUtils.isEmpty(permission)) {
                continue;
            }
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            String op = AppOpsManagerCompat.permissionToOp(permission);
            if (op != null && AppOpsManagerCompat.noteProxyOpNoThrow(context, op, context.getPackageName())
                    != AppOpsManagerCompat.MODE_ALLOWED) {
                return false;
            }
        }
        return true;
    }
}
