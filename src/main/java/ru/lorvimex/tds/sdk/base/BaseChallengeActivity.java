/*
 * Ties a challenge screen to an open transaction through the sdkTransactionId intent extra,
 * resolved in TransactionRegistry. onCreate sets the theme, looks up the transaction and registers
 * closedReceiver. onDestroy unregisters it and closes any progress dialog still showing. A local
 * broadcast of TRANSACTION_CLOSED_ACTION carrying the same id finishes the screen. Subclasses
 * inflate a layout containing cancelButton and call setupToolbar and prepareSubmit on it.
 */
package ru.lorvimex.tds.sdk.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ru.lorvimex.tds.sdk.R;
import ru.lorvimex.tds.sdk.challenge.ChallengeLauncher;
import ru.lorvimex.tds.sdk.challenge.TransactionRegistry;
import ru.lorvimex.tds.sdk.view.ChallengeProgressDialog;

/**
 * A challenge screen of an open transaction (found by the sdkTransactionId extra). The toolbar's
 * Cancel cancels the challenge; the screen closes when its transaction is closed.
 */
public abstract class BaseChallengeActivity extends AppCompatActivity {
    public static final String TRANSACTION_CLOSED_ACTION = "ru.lorvimex.tds.sdk.transaction.TRANSACTION_CLOSED_ACTION";

    /**
     * Null when the extra is absent; then the receiver never matches and the screen is not closed
     * by broadcasts.
     */
    public String sdkTransactionId;
    public ChallengeLauncher transaction;
    public ChallengeProgressDialog progressDialog;

    public final BroadcastReceiver closedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The ids are compared, so closing one transaction leaves the screens of any other
            // open.
            if (sdkTransactionId != null && sdkTransactionId.equals(intent.getStringExtra("sdkTransactionId"))) {
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate, so it applies to the window and to every
        // view inflated afterwards.
        setTheme(R.style.SdkChallengeTheme);
        super.onCreate(savedInstanceState);
        sdkTransactionId = getIntent().getStringExtra("sdkTransactionId");
        transaction = TransactionRegistry.get(sdkTransactionId);
        // finish() only schedules closing, so onCreate goes on and registers the receiver, which
        // onDestroy still unregisters.
        if (transaction == null) {
            finish();
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(closedReceiver, new IntentFilter(TRANSACTION_CLOSED_ACTION));
    }

    /**
     * Call after setSupportActionBar.
     */
    public void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.tds_title);
        }
        // The current layout must contain cancelButton, or findViewById returns null and this line
        // throws. Cancel closes the screen even when no transaction was found.
        findViewById(R.id.cancelButton).setOnClickListener(v -> {
            if (transaction != null) {
                transaction.dismiss();
            }
            finish();
        });
    }

    /**
     * Shows the progress dialog until the next step comes.
     */
    public void prepareSubmit() {
        // Each call makes a new dialog and replaces the reference, so onDestroy closes only the
        // latest one.
        progressDialog = new ChallengeProgressDialog(this, R.style.SdkProgressDialogTheme);
        progressDialog.show();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closedReceiver);
        // The dismissed flag stops a dialog that is already closed from being dismissed again.
        if (progressDialog != null && !progressDialog.dismissed) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
