/*
 * Declares the Dagger singleton component that ties the app's modules to its screens, adapters,
 * services and helpers. Dagger builds an implementation of this interface from the listed modules.
 * Each inject method fills the @Inject members of an object that already exists, using bindings
 * from those modules. The one getter hands out a CrmProfileService directly. None of these objects
 * is filled by itself: inject must be called with each one before its injected members are read,
 * and any new class with @Inject fields needs its own method here.
 */
package ru.pelvovia.app.client.di;

import dagger.Component;

import javax.inject.Singleton;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.common.converters.FlatPerformersConverter;
import ru.pelvovia.app.client.common.ui.files.display.crm.FileListAdapter;
import ru.pelvovia.app.client.common.ui.files.display.crm.FileListViewModel;
import ru.pelvovia.app.client.common.ui.files.display.storage.StorageFileListAdapter;
import ru.pelvovia.app.client.common.ui.files.display.storage.StorageFileListViewModel;
import ru.pelvovia.app.client.common.ui.gallery.GalleryAdapter;
import ru.pelvovia.app.client.common.ui.slider.ImageSliderAdapter;
import ru.pelvovia.app.client.di.modules.MiscModule;
import ru.pelvovia.app.client.di.modules.PaymentProcessorModule;
import ru.pelvovia.app.client.di.modules.RoomModule;
import ru.pelvovia.app.client.di.services.AppealServiceModule;
import ru.pelvovia.app.client.di.services.CrmServiceModule;
import ru.pelvovia.app.client.di.services.MarketplaceServiceModule;
import ru.pelvovia.app.client.di.services.RtmpServiceModule;
import ru.pelvovia.app.client.di.services.SafetyServiceModule;
import ru.pelvovia.app.client.di.services.StorageServiceModule;
import ru.pelvovia.app.client.di.services.TicketServiceModule;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealViewModel;
import ru.pelvovia.app.client.features.appeals.ui.list.AppealListViewModel;
import ru.pelvovia.app.client.features.appeals.ui.rate.AppealRateViewModel;
import ru.pelvovia.app.client.features.appeals.ui.view.AppealViewModel;
import ru.pelvovia.app.client.features.common.autocomplete.company.CompanyAutocompleteViewModel;
import ru.pelvovia.app.client.features.company.ui.BankInfoActivity;
import ru.pelvovia.app.client.features.company.ui.offices.OfficesActivity;
import ru.pelvovia.app.client.features.company.ui.offices.OfficesViewModel;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileActivity;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileViewModel;
import ru.pelvovia.app.client.features.counting.ui.list.ReceiptListViewModel;
import ru.pelvovia.app.client.features.counting.ui.period.PeriodReceiptListViewModel;
import ru.pelvovia.app.client.features.main.ui.home.HomeFragment;
import ru.pelvovia.app.client.features.main.ui.home.HomeViewModel;
import ru.pelvovia.app.client.features.marketplace.support.MarketplacePayment;
import ru.pelvovia.app.client.features.marketplace.ui.MarketplaceViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.accommodation.AccommodationViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.favorites.FavoritesListProxyAdapter;
import ru.pelvovia.app.client.features.marketplace.ui.favorites.FavoritesListViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.orders.create.OrderCreateViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.orders.history.OrderHistoryListProxyAdapter;
import ru.pelvovia.app.client.features.marketplace.ui.orders.history.OrderHistoryListViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.orders.rate.OrderRateViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.products.appeal.ProductAppealViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.products.categories.CategoryListProxyAdapter;
import ru.pelvovia.app.client.features.marketplace.ui.products.categories.CategoryListViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.products.details.ProductDetailsViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.products.details.ProductReviewsListProxyAdapter;
import ru.pelvovia.app.client.features.marketplace.ui.products.list.SubcategoryListProxyAdapter;
import ru.pelvovia.app.client.features.marketplace.ui.products.list.SubcategoryListViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.products.performer.PerformerInfoViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.products.performer.PerformerReviewsListProxyAdapter;
import ru.pelvovia.app.client.features.marketplace.ui.reviews.appeal.ReviewAppealViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.reviews.list.ReviewListViewModel;
import ru.pelvovia.app.client.features.marketplace.ui.reviews.list.ReviewsListProxyAdapter;
import ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueViewModel;
import ru.pelvovia.app.client.features.meters.ui.list.MeterListViewModel;
import ru.pelvovia.app.client.features.meters.ui.view.MeterValuesViewModel;
import ru.pelvovia.app.client.features.news.ui.list.NewsListViewModel;
import ru.pelvovia.app.client.features.news.ui.list.common.CommonNewsViewModel;
import ru.pelvovia.app.client.features.news.ui.list.company.CompanyNewsViewModel;
import ru.pelvovia.app.client.features.news.ui.view.NewsViewModel;
import ru.pelvovia.app.client.features.notices.ui.list.NoticesViewModel;
import ru.pelvovia.app.client.features.notices.ui.view.NoticeViewModel;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentViewModel;
import ru.pelvovia.app.client.features.payments.ui.list.PaymentListViewModel;
import ru.pelvovia.app.client.features.profiles.ui.add.AddProfileViewModel;
import ru.pelvovia.app.client.features.profiles.ui.auth.LoginViewModel;
import ru.pelvovia.app.client.features.profiles.ui.edit.ProfileActivity;
import ru.pelvovia.app.client.features.profiles.ui.edit.ProfileViewModel;
import ru.pelvovia.app.client.features.profiles.ui.edit.password.PasswordChangeViewModel;
import ru.pelvovia.app.client.features.profiles.ui.edit.phone.PhoneChangeViewModel;
import ru.pelvovia.app.client.features.profiles.ui.list.ProfileListViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.PhoneConfirmationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.RegistrationViewModel;
import ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreViewModel;
import ru.pelvovia.app.client.features.push.MessagingService;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel;
import ru.pelvovia.app.client.features.reception.ui.list.ReceptionListViewModel;
import ru.pelvovia.app.client.features.safety.ui.devices.list.DevicesListAdapter;
import ru.pelvovia.app.client.features.safety.ui.devices.list.DevicesListViewModel;
import ru.pelvovia.app.client.features.safety.ui.devices.view.ViewDeviceViewModel;
import ru.pelvovia.app.client.features.safety.ui.passes.add.AddPassViewModel;
import ru.pelvovia.app.client.features.safety.ui.passes.list.PassListViewModel;
import ru.pelvovia.app.client.features.splash.SplashActivity;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketViewModel;
import ru.pelvovia.app.client.features.tickets.ui.list.TicketListViewModel;
import ru.pelvovia.app.client.features.tickets.ui.rate.TicketRateViewModel;
import ru.pelvovia.app.client.features.tickets.ui.view.TicketViewModel;

@Singleton
@Component(modules = {
        MiscModule.class,
        RoomModule.class,
        PaymentProcessorModule.class,

        CrmServiceModule.class,
        StorageServiceModule.class,
        TicketServiceModule.class,
        AppealServiceModule.class,
        SafetyServiceModule.class,
        RtmpServiceModule.class,
        MarketplaceServiceModule.class
})
public interface ApplicationComponent {
    // Members injection works on the declared parameter type: Dagger fills the @Inject fields and
    // methods of LoginViewModel and its superclasses but not members declared only in a subclass.
    // The method returns nothing because the passed object is changed in place.
    void inject(LoginViewModel loginViewModel);

    void inject(ReceiptListViewModel receiptListViewModel);

    void inject(HomeViewModel homeViewModel);

    // The platform creates fragments and activities, not Dagger, so they cannot get constructor
    // injection. Their fields stay null until a call like this one fills them.
    void inject(HomeFragment homeFragment);

    void inject(PeriodReceiptListViewModel periodReceiptListViewModel);

    void inject(TicketListViewModel ticketListViewModel);

    void inject(AddTicketViewModel addTicketViewModel);

    void inject(TicketViewModel ticketViewModel);

    void inject(TicketRateViewModel ticketRateViewModel);

    // SplashActivity's injected members are unusable until this returns, so any code in the
    // activity that reads them must run after the call.
    void inject(SplashActivity splashActivity);

    void inject(AppealListViewModel appealListViewModel);

    void inject(AddAppealViewModel addAppealViewModel);

    void inject(AppealViewModel appealViewModel);

    void inject(AppealRateViewModel appealRateViewModel);

    // Adapters are also filled here instead of being constructed by Dagger. Whoever creates one
    // must pass it in before the adapter touches its injected members.
    void inject(FileListAdapter fileListAdapter);

    // This is the only provision method. Unlike the inject methods, it returns an object from the
    // graph for code that holds the component but is not injected itself. It returns the same
    // CrmProfileService on every call only if its binding is @Singleton.
    CrmProfileService getProfileService();

    void inject(FileListViewModel fileListViewModel);

    void inject(StorageFileListAdapter storageFileListAdapter);

    void inject(StorageFileListViewModel storageFileListViewModel);

    void inject(ProfileListViewModel profileListViewModel);

    void inject(AddProfileViewModel addProfileViewModel);

    void inject(CompanyAutocompleteViewModel companyAutocompleteViewModel);

    void inject(AddReceptionRecordViewModel addReceptionRecordViewModel);

    void inject(ProfileViewModel profileViewModel);

    void inject(ProfileActivity profileActivity);

    void inject(RegistrationViewModel registrationViewModel);

    void inject(PhoneConfirmationViewModel phoneConfirmationViewModel);

    void inject(ReceptionListViewModel receptionListViewModel);

    void inject(PasswordChangeViewModel passwordChangeViewModel);

    void inject(PasswordRestoreViewModel passwordRestoreViewModel);

    void inject(PhoneChangeViewModel phoneChangeViewModel);

    void inject(NewsListViewModel newsListViewModel);

    void inject(CommonNewsViewModel commonNewsViewModel);

    void inject(CompanyNewsViewModel companyNewsViewModel);

    void inject(NewsViewModel newsViewModel);

    void inject(PaymentListViewModel paymentListViewModel);

    void inject(InitPaymentViewModel initPaymentViewModel);

    void inject(GalleryAdapter galleryAdapter);

    // The messaging service is another platform-created object, so it also gets its dependencies
    // through members injection rather than a constructor.
    void inject(MessagingService messagingService);

    void inject(CompanyProfileViewModel companyProfileViewModel);

    void inject(CompanyProfileActivity companyProfileActivity);

    void inject(NoticesViewModel noticesViewModel);

    void inject(NoticeViewModel noticeViewModel);

    void inject(MeterListViewModel meterListViewModel);

    void inject(AddMeterValueViewModel addMeterValueViewModel);

    void inject(MeterValuesViewModel meterValuesViewModel);

    void inject(OfficesViewModel officesViewModel);

    void inject(OfficesActivity officesActivity);

    void inject(DevicesListViewModel devicesListViewModel);

    void inject(AddPassViewModel addPassViewModel);

    void inject(PassListViewModel passListViewModel);

    void inject(ViewDeviceViewModel viewDeviceViewModel);

    void inject(DevicesListAdapter devicesListAdapter);

    void inject(BankInfoActivity bankInfoActivity);

    void inject(MarketplaceViewModel marketplaceViewModel);

    void inject(CategoryListViewModel categoryListViewModel);

    void inject(SubcategoryListViewModel subcategoryListViewModel);

    void inject(ProductDetailsViewModel productDetailsViewModel);

    // The parameter name differs from the type. Dagger and Java pick the overload only by the
    // argument's static type, ReviewListViewModel here.
    void inject(ReviewListViewModel reviewsListViewModel);

    void inject(ProductAppealViewModel productAppealViewModel);

    void inject(ReviewAppealViewModel reviewAppealViewModel);

    void inject(FavoritesListViewModel favoritesListViewModel);

    void inject(AccommodationViewModel accommodationViewModel);

    void inject(FavoritesListProxyAdapter favoritesListProxyAdapter);

    void inject(OrderCreateViewModel orderCreateViewModel);

    // Both this method and the next take a parameter with the same name, but each is a separate
    // overload keyed on its type. Passing an adapter typed as a shared supertype would not reach
    // either overload.
    void inject(ProductReviewsListProxyAdapter reviewsListProxyAdapter);

    void inject(ReviewsListProxyAdapter reviewsListProxyAdapter);

    // A converter is injected too, so its dependencies come from the same singleton graph as every
    // other object filled through this component.
    void inject(FlatPerformersConverter flatPerformersConverter);

    void inject(CategoryListProxyAdapter categoryListProxyAdapter);

    void inject(PerformerReviewsListProxyAdapter performerReviewsListProxyAdapter);

    void inject(PerformerInfoViewModel performerInfoViewModel);

    void inject(SubcategoryListProxyAdapter subcategoryListProxyAdapter);

    void inject(OrderHistoryListViewModel orderHistoryListViewModel);

    void inject(OrderHistoryListProxyAdapter orderHistoryListProxyAdapter);

    void inject(OrderRateViewModel orderRateViewModel);

    void inject(ImageSliderAdapter imageSliderAdapter);

    // Adding or removing an inject method leaves the modules unchanged. Only the types the
    // injected class asks for must stay bound in them.
    void inject(MarketplacePayment marketplacePayment);
}
