/*
 * Serves profile data from the local ProfileDao while refreshing it from the remote profile
 * service in the background. Each read method fires a network request whose result is written into
 * the DAO, then returns a DAO-backed Flowable subscribed on io and observed on the main thread.
 * getProfile also joins every emitted profile with its avatar file from CrmFileRepository; ids
 * come from Preferences when none is passed.
 */
package ru.pelvovia.app.client.features.profiles.repositories;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.files.repositories.CrmFileRepository;
import ru.pelvovia.app.client.features.profiles.dao.ProfileDao;
import ru.pelvovia.app.client.features.profiles.entities.Profile;

public class ProfileRepository {

    protected final ProfileDao profileDao;
    protected final CrmProfileService crmProfileService;
    protected final CrmFileRepository crmFileRepository;

    @Inject
    public ProfileRepository(
            final ProfileDao profileDao,
            final CrmProfileService crmProfileService,
            final CrmFileRepository crmFileRepository
    ) {
        this.profileDao = profileDao;
        this.crmProfileService = crmProfileService;
        this.crmFileRepository = crmFileRepository;
    }

    public Flowable<Profile> getProfile() {
        final Long profileId = Preferences.getProfileId();
        // The refresh is subscribed here with its Disposable discarded and no scheduler set, so
        // replace runs on whatever thread the service emits on.
        this.crmProfileService.getProfile()
                .flatMapCompletable(this.profileDao::replace)
                .subscribe();
        // Each profile emission triggers a file lookup, and each emitted file list re-emits the
        // same Profile object with its avatar set.
        return this.profileDao.findById(profileId)
                .flatMap((Profile profile) -> this.crmFileRepository
                        .getFiles(Profile.FILE_ENTITY_TYPE, profileId, "avatar")
                        .flatMap(files -> {
                            // The first file is the avatar, or null for an empty list; with two
                            // avatar files, files.get(0) is used.
                            profile.setAvatar(files.size() > 0 ? files.get(0) : null);
                            return Flowable.just(profile);
                        })
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<Profile>> getProfiles() {
        final Long loginId = Preferences.getLoginId();
        return this.getProfiles(loginId);
    }

    public Flowable<List<Profile>> getProfiles(final Long loginId) {
        // Stored profiles for this login are replaced by the fetched list, keyed by the loginId
        // passed in rather than anything in the response.
        this.crmProfileService.getProfiles()
                .flatMapCompletable((List<Profile> profileList) -> this.profileDao.replace(profileList, loginId))
                .subscribe();
        return this.profileDao
                .findAllByLoginId(loginId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
