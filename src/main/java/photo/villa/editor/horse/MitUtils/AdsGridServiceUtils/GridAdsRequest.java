/*
 * Posts the app's package name with adtype 1 as a URL-encoded form to the ads URL built by
 * GridAdsLoader.fetchAds.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class GridAdsRequest extends StringRequest {

    final GridAdsLoader gridAds;

    GridAdsRequest(final GridAdsLoader gridAds, final int defaultMethod, final String adsUrl,
                   final Response.Listener listener, final Response.ErrorListener errorListener) {
        super(defaultMethod, adsUrl, listener, errorListener);
        this.gridAds = gridAds;
    }

    @Override
    public String getBodyContentType() {
        return AdConstants.FORM_CONTENT_TYPE;
    }

    /**
     * Volley reads this when it builds the body, so the package name comes from the loader's
     * activity at send time, not at construction.
     */
    @Override
    protected Map<String, String> getParams() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put(AdConstants.PACKAGE_NAME_KEY,
                this.gridAds.activity.getPackageName());
        params.put(AdConstants.ADTYPE_KEY, AdConstants.ADTYPE_1);
        return params;
    }
}
