/*
 * One time slot within an office day, with an availability flag and start and end dates. toString
 * shows the start formatted by DateHelper.asTime.
 */
package ru.pelvovia.app.client.api.services.crm.reception.payloads;

import java.util.Date;

import ru.pelvovia.app.client.common.support.DateHelper;

public class OfficeScheduleTime {
    public Boolean available;
    public Date start;
    public Date end;

    public String getFormattedStart() {
        return DateHelper.asTime(start);
    }

    @Override
    public String toString() {
        return getFormattedStart();
    }
}
