/*
 * Sets the dialog's baseUrl to the raw body of a successful response, overwriting whatever it held
 * before.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;

class BaseUrlListener implements Response.Listener<String> {
    final TrendingAdsDialog controller;

    BaseUrlListener(final TrendingAdsDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onResponse(String response) {
        this.controller.baseUrl = response;
    }
}
