/*
 * Builds the reception list screen: it inflates the layout, wires the app bar to the company
 * profile, and connects the view model's LiveData to the list and to a loading overlay. Tapping a
 * row's cancel button opens a confirmation dialog, and only a positive answer sends the record id
 * to the view model. The view model's status updates then drive the preloader and the error toast.
 * The floating button opens the screen for adding a new record.
 */
package ru.pelvovia.app.client.features.reception.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.UiBinders;
import ru.pelvovia.app.client.databinding.FragmentReceptionListBinding;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordActivity;

@SuppressWarnings("ConstantConditions")
public class ReceptionListFragment extends Fragment {

    protected FragmentReceptionListBinding binding;
    protected ReceptionListViewModel viewModel;
    protected ReceptionListAdapter adapter;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Scoped to this fragment, so the same view model and its subscriptions survive view
        // recreation.
        viewModel = new ViewModelProvider(this).get(ReceptionListViewModel.class);
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_reception_list,
                container,
                false
        );
        // The observers below use the view lifecycle, so they detach when the view is destroyed
        // and are not stacked when it is created again.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.appbarBinding.appbarTitle.setText(R.string.menu_reception_list_full);
        binding.appbarBinding.appbar.inflateMenu(R.menu.call_menu);

        UiBinders.bindPhoneTopBar(
                binding.appbarBinding.appbar,
                viewModel.company,
                requireActivity()
        );

        // Dismissing the dialog or answering no leaves the record untouched; only the positive
        // button triggers a cancel request.
        adapter = new ReceptionListAdapter((view, record, position) ->
                new AlertDialog.Builder(requireActivity())
                        .setCancelable(true)
                        .setMessage("Вы уверены, что хотите отменить запись?")
                        .setPositiveButton("Да", (dialog, which) ->
                                viewModel.cancel(record.getId()))
                        .setNegativeButton("Нет", null)
                        .show()
        );

        viewModel.statusChangeResult.observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    binding.preloader.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    binding.preloader.setVisibility(View.GONE);
                    break;
                // Hides the preloader after showing the message, so a failed request does not
                // leave the overlay on screen.
                case ERROR:
                    Toast.makeText(getContext(), resource.getMessage(), Toast.LENGTH_LONG).show();
                    binding.preloader.setVisibility(View.GONE);
                    break;
            }
        });

        binding.recordList.setAdapter(adapter);
        viewModel.records.observe(getViewLifecycleOwner(), new ReceptionListObserver(binding, adapter));
        binding.fab.setOnClickListener(view -> startActivity(new Intent(getActivity(), AddReceptionRecordActivity.class)));
        return binding.getRoot();
    }
}
