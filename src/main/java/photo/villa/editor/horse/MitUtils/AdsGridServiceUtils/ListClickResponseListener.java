/*
 * Writes a click report's reply into downloadResponse, which the download count reply also writes,
 * so the field ends up with the last one to arrive.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ListClickResponseListener implements Response.Listener<String> {
    final ListAdsLoader listAds;

    ListClickResponseListener(final ListAdsLoader listAds) {
        this.listAds = listAds;
    }

    @Override
    public void onResponse(String response) {
        this.listAds.downloadResponse = response;
    }
}
