/*
 * Stores the click-count reply in downloadResponse, the same field DownloadCountListener writes,
 * so it holds the later of the two replies.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

class UpdateCountListener implements com.android.volley.Response.Listener<String> {
    final BackAdsDialog controller;

    UpdateCountListener(BackAdsDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onResponse(String response) {
        controller.downloadResponse = response;
    }
}
