// Stand-in for AndPermission's PermissionChecker: tells whether permissions are held.
package com.yanzhenjie.permission.checker;

import android.content.Context;

public interface PermissionChecker {
    boolean hasPermission(Context context, String... permissions);
}
