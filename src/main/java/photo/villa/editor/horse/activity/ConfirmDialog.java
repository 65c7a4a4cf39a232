/*
 * Builds and shows an alert from a shared custom layout with YES and NO buttons, handing each
 * button's action to the listener the caller passes in.
 */
package photo.villa.editor.horse.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import photo.villa.editor.seaofflowers.R;

/**
 * The screens' YES / NO question, laid out by native_dialoglayout under the confirmation title.
 */
final class ConfirmDialog {

    /**
     * Only the static show is used, and the private constructor keeps the class from being
     * instantiated.
     */
    private ConfirmDialog() {
    }

    static void show(Activity activity, int messageId, DialogInterface.OnClickListener yes,
                     DialogInterface.OnClickListener no) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertNativeStyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.native_dialoglayout, null);
        TextView title = (TextView) view.findViewById(R.id.txt_titleAlert);
        TextView message = (TextView) view.findViewById(R.id.txt_titleMessage);
        title.setText(R.string.native_confirmationtitle);
        message.setText(messageId);
        builder.setView(view);
        // Because it cannot be cancelled, neither back nor a tap outside closes it, so one of the
        // two buttons has to be pressed.
        builder.setCancelable(false);
        builder.setPositiveButton("YES", yes);
        builder.setNegativeButton("NO", no);
        builder.show();
    }
}
