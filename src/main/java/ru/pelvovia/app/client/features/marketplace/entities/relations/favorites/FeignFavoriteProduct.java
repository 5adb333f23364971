/*
 * Wraps a favorited Product together with its Performer. The preview comes from the product's
 * first attachment, and the favorite state comes from the parent link that
 * FeignFavorite.setContainer writes. Until that link exists, both isInFavorite and getFavorite
 * return null.
 */
package ru.pelvovia.app.client.features.marketplace.entities.relations.favorites;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.relations.FullProductInfoContainsRelated;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.iPerformerContains;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.iPreviewContains;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.iProductContains;

@Data
public class FeignFavoriteProduct implements
        iProductContains,
        iPerformerContains,
        iPreviewContains,
        FullProductInfoContainsRelated {
    private Product           product;
    // Back reference to the owning favorite; excluded to avoid endless recursion
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private FeignFavorite     parent;
    private Performer         performer;

    @Override
    public String getPreview() {
        // A missing product gives no preview.
        if(product == null) {
            return null;
        }

        // Expects getAttachments to return a list, not null; for example, with ["a.jpg", "b.jpg"]
        // the preview is "a.jpg".
        List<String> attachments = product.getAttachments();

        // An empty attachment list gives a null preview instead of an index error.
        if(attachments.size() == 0) {
            return null;
        }

        return attachments.get(0);
    }

    @Override
    public Boolean isInFavorite() {
        if(parent != null) {
            return true;
        }
        return null;
    }

    @Override
    public Favorite getFavorite() {
        // Delegates to the owning favorite; it returns null until setContainer on a FeignFavorite
        // has linked this wrapper.
        if(parent != null) {
            return parent.getFavorite();
        }
        return null;
    }
}
