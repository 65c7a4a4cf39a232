/*
 * Stores the body of a successful response, unchanged and untrimmed, as the dialog's baseUrl,
 * replacing any earlier value.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class AdUrlListener implements Response.Listener<String> {
    final TrendingAdsDialog controller;

    AdUrlListener(final TrendingAdsDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onResponse(String response) {
        this.controller.baseUrl = response;
    }
}
