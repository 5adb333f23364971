package ru.pelvovia.app.client.features.tickets.ui.add;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.ActivityAddTicketBinding;

/**
 * Drives the add-ticket screen from the view model's submission Resource. LOADING shows the
 * preloader and hides any old error; SUCCESS opens the result screen; ERROR shows the message in
 * the form.
 */
class AddTicketObserver implements Observer<Resource<Void>> {
    
    private final AddTicketActivity addTicketActivity;
    private final ActivityAddTicketBinding binding;
    
    public AddTicketObserver(final AddTicketActivity addTicketActivity, final ActivityAddTicketBinding binding){
        this.addTicketActivity = addTicketActivity;
        this.binding = binding;
    }
    
    @Override
    public void onChanged(Resource<Void> resource) {
        
        switch (resource.getStatus()){
            case LOADING:
    
                this.binding.preloader.setVisibility(View.VISIBLE);
                this.binding.errorContainer.setVisibility(View.GONE);
    
                break;
            case SUCCESS:
    
                // The form activity is finished right after starting the result screen, so going
                // back from there does not return to the filled form. The preloader is left
                // visible because the screen is closing anyway.
                this.addTicketActivity.startActivity(new Intent(this.addTicketActivity, AddTicketResultActivity.class));
                this.addTicketActivity.finish();
                break;
    
            case ERROR:
    
                ((TextView) this.binding.errorContainer.findViewById(R.id.form_error_text)).setText(resource.getMessage());
    
                // The message comes from the Resource built by TicketService.parseError in the
                // view model. The error box is shown and the preloader hidden, so the user can
                // edit and resend.
                this.binding.errorContainer.setVisibility(View.VISIBLE);
                this.binding.preloader.setVisibility(View.GONE);
    
                break;
        }
        
    }
    
}
