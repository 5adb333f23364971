/*
 * Serves news lists and single items from the local NewsDao while refreshing that DAO from
 * CrmNewsService in the background. Each getter first fires a network request whose result is
 * written into the DAO, then returns the DAO's Flowable. Callers therefore see the cached rows at
 * once, and see them again when the write lands. Reads run on the io scheduler and are delivered
 * on the Android main thread. getOne also joins the item's files from CrmFileRepository into its
 * slides.
 */
package ru.pelvovia.app.client.features.news.repositories;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.news.CrmNewsService;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.files.repositories.CrmFileRepository;
import ru.pelvovia.app.client.features.news.dao.NewsDao;
import ru.pelvovia.app.client.features.news.entities.News;
import ru.pelvovia.app.client.features.news.entities.NewsType;

public class NewsRepository
{
    protected NewsDao newsDao;

    protected CrmNewsService crmNewsService;

    protected CrmFileRepository crmFileRepository;

    @Inject
    public NewsRepository(NewsDao newsDao, CrmNewsService crmNewsService, CrmFileRepository crmFileRepository)
    {
        this.newsDao = newsDao;
        this.crmNewsService = crmNewsService;
        this.crmFileRepository = crmFileRepository;
    }

    public Flowable<List<News>> getCommonNews()
    {
        // The result of this chain is not returned, so fresh items reach callers only through the
        // DAO stream below.
        crmNewsService.getNews(NewsType.admin)
                .flatMapCompletable(items -> newsDao.replace(items))
                .subscribe();

        return newsDao.findCommonNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<News>> getCompanyNews()
    {
        // The company id is read from Preferences at call time, so a changed company needs a new
        // call.
        return getCompanyNews(Preferences.getCompanyId());
    }

    private Flowable<List<News>> getCompanyNews(Long companyId)
    {
        // The same companyId is passed to both the write here and the read below.
        crmNewsService.getNews(NewsType.company)
                .flatMapCompletable(items -> newsDao.replace(items, companyId))
                .subscribe();

        return newsDao.findCompanyNews(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<News> getOne(Long id)
    {
        crmNewsService.get(id)
                .flatMapCompletable(item -> newsDao.replaceOne(item))
                .subscribe();

        // Each emitted News is paired with every emission of its file list, and slides is set on
        // that same object before it is passed on.
        return newsDao.get(id)
                .flatMap(news -> crmFileRepository.getAllFiles(news).flatMap(items -> {
                    news.setSlides(items);
                    return Flowable.just(news);
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
