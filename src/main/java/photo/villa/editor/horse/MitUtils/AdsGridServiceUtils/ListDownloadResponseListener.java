/*
 * Keeps the download count reply in the loader's downloadResponse, where a later click reply may
 * replace it.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class ListDownloadResponseListener implements Response.Listener<String> {

    final ListAdsLoader listAds;

    ListDownloadResponseListener(final ListAdsLoader listAds) {
        this.listAds = listAds;
    }

    @Override
    public void onResponse(String response) {
        this.listAds.downloadResponse = response;
    }
}
