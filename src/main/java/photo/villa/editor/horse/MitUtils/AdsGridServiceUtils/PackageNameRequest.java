/*
 * Posts the app's package name alone, with no adtype field, as a URL-encoded form for
 * TrendingAdsDialog, answering to the listeners the dialog passes in.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class PackageNameRequest extends StringRequest {

    final TrendingAdsDialog controller;

    PackageNameRequest(final TrendingAdsDialog controller, final int defaultMethod, final String adsUrl,
                       final Response.Listener listener, final Response.ErrorListener errorListener) {
        super(defaultMethod, adsUrl, listener, errorListener);
        this.controller = controller;
    }

    @Override
    public String getBodyContentType() {
        return AdConstants.FORM_CONTENT_TYPE;
    }

    /**
     * Volley reads this when it builds the body, so controller.activity must still be set when the
     * request is sent.
     */
    @Override
    protected Map<String, String> getParams() {
        final Map<String, String> obj = new HashMap<String, String>();
        obj.put(AdConstants.PACKAGE_NAME_KEY,
                this.controller.activity.getPackageName());
        return obj;
    }
}
