/*
 * Kinds of entity that files can belong to, each paired with a table name sent to the API. The
 * @JsonProperty values match those names, so Jackson writes profile as "users" and reads "users"
 * back as profile.
 */
package ru.pelvovia.app.client.features.files.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum FileEntityType {

  @JsonProperty("users")
  profile("users"),
  @JsonProperty("companies")
  company("companies"),
  @JsonProperty("sites_pages")
  news("sites_pages"),
  @JsonProperty("requests")
  appeal("requests"),
  @JsonProperty("reviews")
  reviews("reviews");

  private final String apiTableName;

  FileEntityType(final String apiTableName) {
    this.apiTableName = apiTableName;
  }

  public String getApiTableName() {
    return apiTableName;
  }
}
