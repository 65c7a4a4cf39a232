/*
 * Holds six int constants whose values share the upper half 0x7f04 and count up by one from 0x0000
 * in the alphabetical order of their names, ending at 0x7f040005.
 */
package photo.villa.editor.horse;

public final class attr {
  public static final int abc_action_bar_embed_tabs = 0x7f040000;
  public static final int abc_allow_stacked_button_bar = 0x7f040001;
  public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
  public static final int abc_config_closeDialogWhenTouchOutside = 0x7f040003;
  public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040004;
  public static final int isAdVisible = 0x7f040005;
}
