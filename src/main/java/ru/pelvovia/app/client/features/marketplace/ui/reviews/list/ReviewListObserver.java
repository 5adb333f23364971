/*
 * Registered once per view by ReviewListFragment.attachObservers. It reads the fragment's adapter
 * and binding fields directly, so they must be set before the observer is attached, and it sends
 * each state change to the matching UI update.
 */
package ru.pelvovia.app.client.features.marketplace.ui.reviews.list;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReview;

/**
 * Maps the review resource onto the adapter and the preloader. Any status other than SUCCESS and
 * LOADING hides the preloader.
 */
class ReviewListObserver implements Observer<Resource<List<FeignReview>>> {
    protected final ReviewListFragment reviewListFragment;

    public ReviewListObserver(final ReviewListFragment reviewListFragment) {
        this.reviewListFragment = reviewListFragment;
    }

    @Override
    public void onChanged(Resource<List<FeignReview>> productResource) {
        // data is read for every status but used only on SUCCESS, where it is passed to the
        // adapter unchanged.
        List<FeignReview> data = productResource.getData();

        switch (productResource.getStatus()) {
            case SUCCESS:
                this.reviewListFragment.adapter.setReviews(data);
                this.reviewListFragment.binding.preloader.setVisibility(View.GONE);
                break;
            case LOADING:
                this.reviewListFragment.binding.preloader.setVisibility(View.VISIBLE);
                break;
            default:
                this.reviewListFragment.binding.preloader.setVisibility(View.GONE);
                break;
        }
    }
}
