/*
 * Handles a tap on a dialog grid ad: it queues a click report for the ad's package, then opens
 * that package with AdsOpener.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import photo.villa.editor.horse.MitUtils.AdsOpener;

class GridItemClickListener implements AdapterView.OnItemClickListener {

    final TrendingAdsDialog controller;

    GridItemClickListener(final TrendingAdsDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // position indexes controller.adItems directly, so that list must hold the items in the
        // order the grid shows them.
        final String packageName = this.controller.adItems
                .get(position).getPackageName();
        this.controller
                .updateClickCount(packageName);
        AdsOpener.open(this.controller.activity, packageName);
    }
}
