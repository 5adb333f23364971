/*
 * Connects the remote storage service with the local StorageFile DAO. File info fetched from the
 * server is written through the DAO, and callers read files back from it. In both methods the
 * values of StorageInfo's map become the list of files.
 */
package ru.pelvovia.app.client.features.files.repositories;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.api.services.storage.payloads.StorageInfo;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;
import ru.pelvovia.app.client.features.files.dao.StorageFileDao;
import ru.pelvovia.app.client.features.files.entities.StorageFile;

public class StorageFileRepository {

	@NonNull
	protected StorageCommonService storageCommonService;
	@NonNull
	protected StorageFileDao storageFileDao;

	@Inject
	public StorageFileRepository(@NonNull StorageCommonService storageCommonService, @NonNull StorageFileDao storageFileDao) {

		this.storageCommonService = storageCommonService;
		this.storageFileDao = storageFileDao;
	}

	public Single<List<StorageFile>> upload(RequestBody requestBody) {

		// The uploaded list is emitted only after the DAO replace completes, so a subscriber
		// receives files that are already stored locally.
		return storageCommonService.upload(requestBody).map(StorageInfo::getMap).map(Map::values)
				.map(ArrayList::new).flatMap(_files -> storageFileDao.replace(_files).andThen(Single.just(_files)));
	}

	public Flowable<List<DisplayableFile>> findByIds(Collection<String> collection) {

		// Starts a server refresh for these ids that is subscribed here and not returned to the
		// caller. Its result reaches callers only through what it writes to the DAO.
		storageCommonService.filesInfo(collection).map(StorageInfo::getMap).map(Map::values).map(ArrayList::new).flatMapCompletable(storageFileDao::replace).subscribe();

		// Each StorageFile is cast to DisplayableFile, which fails at runtime unless StorageFile
		// implements that interface. The query runs on the IO scheduler and results are delivered
		// on the main thread.
		return storageFileDao.find(collection).map(it -> Lists.toList(it, (StorageFile file) -> (DisplayableFile) file)).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
