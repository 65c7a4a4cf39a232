/*
 * Names the script, form keys, adtype values and content type that the ad requests put in their
 * POST bodies.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

public class AdConstants {
    public static final String GET_AD_PHP = "getad.php";
    public static final String PACKAGE_NAME_KEY = "packagename";
    public static final String ADTYPE_KEY = "adtype";
    public static final String ADTYPE_1 = "1";
    public static final String ADTYPE_2 = "2";
    public static final String ADTYPE_5 = "5";
    public static final String ADTYPE_3 = "3";
    public static final String FROM_PACKAGE_NAME_KEY = "frompackagename";
    public static final String CLICKED_PACKAGE_NAME_KEY = "clickedpackagename";
    /**
     * This matches the URL-encoded form that Volley builds from getParams, so the server reads the
     * fields as a form.
     */
    public static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";
}
