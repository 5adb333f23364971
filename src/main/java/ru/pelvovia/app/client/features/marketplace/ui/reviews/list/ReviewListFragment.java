/*
 * Builds the review list screen for either a product or a performer. onCreateView creates the view
 * model, inflates the data-bound layout and attaches the adapter to productReviews. It then sets
 * up the app bar, starts loading from the fragment arguments and subscribes the observer. The
 * observer writes straight into the adapter and binding fields, so these must be assigned before
 * attachObservers runs. The fragment is also handed to the adapter as its callback target: appeals
 * open a bottom sheet, and collapse toggles are delegated to the view model.
 */
package ru.pelvovia.app.client.features.marketplace.ui.reviews.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.bottom.BottomSheet;
import ru.pelvovia.app.client.databinding.FragmentReviewListBinding;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iCollapsable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iReviewAppellate;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullReviewInfoContains;
import ru.pelvovia.app.client.features.marketplace.ui.reviews.appeal.ReviewAppealFragment;

public class ReviewListFragment extends Fragment implements iReviewAppellate, iCollapsable {
    protected ReviewsListProxyAdapter adapter;
    protected FragmentReviewListBinding binding;
    protected ReviewListViewModel viewModel;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view model is scoped to the fragment, so it outlives view recreation and its initFor
        // methods can skip a reload for an id they already loaded.
        this.viewModel = new ViewModelProvider(this).get(ReviewListViewModel.class);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_list, container, false);
        // Using the view lifecycle rather than the fragment's stops binding updates once the view
        // is destroyed, even while the fragment itself survives.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        this.adapter = new ReviewsListProxyAdapter(Integer.MAX_VALUE, this);
        // PREVENT_WHEN_EMPTY delays restoring the saved scroll position until the adapter holds
        // items, so the position is not lost against the list that is still empty before reviews
        // arrive.
        this.adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        this.binding.productReviews.setAdapter(adapter);

        setupAppBar();
        setupViewModel();
        attachObservers();

        return this.binding.getRoot();
    }

    protected void attachObservers() {
        viewModel.getReviews().observe(getViewLifecycleOwner(), new ReviewListObserver(this));
    }

    protected void setupAppBar() {
        this.binding.appbarBinding.appbar.setNavigationIcon(R.drawable.ic_arrow_left_white);
        this.binding.appbarBinding.appbar.setNavigationOnClickListener(view -> {
            requireActivity().onBackPressed();
        });
    }

    /**
     * Requires arguments with "review_type" set to "product" or "performer" and a long
     * "target_id". A missing bundle or any other type throws a RuntimeException, which aborts
     * onCreateView.
     */
    protected void setupViewModel() {
        Bundle arguments = getArguments();

        if (arguments == null) {
            throw new RuntimeException("Category id not passed");
        }

        String reviewType = arguments.getString("review_type");
        String sectorName = arguments.getString("sector_name");

        if (Objects.equals(reviewType, "product")) {
            this.viewModel.initForProduct(arguments.getLong("target_id"));
        } else if (Objects.equals(reviewType, "performer")) {
            this.viewModel.initForPerformer(arguments.getLong("target_id"));
        } else {
            throw new RuntimeException("Cannot map provided type");
        }

        // Long sector names are cut to 32 characters plus an ellipsis: a 40-character name becomes
        // its first 32 characters followed by "...", 35 characters in all.
        if (sectorName != null) {
            binding.appbarBinding.appbarTitle.setText(
                    getString(
                            R.string.reviews_app_bar,
                            sectorName.length() > 32 ? sectorName.substring(0, 32) + "..." : sectorName
                    )
            );
        } else {
            // The cast makes null a single format argument to the varargs getString rather than a
            // null varargs array.
            binding.appbarBinding.appbarTitle.setText(getString(R.string.reviews_app_bar, (CharSequence) null));
        }
    }

    @Override
    public void addReviewAppeal(iFullReviewInfoContains entity) {
        // The appeal form opens in a bottom sheet on the child fragment manager, so it is tied to
        // this fragment's lifecycle.
        BottomSheet.of(new ReviewAppealFragment(entity)).show(
                getChildFragmentManager(),
                "fragment_review_appeal"
        );
    }

    @Override
    public Boolean collapse(Long id) {
        // Returns the new collapsed state for the review id, as kept by the view model.
        return this.viewModel.collapse(id);
    }
}
