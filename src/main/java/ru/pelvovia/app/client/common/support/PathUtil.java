/*
 * Resolves a display filename and a MIME type for a Uri. File Uris are handled from the Uri text
 * itself, while content Uris are queried through the ContentResolver. The one-argument getMimeType
 * uses the application context from App.
 */
package ru.pelvovia.app.client.common.support;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import ru.pelvovia.app.client.App;

public class PathUtil {
    /**
     * Get the file name from a Uri: the last path segment for file Uris,
     * the display name (or the title) for content Uris.
     *
     * @param context The context.
     * @param url The Uri to query.
     */
    public static String getFilename(Context context, Uri url) {
        String filename = null;

        var scheme = url.getScheme();
        // A missing scheme, or any scheme other than file and content, gives null.
        if (scheme == null)
            filename = null;
        else if (scheme.equals(ContentResolver.SCHEME_FILE)) {
            filename = url.getLastPathSegment();
        } else if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            // Only the first row is read: DISPLAY_NAME is preferred, and TITLE is used when it is
            // null. getColumnIndexOrThrow throws IllegalArgumentException if the provider omits a
            // column.
            var returnCursor =
                    context.getContentResolver().query(url, new String[] {
                            MediaStore.MediaColumns.TITLE, OpenableColumns.DISPLAY_NAME
                    }, null, null, null);
            if (returnCursor != null) {
                // Get the filename
                if (returnCursor.moveToFirst()) {
                    filename = returnCursor.getString(returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                    if (filename == null)
                        filename = returnCursor.getString(returnCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE));
                }
                // An empty cursor leaves filename null.
                returnCursor.close();
            }
        }
        return filename;
    }

    public static String getMimeType(Context context, Uri uri) {
        String mimeType;
        // Content Uris take the provider's declared type. Anything else is looked up by the
        // extension at the end of the Uri text, lower-cased so that PHOTO.JPG maps like photo.jpg.
        // No match gives null.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            var cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
                    .toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    public static String getMimeType(Uri uri) {
        return getMimeType(App.getContext(), uri);
    }
}
