/*
 * One day of an office's reception schedule. Lombok @Data generates accessors for the date, the
 * day flags and the slot list, while the extra methods format the date for display and narrow the
 * slots to bookable ones.
 */
package ru.pelvovia.app.client.api.services.crm.reception.payloads;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

import ru.pelvovia.app.client.common.support.DateHelper;

@Data
public class OfficeScheduleDay {
    protected Date date;
    protected Boolean today;
    protected Boolean past;
    protected Boolean future;
    protected Boolean unavailable;
    protected List<OfficeScheduleTime> schedule;

    public String getFormattedDate() {
        return DateHelper.asReceptionDay(date);
    }

    @Override
    public String toString() {
        return getFormattedDate();
    }

    /**
     * Keeps the slots flagged available whose start is later than now, in schedule order, so an
     * available slot that has already begun is dropped. A null schedule, available flag or start
     * throws NullPointerException.
     */
    public List<OfficeScheduleTime> getAvailableTimes() {
        List<OfficeScheduleTime> list = new ArrayList<OfficeScheduleTime>();
        for (OfficeScheduleTime time : schedule) {
            if (time.available && time.start.after(new Date())) {
                list.add(time);
            }
        }
        return list;
    }

    /**
     * Returns null, not an exception, when no slot qualifies.
     */
    public OfficeScheduleTime getFirstAvailableTime() {
        List<OfficeScheduleTime> availableTimes = getAvailableTimes();
        return availableTimes.size() > 0 ? availableTimes.get(0) : null;
    }
}
