/*
 * Exercises the file features of the appeal and ticket screens, the gallery and the image slider
 * by building real activities with Robolectric and polling with Jobs.await until a list or text
 * shows the expected result. Uploads go through the pick sheet: the test taps a button, takes the
 * started-for-result intent from the activity shadow and answers with a FileProvider uri for a
 * file it wrote into the app's external Pictures directory. Record files, the download and the
 * sent ticket rely on data the signed-in server offers, such as appeal 1 with answer.pdf and
 * ticket 3. Download checks use ShadowContentResolver, whose registered stream captures the bytes
 * while its recorded insert shows the name and folder.
 */
package ru.pelvovia.app.client.common.ui.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.appeals.Jobs.await;
import static ru.pelvovia.app.client.features.appeals.Jobs.shows;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.files.display.storage.StorageFileListFragment;
import ru.pelvovia.app.client.common.ui.gallery.GalleryActivity;
import ru.pelvovia.app.client.common.ui.slider.ImageSliderFragment;
import ru.pelvovia.app.client.features.appeals.Jobs;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealActivity;
import ru.pelvovia.app.client.features.appeals.ui.view.AppealActivity;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketActivity;
import ru.pelvovia.app.client.features.tickets.ui.view.TicketActivity;

/** The file jobs: pick and upload, a record's files, the gallery, the image slider, download. */
@RunWith(RobolectricTestRunner.class)
public class FileJobsTest {
    /**
     * getUriForFile looks up the provider registered under this authority and builds content uris
     * with it.
     */
    private static final String AUTHORITY = "ru.pelvovia.app.client.c_3085.fileprovider";
    /**
     * Base of the image addresses; a numeric id and a file name are appended per image.
     */
    private static final String CRM_FILES = "https://crm-api.example/files/";

    @Before
    public void setUp() throws Exception {
        // Signs in before anything else, since every screen below loads data from the server.
        Jobs.signIn();
        // FileProvider keeps its roots in a static cache, while Robolectric gives each test new
        // directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static, so reflection is needed; clearing it makes getUriForFile
        // read the roots again from this test's directories instead of paths cached by an earlier
        // test.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Opens the pick sheet from the screen's files_before list and taps one of its buttons. */
    private static void tapInPickSheet(AppCompatActivity activity, int button) {
        Fragment files = activity.getSupportFragmentManager().findFragmentById(R.id.files_before);
        files.requireView().findViewById(R.id.btn_upload).performClick();
        // The sheet is added to the parent fragment manager under tag "pick_file" by work that may
        // not have run yet, so the test waits first for the fragment and then for its view.
        await(() -> files.getParentFragmentManager().findFragmentByTag("pick_file") != null);
        Fragment sheet = files.getParentFragmentManager().findFragmentByTag("pick_file");
        await(() -> sheet.getView() != null);
        sheet.requireView().findViewById(button).performClick();
    }

    /** The slide that the slider made tappable once its image loaded. */
    private static View tappable(android.view.ViewGroup pager) {
        // Returns the first pager child that has a click listener, or null while no slide has one
        // yet.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private static Uri fileToShare(Activity activity, String name, byte[] content) throws Exception {
        // The file keeps the given name, which is the text the tests later look for in the list.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return FileProvider.getUriForFile(activity, AUTHORITY, file);
    }

    @Test
    public void pickedFileIsUploadedAndListed() throws Exception {
        AddAppealActivity activity = Robolectric.buildActivity(AddAppealActivity.class).setup().get();
        tapInPickSheet(activity, R.id.btn_pick_file);

        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // Choosing a file must start ACTION_GET_CONTENT; receiveResult with the same request
        // intent lets the activity match the answer to its own request.
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadow.receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(fileToShare(activity, "act.pdf", "%PDF-1.4".getBytes())));

        View files = activity.findViewById(R.id.files_before);
        await(() -> shows(files, "act.pdf"));
    }

    @Test
    public void galleryImageIsUploadedAndListed() throws Exception {
        AddTicketActivity activity = Robolectric.buildActivity(AddTicketActivity.class).setup().get();
        tapInPickSheet(activity, R.id.btn_pick_photo);

        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // The photo button must start ACTION_PICK, unlike the file button's ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_PICK, request.getAction());
        shadow.receiveResult(request, Activity.RESULT_OK,
                new Intent().setData(fileToShare(activity, "leak.png", new byte[]{(byte) 0x89, 'P', 'N', 'G'})));

        View files = activity.findViewById(R.id.files_before);
        await(() -> shows(files, "leak.png"));
    }

    @Test
    public void cameraPhotoIsUploadedListedAndSentWithTheTicket() throws Exception {
        AddTicketActivity activity = Robolectric.buildActivity(AddTicketActivity.class).setup().get();
        // The CAMERA permission is granted through the application shadow before the sheet is
        // opened.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // Robolectric's package manager answers the capture intent in place of the device's camera.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        tapInPickSheet(activity, R.id.btn_take_photo);

        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // The camera writes the photo where EXTRA_OUTPUT points: the app's external Pictures.
        String name = ((Uri) request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        // The photo is written under the name taken from EXTRA_OUTPUT's last path segment, in the
        // same Pictures directory, so it exists where the app expects to read it.
        try (OutputStream out = new FileOutputStream(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        }
        // No result data is passed, since the capture result points at the photo through
        // EXTRA_OUTPUT.
        shadow.receiveResult(request, Activity.RESULT_OK, null);

        View files = activity.findViewById(R.id.files_before);
        await(() -> shows(files, name));

        // The ticket sent with it keeps the photo: its screen lists it by the stored id.
        ((android.widget.EditText) activity.findViewById(R.id.editText)).setText("Протечка с потолка в ванной");
        activity.findViewById(R.id.btn_send).performClick();
        // Sending finishes the activity, so waiting for isFinishing waits for the ticket to be
        // sent.
        await(activity::isFinishing);
        // 3L is the id the new ticket is expected to receive from the server.
        Intent ticket = new Intent(activity, TicketActivity.class).putExtra("ticketId", 3L);
        View ticketFiles = Robolectric.buildActivity(TicketActivity.class, ticket).setup().get().findViewById(R.id.files_before);
        await(() -> shows(ticketFiles, name));
    }

    @Test
    public void recordFilesAreShownByTheirIds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppealActivity.class)
                .putExtra("appealId", 1L);
        AppealActivity activity = Robolectric.buildActivity(AppealActivity.class, intent).setup().get();

        // files_result lists the answer's files, loaded by the ids stored with appeal 1.
        View answerFiles = activity.findViewById(R.id.files_result);
        await(() -> shows(answerFiles, "answer.pdf"));
    }
    @Test
    public void tappedFileIsSavedUnderDownloadsWithTheServersName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppealActivity.class).putExtra("appealId", 1L);
        AppealActivity activity = Robolectric.buildActivity(AppealActivity.class, intent).setup().get();
        View answerFiles = activity.findViewById(R.id.files_result);
        await(() -> shows(answerFiles, "answer.pdf"));

        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Output to this uri, the first row under Downloads, lands in the byte stream, so a
        // non-empty stream proves the file content was written.
        resolver.registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/1"), saved);
        ((androidx.recyclerview.widget.RecyclerView) answerFiles.findViewById(R.id.file_list)).getChildAt(0).performClick();

        // The toast appears only after saving ends, so later assertions read a finished insert.
        await(() -> "Сохранено в Загрузки".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The first recorded insert must carry the server's file name and the Downloads folder as
        // its relative path.
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("answer.pdf", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(Environment.DIRECTORY_DOWNLOADS, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(saved.size() > 0);
    }

    @Test
    public void galleryTitleCountsTheShownImage() {
        // Position 1 opens the second of two images, so the title reads "2 из 2"; moving the pager
        // to item 0 gives "1 из 2".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putStringArrayListExtra("images", new ArrayList<>(Arrays.asList(CRM_FILES + "9001/logo.png", CRM_FILES + "9002/avatar.png")))
                .putExtra("position", 1);
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.appbar__title);
        assertEquals("2 из 2", title.getText().toString());

        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(0);
        assertEquals("1 из 2", title.getText().toString());
    }

    @Test
    public void sliderWrapsAroundAndOpensTheGallery() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageSliderFragment slider = new ImageSliderFragment();
        // commitNow creates the slider's view at once, so setSlides and findViewById work on the
        // next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slider).commitNow();
        slider.setSlides(new ArrayList<>(Arrays.asList(CRM_FILES + "9001/logo.png", CRM_FILES + "9002/avatar.png", CRM_FILES + "9003/news-1.png")));
        TextView indicator = slider.requireView().findViewById(R.id.indicator);
        // Three slides start on the first, so the indicator reads "1 / 3".
        assertEquals("1 / 3", indicator.getText().toString());

        // prev on the first slide wraps to the last ("3 / 3"), and next on the last wraps back to
        // "1 / 3".
        slider.requireView().findViewById(R.id.prev).performClick();
        await(() -> "3 / 3".contentEquals(indicator.getText()));
        slider.requireView().findViewById(R.id.next).performClick();
        await(() -> "1 / 3".contentEquals(indicator.getText()));

        androidx.viewpager.widget.ViewPager pager = slider.requireView().findViewById(R.id.pager);
        // A slide gets its click listener only once its image has loaded, so the test waits for
        // one.
        await(() -> tappable(pager) != null);
        tappable(pager).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), opened.getComponent().getClassName());
        // The gallery opens at position 0, the slide shown after wrapping back to "1 / 3".
        assertEquals(0, opened.getIntExtra("position", -1));
    }
}
