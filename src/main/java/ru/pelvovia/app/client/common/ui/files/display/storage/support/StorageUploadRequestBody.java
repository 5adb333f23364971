/*
 * Streams a multipart/form-data body for OkHttp, writing one part per UploadTarget under the field
 * name files. Each target's stream is obtained from its supplier only inside writeTo, copied in
 * 1024-byte chunks and then closed. When a callback is set, it is told the fraction sent after
 * each chunk. The boundary is chosen once per instance, so contentType and writeTo use the same
 * one whenever the body is written.
 */
package ru.pelvovia.app.client.common.ui.files.display.storage.support;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import ru.pelvovia.app.client.common.base.interfaces.IUsageBiCallback;

public class StorageUploadRequestBody extends RequestBody {

    /**
     * Multipart headers and boundaries are separated by CRLF; EOL_BYTES also ends each part's
     * content.
     */
    private static final String EOL = "\r\n";
    private static final byte[] EOL_BYTES = EOL.getBytes();
    private static final int BUFFER_SIZE = 1024;

    private static final Logger log = Logger.getLogger(StorageUploadRequestBody.class.getName());

    private final List<UploadTarget> uploadTargets;
    private final String delimiter;
    private final IUsageBiCallback<UploadTarget, Float> progressCallback;

    public StorageUploadRequestBody(List<UploadTarget> uploadTargets, IUsageBiCallback<UploadTarget, Float> progressCallback) {
        this.uploadTargets = uploadTargets;
        // A random UUID string serves as the boundary; the receiver splits parts wherever this
        // text appears, so it must not occur inside any file content.
        this.delimiter = UUID.randomUUID().toString();
        this.progressCallback = progressCallback;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("multipart/form-data; boundary=" + this.delimiter);
    }


    @SuppressWarnings("resource")
    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {

        OutputStream outputStream = sink.outputStream();
        StringBuilder sb = new StringBuilder();
        byte[] buffer = new byte[BUFFER_SIZE];

        int written;
        int totalLoaded;

        log.info("Start uploading files with buffer size is " + BUFFER_SIZE);

        for (UploadTarget target : this.uploadTargets) {

            // The supplier is applied here, so each stream is opened only when OkHttp writes the
            // body; a null stream skips the target without writing any part header.
            InputStream stream = target.getStream().apply();

            if (stream == null)
                continue;

            log.info("Send file " + target.getFilename() + " it has size is " + stream.available() + " (bytes) and type " + target.getType());

            // try-with-resources closes the stream once its part is copied, even if a write
            // throws.
            try (stream) {

                // The builder is shared across parts, so it is cleared to keep the previous part's
                // headers out.
                sb.setLength(0);
                sb.append("--").append(this.delimiter).append(EOL);
                sb.append("Content-Disposition: form-data; name=\"files\"; filename=\"")
                        .append(target.getFilename())
                        .append('"')
                        .append(EOL);
                sb.append("Content-Transfer-Encoding: binary").append(EOL);
                sb.append("Content-Type: ").append(target.getType()).append(EOL);
                sb.append(EOL);

                outputStream.write((sb + "").getBytes());

                if (this.progressCallback == null) {

                    while ((written = stream.read(buffer)) != -1)
                        outputStream.write(buffer, 0, written);

                } else {
                    // available() is taken as the total size. Example: 2500 bytes read as chunks
                    // of 1024, 1024 and 452 report 0, 0.4096 and 0.8192, because loaded is
                    // captured before written is added.
                    int sourceLength = stream.available();

                    totalLoaded = 0;
                    while ((written = stream.read(buffer)) != -1) {
                        int loaded = totalLoaded;
                        outputStream.write(buffer, 0, written);

                        this.progressCallback.apply(target, (float) loaded / sourceLength);

                        totalLoaded += written;
                    }
                }
            }

            // CRLF ends the part body before the next boundary or the closing one.
            outputStream.write(EOL_BYTES);
        }

        // The closing boundary with trailing -- is written whenever the list is non-empty,
        // including when every stream was null and no part was written.
        if (this.uploadTargets.size() > 0) {
            outputStream.write(("--" + this.delimiter + "--").getBytes());
            outputStream.write(EOL_BYTES);
        }
    }
}
