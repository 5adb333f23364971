/*
 * Wraps one child Category and takes its preview from that category's mobile picture. Lombok @Data
 * generates the accessors, equality and toString.
 */
package ru.pelvovia.app.client.features.marketplace.entities.relations.categories;

import lombok.Data;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.relations.iFullChildrenCategoryInfoContainsRelated;
import ru.pelvovia.app.client.features.marketplace.entities.Category;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.iPreviewContains;

@Data
public class FeignChildrenCategory implements iPreviewContains,
        iFullChildrenCategoryInfoContainsRelated {
    private Category category;

    @Override
    public String getPreview() {
        // A missing category gives a null preview instead of a NullPointerException.
        if (category == null) {
            return null;
        }

        return category.getMobilePicture();
    }
}
