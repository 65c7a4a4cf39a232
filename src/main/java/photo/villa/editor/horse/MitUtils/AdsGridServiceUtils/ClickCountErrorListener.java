/*
 * Drops failures of the dialog's click-count request without logging them or changing the dialog's
 * state.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ClickCountErrorListener implements Response.ErrorListener {

    final TrendingAdsDialog controller;

    ClickCountErrorListener(final TrendingAdsDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
