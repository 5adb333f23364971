/*
 * Shows the company news list the same way as the common list. A fragment-scoped
 * CompanyNewsViewModel supplies the lists, and the shared NewsListAdapter renders them and opens
 * NewsViewActivity with the clicked item's id. This package's CompanyNewsObserver switches between
 * the list and the empty-state container. binding and adapter are set before observing because the
 * observer reads both from this fragment.
 */
package ru.pelvovia.app.client.features.news.ui.list.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.FragmentCompanyNewsBinding;
import ru.pelvovia.app.client.features.news.ui.list.common.NewsListAdapter;
import ru.pelvovia.app.client.features.news.ui.view.NewsViewActivity;

public class CompanyNewsFragment extends Fragment {
    protected CompanyNewsViewModel viewModel;
    protected FragmentCompanyNewsBinding binding;
    protected NewsListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(CompanyNewsViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_news, container, false);
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        adapter = new NewsListAdapter((view, news, index) -> {
            Intent intent = new Intent(requireContext(), NewsViewActivity.class);

            intent.putExtra("id", news.getId());

            startActivity(intent);
        });

        binding.list.setAdapter(adapter);

        viewModel.news.observe(getViewLifecycleOwner(), new CompanyNewsObserver(this));

        return binding.getRoot();
    }
}
