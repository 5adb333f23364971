/*
 * Bundles a product with its favorite record and performer, and exposes the product's attachment
 * list, whose first entry serves as the preview.
 */
package ru.pelvovia.app.client.features.marketplace.entities.relations.products;

import java.util.Collections;
import java.util.List;

import lombok.Data;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.relations.FullProductInfoContainsRelated;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.iFavoriteContains;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.iPerformerContains;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.iPreviewContains;

@Data
public class FeignProduct implements iPerformerContains, iPreviewContains, FullProductInfoContainsRelated, iFavoriteContains {
    private Product product;
    private Favorite favorite;
    private Performer performer;

    /**
     * A missing product yields an empty list, so getPreview returns null instead of dereferencing
     * a null product.
     */
    public List<String> getAttachments() {
        return product == null ? Collections.emptyList() : product.getAttachments();
    }

    /**
     * Returns the first attachment, or null when there are none: attachments [a, b] give a.
     */
    @Override
    public String getPreview() {
        List<String> attachments = getAttachments();
        if (attachments.isEmpty())
            return null;
        else
            return attachments.get(0);
    }

}
