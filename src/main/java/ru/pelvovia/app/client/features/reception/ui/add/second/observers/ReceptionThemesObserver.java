/*
 * Replaces the theme adapter's contents with each theme list the view model emits. The list order
 * becomes the spinner order.
 */
package ru.pelvovia.app.client.features.reception.ui.add.second.observers;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.pelvovia.app.client.features.reception.entities.ReceptionTheme;

public class ReceptionThemesObserver implements Observer<List<ReceptionTheme>> {
    protected final ArrayAdapter<ReceptionTheme> themesAdapter;

    public ReceptionThemesObserver(final ArrayAdapter<ReceptionTheme> themesAdapter) {
        this.themesAdapter = themesAdapter;
    }

    @Override
    public void onChanged(List<ReceptionTheme> appealTypes) {
        themesAdapter.clear();
        // Adapter order equals list order, which OnThemeSelectedListener relies on to map a
        // position back to a theme.
        themesAdapter.addAll(appealTypes);
        themesAdapter.notifyDataSetChanged();
    }
}
