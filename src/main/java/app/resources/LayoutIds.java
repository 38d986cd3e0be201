/*
 * Holds integer IDs for layout resources, all with upper 16 bits 0x7f0c, split between inline
 * compile-time constants and blank finals that the static block assigns once when the class is
 * first initialized. Inline values are copied into readers at compile time and can label switch
 * cases, while block-assigned ones are fetched from this class at run time.
 */
package app.resources;

public final class LayoutIds 
{
	/**
	 * Gets 0x7f0c0000, the lowest layout ID here. Once the static block's values are merged with
	 * the inline ones, the run through abc_tooltip at 0x7f0c001b has no gaps.
	 */
	public static final int abc_action_bar_title_item;
	public static final int abc_action_bar_up_container = 0x7f0c0001;
	public static final int abc_action_menu_item_layout;
	public static final int abc_action_menu_layout;
	public static final int abc_action_mode_bar = 0x7f0c0004;
	public static final int abc_action_mode_close_item_material;
	public static final int abc_activity_chooser_view = 0x7f0c0006;
	public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;
	public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;
	public static final int abc_alert_dialog_material = 0x7f0c0009;
	public static final int abc_alert_dialog_title_material = 0x7f0c000a;
	public static final int abc_cascading_menu_item_layout;
	public static final int abc_dialog_title_material;
	public static final int abc_expanded_menu_layout;
	public static final int abc_list_menu_item_checkbox;
	public static final int abc_list_menu_item_icon;
	public static final int abc_list_menu_item_layout;
	public static final int abc_list_menu_item_radio;
	public static final int abc_popup_menu_header_item_layout;
	public static final int abc_popup_menu_item_layout;
	public static final int abc_screen_content_include = 0x7f0c0014;
	public static final int abc_screen_simple;
	public static final int abc_screen_simple_overlay_action_mode;
	public static final int abc_screen_toolbar;
	public static final int abc_search_dropdown_item_icons_2line;
	public static final int abc_search_view;
	public static final int abc_select_dialog_material = 0x7f0c001a;
	public static final int abc_tooltip;
	/**
	 * custom_dialog jumps to 0x7f0c0026, and later fields jump again (0049, 0051, 0056), so IDs
	 * are not consecutive across the class.
	 */
	public static final int custom_dialog = 0x7f0c0026;
	public static final int notification_action = 0x7f0c0049;
	public static final int notification_action_tombstone = 0x7f0c004a;
	public static final int notification_template_custom_big = 0x7f0c0051;
	public static final int notification_template_icon_group = 0x7f0c0052;
	public static final int notification_template_part_chronometer = 0x7f0c0056;
	public static final int notification_template_part_time = 0x7f0c0057;
	public static final int select_dialog_item_material = 0x7f0c0058;
	public static final int select_dialog_multichoice_material = 0x7f0c0059;
	public static final int select_dialog_singlechoice_material = 0x7f0c005a;
	/**
	 * Blank final set to 0x7f0c005b by the static block, directly after
	 * select_dialog_singlechoice_material's inline 0x7f0c005a.
	 */
	public static final int support_simple_spinner_dropdown_item;

	/**
	 * Every blank final above needs exactly one assignment here or the class does not compile. The
	 * lines are independent, so their order does not matter.
	 */
	static
	{
		abc_action_bar_title_item = 0x7f0c0000;
		abc_action_menu_item_layout = 0x7f0c0002;
		abc_action_menu_layout = 0x7f0c0003;
		abc_action_mode_close_item_material = 0x7f0c0005;
		abc_cascading_menu_item_layout = 0x7f0c000b;
		abc_dialog_title_material = 0x7f0c000c;
		abc_expanded_menu_layout = 0x7f0c000d;
		abc_list_menu_item_checkbox = 0x7f0c000e;
		abc_list_menu_item_icon = 0x7f0c000f;
		abc_list_menu_item_layout = 0x7f0c0010;
		abc_list_menu_item_radio = 0x7f0c0011;
		abc_popup_menu_header_item_layout = 0x7f0c0012;
		abc_popup_menu_item_layout = 0x7f0c0013;
		abc_screen_simple = 0x7f0c0015;
		abc_screen_simple_overlay_action_mode = 0x7f0c0016;
		abc_screen_toolbar = 0x7f0c0017;
		abc_search_dropdown_item_icons_2line = 0x7f0c0018;
		abc_search_view = 0x7f0c0019;
		abc_tooltip = 0x7f0c001b;
		support_simple_spinner_dropdown_item = 0x7f0c005b;
	}
}
