/*
 * Moves the schema straight from 23 to 25, so a database at 23 skips 24. appeal_types gains a
 * nullable deleted_at column and profiles a nullable account_balances column, both NULL in
 * existing rows.
 */
package ru.pelvovia.app.client.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DB_AutoMigration_23_25_Impl extends Migration {
    public DB_AutoMigration_23_25_Impl() {
        super(23, 25);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `appeal_types` ADD COLUMN `deleted_at` INTEGER DEFAULT NULL");
        database.execSQL("ALTER TABLE `profiles` ADD COLUMN `account_balances` TEXT DEFAULT NULL");
    }
}
