/*
 * Forwards scanner events to the static handler on QrCodeScanActivity. Each event is passed on
 * only when a handler is set. When scanning stops, it also closes the activity.
 */
package ru.pelvovia.app.client.common.ui.qr;

import ru.pelvovia.app.client.common.qr.QrCodeEncoded;
import ru.pelvovia.app.client.common.qr.interfaces.iQrCodeListener;

class QrCodeReadListener implements iQrCodeListener {

    /**
     * Активити.
     */
    private final QrCodeScanActivity qrCodeScanActivity;

    /**
     * Слушатель события считывания кода.
     *
     * @param qrCodeScanActivity
     */
    public QrCodeReadListener(QrCodeScanActivity qrCodeScanActivity) {
        this.qrCodeScanActivity = qrCodeScanActivity;
    }

    @Override
    public boolean onQrCodeDetect(QrCodeEncoded qrCode) {
        // With no handler set, detection reports false.
        return QrCodeScanActivity.handler != null && QrCodeScanActivity.handler.onQrCodeDetect(qrCode);
    }

    @Override
    public void onQrCodeScanStop() {
        if (QrCodeScanActivity.handler != null) {
            QrCodeScanActivity.handler.onQrCodeScanStop();
        }

        // Skips finish when an error path has already finished the activity, which those paths
        // mark with isInternalError.
        if (!qrCodeScanActivity.isInternalError) {
            qrCodeScanActivity.finish();
        }
    }

    @Override
    public void onQrCodeScanError(Exception e) {
        if (QrCodeScanActivity.handler != null) {
            QrCodeScanActivity.handler.onQrCodeScanError(e);
        }
    }
}
