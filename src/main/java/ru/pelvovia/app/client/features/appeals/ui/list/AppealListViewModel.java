/*
 * Loads the appeal list and the company profile for the list screen and exposes each as LiveData.
 * The repositories are injected at the start of the constructor, before the two subscriptions use
 * them. Appeal types are fetched first, and concatMap replaces each types emission with the
 * appeals stream, so appeals are requested only after types arrive; the types themselves are
 * dropped. Both subscriptions share one CompositeDisposable, which is disposed in onCleared.
 */
package ru.pelvovia.app.client.features.appeals.ui.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.appeals.entities.relations.FeignAppeal;
import ru.pelvovia.app.client.features.appeals.repositories.AppealRepository;
import ru.pelvovia.app.client.features.appeals.repositories.AppealTypeRepository;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;

public class AppealListViewModel extends ViewModel {

  @Inject
  protected AppealRepository appealRepository;

  public AppealRepository getAppealRepository() {
    return appealRepository;
  }

  @Inject
  protected CompanyRepository companyRepository;

  public CompanyRepository getCompanyRepository() {
    return companyRepository;
  }

  @Inject
  protected AppealTypeRepository appealTypeRepository;

  public AppealTypeRepository getAppealTypeRepository() {
    return appealTypeRepository;
  }

  protected CompositeDisposable disposable = new CompositeDisposable();

  protected MutableLiveData<List<FeignAppeal>> appeals = new MutableLiveData<>();

  protected MutableLiveData<Company> company = new MutableLiveData<>();

  public AppealListViewModel() {
    // Must run first: until injection, the three repository fields are null and the calls below
    // would throw.
    App.getInstance().getAppComponent().inject(this);

    disposable.addAll(
      appealTypeRepository.getAllTypes()
        .concatMap((types) -> {
          return appealRepository.getAppeals();
        })
        .subscribe(data -> {
          // LiveData.setValue throws off the main thread, so these streams must emit on it.
          appeals.setValue(data);
        }),

      companyRepository.getProfile().subscribe(data -> {
        company.setValue(data);
      })
    );
  }

  public CompositeDisposable getDisposable() {
    return disposable;
  }

  public MutableLiveData<List<FeignAppeal>> getAppeals() {
    return appeals;
  }

  public MutableLiveData<Company> getCompany() {
    return company;
  }

  @Override
  protected void onCleared() {
    // Disposing ends both subscriptions, so they stop writing into LiveData once the view model is
    // gone.
    disposable.dispose();
  }
}
