/*
 * Handles the text dialog's button: empty input reopens the dialog with an error on the field, and
 * any other text goes to the preview and becomes the default text.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;

class AddtextTextDialogListener implements DialogInterface.OnClickListener {

    final AddtextActivity activity;

    AddtextTextDialogListener(AddtextActivity aa) {

        this.activity = aa;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        String text = activity.addTextEdit.getText().toString();
        // Only the empty string counts as missing, so text made only of spaces is accepted.
        if (text.equals("")) {
            activity.showAddTextDialog();
            activity.addTextEdit.setError("* Text Required");

        } else {

            activity.previewText.setText(text);
            // This default is what the pattern click handler puts back into the preview.
            activity.defaultText = text;
        }

    }
}
