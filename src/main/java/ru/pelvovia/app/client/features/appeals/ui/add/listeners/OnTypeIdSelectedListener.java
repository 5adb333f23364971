/*
 * Turns a spinner position into the selected appeal type's id and stores it on the model, which
 * triggers revalidation.
 */
package ru.pelvovia.app.client.features.appeals.ui.add.listeners;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import ru.pelvovia.app.client.features.appeals.entities.AppealType;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealViewModel;

public class OnTypeIdSelectedListener implements AdapterView.OnItemSelectedListener {
    protected final AddAppealViewModel viewModel;

    public OnTypeIdSelectedListener(final AddAppealViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        List<AppealType> types = viewModel.getTypes().getValue();
        // Position indexes the model's list because the adapter was filled from that same list in
        // the same order; before types load, the id becomes null and the form stays invalid.
        AppealType type = types != null ? types.get(position) : null;
        viewModel.getTypeId().setValue(type != null ? type.getId() : null);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
