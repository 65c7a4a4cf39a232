/*
 * Ignores a failed download-count request; the install flag is already set, so the count is not
 * sent again.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

class DownloadCountErrorListener implements com.android.volley.Response.ErrorListener {
    final BackAdsDialog controller;

    DownloadCountErrorListener(BackAdsDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
