package ru.pelvovia.app.client.common.ui.bottom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.ExpandedBottomSheetDialogFragment;
import ru.pelvovia.app.client.common.ui.bottom.interfaces.BottomSheetParams;

/**
 * Generic sheet that hosts a form fragment, which receives the sheet through install().
 */
public class BottomSheet<T extends Fragment & BottomSheetParams<T>> extends ExpandedBottomSheetDialogFragment {
    
    protected T formFragment;

    public BottomSheet() {
    }

    public BottomSheet(final T formFragment) {
        this.formFragment = formFragment;
    }

    public static <T extends Fragment & BottomSheetParams<T>> BottomSheet<T> of(T formFragment) {
        return new BottomSheet<>(formFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_default, container, false);

        // The form is placed in the sheet's own frame through the child manager, so it lives and
        // dies with the sheet. After a restore the child manager already holds the form.
        @SuppressWarnings("unchecked")
        T restored = (T) this.getChildFragmentManager().findFragmentById(R.id.sheet_default__frame);
        if (restored != null) {
            this.formFragment = restored;
        } else {
            this.getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.sheet_default__frame, this.formFragment)
                    .commit();
        }

        // commit() is asynchronous, so install() runs before the form's views exist. install()
        // must not rely on them.
        this.formFragment.install(this);
        return view;
    }

}
