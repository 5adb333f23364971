/*
 * Holds one company's site settings: Room stores it in site_settings, Jackson reads it from JSON
 * with snake_case names, and Lombok @Data supplies the accessors the DAO calls.
 */
package ru.pelvovia.app.client.features.site.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Entity(tableName = "site_settings")
@Data
public class SiteSettings
{
    @PrimaryKey
    private Long id;

    @JsonProperty("company_id")
    @ColumnInfo(name = "company_id")
    private Long companyId;

    @JsonProperty("hide_news")
    @ColumnInfo(name = "hide_news")
    private String adminNewsHidden;

    public Boolean isAdminNewsHidden()
    {
        // True only for the exact string "1"; null, "0" and "true" all give false.
        return adminNewsHidden != null && adminNewsHidden.equals("1");
    }
}
