/*
 * Company search result from CrmCompanyApi.searchCompany that can be turned into the generic
 * AutocompleteItem.
 */
package ru.pelvovia.app.client.api.services.crm.companies.payloads;

import ru.pelvovia.app.client.features.common.autocomplete.AutocompleteItem;

public class CompanyAutocompleteItem {

    public Long id;
    public String inn;
    public String name;

    public CompanyAutocompleteItem(
        final Long id,
        final String inn,
        final String name
    ) {
        this.id = id;
        this.inn = inn;
        this.name = name;
    }

    public CompanyAutocompleteItem() {
    }

    /**
     * Passes the name, then the inn behind a fixed label, then the id; a null inn becomes the text
     * "null" through string concatenation.
     */
    public AutocompleteItem toAutocompleteItem() {
        return new AutocompleteItem(this.name, "ИНН "+ this.inn, this.id);
    }
}
