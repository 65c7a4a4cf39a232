package photo.villa.editor.horse.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import photo.villa.editor.horse.utils.EditState;

class AddtextPatternClickListener implements  View.OnClickListener{

    final AddtextActivity activity;
    final int patternIndex;

    AddtextPatternClickListener(AddtextActivity aa, int index) {

        this.activity = aa;
        this.patternIndex = index;

    }

    @Override
    public void onClick(View view) {
        // setPreviewText gets the text currently shown, before it is replaced with defaultText.
        activity.setPreviewText(activity.previewText.getText().toString());
        activity.previewText.setText(activity.defaultText);
        // patternIndex must be a valid index into EditState.patternItems; the pattern tiles in both
        // directions as the text fill.
        Bitmap bitmap = BitmapFactory.decodeResource(
                activity.getResources(),
                EditState.patternItems.get(patternIndex).getResourceId());
        BitmapShader shader = new BitmapShader(
                bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        activity.previewText.getPaint().setShader(shader);
        activity.patternIndex = patternIndex;
        // Pattern fill is now on and the shader flag off.
        activity.patternEnabled = true;
        activity.shaderEnabled = false;
    }
}
