/*
 * Item click handler for the main screen's grid of promoted apps. It takes the package name of the
 * AdItem at the clicked position, has the activity's grid helper update that package's click
 * count, then passes the name to AdsOpener along with the activity's activity field.
 */
package photo.villa.editor.horse.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import photo.villa.editor.horse.MitUtils.AdsGridServiceUtils.AdItem;
import photo.villa.editor.horse.MitUtils.AdsOpener;

class MainItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;
    /**
     * Raw list read by position; every element reached must be an AdItem, or the cast throws.
     */
    final ArrayList items;

    MainItemClickListener(MainActivity ma, ArrayList ai) {

        this.activity = ma;
        this.items = ai;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {

        String packageName = ((AdItem) items.get(position))
                .getPackageName();

        activity.adsGridHelper.updateClickCount(packageName);

        AdsOpener.open(activity.activity,
                packageName);
    }
}
