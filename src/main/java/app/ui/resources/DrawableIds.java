/*
 * Holds integer ids for drawable resources as public static final fields, letting code name a
 * drawable by field instead of by raw number. Nothing here is computed or looked up: each field is
 * a fixed value, and the values rise in the order the fields are declared. Most fields have
 * literal initializers and so are compile-time constants that javac copies into every class that
 * reads them. ic_collapse and ic_expand are instead blank finals filled in by the static block at
 * the end, and they are read from this class at run time.
 */
package app.ui.resources;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

	/**
	 * A literal initializer makes this field, and every other field given its value on its own
	 * line, a compile-time constant. A class that reads it gets the number copied in when that
	 * class is compiled, so a changed value here reaches that class only after it is recompiled
	 * too. 2131230740 is the lowest value in the file, and each later field holds a larger one.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230740;
	public static final int abc_action_bar_item_background_material = 2131230741;
	public static final int abc_btn_borderless_material = 2131230742;
	public static final int abc_btn_check_material = 2131230743;
	/**
	 * The suffixes 000 and 015 belong to the names only. The two values are adjacent, 2131230744
	 * and 2131230745, so the suffix cannot be used as an offset from this id.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230744;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230745;
	public static final int abc_btn_colored_material = 2131230746;
	public static final int abc_btn_default_mtrl_shape = 2131230747;
	public static final int abc_btn_radio_material = 2131230748;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230749;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230750;
	/**
	 * As with the check and radio pairs above, the suffixes 00001 and 00012 do not match the value
	 * spacing: the ids are 2131230751 and 2131230752, just one apart.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230751;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230752;
	public static final int abc_cab_background_internal_bg = 2131230753;
	public static final int abc_cab_background_top_material = 2131230754;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230755;
	public static final int abc_control_background_material = 2131230756;
	public static final int abc_dialog_material_background = 2131230757;
	public static final int abc_edit_text_material = 2131230758;
	public static final int abc_ic_ab_back_material = 2131230759;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230760;
	public static final int abc_ic_clear_material = 2131230761;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230762;
	public static final int abc_ic_go_search_api_material = 2131230763;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230764;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230765;
	public static final int abc_ic_menu_overflow_material = 2131230766;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230767;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230768;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230769;
	public static final int abc_ic_search_api_material = 2131230770;
	public static final int abc_ic_star_black_16dp = 2131230771;
	public static final int abc_ic_star_black_36dp = 2131230772;
	public static final int abc_ic_star_black_48dp = 2131230773;
	public static final int abc_ic_star_half_black_16dp = 2131230774;
	public static final int abc_ic_star_half_black_36dp = 2131230775;
	public static final int abc_ic_star_half_black_48dp = 2131230776;
	public static final int abc_ic_voice_search_api_material = 2131230777;
	public static final int abc_item_background_holo_dark = 2131230778;
	public static final int abc_item_background_holo_light = 2131230779;
	/**
	 * Values skip here: abc_item_background_holo_light above is 2131230779 and this one is
	 * 2131230781. Ids in this class are ordered but not contiguous, so no id can be found by
	 * counting fields from another.
	 */
	public static final int abc_list_divider_mtrl_alpha = 2131230781;
	public static final int abc_list_focused_holo = 2131230782;
	public static final int abc_list_longpressed_holo = 2131230783;
	public static final int abc_list_pressed_holo_dark = 2131230784;
	public static final int abc_list_pressed_holo_light = 2131230785;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230786;
	public static final int abc_list_selector_background_transition_holo_light = 2131230787;
	public static final int abc_list_selector_disabled_holo_dark = 2131230788;
	public static final int abc_list_selector_disabled_holo_light = 2131230789;
	public static final int abc_list_selector_holo_dark = 2131230790;
	public static final int abc_list_selector_holo_light = 2131230791;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230792;
	public static final int abc_popup_background_mtrl_mult = 2131230793;
	public static final int abc_ratingbar_indicator_material = 2131230794;
	public static final int abc_ratingbar_material = 2131230795;
	public static final int abc_ratingbar_small_material = 2131230796;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230797;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230798;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230799;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230800;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230801;
	public static final int abc_seekbar_thumb_material = 2131230802;
	public static final int abc_seekbar_tick_mark_material = 2131230803;
	public static final int abc_seekbar_track_material = 2131230804;
	public static final int abc_spinner_mtrl_am_alpha = 2131230805;
	public static final int abc_spinner_textfield_background_material = 2131230806;
	public static final int abc_switch_thumb_material = 2131230807;
	public static final int abc_switch_track_mtrl_alpha = 2131230808;
	public static final int abc_tab_indicator_material = 2131230809;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230810;
	public static final int abc_text_cursor_material = 2131230811;
	/**
	 * Another jump, from 2131230811 on abc_text_cursor_material to 2131230818, so neighbouring
	 * fields here differ by 7 rather than 1.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 2131230818;
	public static final int abc_textfield_default_mtrl_alpha = 2131230819;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230820;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230821;
	public static final int abc_textfield_search_material = 2131230822;
	/**
	 * A larger jump, from 2131230822 to 2131230913, starts the ic_ group of fields.
	 */
	public static final int ic_audiotrack = 2131230913;
	public static final int ic_audiotrack_light = 2131230914;
	public static final int ic_cast_dark = 2131230915;
	public static final int ic_cast_disabled_light = 2131230916;
	public static final int ic_cast_grey = 2131230917;
	public static final int ic_cast_light = 2131230918;
	public static final int ic_cast_off_light = 2131230919;
	public static final int ic_cast_white = 2131230920;
	public static final int ic_close_dark = 2131230921;
	public static final int ic_close_light = 2131230922;
	/**
	 * Declared without an initializer, so this is a blank final that the static block must assign
	 * exactly once. It is therefore not a constant expression, cannot be a switch case label, and
	 * is read from this class at run time rather than copied into callers. Its value, 2131230923,
	 * falls between ic_close_light (2131230922) and ic_collapse_00000 (2131230924), keeping the
	 * ascending order.
	 */
	public static final int ic_collapse;
	/**
	 * The sixteen ic_collapse_NNNNN fields run without a gap from 2131230924 to 2131230939, so
	 * each suffix equals the distance from ic_collapse_00000. For example, 2131230924 + 9 =
	 * 2131230933, the value of ic_collapse_00009. Arithmetic over the suffix stays correct only
	 * while this run is unbroken.
	 */
	public static final int ic_collapse_00000 = 2131230924;
	public static final int ic_collapse_00001 = 2131230925;
	public static final int ic_collapse_00002 = 2131230926;
	public static final int ic_collapse_00003 = 2131230927;
	public static final int ic_collapse_00004 = 2131230928;
	public static final int ic_collapse_00005 = 2131230929;
	public static final int ic_collapse_00006 = 2131230930;
	public static final int ic_collapse_00007 = 2131230931;
	public static final int ic_collapse_00008 = 2131230932;
	public static final int ic_collapse_00009 = 2131230933;
	public static final int ic_collapse_00010 = 2131230934;
	public static final int ic_collapse_00011 = 2131230935;
	public static final int ic_collapse_00012 = 2131230936;
	public static final int ic_collapse_00013 = 2131230937;
	public static final int ic_collapse_00014 = 2131230938;
	public static final int ic_collapse_00015 = 2131230939;
	/**
	 * Same kind of blank final as ic_collapse, assigned 2131230940 in the static block. That value
	 * lies between ic_collapse_00015 (2131230939) and ic_expand_00000 (2131230941).
	 */
	public static final int ic_expand;
	/**
	 * The sixteen ic_expand_NNNNN values also run unbroken, from 2131230941 to 2131230956. The
	 * suffix is the offset, so 2131230941 + 15 = 2131230956 for ic_expand_00015.
	 */
	public static final int ic_expand_00000 = 2131230941;
	public static final int ic_expand_00001 = 2131230942;
	public static final int ic_expand_00002 = 2131230943;
	public static final int ic_expand_00003 = 2131230944;
	public static final int ic_expand_00004 = 2131230945;
	public static final int ic_expand_00005 = 2131230946;
	public static final int ic_expand_00006 = 2131230947;
	public static final int ic_expand_00007 = 2131230948;
	public static final int ic_expand_00008 = 2131230949;
	public static final int ic_expand_00009 = 2131230950;
	public static final int ic_expand_00010 = 2131230951;
	public static final int ic_expand_00011 = 2131230952;
	public static final int ic_expand_00012 = 2131230953;
	public static final int ic_expand_00013 = 2131230954;
	public static final int ic_expand_00014 = 2131230955;
	public static final int ic_expand_00015 = 2131230956;
	public static final int ic_media_pause = 2131230957;
	public static final int ic_media_play = 2131230958;
	/**
	 * The 23 connecting steps, 00 to 22, alternate dark then light in consecutive values. Dark
	 * step n is 2131230959 + 2n and light is one more. For n = 10, that gives 2131230979 for dark
	 * and 2131230980 for light, matching ic_media_route_connecting_10_dark and _10_light.
	 */
	public static final int ic_media_route_connecting_00_dark = 2131230959;
	public static final int ic_media_route_connecting_00_light = 2131230960;
	public static final int ic_media_route_connecting_01_dark = 2131230961;
	public static final int ic_media_route_connecting_01_light = 2131230962;
	public static final int ic_media_route_connecting_02_dark = 2131230963;
	public static final int ic_media_route_connecting_02_light = 2131230964;
	public static final int ic_media_route_connecting_03_dark = 2131230965;
	public static final int ic_media_route_connecting_03_light = 2131230966;
	public static final int ic_media_route_connecting_04_dark = 2131230967;
	public static final int ic_media_route_connecting_04_light = 2131230968;
	public static final int ic_media_route_connecting_05_dark = 2131230969;
	public static final int ic_media_route_connecting_05_light = 2131230970;
	public static final int ic_media_route_connecting_06_dark = 2131230971;
	public static final int ic_media_route_connecting_06_light = 2131230972;
	public static final int ic_media_route_connecting_07_dark = 2131230973;
	public static final int ic_media_route_connecting_07_light = 2131230974;
	public static final int ic_media_route_connecting_08_dark = 2131230975;
	public static final int ic_media_route_connecting_08_light = 2131230976;
	public static final int ic_media_route_connecting_09_dark = 2131230977;
	public static final int ic_media_route_connecting_09_light = 2131230978;
	public static final int ic_media_route_connecting_10_dark = 2131230979;
	public static final int ic_media_route_connecting_10_light = 2131230980;
	public static final int ic_media_route_connecting_11_dark = 2131230981;
	public static final int ic_media_route_connecting_11_light = 2131230982;
	public static final int ic_media_route_connecting_12_dark = 2131230983;
	public static final int ic_media_route_connecting_12_light = 2131230984;
	public static final int ic_media_route_connecting_13_dark = 2131230985;
	public static final int ic_media_route_connecting_13_light = 2131230986;
	public static final int ic_media_route_connecting_14_dark = 2131230987;
	public static final int ic_media_route_connecting_14_light = 2131230988;
	public static final int ic_media_route_connecting_15_dark = 2131230989;
	public static final int ic_media_route_connecting_15_light = 2131230990;
	public static final int ic_media_route_connecting_16_dark = 2131230991;
	public static final int ic_media_route_connecting_16_light = 2131230992;
	public static final int ic_media_route_connecting_17_dark = 2131230993;
	public static final int ic_media_route_connecting_17_light = 2131230994;
	public static final int ic_media_route_connecting_18_dark = 2131230995;
	public static final int ic_media_route_connecting_18_light = 2131230996;
	public static final int ic_media_route_connecting_19_dark = 2131230997;
	public static final int ic_media_route_connecting_19_light = 2131230998;
	public static final int ic_media_route_connecting_20_dark = 2131230999;
	public static final int ic_media_route_connecting_20_light = 2131231000;
	public static final int ic_media_route_connecting_21_dark = 2131231001;
	public static final int ic_media_route_connecting_21_light = 2131231002;
	public static final int ic_media_route_connecting_22_dark = 2131231003;
	public static final int ic_media_route_connecting_22_light = 2131231004;
	/**
	 * These two mono entries, 2131231005 and 2131231006, sit between the connecting run and the on
	 * run and have no light partner.
	 */
	public static final int ic_media_route_disabled_mono_dark = 2131231005;
	public static final int ic_media_route_off_mono_dark = 2131231006;
	/**
	 * The on steps 00 to 22 follow the same interleaving as the connecting steps. Dark step n is
	 * 2131231007 + 2n and light is one more, so step 22 gives 2131231051 and 2131231052.
	 */
	public static final int ic_media_route_on_00_dark = 2131231007;
	public static final int ic_media_route_on_00_light = 2131231008;
	public static final int ic_media_route_on_01_dark = 2131231009;
	public static final int ic_media_route_on_01_light = 2131231010;
	public static final int ic_media_route_on_02_dark = 2131231011;
	public static final int ic_media_route_on_02_light = 2131231012;
	public static final int ic_media_route_on_03_dark = 2131231013;
	public static final int ic_media_route_on_03_light = 2131231014;
	public static final int ic_media_route_on_04_dark = 2131231015;
	public static final int ic_media_route_on_04_light = 2131231016;
	public static final int ic_media_route_on_05_dark = 2131231017;
	public static final int ic_media_route_on_05_light = 2131231018;
	public static final int ic_media_route_on_06_dark = 2131231019;
	public static final int ic_media_route_on_06_light = 2131231020;
	public static final int ic_media_route_on_07_dark = 2131231021;
	public static final int ic_media_route_on_07_light = 2131231022;
	public static final int ic_media_route_on_08_dark = 2131231023;
	public static final int ic_media_route_on_08_light = 2131231024;
	public static final int ic_media_route_on_09_dark = 2131231025;
	public static final int ic_media_route_on_09_light = 2131231026;
	public static final int ic_media_route_on_10_dark = 2131231027;
	public static final int ic_media_route_on_10_light = 2131231028;
	public static final int ic_media_route_on_11_dark = 2131231029;
	public static final int ic_media_route_on_11_light = 2131231030;
	public static final int ic_media_route_on_12_dark = 2131231031;
	public static final int ic_media_route_on_12_light = 2131231032;
	public static final int ic_media_route_on_13_dark = 2131231033;
	public static final int ic_media_route_on_13_light = 2131231034;
	public static final int ic_media_route_on_14_dark = 2131231035;
	public static final int ic_media_route_on_14_light = 2131231036;
	public static final int ic_media_route_on_15_dark = 2131231037;
	public static final int ic_media_route_on_15_light = 2131231038;
	public static final int ic_media_route_on_16_dark = 2131231039;
	public static final int ic_media_route_on_16_light = 2131231040;
	public static final int ic_media_route_on_17_dark = 2131231041;
	public static final int ic_media_route_on_17_light = 2131231042;
	public static final int ic_media_route_on_18_dark = 2131231043;
	public static final int ic_media_route_on_18_light = 2131231044;
	public static final int ic_media_route_on_19_dark = 2131231045;
	public static final int ic_media_route_on_19_light = 2131231046;
	public static final int ic_media_route_on_20_dark = 2131231047;
	public static final int ic_media_route_on_20_light = 2131231048;
	public static final int ic_media_route_on_21_dark = 2131231049;
	public static final int ic_media_route_on_21_light = 2131231050;
	public static final int ic_media_route_on_22_dark = 2131231051;
	public static final int ic_media_route_on_22_light = 2131231052;
	/**
	 * Has no step number and falls outside the 2n pattern; it takes the next value, 2131231053,
	 * after the last light step.
	 */
	public static final int ic_media_route_on_light = 2131231053;
	/**
	 * Values jump from 2131231053 to 2131231064 here, and again from 2131231067 to 2131231073 at
	 * ic_speaker_dark.
	 */
	public static final int ic_pause_dark = 2131231064;
	public static final int ic_pause_light = 2131231065;
	public static final int ic_play_dark = 2131231066;
	public static final int ic_play_light = 2131231067;
	public static final int ic_speaker_dark = 2131231073;
	public static final int ic_speaker_group_dark = 2131231074;
	public static final int ic_speaker_group_light = 2131231075;
	public static final int ic_speaker_light = 2131231076;
	public static final int ic_tv_dark = 2131231077;
	public static final int ic_tv_light = 2131231078;
	/**
	 * In the mr_ fields, each dark id is directly followed by its light partner. For example,
	 * mr_ic_cast_dark is 2131231084 and mr_ic_cast_light is 2131231085. mr_ic_audiotrack_light, at
	 * 2131231083, has no dark partner.
	 */
	public static final int mr_dialog_material_background_dark = 2131231081;
	public static final int mr_dialog_material_background_light = 2131231082;
	public static final int mr_ic_audiotrack_light = 2131231083;
	public static final int mr_ic_cast_dark = 2131231084;
	public static final int mr_ic_cast_light = 2131231085;
	public static final int mr_ic_close_dark = 2131231086;
	public static final int mr_ic_close_light = 2131231087;
	public static final int mr_ic_media_route_connecting_dark = 2131231088;
	public static final int mr_ic_media_route_connecting_light = 2131231089;
	public static final int mr_ic_media_route_mono_dark = 2131231090;
	public static final int mr_ic_media_route_mono_light = 2131231091;
	public static final int mr_ic_media_route_on_dark = 2131231092;
	public static final int mr_ic_media_route_on_light = 2131231093;
	public static final int mr_ic_pause_dark = 2131231094;
	public static final int mr_ic_pause_light = 2131231095;
	public static final int mr_ic_play_dark = 2131231096;
	public static final int mr_ic_play_light = 2131231097;
	/**
	 * This is the highest value in the file, 2131231109, reached after a jump from
	 * mr_ic_play_light at 2131231097.
	 */
	public static final int notification_template_icon_bg = 2131231109;

	// set here rather than inline, so these are not compile-time constants
	static {
		// Java runs this static initializer once, when the class is initialized. Because
		// ic_collapse is not a constant, reading it from another class triggers that
		// initialization. Removing this assignment, or adding a second one, is a compile error.
		ic_collapse = 2131230923;
		// Held to the same rule as ic_collapse: assigned exactly once, here, with a value that
		// keeps the fields in ascending order.
		ic_expand = 2131230940;
	}
}
