/*
 * Mirrors each emitted list of appeal types into the spinner adapter, keeping the model's list
 * order.
 */
package ru.pelvovia.app.client.features.appeals.ui.add.observers;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvovia.app.client.features.appeals.entities.AppealType;

public class AppealTypesObserver implements Observer<List<AppealType>> {
    protected final ArrayAdapter<AppealType> typesAdapter;

    public AppealTypesObserver(final ArrayAdapter<AppealType> typesAdapter) {
        this.typesAdapter = typesAdapter;
    }

    @Override
    public void onChanged(List<AppealType> appealTypes) {
        // Clearing first makes every emission replace the entries instead of appending duplicates.
        this.typesAdapter.clear();
        this.typesAdapter.addAll(appealTypes);
        this.typesAdapter.notifyDataSetChanged();
    }
}
