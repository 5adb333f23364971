/*
 * Sets NoticeViewModel's repository field from a provider. create wraps the provider, and
 * injectMembers asks it for one repository per call and hands that to the static setter. The
 * setter writes the protected field directly because both classes share a package.
 */
package ru.pelvovia.app.client.features.notices.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.notices.repositories.NoticeRepository;

public final class NoticeViewModel_MembersInjector implements MembersInjector<NoticeViewModel> {
  private final Provider<NoticeRepository> noticeRepositoryProvider;

  public NoticeViewModel_MembersInjector(Provider<NoticeRepository> noticeRepositoryProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
  }

  public static MembersInjector<NoticeViewModel> create(
      Provider<NoticeRepository> noticeRepositoryProvider) {
    return new NoticeViewModel_MembersInjector(noticeRepositoryProvider);
  }

  @Override
  public void injectMembers(NoticeViewModel instance) {
    // The provider is asked again on every call, so whether instances are shared depends on its
    // scope.
    injectNoticeRepository(instance, noticeRepositoryProvider.get());
  }

  public static void injectNoticeRepository(NoticeViewModel instance, NoticeRepository noticeRepository) {
    instance.noticeRepository = noticeRepository;
  }
}
