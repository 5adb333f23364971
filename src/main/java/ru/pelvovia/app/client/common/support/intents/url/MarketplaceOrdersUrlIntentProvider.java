/*
 * Sends any path containing marketplace/orders/ plus digits to MarketplaceActivity with the
 * "navigation" extra set to "orders". The order number sits in a non-capturing group and is not
 * passed on, so every such link opens the same screen.
 */
package ru.pelvovia.app.client.common.support.intents.url;

import android.content.Context;
import android.content.Intent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.pelvovia.app.client.features.marketplace.ui.MarketplaceActivity;

public class MarketplaceOrdersUrlIntentProvider implements UrlIntentProvider {
    @Override
    public Intent getIntent(Context context, String urlPattern) {
        Pattern pattern = Pattern.compile("marketplace/orders/(?:\\d+)");
        Matcher matcher = pattern.matcher(urlPattern);

        if(matcher.find()) {
            Intent intent = new Intent(context, MarketplaceActivity.class);
            intent.putExtra("navigation", "orders");
            return intent;
        }
        return null;
    }
}
