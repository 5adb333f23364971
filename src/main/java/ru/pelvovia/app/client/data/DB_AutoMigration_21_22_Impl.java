/*
 * Moves the schema from 21 to 22 by adding two nullable INTEGER columns, work_start_date and
 * deadline, to tickets; existing rows get NULL in both and no data is copied.
 */
package ru.pelvovia.app.client.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DB_AutoMigration_21_22_Impl extends Migration {
    public DB_AutoMigration_21_22_Impl() {
        super(21, 22);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `tickets` ADD COLUMN `work_start_date` INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE `tickets` ADD COLUMN `deadline` INTEGER DEFAULT NULL");
    }
}
