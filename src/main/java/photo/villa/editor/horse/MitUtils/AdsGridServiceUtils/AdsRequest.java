package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class AdsRequest extends com.android.volley.toolbox.ai {
    final BackAdsDialog controller;

    AdsRequest(BackAdsDialog controller, int method, String baseUrl, com.android.volley.ab listener, com.android.volley.aa errorListener) {
        super(method, baseUrl, listener, errorListener);
        this.controller = controller;
    }

    @Override
    public String r() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * Sends the fixed adtype value as the string "2", together with this app's package name.
     */
    @Override
    protected Map<String, String> p() {
        Map<String, String> params = new HashMap<>();
        params.put("packagename", controller.activity.getPackageName());
        params.put("adtype", "2");
        return params;
    }
}
