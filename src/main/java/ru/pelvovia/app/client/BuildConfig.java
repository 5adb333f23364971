package ru.pelvovia.app.client;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ru.pelvovia.app.client.c_3085";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ukSampleRed";

  public static final String FLAVOR_brand = "ukSample";

  public static final String FLAVOR_theme = "red";

  public static final int VERSION_CODE = 204;

  public static final String VERSION_NAME = "2.04";

  @NonNull
  public static final String COMPANY_TRANSLATE = "КОМПАНИЯ";

  @NonNull
  public static final String GALLERY_ID = "YOUR_GALLERY_ID";

  @NonNull
  public static final String HOST_APPEALS = "https://appeals.provider.example/";

  @NonNull
  public static final String HOST_PELVOVIA_SERVICE = "https://kv.provider.example/";

  @NonNull
  public static final String HOST_MARKETPLACE_SERVICE = "https://gateway.provider.example/marketplace-service/";

  @NonNull
  public static final String HOST_RTMP = "https://rtmp.provider.example/";

  @NonNull
  public static final String HOST_SAFETY = "https://safety.provider.example/";

  @NonNull
  public static final String HOST_STORAGE_SERVICE = "https://gateway.provider.example/storage-service/";

  @NonNull
  public static final String HOST_TICKETS = "https://tickets.provider.example/";

  public static final Set<Long> COMPANY_IDS = Set.of(Long.valueOf(3085L));
}
