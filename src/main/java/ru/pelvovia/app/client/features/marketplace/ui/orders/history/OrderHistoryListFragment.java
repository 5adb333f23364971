/*
 * Shows the user's order history as a list, with actions to rate, pay, delete or open each order.
 * The view model's result LiveData drives a preloader and the adapter, and the adapter calls back
 * into this fragment through iOrderOperations. When the arguments carry "watch_order_id", a
 * waiting record for that order is stored first; then the order is marked waiting locally and the
 * list is refetched five seconds later. Payment results come back through onActivityResult.
 * payOrder stores the paid order id there beforehand so that showSuccess can name it.
 */
package ru.pelvovia.app.client.features.marketplace.ui.orders.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.common.ui.rate.RateSheet;
import ru.pelvovia.app.client.databinding.FragmentOrderHistoryListBinding;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iOrderOperations;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullOrderInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullOrderObjectInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.relations.iFullOrderInfoContainsRelated;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;
import ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrder;
import ru.pelvovia.app.client.features.marketplace.support.MarketplacePayment;
import ru.pelvovia.app.client.features.marketplace.ui.orders.rate.OrderRateFragment;
import ru.pelvovia.app.client.features.payments.ui.add.PaymentFailActivity;
import ru.pelvovia.app.client.features.payments.ui.add.PaymentSuccessActivity;

public class OrderHistoryListFragment extends Fragment implements iOrderOperations {
    protected OrderHistoryListViewModel viewModel;
    protected FragmentOrderHistoryListBinding binding;
    protected OrderHistoryListProxyAdapter adapter;
    protected MarketplacePayment paymentViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The provider is scoped to this fragment, so both view models survive rotation and are
        // cleared only when the fragment goes away for good.
        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(OrderHistoryListViewModel.class);
        paymentViewModel = provider.get(MarketplacePayment.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_history_list, container ,false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        adapter = new OrderHistoryListProxyAdapter(this);
        binding.list.setAdapter(adapter);

        // The observer is tied to the view's lifecycle, so updates stop when the view is destroyed
        // but the fragment is kept.
        viewModel.getResult().observe(getViewLifecycleOwner(), this::updateOrderList);

        setupAppBar();
        refresh();

        return binding.getRoot();
    }

    /**
     * ERROR and any other status fall to default, which leaves the preloader and the adapter as
     * they were.
     */
    private void updateOrderList(Resource<List<FeignOrder>> listResource) {
        switch (listResource.getStatus()) {
            case SUCCESS:
                binding.preloader.setVisibility(View.GONE);
                adapter.setOrders(listResource.getData());
                break;
            case LOADING:
                binding.preloader.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * With no arguments at all it returns before fetching anything, and the list then comes only
     * from the stream the view model subscribed to in its constructor.
     */
    public void refresh() {
        Bundle extras = getArguments();
        if (extras == null)
            return;

        long watchOrderId = extras.getLong("watch_order_id", -1L);

        if (watchOrderId == -1L) {
            viewModel.refresh();
            return;
        }

        // refresh and runQueue run only after the waiting record is stored. The finally block
        // still queues the UI update if refresh throws.
        viewModel.addWaiting(watchOrderId, () -> {
            try {
                viewModel.refresh();
            }
            finally {
                runQueue(watchOrderId);
            }
        });
    }

    /**
     * addWaiting subscribes on the io scheduler, so this callback may arrive off the main thread.
     * setPayed calls setValue, which must run on the main thread, hence runOnUiThread. The final
     * refetch is delayed by 1000 * 5 = 5000 ms.
     */
    protected void runQueue(Long watchOrderId) {
        requireActivity().runOnUiThread(() -> {
            try {
                setPayed(watchOrderId);
            }
            finally {
                requireView().postDelayed(() -> viewModel.refresh(), 1000 * 5);
            }
        });
    }

    /**
     * If no list has been loaded yet, it returns before recording the paid id, so payedOrderId is
     * left unchanged.
     */
    protected void setPayed(Long watchOrderId) {
        Resource<List<FeignOrder>> listResource = viewModel.getResult().getValue();
        if (listResource == null || listResource.getData() == null)
            return;

        // The list is indexed by id, so one lookup finds the watched order. An id that is not in
        // the list gives null and nothing is mutated.
        FeignOrder orm = Lists.toMap(listResource.getData(), iFullOrderInfoContainsRelated::getId)
                .get(watchOrderId);

        if (orm != null)
            orm.setStatus(OrderStatus.waiting);

        viewModel.setPayed(watchOrderId);
        // The status was changed in place on the existing object, so updateValue republishes a
        // copied list to make observers receive a new value.
        viewModel.updateValue();
    }

    protected void setupAppBar() {
        binding.appbarBinding.appbarTitle.setText(R.string.menu_orders_history_list);
        binding.appbarBinding.appbar.setNavigationIcon(R.drawable.ic_arrow_left_white);
        binding.appbarBinding.appbar.setNavigationOnClickListener(view -> {
            requireActivity().onBackPressed();
        });
    }

    @Override
    public void rateOrder(@NonNull iFullOrderObjectInfoContains order) {
        // Once rating finishes, the callback refetches orders so the rated state shows.
        RateSheet.of(new OrderRateFragment(order.getOrderId(), r -> viewModel.refresh()))
                .show(getChildFragmentManager(), "fragment_order_rate");
    }

    @Override
    public void payOrder(@NonNull iFullOrderInfoContains order) {
        // It returns without action while getAlwaysRequesting reports true, so a second payment
        // screen is not opened on top of the first.
        if (paymentViewModel.getAlwaysRequesting()) return;

        // The id is stored before the payment screen opens, because showSuccess reads it when the
        // result returns.
        viewModel.setPayed(order.getId());
        paymentViewModel.openPaymentScreen(order, null, this);
    }

    @Override
    public void deleteOrder(@NonNull iFullOrderInfoContains order) {
        new AlertDialog.Builder(requireActivity())
                .setCancelable(true)
                .setMessage("Вы действительно хотите удалить заказ №" + order.getId() + " (" + order.getName() + ")?")
                .setPositiveButton("Да", (dialog, which) -> {
                    // The toast appears only once the repository delete completes. Removal from
                    // the list depends on the repository stream emitting again.
                    viewModel.deleteOrder(order.getId(), () -> {
                        Toast.makeText(getContext(), "Заказ №" + order.getId() + " успешно удален", Toast.LENGTH_SHORT).show();
                    });
                })
                .setNegativeButton("Нет", null)
                .show();
    }

    @Override
    public void detailOrder(@NonNull iFullOrderInfoContains order) {
        Bundle extras = new Bundle();
        // When there is no product, it navigates with an empty bundle.
        if (order.getProduct() != null)
            extras.putLong("product_id", order.getProduct().getId());

        Navigation
            .findNavController(requireView())
            .navigate(R.id.action_menu_navigation_orders_to_menu_service_details, extras);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled here. Other codes go straight to the superclass.
        if (requestCode != 1) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        try {
            // RESULT_OK without a successful payment in the data is not RESULT_CANCELED, so it
            // opens the failure screen. RESULT_CANCELED alone shows nothing.
            if (resultCode == Activity.RESULT_OK && paymentViewModel.isPaymentSuccess(data)) {
                try {
                    refresh();
                }
                finally {
                    showSuccess();
                }
            } else if (resultCode != Activity.RESULT_CANCELED) {
                startActivity(new Intent(requireContext(), PaymentFailActivity.class));
            }
        }
        finally {
            // The nested finally blocks make sure the payment state is cancelled and the
            // superclass is called even if refresh or startActivity throws.
            try {
                paymentViewModel.cancel();
            }
            finally {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    protected void showSuccess() {
        Intent result = new Intent(requireContext(), PaymentSuccessActivity.class);
        result.putExtra("show_back_button", true);
        // This reads the id stored by payOrder. It shows null if nothing was stored.
        result.putExtra("desc_text", "Заказ номер " + viewModel.getPayedOrderId().getValue() + " успешно оплачен.");
        result.putExtra("back_button_text", "К заказам");
        startActivity(result);
    }
}
