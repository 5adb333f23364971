/*
 * Upload destinations. Each constant's name is used verbatim as the upload path segment.
 */
package ru.pelvovia.app.client.api.services.crm.storage.enums;

public enum UploadTarget {
    tickets,
    requests,
    company_logo_avatars
}
