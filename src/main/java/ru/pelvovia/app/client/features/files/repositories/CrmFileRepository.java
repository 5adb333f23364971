/*
 * Reads file records for an entity from the local DAO as Flowable lists. A ContainsFiles entity
 * can be passed directly, and its type, id and default property name are unpacked into the
 * narrower query. Only the three-argument getFiles moves the query onto the IO scheduler and
 * delivers results on the Android main thread. Both getAllFiles variants return the DAO stream
 * with no schedulers applied.
 */
package ru.pelvovia.app.client.features.files.repositories;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.features.files.dao.CrmFileDao;
import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.files.entities.interfaces.ContainsFiles;
import ru.pelvovia.app.client.features.files.enums.FileEntityType;

public class CrmFileRepository {

  @NonNull
  protected CrmFileDao crmFileDao;

  @Inject
  public CrmFileRepository(@NonNull CrmFileDao crmFileDao) {

    this.crmFileDao = crmFileDao;
  }

  public Flowable<List<CrmFile>> getFiles(ContainsFiles containsFiles) {
    // Delegates to the three-argument form, so results arrive on the main thread.
    return getFiles(containsFiles.getFileEntityType(), containsFiles.getFileEntityId(), containsFiles.getDefaultFilePropertyName());
  }

  public Flowable<List<CrmFile>> getAllFiles(ContainsFiles entity) {

    return crmFileDao.find(entity.getFileEntityType(), entity.getFileEntityId());
  }

  public Flowable<List<CrmFile>> getAllFiles(FileEntityType entityType) {

    return crmFileDao.find(entityType);
  }

  public Flowable<List<CrmFile>> getFiles(FileEntityType entityTable, Long entityId, String property) {

    return crmFileDao.find(entityTable, entityId, property)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
