/*
 * Reads device facts from Build and builds a lasting device identifier. getUniqueId returns the id
 * cached in shared preferences when one exists. Otherwise it hashes manufacturer, model and build
 * id together with the wlan0 MAC address, falling back to the Android ID and then to a random
 * UUID. It saves the SHA-1 result so later calls return the same value. getMacAddress and
 * getAndroidId also work alone and return an empty string instead of null when they find nothing.
 */
package com.nortevio.tools;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.UUID;

public class TelephoneUtil {

    private static final String KEY_UNIQUE_ID = "key_unique_id";

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取系统的型号。如: S2
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    private static String getCache(Context context, String key) {
        // A missing key yields "", which getUniqueId reads as "not generated yet".
        return SharedPreferenceUtil.getString(context, key, "");
    }

    private static void saveCache(Context context, String key, String value) {
        SharedPreferenceUtil.saveString(context, key, value);
    }

    /**
     * 获取手机的ABI版本
     */
    public static String queryABIVersion() {
        String abi = "";
        try {
            // SUPPORTED_ABIS exists from API 21 and lists ABIs by preference, so index 0 is the
            // primary one; older releases use CPU_ABI. Any exception leaves the empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // ABI
                abi = Build.SUPPORTED_ABIS[0];
            } else {
                if (!TextUtils.isEmpty(Build.CPU_ABI)) {
                    abi = Build.CPU_ABI;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return abi;
    }

    /**
     * 获得唯一标识，生成后缓存
     */
    public static String getUniqueId(Context context) {
        YsLog.d.log("getUniqueId");
        String id = getCache(context, KEY_UNIQUE_ID);
        // An empty cache means first use or cleared storage; the id is rebuilt then, and if the
        // UUID branch runs it will differ from any earlier id.
        if (TextUtils.isEmpty(id)) {
            String hardwareId = Build.MANUFACTURER + Build.MODEL + Build.ID;
            String softwareId = getMacAddress(context);

            if(TextUtils.isEmpty(softwareId)) {
                softwareId = getAndroidId(context);
                // One fixed Android ID value, written here, is treated the same as an empty one.
                if(TextUtils.isEmpty(softwareId) ||
                        TextUtils.equals("9774d56d682e549c", softwareId)) {
                    softwareId = UUID.randomUUID().toString();
                }
            }

            // The two parts are joined without a separator before hashing.
            id = EncryptUtil.sha1((hardwareId + softwareId));
            saveCache(context, KEY_UNIQUE_ID, id);
        }
        return id;
    }

    /**
     * 获取设备的Mac地址
     */
    public static String getMacAddress(Context context) {
        YsLog.d.log("getMacAddress");
        String macAddress = "";
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return macAddress;
            }
            while (interfaces.hasMoreElements()) {
                NetworkInterface nif = interfaces.nextElement();
                // Only an interface named wlan0 is read; if none exists the result stays "".
                if (nif.getName().equals("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    StringBuilder buf = new StringBuilder();
                    // Each byte becomes two uppercase hex digits plus a colon, and the last colon
                    // is then trimmed; for example, bytes 0x0A and 0xFF give "0A:FF:" and then
                    // "0A:FF".
                    for (byte b : macBytes) {
                        buf.append(String.format("%02X:", b));//NON-NLS
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    macAddress = buf.toString();

                    // 系统返回的占位地址视为无效
                    if (TextUtils.equals(macAddress, "02:00:00:00:00:00") ||
                            (TextUtils.equals(macAddress, "00:00:00:00:00:00"))) {
                        macAddress = "";
                        // The loop keeps scanning, so a later interface also named wlan0 may still
                        // supply an address; otherwise "" is returned.
                        continue;
                    }
                    // Stops at the first wlan0 address that passed the check.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return macAddress;
    }

    /**
     * 获取Android ID
     */
    public static String getAndroidId(Context context) {
        YsLog.d.log("getAndroidId");
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure.getString can return null, which is turned into "" so callers only test
        // for empty.
        if (androidId == null) {
            androidId = "";
        }
        return androidId;
    }
}
