package ru.pelvovia.app.client.common.qr.interfaces;

import ru.pelvovia.app.client.common.qr.QrCodeEncoded;

/**
 * Callbacks for one QR scan session: unexpected errors, each detected code, and the end of
 * scanning.
 */
public interface iQrCodeListener {

    /**
     * Событие возникает при неожиданной ошибке при сканирования кода
     * @param error Ошибка
     */
    void onQrCodeScanError(Exception error);

    /**
     * Событие возникает при успешном сканировании кода
     * @param qrCode Свойства найденного кода
     */
    boolean onQrCodeDetect(QrCodeEncoded qrCode);

    /**
     * Событие возникает при остановке сканирования
     */
    void onQrCodeScanStop();

}
