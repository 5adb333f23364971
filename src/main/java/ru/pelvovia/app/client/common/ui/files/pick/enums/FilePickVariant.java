/*
 * Names the two pick modes a caller can choose from: an image or a file.
 */
package ru.pelvovia.app.client.common.ui.files.pick.enums;

public enum FilePickVariant {
    PICK_IMAGE, PICK_FILE,
}
