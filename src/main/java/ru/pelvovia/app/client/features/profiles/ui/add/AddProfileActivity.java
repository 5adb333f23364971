/*
 * Screen for adding a profile from three inputs: a company chosen in a separate autocomplete
 * screen, an account number and a payer name. The activity binds the layout to AddProfileViewModel
 * and keeps the submit button enabled only while all three fields are filled. The chosen company
 * comes back through onActivityResult into the view model, and ResultObserver turns the view
 * model's result stream into a preloader, an error message or closing the screen. Tip icons open a
 * TipSheet with a header and body text for each field.
 */
package ru.pelvovia.app.client.features.profiles.ui.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityAddProfileBinding;
import ru.pelvovia.app.client.features.common.autocomplete.AutocompleteItem;
import ru.pelvovia.app.client.features.common.autocomplete.company.CompanyAutocompleteActivity;

public class AddProfileActivity extends DefaultActivity {
    /**
     * Request code for the company picker; onActivityResult compares against it.
     */
    protected static int COMPANY_SELECT = 1;

    protected AddProfileViewModel viewModel;
    protected ActivityAddProfileBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(AddProfileViewModel.class);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_add_profile);
        this.binding.setLifecycleOwner(this);
        this.binding.setModel(this.viewModel);
        // Each field gets its own observer that recomputes the submit button state whenever that
        // field changes; LiveData delivers to them only once the activity is started.
        this.viewModel.company.observe(this,
                new AddProfileFieldObserver<>(this::isStepCompleted, this.viewModel));
        this.viewModel.accountNumber.observe(this,
                new AddProfileFieldObserver<>(this::isStepCompleted, this.viewModel));
        this.viewModel.payerName.observe(this,
                new AddProfileFieldObserver<>(this::isStepCompleted, this.viewModel));
        // Sets the starting state directly, since the field observers do not fire during onCreate;
        // with no company chosen this gives false.
        this.viewModel.submitButtonEnabled.setValue(isStepCompleted());
        this.binding.company.setOnClickListener((View cmp) -> {
            startActivityForResult(new Intent(this, CompanyAutocompleteActivity.class), COMPANY_SELECT);
        });
        // A second observer on company copies the chosen item's label into the company field.
        this.viewModel.company.observe(this,
                (AutocompleteItem autocompleteItem) ->
                        this.binding.company.setText(autocompleteItem.getLabel()));
        this.viewModel.submitButtonEnabled.observe(this,
                (Boolean active) -> this.binding.btnAdd.setEnabled(active));
        this.viewModel.isLoading.observe(this,
                (Boolean status) -> this.binding.preloader.setVisibility(status ? View.VISIBLE : View.GONE));
        this.viewModel.result.observe(this, new ResultObserver());
        this.setTipClickListeners();
        this.setupAppBar();
    }

    /**
     * Short-circuits on a missing company; text fields count as filled at one or more characters,
     * so an account number of "0" passes.
     */
    private Boolean isStepCompleted() {
        return this.viewModel.company.getValue() != null
                && this.viewModel.accountNumber.getValue().length() > 0
                && this.viewModel.payerName.getValue().length() > 0;
    }

    private void setTipClickListeners() {
        this.binding.companyTip.setOnClickListener(new OnTipClickListener(
                this,
                R.string.tip__company_id__header,
                R.string.tip__company_id__text
        ));
        this.binding.accountTip.setOnClickListener(new OnTipClickListener(
                this,
                R.string.tip__account_id__header,
                R.string.tip__account_id__text
        ));
        this.binding.payerTip.setOnClickListener(new OnTipClickListener(
                this,
                R.string.tip__payer__header,
                R.string.tip__payer__text
        ));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick with data is handled; the item arrives as the parcelable extra
        // "item", and setting it fires both company observers. Cancelled picks and other request
        // codes go to the superclass.
        if (requestCode == COMPANY_SELECT && resultCode == RESULT_OK && data != null) {
            final AutocompleteItem autocompleteItem = data.getParcelableExtra("item");
            this.viewModel.company.setValue(autocompleteItem);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Maps the submit result to the UI: LOADING shows the preloader through isLoading and hides
     * the error, SUCCESS closes the screen, ERROR shows the result message.
     */
    private class ResultObserver implements Observer<Resource<Void>> {
        @Override
        public void onChanged(Resource<Void> result) {
            switch (result.getStatus()) {
                case LOADING:
                    viewModel.isLoading.setValue(true);
                    binding.errorContainer.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    viewModel.isLoading.setValue(false);
                    binding.errorContainer.setVisibility(View.GONE);
                    finish();
                    break;
                case ERROR:
                    viewModel.isLoading.setValue(false);
                    // The error text view is looked up inside the included error container on each
                    // error rather than read from the binding.
                    TextView errorTextView = binding.errorContainer.findViewById(R.id.form_error_text);
                    errorTextView.setText(result.getMessage());
                    binding.errorContainer.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves like the back button and reports the event as handled.
        this.onBackPressed();
        return true;
    }
}
