/*
 * Holds the state of the ticket rating form: it loads one ticket from TicketRepository, keeps the
 * ticket and its current rate in LiveData, and submits a new rate. A submission reports LOADING,
 * then SUCCESS or ERROR, through result, which the rating fragment observes; the error text comes
 * from TicketService. All subscriptions share one CompositeDisposable, which is disposed when the
 * view model is cleared.
 */
package ru.pelvovia.app.client.features.tickets.ui.rate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.tickets.TicketService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.repositories.TicketRepository;

public class TicketRateViewModel extends ViewModel {
    @Inject
    protected TicketRepository repository;

    @Inject
    protected TicketService service;

    public TicketRepository getRepository() {
        return repository;
    }

    public TicketService getService() {
        return service;
    }

    protected Long entityId;

    public Long getEntityId() {
        return entityId;
    }

    public TicketRateViewModel() {
        // The app-wide component fills the injected fields here, so repository and service are set
        // before init or rate can run.
        App.getInstance().getAppComponent().inject(this);
    }

    protected final MutableLiveData<Ticket> ticket = new MutableLiveData<>();

    public MutableLiveData<Ticket> getTicket() {
        return ticket;
    }

    protected final CompositeDisposable disposable = new CompositeDisposable();

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    /**
     * Starts at 5 and is replaced by the ticket's stored rate once the ticket loads.
     */
    protected final MutableLiveData<Integer> rate = new MutableLiveData<>(5);

    public MutableLiveData<Integer> getRate() {
        return rate;
    }

    protected final MutableLiveData<Resource<Void>> result = new MutableLiveData<>();

    public MutableLiveData<Resource<Void>> getResult() {
        return result;
    }

    void init(Long entityId) {
        // Only the first call with an id loads anything. The view model outlives view rebuilds, so
        // later calls from a new view reuse the loaded ticket.
        if (this.entityId == null) {
            this.entityId = entityId;
            disposable.add(
                    repository.getTicket(entityId)
                            .subscribe(info -> {
                                Ticket ticket = info.getTicket();
                                this.ticket.setValue(ticket);
                                if (ticket.getRate() != null) {
                                    rate.setValue(ticket.getRate());
                                }
                            })
            );
        }
    }

    public void rate(Integer rate, IUsageCallback<Integer> handler) {
        // A missing or zero rate never reaches the repository. The error result makes the fragment
        // hide its preloader and show the message.
        if (rate == null || rate == 0) {
            result.setValue(Resource.error("Поставьте оценку"));
            return;
        }

        result.setValue(Resource.loading());
        disposable.add(
                repository.rateTicket(entityId,rate)
                        .subscribe(()->{
                            result.setValue(Resource.success());
                            if (handler != null) {
                                // The handler runs after result is set to success, so the caller's
                                // update follows the result change.
                                handler.apply(rate);
                            }
                        },exception->{
                            // The service turns the failure into an error Resource that carries
                            // the message the fragment shows in a toast.
                            result.setValue(service.parseError(exception).toResource());
                        })
        );
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
    }
}
