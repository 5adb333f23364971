/*
 * Builds the app's object graph and uses it to fill fields on view models, activities, fragments,
 * adapters, a converter and a messaging service. The Builder gathers ten modules, insists only on
 * RoomModule, creates defaults for the other nine, and passes them to ApplicationComponentImpl.
 * That constructor runs initialize once, which fills the provider fields in dependency order. Most
 * DAOs, Retrofit clients, services, object mappers and Picasso objects sit behind DoubleCheck, so
 * each is created once per component and then shared. Repositories come from private factory
 * methods that build new objects on every call, and the public inject overloads pass each target
 * to a matching helper that sets its fields.
 */
package ru.pelvovia.app.client.di;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.services.appeals.AppealService;
import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyService;
import ru.pelvovia.app.client.api.services.crm.counting.CrmReceiptService;
import ru.pelvovia.app.client.api.services.crm.meters.CrmMeterService;
import ru.pelvovia.app.client.api.services.crm.news.CrmNewsService;
import ru.pelvovia.app.client.api.services.crm.notices.CrmNoticeService;
import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentService;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.api.services.crm.reception.CrmReceptionService;
import ru.pelvovia.app.client.api.services.crm.site.CrmSiteService;
import ru.pelvovia.app.client.api.services.crm.storage.CrmStorageService;
import ru.pelvovia.app.client.api.services.crm.version.CrmVersionService;
import ru.pelvovia.app.client.api.services.marketplace.categories.MarketplaceCategoriesService;
import ru.pelvovia.app.client.api.services.marketplace.customers.MarketplaceCustomersService;
import ru.pelvovia.app.client.api.services.marketplace.favorites.MarketplaceFavoritesService;
import ru.pelvovia.app.client.api.services.marketplace.orders.MarketplaceOrdersService;
import ru.pelvovia.app.client.api.services.marketplace.payments.MarketplacePaymentService;
import ru.pelvovia.app.client.api.services.marketplace.performers.MarketplacePerformersService;
import ru.pelvovia.app.client.api.services.marketplace.products.MarketplaceProductService;
import ru.pelvovia.app.client.api.services.marketplace.reviews.MarketplaceReviewService;
import ru.pelvovia.app.client.api.services.marketplace.settings.MarketplaceSettingsService;
import ru.pelvovia.app.client.api.services.rtmp.RtmpCommonService;
import ru.pelvovia.app.client.api.services.safety.SafetyCommonService;
import ru.pelvovia.app.client.api.services.storage.StorageCommonService;
import ru.pelvovia.app.client.api.services.tickets.TicketService;
import ru.pelvovia.app.client.common.converters.FlatPerformersConverter;
import ru.pelvovia.app.client.common.converters.FlatPerformersConverter_MembersInjector;
import ru.pelvovia.app.client.common.ui.files.display.crm.FileListAdapter;
import ru.pelvovia.app.client.common.ui.files.display.crm.FileListAdapter_MembersInjector;
import ru.pelvovia.app.client.common.ui.files.display.crm.FileListViewModel;
import ru.pelvovia.app.client.common.ui.files.display.crm.FileListViewModel_MembersInjector;
import ru.pelvovia.app.client.common.ui.files.display.storage.StorageFileListAdapter;
import ru.pelvovia.app.client.common.ui.files.display.storage.StorageFileListAdapter_MembersInjector;
import ru.pelvovia.app.client.common.ui.files.display.storage.StorageFileListViewModel;
import ru.pelvovia.app.client.common.ui.files.display.storage.StorageFileListViewModel_MembersInjector;
import ru.pelvovia.app.client.common.ui.gallery.GalleryAdapter;
import ru.pelvovia.app.client.common.ui.gallery.GalleryAdapter_MembersInjector;
import ru.pelvovia.app.client.common.ui.slider.ImageSliderAdapter;
import ru.pelvovia.app.client.common.ui.slider.ImageSliderAdapter_MembersInjector;
import ru.pelvovia.app.client.common.ui.update.VersionUpdateUtils;
import ru.pelvovia.app.client.di.modules.MiscModule;
import ru.pelvovia.app.client.di.modules.MiscModule_ProvideContextFactory;
import ru.pelvovia.app.client.di.modules.MiscModule_ProvideStoragePicassoFactory;
import ru.pelvovia.app.client.di.modules.MiscModule_ProvideVersionUpdateUtilsFactory;
import ru.pelvovia.app.client.di.modules.MiscModule_ProvidedBaseHttpClientFactory;
import ru.pelvovia.app.client.di.modules.MiscModule_ProvidedCrmObjectMapperFactory;
import ru.pelvovia.app.client.di.modules.MiscModule_ProvidedCrmPicassoFactory;
import ru.pelvovia.app.client.di.modules.MiscModule_ProvidedServiceObjectMapperFactory;
import ru.pelvovia.app.client.di.modules.MiscModule_ProvidedStdObjectMapperFactory;
import ru.pelvovia.app.client.di.modules.PaymentProcessorModule;
import ru.pelvovia.app.client.di.modules.PaymentProcessorModule_GetPSBCrmPaymentProcessorFactory;
import ru.pelvovia.app.client.di.modules.PaymentProcessorModule_GetPSBMarketplacePaymentProcessorFactory;
import ru.pelvovia.app.client.di.modules.PaymentProcessorModule_GetTinkoffCrmPaymentProcessorFactory;
import ru.pelvovia.app.client.di.modules.PaymentProcessorModule_GetTinkoffMarketplacePaymentProcessorFactory;
import ru.pelvovia.app.client.di.modules.RoomModule;
import ru.pelvovia.app.client.di.modules.RoomModule_AppealDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_AppealTypeDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_CategoryDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_CompanyDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_CustomerDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_DevicesDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_FavoriteDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_FileDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_LoginDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_MarketplaceSettingDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_MeterDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_MeterIndexDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_MeterValueDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_NewsDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_NoticeDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_OfficeDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_OrderDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_OrderGhostDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_OrderObjectDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_PassesDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_PaymentDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_PerformerDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_ProductDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_ProfileDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_ReceiptDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_ReceptionRecordDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_ReceptionThemeDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_ReviewDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_SiteSettingsDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_StorageFileDaoFactory;
import ru.pelvovia.app.client.di.modules.RoomModule_TicketDaoFactory;
import ru.pelvovia.app.client.di.providers.PaymentProcessorProvider;
import ru.pelvovia.app.client.di.services.AppealServiceModule;
import ru.pelvovia.app.client.di.services.AppealServiceModule_ProvideAppealCommonServiceFactory;
import ru.pelvovia.app.client.di.services.AppealServiceModule_ProvideAppealOkHttpClientFactory;
import ru.pelvovia.app.client.di.services.AppealServiceModule_ProvideAppealRetrofitClientFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideCompanyServiceFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideCrmOkHttpClientFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideCrmRetrofitClientFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideCrmVersionServiceFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideMeterServiceFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideNewsServiceFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideNoticeServiceFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvidePaymentServiceFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideProfileServiceFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideReceiptServiceFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideReceptionServiceFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideSiteServiceFactory;
import ru.pelvovia.app.client.di.services.CrmServiceModule_ProvideStorageServiceFactory;
import ru.pelvovia.app.client.di.services.MarketplaceServiceModule;
import ru.pelvovia.app.client.di.services.MarketplaceServiceModule_ProvideMarketplaceCategoriesServiceFactory;
import ru.pelvovia.app.client.di.services.MarketplaceServiceModule_ProvideMarketplaceCustomerServiceFactory;
import ru.pelvovia.app.client.di.services.MarketplaceServiceModule_ProvideMarketplaceFavoritesServiceFactory;
import ru.pelvovia.app.client.di.services.MarketplaceServiceModule_ProvideMarketplacePerformersServiceFactory;
import ru.pelvovia.app.client.di.services.MarketplaceServiceModule_ProvideMarketplaceRetrofitClientFactory;
import ru.pelvovia.app.client.di.services.MarketplaceServiceModule_ProvideMarketplaceReviewServiceFactory;
import ru.pelvovia.app.client.di.services.MarketplaceServiceModule_ProvideMarketplaceSettingsServiceFactory;
import ru.pelvovia.app.client.di.services.MarketplaceServiceModule_ProvideOkHttpClientFactory;
import ru.pelvovia.app.client.di.services.MarketplaceServiceModule_ProvideOrderServiceFactory;
import ru.pelvovia.app.client.di.services.MarketplaceServiceModule_ProvidePaymentServiceFactory;
import ru.pelvovia.app.client.di.services.MarketplaceServiceModule_ProvideProductServiceFactory;
import ru.pelvovia.app.client.di.services.RtmpServiceModule;
import ru.pelvovia.app.client.di.services.RtmpServiceModule_ProvideMarketplaceRetrofitClientFactory;
import ru.pelvovia.app.client.di.services.RtmpServiceModule_ProvideOkHttpClientFactory;
import ru.pelvovia.app.client.di.services.RtmpServiceModule_ProvideStorageCommonServiceFactory;
import ru.pelvovia.app.client.di.services.SafetyServiceModule;
import ru.pelvovia.app.client.di.services.SafetyServiceModule_ProvideMarketplaceRetrofitClientFactory;
import ru.pelvovia.app.client.di.services.SafetyServiceModule_ProvideOkHttpClientFactory;
import ru.pelvovia.app.client.di.services.SafetyServiceModule_ProvideStorageCommonServiceFactory;
import ru.pelvovia.app.client.di.services.StorageServiceModule;
import ru.pelvovia.app.client.di.services.StorageServiceModule_ProvideOkHttpClientFactory;
import ru.pelvovia.app.client.di.services.StorageServiceModule_ProvideStorageCommonServiceFactory;
import ru.pelvovia.app.client.di.services.StorageServiceModule_ProvideStorageRetrofitClientFactory;
import ru.pelvovia.app.client.di.services.TicketServiceModule;
import ru.pelvovia.app.client.di.services.TicketServiceModule_ProvideTicketCommonServiceFactory;
import ru.pelvovia.app.client.di.services.TicketServiceModule_ProvideTicketOkHttpClientFactory;
import ru.pelvovia.app.client.di.services.TicketServiceModule_ProvideTicketRetrofitClientFactory;
import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;
import ru.pelvovia.app.client.features.appeals.dao.AppealDao;
import ru.pelvovia.app.client.features.appeals.dao.AppealTypeDao;
import ru.pelvovia.app.client.features.appeals.repositories.AppealRepository;
import ru.pelvovia.app.client.features.appeals.repositories.AppealTypeRepository;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealViewModel;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealViewModel_MembersInjector;
import ru.pelvovia.app.client.features.appeals.ui.list.AppealListViewModel;
import ru.pelvovia.app.client.features.appeals.ui.list.AppealListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.appeals.ui.rate.AppealRateViewModel;
import ru.pelvovia.app.client.features.appeals.ui.rate.AppealRateViewModel_MembersInjector;
import ru.pelvovia.app.client.features.appeals.ui.view.AppealViewModel;
import ru.pelvovia.app.client.features.appeals.ui.view.AppealViewModel_MembersInjector;
import ru.pelvovia.app.client.features.common.autocomplete.company.CompanyAutocompleteViewModel;
import ru.pelvovia.app.client.features.common.autocomplete.company.CompanyAutocompleteViewModel_MembersInjector;
import ru.pelvovia.app.client.features.company.dao.CompanyDao;
import ru.pelvovia.app.client.features.company.dao.OfficeDao;
import ru.pelvovia.app.client.features.company.repositories.OfficeRepository;
import ru.pelvovia.app.client.features.company.ui.BankInfoActivity;
import ru.pelvovia.app.client.features.company.ui.BankInfoActivity_MembersInjector;
import ru.pelvovia.app.client.features.company.ui.offices.OfficesActivity;
import ru.pelvovia.app.client.features.company.ui.offices.OfficesActivity_MembersInjector;
import ru.pelvovia.app.client.features.company.ui.offices.OfficesViewModel;
import ru.pelvovia.app.client.features.company.ui.offices.OfficesViewModel_MembersInjector;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileActivity;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileActivity_MembersInjector;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileViewModel;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileViewModel_MembersInjector;
import ru.pelvovia.app.client.features.counting.dao.ReceiptDao;
import ru.pelvovia.app.client.features.counting.repositories.ReceiptRepository;
import ru.pelvovia.app.client.features.counting.ui.list.ReceiptListViewModel;
import ru.pelvovia.app.client.features.counting.ui.list.ReceiptListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.counting.ui.period.PeriodReceiptListViewModel;
import ru.pelvovia.app.client.features.counting.ui.period.PeriodReceiptListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.files.dao.CrmFileDao;
import ru.pelvovia.app.client.features.files.dao.StorageFileDao;
import ru.pelvovia.app.client.features.files.repositories.CrmFileRepository;
import ru.pelvovia.app.client.features.files.repositories.StorageFileRepository;
import ru.pelvovia.app.client.features.main.ui.home.HomeFragment;
import ru.pelvovia.app.client.features.main.ui.home.HomeFragment_MembersInjector;
import ru.pelvovia.app.client.features.main.ui.home.HomeViewModel;
import ru.pelvovia.app.client.features.main.ui.home.HomeViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.common.adapters.CategoryListAdapter_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.common.adapters.FavoritesListAdapter_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.common.adapters.ReviewsListAdapter_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.common.adapters.SubcategoryListAdapter_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.dao.CategoryDao;
import ru.pelvovia.app.client.features.marketplace.dao.CustomerDao;
import ru.pelvovia.app.client.features.marketplace.dao.FavoriteDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderGhostDao;
import ru.pelvovia.app.client.features.marketplace.dao.OrderObjectDao;
import ru.pelvovia.app.client.features.marketplace.dao.PerformerDao;
import ru.pelvovia.app.client.features.marketplace.dao.ProductDao;
import ru.pelvovia.app.client.features.marketplace.dao.ReviewDao;
import ru.pelvovia.app.client.features.marketplace.repositories.CategoryRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.CategoryRepository_Factory;
import ru.pelvovia.app.client.features.marketplace.repositories.CategoryRepository_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.repositories.FavoritesRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.FavoritesRepository_Factory;
import ru.pelvovia.app.client.features.marketplace.repositories.FavoritesRepository_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.repositories.OrderObjectRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.OrderObjectRepository_Factory;
import ru.pelvovia.app.client.features.marketplace.repositories.OrderObjectRepository_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.repositories.OrderRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.OrderRepository_Factory;
import ru.pelvovia.app.client.features.marketplace.repositories.OrderRepository_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.repositories.PerformerRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.ProductRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.ProductRepository_Factory;
import ru.pelvovia.app.client.features.marketplace.repositories.ProductRepository_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.repositories.ReviewRepository;
import ru.pelvovia.app.client.features.marketplace.repositories.ReviewRepository_Factory;
import ru.pelvovia.app.client.features.marketplace.repositories.ReviewRepository_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.support.MarketplacePayment;
import ru.pelvovia.app.client.features.marketplace.support.MarketplacePayment_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.MarketplaceViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.MarketplaceViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.accommodation.AccommodationViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.accommodation.AccommodationViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.favorites.FavoritesListProxyAdapter;
import ru.pelvovia.app.client.features.marketplace.ui.favorites.FavoritesListViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.favorites.FavoritesListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.orders.create.OrderCreateViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.orders.create.OrderCreateViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.orders.history.OrderHistoryListProxyAdapter;
import ru.pelvovia.app.client.features.marketplace.ui.orders.history.OrderHistoryListViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.orders.history.OrderHistoryListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.orders.rate.OrderRateViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.orders.rate.OrderRateViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.products.appeal.ProductAppealViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.products.appeal.ProductAppealViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.products.categories.CategoryListProxyAdapter;
import ru.pelvovia.app.client.features.marketplace.ui.products.categories.CategoryListViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.products.categories.CategoryListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.products.details.ProductDetailsViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.products.details.ProductDetailsViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.products.details.ProductReviewsListProxyAdapter;
import ru.pelvovia.app.client.features.marketplace.ui.products.list.SubcategoryListProxyAdapter;
import ru.pelvovia.app.client.features.marketplace.ui.products.list.SubcategoryListViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.products.list.SubcategoryListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.products.performer.PerformerInfoViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.products.performer.PerformerInfoViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.products.performer.PerformerReviewsListProxyAdapter;
import ru.pelvovia.app.client.features.marketplace.ui.reviews.appeal.ReviewAppealViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.reviews.appeal.ReviewAppealViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.reviews.list.ReviewListViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.reviews.list.ReviewListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.marketplace.ui.reviews.list.ReviewsListProxyAdapter;
import ru.pelvovia.app.client.features.meters.dao.MeterDao;
import ru.pelvovia.app.client.features.meters.dao.MeterIndexDao;
import ru.pelvovia.app.client.features.meters.dao.MeterValueDao;
import ru.pelvovia.app.client.features.meters.repositories.MeterIndexRepository;
import ru.pelvovia.app.client.features.meters.repositories.MeterRepository;
import ru.pelvovia.app.client.features.meters.repositories.MeterValueRepository;
import ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueViewModel;
import ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueViewModel_MembersInjector;
import ru.pelvovia.app.client.features.meters.ui.list.MeterListViewModel;
import ru.pelvovia.app.client.features.meters.ui.list.MeterListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.meters.ui.view.MeterValuesViewModel;
import ru.pelvovia.app.client.features.meters.ui.view.MeterValuesViewModel_MembersInjector;
import ru.pelvovia.app.client.features.news.dao.NewsDao;
import ru.pelvovia.app.client.features.news.repositories.NewsRepository;
import ru.pelvovia.app.client.features.news.ui.list.NewsListViewModel;
import ru.pelvovia.app.client.features.news.ui.list.NewsListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.news.ui.list.common.CommonNewsViewModel;
import ru.pelvovia.app.client.features.news.ui.list.common.CommonNewsViewModel_MembersInjector;
import ru.pelvovia.app.client.features.news.ui.list.company.CompanyNewsViewModel;
import ru.pelvovia.app.client.features.news.ui.list.company.CompanyNewsViewModel_MembersInjector;
import ru.pelvovia.app.client.features.news.ui.view.NewsViewModel;
import ru.pelvovia.app.client.features.news.ui.view.NewsViewModel_MembersInjector;
import ru.pelvovia.app.client.features.notices.dao.NoticeDao;
import ru.pelvovia.app.client.features.notices.repositories.NoticeRepository;
import ru.pelvovia.app.client.features.notices.ui.list.NoticesViewModel;
import ru.pelvovia.app.client.features.notices.ui.list.NoticesViewModel_MembersInjector;
import ru.pelvovia.app.client.features.notices.ui.view.NoticeViewModel;
import ru.pelvovia.app.client.features.notices.ui.view.NoticeViewModel_MembersInjector;
import ru.pelvovia.app.client.features.payments.dao.PaymentDao;
import ru.pelvovia.app.client.features.payments.repositories.PaymentRepository;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentViewModel;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentViewModel_MembersInjector;
import ru.pelvovia.app.client.features.payments.ui.list.PaymentListViewModel;
import ru.pelvovia.app.client.features.payments.ui.list.PaymentListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.profiles.dao.LoginDao;
import ru.pelvovia.app.client.features.profiles.dao.ProfileDao;
import ru.pelvovia.app.client.features.profiles.repositories.LoginRepository;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;
import ru.pelvovia.app.client.features.profiles.ui.add.AddProfileViewModel;
import ru.pelvovia.app.client.features.profiles.ui.add.AddProfileViewModel_MembersInjector;
import ru.pelvovia.app.client.features.profiles.ui.auth.LoginViewModel;
import ru.pelvovia.app.client.features.profiles.ui.auth.LoginViewModel_MembersInjector;
import ru.pelvovia.app.client.features.profiles.ui.edit.ProfileActivity;
import ru.pelvovia.app.client.features.profiles.ui.edit.ProfileActivity_MembersInjector;
import ru.pelvovia.app.client.features.profiles.ui.edit.ProfileViewModel;
import ru.pelvovia.app.client.features.profiles.ui.edit.ProfileViewModel_MembersInjector;
import ru.pelvovia.app.client.features.profiles.ui.edit.password.PasswordChangeViewModel;
import ru.pelvovia.app.client.features.profiles.ui.edit.password.PasswordChangeViewModel_MembersInjector;
import ru.pelvovia.app.client.features.profiles.ui.edit.phone.PhoneChangeViewModel;
import ru.pelvovia.app.client.features.profiles.ui.edit.phone.PhoneChangeViewModel_MembersInjector;
import ru.pelvovia.app.client.features.profiles.ui.list.ProfileListViewModel;
import ru.pelvovia.app.client.features.profiles.ui.list.ProfileListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.PhoneConfirmationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel_MembersInjector;
import ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreViewModel;
import ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreViewModel_MembersInjector;
import ru.pelvovia.app.client.features.push.MessagingService;
import ru.pelvovia.app.client.features.push.MessagingService_MembersInjector;
import ru.pelvovia.app.client.features.reception.dao.ReceptionRecordDao;
import ru.pelvovia.app.client.features.reception.dao.ReceptionThemeDao;
import ru.pelvovia.app.client.features.reception.repositories.ReceptionRecordRepository;
import ru.pelvovia.app.client.features.reception.repositories.ReceptionThemeRepository;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel_MembersInjector;
import ru.pelvovia.app.client.features.reception.ui.list.ReceptionListViewModel;
import ru.pelvovia.app.client.features.reception.ui.list.ReceptionListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.safety.dao.DevicesDao;
import ru.pelvovia.app.client.features.safety.dao.PassesDao;
import ru.pelvovia.app.client.features.safety.repositories.CompanyRepository;
import ru.pelvovia.app.client.features.safety.repositories.DeviceRepository;
import ru.pelvovia.app.client.features.safety.repositories.PassRepository;
import ru.pelvovia.app.client.features.safety.ui.devices.list.DevicesListAdapter;
import ru.pelvovia.app.client.features.safety.ui.devices.list.DevicesListAdapter_MembersInjector;
import ru.pelvovia.app.client.features.safety.ui.devices.list.DevicesListViewModel;
import ru.pelvovia.app.client.features.safety.ui.devices.list.DevicesListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.safety.ui.devices.view.ViewDeviceViewModel;
import ru.pelvovia.app.client.features.safety.ui.devices.view.ViewDeviceViewModel_MembersInjector;
import ru.pelvovia.app.client.features.safety.ui.passes.add.AddPassViewModel;
import ru.pelvovia.app.client.features.safety.ui.passes.add.AddPassViewModel_MembersInjector;
import ru.pelvovia.app.client.features.safety.ui.passes.list.PassListViewModel;
import ru.pelvovia.app.client.features.safety.ui.passes.list.PassListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.settings.dao.SettingDao;
import ru.pelvovia.app.client.features.settings.repository.SettingsRepository;
import ru.pelvovia.app.client.features.settings.repository.SettingsRepository_Factory;
import ru.pelvovia.app.client.features.settings.repository.SettingsRepository_MembersInjector;
import ru.pelvovia.app.client.features.site.dao.SiteSettingsDao;
import ru.pelvovia.app.client.features.site.repositories.SiteSettingsRepository;
import ru.pelvovia.app.client.features.splash.SplashActivity;
import ru.pelvovia.app.client.features.splash.SplashActivity_MembersInjector;
import ru.pelvovia.app.client.features.tickets.dao.TicketDao;
import ru.pelvovia.app.client.features.tickets.repositories.TicketRepository;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketViewModel;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketViewModel_MembersInjector;
import ru.pelvovia.app.client.features.tickets.ui.list.TicketListViewModel;
import ru.pelvovia.app.client.features.tickets.ui.list.TicketListViewModel_MembersInjector;
import ru.pelvovia.app.client.features.tickets.ui.rate.TicketRateViewModel;
import ru.pelvovia.app.client.features.tickets.ui.rate.TicketRateViewModel_MembersInjector;
import ru.pelvovia.app.client.features.tickets.ui.view.TicketViewModel;
import ru.pelvovia.app.client.features.tickets.ui.view.TicketViewModel_MembersInjector;

/**
 * Entry point for building the graph. It keeps no state, and its private constructor means callers
 * must start from builder().
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Returns a fresh Builder on each call. Two builders give two components that share no cached
   * objects, because each component holds its own DoubleCheck providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects modules before construction. Setters can be called in any order and more than once,
   * and the last value wins. Nothing is created until build() runs. A second build() on the same
   * builder reuses the module objects already stored, including defaults filled in by the first
   * build, but gets a new component with new providers.
   */
  public static final class Builder {
    /**
     * The one module with no default. Every DAO provider set up in initialize comes from it, and
     * build() fails rather than create one.
     */
    private RoomModule roomModule;

    /**
     * Optional. When left null, build() puts in new MiscModule(). It supplies the Context, the
     * base HTTP client, the three object mappers, both Picasso providers and the version update
     * helper.
     */
    private MiscModule miscModule;

    /**
     * Optional like the others, but this is the only module ApplicationComponentImpl keeps after
     * construction, because the payment processor helpers call it on demand.
     */
    private PaymentProcessorModule paymentProcessorModule;

    /**
     * This and the service modules below are optional. Each one left null is replaced by a default
     * instance in build() before the component is made.
     */
    private CrmServiceModule crmServiceModule;

    private StorageServiceModule storageServiceModule;

    private MarketplaceServiceModule marketplaceServiceModule;

    private SafetyServiceModule safetyServiceModule;

    private RtmpServiceModule rtmpServiceModule;

    private TicketServiceModule ticketServiceModule;

    private AppealServiceModule appealServiceModule;

    /**
     * Private, so builders come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument. A null is
     * therefore rejected here and never quietly turned into a default later. Every setter in this
     * builder follows the same rule.
     */
    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder miscModule(MiscModule miscModule) {
      this.miscModule = Preconditions.checkNotNull(miscModule);
      return this;
    }

    public Builder paymentProcessorModule(PaymentProcessorModule paymentProcessorModule) {
      this.paymentProcessorModule = Preconditions.checkNotNull(paymentProcessorModule);
      return this;
    }

    public Builder crmServiceModule(CrmServiceModule crmServiceModule) {
      this.crmServiceModule = Preconditions.checkNotNull(crmServiceModule);
      return this;
    }

    public Builder storageServiceModule(StorageServiceModule storageServiceModule) {
      this.storageServiceModule = Preconditions.checkNotNull(storageServiceModule);
      return this;
    }

    public Builder marketplaceServiceModule(MarketplaceServiceModule marketplaceServiceModule) {
      this.marketplaceServiceModule = Preconditions.checkNotNull(marketplaceServiceModule);
      return this;
    }

    public Builder safetyServiceModule(SafetyServiceModule safetyServiceModule) {
      this.safetyServiceModule = Preconditions.checkNotNull(safetyServiceModule);
      return this;
    }

    public Builder rtmpServiceModule(RtmpServiceModule rtmpServiceModule) {
      this.rtmpServiceModule = Preconditions.checkNotNull(rtmpServiceModule);
      return this;
    }

    public Builder ticketServiceModule(TicketServiceModule ticketServiceModule) {
      this.ticketServiceModule = Preconditions.checkNotNull(ticketServiceModule);
      return this;
    }

    public Builder appealServiceModule(AppealServiceModule appealServiceModule) {
      this.appealServiceModule = Preconditions.checkNotNull(appealServiceModule);
      return this;
    }

    /**
     * Checks the required module, fills in defaults, then builds the component. Example:
     * builder().roomModule(r).build() leaves nine fields null, so nine default modules are created
     * before ApplicationComponentImpl receives all ten.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException when roomModule was never set. This happens before any
      // default module is created or any provider is built.
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      if (miscModule == null) {
        this.miscModule = new MiscModule();
      }
      if (paymentProcessorModule == null) {
        this.paymentProcessorModule = new PaymentProcessorModule();
      }
      if (crmServiceModule == null) {
        this.crmServiceModule = new CrmServiceModule();
      }
      if (storageServiceModule == null) {
        this.storageServiceModule = new StorageServiceModule();
      }
      if (marketplaceServiceModule == null) {
        this.marketplaceServiceModule = new MarketplaceServiceModule();
      }
      if (safetyServiceModule == null) {
        this.safetyServiceModule = new SafetyServiceModule();
      }
      if (rtmpServiceModule == null) {
        this.rtmpServiceModule = new RtmpServiceModule();
      }
      if (ticketServiceModule == null) {
        this.ticketServiceModule = new TicketServiceModule();
      }
      if (appealServiceModule == null) {
        this.appealServiceModule = new AppealServiceModule();
      }
      // Each constructor parameter has its own module type, so the arguments cannot be swapped by
      // mistake. The component takes over these module objects from here on.
      return new ApplicationComponentImpl(roomModule, miscModule, paymentProcessorModule, crmServiceModule, storageServiceModule, marketplaceServiceModule, safetyServiceModule, rtmpServiceModule, ticketServiceModule, appealServiceModule);
    }
  }

  /**
   * Holds every provider as a field and implements the ApplicationComponent inject overloads plus
   * getProfileService. The provider graph is wired once during construction. After that the fields
   * are only read, so one component can serve any number of injections.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * The only module stored as a field. The processor helpers reach it each time a payment
     * processor set is built, long after initialize has returned. The other modules are used only
     * while initialize runs.
     */
    private final PaymentProcessorModule paymentProcessorModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Provider fields are not final because initialize assigns them after the constructor begins.
     * Each is written there exactly once, and none should be read before initialize finishes.
     */
    private Provider<AppealDao> appealDaoProvider;

    private Provider<AppealTypeDao> appealTypeDaoProvider;

    private Provider<CategoryDao> categoryDaoProvider;

    private Provider<CompanyDao> companyDaoProvider;

    private Provider<CustomerDao> customerDaoProvider;

    private Provider<DevicesDao> devicesDaoProvider;

    private Provider<FavoriteDao> favoriteDaoProvider;

    /**
     * A DelegateFactory, not a cached provider. Each get() builds a new FavoritesRepository
     * through FavoritesRepository_Factory. Sharing this one object with ProductRepository_Factory
     * before its delegate is set is what closes the product–favorites cycle.
     */
    private Provider<FavoritesRepository> favoritesRepositoryProvider;

    /**
     * Typed CrmFileDao. It is read only by crmFileRepository(), so every CrmFileRepository shares
     * this one cached DAO.
     */
    private Provider<CrmFileDao> fileDaoProvider;

    private Provider<LoginDao> loginDaoProvider;

    /**
     * Typed SettingDao. Only the SettingsRepository injector reads it.
     */
    private Provider<SettingDao> marketplaceSettingDaoProvider;

    private Provider<MeterDao> meterDaoProvider;

    private Provider<MeterIndexDao> meterIndexDaoProvider;

    private Provider<MeterValueDao> meterValueDaoProvider;

    private Provider<NewsDao> newsDaoProvider;

    private Provider<NoticeDao> noticeDaoProvider;

    private Provider<OfficeDao> officeDaoProvider;

    private Provider<OrderDao> orderDaoProvider;

    private Provider<OrderGhostDao> orderGhostDaoProvider;

    private Provider<OrderObjectDao> orderObjectDaoProvider;

    private Provider<PassesDao> passesDaoProvider;

    private Provider<PaymentDao> paymentDaoProvider;

    private Provider<PerformerDao> performerDaoProvider;

    private Provider<ProductDao> productDaoProvider;

    /**
     * An uncached factory. Every get() builds a new ProductRepository, so a FavoritesRepository
     * that calls it repeatedly gets a different object each time.
     */
    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<ProfileDao> profileDaoProvider;

    private Provider<AppealService> provideAppealCommonServiceProvider;

    /**
     * The appeal stack: an uncached OkHttp provider, with the cached Retrofit and AppealService
     * providers that initialize builds on top of it.
     */
    private Provider<OkHttpClient> provideAppealOkHttpClientProvider;

    private Provider<Retrofit> provideAppealRetrofitClientProvider;

    private Provider<CrmCompanyService> provideCompanyServiceProvider;

    /**
     * The cached Context from MiscModule. Every OkHttp client factory and both Picasso factories
     * take it, so initialize creates it first.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() calls CrmServiceModule again. Its two readers, the
     * CRM Retrofit and the CRM Picasso, are cached, so each of them asks for a client once.
     */
    private Provider<OkHttpClient> provideCrmOkHttpClientProvider;

    private Provider<Retrofit> provideCrmRetrofitClientProvider;

    private Provider<CrmVersionService> provideCrmVersionServiceProvider;

    private Provider<MarketplaceCategoriesService> provideMarketplaceCategoriesServiceProvider;

    private Provider<MarketplaceCustomersService> provideMarketplaceCustomerServiceProvider;

    private Provider<MarketplaceFavoritesService> provideMarketplaceFavoritesServiceProvider;

    private Provider<MarketplacePerformersService> provideMarketplacePerformersServiceProvider;

    /**
     * Holds the Retrofit made by SafetyServiceModule over provideOkHttpClientProvider and the
     * service object mapper. Only provideStorageCommonServiceProvider reads it.
     */
    private Provider<Retrofit> provideMarketplaceRetrofitClientProvider;

    /**
     * The Retrofit made by MarketplaceServiceModule. All nine marketplace services are created
     * from it: performers, products, favorites, categories, reviews, customers, orders, payments
     * and settings.
     */
    private Provider<Retrofit> provideMarketplaceRetrofitClientProvider2;

    /**
     * The Retrofit made by RtmpServiceModule from provideOkHttpClientProvider4 alone, with no
     * object mapper passed. It backs only the RtmpCommonService provider.
     */
    private Provider<Retrofit> provideMarketplaceRetrofitClientProvider3;

    private Provider<MarketplaceReviewService> provideMarketplaceReviewServiceProvider;

    private Provider<MarketplaceSettingsService> provideMarketplaceSettingsServiceProvider;

    private Provider<CrmMeterService> provideMeterServiceProvider;

    private Provider<CrmNewsService> provideNewsServiceProvider;

    private Provider<CrmNoticeService> provideNoticeServiceProvider;

    /**
     * The four numbered OkHttp providers come from the Safety, Marketplace, Storage and Rtmp
     * modules, in that order. None of them is cached.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider2;

    private Provider<OkHttpClient> provideOkHttpClientProvider3;

    private Provider<OkHttpClient> provideOkHttpClientProvider4;

    private Provider<MarketplaceOrdersService> provideOrderServiceProvider;

    /**
     * The CRM payment service. The field ending in 2 holds the marketplace one. Both PSB payment
     * processors are built from this CRM service.
     */
    private Provider<CrmPaymentService> providePaymentServiceProvider;

    private Provider<MarketplacePaymentService> providePaymentServiceProvider2;

    private Provider<MarketplaceProductService> provideProductServiceProvider;

    private Provider<CrmProfileService> provideProfileServiceProvider;

    private Provider<CrmReceiptService> provideReceiptServiceProvider;

    private Provider<CrmReceptionService> provideReceptionServiceProvider;

    private Provider<CrmSiteService> provideSiteServiceProvider;

    /**
     * Typed SafetyCommonService and built by SafetyServiceModule. The safety CompanyRepository,
     * PassRepository and DeviceRepository read it, and ViewDeviceViewModel also gets it directly.
     */
    private Provider<SafetyCommonService> provideStorageCommonServiceProvider;

    /**
     * The StorageCommonService from StorageServiceModule. ProductRepository, CategoryRepository
     * and StorageFileRepository use it.
     */
    private Provider<StorageCommonService> provideStorageCommonServiceProvider2;

    /**
     * Typed RtmpCommonService and built by RtmpServiceModule. Only ViewDeviceViewModel receives
     * it.
     */
    private Provider<RtmpCommonService> provideStorageCommonServiceProvider3;

    /**
     * Picasso built over the Storage OkHttp client. The marketplace list adapters,
     * DevicesListAdapter and ViewDeviceViewModel use it.
     */
    private Provider<Picasso> provideStoragePicassoProvider;

    private Provider<Retrofit> provideStorageRetrofitClientProvider;

    private Provider<CrmStorageService> provideStorageServiceProvider;

    private Provider<TicketService> provideTicketCommonServiceProvider;

    private Provider<OkHttpClient> provideTicketOkHttpClientProvider;

    private Provider<Retrofit> provideTicketRetrofitClientProvider;

    /**
     * Cached. Creating it first creates the CRM version service, and through that the CRM Retrofit
     * and the CRM OkHttp client if they do not exist yet.
     */
    private Provider<VersionUpdateUtils> provideVersionUpdateUtilsProvider;

    /**
     * The cached base OkHttp client from MiscModule. The Safety, Ticket, Appeal, Marketplace and
     * Storage client factories receive it. The CRM and Rtmp client factories do not.
     */
    private Provider<OkHttpClient> providedBaseHttpClientProvider;

    /**
     * Used only by the CRM Retrofit. The other Retrofit clients that take a mapper use
     * providedServiceObjectMapperProvider.
     */
    private Provider<ObjectMapper> providedCrmObjectMapperProvider;

    private Provider<Picasso> providedCrmPicassoProvider;

    /**
     * Built from the std mapper, so it has to be created after providedStdObjectMapperProvider.
     * Both are cached, so the service mapper is built from one std mapper object.
     */
    private Provider<ObjectMapper> providedServiceObjectMapperProvider;

    /**
     * The std mapper. Besides feeding the service mapper, it is injected directly only into
     * FlatPerformersConverter.
     */
    private Provider<ObjectMapper> providedStdObjectMapperProvider;

    private Provider<ReceiptDao> receiptDaoProvider;

    private Provider<ReceptionRecordDao> receptionRecordDaoProvider;

    private Provider<ReceptionThemeDao> receptionThemeDaoProvider;

    private Provider<ReviewDao> reviewDaoProvider;

    private Provider<SiteSettingsDao> siteSettingsDaoProvider;

    private Provider<StorageFileDao> storageFileDaoProvider;

    private Provider<TicketDao> ticketDaoProvider;

    /**
     * Stores the payment module, then wires every provider by calling initialize. The constructor
     * is private and runs initialize inline, so no inject call can run against an unwired
     * component.
     */
    private ApplicationComponentImpl(RoomModule roomModuleParam, MiscModule miscModuleParam,
        PaymentProcessorModule paymentProcessorModuleParam,
        CrmServiceModule crmServiceModuleParam, StorageServiceModule storageServiceModuleParam,
        MarketplaceServiceModule marketplaceServiceModuleParam,
        SafetyServiceModule safetyServiceModuleParam, RtmpServiceModule rtmpServiceModuleParam,
        TicketServiceModule ticketServiceModuleParam, AppealServiceModule appealServiceModuleParam) {
      // The payment processor helpers read this field. Nothing that initialize creates is used for
      // that purpose.
      this.paymentProcessorModule = paymentProcessorModuleParam;
      initialize(roomModuleParam, miscModuleParam, paymentProcessorModuleParam, crmServiceModuleParam, storageServiceModuleParam, marketplaceServiceModuleParam, safetyServiceModuleParam, rtmpServiceModuleParam, ticketServiceModuleParam, appealServiceModuleParam);
    }

    /**
     * Builds a new CrmFileRepository around the cached CRM file DAO on each call. The company,
     * news and profile repositories each get their own through this method.
     */
    private CrmFileRepository crmFileRepository() {
      return new CrmFileRepository(fileDaoProvider.get());
    }

    /**
     * Returns the safety-package CompanyRepository, backed by SafetyCommonService. HomeViewModel
     * and the two pass view models receive this variant, not the one from companyRepository2().
     */
    private CompanyRepository companyRepository() {
      return new CompanyRepository(provideStorageCommonServiceProvider.get());
    }

    /**
     * Builds the company-package CompanyRepository from the cached company DAO, the CRM company
     * service and a new CrmFileRepository. The company profile, offices, meter list, ticket,
     * appeal list and reception list view models get this one.
     */
    private ru.pelvovia.app.client.features.company.repositories.CompanyRepository companyRepository2(
        ) {
      return new ru.pelvovia.app.client.features.company.repositories.CompanyRepository(companyDaoProvider.get(), provideCompanyServiceProvider.get(), crmFileRepository());
    }

    /**
     * OfficeRepository and companyRepository2() both hold the same cached CrmCompanyService, so
     * OfficesViewModel reaches that service through two repositories.
     */
    private OfficeRepository officeRepository() {
      return new OfficeRepository(officeDaoProvider.get(), provideCompanyServiceProvider.get());
    }

    /**
     * Made through a no-argument factory and then filled by field injection, unlike the
     * constructor-built repositories above. Every call starts a nested chain of repository
     * construction.
     */
    private OrderRepository orderRepository() {
      return injectOrderRepository(OrderRepository_Factory.newInstance());
    }

    private MeterRepository meterRepository() {
      return new MeterRepository(meterDaoProvider.get(), provideMeterServiceProvider.get());
    }

    private MeterIndexRepository meterIndexRepository() {
      return new MeterIndexRepository(meterIndexDaoProvider.get());
    }

    private TicketRepository ticketRepository() {
      return new TicketRepository(ticketDaoProvider.get(), provideTicketCommonServiceProvider.get());
    }

    private AppealTypeRepository appealTypeRepository() {
      return new AppealTypeRepository(provideAppealCommonServiceProvider.get(), appealTypeDaoProvider.get());
    }

    /**
     * Builds its own AppealTypeRepository as the third argument. A view model that also gets
     * appealTypeRepository() holds two AppealTypeRepository objects over the same DAO and service.
     */
    private AppealRepository appealRepository() {
      return new AppealRepository(appealDaoProvider.get(), provideAppealCommonServiceProvider.get(), appealTypeRepository());
    }

    /**
     * Builds a MeterRepository inside. Callers that also get meterRepository() hold two
     * MeterRepository objects sharing one cached DAO and CRM meter service.
     */
    private MeterValueRepository meterValueRepository() {
      return new MeterValueRepository(meterValueDaoProvider.get(), provideMeterServiceProvider.get(), meterRepository());
    }

    private NewsRepository newsRepository() {
      return new NewsRepository(newsDaoProvider.get(), provideNewsServiceProvider.get(), crmFileRepository());
    }

    private ReceptionRecordRepository receptionRecordRepository() {
      return new ReceptionRecordRepository(receptionRecordDaoProvider.get(), provideReceptionServiceProvider.get());
    }

    /**
     * LoginRepository pairs the cached LoginDao with the CRM profile service. Profile, payment,
     * reception and marketplace payment injections each get a new one.
     */
    private LoginRepository loginRepository() {
      return new LoginRepository(loginDaoProvider.get(), provideProfileServiceProvider.get());
    }

    private ProfileRepository profileRepository() {
      return new ProfileRepository(profileDaoProvider.get(), provideProfileServiceProvider.get(), crmFileRepository());
    }

    private ReceptionThemeRepository receptionThemeRepository() {
      return new ReceptionThemeRepository(receptionThemeDaoProvider.get(), provideReceptionServiceProvider.get());
    }

    private PaymentRepository paymentRepository() {
      return new PaymentRepository(paymentDaoProvider.get(), providePaymentServiceProvider.get());
    }

    /**
     * Wraps a newly built processor set. Each InitPaymentViewModel or MarketplacePayment injection
     * gets its own processor objects, not shared ones.
     */
    private PaymentProcessorProvider paymentProcessorProvider() {
      return new PaymentProcessorProvider(setOfIPaymentProcessorOf());
    }

    /**
     * Made by newInstance plus field injection. Its favorites dependency arrives as a Provider, so
     * building a ProductRepository does not build a FavoritesRepository.
     */
    private ProductRepository productRepository() {
      return injectProductRepository(ProductRepository_Factory.newInstance());
    }

    /**
     * Field-injected in the same way. It receives productRepositoryProvider rather than a ready
     * instance, so it builds products repositories only when it asks for them.
     */
    private FavoritesRepository favoritesRepository() {
      return injectFavoritesRepository(FavoritesRepository_Factory.newInstance());
    }

    private CategoryRepository categoryRepository() {
      return injectCategoryRepository(CategoryRepository_Factory.newInstance());
    }

    private SettingsRepository settingsRepository() {
      return injectSettingsRepository(SettingsRepository_Factory.newInstance());
    }

    /**
     * The PSB processors take the CRM payment service from providePaymentServiceProvider as well
     * as the module. The Tinkoff processors take only the module.
     */
    private IPaymentProcessor<? extends IBasicPaymentData> getPSBCrmPaymentProcessor() {
      return PaymentProcessorModule_GetPSBCrmPaymentProcessorFactory.getPSBCrmPaymentProcessor(paymentProcessorModule, providePaymentServiceProvider.get());
    }

    /**
     * Gathers four processors: Tinkoff CRM, PSB CRM, Tinkoff marketplace and PSB marketplace. The
     * 4 passed to newSetBuilder is the expected size. The result is a Set, so any two processors
     * that compare equal would leave fewer than four entries.
     */
    private Set<IPaymentProcessor<? extends IBasicPaymentData>> setOfIPaymentProcessorOf(
        ) {
      // Each call runs all four module methods again, so no processor object is shared between two
      // processor sets.
      return SetBuilder.<IPaymentProcessor<? extends IBasicPaymentData>>newSetBuilder(4).add(PaymentProcessorModule_GetTinkoffCrmPaymentProcessorFactory.getTinkoffCrmPaymentProcessor(paymentProcessorModule)).add(getPSBCrmPaymentProcessor()).add(PaymentProcessorModule_GetTinkoffMarketplacePaymentProcessorFactory.getTinkoffMarketplacePaymentProcessor(paymentProcessorModule)).add(getPSBMarketplacePaymentProcessor()).build();
    }

    private IPaymentProcessor<? extends IBasicPaymentData> getPSBMarketplacePaymentProcessor(
        ) {
      return PaymentProcessorModule_GetPSBMarketplacePaymentProcessorFactory.getPSBMarketplacePaymentProcessor(paymentProcessorModule, providePaymentServiceProvider.get());
    }

    private OrderObjectRepository orderObjectRepository() {
      return injectOrderObjectRepository(OrderObjectRepository_Factory.newInstance());
    }

    private ReviewRepository reviewRepository() {
      return injectReviewRepository(ReviewRepository_Factory.newInstance());
    }

    /**
     * Unlike the other marketplace repositories, PerformerRepository is built through its
     * constructor, from the cached performer DAO and the cached performers service.
     */
    private PerformerRepository performerRepository() {
      return new PerformerRepository(performerDaoProvider.get(), provideMarketplacePerformersServiceProvider.get());
    }

    private ReceiptRepository receiptRepository() {
      return new ReceiptRepository(receiptDaoProvider.get(), provideReceiptServiceProvider.get());
    }

    private SiteSettingsRepository siteSettingsRepository() {
      return new SiteSettingsRepository(siteSettingsDaoProvider.get(), provideSiteServiceProvider.get());
    }

    private NoticeRepository noticeRepository() {
      // The NoticeRepository constructor takes the service before the DAO. Each notice view model
      // gets its own repository over the same cached pair.
      return new NoticeRepository(provideNoticeServiceProvider.get(), noticeDaoProvider.get());
    }

    private PassRepository passRepository() {
      return new PassRepository(passesDaoProvider.get(), provideStorageCommonServiceProvider.get());
    }

    private DeviceRepository deviceRepository() {
      return new DeviceRepository(devicesDaoProvider.get(), provideStorageCommonServiceProvider.get());
    }

    /**
     * Takes the storage service first and the DAO second. The only storage reader in the view
     * model layer receives this repository.
     */
    private StorageFileRepository storageFileRepository() {
      return new StorageFileRepository(provideStorageCommonServiceProvider2.get(), storageFileDaoProvider.get());
    }

    /**
     * Creates the providers in an order where each factory receives only providers already
     * assigned. A factory keeps the provider reference it is given, so passing a field before it
     * is set would store null and fail on the first get(). A DoubleCheck wrapper builds and caches
     * its value on the first get() and returns that same value afterwards. An unwrapped factory
     * builds a new value on every get().
     */
    private void initialize(final RoomModule roomModuleParam, final MiscModule miscModuleParam,
        final PaymentProcessorModule paymentProcessorModuleParam,
        final CrmServiceModule crmServiceModuleParam,
        final StorageServiceModule storageServiceModuleParam,
        final MarketplaceServiceModule marketplaceServiceModuleParam,
        final SafetyServiceModule safetyServiceModuleParam,
        final RtmpServiceModule rtmpServiceModuleParam,
        final TicketServiceModule ticketServiceModuleParam,
        final AppealServiceModule appealServiceModuleParam) {
      // Comes first because every OkHttp client factory and both Picasso factories take it.
      this.provideContextProvider = DoubleCheck.provider(MiscModule_ProvideContextFactory.create(miscModuleParam));
      // The CRM client takes only the context, not the shared base client. It stays uncached, and
      // the CRM Retrofit and CRM Picasso are its readers.
      this.provideCrmOkHttpClientProvider = CrmServiceModule_ProvideCrmOkHttpClientFactory.create(crmServiceModuleParam, this.provideContextProvider);
      this.providedCrmObjectMapperProvider = DoubleCheck.provider(MiscModule_ProvidedCrmObjectMapperFactory.create(miscModuleParam));
      // The cached CRM Retrofit, combining the CRM client and the CRM mapper. All eleven CRM
      // service providers below are created from it: profile, company, meter, news, reception,
      // storage, payment, receipt, notice, site and version.
      this.provideCrmRetrofitClientProvider = DoubleCheck.provider(CrmServiceModule_ProvideCrmRetrofitClientFactory.create(crmServiceModuleParam, this.provideCrmOkHttpClientProvider, this.providedCrmObjectMapperProvider));
      this.provideProfileServiceProvider = DoubleCheck.provider(CrmServiceModule_ProvideProfileServiceFactory.create(crmServiceModuleParam, this.provideCrmRetrofitClientProvider));
      // Every DAO provider comes from roomModuleParam and is cached, so each DAO type has one
      // object per component. Their order only matters in that they must exist before the
      // repository factories that take them.
      this.profileDaoProvider = DoubleCheck.provider(RoomModule_ProfileDaoFactory.create(roomModuleParam));
      this.fileDaoProvider = DoubleCheck.provider(RoomModule_FileDaoFactory.create(roomModuleParam));
      // Created before the Safety, Ticket, Appeal, Marketplace and Storage client factories, which
      // all receive it.
      this.providedBaseHttpClientProvider = DoubleCheck.provider(MiscModule_ProvidedBaseHttpClientFactory.create(miscModuleParam));
      // The Safety client combines the context and the base client. Like every OkHttp provider
      // here, it is not cached.
      this.provideOkHttpClientProvider = SafetyServiceModule_ProvideOkHttpClientFactory.create(safetyServiceModuleParam, this.provideContextProvider, this.providedBaseHttpClientProvider);
      this.providedStdObjectMapperProvider = DoubleCheck.provider(MiscModule_ProvidedStdObjectMapperFactory.create(miscModuleParam));
      this.providedServiceObjectMapperProvider = DoubleCheck.provider(MiscModule_ProvidedServiceObjectMapperFactory.create(miscModuleParam, this.providedStdObjectMapperProvider));
      // The Safety Retrofit caches one value built from the uncached Safety client. That client is
      // therefore requested only once, on the Retrofit's first get().
      this.provideMarketplaceRetrofitClientProvider = DoubleCheck.provider(SafetyServiceModule_ProvideMarketplaceRetrofitClientFactory.create(safetyServiceModuleParam, this.provideOkHttpClientProvider, this.providedServiceObjectMapperProvider));
      this.provideStorageCommonServiceProvider = DoubleCheck.provider(SafetyServiceModule_ProvideStorageCommonServiceFactory.create(safetyServiceModuleParam, this.provideMarketplaceRetrofitClientProvider));
      this.companyDaoProvider = DoubleCheck.provider(RoomModule_CompanyDaoFactory.create(roomModuleParam));
      this.provideCompanyServiceProvider = DoubleCheck.provider(CrmServiceModule_ProvideCompanyServiceFactory.create(crmServiceModuleParam, this.provideCrmRetrofitClientProvider));
      this.officeDaoProvider = DoubleCheck.provider(RoomModule_OfficeDaoFactory.create(roomModuleParam));
      this.meterDaoProvider = DoubleCheck.provider(RoomModule_MeterDaoFactory.create(roomModuleParam));
      this.provideMeterServiceProvider = DoubleCheck.provider(CrmServiceModule_ProvideMeterServiceFactory.create(crmServiceModuleParam, this.provideCrmRetrofitClientProvider));
      this.meterIndexDaoProvider = DoubleCheck.provider(RoomModule_MeterIndexDaoFactory.create(roomModuleParam));
      this.ticketDaoProvider = DoubleCheck.provider(RoomModule_TicketDaoFactory.create(roomModuleParam));
      // The Ticket stack follows the Safety pattern: an uncached client, a cached Retrofit with
      // the service mapper, then a cached service built from that Retrofit. The Appeal stack below
      // repeats the same three steps.
      this.provideTicketOkHttpClientProvider = TicketServiceModule_ProvideTicketOkHttpClientFactory.create(ticketServiceModuleParam, this.provideContextProvider, this.providedBaseHttpClientProvider);
      this.provideTicketRetrofitClientProvider = DoubleCheck.provider(TicketServiceModule_ProvideTicketRetrofitClientFactory.create(ticketServiceModuleParam, this.provideTicketOkHttpClientProvider, this.providedServiceObjectMapperProvider));
      this.provideTicketCommonServiceProvider = DoubleCheck.provider(TicketServiceModule_ProvideTicketCommonServiceFactory.create(ticketServiceModuleParam, this.provideTicketRetrofitClientProvider));
      this.appealDaoProvider = DoubleCheck.provider(RoomModule_AppealDaoFactory.create(roomModuleParam));
      this.provideAppealOkHttpClientProvider = AppealServiceModule_ProvideAppealOkHttpClientFactory.create(appealServiceModuleParam, this.provideContextProvider, this.providedBaseHttpClientProvider);
      this.provideAppealRetrofitClientProvider = DoubleCheck.provider(AppealServiceModule_ProvideAppealRetrofitClientFactory.create(appealServiceModuleParam, this.provideAppealOkHttpClientProvider, this.providedServiceObjectMapperProvider));
      this.provideAppealCommonServiceProvider = DoubleCheck.provider(AppealServiceModule_ProvideAppealCommonServiceFactory.create(appealServiceModuleParam, this.provideAppealRetrofitClientProvider));
      this.appealTypeDaoProvider = DoubleCheck.provider(RoomModule_AppealTypeDaoFactory.create(roomModuleParam));
      this.meterValueDaoProvider = DoubleCheck.provider(RoomModule_MeterValueDaoFactory.create(roomModuleParam));
      this.newsDaoProvider = DoubleCheck.provider(RoomModule_NewsDaoFactory.create(roomModuleParam));
      this.provideNewsServiceProvider = DoubleCheck.provider(CrmServiceModule_ProvideNewsServiceFactory.create(crmServiceModuleParam, this.provideCrmRetrofitClientProvider));
      this.receptionRecordDaoProvider = DoubleCheck.provider(RoomModule_ReceptionRecordDaoFactory.create(roomModuleParam));
      this.provideReceptionServiceProvider = DoubleCheck.provider(CrmServiceModule_ProvideReceptionServiceFactory.create(crmServiceModuleParam, this.provideCrmRetrofitClientProvider));
      this.loginDaoProvider = DoubleCheck.provider(RoomModule_LoginDaoFactory.create(roomModuleParam));
      this.provideStorageServiceProvider = DoubleCheck.provider(CrmServiceModule_ProvideStorageServiceFactory.create(crmServiceModuleParam, this.provideCrmRetrofitClientProvider));
      this.receptionThemeDaoProvider = DoubleCheck.provider(RoomModule_ReceptionThemeDaoFactory.create(roomModuleParam));
      this.paymentDaoProvider = DoubleCheck.provider(RoomModule_PaymentDaoFactory.create(roomModuleParam));
      this.providePaymentServiceProvider = DoubleCheck.provider(CrmServiceModule_ProvidePaymentServiceFactory.create(crmServiceModuleParam, this.provideCrmRetrofitClientProvider));
      this.productDaoProvider = DoubleCheck.provider(RoomModule_ProductDaoFactory.create(roomModuleParam));
      this.performerDaoProvider = DoubleCheck.provider(RoomModule_PerformerDaoFactory.create(roomModuleParam));
      // The Marketplace stack. The client and Retrofit made here feed the performers and product
      // services that ProductRepository_Factory needs a few steps later.
      this.provideOkHttpClientProvider2 = MarketplaceServiceModule_ProvideOkHttpClientFactory.create(marketplaceServiceModuleParam, this.provideContextProvider, this.providedBaseHttpClientProvider);
      this.provideMarketplaceRetrofitClientProvider2 = DoubleCheck.provider(MarketplaceServiceModule_ProvideMarketplaceRetrofitClientFactory.create(marketplaceServiceModuleParam, this.provideOkHttpClientProvider2, this.providedServiceObjectMapperProvider));
      this.provideMarketplacePerformersServiceProvider = DoubleCheck.provider(MarketplaceServiceModule_ProvideMarketplacePerformersServiceFactory.create(marketplaceServiceModuleParam, this.provideMarketplaceRetrofitClientProvider2));
      this.provideProductServiceProvider = DoubleCheck.provider(MarketplaceServiceModule_ProvideProductServiceFactory.create(marketplaceServiceModuleParam, this.provideMarketplaceRetrofitClientProvider2));
      // The Storage client is read twice, by the Storage Retrofit and by the Storage Picasso. Both
      // are cached, so each calls the module method once.
      this.provideOkHttpClientProvider3 = StorageServiceModule_ProvideOkHttpClientFactory.create(storageServiceModuleParam, this.provideContextProvider, this.providedBaseHttpClientProvider);
      this.provideStorageRetrofitClientProvider = DoubleCheck.provider(StorageServiceModule_ProvideStorageRetrofitClientFactory.create(storageServiceModuleParam, this.provideOkHttpClientProvider3, this.providedServiceObjectMapperProvider));
      // StorageCommonService has to exist before ProductRepository_Factory takes it below.
      this.provideStorageCommonServiceProvider2 = DoubleCheck.provider(StorageServiceModule_ProvideStorageCommonServiceFactory.create(storageServiceModuleParam, this.provideStorageRetrofitClientProvider));
      this.provideMarketplaceFavoritesServiceProvider = DoubleCheck.provider(MarketplaceServiceModule_ProvideMarketplaceFavoritesServiceFactory.create(marketplaceServiceModuleParam, this.provideMarketplaceRetrofitClientProvider2));
      // Product and favorites repositories depend on each other, so the favorites provider is delegated.
      this.favoritesRepositoryProvider = new DelegateFactory<>();
      // The factory receives the still-empty DelegateFactory and only stores the reference, so
      // nothing calls get() on it yet. A get() on the delegate before setDelegate would throw
      // IllegalStateException.
      this.productRepositoryProvider = ProductRepository_Factory.create(this.productDaoProvider, this.performerDaoProvider, this.provideMarketplacePerformersServiceProvider, this.provideProductServiceProvider, this.provideStorageCommonServiceProvider2, this.favoritesRepositoryProvider);
      // The favorites factory needs this in the next step, so it is created between the two.
      this.favoriteDaoProvider = DoubleCheck.provider(RoomModule_FavoriteDaoFactory.create(roomModuleParam));
      // Installs the real favorites factory into the delegate. From here on, get() works on both
      // providers. setDelegate may be called only once per DelegateFactory; a second call throws.
      DelegateFactory.setDelegate(this.favoritesRepositoryProvider, FavoritesRepository_Factory.create(this.provideMarketplaceFavoritesServiceProvider, this.productRepositoryProvider, this.favoriteDaoProvider));
      this.categoryDaoProvider = DoubleCheck.provider(RoomModule_CategoryDaoFactory.create(roomModuleParam));
      this.provideMarketplaceCategoriesServiceProvider = DoubleCheck.provider(MarketplaceServiceModule_ProvideMarketplaceCategoriesServiceFactory.create(marketplaceServiceModuleParam, this.provideMarketplaceRetrofitClientProvider2));
      this.receiptDaoProvider = DoubleCheck.provider(RoomModule_ReceiptDaoFactory.create(roomModuleParam));
      this.provideReceiptServiceProvider = DoubleCheck.provider(CrmServiceModule_ProvideReceiptServiceFactory.create(crmServiceModuleParam, this.provideCrmRetrofitClientProvider));
      this.provideNoticeServiceProvider = DoubleCheck.provider(CrmServiceModule_ProvideNoticeServiceFactory.create(crmServiceModuleParam, this.provideCrmRetrofitClientProvider));
      this.noticeDaoProvider = DoubleCheck.provider(RoomModule_NoticeDaoFactory.create(roomModuleParam));
      // The CRM Picasso combines the context and the uncached CRM client. As a cached provider, it
      // calls the CRM client factory once.
      this.providedCrmPicassoProvider = DoubleCheck.provider(MiscModule_ProvidedCrmPicassoFactory.create(miscModuleParam, this.provideContextProvider, this.provideCrmOkHttpClientProvider));
      this.siteSettingsDaoProvider = DoubleCheck.provider(RoomModule_SiteSettingsDaoFactory.create(roomModuleParam));
      this.provideSiteServiceProvider = DoubleCheck.provider(CrmServiceModule_ProvideSiteServiceFactory.create(crmServiceModuleParam, this.provideCrmRetrofitClientProvider));
      // The Storage Picasso is built on the Storage client rather than the CRM one, so images
      // loaded through it go through the Storage OkHttp client.
      this.provideStoragePicassoProvider = DoubleCheck.provider(MiscModule_ProvideStoragePicassoFactory.create(miscModuleParam, this.provideContextProvider, this.provideOkHttpClientProvider3));
      this.reviewDaoProvider = DoubleCheck.provider(RoomModule_ReviewDaoFactory.create(roomModuleParam));
      this.customerDaoProvider = DoubleCheck.provider(RoomModule_CustomerDaoFactory.create(roomModuleParam));
      this.provideMarketplaceReviewServiceProvider = DoubleCheck.provider(MarketplaceServiceModule_ProvideMarketplaceReviewServiceFactory.create(marketplaceServiceModuleParam, this.provideMarketplaceRetrofitClientProvider2));
      this.provideMarketplaceCustomerServiceProvider = DoubleCheck.provider(MarketplaceServiceModule_ProvideMarketplaceCustomerServiceFactory.create(marketplaceServiceModuleParam, this.provideMarketplaceRetrofitClientProvider2));
      this.orderDaoProvider = DoubleCheck.provider(RoomModule_OrderDaoFactory.create(roomModuleParam));
      this.orderObjectDaoProvider = DoubleCheck.provider(RoomModule_OrderObjectDaoFactory.create(roomModuleParam));
      this.orderGhostDaoProvider = DoubleCheck.provider(RoomModule_OrderGhostDaoFactory.create(roomModuleParam));
      this.provideOrderServiceProvider = DoubleCheck.provider(MarketplaceServiceModule_ProvideOrderServiceFactory.create(marketplaceServiceModuleParam, this.provideMarketplaceRetrofitClientProvider2));
      this.providePaymentServiceProvider2 = DoubleCheck.provider(MarketplaceServiceModule_ProvidePaymentServiceFactory.create(marketplaceServiceModuleParam, this.provideMarketplaceRetrofitClientProvider2));
      this.provideCrmVersionServiceProvider = DoubleCheck.provider(CrmServiceModule_ProvideCrmVersionServiceFactory.create(crmServiceModuleParam, this.provideCrmRetrofitClientProvider));
      // The version update helper takes the CRM version service created just before it.
      this.provideVersionUpdateUtilsProvider = DoubleCheck.provider(MiscModule_ProvideVersionUpdateUtilsFactory.create(miscModuleParam, this.provideCrmVersionServiceProvider));
      this.provideMarketplaceSettingsServiceProvider = DoubleCheck.provider(MarketplaceServiceModule_ProvideMarketplaceSettingsServiceFactory.create(marketplaceServiceModuleParam, this.provideMarketplaceRetrofitClientProvider2));
      this.marketplaceSettingDaoProvider = DoubleCheck.provider(RoomModule_MarketplaceSettingDaoFactory.create(roomModuleParam));
      this.passesDaoProvider = DoubleCheck.provider(RoomModule_PassesDaoFactory.create(roomModuleParam));
      this.devicesDaoProvider = DoubleCheck.provider(RoomModule_DevicesDaoFactory.create(roomModuleParam));
      // The Rtmp client takes only the context, and its Retrofit takes no mapper. This differs
      // from the other service stacks.
      this.provideOkHttpClientProvider4 = RtmpServiceModule_ProvideOkHttpClientFactory.create(rtmpServiceModuleParam, this.provideContextProvider);
      this.provideMarketplaceRetrofitClientProvider3 = DoubleCheck.provider(RtmpServiceModule_ProvideMarketplaceRetrofitClientFactory.create(rtmpServiceModuleParam, this.provideOkHttpClientProvider4));
      this.provideStorageCommonServiceProvider3 = DoubleCheck.provider(RtmpServiceModule_ProvideStorageCommonServiceFactory.create(rtmpServiceModuleParam, this.provideMarketplaceRetrofitClientProvider3));
      this.storageFileDaoProvider = DoubleCheck.provider(RoomModule_StorageFileDaoFactory.create(roomModuleParam));
    }

    /**
     * Sets the cached CRM profile service on the instance and returns that same instance. Every
     * inject helper below works the same way, overwriting fields each time it is called.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      LoginViewModel_MembersInjector.injectCrmProfileService(instance, provideProfileServiceProvider.get());
      return instance;
    }

    private PasswordRestoreViewModel injectPasswordRestoreViewModel(
        PasswordRestoreViewModel instance) {
      PasswordRestoreViewModel_MembersInjector.injectCrmProfileService(instance, provideProfileServiceProvider.get());
      return instance;
    }

    /**
     * Home gets a new ProfileRepository and the safety CompanyRepository from companyRepository(),
     * not the CRM-backed one from companyRepository2().
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      HomeViewModel_MembersInjector.injectProfileRepository(instance, profileRepository());
      HomeViewModel_MembersInjector.injectCompanyRepository(instance, companyRepository());
      return instance;
    }

    private CompanyProfileViewModel injectCompanyProfileViewModel(
        CompanyProfileViewModel instance) {
      // The company profile view model gets the CRM-backed repository, which includes its own
      // CrmFileRepository.
      CompanyProfileViewModel_MembersInjector.injectCompanyRepository(instance, companyRepository2());
      return instance;
    }

    private OfficesViewModel injectOfficesViewModel(OfficesViewModel instance) {
      OfficesViewModel_MembersInjector.injectOfficeRepository(instance, officeRepository());
      OfficesViewModel_MembersInjector.injectCompanyRepository(instance, companyRepository2());
      return instance;
    }

    /**
     * The repository and the directly injected service share one cached CrmProfileService, because
     * profileRepository() reads the same provider.
     */
    private ProfileListViewModel injectProfileListViewModel(ProfileListViewModel instance) {
      ProfileListViewModel_MembersInjector.injectProfileRepository(instance, profileRepository());
      ProfileListViewModel_MembersInjector.injectCrmProfileService(instance, provideProfileServiceProvider.get());
      return instance;
    }

    /**
     * Four injections. The three repositories are new objects, while the CRM meter service is the
     * cached one that is also held inside the new MeterRepository.
     */
    private MeterListViewModel injectMeterListViewModel(MeterListViewModel instance) {
      MeterListViewModel_MembersInjector.injectMeterRepository(instance, meterRepository());
      MeterListViewModel_MembersInjector.injectCompanyRepository(instance, companyRepository2());
      MeterListViewModel_MembersInjector.injectMeterIndexRepository(instance, meterIndexRepository());
      MeterListViewModel_MembersInjector.injectCrmMeterService(instance, provideMeterServiceProvider.get());
      return instance;
    }

    /**
     * The ticket list gets a new TicketRepository and a CRM-backed CompanyRepository. The company
     * repository brings along one more CrmFileRepository.
     */
    private TicketListViewModel injectTicketListViewModel(TicketListViewModel instance) {
      TicketListViewModel_MembersInjector.injectTicketRepository(instance, ticketRepository());
      TicketListViewModel_MembersInjector.injectCompanyRepository(instance, companyRepository2());
      return instance;
    }

    /**
     * AppealListViewModel ends up with two AppealTypeRepository objects: one inside the
     * AppealRepository and one injected on its own.
     */
    private AppealListViewModel injectAppealListViewModel(AppealListViewModel instance) {
      AppealListViewModel_MembersInjector.injectAppealRepository(instance, appealRepository());
      AppealListViewModel_MembersInjector.injectCompanyRepository(instance, companyRepository2());
      AppealListViewModel_MembersInjector.injectAppealTypeRepository(instance, appealTypeRepository());
      return instance;
    }

    /**
     * Holds two MeterRepository objects: one injected directly, and one inside the
     * MeterValueRepository.
     */
    private MeterValuesViewModel injectMeterValuesViewModel(MeterValuesViewModel instance) {
      MeterValuesViewModel_MembersInjector.injectMeterRepository(instance, meterRepository());
      MeterValuesViewModel_MembersInjector.injectMeterValueRepository(instance, meterValueRepository());
      return instance;
    }

    /**
     * The common, company and single-news view models each get a new NewsRepository with its own
     * CrmFileRepository, all over the same cached news DAO and news service.
     */
    private CompanyNewsViewModel injectCompanyNewsViewModel(CompanyNewsViewModel instance) {
      CompanyNewsViewModel_MembersInjector.injectNewsRepository(instance, newsRepository());
      return instance;
    }

    private NewsViewModel injectNewsViewModel(NewsViewModel instance) {
      NewsViewModel_MembersInjector.injectNewsRepository(instance, newsRepository());
      return instance;
    }

    /**
     * The reception service injected here is the same cached object that sits inside the
     * ReceptionRecordRepository.
     */
    private ReceptionListViewModel injectReceptionListViewModel(ReceptionListViewModel instance) {
      ReceptionListViewModel_MembersInjector.injectReceptionRecordRepository(instance, receptionRecordRepository());
      ReceptionListViewModel_MembersInjector.injectCrmReceptionService(instance, provideReceptionServiceProvider.get());
      ReceptionListViewModel_MembersInjector.injectCompanyRepository(instance, companyRepository2());
      return instance;
    }

    private AddMeterValueViewModel injectAddMeterValueViewModel(AddMeterValueViewModel instance) {
      AddMeterValueViewModel_MembersInjector.injectMeterRepository(instance, meterRepository());
      AddMeterValueViewModel_MembersInjector.injectCrmMeterService(instance, provideMeterServiceProvider.get());
      AddMeterValueViewModel_MembersInjector.injectMeterValueRepository(instance, meterValueRepository());
      return instance;
    }

    /**
     * The ticket view and add-ticket view models get the cached ticket service directly and inside
     * their TicketRepository, so both paths reach one object.
     */
    private TicketViewModel injectTicketViewModel(TicketViewModel instance) {
      TicketViewModel_MembersInjector.injectTicketRepository(instance, ticketRepository());
      TicketViewModel_MembersInjector.injectTicketService(instance, provideTicketCommonServiceProvider.get());
      TicketViewModel_MembersInjector.injectCompanyRepository(instance, companyRepository2());
      return instance;
    }

    private AppealViewModel injectAppealViewModel(AppealViewModel instance) {
      AppealViewModel_MembersInjector.injectAppealRepository(instance, appealRepository());
      AppealViewModel_MembersInjector.injectAppealTypeRepository(instance, appealTypeRepository());
      return instance;
    }

    private AddTicketViewModel injectAddTicketViewModel(AddTicketViewModel instance) {
      AddTicketViewModel_MembersInjector.injectTicketRepository(instance, ticketRepository());
      AddTicketViewModel_MembersInjector.injectTicketService(instance, provideTicketCommonServiceProvider.get());
      return instance;
    }

    /**
     * Two AppealTypeRepository objects result: appealRepository() builds one inside the
     * AppealRepository, and appealTypeRepository() builds another that is injected separately.
     */
    private AddAppealViewModel injectAddAppealViewModel(AddAppealViewModel instance) {
      AddAppealViewModel_MembersInjector.injectAppealRepository(instance, appealRepository());
      AddAppealViewModel_MembersInjector.injectAppealTypeRepository(instance, appealTypeRepository());
      AddAppealViewModel_MembersInjector.injectAppealService(instance, provideAppealCommonServiceProvider.get());
      return instance;
    }

    private AppealRateViewModel injectAppealRateViewModel(AppealRateViewModel instance) {
      AppealRateViewModel_MembersInjector.injectRepository(instance, appealRepository());
      AppealRateViewModel_MembersInjector.injectService(instance, provideAppealCommonServiceProvider.get());
      return instance;
    }

    /**
     * The rate view models use generic injector names, injectRepository and injectService. Here
     * they receive a new TicketRepository and the cached ticket service.
     */
    private TicketRateViewModel injectTicketRateViewModel(TicketRateViewModel instance) {
      TicketRateViewModel_MembersInjector.injectRepository(instance, ticketRepository());
      TicketRateViewModel_MembersInjector.injectService(instance, provideTicketCommonServiceProvider.get());
      return instance;
    }

    /**
     * ProfileViewModel receives the CRM profile service and the CRM storage service. The storage
     * one is the same cached object that FileListViewModel and the receipt view models get.
     */
    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      ProfileViewModel_MembersInjector.injectProfileRepository(instance, profileRepository());
      ProfileViewModel_MembersInjector.injectLoginRepository(instance, loginRepository());
      ProfileViewModel_MembersInjector.injectCrmProfileService(instance, provideProfileServiceProvider.get());
      ProfileViewModel_MembersInjector.injectCrmStorageService(instance, provideStorageServiceProvider.get());
      return instance;
    }

    /**
     * The password and phone change view models each get a new LoginRepository over the cached
     * LoginDao and profile service, plus that same profile service directly.
     */
    private PasswordChangeViewModel injectPasswordChangeViewModel(
        PasswordChangeViewModel instance) {
      PasswordChangeViewModel_MembersInjector.injectLoginRepository(instance, loginRepository());
      PasswordChangeViewModel_MembersInjector.injectService(instance, provideProfileServiceProvider.get());
      return instance;
    }

    private PhoneChangeViewModel injectPhoneChangeViewModel(PhoneChangeViewModel instance) {
      PhoneChangeViewModel_MembersInjector.injectLoginRepository(instance, loginRepository());
      PhoneChangeViewModel_MembersInjector.injectCrmProfileService(instance, provideProfileServiceProvider.get());
      return instance;
    }

    /**
     * Registration takes the CRM company service through injectService and the profile service
     * through injectProfileService.
     */
    private RegistrationViewModel injectRegistrationViewModel(RegistrationViewModel instance) {
      RegistrationViewModel_MembersInjector.injectService(instance, provideCompanyServiceProvider.get());
      RegistrationViewModel_MembersInjector.injectProfileService(instance, provideProfileServiceProvider.get());
      return instance;
    }

    /**
     * Company autocomplete needs only the cached CRM company service. The CRM CompanyRepository
     * and OfficeRepository hold that same object.
     */
    private CompanyAutocompleteViewModel injectCompanyAutocompleteViewModel(
        CompanyAutocompleteViewModel instance) {
      CompanyAutocompleteViewModel_MembersInjector.injectService(instance, provideCompanyServiceProvider.get());
      return instance;
    }

    private AddReceptionRecordViewModel injectAddReceptionRecordViewModel(
        AddReceptionRecordViewModel instance) {
      // Seven injections. receptionRecordRepository() runs twice, so injectReceptionRepository and
      // injectReceptionRecordRepository receive two separate ReceptionRecordRepository objects
      // over the same cached DAO and service.
      AddReceptionRecordViewModel_MembersInjector.injectProfileRepository(instance, profileRepository());
      AddReceptionRecordViewModel_MembersInjector.injectLoginRepository(instance, loginRepository());
      AddReceptionRecordViewModel_MembersInjector.injectOfficeRepository(instance, officeRepository());
      AddReceptionRecordViewModel_MembersInjector.injectReceptionRepository(instance, receptionRecordRepository());
      AddReceptionRecordViewModel_MembersInjector.injectCrmReceptionService(instance, provideReceptionServiceProvider.get());
      AddReceptionRecordViewModel_MembersInjector.injectReceptionRecordRepository(instance, receptionRecordRepository());
      AddReceptionRecordViewModel_MembersInjector.injectReceptionThemeRepository(instance, receptionThemeRepository());
      return instance;
    }

    /**
     * PaymentRepository wraps the cached CRM payment service that is also injected directly. The
     * PSB processors are built from this same service.
     */
    private PaymentListViewModel injectPaymentListViewModel(PaymentListViewModel instance) {
      PaymentListViewModel_MembersInjector.injectPaymentRepository(instance, paymentRepository());
      PaymentListViewModel_MembersInjector.injectCrmPaymentService(instance, providePaymentServiceProvider.get());
      return instance;
    }

    /**
     * The product and favorites repositories are both built here. The ProductRepository reaches
     * favorites only through its provider, so it does not share the FavoritesRepository injected
     * beside it.
     */
    private SubcategoryListViewModel injectSubcategoryListViewModel(
        SubcategoryListViewModel instance) {
      SubcategoryListViewModel_MembersInjector.injectProductRepository(instance, productRepository());
      SubcategoryListViewModel_MembersInjector.injectMarketplaceProductService(instance, provideProductServiceProvider.get());
      SubcategoryListViewModel_MembersInjector.injectCategoryRepository(instance, categoryRepository());
      SubcategoryListViewModel_MembersInjector.injectMarketplaceCategoriesService(instance, provideMarketplaceCategoriesServiceProvider.get());
      SubcategoryListViewModel_MembersInjector.injectFavoritesRepository(instance, favoritesRepository());
      return instance;
    }

    /**
     * Six injections. paymentProcessorProvider() builds four new processors for this one view
     * model on each call.
     */
    private InitPaymentViewModel injectInitPaymentViewModel(InitPaymentViewModel instance) {
      InitPaymentViewModel_MembersInjector.injectPaymentRepository(instance, paymentRepository());
      InitPaymentViewModel_MembersInjector.injectProfileRepository(instance, profileRepository());
      InitPaymentViewModel_MembersInjector.injectCrmCompanyService(instance, provideCompanyServiceProvider.get());
      InitPaymentViewModel_MembersInjector.injectLoginRepository(instance, loginRepository());
      InitPaymentViewModel_MembersInjector.injectCrmPaymentService(instance, providePaymentServiceProvider.get());
      InitPaymentViewModel_MembersInjector.injectPaymentProcessorProvider(instance, paymentProcessorProvider());
      return instance;
    }

    /**
     * The receipt list gets the cached CRM receipt service, both inside a new ReceiptRepository
     * and directly, plus the cached CRM storage service.
     */
    private ReceiptListViewModel injectReceiptListViewModel(ReceiptListViewModel instance) {
      ReceiptListViewModel_MembersInjector.injectReceiptRepository(instance, receiptRepository());
      ReceiptListViewModel_MembersInjector.injectCrmReceiptService(instance, provideReceiptServiceProvider.get());
      ReceiptListViewModel_MembersInjector.injectCrmStorageService(instance, provideStorageServiceProvider.get());
      return instance;
    }

    private PeriodReceiptListViewModel injectPeriodReceiptListViewModel(
        PeriodReceiptListViewModel instance) {
      PeriodReceiptListViewModel_MembersInjector.injectCrmStorageService(instance, provideStorageServiceProvider.get());
      return instance;
    }

    private CommonNewsViewModel injectCommonNewsViewModel(CommonNewsViewModel instance) {
      CommonNewsViewModel_MembersInjector.injectNewsRepository(instance, newsRepository());
      return instance;
    }

    private NoticesViewModel injectNoticesViewModel(NoticesViewModel instance) {
      NoticesViewModel_MembersInjector.injectNoticeRepository(instance, noticeRepository());
      return instance;
    }

    private NoticeViewModel injectNoticeViewModel(NoticeViewModel instance) {
      NoticeViewModel_MembersInjector.injectNoticeRepository(instance, noticeRepository());
      return instance;
    }

    /**
     * NewsListViewModel gets a SiteSettingsRepository that wraps the same cached CrmSiteService it
     * also receives directly.
     */
    private NewsListViewModel injectNewsListViewModel(NewsListViewModel instance) {
      NewsListViewModel_MembersInjector.injectSiteSettingsRepository(instance, siteSettingsRepository());
      NewsListViewModel_MembersInjector.injectCrmSiteService(instance, provideSiteServiceProvider.get());
      return instance;
    }

    /**
     * Product details uses the CRM Picasso, while the marketplace list adapters use the storage
     * Picasso. Two separate Picasso objects serve these screens.
     */
    private ProductDetailsViewModel injectProductDetailsViewModel(
        ProductDetailsViewModel instance) {
      ProductDetailsViewModel_MembersInjector.injectPicasso(instance, providedCrmPicassoProvider.get());
      ProductDetailsViewModel_MembersInjector.injectProductRepository(instance, productRepository());
      ProductDetailsViewModel_MembersInjector.injectMarketplaceProductService(instance, provideProductServiceProvider.get());
      ProductDetailsViewModel_MembersInjector.injectReviewRepository(instance, reviewRepository());
      ProductDetailsViewModel_MembersInjector.injectMarketplaceReviewService(instance, provideMarketplaceReviewServiceProvider.get());
      return instance;
    }

    /**
     * One injection builds three ProductRepository objects: one directly, one inside the
     * OrderRepository, and one inside that repository's OrderObjectRepository.
     */
    private OrderCreateViewModel injectOrderCreateViewModel(OrderCreateViewModel instance) {
      OrderCreateViewModel_MembersInjector.injectPicasso(instance, providedCrmPicassoProvider.get());
      OrderCreateViewModel_MembersInjector.injectProductRepository(instance, productRepository());
      OrderCreateViewModel_MembersInjector.injectMarketplaceProductService(instance, provideProductServiceProvider.get());
      OrderCreateViewModel_MembersInjector.injectOrderRepository(instance, orderRepository());
      return instance;
    }

    /**
     * Order history builds one OrderRepository, with its two nested ProductRepositories, and gets
     * the cached product service directly.
     */
    private OrderHistoryListViewModel injectOrderHistoryListViewModel(
        OrderHistoryListViewModel instance) {
      OrderHistoryListViewModel_MembersInjector.injectOrderRepository(instance, orderRepository());
      OrderHistoryListViewModel_MembersInjector.injectMarketplaceProductService(instance, provideProductServiceProvider.get());
      return instance;
    }

    /**
     * MarketplacePayment receives the marketplace payment service from
     * providePaymentServiceProvider2. Its processor set, however, builds the PSB processors from
     * the CRM payment service.
     */
    private MarketplacePayment injectMarketplacePayment(MarketplacePayment instance) {
      MarketplacePayment_MembersInjector.injectProfileRepository(instance, profileRepository());
      MarketplacePayment_MembersInjector.injectMarketplacePaymentService(instance, providePaymentServiceProvider2.get());
      MarketplacePayment_MembersInjector.injectLoginRepository(instance, loginRepository());
      MarketplacePayment_MembersInjector.injectPaymentProcessorProvider(instance, paymentProcessorProvider());
      return instance;
    }

    /**
     * Category list builds one CategoryRepository, one ProductRepository and one
     * FavoritesRepository. The FavoritesRepository holds productRepositoryProvider, so it never
     * gets the ProductRepository injected alongside it.
     */
    private CategoryListViewModel injectCategoryListViewModel(CategoryListViewModel instance) {
      CategoryListViewModel_MembersInjector.injectCategoryRepository(instance, categoryRepository());
      CategoryListViewModel_MembersInjector.injectProductRepository(instance, productRepository());
      CategoryListViewModel_MembersInjector.injectMarketplaceCategoriesService(instance, provideMarketplaceCategoriesServiceProvider.get());
      CategoryListViewModel_MembersInjector.injectMarketplaceProductService(instance, provideProductServiceProvider.get());
      CategoryListViewModel_MembersInjector.injectFavoritesRepository(instance, favoritesRepository());
      return instance;
    }

    /**
     * PerformerInfo gets a constructor-built PerformerRepository and a field-injected
     * ReviewRepository. Its Picasso is the CRM one.
     */
    private PerformerInfoViewModel injectPerformerInfoViewModel(PerformerInfoViewModel instance) {
      PerformerInfoViewModel_MembersInjector.injectPicasso(instance, providedCrmPicassoProvider.get());
      PerformerInfoViewModel_MembersInjector.injectPerformerRepository(instance, performerRepository());
      PerformerInfoViewModel_MembersInjector.injectMarketplaceProductService(instance, provideProductServiceProvider.get());
      PerformerInfoViewModel_MembersInjector.injectReviewRepository(instance, reviewRepository());
      PerformerInfoViewModel_MembersInjector.injectMarketplaceReviewService(instance, provideMarketplaceReviewServiceProvider.get());
      return instance;
    }

    private ReviewListViewModel injectReviewListViewModel(ReviewListViewModel instance) {
      ReviewListViewModel_MembersInjector.injectReviewRepository(instance, reviewRepository());
      ReviewListViewModel_MembersInjector.injectMarketplaceReviewService(instance, provideMarketplaceReviewServiceProvider.get());
      return instance;
    }

    /**
     * OrderRateViewModel receives a full OrderRepository, so one injection builds the whole order
     * chain, including two ProductRepository objects.
     */
    private OrderRateViewModel injectOrderRateViewModel(OrderRateViewModel instance) {
      OrderRateViewModel_MembersInjector.injectRepository(instance, orderRepository());
      OrderRateViewModel_MembersInjector.injectService(instance, provideOrderServiceProvider.get());
      return instance;
    }

    /**
     * The review appeal and product appeal view models both receive the marketplace orders service
     * as their injected service.
     */
    private ReviewAppealViewModel injectReviewAppealViewModel(ReviewAppealViewModel instance) {
      ReviewAppealViewModel_MembersInjector.injectRepository(instance, reviewRepository());
      ReviewAppealViewModel_MembersInjector.injectService(instance, provideOrderServiceProvider.get());
      return instance;
    }

    private ProductAppealViewModel injectProductAppealViewModel(ProductAppealViewModel instance) {
      ProductAppealViewModel_MembersInjector.injectRepository(instance, productRepository());
      ProductAppealViewModel_MembersInjector.injectService(instance, provideOrderServiceProvider.get());
      return instance;
    }

    /**
     * The favorites list gets a new FavoritesRepository, which reaches products only through
     * productRepositoryProvider, plus the cached product service.
     */
    private FavoritesListViewModel injectFavoritesListViewModel(FavoritesListViewModel instance) {
      FavoritesListViewModel_MembersInjector.injectFavoritesRepository(instance, favoritesRepository());
      FavoritesListViewModel_MembersInjector.injectMarketplaceProductService(instance, provideProductServiceProvider.get());
      return instance;
    }

    private AccommodationViewModel injectAccommodationViewModel(AccommodationViewModel instance) {
      AccommodationViewModel_MembersInjector.injectSettingsRepository(instance, settingsRepository());
      return instance;
    }

    /**
     * The pass screens pair PassRepository with the safety CompanyRepository. Both repositories
     * reach the same cached SafetyCommonService.
     */
    private PassListViewModel injectPassListViewModel(PassListViewModel instance) {
      PassListViewModel_MembersInjector.injectPassRepository(instance, passRepository());
      PassListViewModel_MembersInjector.injectCompanyRepository(instance, companyRepository());
      return instance;
    }

    private AddPassViewModel injectAddPassViewModel(AddPassViewModel instance) {
      AddPassViewModel_MembersInjector.injectPassRepository(instance, passRepository());
      AddPassViewModel_MembersInjector.injectCompanyRepository(instance, companyRepository());
      return instance;
    }

    private DevicesListViewModel injectDevicesListViewModel(DevicesListViewModel instance) {
      DevicesListViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      return instance;
    }

    /**
     * Device view gets three cached objects: the storage Picasso, the RtmpCommonService and the
     * SafetyCommonService. The new DeviceRepository also holds that SafetyCommonService.
     */
    private ViewDeviceViewModel injectViewDeviceViewModel(ViewDeviceViewModel instance) {
      ViewDeviceViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepository());
      ViewDeviceViewModel_MembersInjector.injectPicasso(instance, provideStoragePicassoProvider.get());
      ViewDeviceViewModel_MembersInjector.injectRtmpCommonService(instance, provideStorageCommonServiceProvider3.get());
      ViewDeviceViewModel_MembersInjector.injectSafetyCommonService(instance, provideStorageCommonServiceProvider.get());
      return instance;
    }

    private StorageFileListViewModel injectStorageFileListViewModel(
        StorageFileListViewModel instance) {
      // Receives a new StorageFileRepository, built over StorageCommonService and the storage file
      // DAO, through the injector method named injectStorageCommonService.
      StorageFileListViewModel_MembersInjector.injectStorageCommonService(instance, storageFileRepository());
      return instance;
    }

    /**
     * Fills a ProductRepository made by newInstance. The favorites dependency is passed as the
     * provider itself, not as an instance. That lets the two repositories refer to each other
     * without endless construction, and each get() on it builds a new FavoritesRepository.
     */
    private ProductRepository injectProductRepository(ProductRepository instance) {
      ProductRepository_MembersInjector.injectProductDao(instance, productDaoProvider.get());
      ProductRepository_MembersInjector.injectPerformerDao(instance, performerDaoProvider.get());
      ProductRepository_MembersInjector.injectMarketplacePerformersService(instance, provideMarketplacePerformersServiceProvider.get());
      ProductRepository_MembersInjector.injectMarketplaceProductService(instance, provideProductServiceProvider.get());
      ProductRepository_MembersInjector.injectStorageCommonService(instance, provideStorageCommonServiceProvider2.get());
      ProductRepository_MembersInjector.injectFavoritesRepository(instance, favoritesRepositoryProvider);
      return instance;
    }

    /**
     * The counterpart of the product injector. It gets productRepositoryProvider, so a
     * FavoritesRepository builds product repositories on demand instead of holding one created in
     * advance.
     */
    private FavoritesRepository injectFavoritesRepository(FavoritesRepository instance) {
      FavoritesRepository_MembersInjector.injectMarketplaceFavoritesService(instance, provideMarketplaceFavoritesServiceProvider.get());
      FavoritesRepository_MembersInjector.injectProductRepository(instance, productRepositoryProvider);
      FavoritesRepository_MembersInjector.injectFavoriteDao(instance, favoriteDaoProvider.get());
      return instance;
    }

    /**
     * CategoryRepository reads the product DAO directly rather than through a ProductRepository,
     * so building one starts no nested repository construction.
     */
    private CategoryRepository injectCategoryRepository(CategoryRepository instance) {
      CategoryRepository_MembersInjector.injectCategoryDao(instance, categoryDaoProvider.get());
      CategoryRepository_MembersInjector.injectMarketplaceCategoriesService(instance, provideMarketplaceCategoriesServiceProvider.get());
      CategoryRepository_MembersInjector.injectStorageCommonService(instance, provideStorageCommonServiceProvider2.get());
      CategoryRepository_MembersInjector.injectProductDao(instance, productDaoProvider.get());
      return instance;
    }

    /**
     * The order chain nests: productRepository() builds one ProductRepository, and
     * orderObjectRepository() builds another inside itself. One OrderRepository therefore brings
     * two ProductRepository objects.
     */
    private OrderRepository injectOrderRepository(OrderRepository instance) {
      OrderRepository_MembersInjector.injectOrderDao(instance, orderDaoProvider.get());
      OrderRepository_MembersInjector.injectOrderObjectDao(instance, orderObjectDaoProvider.get());
      OrderRepository_MembersInjector.injectOrderGhostDao(instance, orderGhostDaoProvider.get());
      OrderRepository_MembersInjector.injectProductRepository(instance, productRepository());
      OrderRepository_MembersInjector.injectMarketplaceOrdersService(instance, provideOrderServiceProvider.get());
      OrderRepository_MembersInjector.injectOrderObjectRepository(instance, orderObjectRepository());
      return instance;
    }

    /**
     * Pairs the marketplace settings service with marketplaceSettingDaoProvider.
     * AccommodationViewModel is the only target that receives the resulting repository.
     */
    private SettingsRepository injectSettingsRepository(SettingsRepository instance) {
      SettingsRepository_MembersInjector.injectMarketplaceSettingsService(instance, provideMarketplaceSettingsServiceProvider.get());
      SettingsRepository_MembersInjector.injectSettingDao(instance, marketplaceSettingDaoProvider.get());
      return instance;
    }

    /**
     * OrderObjectRepository reads the same cached review DAO that ReviewRepository uses, so both
     * work on one DAO object.
     */
    private OrderObjectRepository injectOrderObjectRepository(OrderObjectRepository instance) {
      OrderObjectRepository_MembersInjector.injectOrderObjectDao(instance, orderObjectDaoProvider.get());
      OrderObjectRepository_MembersInjector.injectProductRepository(instance, productRepository());
      OrderObjectRepository_MembersInjector.injectMarketplaceProductService(instance, provideProductServiceProvider.get());
      OrderObjectRepository_MembersInjector.injectReviewDao(instance, reviewDaoProvider.get());
      return instance;
    }

    /**
     * Five cached dependencies and no repository among them, so building a ReviewRepository starts
     * no nested construction.
     */
    private ReviewRepository injectReviewRepository(ReviewRepository instance) {
      ReviewRepository_MembersInjector.injectReviewDao(instance, reviewDaoProvider.get());
      ReviewRepository_MembersInjector.injectCustomerDao(instance, customerDaoProvider.get());
      ReviewRepository_MembersInjector.injectMarketplaceReviewService(instance, provideMarketplaceReviewServiceProvider.get());
      ReviewRepository_MembersInjector.injectMarketplaceProductService(instance, provideProductServiceProvider.get());
      ReviewRepository_MembersInjector.injectMarketplaceCustomersService(instance, provideMarketplaceCustomerServiceProvider.get());
      return instance;
    }

    /**
     * The proxy adapters are filled through the base adapter's members injector, whose methods
     * accept the proxy type and set only its Picasso.
     */
    private SubcategoryListProxyAdapter injectSubcategoryListProxyAdapter(
        SubcategoryListProxyAdapter instance) {
      SubcategoryListAdapter_MembersInjector.injectPicasso(instance, provideStoragePicassoProvider.get());
      return instance;
    }

    private CategoryListProxyAdapter injectCategoryListProxyAdapter(
        CategoryListProxyAdapter instance) {
      CategoryListAdapter_MembersInjector.injectPicasso(instance, provideStoragePicassoProvider.get());
      return instance;
    }

    /**
     * The reviews, product reviews and performer reviews proxy adapters share
     * ReviewsListAdapter_MembersInjector. All three get the one cached storage Picasso.
     */
    private ReviewsListProxyAdapter injectReviewsListProxyAdapter(
        ReviewsListProxyAdapter instance) {
      ReviewsListAdapter_MembersInjector.injectPicasso(instance, provideStoragePicassoProvider.get());
      return instance;
    }

    /**
     * The only adapter here that receives the cached Context as well as Picasso.
     */
    private FavoritesListProxyAdapter injectFavoritesListProxyAdapter(
        FavoritesListProxyAdapter instance) {
      FavoritesListAdapter_MembersInjector.injectPicasso(instance, provideStoragePicassoProvider.get());
      FavoritesListAdapter_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }

    private ProductReviewsListProxyAdapter injectProductReviewsListProxyAdapter(
        ProductReviewsListProxyAdapter instance) {
      ReviewsListAdapter_MembersInjector.injectPicasso(instance, provideStoragePicassoProvider.get());
      return instance;
    }

    private PerformerReviewsListProxyAdapter injectPerformerReviewsListProxyAdapter(
        PerformerReviewsListProxyAdapter instance) {
      ReviewsListAdapter_MembersInjector.injectPicasso(instance, provideStoragePicassoProvider.get());
      return instance;
    }

    private MarketplaceViewModel injectMarketplaceViewModel(MarketplaceViewModel instance) {
      MarketplaceViewModel_MembersInjector.injectFavoritesRepository(instance, favoritesRepository());
      return instance;
    }

    /**
     * The converter gets the std mapper, not the service mapper or the CRM mapper.
     */
    private FlatPerformersConverter injectFlatPerformersConverter(
        FlatPerformersConverter instance) {
      FlatPerformersConverter_MembersInjector.injectObjectMapper(instance, providedStdObjectMapperProvider.get());
      return instance;
    }

    /**
     * DevicesListAdapter shares the storage Picasso with ViewDeviceViewModel.
     */
    private DevicesListAdapter injectDevicesListAdapter(DevicesListAdapter instance) {
      DevicesListAdapter_MembersInjector.injectPicasso(instance, provideStoragePicassoProvider.get());
      return instance;
    }

    /**
     * StorageFileListAdapter gets the CRM Picasso, unlike DevicesListAdapter and the marketplace
     * list adapters, which use the storage Picasso.
     */
    private StorageFileListAdapter injectStorageFileListAdapter(StorageFileListAdapter instance) {
      StorageFileListAdapter_MembersInjector.injectPicasso(instance, providedCrmPicassoProvider.get());
      return instance;
    }

    /**
     * Public entry points called by the classes that need dependencies. Java picks the overload
     * from the argument's static type, so an object typed as a parent class goes to the parent's
     * overload.
     */
    @Override
    public void inject(LoginViewModel loginViewModel) {
      injectLoginViewModel(loginViewModel);
    }

    @Override
    public void inject(PasswordRestoreViewModel passwordRestoreViewModel) {
      injectPasswordRestoreViewModel(passwordRestoreViewModel);
    }

    @Override
    public void inject(HomeViewModel homeViewModel) {
      injectHomeViewModel(homeViewModel);
    }

    @Override
    public void inject(CompanyProfileViewModel companyProfileViewModel) {
      injectCompanyProfileViewModel(companyProfileViewModel);
    }

    @Override
    public void inject(OfficesViewModel officesViewModel) {
      injectOfficesViewModel(officesViewModel);
    }

    @Override
    public void inject(ProfileListViewModel profileListViewModel) {
      injectProfileListViewModel(profileListViewModel);
    }

    @Override
    public void inject(MeterListViewModel meterListViewModel) {
      injectMeterListViewModel(meterListViewModel);
    }

    @Override
    public void inject(TicketListViewModel ticketListViewModel) {
      injectTicketListViewModel(ticketListViewModel);
    }

    @Override
    public void inject(AppealListViewModel appealListViewModel) {
      injectAppealListViewModel(appealListViewModel);
    }

    @Override
    public void inject(MeterValuesViewModel meterValuesViewModel) {
      injectMeterValuesViewModel(meterValuesViewModel);
    }

    @Override
    public void inject(CompanyNewsViewModel companyNewsViewModel) {
      injectCompanyNewsViewModel(companyNewsViewModel);
    }

    @Override
    public void inject(NewsViewModel newsViewModel) {
      injectNewsViewModel(newsViewModel);
    }

    @Override
    public void inject(ReceptionListViewModel receptionListViewModel) {
      injectReceptionListViewModel(receptionListViewModel);
    }

    @Override
    public void inject(AddMeterValueViewModel addMeterValueViewModel) {
      injectAddMeterValueViewModel(addMeterValueViewModel);
    }

    @Override
    public void inject(TicketViewModel ticketViewModel) {
      injectTicketViewModel(ticketViewModel);
    }

    @Override
    public void inject(AppealViewModel appealViewModel) {
      injectAppealViewModel(appealViewModel);
    }

    @Override
    public void inject(AddTicketViewModel addTicketViewModel) {
      injectAddTicketViewModel(addTicketViewModel);
    }

    @Override
    public void inject(AddAppealViewModel addAppealViewModel) {
      injectAddAppealViewModel(addAppealViewModel);
    }

    @Override
    public void inject(AppealRateViewModel appealRateViewModel) {
      injectAppealRateViewModel(appealRateViewModel);
    }

    @Override
    public void inject(TicketRateViewModel ticketRateViewModel) {
      injectTicketRateViewModel(ticketRateViewModel);
    }

    @Override
    public void inject(ProfileViewModel profileViewModel) {
      injectProfileViewModel(profileViewModel);
    }

    @Override
    public void inject(PasswordChangeViewModel passwordChangeViewModel) {
      injectPasswordChangeViewModel(passwordChangeViewModel);
    }

    @Override
    public void inject(PhoneChangeViewModel phoneChangeViewModel) {
      injectPhoneChangeViewModel(phoneChangeViewModel);
    }

    @Override
    public void inject(RegistrationViewModel registrationViewModel) {
      injectRegistrationViewModel(registrationViewModel);
    }

    @Override
    public void inject(CompanyAutocompleteViewModel companyAutocompleteViewModel) {
      injectCompanyAutocompleteViewModel(companyAutocompleteViewModel);
    }

    @Override
    public void inject(PhoneConfirmationViewModel phoneConfirmationViewModel) {
    }

    @Override
    public void inject(AddReceptionRecordViewModel addReceptionRecordViewModel) {
      injectAddReceptionRecordViewModel(addReceptionRecordViewModel);
    }

    @Override
    public void inject(PaymentListViewModel paymentListViewModel) {
      injectPaymentListViewModel(paymentListViewModel);
    }

    @Override
    public void inject(SubcategoryListViewModel subcategoryListViewModel) {
      injectSubcategoryListViewModel(subcategoryListViewModel);
    }

    @Override
    public void inject(InitPaymentViewModel initPaymentViewModel) {
      injectInitPaymentViewModel(initPaymentViewModel);
    }

    @Override
    public void inject(ReceiptListViewModel receiptListViewModel) {
      injectReceiptListViewModel(receiptListViewModel);
    }

    @Override
    public void inject(PeriodReceiptListViewModel periodReceiptListViewModel) {
      injectPeriodReceiptListViewModel(periodReceiptListViewModel);
    }

    @Override
    public void inject(CommonNewsViewModel commonNewsViewModel) {
      injectCommonNewsViewModel(commonNewsViewModel);
    }

    @Override
    public void inject(NoticesViewModel noticesViewModel) {
      injectNoticesViewModel(noticesViewModel);
    }

    @Override
    public void inject(NoticeViewModel noticeViewModel) {
      injectNoticeViewModel(noticeViewModel);
    }

    /**
     * The fragment gets only the CRM Picasso, while HomeViewModel gets repositories. They are
     * injected separately.
     */
    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectPicasso(instance, providedCrmPicassoProvider.get());
      return instance;
    }

    /**
     * The activity and CRM-side adapter injections here each set only the cached CRM Picasso, so
     * they share one Picasso object per component.
     */
    @Override
    public void inject(CompanyProfileActivity companyProfileActivity) {
      injectCompanyProfileActivity(companyProfileActivity);
    }

    private CompanyProfileActivity injectCompanyProfileActivity(
        CompanyProfileActivity instance) {
      CompanyProfileActivity_MembersInjector.injectPicasso(instance, providedCrmPicassoProvider.get());
      return instance;
    }

    @Override
    public void inject(OfficesActivity officesActivity) {
      injectOfficesActivity(officesActivity);
    }

    private OfficesActivity injectOfficesActivity(OfficesActivity instance) {
      OfficesActivity_MembersInjector.injectPicasso(instance, providedCrmPicassoProvider.get());
      return instance;
    }

    @Override
    public void inject(BankInfoActivity bankInfoActivity) {
      injectBankInfoActivity(bankInfoActivity);
    }

    private BankInfoActivity injectBankInfoActivity(BankInfoActivity instance) {
      BankInfoActivity_MembersInjector.injectPicasso(instance, providedCrmPicassoProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectPicasso(instance, providedCrmPicassoProvider.get());
      return instance;
    }

    @Override
    public void inject(FileListAdapter fileListAdapter) {
      injectFileListAdapter(fileListAdapter);
    }

    private FileListAdapter injectFileListAdapter(FileListAdapter instance) {
      FileListAdapter_MembersInjector.injectPicasso(instance, providedCrmPicassoProvider.get());
      return instance;
    }

    @Override
    public void inject(GalleryAdapter galleryAdapter) {
      injectGalleryAdapter(galleryAdapter);
    }

    private GalleryAdapter injectGalleryAdapter(GalleryAdapter instance) {
      GalleryAdapter_MembersInjector.injectPicasso(instance, providedCrmPicassoProvider.get());
      return instance;
    }

    @Override
    public void inject(ImageSliderAdapter imageSliderAdapter) {
      injectImageSliderAdapter(imageSliderAdapter);
    }

    private ImageSliderAdapter injectImageSliderAdapter(ImageSliderAdapter instance) {
      ImageSliderAdapter_MembersInjector.injectPicasso(instance, providedCrmPicassoProvider.get());
      return instance;
    }

    @Override
    public void inject(FileListViewModel fileListViewModel) {
      injectFileListViewModel(fileListViewModel);
    }

    /**
     * FileListViewModel takes the CRM storage service. StorageFileListViewModel is given a
     * StorageFileRepository over StorageCommonService instead.
     */
    private FileListViewModel injectFileListViewModel(FileListViewModel instance) {
      FileListViewModel_MembersInjector.injectCrmStorageService(instance, provideStorageServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(AddProfileViewModel addProfileViewModel) {
      injectAddProfileViewModel(addProfileViewModel);
    }

    /**
     * The new ProfileRepository wraps the same cached profile service that is injected just before
     * it.
     */
    private AddProfileViewModel injectAddProfileViewModel(AddProfileViewModel instance) {
      AddProfileViewModel_MembersInjector.injectCrmProfileService(instance, provideProfileServiceProvider.get());
      AddProfileViewModel_MembersInjector.injectProfileRepository(instance, profileRepository());
      return instance;
    }

    /**
     * MessagingService gets only the cached CRM profile service, the same object that
     * getProfileService returns.
     */
    @Override
    public void inject(MessagingService messagingService) {
      injectMessagingService(messagingService);
    }

    private MessagingService injectMessagingService(MessagingService instance) {
      MessagingService_MembersInjector.injectCrmProfileService(instance, provideProfileServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(NewsListViewModel newsListViewModel) {
      injectNewsListViewModel(newsListViewModel);
    }

    @Override
    public void inject(SubcategoryListProxyAdapter adapter) {
      injectSubcategoryListProxyAdapter(adapter);
    }

    @Override
    public void inject(ProductDetailsViewModel productDetailsViewModel) {
      injectProductDetailsViewModel(productDetailsViewModel);
    }

    @Override
    public void inject(OrderCreateViewModel orderCreateViewModel) {
      injectOrderCreateViewModel(orderCreateViewModel);
    }

    @Override
    public void inject(OrderHistoryListViewModel orderHistoryListViewModel) {
      injectOrderHistoryListViewModel(orderHistoryListViewModel);
    }

    @Override
    public void inject(MarketplacePayment marketplacePayment) {
      injectMarketplacePayment(marketplacePayment);
    }

    /**
     * The first SplashActivity injection creates the version update helper. If nothing built them
     * earlier, that also creates the CRM version service, the CRM Retrofit, the CRM OkHttp client,
     * the Context and the CRM mapper.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectVersionUpdateUtils(instance, provideVersionUpdateUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(CategoryListProxyAdapter categoryListAdapter) {
      injectCategoryListProxyAdapter(categoryListAdapter);
    }

    @Override
    public void inject(CategoryListViewModel categoryListViewModel) {
      injectCategoryListViewModel(categoryListViewModel);
    }

    @Override
    public void inject(PerformerInfoViewModel performerInfoViewModel) {
      injectPerformerInfoViewModel(performerInfoViewModel);
    }

    @Override
    public void inject(ReviewsListProxyAdapter reviewsListAdapter) {
      injectReviewsListProxyAdapter(reviewsListAdapter);
    }

    @Override
    public void inject(ReviewListViewModel reviewListViewModel) {
      injectReviewListViewModel(reviewListViewModel);
    }

    @Override
    public void inject(OrderRateViewModel orderRateViewModel) {
      injectOrderRateViewModel(orderRateViewModel);
    }

    @Override
    public void inject(ReviewAppealViewModel reviewAppealViewModel) {
      injectReviewAppealViewModel(reviewAppealViewModel);
    }

    @Override
    public void inject(ProductAppealViewModel productAppealViewModel) {
      injectProductAppealViewModel(productAppealViewModel);
    }

    @Override
    public void inject(FavoritesListViewModel favoritesListViewModel) {
      injectFavoritesListViewModel(favoritesListViewModel);
    }

    @Override
    public void inject(FavoritesListProxyAdapter favoritesListAdapter) {
      injectFavoritesListProxyAdapter(favoritesListAdapter);
    }

    @Override
    public void inject(ProductReviewsListProxyAdapter productReviewsListProxyAdapter) {
      injectProductReviewsListProxyAdapter(productReviewsListProxyAdapter);
    }

    @Override
    public void inject(PerformerReviewsListProxyAdapter performerReviewsListProxyAdapter) {
      injectPerformerReviewsListProxyAdapter(performerReviewsListProxyAdapter);
    }

    @Override
    public void inject(MarketplaceViewModel marketplaceViewModel) {
      injectMarketplaceViewModel(marketplaceViewModel);
    }

    @Override
    public void inject(AccommodationViewModel accommodationViewModel) {
      injectAccommodationViewModel(accommodationViewModel);
    }

    @Override
    public void inject(FlatPerformersConverter flatPerformersConverter) {
      injectFlatPerformersConverter(flatPerformersConverter);
    }

    @Override
    public void inject(OrderHistoryListProxyAdapter orderHistoryListProxyAdapter) {
    }

    @Override
    public void inject(PassListViewModel passListViewModel) {
      injectPassListViewModel(passListViewModel);
    }

    @Override
    public void inject(AddPassViewModel addPassViewModel) {
      injectAddPassViewModel(addPassViewModel);
    }

    @Override
    public void inject(DevicesListViewModel devicesListViewModel) {
      injectDevicesListViewModel(devicesListViewModel);
    }

    @Override
    public void inject(DevicesListAdapter devicesListAdapter) {
      injectDevicesListAdapter(devicesListAdapter);
    }

    @Override
    public void inject(ViewDeviceViewModel viewDeviceViewModel) {
      injectViewDeviceViewModel(viewDeviceViewModel);
    }

    @Override
    public void inject(StorageFileListViewModel storageFileListViewModel) {
      injectStorageFileListViewModel(storageFileListViewModel);
    }

    @Override
    public void inject(StorageFileListAdapter storageFileListAdapter) {
      injectStorageFileListAdapter(storageFileListAdapter);
    }

    /**
     * Returns the cached CRM profile service directly. The first call builds it together with the
     * CRM Retrofit and the objects that Retrofit needs, and later calls return the same object.
     */
    @Override
    public CrmProfileService getProfileService() {
      return provideProfileServiceProvider.get();
    }
  }
}
