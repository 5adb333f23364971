/*
 * Holds one page of results read from JSON: the items, the filter and a total count, plus helpers
 * to expand the items or read the first one.
 */
package ru.pelvovia.app.client.common.support.noodle.page;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.Data;
import ru.pelvovia.app.client.common.base.interfaces.IUsageFunction;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;

@Data
public class NoodleRestPage<T> {
    private List<T> content;
    private NoodleRestFilter filter;
    /**
     * Mapped from the JSON key total_elements.
     */
    @JsonProperty("total_elements")
    private Long totalElements;

    /**
     * Each item is followed directly by what the callback returns for it, so content [a, b] with
     * [a1] for a and nothing for b gives [a, a1, b].
     */
    public List<T> flatMap(IUsageFunction<Collection<T>, T> callback) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : this.content) {
            list.add(item);
            list.addAll(callback.apply(item));
        }
        return list;
    }

    public T first() {
        // An empty page yields null instead of an index error.
        if (this.content.size() == 0) {
            return null;
        }

        return this.content.get(0);
    }
}
