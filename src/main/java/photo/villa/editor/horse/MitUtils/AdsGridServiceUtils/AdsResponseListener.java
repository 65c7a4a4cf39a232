/*
 * Passes the ad-list reply to the dialog for parsing and display, then logs it; Volley delivers it
 * on the main thread, so the dialog may touch views.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import android.util.Log;

class AdsResponseListener implements com.android.volley.Response.Listener<String> {
    final BackAdsDialog controller;

    AdsResponseListener(BackAdsDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onResponse(String response) {
        controller.parseAdsResponse(response);
        Log.e("onResponse: ", "Back diloge Respons...:::>>  " + response);
    }
}
