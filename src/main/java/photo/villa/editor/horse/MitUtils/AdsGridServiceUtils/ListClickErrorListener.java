/*
 * Drops failures of the list click report without logging, leaving downloadResponse as it was.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListClickErrorListener implements Response.ErrorListener {

    final ListAdsLoader listAds;

    ListClickErrorListener(final ListAdsLoader listAds) {
        this.listAds = listAds;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
