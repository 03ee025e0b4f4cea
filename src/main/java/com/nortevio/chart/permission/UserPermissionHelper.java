/*
 * Decides whether the current user may use a named function and keeps the user's permission list.
 * The list is stored as JSON in shared preferences and parsed lazily into a static in-memory
 * cache. Saving or clearing resets that cache and posts a PermissionChangeEvent on the bus so
 * listeners can check again. loadUserPermission fetches the list for a logged-in user and writes
 * it only when it differs from what is stored.
 */
package com.nortevio.chart.permission;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.data.UserPermission;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.UserHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.UserPermissionApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserPermissionHelper extends ConfigHelper {

    private static final String KEY_PERMISSIONS_OF_USER = "key_permissions_of_user";

    /**
     * Parsed copy of the stored JSON, shared by all callers; null or empty means it is read from
     * preferences again on the next access.
     */
    private static List<UserPermission> userPermissionCache;

    /**
     * Checks run in a fixed order: an empty name is denied, names in the always-allowed list pass,
     * names in the phone list pass only if the user has a phone, and anything else needs an exact
     * func match in the cached list.
     */
    public static boolean hasPermission(Context context, String funcName) {
        if (TextUtils.isEmpty(funcName)) {
            return false;
        }
        if (UserPermissionApi.ALWAYS_HAVE_PERMISSION_INDEX.contains(funcName)) {
            return true;
        }
        if (UserPermissionApi.PHONE_LOGIN_HAVE_PERMISSION_INDEX.contains(funcName)) {
            return UserHelper.getInstance().hasPhone();
        }
        return getUserPermission(context, funcName);
    }

    /**
     * The result depends only on whether the cached list has at least one entry.
     */
    public static boolean hasOnePermission(Context context, String groupId) {
        return !ArrayUtils.isEmpty(getUserPermissionCache(context));
    }

    public static boolean getUserPermission(Context context, String func) {
        List<UserPermission> permissions = getUserPermissionCache(context);
        if (!ArrayUtils.isEmpty(permissions)) {
            for (UserPermission permission : permissions) {
                if (TextUtils.equals(func, permission.func)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String getUserPermissionGson(Context context) {
        return getSharedPreferences(context).getString(KEY_PERMISSIONS_OF_USER, null);
    }

    /**
     * Parses the stored JSON whenever the cache is null or empty, so a stored empty list is parsed
     * on every call. With nothing stored, or JSON that parses to null, a new empty list is
     * returned; otherwise the shared cache list itself is returned.
     */
    public static List<UserPermission> getUserPermissionCache(Context context) {
        if (ArrayUtils.isEmpty(userPermissionCache)) {
            String json = getUserPermissionGson(context);
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<UserPermission>>() {
                }.getType();
                userPermissionCache = gson.fromJson(json, type);
            }
        }
        return userPermissionCache == null ? new ArrayList<>() : userPermissionCache;
    }

    public static void saveUserPermissionGson(Context context, String gson) {
        // Dropping the cache first makes the next read parse the new string; apply() writes to
        // disk in the background but updates the in-memory preferences at once, so that parse
        // already sees it.
        userPermissionCache = null;
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(KEY_PERMISSIONS_OF_USER, gson);
        editor.apply();
        BusProvider.getInstance().post(new Event.PermissionChangeEvent());
    }

    public static void clear(Context context) {
        // Same reset-then-notify sequence as saving, but removes the key, so later reads yield an
        // empty list.
        userPermissionCache = null;
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.remove(KEY_PERMISSIONS_OF_USER);
        editor.apply();
        BusProvider.getInstance().post(new Event.PermissionChangeEvent());
    }

    /**
     * 读取用户权限
     *
     * @param context  上下文
     * @param observer 接收请求是否成功的回调
     */
    public static void loadUserPermission(final Context context, final Consumer<Boolean> observer) {
        UserHelper instance = UserHelper.getInstance();
        String userName = instance.getUserInfo().getUsername();
        // Without a logged-in user and a username the observer is told false and no request is
        // made.
        if (instance.isLogin() && !TextUtils.isEmpty(userName)) { // 登录有用户名的时候才请求
            ApiFactory
                    .getUserPermissionApi()
                    .getUserPermissions(UserHelper.getInstance().getUserInfo().getUserId(), "3")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // The request runs on the io scheduler and this callback on the main
                        // thread; a null or unsuccessful result reports false and leaves the
                        // stored list as it was.
                        if (result != null && result.isSuccess()) {
                            String old = getUserPermissionGson(context);
                            Gson gson = new Gson();
                            String json = gson.toJson(result.data);
                            // Comparing serialized JSON with the stored string skips the write,
                            // cache reset and change event when nothing changed; the observer
                            // still gets true.
                            if (!TextUtils.equals(old, json)) {
                                //Check的东西有变化才存储到本地
                                saveUserPermissionGson(context, json);
                            }
                            if (observer != null) {
                                observer.accept(true);
                            }
                        } else {
                            if (observer != null) {
                                observer.accept(false);
                            }
                        }
                    }, throwable -> {
                        if (observer != null) {
                            observer.accept(false);
                        }
                    });
        } else {
            // Consumer.accept declares a checked Exception, so this direct call must be caught.
            try {
                if (observer != null) {
                    observer.accept(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
