/*
 * Declares an empty final class with no fields or methods.
 */
package photo.villa.editor.horse;

public final class Ids {
  }
