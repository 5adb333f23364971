package ru.pelvovia.app.client.data.specs;

import androidx.room.DeleteColumn;
import androidx.room.RenameColumn;
import androidx.room.migration.AutoMigrationSpec;

/**
 * tickets.object_id becomes house_id and tickets.performers moves to its own table;
 * storage_files loses item_id, table_name and property. Overrides no callbacks.
 */
@RenameColumn(tableName = "tickets", fromColumnName = "object_id", toColumnName = "house_id")
@DeleteColumn(tableName = "tickets", columnName = "performers")
@DeleteColumn(tableName = "storage_files", columnName = "item_id")
@DeleteColumn(tableName = "storage_files", columnName = "table_name")
@DeleteColumn(tableName = "storage_files", columnName = "property")
public class V21AutoMigrationSpecs implements AutoMigrationSpec { }
