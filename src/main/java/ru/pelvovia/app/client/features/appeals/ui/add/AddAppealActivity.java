/*
 * Drives the screen for writing and sending a new appeal. The layout is bound to
 * AddAppealViewModel, and an initially empty type spinner is filled whenever the model's type list
 * changes. Spinner selection, the no-response checkbox and the embedded file list fragment each
 * push their values into the model. The activity observes validity to enable the send button, and
 * observes the submission result to show progress or an error, or to move on to the confirmation
 * screen.
 */
package ru.pelvovia.app.client.features.appeals.ui.add;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.common.ui.files.display.storage.StorageFileListFragment;
import ru.pelvovia.app.client.databinding.ActivityAddAppealBinding;
import ru.pelvovia.app.client.features.appeals.entities.AppealType;
import ru.pelvovia.app.client.features.appeals.ui.add.listeners.OnNoRespChangedListener;
import ru.pelvovia.app.client.features.appeals.ui.add.listeners.OnTypeIdSelectedListener;
import ru.pelvovia.app.client.features.appeals.ui.add.observers.AddAppealResultObserver;
import ru.pelvovia.app.client.features.appeals.ui.add.observers.AppealTypesObserver;

public class AddAppealActivity extends DefaultActivity {
    protected AddAppealViewModel viewModel;
    protected ActivityAddAppealBinding binding;

    protected ArrayAdapter<AppealType> typesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProvider keeps the same model across configuration changes, so the type load
        // and any running submission are not restarted when the activity is recreated.
        viewModel = new ViewModelProvider(this).get(AddAppealViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_appeal);
        binding.setLifecycleOwner(this);
        // Handing the model and lifecycle owner to the binding lets layout expressions read the
        // model's LiveData and refresh only while the activity is active.
        binding.setViewModel(viewModel);

        // The adapter starts empty; AppealTypesObserver replaces its contents in the order of the
        // model's list, which OnTypeIdSelectedListener relies on when mapping positions.
        typesAdapter = new ArrayAdapter<AppealType>(this, R.layout.list_default_item, new ArrayList<>());
        binding.appealType.setAdapter(typesAdapter);

        StorageFileListFragment storageFileListFragment = (StorageFileListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.files_before);

        // The fragment lookup returns null if the layout holds no fragment with that id, so setup
        // is skipped rather than crashing.
        if(storageFileListFragment != null) {
            // The callback hands each new file list to the model, which sends it on submit.
            storageFileListFragment.viewModel.init(viewModel::setFiles);
            storageFileListFragment.viewModel.setNote("Размер файла не более 10 мб");
        }

        binding.appealType.setOnItemSelectedListener(new OnTypeIdSelectedListener(viewModel));
        binding.noResp.setOnCheckedChangeListener(new OnNoRespChangedListener(viewModel));

        viewModel.getTypes().observe(this, new AppealTypesObserver(typesAdapter));

        // The model seeds validity with false, so the button stays disabled until text and type
        // are both acceptable.
        viewModel.getIsValid().observe(this, isValid -> {
            binding.btnSend.setEnabled(isValid);
        });

        viewModel.getResult().observe(this, new AddAppealResultObserver(binding, this));

        setupAppBar();
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }
}
