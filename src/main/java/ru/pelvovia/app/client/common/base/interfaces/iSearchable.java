/*
 * Accepts a search query string from the caller.
 */
package ru.pelvovia.app.client.common.base.interfaces;

public interface iSearchable {
  void search(String query);
}
