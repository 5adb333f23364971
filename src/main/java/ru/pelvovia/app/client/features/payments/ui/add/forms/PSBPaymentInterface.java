/*
 * Bridge object that a payment page calls from JavaScript to end the payment. It packs the five
 * order fields into a result Intent and closes the host activity with RESULT_OK.
 */
package ru.pelvovia.app.client.features.payments.ui.add.forms;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

public class PSBPaymentInterface {

    private AppCompatActivity activity;

    public PSBPaymentInterface(final AppCompatActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void finish(String orderNumber, String orderShop, String orderDescription, String orderRRN, String orderAuthorizationCode) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("order_number", orderNumber);
        resultIntent.putExtra("order_shop", orderShop);
        resultIntent.putExtra("order_description", orderDescription);
        resultIntent.putExtra("order_rrn", orderRRN);
        resultIntent.putExtra("order_authorization_code", orderAuthorizationCode);
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
