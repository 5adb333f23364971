/*
 * Marks a type that exposes its attachments as a list of strings.
 */
package ru.pelvovia.app.client.features.marketplace.entities.interfaces;

import java.util.List;

public interface iAttachmentsContains {
    List<String> getAttachments();
}
