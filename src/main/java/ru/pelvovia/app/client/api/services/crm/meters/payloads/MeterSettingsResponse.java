/*
 * Server settings that decide whether meter readings may be sent. Jackson reads the status
 * property and picks one of three concrete subclasses, each of which answers canGiveValuesByMeter
 * differently. This base class holds the shared HTML message text and an allowed window of days in
 * the month.
 */
package ru.pelvovia.app.client.api.services.crm.meters.payloads;

import android.text.Html;
import android.text.Spanned;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Calendar;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import ru.pelvovia.app.client.features.meters.entities.Meter;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "status"
)
@JsonSubTypes({
        @JsonSubTypes.Type(value = MeterSettingsResponseTypeFirst.class, name = "1"),
        @JsonSubTypes.Type(value = MeterSettingsResponseTypeSecond.class, name = "2"),
        @JsonSubTypes.Type(value = MeterSettingsResponseTypeThird.class, name = "3")
})
@Getter
@Setter
@ToString
public abstract class MeterSettingsResponse {

    public static final int VALUES_SENDING_ALLOWED = 1;
    public static final int VALUES_SENDING_DISALLOWED = 2;
    public static final int VALUES_SENDING_DISALLOWED_NO_METERS = 3;

    private Integer status;
    private String text;

    @JsonProperty("limit_date_start")
    private Integer limitDateStart;

    @JsonProperty("limit_date_end")
    private Integer limitDateEnd;

    public abstract Boolean canGiveValuesByMeter(Meter meter);

    public Spanned getValuesSendingDisallowedText()
    {
        return Html.fromHtml(text);
    }

    public Boolean isValueSendingAllowedByDate()
    {
        // If either bound is missing, there is no date restriction.
        if (limitDateStart == null || limitDateEnd == null)
            return true;

        int date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        // The window includes both ends: with start 20 and end 25, days 20 through 25 pass. A
        // start after the end, such as 25 to 5, allows no day.
        return limitDateStart <= date && date <= limitDateEnd;
    }
}
