/*
 * Drops a failed click-count request silently; the click is not retried, and the tap still goes on
 * to AdsOpener.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

class UpdateCountErrorListener implements com.android.volley.Response.ErrorListener {
    final BackAdsDialog controller;

    UpdateCountErrorListener(BackAdsDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
