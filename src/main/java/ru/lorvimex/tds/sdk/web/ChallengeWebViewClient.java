/*
 * Intercepts every navigation in the challenge WebView. The request-based override forwards to the
 * string one, which always returns true, so the WebView never loads a page on its own. Only a URL
 * that starts with the challenge address reaches the listener, as its raw query string.
 */
package ru.lorvimex.tds.sdk.web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Catches the submit of the ACS's HTML form: the form sends its fields (method get) to the EMVCo
 * address HTTPS://EMV3DS/challenge, and the query string is handed over as challengeHTMLDataEntry.
 * Every other navigation of the page is blocked.
 */
public class ChallengeWebViewClient extends WebViewClient {
    public static final String CHALLENGE_URL = "https://emv3ds/challenge";

    public interface OnHtmlSubmitListener {
        void onSubmit(String data);
    }

    public final OnHtmlSubmitListener listener;

    public ChallengeWebViewClient(OnHtmlSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.toLowerCase().startsWith(CHALLENGE_URL)) {
            int query = url.indexOf('?');
            listener.onSubmit(query < 0 ? "" : url.substring(query + 1));
        }
        return true;
    }
}
