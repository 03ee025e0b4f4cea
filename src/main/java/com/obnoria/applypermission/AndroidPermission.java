/*
 * Maps each supported Android runtime permission string to a short Chinese group label shown to
 * users. Callers build permission arrays from getValue and turn denied permission strings back
 * into constants with fromValue to read the label.
 */
package com.obnoria.applypermission;

import android.Manifest;
import android.text.TextUtils;

/**
 * 权限枚举
 */
public enum AndroidPermission {
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE, "电话"),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储"),
    CAMERA(Manifest.permission.CAMERA, "相机"),
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO, "麦克风"),
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, "位置");

    private String value;
    private String groupName;

    AndroidPermission(String value, String groupName) {
        this.value = value;
        this.groupName = groupName;
    }

    public String getValue() {
        return value;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Searches every constant in turn, comparing the stored permission string, and returns null
     * when nothing matches.
     */
    public static AndroidPermission fromValue(String value) {
        for (AndroidPermission permission : AndroidPermission.values()) {
            if (TextUtils.equals(permission.value, value)) {
                return permission;
            }
        }
        return null;
    }
}
