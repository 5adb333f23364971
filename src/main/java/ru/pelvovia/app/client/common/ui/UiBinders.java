/*
 * Wires a toolbar's call button so that it opens the phone dialer with the number of the company
 * held in a LiveData.
 */
package ru.pelvovia.app.client.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.company.entities.Company;

public class UiBinders {

    public static void bindPhoneTopBar(Toolbar toolbar, MutableLiveData<Company> company, Activity parent) {
        toolbar.setOnMenuItemClickListener((item) -> {
            // The company is read at tap time, so the latest LiveData value is used.
            Company companyVal = company.getValue();

            if (item.getItemId() == R.id.btn_call) {
                // Nothing happens when there is no company or its phone is null or empty.
                if (companyVal != null && companyVal.getPhone() != null && companyVal.getPhone().length() > 0) {
                    // Hyphens, commas, underscores, parentheses and whitespace are removed before
                    // the number goes into the tel: URI, so "(12) 34-56" becomes "123456";
                    // ACTION_DIAL only opens the dialer and places no call.
                    parent.startActivity(new Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:" + companyVal.getPhone().toString().replaceAll("[-,_,(,),\\s]", ""))
                    ));
                }
            }

            // Returning false leaves every menu click unconsumed, the call button included.
            return false;
        });
    }
}
