/*
 * Drives the profile screens end to end through the JobUi helpers against StandInServer, checking
 * both what each screen shows and what ends up in Preferences. Each test types and taps by visible
 * text or view id, waits with until for server replies that arrive asynchronously, and uses follow
 * to get the next activity of the expected class. Tests that need a session call logIn first; the
 * others start logged out. The server is started once per class and reset before every test, so
 * each test sees the same seeded accounts.
 */
package ru.pelvovia.app.client.features.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.follow;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.logIn;
import static ru.pelvovia.app.client.features.JobUi.offers;
import static ru.pelvovia.app.client.features.JobUi.shows;
import static ru.pelvovia.app.client.features.JobUi.tap;
import static ru.pelvovia.app.client.features.JobUi.type;
import static ru.pelvovia.app.client.features.JobUi.until;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.common.autocomplete.company.CompanyAutocompleteActivity;
import ru.pelvovia.app.client.features.main.MainActivity;
import ru.pelvovia.app.client.features.profiles.ui.add.AddProfileActivity;
import ru.pelvovia.app.client.features.profiles.ui.auth.LoginActivity;
import ru.pelvovia.app.client.features.profiles.ui.greeting.GreetingActivity;
import ru.pelvovia.app.client.features.profiles.ui.list.ProfileListActivity;
import ru.pelvovia.app.client.features.profiles.ui.registration.RegistrationActivity;
import ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreActivity;
import ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreResultActivity;
import ru.pelvovia.app.client.features.splash.SplashActivity;
import stubs.server.StandInServer;

/** Log in, restore, register, the profile list with switch and logout, add a profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ProfilesJobsTest {

    /**
     * Started once for the whole class; the per-test reset below relies on it already running.
     */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    /**
     * Resetting before each test keeps a registration or an added account from one test out of the
     * next, so every test can rely on the seeded account numbers.
     */
    @Before
    public void seed() {
        StandInServer.reset();
    }

    @Test
    public void loginShowsTheServersErrorThenLandsOnHome() {
        // The wrong password must show the server's error and store no profile id, so a failed
        // login leaves no session behind.
        LoginActivity login = launch(LoginActivity.class);
        type(login, "Телефон или лицевой счёт", "ivanov@example.com");
        type(login, "Введите пароль", "wrong");
        tap(login, "Войти");
        until(() -> shows(login, "Неверный логин или пароль"));
        assertNull(Preferences.getProfileId());

        // Retrying on the same screen succeeds and routes through the splash; profile id 1 and the
        // last login are stored by the time the splash appears.
        type(login, "Введите пароль", "secret1");
        tap(login, "Войти");
        SplashActivity splash = follow(login, SplashActivity.class);
        assertEquals(Long.valueOf(1), Preferences.getProfileId());
        assertEquals("ivanov@example.com", Preferences.getLastLogin());
        follow(splash, MainActivity.class);
    }

    @Test
    public void passwordRestoreSendsTheEmail() {
        // An unknown address keeps the user on the restore screen with an error, and a known one
        // moves on to the result screen.
        LoginActivity login = launch(LoginActivity.class);
        tap(login, "Забыли пароль?");
        PasswordRestoreActivity restore = follow(login, PasswordRestoreActivity.class);
        type(restore, "name@example.com", "nobody@example.com");
        tap(restore, "Отправить");
        until(() -> shows(restore, "не найден"));

        type(restore, "name@example.com", "petrova@example.com");
        tap(restore, "Отправить");
        follow(restore, PasswordRestoreResultActivity.class);
    }

    @Test
    public void registrationInThreeStepsLogsIn() {
        // Step 1 checks the account number against the payer's surname, and a mismatch keeps the
        // form on step 1 with an error.
        RegistrationActivity reg = launch(RegistrationActivity.class);
        type(reg, "Номер лицевого счёта", "100004");
        type(reg, "Фамилия, как в квитанции", "Петров");
        tap(reg, "Далее");
        until(() -> shows(reg, "Фамилия плательщика не совпадает"));
        type(reg, "Фамилия, как в квитанции", "Сидоров");
        tap(reg, "Далее");

        // Step 2 catches mismatched passwords before moving on; the agreement checkbox is tapped
        // by view id rather than by label.
        until(() -> shows(reg, "Шаг 2"));
        type(reg, "name@example.com", "sidorov@example.com");
        type(reg, "+7 (___) ___-__-__", "+79990000004");
        type(reg, "Введите пароль", "secret4");
        type(reg, "Введите пароль ещё раз", "secret5");
        tap(reg.findViewById(R.id.agreement_checkbox));
        tap(reg, "Далее");
        until(() -> shows(reg, "Пароли не совпадают"));
        type(reg, "Введите пароль ещё раз", "secret4");
        tap(reg, "Далее");

        // Step 3's button carries the phone number entered in step 2.
        until(() -> shows(reg, "Получить код на +79990000004"));
        tap(reg, "Получить код на");
        // Waits for both the code field and the server's record of a code for that phone, because
        // the code typed next is read back from StandInServer.
        until(() -> offers(reg, "Код из SMS") && StandInServer.sentCode("+79990000004") != null);
        type(reg, "Код из SMS", StandInServer.sentCode("+79990000004"));
        tap(reg, "Готово");
        follow(reg, SplashActivity.class);
        assertEquals(Long.valueOf(4), Preferences.getAccountId());
    }

    @Test
    public void registrationTipStaysOpenWhenTheScreenTurns() {
        // Built with a controller instead of launch so that recreate can rebuild the activity the
        // way a screen rotation does; the tip text must still be shown afterwards.
        ActivityController<RegistrationActivity> reg = Robolectric.buildActivity(RegistrationActivity.class).setup();
        tap(reg.get().findViewById(R.id.account_tip));
        until(() -> shows(reg.get(), "Номер лицевого счёта указан в верхней части квитанции"));
        reg.recreate();
        until(() -> shows(reg.get(), "Номер лицевого счёта указан в верхней части квитанции"));
    }

    @Test
    public void profileListSwitchesProfileAndLogsOut() {
        // The seeded login owns two accounts, and both are listed.
        logIn("ivanov@example.com", "secret1");
        ProfileListActivity list = launch(ProfileListActivity.class);
        until(() -> shows(list, "100003"));
        assertTrue(shows(list, "100001"));

        // Switching makes account 3 current and reroutes through the splash.
        tap(list, "Сменить лицевой счёт");
        follow(list, SplashActivity.class);
        assertEquals(Long.valueOf(3), Preferences.getProfileId());

        ProfileListActivity again = launch(ProfileListActivity.class);
        until(() -> shows(again, "100001"));
        // Logging out from the menu returns to the greeting and clears the stored profile id.
        shadowOf(again).clickMenuItem(R.id.activity_profile_list__btn_logout);
        follow(again, GreetingActivity.class);
        assertNull(Preferences.getProfileId());
    }

    @Test
    public void addProfilePicksTheCompanyAndAddsTheAccount() {
        logIn("ivanov@example.com", "secret1");
        ProfileListActivity list = launch(ProfileListActivity.class);
        tap(list.findViewById(R.id.fab));
        AddProfileActivity add = follow(list, AddProfileActivity.class);

        tap(add, "Код из квитанции");
        // The company picker is started for a result; the test launches it with that same intent
        // and then hands its result intent back to the add screen with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        CompanyAutocompleteActivity search = launch(CompanyAutocompleteActivity.class, pick.intent);
        type(search, "Начните вводить название компании", "Уют");
        until(() -> shows(search, "УК «Уютный дом»"));
        tap(search, "УК «Уютный дом»");
        // Picking a company finishes the picker, and its result intent carries the choice the add
        // screen then shows.
        assertTrue(search.isFinishing());
        Intent picked = shadowOf(search).getResultIntent();
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        until(() -> shows(add, "УК «Уютный дом»"));

        type(add, "Номер лицевого счёта", "100004");
        type(add, "Фамилия, как в квитанции", "Сидоров");
        tap(add, "Добавить");
        // A successful add finishes the screen, and a freshly launched list shows the new account
        // number.
        until(add::isFinishing);
        ProfileListActivity after = launch(ProfileListActivity.class);
        until(() -> shows(after, "100004"));
    }
}
