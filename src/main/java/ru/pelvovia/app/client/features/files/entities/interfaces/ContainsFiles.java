/*
 * Lets an entity that owns files expose its type, its id and the name of its file property, which
 * defaults to "file".
 */
package ru.pelvovia.app.client.features.files.entities.interfaces;

import ru.pelvovia.app.client.features.files.enums.FileEntityType;

public interface ContainsFiles {

  FileEntityType getFileEntityType();
  Long getFileEntityId();

  default String getDefaultFilePropertyName() {
    return "file";
  }
}
