/*
 * Base for builders whose subclasses add NoodleRestCriteria entries to a shared buffer that build
 * then returns.
 */
package ru.pelvovia.app.client.common.support.noodle.abstracts;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.common.support.noodle.NoodleRestCriteria;

public abstract class CriteriaBuilder {
    
    protected final List<NoodleRestCriteria> buffer = new ArrayList<>();

    /**
     * Returns the buffer itself rather than a copy, so entries added after this call also appear
     * in the returned list.
     */
    public List<NoodleRestCriteria> build() {
        return buffer;
    }
}
