/*
 * Lets the user search companies and returns the chosen one to the caller. The view model holds
 * the query and the result, and the bound layout edits the query. Each query change runs a search,
 * and each search state sets the preloader and fills the list. Tapping a row returns the item as
 * the "item" extra with RESULT_OK, and the button returns RESULT_CANCELED. Both paths finish the
 * screen.
 */
package ru.pelvovia.app.client.features.common.autocomplete.company;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Objects;

import ru.pelvovia.app.client.BuildConfig;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.ActivityCompanyAutocompleteBinding;

public class CompanyAutocompleteActivity extends AppCompatActivity {
    protected ActivityCompanyAutocompleteBinding binding;
    protected CompanyAutocompleteViewModel viewModel;
    protected CompanyAutocompleteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CompanyAutocompleteViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_autocomplete);
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);

        // The configured ids are copied into a new list before they are handed over. init filters
        // them only on its first call for this view model, so a recreated activity keeps the ids
        // filtered the first time.
        viewModel.init(new ArrayList<>(BuildConfig.COMPANY_IDS));

        // The query starts as an empty string, so this observer receives it once the activity
        // starts and a first search runs without any typing.
        viewModel.getQuery().observe(this, query -> viewModel.search(query));

        adapter = new CompanyAutocompleteAdapter((v, item, position) -> {
            Intent intent = new Intent();
            intent.putExtra("item", item.toAutocompleteItem());
            setResult(RESULT_OK, intent);
            finish();
        });

        binding.autocompleteList.setAdapter(adapter);

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(Objects.requireNonNull(getDrawable(R.drawable.divider)));
        binding.autocompleteList.addItemDecoration(decoration);

        binding.button.setOnClickListener((v) -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        // LOADING only shows the preloader and leaves the current rows in place. ERROR hides the
        // preloader and shows the message as a toast without clearing the list.
        viewModel.getResult().observe(this, result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    binding.preloader.setVisibility(View.GONE);
                    adapter.setItems(result.getData());
                    break;
                case ERROR:
                    binding.preloader.setVisibility(View.GONE);
                    Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
                case LOADING:
                    binding.preloader.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }
}
