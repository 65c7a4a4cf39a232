/*
 * Holds a single int constant, 0x7f020000, the first value of the 0x7f02 range.
 */
package photo.villa.editor.horse;

public final class animator {
  public static final int design_appbar_state_list_animator = 0x7f020000;
}
