package ru.pelvovia.app.client.data.specs;

import androidx.room.DeleteColumn;
import androidx.room.RenameColumn;
import androidx.room.migration.AutoMigrationSpec;

/**
 * appeals.text becomes questionText and appeals.answer is dropped. Overrides no callbacks.
 */
@RenameColumn(tableName = "appeals", fromColumnName = "text", toColumnName = "questionText")
@DeleteColumn(tableName = "appeals", columnName = "answer")
public class V23AutoMigrationSpecs implements AutoMigrationSpec { }
