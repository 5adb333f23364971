/*
 * Callback that receives the product the user picked.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;

public interface iProductSelection {
    void selectProduct(FullProductInfoContains product);
}
