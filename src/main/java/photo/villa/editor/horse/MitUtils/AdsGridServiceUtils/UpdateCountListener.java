package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

class UpdateCountListener implements com.android.volley.ab<String> {
    final BackAdsDialog controller;

    UpdateCountListener(BackAdsDialog controller) {
        this.controller = controller;
    }

    /**
     * Overwrites downloadResponse, the same field DownloadCountListener writes.
     */
    @Override
    public void a(String response) {
        controller.downloadResponse = response;
    }
}
