package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class PackageClickRequest extends com.android.volley.toolbox.StringRequest {
    final ListAdsLoader controller;

    PackageClickRequest(ListAdsLoader controller, int method, String baseUrl, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, baseUrl, listener, errorListener);
        this.controller = controller;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * The values are read from the controller each time this runs, not captured in the
     * constructor. clickedPackageName must therefore be set on the controller before the request
     * is queued.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("packagename", controller.activity.getPackageName());
        params.put("clickedpackagename", controller.clickedPackageName);
        return params;
    }
}
