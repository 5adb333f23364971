/*
 * Dagger factory that builds a CrmFileRepository, asking its DAO provider again on every get()
 * call. Each get() therefore returns a new repository.
 */
package ru.pelvovia.app.client.features.files.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelvovia.app.client.features.files.dao.CrmFileDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrmFileRepository_Factory implements Factory<CrmFileRepository> {
  private final Provider<CrmFileDao> crmFileDaoProvider;

  public CrmFileRepository_Factory(Provider<CrmFileDao> crmFileDaoProvider) {
    this.crmFileDaoProvider = crmFileDaoProvider;
  }

  @Override
  public CrmFileRepository get() {
    return newInstance(crmFileDaoProvider.get());
  }

  public static CrmFileRepository_Factory create(Provider<CrmFileDao> crmFileDaoProvider) {
    return new CrmFileRepository_Factory(crmFileDaoProvider);
  }

  // Builds the repository from a DAO that is already at hand, with no provider involved.
  public static CrmFileRepository newInstance(CrmFileDao crmFileDao) {
    return new CrmFileRepository(crmFileDao);
  }
}
