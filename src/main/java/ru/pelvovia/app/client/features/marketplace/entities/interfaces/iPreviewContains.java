/*
 * Supplies one preview string; the implementations here return null when nothing exists.
 */
package ru.pelvovia.app.client.features.marketplace.entities.interfaces;

public interface iPreviewContains {
    String getPreview();
}
