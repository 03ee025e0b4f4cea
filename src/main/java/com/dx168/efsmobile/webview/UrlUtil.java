package com.dx168.efsmobile.webview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.utils.Server;
import com.nortevio.tools.UserHelper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Builds the URLs the app opens: query parameters, the serverId, and the user's token, agent and
 * environment for H5 pages; tells scheme (route) URLs from web ones.
 */
public class UrlUtil {
    public static final String KEY_TOKEN = "token";
    public static final String KEY_SERVER_ID = "serverId";
    public static final String KEY_AGENT = "agent";
    public static final String KEY_ENV = "env";
    public static final String AGENT = "android";
    private static final List<String> WEB_SCHEMES = Arrays.asList("http", "https", "file", "about",
            "data", "javascript", "mailto", "tel", "sms");

    /**
     * Sets key to value in the query of url, replacing an earlier value of the same key. An empty
     * url or key returns url unchanged.
     */
    public static String appendQueryParameter(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key) || !Uri.parse(url).isHierarchical()) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(key)) {
                for (String old : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, old);
                }
            }
        }
        builder.appendQueryParameter(key, value == null ? "" : value);
        return builder.build().toString();
    }

    public static String appendQueryParameters(String url, Map<String, String> params) {
        if (params == null) {
            return url;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            url = appendQueryParameter(url, entry.getKey(), entry.getValue());
        }
        return url;
    }

    public static boolean checkHasQueryParameter(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return uri.isHierarchical() && uri.getQueryParameter(key) != null;
    }

    public static String removeQueryParameter(String url, String key) {
        if (!checkHasQueryParameter(url, key)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(key)) {
                for (String old : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, old);
                }
            }
        }
        return builder.build().toString();
    }

    public static String appendServerId(String url) {
        return appendQueryParameter(url, KEY_SERVER_ID, String.valueOf(Server.VARIANT.serverId));
    }

    /**
     * A URL with a scheme of its own (not a web, file or mail one) is a route that ARouter opens.
     */
    public static boolean isSchemeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url.trim()).getScheme();
        return !TextUtils.isEmpty(scheme) && !WEB_SCHEMES.contains(scheme.toLowerCase());
    }

    /**
     * Adds the logged-in user's token and the serverId to a page the app opens itself.
     */
    public static String addTokenQueryString(Context context, String url) {
        if (TextUtils.isEmpty(url) || isSchemeUrl(url)) {
            return url;
        }
        url = appendServerId(url);
        UserHelper user = UserHelper.getInstance();
        if (user.isLogin() && !TextUtils.isEmpty(user.getToken())) {
            url = appendQueryParameter(url, KEY_TOKEN, user.getToken());
        }
        return url;
    }

    /**
     * The token and serverId, plus the agent and the environment (test or prod) of the app.
     */
    public static String newUrlWithTokenAgentEnv(Context context, String url) {
        if (TextUtils.isEmpty(url) || isSchemeUrl(url)) {
            return url;
        }
        url = addTokenQueryString(context, url);
        url = appendQueryParameter(url, KEY_AGENT, AGENT);
        return appendQueryParameter(url, KEY_ENV, DxApplication.isDebug() ? "test" : "prod");
    }

    /**
     * A link that leaves the app (a share) must not carry the user's token.
     */
    public static String filterTokenFromUrl(String url) {
        return removeQueryParameter(url, KEY_TOKEN);
    }

    /**
     * A page opened from inside a web page gets the same parameters as one the app opens.
     */
    public static String addParamViaJump(Context context, String url) {
        return newUrlWithTokenAgentEnv(context, url);
    }

    public static String buildUrlFromWeex(Context context, String url) {
        return newUrlWithTokenAgentEnv(context, url);
    }

    /**
     * The stock's community page.
     */
    public static String buildStockSquareUrl(String code, String market) {
        String url = appendQueryParameter(PageDomain.get(PageDomainType.STOCK_SQUARE), "stockCode", code);
        return appendQueryParameter(url, "market", market);
    }

    /**
     * The mini-program page path with the user's token and the push id, when there are any.
     */
    public static String buildMiniProgramPath(Context context, String path, String pushId) {
        StringBuilder sb = new StringBuilder(path == null ? "" : path);
        UserHelper user = UserHelper.getInstance();
        if (user.isLogin() && !TextUtils.isEmpty(user.getToken())) {
            appendPathParam(sb, KEY_TOKEN, user.getToken());
        }
        if (!TextUtils.isEmpty(pushId)) {
            appendPathParam(sb, "pushId", pushId);
        }
        return sb.toString();
    }

    private static void appendPathParam(StringBuilder sb, String key, String value) {
        sb.append(sb.indexOf("?") >= 0 ? '&' : '?').append(key).append('=').append(Uri.encode(value));
    }
}
