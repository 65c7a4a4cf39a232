/*
 * Dialog button handler that only closes the dialog it was clicked in; no add-text activity state
 * is changed.
 */
package photo.villa.editor.horse.activity;

import android.content.DialogInterface;

class AddtextDismissListener implements DialogInterface.OnClickListener {

    final AddtextActivity activity;

    AddtextDismissListener(AddtextActivity aa) {

        this.activity = aa;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();

    }
}
