/*
 * Diff rules for review rows. Identity is the review id, and a matching row counts as changed when
 * its content text or its update time differs.
 */
package ru.pelvovia.app.client.features.marketplace.common.callbacks;

import java.util.List;
import java.util.Objects;

import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullReviewInfoContains;

public class ReviewDiffCallback<T extends iFullReviewInfoContains>
        extends DiffUtilCallback<T> {

    public ReviewDiffCallback(List<T> oldEvents, List<T> newEvents) {
        super(oldEvents, newEvents);
    }

    @Override
    public boolean areItemsTheSame(T oldReview, T newReview) {
        return Objects.equals(newReview.getId(), oldReview.getId());
    }

    @Override
    public boolean areContentsTheSame(T oldReview, T newReview) {
        // Either field differing is enough to rebind. A review whose text is unchanged but whose
        // update time moved is still refreshed.
        return Objects.equals(newReview.getContent(), oldReview.getContent()) &&
                Objects.equals(newReview.getUpdatedAt(), oldReview.getUpdatedAt());
    }
}
