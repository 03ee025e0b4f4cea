package com.nortevio.image.file.selector;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * What picking and cropping images needs to know about the platform.
 */
public class Compatibility {

    private Compatibility() {
    }

    /**
     * The file path behind a picked image: the path of a file URI, the data column of a content
     * URI, null when there is none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    /**
     * Whether the crop app must be asked again to scale small images up (against black borders).
     * The request already goes out for every device, so no extra one is needed.
     */
    public static boolean scaleUpIfNeeded4Black() {
        return false;
    }

    /**
     * Whether the crop app should return the bitmap inline. It is written to the output file
     * instead: an inline bitmap is size-limited by the binder.
     */
    public static boolean shouldReturnCropData() {
        return false;
    }
}
