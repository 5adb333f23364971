/*
 * Room entity for a row of appeal_types. A null company_id marks a type that AppealTypeDao lists
 * for every company.
 */
package ru.pelvovia.app.client.features.appeals.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;

import org.threeten.bp.ZonedDateTime;

@Data
@Entity(tableName = "appeal_types")
public class AppealType {
  @PrimaryKey
  private Long id;
  @ColumnInfo(name = "company_id")
  private Long companyId;
  private String name;
  @ColumnInfo(name = "deleted_at")
  private ZonedDateTime deletedAt;

  @Override
  public String toString() {
    return name;
  }
}
