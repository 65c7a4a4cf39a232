/*
 * POST request for the download-count endpoint, with a form body holding only this app's package
 * name.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class DownloadCountRequest extends com.android.volley.toolbox.StringRequest {
    final BackAdsDialog controller;

    DownloadCountRequest(BackAdsDialog controller, int method, String baseUrl, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, baseUrl, listener, errorListener);
        this.controller = controller;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("packagename", controller.activity.getPackageName());
        return params;
    }
}
