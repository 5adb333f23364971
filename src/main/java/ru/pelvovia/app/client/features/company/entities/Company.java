/*
 * Holds a management company's details both as a Room row in the companies table and as a
 * Jackson-mapped object, with Lombok @Data supplying the accessors. Through ContainsFiles it
 * identifies itself to the files feature by the company entity type, its id and the LOGO property
 * name, which is how a CrmFile logo can be tied to it without a column here.
 */
package ru.pelvovia.app.client.features.company.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.files.entities.interfaces.ContainsFiles;
import ru.pelvovia.app.client.features.files.enums.FileEntityType;

/**
 * The current management company. Its logo is a CRM file stored in crm_files under the "logo"
 * property, not in this table.
 */
@Data
@Entity(tableName = "companies")
public class Company implements ContainsFiles {
    /**
     * The property name getDefaultFilePropertyName returns, so the logo is the default file of a
     * company.
     */
    public static final String LOGO = "logo";

    public final static FileEntityType FILE_ENTITY_TYPE = FileEntityType.company;

    @PrimaryKey
    private Long id;

    private String name;

    private Boolean locked;

    private String phones;

    private String phone;

    @ColumnInfo(name = "leader_name")
    @JsonProperty("leader_name")
    private String leaderName;

    private String address;

    private String domain;

    @ColumnInfo(name = "timezone_id")
    @JsonProperty("timezone_id")
    private String timezoneId;

    /**
     * Kept as the raw string from payment_permission, and isPaymentsEnabled reads it as a flag.
     */
    @ColumnInfo(name = "payment_permission")
    @JsonProperty("payment_permission")
    private String paymentsEnabled;

    private String inn;

    private String ogrn;

    private String bik;

    private String kpp;

    @ColumnInfo(name = "bank_name")
    @JsonProperty("bank_name")
    private String bankName;

    @ColumnInfo(name = "check_account")
    @JsonProperty("check_account")
    private String checkAccount;

    @ColumnInfo(name = "corr_account")
    @JsonProperty("corr_account")
    private String corrAccount;

    @Ignore
    private CrmFile logo;

    /** payment_permission holds "1" when the company takes payments in the app. */
    public boolean isPaymentsEnabled() {
        // Calling equals on the literal gives false for a null field instead of throwing, and "0"
        // or any other text also gives false.
        return "1".equals(paymentsEnabled);
    }

    @Override
    public FileEntityType getFileEntityType() {
        return FILE_ENTITY_TYPE;
    }

    @Override
    public Long getFileEntityId() {
        // The same value as the primary key, so it is null until an id is set.
        return id;
    }

    @Override
    public String getDefaultFilePropertyName() {
        return LOGO;
    }
}
