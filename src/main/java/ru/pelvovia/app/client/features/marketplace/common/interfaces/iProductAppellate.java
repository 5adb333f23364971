/*
 * Callback that opens an appeal against the given product.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;

public interface iProductAppellate {
    void addProductAppeal(FullProductInfoContains item);
}
