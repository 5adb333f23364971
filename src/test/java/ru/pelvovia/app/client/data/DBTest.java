/*
 * Exercises the Room database through the DAOs that RoomModule's generated factories return, with
 * Robolectric's plain Application in place of the app's own. One test writes linked rows across
 * features and reads them back through joins and embedded relations. Another builds an old
 * database by hand in the same file and reopens it so that the migrations run. The last two check
 * that a list query emits again after a write and that replacing one account's rows leaves other
 * accounts untouched. Each test gets a new RoomModule from open().
 */
package ru.pelvovia.app.client.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Set;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import ru.pelvovia.app.client.di.modules.RoomModule;
import ru.pelvovia.app.client.di.modules.RoomModule_CompanyDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_DevicesDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_FavoriteDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_FileDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_NewsDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_OrderDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_PerformerDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_ProductDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_MeterDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_ReceiptDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_ReceptionRecordDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_TicketDaoFactory;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.counting.entities.Receipt;
import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.files.enums.FileEntityType;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;
import ru.pelvovia.app.client.features.marketplace.entities.Order;
import ru.pelvovia.app.client.features.marketplace.entities.OrderObject;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.members.EntityStatus;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;
import ru.pelvovia.app.client.features.marketplace.entities.members.ProductType;
import ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrder;
import ru.pelvovia.app.client.features.meters.dao.MeterDao;
import ru.pelvovia.app.client.features.meters.entities.Meter;
import ru.pelvovia.app.client.features.meters.enums.MeterMetric;
import ru.pelvovia.app.client.features.news.entities.News;
import ru.pelvovia.app.client.features.reception.entities.ReceptionRecord;
import ru.pelvovia.app.client.features.reception.enums.ReceptionRecordStatus;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.entities.support.DeviceProvider;
import ru.pelvovia.app.client.features.safety.entities.support.DeviceType;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.entities.TicketPerformerCrossRef;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

/** The database as RoomModule opens it: the DAOs write and read the version-25 schema. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBTest {
    /**
     * Rebuilt before each test; every DAO below is asked from it through a factory method.
     */
    private RoomModule module;

    @Before
    public void open() {
        // The module opens the file named DB.NAME under the application's database path; the
        // migration test edits that same file directly.
        module = new RoomModule(RuntimeEnvironment.getApplication());
    }

    @Test
    public void daosWriteAndReadTheirTables() {
        // The company is written first: the news, product and order below all carry company id
        // 3085, and the news query selects by it.
        Company company = new Company();
        company.setId(3085L);
        company.setName("УК Север");
        RoomModule_CompanyDaoFactory.companyDao(module).replace(company).blockingAwait();

        News news = new News();
        news.setId(1L);
        news.setCompanyId(3085L);
        news.setTitle("Отключение воды");
        // The slide points back to the news by item id 1 and table name news, which is the pair
        // the file DAO searches by.
        CrmFile slide = new CrmFile();
        slide.setId("f1");
        slide.setName("plan.png");
        slide.setPath("files/plan.png");
        slide.setItemId(1L);
        slide.setTableName(FileEntityType.news);
        news.setSlides(List.of(slide));
        // The file DAO is never written directly, so replaceOne must store the slides along with
        // the news for the file query to find plan.png.
        RoomModule_NewsDaoFactory.newsDao(module).replaceOne(news).blockingAwait();
        // Reads the news back by the company id it was stored with.
        assertEquals("Отключение воды", RoomModule_NewsDaoFactory.newsDao(module).findCompanyNews(3085L).blockingFirst().get(0).getTitle());
        assertEquals("plan.png", RoomModule_FileDaoFactory.fileDao(module).find(FileEntityType.news, 1L).blockingFirst().get(0).getDisplayableName());

        Ticket ticket = new Ticket();
        ticket.setId(7L);
        ticket.setAccountId(11L);
        ticket.setStatus(TicketStatus.created);
        // The performer cross-ref leaves its ticket id unset and is stored through the ticket, so
        // replace must link it to ticket 7.
        TicketPerformerCrossRef performer = new TicketPerformerCrossRef();
        performer.setUserId(5L);
        ticket.setPerformers(List.of(performer));
        // Replace takes the account id as well as the list; as the meter test shows, this form
        // swaps only that account's rows.
        RoomModule_TicketDaoFactory.ticketDao(module).replace(List.of(ticket), 11L).blockingAwait();
        // The status update runs on an io thread while blockingAwait holds the test thread until
        // it completes; the status read back afterwards must be the new one.
        RoomModule_TicketDaoFactory.ticketDao(module).changeStatus(7L, TicketStatus.canceled).subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(TicketStatus.canceled, RoomModule_TicketDaoFactory.ticketDao(module).findByAccountId(11L).blockingFirst().get(0).getTicket().getStatus());

        ReceptionRecord record = new ReceptionRecord();
        record.setId(3L);
        record.setAccountId(11L);
        record.setStatus(ReceptionRecordStatus.approved);
        RoomModule_ReceptionRecordDaoFactory.receptionRecordDao(module).replace(List.of(record), 11L).blockingAwait();
        RoomModule_ReceptionRecordDaoFactory.receptionRecordDao(module).changeStatus(3L, ReceptionRecordStatus.canceled).subscribeOn(Schedulers.io()).blockingAwait();
        // Same order as for the ticket: store for account 11, change the status, then read the
        // changed status back through the account query.
        assertEquals(ReceptionRecordStatus.canceled, RoomModule_ReceptionRecordDaoFactory.receptionRecordDao(module).findByAccountId(11L).blockingFirst().get(0).getStatus());

        Device camera = new Device();
        camera.setId(9L);
        camera.setName("Двор");
        camera.setType(DeviceType.camera);
        camera.setProvider(DeviceProvider.forpost);
        // All providers are passed, so both the replace and the query cover the camera whatever
        // provider it has.
        Set<DeviceProvider> providers = Set.of(DeviceProvider.values());
        RoomModule_DevicesDaoFactory.devicesDao(module).replace(List.of(camera), DeviceType.camera, providers).blockingAwait();
        assertEquals("Двор", RoomModule_DevicesDaoFactory.devicesDao(module).findByTypeAndProvider(DeviceType.camera, providers).blockingFirst().get(0).getName());

        // The performer's id equals the product's company id; the favorite query reaches the
        // performer through the product, so the two ids must match for the name to read back.
        Performer seller = new Performer();
        seller.setId(3085L);
        seller.setRateCount(0);
        seller.setName("Сантехник");
        RoomModule_PerformerDaoFactory.performerDao(module).replace(List.of(seller)).blockingAwait();
        Product product = new Product();
        product.setId(21L);
        product.setName("Замена крана");
        product.setCompanyId(3085L);
        product.setCategoryId(1L);
        product.setOnlinePayment(false);
        product.setIsPublic(true);
        product.setUseMinimumPrice(false);
        product.setRateCount(0);
        product.setCost(500F);
        product.setStatus(EntityStatus.published);
        product.setType(ProductType.service);
        // The product's second replace argument is null here; the product still has to be readable
        // through the favorite and the order below.
        RoomModule_ProductDaoFactory.productDao(module).replace(List.of(product), null).blockingAwait();
        Favorite favorite = new Favorite();
        favorite.setId(4L);
        favorite.setProductId(21L);
        favorite.setUserId(100L);
        RoomModule_FavoriteDaoFactory.favoriteDao(module).replace(List.of(favorite)).blockingAwait();
        // The chain favorite, product, performer is all read from one query result, which proves
        // the relations are joined.
        assertEquals("Сантехник", RoomModule_FavoriteDaoFactory.favoriteDao(module).findAllOwnedFavorites(100L).blockingFirst().get(0).getProduct().getPerformer().getName());
        // The count comes back boxed as an Integer; the one favorite stored for user 100 must be
        // counted as 1.
        assertEquals(Integer.valueOf(1), RoomModule_FavoriteDaoFactory.favoriteDao(module).countAllOwnedActualFavorites(100L).blockingFirst());

        Order order = new Order();
        order.setId(30L);
        order.setProfileId(100L);
        order.setCompanyId(3085L);
        order.setStatus(OrderStatus.new_order);
        order.setSum(500D);
        // The creation time is now; only the product and the ghost of the order are read back.
        order.setCreatedAt(new Timestamp(new Date().getTime()));
        OrderObject object = new OrderObject();
        object.setId(31L);
        object.setOrderId(30L);
        object.setProductId(21L);
        object.setName("Замена крана");
        object.setCount(1L);
        object.setCost(500D);
        object.setSum(500D);
        object.setFinalSum(500D);
        object.setType(ProductType.service);
        // The objects are stored with the order by replace, and object 31 names product 21, which
        // findOrder joins as the order's product.
        order.setObjects(List.of(object));
        RoomModule_OrderDaoFactory.orderDao(module).replace(order).blockingAwait();
        // findOrder returns a single result; it runs on an io thread and blockingGet waits for it.
        FeignOrder stored = RoomModule_OrderDaoFactory.orderDao(module).findOrder(30L).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("Замена крана", stored.getProduct().getName());
        // No ghost row was written for order 30, so that relation reads as null.
        assertNull(stored.getGhost());
    }

    @Test
    public void databaseOfVersion6MigratesToTheCurrentSchema() {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh database holds every table that no migration from version 6 on creates or alters.
        RoomModule_ReceiptDaoFactory.receiptDao(module).findByAccountId(11L).blockingFirst();
        // The file now exists at the current version; it is opened directly, outside Room, to be
        // reshaped.
        SQLiteDatabase old = SQLiteDatabase.openDatabase(app.getDatabasePath(DB.NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Drops every table that the migrations from version 6 on create or alter, so only the
        // migrations can bring them back; tables missing from the list stay as Room made them.
        for (String table : new String[]{"crm_files", "storage_files", "settings", "tickets", "ticket_performers", "appeals",
                "appeal_types", "meters", "profiles", "counting_receipts", "safety_devices", "safety_passes", "marketplace_orders",
                "marketplace_products", "marketplace_order_objects", "marketplace_order_ghosts", "marketplace_categories",
                "marketplace_performers", "marketplace_reviews", "marketplace_customers", "marketplace_favorites"}) {
            old.execSQL("DROP TABLE " + table);
        }
        // Recreates the version-6 shapes: files, tickets and appeals with only an id, and the
        // other four with the columns the migrations start from.
        old.execSQL("CREATE TABLE files (id INTEGER PRIMARY KEY)");
        old.execSQL("CREATE TABLE tickets (id INTEGER PRIMARY KEY)");
        old.execSQL("CREATE TABLE appeals (id INTEGER PRIMARY KEY)");
        old.execSQL("CREATE TABLE appeal_types (id INTEGER PRIMARY KEY, company_id INTEGER, name TEXT)");
        old.execSQL("CREATE TABLE meters (id INTEGER PRIMARY KEY, tariff_type INTEGER, actual_value REAL, actual_value_t2 REAL, actual_value_t3 REAL, account_id INTEGER, metric_name TEXT, meter_location TEXT, next_verify_date TEXT, number TEXT)");
        old.execSQL("CREATE TABLE profiles (id INTEGER PRIMARY KEY, login_id INTEGER, company_id INTEGER, company_name TEXT, surname TEXT, name TEXT, patronymic TEXT, account_id INTEGER, account_balance REAL, account_number TEXT, account_address TEXT)");
        old.execSQL("CREATE TABLE counting_receipts (year INTEGER NOT NULL, month INTEGER NOT NULL, house_id INTEGER NOT NULL, account_id INTEGER NOT NULL, company_id INTEGER NOT NULL, sum REAL, path TEXT, publish INTEGER, download_link TEXT, PRIMARY KEY(year, month, house_id, account_id))");
        // Setting the user version to 6 makes Room see an old database on its next open and run
        // the migrations; closing releases the file before that open.
        old.setVersion(6);
        old.close();

        // Raw migrations 6 to 19, then the generated ones to 25, then the schema check.
        RoomModule upgraded = new RoomModule(app);
        // A ticket written and read through the reopened module shows that the migrated tickets
        // table takes current writes.
        Ticket ticket = new Ticket();
        ticket.setId(8L);
        ticket.setAccountId(12L);
        ticket.setStatus(TicketStatus.created);
        RoomModule_TicketDaoFactory.ticketDao(upgraded).replace(List.of(ticket), 12L).blockingAwait();
        assertEquals(Long.valueOf(8L), RoomModule_TicketDaoFactory.ticketDao(upgraded).findByAccountId(12L).blockingFirst().get(0).getTicket().getId());
    }

    @Test
    public void listQueryEmitsAgainAfterAWrite() throws InterruptedException {
        // test() subscribes at once; its first emission is the empty list for account 11, before
        // anything is written.
        TestSubscriber<List<Receipt>> receipts = RoomModule_ReceiptDaoFactory.receiptDao(module).findByAccountId(11L).test();
        assertTrue(receipts.awaitCount(1).values().get(0).isEmpty());

        Receipt receipt = new Receipt();
        receipt.setYear(2026);
        receipt.setMonth(11);
        receipt.setHouseId(1L);
        receipt.setAccountId(11L);
        receipt.setCompanyId(3085L);
        // Every receipt field the table needs is set; the sum is the value checked later.
        receipt.setSettlementAccount("40702810000000000001");
        receipt.setSum(1530.5);
        // A write to the receipts table for the same account makes Room run the query again, so
        // the open subscription gets a second list.
        RoomModule_ReceiptDaoFactory.receiptDao(module).replace(List.of(receipt), 11L).blockingAwait();

        receipts.awaitCount(2);
        // values index 1 is that second list, and its one receipt carries the written sum as a
        // boxed Double.
        assertEquals(Double.valueOf(1530.5), receipts.values().get(1).get(0).getSum());
        // Disposing ends the subscription, so the query stops watching the table after the test.
        receipts.dispose();
    }

    @Test
    public void replacingOneAccountsMetersKeepsTheOtherAccounts() {
        // Two accounts with one meter each: account 12's meter is written first, then account 11's
        // through a replace for account 11.
        MeterDao meters = RoomModule_MeterDaoFactory.meterDao(module);
        Meter other = new Meter();
        other.setId(1L);
        other.setAccountId(12L);
        other.setMetric(MeterMetric.water_cold);
        meters.replace(List.of(other), 12L).blockingAwait();
        Meter own = new Meter();
        own.setId(2L);
        own.setAccountId(11L);
        own.setMetric(MeterMetric.water_cold);
        meters.replace(List.of(own), 11L).blockingAwait();

        // The replace for account 11 must have left account 12's single meter in place.
        assertEquals(1, meters.findByAccountId(12L).blockingFirst().size());
    }
}
