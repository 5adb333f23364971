/*
 * Builds one Room database when the module is constructed with the Application and hands out its
 * DAOs to Dagger. The constructor names the "app_db" file and registers a chain of raw SQL
 * migrations whose last step ends at version 19. It also sets the journal mode and cross-instance
 * invalidation before calling build(). Every @Provides method reads the same db field, so all
 * injected DAOs come from one RoomDatabase instance. The RoomModule_*Factory classes call these
 * methods by name, so renaming one also changes its factory.
 */
package ru.pelvovia.app.client.di.modules;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.pelvovia.app.client.data.DB;
import ru.pelvovia.app.client.data.RawSqlMigration;
import ru.pelvovia.app.client.features.appeals.dao.AppealDao;
import ru.pelvovia.app.client.features.appeals.dao.AppealTypeDao;
import ru.pelvovia.app.client.features.company.dao.CompanyDao;
import ru.pelvovia.app.client.features.company.dao.OfficeDao;
import ru.pelvovia.app.client.features.counting.dao.ReceiptDao;
import ru.pelvovia.app.client.features.files.dao.CrmFileDao;
import ru.pelvovia.app.client.features.files.dao.StorageFileDao;
import ru.pelvovia.app.client.features.marketplace.dao.CategoryDao;
import ru.pelvovia.app.client.features.marketplace.dao.CustomerDao;
import ru.pelvovia.app.client.features.marketplace.dao.FavoriteDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderGhostDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderObjectDao;
import ru.pelvovia.app.client.features.marketplace.dao.PerformerDao;
import ru.pelvovia.app.client.features.marketplace.dao.ProductDao;
import ru.pelvovia.app.client.features.marketplace.dao.ReviewDao;
import ru.pelvovia.app.client.features.meters.dao.MeterDao;
import ru.pelvovia.app.client.features.meters.dao.MeterIndexDao;
import ru.pelvovia.app.client.features.meters.dao.MeterValueDao;
import ru.pelvovia.app.client.features.news.dao.NewsDao;
import ru.pelvovia.app.client.features.notices.dao.NoticeDao;
import ru.pelvovia.app.client.features.payments.dao.PaymentDao;
import ru.pelvovia.app.client.features.profiles.dao.LoginDao;
import ru.pelvovia.app.client.features.profiles.dao.ProfileDao;
import ru.pelvovia.app.client.features.reception.dao.ReceptionRecordDao;
import ru.pelvovia.app.client.features.reception.dao.ReceptionThemeDao;
import ru.pelvovia.app.client.features.safety.dao.DevicesDao;
import ru.pelvovia.app.client.features.safety.dao.PassesDao;
import ru.pelvovia.app.client.features.settings.dao.SettingDao;
import ru.pelvovia.app.client.features.site.dao.SiteSettingsDao;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;

/**
 * Dagger cannot construct this module because its only constructor takes an Application. The
 * component must therefore be given a RoomModule instance when it is built.
 */
@Module
public class RoomModule {
    /**
     * Assigned once in the constructor and never reassigned. A second RoomModule would open a
     * second RoomDatabase over the same file, and enableMultiInstanceInvalidation is what keeps
     * the two instances' change notifications in step.
     */
    private final DB db;

    /**
     * Uses the Application context, which lives as long as the process. Room opens the file
     * lazily, so migrations run on the first query and bad SQL fails there, not during injection.
     * Steps 17→18 and 18→19 both rebuild counting_receipts, because SQLite's ALTER TABLE cannot
     * change a primary key. 17→18 copies the rows into a temporary table and back, so they
     * survive. 18→19 drops and recreates the table without copying, so existing receipts are lost.
     * Rows inserted afterwards need a non-null settlement_account, which is part of the new
     * five-column key.
     */
    public RoomModule(Application mApplication) {
        // Room chains the steps by version. For example, a database at version 5 runs 5→6, then
        // 6→7, and so on up to the target, with each step's statements in the order given.
        // fallbackToDestructiveMigration applies only when no registered path reaches the target,
        // such as a downgrade or a gap; then all tables are recreated empty instead of the open
        // failing. Room then checks the tables against the entities declared on DB and throws if
        // they differ. A schema change therefore needs a new RawSqlMigration that starts where the
        // last one ends.
        db = Room.databaseBuilder(mApplication, DB.class, "app_db")
                .fallbackToDestructiveMigration()
                .addMigrations(new RawSqlMigration(1, 2,
                        "DROP TABLE IF EXISTS news",
                        "CREATE TABLE news (id INTEGER PRIMARY KEY," +
                                "company_id INTEGER," +
                                "title TEXT," +
                                "content TEXT," +
                                "created_at INTEGER)",
                        "CREATE TABLE notices (id INTEGER PRIMARY KEY," +
                                "account_id INTEGER," +
                                "company_id INTEGER," +
                                "title TEXT," +
                                "content TEXT," +
                                "created_at INTEGER)"))
                .addMigrations(new RawSqlMigration(2, 3, "CREATE TABLE crmFiles (" +
                        "id INTEGER PRIMARY KEY," +
                        "path TEXT," +
                        "company_id INTEGER," +
                        "table_name TEXT," +
                        "item_id INTEGER," +
                        "size REAL," +
                        "property TEXT," +
                        "name TEXT)"))
                .addMigrations(new RawSqlMigration(3, 4, "CREATE TABLE site_settings (" +
                        "id INTEGER PRIMARY KEY," +
                        "company_id INTEGER," +
                        "hide_news TEXT" +
                        ")"))
                .addMigrations(new RawSqlMigration(4, 5,
                        "ALTER TABLE meter_values ADD prev_value REAL",
                        "ALTER TABLE meter_values ADD prev_value_t2 REAL",
                        "ALTER TABLE meter_values ADD prev_value_t3 REAL"))
                .addMigrations(new RawSqlMigration(5, 6,
                        "ALTER TABLE meters ADD next_verify_date TEXT",
                        "ALTER TABLE reception_records ADD canceler_user_name TEXT",
                        "ALTER TABLE news add preview_text TEXT",
                        "CREATE TABLE meters_indexes (" +
                                "meter_id INTEGER, " +
                                "account_id INTEGER, " +
                                "layout_index INTEGER, " +
                                "id INTEGER PRIMARY KEY)"))
                .addMigrations(new RawSqlMigration(6, 7,
                        "CREATE TABLE orders (id INTEGER PRIMARY KEY NOT NULL,manager_id INTEGER NULL DEFAULT NULL,status TEXT NOT NULL DEFAULT \"new_order\",profile_id INTEGER NOT NULL,account_id INTEGER NULL,company_id INTEGER NOT NULL,created_at INTEGER NULL,updated_at INTEGER NULL,closed_at INTEGER NULL DEFAULT NULL,sum REAL NOT NULL,comment TEXT NULL)",
                        "CREATE TABLE products (id INTEGER PRIMARY KEY NOT NULL,name TEXT NULL DEFAULT NULL,type TEXT NOT NULL,description TEXT NULL DEFAULT NULL,cost REAL NOT NULL,online_payment INTEGER NOT NULL DEFAULT 0,active_from INTEGER NULL DEFAULT NULL,active_to INTEGER NULL DEFAULT NULL,company_id INTEGER NOT NULL,created_at INTEGER NULL,updated_at INTEGER NULL,deleted_at INTEGER NULL DEFAULT NULL,status TEXT NOT NULL)",
                        "CREATE TABLE order_objects (id INTEGER PRIMARY KEY NOT NULL,order_id INTEGER NOT NULL,product_id INTEGER NOT NULL,category_id INTEGER NULL DEFAULT NULL,name TEXT NOT NULL,type TEXT NOT NULL,count INTEGER NOT NULL DEFAULT 0,cost REAL NOT NULL DEFAULT 0,sum REAL NOT NULL DEFAULT 0,final_sum REAL NOT NULL DEFAULT 0)",
                        "DROP TABLE files",
                        "CREATE TABLE crm_files (id TEXT PRIMARY KEY NOT NULL,name TEXT NULL DEFAULT NULL,path TEXT NULL DEFAULT NULL,item_id INTEGER NULL DEFAULT NULL,size REAL NULL DEFAULT NULL,company_id INTEGER NULL DEFAULT NULL,table_name TEXT NULL DEFAULT NULL,property TEXT NULL DEFAULT NULL)",
                        "CREATE TABLE storage_files (id TEXT PRIMARY KEY NOT NULL,name TEXT NOT NULL,path TEXT NULL DEFAULT NULL,item_id INTEGER NULL DEFAULT NULL,size REAL NOT NULL DEFAULT NULL,company_id INTEGER NULL DEFAULT NULL,table_name TEXT NULL DEFAULT NULL,property TEXT NULL DEFAULT NULL,content_type TEXT NOT NULL)",
                        "CREATE TABLE order_ghosts (order_id INTEGER PRIMARY KEY NOT NULL,status TEXT NOT NULL DEFAULT \"new_order\")",
                        "CREATE TABLE marketplace_settings (company_id INTEGER PRIMARY KEY NOT NULL,access INTEGER NOT NULL DEFAULT NULL)"))
                .addMigrations(new RawSqlMigration(7, 8,
                        "CREATE TABLE categories (id INTEGER PRIMARY KEY NOT NULL,parent_id INTEGER NULL DEFAULT NULL,meta_categories INTEGER NOT NULL DEFAULT 0,meta_products INTEGER NOT NULL DEFAULT 0,translate TEXT NOT NULL)",
                        "ALTER TABLE products ADD COLUMN is_public INTEGER NOT NULL DEFAULT 0",
                        "ALTER TABLE products ADD COLUMN category_id INTEGER NOT NULL DEFAULT 1",
                        "CREATE TABLE performers (id INTEGER PRIMARY KEY NOT NULL,preview TEXT NULL DEFAULT NULL,name TEXT NULL DEFAULT NULL,average_rate INTEGER NULL DEFAULT NULL,rate_count INTEGER NULL DEFAULT NULL,description TEXT NULL DEFAULT NULL,address TEXT NULL DEFAULT NULL,site TEXT NULL DEFAULT NULL,phones TEXT NULL DEFAULT NULL,inn TEXT NULL DEFAULT NULL)"))
                .addMigrations(new RawSqlMigration(8, 9,
                        "DROP TABLE performers",
                        "ALTER TABLE categories RENAME TO marketplace_categories",
                        "ALTER TABLE order_ghosts RENAME TO marketplace_order_ghosts",
                        "ALTER TABLE order_objects RENAME TO marketplace_order_objects",
                        "ALTER TABLE orders RENAME TO marketplace_orders",
                        "ALTER TABLE products RENAME TO marketplace_products",
                        "ALTER TABLE marketplace_products ADD COLUMN rate_count INTEGER NOT NULL DEFAULT 0",
                        "ALTER TABLE marketplace_products ADD COLUMN average_rate REAL NULL DEFAULT NULL",
                        "CREATE TABLE marketplace_performers (id INTEGER PRIMARY KEY NOT NULL,preview TEXT NULL DEFAULT NULL,name TEXT NULL DEFAULT NULL,rate_count INTEGER NOT NULL DEFAULT 0,average_rate REAL NULL DEFAULT NULL,description TEXT NULL DEFAULT NULL,address TEXT NULL DEFAULT NULL,site TEXT NULL DEFAULT NULL,phones TEXT NULL DEFAULT NULL,inn TEXT NULL DEFAULT NULL)",
                        "CREATE TABLE marketplace_reviews (id INTEGER PRIMARY KEY NOT NULL,author_id INTEGER NOT NULL,company_id INTEGER NOT NULL,entity_id INTEGER NOT NULL,created_at INTEGER NOT NULL,updated_at INTEGER NOT NULL,reviewer_type TEXT NOT NULL,entity_type TEXT NOT NULL,content TEXT NULL DEFAULT NULL,rate INTEGER NOT NULL DEFAULT 0)",
                        "CREATE TABLE marketplace_customers (id INTEGER PRIMARY KEY NOT NULL,name TEXT NULL DEFAULT NULL,surname TEXT NULL DEFAULT NULL,patronymic TEXT NULL DEFAULT NULL,avatar TEXT NULL DEFAULT NULL)",
                        "ALTER TABLE marketplace_order_objects ADD COLUMN review_id INTEGER NULL DEFAULT NULL"))
                .addMigrations(new RawSqlMigration(9, 10,
                        "ALTER TABLE marketplace_reviews ADD COLUMN cleaned INTEGER NOT NULL DEFAULT false"))
                .addMigrations(new RawSqlMigration(10, 11,
                        "DROP TABLE IF EXISTS marketplace_settings"))
                .addMigrations(new RawSqlMigration(11, 12,
                        "ALTER TABLE marketplace_products ADD COLUMN use_minimum_price INTEGER NOT NULL DEFAULT false",
                        "CREATE TABLE marketplace_favorites (id INTEGER PRIMARY KEY NOT NULL,user_id INTEGER NOT NULL,product_id INTEGER NOT NULL,deleted_at INTEGER NULL DEFAULT NULL)"))
                .addMigrations(new RawSqlMigration(12, 13,
                        "CREATE TABLE marketplace_settings (\"key\" VARCHAR PRIMARY KEY NOT NULL,\"value\" VARCHAR,\"group\" VARCHAR NOT NULL DEFAULT \"common\")"))
                .addMigrations(new RawSqlMigration(13, 14,
                        "ALTER TABLE tickets ADD COLUMN performers TEXT",
                        "ALTER TABLE appeals ADD COLUMN performers TEXT"))
                .addMigrations(new RawSqlMigration(14, 15,
                        "DROP TABLE IF EXISTS marketplace_settings",
                        "DROP TABLE IF EXISTS settings",
                        "CREATE TABLE IF NOT EXISTS settings (\"key\" TEXT PRIMARY KEY NOT NULL,\"value\" TEXT,\"group\" TEXT NOT NULL DEFAULT \"common\")"))
                .addMigrations(new RawSqlMigration(15, 16,
                        "DROP TABLE tickets",
                        "DROP TABLE appeals",
                        "CREATE TABLE tickets (id INTEGER PRIMARY KEY,account_id INTEGER NULL DEFAULT NULL,fault TEXT NULL DEFAULT NULL,result_text TEXT NULL DEFAULT NULL,created_at INTEGER NULL DEFAULT NULL,closed_at INTEGER NULL DEFAULT NULL,company_id INTEGER NULL DEFAULT NULL,object_id INTEGER NULL DEFAULT NULL,status TEXT NULL DEFAULT NULL,rate INTEGER NULL DEFAULT NULL,paid INTEGER NULL DEFAULT NULL,number TEXT NULL DEFAULT NULL,text TEXT NULL DEFAULT NULL,performers TEXT NULL DEFAULT NULL)",
                        "CREATE TABLE appeals (id INTEGER PRIMARY KEY,account_id INTEGER NULL DEFAULT NULL,number TEXT NULL DEFAULT NULL,text TEXT NULL DEFAULT NULL,performers TEXT NULL DEFAULT NULL,status TEXT NULL DEFAULT NULL,rate INTEGER NULL DEFAULT NULL,answer TEXT NULL DEFAULT NULL,company_id INTEGER NULL DEFAULT NULL,customNumber TEXT NULL DEFAULT NULL,type_id INTEGER NULL DEFAULT NULL,custom_type TEXT NULL DEFAULT NULL,created_at INTEGER NULL DEFAULT NULL,response TEXT NULL DEFAULT NULL,closed_at INTEGER NULL DEFAULT NULL)"))
                .addMigrations(new RawSqlMigration(16, 17,
                        "ALTER TABLE meters ADD COLUMN object_id INTEGER NULL DEFAULT NULL"))
                .addMigrations(new RawSqlMigration(17, 18,
                        "CREATE TEMPORARY TABLE counting_receipts_backup(`year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `house_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `sum` REAL, `path` TEXT, `publish` INTEGER, `download_link` TEXT, PRIMARY KEY(`year`, `month`, `house_id`, `account_id`))",
                        "INSERT INTO counting_receipts_backup SELECT `year`, `month`, `house_id`, `account_id`, `company_id`, `sum`, `path`, `publish`, `download_link` FROM counting_receipts",
                        "DROP TABLE counting_receipts",
                        "CREATE TABLE counting_receipts(`year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `house_id` INTEGER NOT NULL, `account_id` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `sum` REAL, `path` TEXT, `publish` INTEGER, `download_link` TEXT, PRIMARY KEY(`year`, `month`, `house_id`, `account_id`))",
                        "INSERT INTO counting_receipts SELECT * FROM counting_receipts_backup",
                        "DROP TABLE counting_receipts_backup"))
                .addMigrations(new RawSqlMigration(18, 19,
                        "DROP TABLE counting_receipts",
                        "CREATE TABLE counting_receipts(" +
                                "`year` INTEGER NOT NULL," +
                                "`month` INTEGER NOT NULL," +
                                "`house_id` INTEGER NOT NULL," +
                                "`account_id` INTEGER NOT NULL," +
                                "`company_id` INTEGER NOT NULL," +
                                "`sum` REAL," +
                                " `path` TEXT," +
                                "`settlement_account` VARCHAR NOT NULL," +
                                "`publish` INTEGER," +
                                "`download_link` TEXT," +
                                "PRIMARY KEY(`year`, `month`, `house_id`, `account_id`, `settlement_account`))")
                )
                .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                .enableMultiInstanceInvalidation()
                .build();
    }

    @Provides
    @Singleton
    protected OrderDao orderDao() {
        return db.orderDao();
    }

    /**
     * Dagger keys bindings by return type only, so CategoryDao may be bound just once among the
     * component's modules. The method name matters only to the factory that calls it.
     */
    @Provides
    @Singleton
    protected CategoryDao categoryDao() {
        return db.categoryDao();
    }

    /**
     * A null return from any of these providers fails at injection time, because the factories
     * pass the result through checkNotNullFromProvides.
     */
    @Provides
    @Singleton
    protected OrderGhostDao orderGhostDao() {
        return db.orderGhostDao();
    }

    @Provides
    @Singleton
    protected CustomerDao customerDao() {
        return db.customerDao();
    }

    /**
     * Fetching the DAO here does not open app_db. The first query made through any DAO does that,
     * and it runs pending migrations on the calling thread.
     */
    @Provides
    @Singleton
    protected ReviewDao reviewDao() {
        return db.reviewDao();
    }

    @Provides
    @Singleton
    protected OrderObjectDao orderObjectDao() {
        return db.orderObjectDao();
    }

    @Provides
    @Singleton
    protected ProductDao productDao() {
        return db.productDao();
    }

    @Provides
    @Singleton
    protected FavoriteDao favoriteDao() {
        return db.favoriteDao();
    }

    @Provides
    @Singleton
    protected SettingDao marketplaceSettingDao() {
        return db.marketplaceSettingDao();
    }

    @Provides
    @Singleton
    protected PerformerDao performerDao() {
        return db.performerDao();
    }

    /**
     * Scoping is per component instance. A component built with a different RoomModule gets DAOs
     * from that module's own RoomDatabase.
     */
    @Provides
    @Singleton
    protected ProfileDao profileDao() {
        return db.profileDao();
    }

    @Provides
    @Singleton
    protected LoginDao loginDao() {
        return db.loginDao();
    }

    @Provides
    @Singleton
    protected CompanyDao companyDao() {
        return db.companyDao();
    }

    @Provides
    @Singleton
    protected OfficeDao officeDao() {
        return db.officeDao();
    }

    /**
     * Nothing in this module closes db, so DAOs handed out here stay usable for as long as the
     * component holds the module.
     */
    @Provides
    @Singleton
    protected MeterDao meterDao() {
        return db.meterDao();
    }

    @Provides
    @Singleton
    protected MeterIndexDao meterIndexDao() {
        return db.meterIndexDao();
    }

    @Provides
    @Singleton
    protected MeterValueDao meterValueDao() {
        return db.meterValueDao();
    }

    @Provides
    @Singleton
    protected ReceptionRecordDao receptionRecordDao() {
        return db.receptionRecordDao();
    }

    @Provides
    @Singleton
    protected ReceptionThemeDao receptionThemeDao() {
        return db.receptionThemeDao();
    }

    /**
     * Like its neighbours, this provider does not depend on the others. When it is called depends
     * only on what is injected, not on where it sits in the class.
     */
    @Provides
    @Singleton
    protected TicketDao ticketDao() {
        return db.ticketDao();
    }

    @Provides
    @Singleton
    protected AppealDao appealDao() {
        return db.appealDao();
    }

    @Provides
    @Singleton
    protected AppealTypeDao appealTypeDao() {
        return db.appealTypeDao();
    }

    @Provides
    @Singleton
    protected PaymentDao paymentDao() {
        return db.paymentDao();
    }

    @Provides
    @Singleton
    protected NewsDao newsDao() {
        return db.newsDao();
    }

    @Provides
    @Singleton
    protected NoticeDao noticeDao() {
        return db.noticeDao();
    }

    @Provides
    @Singleton
    protected ReceiptDao receiptDao() {
        return db.receiptDao();
    }

    /**
     * The binding is keyed by CrmFileDao, not by the name fileDao. Code that needs this DAO must
     * ask for the CrmFileDao type.
     */
    @Provides
    @Singleton
    protected CrmFileDao fileDao() {
        return db.fileDao();
    }

    @Provides
    @Singleton
    protected StorageFileDao storageFileDao() {
        return db.storageFileDao();
    }

    @Provides
    @Singleton
    protected SiteSettingsDao siteSettingsDao() {
        return db.siteSettingsDao();
    }

    /**
     * Provides PassesDao from the same shared db as every other provider, under the same scope.
     */
    @Provides
    @Singleton
    protected PassesDao passesDao() {
        return db.passesDao();
    }


    @Provides
    @Singleton
    protected DevicesDao devicesDao() {
        return db.devicesDao();
    }

}
