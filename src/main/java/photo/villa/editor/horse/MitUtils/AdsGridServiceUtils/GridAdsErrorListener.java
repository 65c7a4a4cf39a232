/*
 * Logs a failed grid ad fetch under "Error Grid Ads". The loader's status and list stay unchanged,
 * so no callback follows.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridAdsErrorListener implements Response.ErrorListener {

    final GridAdsLoader gridAds;

    GridAdsErrorListener(final GridAdsLoader gridAds) {
        this.gridAds = gridAds;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("Error Grid Ads", "==>" + volleyError.getMessage());
    }
}
