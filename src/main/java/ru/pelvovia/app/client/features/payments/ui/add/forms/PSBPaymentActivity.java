/*
 * Hosts a WebView that loads a payment page from the URL passed in EXTRA_PAYMENT_URL. JavaScript
 * is enabled and a PSBPaymentInterface is exposed under the name app. The script injected by
 * PSBPaymentWebClient calls that object to return the order details and close this activity with a
 * result.
 */
package ru.pelvovia.app.client.features.payments.ui.add.forms;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityPsbPaymentFormBinding;

public class PSBPaymentActivity extends DefaultActivity {

    public static final String EXTRA_PAYMENT_URL = "EXTRA_PAYMENT_URL";

    private static final String FALLBACK_TEXT = "<p style='margin: auto'>Не передан url оплаты</p>";

    protected ActivityPsbPaymentFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_psb_payment_form);

        setupAppBar();

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        // The name app must match the object that the injected script in PSBPaymentWebClient
        // calls.
        binding.webView.addJavascriptInterface(new PSBPaymentInterface(this), "app");
        binding.webView.setWebViewClient(new PSBPaymentWebClient(this));

        load();
    }

    protected void load() {
        String url = getIntent().getStringExtra(EXTRA_PAYMENT_URL);

        // A missing extra shows an inline HTML message instead of an empty view.
        if (url == null) {
            binding.webView.loadData(FALLBACK_TEXT, "text/html", "utf-8");
        } else {
            binding.webView.loadUrl(url);
        }
    }

    /**
     * Routes every title, including page titles pushed by PSBPaymentWebClient, into the title
     * view.
     */
    @Override
    public void setTitle(CharSequence titleId) {
        title.setText(titleId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
