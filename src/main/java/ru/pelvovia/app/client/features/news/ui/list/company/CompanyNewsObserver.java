/*
 * Switches the company news screen between its list and its no-items container for each list the
 * view model emits. It reaches into the fragment's binding and adapter and hands only non-empty
 * lists to the adapter.
 */
package ru.pelvovia.app.client.features.news.ui.list.company;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvovia.app.client.features.news.entities.News;

class CompanyNewsObserver implements Observer<List<News>> {
    protected final CompanyNewsFragment companyNewsFragment;

    public CompanyNewsObserver(final CompanyNewsFragment companyNewsFragment) {
        this.companyNewsFragment = companyNewsFragment;
    }

    @Override
    public void onChanged(List<News> news) {
        if (news.size() > 0) {
            companyNewsFragment.binding.list.setVisibility(View.VISIBLE);
            companyNewsFragment.binding.noItemsContainer.setVisibility(View.GONE);

            companyNewsFragment.adapter.setItems(news);
        }
        else {
            companyNewsFragment.binding.list.setVisibility(View.GONE);
            companyNewsFragment.binding.noItemsContainer.setVisibility(View.VISIBLE);
        }
    }
}
