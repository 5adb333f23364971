/*
 * Contract: return an Intent for a recognised path, or null otherwise.
 */
package ru.pelvovia.app.client.common.support.intents.url;

import android.content.Context;
import android.content.Intent;

public interface UrlIntentProvider {
    Intent getIntent(Context context, String url);
}
