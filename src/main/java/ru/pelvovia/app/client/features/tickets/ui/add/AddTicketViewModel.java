/*
 * Holds the add-ticket form state: the text bound from the layout, the chosen file paths, a
 * validity flag derived from the text, and the submission result. submit sends the text and files
 * through TicketRepository and publishes loading, success or a parsed error into result. onCleared
 * disposes any pending submission.
 */
package ru.pelvovia.app.client.features.tickets.ui.add;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.tickets.TicketService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.tickets.repositories.TicketRepository;

public class AddTicketViewModel extends ViewModel {
    
    @Inject
    protected TicketRepository ticketRepository;
    
    @Inject
    protected TicketService ticketService;
    
    
    
    public TicketRepository getTicketRepository(){
        return this.ticketRepository;
    }
    
    
    public TicketService getTicketService(){
        return this.ticketService;
    }
    
    /**
     * Starts empty and is replaced, not appended to, by setFiles, so it holds the latest full list
     * passed in.
     */
    protected List<String> files = new ArrayList<>();
    
    protected final CompositeDisposable disposable = new CompositeDisposable();
    
    protected final MutableLiveData<String> text = new MutableLiveData<>();
    
    protected final MediatorLiveData<Boolean> isValid = new MediatorLiveData<>();
    
    protected final MutableLiveData<Resource<Void>> result = new MutableLiveData<>();
    
    public AddTicketViewModel(){
        
        // Field injection happens in the constructor, so ticketRepository and ticketService are
        // set before any other method runs.
        App.getInstance().getAppComponent().inject(this);
        
        isValid.setValue(false);
        
        // Each text change recomputes validity: 9 characters keeps sending disabled, while 10 or
        // more enables it. Before any text arrives, the initial false holds.
        isValid.addSource(text, s -> {
            isValid.setValue(s.length() >= 10);
        });
        
    }
    
    
    public void setFiles(final List<String> files){
        this.files = files;
    }
    
    
    public List<String> getFiles(){
        return this.files;
    }
    
    
    public CompositeDisposable getDisposable(){
        return this.disposable;
    }
    
    public MutableLiveData<String> getText(){
        return this.text;
    }
    
    public MediatorLiveData<Boolean> getIsValid (){
        return this.isValid;
    }
    
    public MutableLiveData<Resource<Void>> getResult(){
        return this.result;
    }
    
    public Boolean submit (){
        
        // Loading is published synchronously before the request starts, so the observer shows the
        // preloader at once.
        result.setValue(Resource.loading());
        
        // Returns CompositeDisposable.add's result. It is false only if this view model was
        // already cleared, in which case the new subscription is disposed at once.
        return disposable.add(
                ticketRepository.addTicket(this.text.getValue(), this.files)
                        .subscribe(() -> {
                            result.setValue(Resource.success());
                        },(e) -> {
                            // Errors are converted by TicketService into a Resource so that the
                            // observer can show its message.
                            result.setValue(ticketService.parseError(e).toResource());
                        })
        );
        
    }
    
    
    @Override
    protected void onCleared(){
        super.onCleared();
        disposable.dispose();
        // Detaches the text source so that isValid stops listening to it.
        isValid.removeSource(text);
    }
    
}
