/*
 * Maps one row of the offices table, tied to its company by companyId, with snake_case column and
 * JSON names for the multi-word fields.
 */
package ru.pelvovia.app.client.features.company.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An office of the company. Offices with recordNeeded take visits by appointment only.
 */
@Entity(tableName = "offices")
public class Office {
    @PrimaryKey
    public Long id;

    @ColumnInfo(name = "company_id")
    @JsonProperty("company_id")
    public Long companyId;

    public String name;

    public String address;

    public String phone;

    public String worktime;

    @ColumnInfo(name = "record_needed")
    @JsonProperty("record_needed")
    public Boolean recordNeeded;

    /**
     * A null recordNeeded, as when the field is absent, counts as false instead of throwing on
     * unboxing.
     */
    public boolean isRecordNeeded() {
        return recordNeeded != null && recordNeeded;
    }
}
