/*
 * Camera QR scanning screen. onCreate inflates the layout, builds a QrCodeScanner wired to a
 * QrCodeReadListener, registers a camera-permission launcher and then calls detect. detect does
 * nothing if the scanner failed to build. Otherwise it starts scanning on the render surface's
 * holder when camera permission is held, and requests the permission when it is not. A grant
 * recreates the activity so onCreate runs again with the permission; a denial shows a toast and
 * finishes. Events go to a static handler set through setHandler. Being static, that handler is
 * shared by every instance and stays set after the activity ends.
 */
package ru.pelvovia.app.client.common.ui.qr;

import android.Manifest;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.qr.QrCodeScanner;
import ru.pelvovia.app.client.common.qr.exceptions.DetectorDependenciesNotAvailableException;
import ru.pelvovia.app.client.common.qr.exceptions.GoogleServicesIsNotAvailableException;
import ru.pelvovia.app.client.common.qr.interfaces.iQrCodeListener;
import ru.pelvovia.app.client.common.ui.PermissionUtils;

public class QrCodeScanActivity extends AppCompatActivity {

    /**
     * Обработчик для результата.
     */
    protected static iQrCodeListener handler;

    /**
     * Поверхность для отрисовки.
     */
    protected SurfaceView surface;

    /**
     * Сканер
     */
    protected QrCodeScanner scanner;

    /**
     * Обработчик запроса разрешение на доступ к камере.
     */
    private ActivityResultLauncher<String> permissionCameraRequest;

    /**
     * Если внутренняя ошибка.
     */
    protected boolean isInternalError = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);

        // Инитим поверхность отрисовки.
        this.surface = (SurfaceView) findViewById(R.id.render_target);

        try {
            // Инитим сканер.
            this.scanner = new QrCodeScanner(this, new QrCodeReadListener(this));
        }
        catch (DetectorDependenciesNotAvailableException | GoogleServicesIsNotAvailableException e) {
            // On failure the scanner field stays null, so the detect call at the end of onCreate
            // does nothing.
            Toast.makeText(this, "Сервисы Google недоступны.", Toast.LENGTH_LONG).show();

            // Set before finish so the listener's stop callback does not finish a second time.
            isInternalError = true;
            finish();
        }

        /**
         * Регистрируем обработчик результата запроса разрешения на использование камеры.
         */
        this.permissionCameraRequest =
                registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                    if (isGranted) {
                        // Recreating re-runs onCreate, and this time detect finds the permission
                        // and starts the scanner.
                        recreate();
                    }
                    else {
                        showErrorMessage("Предоставьте приложению доступ к камере");
                    }
                });

        // Запускаем сканирование.
        detect();
    }

    /**
     * Подключение обработчика события.
     *
     * @param handler
     */
    public static void setHandler(iQrCodeListener handler) {
        // Any later call replaces the previous handler for all scan screens.
        QrCodeScanActivity.handler = handler;
    }

    /**
     * Старт сканирования.
     */
    private void detect() {

        // Если сканер проинициализирован.
        if (scanner != null) {

            // Если есть разрешение на использование камеры.
            if (PermissionUtils.exists(this, Manifest.permission.CAMERA))
                scanner.detect(surface.getHolder());

                // Если нет, запрашиваем разрешение на использование камеры.
            else permissionCameraRequest.launch(Manifest.permission.CAMERA);
        }
    }

    /**
     * Показ сообщения об ошибке.
     *
     * @param message
     */
    private void showErrorMessage(String message) {
        // Marks the activity as closed by an error before finishing it, which keeps
        // QrCodeReadListener from finishing it again.
        isInternalError = true;
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }
}
