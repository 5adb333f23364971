/*
 * Reacts to each finished page load in the payment WebView. It copies the page title to the
 * activity. It then injects a script that, when a to_shop_btn element exists, hooks its click to
 * call app.finish with the inner texts of five order elements.
 */
package ru.pelvovia.app.client.features.payments.ui.add.forms;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class PSBPaymentWebClient extends WebViewClient {

    private AppCompatActivity activity;

    public PSBPaymentWebClient(final AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            if (!Objects.requireNonNullElse(view.getTitle(), "").startsWith("https://")) {
                activity.setTitle(view.getTitle());
            }
        } finally {
            // finally keeps the base callback running even if setTitle throws.
            super.onPageFinished(view, url);
        }

        // The script returns early on pages without to_shop_btn, and the empty callback ignores
        // its result.
        view.evaluateJavascript("" +
                "void function() {" +
                "var to_shop_btn = document.getElementById(\"to_shop_btn\");" +
                "if(to_shop_btn == null) {" +
                "return;" +
                "}" +
                "to_shop_btn.addEventListener(\"click\", () => app.finish(" +
                "document.getElementById(\"order_id\").innerText," +
                "document.getElementById(\"shop\").innerText," +
                "document.getElementById(\"description\").innerText," +
                "document.getElementById(\"rrn\").innerText," +
                "document.getElementById(\"authcode\").innerText" +
                "))" +
                "}()", (result) -> {});
    }


}
