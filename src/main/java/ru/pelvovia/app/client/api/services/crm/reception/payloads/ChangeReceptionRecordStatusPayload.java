/*
 * Wraps a single ReceptionRecordStatus as the body of a status-change request, with the new status
 * passed to the constructor.
 */
package ru.pelvovia.app.client.api.services.crm.reception.payloads;

import ru.pelvovia.app.client.features.reception.enums.ReceptionRecordStatus;

public class ChangeReceptionRecordStatusPayload {
    public ReceptionRecordStatus status;

    public ChangeReceptionRecordStatusPayload(ReceptionRecordStatus status) {
        this.status = status;
    }
}
