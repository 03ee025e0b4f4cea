// Stand-in for AndPermission's StrictChecker: a permission counts as held when it is granted and its app-op is
// allowed (androidx's PermissionChecker). An empty name asks for nothing.
package com.yanzhenjie.permission.checker;

import android.content.Context;
import android.text.TextUtils;

public class StrictChecker implements PermissionChecker {
    @Override
    public boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!TextUtils.isEmpty(permission) && androidx.core.content.PermissionChecker.checkSelfPermission(
                    context, permission) != androidx.core.content.PermissionChecker.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
