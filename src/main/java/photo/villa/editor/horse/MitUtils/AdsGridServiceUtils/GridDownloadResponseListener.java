/*
 * Keeps the download count reply in the loader's downloadResponse, where a later click report
 * reply can overwrite it.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class GridDownloadResponseListener implements Response.Listener<String> {

    final GridAdsLoader gridAds;

    GridDownloadResponseListener(final GridAdsLoader gridAds) {
        this.gridAds = gridAds;
    }

    @Override
    public void onResponse(String response) {
        this.gridAds.downloadResponse = response;
    }
}
