/*
 * Moves the schema from 20 to 21. It adds nullable columns to three marketplace tables, creates
 * ticket_performers with an index on each key column, rebuilds tickets and storage_files, then
 * runs the V21AutoMigrationSpecs post-migrate hook. Each rebuild copies rows into a new table,
 * drops the old one and renames the new one, in that order: dropping first would lose the rows,
 * and renaming first would collide with the existing name.
 */
package ru.pelvovia.app.client.data;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.pelvovia.app.client.data.specs.V21AutoMigrationSpecs;

class DB_AutoMigration_20_21_Impl extends Migration {
    /**
     * Spec instance created with the migration; only its onPostMigrate hook is used.
     */
    private final AutoMigrationSpec callback = new V21AutoMigrationSpecs();

    public DB_AutoMigration_20_21_Impl() {
        super(20, 21);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `marketplace_reviews` ADD COLUMN `attachments` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `marketplace_categories` ADD COLUMN `mobile_picture` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `marketplace_products` ADD COLUMN `preview` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `marketplace_products` ADD COLUMN `attachments` TEXT DEFAULT NULL");
        // The composite primary key makes a repeated user and ticket pair a conflict, and the two
        // single-column indexes serve lookups by either side alone.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ticket_performers` (`user_id` INTEGER NOT NULL, `ticket_id` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `ticket_id`))");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_ticket_performers_user_id` ON `ticket_performers` (`user_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_ticket_performers_ticket_id` ON `ticket_performers` (`ticket_id`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_tickets` (`id` INTEGER, `account_id` INTEGER, `fault` TEXT, `result_text` TEXT, `created_at` INTEGER, `closed_at` INTEGER, `company_id` INTEGER, `house_id` INTEGER, `status` TEXT, `rate` INTEGER, `paid` INTEGER, `number` TEXT, `text` TEXT, `result_files` TEXT, `files` TEXT, PRIMARY KEY(`id`))");
        // Old object_id values land in house_id. result_files and files are left out of the column
        // list, so every copied ticket has them NULL, and any old column missing from the SELECT
        // is discarded.
        database.execSQL("INSERT INTO `_new_tickets` (`house_id`,`closed_at`,`company_id`,`fault`,`created_at`,`number`,`account_id`,`result_text`,`rate`,`paid`,`id`,`text`,`status`) SELECT `object_id`,`closed_at`,`company_id`,`fault`,`created_at`,`number`,`account_id`,`result_text`,`rate`,`paid`,`id`,`text`,`status` FROM `tickets`");
        database.execSQL("DROP TABLE `tickets`");
        database.execSQL("ALTER TABLE `_new_tickets` RENAME TO `tickets`");
        // name, size and content_type are NOT NULL in the new table, so an old row with a null in
        // any of them makes the INSERT below throw.
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_storage_files` (`id` TEXT NOT NULL, `company_id` INTEGER, `name` TEXT NOT NULL, `size` REAL NOT NULL, `path` TEXT, `content_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("INSERT INTO `_new_storage_files` (`path`,`company_id`,`size`,`content_type`,`name`,`id`) SELECT `path`,`company_id`,`size`,`content_type`,`name`,`id` FROM `storage_files`");
        database.execSQL("DROP TABLE `storage_files`");
        database.execSQL("ALTER TABLE `_new_storage_files` RENAME TO `storage_files`");
        // Runs only after both rebuilds, so the hook sees the final tickets and storage_files
        // tables.
        callback.onPostMigrate(database);
    }
}
