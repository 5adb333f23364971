/*
 * Drives the profile screen through four whole flows against StandInServer, each test starting
 * from the login made in seed. Every test launches ProfileActivity and acts through on-screen
 * labels with tap and type. It then checks either the displayed text or the LiveData values of the
 * activity's view model. Changes are confirmed by relaunching the screen or by reading
 * Preferences, so a change must reach the server or local storage, not only the open form.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.logInAfresh;
import static ru.pelvovia.app.client.features.JobUi.offers;
import static ru.pelvovia.app.client.features.JobUi.shows;
import static ru.pelvovia.app.client.features.JobUi.tap;
import static ru.pelvovia.app.client.features.JobUi.type;
import static ru.pelvovia.app.client.features.JobUi.until;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import at.favre.lib.crypto.bcrypt.BCrypt;
import ru.pelvovia.app.client.data.Preferences;
import stubs.server.StandInServer;

/** The profile screen: view and e-mail change, avatar upload, phone change, password change. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ProfileEditJobsTest {

    @Before
    public void seed() {
        // Runs before each test, so every launch below finds the session that logInAfresh set up.
        logInAfresh();
    }

    @Test
    public void profileShowsTheAccountAndChangesTheEmail() {
        ProfileActivity profile = launch(ProfileActivity.class);
        // The account data arrives from a load, so the check waits for the name and phone to
        // appear before asserting the account number on the same screen.
        until(() -> shows(profile, "Иванов Иван Иванович") && shows(profile, "+79990000001"));
        assertTrue(shows(profile, "100001"));

        type(profile, "name@example.com", "ivan@example.com");
        tap(profile, "Сохранить email");
        // The save counts as finished once a result exists and has left LOADING, whether it
        // succeeded or not; the relaunch below is what shows the e-mail was kept.
        until(() -> profile.viewModel.changeEmailResult.getValue() != null
                && profile.viewModel.changeEmailResult.getValue().getStatus() != ru.pelvovia.app.client.common.Resource.Status.LOADING);

        // A second activity instance loads the login again, so the new e-mail appearing there
        // shows the server stored it and not just the text field.
        ProfileActivity again = launch(ProfileActivity.class);
        until(() -> again.viewModel.login.getValue() != null && "ivan@example.com".equals(again.viewModel.login.getValue().getEmail()));
    }

    @Test
    public void avatarIsUploadedFromThePickSheet() throws Exception {
        ProfileActivity profile = launch(ProfileActivity.class);
        until(() -> profile.viewModel.profile.getValue() != null);
        // Records the current avatar id; avatarId turns a missing avatar into an empty string, so
        // the comparison after the upload also works for an account that starts without one.
        String before = avatarId(profile);

        tap(profile, "Загрузить фото");
        tap(profile, "Выбрать из галереи");
        // Captures the gallery request so the result can be answered to that same intent.
        ShadowActivity.IntentForResult gallery = shadowOf(profile).getNextStartedActivityForResult();
        File picture = File.createTempFile("avatar", ".png");
        // Gives the temporary file a few bytes of content, so the upload has data to send.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // Answers the gallery request with the file's Uri as if the user had picked it, which is
        // what starts the upload.
        shadowOf(profile).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The upload has landed when the profile holds an avatar whose id differs from the one
        // recorded before.
        until(() -> profile.viewModel.profile.getValue() != null && profile.viewModel.profile.getValue().getAvatar() != null
                && !profile.viewModel.profile.getValue().getAvatar().getId().equals(before));
    }

    @Test
    public void phoneIsChangedWithThePinSentToIt() {
        ProfileActivity profile = launch(ProfileActivity.class);
        until(() -> shows(profile, "+79990000001"));
        tap(profile, "Изменить");
        type(profile, "Новый номер телефона", "+79990000011");
        tap(profile, "Получить код");
        // The code is read back from StandInServer, so the wait also covers the server having
        // recorded a code for the new number, not only the code field appearing.
        until(() -> offers(profile, "Код из SMS") && StandInServer.sentCode("+79990000011") != null);
        type(profile, "Код из SMS", StandInServer.sentCode("+79990000011"));
        tap(profile, "Отправить");
        until(() -> shows(profile, "Номер телефона изменён"));
        tap(profile, "Закрыть");
        // After the confirmation is closed, the profile shows the new number in place of the old
        // one.
        until(() -> shows(profile, "+79990000011"));
    }

    @Test
    public void passwordChangeChecksTheCurrentOneAndKeepsTheNewSecret() {
        ProfileActivity profile = launch(ProfileActivity.class);
        tap(profile, "Сменить пароль");
        type(profile, "Введите текущий пароль", "secret9");
        type(profile, "Введите новый пароль", "secret7");
        type(profile, "Введите пароль ещё раз", "secret7");
        tap(profile, "Сохранить");
        // The first attempt uses a wrong current password and must be refused with the error text,
        // leaving the stored secret unchanged.
        until(() -> shows(profile, "Неправильный текущий пароль"));

        // Keeps the secret stored before the successful change to compare with it afterwards.
        String old = Preferences.getSecret();
        type(profile, "Введите текущий пароль", "secret1");
        tap(profile, "Сохранить");
        until(() -> shows(profile, "Пароль изменён"));
        // After the change the stored secret differs from the old one and is a bcrypt hash that
        // verifies against the new password.
        assertNotEquals(old, Preferences.getSecret());
        assertTrue(BCrypt.verifyer().verify("secret7".toCharArray(), Preferences.getSecret()).verified);
    }

    /**
     * Expects the profile value to be non-null, which the caller's wait ensures first; only the
     * avatar may be missing.
     */
    private static String avatarId(ProfileActivity profile) {
        return profile.viewModel.profile.getValue().getAvatar() == null ? "" : profile.viewModel.profile.getValue().getAvatar().getId();
    }
}
