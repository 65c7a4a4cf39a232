package photo.villa.editor.horse.utils;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import photo.villa.editor.seaofflowers.R;

/**
 * Does something with a finished image: mode "1" saves it as a new JPEG in the app's folder on
 * external storage, mode "3" sets it as the wallpaper. Other modes do nothing.
 */
public class ImageHelper {

    private final Activity activity;

    public ImageHelper(Activity activity) {
        this.activity = activity;
    }

    public void apply(Bitmap bitmap, String mode) {
        if ("1".equals(mode)) {
            save(bitmap);
        } else if ("3".equals(mode)) {
            setWallpaper(bitmap);
        }
    }

    private void save(Bitmap bitmap) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName);
            dir.mkdirs();
            // Named by time; a suffix keeps two saves within one millisecond apart.
            String name = "IMG_" + System.currentTimeMillis();
            File file = new File(dir, name + ".jpg");
            for (int i = 1; file.exists(); i++) {
                file = new File(dir, name + "_" + i + ".jpg");
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            Toast.makeText(activity, R.string.msg_save_image, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.msg_not_saved, Toast.LENGTH_SHORT).show();
        }
    }

    private void setWallpaper(Bitmap bitmap) {
        try {
            WallpaperManager.getInstance(activity).setBitmap(bitmap);
            Toast.makeText(activity, R.string.msg_set_wallpaper, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.msg_not_setwallpaper, Toast.LENGTH_SHORT).show();
        }
    }
}
