/*
 * Declares the app's Room database: its entity tables, the schema version, the chain of automatic
 * schema migrations and the type converters Room applies to columns. It exposes one abstract
 * accessor per data-access interface, and Room generates the bodies. Callers take a DAO from an
 * instance of this class and run queries through it. The migrations carry an installed database
 * from version 19 up to 25, one declared step at a time, and each step's SQL lives in its matching
 * DB_AutoMigration class.
 */
package ru.pelvovia.app.client.data;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import ru.pelvovia.app.client.common.converters.DateConverter;
import ru.pelvovia.app.client.common.converters.FileIdConverter;
import ru.pelvovia.app.client.common.converters.StringArrayConverter;
import ru.pelvovia.app.client.common.converters.TimestampConverter;
import ru.pelvovia.app.client.common.converters.ZonedDateTimeConverter;
import ru.pelvovia.app.client.data.specs.V21AutoMigrationSpecs;
import ru.pelvovia.app.client.data.specs.V23AutoMigrationSpecs;
import ru.pelvovia.app.client.features.appeals.converters.AppealStatusConverter;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.entities.AppealType;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.company.entities.Office;
import ru.pelvovia.app.client.features.counting.entities.Receipt;
import ru.pelvovia.app.client.features.files.converters.FileEntityTypeConverter;
import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.files.entities.StorageFile;
import ru.pelvovia.app.client.features.marketplace.entities.Category;
import ru.pelvovia.app.client.features.marketplace.entities.Customer;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;
import ru.pelvovia.app.client.features.marketplace.entities.Order;
import ru.pelvovia.app.client.features.marketplace.entities.OrderGhost;
import ru.pelvovia.app.client.features.marketplace.entities.OrderObject;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.Review;
import ru.pelvovia.app.client.features.meters.converters.MeterMetricConverter;
import ru.pelvovia.app.client.features.meters.entities.Meter;
import ru.pelvovia.app.client.features.meters.entities.MeterIndex;
import ru.pelvovia.app.client.features.meters.entities.MeterValue;
import ru.pelvovia.app.client.features.news.entities.News;
import ru.pelvovia.app.client.features.notices.entities.Notice;
import ru.pelvovia.app.client.features.payments.entities.Payment;
import ru.pelvovia.app.client.features.profiles.entities.Login;
import ru.pelvovia.app.client.features.profiles.entities.Profile;
import ru.pelvovia.app.client.features.reception.converters.ReceptionRecordStatusConverter;
import ru.pelvovia.app.client.features.reception.entities.ReceptionRecord;
import ru.pelvovia.app.client.features.reception.entities.ReceptionTheme;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.entities.Pass;
import ru.pelvovia.app.client.features.settings.entities.Setting;
import ru.pelvovia.app.client.features.site.entities.SiteSettings;
import ru.pelvovia.app.client.features.tickets.converters.TicketResultConverter;
import ru.pelvovia.app.client.features.tickets.converters.TicketStatusConverter;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.entities.TicketPerformerCrossRef;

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
 * Each class in entities becomes a table that Room checks against the stored schema when the
 * database opens. Adding or removing an entity, or changing its fields, needs a higher version and
 * a migration step ending at it. Version 25 equals the to of the last step, so the chain 19 to 20
 * to 21 to 22 to 23 to 25 ends at the current schema; no step starts below 19, and none passes
 * through 24. Auto-migrations need the exported schema of both ends of each step. The steps that
 * name a spec class run that spec's hook after their SQL, so the next version bump needs a step
 * whose from is 25.
 */
@Database(
        entities = {
                News.class, Profile.class, Notice.class, Payment.class, Receipt.class, Meter.class,
                MeterIndex.class, MeterValue.class, Favorite.class, Product.class, Category.class,
                Performer.class, Review.class, Customer.class, OrderObject.class, OrderGhost.class,
                Order.class, Company.class, StorageFile.class, CrmFile.class, Login.class, Setting.class,
                Device.class, Pass.class, Appeal.class, Ticket.class, TicketPerformerCrossRef.class,
                Office.class, SiteSettings.class, ReceptionTheme.class, ReceptionRecord.class,
                AppealType.class
        },
        version = 25,
        autoMigrations = {
                @AutoMigration(from = 19, to = 20),
                @AutoMigration(from = 20, to = 21, spec = V21AutoMigrationSpecs.class),
                @AutoMigration(from = 21, to = 22),
                @AutoMigration(from = 22, to = 23, spec = V23AutoMigrationSpecs.class),
                @AutoMigration(from = 23, to = 25)
        }
)
// Appeal.performers is @Ignore here; AppealDao_Impl makes its own FlatPerformersConverter.
@TypeConverters({
        // Converters listed here apply to every entity and DAO in this database. Room picks a
        // converter by the Java type it converts, so a field whose type has no matching converter,
        // here or at a narrower scope, fails the build.
        DateConverter.class, TimestampConverter.class, ZonedDateTimeConverter.class, FileIdConverter.class,
        StringArrayConverter.class, AppealStatusConverter.class,
        MeterMetricConverter.class, TicketStatusConverter.class, TicketResultConverter.class,
        FileEntityTypeConverter.class, ReceptionRecordStatusConverter.class
})
public abstract class DB extends RoomDatabase {
    // File name for this database. A builder given a different name opens a different file, and
    // data stored under the old name is not found there.
    public static final String NAME = "app_db";

    // Each abstract accessor is implemented in Room's generated subclass, so callers reach DAOs
    // only through a DB instance and never construct them.
    public abstract NewsDao newsDao();

    public abstract ProfileDao profileDao();

    public abstract NoticeDao noticeDao();

    public abstract PaymentDao paymentDao();

    public abstract ReceiptDao receiptDao();

    public abstract MeterDao meterDao();

    public abstract MeterIndexDao meterIndexDao();

    public abstract MeterValueDao meterValueDao();

    public abstract FavoriteDao favoriteDao();

    public abstract ProductDao productDao();

    public abstract CategoryDao categoryDao();

    public abstract PerformerDao performerDao();

    public abstract ReviewDao reviewDao();

    public abstract CustomerDao customerDao();

    public abstract OrderObjectDao orderObjectDao();

    public abstract OrderGhostDao orderGhostDao();

    public abstract OrderDao orderDao();

    public abstract CompanyDao companyDao();

    public abstract StorageFileDao storageFileDao();

    // The method name and the return type differ: fileDao returns CrmFileDao, separate from
    // storageFileDao, so search by type when tracing its uses.
    public abstract CrmFileDao fileDao();

    public abstract LoginDao loginDao();

    // The method name says marketplace but the type is SettingDao, so search by type when tracing
    // its uses.
    public abstract SettingDao marketplaceSettingDao();

    public abstract DevicesDao devicesDao();

    public abstract PassesDao passesDao();

    public abstract AppealDao appealDao();

    // TicketPerformerCrossRef appears in the entity list but has no accessor in this class.
    public abstract TicketDao ticketDao();

    public abstract OfficeDao officeDao();

    public abstract SiteSettingsDao siteSettingsDao();

    public abstract ReceptionThemeDao receptionThemeDao();

    public abstract ReceptionRecordDao receptionRecordDao();

    public abstract AppealTypeDao appealTypeDao();
}
