/*
 * Holds a fixed table of named integer ids as public static final int fields, with no methods and
 * no mutable state. In the order listed, names run alphabetically and each value is greater than
 * the one before, so no two names share a value. Most fields get their value where declared, which
 * makes them constant variables that other classes compile in directly. Four are blank finals
 * filled in by the static initializer at the end, so their values are read from this class at run
 * time, once it has been initialized.
 */
package app.resources;

/**
 * Every field is static, so callers read the ids through the class name. The class is final, so it
 * cannot be subclassed, and it has no instance state at all. Because the declared fields are
 * compile-time constants, changing one of their values only reaches other classes once those
 * classes are recompiled; the four fields set in the static block are not copied into callers this
 * way.
 */
public final class DrawableIds {
    /**
     * The first run of ids climbs by exactly one per line. For example, this first entry is
     * 2131230755, and the entry sixty-two lines later, abc_spinner_textfield_background_material,
     * is 2131230817, which is 62 higher. Inserting a name in the middle of such a run means
     * renumbering everything after it, or the order and uniqueness stated for the table no longer
     * hold.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230755;
    public static final int abc_action_bar_item_background_material = 2131230756;
    public static final int abc_btn_borderless_material = 2131230757;
    public static final int abc_btn_check_material = 2131230758;
    public static final int abc_btn_check_material_anim = 2131230759;
    /**
     * Paired frame names such as _000 and _015 get neighbouring values (2131230760 and 2131230761)
     * because they sit next to each other alphabetically, not because of the numbers in their
     * names.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230760;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230761;
    public static final int abc_btn_colored_material = 2131230762;
    public static final int abc_btn_default_mtrl_shape = 2131230763;
    public static final int abc_btn_radio_material = 2131230764;
    public static final int abc_btn_radio_material_anim = 2131230765;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230766;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230767;
    /**
     * The numeric suffixes 00001 and 00012 are ordinary parts of the names; the two ids are still
     * just consecutive, 2131230768 and 2131230769.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230768;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230769;
    public static final int abc_cab_background_internal_bg = 2131230770;
    public static final int abc_cab_background_top_material = 2131230771;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230772;
    public static final int abc_control_background_material = 2131230773;
    public static final int abc_dialog_material_background = 2131230774;
    public static final int abc_edit_text_material = 2131230775;
    public static final int abc_ic_ab_back_material = 2131230776;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230777;
    public static final int abc_ic_clear_material = 2131230778;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230779;
    public static final int abc_ic_go_search_api_material = 2131230780;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230781;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230782;
    public static final int abc_ic_menu_overflow_material = 2131230783;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230784;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230785;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230786;
    public static final int abc_ic_search_api_material = 2131230787;
    public static final int abc_ic_voice_search_api_material = 2131230788;
    public static final int abc_item_background_holo_dark = 2131230789;
    public static final int abc_item_background_holo_light = 2131230790;
    public static final int abc_list_divider_material = 2131230791;
    public static final int abc_list_divider_mtrl_alpha = 2131230792;
    public static final int abc_list_focused_holo = 2131230793;
    public static final int abc_list_longpressed_holo = 2131230794;
    public static final int abc_list_pressed_holo_dark = 2131230795;
    public static final int abc_list_pressed_holo_light = 2131230796;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230797;
    public static final int abc_list_selector_background_transition_holo_light = 2131230798;
    public static final int abc_list_selector_disabled_holo_dark = 2131230799;
    public static final int abc_list_selector_disabled_holo_light = 2131230800;
    public static final int abc_list_selector_holo_dark = 2131230801;
    public static final int abc_list_selector_holo_light = 2131230802;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230803;
    public static final int abc_popup_background_mtrl_mult = 2131230804;
    public static final int abc_ratingbar_indicator_material = 2131230805;
    public static final int abc_ratingbar_material = 2131230806;
    public static final int abc_ratingbar_small_material = 2131230807;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230808;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230809;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230810;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230811;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230812;
    public static final int abc_seekbar_thumb_material = 2131230813;
    public static final int abc_seekbar_tick_mark_material = 2131230814;
    public static final int abc_seekbar_track_material = 2131230815;
    public static final int abc_spinner_mtrl_am_alpha = 2131230816;
    public static final int abc_spinner_textfield_background_material = 2131230817;
    /**
     * The sequence skips two values here: 2131230817 is followed by 2131230820, so 2131230818 and
     * 2131230819 belong to no name in this class. Code that loops over a range of ids must not
     * assume every value in between has a field.
     */
    public static final int abc_switch_thumb_material = 2131230820;
    public static final int abc_switch_track_mtrl_alpha = 2131230821;
    public static final int abc_tab_indicator_material = 2131230822;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230823;
    public static final int abc_text_cursor_material = 2131230824;
    /**
     * Another gap: 2131230824 is followed by 2131230828, leaving 2131230825 to 2131230827 without
     * a name here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230828;
    public static final int abc_textfield_default_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230830;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230831;
    public static final int abc_textfield_search_material = 2131230832;
    public static final int abc_vector_test = 2131230833;
    /**
     * A large jump from 2131230833 to 2131231177 separates the abc_ entries from the btn_ entries.
     * Within each short group below, values are again consecutive.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231177;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231178;
    public static final int btn_checkbox_unchecked_mtrl = 2131231179;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231180;
    /**
     * The four radio entries take 2131231256 to 2131231259, with the off, off_to_on, on and
     * on_to_off names in alphabetical order.
     */
    public static final int btn_radio_off_mtrl = 2131231256;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231257;
    public static final int btn_radio_on_mtrl = 2131231258;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231259;
    /**
     * The ic_ entries are spread out with gaps. Dark and light variants of one name sit next to
     * each other because _dark sorts before _light, for example 2131231754 and 2131231755 here.
     */
    public static final int ic_audiotrack_dark = 2131231754;
    public static final int ic_audiotrack_light = 2131231755;
    public static final int ic_checked_checkbox = 2131231766;
    public static final int ic_dialog_close_dark = 2131231781;
    public static final int ic_dialog_close_light = 2131231782;
    /**
     * Sixteen collapse frames, _00 to _15, take 2131231812 to 2131231827. The two-digit zero
     * padding keeps alphabetical order the same as numeric order, so frame n has the value
     * 2131231812 plus n. For example, _07 is 2131231819.
     */
    public static final int ic_group_collapse_00 = 2131231812;
    public static final int ic_group_collapse_01 = 2131231813;
    public static final int ic_group_collapse_02 = 2131231814;
    public static final int ic_group_collapse_03 = 2131231815;
    public static final int ic_group_collapse_04 = 2131231816;
    public static final int ic_group_collapse_05 = 2131231817;
    public static final int ic_group_collapse_06 = 2131231818;
    public static final int ic_group_collapse_07 = 2131231819;
    public static final int ic_group_collapse_08 = 2131231820;
    public static final int ic_group_collapse_09 = 2131231821;
    public static final int ic_group_collapse_10 = 2131231822;
    public static final int ic_group_collapse_11 = 2131231823;
    public static final int ic_group_collapse_12 = 2131231824;
    public static final int ic_group_collapse_13 = 2131231825;
    public static final int ic_group_collapse_14 = 2131231826;
    public static final int ic_group_collapse_15 = 2131231827;
    /**
     * The expand frames continue straight on from the collapse frames: _00 is 2131231828, exactly
     * one more than collapse _15. So frame n is 2131231828 plus n, and _15 ends at 2131231843.
     */
    public static final int ic_group_expand_00 = 2131231828;
    public static final int ic_group_expand_01 = 2131231829;
    public static final int ic_group_expand_02 = 2131231830;
    public static final int ic_group_expand_03 = 2131231831;
    public static final int ic_group_expand_04 = 2131231832;
    public static final int ic_group_expand_05 = 2131231833;
    public static final int ic_group_expand_06 = 2131231834;
    public static final int ic_group_expand_07 = 2131231835;
    public static final int ic_group_expand_08 = 2131231836;
    public static final int ic_group_expand_09 = 2131231837;
    public static final int ic_group_expand_10 = 2131231838;
    public static final int ic_group_expand_11 = 2131231839;
    public static final int ic_group_expand_12 = 2131231840;
    public static final int ic_group_expand_13 = 2131231841;
    public static final int ic_group_expand_14 = 2131231842;
    public static final int ic_group_expand_15 = 2131231843;
    /**
     * Pause, play and stop each take a dark and light pair of consecutive values, six ids from
     * 2131231886 to 2131231891.
     */
    public static final int ic_media_pause_dark = 2131231886;
    public static final int ic_media_pause_light = 2131231887;
    public static final int ic_media_play_dark = 2131231888;
    public static final int ic_media_play_light = 2131231889;
    public static final int ic_media_stop_dark = 2131231890;
    public static final int ic_media_stop_light = 2131231891;
    /**
     * Thirty-one connected frames, _00 to _30, each with a dark and a light entry, make 62
     * consecutive values from 2131231901 to 2131231962. The dark id of frame n is 2131231901 plus
     * 2n and the light id is one more. For example, frame 10 gives 2131231921 (dark) and
     * 2131231922 (light), matching the fields below.
     */
    public static final int ic_mr_button_connected_00_dark = 2131231901;
    public static final int ic_mr_button_connected_00_light = 2131231902;
    public static final int ic_mr_button_connected_01_dark = 2131231903;
    public static final int ic_mr_button_connected_01_light = 2131231904;
    public static final int ic_mr_button_connected_02_dark = 2131231905;
    public static final int ic_mr_button_connected_02_light = 2131231906;
    public static final int ic_mr_button_connected_03_dark = 2131231907;
    public static final int ic_mr_button_connected_03_light = 2131231908;
    public static final int ic_mr_button_connected_04_dark = 2131231909;
    public static final int ic_mr_button_connected_04_light = 2131231910;
    public static final int ic_mr_button_connected_05_dark = 2131231911;
    public static final int ic_mr_button_connected_05_light = 2131231912;
    public static final int ic_mr_button_connected_06_dark = 2131231913;
    public static final int ic_mr_button_connected_06_light = 2131231914;
    public static final int ic_mr_button_connected_07_dark = 2131231915;
    public static final int ic_mr_button_connected_07_light = 2131231916;
    public static final int ic_mr_button_connected_08_dark = 2131231917;
    public static final int ic_mr_button_connected_08_light = 2131231918;
    public static final int ic_mr_button_connected_09_dark = 2131231919;
    public static final int ic_mr_button_connected_09_light = 2131231920;
    public static final int ic_mr_button_connected_10_dark = 2131231921;
    public static final int ic_mr_button_connected_10_light = 2131231922;
    public static final int ic_mr_button_connected_11_dark = 2131231923;
    public static final int ic_mr_button_connected_11_light = 2131231924;
    public static final int ic_mr_button_connected_12_dark = 2131231925;
    public static final int ic_mr_button_connected_12_light = 2131231926;
    public static final int ic_mr_button_connected_13_dark = 2131231927;
    public static final int ic_mr_button_connected_13_light = 2131231928;
    public static final int ic_mr_button_connected_14_dark = 2131231929;
    public static final int ic_mr_button_connected_14_light = 2131231930;
    public static final int ic_mr_button_connected_15_dark = 2131231931;
    public static final int ic_mr_button_connected_15_light = 2131231932;
    public static final int ic_mr_button_connected_16_dark = 2131231933;
    public static final int ic_mr_button_connected_16_light = 2131231934;
    public static final int ic_mr_button_connected_17_dark = 2131231935;
    public static final int ic_mr_button_connected_17_light = 2131231936;
    public static final int ic_mr_button_connected_18_dark = 2131231937;
    public static final int ic_mr_button_connected_18_light = 2131231938;
    public static final int ic_mr_button_connected_19_dark = 2131231939;
    public static final int ic_mr_button_connected_19_light = 2131231940;
    public static final int ic_mr_button_connected_20_dark = 2131231941;
    public static final int ic_mr_button_connected_20_light = 2131231942;
    public static final int ic_mr_button_connected_21_dark = 2131231943;
    public static final int ic_mr_button_connected_21_light = 2131231944;
    public static final int ic_mr_button_connected_22_dark = 2131231945;
    public static final int ic_mr_button_connected_22_light = 2131231946;
    public static final int ic_mr_button_connected_23_dark = 2131231947;
    public static final int ic_mr_button_connected_23_light = 2131231948;
    public static final int ic_mr_button_connected_24_dark = 2131231949;
    public static final int ic_mr_button_connected_24_light = 2131231950;
    public static final int ic_mr_button_connected_25_dark = 2131231951;
    public static final int ic_mr_button_connected_25_light = 2131231952;
    public static final int ic_mr_button_connected_26_dark = 2131231953;
    public static final int ic_mr_button_connected_26_light = 2131231954;
    public static final int ic_mr_button_connected_27_dark = 2131231955;
    public static final int ic_mr_button_connected_27_light = 2131231956;
    public static final int ic_mr_button_connected_28_dark = 2131231957;
    public static final int ic_mr_button_connected_28_light = 2131231958;
    public static final int ic_mr_button_connected_29_dark = 2131231959;
    public static final int ic_mr_button_connected_29_light = 2131231960;
    public static final int ic_mr_button_connected_30_dark = 2131231961;
    public static final int ic_mr_button_connected_30_light = 2131231962;
    /**
     * The connecting frames follow on at once with the same layout. Frame 00 dark is 2131231963,
     * one past connected_30_light. The dark id of frame n is 2131231963 plus 2n, so frame 30 gives
     * 2131232023 (dark) and 2131232024 (light).
     */
    public static final int ic_mr_button_connecting_00_dark = 2131231963;
    public static final int ic_mr_button_connecting_00_light = 2131231964;
    public static final int ic_mr_button_connecting_01_dark = 2131231965;
    public static final int ic_mr_button_connecting_01_light = 2131231966;
    public static final int ic_mr_button_connecting_02_dark = 2131231967;
    public static final int ic_mr_button_connecting_02_light = 2131231968;
    public static final int ic_mr_button_connecting_03_dark = 2131231969;
    public static final int ic_mr_button_connecting_03_light = 2131231970;
    public static final int ic_mr_button_connecting_04_dark = 2131231971;
    public static final int ic_mr_button_connecting_04_light = 2131231972;
    public static final int ic_mr_button_connecting_05_dark = 2131231973;
    public static final int ic_mr_button_connecting_05_light = 2131231974;
    public static final int ic_mr_button_connecting_06_dark = 2131231975;
    public static final int ic_mr_button_connecting_06_light = 2131231976;
    public static final int ic_mr_button_connecting_07_dark = 2131231977;
    public static final int ic_mr_button_connecting_07_light = 2131231978;
    public static final int ic_mr_button_connecting_08_dark = 2131231979;
    public static final int ic_mr_button_connecting_08_light = 2131231980;
    public static final int ic_mr_button_connecting_09_dark = 2131231981;
    public static final int ic_mr_button_connecting_09_light = 2131231982;
    public static final int ic_mr_button_connecting_10_dark = 2131231983;
    public static final int ic_mr_button_connecting_10_light = 2131231984;
    public static final int ic_mr_button_connecting_11_dark = 2131231985;
    public static final int ic_mr_button_connecting_11_light = 2131231986;
    public static final int ic_mr_button_connecting_12_dark = 2131231987;
    public static final int ic_mr_button_connecting_12_light = 2131231988;
    public static final int ic_mr_button_connecting_13_dark = 2131231989;
    public static final int ic_mr_button_connecting_13_light = 2131231990;
    public static final int ic_mr_button_connecting_14_dark = 2131231991;
    public static final int ic_mr_button_connecting_14_light = 2131231992;
    public static final int ic_mr_button_connecting_15_dark = 2131231993;
    public static final int ic_mr_button_connecting_15_light = 2131231994;
    public static final int ic_mr_button_connecting_16_dark = 2131231995;
    public static final int ic_mr_button_connecting_16_light = 2131231996;
    public static final int ic_mr_button_connecting_17_dark = 2131231997;
    public static final int ic_mr_button_connecting_17_light = 2131231998;
    public static final int ic_mr_button_connecting_18_dark = 2131231999;
    public static final int ic_mr_button_connecting_18_light = 2131232000;
    public static final int ic_mr_button_connecting_19_dark = 2131232001;
    public static final int ic_mr_button_connecting_19_light = 2131232002;
    public static final int ic_mr_button_connecting_20_dark = 2131232003;
    public static final int ic_mr_button_connecting_20_light = 2131232004;
    public static final int ic_mr_button_connecting_21_dark = 2131232005;
    public static final int ic_mr_button_connecting_21_light = 2131232006;
    public static final int ic_mr_button_connecting_22_dark = 2131232007;
    public static final int ic_mr_button_connecting_22_light = 2131232008;
    public static final int ic_mr_button_connecting_23_dark = 2131232009;
    public static final int ic_mr_button_connecting_23_light = 2131232010;
    public static final int ic_mr_button_connecting_24_dark = 2131232011;
    public static final int ic_mr_button_connecting_24_light = 2131232012;
    public static final int ic_mr_button_connecting_25_dark = 2131232013;
    public static final int ic_mr_button_connecting_25_light = 2131232014;
    public static final int ic_mr_button_connecting_26_dark = 2131232015;
    public static final int ic_mr_button_connecting_26_light = 2131232016;
    public static final int ic_mr_button_connecting_27_dark = 2131232017;
    public static final int ic_mr_button_connecting_27_light = 2131232018;
    public static final int ic_mr_button_connecting_28_dark = 2131232019;
    public static final int ic_mr_button_connecting_28_light = 2131232020;
    public static final int ic_mr_button_connecting_29_dark = 2131232021;
    public static final int ic_mr_button_connecting_29_light = 2131232022;
    public static final int ic_mr_button_connecting_30_dark = 2131232023;
    public static final int ic_mr_button_connecting_30_light = 2131232024;
    /**
     * The disabled, disconnected and grey entries carry on the same run, 2131232025 to 2131232029,
     * after the last connecting frame.
     */
    public static final int ic_mr_button_disabled_dark = 2131232025;
    public static final int ic_mr_button_disabled_light = 2131232026;
    public static final int ic_mr_button_disconnected_dark = 2131232027;
    public static final int ic_mr_button_disconnected_light = 2131232028;
    public static final int ic_mr_button_grey = 2131232029;
    /**
     * A gap follows: after 2131232029 the next value is 2131232088, and after that 2131232112.
     */
    public static final int ic_unchecked_checkbox = 2131232088;
    /**
     * From here the values are consecutive again, 2131232112 to 2131232119. The mute and unmute
     * names bracket the vol_type entries only because of alphabetical order.
     */
    public static final int ic_vol_mute = 2131232112;
    public static final int ic_vol_type_speaker_dark = 2131232113;
    public static final int ic_vol_type_speaker_group_dark = 2131232114;
    public static final int ic_vol_type_speaker_group_light = 2131232115;
    public static final int ic_vol_type_speaker_light = 2131232116;
    public static final int ic_vol_type_tv_dark = 2131232117;
    public static final int ic_vol_type_tv_light = 2131232118;
    public static final int ic_vol_unmute = 2131232119;
    /**
     * The mr_ entries form one unbroken run from 2131232217 to 2131232244. The four blank finals
     * below fill their places in that run, so the run only stays complete once the static block
     * has run.
     */
    public static final int mr_button_connected_dark = 2131232217;
    public static final int mr_button_connected_light = 2131232218;
    public static final int mr_button_connecting_dark = 2131232219;
    public static final int mr_button_connecting_light = 2131232220;
    public static final int mr_button_dark = 2131232221;
    public static final int mr_button_dark_static = 2131232222;
    public static final int mr_button_light = 2131232223;
    public static final int mr_button_light_static = 2131232224;
    /**
     * A blank final with no value here. Java requires it to be assigned exactly once, in the
     * static initializer, and it is given 2131232225 there, which slots between
     * mr_button_light_static and mr_cast_group_seekbar_track. Because it is not a constant
     * variable, other classes read it at run time, and it cannot be used as a switch case label
     * the way the initialized fields can.
     */
    public static final int mr_cast_checkbox;
    public static final int mr_cast_group_seekbar_track = 2131232226;
    /**
     * Also blank, and set to 2131232227 in the static block, between the two seekbar track entries
     * on either side of it. The same run-time read and switch-label rules apply as for
     * mr_cast_checkbox.
     */
    public static final int mr_cast_mute_button;
    public static final int mr_cast_route_seekbar_track = 2131232228;
    public static final int mr_cast_stop = 2131232229;
    public static final int mr_cast_thumb = 2131232230;
    public static final int mr_dialog_close_dark = 2131232231;
    public static final int mr_dialog_close_light = 2131232232;
    public static final int mr_dialog_material_background_dark = 2131232233;
    public static final int mr_dialog_material_background_light = 2131232234;
    /**
     * Both group entries are blank finals, set in the static block to 2131232235 and 2131232236.
     * Those two values fill the gap between 2131232234 just above and 2131232237 just below.
     */
    public static final int mr_group_collapse;
    public static final int mr_group_expand;
    /**
     * After the two blank group entries the run resumes with dark and light pairs for pause, play,
     * stop and audiotrack, 2131232237 to 2131232244.
     */
    public static final int mr_media_pause_dark = 2131232237;
    public static final int mr_media_pause_light = 2131232238;
    public static final int mr_media_play_dark = 2131232239;
    public static final int mr_media_play_light = 2131232240;
    public static final int mr_media_stop_dark = 2131232241;
    public static final int mr_media_stop_light = 2131232242;
    public static final int mr_vol_type_audiotrack_dark = 2131232243;
    public static final int mr_vol_type_audiotrack_light = 2131232244;
    /**
     * Twelve consecutive values, 2131232291 to 2131232302, cover the notification entries. The
     * _low and _normal variants follow their base names because of alphabetical order.
     */
    public static final int notification_action_background = 2131232291;
    public static final int notification_bg = 2131232292;
    public static final int notification_bg_low = 2131232293;
    public static final int notification_bg_low_normal = 2131232294;
    public static final int notification_bg_low_pressed = 2131232295;
    public static final int notification_bg_normal = 2131232296;
    public static final int notification_bg_normal_pressed = 2131232297;
    public static final int notification_icon_background = 2131232298;
    public static final int notification_template_icon_bg = 2131232299;
    public static final int notification_template_icon_low_bg = 2131232300;
    public static final int notification_tile_bg = 2131232301;
    public static final int notify_panel_notification_icon_bg = 2131232302;
    /**
     * The table ends with a dark and light pair at 2131232457 and 2131232458, after a large gap
     * from the notification entries.
     */
    public static final int tooltip_frame_dark = 2131232457;
    public static final int tooltip_frame_light = 2131232458;

    static {
        // The static initializer runs once, when the class is initialized, and fills in all four
        // blank finals. Until then no other class can read them, since any read first triggers
        // initialization. Each assignment must stay exactly one per field: leaving a field out or
        // assigning it twice stops the class from compiling.
        mr_cast_checkbox = 2131232225;
        mr_cast_mute_button = 2131232227;
        // These two values are consecutive and in the same order as the declarations, collapse
        // then expand, which keeps the table sorted by name and value.
        mr_group_collapse = 2131232235;
        mr_group_expand = 2131232236;
    }
}
