/*
 * Empty helper class in the storage package; it declares no members.
 */
package ru.pelvovia.app.client.api.services.storage.helpers;

public class StorageHelper {
}
