/*
 * Reports an adapter's static row count and whether it is in search mode.
 */
package ru.pelvovia.app.client.common.base.interfaces;

public interface iStaticAdapter {
  Integer getStaticRowCount();
  Boolean getIsSearch();

}
