/*
 * Item click handler for the settings screen's grid of promoted apps. It takes the package name of
 * the AdItem at the clicked position, has the activity's adsHelper update that package's click
 * count, then passes the name to AdsOpener with the activity's activity field.
 */
package photo.villa.editor.horse.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.AdItem;
import photo.villa.editor.horse.MitUtils.AdsOpener;

class SettingsItemClickListener implements AdapterView.OnItemClickListener {

    final SettingsActivity activity;
    /**
     * Raw list read by position; every element reached must be an AdItem, or the cast throws.
     */
    final ArrayList items;

    SettingsItemClickListener(SettingsActivity sa, ArrayList ai) {

        this.activity = sa;
        this.items = ai;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        String packageName = ((AdItem) items.get(position))
                .getPackageName();

        activity.adsHelper.updateClickCount(packageName);

        AdsOpener.open(activity.activity,
                packageName);

    }
}
