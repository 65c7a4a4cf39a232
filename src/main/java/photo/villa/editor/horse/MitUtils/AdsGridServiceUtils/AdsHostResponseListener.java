package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

/**
 * Hands the raw response body to the dialog for JSON parsing.
 */
class AdsHostResponseListener implements Response.Listener<String> {

    final TrendingAdsDialog controller;

    AdsHostResponseListener(final TrendingAdsDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onResponse(String response) {
        this.controller.parseAdsResponse(response);
    }
}
