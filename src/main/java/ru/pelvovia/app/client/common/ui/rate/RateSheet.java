/*
 * Bottom sheet that hosts a caller-supplied form fragment. It inflates the default sheet layout
 * and puts the form into its frame through the child fragment manager. The no-argument constructor
 * lets the system re-create the sheet. In that case formFragment is null and no replacement is
 * made.
 */
package ru.pelvovia.app.client.common.ui.rate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.ExpandedBottomSheetDialogFragment;

public class RateSheet extends ExpandedBottomSheetDialogFragment {

    /**
     * фрагмент формой.
     */
    protected Fragment formFragment;

    /**
     * конструктор.
     *
     * @param formFragment - форма.
     */
    public RateSheet(final Fragment formFragment) {
        // Held only in a field rather than in fragment arguments, so it is not carried over when
        // the system re-creates the sheet.
        this.formFragment = formFragment;
    }

    /**
     * конструктор для восстановления системой.
     */
    public RateSheet() {
    }

    /**
     * Фабричный метод.
     *
     * @param fragment - форма.
     */
    public static RateSheet of(Fragment fragment) {
        return new RateSheet(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Наполняем вью.
        View view = inflater.inflate(R.layout.sheet_default, container, false);

        // Вставляем фрагмент с формой на вью.
        if (formFragment != null) {
            // commit schedules the transaction, so the form is attached after this method has
            // returned the view.
            getChildFragmentManager().beginTransaction().replace(R.id.sheet_default__frame, formFragment).commit();
        }

        return view;
    }
}
