/*
 * Declares an empty package-private class with no fields or methods.
 */
package photo.villa.editor.horse.MitUtils.AdsGridServiceUtils;

class EmptyPlaceholder{}
