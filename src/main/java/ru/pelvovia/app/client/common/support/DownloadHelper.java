/*
 * Downloads files over HTTPS with an OkHttp client that trusts a bundled certificate as well as
 * the platform ones, and works out filenames for them. extractFilename runs a blocking request on
 * the io scheduler and takes a name from headers or the URL. download enqueues the request and, on
 * the OkHttp callback thread, writes the body to the public Downloads folder. On Android 10 and
 * later it writes through MediaStore; earlier versions get a plain file. Each outcome is reported
 * with a Toast posted to the UI thread.
 */
package ru.pelvovia.app.client.common.support;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.tls.HandshakeCertificates;

import org.apache.commons.io.FilenameUtils;

import ru.pelvovia.app.client.common.network.PelvoviaCertificate;

public class DownloadHelper {

    /**
     * Nothing runs until the Single is subscribed, and subscribeOn moves the blocking execute call
     * off the caller's thread. The name comes from Content-Disposition on success, then from the
     * Location path on a redirect, and otherwise from defaultName plus the URL extension.
     */
    public static Single<String> extractFilename(String url, String defaultName) {
        return Single.fromCallable(() -> {
            OkHttpClient client = getHttpClient();

            var request = new Request.Builder()
                    .url(url)
                    .build();

            try (Response response = client.newCall(request).execute()) {
                // Если запрос успешный
                if (response.isSuccessful()) {
                    // Пытаемся получить имя файла из заголовка Content-Disposition
                    String contentDisposition = response.header("Content-Disposition");
                    if (contentDisposition != null) {
                        // Captures the text after filename= up to the next quote, dropping
                        // optional quotes, so filename="report.pdf" yields report.pdf. A header
                        // with no filename= part does not match, and its whole value is returned
                        // unchanged.
                        return contentDisposition.replaceFirst("(?i)^.*filename=\"?([^\"]+)\"?.*$", "$1");
                    }
                } else if (response.isRedirect()) {
                    // Если есть редирект, получаем новый URL из заголовка Location
                    String location = response.header("Location");
                    if (location != null) {
                        // FilenameUtils.getName keeps only the part after the last slash, so a
                        // Location of /docs/a.pdf gives a.pdf.
                        return FilenameUtils.getName(location);
                    }
                }

                // Если имена не назначены, назначить по-умолчанию
                String responseUrl = response.request().url().encodedPath();
                // Получаем расширение из URL
                String extension = FilenameUtils.getExtension(responseUrl);
                // The extension gets a leading dot and is taken from the last path segment of the
                // final request URL; without one only defaultName is used.
                return extension.isEmpty() ? defaultName : defaultName + "." + extension;
            } catch (IOException e) {
                e.printStackTrace();
                // An I/O failure does not fail the Single; it yields defaultName with a .pdf
                // extension.
                return defaultName + ".pdf";
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Builds a fresh client on every call. If PelvoviaCertificate returns null, requireNonNull
     * throws a NullPointerException and no client is built.
     */
    public static OkHttpClient getHttpClient() {
        // Trust the server certificate in addition to the platform ones.
        HandshakeCertificates handshakeCertificates = new HandshakeCertificates.Builder()
                .addTrustedCertificate(Objects.requireNonNull(PelvoviaCertificate.pelvoviaCertificate()))
                .addPlatformTrustedCertificates()
                .build();

        return new OkHttpClient.Builder()
                .sslSocketFactory(handshakeCertificates.sslSocketFactory(), handshakeCertificates.trustManager())
                .build();
    }

    /**
     * Returns at once while the request runs on OkHttp's dispatcher. Callbacks arrive on a
     * background thread, which is why each Toast goes through runOnUiThread, and the callback
     * holds the activity until the download ends.
     */
    public static void download(Activity activity, String url, String filename) {
        var client = getHttpClient();

        var request = new Request.Builder().url(url).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> Toast.makeText(activity, "Ошибка загрузки", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx response gets the same message as a network failure, and nothing is
                // saved.
                if (!response.isSuccessful()) {
                    activity.runOnUiThread(() -> Toast.makeText(activity, "Ошибка загрузки", Toast.LENGTH_SHORT).show());
                    return;
                }

                // MediaStore's Downloads collection and RELATIVE_PATH exist only from Android 10
                // (Q), so older versions write straight into the public directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveFileToDownloadsQ(activity, response, filename);
                } else {
                    saveFileToDownloadsLegacy(activity, response, filename);
                }
            }
        });
    }

    /**
     * Inserts a new Downloads row and streams the body into it in 2048-byte chunks. The success
     * Toast appears only if an output stream was opened; a null Uri from insert or an I/O error
     * shows the save-error Toast.
     */
    private static void saveFileToDownloadsQ(Activity activity, Response response, String filename) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        // The file is stored with a generic binary MIME type whatever its content; the display
        // name decides how it appears.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);

        Uri uri = null;
        // Callers reach this method only on Q and later, where the collection Uri is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        }

        Uri fileUri = activity.getContentResolver().insert(uri, values);
        if (fileUri != null) {
            try (OutputStream out = activity.getContentResolver().openOutputStream(fileUri);
                 InputStream in = response.body().byteStream()) {
                if (out != null) {
                    byte[] buffer = new byte[2048];
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                    activity.runOnUiThread(() -> Toast.makeText(activity, "Сохранено в Загрузки", Toast.LENGTH_LONG).show());
                }
            } catch (IOException e) {
                activity.runOnUiThread(() -> Toast.makeText(activity, "Ошибка сохранения файла", Toast.LENGTH_SHORT).show());
            }
        } else {
            activity.runOnUiThread(() -> Toast.makeText(activity, "Ошибка сохранения файла", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Resolves the name against the public Downloads folder and refuses to write unless the result
     * stays inside it. Canonicalising can itself throw, and that also ends with the error Toast.
     */
    private static void saveFileToDownloadsLegacy(Activity activity, Response response, String filename) {
        File baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File downloadsDir = new File(baseDir, filename);
        try {
            // For example, the filename ../a.pdf canonicalises into the folder's parent, fails the
            // prefix test, and nothing is written.
            if (!isInsideDirectory(baseDir, downloadsDir)) {
                activity.runOnUiThread(() -> Toast.makeText(activity, "Ошибка сохранения файла", Toast.LENGTH_SHORT).show());
                return;
            }
        } catch (IOException e) {
            activity.runOnUiThread(() -> Toast.makeText(activity, "Ошибка сохранения файла", Toast.LENGTH_SHORT).show());
            return;
        }
        // FileOutputStream creates the file, or truncates an existing file with the same name.
        try (InputStream in = response.body().byteStream();
             FileOutputStream out = new FileOutputStream(downloadsDir)) {

            byte[] buffer = new byte[2048];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }

            activity.runOnUiThread(() -> Toast.makeText(activity, "Сохранено в загрузки", Toast.LENGTH_LONG).show());
        } catch (IOException e) {
            activity.runOnUiThread(() -> Toast.makeText(activity, "Ошибка сохранения файла", Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Compares canonical paths, which resolve .. and symbolic links. The separator is appended so
     * that a sibling such as Download2/x is not taken to be inside Download. The folder itself,
     * from a filename of ".", also fails the test.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return filePath.startsWith(prefix);
    }

}
