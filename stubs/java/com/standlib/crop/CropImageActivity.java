/*
 * Decodes the passed image, shows it with a Crop button, and returns the crop as a cache-folder
 * JPEG.
 */
package com.standlib.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

// Stand-in for the crop library's crop screen: shows the picked image and, on "Crop", cuts the
// centred part of the requested aspect ratio into a JPEG file in the cache folder.
public class CropImageActivity extends Activity {

    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            InputStream in = getContentResolver().openInputStream(getIntent().getData());
            source = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (source == null) {
            setResult(CropImage.RESULT_ERROR_CODE);
            finish();
            return;
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(source);
        layout.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button cropButton = new Button(this);
        cropButton.setText("Crop");
        cropButton.setOnClickListener(new CropClickListener(this));
        layout.addView(cropButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    /**
     * Finishes with RESULT_OK and the file's Uri, or with result code 204 when anything fails.
     */
    void crop() {
        try {
            Bitmap cropped = source;
            // The guideline and auto-zoom extras are never read and the cut is fixed at the
            // centre, unlike the library's movable crop window.
            if (getIntent().getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false)) {
                int aspectX = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_X, 1);
                int aspectY = getIntent().getIntExtra(CropImage.EXTRA_ASPECT_Y, 1);
                int width = source.getWidth();
                int height = width * aspectY / aspectX;
                if (height > source.getHeight()) {
                    height = source.getHeight();
                    width = height * aspectX / aspectY;
                }
                cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
            }
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            FileOutputStream out = new FileOutputStream(file);
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            Intent data = new Intent();
            data.setData(Uri.fromFile(file));
            setResult(RESULT_OK, data);
        } catch (Exception e) {
            e.printStackTrace();
            // The stub sends no intent, so getActivityResult gives null; the library's 204 result
            // carries the error.
            setResult(CropImage.RESULT_ERROR_CODE);
        }
        finish();
    }
}
