/*
 * Maps notices/view/N or notices/admin/view/N to NoticeViewActivity with N as the Long "id" extra;
 * other paths return null.
 */
package ru.pelvovia.app.client.common.support.intents.url;

import android.content.Context;
import android.content.Intent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.pelvovia.app.client.features.notices.ui.view.NoticeViewActivity;

public class NoticesUrlIntentProvider implements UrlIntentProvider {
    @Override
    public Intent getIntent(Context context, String urlPattern) {
        Pattern pattern = Pattern.compile("notices(/admin)?/view/(\\d+)");
        Matcher matcher = pattern.matcher(urlPattern);

        if(matcher.find() && matcher.groupCount() == 2) {
            Intent intent = new Intent(context, NoticeViewActivity.class);
            // Group 1 is the optional /admin part, so the id is group 2; for example,
            // notices/admin/view/42 gives id 42.
            intent.putExtra("id", Long.valueOf(matcher.group(2)));
            return intent;
        }
        return null;
    }
}
