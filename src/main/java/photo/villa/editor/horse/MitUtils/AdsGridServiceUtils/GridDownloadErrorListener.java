/*
 * Drops download count failures silently; the install flag is already set, so the loader does not
 * send the count again.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GridDownloadErrorListener implements Response.ErrorListener {

    final GridAdsLoader gridAds;

    GridDownloadErrorListener(final GridAdsLoader gridAds) {
        this.gridAds = gridAds;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
