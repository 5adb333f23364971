/*
 * Describes one news item both as a Room table row and as the JSON the service sends, and exposes
 * it to file lookups through ContainsFiles. The company_id foreign key to Company is indexed, and
 * it is set to null when its company row is deleted. Room skips the slides field, so slides live
 * only in memory and are filled later by the repository.
 */
package ru.pelvovia.app.client.features.news.entities;

import static androidx.room.ForeignKey.SET_NULL;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.files.entities.interfaces.ContainsFiles;
import ru.pelvovia.app.client.features.files.enums.FileEntityType;

@Data
@Entity(foreignKeys = {
        @ForeignKey(
                entity = Company.class,
                parentColumns = "id",
                childColumns = "company_id",
                onDelete = SET_NULL
        )},
        indices = {
                @Index(value = {"company_id"}),
        }
)
public class News implements ContainsFiles {
    // Every News reports this type to the file layer, so file lookups for news are keyed by this
    // type together with the item id.
    public final static FileEntityType FILE_ENTITY_TYPE = FileEntityType.news;

    @PrimaryKey
    private Long id;

    @ColumnInfo(name = "company_id")
    @JsonProperty(value = "company_id")
    private Long companyId; // null - для общих новостей

    // The JSON key preview_text maps to announce, and the column keeps the JSON name even though
    // the field name differs.
    @ColumnInfo(name = "preview_text")
    @JsonProperty(value = "preview_text")
    private String announce;
    @JsonProperty(value = "created_at")
    private Date createdAt;

    // Room does not store this field, so it stays null until NewsRepository.getOne sets it from
    // CrmFileRepository.
    @Ignore
    private List<CrmFile> slides;
    private String title;
    private String content;

    @Override
    public FileEntityType getFileEntityType() {
        return FILE_ENTITY_TYPE;
    }

    @Override
    public Long getFileEntityId() {
        // The primary key also serves as the file owner id, so it is null until the item has an
        // id.
        return id;
    }

}
