/*
 * Dagger members injector that sets a NoticesViewModel's noticeRepository field from a provider.
 */
package ru.pelvovia.app.client.features.notices.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.notices.repositories.NoticeRepository;

public final class NoticesViewModel_MembersInjector implements MembersInjector<NoticesViewModel> {
  private final Provider<NoticeRepository> noticeRepositoryProvider;

  public NoticesViewModel_MembersInjector(Provider<NoticeRepository> noticeRepositoryProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
  }

  public static MembersInjector<NoticesViewModel> create(
      Provider<NoticeRepository> noticeRepositoryProvider) {
    return new NoticesViewModel_MembersInjector(noticeRepositoryProvider);
  }

  @Override
  public void injectMembers(NoticesViewModel instance) {
    // Each injectMembers call asks the provider again for a repository.
    injectNoticeRepository(instance, noticeRepositoryProvider.get());
  }

  public static void injectNoticeRepository(NoticesViewModel instance,
      NoticeRepository noticeRepository) {
    // Writes the protected field directly, which is allowed because this class is in the same
    // package as NoticesViewModel.
    instance.noticeRepository = noticeRepository;
  }
}
