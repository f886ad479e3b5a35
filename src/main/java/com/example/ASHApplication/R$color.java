/*
 * Holds the integer resource IDs for every color the app can look up, one public static final int
 * per name, with no behaviour of its own. These numbers are handles, not ARGB values: code
 * elsewhere passes one to the Android resource system, such as Resources.getColor, to get the
 * color it names. All 481 IDs share the upper half 0x7f06 and run without gaps from 0x7f060000 to
 * 0x7f0601e0, one step per name, in ASCII order of the names. Each field is a compile-time
 * constant, so classes that read it keep their own copy of the number, and a changed value only
 * reaches callers that are recompiled against it.
 */
package com.example.ASHApplication;

/**
 * Declared final so it cannot be subclassed. It serves only as a namespace, and every member is
 * reached statically as R$color.name. Since the numbering is dense and follows name order, code
 * that stores an ID as a literal number, for example in saved data, is bound to this exact list.
 * Referring to the constant by name keeps the two in step.
 */
public final class R$color {
    /**
     * Entry 0 of the sequence. The lowest ID goes to the name that sorts first, and every name
     * starting with an uppercase letter comes before every lowercase one because 'A' to 'Z' (0x41
     * to 0x5A) precede 'a' to 'z' (0x61 to 0x7A) in ASCII.
     */
    public static final int AllBackBlack = 0x7f060000;
    public static final int BgColor = 0x7f060001;
    public static final int EditTextHint = 0x7f060002;
    /**
     * EditTextHint (0x7f060002) sorts before EditText_Hint (0x7f060003): after the shared
     * "EditText", 'H' (0x48) is lower than '_' (0x5F). The two are separate entries that only look
     * alike, so each resolves its own resource.
     */
    public static final int EditText_Hint = 0x7f060003;
    /**
     * The name is only a label. The field holds the resource ID 0x7f060004, not a color built from
     * the digits in its name, so it must go through resource lookup before it can be used as a
     * color. The same holds for every name here that contains hex digits.
     */
    public static final int FFFFFF = 0x7f060004;
    public static final int GoldenColo = 0x7f060005;
    public static final int GrassGreen = 0x7f060006;
    public static final int GrassGreenLight = 0x7f060007;
    public static final int GrayBackground = 0x7f060008;
    public static final int LineColor = 0x7f060009;
    public static final int Main_btn_click = 0x7f06000a;
    public static final int Main_btn_unclick = 0x7f06000b;
    public static final int Main_text_click = 0x7f06000c;
    public static final int Main_text_unclick = 0x7f06000d;
    public static final int Message_Text = 0x7f06000e;
    public static final int Orange = 0x7f06000f;
    public static final int Search_Bar = 0x7f060010;
    public static final int Status_Bar = 0x7f060011;
    public static final int TextColorBlack = 0x7f060012;
    public static final int TextColorGray = 0x7f060013;
    public static final int TextColorWhite = 0x7f060014;
    public static final int Text_Translate = 0x7f060015;
    public static final int Titlebar_bg = 0x7f060016;
    public static final int Titlebar_bg_click = 0x7f060017;
    /**
     * The switch from uppercase to lowercase names happens here. Titlebar_bg_click ends the
     * uppercase run at 0x7f060017, and a_little_white takes the next number, 0x7f060018 (index
     * 24), with no gap.
     */
    public static final int a_little_white = 0x7f060018;
    /**
     * a_little_white sorts ahead of this line because '_' (0x5F) is below 'b' (0x62). The abc_
     * names that follow fill 0x7f060019 through 0x7f060031 inside the same numbering as every
     * other name, not in a range of their own.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060019;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f06001a;
    public static final int abc_btn_colored_borderless_text_material = 0x7f06001b;
    public static final int abc_btn_colored_text_material = 0x7f06001c;
    public static final int abc_color_highlight_material = 0x7f06001d;
    public static final int abc_decor_view_status_guard = 0x7f06001e;
    public static final int abc_decor_view_status_guard_light = 0x7f06001f;
    public static final int abc_hint_foreground_material_dark = 0x7f060020;
    public static final int abc_hint_foreground_material_light = 0x7f060021;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060022;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060023;
    public static final int abc_primary_text_material_dark = 0x7f060024;
    public static final int abc_primary_text_material_light = 0x7f060025;
    public static final int abc_search_url_text = 0x7f060026;
    public static final int abc_search_url_text_normal = 0x7f060027;
    public static final int abc_search_url_text_pressed = 0x7f060028;
    public static final int abc_search_url_text_selected = 0x7f060029;
    public static final int abc_secondary_text_material_dark = 0x7f06002a;
    public static final int abc_secondary_text_material_light = 0x7f06002b;
    public static final int abc_tint_btn_checkable = 0x7f06002c;
    public static final int abc_tint_default = 0x7f06002d;
    public static final int abc_tint_edittext = 0x7f06002e;
    public static final int abc_tint_seek_thumb = 0x7f06002f;
    public static final int abc_tint_spinner = 0x7f060030;
    public static final int abc_tint_switch_track = 0x7f060031;
    /**
     * In each dark/light pair here the _dark name comes first, because 'd' precedes 'l'. So the
     * light ID is the dark ID plus one: accent_material_dark is 0x7f060032 and
     * accent_material_light is 0x7f060033.
     */
    public static final int accent_material_dark = 0x7f060032;
    public static final int accent_material_light = 0x7f060033;
    public static final int act_background = 0x7f060034;
    public static final int actdialog = 0x7f060035;
    public static final int activity_bg = 0x7f060036;
    public static final int androidx_core_ripple_material_light = 0x7f060037;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060038;
    public static final int aqua = 0x7f060039;
    public static final int bac_menu = 0x7f06003a;
    public static final int background_floating_material_dark = 0x7f06003b;
    public static final int background_floating_material_light = 0x7f06003c;
    public static final int background_material_dark = 0x7f06003d;
    public static final int background_material_light = 0x7f06003e;
    /**
     * bank_FF6C6C6C (0x7f06003f) sorts before bank_bg01 even though both start with bank_, because
     * uppercase 'F' (0x46) is below lowercase 'b' (0x62).
     */
    public static final int bank_FF6C6C6C = 0x7f06003f;
    public static final int bank_bg01 = 0x7f060040;
    public static final int bank_bg02 = 0x7f060041;
    public static final int bar_grey = 0x7f060042;
    public static final int bar_grey_90 = 0x7f060043;
    /**
     * Java names are case-sensitive, so bgColor and BgColor are separate constants with separate
     * IDs. BgColor is 0x7f060001 near the top and bgColor is 0x7f060044 here. Using one in place
     * of the other compiles without complaint but resolves a different resource.
     */
    public static final int bgColor = 0x7f060044;
    /**
     * Holds 0x7f060045. Like every constant in this class it is far from 0, since the smallest
     * value present is 0x7f060000. Code that uses 0 to mean "no color chosen" therefore cannot be
     * confused with any ID defined here.
     */
    public static final int bg_00000000 = 0x7f060045;
    public static final int bg_F0F0F2 = 0x7f060046;
    public static final int bg_gray_corner = 0x7f060047;
    public static final int bg_toolbar = 0x7f060048;
    public static final int black = 0x7f060049;
    public static final int black2 = 0x7f06004a;
    /**
     * The black_ names sort by their digit text, one character at a time. black_151515
     * (0x7f06004b) comes first, and black_44444 (0x7f06004e) falls between black_333333 and
     * black_484848 because at its second digit '4' is compared with '8'.
     */
    public static final int black_151515 = 0x7f06004b;
    public static final int black_303030 = 0x7f06004c;
    public static final int black_333333 = 0x7f06004d;
    public static final int black_44444 = 0x7f06004e;
    public static final int black_484848 = 0x7f06004f;
    public static final int black_666666 = 0x7f060050;
    public static final int black_999999 = 0x7f060051;
    public static final int black_pure = 0x7f060052;
    public static final int blue = 0x7f060053;
    public static final int blue_34b6b6 = 0x7f060054;
    public static final int blue_ff2b72f6 = 0x7f060055;
    public static final int bright_foreground_disabled_material_dark = 0x7f060056;
    public static final int bright_foreground_disabled_material_light = 0x7f060057;
    public static final int bright_foreground_inverse_material_dark = 0x7f060058;
    public static final int bright_foreground_inverse_material_light = 0x7f060059;
    public static final int bright_foreground_material_dark = 0x7f06005a;
    public static final int bright_foreground_material_light = 0x7f06005b;
    public static final int btn_effect = 0x7f06005c;
    public static final int btn_invalidate = 0x7f06005d;
    public static final int btn_validate = 0x7f06005e;
    public static final int buttom_line_nt = 0x7f06005f;
    public static final int button_material_dark = 0x7f060060;
    public static final int button_material_light = 0x7f060061;
    public static final int cardview_dark_background = 0x7f060062;
    public static final int cardview_light_background = 0x7f060063;
    public static final int cardview_shadow_end_color = 0x7f060064;
    public static final int cardview_shadow_start_color = 0x7f060065;
    public static final int checkbox_themeable_attribute_color = 0x7f060066;
    public static final int coffee = 0x7f060067;
    public static final int colorAccent = 0x7f060068;
    public static final int colorAccent1 = 0x7f060069;
    public static final int colorLightGray = 0x7f06006a;
    public static final int colorPrimary = 0x7f06006b;
    public static final int colorPrimaryDark = 0x7f06006c;
    public static final int color_0 = 0x7f06006d;
    public static final int color_1 = 0x7f06006e;
    public static final int color_2 = 0x7f06006f;
    public static final int color_3 = 0x7f060070;
    public static final int color_4 = 0x7f060071;
    /**
     * Order is by character, not by number. color_4 (0x7f060071) is a prefix of color_4d, so it
     * comes first. color_4d takes 0x7f060072, and only then come color_5 (0x7f060073), color_53
     * and color_69.
     */
    public static final int color_4d = 0x7f060072;
    public static final int color_5 = 0x7f060073;
    public static final int color_53 = 0x7f060074;
    public static final int color_69 = 0x7f060075;
    public static final int color_b8 = 0x7f060076;
    public static final int color_ef = 0x7f060077;
    public static final int color_f0 = 0x7f060078;
    public static final int color_f2 = 0x7f060079;
    public static final int color_fa = 0x7f06007a;
    public static final int color_orange = 0x7f06007b;
    public static final int color_text_01 = 0x7f06007c;
    public static final int color_text_02 = 0x7f06007d;
    public static final int color_text_03 = 0x7f06007e;
    public static final int common_bg = 0x7f06007f;
    public static final int count_green = 0x7f060080;
    public static final int count_red = 0x7f060081;
    public static final int design_bottom_navigation_shadow_color = 0x7f060082;
    public static final int design_box_stroke_color = 0x7f060083;
    /**
     * design_dark_default_color_* (0x7f060084 to 0x7f060090) precede design_default_color_*
     * (0x7f060091 to 0x7f06009d), since "dark" and "default" first differ at 'a' versus 'e'. Both
     * blocks have the same 13 suffixes, so matching entries sit exactly 13 apart, for example
     * error at 0x7f060085 and 0x7f060092.
     */
    public static final int design_dark_default_color_background = 0x7f060084;
    public static final int design_dark_default_color_error = 0x7f060085;
    public static final int design_dark_default_color_on_background = 0x7f060086;
    public static final int design_dark_default_color_on_error = 0x7f060087;
    public static final int design_dark_default_color_on_primary = 0x7f060088;
    public static final int design_dark_default_color_on_secondary = 0x7f060089;
    public static final int design_dark_default_color_on_surface = 0x7f06008a;
    public static final int design_dark_default_color_primary = 0x7f06008b;
    public static final int design_dark_default_color_primary_dark = 0x7f06008c;
    public static final int design_dark_default_color_primary_variant = 0x7f06008d;
    public static final int design_dark_default_color_secondary = 0x7f06008e;
    public static final int design_dark_default_color_secondary_variant = 0x7f06008f;
    public static final int design_dark_default_color_surface = 0x7f060090;
    public static final int design_default_color_background = 0x7f060091;
    public static final int design_default_color_error = 0x7f060092;
    public static final int design_default_color_on_background = 0x7f060093;
    public static final int design_default_color_on_error = 0x7f060094;
    public static final int design_default_color_on_primary = 0x7f060095;
    public static final int design_default_color_on_secondary = 0x7f060096;
    public static final int design_default_color_on_surface = 0x7f060097;
    public static final int design_default_color_primary = 0x7f060098;
    public static final int design_default_color_primary_dark = 0x7f060099;
    public static final int design_default_color_primary_variant = 0x7f06009a;
    public static final int design_default_color_secondary = 0x7f06009b;
    public static final int design_default_color_secondary_variant = 0x7f06009c;
    public static final int design_default_color_surface = 0x7f06009d;
    public static final int design_error = 0x7f06009e;
    public static final int design_fab_shadow_end_color = 0x7f06009f;
    public static final int design_fab_shadow_mid_color = 0x7f0600a0;
    public static final int design_fab_shadow_start_color = 0x7f0600a1;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600a2;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600a3;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600a4;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600a5;
    public static final int design_icon_tint = 0x7f0600a6;
    public static final int design_snackbar_background_color = 0x7f0600a7;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600a8;
    public static final int dim_foreground_disabled_material_light = 0x7f0600a9;
    public static final int dim_foreground_material_dark = 0x7f0600aa;
    public static final int dim_foreground_material_light = 0x7f0600ab;
    public static final int divide_line = 0x7f0600ac;
    public static final int dropdownlist_bg = 0x7f0600ad;
    public static final int dropdownlist_item = 0x7f0600ae;
    public static final int dropdownlist_item_press = 0x7f0600af;
    public static final int dropdownlist_press = 0x7f0600b0;
    public static final int em_alarm = 0x7f0600b1;
    public static final int error_color_material_dark = 0x7f0600b2;
    public static final int error_color_material_light = 0x7f0600b3;
    public static final int exam_night_choice_clicktext = 0x7f0600b4;
    public static final int exam_night_choice_unclicktext = 0x7f0600b5;
    public static final int exam_night_mode_text = 0x7f0600b6;
    public static final int exam_timer_text_color = 0x7f0600b7;
    public static final int five_guide = 0x7f0600b8;
    public static final int fontclcor = 0x7f0600b9;
    public static final int foreground_material_dark = 0x7f0600ba;
    public static final int foreground_material_light = 0x7f0600bb;
    public static final int four_guide = 0x7f0600bc;
    public static final int fragment_text_unclick = 0x7f0600bd;
    public static final int gary = 0x7f0600be;
    public static final int gray = 0x7f0600bf;
    public static final int gray2 = 0x7f0600c0;
    public static final int gray_9b9b9b = 0x7f0600c1;
    public static final int gray_bg_click = 0x7f0600c2;
    public static final int gray_e6e6e6 = 0x7f0600c3;
    /**
     * gray_f5f5f5ff (0x7f0600c4) and gray_fff5f5f5 (0x7f0600cb) are different entries even though
     * their names use the same digits in a different arrangement. The name text decides only the
     * sort position, and each field resolves its own resource.
     */
    public static final int gray_f5f5f5ff = 0x7f0600c4;
    public static final int gray_ff808080 = 0x7f0600c5;
    public static final int gray_ff999999 = 0x7f0600c6;
    public static final int gray_ffc3c3c3 = 0x7f0600c7;
    public static final int gray_ffe1e1e1 = 0x7f0600c8;
    public static final int gray_ffe8e8ea = 0x7f0600c9;
    public static final int gray_ffededed = 0x7f0600ca;
    public static final int gray_fff5f5f5 = 0x7f0600cb;
    public static final int gray_fff6f6f6 = 0x7f0600cc;
    public static final int gray_fff8f8f8 = 0x7f0600cd;
    public static final int gray_fff8f8fa = 0x7f0600ce;
    public static final int gray_font_dark = 0x7f0600cf;
    public static final int gray_home = 0x7f0600d0;
    public static final int gray_light = 0x7f0600d1;
    public static final int gray_line_color = 0x7f0600d2;
    public static final int gray_text = 0x7f0600d3;
    public static final int green_ios = 0x7f0600d4;
    public static final int green_ios2 = 0x7f0600d5;
    public static final int green_msg_clear = 0x7f0600d6;
    public static final int green_rmt = 0x7f0600d7;
    public static final int highlighted_text_material_dark = 0x7f0600d8;
    public static final int highlighted_text_material_light = 0x7f0600d9;
    public static final int holo_blue_light = 0x7f0600da;
    public static final int holo_green_light = 0x7f0600db;
    public static final int holo_orange_light = 0x7f0600dc;
    public static final int holo_red_light = 0x7f0600dd;
    public static final int home_bg = 0x7f0600de;
    public static final int hui = 0x7f0600df;
    public static final int ic_back_press = 0x7f0600e0;
    public static final int image_overlay_false = 0x7f0600e1;
    public static final int image_overlay_true = 0x7f0600e2;
    public static final int indicator_color = 0x7f0600e3;
    public static final int input_stock = 0x7f0600e4;
    /**
     * The ip_ names form one unbroken block from 0x7f0600e5 to 0x7f0600f2, 14 IDs in all, because
     * no other name sorts between ip_camera_pre and ip_text_secondary_inverted.
     */
    public static final int ip_camera_pre = 0x7f0600e5;
    public static final int ip_color_accent = 0x7f0600e6;
    public static final int ip_color_press = 0x7f0600e7;
    public static final int ip_color_primary = 0x7f0600e8;
    public static final int ip_color_primary_dark = 0x7f0600e9;
    public static final int ip_color_primary_trans = 0x7f0600ea;
    public static final int ip_crop_back = 0x7f0600eb;
    public static final int ip_crop_frame = 0x7f0600ec;
    public static final int ip_crop_guide = 0x7f0600ed;
    public static final int ip_crop_handle = 0x7f0600ee;
    public static final int ip_pb_back_color = 0x7f0600ef;
    public static final int ip_pb_color = 0x7f0600f0;
    public static final int ip_text_primary_inverted = 0x7f0600f1;
    public static final int ip_text_secondary_inverted = 0x7f0600f2;
    public static final int item_down = 0x7f0600f3;
    public static final int job_detail_color = 0x7f0600f4;
    public static final int job_info_color = 0x7f0600f5;
    public static final int lay_pos1 = 0x7f0600f6;
    public static final int lay_pos2 = 0x7f0600f7;
    public static final int light_blue = 0x7f0600f8;
    public static final int lightblue = 0x7f0600f9;
    public static final int liji_c_blue = 0x7f0600fa;
    public static final int liji_material_blue_500 = 0x7f0600fb;
    public static final int liji_material_blue_700 = 0x7f0600fc;
    public static final int liji_material_red_500 = 0x7f0600fd;
    public static final int liji_material_red_700 = 0x7f0600fe;
    public static final int line = 0x7f0600ff;
    public static final int line2 = 0x7f060100;
    public static final int line_color = 0x7f060101;
    public static final int line_item_divider = 0x7f060102;
    public static final int lines = 0x7f060103;
    public static final int list_bac = 0x7f060104;
    public static final int list_background = 0x7f060105;
    public static final int listview_item_click_blue_color = 0x7f060106;
    public static final int listview_item_click_color = 0x7f060107;
    public static final int listview_item_translant = 0x7f060108;
    public static final int listview_item_unclick_color = 0x7f060109;
    public static final int location_circle_bg = 0x7f06010a;
    public static final int magenta = 0x7f06010b;
    public static final int main_bg = 0x7f06010c;
    public static final int main_bottom_bg = 0x7f06010d;
    public static final int main_bottom_tv_gray = 0x7f06010e;
    public static final int main_postion_city_item_select_bg = 0x7f06010f;
    public static final int main_postion_city_item_select_bg_2 = 0x7f060110;
    public static final int main_postion_select_bg = 0x7f060111;
    public static final int main_postion_select_def = 0x7f060112;
    public static final int main_postion_select_orange = 0x7f060113;
    public static final int main_postion_select_red = 0x7f060114;
    public static final int main_postion_select_view_def = 0x7f060115;
    public static final int main_postion_top_title_def = 0x7f060116;
    public static final int material_blue_grey_800 = 0x7f060117;
    public static final int material_blue_grey_900 = 0x7f060118;
    public static final int material_blue_grey_950 = 0x7f060119;
    public static final int material_cursor_color = 0x7f06011a;
    public static final int material_deep_teal_200 = 0x7f06011b;
    public static final int material_deep_teal_500 = 0x7f06011c;
    public static final int material_grey_100 = 0x7f06011d;
    public static final int material_grey_300 = 0x7f06011e;
    /**
     * String order puts material_grey_50 (0x7f06011f) after material_grey_300 (0x7f06011e) and
     * before material_grey_600. The characters '5', '3' and '6' are compared singly, not read as
     * the numbers 50, 300 and 600.
     */
    public static final int material_grey_50 = 0x7f06011f;
    public static final int material_grey_600 = 0x7f060120;
    public static final int material_grey_800 = 0x7f060121;
    public static final int material_grey_850 = 0x7f060122;
    public static final int material_grey_900 = 0x7f060123;
    public static final int material_on_background_disabled = 0x7f060124;
    public static final int material_on_background_emphasis_high_type = 0x7f060125;
    public static final int material_on_background_emphasis_medium = 0x7f060126;
    public static final int material_on_primary_disabled = 0x7f060127;
    public static final int material_on_primary_emphasis_high_type = 0x7f060128;
    public static final int material_on_primary_emphasis_medium = 0x7f060129;
    public static final int material_on_surface_disabled = 0x7f06012a;
    public static final int material_on_surface_emphasis_high_type = 0x7f06012b;
    public static final int material_on_surface_emphasis_medium = 0x7f06012c;
    public static final int material_on_surface_stroke = 0x7f06012d;
    public static final int material_slider_active_tick_marks_color = 0x7f06012e;
    public static final int material_slider_active_track_color = 0x7f06012f;
    public static final int material_slider_halo_color = 0x7f060130;
    public static final int material_slider_inactive_tick_marks_color = 0x7f060131;
    public static final int material_slider_inactive_track_color = 0x7f060132;
    public static final int material_slider_thumb_color = 0x7f060133;
    public static final int material_timepicker_button_background = 0x7f060134;
    public static final int material_timepicker_button_stroke = 0x7f060135;
    public static final int material_timepicker_clock_text_color = 0x7f060136;
    public static final int material_timepicker_clockface = 0x7f060137;
    public static final int material_timepicker_modebutton_tint = 0x7f060138;
    public static final int model_gray_text_color = 0x7f060139;
    /**
     * From here the mtrl_ names run without a break from 0x7f06013a to 0x7f06016c, which is 51
     * entries (0x16c minus 0x13a is 0x32, plus one). model_gray_text_color sits just before them
     * because "mo" sorts below "mt".
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f06013a;
    public static final int mtrl_btn_ripple_color = 0x7f06013b;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06013c;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06013d;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f06013e;
    public static final int mtrl_btn_text_color_disabled = 0x7f06013f;
    public static final int mtrl_btn_text_color_selector = 0x7f060140;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060141;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060142;
    public static final int mtrl_calendar_selected_range = 0x7f060143;
    public static final int mtrl_card_view_foreground = 0x7f060144;
    public static final int mtrl_card_view_ripple = 0x7f060145;
    public static final int mtrl_chip_background_color = 0x7f060146;
    public static final int mtrl_chip_close_icon_tint = 0x7f060147;
    public static final int mtrl_chip_surface_color = 0x7f060148;
    public static final int mtrl_chip_text_color = 0x7f060149;
    public static final int mtrl_choice_chip_background_color = 0x7f06014a;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06014b;
    public static final int mtrl_choice_chip_text_color = 0x7f06014c;
    public static final int mtrl_error = 0x7f06014d;
    public static final int mtrl_fab_bg_color_selector = 0x7f06014e;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f06014f;
    public static final int mtrl_fab_ripple_color = 0x7f060150;
    public static final int mtrl_filled_background_color = 0x7f060151;
    public static final int mtrl_filled_icon_tint = 0x7f060152;
    public static final int mtrl_filled_stroke_color = 0x7f060153;
    public static final int mtrl_indicator_text_color = 0x7f060154;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060155;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060156;
    public static final int mtrl_navigation_bar_item_tint = 0x7f060157;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f060158;
    public static final int mtrl_navigation_item_background_color = 0x7f060159;
    public static final int mtrl_navigation_item_icon_tint = 0x7f06015a;
    public static final int mtrl_navigation_item_text_color = 0x7f06015b;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06015c;
    public static final int mtrl_on_surface_ripple_color = 0x7f06015d;
    public static final int mtrl_outlined_icon_tint = 0x7f06015e;
    public static final int mtrl_outlined_stroke_color = 0x7f06015f;
    public static final int mtrl_popupmenu_overlay_color = 0x7f060160;
    public static final int mtrl_scrim_color = 0x7f060161;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060162;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060163;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060164;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060165;
    public static final int mtrl_tabs_ripple_color = 0x7f060166;
    public static final int mtrl_text_btn_text_color_selector = 0x7f060167;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f060168;
    public static final int mtrl_textinput_disabled_color = 0x7f060169;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06016a;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06016b;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06016c;
    /**
     * night_292a2e and night_555555 come ahead of night_background because digits (0x30 to 0x39)
     * sort before lowercase letters. night_grayLineColor then follows night_background at
     * 0x7f060170, since 'g' comes after 'b'.
     */
    public static final int night_292a2e = 0x7f06016d;
    public static final int night_555555 = 0x7f06016e;
    public static final int night_background = 0x7f06016f;
    public static final int night_grayLineColor = 0x7f060170;
    public static final int night_press = 0x7f060171;
    public static final int night_textColor = 0x7f060172;
    public static final int nomalGray = 0x7f060173;
    public static final int notification_action_color_filter = 0x7f060174;
    public static final int notification_icon_bg_color = 0x7f060175;
    public static final int notification_material_background_media_default_color = 0x7f060176;
    public static final int one_guide = 0x7f060177;
    public static final int orange = 0x7f060178;
    public static final int orange_fffba22a = 0x7f060179;
    public static final int orange_fffcaf48 = 0x7f06017a;
    public static final int orange_text = 0x7f06017b;
    public static final int oranger = 0x7f06017c;
    public static final int picture_list_text_color = 0x7f06017d;
    public static final int picture_preview_text_color = 0x7f06017e;
    public static final int pink = 0x7f06017f;
    public static final int possible_result_points = 0x7f060180;
    /**
     * primary_dark_material_dark and _light (0x7f060181, 0x7f060182) come before
     * primary_material_dark and _light (0x7f060183, 0x7f060184), because after "primary_" the
     * letter 'd' sorts below 'm'.
     */
    public static final int primary_dark_material_dark = 0x7f060181;
    public static final int primary_dark_material_light = 0x7f060182;
    public static final int primary_material_dark = 0x7f060183;
    public static final int primary_material_light = 0x7f060184;
    public static final int primary_text_default_material_dark = 0x7f060185;
    public static final int primary_text_default_material_light = 0x7f060186;
    public static final int primary_text_disabled_material_dark = 0x7f060187;
    public static final int primary_text_disabled_material_light = 0x7f060188;
    public static final int province_line_border = 0x7f060189;
    /**
     * q333333 and q969696 begin with 'q', so they fall after province_line_border and before
     * qyitation_left. They hold 0x7f06018a and 0x7f06018b, and their digits are label text only.
     */
    public static final int q333333 = 0x7f06018a;
    public static final int q969696 = 0x7f06018b;
    public static final int qyitation_left = 0x7f06018c;
    public static final int qyitation_right = 0x7f06018d;
    public static final int radiobutton_themeable_attribute_color = 0x7f06018e;
    public static final int red = 0x7f06018f;
    public static final int red_ff4a55 = 0x7f060190;
    public static final int red_order_title = 0x7f060191;
    public static final int red_scene_store = 0x7f060192;
    public static final int regist_gray_black_color = 0x7f060193;
    public static final int regist_gray_hite_color = 0x7f060194;
    public static final int result_view = 0x7f060195;
    public static final int ripple_material_dark = 0x7f060196;
    public static final int ripple_material_light = 0x7f060197;
    public static final int safe_view_background = 0x7f060198;
    public static final int scanLineColor = 0x7f060199;
    public static final int secondary_text_default_material_dark = 0x7f06019a;
    public static final int secondary_text_default_material_light = 0x7f06019b;
    public static final int secondary_text_disabled_material_dark = 0x7f06019c;
    public static final int secondary_text_disabled_material_light = 0x7f06019d;
    public static final int select = 0x7f06019e;
    public static final int selector_bottom_text = 0x7f06019f;
    public static final int selector_text_color_tab = 0x7f0601a0;
    public static final int shade_start_color = 0x7f0601a1;
    public static final int share_lock_qq = 0x7f0601a2;
    public static final int share_lock_wechat = 0x7f0601a3;
    public static final int slide_menu_item_click = 0x7f0601a4;
    public static final int slide_menu_item_unclick = 0x7f0601a5;
    public static final int slide_menu_text_click = 0x7f0601a6;
    public static final int slide_menu_text_unclick = 0x7f0601a7;
    public static final int sort_catagory = 0x7f0601a8;
    public static final int split_line_bootom_color = 0x7f0601a9;
    public static final int split_line_color = 0x7f0601aa;
    public static final int statusBarColor = 0x7f0601ab;
    public static final int status_text = 0x7f0601ac;
    /**
     * The switch_thumb_ entries run disabled, then plain, then normal: "disabled", "material" and
     * "normal" first differ at 'd', 'm' and 'n'. Within each kind, _dark again precedes _light by
     * exactly one.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f0601ad;
    public static final int switch_thumb_disabled_material_light = 0x7f0601ae;
    public static final int switch_thumb_material_dark = 0x7f0601af;
    public static final int switch_thumb_material_light = 0x7f0601b0;
    public static final int switch_thumb_normal_material_dark = 0x7f0601b1;
    public static final int switch_thumb_normal_material_light = 0x7f0601b2;
    public static final int t_green = 0x7f0601b3;
    /**
     * tab_color_*, tab_textColor_* and tab_text_* follow one another in that order. 'c' precedes
     * 't', and tab_textColor_ sorts before tab_text_ because uppercase 'C' (0x43) is below '_'
     * (0x5F).
     */
    public static final int tab_color_false = 0x7f0601b4;
    public static final int tab_color_true = 0x7f0601b5;
    public static final int tab_textColor_selected = 0x7f0601b6;
    public static final int tab_textColor_unselected = 0x7f0601b7;
    public static final int tab_text_select = 0x7f0601b8;
    public static final int tab_text_unselect = 0x7f0601b9;
    public static final int tabs_click = 0x7f0601ba;
    public static final int test_mtrl_calendar_day = 0x7f0601bb;
    public static final int test_mtrl_calendar_day_selected = 0x7f0601bc;
    /**
     * textColorBlack (0x7f0601bd) and TextColorBlack (0x7f060012) are separate IDs that differ
     * only in case. The same is true of the Gray and White pairs, and in all three pairs the
     * lowercase form sits exactly 0x1ab entries after its uppercase twin.
     */
    public static final int textColorBlack = 0x7f0601bd;
    public static final int textColorGray = 0x7f0601be;
    public static final int textColorWhite = 0x7f0601bf;
    public static final int text_color = 0x7f0601c0;
    public static final int text_color_02 = 0x7f0601c1;
    public static final int text_item_click = 0x7f0601c2;
    public static final int theme_color = 0x7f0601c3;
    public static final int three_guide = 0x7f0601c4;
    /**
     * titlebar_bg_click (0x7f0601c5) and Titlebar_bg_click (0x7f060017) differ only in their first
     * letter, so they are separate entries. Each one resolves its own resource.
     */
    public static final int titlebar_bg_click = 0x7f0601c5;
    public static final int toolbarBackground = 0x7f0601c6;
    public static final int toolbar_title = 0x7f0601c7;
    public static final int tooltip_background_dark = 0x7f0601c8;
    public static final int tooltip_background_light = 0x7f0601c9;
    public static final int translucence_black = 0x7f0601ca;
    public static final int translucent_background = 0x7f0601cb;
    /**
     * transparent takes 0x7f0601cc, and its suffixed forms follow directly: transparent_80, _90,
     * _db, then transparent_white. A name that is a prefix of another always sorts first, and '8'
     * < '9' < 'd' < 'w'.
     */
    public static final int transparent = 0x7f0601cc;
    public static final int transparent_80 = 0x7f0601cd;
    public static final int transparent_90 = 0x7f0601ce;
    public static final int transparent_db = 0x7f0601cf;
    public static final int transparent_white = 0x7f0601d0;
    public static final int turquoise = 0x7f0601d1;
    public static final int two_guide = 0x7f0601d2;
    public static final int txt_9_black = 0x7f0601d3;
    public static final int viewfinder_mask = 0x7f0601d4;
    public static final int violets = 0x7f0601d5;
    public static final int wangyibg = 0x7f0601d6;
    public static final int wangyibg2 = 0x7f0601d7;
    public static final int want_normal_bg = 0x7f0601d8;
    public static final int weak_dark = 0x7f0601d9;
    public static final int wechatGreen = 0x7f0601da;
    public static final int white = 0x7f0601db;
    public static final int white_59 = 0x7f0601dc;
    public static final int white_background = 0x7f0601dd;
    public static final int wrong_answer_color = 0x7f0601de;
    public static final int xqcolor = 0x7f0601df;
    /**
     * Last entry. 0x7f0601e0 is index 480 (0x1e0), so the class defines 481 color IDs in all, and
     * no constant here holds a value above this one.
     */
    public static final int yellow = 0x7f0601e0;

    /**
     * Private and empty, so no instance can be created from outside the class. There is nothing
     * for one to hold, since every member is a static constant.
     */
    private R$color() {
    }
}
