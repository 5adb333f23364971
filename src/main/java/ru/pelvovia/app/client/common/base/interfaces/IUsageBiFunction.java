/*
 * Function of two arguments, of types F and S, that returns an R.
 */
package ru.pelvovia.app.client.common.base.interfaces;

public interface IUsageBiFunction<R, F, S> {
  R apply(F value1, S value2);
}
