/*
 * Fragment that inflates the rating result view and wires its close button to dismiss the parent
 * fragment, when that parent is a DialogFragment.
 */
package ru.pelvovia.app.client.common.ui.rate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.pelvovia.app.client.R;

/**
 * Thanks for a sent rating, shown in place of the rate form; its button closes the sheet.
 */
public class RateResultFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rate_result, container, false);
        view.findViewById(R.id.fragment_rate_result__btn_close).setOnClickListener(v -> {
            // The parent is read at click time. When the fragment is hosted directly in an
            // activity or under a non-dialog fragment, the click does nothing.
            Fragment sheet = getParentFragment();
            if (sheet instanceof DialogFragment) {
                ((DialogFragment) sheet).dismiss();
            }
        });
        return view;
    }
}
