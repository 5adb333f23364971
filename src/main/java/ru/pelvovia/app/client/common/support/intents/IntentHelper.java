/*
 * Turns a link into an Intent for an in-app screen. The link is URL-decoded as UTF-8, and the path
 * after the site host in the pattern is cut out. That path is offered to each UrlIntentProvider in
 * list order until one returns a non-null Intent. The provider list is static and shared by all
 * calls. A null result means no provider recognised the path.
 */
package ru.pelvovia.app.client.common.support.intents;

import android.content.Context;
import android.content.Intent;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.SneakyThrows;
import ru.pelvovia.app.client.common.support.intents.url.AppealsUrlIntentProvider;
import ru.pelvovia.app.client.common.support.intents.url.MarketplaceOrdersUrlIntentProvider;
import ru.pelvovia.app.client.common.support.intents.url.NoticesUrlIntentProvider;
import ru.pelvovia.app.client.common.support.intents.url.TicketsUrlIntentProvider;
import ru.pelvovia.app.client.common.support.intents.url.UrlIntentProvider;

public class IntentHelper {
    public static final String EXTRA_URL = "url";

    /**
     * Order matters: the first provider whose pattern matches wins, so the notices provider is
     * tried first and the marketplace provider last.
     */
    private static final List<UrlIntentProvider> urlIntentProviders
            = Arrays.asList(
                new NoticesUrlIntentProvider(),
                new TicketsUrlIntentProvider(),
                new AppealsUrlIntentProvider(),
                new MarketplaceOrdersUrlIntentProvider()
            );


    @SneakyThrows
    public static Intent from(final Context context, final String url) {
        // The pattern is unanchored and greedy, so for "a.pelvovia.ru/x/pelvovia.ru/y" the path is
        // "y", the text after the last match.
        Pattern pattern = Pattern.compile(".*burmistr\\.ru/(.*)");
        Matcher matcher = pattern.matcher(URLDecoder.decode(url, "UTF-8"));

        // The length check runs after decoding, so an empty url still reaches the matcher and ends
        // with null.
        if(url.length() > 0 && matcher.find() && matcher.groupCount() == 1) {
            String path = matcher.group(1);
            for(UrlIntentProvider urlIntentProvider : urlIntentProviders) {
                Intent intent = urlIntentProvider.getIntent(context, path);
                if(intent != null) {
                    return intent;
                }
            }
        }
        return null;
    }
}
