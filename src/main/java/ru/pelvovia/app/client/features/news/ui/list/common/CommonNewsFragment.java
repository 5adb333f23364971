/*
 * Shows the common news list. onCreateView gets a fragment-scoped CommonNewsViewModel, inflates
 * the data-bound layout and wires a NewsListAdapter whose click handler opens NewsViewActivity. A
 * CompanyNewsObserver then pushes each list the view model publishes into the adapter and the
 * empty-state views. The observer reads binding and adapter from this fragment, so both must be
 * assigned before observe is called.
 */
package ru.pelvovia.app.client.features.news.ui.list.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.FragmentCommonNewsBinding;
import ru.pelvovia.app.client.features.news.ui.view.NewsViewActivity;

public class CommonNewsFragment extends Fragment {
    protected CommonNewsViewModel viewModel;
    protected FragmentCommonNewsBinding binding;
    protected NewsListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider keeps the view model in this fragment's store, so a recreated view
        // reuses it and its repository subscription.
        viewModel = new ViewModelProvider(this).get(CommonNewsViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_news, container, false);
        binding.setLifecycleOwner(this);

        adapter = new NewsListAdapter((view, news, index) -> {
            Intent intent = new Intent(requireContext(), NewsViewActivity.class);

            // Only the news id travels in the intent, under the key "id".
            intent.putExtra("id", news.getId());

            startActivity(intent);
        });

        binding.list.setAdapter(adapter);

        // The view lifecycle owner stops updates once the view is destroyed, and a list already
        // held is delivered again when observation starts.
        viewModel.news.observe(getViewLifecycleOwner(), new CompanyNewsObserver(this));

        return binding.getRoot();
    }
}
