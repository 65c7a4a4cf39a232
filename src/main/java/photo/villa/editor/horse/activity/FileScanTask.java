/*
 * Background scan that fills the creations grid with the files in the app folder on external
 * storage. onPreExecute builds the folder path and empties the adapter on the UI thread.
 * doInBackground lists the folder and publishes one absolute path at a time. onProgressUpdate
 * appends each path on the UI thread without a refresh. onPostExecute refreshes the grid once and
 * tells the activity that loading has finished.
 */
package photo.villa.editor.horse.activity;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;

import photo.villa.editor.horse.utils.AppConstants;

public class FileScanTask extends AsyncTask<Void, String, Void> {
    CreationGalleryAdapter adapter;
    final CreationActivity activity;
    File directory;

    public FileScanTask(CreationActivity creationactivity, CreationGalleryAdapter creationgalleryadapter) {
        activity = creationactivity;
        adapter = creationgalleryadapter;
    }

    protected void onPreExecute() {
        directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConstants.folderName + "/");
        // The list is cleared first so a rescan does not duplicate paths from an earlier run.
        adapter.clearPaths();
        super.onPreExecute();
    }

    protected Void doInBackground(Void params[]) {
        // listFiles returns null when the folder is missing or is not a directory, and then no
        // paths are published. The order of the listing is not guaranteed.
        File files[] = directory.listFiles();
        if (files != null) {
            int i = files.length;
            int j = 0;
            do {
                if (j >= i) {
                    break;
                }
                publishProgress(new String[]{
                        files[j].getAbsolutePath()
                });
                // Cancellation is checked after each publish, so one more path may still be posted
                // after cancel. A cancelled task gets onCancelled instead of onPostExecute, so the
                // grid is not refreshed.
                if (isCancelled()) {
                    break;
                }
                j++;
            } while (true);
        }
        return null;
    }

    protected void onProgressUpdate(String paths[]) {
        adapter.addPath(paths[0]);
        super.onProgressUpdate(paths);
    }

    protected void onPostExecute(Void result) {
        adapter.notifyDataSetChanged();
        activity.onCreationsLoaded();
        super.onPostExecute(result);
    }
}
