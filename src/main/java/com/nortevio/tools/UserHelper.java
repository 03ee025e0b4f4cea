/*
 * Holds login state and the user profile in private SharedPreferences through a singleton whose
 * init must run before any read or write. Tokens, the permission flag and the Weixin record are
 * cached in fields and loaded lazily from preferences. User info is cached as a MutableLiveData
 * value that observers watch, and every write commits synchronously. logout removes the token,
 * user and Weixin keys, while clearData wipes the whole file. Both reset the in-memory caches and
 * publish the shared empty visitor UserInfo.
 */
package com.nortevio.tools;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.nortevio.data.AESUtil;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.data.yg.Weixin;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

public class UserHelper {

    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    /**
     * The user and Weixin entries are keyed by their class names.
     */
    private static final String KEY_USER = UserInfo.class.getName();
    private static final String KEY_PERMISSION = "key_permission";
    private static final String KEY_WX = Weixin.class.getName();

    private String accessToken;
    private String refreshToken;
    private SharedPreferences sharedPreferences;
    /**
     * One editor is shared by every write, and each write is followed by a commit.
     */
    private SharedPreferences.Editor editor;
    private Weixin weixin;
    private Boolean hasPermission;
    private final MutableLiveData<UserInfo> userInfoMutableLiveData = new MutableLiveData<>();

    private static final class InstanceHolder {
        private static final UserHelper INSTANCE = new UserHelper();
        /**
         * One shared empty UserInfo, returned when nothing is stored and published after logout or
         * clear.
         */
        private static final UserInfo VISITOR = new UserInfo();
    }

    public static UserHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Application application) {
        this.sharedPreferences = application.getSharedPreferences(UserHelper.class.getName(), Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public String getString(String key, String def) {
        return sharedPreferences.getString(key, def);
    }

    public int getInt(String key, int def) {
        return sharedPreferences.getInt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return sharedPreferences.getBoolean(key, def);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Stored as userInfo.toString() and read back by getUserInfo through Gson, so toString must
     * yield JSON; a null argument commits nothing new.
     */
    public void saveUserInfo(final UserInfo userInfo) {
        doTransaction(() -> {
            if (userInfo != null) {
                editor.putString(KEY_USER, userInfo.toString());
                updateUserInfoLiveData(userInfo);
            }
        });
    }

    public UserInfo getUserInfo() {
        // The LiveData value doubles as the cache. The first read parses the stored JSON, or uses
        // the visitor when nothing is stored, and then publishes the result.
        if (userInfoMutableLiveData.getValue() == null) {
            String value = sharedPreferences.getString(KEY_USER, "");
            UserInfo userInfo;
            if (TextUtils.isEmpty(value)) {
                userInfo = InstanceHolder.VISITOR;
            } else {
                Gson gson = new Gson();
                userInfo = NBSGsonInstrumentation.fromJson(gson, value, UserInfo.class);
            }
            updateUserInfoLiveData(userInfo);
            return userInfo;
        }
        return userInfoMutableLiveData.getValue();
    }

    private void updateUserInfoLiveData(UserInfo userInfo) {
        // postValue applies later, so a read right after an off-main-thread update can still see
        // the old value.
        if (UIHandler.isMainThread()) {
            userInfoMutableLiveData.setValue(userInfo);
        } else {
            userInfoMutableLiveData.postValue(userInfo);
        }
    }

    /**
     * 监听用户数据变化
     *
     */
    public void observeUserInfo(LifecycleOwner lifecycle, Observer<UserInfo> userInfoObserver) {
        // LiveData observe must run on the main thread, which runOnUiThread ensures.
        UIHandler.get().runOnUiThread(() -> userInfoMutableLiveData.observe(lifecycle, userInfoObserver));
    }

    public void removeUserInfoObserver(Observer<UserInfo> userInfoObserver) {
        UIHandler.get().runOnUiThread(() -> userInfoMutableLiveData.removeObserver(userInfoObserver));
    }

    public void observeUserInfoForever(Observer<UserInfo> userInfoObserver) {
        UIHandler.get().runOnUiThread(() -> userInfoMutableLiveData.observeForever(userInfoObserver));
    }

    public void saveWeixin(final Weixin weixin) {
        doTransaction(() -> editor.putString(KEY_WX, weixin.toString()));
        // Clearing the cache makes the next getWeixin parse the newly stored JSON.
        this.weixin = null;
    }

    public boolean hasWeiXin() {
        // Based on the user's unionid, not on the stored Weixin record.
        return !TextUtils.isEmpty(getUserInfo().getUnionid());
    }

    public Weixin getWeixin() {
        if (weixin == null) {
            String value = sharedPreferences.getString(KEY_WX, "");
            if (TextUtils.isEmpty(value)) {
                // An empty result is not cached, so each call rereads preferences until a record
                // is saved.
                return new Weixin();
            }
            Gson gson = new Gson();
            weixin = NBSGsonInstrumentation.fromJson(gson, value, Weixin.class);
        }
        return weixin;
    }

    /**
     * Lets several editor changes share one synchronous commit.
     */
    public void doTransaction(Runnable runnable) {
        runnable.run();
        editor.commit();
    }

    public void clearData() {
        // Removes every key in this file, including the permission flag and any values written
        // through the put methods.
        editor.clear();
        editor.commit();
        weixin = null;
        accessToken = null;
        refreshToken = null;
        hasPermission = null;
        updateUserInfoLiveData(InstanceHolder.VISITOR);
    }


    public void logout() {
        doTransaction(() -> {
            editor.remove(ACCESS_TOKEN);
            editor.remove(REFRESH_TOKEN);
            editor.remove(KEY_WX);
            editor.remove(KEY_USER);
        });
        weixin = null;
        accessToken = null;
        refreshToken = null;
        updateUserInfoLiveData(InstanceHolder.VISITOR);
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        // An empty cached token forces a reread of preferences on each call.
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = getString(ACCESS_TOKEN, "");
        }
        return accessToken;
    }

    public void saveAccessToken(String token) {
        // A null token is not written, and because the cache becomes null, getToken returns the
        // previously stored token.
        if (token != null) {
            putString(ACCESS_TOKEN, token);
        }
        accessToken = token;
        // Republishes only when user info is already loaded, so observers are notified without
        // forcing a first load.
        if (userInfoMutableLiveData.getValue() != null) {
            updateUserInfoLiveData(getUserInfo());
        }
    }

    public String getRefreshToken() {
        if (TextUtils.isEmpty(refreshToken)) {
            refreshToken = getString(REFRESH_TOKEN, "");
        }
        return refreshToken;
    }

    public void saveRefreshToken(String token) {
        if (token != null) {
            putString(REFRESH_TOKEN, token);
        }
        refreshToken = token;
    }

    public boolean hasPhone() {
        // The phone is stored encrypted and is decrypted before the blank check.
        String phone = AESUtil.decrypt(getUserInfo().getPhone());
        return phone != null && !TextUtils.isEmpty(phone.trim());
    }

    public void saveHasPermission(boolean hasPermission) {
        this.hasPermission = hasPermission;
        putBoolean(KEY_PERMISSION, hasPermission);
    }

    public boolean isActiveUser() {
        return getUserInfo().getUserType() >= 3;
    }

    public boolean isPermissionUser() {
        // A null Boolean means the flag is not yet loaded; it defaults to false when nothing is
        // stored.
        if (hasPermission == null) {
            hasPermission = getBoolean(KEY_PERMISSION, false);
        }
        return hasPermission;
    }

  /**
   * 获取用户头像
   */
  public String getHeadImgUrl() {
    // Uses the user's own head image, or the WeChat one when that is empty.
    String headImage = getUserInfo().getHeadImage();
    String wechatHeadImage = getUserInfo().getWechatHeadImg();
    return TextUtils.isEmpty(headImage) ? wechatHeadImage : headImage;
  }

  /**
   * 获取用户昵称
   */
  public String getNickName() {
    String nickname = getUserInfo().getNickname();
    String wechatNickname = getUserInfo().getWechatNickname();
    // Uses the user's own nickname, or the WeChat one when that is empty.
    return TextUtils.isEmpty(nickname) ? wechatNickname : nickname;
  }
}
