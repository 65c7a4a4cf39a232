package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

/**
 * Passes the response body, named adsUrl but holding JSON, to parseAdsResponse.
 */
class GridAdsResponseListener implements Response.Listener<String> {

    final GridAdsLoader gridAds;

    GridAdsResponseListener(final GridAdsLoader gridAds) {
        this.gridAds = gridAds;
    }

    @Override
    public void onResponse(String adsUrl) {
        this.gridAds.parseAdsResponse(adsUrl);
    }
}
