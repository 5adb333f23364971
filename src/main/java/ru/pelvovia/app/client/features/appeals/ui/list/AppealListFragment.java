/*
 * Shows the user's appeals under a top bar with a call menu, plus a button that opens the
 * add-appeal screen. onCreateView takes the view model, inflates the layout and builds the adapter
 * with two handlers: one opens AppealActivity for the tapped appeal, the other shows a rate sheet
 * for it. It then registers an AppealListObserver on the view model's appeals. The observer reads
 * the adapter and binding fields of this fragment, so both must be assigned before observe is
 * called.
 */
package ru.pelvovia.app.client.features.appeals.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.UiBinders;
import ru.pelvovia.app.client.common.ui.rate.RateSheet;
import ru.pelvovia.app.client.databinding.FragmentAppealListBinding;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealActivity;
import ru.pelvovia.app.client.features.appeals.ui.rate.AppealRateFragment;
import ru.pelvovia.app.client.features.appeals.ui.view.AppealActivity;

public class AppealListFragment extends Fragment {

  protected AppealListViewModel viewModel;

  protected FragmentAppealListBinding binding;

  protected AppealListAdapter adapter;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    viewModel = new ViewModelProvider(this).get(AppealListViewModel.class);

    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_appeal_list,
      container,
      false
    );

    // Ties the binding to the view's lifecycle rather than the fragment's, which can outlive its
    // view.
    binding.setLifecycleOwner(getViewLifecycleOwner());

    binding.appbarBinding.appbarTitle.setText(R.string.menu_appeal_list);
    binding.appbarBinding.appbar.inflateMenu(R.menu.call_menu);
    // Passes the company LiveData, filled from the profile request in the view model, so the top
    // bar can use it.
    UiBinders.bindPhoneTopBar(binding.appbarBinding.appbar, viewModel.company, requireActivity());

    adapter = new AppealListAdapter(
        (view, item, position) -> {
            final Appeal appeal = item.getAppeal();

            // Rows whose appeal relation is null do nothing when tapped. Otherwise the id travels
            // to AppealActivity under the key appealId.
            if (appeal != null) {
              Intent intent = new Intent(getContext(), AppealActivity.class);
              intent.putExtra("appealId", appeal.getId());

              startActivity(intent);
            }
          },
      (view, item, position) -> {
        final Appeal appeal = item.getAppeal();

        if (appeal != null) {
          // The rate form goes inside a RateSheet shown through the child fragment manager, tagged
          // fragment_appeal_rate.
          RateSheet
            .of(new AppealRateFragment(appeal.getId()))
            .show(getChildFragmentManager(), "fragment_appeal_rate");
        }
      }
    );

    binding.appealList.setAdapter(adapter);

    // Uses the view lifecycle so observation stops when the view is destroyed and restarts with
    // the new view.
    viewModel.appeals.observe(getViewLifecycleOwner(), new AppealListObserver(this));

    binding.fab.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddAppealActivity.class)));

    return binding.getRoot();
  }
}
