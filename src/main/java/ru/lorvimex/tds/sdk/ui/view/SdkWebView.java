/*
 * A WebView for the ACS's challenge HTML, with JavaScript and file access turned off before any
 * content loads. setSdkWebViewClient installs the SDK's client on it.
 */
package ru.lorvimex.tds.sdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import ru.lorvimex.tds.sdk.web.ChallengeWebViewClient;

/**
 * Shows the ACS's challenge HTML; no scripts, no file access.
 */
public class SdkWebView extends WebView {
    public SdkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These settings are applied in the constructor, so they are already in place before any
        // HTML is loaded.
        getSettings().setJavaScriptEnabled(false);
        getSettings().setAllowFileAccess(false);
    }

    public void setSdkWebViewClient(ChallengeWebViewClient client) {
        setWebViewClient(client);
    }
}
