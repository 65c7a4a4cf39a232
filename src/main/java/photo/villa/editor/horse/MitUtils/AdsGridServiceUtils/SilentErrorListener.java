/*
 * Discards any error from a dialog request it is attached to, with no log and no change to the
 * dialog.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SilentErrorListener implements Response.ErrorListener {

    final TrendingAdsDialog controller;

    SilentErrorListener(final TrendingAdsDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
