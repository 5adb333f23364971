/*
 * Gives id, translate and note defaults that read through getCategory from CategoryContains. An
 * implementer that holds a Category gets these three for free. getPreview and getChildren have no
 * default here.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.relations;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullCategoryInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.Category;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.CategoryContains;

public interface FullCategoryInfoContainsRelated extends FullCategoryInfoContains, CategoryContains {
    /**
     * Each of the three defaults returns null when no Category is attached, instead of throwing.
     */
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
