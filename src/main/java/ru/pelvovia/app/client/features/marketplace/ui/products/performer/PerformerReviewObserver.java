/*
 * Shows the review section only for a successful, non-empty review list and hands that list to the
 * adapter; loading, failure, null and empty all hide it.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.performer;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.FragmentPerformerInfoBinding;
import ru.pelvovia.app.client.features.marketplace.common.adapters.ReviewsListAdapter;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReview;

class PerformerReviewObserver implements Observer<Resource<List<FeignReview>>> {
    protected final FragmentPerformerInfoBinding    binding;
    /**
     * Typed as ReviewsListAdapter<?> since only setReviews is called on it.
     */
    protected final ReviewsListAdapter<?> adapter;

    public PerformerReviewObserver( final FragmentPerformerInfoBinding binding,
                                    final ReviewsListAdapter<?> adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Resource<List<FeignReview>> productResource) {
        final List<FeignReview> data = productResource.getData();

        // The adapter is left untouched when the section is hidden, so rows from an earlier
        // success stay in it but are not visible.
        if ( productResource.getStatus() != Resource.Status.SUCCESS
             ||
             data == null
             ||
             data.size() <= 0
        ) {
            binding.reviewContainer.setVisibility(View.GONE);
        } else {
            binding.reviewContainer.setVisibility(View.VISIBLE);
            adapter.setReviews(data);
        }
    }
}
