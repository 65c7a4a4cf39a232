/*
 * Holds one advertised app's name, package name and icon string, plus a static list that the ad
 * dialogs point at the list they fill while parsing a server response.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public class AdItem {
    /**
     * Shared across the process; setAdList only swaps the reference, so after a parse this is the
     * dialog's own adItems object, not a copy.
     */
    public static ArrayList<AdItem> adList = new ArrayList<>();
    String appName = "";
    String packageName = "";
    String appIcon = "";

    public static ArrayList<AdItem> getAdList() {
        return adList;
    }

    public static void setAdList(ArrayList<AdItem> list) {
        adList = list;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}
