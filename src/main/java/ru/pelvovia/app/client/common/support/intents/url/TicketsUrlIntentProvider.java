/*
 * Maps a path containing tickets/edit/ and digits to TicketActivity, passing the digits as the
 * Long "ticketId" extra; otherwise it returns null.
 */
package ru.pelvovia.app.client.common.support.intents.url;

import android.content.Context;
import android.content.Intent;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.pelvovia.app.client.features.tickets.ui.view.TicketActivity;

public class TicketsUrlIntentProvider implements UrlIntentProvider {
    @Override
    public Intent getIntent(Context context, String urlPattern) {
        Pattern pattern = Pattern.compile("tickets/edit/(\\d+)");
        Matcher matcher = pattern.matcher(urlPattern);

        // find() searches anywhere in the path, so tickets/edit/7?x=1 also matches and yields
        // ticketId 7.
        if(matcher.find() && matcher.groupCount() == 1) {
            Intent intent = new Intent(context, TicketActivity.class);
            intent.putExtra("ticketId", Long.valueOf(Objects.requireNonNull(matcher.group(1))));
            return intent;
        }
        return null;
    }
}
