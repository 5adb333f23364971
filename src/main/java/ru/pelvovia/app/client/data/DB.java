package ru.pelvovia.app.client.data;

import androidx.room.RoomDatabase;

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
 * Room database. Room generates the implementation, and each abstract method returns the DAO for
 * one feature area.
 */
public abstract class DB extends RoomDatabase {
    /**
     * Database name shared by all callers that build or locate this database.
     */
    public static final String NAME = "app_db";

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

    /**
     * CrmFileDao is exposed as fileDao and is separate from storageFileDao.
     */
    public abstract CrmFileDao fileDao();

    public abstract LoginDao loginDao();

    /**
     * SettingDao is exposed under the name marketplaceSettingDao.
     */
    public abstract SettingDao marketplaceSettingDao();

    public abstract DevicesDao devicesDao();

    public abstract PassesDao passesDao();

    public abstract AppealDao appealDao();

    public abstract TicketDao ticketDao();

    public abstract OfficeDao officeDao();

    public abstract SiteSettingsDao siteSettingsDao();

    public abstract ReceptionThemeDao receptionThemeDao();

    public abstract ReceptionRecordDao receptionRecordDao();

    public abstract AppealTypeDao appealTypeDao();
}
