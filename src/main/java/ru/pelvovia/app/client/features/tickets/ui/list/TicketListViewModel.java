/*
 * Holds the ticket list and the company profile as LiveData for the list screen. On construction
 * it injects its repositories through the app component. It then subscribes to both repository
 * streams and writes each emission into the matching LiveData. Both subscriptions live in one
 * CompositeDisposable, which is disposed when the view model is cleared.
 */
package ru.pelvovia.app.client.features.tickets.ui.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.tickets.entities.relations.FeignTicket;
import ru.pelvovia.app.client.features.tickets.repositories.TicketRepository;

public class TicketListViewModel extends ViewModel {

    protected final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    protected TicketRepository ticketRepository;
    @Inject
    protected CompanyRepository companyRepository;

    protected MutableLiveData<List<FeignTicket>> tickets = new MutableLiveData<>();
    protected MutableLiveData<Company> company = new MutableLiveData<>();

    public TicketListViewModel() {
        // Injection has to run before the subscriptions below, because the repository fields are
        // null until then.
        App.getInstance().getAppComponent().inject(this);

        // LiveData.setValue throws when called off the main thread, so both streams have to
        // deliver their emissions on it.
        this.disposable.addAll(
            this.ticketRepository.getTickets().subscribe(list -> tickets.setValue(list)),
            this.companyRepository.getProfile().subscribe(company -> this.company.setValue(company))
        );
    }

    public TicketRepository getTicketRepository() {
        return this.ticketRepository;
    }

    public CompanyRepository getCompanyRepository() {
        return this.companyRepository;
    }

    public CompositeDisposable getDisposable() {
        return this.disposable;
    }

    public MutableLiveData<List<FeignTicket>> getTickets() {
        return this.tickets;
    }

    public MutableLiveData<Company> getCompany() {
        return this.company;
    }

    @Override
    protected void onCleared() {
        // Ends both subscriptions, so the repository streams stop writing into this view model's
        // LiveData.
        this.disposable.dispose();
    }

}
