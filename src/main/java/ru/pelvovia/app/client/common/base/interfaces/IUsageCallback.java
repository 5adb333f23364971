/*
 * Single-argument callback that consumes a value of type T and returns nothing.
 */
package ru.pelvovia.app.client.common.base.interfaces;

public interface IUsageCallback<T> {
  void apply(T value);
}
