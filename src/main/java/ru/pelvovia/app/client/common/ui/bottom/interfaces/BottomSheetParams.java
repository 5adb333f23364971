/*
 * BottomSheet calls install with itself each time it creates its view, after placing this fragment
 * in its frame.
 */
package ru.pelvovia.app.client.common.ui.bottom.interfaces;

import androidx.fragment.app.Fragment;

import ru.pelvovia.app.client.common.ui.bottom.BottomSheet;

public interface BottomSheetParams<T extends Fragment & BottomSheetParams<T>> {
    void install(BottomSheet<T> fragment);
}
