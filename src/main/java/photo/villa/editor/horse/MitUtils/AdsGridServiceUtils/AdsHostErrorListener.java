/*
 * Logs a failed dialog ad request under the tag "Error Grid Ads"; a null error message logs as
 * "==>null", and nothing else changes.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AdsHostErrorListener implements Response.ErrorListener {

    final TrendingAdsDialog controller;

    AdsHostErrorListener(final TrendingAdsDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("Error Grid Ads", "==>" + volleyError.getMessage());
    }
}
