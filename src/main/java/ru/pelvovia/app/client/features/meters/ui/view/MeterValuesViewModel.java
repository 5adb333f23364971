/*
 * Loads one meter and its readings through injected repositories and exposes them as LiveData for
 * the screen. The constructor fills the repositories through the app component, init starts both
 * subscriptions once, and onCleared disposes them together.
 */
package ru.pelvovia.app.client.features.meters.ui.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import lombok.Getter;
import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.meters.entities.Meter;
import ru.pelvovia.app.client.features.meters.entities.MeterValue;
import ru.pelvovia.app.client.features.meters.repositories.MeterRepository;
import ru.pelvovia.app.client.features.meters.repositories.MeterValueRepository;

@Getter
public class MeterValuesViewModel extends ViewModel {
    /**
     * Репозитарий счетчиков
     */
    @Inject
    protected MeterRepository meterRepository;

    /**
     * Репозитарий показаний
     */
    @Inject
    protected MeterValueRepository meterValueRepository;

    /**
     * Holds both subscriptions so a single dispose call in onCleared ends them.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();

    protected MutableLiveData<Meter> meter = new MutableLiveData<>();
    protected MutableLiveData<List<MeterValue>> meterValues = new MutableLiveData<>();
    protected Long meterId;

    public MeterValuesViewModel() {
        App.getInstance().getAppComponent().inject(this);
    }

    void init(Long meterId) {
        // Makes init run once; later calls, even with a different id, are ignored.
        if (this.meterId != null) {
            return;
        }
        this.meterId = meterId;

        // LiveData.setValue is only allowed on the main thread, so these emissions must arrive
        // there.
        disposable.add(meterRepository.getMeter(meterId).subscribe(meter -> this.meter.setValue(meter)));

        disposable.add(meterValueRepository.getValues(meterId).subscribe(meterValues ->
                MeterValuesViewModel.this.meterValues.setValue(meterValues)
        ));
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
    }
}
