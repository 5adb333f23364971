/*
 * Serializable callback that takes two values and returns nothing.
 */
package ru.pelvovia.app.client.common.base.interfaces;

import java.io.Serializable;

public interface IUsageBiCallback<T1, T2> extends Serializable {
  void apply(T1 value1, T2 value2);
}
