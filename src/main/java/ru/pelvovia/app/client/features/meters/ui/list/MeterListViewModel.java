/*
 * Loads the meter list through a fixed chain of steps and keeps the user's custom order. The
 * constructor marks settings as loading, fetches them, loads the stored indexes, and only then
 * subscribes to the meter repository. Every meter emission is sorted by the indexes held in a
 * shared field. applyPositions replaces that field and saves it, so later emissions follow the new
 * order.
 */
package ru.pelvovia.app.client.features.meters.ui.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lombok.Getter;
import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.meters.CrmMeterService;
import ru.pelvovia.app.client.api.services.crm.meters.payloads.MeterSettingsResponse;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.company.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.meters.entities.Meter;
import ru.pelvovia.app.client.features.meters.entities.MeterIndex;
import ru.pelvovia.app.client.features.meters.repositories.MeterIndexRepository;
import ru.pelvovia.app.client.features.meters.repositories.MeterRepository;

public class MeterListViewModel extends ViewModel {
    @Getter @Inject protected MeterRepository meterRepository;
    @Getter @Inject protected CompanyRepository companyRepository;
    @Getter @Inject protected MeterIndexRepository meterIndexRepository;
    @Getter @Inject protected CrmMeterService crmMeterService;

    @Getter protected final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set by the load chain and by applyPositions; sortAsIndexes reads it on each meter emission.
     */
    @Getter protected List<MeterIndex> indexes;

    @Getter protected MutableLiveData<List<Meter>> meters = new MutableLiveData<>();
    @Getter protected MutableLiveData<Company> company = new MutableLiveData<>();
    @Getter protected MutableLiveData<Resource<MeterSettingsResponse>> settings = new MutableLiveData<>();

    public MeterListViewModel() {
        // Injection has to come first because the load chain below uses the injected services.
        App.getInstance().getAppComponent().inject(this);

        // While settings hold this value, the fragment shows its preloader and ignores meter
        // emissions.
        settings.setValue(Resource.loading());

        // Meters are requested only after settings succeed and the indexes are stored in the
        // field, so the first sort already has the loaded indexes.
        disposable.addAll(
            crmMeterService.getSettings()
                .doOnSuccess(response -> settings.setValue(Resource.success(response)))
                .flatMap(response -> meterIndexRepository.getIndexes()
                    .doOnSuccess(items -> indexes = items)
                )
                .flatMapPublisher(items -> meterRepository.getMeters())
                .subscribe(items -> meters.setValue(sortAsIndexes(items, indexes))),

            companyRepository.getProfile().subscribe(profile -> company.setValue(profile))
        );
    }

    private List<Meter> sortAsIndexes(List<Meter> input, List<MeterIndex> indexes) {
        List<Meter> output = new ArrayList<>();

        // Meters follow index order, and for each index the first meter it owns is taken: input
        // [A, B, C] with indexes owning C then A gives [C, A], and B is appended after them.
        for(MeterIndex index : indexes) {
            for (Meter meter : input) {
                if(index.isOwnMeter(meter)) {
                    output.add(meter);
                    break;
                }
            }
        }

        // meters without a stored index go to the end
        for(Meter clear : input) {
            if(!output.contains(clear))
                output.add(clear);
        }

        // Removes null entries; i steps back after each removal so the element shifted into slot i
        // is checked.
        for(int i = 0, size = output.size(); i < size; i++) {
            if(output.get(i) == null) {
                output.remove(i);
                i--;
                size = output.size();
            }
        }

        return output;
    }

    private List<MeterIndex> transformToIndexes(List<Long> meter_ids) {
        long left = 0L;
        List<MeterIndex> indexes = new ArrayList<>();
        for(Long id : meter_ids) {
            // Positions start at 1: ids [7, 3] become (7, 1) and (3, 2).
            indexes.add(new MeterIndex(id, ++left));
        }

        return indexes;
    }

    public void applyPositions(List<Long> meters) {
        indexes = transformToIndexes(meters);
        meterIndexRepository.updateIndexes(indexes).subscribe();
    }

    @Override
    protected void onCleared() {
        // Disposes the load chain and the company subscription together.
        disposable.dispose();
    }
}
