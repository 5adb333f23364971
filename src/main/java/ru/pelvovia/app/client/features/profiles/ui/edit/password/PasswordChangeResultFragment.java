/*
 * Inflates the password result layout and wires its close button to dismiss the enclosing sheet,
 * so this fragment only works when hosted as a child of a DialogFragment.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import ru.pelvovia.app.client.R;

/**
 * Shown in the password change sheet in place of the form once the change is saved; its button closes
 * the sheet.
 */
public class PasswordChangeResultFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_password_change_result, container, false);

        // requireParentFragment throws IllegalStateException when there is no parent fragment, and
        // the cast throws if the parent is not a DialogFragment.
        view.findViewById(R.id.sheet_password_change__btn_close).setOnClickListener(v ->
                ((DialogFragment) requireParentFragment()).dismiss());

        return view;
    }
}
