/*
 * Drops failures of the grid click report without logging, so downloadResponse keeps its earlier
 * value.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridClickErrorListener implements Response.ErrorListener {

    final GridAdsLoader gridAds;

    GridClickErrorListener(final GridAdsLoader gridAds) {
        this.gridAds = gridAds;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
