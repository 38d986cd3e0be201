/*
 * Holds integer IDs for string resources, all with upper 16 bits 0x7f0f. Some are inline
 * compile-time constants that readers copy at compile time, and the others are blank finals filled
 * by the static block at class initialization.
 */
package app.resources;

public final class StringIds 
{
	/**
	 * The numbering here starts at 0x7f0f0001 and runs without gaps to 0x7f0f001b once the
	 * block-assigned values 0002, 0009 to 0012 and 0016 are counted.
	 */
	public static final int abc_action_bar_home_description = 0x7f0f0001;
	public static final int abc_action_bar_up_description;
	public static final int abc_action_menu_overflow_description = 0x7f0f0003;
	public static final int abc_action_mode_done = 0x7f0f0004;
	public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;
	public static final int abc_activitychooserview_choose_application = 0x7f0f0006;
	public static final int abc_capital_off = 0x7f0f0007;
	public static final int abc_capital_on = 0x7f0f0008;
	/**
	 * The ten shortcut-label fields from here to abc_prepend_shortcut_label take 0009 through 0012
	 * in declaration order, all from the static block.
	 */
	public static final int abc_menu_alt_shortcut_label;
	public static final int abc_menu_ctrl_shortcut_label;
	public static final int abc_menu_delete_shortcut_label;
	public static final int abc_menu_enter_shortcut_label;
	public static final int abc_menu_function_shortcut_label;
	public static final int abc_menu_meta_shortcut_label;
	public static final int abc_menu_shift_shortcut_label;
	public static final int abc_menu_space_shortcut_label;
	public static final int abc_menu_sym_shortcut_label;
	public static final int abc_prepend_shortcut_label;
	public static final int abc_search_hint = 0x7f0f0013;
	public static final int abc_searchview_description_clear = 0x7f0f0014;
	public static final int abc_searchview_description_query = 0x7f0f0015;
	public static final int abc_searchview_description_search;
	public static final int abc_searchview_description_submit = 0x7f0f0017;
	public static final int abc_searchview_description_voice = 0x7f0f0018;
	public static final int abc_shareactionprovider_share_with = 0x7f0f0019;
	public static final int abc_shareactionprovider_share_with_application = 0x7f0f001a;
	public static final int abc_toolbar_collapse_description = 0x7f0f001b;
	/**
	 * search_menu_title jumps to 0x7f0f009a and the last field to 0x7f0f00a0, leaving the values
	 * between them unused here.
	 */
	public static final int search_menu_title = 0x7f0f009a;
	public static final int status_bar_notification_info_overflow = 0x7f0f00a0;

	/**
	 * Each blank final gets its only assignment here, and since none reads another, reordering
	 * these lines changes nothing.
	 */
	static
	{
		abc_action_bar_up_description = 0x7f0f0002;
		abc_menu_alt_shortcut_label = 0x7f0f0009;
		abc_menu_ctrl_shortcut_label = 0x7f0f000a;
		abc_menu_delete_shortcut_label = 0x7f0f000b;
		abc_menu_enter_shortcut_label = 0x7f0f000c;
		abc_menu_function_shortcut_label = 0x7f0f000d;
		abc_menu_meta_shortcut_label = 0x7f0f000e;
		abc_menu_shift_shortcut_label = 0x7f0f000f;
		abc_menu_space_shortcut_label = 0x7f0f0010;
		abc_menu_sym_shortcut_label = 0x7f0f0011;
		abc_prepend_shortcut_label = 0x7f0f0012;
		abc_searchview_description_search = 0x7f0f0016;
	}
}
