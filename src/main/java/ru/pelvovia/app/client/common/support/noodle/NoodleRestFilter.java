package ru.pelvovia.app.client.common.support.noodle;

import java.util.ArrayList;

import lombok.Data;
import ru.pelvovia.app.client.common.base.interfaces.IUsageFunction;

/**
 * Defaults ask for page 0 with up to 500 rows, no ordering and an empty AND query.
 */
@Data
public class NoodleRestFilter {
    private Long pageCount = 500L;
    private NoodleRestQuery query = new NoodleRestQuery();
    private ArrayList<NoodleRestOrder> order = new ArrayList<>();
    private Long page = 0L;

    /**
     * Query builder for AND condition
     * @param operator NoodleRestQueryOperator
     * @param builder IUsageFunction<AndCriteriaBuilder, AndCriteriaBuilder>
     * @return this
     */
    public NoodleRestFilter queryAnd(NoodleRestQueryOperator operator, IUsageFunction<AndCriteriaBuilder, AndCriteriaBuilder> builder) {
        // Replaces the query's criteria instead of appending, so a second queryAnd or queryOr
        // keeps only the last builder's criteria.
        this.query.and(operator, builder);
        return this;
    }

    /**
     * Query builder for AND condition
     * @param builder IUsageFunction<AndCriteriaBuilder, AndCriteriaBuilder>
     * @return this
     */
    public NoodleRestFilter queryAnd(IUsageFunction<AndCriteriaBuilder, AndCriteriaBuilder> builder) {
        // Leaves the query operator as it was, AND unless set earlier.
        this.query.and(builder);
        return this;
    }

    /**
     * Query builder for OR condition
     * @param operator NoodleRestQueryOperator
     * @param builder IUsageFunction<OrCriteriaBuilder, OrCriteriaBuilder>
     * @return this
     */
    public NoodleRestFilter queryOr(NoodleRestQueryOperator operator, IUsageFunction<OrCriteriaBuilder, OrCriteriaBuilder> builder) {
        this.query.or(operator, builder);
        return this;
    }

    /**
     * Query builder for OR condition
     * @param builder IUsageFunction<OrCriteriaBuilder, OrCriteriaBuilder>
     * @return this
     */
    public NoodleRestFilter queryOr(IUsageFunction<OrCriteriaBuilder, OrCriteriaBuilder> builder) {
        this.query.or(builder);
        return this;
    }

    /**
     * Add page to query
     * @param page Long
     * @return this
     */
    public NoodleRestFilter page(Long page) {
        // Stored as given, with no range or null check.
        this.page = page;
        return this;
    }

    /**
     * Add max count per page to query
     * @param count Long
     * @return this
     */
    public NoodleRestFilter count(Long count) {
        // Stored as given and replaces the default of 500.
        this.pageCount = count;
        return this;
    }

    /**
     * Order builder
     * @param builder IUsageFunction<NoodleRestOrder, NoodleRestOrder>
     * @return this
     */
    public NoodleRestFilter order(IUsageFunction<NoodleRestOrder, NoodleRestOrder> builder) {
        // Each call adds one more sort entry, and entries keep call order.
        this.order.add(builder.apply(new NoodleRestOrder()));
        return this;
    }

    /**
     * Query builder for AND condition
     * @param operator NoodleRestQueryOperator
     * @param builder IUsageFunction<AndCriteriaBuilder, AndCriteriaBuilder>
     * @return new instance of NoodleRestFilter.class
     */
    public static NoodleRestFilter and(NoodleRestQueryOperator operator, IUsageFunction<AndCriteriaBuilder, AndCriteriaBuilder> builder) {
        // The static forms start from a fresh filter with default paging, so chain page or count
        // after them.
        return new NoodleRestFilter().queryAnd(operator, builder);
    }

    /**
     * Query builder for AND condition
     * @param builder IUsageFunction<AndCriteriaBuilder, AndCriteriaBuilder>
     * @return new instance of NoodleRestFilter.class
     */
    public static NoodleRestFilter and(IUsageFunction<AndCriteriaBuilder, AndCriteriaBuilder> builder) {
        return new NoodleRestFilter().queryAnd(builder);
    }

    /**
     * Query builder for OR condition
     * @param operator NoodleRestQueryOperator
     * @param builder IUsageFunction<OrCriteriaBuilder, OrCriteriaBuilder>
     * @return new instance of NoodleRestFilter.class
     */
    public static NoodleRestFilter or(NoodleRestQueryOperator operator, IUsageFunction<OrCriteriaBuilder, OrCriteriaBuilder> builder) {
        return new NoodleRestFilter().queryOr(operator, builder);
    }

    /**
     * Query builder for OR condition
     * @param builder IUsageFunction<OrCriteriaBuilder, OrCriteriaBuilder>
     * @return new instance of NoodleRestFilter.class
     */
    public static NoodleRestFilter or(IUsageFunction<OrCriteriaBuilder, OrCriteriaBuilder> builder){
        return new NoodleRestFilter().queryOr(builder);
    }
}
