/*
 * Room database implementation, at schema version 25, for the app's local store of thirty-two
 * tables. createOpenHelper gives Room an open helper whose delegate creates, drops, opens and
 * validates the schema. createInvalidationTracker registers the same tables for change
 * notification, and clearAllTables empties them. Each DAO accessor lazily builds one DAO instance
 * bound to this database. Table names must stay in step across createAllTables, dropAllTables,
 * onValidateSchema, the tracker and clearAllTables, since each lists them separately.
 */
package ru.pelvovia.app.client.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.pelvovia.app.client.features.appeals.dao.AppealDao;
import ru.pelvovia.app.client.features.appeals.dao.AppealDao_Impl;
import ru.pelvovia.app.client.features.appeals.dao.AppealTypeDao;
import ru.pelvovia.app.client.features.appeals.dao.AppealTypeDao_Impl;
import ru.pelvovia.app.client.features.company.dao.CompanyDao;
import ru.pelvovia.app.client.features.company.dao.CompanyDao_Impl;
import ru.pelvovia.app.client.features.company.dao.OfficeDao;
import ru.pelvovia.app.client.features.company.dao.OfficeDao_Impl;
import ru.pelvovia.app.client.features.counting.dao.ReceiptDao;
import ru.pelvovia.app.client.features.counting.dao.ReceiptDao_Impl;
import ru.pelvovia.app.client.features.files.dao.CrmFileDao;
import ru.pelvovia.app.client.features.files.dao.CrmFileDao_Impl;
import ru.pelvovia.app.client.features.files.dao.StorageFileDao;
import ru.pelvovia.app.client.features.files.dao.StorageFileDao_Impl;
import ru.pelvovia.app.client.features.marketplace.dao.CategoryDao;
import ru.pelvovia.app.client.features.marketplace.dao.CategoryDao_Impl;
import ru.pelvovia.app.client.features.marketplace.dao.CustomerDao;
import ru.pelvovia.app.client.features.marketplace.dao.CustomerDao_Impl;
import ru.pelvovia.app.client.features.marketplace.dao.FavoriteDao;
import ru.pelvovia.app.client.features.marketplace.dao.FavoriteDao_Impl;
import ru.pelvovia.app.client.features.marketplace.dao.OrderDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderDao_Impl;
import ru.pelvovia.app.client.features.marketplace.dao.OrderGhostDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderGhostDao_Impl;
import ru.pelvovia.app.client.features.marketplace.dao.OrderObjectDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderObjectDao_Impl;
import ru.pelvovia.app.client.features.marketplace.dao.PerformerDao;
import ru.pelvovia.app.client.features.marketplace.dao.PerformerDao_Impl;
import ru.pelvovia.app.client.features.marketplace.dao.ProductDao;
import ru.pelvovia.app.client.features.marketplace.dao.ProductDao_Impl;
import ru.pelvovia.app.client.features.marketplace.dao.ReviewDao;
import ru.pelvovia.app.client.features.marketplace.dao.ReviewDao_Impl;
import ru.pelvovia.app.client.features.meters.dao.MeterDao;
import ru.pelvovia.app.client.features.meters.dao.MeterDao_Impl;
import ru.pelvovia.app.client.features.meters.dao.MeterIndexDao;
import ru.pelvovia.app.client.features.meters.dao.MeterIndexDao_Impl;
import ru.pelvovia.app.client.features.meters.dao.MeterValueDao;
import ru.pelvovia.app.client.features.meters.dao.MeterValueDao_Impl;
import ru.pelvovia.app.client.features.news.dao.NewsDao;
import ru.pelvovia.app.client.features.news.dao.NewsDao_Impl;
import ru.pelvovia.app.client.features.notices.dao.NoticeDao;
import ru.pelvovia.app.client.features.notices.dao.NoticeDao_Impl;
import ru.pelvovia.app.client.features.payments.dao.PaymentDao;
import ru.pelvovia.app.client.features.payments.dao.PaymentDao_Impl;
import ru.pelvovia.app.client.features.profiles.dao.LoginDao;
import ru.pelvovia.app.client.features.profiles.dao.LoginDao_Impl;
import ru.pelvovia.app.client.features.profiles.dao.ProfileDao;
import ru.pelvovia.app.client.features.profiles.dao.ProfileDao_Impl;
import ru.pelvovia.app.client.features.reception.dao.ReceptionRecordDao;
import ru.pelvovia.app.client.features.reception.dao.ReceptionRecordDao_Impl;
import ru.pelvovia.app.client.features.reception.dao.ReceptionThemeDao;
import ru.pelvovia.app.client.features.reception.dao.ReceptionThemeDao_Impl;
import ru.pelvovia.app.client.features.safety.dao.DevicesDao;
import ru.pelvovia.app.client.features.safety.dao.DevicesDao_Impl;
import ru.pelvovia.app.client.features.safety.dao.PassesDao;
import ru.pelvovia.app.client.features.safety.dao.PassesDao_Impl;
import ru.pelvovia.app.client.features.settings.dao.SettingDao;
import ru.pelvovia.app.client.features.settings.dao.SettingDao_Impl;
import ru.pelvovia.app.client.features.site.dao.SiteSettingsDao;
import ru.pelvovia.app.client.features.site.dao.SiteSettingsDao_Impl;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao_Impl;

/**
 * Every DAO accessor below overrides one declared by DB, and all of them use the same lock, this
 * object, when creating their DAO. The schema work lives in the open helper built by
 * createOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DB_Impl extends DB {
  // One volatile cache field per DAO. Each is null until its accessor first runs, then holds the
  // single instance handed to every caller. volatile lets the unlocked read in the accessor see a
  // fully constructed object.
  private volatile NewsDao _newsDao;

  private volatile ProfileDao _profileDao;

  private volatile NoticeDao _noticeDao;

  private volatile PaymentDao _paymentDao;

  private volatile ReceiptDao _receiptDao;

  private volatile MeterDao _meterDao;

  private volatile MeterIndexDao _meterIndexDao;

  private volatile MeterValueDao _meterValueDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile ProductDao _productDao;

  private volatile CategoryDao _categoryDao;

  private volatile PerformerDao _performerDao;

  private volatile ReviewDao _reviewDao;

  private volatile CustomerDao _customerDao;

  private volatile OrderObjectDao _orderObjectDao;

  private volatile OrderGhostDao _orderGhostDao;

  private volatile OrderDao _orderDao;

  private volatile CompanyDao _companyDao;

  private volatile StorageFileDao _storageFileDao;

  // Holds the CrmFileDao that fileDao() returns; the field name follows the accessor, not the
  // type.
  private volatile CrmFileDao _fileDao;

  private volatile LoginDao _loginDao;

  // Holds the SettingDao that marketplaceSettingDao() returns.
  private volatile SettingDao _marketplaceSettingDao;

  private volatile DevicesDao _devicesDao;

  private volatile PassesDao _passesDao;

  private volatile AppealDao _appealDao;

  private volatile TicketDao _ticketDao;

  private volatile OfficeDao _officeDao;

  private volatile SiteSettingsDao _siteSettingsDao;

  private volatile ReceptionThemeDao _receptionThemeDao;

  private volatile ReceptionRecordDao _receptionRecordDao;

  private volatile AppealTypeDao _appealTypeDao;

  // Room calls this while the database object is being set up. It returns the helper that opens
  // the file named in configuration, with the anonymous delegate below deciding how the schema is
  // created, upgraded and checked.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(25) declares the schema version. RoomOpenHelper compares it with the file's stored
    // version to choose between creating, migrating and simply opening. The two hash strings
    // passed after the delegate are checked against the hash recorded in room_master_table, so a
    // file created with a different schema is refused even when the version numbers agree.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(25) {
      // Runs on a brand-new file and again after dropAllTables. IF NOT EXISTS leaves any table
      // that already exists untouched, rows included, so a second run is harmless.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // news is the only table with a foreign key. Deleting a company sets the matching
        // news.company_id values to NULL rather than deleting the news. ON UPDATE NO ACTION means
        // a company id still referenced by news cannot be changed while foreign keys are enforced.
        // SQLite accepts the reference to companies before that table is created further down,
        // because the key is checked only when rows change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news` (`id` INTEGER, `company_id` INTEGER, `preview_text` TEXT, `created_at` INTEGER, `title` TEXT, `content` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`company_id`) REFERENCES `companies`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // Index on the child column, named exactly as onValidateSchema expects. SQLite can use it
        // to find the news rows to update when a company is deleted.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_news_company_id` ON `news` (`company_id`)");
        // All twelve profile columns are nullable, and id is the lone INTEGER primary key. SQLite
        // therefore uses id as the rowid and assigns a value when a row is inserted with a null
        // id. account_balance is a single REAL, while account_balances is kept in one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER, `login_id` INTEGER, `company_id` INTEGER, `company_name` TEXT, `surname` TEXT, `name` TEXT, `patronymic` TEXT, `account_id` INTEGER, `account_balance` REAL, `account_balances` TEXT, `account_number` TEXT, `account_address` TEXT, PRIMARY KEY(`id`))");
        // notices stores account_id and company_id without any foreign key, unlike news, so SQLite
        // never checks or clears them when other rows go. All six columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notices` (`id` INTEGER, `account_id` INTEGER, `company_id` INTEGER, `created_at` INTEGER, `title` TEXT, `content` TEXT, PRIMARY KEY(`id`))");
        // sum is REAL, so amounts are kept as floating point, and created_at and
        // transaction_succeeded_at are INTEGER. Every column, id included, accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payments` (`id` INTEGER, `company_id` INTEGER, `account_id` INTEGER, `payment_system` TEXT, `destination` TEXT, `sum` REAL, `status` TEXT, `created_at` INTEGER, `transaction_succeeded_at` INTEGER, PRIMARY KEY(`id`))");
        // Receipts have a five-column key (year, month, house_id, account_id, settlement_account).
        // A second row with the same five values conflicts with the first even when company_id or
        // sum differ, and what happens then is up to the inserting DAO. All five key columns and
        // company_id are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `counting_receipts` (`year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `house_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `settlement_account` TEXT NOT NULL, `sum` REAL, `path` TEXT, `publish` INTEGER, `download_link` TEXT, PRIMARY KEY(`year`, `month`, `house_id`, `account_id`, `settlement_account`))");
        // Eleven nullable columns. The three REAL columns actual_value, actual_value_t2 and
        // actual_value_t3 sit side by side. next_verify_date is TEXT, unlike the INTEGER time
        // columns elsewhere.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `meters` (`id` INTEGER, `tariff_type` INTEGER, `object_id` INTEGER, `actual_value` REAL, `actual_value_t2` REAL, `actual_value_t3` REAL, `account_id` INTEGER, `metric_name` TEXT, `meter_location` TEXT, `next_verify_date` TEXT, `number` TEXT, PRIMARY KEY(`id`))");
        // Nothing makes (meter_id, account_id) unique, so several rows may name the same meter for
        // the same account. Only id is keyed, and layout_index is a plain nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `meters_indexes` (`id` INTEGER, `meter_id` INTEGER, `account_id` INTEGER, `layout_index` INTEGER, PRIMARY KEY(`id`))");
        // Each row pairs current and previous readings in three REAL couples: value with
        // prev_value, and their _t2 and _t3 variants. None of the ten columns is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `meter_values` (`id` INTEGER, `meter_id` INTEGER, `value` REAL, `value_t2` REAL, `value_t3` REAL, `prev_value` REAL, `prev_value_t2` REAL, `prev_value_t3` REAL, `metric_name` TEXT, `created_at` INTEGER, PRIMARY KEY(`id`))");
        // The marketplace tables declare columns NOT NULL where the older tables don't. Here id,
        // product_id and user_id are required, and deleted_at is the only column that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketplace_favorites` (`id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `deleted_at` INTEGER, PRIMARY KEY(`id`))");
        // Twenty columns, half of them required. id, online_payment, company_id, category_id,
        // is_public, use_minimum_price, rate_count, cost, status and type are NOT NULL. The five
        // INTEGER time columns, average_rate, attachments, preview, description and name may be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketplace_products` (`id` INTEGER NOT NULL, `online_payment` INTEGER NOT NULL, `active_from` INTEGER, `active_to` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `deleted_at` INTEGER, `company_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `is_public` INTEGER NOT NULL, `use_minimum_price` INTEGER NOT NULL, `rate_count` INTEGER NOT NULL, `average_rate` REAL, `cost` REAL NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `attachments` TEXT, `preview` TEXT, `description` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // parent_id may be NULL, so a category row need not name a parent. translate,
        // meta_products and meta_categories are NOT NULL, and mobile_picture is optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketplace_categories` (`id` INTEGER NOT NULL, `parent_id` INTEGER, `translate` TEXT NOT NULL, `mobile_picture` TEXT, `meta_products` INTEGER NOT NULL, `meta_categories` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only id and rate_count are NOT NULL. average_rate is a nullable REAL, and phones is one
        // TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketplace_performers` (`id` INTEGER NOT NULL, `rate_count` INTEGER NOT NULL, `average_rate` REAL, `phones` TEXT, `preview` TEXT, `name` TEXT, `description` TEXT, `address` TEXT, `site` TEXT, `inn` TEXT, PRIMARY KEY(`id`))");
        // Ten of the twelve columns are NOT NULL, including both created_at and updated_at, so a
        // review cannot be stored without its timestamps. attachments and content may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketplace_reviews` (`id` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `entity_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `reviewer_type` TEXT NOT NULL, `entity_type` TEXT NOT NULL, `attachments` TEXT, `content` TEXT, `cleaned` INTEGER NOT NULL, `rate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only id is required; avatar and the three name parts are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketplace_customers` (`id` INTEGER NOT NULL, `avatar` TEXT, `surname` TEXT, `name` TEXT, `patronymic` TEXT, PRIMARY KEY(`id`))");
        // order_id and product_id are NOT NULL but carry no foreign key. SQLite therefore neither
        // checks that the order exists nor removes these rows when it goes. category_id and
        // review_id are the optional links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketplace_order_objects` (`id` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `category_id` INTEGER, `final_sum` REAL NOT NULL, `cost` REAL NOT NULL, `sum` REAL NOT NULL, `review_id` INTEGER, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by order_id alone, so there is at most one row per order, each with a required
        // status.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketplace_order_ghosts` (`order_id` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
        // profile_id, company_id, status and sum are required. manager_id, account_id, comment and
        // the three time columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `marketplace_orders` (`id` INTEGER NOT NULL, `manager_id` INTEGER, `profile_id` INTEGER NOT NULL, `account_id` INTEGER, `company_id` INTEGER NOT NULL, `created_at` INTEGER, `updated_at` INTEGER, `closed_at` INTEGER, `status` TEXT NOT NULL, `sum` REAL NOT NULL, `comment` TEXT, PRIMARY KEY(`id`))");
        // The parent side of the news foreign key: once foreign keys are on, deleting a company
        // here sets company_id to NULL in matching news rows. All seventeen columns, id included,
        // are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `companies` (`id` INTEGER, `name` TEXT, `locked` INTEGER, `phones` TEXT, `phone` TEXT, `leader_name` TEXT, `address` TEXT, `domain` TEXT, `timezone_id` TEXT, `payment_permission` TEXT, `inn` TEXT, `ogrn` TEXT, `bik` TEXT, `kpp` TEXT, `bank_name` TEXT, `check_account` TEXT, `corr_account` TEXT, PRIMARY KEY(`id`))");
        // Keyed by a TEXT id, so SQLite assigns no ids here. name, size and content_type are NOT
        // NULL, with size stored as REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `storage_files` (`id` TEXT NOT NULL, `company_id` INTEGER, `name` TEXT NOT NULL, `size` REAL NOT NULL, `path` TEXT, `content_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Also keyed by a TEXT id. item_id, table_name and property are plain nullable columns,
        // and no foreign key ties item_id to any table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crm_files` (`id` TEXT NOT NULL, `name` TEXT, `path` TEXT, `item_id` INTEGER, `size` REAL, `company_id` INTEGER, `table_name` TEXT, `property` TEXT, PRIMARY KEY(`id`))");
        // Three nullable columns, keyed by id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logins` (`id` INTEGER, `email` TEXT, `phone` TEXT, PRIMARY KEY(`id`))");
        // A key-value table keyed by the TEXT column key, so writing a setting under an existing
        // key conflicts with the stored row. group is NOT NULL and must stay backquoted because
        // GROUP is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`key` TEXT NOT NULL, `value` TEXT, `group` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Coordinates are kept as REAL lat and lng, and supports_white_lists as INTEGER. All ten
        // columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `safety_devices` (`id` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `name` TEXT, `place` TEXT, `lat` REAL, `lng` REAL, `type` TEXT, `provider` TEXT, `supports_white_lists` INTEGER, PRIMARY KEY(`id`))");
        // Twelve nullable columns. The active_from and active_to bounds are INTEGER; plate, mark
        // and car_type are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `safety_passes` (`id` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `note` TEXT, `account_id` INTEGER, `house_id` INTEGER, `mark` TEXT, `car_type` TEXT, `type` TEXT, `active_from` INTEGER, `active_to` INTEGER, `plate` TEXT, PRIMARY KEY(`id`))");
        // Column names mix camelCase (questionText, answerText, customNumber) with snake_case, and
        // queries and the validation map must use them exactly as written here. performers,
        // question_files and answer_files are each one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appeals` (`id` INTEGER, `number` TEXT, `questionText` TEXT, `status` TEXT, `rate` INTEGER, `answerText` TEXT, `account_id` INTEGER, `company_id` INTEGER, `customNumber` TEXT, `type_id` INTEGER, `custom_type` TEXT, `response` TEXT, `created_at` INTEGER, `closed_at` INTEGER, `performers` TEXT, `question_files` TEXT, `answer_files` TEXT, PRIMARY KEY(`id`))");
        // Seventeen nullable columns. tickets has no performer column; the ticket and user pairs
        // are kept in ticket_performers instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tickets` (`id` INTEGER, `account_id` INTEGER, `fault` TEXT, `result_text` TEXT, `created_at` INTEGER, `closed_at` INTEGER, `company_id` INTEGER, `house_id` INTEGER, `status` TEXT, `rate` INTEGER, `paid` INTEGER, `number` TEXT, `text` TEXT, `result_files` TEXT, `files` TEXT, `work_start_date` INTEGER, `deadline` INTEGER, PRIMARY KEY(`id`))");
        // Join table keyed by the pair (user_id, ticket_id). User 5 on ticket 9 can be stored only
        // once, while one ticket can list many users and one user many tickets. Both columns are
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_performers` (`user_id` INTEGER NOT NULL, `ticket_id` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `ticket_id`))");
        // Separate non-unique indexes on each key column, with the exact names onValidateSchema
        // checks. The ticket_id index serves lookups by ticket, where that column is not the
        // leading part of the composite key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ticket_performers_user_id` ON `ticket_performers` (`user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ticket_performers_ticket_id` ON `ticket_performers` (`ticket_id`)");
        // Seven nullable columns; worktime is free TEXT and record_needed is an INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offices` (`id` INTEGER, `company_id` INTEGER, `name` TEXT, `address` TEXT, `phone` TEXT, `worktime` TEXT, `record_needed` INTEGER, PRIMARY KEY(`id`))");
        // hide_news is TEXT rather than INTEGER, so its value is stored as a string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `site_settings` (`id` INTEGER, `company_id` INTEGER, `hide_news` TEXT, PRIMARY KEY(`id`))");
        // Three nullable columns: id, company_id and name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reception_themes` (`id` INTEGER, `company_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        // Keeps the office name and address and the theme name in its own columns beside office_id
        // and theme_id. No foreign key links either id, so the stored names stay as written
        // whatever happens to offices or reception_themes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reception_records` (`id` INTEGER, `company_id` INTEGER, `account_id` INTEGER, `office_id` INTEGER, `theme_id` INTEGER, `office_address` TEXT, `office_name` TEXT, `theme_name` TEXT, `canceler_user_name` TEXT, `status` TEXT, `created_at` INTEGER, `date_start` INTEGER, `date_end` INTEGER, `closed_at` INTEGER, `reason` TEXT, `result` TEXT, `number` TEXT, PRIMARY KEY(`id`))");
        // deleted_at is a nullable INTEGER. The table keeps rows that carry it, leaving any
        // filtering to queries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appeal_types` (`id` INTEGER, `company_id` INTEGER, `name` TEXT, `deleted_at` INTEGER, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, kept outside the entity list: dropAllTables never drops it and
        // clearAllTables never empties it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // One fixed row holds the identity hash that RoomOpenHelper reads on every open. INSERT OR
        // REPLACE keeps it to a single row when createAllTables runs again after a drop.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d66c7fc0007538c7b7816ff5a923c4b')");
      }

      // Used when Room falls back to a destructive migration: every entity table is dropped, and
      // createAllTables then rebuilds them empty. IF EXISTS lets it run against a file in which
      // some of these tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // news, the only child table, is dropped before companies, so dropping companies leaves no
        // referencing rows to update.
        _db.execSQL("DROP TABLE IF EXISTS `news`");
        _db.execSQL("DROP TABLE IF EXISTS `profiles`");
        _db.execSQL("DROP TABLE IF EXISTS `notices`");
        _db.execSQL("DROP TABLE IF EXISTS `payments`");
        _db.execSQL("DROP TABLE IF EXISTS `counting_receipts`");
        _db.execSQL("DROP TABLE IF EXISTS `meters`");
        _db.execSQL("DROP TABLE IF EXISTS `meters_indexes`");
        _db.execSQL("DROP TABLE IF EXISTS `meter_values`");
        _db.execSQL("DROP TABLE IF EXISTS `marketplace_favorites`");
        _db.execSQL("DROP TABLE IF EXISTS `marketplace_products`");
        _db.execSQL("DROP TABLE IF EXISTS `marketplace_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `marketplace_performers`");
        _db.execSQL("DROP TABLE IF EXISTS `marketplace_reviews`");
        _db.execSQL("DROP TABLE IF EXISTS `marketplace_customers`");
        _db.execSQL("DROP TABLE IF EXISTS `marketplace_order_objects`");
        _db.execSQL("DROP TABLE IF EXISTS `marketplace_order_ghosts`");
        _db.execSQL("DROP TABLE IF EXISTS `marketplace_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `companies`");
        _db.execSQL("DROP TABLE IF EXISTS `storage_files`");
        _db.execSQL("DROP TABLE IF EXISTS `crm_files`");
        _db.execSQL("DROP TABLE IF EXISTS `logins`");
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        _db.execSQL("DROP TABLE IF EXISTS `safety_devices`");
        _db.execSQL("DROP TABLE IF EXISTS `safety_passes`");
        _db.execSQL("DROP TABLE IF EXISTS `appeals`");
        _db.execSQL("DROP TABLE IF EXISTS `tickets`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_performers`");
        _db.execSQL("DROP TABLE IF EXISTS `offices`");
        _db.execSQL("DROP TABLE IF EXISTS `site_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `reception_themes`");
        _db.execSQL("DROP TABLE IF EXISTS `reception_records`");
        _db.execSQL("DROP TABLE IF EXISTS `appeal_types`");
        // Once the tables are gone, each registered callback receives onDestructiveMigration in
        // list order. mCallbacks may be null, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file only, so callbacks see the empty schema.
      // The delegate adds nothing of its own here.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration. mDatabase is set first because the
      // invalidation tracker is initialised against this connection. User callbacks run last, so
      // they see foreign keys already enforced.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // news.company_id references companies, so foreign keys are enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the tracker on this connection, so later writes to the tables listed in
        // createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run and clears Room's FTS sync triggers. None of the tables
      // created above is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: with no FTS tables there are no sync triggers to recreate after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks that a migrated file matches what the entities expect. Each block builds the
      // expected TableInfo, reads the real one with TableInfo.read, and returns a failed result at
      // the first table that differs. The failure message names the table and the entity class and
      // shows both descriptions. Tables are checked in createAllTables order, so a failure reports
      // only the first mismatching table.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type affinity, notNull, primaryKeyPosition, default value and
        // origin. id gets position 1 as the first and only key column, 0 marks a column outside
        // the key, and notNull false matches the nullable CREATE columns. The map capacity, here
        // 6, is the column count.
        final HashMap<String, TableInfo.Column> _columnsNews = new HashMap<String, TableInfo.Column>(6);
        _columnsNews.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("preview_text", new TableInfo.Column("preview_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNews.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign key arguments are parent table, onDelete, onUpdate, child columns and parent
        // columns. So "SET NULL" then "NO ACTION" mirror ON DELETE SET NULL and ON UPDATE NO
        // ACTION in the CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNews = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysNews.add(new TableInfo.ForeignKey("companies", "SET NULL", "NO ACTION",Arrays.asList("company_id"), Arrays.asList("id")));
        // The index must agree in name, uniqueness (false), columns and ASC order. Renaming
        // index_news_company_id in the CREATE statement alone would fail this check.
        final HashSet<TableInfo.Index> _indicesNews = new HashSet<TableInfo.Index>(1);
        _indicesNews.add(new TableInfo.Index("index_news_company_id", false, Arrays.asList("company_id"), Arrays.asList("ASC")));
        final TableInfo _infoNews = new TableInfo("news", _columnsNews, _foreignKeysNews, _indicesNews);
        // TableInfo.read loads the columns, keys and indexes actually present in the file. equals
        // fails on any difference, for example a column whose affinity became TEXT instead of
        // INTEGER.
        final TableInfo _existingNews = TableInfo.read(_db, "news");
        if (! _infoNews.equals(_existingNews)) {
          // RoomOpenHelper turns a false result into an exception, so a file whose news table
          // doesn't match cannot be opened. The message shows the expected and found descriptions
          // side by side.
          return new RoomOpenHelper.ValidationResult(false, "news(ru.pelvovia.app.client.features.news.entities.News).\n"
                  + " Expected:\n" + _infoNews + "\n"
                  + " Found:\n" + _existingNews);
        }
        // profiles: twelve nullable columns with id at key position 1. There is no foreign key or
        // index, so both sets are empty with capacity 0.
        final HashMap<String, TableInfo.Column> _columnsProfiles = new HashMap<String, TableInfo.Column>(12);
        _columnsProfiles.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("login_id", new TableInfo.Column("login_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("patronymic", new TableInfo.Column("patronymic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("account_balance", new TableInfo.Column("account_balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("account_balances", new TableInfo.Column("account_balances", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("account_address", new TableInfo.Column("account_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfiles = new TableInfo("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
        final TableInfo _existingProfiles = TableInfo.read(_db, "profiles");
        if (! _infoProfiles.equals(_existingProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "profiles(ru.pelvovia.app.client.features.profiles.entities.Profile).\n"
                  + " Expected:\n" + _infoProfiles + "\n"
                  + " Found:\n" + _existingProfiles);
        }
        // notices: six nullable columns mirroring its CREATE statement. The empty sets assert that
        // it has neither foreign key nor index, so adding one to the table alone would fail.
        final HashMap<String, TableInfo.Column> _columnsNotices = new HashMap<String, TableInfo.Column>(6);
        _columnsNotices.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotices.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotices.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotices.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotices.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotices.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotices = new TableInfo("notices", _columnsNotices, _foreignKeysNotices, _indicesNotices);
        final TableInfo _existingNotices = TableInfo.read(_db, "notices");
        if (! _infoNotices.equals(_existingNotices)) {
          return new RoomOpenHelper.ValidationResult(false, "notices(ru.pelvovia.app.client.features.notices.entities.Notice).\n"
                  + " Expected:\n" + _infoNotices + "\n"
                  + " Found:\n" + _existingNotices);
        }
        // payments: nine columns. sum is expected as REAL, so a migration that rebuilt it as
        // INTEGER would fail here.
        final HashMap<String, TableInfo.Column> _columnsPayments = new HashMap<String, TableInfo.Column>(9);
        _columnsPayments.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("payment_system", new TableInfo.Column("payment_system", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("sum", new TableInfo.Column("sum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayments.put("transaction_succeeded_at", new TableInfo.Column("transaction_succeeded_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayments = new TableInfo("payments", _columnsPayments, _foreignKeysPayments, _indicesPayments);
        final TableInfo _existingPayments = TableInfo.read(_db, "payments");
        if (! _infoPayments.equals(_existingPayments)) {
          return new RoomOpenHelper.ValidationResult(false, "payments(ru.pelvovia.app.client.features.payments.entities.Payment).\n"
                  + " Expected:\n" + _infoPayments + "\n"
                  + " Found:\n" + _existingPayments);
        }
        // Worked key check: year 1, month 2, house_id 3, account_id 4 and settlement_account 5
        // reproduce PRIMARY KEY(year, month, house_id, account_id, settlement_account). company_id
        // is notNull true with position 0, so it sits outside the key. Reordering the key in one
        // place only breaks validation.
        final HashMap<String, TableInfo.Column> _columnsCountingReceipts = new HashMap<String, TableInfo.Column>(10);
        _columnsCountingReceipts.put("year", new TableInfo.Column("year", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountingReceipts.put("month", new TableInfo.Column("month", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountingReceipts.put("house_id", new TableInfo.Column("house_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountingReceipts.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountingReceipts.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountingReceipts.put("settlement_account", new TableInfo.Column("settlement_account", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountingReceipts.put("sum", new TableInfo.Column("sum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountingReceipts.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountingReceipts.put("publish", new TableInfo.Column("publish", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountingReceipts.put("download_link", new TableInfo.Column("download_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountingReceipts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountingReceipts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountingReceipts = new TableInfo("counting_receipts", _columnsCountingReceipts, _foreignKeysCountingReceipts, _indicesCountingReceipts);
        final TableInfo _existingCountingReceipts = TableInfo.read(_db, "counting_receipts");
        if (! _infoCountingReceipts.equals(_existingCountingReceipts)) {
          return new RoomOpenHelper.ValidationResult(false, "counting_receipts(ru.pelvovia.app.client.features.counting.entities.Receipt).\n"
                  + " Expected:\n" + _infoCountingReceipts + "\n"
                  + " Found:\n" + _existingCountingReceipts);
        }
        // meters: eleven nullable columns, with next_verify_date expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsMeters = new HashMap<String, TableInfo.Column>(11);
        _columnsMeters.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("tariff_type", new TableInfo.Column("tariff_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("actual_value", new TableInfo.Column("actual_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("actual_value_t2", new TableInfo.Column("actual_value_t2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("actual_value_t3", new TableInfo.Column("actual_value_t3", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("metric_name", new TableInfo.Column("metric_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("meter_location", new TableInfo.Column("meter_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("next_verify_date", new TableInfo.Column("next_verify_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeters.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeters = new TableInfo("meters", _columnsMeters, _foreignKeysMeters, _indicesMeters);
        final TableInfo _existingMeters = TableInfo.read(_db, "meters");
        if (! _infoMeters.equals(_existingMeters)) {
          return new RoomOpenHelper.ValidationResult(false, "meters(ru.pelvovia.app.client.features.meters.entities.Meter).\n"
                  + " Expected:\n" + _infoMeters + "\n"
                  + " Found:\n" + _existingMeters);
        }
        // meters_indexes: four nullable columns. Only id has a key position, confirming there is
        // no composite key on meter_id and account_id.
        final HashMap<String, TableInfo.Column> _columnsMetersIndexes = new HashMap<String, TableInfo.Column>(4);
        _columnsMetersIndexes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetersIndexes.put("meter_id", new TableInfo.Column("meter_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetersIndexes.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetersIndexes.put("layout_index", new TableInfo.Column("layout_index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetersIndexes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetersIndexes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetersIndexes = new TableInfo("meters_indexes", _columnsMetersIndexes, _foreignKeysMetersIndexes, _indicesMetersIndexes);
        final TableInfo _existingMetersIndexes = TableInfo.read(_db, "meters_indexes");
        if (! _infoMetersIndexes.equals(_existingMetersIndexes)) {
          return new RoomOpenHelper.ValidationResult(false, "meters_indexes(ru.pelvovia.app.client.features.meters.entities.MeterIndex).\n"
                  + " Expected:\n" + _infoMetersIndexes + "\n"
                  + " Found:\n" + _existingMetersIndexes);
        }
        // meter_values: ten nullable columns; the six reading columns are all REAL.
        final HashMap<String, TableInfo.Column> _columnsMeterValues = new HashMap<String, TableInfo.Column>(10);
        _columnsMeterValues.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterValues.put("meter_id", new TableInfo.Column("meter_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterValues.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterValues.put("value_t2", new TableInfo.Column("value_t2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterValues.put("value_t3", new TableInfo.Column("value_t3", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterValues.put("prev_value", new TableInfo.Column("prev_value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterValues.put("prev_value_t2", new TableInfo.Column("prev_value_t2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterValues.put("prev_value_t3", new TableInfo.Column("prev_value_t3", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterValues.put("metric_name", new TableInfo.Column("metric_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterValues.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeterValues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeterValues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeterValues = new TableInfo("meter_values", _columnsMeterValues, _foreignKeysMeterValues, _indicesMeterValues);
        final TableInfo _existingMeterValues = TableInfo.read(_db, "meter_values");
        if (! _infoMeterValues.equals(_existingMeterValues)) {
          return new RoomOpenHelper.ValidationResult(false, "meter_values(ru.pelvovia.app.client.features.meters.entities.MeterValue).\n"
                  + " Expected:\n" + _infoMeterValues + "\n"
                  + " Found:\n" + _existingMeterValues);
        }
        // Here notNull is true for id, product_id and user_id, matching their NOT NULL in the
        // CREATE statement. Relaxing that in a migration without changing the entity would fail.
        final HashMap<String, TableInfo.Column> _columnsMarketplaceFavorites = new HashMap<String, TableInfo.Column>(4);
        _columnsMarketplaceFavorites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFavorites.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFavorites.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFavorites.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketplaceFavorites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketplaceFavorites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketplaceFavorites = new TableInfo("marketplace_favorites", _columnsMarketplaceFavorites, _foreignKeysMarketplaceFavorites, _indicesMarketplaceFavorites);
        final TableInfo _existingMarketplaceFavorites = TableInfo.read(_db, "marketplace_favorites");
        if (! _infoMarketplaceFavorites.equals(_existingMarketplaceFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "marketplace_favorites(ru.pelvovia.app.client.features.marketplace.entities.Favorite).\n"
                  + " Expected:\n" + _infoMarketplaceFavorites + "\n"
                  + " Found:\n" + _existingMarketplaceFavorites);
        }
        // marketplace_products: twenty columns, with notNull true for exactly the ten NOT NULL
        // ones. cost is a required REAL and average_rate an optional REAL.
        final HashMap<String, TableInfo.Column> _columnsMarketplaceProducts = new HashMap<String, TableInfo.Column>(20);
        _columnsMarketplaceProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("online_payment", new TableInfo.Column("online_payment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("active_from", new TableInfo.Column("active_from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("active_to", new TableInfo.Column("active_to", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("is_public", new TableInfo.Column("is_public", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("use_minimum_price", new TableInfo.Column("use_minimum_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("rate_count", new TableInfo.Column("rate_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("average_rate", new TableInfo.Column("average_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("cost", new TableInfo.Column("cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceProducts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketplaceProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketplaceProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketplaceProducts = new TableInfo("marketplace_products", _columnsMarketplaceProducts, _foreignKeysMarketplaceProducts, _indicesMarketplaceProducts);
        final TableInfo _existingMarketplaceProducts = TableInfo.read(_db, "marketplace_products");
        if (! _infoMarketplaceProducts.equals(_existingMarketplaceProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "marketplace_products(ru.pelvovia.app.client.features.marketplace.entities.Product).\n"
                  + " Expected:\n" + _infoMarketplaceProducts + "\n"
                  + " Found:\n" + _existingMarketplaceProducts);
        }
        // marketplace_categories: six columns. translate is a required TEXT, and parent_id and
        // mobile_picture are the nullable pair.
        final HashMap<String, TableInfo.Column> _columnsMarketplaceCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsMarketplaceCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceCategories.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceCategories.put("translate", new TableInfo.Column("translate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceCategories.put("mobile_picture", new TableInfo.Column("mobile_picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceCategories.put("meta_products", new TableInfo.Column("meta_products", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceCategories.put("meta_categories", new TableInfo.Column("meta_categories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketplaceCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketplaceCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketplaceCategories = new TableInfo("marketplace_categories", _columnsMarketplaceCategories, _foreignKeysMarketplaceCategories, _indicesMarketplaceCategories);
        final TableInfo _existingMarketplaceCategories = TableInfo.read(_db, "marketplace_categories");
        if (! _infoMarketplaceCategories.equals(_existingMarketplaceCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "marketplace_categories(ru.pelvovia.app.client.features.marketplace.entities.Category).\n"
                  + " Expected:\n" + _infoMarketplaceCategories + "\n"
                  + " Found:\n" + _existingMarketplaceCategories);
        }
        // marketplace_performers: ten columns, notNull only for id and rate_count.
        final HashMap<String, TableInfo.Column> _columnsMarketplacePerformers = new HashMap<String, TableInfo.Column>(10);
        _columnsMarketplacePerformers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplacePerformers.put("rate_count", new TableInfo.Column("rate_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplacePerformers.put("average_rate", new TableInfo.Column("average_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplacePerformers.put("phones", new TableInfo.Column("phones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplacePerformers.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplacePerformers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplacePerformers.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplacePerformers.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplacePerformers.put("site", new TableInfo.Column("site", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplacePerformers.put("inn", new TableInfo.Column("inn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketplacePerformers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketplacePerformers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketplacePerformers = new TableInfo("marketplace_performers", _columnsMarketplacePerformers, _foreignKeysMarketplacePerformers, _indicesMarketplacePerformers);
        final TableInfo _existingMarketplacePerformers = TableInfo.read(_db, "marketplace_performers");
        if (! _infoMarketplacePerformers.equals(_existingMarketplacePerformers)) {
          return new RoomOpenHelper.ValidationResult(false, "marketplace_performers(ru.pelvovia.app.client.features.marketplace.entities.Performer).\n"
                  + " Expected:\n" + _infoMarketplacePerformers + "\n"
                  + " Found:\n" + _existingMarketplacePerformers);
        }
        // marketplace_reviews: twelve columns, ten of them notNull; attachments and content are
        // the two nullable ones.
        final HashMap<String, TableInfo.Column> _columnsMarketplaceReviews = new HashMap<String, TableInfo.Column>(12);
        _columnsMarketplaceReviews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceReviews.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceReviews.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceReviews.put("entity_id", new TableInfo.Column("entity_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceReviews.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceReviews.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceReviews.put("reviewer_type", new TableInfo.Column("reviewer_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceReviews.put("entity_type", new TableInfo.Column("entity_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceReviews.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceReviews.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceReviews.put("cleaned", new TableInfo.Column("cleaned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceReviews.put("rate", new TableInfo.Column("rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketplaceReviews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketplaceReviews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketplaceReviews = new TableInfo("marketplace_reviews", _columnsMarketplaceReviews, _foreignKeysMarketplaceReviews, _indicesMarketplaceReviews);
        final TableInfo _existingMarketplaceReviews = TableInfo.read(_db, "marketplace_reviews");
        if (! _infoMarketplaceReviews.equals(_existingMarketplaceReviews)) {
          return new RoomOpenHelper.ValidationResult(false, "marketplace_reviews(ru.pelvovia.app.client.features.marketplace.entities.Review).\n"
                  + " Expected:\n" + _infoMarketplaceReviews + "\n"
                  + " Found:\n" + _existingMarketplaceReviews);
        }
        // marketplace_customers: five columns, only id notNull.
        final HashMap<String, TableInfo.Column> _columnsMarketplaceCustomers = new HashMap<String, TableInfo.Column>(5);
        _columnsMarketplaceCustomers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceCustomers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceCustomers.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceCustomers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceCustomers.put("patronymic", new TableInfo.Column("patronymic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketplaceCustomers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketplaceCustomers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketplaceCustomers = new TableInfo("marketplace_customers", _columnsMarketplaceCustomers, _foreignKeysMarketplaceCustomers, _indicesMarketplaceCustomers);
        final TableInfo _existingMarketplaceCustomers = TableInfo.read(_db, "marketplace_customers");
        if (! _infoMarketplaceCustomers.equals(_existingMarketplaceCustomers)) {
          return new RoomOpenHelper.ValidationResult(false, "marketplace_customers(ru.pelvovia.app.client.features.marketplace.entities.Customer).\n"
                  + " Expected:\n" + _infoMarketplaceCustomers + "\n"
                  + " Found:\n" + _existingMarketplaceCustomers);
        }
        // marketplace_order_objects: eleven columns; category_id and review_id are the only ones
        // with notNull false.
        final HashMap<String, TableInfo.Column> _columnsMarketplaceOrderObjects = new HashMap<String, TableInfo.Column>(11);
        _columnsMarketplaceOrderObjects.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrderObjects.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrderObjects.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrderObjects.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrderObjects.put("final_sum", new TableInfo.Column("final_sum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrderObjects.put("cost", new TableInfo.Column("cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrderObjects.put("sum", new TableInfo.Column("sum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrderObjects.put("review_id", new TableInfo.Column("review_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrderObjects.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrderObjects.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrderObjects.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketplaceOrderObjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketplaceOrderObjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketplaceOrderObjects = new TableInfo("marketplace_order_objects", _columnsMarketplaceOrderObjects, _foreignKeysMarketplaceOrderObjects, _indicesMarketplaceOrderObjects);
        final TableInfo _existingMarketplaceOrderObjects = TableInfo.read(_db, "marketplace_order_objects");
        if (! _infoMarketplaceOrderObjects.equals(_existingMarketplaceOrderObjects)) {
          return new RoomOpenHelper.ValidationResult(false, "marketplace_order_objects(ru.pelvovia.app.client.features.marketplace.entities.OrderObject).\n"
                  + " Expected:\n" + _infoMarketplaceOrderObjects + "\n"
                  + " Found:\n" + _existingMarketplaceOrderObjects);
        }
        // marketplace_order_ghosts: two columns, with order_id at key position 1, so the order id
        // itself is the key.
        final HashMap<String, TableInfo.Column> _columnsMarketplaceOrderGhosts = new HashMap<String, TableInfo.Column>(2);
        _columnsMarketplaceOrderGhosts.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrderGhosts.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketplaceOrderGhosts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketplaceOrderGhosts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketplaceOrderGhosts = new TableInfo("marketplace_order_ghosts", _columnsMarketplaceOrderGhosts, _foreignKeysMarketplaceOrderGhosts, _indicesMarketplaceOrderGhosts);
        final TableInfo _existingMarketplaceOrderGhosts = TableInfo.read(_db, "marketplace_order_ghosts");
        if (! _infoMarketplaceOrderGhosts.equals(_existingMarketplaceOrderGhosts)) {
          return new RoomOpenHelper.ValidationResult(false, "marketplace_order_ghosts(ru.pelvovia.app.client.features.marketplace.entities.OrderGhost).\n"
                  + " Expected:\n" + _infoMarketplaceOrderGhosts + "\n"
                  + " Found:\n" + _existingMarketplaceOrderGhosts);
        }
        // marketplace_orders: eleven columns, with notNull for id, profile_id, company_id, status
        // and sum.
        final HashMap<String, TableInfo.Column> _columnsMarketplaceOrders = new HashMap<String, TableInfo.Column>(11);
        _columnsMarketplaceOrders.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrders.put("manager_id", new TableInfo.Column("manager_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrders.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrders.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrders.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrders.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrders.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrders.put("closed_at", new TableInfo.Column("closed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrders.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrders.put("sum", new TableInfo.Column("sum", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceOrders.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketplaceOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketplaceOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketplaceOrders = new TableInfo("marketplace_orders", _columnsMarketplaceOrders, _foreignKeysMarketplaceOrders, _indicesMarketplaceOrders);
        final TableInfo _existingMarketplaceOrders = TableInfo.read(_db, "marketplace_orders");
        if (! _infoMarketplaceOrders.equals(_existingMarketplaceOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "marketplace_orders(ru.pelvovia.app.client.features.marketplace.entities.Order).\n"
                  + " Expected:\n" + _infoMarketplaceOrders + "\n"
                  + " Found:\n" + _existingMarketplaceOrders);
        }
        // companies: seventeen nullable columns. Its own foreign key set is empty because the link
        // is declared on the news side.
        final HashMap<String, TableInfo.Column> _columnsCompanies = new HashMap<String, TableInfo.Column>(17);
        _columnsCompanies.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("locked", new TableInfo.Column("locked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("phones", new TableInfo.Column("phones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("leader_name", new TableInfo.Column("leader_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("timezone_id", new TableInfo.Column("timezone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("payment_permission", new TableInfo.Column("payment_permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("inn", new TableInfo.Column("inn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("ogrn", new TableInfo.Column("ogrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("bik", new TableInfo.Column("bik", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("kpp", new TableInfo.Column("kpp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("check_account", new TableInfo.Column("check_account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("corr_account", new TableInfo.Column("corr_account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanies = new TableInfo("companies", _columnsCompanies, _foreignKeysCompanies, _indicesCompanies);
        final TableInfo _existingCompanies = TableInfo.read(_db, "companies");
        if (! _infoCompanies.equals(_existingCompanies)) {
          return new RoomOpenHelper.ValidationResult(false, "companies(ru.pelvovia.app.client.features.company.entities.Company).\n"
                  + " Expected:\n" + _infoCompanies + "\n"
                  + " Found:\n" + _existingCompanies);
        }
        // storage_files: id is expected as a notNull TEXT key at position 1, so an INTEGER id
        // would not match. Four of the six columns are notNull.
        final HashMap<String, TableInfo.Column> _columnsStorageFiles = new HashMap<String, TableInfo.Column>(6);
        _columnsStorageFiles.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageFiles.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageFiles.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageFiles.put("size", new TableInfo.Column("size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageFiles.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStorageFiles.put("content_type", new TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorageFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorageFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorageFiles = new TableInfo("storage_files", _columnsStorageFiles, _foreignKeysStorageFiles, _indicesStorageFiles);
        final TableInfo _existingStorageFiles = TableInfo.read(_db, "storage_files");
        if (! _infoStorageFiles.equals(_existingStorageFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "storage_files(ru.pelvovia.app.client.features.files.entities.StorageFile).\n"
                  + " Expected:\n" + _infoStorageFiles + "\n"
                  + " Found:\n" + _existingStorageFiles);
        }
        // crm_files: eight columns, a notNull TEXT id and seven nullable ones.
        final HashMap<String, TableInfo.Column> _columnsCrmFiles = new HashMap<String, TableInfo.Column>(8);
        _columnsCrmFiles.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmFiles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmFiles.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmFiles.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmFiles.put("size", new TableInfo.Column("size", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmFiles.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmFiles.put("table_name", new TableInfo.Column("table_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCrmFiles.put("property", new TableInfo.Column("property", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrmFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrmFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrmFiles = new TableInfo("crm_files", _columnsCrmFiles, _foreignKeysCrmFiles, _indicesCrmFiles);
        final TableInfo _existingCrmFiles = TableInfo.read(_db, "crm_files");
        if (! _infoCrmFiles.equals(_existingCrmFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "crm_files(ru.pelvovia.app.client.features.files.entities.CrmFile).\n"
                  + " Expected:\n" + _infoCrmFiles + "\n"
                  + " Found:\n" + _existingCrmFiles);
        }
        // logins: three nullable columns.
        final HashMap<String, TableInfo.Column> _columnsLogins = new HashMap<String, TableInfo.Column>(3);
        _columnsLogins.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogins.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogins.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogins = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogins = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogins = new TableInfo("logins", _columnsLogins, _foreignKeysLogins, _indicesLogins);
        final TableInfo _existingLogins = TableInfo.read(_db, "logins");
        if (! _infoLogins.equals(_existingLogins)) {
          return new RoomOpenHelper.ValidationResult(false, "logins(ru.pelvovia.app.client.features.profiles.entities.Login).\n"
                  + " Expected:\n" + _infoLogins + "\n"
                  + " Found:\n" + _existingLogins);
        }
        // settings: key at position 1, group notNull, and value the only nullable column. The map
        // keys are the bare column names, without backquotes.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsSettings.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "settings(ru.pelvovia.app.client.features.settings.entities.Setting).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // safety_devices: ten nullable columns, with lat and lng expected as REAL.
        final HashMap<String, TableInfo.Column> _columnsSafetyDevices = new HashMap<String, TableInfo.Column>(10);
        _columnsSafetyDevices.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyDevices.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyDevices.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyDevices.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyDevices.put("place", new TableInfo.Column("place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyDevices.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyDevices.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyDevices.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyDevices.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyDevices.put("supports_white_lists", new TableInfo.Column("supports_white_lists", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSafetyDevices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSafetyDevices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSafetyDevices = new TableInfo("safety_devices", _columnsSafetyDevices, _foreignKeysSafetyDevices, _indicesSafetyDevices);
        final TableInfo _existingSafetyDevices = TableInfo.read(_db, "safety_devices");
        if (! _infoSafetyDevices.equals(_existingSafetyDevices)) {
          return new RoomOpenHelper.ValidationResult(false, "safety_devices(ru.pelvovia.app.client.features.safety.entities.Device).\n"
                  + " Expected:\n" + _infoSafetyDevices + "\n"
                  + " Found:\n" + _existingSafetyDevices);
        }
        // safety_passes: twelve nullable columns.
        final HashMap<String, TableInfo.Column> _columnsSafetyPasses = new HashMap<String, TableInfo.Column>(12);
        _columnsSafetyPasses.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyPasses.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyPasses.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyPasses.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyPasses.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyPasses.put("house_id", new TableInfo.Column("house_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyPasses.put("mark", new TableInfo.Column("mark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyPasses.put("car_type", new TableInfo.Column("car_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyPasses.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyPasses.put("active_from", new TableInfo.Column("active_from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyPasses.put("active_to", new TableInfo.Column("active_to", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSafetyPasses.put("plate", new TableInfo.Column("plate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSafetyPasses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSafetyPasses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSafetyPasses = new TableInfo("safety_passes", _columnsSafetyPasses, _foreignKeysSafetyPasses, _indicesSafetyPasses);
        final TableInfo _existingSafetyPasses = TableInfo.read(_db, "safety_passes");
        if (! _infoSafetyPasses.equals(_existingSafetyPasses)) {
          return new RoomOpenHelper.ValidationResult(false, "safety_passes(ru.pelvovia.app.client.features.safety.entities.Pass).\n"
                  + " Expected:\n" + _infoSafetyPasses + "\n"
                  + " Found:\n" + _existingSafetyPasses);
        }
        // The map keys use the exact column names, including camelCase questionText, answerText
        // and customNumber. Spelling one in snake_case would describe a different column and fail
        // the comparison.
        final HashMap<String, TableInfo.Column> _columnsAppeals = new HashMap<String, TableInfo.Column>(17);
        _columnsAppeals.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("questionText", new TableInfo.Column("questionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("rate", new TableInfo.Column("rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("answerText", new TableInfo.Column("answerText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("customNumber", new TableInfo.Column("customNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("custom_type", new TableInfo.Column("custom_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("closed_at", new TableInfo.Column("closed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("performers", new TableInfo.Column("performers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("question_files", new TableInfo.Column("question_files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppeals.put("answer_files", new TableInfo.Column("answer_files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppeals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppeals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppeals = new TableInfo("appeals", _columnsAppeals, _foreignKeysAppeals, _indicesAppeals);
        final TableInfo _existingAppeals = TableInfo.read(_db, "appeals");
        if (! _infoAppeals.equals(_existingAppeals)) {
          return new RoomOpenHelper.ValidationResult(false, "appeals(ru.pelvovia.app.client.features.appeals.entities.Appeal).\n"
                  + " Expected:\n" + _infoAppeals + "\n"
                  + " Found:\n" + _existingAppeals);
        }
        // tickets: seventeen nullable columns with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsTickets = new HashMap<String, TableInfo.Column>(17);
        _columnsTickets.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("fault", new TableInfo.Column("fault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("result_text", new TableInfo.Column("result_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("closed_at", new TableInfo.Column("closed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("house_id", new TableInfo.Column("house_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("rate", new TableInfo.Column("rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("paid", new TableInfo.Column("paid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("result_files", new TableInfo.Column("result_files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("work_start_date", new TableInfo.Column("work_start_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("deadline", new TableInfo.Column("deadline", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTickets = new TableInfo("tickets", _columnsTickets, _foreignKeysTickets, _indicesTickets);
        final TableInfo _existingTickets = TableInfo.read(_db, "tickets");
        if (! _infoTickets.equals(_existingTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "tickets(ru.pelvovia.app.client.features.tickets.entities.Ticket).\n"
                  + " Expected:\n" + _infoTickets + "\n"
                  + " Found:\n" + _existingTickets);
        }
        // user_id at position 1 and ticket_id at 2 match PRIMARY KEY(user_id, ticket_id). Both
        // indexes are listed, each non-unique and ascending on a single column.
        final HashMap<String, TableInfo.Column> _columnsTicketPerformers = new HashMap<String, TableInfo.Column>(2);
        _columnsTicketPerformers.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPerformers.put("ticket_id", new TableInfo.Column("ticket_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketPerformers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketPerformers = new HashSet<TableInfo.Index>(2);
        _indicesTicketPerformers.add(new TableInfo.Index("index_ticket_performers_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesTicketPerformers.add(new TableInfo.Index("index_ticket_performers_ticket_id", false, Arrays.asList("ticket_id"), Arrays.asList("ASC")));
        final TableInfo _infoTicketPerformers = new TableInfo("ticket_performers", _columnsTicketPerformers, _foreignKeysTicketPerformers, _indicesTicketPerformers);
        final TableInfo _existingTicketPerformers = TableInfo.read(_db, "ticket_performers");
        if (! _infoTicketPerformers.equals(_existingTicketPerformers)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket_performers(ru.pelvovia.app.client.features.tickets.entities.TicketPerformerCrossRef).\n"
                  + " Expected:\n" + _infoTicketPerformers + "\n"
                  + " Found:\n" + _existingTicketPerformers);
        }
        // offices: seven nullable columns.
        final HashMap<String, TableInfo.Column> _columnsOffices = new HashMap<String, TableInfo.Column>(7);
        _columnsOffices.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffices.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffices.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffices.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffices.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffices.put("worktime", new TableInfo.Column("worktime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffices.put("record_needed", new TableInfo.Column("record_needed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffices = new TableInfo("offices", _columnsOffices, _foreignKeysOffices, _indicesOffices);
        final TableInfo _existingOffices = TableInfo.read(_db, "offices");
        if (! _infoOffices.equals(_existingOffices)) {
          return new RoomOpenHelper.ValidationResult(false, "offices(ru.pelvovia.app.client.features.company.entities.Office).\n"
                  + " Expected:\n" + _infoOffices + "\n"
                  + " Found:\n" + _existingOffices);
        }
        // site_settings: three columns, with hide_news expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsSiteSettings = new HashMap<String, TableInfo.Column>(3);
        _columnsSiteSettings.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteSettings.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSiteSettings.put("hide_news", new TableInfo.Column("hide_news", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSiteSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSiteSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSiteSettings = new TableInfo("site_settings", _columnsSiteSettings, _foreignKeysSiteSettings, _indicesSiteSettings);
        final TableInfo _existingSiteSettings = TableInfo.read(_db, "site_settings");
        if (! _infoSiteSettings.equals(_existingSiteSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "site_settings(ru.pelvovia.app.client.features.site.entities.SiteSettings).\n"
                  + " Expected:\n" + _infoSiteSettings + "\n"
                  + " Found:\n" + _existingSiteSettings);
        }
        // reception_themes: three nullable columns.
        final HashMap<String, TableInfo.Column> _columnsReceptionThemes = new HashMap<String, TableInfo.Column>(3);
        _columnsReceptionThemes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionThemes.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionThemes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceptionThemes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceptionThemes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceptionThemes = new TableInfo("reception_themes", _columnsReceptionThemes, _foreignKeysReceptionThemes, _indicesReceptionThemes);
        final TableInfo _existingReceptionThemes = TableInfo.read(_db, "reception_themes");
        if (! _infoReceptionThemes.equals(_existingReceptionThemes)) {
          return new RoomOpenHelper.ValidationResult(false, "reception_themes(ru.pelvovia.app.client.features.reception.entities.ReceptionTheme).\n"
                  + " Expected:\n" + _infoReceptionThemes + "\n"
                  + " Found:\n" + _existingReceptionThemes);
        }
        // reception_records: seventeen nullable columns, including its office and theme names.
        final HashMap<String, TableInfo.Column> _columnsReceptionRecords = new HashMap<String, TableInfo.Column>(17);
        _columnsReceptionRecords.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("office_id", new TableInfo.Column("office_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("theme_id", new TableInfo.Column("theme_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("office_address", new TableInfo.Column("office_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("office_name", new TableInfo.Column("office_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("theme_name", new TableInfo.Column("theme_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("canceler_user_name", new TableInfo.Column("canceler_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("date_start", new TableInfo.Column("date_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("date_end", new TableInfo.Column("date_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("closed_at", new TableInfo.Column("closed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceptionRecords.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceptionRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceptionRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceptionRecords = new TableInfo("reception_records", _columnsReceptionRecords, _foreignKeysReceptionRecords, _indicesReceptionRecords);
        final TableInfo _existingReceptionRecords = TableInfo.read(_db, "reception_records");
        if (! _infoReceptionRecords.equals(_existingReceptionRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "reception_records(ru.pelvovia.app.client.features.reception.entities.ReceptionRecord).\n"
                  + " Expected:\n" + _infoReceptionRecords + "\n"
                  + " Found:\n" + _existingReceptionRecords);
        }
        // appeal_types is the last table checked: four nullable columns.
        final HashMap<String, TableInfo.Column> _columnsAppealTypes = new HashMap<String, TableInfo.Column>(4);
        _columnsAppealTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppealTypes.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppealTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppealTypes.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppealTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppealTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppealTypes = new TableInfo("appeal_types", _columnsAppealTypes, _foreignKeysAppealTypes, _indicesAppealTypes);
        final TableInfo _existingAppealTypes = TableInfo.read(_db, "appeal_types");
        if (! _infoAppealTypes.equals(_existingAppealTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "appeal_types(ru.pelvovia.app.client.features.appeals.entities.AppealType).\n"
                  + " Expected:\n" + _infoAppealTypes + "\n"
                  + " Found:\n" + _existingAppealTypes);
        }
        // Reached only when all thirty-two tables match. true with no message lets the open
        // continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d66c7fc0007538c7b7816ff5a923c4b", "6d66c7fc0007538c7b7816ff5a923c4b");
    // The configuration carries the file name and the callback built above. A null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from configuration picks the SQLite implementation. The helper opens the file
    // lazily, so the create, migrate and validate steps run on the first database access, not
    // here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers every table that observers may watch. A table left out here never triggers
  // invalidation, so a new entity table must be added to this list too. The shadow-table and view
  // maps are empty because there are no FTS tables or views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "news","profiles","notices","payments","counting_receipts","meters","meters_indexes","meter_values","marketplace_favorites","marketplace_products","marketplace_categories","marketplace_performers","marketplace_reviews","marketplace_customers","marketplace_order_objects","marketplace_order_ghosts","marketplace_orders","companies","storage_files","crm_files","logins","settings","safety_devices","safety_passes","appeals","tickets","ticket_performers","offices","site_settings","reception_themes","reception_records","appeal_types");
  }

  // Deletes every row of all thirty-two tables in one transaction, then checkpoints the
  // write-ahead log and vacuums so freed pages are returned. The schema and room_master_table are
  // left as they are.
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, since the deletes
    // and VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Chooses between deferring foreign key checks, on LOLLIPOP and later, and switching them off
    // entirely on older releases.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Deferral moves foreign key checks to commit. By then every table is empty, so nothing can
      // violate them, whatever the delete order.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // news, the child of companies, is emptied first, so clearing companies leaves no news rows
      // to set to NULL.
      _db.execSQL("DELETE FROM `news`");
      _db.execSQL("DELETE FROM `profiles`");
      _db.execSQL("DELETE FROM `notices`");
      _db.execSQL("DELETE FROM `payments`");
      _db.execSQL("DELETE FROM `counting_receipts`");
      _db.execSQL("DELETE FROM `meters`");
      _db.execSQL("DELETE FROM `meters_indexes`");
      _db.execSQL("DELETE FROM `meter_values`");
      _db.execSQL("DELETE FROM `marketplace_favorites`");
      _db.execSQL("DELETE FROM `marketplace_products`");
      _db.execSQL("DELETE FROM `marketplace_categories`");
      _db.execSQL("DELETE FROM `marketplace_performers`");
      _db.execSQL("DELETE FROM `marketplace_reviews`");
      _db.execSQL("DELETE FROM `marketplace_customers`");
      _db.execSQL("DELETE FROM `marketplace_order_objects`");
      _db.execSQL("DELETE FROM `marketplace_order_ghosts`");
      _db.execSQL("DELETE FROM `marketplace_orders`");
      _db.execSQL("DELETE FROM `companies`");
      _db.execSQL("DELETE FROM `storage_files`");
      _db.execSQL("DELETE FROM `crm_files`");
      _db.execSQL("DELETE FROM `logins`");
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `safety_devices`");
      _db.execSQL("DELETE FROM `safety_passes`");
      _db.execSQL("DELETE FROM `appeals`");
      _db.execSQL("DELETE FROM `tickets`");
      _db.execSQL("DELETE FROM `ticket_performers`");
      _db.execSQL("DELETE FROM `offices`");
      _db.execSQL("DELETE FROM `site_settings`");
      _db.execSQL("DELETE FROM `reception_themes`");
      _db.execSQL("DELETE FROM `reception_records`");
      _db.execSQL("DELETE FROM `appeal_types`");
      // Only marks success. A DELETE that throws skips this line, and endTransaction then rolls
      // back every table, so the clear is all or nothing.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed and foreign keys are restored even when a
      // DELETE fails.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log into the main database file; close() releases
      // the cursor the query returns.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had one open
      // around this method. The rows are still gone; only the file isn't compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation asks for. Room uses
  // the map, when the database is built, to check that every provided converter was supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoticeDao.class, NoticeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentDao.class, PaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReceiptDao.class, ReceiptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeterDao.class, MeterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeterIndexDao.class, MeterIndexDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeterValueDao.class, MeterValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PerformerDao.class, PerformerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReviewDao.class, ReviewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderObjectDao.class, OrderObjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderGhostDao.class, OrderGhostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyDao.class, CompanyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StorageFileDao.class, StorageFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CrmFileDao.class, CrmFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginDao.class, LoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DevicesDao.class, DevicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PassesDao.class, PassesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppealDao.class, AppealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketDao.class, TicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfficeDao.class, OfficeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SiteSettingsDao.class, SiteSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReceptionThemeDao.class, ReceptionThemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReceptionRecordDao.class, ReceptionRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppealTypeDao.class, AppealTypeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Empty: none of the auto-migrations below needs a spec class, so the builder has none to
  // supply.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The auto-migration chain runs 19 to 20, 20 to 21, 21 to 22, 22 to 23, then 23 straight to 25.
  // A file at version 21, for example, reaches 25 in three steps. Each target must match the next
  // source, and the last target must match Delegate(25).
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new DB_AutoMigration_19_20_Impl(), new DB_AutoMigration_20_21_Impl(), new DB_AutoMigration_21_22_Impl(), new DB_AutoMigration_22_23_Impl(), new DB_AutoMigration_23_25_Impl());
  }

  // Double-checked lazy creation. Once _newsDao is set, the unlocked read returns it at once. The
  // first callers lock this database, check again and build the DAO, so racing first calls still
  // share one NewsDao_Impl.
  @Override
  public NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  // Same pattern. The lock is this database object, shared by every accessor, so first calls to
  // different DAOs briefly wait for one another.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // The second null check inside the lock stops two racing first callers from each building a
  // NoticeDao_Impl. After that the method never locks again.
  @Override
  public NoticeDao noticeDao() {
    if (_noticeDao != null) {
      return _noticeDao;
    } else {
      synchronized(this) {
        if(_noticeDao == null) {
          _noticeDao = new NoticeDao_Impl(this);
        }
        return _noticeDao;
      }
    }
  }

  // Creates PaymentDao_Impl with this database as its argument on first use, then keeps returning
  // that instance for the life of this object.
  @Override
  public PaymentDao paymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  // Lazily builds and caches the ReceiptDao. The field is assigned only while null, so the
  // returned reference never changes once set and callers may keep it.
  @Override
  public ReceiptDao receiptDao() {
    if (_receiptDao != null) {
      return _receiptDao;
    } else {
      synchronized(this) {
        if(_receiptDao == null) {
          _receiptDao = new ReceiptDao_Impl(this);
        }
        return _receiptDao;
      }
    }
  }

  // Same lazy cache for MeterDao. The return inside the synchronized block hands back whichever
  // instance the first caller to get the lock stored.
  @Override
  public MeterDao meterDao() {
    if (_meterDao != null) {
      return _meterDao;
    } else {
      synchronized(this) {
        if(_meterDao == null) {
          _meterDao = new MeterDao_Impl(this);
        }
        return _meterDao;
      }
    }
  }

  // MeterIndexDao follows the same double-checked pattern; the volatile write publishes the
  // finished instance to the unlocked read.
  @Override
  public MeterIndexDao meterIndexDao() {
    if (_meterIndexDao != null) {
      return _meterIndexDao;
    } else {
      synchronized(this) {
        if(_meterIndexDao == null) {
          _meterIndexDao = new MeterIndexDao_Impl(this);
        }
        return _meterIndexDao;
      }
    }
  }

  // One MeterValueDao_Impl per database instance, created on the first call from any thread.
  @Override
  public MeterValueDao meterValueDao() {
    if (_meterValueDao != null) {
      return _meterValueDao;
    } else {
      synchronized(this) {
        if(_meterValueDao == null) {
          _meterValueDao = new MeterValueDao_Impl(this);
        }
        return _meterValueDao;
      }
    }
  }

  // Same double-checked cache for FavoriteDao; a null field is the only sign that no caller has
  // asked yet.
  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  // ProductDao is created once under the database lock and then read without locking.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // CategoryDao uses the same cache. A second database object would get its own CategoryDao_Impl,
  // since the field belongs to the instance.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // PerformerDao is built on first demand. Later calls skip the synchronized block entirely
  // because the volatile field is already set.
  @Override
  public PerformerDao performerDao() {
    if (_performerDao != null) {
      return _performerDao;
    } else {
      synchronized(this) {
        if(_performerDao == null) {
          _performerDao = new PerformerDao_Impl(this);
        }
        return _performerDao;
      }
    }
  }

  // Same lazy, single-instance rule for ReviewDao. Constructing it takes the database lock only
  // once.
  @Override
  public ReviewDao reviewDao() {
    if (_reviewDao != null) {
      return _reviewDao;
    } else {
      synchronized(this) {
        if(_reviewDao == null) {
          _reviewDao = new ReviewDao_Impl(this);
        }
        return _reviewDao;
      }
    }
  }

  // CustomerDao follows the shared pattern; concurrent first calls still end with one
  // CustomerDao_Impl.
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  // Lazily created OrderObjectDao, cached in _orderObjectDao for every later caller.
  @Override
  public OrderObjectDao orderObjectDao() {
    if (_orderObjectDao != null) {
      return _orderObjectDao;
    } else {
      synchronized(this) {
        if(_orderObjectDao == null) {
          _orderObjectDao = new OrderObjectDao_Impl(this);
        }
        return _orderObjectDao;
      }
    }
  }

  // OrderGhostDao follows the same double-checked creation, with the recheck inside the lock.
  @Override
  public OrderGhostDao orderGhostDao() {
    if (_orderGhostDao != null) {
      return _orderGhostDao;
    } else {
      synchronized(this) {
        if(_orderGhostDao == null) {
          _orderGhostDao = new OrderGhostDao_Impl(this);
        }
        return _orderGhostDao;
      }
    }
  }

  // OrderDao is created once. Every later call returns the stored instance without touching the
  // lock.
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  // CompanyDao uses the shared pattern. The instance it returns is bound to this database, the
  // same one whose companies table news references.
  @Override
  public CompanyDao companyDao() {
    if (_companyDao != null) {
      return _companyDao;
    } else {
      synchronized(this) {
        if(_companyDao == null) {
          _companyDao = new CompanyDao_Impl(this);
        }
        return _companyDao;
      }
    }
  }

  // StorageFileDao is built lazily under the database lock and cached in _storageFileDao.
  @Override
  public StorageFileDao storageFileDao() {
    if (_storageFileDao != null) {
      return _storageFileDao;
    } else {
      synchronized(this) {
        if(_storageFileDao == null) {
          _storageFileDao = new StorageFileDao_Impl(this);
        }
        return _storageFileDao;
      }
    }
  }

  // The accessor is named fileDao but builds and caches a CrmFileDao_Impl in _fileDao.
  @Override
  public CrmFileDao fileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new CrmFileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  // LoginDao follows the same lazy single-instance creation.
  @Override
  public LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  // The accessor is named marketplaceSettingDao and returns a SettingDao. SettingDao_Impl is
  // created once and cached in _marketplaceSettingDao.
  @Override
  public SettingDao marketplaceSettingDao() {
    if (_marketplaceSettingDao != null) {
      return _marketplaceSettingDao;
    } else {
      synchronized(this) {
        if(_marketplaceSettingDao == null) {
          _marketplaceSettingDao = new SettingDao_Impl(this);
        }
        return _marketplaceSettingDao;
      }
    }
  }

  // DevicesDao is created on first use and reused afterwards; the recheck inside the lock prevents
  // duplicates.
  @Override
  public DevicesDao devicesDao() {
    if (_devicesDao != null) {
      return _devicesDao;
    } else {
      synchronized(this) {
        if(_devicesDao == null) {
          _devicesDao = new DevicesDao_Impl(this);
        }
        return _devicesDao;
      }
    }
  }

  // PassesDao follows the same pattern, with the volatile field as the unlocked fast path.
  @Override
  public PassesDao passesDao() {
    if (_passesDao != null) {
      return _passesDao;
    } else {
      synchronized(this) {
        if(_passesDao == null) {
          _passesDao = new PassesDao_Impl(this);
        }
        return _passesDao;
      }
    }
  }

  // AppealDao is lazily built once per database object and shared by all callers.
  @Override
  public AppealDao appealDao() {
    if (_appealDao != null) {
      return _appealDao;
    } else {
      synchronized(this) {
        if(_appealDao == null) {
          _appealDao = new AppealDao_Impl(this);
        }
        return _appealDao;
      }
    }
  }

  // TicketDao is created under the database lock on first use. No accessor exists for
  // ticket_performers, so that table has no DAO of its own here.
  @Override
  public TicketDao ticketDao() {
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      synchronized(this) {
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        return _ticketDao;
      }
    }
  }

  // OfficeDao follows the same double-checked lazy creation.
  @Override
  public OfficeDao officeDao() {
    if (_officeDao != null) {
      return _officeDao;
    } else {
      synchronized(this) {
        if(_officeDao == null) {
          _officeDao = new OfficeDao_Impl(this);
        }
        return _officeDao;
      }
    }
  }

  // SiteSettingsDao is created once and then returned without locking.
  @Override
  public SiteSettingsDao siteSettingsDao() {
    if (_siteSettingsDao != null) {
      return _siteSettingsDao;
    } else {
      synchronized(this) {
        if(_siteSettingsDao == null) {
          _siteSettingsDao = new SiteSettingsDao_Impl(this);
        }
        return _siteSettingsDao;
      }
    }
  }

  // ReceptionThemeDao uses the shared lazy cache, built on the first call from any thread.
  @Override
  public ReceptionThemeDao receptionThemeDao() {
    if (_receptionThemeDao != null) {
      return _receptionThemeDao;
    } else {
      synchronized(this) {
        if(_receptionThemeDao == null) {
          _receptionThemeDao = new ReceptionThemeDao_Impl(this);
        }
        return _receptionThemeDao;
      }
    }
  }

  // ReceptionRecordDao follows the same pattern; its instance lives as long as this database
  // object.
  @Override
  public ReceptionRecordDao receptionRecordDao() {
    if (_receptionRecordDao != null) {
      return _receptionRecordDao;
    } else {
      synchronized(this) {
        if(_receptionRecordDao == null) {
          _receptionRecordDao = new ReceptionRecordDao_Impl(this);
        }
        return _receptionRecordDao;
      }
    }
  }

  // This is the last accessor: AppealTypeDao is built lazily under the shared lock, like the other
  // thirty DAOs.
  @Override
  public AppealTypeDao appealTypeDao() {
    if (_appealTypeDao != null) {
      return _appealTypeDao;
    } else {
      synchronized(this) {
        if(_appealTypeDao == null) {
          _appealTypeDao = new AppealTypeDao_Impl(this);
        }
        return _appealTypeDao;
      }
    }
  }
}
