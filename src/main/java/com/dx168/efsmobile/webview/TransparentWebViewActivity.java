package com.dx168.efsmobile.webview;

/**
 * A web page over a transparent window (H5 OPEN_URL with transparent set): the page shows the
 * screen beneath it where it draws nothing. WebViewActivity clears its backgrounds on the
 * transparent_background extra.
 */
public class TransparentWebViewActivity extends WebViewActivity {
}
