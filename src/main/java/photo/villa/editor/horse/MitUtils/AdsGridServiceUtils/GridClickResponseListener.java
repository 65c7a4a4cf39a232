/*
 * Stores a click report's reply in downloadResponse, the same field the download count reply
 * writes, so the field holds whichever reply arrived last.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridClickResponseListener implements Response.Listener<String> {
    final GridAdsLoader gridAds;

    GridClickResponseListener(final GridAdsLoader gridAds) {
        this.gridAds = gridAds;
    }

    @Override
    public void onResponse(String response) {
        this.gridAds.downloadResponse = response;
    }
}
