/*
 * Lets an implementing class hand out a PerformersListAdapter through one method.
 */
package ru.pelvovia.app.client.common.interfaces;

import ru.pelvovia.app.client.common.adapters.PerformersListAdapter;

public interface iPerformersListAdapterProvider {

    PerformersListAdapter providePerformersListAdapter();

}
