/*
 * Collects OR-side criteria into the inherited buffer through chained calls. Plain entries are
 * field, operator and value, with "=" as the shorthand default. Nested groups are built by a
 * callback and wrapped as one criterion.
 */
package ru.pelvovia.app.client.common.support.noodle;

import ru.pelvovia.app.client.common.base.interfaces.IUsageFunction;
import ru.pelvovia.app.client.common.support.noodle.abstracts.CriteriaBuilder;

public class OrCriteriaBuilder extends CriteriaBuilder {
    public OrCriteriaBuilder or(String filed, String operator, Object value) {
        buffer.add(new NoodleRestCriteria(filed, operator, value));
        return this;
    }

    public OrCriteriaBuilder or(String filed, Object value) {
        buffer.add(new NoodleRestCriteria(filed, "=", value));
        return this;
    }

    /**
     * The callback receives a new empty AndCriteriaBuilder, so its entries land in the nested
     * query, not in this buffer.
     */
    public OrCriteriaBuilder and(IUsageFunction<AndCriteriaBuilder, AndCriteriaBuilder> builder) {
        buffer.add(new NoodleRestCriteria(new NoodleRestQuery().and(builder)));
        return this;
    }

    public OrCriteriaBuilder or(IUsageFunction<OrCriteriaBuilder, OrCriteriaBuilder> builder) {
        buffer.add(new NoodleRestCriteria(new NoodleRestQuery().or(builder)));
        return this;
    }
}
