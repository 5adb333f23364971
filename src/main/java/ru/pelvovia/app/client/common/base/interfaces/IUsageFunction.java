/*
 * Single-argument function that maps a value of type T to a result R.
 */
package ru.pelvovia.app.client.common.base.interfaces;

public interface IUsageFunction<R, T> {
  R apply(T value);
}
