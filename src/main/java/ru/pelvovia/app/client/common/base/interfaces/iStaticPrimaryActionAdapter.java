package ru.pelvovia.app.client.common.base.interfaces;

/**
 * Интерфейс для адаптера с основным действием: текст действия и его вызов.
 */
public interface iStaticPrimaryActionAdapter {
  /**
   * Returns null unless overridden; callers must handle the missing text.
   */
  default String getPrimaryActionText() {
    return null;
  }

  void onActionInvoke();
}
