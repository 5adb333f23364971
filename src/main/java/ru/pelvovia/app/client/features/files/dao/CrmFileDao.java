/*
 * Declares how CRM files are stored and read. It offers a single-file upsert and a delete of every
 * file of one record. Three finds narrow the match step by step: by record type, then by record
 * id, then by property. The finds return Flowables, so callers get a new list whenever crm_files
 * changes.
 */
package ru.pelvovia.app.client.features.files.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;

import java.util.List;

import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.files.entities.interfaces.ContainsFiles;
import ru.pelvovia.app.client.features.files.enums.FileEntityType;

/**
 * CRM files are keyed to their record by table_name (the FileEntityType's API table name) and
 * item_id.
 */
@Dao
public abstract class CrmFileDao {
    /**
     * A file whose id is already stored is overwritten in full, so saving the same file again
     * updates it instead of adding a second row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(CrmFile file);

    @Query("DELETE FROM crm_files WHERE table_name = :entityType AND item_id = :entityId")
    public abstract void deleteAll(FileEntityType entityType, Long entityId);

    /**
     * Removes every file of the record, whatever its property.
     */
    public void deleteAll(ContainsFiles entity) {
        // Only the record's type and id are used, so the call matches the two-argument delete
        // exactly.
        deleteAll(entity.getFileEntityType(), entity.getFileEntityId());
    }

    @Query("SELECT * FROM crm_files WHERE table_name = :entityType")
    public abstract Flowable<List<CrmFile>> find(FileEntityType entityType);

    @Query("SELECT * FROM crm_files WHERE table_name = :entityType AND item_id = :entityId")
    public abstract Flowable<List<CrmFile>> find(FileEntityType entityType, Long entityId);

    /**
     * A null property is bound as NULL, and SQL's = never matches NULL, so files without a
     * property can't be found through this query.
     */
    @Query("SELECT * FROM crm_files WHERE table_name = :entityType AND item_id = :entityId AND property = :property")
    public abstract Flowable<List<CrmFile>> find(FileEntityType entityType, Long entityId, String property);
}
