/*
 * Moves the schema from 19 to 20 by adding the safety_devices and safety_passes tables and leaving
 * existing tables untouched. Each id is an INTEGER primary key, which SQLite treats as the rowid,
 * and CREATE IF NOT EXISTS lets the step run even if a table already exists.
 */
package ru.pelvovia.app.client.data;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class DB_AutoMigration_19_20_Impl extends Migration {
    public DB_AutoMigration_19_20_Impl() {
        super(19, 20);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `safety_devices` (`id` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `name` TEXT, `place` TEXT, `lat` REAL, `lng` REAL, `type` TEXT, `provider` TEXT, `supports_white_lists` INTEGER, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `safety_passes` (`id` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `note` TEXT, `account_id` INTEGER, `house_id` INTEGER, `mark` TEXT, `car_type` TEXT, `type` TEXT, `active_from` INTEGER, `active_to` INTEGER, `plate` TEXT, PRIMARY KEY(`id`))");
    }
}
