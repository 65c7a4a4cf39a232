package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Form POST that reports a click from this app on another package to the ads service.
 */
class ClickCountRequest extends StringRequest {

    final TrendingAdsDialog controller;
    final String clickedPackageName;

    ClickCountRequest(final TrendingAdsDialog controller, final int defaultMethod, final String adsUrl,
                      final Response.Listener listener, final Response.ErrorListener errorListener) {
        super(defaultMethod, adsUrl, listener, errorListener);
        this.controller = controller;
        this.clickedPackageName = controller.clickedPackageName;
    }

    @Override
    public String getBodyContentType() {
        return AdConstants.FORM_CONTENT_TYPE;
    }

    /**
     * Volley calls this when it builds the body; the clicked package is the dialog's when the
     * request was constructed, so a later click does not change it.
     */
    @Override
    protected Map<String, String> getParams() {
        final Map<String, String> obj = new HashMap<String, String>();
        obj.put(AdConstants.FROM_PACKAGE_NAME_KEY,
                this.controller.activity.getPackageName());
        obj.put(AdConstants.CLICKED_PACKAGE_NAME_KEY,
                this.clickedPackageName);
        return obj;
    }
}
