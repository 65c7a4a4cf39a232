package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class PackageClickRequest extends com.android.volley.toolbox.StringRequest {
    final ListAdsLoader controller;
    final String clickedPackageName;

    PackageClickRequest(ListAdsLoader controller, int method, String baseUrl, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, baseUrl, listener, errorListener);
        this.controller = controller;
        this.clickedPackageName = controller.clickedPackageName;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * clickedPackageName is captured from the controller in the constructor, so it must be set
     * there before the request is made; a later click does not change it.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("packagename", controller.activity.getPackageName());
        params.put("clickedpackagename", clickedPackageName);
        return params;
    }
}
