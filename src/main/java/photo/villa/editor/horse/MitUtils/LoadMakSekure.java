package photo.villa.editor.horse.MitUtils;

import android.content.Context;

public class LoadMakSekure {

    Context context;
    public LoadMakSekure(Context context) {
        this.context=context;
    }

    // Loads the 'MakSekure' native library when this class is initialised.
    static {
        System.loadLibrary("MakSekure");
    }


    /**
     * Both methods are native and resolve against the library loaded in the static block above.
     * That block always runs before any instance exists, so no call can precede the load.
     */
    public native String KetchAdsService();

    public native String xsdjzfrop();

}
