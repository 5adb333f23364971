/*
 * Gives id, translate and note defaults for a child category, reading through getCategory from
 * CategoryContains. It returns null for each when no Category is attached, in the same way as
 * FullCategoryInfoContainsRelated. getPreview has no default here.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.relations;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullChildrenCategoryInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.Category;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.CategoryContains;

public interface iFullChildrenCategoryInfoContainsRelated extends CategoryContains, iFullChildrenCategoryInfoContains {
    @Override
    default Long getId(){
        Category center = getCategory();
        if(center != null)
            return center.getId();
        return null;
    }
    @Override
    default String getTranslate(){
        Category center = getCategory();
        if(center != null)
            return center.getTranslate();
        return null;
    }
    @Override
    default String getNote(){
        Category center = getCategory();
        if(center != null)
            return center.getNote();
        return null;
    }
}
