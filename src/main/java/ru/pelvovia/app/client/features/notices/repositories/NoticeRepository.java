/*
 * Serves notices from the local DAO while refreshing them from the CRM service. Each public call
 * starts a network fetch and writes its result into the DAO. It then returns the DAO's own stream,
 * not the network result, subscribed on the io scheduler and delivered on the Android main thread.
 */
package ru.pelvovia.app.client.features.notices.repositories;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.notices.CrmNoticeService;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.notices.dao.NoticeDao;
import ru.pelvovia.app.client.features.notices.entities.Notice;

public class NoticeRepository {

    protected CrmNoticeService crmNoticeService;
    protected NoticeDao noticeDao;

    @Inject
    public NoticeRepository(CrmNoticeService crmNoticeService, NoticeDao noticeDao) {
        this.crmNoticeService = crmNoticeService;
        this.noticeDao = noticeDao;
    }

    public Flowable<List<Notice>> getNotices() {
        // Account and company ids are read from Preferences at call time, so the returned stream
        // is scoped to whichever profile is current then.
        return getNotices(Preferences.getAccountId(), Preferences.getCompanyId());
    }

    private Flowable<List<Notice>> getNotices(Long accountId, Long companyId) {
        // The fetched list is handed to noticeDao.replace together with the profile ids, so the
        // stored rows are written for this account and company.
        crmNoticeService
            .getNotices()
            .flatMapCompletable(list -> noticeDao.replace(list, accountId, companyId))
            .subscribe();

        return this.noticeDao
            .findAllForProfile(accountId, companyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Notice> getOne(Long id) {
        // Same pattern for a single notice: the fetched copy goes to replaceOne, and callers read
        // the DAO stream for that id.
        crmNoticeService
            .get(id)
            .flatMapCompletable(notice -> noticeDao.replaceOne(notice))
            .subscribe();

        return noticeDao
            .get(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
