/*
 * Holds the state of the add-reception flow as LiveData for data binding. The constructor injects
 * the repositories, starts at the OFFICE step and subscribes to the profile, login, bookable
 * offices and themes, pre-filling visitor name, address and phone. Every subscription goes into
 * one CompositeDisposable that onCleared disposes. loadSchedule fetches an office's schedule and
 * keeps only bookable days, and next() hands control to whatever action was registered through
 * setOnSubmitListener.
 */
package ru.pelvovia.app.client.features.reception.ui.add;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.reception.CrmReceptionService;
import ru.pelvovia.app.client.api.services.crm.reception.payloads.OfficeScheduleDay;
import ru.pelvovia.app.client.api.services.crm.reception.payloads.OfficeScheduleTime;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.IUsageTrigger;
import ru.pelvovia.app.client.features.company.entities.Office;
import ru.pelvovia.app.client.features.company.repositories.OfficeRepository;
import ru.pelvovia.app.client.features.profiles.entities.Login;
import ru.pelvovia.app.client.features.profiles.entities.Profile;
import ru.pelvovia.app.client.features.profiles.repositories.LoginRepository;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;
import ru.pelvovia.app.client.features.reception.entities.ReceptionTheme;
import ru.pelvovia.app.client.features.reception.repositories.ReceptionRecordRepository;
import ru.pelvovia.app.client.features.reception.repositories.ReceptionThemeRepository;

public class AddReceptionRecordViewModel extends ViewModel
{
    @Inject
    protected ProfileRepository profileRepository;

    public ProfileRepository getProfileRepository()
    {
        return profileRepository;
    }

    @Inject
    protected LoginRepository loginRepository;

    public LoginRepository getLoginRepository()
    {
        return loginRepository;
    }

    @Inject
    protected OfficeRepository officeRepository;

    public OfficeRepository getOfficeRepository()
    {
        return officeRepository;
    }

    @Inject
    protected ReceptionRecordRepository receptionRepository;

    public ReceptionRecordRepository getReceptionRepository()
    {
        return receptionRepository;
    }

    @Inject
    protected CrmReceptionService crmReceptionService;

    public CrmReceptionService getCrmReceptionService()
    {
        return crmReceptionService;
    }

    @Inject
    protected ReceptionRecordRepository receptionRecordRepository;

    public ReceptionRecordRepository getReceptionRecordRepository()
    {
        return receptionRecordRepository;
    }

    @Inject
    protected ReceptionThemeRepository receptionThemeRepository;

    public ReceptionThemeRepository getReceptionThemeRepository()
    {
        return receptionThemeRepository;
    }

    /**
     * Collects every subscription this model starts, so one dispose call in onCleared releases
     * them together.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();

    public CompositeDisposable getDisposable()
    {
        return disposable;
    }

    /**
     * Current step of the flow. The activity picks the fragment from it, and the click listener
     * can rewind it from RECORD to OFFICE.
     */
    protected MutableLiveData<ReceptionStep> step = new MutableLiveData<>();

    public MutableLiveData<ReceptionStep> getStep()
    {
        return step;
    }

    /**
     * isLoading and isNextStepAvailable start as false rather than null because the activity
     * unboxes their values.
     */
    protected MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getIsLoading()
    {
        return isLoading;
    }

    protected MutableLiveData<Boolean> isNextStepAvailable = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getIsNextStepAvailable()
    {
        return isNextStepAvailable;
    }

    /**
     * Action run by next(); it stays null until setOnSubmitListener is called.
     */
    protected IUsageTrigger onSubmitListener;

    public IUsageTrigger getOnSubmitListener()
    {
        return onSubmitListener;
    }

    protected MutableLiveData<List<Office>> offices = new MutableLiveData<>();

    public MutableLiveData<List<Office>> getOffices()
    {
        return offices;
    }

    protected MutableLiveData<Office> office = new MutableLiveData<>();

    public MutableLiveData<Office> getOffice()
    {
        return office;
    }

    protected MutableLiveData<Profile> profile = new MutableLiveData<>();

    public MutableLiveData<Profile> getProfile()
    {
        return profile;
    }

    protected MutableLiveData<Login> login = new MutableLiveData<>();

    public MutableLiveData<Login> getLogin()
    {
        return login;
    }

    protected MutableLiveData<List<ReceptionTheme>> themes = new MutableLiveData<>();

    public MutableLiveData<List<ReceptionTheme>> getThemes()
    {
        return themes;
    }

    protected MutableLiveData<List<OfficeScheduleDay>> schedule = new MutableLiveData<>();

    public MutableLiveData<List<OfficeScheduleDay>> getSchedule()
    {
        return schedule;
    }

    protected MutableLiveData<OfficeScheduleDay> day = new MutableLiveData<>();

    public MutableLiveData<OfficeScheduleDay> getDay()
    {
        return day;
    }

    protected MutableLiveData<OfficeScheduleTime> time = new MutableLiveData<>();

    public MutableLiveData<OfficeScheduleTime> getTime()
    {
        return time;
    }

    protected MutableLiveData<ReceptionTheme> theme = new MutableLiveData<>();

    public MutableLiveData<ReceptionTheme> getTheme()
    {
        return theme;
    }

    /**
     * The text fields start as empty strings, so their initial value is never null.
     */
    protected MutableLiveData<String> text = new MutableLiveData<>("");

    public MutableLiveData<String> getText()
    {
        return text;
    }

    protected MutableLiveData<String> visitorName = new MutableLiveData<>("");

    public MutableLiveData<String> getVisitorName()
    {
        return visitorName;
    }

    protected MutableLiveData<String> visitorPhone = new MutableLiveData<>("");

    public MutableLiveData<String> getVisitorPhone()
    {
        return visitorPhone;
    }

    protected MutableLiveData<String> visitorAddress = new MutableLiveData<>("");

    public MutableLiveData<String> getVisitorAddress()
    {
        return visitorAddress;
    }

    protected MutableLiveData<Resource<Void>> result = new MutableLiveData<>();

    public MutableLiveData<Resource<Void>> getResult()
    {
        return result;
    }




    public AddReceptionRecordViewModel()
    {
        super();

        // Injection must come first, because every subscription below reads the injected
        // repositories, which stay null until this call fills the @Inject fields.
        App.getInstance().getAppComponent().inject(this);

        // Fixed starting point; the activity's showCurrentStep reads it right after obtaining this
        // model.
        step.setValue(ReceptionStep.OFFICE);

        disposable.addAll
        (
                profileRepository
                .getProfile().subscribe(profile ->
                {
                    // Each emitted profile overwrites visitorName and visitorAddress, so a later
                    // emission replaces whatever those fields held.
                    this.profile.setValue(profile);
                    this.visitorName.setValue(profile.getFullName());
                    this.visitorAddress.setValue(profile.getAccountAddress());
                }),
                officeRepository
                .getOffices()
                .map(offices->
                {
                    // Keeps only offices flagged isRecordNeeded. For example, given A, which needs
                    // a record, and B, which does not, the list becomes [A].
                    List<Office> offs = new ArrayList<>();
                    for(Office office:offices)
                        if(office.isRecordNeeded())
                            offs.add(office);
                    return offs;
                })
                .subscribe(offices-> this.offices.setValue(new ArrayList<>(offices))),
                receptionThemeRepository
                .getThemes().subscribe(themes -> this.themes.setValue(themes)),
                loginRepository
                .getLogin()
                .subscribe(login ->
                {
                    this.login.setValue(login);
                    // The phone comes from the login, not the profile, so visitorPhone is filled
                    // independently of visitorName.
                    this.visitorPhone.setValue(login.getPhone());
                })
        );
    }

    /**
     * Delegates to the registered action; calling it before setOnSubmitListener throws
     * NullPointerException.
     */
    public void next()
    {
        onSubmitListener.apply();
    }

    public void setOnSubmitListener(IUsageTrigger onSubmitListener)
    {
        this.onSubmitListener = onSubmitListener;
    }

    @Override
    protected void onCleared()
    {
        super.onCleared();
        // Disposing here stops the repository streams once the owner is gone for good, so their
        // callbacks no longer write into this model.
        disposable.dispose();
    }


    public void loadSchedule(Office office)
    {
        // The flag goes true before the request and back to false only inside the success
        // callback.
        isLoading.setValue(true);
        // office.id is read directly, so office must be non-null. The previous schedule is
        // replaced only when the response arrives.
        disposable.add(crmReceptionService.getSchedule(office.id).subscribe(schedule->
        {
            this.schedule.setValue(getAvailableDays(schedule));
            isLoading.setValue(false);
        }));
    }

    private List<OfficeScheduleDay> getAvailableDays(List<OfficeScheduleDay> schedule)
    {
        List<OfficeScheduleDay> result = new ArrayList<>();
        for(OfficeScheduleDay day:schedule)
        {
            // A day is kept only if it is not past, not marked unavailable and has a first
            // available time. For example, of a past day, a blocked future day and a future day
            // with a free time, only the last one stays.
            if(!day.getPast()&&!day.getUnavailable()&& day.getFirstAvailableTime()!=null)
            {
                result.add(day);
            }
        }
        return result;
    }
}
