/*
 * Drives the company screens after a fresh login: the profile, its copy and call buttons, the bank
 * details screen and the offices list with its sign-up button. Each test launches the profile
 * screen and moves on with follow, which picks up the screen that the previous tap started, so the
 * steps must run in the order written. Taps that hand work to other apps, such as the dialer, are
 * checked only through the intent recorded by Robolectric, because nothing actually opens.
 */
package ru.pelvovia.app.client.features.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.follow;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.logInAfresh;
import static ru.pelvovia.app.client.features.JobUi.shows;
import static ru.pelvovia.app.client.features.JobUi.tap;
import static ru.pelvovia.app.client.features.JobUi.until;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.company.ui.BankInfoActivity;
import ru.pelvovia.app.client.features.company.ui.offices.OfficesActivity;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileActivity;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordActivity;

/** The company profile with its bank details and offices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CompanyJobsTest {

    /**
     * Every test starts from a fresh login, so no state carries over between the two tests.
     */
    @Before
    public void seed() {
        logInAfresh();
    }

    @Test
    public void companyProfileShowsCopiesCallsAndOpensBankInfo() {
        CompanyProfileActivity company = launch(CompanyProfileActivity.class);
        // The profile loads asynchronously, so the company name is awaited before anything else is
        // checked.
        until(() -> shows(company, "УК «Уютный дом»"));
        // Both company phone numbers are expected on one line, joined by a comma and a space.
        assertEquals(true, shows(company, "+7 (495) 100-20-30, +7 (495) 100-20-31"));
        assertEquals(true, shows(company, "Смирнов Андрей Петрович") && shows(company, "uyutdom.example"));

        tap(company.findViewById(R.id.btn_copy_company_address));
        ClipboardManager clipboard = (ClipboardManager) company.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("г. Москва, ул. Лесная, д. 10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The call button dials the first of the two numbers. "+7 (495) 100-20-30" becomes
        // "tel:+74951002030", with only the plus sign and the digits kept.
        tap(company.findViewById(R.id.btn_call));
        Intent dial = shadowOf(company).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+74951002030", dial.getDataString());

        tap(company, "Банковские реквизиты");
        BankInfoActivity bank = follow(company, BankInfoActivity.class);
        // The bank screen fetches its own data, so one value is awaited before the other two are
        // asserted without waiting.
        until(() -> shows(bank, "044525225"));
        assertEquals(true, shows(bank, "7701234567") && shows(bank, "30101810400000000225"));
    }

    @Test
    public void officesCallAndSignUpForReceptionAtThatOffice() {
        CompanyProfileActivity company = launch(CompanyProfileActivity.class);
        tap(company, "Офисы");
        OfficesActivity offices = follow(company, OfficesActivity.class);
        until(() -> shows(offices, "Главный офис"));

        // The office's call button is expected to dial the same number as the company's own call
        // button.
        tap(offices.findViewById(R.id.btn_office_call));
        Intent dial = shadowOf(offices).getNextStartedActivity();
        assertEquals("tel:+74951002030", dial.getDataString());

        tap(offices, "Записаться на приём");
        AddReceptionRecordActivity add = follow(offices, AddReceptionRecordActivity.class);
        // The sign-up form receives the chosen office as a long "officeId" extra; 1 belongs to the
        // first office, and the default of 0 would mean the extra is missing.
        assertEquals(1L, add.getIntent().getLongExtra("officeId", 0));
        assertFalse(add.isFinishing());
    }
}
