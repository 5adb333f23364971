/*
 * Request body for creating a reception record. Jackson writes each public field under its
 * snake_case key, so the visitor's name, address and phone go out as person_* keys. Build it with
 * the full constructor, or set the fields after the no-argument one.
 */
package ru.pelvovia.app.client.api.services.crm.reception.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public class AddReceptionRecordRequest {
    @JsonProperty("office_id")
    public Long officeId;

    @JsonProperty("theme_id")
    public Long themeId;

    @JsonProperty("person_name")
    public String visitorName;

    @JsonProperty("person_address")
    public String visitorAddress;

    @JsonProperty("person_phone")
    public String visitorPhone;

    /**
     * Sent under the JSON key reason, not text.
     */
    @JsonProperty("reason")
    public String text;

    @JsonProperty("date_start")
    public Date start;

    @JsonProperty("date_end")
    public Date end;

    /**
     * Jackson needs this no-argument constructor to create the object without an annotated
     * creator.
     */
    public AddReceptionRecordRequest() {
    }

    public AddReceptionRecordRequest(Long officeId, Long themeId, String visitorName, String visitorAddress, String visitorPhone, String text, Date start, Date end) {
        this.officeId = officeId;
        this.themeId = themeId;
        this.visitorName = visitorName;
        this.visitorAddress = visitorAddress;
        this.visitorPhone = visitorPhone;
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
