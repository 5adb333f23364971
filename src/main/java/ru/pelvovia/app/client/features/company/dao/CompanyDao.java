/*
 * Room data access for companies. It stores a company together with its logo file and reads a
 * company back by id. Writes go through replace, which runs insertInTransaction on the io
 * scheduler so the logo step and the company row commit together.
 */
package ru.pelvovia.app.client.features.company.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Path;

import ru.pelvovia.app.client.data.DB;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.files.dao.CrmFileDao;

@Dao
public abstract class CompanyDao {
    private final CrmFileDao crmFileDao;

    /**
     * The file DAO comes from the same database, so its writes take part in the transaction that
     * insertInTransaction opens.
     */
    public CompanyDao(DB database) {
        this.crmFileDao = database.fileDao();
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Company company);

    @Transaction
    public void insertInTransaction(Company company) {
        // When a logo is present, its file row is inserted. When there is none, the company is
        // passed to the file DAO's deleteAll. Either way, this happens before the company row is
        // written.
        if (company.getLogo() != null) {
            crmFileDao.insert(company.getLogo());
        } else {
            crmFileDao.deleteAll(company);
        }

        insert(company);
    }

    public Completable replace(Company company) {
        // Nothing runs until the Completable is subscribed, and the work then runs on an io
        // thread.
        return Completable.fromAction(() -> insertInTransaction(company)).subscribeOn(Schedulers.io());
    }

    @Query("SELECT * FROM companies WHERE id = :id LIMIT 1")
    public abstract Flowable<Company> findById(@Path("id") Long id);
}
