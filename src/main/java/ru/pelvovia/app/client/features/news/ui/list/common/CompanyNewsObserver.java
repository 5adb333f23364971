/*
 * Reacts to each news list from the view model by switching the fragment's binding between the
 * RecyclerView and the no-items container. A non-empty list is also handed to the fragment's
 * adapter.
 */
package ru.pelvovia.app.client.features.news.ui.list.common;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvovia.app.client.features.news.entities.News;

class CompanyNewsObserver implements Observer<List<News>> {
    protected final CommonNewsFragment commonNewsFragment;

    public CompanyNewsObserver(final CommonNewsFragment commonNewsFragment) {
        this.commonNewsFragment = commonNewsFragment;
    }

    @Override
    public void onChanged(List<News> news) {
        if (news.size() > 0) {
            commonNewsFragment.binding.list.setVisibility(View.VISIBLE);
            commonNewsFragment.binding.noItemsContainer.setVisibility(View.GONE);

            commonNewsFragment.adapter.setItems(news);
        }
        else {
            commonNewsFragment.binding.list.setVisibility(View.GONE);
            commonNewsFragment.binding.noItemsContainer.setVisibility(View.VISIBLE);
        }
    }
}
