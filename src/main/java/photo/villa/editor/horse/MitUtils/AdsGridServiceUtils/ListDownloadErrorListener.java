/*
 * Ignores download count failures; the install flag was set before sending, so the loader does not
 * send the count again.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ListDownloadErrorListener implements Response.ErrorListener {

    final ListAdsLoader listAds;

    ListDownloadErrorListener(final ListAdsLoader listAds) {
        this.listAds = listAds;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
