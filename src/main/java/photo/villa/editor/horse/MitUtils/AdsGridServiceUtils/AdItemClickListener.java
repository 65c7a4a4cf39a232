/*
 * Handles a tap on an ad row: it takes that row's package from the owner's adItems, sends a click
 * count, then hands the package to AdsOpener.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.view.View;
import android.widget.AdapterView;

import photo.villa.editor.horse.MitUtils.AdsOpener;

class AdItemClickListener implements AdapterView.OnItemClickListener {
    final BackAdsDialog owner;

    AdItemClickListener(BackAdsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes adItems directly because the adapter was built on that same list.
        String packageName = owner.adItems.get(position).getPackageName();
        owner.updateClickCount(packageName);
        AdsOpener.open(owner.activity, packageName);
    }
}
