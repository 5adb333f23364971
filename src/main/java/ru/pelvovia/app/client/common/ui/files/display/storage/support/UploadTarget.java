/*
 * Describes one file to upload: its name, MIME type, a UUID and a supplier that opens its content
 * on demand. StorageUploadRequestBody puts the name and type into part headers and applies the
 * supplier while writing. of(File) builds a target for a local file, read through the app's
 * ContentResolver.
 */
package ru.pelvovia.app.client.common.ui.files.display.storage.support;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.UUID;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.common.base.interfaces.IUsageResult;
import ru.pelvovia.app.client.common.support.PathUtil;

public class UploadTarget {

    private String filename;
    private String type;
    private UUID uuid;
    private IUsageResult<InputStream> stream;

    public UploadTarget(final String filename, final String type, final UUID uuid, final IUsageResult<InputStream> stream) {
        this.filename = filename;
        this.type = type;
        this.uuid = uuid;
        this.stream = stream;
    }

    public String getFilename() {
        return this.filename;
    }

    public String getType() {
        return this.type;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public IUsageResult<InputStream> getStream() {
        return this.stream;
    }

    @SuppressLint("NewApi")
    public static UploadTarget of(File file) {

        Context context = App.getContext();
        Uri fileUri = Uri.fromFile(file);
        ContentResolver contentResolver = context.getContentResolver();

        // Each call of the supplier opens a new stream on the file Uri, so a missing file surfaces
        // as a RuntimeException at that call rather than when the target is built; the UUID is
        // random for every target.
        return new UploadTarget(file.getName(), PathUtil.getMimeType(fileUri), UUID.randomUUID(), () -> {
            try {
                return contentResolver.openInputStream(fileUri);
            } catch (FileNotFoundException e) {
                throw new RuntimeException("Error while open fileStream", e);
            }
        });
    }
}
