/*
 * Loads one ticket and the company profile for TicketActivity, and cancels the ticket on request.
 * init starts both loads once and puts each result into its own LiveData. cancel reports LOADING,
 * then SUCCESS or a parsed ERROR, through statusChangeResult, and runs the caller's trigger on
 * success. Every subscription goes into one CompositeDisposable, which is disposed in onCleared.
 */
package ru.pelvovia.app.client.features.tickets.ui.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.tickets.TicketService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.IUsageTrigger;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.tickets.entities.relations.FeignTicket;
import ru.pelvovia.app.client.features.tickets.repositories.TicketRepository;

public class TicketViewModel extends ViewModel {
    @Inject
    protected TicketRepository ticketRepository;
    @Inject
    protected TicketService ticketService;
    @Inject
    protected CompanyRepository companyRepository;

    /**
     * Set by the first init call and used by cancel, so cancel must run after init.
     */
    protected Long entityId;

    public TicketViewModel() {
        App.getInstance().getAppComponent().inject(this);
    }

    protected CompositeDisposable disposable = new CompositeDisposable();
    protected MutableLiveData<FeignTicket> ticket = new MutableLiveData<>();
    protected MutableLiveData<Company> company = new MutableLiveData<>();
    protected MutableLiveData<Resource<Void>> statusChangeResult = new MutableLiveData<>();

    void init(Long entityId) {
        // Later calls are ignored, for example from a recreated activity that gets the same view
        // model.
        if (this.entityId == null) {
            this.entityId = entityId;
            // Both subscriptions go into the shared disposable so that onCleared ends them
            // together; nothing here orders the two loads.
            disposable.addAll(
                    ticketRepository.getTicket(entityId)
                            .subscribe(
                                    info->ticket.setValue(info)
                            ),
                    companyRepository.getProfile()
                            .subscribe(
                                    company->this.company.setValue(company)
                            )
            );
        }
    }

    public void cancel(IUsageTrigger handler) {
        statusChangeResult.setValue(Resource.loading());
        disposable.add(
                ticketRepository.cancelTicket(entityId)
                        .subscribe(()->{
                            statusChangeResult.setValue(Resource.success());
                            if (handler != null) {
                                // The trigger runs after the success value is set, and only on the
                                // success path.
                                handler.apply();
                            }
                        },exception ->{
                            // The service turns the failure into an error Resource whose message
                            // the activity shows in a toast.
                            statusChangeResult.setValue(ticketService.parseError(exception).toResource());
                        })
        );
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
    }
}
