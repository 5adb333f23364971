/*
 * Shows an HTML challenge in a web view and submits the data the page posts back through the web
 * view client. The page and an optional refresh page arrive as URL-safe, unpadded Base64 intent
 * extras. onResume shows the refresh page when the screen was left for reasons other than a
 * configuration change, and the original page otherwise. refreshUi and dataSubmitted are saved and
 * restored, so a recreated activity keeps both.
 */
package ru.lorvimex.tds.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.widget.Toolbar;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger2;
import ru.lorvimex.tds.sdk.message.ChallengeAction;
import ru.lorvimex.tds.sdk.base.BaseChallengeActivity;
import ru.lorvimex.tds.sdk.web.ChallengeWebViewClient;
import ru.lorvimex.tds.sdk.ui.view.SdkWebView;

public class HtmlChallengeActivity extends BaseChallengeActivity {
    public SdkWebView challengeWebView;
    public String challengeHtml;
    public String refreshHtml;
    public boolean refreshUi = false;
    /**
     * Guards against a second submission, including after the activity is recreated, because it is
     * restored in onCreate.
     */
    public final AtomicBoolean dataSubmitted = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.challenge_html_activity);

        if (savedInstanceState != null) {
            refreshUi = savedInstanceState.getBoolean("refreshUi");
            dataSubmitted.set(savedInstanceState.getBoolean("dataSubmitted"));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setupToolbar();

        challengeWebView = findViewById(R.id.webView);
        // The callback is posted to the UI thread. compareAndSet makes the first posted data win;
        // later data is only logged.
        ChallengeWebViewClient challengeWebViewClient = new ChallengeWebViewClient((data) ->
                runOnUiThread(() -> {
                    if (dataSubmitted.compareAndSet(false, true)) {
                        prepareSubmit();
                        transaction.launch(this, data, ChallengeAction.NO, false);
                    } else {
                        Logger2.log(LogLevel.WARNING,"Attempt to submit multiple challenge html data detected. Data ignored because another data already submitted.");
                    }
                })
        );
        challengeWebView.setSdkWebViewClient(challengeWebViewClient);

        Intent intent = getIntent();
        String challengeHtmlEncoded = intent.getStringExtra("acsHtml");
        String refreshHtmlEncoded = intent.getStringExtra("acsHTMLRefresh");

        if (challengeHtmlEncoded != null) {
            try {
                // The extra is decoded with URL_SAFE and NO_PADDING flags; input in standard,
                // padded Base64 does not match this encoding.
                challengeHtml = new String(Base64.decode(challengeHtmlEncoded.getBytes(StandardCharsets.UTF_8.name()), Base64.URL_SAFE | Base64.NO_PADDING), StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                Logger2.log(LogLevel.ERROR, e);
            }
            challengeWebView.loadDataWithBaseURL(null, challengeHtml, "text/html", StandardCharsets.UTF_8.name(), null);
        } else {
            Logger2.log(LogLevel.ERROR, "No HTML data to display. Finishing activity...");
            // finish() does not end onCreate; the refresh extra below is still read.
            finish();
        }

        if (refreshHtmlEncoded != null) {
            refreshHtml = null;
            try {
                refreshHtml = new String(Base64.decode(refreshHtmlEncoded.getBytes(StandardCharsets.UTF_8.name()), Base64.URL_SAFE | Base64.NO_PADDING), StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                Logger2.log(LogLevel.ERROR, e);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Rotation leaves this false, so the original page is reloaded. Leaving the screen, for
        // example to another app, sets it true.
        refreshUi = !isChangingConfigurations();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so the first display happens here too. Returning from
        // another app with a refresh page loads refreshHtml; without one, it falls back to
        // challengeHtml.
        if (refreshUi && refreshHtml != null) {
            challengeWebView.loadDataWithBaseURL(null, refreshHtml, "text/html", StandardCharsets.UTF_8.name(), null);
        } else {
            challengeWebView.loadDataWithBaseURL(null, challengeHtml, "text/html", StandardCharsets.UTF_8.name(), null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("refreshUi", refreshUi);
        outState.putBoolean("dataSubmitted", dataSubmitted.get());
    }
}
