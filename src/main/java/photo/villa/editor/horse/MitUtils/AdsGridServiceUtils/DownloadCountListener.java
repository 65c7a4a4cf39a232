/*
 * Stores the download-count reply text in the dialog's downloadResponse, overwriting whatever
 * reply was there before.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

class DownloadCountListener implements com.android.volley.Response.Listener<String> {
    final BackAdsDialog controller;

    DownloadCountListener(BackAdsDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onResponse(String response) {
        controller.downloadResponse = response;
    }
}
