/*
 * Room data access for news rows. The abstract methods are backed by Room's SQL, and the concrete
 * ones group them into transactions and wrap them in Completables that run on the io scheduler. A
 * refresh deletes the stored set of one scope, either common or one company, and then inserts the
 * new list, so readers see the old set or the new set but never a mix. A single item is stored
 * together with its slide files through the file DAO taken from the same database.
 */
package ru.pelvovia.app.client.features.news.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.pelvovia.app.client.data.DB;
import ru.pelvovia.app.client.features.files.dao.CrmFileDao;
import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.news.entities.News;

/**
 * Common news have no company_id; company news carry their company's id.
 */
@Dao
public abstract class NewsDao {
    /**
     * Taken from the same database in the constructor, so the slide writes join the transaction of
     * the news row.
     */
    private final CrmFileDao crmFileDao;
    private final DB database;

    public NewsDao(DB database) {
        this.crmFileDao = database.fileDao();
        this.database = database;
    }

    /**
     * REPLACE makes a row with an existing id overwrite the stored one, so a repeated item in a
     * refresh never fails.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<News> news);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(News news);

    @Query("DELETE FROM news WHERE company_id IS NULL")
    public abstract void deleteCommon();

    @Query("DELETE FROM news WHERE company_id = :companyId")
    public abstract void deleteAllByCompanyId(Long companyId);

    @Query("SELECT * FROM news WHERE company_id IS NULL ORDER BY created_at DESC")
    public abstract Flowable<List<News>> findCommonNews();

    @Query("SELECT * FROM news WHERE company_id = :companyId ORDER BY created_at DESC")
    public abstract Flowable<List<News>> findCompanyNews(Long companyId);

    @Query("SELECT * FROM news WHERE id = :id LIMIT 1")
    public abstract Flowable<News> get(Long id);

    @Transaction
    public void replaceCommonInTransaction(List<News> news) {
        // The delete comes first because items dropped from the new list would otherwise stay;
        // with an empty list the common feed ends up empty.
        deleteCommon();
        insert(news);
    }

    @Transaction
    public void replaceInTransaction(List<News> news, Long companyId) {
        // With a null companyId this deletes nothing, since company_id = NULL is never true in
        // SQL, so common news are not touched.
        deleteAllByCompanyId(companyId);
        // company_id refers to companies, which only the company's own screens fill: keep a row for it.
        database.getOpenHelper().getWritableDatabase().execSQL("INSERT OR IGNORE INTO companies (id) VALUES (?)", new Object[]{companyId});
        insert(news);
    }

    /**
     * The slides are the news item's files: they replace the stored ones of this item.
     */
    @Transaction
    public void insertInTransaction(News news) {
        crmFileDao.deleteAll(news);
        // With null slides the old files are still removed and the news row is still written.
        if (news.getSlides() != null) {
            for (CrmFile slide : news.getSlides()) {
                crmFileDao.insert(slide);
            }
        }
        insert(news);
    }

    public Completable replace(List<News> news) {
        // fromAction defers the work until subscription, so nothing is written unless the
        // Completable is subscribed.
        return Completable.fromAction(() -> replaceCommonInTransaction(news)).subscribeOn(Schedulers.io());
    }

    public Completable replace(List<News> news, Long companyId) {
        return Completable.fromAction(() -> replaceInTransaction(news, companyId)).subscribeOn(Schedulers.io());
    }

    public Completable replaceOne(News news) {
        return Completable.fromAction(() -> insertInTransaction(news)).subscribeOn(Schedulers.io());
    }
}
