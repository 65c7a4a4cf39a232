/*
 * POST request for the ad list, whose form body carries this app's package name and a fixed ad
 * type.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class AdsRequest extends com.android.volley.toolbox.StringRequest {
    final BackAdsDialog controller;

    AdsRequest(BackAdsDialog controller, int method, String baseUrl, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, baseUrl, listener, errorListener);
        this.controller = controller;
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * Volley form-encodes this map as the body under the content type above; adtype is always 2,
     * and the package name is read from the activity when the body is built.
     */
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("packagename", controller.activity.getPackageName());
        params.put("adtype", "2");
        return params;
    }
}
