/*
 * Supplies app-wide singletons to the injection graph: the application context, a base OkHttp
 * client, three Jackson mappers for differently shaped payloads, two Picasso loaders and the
 * version-update helper. The service mapper is built from the standard one, so it inherits that
 * mapper's settings. The Picasso loaders depend on the named clients provideCrmOkHttpClient and
 * provideStorageOkHttpClient.
 */
package ru.pelvovia.app.client.di.modules;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

import org.threeten.bp.ZonedDateTime;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.version.CrmVersionService;
import ru.pelvovia.app.client.common.converters.InstantToObjectConverter;
import ru.pelvovia.app.client.common.network.PelvoviaHttpClient;
import ru.pelvovia.app.client.common.network.converters.InstantFromObjectConverter;
import ru.pelvovia.app.client.common.ui.update.VersionUpdateUtils;

/**
 * The application context, the shared HTTP client, the JSON mappers and the image loaders.
 */
@Module
public class MiscModule {

    @Provides
    @Singleton
    Context provideContext() {
        // Singleton scope means the graph asks App for the context once and reuses that one for
        // every injection.
        return App.getContext();
    }

    /**
     * The client without auth headers that the service clients wrap.
     */
    @Provides
    @Singleton
    @Named("providedBaseHttpClient")
    OkHttpClient providedBaseHttpClient() {
        return PelvoviaHttpClient.baseHttpClient();
    }

    /**
     * Keys as the payloads name them; properties a payload does not know are skipped.
     */
    @Provides
    @Singleton
    @Named("providedStdObjectMapper")
    ObjectMapper providedStdObjectMapper() {
        return new ObjectMapper()
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }

    /**
     * The CRM sends and takes dates as local "yyyy-MM-dd HH:mm:ss" text (epoch milliseconds are
     * read too).
     */
    @Provides
    @Singleton
    @Named("providedCrmObjectMapper")
    ObjectMapper providedCrmObjectMapper() {
        // Locale.ROOT keeps the pattern's digits and separators the same on every device locale,
        // so the CRM always gets the same text shape.
        return new ObjectMapper()
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT));
    }

    /**
     * The standard mapper plus the services' ZonedDateTime form: written as {"date", "zone"},
     * read from that object or an ISO text with offset.
     */
    @Provides
    @Singleton
    @Named("providedServiceObjectMapper")
    ObjectMapper providedServiceObjectMapper(@Named("providedStdObjectMapper") ObjectMapper stdMapper) {
        SimpleModule zonedDateTime = new SimpleModule("ZonedDateTime")
                .addSerializer(ZonedDateTime.class, new InstantToObjectConverter())
                .addDeserializer(ZonedDateTime.class, new InstantFromObjectConverter());
        // copy() leaves the singleton standard mapper untouched. Registering on it directly would
        // add the ZonedDateTime handling for every user of providedStdObjectMapper. The copy still
        // has FAIL_ON_UNKNOWN_PROPERTIES disabled.
        return stdMapper.copy().registerModule(zonedDateTime);
    }

    @Provides
    @Singleton
    @Named("providedCrmPicasso")
    Picasso providedCrmPicasso(Context context, @Named("provideCrmOkHttpClient") OkHttpClient client) {
        // Each loader downloads through its own named client, so image requests get whatever that
        // client applies. This qualifier is providedCrmPicasso while the storage one is
        // provideStoragePicasso, and injection points must use these exact names.
        return new Picasso.Builder(context).downloader(new OkHttp3Downloader(client)).build();
    }

    @Provides
    @Singleton
    @Named("provideStoragePicasso")
    Picasso provideStoragePicasso(Context context, @Named("provideStorageOkHttpClient") OkHttpClient client) {
        return new Picasso.Builder(context).downloader(new OkHttp3Downloader(client)).build();
    }

    @Provides
    @Singleton
    VersionUpdateUtils provideVersionUpdateUtils(CrmVersionService crmVersionService) {
        return new VersionUpdateUtils(crmVersionService);
    }
}
