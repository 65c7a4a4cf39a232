/*
 * Posts a click report as a URL-encoded form. It carries the app's own package as frompackagename
 * and the tapped app's package as clickedpackagename.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class GridClickCountRequest extends StringRequest {

    final GridAdsLoader gridAds;
    final String clickedPackageName;

    GridClickCountRequest(final GridAdsLoader gridAds, final int defaultMethod,
                          final String adsUrl, final Response.Listener listener,
                          final Response.ErrorListener errorListener) {
        super(defaultMethod, adsUrl, listener, errorListener);
        this.gridAds = gridAds;
        // This must be read here, after updateClickCount has stored the new package in the loader
        // and before a later click overwrites it.
        this.clickedPackageName = gridAds.clickedPackageName;
    }

    @Override
    public String getBodyContentType() {
        return AdConstants.FORM_CONTENT_TYPE;
    }

    /**
     * clickedPackageName is the one the loader held when this request was made, so a later click
     * does not change it.
     */
    @Override
    protected Map<String, String> getParams() {
        final Map<String, String> obj = new HashMap<String, String>();
        obj.put(AdConstants.FROM_PACKAGE_NAME_KEY,
                this.gridAds.activity.getPackageName());
        obj.put(AdConstants.CLICKED_PACKAGE_NAME_KEY,
                this.clickedPackageName);
        return obj;
    }
}
