/*
 * The two states a stored file can be in: received or ghost.
 */
package ru.pelvovia.app.client.features.files.enums;

public enum StorageFileState {

	received,
	ghost
}
