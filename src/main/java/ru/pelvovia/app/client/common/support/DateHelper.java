/*
 * Static helpers that turn Date and ZonedDateTime values into display strings. The Date methods
 * use Android's DateFormat with fixed patterns, and most of them return an empty string for null.
 * The ZonedDateTime methods use threeten formatters, mostly the shared "d MMMM yyyy" pattern.
 */
package ru.pelvovia.app.client.common.support;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class DateHelper {

    public static String USER_DATE_TIME_FORMAT = "d MMMM yyyy";
    /**
     * Built once when the class loads, from the pattern above, so assigning a new value to
     * USER_DATE_TIME_FORMAT later does not change it; month names follow the default locale.
     */
    public static DateTimeFormatter SIMPLE_SYSTEM_DATE_TIME_FORMAT = DateTimeFormatter.ofPattern(USER_DATE_TIME_FORMAT);

    /**
     * Index 0 is a blank, so the month number 1 to 12 from pattern "M" indexes the array directly;
     * for example, a March date gives "3", and months[3] is "Март", followed by a space and the
     * four-digit year.
     */
    public static String months[] = {"", "Январь", "Февраль", "Март", "Апрель", "Май", "Июнь", "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"};

    public static String toYearMonthFull(Date date) {
        return months[Integer.parseInt(DateFormat.format("M", date).toString())] + " " + DateFormat.format("yyyy", date).toString();
    }

    public static String toYearMonth(Date date) {
        return date == null ? "" : DateFormat.format("MM.yyyy", date).toString();
    }

    public static String asReceptionDay(Date date) {
        return date == null ? "" : DateFormat.format("d MMMM, EEEE", date).toString();
    }

    public static String asDayWithTime(Date date) {
        return date == null ? "" : DateFormat.format("d MMMM, k:mm", date).toString();
    }

    public static String asTime(Date date) {
        return date == null ? "" : DateFormat.format("k:mm", date).toString();
    }

    public static String asDate(Date date) {
        return date == null ? "" : DateFormat.format("d MMMM yyyy", date).toString();
    }

    public static String formatForNewTimeApi(ZonedDateTime dateTime) {
        // Produces the ISO zoned form: date and time with offset, followed by the zone id in
        // brackets.
        return DateTimeFormatter.ISO_ZONED_DATE_TIME.format(dateTime);
    }

    /**
     * Zero-padded, 24-hour day.month.year hours:minutes pattern.
     */
    public static DateTimeFormatter DISPLAY_DATE_FORMATTER = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");

    public static String format(ZonedDateTime dateTime) {
        return dateTime == null ? "" : SIMPLE_SYSTEM_DATE_TIME_FORMAT.format(dateTime);
    }

    public static String formatWithCurrentYear(ZonedDateTime dateTime) {
        var formatted = format(dateTime);
        // Compares against the device calendar's year. On a match it cuts the last five
        // characters, a space and the four-digit year, leaving "d MMMM". A null input formats to
        // an empty string, which never matches, so it stays empty.
        if (formatted.endsWith(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)))) {
            // Удалить год из строки
            formatted = formatted.substring(0, formatted.length() - 5);
        }
        return formatted;
    }

    public static String format(Date date, String format) {
        return date == null ? "" : DateFormat.format(format, date).toString();
    }

    public static String format(Date date) {
        // Zero-padded day and month, so day 5 of month 3 gives "05.03." followed by the year.
        return format(date, "dd.MM.yyyy");
    }

}
