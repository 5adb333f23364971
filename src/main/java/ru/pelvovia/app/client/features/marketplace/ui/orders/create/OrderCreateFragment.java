/*
 * Shows one marketplace product as an order form and places an order for it. onCreateView gets
 * both view models from a fragment-scoped provider, inflates the binding and wires the view model.
 * The product LiveData drives updateOrderProduct, and the busy flag enables or disables the order
 * button. Tapping the button builds a one-item order in getHandleOrderDTO and hands it to
 * OrderCreateViewModel.createOrder. The callback then either opens the payment screen through
 * MarketplacePayment or goes straight to the orders list, and the payment result comes back
 * through onActivityResult.
 */
package ru.pelvovia.app.client.features.marketplace.ui.orders.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import java.util.Locale;
import java.util.Objects;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.marketplace.orders.payloads.CreateOrderDTO;
import ru.pelvovia.app.client.api.services.marketplace.orders.payloads.CreateOrderProductDTO;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.common.transformers.RoundedTransformation;
import ru.pelvovia.app.client.databinding.FragmentOrderCreateBinding;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;
import ru.pelvovia.app.client.features.marketplace.entities.relations.products.FeignProduct;
import ru.pelvovia.app.client.features.marketplace.support.MarketplacePayment;
import ru.pelvovia.app.client.features.payments.ui.add.PaymentFailActivity;

public class OrderCreateFragment extends Fragment {
    /**
     * Both view models come from ViewModelProvider(this), so they live as long as this fragment
     * and outlast view recreation, while binding is replaced on every onCreateView.
     */
    protected OrderCreateViewModel viewModel;
    protected MarketplacePayment paymentViewModel;
    protected FragmentOrderCreateBinding binding;

    public OrderCreateFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(OrderCreateViewModel.class);
        paymentViewModel = provider.get(MarketplacePayment.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_create, container, false);
        // Uses the view's lifecycle, so bound LiveData stops updating the layout once the view is
        // destroyed, even if the fragment itself remains.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        setupAppBar();
        // setupViewModel has to run after the binding exists, because the observers and the order
        // button listener it registers write into the binding.
        setupViewModel();

        binding.performerContainer.setOnClickListener((view) -> gotoPerformer());

        return binding.getRoot();
    }

    /**
     * Opens the performer screen for the loaded product's performer. It does nothing until the
     * product has loaded or when the product has no performer, so taps on the performer block
     * before then are ignored.
     */
    protected void gotoPerformer() {
        Resource<FeignProduct> value = viewModel.getProduct().getValue();
        if (value == null || value.getData() == null) {
            return;
        }

        if (value.getData().getPerformer() == null) {
            return;
        }

        Long performerId = value.getData().getPerformer().getId();

        Bundle bundle = new Bundle();
        bundle.putLong("performer_id", performerId);

        Navigation
                .findNavController(requireView())
                .navigate(
                        R.id.action_menu_create_order_to_menu_performer_info
                        , bundle
                );
    }

    /**
     * Places the order for the loaded product. The product is read before the request, so the
     * callback branches on the online-payment flag as it was when the button was tapped.
     */
    protected void handleOrder() {
        // No new order starts while the payment helper's getAlwaysRequesting flag is set.
        if (paymentViewModel.getAlwaysRequesting()) {
            return;
        }

        // Throws if the LiveData holds no Resource or its data is still null, as with the initial
        // LOADING resource the view model starts with.
        FeignProduct product = Objects.requireNonNull(viewModel.getProduct().getValue()).getData();

        if (product == null) {
            throw new RuntimeException("Cannot extract target product");
        }

        viewModel.createOrder(getHandleOrderDTO(), (order) -> {
            // Online-payment products go through the payment screen, which receives the created
            // order, a callback that opens the orders list, and this fragment. Other products skip
            // payment and open the orders list at once.
            if (product.getOnlinePayment()) {
                paymentViewModel.openPaymentScreen(
                        order,
                        () -> Navigation.findNavController(requireView())
                                .navigate(R.id.action_menu_create_order_to_menu_navigation_orders),
                        this
                );
            } else {
                Navigation.findNavController(requireView())
                        .navigate(R.id.action_menu_create_order_to_menu_navigation_orders);
            }
        });
    }

    /**
     * Builds the request with double-brace initialization, which creates anonymous subclasses of
     * both DTO types. The order holds a single line: count 1 of the product id stored by init,
     * plus the text of the comment field.
     */
    protected CreateOrderDTO getHandleOrderDTO() {
        return new CreateOrderDTO() {{
            setComment(binding.serviceComment.getText().toString());
            setProducts(Lists.of(new CreateOrderProductDTO() {{
                setCount(1L);
                setProductId(viewModel.getId());
            }}));
        }};
    }

    protected void setupViewModel() {
        // A missing arguments bundle is fatal, but a bundle without product_id still passes, since
        // Bundle.getLong then yields 0.
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new RuntimeException("Product id not passed");
        }

        // init ignores every call after the first, so recreating the view keeps the product
        // already loaded instead of fetching it again.
        viewModel.init(arguments.getLong("product_id"));

        viewModel.getProduct().observe(getViewLifecycleOwner(), this::updateOrderProduct);
        viewModel.getBusy().observe(getViewLifecycleOwner(), this::updateBusy);

        binding.doOrder.setOnClickListener(v -> handleOrder());
    }

    /**
     * Bound to the view model's busy LiveData, which createOrder sets to true before sending its
     * request.
     */
    protected void updateBusy(boolean busy) {
        binding.doOrder.setEnabled(!busy);
    }

    /**
     * Renders each product state. Only SUCCESS with data fills the form, and LOADING only shows
     * the preloader. Any other status leaves the views unchanged.
     */
    protected void updateOrderProduct(Resource<FeignProduct> resource) {
        FeignProduct product = resource.getData();

        switch (resource.getStatus()) {
            case SUCCESS:
                if (product != null) {
                    // Removes the backgrounds of these text and image views as their content is
                    // filled in.
                    binding.title.setBackground(null);
                    binding.price.setBackground(null);
                    binding.performerName.setBackground(null);
                    binding.performerPreview.setBackground(null);
                    binding.performerReview.setBackground(null);

                    binding.preloader.setVisibility(View.GONE);
                    binding.title.setText(product.getName());
                    binding.price.setText(product.getDisplayPrice());
                    // Names longer than 32 characters are cut for the app bar. A 40-character name
                    // shows its first 32 characters followed by "..." (35 in all), while a
                    // 32-character name is shown whole.
                    binding.appbarBinding.appbarTitle.setText(
                            product.getName().length() > 32
                                    ? product.getName().substring(0, 32) + "..."
                                    : product.getName()
                    );

                    // The button label follows the same online-payment flag that decides which
                    // branch handleOrder takes.
                    if (product.getOnlinePayment()) {
                        binding.doOrder.setText(R.string.do_order_service_label);
                    } else {
                        binding.doOrder.setText(R.string.do_order_service_nop_label);
                    }

                    // When the product has no performer, the performer views keep what the layout
                    // gave them.
                    if (product.getPerformer() != null) {
                        Performer performer = product.getPerformer();
                        binding.performerName.setText(performer.getName());

                        binding.rateCount.setVisibility(View.VISIBLE);

                        // Locale.US forces a dot separator, so an average of 4.67 shows as "4.7".
                        // Without an average, the icon and average are hidden and the count view
                        // shows fixed Russian text saying there are no ratings.
                        if (performer.getAverageRate() != null) {
                            binding.rateAvg.setText(String.format(Locale.US, "%.1f", performer.getAverageRate()));
                            binding.rateCount.setText(performer.getComputedRateCount());
                            binding.rateIcon.setVisibility(View.VISIBLE);
                            binding.rateAvg.setVisibility(View.VISIBLE);
                        } else {
                            binding.rateIcon.setVisibility(View.GONE);
                            binding.rateAvg.setVisibility(View.GONE);
                            binding.rateCount.setText("оценок нет");
                        }

                        // Loads through the view model's named Picasso instance with a rounded
                        // transformation of 50. It shows the placeholder while loading and
                        // ic_no_image on error, and fit() sizes the image to the view.
                        if (performer.getPreview() != null) {
                            viewModel
                                    .getPicasso()
                                    .load(performer.getPreview())
                                    .placeholder(Helper.getPlaceholder())
                                    .transform(new RoundedTransformation(50))
                                    .error(R.drawable.ic_no_image)
                                    .fit()
                                    .into(binding.performerPreview);
                        } else {
                            binding.performerPreview.setImageResource(R.drawable.ic_no_image);
                        }
                    }
                }
                break;
            case LOADING:
                binding.preloader.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * RESULT_OK with a successful payment opens the orders list with the paid order's id under
     * watch_order_id, and RESULT_CANCELED does nothing. Any other code opens PaymentFailActivity,
     * and so does RESULT_OK when isPaymentSuccess returns false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Result of the payment screen
            if (requestCode == 1) {
                try {
                    if (resultCode == Activity.RESULT_OK && paymentViewModel.isPaymentSuccess(data)) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("watch_order_id", paymentViewModel.getOrder().getId());
                        Navigation.findNavController(requireView())
                                .navigate(R.id.action_menu_create_order_to_menu_navigation_orders, bundle);
                    } else if (resultCode != Activity.RESULT_CANCELED) {
                        startActivity(new Intent(requireContext(), PaymentFailActivity.class));
                    }
                } finally {
                    // Runs for every result with request code 1, even when navigation or starting
                    // the failure activity throws.
                    paymentViewModel.cancel();
                }
            }
        } finally {
            // The outer finally passes every result, including other request codes, on to the
            // superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void setupAppBar() {
        binding.appbarBinding.appbar.setNavigationIcon(R.drawable.ic_arrow_left_white);
        // The back arrow uses the activity's back handling rather than the navigation controller.
        binding.appbarBinding.appbar.setNavigationOnClickListener((view) -> requireActivity().onBackPressed());
    }
}
