/*
 * Receives the grid ads once a fetch yields success 1 and items.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface GridAdsCallback {
    void onAdsLoaded(ArrayList<AdItem> itemList);
}
