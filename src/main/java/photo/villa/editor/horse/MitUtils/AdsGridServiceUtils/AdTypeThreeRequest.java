/*
 * Posts the app's package name with adtype 3 as a URL-encoded form to the given URL, and reports
 * through the listeners the dialog passes in.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AdTypeThreeRequest extends StringRequest {

    final TrendingAdsDialog controller;

    AdTypeThreeRequest(final TrendingAdsDialog controller, final int defaultMethod, final String adsUrl,
                       final Response.Listener listener, final Response.ErrorListener errorListener) {
        super(defaultMethod, adsUrl, listener, errorListener);
        this.controller = controller;
    }

    @Override
    public String getBodyContentType() {
        return AdConstants.FORM_CONTENT_TYPE;
    }

    /**
     * Volley calls this when it builds the body, so the package name is read from
     * controller.activity at send time and not at construction; the activity must still be set by
     * then.
     */
    @Override
    protected Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put(AdConstants.PACKAGE_NAME_KEY,
                this.controller.activity.getPackageName());
        params.put(AdConstants.ADTYPE_KEY, AdConstants.ADTYPE_3);
        return params;
    }
}
