/*
 * Opens the privacy policy address from string resources in an ACTION_VIEW intent when the
 * settings screen's privacy control is tapped.
 */
package photo.villa.editor.horse.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.villa.editor.horse.utils.ConnectivityReceiver;
import photo.villa.editor.seaofflowers.R;

class PrivacyClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    PrivacyClickListener(SettingsActivity sa) {

        this.activity = sa;
    }

    @Override
    public void onClick(View view) {
        // With no connection the tap does nothing and shows no message.
        if (ConnectivityReceiver.isConnected()) {
            String url = activity.getString(
                    R.string.privacy_url);
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            activity.startActivity(i);
        }

    }
}
