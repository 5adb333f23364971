/*
 * Exposes a single note string supplied by a file list controller.
 */
package ru.pelvovia.app.client.common.ui.files.display.interfaces;

public interface FileListController {
    String getNote();
}
