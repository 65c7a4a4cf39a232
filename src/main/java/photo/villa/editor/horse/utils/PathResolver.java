package photo.villa.editor.horse.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Turns a path from a picker or the crop screen into a file path that BitmapLoader can read.
 */
public class PathResolver {

    /**
     * Returns path itself when it names an existing file. Otherwise its last segment is taken as
     * a MediaStore image id and that image's file path is returned, or null when there is none.
     */
    public static String getPath(Context context, String path) {
        if (new File(path).exists()) {
            return path;
        }

        String id = Uri.parse(path).getLastPathSegment();
        if (id == null) {
            return null;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media._ID + "=?", new String[]{id}, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
