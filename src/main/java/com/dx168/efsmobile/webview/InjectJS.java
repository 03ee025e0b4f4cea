/*
 * Holds scripts that can be injected into web pages. init reads each constant's script from the
 * inject/ assets folder, and canInject decides from a page's HTML whether that script applies.
 * init must run before getJsCode returns anything, because jsCode is set only there.
 */
package com.dx168.efsmobile.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public enum InjectJS {

    DIAGNOSE_STOCK("diagnoseStock.js", new String[]{"search-result"},
            new String[]{"cover-replace"}, true)
    ;

    private static final String TAG = InjectJS.class.getSimpleName();

    private String fileName; // js 文件名
    private String[] keywordsInclude; // 页面必须包含的 keyword
    private String[] keywordsExclude; // 页面不能包含的 keyword
    private String jsCode; // js 代码
    private boolean isInjectAtOnce; // 是否只需loadUrl一次注入

    InjectJS(String fileName, String[] keywordsInclude, String[] keywordsExclude, boolean isInjectAtOnce) {
        this.fileName = fileName;
        this.keywordsInclude = keywordsInclude;
        this.keywordsExclude = keywordsExclude;
        this.isInjectAtOnce = isInjectAtOnce;
    }

    public String getJsCode() {
        return jsCode;
    }

    public String getFileName() {
        return fileName;
    }

    public static void init(Context context) {
        for (InjectJS js : InjectJS.values()) {
            // For DIAGNOSE_STOCK the asset path is inject/diagnoseStock.js. An empty or missing
            // result is only logged, and the loop goes on to the next constant.
            js.jsCode = SDKFileUtil.getFromAssets("inject/" + js.fileName, context);
            if (TextUtils.isEmpty(js.jsCode)) {
                Log.e(TAG, "init: " + js.fileName + " is NULL!");
            }
        }
    }

    /**
     * Returns false whenever the flag is false. Otherwise the page must contain every include
     * keyword and none of the exclude keywords; for example, HTML with "search-result" and without
     * "cover-replace" passes for DIAGNOSE_STOCK. A null keyword array skips its check.
     */
    public boolean canInject(String html) {
        if (!isInjectAtOnce) {
            return false;
        }
        if (keywordsInclude != null) {
            for (String keyword : keywordsInclude) {
                if (!html.contains(keyword)) {
                    return false;
                }
            }
        }
        if (keywordsExclude != null) {
            for (String keyword : keywordsExclude) {
                if (html.contains(keyword)) {
                    return false;
                }
            }
        }
        return true;
    }

}
