/*
 * Starts the application class the manifest names, as no @Config overrides it here, and fails if
 * its component does not hand out a profile service.
 */
package ru.pelvovia.app.client;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** App start: onCreate builds the Dagger graph, whose CRM service comes out of it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void onCreateBuildsTheGraph() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAppComponent().getProfileService());
    }
}
