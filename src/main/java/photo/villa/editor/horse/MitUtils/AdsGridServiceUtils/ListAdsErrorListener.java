/*
 * Logs a failed list ad fetch under "Error Grid Ads" with a MitListAds prefix. A null message logs
 * as null, and no callback follows.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListAdsErrorListener implements Response.ErrorListener {

    final ListAdsLoader listAds;

    ListAdsErrorListener(final ListAdsLoader listAds) {
        this.listAds = listAds;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("Error Grid Ads", " MitListAds::  ==>" + volleyError.getMessage());
    }
}
