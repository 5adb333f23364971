/*
 * Handles Firebase Messaging callbacks. On creation it injects the profile service. When a new
 * token arrives, it registers the device again, but only if a profile id is stored.
 */
package ru.pelvovia.app.client.features.push;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.data.Preferences;

public class MessagingService extends FirebaseMessagingService {
    @Inject
    protected CrmProfileService crmProfileService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens after super.onCreate and before any token callback, which needs the
        // service.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);

        // Without a stored profile id there is no account to register the device under, so the new
        // token is skipped.
        if (Preferences.getProfileId() != null) {
            crmProfileService.registerDevice().subscribe();
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
    }
}
