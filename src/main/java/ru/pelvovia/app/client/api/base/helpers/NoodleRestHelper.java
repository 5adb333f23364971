/*
 * Static factories for NoodleRestFilter. Each method wraps one condition in an and-group, built by
 * a lambda that receives the filter builder. Most id collections go through Lists.toDistinct
 * before they are passed as the value of an "in" condition. Callers get a new filter on each call,
 * and no state is shared.
 */
package ru.pelvovia.app.client.api.base.helpers;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;

public class NoodleRestHelper
{

	public static NoodleRestFilter getFilterByProductIds(Collection<Long> productIds)
	{
		return NoodleRestFilter.and(builder -> builder.and("product_id", "in", Lists.toDistinct(productIds)));
	}

	public static NoodleRestFilter getFilterByEntityIds(Collection<Long> entityId)
	{
		return NoodleRestFilter.and(builder -> builder.and("id", "in", Lists.toDistinct(entityId)));
	}

	public static NoodleRestFilter getFilterByEntityId(Long entityId)
	{
		return NoodleRestFilter.and(builder -> builder.and("id", entityId));
	}

	public static NoodleRestFilter getEmptyFilter()
	{
		// The builder is returned unchanged, so the group holds no condition.
		return NoodleRestFilter.and(builder -> builder);
	}

	/**
	 * Only a category.id condition is added; categoryId is the single input.
	 */
	public static NoodleRestFilter getFilterByCompanyIdAndCategoryId(Long categoryId)
	{
		return NoodleRestFilter.and(builder -> builder.and("category.id", categoryId));
	}

	public static NoodleRestFilter getFilterByRootCategory()
	{
		// Uses the "is null" operator with a null value to match rows whose parent.id is null.
		return NoodleRestFilter.and(builder -> builder.and("parent.id", "is null", null));
	}

	public static NoodleRestFilter getFilterByNamePattern(String namePattern)
	{
		return NoodleRestFilter.and(builder -> builder.and("name", "ilike", namePattern));
	}

	public static NoodleRestFilter getFilterByTreeId(Long treeId)
	{
		return NoodleRestFilter.and(builder -> builder.and("tree.id", treeId));
	}

	public static NoodleRestFilter getFilterByParentIds(List<Long> parentIds)
	{
		return NoodleRestFilter.and(builder -> builder.and("parent.id", "in", Lists.toDistinct(parentIds)));
	}

	public static NoodleRestFilter getFilterForUserIds(Set<Long> userIds)
	{
		// The Set is passed directly, without Lists.toDistinct.
		return NoodleRestFilter.and(builder -> builder.and("user_id", "in", userIds));
	}

	public static NoodleRestFilter getFilterForUserId(Long userId)
	{
		return NoodleRestFilter.and(builder -> builder.and("user_id", userId));
	}

	public static NoodleRestFilter getFilterForReview(Long reviewId)
	{
		// Matches reviewId against the entity_id field.
		return NoodleRestFilter.and(builder -> builder.and("entity_id", reviewId));
	}

	/**
	 * Unlike the no-argument overload, this adds a company_id condition for the given companyId.
	 */
	public static NoodleRestFilter getEmptyFilter(Long companyId)
	{
		return NoodleRestFilter.and(builder -> builder.and("company_id", companyId));
	}

}
