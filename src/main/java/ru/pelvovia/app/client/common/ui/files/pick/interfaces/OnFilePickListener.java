/*
 * Single-method callback that hands the picked File to whoever registered it.
 */
package ru.pelvovia.app.client.common.ui.files.pick.interfaces;

import java.io.File;

public interface OnFilePickListener {
    void onPick(File file);
}
