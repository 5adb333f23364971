/*
 * Downloads the payment-system and issuer logos of a CRes. resolveImageUrl picks the URL that best
 * fits the screen density. download runs LogoCache.fetch on a pool of two threads and hands back
 * an AsyncTask whose result is the saved file's path. LogoCache maps each URL to its file in the
 * tds_logos cache folder, so a repeated URL is not fetched again, and close deletes the files it
 * saved.
 */
package ru.lorvimex.tds.sdk.transaction;

import android.os.AsyncTask;
import android.util.DisplayMetrics;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Response;
import ru.lorvimex.tds.sdk.log.LogLevel;
import ru.lorvimex.tds.sdk.log.Logger2;
import ru.lorvimex.tds.sdk.message.Image;
import ru.lorvimex.tds.sdk.transport.JsonSerializer;

/**
 * Fetches the issuer and payment-system logos of a CRes into the cache folder, in the size that
 * suits the screen density.
 */
public class ImageDownloader {
    public enum LogoType { PS_LOGO, ISSUER_LOGO }

    /**
     * With two threads, the PS logo and the issuer logo can be downloaded at the same time, and
     * any further downloads wait in the queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final LogoCache cache;
    public final int densityDpi;
    public final JsonSerializer httpClient;

    public ImageDownloader(String cacheDir, int densityDpi, JsonSerializer httpClient) {
        this.cache = new LogoCache(new File(cacheDir, "tds_logos"));
        this.densityDpi = densityDpi;
        this.httpClient = httpClient;
    }

    /**
     * The choice goes by density. For example, 240 dpi (DENSITY_HIGH) or less picks medium, up to
     * 320 dpi (DENSITY_XHIGH) picks high, and 480 dpi picks extraHigh.
     */
    public String resolveImageUrl(Image image) {
        String url = densityDpi <= DisplayMetrics.DENSITY_HIGH ? image.medium
                : densityDpi <= DisplayMetrics.DENSITY_XHIGH ? image.high : image.extraHigh;
        // If the best-fitting size is missing, high is tried, then medium, then extraHigh. The
        // result is null only when all three are missing.
        if (url != null) {
            return url;
        }
        return image.high != null ? image.high : image.medium != null ? image.medium : image.extraHigh;
    }

    /**
     * The task's result is the path of the downloaded file, or null when it failed.
     */
    public AsyncTask<Void, Void, String> download(String url, String sdkTransID, LogoType type) {
        return new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                // The file name combines the transaction id and the logo type, so the two logos of
                // one transaction do not overwrite each other.
                return cache.fetch(url, sdkTransID + "_" + type.name(), httpClient);
            }
        }.executeOnExecutor(executor);
    }

    /**
     * The downloaded logos of one transaction; close deletes them.
     */
    public static class LogoCache implements Closeable {
        public final File dir;
        /**
         * The map is concurrent because fetch can run on both pool threads at once. Only
         * successful downloads are recorded, so a failed URL is tried again on the next call.
         */
        private final Map<String, String> paths = new ConcurrentHashMap<>();

        public LogoCache(File dir) {
            this.dir = dir;
        }

        public String fetch(String url, String name, JsonSerializer httpClient) {
            if (url == null) {
                return null;
            }
            String cached = paths.get(url);
            if (cached != null) {
                return cached;
            }
            // If two URLs are saved under the same name, the second file replaces the first while
            // both paths stay in the map.
            File file = new File(dir, name);
            // The try-with-resources closes the response and releases the connection, whichever
            // return is taken.
            try (Response response = httpClient.get(url)) {
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                // The folder is created only after a good response. mkdirs does nothing if the
                // folder already exists.
                dir.mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // The whole body is read into memory and then written in a single call.
                    out.write(response.body().bytes());
                }
                // The path is recorded only after the file has been written in full, so a download
                // that failed partway is never returned from the cache.
                paths.put(url, file.getPath());
                return file.getPath();
            } catch (IOException e) {
                Logger2.log(LogLevel.ERROR, "Logo download failed: " + url, e);
                return null;
            }
        }

        @Override
        public void close() {
            // Only files recorded in the map are deleted. The folder stays, and the result of
            // delete is ignored.
            for (String path : paths.values()) {
                new File(path).delete();
            }
            paths.clear();
        }
    }
}
