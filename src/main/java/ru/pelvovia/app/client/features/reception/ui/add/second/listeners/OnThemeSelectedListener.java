/*
 * Turns a selection in the theme spinner into a theme. It takes the entry at the same position in
 * the view model's themes list and stores it in the theme LiveData, which the form's completion
 * check reads.
 */
package ru.pelvovia.app.client.features.reception.ui.add.second.listeners;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import ru.pelvovia.app.client.features.reception.entities.ReceptionTheme;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel;

public class OnThemeSelectedListener implements AdapterView.OnItemSelectedListener {
    protected final AddReceptionRecordViewModel viewModel;

    public OnThemeSelectedListener(final AddReceptionRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        List<ReceptionTheme> themes = viewModel.getThemes().getValue();
        // Relies on the themes adapter holding the themes list in the same order; position 1 gives
        // themes.get(1), and no list gives a null theme.
        ReceptionTheme theme = themes != null ? themes.get(position) : null;
        viewModel.getTheme().setValue(theme);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
