/*
 * Action that takes no arguments and returns nothing; it runs only for its effect.
 */
package ru.pelvovia.app.client.common.base.interfaces;

public interface IUsageTrigger {
  void apply();
}
