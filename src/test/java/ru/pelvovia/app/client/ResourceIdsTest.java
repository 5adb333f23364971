/*
 * Asks the runtime resource table for the full names behind four R constants of different types,
 * layout, string, style and id; a wrong or missing id fails the matching assertion, and the plain
 * Application keeps app startup out of the test.
 */
package ru.pelvovia.app.client;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The fixed numbers of R.java name the same resources in the linked resources apk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
    @Test
    public void fixedIdsResolveToTheirNames() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // getResourceName returns the package:type/entry form, so both the type and the entry name
        // must match.
        assertEquals("ru.pelvovia.app.client:layout/separator", res.getResourceName(R.layout.separator));
        assertEquals("ru.pelvovia.app.client:string/app_name", res.getResourceName(R.string.app_name));
        assertEquals("ru.pelvovia.app.client:style/AppTheme", res.getResourceName(R.style.AppTheme));
        assertEquals("ru.pelvovia.app.client:id/preloader", res.getResourceName(R.id.preloader));
    }
}
