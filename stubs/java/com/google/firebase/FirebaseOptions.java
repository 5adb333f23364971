// Stand-in for firebase-common's FirebaseOptions: read from the app's google-services strings.
package com.google.firebase;

import android.content.Context;

public final class FirebaseOptions {
    private final String applicationId;
    private final String projectId;

    private FirebaseOptions(String applicationId, String projectId) {
        this.applicationId = applicationId;
        this.projectId = projectId;
    }

    public static FirebaseOptions fromResource(Context context) {
        // Missing strings give null fields here, while the real fromResource returns null when
        // google_app_id is absent.
        return new FirebaseOptions(string(context, "google_app_id"), string(context, "project_id"));
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getProjectId() {
        return projectId;
    }
}
