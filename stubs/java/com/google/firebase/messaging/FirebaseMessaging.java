// Stand-in for firebase-messaging's FirebaseMessaging. A real token needs Google Play services,
// which this host lacks: the token is made locally once, kept in the app's preferences, and, as
// FCM does, announced to the app's messaging service (onNewToken) when first made.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public class FirebaseMessaging {
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    static final String EXTRA_TOKEN = "token";
    private static final String PREFS = "com.google.firebase.messaging";
    private static final Object LOCK = new Object();

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static FirebaseMessaging getInstance() {
        // Each call makes a new object, while the real getInstance returns one shared instance.
        // All state here lives in the preferences, so callers see no difference.
        return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<String> getToken() {
        String token;
        boolean made = false;
        synchronized (LOCK) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            token = prefs.getString(EXTRA_TOKEN, null);
            if (token == null) {
                token = random(16) + ":APA91b" + random(96);
                prefs.edit().putString(EXTRA_TOKEN, token).apply();
                made = true;
            }
        }
        if (made) {
            announce(token);
        }
        return Tasks.forResult(token);
    }

    private void announce(String token) {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        for (ResolveInfo service : context.getPackageManager().queryIntentServices(event, 0)) {
            context.startService(new Intent(ACTION_NEW_TOKEN)
                    .setClassName(service.serviceInfo.packageName, service.serviceInfo.name)
                    .putExtra(EXTRA_TOKEN, token));
        }
    }

    private static String random(int bytes) {
        byte[] data = new byte[bytes];
        new SecureRandom().nextBytes(data);
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
