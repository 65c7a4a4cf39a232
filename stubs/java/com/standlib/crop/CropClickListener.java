package com.standlib.crop;

import android.view.View;

// Stand-in for the crop library's "Crop" button handler.
class CropClickListener implements View.OnClickListener {

    final CropImageActivity activity;

    CropClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.crop();
    }
}
