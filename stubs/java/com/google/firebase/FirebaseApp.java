// Stand-in for firebase-common's FirebaseApp (Firebase needs Google Play services, which this host
// lacks): the default app, set up from the running application's resources on first use.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public class FirebaseApp {
    private static volatile FirebaseApp defaultApp;

    private final Context context;
    private final FirebaseOptions options;

    private FirebaseApp(Context context, FirebaseOptions options) {
        this.context = context;
        this.options = options;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Here a changed application context replaces the default app, and options are always
        // built. The real initializeApp keeps its first default app and returns null when the
        // resources hold no options.
        if (defaultApp == null || defaultApp.context != app) {
            defaultApp = new FirebaseApp(app, FirebaseOptions.fromResource(app));
        }
        return defaultApp;
    }

    /** The default app of the running application (a new one when the application changed, as between tests). */
    public static FirebaseApp getInstance() {
        Context application = ActivityThread.currentApplication();
        if (application == null) {
            if (defaultApp == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            return defaultApp;
        }
        return initializeApp(application);
    }

    public Context getApplicationContext() {
        return context;
    }

    public FirebaseOptions getOptions() {
        return options;
    }
}
