package photo.villa.editor.horse.MitUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens app store pages: the store app when there is one, the store's web site otherwise.
 */
public class AdsOpener {

    /**
     * Opens the store page of packageName.
     */
    public static void open(Context context, String packageName) {
        openStore(context, "market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName);
    }

    /**
     * Opens the store's list of apps by the publisher of this app, found by the app's label.
     */
    public static void openMoreApps(Activity activity) {
        String publisher = Uri.encode(activity.getApplicationInfo()
                .loadLabel(activity.getPackageManager()).toString());
        openStore(activity, "market://search?q=pub:" + publisher,
                "https://play.google.com/store/search?q=pub:" + publisher);
    }

    private static void openStore(Context context, String marketUrl, String webUrl) {
        try {
            context.startActivity(viewIntent(context, marketUrl));
        } catch (ActivityNotFoundException e) {
            context.startActivity(viewIntent(context, webUrl));
        }
    }

    private static Intent viewIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Started from outside an Activity, the store needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
