/*
 * Maps a path containing requests/edit/ followed by digits to an AppealActivity Intent, with the
 * number as the Long "appealId" extra; any other path gives null, so the next provider is tried.
 */
package ru.pelvovia.app.client.common.support.intents.url;

import android.content.Context;
import android.content.Intent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.pelvovia.app.client.features.appeals.ui.view.AppealActivity;

public class AppealsUrlIntentProvider implements UrlIntentProvider {
    @Override
    public Intent getIntent(Context context, String urlPattern) {
        Pattern pattern = Pattern.compile("requests/edit/(\\d+)");
        Matcher matcher = pattern.matcher(urlPattern);

        if(matcher.find() && matcher.groupCount() == 1) {
            Intent intent = new Intent(context, AppealActivity.class);
            // A digit run beyond the Long range makes valueOf throw.
            intent.putExtra("appealId", Long.valueOf(matcher.group(1)));
            return intent;
        }
        return null;
    }
}
