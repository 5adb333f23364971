/*
 * Supplier that takes no arguments and produces a value of type T.
 */
package ru.pelvovia.app.client.common.base.interfaces;

public interface IUsageResult<T> {
  T apply();
}
