package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class UpdateCountRequest extends com.android.volley.toolbox.StringRequest {
    final BackAdsDialog controller;
    final String clickedPackageName;

    UpdateCountRequest(BackAdsDialog controller, int method, String baseUrl, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, baseUrl, listener, errorListener);
        this.controller = controller;
        this.clickedPackageName = controller.clickedPackageName;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * Uses the key frompackagename for this app, unlike the packagename key in the other requests.
     * clickedPackageName is the controller's when this request was made.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("frompackagename", controller.activity.getPackageName());
        params.put("clickedpackagename", clickedPackageName);
        return params;
    }
}
