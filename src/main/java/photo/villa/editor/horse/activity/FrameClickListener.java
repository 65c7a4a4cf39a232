/*
 * Click handler for one frame thumbnail. It first records the position as the activity's
 * unlockIndex, then shows the frame at once when its lock flag is 1. A locked frame opens a
 * non-cancelable dialog instead: when the activity's isAdLoaded is true, OK asks for the rewarded
 * ad and CANCEL closes the dialog, and otherwise the dialog only says that no video is available
 * and OK closes it.
 */
package photo.villa.editor.horse.activity;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import photo.villa.editor.seaofflowers.R;

class FrameClickListener implements View.OnClickListener {

    final FrameAdapter adapter;
    final int position;

    FrameClickListener(FrameAdapter frameAdapter, int pos) {

        this.adapter = frameAdapter;
        this.position = pos;

    }

    @Override
    public void onClick(View view) {
        // Stored on every click, locked or not, so the activity always holds the last tapped
        // position whichever branch runs.
        adapter.editActivity.unlockIndex = position;

        // The Integer is unboxed and compared with 1; any other value, 0 included, counts as
        // locked, and a null entry throws.
        if (adapter.lockFlags[position] == 1) {
            adapter.editActivity.showFrame(position);

        } else if (adapter.editActivity.isAdLoaded) {

            final AlertDialog.Builder d = new AlertDialog.Builder(
                    adapter.editActivity, R.style.AlertNativeStyle);

            LayoutInflater inflater = LayoutInflater.from(
                    adapter.editActivity.getApplicationContext());
            // Inflated with a null parent, so the dialog becomes the container of this view.
            View v = inflater.inflate(R.layout.rewarded_dialoglayout, null);

            TextView txtTitle = (TextView) v.findViewById(R.id.txt_titleAlert);
            TextView txtMsg = (TextView) v.findViewById(R.id.txt_titleMessage);
            txtTitle.setText("Locked Frame");
            txtMsg.setText("Watch Video to unlock this frame.");
            // Both text views get full width, wrapped height, a 35 left margin and 2 top and
            // bottom margins, all in raw pixels rather than dp.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = 35;
            lp.topMargin = 2;
            lp.bottomMargin = 2;

            txtTitle.setLayoutParams(lp);
            txtMsg.setLayoutParams(lp);

            d.setView(v);

            // Not cancelable, so back presses and outside taps don't close it; the user must press
            // a button.
            d.setCancelable(false);
            d.setPositiveButton("OK", new LockDialogOkListener(this));

            d.setNegativeButton("CANCEL", new LockDialogCancelListener(this));

            d.show();
        } else {

            final AlertDialog.Builder d = new AlertDialog.Builder(
                    adapter.editActivity, R.style.AlertNativeStyle);

            LayoutInflater inflater = LayoutInflater.from(
                    adapter.editActivity.getApplicationContext());
            View v = inflater.inflate(R.layout.rewarded_dialoglayout, null);

            TextView txtTitle = (TextView) v.findViewById(R.id.txt_titleAlert);
            TextView txtMsg = (TextView) v.findViewById(R.id.txt_titleMessage);
            txtTitle.setText("Locked Frame");
            txtMsg.setText("Currently no video available to watch.");
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = 35;
            lp.topMargin = 2;
            lp.bottomMargin = 2;

            txtTitle.setLayoutParams(lp);
            txtMsg.setLayoutParams(lp);

            d.setView(v);

            d.setCancelable(false);
            // Only one button here: with no video there is nothing to start, and OK just closes
            // the dialog.
            d.setPositiveButton("OK", new NoVideoDialogListener(
                    this));

            d.show();
        }
    }
}
