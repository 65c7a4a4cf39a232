/*
 * Logs a failed ad-list request's message; populateList never runs, so the ad list view stays
 * hidden.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class AdsErrorListener implements com.android.volley.Response.ErrorListener {
    final BackAdsDialog controller;

    AdsErrorListener(BackAdsDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("Error Grid Ads", "==>" + error.getMessage());
    }
}
