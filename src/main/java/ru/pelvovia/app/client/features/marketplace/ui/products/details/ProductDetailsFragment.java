/*
 * Hosts the product details screen. It inflates the binding, finds the image slider child
 * fragment, sets up the review list, and wires observers that render the product and its reviews
 * from ProductDetailsViewModel. The product id is read from the arguments to start loading;
 * navigation to the performer, the review list and order creation then reads the loaded product or
 * stored id. It also acts as the appeal and collapse provider for the observers and the review
 * adapter, opening bottom sheets for product and review appeals.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.ui.bottom.BottomSheet;
import ru.pelvovia.app.client.common.ui.slider.ImageSliderFragment;
import ru.pelvovia.app.client.databinding.FragmentProductDetailsBinding;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iCollapsable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iProductAppellate;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iReviewAppellate;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullReviewInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.relations.products.FeignProduct;
import ru.pelvovia.app.client.features.marketplace.ui.products.appeal.ProductAppealFragment;
import ru.pelvovia.app.client.features.marketplace.ui.reviews.appeal.ReviewAppealFragment;

public class ProductDetailsFragment extends Fragment implements
        iReviewAppellate,
        iProductAppellate,
        iCollapsable
{
    protected FragmentProductDetailsBinding binding;
    protected ImageSliderFragment slider;
    protected ProductDetailsViewModel viewModel;
    protected ProductReviewsListProxyAdapter adapter;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Scoped to the fragment rather than its view, so the view model survives view recreation,
        // and init's id check then avoids a second load.
        viewModel = new ViewModelProvider(this).get(ProductDetailsViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details, container, false);
        // Using the view lifecycle stops binding updates when the view is destroyed, even if the
        // fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        slider = (ImageSliderFragment) getChildFragmentManager().findFragmentById(R.id.slider);
        // The adapter must exist before setupViewModel, because the review observer is built
        // around it; 1 is passed as its limit and this fragment as its provider.
        adapter = new ProductReviewsListProxyAdapter(1, this);
        // Reviews arrive asynchronously, so RecyclerView waits to restore saved scroll state until
        // the adapter has items.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        // setupViewModel needs binding, slider and adapter already assigned, since it hands them
        // to the observers.
        setupAppBar();
        setupViewModel();

        binding.productReviews.setAdapter(adapter);
        binding.productReviews.setNestedScrollingEnabled(false);

        binding.performerContact.setOnClickListener(view -> gotoPerformer());
        binding.gotoReviews.setOnClickListener(view -> gotoReviewList());

        return binding.getRoot();
    }

    /**
     * Opens the review list only when a product is loaded and has a performer, passing the product
     * id, the type "product" and the product name as sector_name.
     */
    protected void gotoReviewList() {
        final Resource<FeignProduct> resource = viewModel.getProduct().getValue();

        if (resource != null && resource.getData() != null) {
            if (resource.getData().getPerformer() != null) {
                final FeignProduct item = resource.getData();
                final Bundle bundle = new Bundle();
                bundle.putLong("target_id", item.getId());
                bundle.putString("review_type", "product");
                bundle.putString("sector_name", item.getName());

                Navigation.findNavController(requireView())
                        .navigate(R.id.action_menu_service_details_to_menu_review_list, bundle);
            }
        }
    }

    /**
     * Does nothing until a product with a performer has been delivered.
     */
    protected void gotoPerformer() {
        final Resource<FeignProduct> resource = viewModel.getProduct().getValue();
        if (resource != null && resource.getData() != null && resource.getData().getPerformer() != null) {
            final Bundle bundle = new Bundle();
            bundle.putLong("performer_id", resource.getData().getPerformer().getId());
            Navigation.findNavController(requireView()).navigate(R.id.action_menu_service_details_to_menu_performer_info, bundle);
        }
    }

    /**
     * Uses the id stored by init from the arguments.
     */
    protected void createOrder(View view) {
        final Bundle bundle = new Bundle();
        bundle.putLong("product_id", viewModel.getId());
        Navigation.findNavController(requireView())
                .navigate(R.id.action_menu_service_details_to_create_order, bundle);
    }

    /**
     * Throws without arguments; a missing product_id key reads as 0, the Bundle.getLong default.
     * Observers are tied to the view lifecycle, so they are removed with the view and re-added on
     * the next onCreateView, where LiveData redelivers the latest values.
     */
    protected void setupViewModel() {
        final Bundle args = getArguments();

        if (args == null) throw new RuntimeException("Product id not passed");

        viewModel.init(args.getLong("product_id"));

        viewModel.getProduct().observe(getViewLifecycleOwner(), new CurrentProductObserver<>(binding, slider, viewModel, this));
        viewModel.getReviews().observe(getViewLifecycleOwner(), new ProductReviewObserver(binding, adapter));

        binding.doOrder.setOnClickListener(this::createOrder);
    }

    protected void setupAppBar() {
        binding.appbarBinding.appbarTitle.setText(R.string.menu_service_list);
        binding.appbarBinding.appbar.setNavigationIcon(R.drawable.ic_arrow_left_white);
        binding.appbarBinding.appbar.setNavigationOnClickListener(view -> requireActivity().onBackPressed());
    }

    /**
     * Shown in the child fragment manager under a fixed tag, so the sheet belongs to this
     * fragment.
     */
    @Override
    public void addReviewAppeal(iFullReviewInfoContains entity) {
        final BottomSheet fragment = BottomSheet.of(new ReviewAppealFragment(entity));
        fragment.show(getChildFragmentManager(), "fragment_review_appeal");
    }

    /**
     * Delegates to the view model, the same map that holds the description's key -1.
     */
    @Override
    public Boolean collapse(Long id) {
        return viewModel.collapse(id);
    }

    @Override
    public void addProductAppeal(FullProductInfoContains entity) {
        final BottomSheet fragment = BottomSheet.of(new ProductAppealFragment(entity));
        fragment.show(getChildFragmentManager(), "fragment_product_appeal");
    }
}
