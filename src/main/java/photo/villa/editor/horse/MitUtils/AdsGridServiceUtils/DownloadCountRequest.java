package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import java.util.HashMap;
import java.util.Map;

class DownloadCountRequest extends com.android.volley.toolbox.ai {
    final BackAdsDialog controller;

    DownloadCountRequest(BackAdsDialog controller, int method, String baseUrl, com.android.volley.ab listener, com.android.volley.aa errorListener) {
        super(method, baseUrl, listener, errorListener);
        this.controller = controller;
    }

    @Override
    public String r() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * The body carries just this app's package name, form-encoded to match the content type
     * returned above.
     */
    @Override
    protected Map<String, String> p() {
        Map<String, String> params = new HashMap<>();
        params.put("packagename", controller.activity.getPackageName());
        return params;
    }
}
