/*
 * Holds 183 int constants whose values share the upper half 0x7f06, while the lower half counts up
 * by one from 0x0000 in declaration order. Names run in ascending alphabetical order, so a
 * constant's place in the list equals its low half. The last one, 0x7f0600b6, has a low half of
 * 0xb6, which is 182. The 0x7f06 upper half differs from the 0x7f02 and 0x7f04 of the sibling
 * classes, so no value here equals one of theirs.
 */
package photo.villa.editor.horse;

/**
 * The class is final and every field is static final with a literal value, so each is a
 * compile-time constant that Java copies into the classes reading it; a changed value reaches them
 * only after they are recompiled.
 */
public final class dimen {
  /**
   * First of the abc_ group, which spans 0x7f060000 through 0x7f060049: 74 constants in all, since
   * 0x49 is 73 and counting starts at zero.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f060000;
  public static final int abc_action_bar_content_inset_with_nav = 0x7f060001;
  public static final int abc_action_bar_default_height_material = 0x7f060002;
  public static final int abc_action_bar_default_padding_end_material = 0x7f060003;
  public static final int abc_action_bar_default_padding_start_material = 0x7f060004;
  public static final int abc_action_bar_elevation_material = 0x7f060005;
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060006;
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f060007;
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f060008;
  /**
   * Worked value: 0x7f060009 has a low half of 9, so this is the tenth constant in the class,
   * matching its tenth place in the list.
   */
  public static final int abc_action_bar_progress_bar_size = 0x7f060009;
  public static final int abc_action_bar_stacked_max_height = 0x7f06000a;
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f06000b;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000c;
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06000d;
  public static final int abc_action_button_min_height_material = 0x7f06000e;
  public static final int abc_action_button_min_width_material = 0x7f06000f;
  public static final int abc_action_button_min_width_overflow_material = 0x7f060010;
  /**
   * Values stay unique because each low half is used once; placing a new name between two existing
   * ones keeps the sequence only if every later value moves up by one.
   */
  public static final int abc_alert_dialog_button_bar_height = 0x7f060011;
  public static final int abc_button_inset_horizontal_material = 0x7f060012;
  public static final int abc_button_inset_vertical_material = 0x7f060013;
  public static final int abc_button_padding_horizontal_material = 0x7f060014;
  public static final int abc_button_padding_vertical_material = 0x7f060015;
  public static final int abc_cascading_menus_min_smallest_width = 0x7f060016;
  /**
   * abc_config_ precedes abc_control_ because, after the shared "con", 'f' sorts before 't', so
   * name order and value order agree here too.
   */
  public static final int abc_config_prefDialogWidth = 0x7f060017;
  public static final int abc_control_corner_material = 0x7f060018;
  public static final int abc_control_inset_material = 0x7f060019;
  public static final int abc_control_padding_material = 0x7f06001a;
  /**
   * The four abc_dialog_fixed_ constants take 0x1b to 0x1e, consecutive low halves for consecutive
   * names.
   */
  public static final int abc_dialog_fixed_height_major = 0x7f06001b;
  public static final int abc_dialog_fixed_height_minor = 0x7f06001c;
  public static final int abc_dialog_fixed_width_major = 0x7f06001d;
  public static final int abc_dialog_fixed_width_minor = 0x7f06001e;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f06001f;
  public static final int abc_dialog_list_padding_top_no_title = 0x7f060020;
  public static final int abc_dialog_min_width_major = 0x7f060021;
  public static final int abc_dialog_min_width_minor = 0x7f060022;
  public static final int abc_dialog_padding_material = 0x7f060023;
  public static final int abc_dialog_padding_top_material = 0x7f060024;
  public static final int abc_dialog_title_divider_material = 0x7f060025;
  /**
   * Two names that differ only in a dark or light suffix get neighbouring values, 0x26 and 0x27,
   * because "dark" sorts before "light".
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f060026;
  public static final int abc_disabled_alpha_material_light = 0x7f060027;
  public static final int abc_dropdownitem_icon_width = 0x7f060028;
  public static final int abc_dropdownitem_text_padding_left = 0x7f060029;
  public static final int abc_dropdownitem_text_padding_right = 0x7f06002a;
  public static final int abc_edit_text_inset_bottom_material = 0x7f06002b;
  public static final int abc_edit_text_inset_horizontal_material = 0x7f06002c;
  public static final int abc_edit_text_inset_top_material = 0x7f06002d;
  /**
   * 0x2e is 46, so forty-six constants come before this one.
   */
  public static final int abc_floating_window_z = 0x7f06002e;
  public static final int abc_list_item_padding_horizontal_material = 0x7f06002f;
  public static final int abc_panel_menu_list_width = 0x7f060030;
  public static final int abc_progress_bar_height_material = 0x7f060031;
  public static final int abc_search_view_preferred_height = 0x7f060032;
  public static final int abc_search_view_preferred_width = 0x7f060033;
  public static final int abc_seekbar_track_background_height_material = 0x7f060034;
  public static final int abc_seekbar_track_progress_height_material = 0x7f060035;
  public static final int abc_select_dialog_padding_start_material = 0x7f060036;
  public static final int abc_switch_padding = 0x7f060037;
  /**
   * The abc_text_size_ run covers 0x38 through 0x49, eighteen consecutive values.
   */
  public static final int abc_text_size_body_1_material = 0x7f060038;
  public static final int abc_text_size_body_2_material = 0x7f060039;
  public static final int abc_text_size_button_material = 0x7f06003a;
  public static final int abc_text_size_caption_material = 0x7f06003b;
  public static final int abc_text_size_display_1_material = 0x7f06003c;
  public static final int abc_text_size_display_2_material = 0x7f06003d;
  public static final int abc_text_size_display_3_material = 0x7f06003e;
  /**
   * Display sizes 1 to 4 sort by their digit, so they land on 0x3c, 0x3d, 0x3e and 0x3f in that
   * order.
   */
  public static final int abc_text_size_display_4_material = 0x7f06003f;
  public static final int abc_text_size_headline_material = 0x7f060040;
  public static final int abc_text_size_large_material = 0x7f060041;
  public static final int abc_text_size_medium_material = 0x7f060042;
  public static final int abc_text_size_menu_header_material = 0x7f060043;
  public static final int abc_text_size_menu_material = 0x7f060044;
  public static final int abc_text_size_small_material = 0x7f060045;
  public static final int abc_text_size_subhead_material = 0x7f060046;
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f060047;
  public static final int abc_text_size_title_material = 0x7f060048;
  /**
   * Last abc_ constant, at 0x49; the next low half, 0x4a, goes to the first name outside that
   * group.
   */
  public static final int abc_text_size_title_material_toolbar = 0x7f060049;
  /**
   * The horizontal and vertical margins take 0x4a and 0x4b; 0x4a is 74, matching the 74 abc_
   * constants declared before them.
   */
  public static final int activity_horizontal_margin = 0x7f06004a;
  public static final int activity_vertical_margin = 0x7f06004b;
  public static final int canvas_text_size = 0x7f06004c;
  public static final int color_menu_padding = 0x7f06004d;
  /**
   * compat_ group: five constants from 0x4e to 0x52, following canvas_ and color_ alphabetically.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f06004e;
  public static final int compat_button_inset_vertical_material = 0x7f06004f;
  public static final int compat_button_padding_horizontal_material = 0x7f060050;
  public static final int compat_button_padding_vertical_material = 0x7f060051;
  public static final int compat_control_corner_material = 0x7f060052;
  /**
   * The design_ group starts at 0x53 and runs to 0x78, which is 0x25 plus one, or 38 constants.
   */
  public static final int design_appbar_elevation = 0x7f060053;
  public static final int design_bottom_navigation_active_item_max_width = 0x7f060054;
  public static final int design_bottom_navigation_active_text_size = 0x7f060055;
  public static final int design_bottom_navigation_elevation = 0x7f060056;
  public static final int design_bottom_navigation_height = 0x7f060057;
  public static final int design_bottom_navigation_item_max_width = 0x7f060058;
  public static final int design_bottom_navigation_item_min_width = 0x7f060059;
  public static final int design_bottom_navigation_margin = 0x7f06005a;
  public static final int design_bottom_navigation_shadow_height = 0x7f06005b;
  public static final int design_bottom_navigation_text_size = 0x7f06005c;
  /**
   * The bottom_navigation_ names end at 0x5c, and bottom_sheet_ continues at 0x5d because 'n'
   * sorts before 's'.
   */
  public static final int design_bottom_sheet_modal_elevation = 0x7f06005d;
  public static final int design_bottom_sheet_peek_height_min = 0x7f06005e;
  public static final int design_fab_border_width = 0x7f06005f;
  public static final int design_fab_elevation = 0x7f060060;
  public static final int design_fab_image_size = 0x7f060061;
  public static final int design_fab_size_mini = 0x7f060062;
  public static final int design_fab_size_normal = 0x7f060063;
  public static final int design_fab_translation_z_pressed = 0x7f060064;
  public static final int design_navigation_elevation = 0x7f060065;
  public static final int design_navigation_icon_padding = 0x7f060066;
  public static final int design_navigation_icon_size = 0x7f060067;
  public static final int design_navigation_max_width = 0x7f060068;
  public static final int design_navigation_padding_bottom = 0x7f060069;
  public static final int design_navigation_separator_vertical_padding = 0x7f06006a;
  /**
   * The design_snackbar_ run holds ten values, 0x6b to 0x74; padding_vertical_2lines follows
   * padding_vertical because a longer name with the same start sorts after it.
   */
  public static final int design_snackbar_action_inline_max_width = 0x7f06006b;
  public static final int design_snackbar_background_corner_radius = 0x7f06006c;
  public static final int design_snackbar_elevation = 0x7f06006d;
  public static final int design_snackbar_extra_spacing_horizontal = 0x7f06006e;
  public static final int design_snackbar_max_width = 0x7f06006f;
  public static final int design_snackbar_min_width = 0x7f060070;
  public static final int design_snackbar_padding_horizontal = 0x7f060071;
  public static final int design_snackbar_padding_vertical = 0x7f060072;
  public static final int design_snackbar_padding_vertical_2lines = 0x7f060073;
  public static final int design_snackbar_text_size = 0x7f060074;
  /**
   * The last four design_ constants, the tab sizes, take 0x75 to 0x78.
   */
  public static final int design_tab_max_width = 0x7f060075;
  public static final int design_tab_scrollable_min_width = 0x7f060076;
  public static final int design_tab_text_size = 0x7f060077;
  public static final int design_tab_text_size_2line = 0x7f060078;
  /**
   * These repeat the disabled_alpha_material_ wording of the abc_ entries at 0x26 and 0x27 but are
   * separate fields with their own values, 0x79 and 0x7a.
   */
  public static final int disabled_alpha_material_dark = 0x7f060079;
  public static final int disabled_alpha_material_light = 0x7f06007a;
  public static final int edittext_padding = 0x7f06007b;
  /**
   * The three fastscroll_ values take 0x7c to 0x7e; "margin" sorts before "minimum" because 'a'
   * precedes 'i'.
   */
  public static final int fastscroll_default_thickness = 0x7f06007c;
  public static final int fastscroll_margin = 0x7f06007d;
  public static final int fastscroll_minimum_range = 0x7f06007e;
  /**
   * The font_grid_row_ values 0x7f to 0x82 cross 0x80 without any gap, since the low half is a
   * plain 16-bit count.
   */
  public static final int font_grid_row_height = 0x7f06007f;
  public static final int font_grid_row_margin_top = 0x7f060080;
  public static final int font_grid_row_padding = 0x7f060081;
  public static final int font_grid_row_text_size = 0x7f060082;
  public static final int grid_padding = 0x7f060083;
  /**
   * The highlight_ and hint_ alpha entries follow the same dark and light pattern and take seven
   * values, 0x84 to 0x8a.
   */
  public static final int highlight_alpha_material_colored = 0x7f060084;
  public static final int highlight_alpha_material_dark = 0x7f060085;
  public static final int highlight_alpha_material_light = 0x7f060086;
  public static final int hint_alpha_material_dark = 0x7f060087;
  public static final int hint_alpha_material_light = 0x7f060088;
  public static final int hint_pressed_alpha_material_dark = 0x7f060089;
  public static final int hint_pressed_alpha_material_light = 0x7f06008a;
  /**
   * The item_touch_helper_ entries get 0x8b to 0x8d; swipe_escape_max_velocity precedes
   * swipe_escape_velocity because 'm' sorts before 'v'.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06008b;
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06008c;
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f06008d;
  /**
   * Worked value: 0x8e is 142, so 142 constants precede this one.
   */
  public static final int lib_view_item_image_size = 0x7f06008e;
  public static final int lib_view_item_padding = 0x7f06008f;
  public static final int main_button_text_size = 0x7f060090;
  /**
   * The only mixed-case name here; uppercase sorts before lowercase, but the comparison with main_
   * is settled at 'a' against 'y', so it still follows main_button_text_size.
   */
  public static final int myFontSize = 0x7f060091;
  /**
   * notification_ group of fifteen constants, 0x92 through 0xa0.
   */
  public static final int notification_action_icon_size = 0x7f060092;
  public static final int notification_action_text_size = 0x7f060093;
  public static final int notification_big_circle_margin = 0x7f060094;
  public static final int notification_content_margin_start = 0x7f060095;
  public static final int notification_large_icon_height = 0x7f060096;
  public static final int notification_large_icon_width = 0x7f060097;
  public static final int notification_main_column_padding_top = 0x7f060098;
  public static final int notification_media_narrow_margin = 0x7f060099;
  public static final int notification_right_icon_size = 0x7f06009a;
  public static final int notification_right_side_padding_top = 0x7f06009b;
  public static final int notification_small_icon_background_padding = 0x7f06009c;
  public static final int notification_small_icon_size_as_large = 0x7f06009d;
  public static final int notification_subtext_size = 0x7f06009e;
  public static final int notification_top_pad = 0x7f06009f;
  public static final int notification_top_pad_large_text = 0x7f0600a0;
  /**
   * pip_ group: eight constants from 0xa1 to 0xa8, with pip_recycleer_size last since 'r' follows
   * 'c' and 'f'.
   */
  public static final int pip_collage_circle_image_view_padding = 0x7f0600a1;
  public static final int pip_collage_circle_text_margin_top = 0x7f0600a2;
  public static final int pip_collage_circle_text_size = 0x7f0600a3;
  public static final int pip_collage_header_text_size = 0x7f0600a4;
  public static final int pip_collage_main_footer_padding = 0x7f0600a5;
  public static final int pip_footer_button_padding = 0x7f0600a6;
  public static final int pip_footer_button_text_size = 0x7f0600a7;
  public static final int pip_recycleer_size = 0x7f0600a8;
  /**
   * preview_text_size stands alone at 0xa9, between the pip_ and sticker_ groups.
   */
  public static final int preview_text_size = 0x7f0600a9;
  /**
   * The sticker_gallery_ entries precede the sticker_gllery_ ones because 'a' sorts before 'l';
   * together they take 0xaa to 0xae.
   */
  public static final int sticker_gallery_grid_item_selected_item_size = 0x7f0600aa;
  public static final int sticker_gallery_header_height = 0x7f0600ab;
  public static final int sticker_gllery_grid_item_image_size = 0x7f0600ac;
  public static final int sticker_gllery_grid_item_layout_padding = 0x7f0600ad;
  public static final int sticker_gllery_grid_item_layout_size = 0x7f0600ae;
  /**
   * tooltip_ group: eight constants, 0xaf to 0xb6.
   */
  public static final int tooltip_corner_radius = 0x7f0600af;
  public static final int tooltip_horizontal_padding = 0x7f0600b0;
  public static final int tooltip_margin = 0x7f0600b1;
  public static final int tooltip_precise_anchor_extra_offset = 0x7f0600b2;
  public static final int tooltip_precise_anchor_threshold = 0x7f0600b3;
  public static final int tooltip_vertical_padding = 0x7f0600b4;
  public static final int tooltip_y_offset_non_touch = 0x7f0600b5;
  /**
   * Final constant: a low half of 0xb6, or 182, gives the class 183 values, and the next value in
   * the sequence is 0x7f0600b7.
   */
  public static final int tooltip_y_offset_touch = 0x7f0600b6;
}
