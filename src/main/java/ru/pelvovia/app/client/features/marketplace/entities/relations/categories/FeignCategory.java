/*
 * Pairs a Category with wrappers for its child categories and takes its preview from the
 * category's mobile picture. Lombok @Data generates the accessors, equality and toString.
 */
package ru.pelvovia.app.client.features.marketplace.entities.relations.categories;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.relations.FullCategoryInfoContainsRelated;
import ru.pelvovia.app.client.features.marketplace.entities.Category;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.iPreviewContains;

@Data
public class FeignCategory implements iPreviewContains,
        FullCategoryInfoContainsRelated {
    private Category category;
    /**
     * Starts as an empty list so a fresh instance can be iterated at once; a setter call with null
     * replaces it.
     */
    private List<FeignChildrenCategory> children = new ArrayList<>();

    @Override
    public String getPreview() {
        // With no category there is no picture to show, so the preview is null rather than an
        // exception.
        if (category == null) {
            return null;
        }

        return category.getMobilePicture();
    }
}
