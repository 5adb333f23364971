package ru.pelvovia.app.client.common.support.noodle;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import ru.pelvovia.app.client.common.base.interfaces.IUsageFunction;

@Data
public class NoodleRestQuery {
    /**
     * AND by default. Only the overloads taking an operator change it.
     */
    private NoodleRestQueryOperator operator = NoodleRestQueryOperator.AND;
    private List<NoodleRestCriteria> criteria = new ArrayList<>();

    /**
     * Query builder for AND condition
     * @param operator NoodleRestQueryOperator
     * @param builder IUsageFunction<AndCriteriaBuilder, AndCriteriaBuilder>
     * @return this
     */
    public NoodleRestQuery and(NoodleRestQueryOperator operator, IUsageFunction<AndCriteriaBuilder, AndCriteriaBuilder> builder) {
        this.operator = operator;
        // The builder's criteria replace the current list, so earlier criteria are dropped.
        this.criteria = builder.apply(new AndCriteriaBuilder()).build();
        return this;
    }

    /**
     * Query builder for AND condition
     * @param builder IUsageFunction<AndCriteriaBuilder, AndCriteriaBuilder>
     * @return this
     */
    public NoodleRestQuery and(IUsageFunction<AndCriteriaBuilder, AndCriteriaBuilder> builder) {
        // The operator is left unchanged here, so an AND builder under an earlier OR operator
        // still combines with OR.
        this.criteria = builder.apply(new AndCriteriaBuilder()).build();
        return this;
    }

    /**
     * Query builder for OR condition
     * @param operator NoodleRestQueryOperator
     * @param builder IUsageFunction<OrCriteriaBuilder, OrCriteriaBuilder>
     * @return this
     */
    public NoodleRestQuery or(NoodleRestQueryOperator operator, IUsageFunction<OrCriteriaBuilder, OrCriteriaBuilder> builder) {
        this.operator = operator;
        this.criteria = builder.apply(new OrCriteriaBuilder()).build();
        return this;
    }

    /**
     * Query builder for OR condition
     * @param builder IUsageFunction<OrCriteriaBuilder, OrCriteriaBuilder>
     * @return this
     */
    public NoodleRestQuery or(IUsageFunction<OrCriteriaBuilder, OrCriteriaBuilder> builder) {
        // Without an operator argument, OR criteria are still combined with the query's current
        // operator, which is AND by default.
        this.criteria = builder.apply(new OrCriteriaBuilder()).build();
        return this;
    }
}
