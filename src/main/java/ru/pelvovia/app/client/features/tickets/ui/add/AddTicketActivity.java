/*
 * Screen for creating a ticket: it binds AddTicketViewModel to the layout and feeds file picks
 * from the embedded file-list fragment into the view model. It enables the send button only while
 * the text is valid and hands submission results to AddTicketObserver. The view model outlives
 * configuration changes, so the text and files survive rotation.
 */
package ru.pelvovia.app.client.features.tickets.ui.add;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.common.ui.files.display.storage.StorageFileListFragment;
import ru.pelvovia.app.client.databinding.ActivityAddTicketBinding;

public class AddTicketActivity extends DefaultActivity {
    
    private AddTicketViewModel viewModel;
    private ActivityAddTicketBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        
        viewModel = new ViewModelProvider(this).get(AddTicketViewModel.class);
        // setContentView must run before the fragment lookup below, because the files_before
        // fragment comes from this layout.
        binding   = DataBindingUtil.setContentView(this, R.layout.activity_add_ticket);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, the binding would not observe the view model's LiveData
        // fields.
        binding.setLifecycleOwner(this);
    
        setupAppBar();
    
        StorageFileListFragment filesBefore   = (StorageFileListFragment) getSupportFragmentManager().findFragmentById(R.id.files_before);
    
        // The fragment may be absent; in that case the files stay the view model's initial empty
        // list.
        if(filesBefore != null){
            filesBefore.viewModel.init((list) -> {
                viewModel.setFiles(list);
            });
            filesBefore.viewModel.setNote("Размер файла не более 10 мб");
        }
    
        viewModel.getIsValid().observe(this, (b) -> {
            binding.btnSend.setEnabled(b);
        });
    
        viewModel.getResult().observe(this, new AddTicketObserver(this, binding));
        
    }
    
    @Override
    public boolean onSupportNavigateUp() {
        // The app bar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }
    
}
