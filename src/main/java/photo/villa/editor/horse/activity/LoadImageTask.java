/*
 * Loads the picked image off the main thread, then rebuilds the edit screen's pickers around it.
 * onPreExecute shows a blocking progress dialog. doInBackground resolves the URI's path to a file
 * path and decodes it. onPostExecute, back on the main thread, shows the pending frame, adds the
 * bitmap as a shape and sets new frame, shape and effect adapters. Any load failure yields null,
 * and then only an error message is shown; the progress dialog is closed after both outcomes.
 */
package photo.villa.editor.horse.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.standlib.imagetasklib.bitmaputils.MessageUtils;

import photo.villa.editor.horse.utils.AppConstants;
import photo.villa.editor.horse.utils.BitmapLoader;
import photo.villa.editor.horse.utils.PathResolver;
import photo.villa.editor.horse.utils.PrefUtils;
import photo.villa.editor.seaofflowers.R;

class LoadImageTask extends AsyncTask<Object, Object, Object> {

    final EditActivity activity;
    ProgressDialog progressDialog;
    private Uri imageUri;


    public LoadImageTask(EditActivity editActivity, Uri uri) {
        super();
        activity = editActivity;
        imageUri = uri;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait while loading image...");
        progressDialog.show();
        // The cancel flags make back presses and outside taps ignored, so the dialog stays until
        // displayBitmap closes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected Object doInBackground(Object[] params) {

        // The execute arguments are not read; the image comes from the URI given to the
        // constructor.
        return loadBitmap(params);

    }

    @Override
    protected void onPostExecute(Object object) {
        Bitmap newBitmap = (Bitmap)object;
        displayBitmap(newBitmap);
    }

    protected Bitmap loadBitmap(Object[] params) {
        Bitmap newBitmap = null;
        String path;

        try {
            // The resolver gets imageUri.getPath(), not the full URI string, and its result is
            // parsed back into a Uri for the loader.
            path = PathResolver.getPath(activity.getApplicationContext(),
                    imageUri.getPath());
            newBitmap = BitmapLoader.load(Uri.parse(path));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return newBitmap;
    }

    protected void displayBitmap(Bitmap newBitmap) {

        if (newBitmap != null) {
            activity.showFrame(activity.pendingIndex);
            activity.addShape(newBitmap);
            // isDirty here takes the ISUNLOCK preference, false if it is unset; when true, the
            // saved FLAG and THUMB arrays replace the shared AppConstants arrays before the
            // adapter is built.
            activity.isDirty = PrefUtils.getBoolean(activity.getApplicationContext(),
                    "ISUNLOCK", false);

            if (activity.isDirty) {
                AppConstants.frameUnlockFlags = activity.loadIntArray("FLAG");
                AppConstants.frameThumbs = activity.loadIntArray("THUMB");

                // Both branches build the same adapter from AppConstants; they differ only in
                // whether those arrays were reloaded first.
                activity.frameAdapter = new FrameAdapter(activity,
                        activity, AppConstants.frameUnlockFlags, AppConstants.frameThumbs);
                activity.frameRecycler.setAdapter(activity.frameAdapter);
            } else {

                activity.frameAdapter = new FrameAdapter(activity,
                        activity, AppConstants.frameUnlockFlags, AppConstants.frameThumbs);
                activity.frameRecycler.setAdapter(activity.frameAdapter);
            }

            // With no shape masks, no new shape adapter is created and the shape list keeps
            // whatever adapter it had.
            if (AppConstants.shapeMasks.length > 0) {
                activity.shapeAdapter = new ShapeAdapter(activity,
                        activity.getApplicationContext(),
                        AppConstants.shapeMasks);
                activity.shapeRecycler.setAdapter(activity.shapeAdapter);
            }

            activity.createEffectAdapter();
            activity.effectRecycler.setAdapter(activity.effectAdapter);
        } else {
            MessageUtils.show(activity.getApplicationContext(), R.string.error_went_wrong);
        }

        // Runs after both success and failure, so the progress dialog never outlives the load.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }
}
