/*
 * Serves one performer from the local performer table while refreshing that row from the
 * marketplace performers service.
 */
package ru.pelvovia.app.client.features.marketplace.repositories;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.base.helpers.NoodleRestHelper;
import ru.pelvovia.app.client.api.services.marketplace.performers.MarketplacePerformersService;
import ru.pelvovia.app.client.features.marketplace.dao.PerformerDao;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;

public class PerformerRepository {

    protected final PerformerDao performerDao;
    protected final MarketplacePerformersService marketplacePerformersService;

    @Inject
    public PerformerRepository(PerformerDao categoryDao,
                               MarketplacePerformersService marketplaceCategoriesService) {

        this.performerDao = categoryDao;
        this.marketplacePerformersService = marketplaceCategoriesService;
    }

    /**
     * The server fetch is subscribed at once and is not tied to the returned stream. The local
     * Flowable is returned without waiting for the fetch, so it may first emit data stored before
     * the refresh.
     */
    public Flowable<Performer> getPerformerById(Long performerId) {

        marketplacePerformersService
                .fetchPerformersById(NoodleRestHelper.getFilterByEntityId(performerId))
                .flatMapCompletable(page -> performerDao.replace(page.getContent()))
                .subscribe();

        return performerDao
                .findById(performerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
