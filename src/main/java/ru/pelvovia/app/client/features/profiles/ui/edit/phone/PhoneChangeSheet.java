/*
 * Bottom sheet hosting the phone change flow: it inflates sheet_default and puts a new
 * PhoneChangeFormFragment into its sheet_default__frame through the child fragment manager. The
 * form later swaps itself for the result fragment in that same container.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.ExpandedBottomSheetDialogFragment;

public class PhoneChangeSheet extends ExpandedBottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.sheet_default, container, false);

        PhoneChangeFormFragment fragment = new PhoneChangeFormFragment();
        // Each onCreateView commits a fresh form with its own view model, so the flow restarts
        // whenever the sheet's view is recreated.
        getChildFragmentManager().beginTransaction().replace(R.id.sheet_default__frame, fragment).commit();

        return view;
    }
}
