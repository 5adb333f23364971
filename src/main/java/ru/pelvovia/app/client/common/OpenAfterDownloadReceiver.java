/*
 * Listens for DownloadManager completion broadcasts and, when the finished download succeeded,
 * opens a chooser to view the file through a FileProvider content URI. register creates the
 * receiver, registers it on the given context and returns it, which is the handle needed to
 * unregister it. Any exception while querying or opening shows a short toast instead of
 * propagating.
 */
package ru.pelvovia.app.client.common;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.net.URI;

public class OpenAfterDownloadReceiver extends BroadcastReceiver {
    static IntentFilter INTENT_FILTER = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

    public static BroadcastReceiver register(ContextWrapper app) {
        var receiver = new OpenAfterDownloadReceiver();

        // From API 33 the registration declares the receiver not exported, so only the system and
        // this app can deliver to it; older versions use the two-argument call without that flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, INTENT_FILTER, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(receiver, INTENT_FILTER);
        }

        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                // A missing extra yields id 0, which is then queried like any other id.
                long downloadId = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, 0);

                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                if (downloadManager != null) {
                    var cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                    // moveToFirst is false for an empty result, and the status is compared only
                    // when a row exists, so an unknown download skips the open step.
                    boolean hasRow = cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    if (hasRow && DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(columnIndex)) {

                        var uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        var openIntent = new Intent(Intent.ACTION_VIEW);
                        // The download's file URI is turned into a File and then into a content
                        // URI under this app's FileProvider authority, so the viewing app gets a
                        // read grant instead of a raw path. A file outside the provider's
                        // configured roots makes getUriForFile throw, which lands in the catch
                        // below.
                        var internalUri = FileProvider.getUriForFile(context, "ru.pelvovia.app.client.c_3085.fileprovider", new File(URI.create(uriString)));
                        // getMimeType returns null for an unrecognized extension, leaving the
                        // intent with no type.
                        openIntent.setDataAndType(internalUri, getMimeType(uriString));
                        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(Intent.createChooser(openIntent, "Выберите приложение"));
                    }
                }
            }
        } catch (Exception e) {
            // Reached for any exception, including a null or malformed local URI; the toast says
            // the file cannot be opened.
            Toast.makeText(context, "Невозможно открыть файл", Toast.LENGTH_SHORT).show();
        }
    }

    protected String getMimeType(String uri) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }
}
