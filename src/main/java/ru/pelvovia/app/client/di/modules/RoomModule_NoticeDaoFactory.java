/*
 * Supplies NoticeDao to the injection graph. get() forwards to the static noticeDao(RoomModule),
 * which code holding a module can also call directly and get the same null check.
 */
package ru.pelvovia.app.client.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelvovia.app.client.features.notices.dao.NoticeDao;

/**
 * Calls the module's noticeDao() on every get() and keeps no instance itself; a null from the
 * module throws NullPointerException instead of being injected.
 */
public final class RoomModule_NoticeDaoFactory implements Factory<NoticeDao> {
  private final RoomModule module;

  public RoomModule_NoticeDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public NoticeDao get() {
    return noticeDao(module);
  }

  /**
   * Same as the constructor. A null module is not rejected here; it fails at the first get().
   */
  public static RoomModule_NoticeDaoFactory create(RoomModule module) {
    return new RoomModule_NoticeDaoFactory(module);
  }

  public static NoticeDao noticeDao(RoomModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.noticeDao());
  }
}
