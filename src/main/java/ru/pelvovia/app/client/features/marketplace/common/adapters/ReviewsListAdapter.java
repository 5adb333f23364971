/*
 * Shows at most limitation reviews in a RecyclerView, each with a collapsed or expanded state.
 * setReviews keeps the full list but diffs only the first limitation entries of the old and new
 * lists, which matches getItemCount. Collapse toggles go to the provider. Its answer is stored in
 * the collapsed map and applied to the row on the next bind, which notifyItemChanged triggers.
 */
package ru.pelvovia.app.client.features.marketplace.common.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.base.interfaces.iPicassoProvider;
import ru.pelvovia.app.client.features.marketplace.common.callbacks.ReviewDiffCallback;
import ru.pelvovia.app.client.features.marketplace.common.holders.ReviewViewHolder;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iCollapsable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iReviewAppellate;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullReviewInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReview;

public abstract class ReviewsListAdapter<T extends iReviewAppellate & iCollapsable>
  extends RecyclerView.Adapter<ReviewViewHolder<ReviewsListAdapter<T>>>
  implements iReviewAppellate, iPicassoProvider, iCollapsable {
    /**
     * Upper bound on the rows shown. Reviews past it stay in the list and can still be found by
     * getReview.
     */
    protected int limitation;
    protected List<FeignReview> reviews = new ArrayList<>();
    /**
     * Ids that were never toggled have no entry here and count as collapsed, as in the view models.
     */
    protected Map<Long, Boolean> collapsed = new HashMap<>();
    protected T provider;

    public ReviewsListAdapter(int limitation, T provider) {
        this.limitation = limitation;
        this.provider = provider;
    }

    public void setReviews(List<FeignReview> reviews) {
        // Example with limitation 3: an old list of 5 and a new list of 2 are compared as their
        // first 3 and first 2 entries. Changes beyond the cap never reach RecyclerView.
        DiffUtil.DiffResult diffResult = new ReviewDiffCallback<>(
          this.reviews.subList(0, Math.min(limitation, this.reviews.size())),
          reviews.subList(0, Math.min(limitation, reviews.size()))).calculate();
        this.reviews = reviews;
        diffResult.dispatchUpdatesTo(this);
    }

    public FeignReview getReview(Long id) {
        for (FeignReview review : reviews) {
            if (review.getId().equals(id)) {
                return review;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public ReviewViewHolder<ReviewsListAdapter<T>> onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
        return new ReviewViewHolder<>(
          this,
          DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.list_review_item, parent, false
          ).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder<ReviewsListAdapter<T>> holder, int position) {
        FeignReview review = reviews.get(position);
        if (review != null) {
            // A review with no entry in the map shows as collapsed. The state is set on the holder
            // before bind is called.
            holder.setCollapsed(collapsed.getOrDefault(review.getId(), true));
            holder.bind(review, position);
        }
    }

    @Override
    public int getItemCount() {
        return Math.min(limitation, reviews.size());
    }

    @Override
    public Boolean collapse(Long id) {
        // The review is looked up only to find its row. The map is updated even for an id that is
        // not in the list, and the row is refreshed only when the review exists.
        FeignReview review = getReview(id);
        collapsed.put(id, provider.collapse(id));
        if (review != null) {
            notifyItemChanged(reviews.indexOf(review));
        }
        // Returns the value the provider gave, read back from the map.
        return collapsed.get(id);
    }

    @Override
    public void addReviewAppeal(iFullReviewInfoContains entity) {
        provider.addReviewAppeal(entity);
    }

    @Inject
    @Named("provideStoragePicasso")
    protected Picasso picasso;

    @Override
    public Picasso getPicasso() {
        return picasso;
    }
}
