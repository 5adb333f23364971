/*
 * Draws the company logo on OfficesActivity each time the company profile changes, loading its URL
 * through the activity's injected Picasso with the default icon as placeholder and error image.
 * When the company has no logo, it sets that icon directly, which also clears a logo drawn
 * earlier.
 */
package ru.pelvovia.app.client.features.company.ui.offices;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.company.entities.Company;

class OfficesCompanyObserver implements Observer<Company> {

    protected final OfficesActivity officesActivity;

    public OfficesCompanyObserver(final OfficesActivity officesActivity) {
        this.officesActivity = officesActivity;
    }

    @Override
    public void onChanged(Company company) {
        if (company.getLogo() != null) {
            officesActivity.picasso.load(company.getLogo().getUrl())
                .fit()
                .centerCrop()
                .error(R.drawable.ic_company_logo)
                .placeholder(R.drawable.ic_company_logo)
                .into((ImageView) officesActivity.findViewById(R.id.logo));
        } else {
            ((ImageView) officesActivity.findViewById(R.id.logo)).setImageResource(R.drawable.ic_company_logo);
        }
    }

}
