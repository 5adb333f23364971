/*
 * Shows or hides the review section of product details from the view model's reviews resource and
 * passes a non-empty successful list to the adapter.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.details;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.FragmentProductDetailsBinding;
import ru.pelvovia.app.client.features.marketplace.common.adapters.ReviewsListAdapter;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReview;

class ProductReviewObserver implements Observer<Resource<List<FeignReview>>> {
    protected final ReviewsListAdapter<?> adapter;
    protected final FragmentProductDetailsBinding binding;

    public ProductReviewObserver(
            final FragmentProductDetailsBinding binding,
            final ReviewsListAdapter<?> adapter
    ) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Resource<List<FeignReview>> reviewsResource) {
        final List<FeignReview> reviews = reviewsResource.getData();
        // Only SUCCESS with a non-empty list shows the section. Loading, error, null or empty hide
        // it and leave the adapter with its previous reviews.
        if (reviewsResource.getStatus() == Resource.Status.SUCCESS && reviews != null && reviews.size() > 0) {
            binding.reviewContainer.setVisibility(View.VISIBLE);

            adapter.setReviews(reviews);
        } else {
            binding.reviewContainer.setVisibility(View.GONE);
        }
    }
}
