/*
 * Dagger factory that builds a NoticeRepository from a CrmNoticeService provider and a NoticeDao
 * provider.
 */
package ru.pelvovia.app.client.features.notices.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.api.services.crm.notices.CrmNoticeService;
import ru.pelvovia.app.client.features.notices.dao.NoticeDao;

public final class NoticeRepository_Factory implements Factory<NoticeRepository> {
  private final Provider<CrmNoticeService> crmNoticeServiceProvider;

  private final Provider<NoticeDao> noticeDaoProvider;

  public NoticeRepository_Factory(Provider<CrmNoticeService> crmNoticeServiceProvider,
      Provider<NoticeDao> noticeDaoProvider) {
    this.crmNoticeServiceProvider = crmNoticeServiceProvider;
    this.noticeDaoProvider = noticeDaoProvider;
  }

  @Override
  public NoticeRepository get() {
    // Each get asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(crmNoticeServiceProvider.get(), noticeDaoProvider.get());
  }

  public static NoticeRepository_Factory create(Provider<CrmNoticeService> crmNoticeServiceProvider,
      Provider<NoticeDao> noticeDaoProvider) {
    return new NoticeRepository_Factory(crmNoticeServiceProvider, noticeDaoProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, skipping the providers entirely.
   */
  public static NoticeRepository newInstance(CrmNoticeService crmNoticeService, NoticeDao noticeDao) {
    return new NoticeRepository(crmNoticeService, noticeDao);
  }
}
