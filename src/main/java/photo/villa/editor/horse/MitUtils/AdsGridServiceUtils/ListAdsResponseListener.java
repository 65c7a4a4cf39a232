package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

/**
 * Passes the response body, the ads as JSON, to parseAdsResponse.
 */
class ListAdsResponseListener implements Response.Listener<String> {

    final ListAdsLoader listAds;

    ListAdsResponseListener(final ListAdsLoader listAds) {
        this.listAds = listAds;
    }

    @Override
    public void onResponse(String response) {
        this.listAds.parseAdsResponse(response);
    }
}
