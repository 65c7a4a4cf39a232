package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

/**
 * Passes the response body, the ads as JSON, to parseAdsResponse.
 */
class GridAdsResponseListener implements Response.Listener<String> {

    final GridAdsLoader gridAds;

    GridAdsResponseListener(final GridAdsLoader gridAds) {
        this.gridAds = gridAds;
    }

    @Override
    public void onResponse(String response) {
        this.gridAds.parseAdsResponse(response);
    }
}
