package com.dx168.efsmobile.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * The chrome client the app's web containers extend. Adds the file-chooser callback of the
 * system WebView before 5.0, which WebChromeClient does not declare; by default it cancels.
 */
public class NBSChromeClient extends WebChromeClient {

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }
}
