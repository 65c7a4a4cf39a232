/*
 * Posts only the app's package name as a URL-encoded form to the download count URL that
 * ListAdsLoader builds.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class ListDownloadCountRequest extends StringRequest {

    final ListAdsLoader listAds;

    ListDownloadCountRequest(final ListAdsLoader listAds, final int defaultMethod,final String url,
                             final Response.Listener listener, final Response.ErrorListener errorListener) {
        super(defaultMethod, url, listener, errorListener);
        this.listAds = listAds;
    }

    @Override
    public String getBodyContentType() {
        return AdConstants.FORM_CONTENT_TYPE;
    }

    /**
     * The body has no adtype field. The package name is taken from the loader's activity when
     * Volley builds the body.
     */
    @Override
    protected Map<String, String> getParams() {
        final Map<String, String> map = new HashMap<String, String>();
        map.put(AdConstants.PACKAGE_NAME_KEY,
                this.listAds.activity.getPackageName());
        return map;
    }
}
