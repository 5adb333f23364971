/*
 * Holds product and category counts; the setters that @Data generates reject null for both, but
 * the no-argument constructor leaves them null.
 */
package ru.pelvovia.app.client.features.marketplace.entities.members.embedded;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class CategoryMetaInfo {
    /** Products count */
    @NonNull private Long products;
    /** Categories count */
    @NonNull private Long categories;
}
