/*
 * Screen that lists notices. It takes a NoticesViewModel scoped to the fragment, inflates the
 * fragment_notices layout and observes the view model's notice list. On each update it switches
 * between the list and an empty-state container. Tapping a row opens NoticeViewActivity with that
 * notice's id.
 */
package ru.pelvovia.app.client.features.notices.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.FragmentNoticesBinding;
import ru.pelvovia.app.client.features.notices.entities.Notice;
import ru.pelvovia.app.client.features.notices.ui.view.NoticeViewActivity;

public class NoticesFragment extends Fragment {

    protected NoticesViewModel viewModel;
    protected NoticeListAdapter adapter;
    protected FragmentNoticesBinding binding;

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {

        viewModel = new ViewModelProvider(this).get(NoticesViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notices, container, false);
        binding.setLifecycleOwner(this);

        adapter = new NoticeListAdapter((view, item, i) -> {
            Intent intent = new Intent(requireContext(), NoticeViewActivity.class);
            // The id goes under the key "id" as a Long extra; the receiving activity must read it
            // with the same key and type.
            intent.putExtra("id", item.getId());
            startActivity(intent);
        });

        binding.list.setAdapter(adapter);

        // Observing with the view lifecycle owner ties updates to this view's lifetime. A view
        // recreated after the fragment returns gets a fresh observer instead of piling one onto
        // the old view.
        viewModel.getNotices().observe(this.getViewLifecycleOwner(), new ListObserver());

        return binding.getRoot();
    }

    private class ListObserver implements Observer<List<Notice>> {

        @Override
        public void onChanged(final List<Notice> notices) {
            // An empty list hides the RecyclerView and leaves the adapter's previous items
            // untouched.
            if (notices.size() > 0) {
                binding.list.setVisibility(View.VISIBLE);
                binding.noItemsContainer.setVisibility(View.GONE);
                adapter.setItems(notices);
            } else {
                binding.list.setVisibility(View.GONE);
                binding.noItemsContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
