/*
 * Holds the pass editor's form state as LiveData, loads an existing pass or defaults for a new
 * one, and saves through PassRepository. The constructor injects the repositories from the app
 * component. activeTo follows activeFrom: each new start time sets the end to the start plus the
 * company's maximum duration in hours, and a null start clears it. init loads the pass when given
 * an id other than -1, and it always loads company settings. For a new pass it also picks the
 * default type and dates. save() adds a pass when no id is loaded and edits one otherwise.
 */
package ru.pelvovia.app.client.features.safety.ui.passes.add;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.safety.payloads.CurrentCompanySettings;
import ru.pelvovia.app.client.api.services.safety.payloads.EditPassPayload;
import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.features.safety.entities.Pass;
import ru.pelvovia.app.client.features.safety.entities.support.CarType;
import ru.pelvovia.app.client.features.safety.entities.support.PassType;
import ru.pelvovia.app.client.features.safety.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.safety.repositories.PassRepository;

public class AddPassViewModel extends ViewModel {
    /**
     * Репозитарий для пропусков
     */
    @Inject
    protected PassRepository passRepository;
    /**
     * Репозитарий для компаний
     */
    @Inject
    protected CompanyRepository companyRepository;

    /**
     * Дыспоуз-пул для RX
     */
    protected final CompositeDisposable disposable;

    /**
     * Живые данные - id пропуска (Long)
     * Заполнено, если это редактирование
     * пропуска.
     */
    protected MutableLiveData<Long> id;
    /**
     * Живые данные - заметка с пропуском.
     */
    protected MutableLiveData<String> note;
    /**
     * Живые данные - номер машины.
     */
    protected MutableLiveData<String> mark;
    /**
     * Живые данные - тип класса транспорта.
     */
    protected MutableLiveData<CarType> carType;
    /**
     * Живые данные - момент активации.
     */
    protected MutableLiveData<ZonedDateTime> activeFrom;
    /**
     * Живые данные - момент истечения срока действия.
     */
    protected MediatorLiveData<ZonedDateTime> activeTo;
    /**
     * Живые данные - объект с настройками компании.
     */
    protected MutableLiveData<CurrentCompanySettings> companySettings;
    /**
     * Живые данные - тип пропуска (enum)/
     */
    protected MutableLiveData<PassType> passType;
    /**
     * Живые данные - платы (дубль номера).
     */
    protected MutableLiveData<String> plate;

    public AddPassViewModel() {
        disposable = new CompositeDisposable();
        id = new MutableLiveData<>();
        note = new MutableLiveData<>();
        mark = new MutableLiveData<>();
        carType = new MutableLiveData<>();
        activeFrom = new MutableLiveData<>();
        activeTo = new MediatorLiveData<>();
        plate = new MutableLiveData<>();
        companySettings = new MutableLiveData<>();
        passType = new MutableLiveData<>();
        // The finally block attaches the activeFrom source even if injection throws.
        try {
            App.getInstance().getAppComponent().inject(this);
        } finally {
            // A MediatorLiveData reacts to its sources only while it has an active observer, here
            // the activity. When no settings have arrived yet, a non-null start leaves activeTo
            // unchanged. Example: a start of 10:00 with a 24-hour maximum gives an end of 10:00
            // the next day.
            activeTo.addSource(activeFrom, (from) -> {
                var set = companySettings.getValue();
                if (from == null) {
                    activeTo.setValue(null);
                } else if (set != null) {
                    activeTo.setValue(from.plusHours(set.getMaxTimePassDurationInHours()));
                }

            });
        }
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<Long> getId() {
        return id;
    }

    public MutableLiveData<String> getNote() {
        return note;
    }

    public MutableLiveData<String> getMark() {
        return mark;
    }

    public MutableLiveData<CarType> getCarType() {
        return carType;
    }

    public MutableLiveData<ZonedDateTime> getActiveFrom() {
        return activeFrom;
    }

    public MediatorLiveData<ZonedDateTime> getActiveTo() {
        return activeTo;
    }

    public MutableLiveData<String> getPlate() {
        return plate;
    }

    public MutableLiveData<CurrentCompanySettings> getCompanySettings() {
        return companySettings;
    }

    public MutableLiveData<PassType> getPassType() {
        return passType;
    }

    public PassRepository getPassRepository() {
        return passRepository;
    }

    public CompanyRepository getCompanyRepository() {
        return companyRepository;
    }

    /**
     * Ініціалізатор ВМ - підтягує або обробляє
     * дані (при редагуванні пропуска), а також дані
     * компаній.
     */
    public void init(Long passId) {
        try {
            // Returning inside try still runs the finally block, so company settings load for new
            // passes too.
            if (passId == -1) {
                return;
            }
            disposable.add(
                passRepository.getPass(passId)
                    .subscribe((pass) -> {
                        id.setValue(pass.getId());
                        note.setValue(pass.getNote());
                        mark.setValue(pass.getMark());
                        carType.setValue(pass.getCarType());
                        plate.setValue(pass.getPlate());
                        passType.setValue(pass.getType());
                        activeFrom.setValue(pass.getActiveFrom());
                        // This is set after activeFrom, so the pass's stored end date replaces
                        // whatever the mediator just computed.
                        activeTo.setValue(pass.getActiveTo());
                    }));
        } finally {
            disposable.add(
                companyRepository.getCurrentCompany()
                    .doOnSuccess((set) -> {
                        // When editing, the loaded pass keeps its own type and dates; the settings
                        // are only published.
                        if (passId != -1) {
                            return;
                        }
                        ZonedDateTime now = ZonedDateTime.now();
                        // The default type goes by priority: constant, then temporal, and
                        // otherwise one_time.
                        if (set.getAllowCitizenAddPermanentPasses()) {
                            passType.setValue(PassType.constant);
                        } else if (set.getAllowCitizenAddTimePasses()) {
                            passType.setValue(PassType.temporal);
                        } else {
                            passType.setValue(PassType.one_time);
                        }
                        activeFrom.setValue(now);
                        // activeTo is set directly because companySettings is posted only after
                        // this callback. The mediator reacting to activeFrom above still sees no
                        // settings. Example: a start of 09:00 with an 8-hour maximum gives an end
                        // of 17:00.
                        activeTo.setValue(now.plusHours(set.getMaxTimePassDurationInHours()));
                    })
                    .subscribe(companySettings::postValue)
            );
        }
    }

    public void save(EditPassPayload payload, IUsageCallback<Pass> cb) {
        // id is set only when init loaded an existing pass.
        var i = id.getValue();
        if (i == null) {
            disposable.add(passRepository.addPass(payload)
                .subscribe(cb::apply));
        } else {
            disposable.add(passRepository.editPass(i, payload)
                .subscribe(cb::apply));
        }
    }
}
