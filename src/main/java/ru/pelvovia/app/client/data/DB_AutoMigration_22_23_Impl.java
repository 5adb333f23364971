/*
 * Moves the schema from 22 to 23 by rebuilding appeals through a new table with the copy, drop and
 * rename order, then runs the V23AutoMigrationSpecs post-migrate hook.
 */
package ru.pelvovia.app.client.data;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.pelvovia.app.client.data.specs.V23AutoMigrationSpecs;

class DB_AutoMigration_22_23_Impl extends Migration {
    private final AutoMigrationSpec callback = new V23AutoMigrationSpecs();

    public DB_AutoMigration_22_23_Impl() {
        super(22, 23);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_appeals` (`id` INTEGER, `number` TEXT, `questionText` TEXT, `status` TEXT, `rate` INTEGER, `answerText` TEXT, `account_id` INTEGER, `company_id` INTEGER, `customNumber` TEXT, `type_id` INTEGER, `custom_type` TEXT, `response` TEXT, `created_at` INTEGER, `closed_at` INTEGER, `performers` TEXT, `question_files` TEXT, `answer_files` TEXT, PRIMARY KEY(`id`))");
        // The old text column is copied into questionText. answerText, question_files and
        // answer_files are not in the list, so every migrated appeal starts with them NULL, and
        // old columns not selected are dropped.
        database.execSQL("INSERT INTO `_new_appeals` (`closed_at`,`performers`,`company_id`,`custom_type`,`type_id`,`created_at`,`questionText`,`number`,`account_id`,`rate`,`response`,`customNumber`,`id`,`status`) SELECT `closed_at`,`performers`,`company_id`,`custom_type`,`type_id`,`created_at`,`text`,`number`,`account_id`,`rate`,`response`,`customNumber`,`id`,`status` FROM `appeals`");
        database.execSQL("DROP TABLE `appeals`");
        database.execSQL("ALTER TABLE `_new_appeals` RENAME TO `appeals`");
        // Runs after the rename, so the hook sees appeals under its final name.
        callback.onPostMigrate(database);
    }
}
