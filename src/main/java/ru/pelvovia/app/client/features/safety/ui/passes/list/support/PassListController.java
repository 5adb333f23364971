/*
 * Lets list rows report a tapped pass to the screen hosting the list.
 */
package ru.pelvovia.app.client.features.safety.ui.passes.list.support;

import ru.pelvovia.app.client.features.safety.entities.Pass;

public interface PassListController {
    void onPassSelected(Pass pass);
}
