/*
 * Holds integer ids for string resources as public static final fields, with values rising in
 * declaration order from 2131689566 to 2131689754. Four fields are blank finals assigned in the
 * static block at the end. Unlike the literal-initialized rest, they are not compile-time
 * constants, so callers read them from this class at run time and cannot use them as switch case
 * labels.
 */
package app.ui.resources;

/**
 * String resource ids.
 */
public final class StringIds {

	public static final int abc_action_bar_home_description = 2131689566;
	public static final int abc_action_bar_up_description = 2131689567;
	public static final int abc_action_menu_overflow_description = 2131689568;
	public static final int abc_action_mode_done = 2131689569;
	public static final int abc_activity_chooser_view_see_all = 2131689570;
	public static final int abc_activitychooserview_choose_application = 2131689571;
	public static final int abc_capital_off = 2131689572;
	public static final int abc_capital_on = 2131689573;
	public static final int abc_font_family_body_1_material = 2131689574;
	public static final int abc_font_family_body_2_material = 2131689575;
	public static final int abc_font_family_button_material = 2131689576;
	public static final int abc_font_family_caption_material = 2131689577;
	public static final int abc_font_family_display_1_material = 2131689578;
	public static final int abc_font_family_display_2_material = 2131689579;
	public static final int abc_font_family_display_3_material = 2131689580;
	public static final int abc_font_family_display_4_material = 2131689581;
	public static final int abc_font_family_headline_material = 2131689582;
	public static final int abc_font_family_menu_material = 2131689583;
	public static final int abc_font_family_subhead_material = 2131689584;
	public static final int abc_font_family_title_material = 2131689585;
	/**
	 * Values jump from 2131689585 to 2131689596 here, so these ids are ordered but not contiguous.
	 */
	public static final int abc_search_hint = 2131689596;
	public static final int abc_searchview_description_clear = 2131689597;
	public static final int abc_searchview_description_query = 2131689598;
	public static final int abc_searchview_description_search = 2131689599;
	public static final int abc_searchview_description_submit = 2131689600;
	public static final int abc_searchview_description_voice = 2131689601;
	public static final int abc_shareactionprovider_share_with = 2131689602;
	public static final int abc_shareactionprovider_share_with_application = 2131689603;
	public static final int abc_toolbar_collapse_description = 2131689604;
	/**
	 * Another jump, from 2131689604 to 2131689715, starts the mr_ fields.
	 */
	public static final int mr_button_content_description = 2131689715;
	public static final int mr_chooser_searching = 2131689716;
	public static final int mr_chooser_title = 2131689717;
	public static final int mr_controller_album_art = 2131689718;
	public static final int mr_controller_casting_screen = 2131689719;
	public static final int mr_controller_close_description = 2131689720;
	/**
	 * This blank final takes 2131689721 in the static block, which keeps it between
	 * mr_controller_close_description (2131689720) and mr_controller_disconnect (2131689722).
	 */
	public static final int mr_controller_collapse_group;
	public static final int mr_controller_disconnect = 2131689722;
	public static final int mr_controller_expand_group;
	public static final int mr_controller_no_info_available = 2131689724;
	public static final int mr_controller_no_media_selected = 2131689725;
	public static final int mr_controller_pause = 2131689726;
	public static final int mr_controller_play = 2131689727;
	public static final int mr_controller_stop = 2131689728;
	/**
	 * This blank final and the next one take 2131689729 and 2131689730 in the static block,
	 * directly after mr_controller_stop at 2131689728.
	 */
	public static final int mr_system_route_name;
	public static final int mr_user_route_category_name;
	public static final int status_bar_notification_info_overflow = 2131689754;

	// set here rather than inline, so these are not compile-time constants
	static {
		// Each blank final must be assigned exactly once in this block; a missing or repeated
		// assignment fails compilation.
		mr_controller_collapse_group = 2131689721;
		mr_controller_expand_group = 2131689723;
		mr_system_route_name = 2131689729;
		mr_user_route_category_name = 2131689730;
	}
}
