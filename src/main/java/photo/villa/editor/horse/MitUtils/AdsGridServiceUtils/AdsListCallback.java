/*
 * Callback contract that receives a loaded list of ad items.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public interface AdsListCallback {
    void onAdsLoaded(ArrayList<AdItem> adList);
}
