/*
 * Describes one sort entry for a filter: the fields to sort by and a direction flag, which stays
 * descending unless by("asc") is called.
 */
package ru.pelvovia.app.client.common.support.noodle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lombok.Getter;
import ru.pelvovia.app.client.common.support.Lists;

@Getter
public class NoodleRestOrder {
    private Boolean isAsc = false;
    private List<String> fields = new ArrayList<>();

    /**
     * Fields builder
     * @param fields String...
     * @return this
     */
    public NoodleRestOrder fields(String... fields) {
        // This replaces the list rather than appending, so a second fields() call drops the
        // earlier fields.
        this.fields = Lists.of( fields );
        return this;
    }

    /**
     * Order type builder
     * @param by String order type
     * @return this
     */
    public NoodleRestOrder by(String by) {
        // Matching ignores case using the ROOT locale, so device language cannot change it; "ASC"
        // sets ascending, and any value other than asc or desc throws IllegalStateException.
        switch (by.toLowerCase(Locale.ROOT)) {
            case "asc":
                this.isAsc = true;
                break;
            case "desc":
                this.isAsc = false;
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + by.toLowerCase(Locale.ROOT));
        }
        return this;
    }
}
