package photo.villa.editor.horse.ShapeUtils;

/**
 * A drawable that can fill text as a repeating pattern.
 */
public class PatternItem {

    private final int resourceId;

    public PatternItem(int resId) {
        this.resourceId = resId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
