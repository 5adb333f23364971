/*
 * Room entity for one row of the appeals table, with accessors generated by Lombok. Fields marked
 * Ignore exist only in memory and are not stored in the table.
 */
package ru.pelvovia.app.client.features.appeals.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

import lombok.Data;

import org.threeten.bp.ZonedDateTime;

import ru.pelvovia.app.client.common.network.payloads.EntityPerformerResponse;
import ru.pelvovia.app.client.features.appeals.enums.AppealStatus;

@Data
@Entity(tableName = "appeals")
public class Appeal {
  @PrimaryKey
  private Long id;
  private String number;
  private String questionText;
  private AppealStatus status;
  private Integer rate;
  private String answerText;
  @ColumnInfo(name = "account_id")
  private Long accountId;
  private Long companyId;
  @ColumnInfo(name = "customNumber")
  private String customNumber;
  private Long typeId;
  @Ignore
  private AppealType type;
  @ColumnInfo(name = "customType")
  private String customType;
  private String response;
  private ZonedDateTime createdAt;
  private ZonedDateTime closedAt;
  @Ignore
  private List<EntityPerformerResponse> performers;
  @Ignore
  private List<String> questionFiles;
  @Ignore
  private List<String> answerFiles;

  /**
   * Prefers customNumber when it is non-empty and otherwise falls back to number. For example,
   * customNumber "" with number "A-7" returns "A-7", and the result is null when both are unset.
   */
  public String getAnyNumber() {
    if (customNumber != null && customNumber.length() > 0) {
      return customNumber;
    }
    return number;
  }
}
