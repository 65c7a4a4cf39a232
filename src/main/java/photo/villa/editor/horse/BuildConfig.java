package photo.villa.editor.horse;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "photo.villa.editor.horse";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "universal";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
