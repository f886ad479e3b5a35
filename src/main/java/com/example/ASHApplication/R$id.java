/*
 * Holds the integer identifiers of the id resource type, one public static final int per name, in
 * a class that can be neither subclassed nor instantiated. Every value shares the upper half
 * 0x7f09 and differs only in its low 16-bit entry index, which runs without gaps from 0x0000 to
 * 0x05a4, giving 1445 constants. Indices are assigned in the ordinal (character code) order of the
 * names: names starting with a capital come first, lowercase names next, and the one non-ASCII
 * name takes the last index even though it is declared first. There are no methods and no mutable
 * state; other code reads these fixed values directly, and because each is a compile-time constant
 * the Java compiler copies the number into every class that references it.
 */
package com.example.ASHApplication;

/**
 * Final, with only static constants and a private constructor, so it acts purely as a namespace of
 * numbers. The dollar sign is a legal Java identifier character, so R$id compiles as an ordinary
 * top-level name here. Any class compiled against these fields holds its own copy of the values,
 * so after the numbers change, every referencing class must be recompiled or it will keep looking
 * up stale ids.
 */
public final class R$id {
  /**
   * Declared first but holds the highest index, 0x5a4 (1444), one above zero_corner_chip at 0x5a3.
   * Its first character has a code above every ASCII letter, digit and underscore, so in ordinal
   * order it sorts after all other names. As a plain decimal int the value is 2131297700
   * (2131296256 + 1444), which is how it appears if the id is printed or logged without hex
   * formatting.
   */
  public static final int 选择让肌肤 = 0x7f0905a4;
  
  /**
   * Index 0 of the block; in decimal the value is 2131296256. The top byte 0x7f is below 0x80, so
   * the sign bit is clear and every constant in this class is a positive int. Comparing two of
   * them with < or > therefore gives the same result as comparing their entry indices, which in
   * turn matches the ordinal order of their names.
   */
  public static final int ALT = 0x7f090000;
  
  /**
   * Comes after ALT because at the second character 'L' (0x4C) is lower than 't' (0x74). Ordinal
   * comparison, not case-insensitive or dictionary comparison, decides every position in this
   * table, so a mixed-case name can land far from a similar all-capital one.
   */
  public static final int AttributextListView = 0x7f090001;
  
  public static final int BLOCK = 0x7f090002;
  
  public static final int BOTH = 0x7f090003;
  
  /**
   * Separate from the lowercase bottom at index 0x80. Java names are case-sensitive, so the two
   * are unrelated constants 124 entries apart; writing one where the other was meant still
   * compiles but yields a different id.
   */
  public static final int BOTTOM = 0x7f090004;
  
  /**
   * A name that extends another as a prefix sorts directly after it, so BOTTOM (0x04) is followed
   * by BOTTOM_END (0x05) and BOTTOM_START (0x06); the comparison stops at the end of the shorter
   * name and the shorter one wins.
   */
  public static final int BOTTOM_END = 0x7f090005;
  
  public static final int BOTTOM_START = 0x7f090006;
  
  /**
   * Placed after BOTTOM_START rather than beside BLOCK because its second character 'a' (0x61) is
   * above both 'L' (0x4C) and 'O' (0x4F). Any name with a capital then a lowercase letter
   * therefore lands after all all-capital names sharing its first letter.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090007;
  
  public static final int BaseQuickAdapter_dragging_support = 0x7f090008;
  
  public static final int BaseQuickAdapter_swiping_support = 0x7f090009;
  
  public static final int BaseQuickAdapter_viewholder_support = 0x7f09000a;
  
  /**
   * CTRL takes 0x0b right after the last name starting with 'B'; the uppercase block is ordered
   * purely by character code, so its position depends only on how many capital-initial names sort
   * before it, eleven here (indices 0x00 to 0x0a).
   */
  public static final int CTRL = 0x7f09000b;
  
  public static final int FUNCTION = 0x7f09000c;
  
  public static final int LEFT = 0x7f09000d;
  
  public static final int META = 0x7f09000e;
  
  /**
   * Index 0x0f. The lowercase none sits at 0x2d6, which is 711 entries later; the two names share
   * nothing but spelling, and code that treats them as interchangeable will look up a different
   * id.
   */
  public static final int NONE = 0x7f09000f;
  
  /**
   * NORMAL (0x10) and NO_DEBUG (0x11) show underscore ordering among capitals: the shared prefix
   * is "NO", then 'R' (0x52) is below '_' (0x5F), so NORMAL comes first. Lowercase normal at 0x2d7
   * is a third, unrelated value.
   */
  public static final int NORMAL = 0x7f090010;
  
  public static final int NO_DEBUG = 0x7f090011;
  
  public static final int RIGHT = 0x7f090012;
  
  /**
   * Follows RIGHT (0x12) because 'I' (0x49) is lower than 'a' (0x61). It is also distinct from
   * radioGroup at 0x328 and rgRadioGroup at 0x353: three similar names, three different ids.
   */
  public static final int RadioGroup1 = 0x7f090013;
  
  public static final int SELECT = 0x7f090014;
  
  public static final int SHIFT = 0x7f090015;
  
  public static final int SHOW_ALL = 0x7f090016;
  
  public static final int SHOW_PATH = 0x7f090017;
  
  public static final int SHOW_PROGRESS = 0x7f090018;
  
  public static final int SYM = 0x7f090019;
  
  /**
   * TOP, TOP_END and TOP_START hold 0x1a to 0x1c in prefix order; the lowercase top at 0x43b is a
   * separate constant with no numeric relation to these three.
   */
  public static final int TOP = 0x7f09001a;
  
  public static final int TOP_END = 0x7f09001b;
  
  public static final int TOP_START = 0x7f09001c;
  
  /**
   * Last capital-initial name at 0x1d. The lowercase triangle at 0x44b is a different id; the pair
   * differ only in case, which is enough for Java to treat them as unrelated fields.
   */
  public static final int TRIANGLE = 0x7f09001d;
  
  /**
   * First lowercase-initial name, at 0x1e = 30. The 30 entries before it are exactly the names
   * starting with a capital, because 'A' to 'Z' (0x41 to 0x5A) all precede 'a' (0x61); the
   * non-ASCII name is not among them since it sorts above 'z'.
   */
  public static final int accelerate = 0x7f09001e;
  
  public static final int accessibility_action_clickable_span = 0x7f09001f;
  
  /**
   * The 32 custom action ids fill 0x20 through 0x3f, but in string order, not numeric order: after
   * _0 and _1 come _10 to _19, then _2, then _20 to _29, and so on. Their block is contiguous, so
   * the lowest and highest bound the whole set, yet the suffix cannot be recovered by subtracting
   * 0x7f090020.
   */
  public static final int accessibility_custom_action_0 = 0x7f090020;
  
  public static final int accessibility_custom_action_1 = 0x7f090021;
  
  public static final int accessibility_custom_action_10 = 0x7f090022;
  
  public static final int accessibility_custom_action_11 = 0x7f090023;
  
  public static final int accessibility_custom_action_12 = 0x7f090024;
  
  public static final int accessibility_custom_action_13 = 0x7f090025;
  
  public static final int accessibility_custom_action_14 = 0x7f090026;
  
  public static final int accessibility_custom_action_15 = 0x7f090027;
  
  public static final int accessibility_custom_action_16 = 0x7f090028;
  
  public static final int accessibility_custom_action_17 = 0x7f090029;
  
  public static final int accessibility_custom_action_18 = 0x7f09002a;
  
  public static final int accessibility_custom_action_19 = 0x7f09002b;
  
  /**
   * Index 0x2c, not 0x22: the suffix "2" sorts after "19" because the first differing character is
   * '1' against '2'. Mapping suffix n to 0x7f090020 + n is correct only for n = 0 and n = 1; for n
   * = 2 it would give 0x22, which is the _10 entry.
   */
  public static final int accessibility_custom_action_2 = 0x7f09002c;
  
  public static final int accessibility_custom_action_20 = 0x7f09002d;
  
  public static final int accessibility_custom_action_21 = 0x7f09002e;
  
  public static final int accessibility_custom_action_22 = 0x7f09002f;
  
  public static final int accessibility_custom_action_23 = 0x7f090030;
  
  public static final int accessibility_custom_action_24 = 0x7f090031;
  
  public static final int accessibility_custom_action_25 = 0x7f090032;
  
  public static final int accessibility_custom_action_26 = 0x7f090033;
  
  public static final int accessibility_custom_action_27 = 0x7f090034;
  
  public static final int accessibility_custom_action_28 = 0x7f090035;
  
  public static final int accessibility_custom_action_29 = 0x7f090036;
  
  public static final int accessibility_custom_action_3 = 0x7f090037;
  
  /**
   * Suffix 30 at 0x38 and 31 at 0x39 sit between _3 and _4, since "30" and "31" share the leading
   * '3' with "3" and are longer, and "4" then wins on its first character.
   */
  public static final int accessibility_custom_action_30 = 0x7f090038;
  
  public static final int accessibility_custom_action_31 = 0x7f090039;
  
  public static final int accessibility_custom_action_4 = 0x7f09003a;
  
  public static final int accessibility_custom_action_5 = 0x7f09003b;
  
  public static final int accessibility_custom_action_6 = 0x7f09003c;
  
  public static final int accessibility_custom_action_7 = 0x7f09003d;
  
  public static final int accessibility_custom_action_8 = 0x7f09003e;
  
  /**
   * Suffix 9 ends the run at 0x3f although it is numerically small: no other suffix begins with a
   * character above '9', so it sorts last among the 32.
   */
  public static final int accessibility_custom_action_9 = 0x7f09003f;
  
  /**
   * Sorts before action_bar because '0' (0x30) is lower than '_' (0x5F). The full order used
   * throughout is digits, then capitals, then underscore, then lowercase letters.
   */
  public static final int action0 = 0x7f090040;
  
  public static final int action_bar = 0x7f090041;
  
  public static final int action_bar_activity_content = 0x7f090042;
  
  public static final int action_bar_container = 0x7f090043;
  
  public static final int action_bar_root = 0x7f090044;
  
  public static final int action_bar_spinner = 0x7f090045;
  
  public static final int action_bar_subtitle = 0x7f090046;
  
  public static final int action_bar_title = 0x7f090047;
  
  public static final int action_container = 0x7f090048;
  
  public static final int action_context_bar = 0x7f090049;
  
  public static final int action_divider = 0x7f09004a;
  
  public static final int action_image = 0x7f09004b;
  
  public static final int action_menu_divider = 0x7f09004c;
  
  public static final int action_menu_presenter = 0x7f09004d;
  
  public static final int action_mode_bar = 0x7f09004e;
  
  public static final int action_mode_bar_stub = 0x7f09004f;
  
  public static final int action_mode_close_button = 0x7f090050;
  
  public static final int action_text = 0x7f090051;
  
  /**
   * Follows action_text (0x51) rather than sitting next to the action_ group's start, because
   * every action_ name has '_' (0x5F) at that position and 's' (0x73) is higher.
   */
  public static final int actions = 0x7f090052;
  
  public static final int activity_chooser_view_content = 0x7f090053;
  
  /**
   * add, add_education, add_other, add_seniority and add_shiren form the consecutive run 0x54 to
   * 0x58: the bare name first, then the underscore extensions in order of their next letters e, o,
   * s, and within s, 'e' before 'h'.
   */
  public static final int add = 0x7f090054;
  
  public static final int add_education = 0x7f090055;
  
  public static final int add_other = 0x7f090056;
  
  public static final int add_seniority = 0x7f090057;
  
  public static final int add_shiren = 0x7f090058;
  
  public static final int alertTitle = 0x7f090059;
  
  public static final int aligned = 0x7f09005a;
  
  public static final int all = 0x7f09005b;
  
  public static final int all_count = 0x7f09005c;
  
  public static final int always = 0x7f09005d;
  
  public static final int analyse = 0x7f09005e;
  
  public static final int analysis_btnSubmit = 0x7f09005f;
  
  public static final int analysis_fillin = 0x7f090060;
  
  public static final int animProgress = 0x7f090061;
  
  public static final int animateToEnd = 0x7f090062;
  
  public static final int animateToStart = 0x7f090063;
  
  public static final int answer_num_info = 0x7f090064;
  
  public static final int answer_scoreInfo = 0x7f090065;
  
  public static final int answeredNum = 0x7f090066;
  
  public static final int app_bar = 0x7f090067;
  
  public static final int app_title = 0x7f090068;
  
  public static final int arc = 0x7f090069;
  
  public static final int area_tv = 0x7f09006a;
  
  public static final int asConfigured = 0x7f09006b;
  
  public static final int async = 0x7f09006c;
  
  public static final int auto = 0x7f09006d;
  
  public static final int autoComplete = 0x7f09006e;
  
  public static final int autoCompleteToEnd = 0x7f09006f;
  
  public static final int autoCompleteToStart = 0x7f090070;
  
  public static final int autoTv = 0x7f090071;
  
  /**
   * back, back_btn, back_button and back_tiny come before background because '_' (0x5F) is lower
   * than 'g' (0x67). back_btn precedes back_button since at their second differing position 't'
   * (0x74) is below 'u' (0x75).
   */
  public static final int back = 0x7f090072;
  
  public static final int back_btn = 0x7f090073;
  
  public static final int back_button = 0x7f090074;
  
  public static final int back_tiny = 0x7f090075;
  
  public static final int background = 0x7f090076;
  
  public static final int backward = 0x7f090077;
  
  public static final int barrier = 0x7f090078;
  
  public static final int baseline = 0x7f090079;
  
  public static final int battery_level = 0x7f09007a;
  
  public static final int battery_time_layout = 0x7f09007b;
  
  public static final int beginOnFirstDraw = 0x7f09007c;
  
  public static final int beginning = 0x7f09007d;
  
  public static final int bigTitle = 0x7f09007e;
  
  public static final int blocking = 0x7f09007f;
  
  public static final int bottom = 0x7f090080;
  
  public static final int bottom_area = 0x7f090081;
  
  public static final int bottom_bar = 0x7f090082;
  
  public static final int bottom_negative = 0x7f090083;
  
  public static final int bottom_negative_content = 0x7f090084;
  
  public static final int bottom_panel = 0x7f090085;
  
  public static final int bottom_progress = 0x7f090086;
  
  public static final int bottom_seek_progress = 0x7f090087;
  
  public static final int bottom_title = 0x7f090088;
  
  public static final int bottom_title_content = 0x7f090089;
  
  public static final int bounce = 0x7f09008a;
  
  public static final int brightness_progressbar = 0x7f09008b;
  
  /**
   * bt is followed by bt1 and then the bt_ names: the bare prefix sorts first, then '1' (0x31)
   * beats '_' (0x5F).
   */
  public static final int bt = 0x7f09008c;
  
  public static final int bt1 = 0x7f09008d;
  
  public static final int bt_add_certificate = 0x7f09008e;
  
  public static final int bt_add_resume = 0x7f09008f;
  
  public static final int bt_add_small_certificate = 0x7f090090;
  
  public static final int bt_add_study = 0x7f090091;
  
  public static final int bt_add_work_history = 0x7f090092;
  
  public static final int bt_call = 0x7f090093;
  
  public static final int bt_delete = 0x7f090094;
  
  public static final int bt_record = 0x7f090095;
  
  public static final int bt_submit = 0x7f090096;
  
  public static final int bt_tvFollow = 0x7f090097;
  
  /**
   * btn is followed by btnConfirmSubmit, btnDetermine and btnStartAuth before btn_active, because
   * capitals all sort below '_'. Camel-case and underscore names built on one stem therefore never
   * interleave in the index sequence.
   */
  public static final int btn = 0x7f090098;
  
  public static final int btnConfirmSubmit = 0x7f090099;
  
  public static final int btnDetermine = 0x7f09009a;
  
  public static final int btnStartAuth = 0x7f09009b;
  
  public static final int btn_active = 0x7f09009c;
  
  public static final int btn_agree = 0x7f09009d;
  
  public static final int btn_alipay = 0x7f09009e;
  
  public static final int btn_answer = 0x7f09009f;
  
  public static final int btn_answer2 = 0x7f0900a0;
  
  public static final int btn_back = 0x7f0900a1;
  
  public static final int btn_buy = 0x7f0900a2;
  
  public static final int btn_buy_class = 0x7f0900a3;
  
  public static final int btn_cancel = 0x7f0900a4;
  
  public static final int btn_city_search = 0x7f0900a5;
  
  public static final int btn_class_detail_pay = 0x7f0900a6;
  
  public static final int btn_collect = 0x7f0900a7;
  
  public static final int btn_collect2 = 0x7f0900a8;
  
  public static final int btn_commit = 0x7f0900a9;
  
  public static final int btn_del = 0x7f0900aa;
  
  public static final int btn_disagree = 0x7f0900ab;
  
  public static final int btn_feedback_error = 0x7f0900ac;
  
  public static final int btn_go_pay = 0x7f0900ad;
  
  public static final int btn_jump = 0x7f0900ae;
  
  public static final int btn_left = 0x7f0900af;
  
  public static final int btn_negative = 0x7f0900b0;
  
  public static final int btn_next = 0x7f0900b1;
  
  public static final int btn_note = 0x7f0900b2;
  
  public static final int btn_ok = 0x7f0900b3;
  
  public static final int btn_pay = 0x7f0900b4;
  
  public static final int btn_positive = 0x7f0900b5;
  
  public static final int btn_preview = 0x7f0900b6;
  
  public static final int btn_reset = 0x7f0900b7;
  
  public static final int btn_right = 0x7f0900b8;
  
  public static final int btn_search = 0x7f0900b9;
  
  public static final int btn_submit = 0x7f0900ba;
  
  public static final int btn_timer_dialog_proceed = 0x7f0900bb;
  
  public static final int btn_topic_card = 0x7f0900bc;
  
  public static final int btn_topic_card2 = 0x7f0900bd;
  
  public static final int btn_wechat_pay = 0x7f0900be;
  
  /**
   * Follows btn_wechat_pay because the second characters compare 't' (0x74) below 'u' (0x75);
   * everything starting with "bt" finishes before any "bu" name is numbered.
   */
  public static final int butActivation = 0x7f0900bf;
  
  public static final int butHelp = 0x7f0900c0;
  
  public static final int buttonPanel = 0x7f0900c1;
  
  public static final int camera = 0x7f0900c2;
  
  /**
   * cancel, cancel_action, cancel_btn and cancel_button are consecutive at 0xc3 to 0xc6, with
   * catalog next since 'n' (0x6E) is below 't' (0x74) at the fourth character.
   */
  public static final int cancel = 0x7f0900c3;
  
  public static final int cancel_action = 0x7f0900c4;
  
  public static final int cancel_btn = 0x7f0900c5;
  
  public static final int cancel_button = 0x7f0900c6;
  
  public static final int catalog = 0x7f0900c7;
  
  public static final int cb_check = 0x7f0900c8;
  
  public static final int cb_origin = 0x7f0900c9;
  
  public static final int center = 0x7f0900ca;
  
  public static final int center_horizontal = 0x7f0900cb;
  
  public static final int center_reclycleview = 0x7f0900cc;
  
  public static final int center_vertical = 0x7f0900cd;
  
  public static final int certificateType = 0x7f0900ce;
  
  public static final int certificate_name = 0x7f0900cf;
  
  public static final int certificate_num = 0x7f0900d0;
  
  public static final int chain = 0x7f0900d1;
  
  public static final int chains = 0x7f0900d2;
  
  public static final int charName = 0x7f0900d3;
  
  public static final int charProp = 0x7f0900d4;
  
  public static final int charUUID = 0x7f0900d5;
  
  public static final int check = 0x7f0900d6;
  
  public static final int checkBtn = 0x7f0900d7;
  
  public static final int checkView = 0x7f0900d8;
  
  /**
   * checkbox_1 to checkbox_4 take consecutive indices 0xda to 0xdd because single-digit suffixes
   * sort in numeric order. Since indices follow sorted order with no gaps, any new name that sorts
   * before an entry pushes that entry's value up by one, so code must always use the constant,
   * never a copied number.
   */
  public static final int checkbox = 0x7f0900d9;
  
  public static final int checkbox_1 = 0x7f0900da;
  
  public static final int checkbox_2 = 0x7f0900db;
  
  public static final int checkbox_3 = 0x7f0900dc;
  
  public static final int checkbox_4 = 0x7f0900dd;
  
  public static final int checked = 0x7f0900de;
  
  public static final int chip = 0x7f0900df;
  
  /**
   * chip, chip1, chip2, chip3 and chip_group run 0xdf to 0xe3; digits sort before '_', so
   * chip_group follows all the numbered chips.
   */
  public static final int chip1 = 0x7f0900e0;
  
  public static final int chip2 = 0x7f0900e1;
  
  public static final int chip3 = 0x7f0900e2;
  
  public static final int chip_group = 0x7f0900e3;
  
  public static final int choose_tab = 0x7f0900e4;
  
  public static final int chronometer = 0x7f0900e5;
  
  public static final int circle = 0x7f0900e6;
  
  public static final int circle_center = 0x7f0900e7;
  
  public static final int circle_square = 0x7f0900e8;
  
  public static final int cityInputText = 0x7f0900e9;
  
  public static final int city_listview = 0x7f0900ea;
  
  public static final int city_recyclerview = 0x7f0900eb;
  
  public static final int city_tv = 0x7f0900ec;
  
  public static final int cityname_tv = 0x7f0900ed;
  
  public static final int clarity = 0x7f0900ee;
  
  public static final int className = 0x7f0900ef;
  
  public static final int clear_text = 0x7f0900f0;
  
  public static final int clip_horizontal = 0x7f0900f1;
  
  public static final int clip_vertical = 0x7f0900f2;
  
  public static final int clockwise = 0x7f0900f3;
  
  public static final int close_img = 0x7f0900f4;
  
  public static final int collapseActionView = 0x7f0900f5;
  
  public static final int collectBtn = 0x7f0900f6;
  
  public static final int commonTitleBar = 0x7f0900f7;
  
  public static final int companyAddress = 0x7f0900f8;
  
  public static final int companyImgA = 0x7f0900f9;
  
  public static final int companyImgB = 0x7f0900fa;
  
  public static final int companyImgone = 0x7f0900fb;
  
  public static final int companyInfo = 0x7f0900fc;
  
  public static final int companyName = 0x7f0900fd;
  
  public static final int companyName2 = 0x7f0900fe;
  
  /**
   * Index 0xff = 255. compound takes 0x100 next, so the entry index simply carries into the third
   * hex digit with no reserved slot; the same plain carry happens at 0x1ff, 0x2ff, 0x3ff and
   * 0x4ff.
   */
  public static final int companyNum = 0x7f0900ff;
  
  public static final int compound = 0x7f090100;
  
  public static final int confirm_button = 0x7f090101;
  
  public static final int connectBtn = 0x7f090102;
  
  public static final int connectPhone = 0x7f090103;
  
  public static final int connectRen = 0x7f090104;
  
  public static final int contactQq = 0x7f090105;
  
  public static final int contactWx = 0x7f090106;
  
  public static final int container = 0x7f090107;
  
  public static final int container_info = 0x7f090108;
  
  public static final int container_root = 0x7f090109;
  
  public static final int content = 0x7f09010a;
  
  public static final int contentPanel = 0x7f09010b;
  
  public static final int contiguous = 0x7f09010c;
  
  public static final int coordinator = 0x7f09010d;
  
  public static final int correctNum = 0x7f09010e;
  
  /**
   * correctNum (0x10e) precedes correctView (0x10f) because 'N' (0x4E) is lower than 'V' (0x56);
   * within a camel-case stem the capital that follows decides the order.
   */
  public static final int correctView = 0x7f09010f;
  
  public static final int cos = 0x7f090110;
  
  public static final int counterclockwise = 0x7f090111;
  
  public static final int country_lvcountry = 0x7f090112;
  
  public static final int cp_detail = 0x7f090113;
  
  public static final int createTime = 0x7f090114;
  
  /**
   * ctvOptionA to ctvOptionD occupy 0x115 to 0x118 and are unrelated to tvOptionA to tvOptionD at
   * 0x479 to 0x47c; the two sets share suffixes but not values, so one set cannot be derived from
   * the other by a fixed offset.
   */
  public static final int ctvOptionA = 0x7f090115;
  
  public static final int ctvOptionB = 0x7f090116;
  
  public static final int ctvOptionC = 0x7f090117;
  
  public static final int ctvOptionD = 0x7f090118;
  
  public static final int ctv_name = 0x7f090119;
  
  public static final int current = 0x7f09011a;
  
  public static final int currentCity = 0x7f09011b;
  
  public static final int currentCityTag = 0x7f09011c;
  
  public static final int custom = 0x7f09011d;
  
  public static final int customPanel = 0x7f09011e;
  
  public static final int cut = 0x7f09011f;
  
  public static final int cv_crop_image = 0x7f090120;
  
  public static final int date_picker_actions = 0x7f090121;
  
  public static final int decelerate = 0x7f090122;
  
  public static final int decelerateAndComplete = 0x7f090123;
  
  public static final int decor_content_parent = 0x7f090124;
  
  public static final int default_activity_button = 0x7f090125;
  
  public static final int default_item_city_name_tv = 0x7f090126;
  
  public static final int deltaRelative = 0x7f090127;
  
  public static final int design_bottom_sheet = 0x7f090128;
  
  public static final int design_menu_item_action_area = 0x7f090129;
  
  public static final int design_menu_item_action_area_stub = 0x7f09012a;
  
  public static final int design_menu_item_text = 0x7f09012b;
  
  public static final int design_navigation_view = 0x7f09012c;
  
  public static final int deviceAddress = 0x7f09012d;
  
  public static final int deviceName = 0x7f09012e;
  
  public static final int deviceRssi = 0x7f09012f;
  
  public static final int dialog = 0x7f090130;
  
  public static final int dialog_button = 0x7f090131;
  
  public static final int dimensions = 0x7f090132;
  
  public static final int direct = 0x7f090133;
  
  public static final int disableHome = 0x7f090134;
  
  public static final int disablePostScroll = 0x7f090135;
  
  public static final int disableScroll = 0x7f090136;
  
  public static final int disjoint = 0x7f090137;
  
  public static final int divide_view = 0x7f090138;
  
  public static final int do_count = 0x7f090139;
  
  public static final int donut_progress = 0x7f09013a;
  
  public static final int dp_date = 0x7f09013b;
  
  public static final int dragDown = 0x7f09013c;
  
  public static final int dragEnd = 0x7f09013d;
  
  public static final int dragLeft = 0x7f09013e;
  
  public static final int dragRight = 0x7f09013f;
  
  public static final int dragStart = 0x7f090140;
  
  public static final int dragUp = 0x7f090141;
  
  /**
   * drop_down_list_view1 to drop_down_list_view5 are consecutive at 0x142 to 0x146. Adding one to
   * an entry gives the next only while no other name sorts between them, a property that holds for
   * the current list but is not enforced by anything here.
   */
  public static final int drop_down_list_view1 = 0x7f090142;
  
  public static final int drop_down_list_view2 = 0x7f090143;
  
  public static final int drop_down_list_view3 = 0x7f090144;
  
  public static final int drop_down_list_view4 = 0x7f090145;
  
  public static final int drop_down_list_view5 = 0x7f090146;
  
  public static final int dropdown_menu = 0x7f090147;
  
  public static final int duration_image_tip = 0x7f090148;
  
  public static final int duration_progressbar = 0x7f090149;
  
  public static final int easeIn = 0x7f09014a;
  
  public static final int easeInOut = 0x7f09014b;
  
  public static final int easeOut = 0x7f09014c;
  
  public static final int edit_query = 0x7f09014d;
  
  /**
   * edit_query (0x14d) comes before edittext (0x14e): after the common "edit", '_' (0x5F) is lower
   * than 't' (0x74).
   */
  public static final int edittext = 0x7f09014e;
  
  public static final int education_rv = 0x7f09014f;
  
  public static final int education_title = 0x7f090150;
  
  public static final int el_empty = 0x7f090151;
  
  public static final int elastic = 0x7f090152;
  
  public static final int end = 0x7f090153;
  
  public static final int endToStart = 0x7f090154;
  
  public static final int end_padder = 0x7f090155;
  
  public static final int enterAlways = 0x7f090156;
  
  public static final int enterAlwaysCollapsed = 0x7f090157;
  
  public static final int enterBtn = 0x7f090158;
  
  /**
   * etCode through etWeiXin (0x159 to 0x15d) all precede the et_ names because capitals sort below
   * '_'. They are distinct from similarly spelled et_ entries, for example et_code at 0x165.
   */
  public static final int etCode = 0x7f090159;
  
  public static final int etIdentityCard = 0x7f09015a;
  
  public static final int etQQ = 0x7f09015b;
  
  public static final int etSearch = 0x7f09015c;
  
  public static final int etWeiXin = 0x7f09015d;
  
  /**
   * First of the et_ block at 0x15e: after the underscore, 'M' (0x4D) sorts before every lowercase
   * letter, so this all-capital suffix precedes et_activate_code.
   */
  public static final int et_MMSI = 0x7f09015e;
  
  public static final int et_activate_code = 0x7f09015f;
  
  public static final int et_age = 0x7f090160;
  
  public static final int et_certificate_name = 0x7f090161;
  
  public static final int et_certificate_num = 0x7f090162;
  
  public static final int et_checkRen = 0x7f090163;
  
  public static final int et_city = 0x7f090164;
  
  public static final int et_code = 0x7f090165;
  
  public static final int et_company = 0x7f090166;
  
  public static final int et_companyName = 0x7f090167;
  
  public static final int et_content = 0x7f090168;
  
  public static final int et_contract = 0x7f090169;
  
  public static final int et_creator = 0x7f09016a;
  
  public static final int et_english = 0x7f09016b;
  
  public static final int et_englishLevel = 0x7f09016c;
  
  public static final int et_first_password = 0x7f09016d;
  
  public static final int et_hoWage = 0x7f09016e;
  
  public static final int et_hot = 0x7f09016f;
  
  public static final int et_jobName = 0x7f090170;
  
  public static final int et_jobRecord = 0x7f090171;
  
  public static final int et_message = 0x7f090172;
  
  public static final int et_name = 0x7f090173;
  
  public static final int et_nowAddress = 0x7f090174;
  
  public static final int et_organizationName = 0x7f090175;
  
  public static final int et_password = 0x7f090176;
  
  public static final int et_phone = 0x7f090177;
  
  /**
   * et_search (0x178) and etSearch (0x15c) are two distinct ids 28 entries apart; both exist, so
   * choosing the wrong spelling compiles without warning and refers to a different id.
   */
  public static final int et_search = 0x7f090178;
  
  /**
   * et_second_password (0x179) follows et_search because at the fifth character 'c' (0x63) is
   * lower than 'e' (0x65); et_first_password sits much earlier at 0x16d.
   */
  public static final int et_second_password = 0x7f090179;
  
  public static final int et_sex = 0x7f09017a;
  
  public static final int et_shipName = 0x7f09017b;
  
  public static final int et_shipTonnage = 0x7f09017c;
  
  public static final int et_text_content = 0x7f09017d;
  
  public static final int et_text_title = 0x7f09017e;
  
  public static final int et_value = 0x7f09017f;
  
  public static final int et_website = 0x7f090180;
  
  public static final int examDate = 0x7f090181;
  
  public static final int exam_record = 0x7f090182;
  
  public static final int exitUntilCollapsed = 0x7f090183;
  
  public static final int exit_btn = 0x7f090184;
  
  public static final int expand_activities_button = 0x7f090185;
  
  public static final int expanded_menu = 0x7f090186;
  
  public static final int fab_prac = 0x7f090187;
  
  public static final int fab_test = 0x7f090188;
  
  public static final int fade = 0x7f090189;
  
  public static final int fill = 0x7f09018a;
  
  public static final int fill_horizontal = 0x7f09018b;
  
  public static final int fill_vertical = 0x7f09018c;
  
  public static final int filled = 0x7f09018d;
  
  public static final int first_image = 0x7f09018e;
  
  public static final int fitToContents = 0x7f09018f;
  
  public static final int fit_image = 0x7f090190;
  
  public static final int fixed = 0x7f090191;
  
  public static final int fl_container = 0x7f090192;
  
  public static final int fl_content = 0x7f090193;
  
  public static final int fl_pop_blank = 0x7f090194;
  
  public static final int fl_root = 0x7f090195;
  
  public static final int flip = 0x7f090196;
  
  public static final int floating = 0x7f090197;
  
  public static final int folder_list = 0x7f090198;
  
  public static final int footer_bar = 0x7f090199;
  
  public static final int forever = 0x7f09019a;
  
  public static final int forward = 0x7f09019b;
  
  public static final int fragment_container_view_tag = 0x7f09019c;
  
  public static final int frame_layout = 0x7f09019d;
  
  public static final int free = 0x7f09019e;
  
  public static final int freeCropImageView = 0x7f09019f;
  
  public static final int freeItemsInfo = 0x7f0901a0;
  
  public static final int fullscreen = 0x7f0901a1;
  
  public static final int ghost_view = 0x7f0901a2;
  
  public static final int ghost_view_holder = 0x7f0901a3;
  
  public static final int glide_custom_view_target_tag = 0x7f0901a4;
  
  public static final int gone = 0x7f0901a5;
  
  public static final int graph = 0x7f0901a6;
  
  public static final int graph_wrap = 0x7f0901a7;
  
  public static final int gridview = 0x7f0901a8;
  
  public static final int group_divider = 0x7f0901a9;
  
  public static final int groups = 0x7f0901aa;
  
  public static final int guessPapers = 0x7f0901ab;
  
  public static final int guideline = 0x7f0901ac;
  
  public static final int gv_card = 0x7f0901ad;
  
  public static final int handinBtn = 0x7f0901ae;
  
  public static final int header_title = 0x7f0901af;
  
  public static final int help_center = 0x7f0901b0;
  
  public static final int hideable = 0x7f0901b1;
  
  public static final int home = 0x7f0901b2;
  
  public static final int homeAsUp = 0x7f0901b3;
  
  public static final int honorRequest = 0x7f0901b4;
  
  public static final int horizontal = 0x7f0901b5;
  
  public static final int icon = 0x7f0901b6;
  
  public static final int icon_group = 0x7f0901b7;
  
  /**
   * A field named id inside a class named R$id is simply another entry, index 0x1b8; it is
   * followed by the id_ names because the bare stem sorts before any extension.
   */
  public static final int id = 0x7f0901b8;
  
  public static final int id_city = 0x7f0901b9;
  
  public static final int id_district = 0x7f0901ba;
  
  public static final int id_ll_ok = 0x7f0901bb;
  
  public static final int id_ll_root = 0x7f0901bc;
  
  public static final int id_name = 0x7f0901bd;
  
  public static final int id_province = 0x7f0901be;
  
  public static final int id_titleBar = 0x7f0901bf;
  
  public static final int id_tv_loadingmsg = 0x7f0901c0;
  
  public static final int ifRoom = 0x7f0901c1;
  
  public static final int ignore = 0x7f0901c2;
  
  public static final int ignoreRequest = 0x7f0901c3;
  
  public static final int image = 0x7f0901c4;
  
  public static final int imageStart = 0x7f0901c5;
  
  public static final int imageStart1 = 0x7f0901c6;
  
  public static final int image_num = 0x7f0901c7;
  
  public static final int img = 0x7f0901c8;
  
  public static final int imgBack = 0x7f0901c9;
  
  public static final int imgCover = 0x7f0901ca;
  
  public static final int img_card = 0x7f0901cb;
  
  public static final int img_collect = 0x7f0901cc;
  
  public static final int img_error_layout = 0x7f0901cd;
  
  public static final int img_left = 0x7f0901ce;
  
  public static final int img_next = 0x7f0901cf;
  
  public static final int img_pre = 0x7f0901d0;
  
  public static final int industry = 0x7f0901d1;
  
  public static final int info = 0x7f0901d2;
  
  public static final int invisible = 0x7f0901d3;
  
  public static final int inward = 0x7f0901d4;
  
  public static final int ip_rl_box = 0x7f0901d5;
  
  public static final int it_last_q = 0x7f0901d6;
  
  public static final int it_next_q = 0x7f0901d7;
  
  public static final int italic = 0x7f0901d8;
  
  public static final int item = 0x7f0901d9;
  
  public static final int itemSmall = 0x7f0901da;
  
  public static final int item_card = 0x7f0901db;
  
  public static final int item_favorwrong_answer = 0x7f0901dc;
  
  public static final int item_favorwrong_title = 0x7f0901dd;
  
  public static final int item_touch_helper_previous_elevation = 0x7f0901de;
  
  /**
   * iv, then ivBack to ivSearch in camel case, then iv_add onward: the same
   * capital-before-underscore rule as the btn and et groups, so the first iv_ name is at 0x1e7,
   * after all seven camel-case entries.
   */
  public static final int iv = 0x7f0901df;
  
  public static final int ivBack = 0x7f0901e0;
  
  public static final int ivDeleteSearchKey = 0x7f0901e1;
  
  public static final int ivIdentityCardBack = 0x7f0901e2;
  
  public static final int ivIdentityCardFront = 0x7f0901e3;
  
  public static final int ivPlus = 0x7f0901e4;
  
  public static final int ivRight = 0x7f0901e5;
  
  public static final int ivSearch = 0x7f0901e6;
  
  public static final int iv_add = 0x7f0901e7;
  
  public static final int iv_avatar = 0x7f0901e8;
  
  public static final int iv_back = 0x7f0901e9;
  
  public static final int iv_back_title = 0x7f0901ea;
  
  public static final int iv_bg = 0x7f0901eb;
  
  public static final int iv_book = 0x7f0901ec;
  
  public static final int iv_cancel = 0x7f0901ed;
  
  public static final int iv_cover = 0x7f0901ee;
  
  public static final int iv_delete = 0x7f0901ef;
  
  public static final int iv_folder_check = 0x7f0901f0;
  
  public static final int iv_head = 0x7f0901f1;
  
  public static final int iv_head_right = 0x7f0901f2;
  
  public static final int iv_icon = 0x7f0901f3;
  
  public static final int iv_img = 0x7f0901f4;
  
  public static final int iv_logo = 0x7f0901f5;
  
  public static final int iv_my_collection = 0x7f0901f6;
  
  public static final int iv_my_error_note = 0x7f0901f7;
  
  public static final int iv_my_note_edit = 0x7f0901f8;
  
  public static final int iv_ou_arrow = 0x7f0901f9;
  
  public static final int iv_picture = 0x7f0901fa;
  
  public static final int iv_play = 0x7f0901fb;
  
  public static final int iv_right_icon = 0x7f0901fc;
  
  public static final int iv_service = 0x7f0901fd;
  
  public static final int iv_sex = 0x7f0901fe;
  
  public static final int iv_show_image = 0x7f0901ff;
  
  public static final int iv_tab_icon = 0x7f090200;
  
  public static final int iv_thumb = 0x7f090201;
  
  public static final int iv_title_image = 0x7f090202;
  
  public static final int job = 0x7f090203;
  
  public static final int jobInfo = 0x7f090204;
  
  public static final int jobInfoFirstLine = 0x7f090205;
  
  public static final int jobName = 0x7f090206;
  
  public static final int jumpToEnd = 0x7f090207;
  
  public static final int jumpToStart = 0x7f090208;
  
  public static final int jz_video = 0x7f090209;
  
  /**
   * Sorts after jz_video and before labeled: the first characters are 'j' against 'l', then 'l'
   * ties and '_' (0x5F) is lower than 'a' (0x61).
   */
  public static final int l_l = 0x7f09020a;
  
  public static final int labeled = 0x7f09020b;
  
  public static final int lay_option = 0x7f09020c;
  
  public static final int layout = 0x7f09020d;
  
  public static final int layoutContainer = 0x7f09020e;
  
  public static final int layout_bottom = 0x7f09020f;
  
  public static final int layout_container = 0x7f090210;
  
  public static final int layout_content = 0x7f090211;
  
  public static final int layout_root = 0x7f090212;
  
  public static final int layout_top = 0x7f090213;
  
  public static final int left = 0x7f090214;
  
  public static final int leftToRight = 0x7f090215;
  
  public static final int left_back = 0x7f090216;
  
  public static final int line = 0x7f090217;
  
  public static final int line1 = 0x7f090218;
  
  public static final int line2 = 0x7f090219;
  
  public static final int line3 = 0x7f09021a;
  
  public static final int linear = 0x7f09021b;
  
  public static final int listMode = 0x7f09021c;
  
  public static final int listView = 0x7f09021d;
  
  public static final int list_content = 0x7f09021e;
  
  public static final int list_item = 0x7f09021f;
  
  /**
   * 0x220 through 0x271 (82 entries) all begin with "ll" followed by nothing, a capital or '_';
   * llyLeft at 0x272 comes last among "ll" names because 'y' is above all of those.
   */
  public static final int ll = 0x7f090220;
  
  public static final int llAccounting = 0x7f090221;
  
  public static final int llBuilding = 0x7f090222;
  
  public static final int llFinancial = 0x7f090223;
  
  public static final int llPublishAnswer = 0x7f090224;
  
  public static final int llPublishImg = 0x7f090225;
  
  public static final int llPublishJob = 0x7f090226;
  
  public static final int llPublishResume = 0x7f090227;
  
  public static final int llQualification = 0x7f090228;
  
  public static final int llSetting = 0x7f090229;
  
  public static final int llShared = 0x7f09022a;
  
  /**
   * ll_A to ll_D (0x22b to 0x22e) precede ll_about_app because 'A' to 'D' sort before 'a'; four
   * capital suffixes in a row give four consecutive ids.
   */
  public static final int ll_A = 0x7f09022b;
  
  public static final int ll_B = 0x7f09022c;
  
  public static final int ll_C = 0x7f09022d;
  
  public static final int ll_D = 0x7f09022e;
  
  public static final int ll_about_app = 0x7f09022f;
  
  public static final int ll_all_view = 0x7f090230;
  
  public static final int ll_answer = 0x7f090231;
  
  public static final int ll_base_root = 0x7f090232;
  
  public static final int ll_bottom = 0x7f090233;
  
  public static final int ll_chapter = 0x7f090234;
  
  public static final int ll_check = 0x7f090235;
  
  public static final int ll_choose = 0x7f090236;
  
  public static final int ll_clear_cache = 0x7f090237;
  
  public static final int ll_content = 0x7f090238;
  
  public static final int ll_destroy_account = 0x7f090239;
  
  public static final int ll_dialog_select = 0x7f09023a;
  
  public static final int ll_dir = 0x7f09023b;
  
  public static final int ll_down = 0x7f09023c;
  
  public static final int ll_error_redo = 0x7f09023d;
  
  public static final int ll_error_title = 0x7f09023e;
  
  public static final int ll_exam = 0x7f09023f;
  
  public static final int ll_feedback = 0x7f090240;
  
  public static final int ll_head_right_view = 0x7f090241;
  
  public static final int ll_history_year = 0x7f090242;
  
  public static final int ll_introduction = 0x7f090243;
  
  public static final int ll_item = 0x7f090244;
  
  public static final int ll_line1 = 0x7f090245;
  
  public static final int ll_line2 = 0x7f090246;
  
  public static final int ll_line3 = 0x7f090247;
  
  public static final int ll_line4 = 0x7f090248;
  
  public static final int ll_loading = 0x7f090249;
  
  public static final int ll_logout = 0x7f09024a;
  
  public static final int ll_main_content = 0x7f09024b;
  
  public static final int ll_measure = 0x7f09024c;
  
  public static final int ll_my_answer = 0x7f09024d;
  
  public static final int ll_my_error = 0x7f09024e;
  
  public static final int ll_my_head = 0x7f09024f;
  
  public static final int ll_my_note = 0x7f090250;
  
  /**
   * ll_my_note1 at 0x251 directly follows ll_my_note at 0x250, the usual prefix-first rule; an id
   * for a longer name always sits above the id of any shorter name that is its prefix and shares
   * the rest of the order.
   */
  public static final int ll_my_note1 = 0x7f090251;
  
  public static final int ll_negative = 0x7f090252;
  
  public static final int ll_other_note_1 = 0x7f090253;
  
  public static final int ll_other_note_2 = 0x7f090254;
  
  public static final int ll_parent = 0x7f090255;
  
  public static final int ll_person_info = 0x7f090256;
  
  public static final int ll_practice = 0x7f090257;
  
  public static final int ll_release_new_wen = 0x7f090258;
  
  public static final int ll_right_button = 0x7f090259;
  
  public static final int ll_root = 0x7f09025a;
  
  public static final int ll_search = 0x7f09025b;
  
  public static final int ll_selected_profession = 0x7f09025c;
  
  public static final int ll_service = 0x7f09025d;
  
  public static final int ll_should_pay = 0x7f09025e;
  
  public static final int ll_show_answer = 0x7f09025f;
  
  public static final int ll_simulation = 0x7f090260;
  
  public static final int ll_subjects_switch = 0x7f090261;
  
  public static final int ll_subjects_update = 0x7f090262;
  
  public static final int ll_tap = 0x7f090263;
  
  public static final int ll_text = 0x7f090264;
  
  public static final int ll_title = 0x7f090265;
  
  public static final int ll_title_1 = 0x7f090266;
  
  public static final int ll_title_2 = 0x7f090267;
  
  public static final int ll_title_background = 0x7f090268;
  
  public static final int ll_title_head = 0x7f090269;
  
  public static final int ll_top = 0x7f09026a;
  
  public static final int ll_topic_main = 0x7f09026b;
  
  public static final int ll_type = 0x7f09026c;
  
  public static final int ll_unselect_profession = 0x7f09026d;
  
  public static final int ll_update_nickname = 0x7f09026e;
  
  public static final int ll_update_password = 0x7f09026f;
  
  public static final int ll_use_desc = 0x7f090270;
  
  public static final int ll_work_info = 0x7f090271;
  
  /**
   * After ll_work_info; 'y' (0x79) exceeds '_' (0x5F) and every capital, so it closes the "ll"
   * run.
   */
  public static final int llyLeft = 0x7f090272;
  
  public static final int load_more_load_end_view = 0x7f090273;
  
  public static final int load_more_load_fail_view = 0x7f090274;
  
  public static final int load_more_loading_view = 0x7f090275;
  
  public static final int loading = 0x7f090276;
  
  public static final int loading_progress = 0x7f090277;
  
  public static final int loading_text = 0x7f090278;
  
  public static final int localCity = 0x7f090279;
  
  public static final int localCityTag = 0x7f09027a;
  
  public static final int longImg = 0x7f09027b;
  
  public static final int lv_options = 0x7f09027c;
  
  public static final int lv_que = 0x7f09027d;
  
  public static final int margin = 0x7f09027e;
  
  public static final int margin_bottom = 0x7f09027f;
  
  public static final int mask = 0x7f090280;
  
  public static final int masked = 0x7f090281;
  
  public static final int masker = 0x7f090282;
  
  public static final int material_clock_display = 0x7f090283;
  
  public static final int material_clock_face = 0x7f090284;
  
  public static final int material_clock_hand = 0x7f090285;
  
  public static final int material_clock_period_am_button = 0x7f090286;
  
  public static final int material_clock_period_pm_button = 0x7f090287;
  
  public static final int material_clock_period_toggle = 0x7f090288;
  
  public static final int material_hour_text_input = 0x7f090289;
  
  public static final int material_hour_tv = 0x7f09028a;
  
  public static final int material_label = 0x7f09028b;
  
  public static final int material_minute_text_input = 0x7f09028c;
  
  public static final int material_minute_tv = 0x7f09028d;
  
  public static final int material_textinput_timepicker = 0x7f09028e;
  
  public static final int material_timepicker_cancel_button = 0x7f09028f;
  
  public static final int material_timepicker_container = 0x7f090290;
  
  public static final int material_timepicker_edit_text = 0x7f090291;
  
  public static final int material_timepicker_mode_button = 0x7f090292;
  
  public static final int material_timepicker_ok_button = 0x7f090293;
  
  public static final int material_timepicker_view = 0x7f090294;
  
  public static final int material_value_index = 0x7f090295;
  
  public static final int mediaLinear = 0x7f090296;
  
  public static final int mediaLinear1 = 0x7f090297;
  
  public static final int mediaPlayBtn = 0x7f090298;
  
  public static final int mediaPlayBtn1 = 0x7f090299;
  
  public static final int mediaPlayCurrentTime = 0x7f09029a;
  
  public static final int mediaPlayCurrentTime1 = 0x7f09029b;
  
  public static final int mediaPlayTotalTime = 0x7f09029c;
  
  public static final int mediaPlayTotalTime1 = 0x7f09029d;
  
  public static final int media_actions = 0x7f09029e;
  
  public static final int message = 0x7f09029f;
  
  public static final int middle = 0x7f0902a0;
  
  public static final int mini = 0x7f0902a1;
  
  public static final int month_grid = 0x7f0902a2;
  
  public static final int month_navigation_bar = 0x7f0902a3;
  
  public static final int month_navigation_fragment_toggle = 0x7f0902a4;
  
  public static final int month_navigation_next = 0x7f0902a5;
  
  public static final int month_navigation_previous = 0x7f0902a6;
  
  public static final int month_title = 0x7f0902a7;
  
  public static final int motion_base = 0x7f0902a8;
  
  public static final int movie_information = 0x7f0902a9;
  
  public static final int mtrl_anchor_parent = 0x7f0902aa;
  
  public static final int mtrl_calendar_day_selector_frame = 0x7f0902ab;
  
  public static final int mtrl_calendar_days_of_week = 0x7f0902ac;
  
  public static final int mtrl_calendar_frame = 0x7f0902ad;
  
  public static final int mtrl_calendar_main_pane = 0x7f0902ae;
  
  public static final int mtrl_calendar_months = 0x7f0902af;
  
  public static final int mtrl_calendar_selection_frame = 0x7f0902b0;
  
  public static final int mtrl_calendar_text_input_frame = 0x7f0902b1;
  
  public static final int mtrl_calendar_year_selector_frame = 0x7f0902b2;
  
  public static final int mtrl_card_checked_layer_id = 0x7f0902b3;
  
  public static final int mtrl_child_content_container = 0x7f0902b4;
  
  public static final int mtrl_internal_children_alpha_tag = 0x7f0902b5;
  
  public static final int mtrl_motion_snapshot_view = 0x7f0902b6;
  
  public static final int mtrl_picker_fullscreen = 0x7f0902b7;
  
  public static final int mtrl_picker_header = 0x7f0902b8;
  
  public static final int mtrl_picker_header_selection_text = 0x7f0902b9;
  
  public static final int mtrl_picker_header_title_and_selection = 0x7f0902ba;
  
  public static final int mtrl_picker_header_toggle = 0x7f0902bb;
  
  public static final int mtrl_picker_text_input_date = 0x7f0902bc;
  
  public static final int mtrl_picker_text_input_range_end = 0x7f0902bd;
  
  public static final int mtrl_picker_text_input_range_start = 0x7f0902be;
  
  public static final int mtrl_picker_title_text = 0x7f0902bf;
  
  public static final int mtrl_view_tag_bottom_padding = 0x7f0902c0;
  
  public static final int multiply = 0x7f0902c1;
  
  public static final int musicSeekBar = 0x7f0902c2;
  
  /**
   * my is followed by myTextView, then my_class_order through my_note, then mytime: 'T' is below
   * '_', and '_' is below 't'.
   */
  public static final int my = 0x7f0902c3;
  
  public static final int myTextView = 0x7f0902c4;
  
  public static final int my_class_order = 0x7f0902c5;
  
  public static final int my_collection = 0x7f0902c6;
  
  public static final int my_error_note = 0x7f0902c7;
  
  public static final int my_message = 0x7f0902c8;
  
  public static final int my_note = 0x7f0902c9;
  
  public static final int mytime = 0x7f0902ca;
  
  public static final int name = 0x7f0902cb;
  
  public static final int nav_exam = 0x7f0902cc;
  
  public static final int nav_settings = 0x7f0902cd;
  
  public static final int navigation_bar_item_icon_view = 0x7f0902ce;
  
  public static final int navigation_bar_item_labels_group = 0x7f0902cf;
  
  public static final int navigation_bar_item_large_label_view = 0x7f0902d0;
  
  public static final int navigation_bar_item_small_label_view = 0x7f0902d1;
  
  public static final int navigation_header_container = 0x7f0902d2;
  
  public static final int negative = 0x7f0902d3;
  
  public static final int never = 0x7f0902d4;
  
  public static final int noScroll = 0x7f0902d5;
  
  /**
   * Lowercase none at 0x2d6; the capital NONE is at 0x0f. The two are independent fields.
   */
  public static final int none = 0x7f0902d6;
  
  /**
   * normal at 0x2d7 differs from NORMAL at 0x10; only the case-sensitive spelling selects which
   * one is used.
   */
  public static final int normal = 0x7f0902d7;
  
  public static final int not_do_count = 0x7f0902d8;
  
  public static final int not_show = 0x7f0902d9;
  
  public static final int notansweredNum = 0x7f0902da;
  
  public static final int note_cancel_btn = 0x7f0902db;
  
  public static final int note_divide_view = 0x7f0902dc;
  
  public static final int note_input = 0x7f0902dd;
  
  public static final int note_save_btn = 0x7f0902de;
  
  public static final int note_word_left = 0x7f0902df;
  
  public static final int noticeText = 0x7f0902e0;
  
  public static final int notification_background = 0x7f0902e1;
  
  public static final int notification_main_column = 0x7f0902e2;
  
  public static final int notification_main_column_container = 0x7f0902e3;
  
  public static final int ntv_look = 0x7f0902e4;
  
  public static final int off = 0x7f0902e5;
  
  public static final int on = 0x7f0902e6;
  
  public static final int onboardCity = 0x7f0902e7;
  
  public static final int onboardDate = 0x7f0902e8;
  
  public static final int oneBtnInfo = 0x7f0902e9;
  
  public static final int option_button = 0x7f0902ea;
  
  public static final int other_rv = 0x7f0902eb;
  
  public static final int other_title = 0x7f0902ec;
  
  public static final int outline = 0x7f0902ed;
  
  public static final int outward = 0x7f0902ee;
  
  public static final int owner = 0x7f0902ef;
  
  public static final int packed = 0x7f0902f0;
  
  public static final int pageerrLayout = 0x7f0902f1;
  
  public static final int pager = 0x7f0902f2;
  
  public static final int pager_item = 0x7f0902f3;
  
  public static final int paperId = 0x7f0902f4;
  
  public static final int paperNum = 0x7f0902f5;
  
  public static final int paper_percent = 0x7f0902f6;
  
  public static final int paper_top_master = 0x7f0902f7;
  
  public static final int paper_top_sub = 0x7f0902f8;
  
  public static final int parallax = 0x7f0902f9;
  
  /**
   * parent, parentPanel, parentRelative, parent_matrix: 'P' (0x50) and 'R' (0x52) precede '_', so
   * both camel-case extensions come before the underscore one.
   */
  public static final int parent = 0x7f0902fa;
  
  public static final int parentPanel = 0x7f0902fb;
  
  public static final int parentRelative = 0x7f0902fc;
  
  public static final int parent_matrix = 0x7f0902fd;
  
  public static final int passscore = 0x7f0902fe;
  
  public static final int password_toggle = 0x7f0902ff;
  
  public static final int path = 0x7f090300;
  
  public static final int pathRelative = 0x7f090301;
  
  public static final int pb = 0x7f090302;
  
  public static final int peekHeight = 0x7f090303;
  
  public static final int percent = 0x7f090304;
  
  public static final int personalAuth = 0x7f090305;
  
  public static final int picture_id_preview = 0x7f090306;
  
  public static final int picture_left_back = 0x7f090307;
  
  public static final int picture_recycler = 0x7f090308;
  
  public static final int picture_right = 0x7f090309;
  
  public static final int picture_title = 0x7f09030a;
  
  public static final int picture_tv_cancel = 0x7f09030b;
  
  public static final int picture_tv_img_num = 0x7f09030c;
  
  public static final int picture_tv_ok = 0x7f09030d;
  
  public static final int picture_tv_photo = 0x7f09030e;
  
  public static final int picture_tv_video = 0x7f09030f;
  
  public static final int pin = 0x7f090310;
  
  public static final int placardImageView = 0x7f090311;
  
  public static final int playSeekBar = 0x7f090312;
  
  public static final int playSeekBar1 = 0x7f090313;
  
  public static final int position = 0x7f090314;
  
  public static final int positive = 0x7f090315;
  
  public static final int postLayout = 0x7f090316;
  
  public static final int poster = 0x7f090317;
  
  public static final int preview_image = 0x7f090318;
  
  public static final int preview_pager = 0x7f090319;
  
  public static final int previousPapers = 0x7f09031a;
  
  public static final int price = 0x7f09031b;
  
  /**
   * progress is followed by progressBar, then progress_circular, progress_horizontal and
   * progress_message; the capital-initial extension precedes the underscore ones.
   */
  public static final int progress = 0x7f09031c;
  
  public static final int progressBar = 0x7f09031d;
  
  public static final int progress_circular = 0x7f09031e;
  
  public static final int progress_horizontal = 0x7f09031f;
  
  public static final int progress_message = 0x7f090320;
  
  public static final int province_tv = 0x7f090321;
  
  public static final int qualified = 0x7f090322;
  
  public static final int que_ok = 0x7f090323;
  
  public static final int questionImageView = 0x7f090324;
  
  public static final int questionReadImageView = 0x7f090325;
  
  public static final int radio = 0x7f090326;
  
  public static final int radioButton1 = 0x7f090327;
  
  public static final int radioGroup = 0x7f090328;
  
  public static final int rankinfoLayout = 0x7f090329;
  
  public static final int ratingbar = 0x7f09032a;
  
  public static final int ratio = 0x7f09032b;
  
  /**
   * ratio, ratio_16_9, ratio_3_4, ratio_4_3, ratio_9_16: compared character by character, '1' <
   * '3' < '4' < '9', so only the first digit after the underscore decides the order, and ratio_3_4
   * precedes ratio_4_3.
   */
  public static final int ratio_16_9 = 0x7f09032c;
  
  public static final int ratio_3_4 = 0x7f09032d;
  
  public static final int ratio_4_3 = 0x7f09032e;
  
  public static final int ratio_9_16 = 0x7f09032f;
  
  /**
   * rbHome through rbXianXia (0x330 to 0x336) come before rb_1 because capitals sort below '_';
   * rbXianShang precedes rbXianXia since 'S' (0x53) is lower than 'X' (0x58).
   */
  public static final int rbHome = 0x7f090330;
  
  public static final int rbMy = 0x7f090331;
  
  public static final int rbPlus = 0x7f090332;
  
  public static final int rbRelease = 0x7f090333;
  
  public static final int rbVideo = 0x7f090334;
  
  public static final int rbXianShang = 0x7f090335;
  
  public static final int rbXianXia = 0x7f090336;
  
  /**
   * rb_1 to rb_6 run 0x337 to 0x33c in numeric order because each suffix is one digit; they
   * precede rb_alipay since digits sort before lowercase letters.
   */
  public static final int rb_1 = 0x7f090337;
  
  public static final int rb_2 = 0x7f090338;
  
  public static final int rb_3 = 0x7f090339;
  
  public static final int rb_4 = 0x7f09033a;
  
  public static final int rb_5 = 0x7f09033b;
  
  public static final int rb_6 = 0x7f09033c;
  
  public static final int rb_alipay = 0x7f09033d;
  
  public static final int rb_answer_fail = 0x7f09033e;
  
  /**
   * rb_sub_01 to rb_sub_06 are zero-padded, so string order matches numeric order and the six ids
   * are consecutive, 0x33f to 0x344.
   */
  public static final int rb_sub_01 = 0x7f09033f;
  
  public static final int rb_sub_02 = 0x7f090340;
  
  public static final int rb_sub_03 = 0x7f090341;
  
  public static final int rb_sub_04 = 0x7f090342;
  
  public static final int rb_sub_05 = 0x7f090343;
  
  public static final int rb_sub_06 = 0x7f090344;
  
  public static final int rb_title_lack = 0x7f090345;
  
  public static final int rb_wechat_pay = 0x7f090346;
  
  public static final int rb_wrong_text = 0x7f090347;
  
  public static final int rectangle = 0x7f090348;
  
  public static final int rectangles = 0x7f090349;
  
  public static final int recycler = 0x7f09034a;
  
  /**
   * recyclerView (0x34b) directly follows recycler (0x34a) because the shorter name is its prefix;
   * the two are separate ids.
   */
  public static final int recyclerView = 0x7f09034b;
  
  public static final int redo = 0x7f09034c;
  
  public static final int replay_text = 0x7f09034d;
  
  public static final int report_gv = 0x7f09034e;
  
  public static final int resultTag = 0x7f09034f;
  
  public static final int retry_btn = 0x7f090350;
  
  public static final int retry_layout = 0x7f090351;
  
  public static final int reverseSawtooth = 0x7f090352;
  
  public static final int rgRadioGroup = 0x7f090353;
  
  public static final int rg_bottom = 0x7f090354;
  
  public static final int rg_certificate_type = 0x7f090355;
  
  public static final int rg_seamanType = 0x7f090356;
  
  public static final int rg_shipAge = 0x7f090357;
  
  public static final int rg_shipRouder = 0x7f090358;
  
  public static final int rg_top = 0x7f090359;
  
  /**
   * Lowercase right at 0x35a is separate from RIGHT at 0x12; only the case-sensitive spelling
   * picks which number a caller gets.
   */
  public static final int right = 0x7f09035a;
  
  public static final int rightToLeft = 0x7f09035b;
  
  public static final int right_icon = 0x7f09035c;
  
  public static final int right_side = 0x7f09035d;
  
  public static final int rl = 0x7f09035e;
  
  public static final int rl_base_root = 0x7f09035f;
  
  public static final int rl_bottom = 0x7f090360;
  
  public static final int rl_dialog = 0x7f090361;
  
  public static final int rl_first_image = 0x7f090362;
  
  public static final int rl_introduction = 0x7f090363;
  
  public static final int rl_left = 0x7f090364;
  
  public static final int rl_picture_title = 0x7f090365;
  
  public static final int rl_result_panel = 0x7f090366;
  
  public static final int rl_right = 0x7f090367;
  
  public static final int rl_title = 0x7f090368;
  
  public static final int rl_transparent = 0x7f090369;
  
  public static final int rl_user_info = 0x7f09036a;
  
  public static final int rlyRightContainer = 0x7f09036b;
  
  public static final int rlySearch = 0x7f09036c;
  
  public static final int rmb = 0x7f09036d;
  
  public static final int rounded = 0x7f09036e;
  
  public static final int route = 0x7f09036f;
  
  public static final int row_index_key = 0x7f090370;
  
  public static final int rtv_msg_tip = 0x7f090371;
  
  public static final int rv = 0x7f090372;
  
  public static final int rvAllClass = 0x7f090373;
  
  public static final int rvAllJobInfo = 0x7f090374;
  
  public static final int rvJobInfo = 0x7f090375;
  
  public static final int rv_all_notes = 0x7f090376;
  
  public static final int rv_big_small_content = 0x7f090377;
  
  public static final int rv_buy_product_details = 0x7f090378;
  
  public static final int rv_class_recommend = 0x7f090379;
  
  public static final int rv_content = 0x7f09037a;
  
  public static final int rv_item = 0x7f09037b;
  
  public static final int rv_offline_class = 0x7f09037c;
  
  public static final int rv_order_list = 0x7f09037d;
  
  public static final int rv_question = 0x7f09037e;
  
  public static final int rv_select_bought_subject = 0x7f09037f;
  
  public static final int rv_shopping_cart_subjects = 0x7f090380;
  
  public static final int rv_video_class = 0x7f090381;
  
  /**
   * s_w (0x382) follows rv_video_class because 's' is above 'r', and precedes
   * save_non_transition_alpha because '_' is lower than 'a'.
   */
  public static final int s_w = 0x7f090382;
  
  public static final int save_non_transition_alpha = 0x7f090383;
  
  public static final int save_overlay_view = 0x7f090384;
  
  public static final int sawtooth = 0x7f090385;
  
  public static final int scale = 0x7f090386;
  
  public static final int schoolName = 0x7f090387;
  
  public static final int scor = 0x7f090388;
  
  public static final int score_content = 0x7f090389;
  
  public static final int score_num = 0x7f09038a;
  
  public static final int score_sure_btn = 0x7f09038b;
  
  public static final int screen = 0x7f09038c;
  
  public static final int scroll = 0x7f09038d;
  
  public static final int scrollIndicatorDown = 0x7f09038e;
  
  public static final int scrollIndicatorUp = 0x7f09038f;
  
  public static final int scrollView = 0x7f090390;
  
  public static final int scrollable = 0x7f090391;
  
  public static final int searchBtn = 0x7f090392;
  
  public static final int searchEd = 0x7f090393;
  
  public static final int search_badge = 0x7f090394;
  
  public static final int search_bar = 0x7f090395;
  
  public static final int search_button = 0x7f090396;
  
  public static final int search_close_btn = 0x7f090397;
  
  public static final int search_edit_frame = 0x7f090398;
  
  public static final int search_go_btn = 0x7f090399;
  
  public static final int search_mag_icon = 0x7f09039a;
  
  public static final int search_plate = 0x7f09039b;
  
  public static final int search_src_text = 0x7f09039c;
  
  public static final int search_voice_btn = 0x7f09039d;
  
  public static final int selectImg = 0x7f09039e;
  
  public static final int selectSubjectRecyvlerView = 0x7f09039f;
  
  public static final int select_bar_layout = 0x7f0903a0;
  
  public static final int select_dialog_listview = 0x7f0903a1;
  
  public static final int selected = 0x7f0903a2;
  
  public static final int selected_line = 0x7f0903a3;
  
  public static final int selection_type = 0x7f0903a4;
  
  public static final int send_sign_code = 0x7f0903a5;
  
  public static final int seniority_rv = 0x7f0903a6;
  
  public static final int seniority_title = 0x7f0903a7;
  
  public static final int setting_group = 0x7f0903a8;
  
  public static final int setting_group_01 = 0x7f0903a9;
  
  public static final int setting_group_02 = 0x7f0903aa;
  
  public static final int shipAge = 0x7f0903ab;
  
  public static final int shipType = 0x7f0903ac;
  
  public static final int shiren_rv = 0x7f0903ad;
  
  public static final int shiren_title = 0x7f0903ae;
  
  public static final int shortcut = 0x7f0903af;
  
  public static final int showCustom = 0x7f0903b0;
  
  public static final int showHome = 0x7f0903b1;
  
  public static final int showTitle = 0x7f0903b2;
  
  public static final int show_always = 0x7f0903b3;
  
  public static final int show_on_touch = 0x7f0903b4;
  
  public static final int sidrbar = 0x7f0903b5;
  
  public static final int simulatePapers = 0x7f0903b6;
  
  public static final int sin = 0x7f0903b7;
  
  public static final int single_btn = 0x7f0903b8;
  
  public static final int skipCollapsed = 0x7f0903b9;
  
  public static final int slide = 0x7f0903ba;
  
  public static final int smallReadVp2 = 0x7f0903bb;
  
  public static final int snackbar_action = 0x7f0903bc;
  
  public static final int snackbar_text = 0x7f0903bd;
  
  public static final int snap = 0x7f0903be;
  
  public static final int snapMargins = 0x7f0903bf;
  
  public static final int socialize_image_view = 0x7f0903c0;
  
  public static final int socialize_text_view = 0x7f0903c1;
  
  public static final int sort = 0x7f0903c2;
  
  /**
   * Adjacent distinct ids 0x3c3 and 0x3c4: the names differ only at 'T' versus '_', and 'T' (0x54)
   * sorts first. Both fields exist, so either spelling compiles and each yields its own value.
   */
  public static final int sp_certificateType = 0x7f0903c3;
  
  public static final int sp_certificate_type = 0x7f0903c4;
  
  public static final int sp_company = 0x7f0903c5;
  
  public static final int sp_due_time = 0x7f0903c6;
  
  public static final int sp_job = 0x7f0903c7;
  
  public static final int sp_shipType = 0x7f0903c8;
  
  public static final int sp_ship_salary = 0x7f0903c9;
  
  public static final int sp_ship_situation = 0x7f0903ca;
  
  public static final int sp_ship_tonnage = 0x7f0903cb;
  
  public static final int sp_ship_type = 0x7f0903cc;
  
  public static final int sp_ship_zone = 0x7f0903cd;
  
  public static final int spacer = 0x7f0903ce;
  
  public static final int special_effects_controller_view_tag = 0x7f0903cf;
  
  public static final int spi_city = 0x7f0903d0;
  
  public static final int spi_province = 0x7f0903d1;
  
  public static final int spi_select_profession = 0x7f0903d2;
  
  public static final int spline = 0x7f0903d3;
  
  public static final int split_action_bar = 0x7f0903d4;
  
  public static final int spread = 0x7f0903d5;
  
  public static final int spread_inside = 0x7f0903d6;
  
  public static final int square = 0x7f0903d7;
  
  public static final int src_atop = 0x7f0903d8;
  
  public static final int src_in = 0x7f0903d9;
  
  public static final int src_over = 0x7f0903da;
  
  public static final int srl_content = 0x7f0903db;
  
  public static final int standard = 0x7f0903dc;
  
  public static final int start = 0x7f0903dd;
  
  public static final int startAddress = 0x7f0903de;
  
  public static final int startDate = 0x7f0903df;
  
  public static final int startHorizontal = 0x7f0903e0;
  
  public static final int startToEnd = 0x7f0903e1;
  
  public static final int startVertical = 0x7f0903e2;
  
  public static final int start_layout = 0x7f0903e3;
  
  public static final int staticLayout = 0x7f0903e4;
  
  public static final int staticPostLayout = 0x7f0903e5;
  
  public static final int status_bar_latest_event_content = 0x7f0903e6;
  
  /**
   * stninfo_cz, stninfo_ds, stninfo_lc and stninfo_zx take 0x3e7 to 0x3ea in order of their
   * two-letter suffixes' first letters c, d, l, z.
   */
  public static final int stninfo_cz = 0x7f0903e7;
  
  public static final int stninfo_ds = 0x7f0903e8;
  
  public static final int stninfo_lc = 0x7f0903e9;
  
  public static final int stninfo_zx = 0x7f0903ea;
  
  public static final int stop = 0x7f0903eb;
  
  public static final int stretch = 0x7f0903ec;
  
  public static final int study_time = 0x7f0903ed;
  
  /**
   * subject_type_01 to subject_type_04 are zero-padded and therefore consecutive in numeric order
   * at 0x3ee to 0x3f1.
   */
  public static final int subject_type_01 = 0x7f0903ee;
  
  public static final int subject_type_02 = 0x7f0903ef;
  
  public static final int subject_type_03 = 0x7f0903f0;
  
  public static final int subject_type_04 = 0x7f0903f1;
  
  public static final int subjects_pra = 0x7f0903f2;
  
  public static final int submenuarrow = 0x7f0903f3;
  
  public static final int submit_area = 0x7f0903f4;
  
  public static final int submit_button = 0x7f0903f5;
  
  public static final int surface_container = 0x7f0903f6;
  
  public static final int sv = 0x7f0903f7;
  
  public static final int sv_fraction = 0x7f0903f8;
  
  public static final int switch_close_recommend = 0x7f0903f9;
  
  public static final int switch_fullscreen = 0x7f0903fa;
  
  public static final int switch_night_mode = 0x7f0903fb;
  
  /**
   * tab1, tabLayout, tabMode, tab_layout: '1' (0x31) < 'L' (0x4C) < 'M' (0x4D) < '_' (0x5F).
   * tabLayout (0x3fd) and tab_layout (0x3ff) are different ids two entries apart.
   */
  public static final int tab1 = 0x7f0903fc;
  
  public static final int tabLayout = 0x7f0903fd;
  
  public static final int tabMode = 0x7f0903fe;
  
  public static final int tab_layout = 0x7f0903ff;
  
  /**
   * tableLayout1 and tableView follow tab_layout because '_' (0x5F) is lower than 'l' (0x6C) at
   * the fourth character.
   */
  public static final int tableLayout1 = 0x7f090400;
  
  public static final int tableView = 0x7f090401;
  
  public static final int tag_accessibility_actions = 0x7f090402;
  
  public static final int tag_accessibility_clickable_spans = 0x7f090403;
  
  public static final int tag_accessibility_heading = 0x7f090404;
  
  public static final int tag_accessibility_pane_title = 0x7f090405;
  
  public static final int tag_on_apply_window_listener = 0x7f090406;
  
  public static final int tag_on_receive_content_listener = 0x7f090407;
  
  public static final int tag_on_receive_content_mime_types = 0x7f090408;
  
  public static final int tag_screen_reader_focusable = 0x7f090409;
  
  public static final int tag_state_description = 0x7f09040a;
  
  public static final int tag_transition_group = 0x7f09040b;
  
  public static final int tag_unhandled_key_event_manager = 0x7f09040c;
  
  public static final int tag_unhandled_key_listeners = 0x7f09040d;
  
  public static final int tag_window_insets_animation_callback = 0x7f09040e;
  
  public static final int teatherInfo = 0x7f09040f;
  
  public static final int teatherItemInfo = 0x7f090410;
  
  public static final int test = 0x7f090411;
  
  public static final int test_checkbox_android_button_tint = 0x7f090412;
  
  public static final int test_checkbox_app_button_tint = 0x7f090413;
  
  public static final int test_radiobutton_android_button_tint = 0x7f090414;
  
  public static final int test_radiobutton_app_button_tint = 0x7f090415;
  
  public static final int text = 0x7f090416;
  
  public static final int text2 = 0x7f090417;
  
  public static final int textAndlist = 0x7f090418;
  
  public static final int textEnd = 0x7f090419;
  
  public static final int textSpacerNoButtons = 0x7f09041a;
  
  public static final int textSpacerNoTitle = 0x7f09041b;
  
  public static final int textStart = 0x7f09041c;
  
  public static final int textTop = 0x7f09041d;
  
  public static final int textView1 = 0x7f09041e;
  
  public static final int text_input_end_icon = 0x7f09041f;
  
  public static final int text_input_error_icon = 0x7f090420;
  
  public static final int text_input_start_icon = 0x7f090421;
  
  public static final int textinput_counter = 0x7f090422;
  
  public static final int textinput_error = 0x7f090423;
  
  public static final int textinput_helper_text = 0x7f090424;
  
  public static final int textinput_placeholder = 0x7f090425;
  
  public static final int textinput_prefix_text = 0x7f090426;
  
  public static final int textinput_suffix_text = 0x7f090427;
  
  public static final int time = 0x7f090428;
  
  public static final int timer = 0x7f090429;
  
  public static final int tips = 0x7f09042a;
  
  public static final int tips2 = 0x7f09042b;
  
  public static final int title = 0x7f09042c;
  
  public static final int titleDividerNoCustom = 0x7f09042d;
  
  public static final int title_background = 0x7f09042e;
  
  public static final int title_number_total = 0x7f09042f;
  
  public static final int title_template = 0x7f090430;
  
  public static final int tl_bar = 0x7f090431;
  
  public static final int tl_error = 0x7f090432;
  
  public static final int toTime = 0x7f090433;
  
  public static final int toggle = 0x7f090434;
  
  public static final int tonnage = 0x7f090435;
  
  public static final int toolbar1 = 0x7f090436;
  
  public static final int toolbar2 = 0x7f090437;
  
  public static final int toolbar_exam = 0x7f090438;
  
  public static final int toolbar_layout = 0x7f090439;
  
  public static final int toolbar_que = 0x7f09043a;
  
  /**
   * Lowercase top at 0x43b is unrelated to TOP at 0x1a; case alone separates them.
   */
  public static final int top = 0x7f09043b;
  
  public static final int topPanel = 0x7f09043c;
  
  public static final int top_bar = 0x7f09043d;
  
  public static final int top_kind = 0x7f09043e;
  
  public static final int top_source = 0x7f09043f;
  
  public static final int total = 0x7f090440;
  
  public static final int total_num = 0x7f090441;
  
  public static final int touch_outside = 0x7f090442;
  
  public static final int tp_time = 0x7f090443;
  
  public static final int transitionToEnd = 0x7f090444;
  
  public static final int transitionToStart = 0x7f090445;
  
  public static final int transition_current_scene = 0x7f090446;
  
  public static final int transition_layout_save = 0x7f090447;
  
  public static final int transition_position = 0x7f090448;
  
  public static final int transition_scene_layoutid_cache = 0x7f090449;
  
  public static final int transition_transform = 0x7f09044a;
  
  /**
   * triangle at 0x44b; TRIANGLE at 0x1d is a separate field.
   */
  public static final int triangle = 0x7f09044b;
  
  /**
   * Starts the largest prefix group: tv at 0x44c through tv_zsyq at 0x573 is 296 consecutive
   * names. tv1 to tv4 come first since digits sort lowest, then the camel-case tvAccountingC
   * onward, then the tv_ names.
   */
  public static final int tv = 0x7f09044c;
  
  public static final int tv1 = 0x7f09044d;
  
  public static final int tv2 = 0x7f09044e;
  
  public static final int tv3 = 0x7f09044f;
  
  public static final int tv4 = 0x7f090450;
  
  public static final int tvAccountingC = 0x7f090451;
  
  public static final int tvAccountingZ = 0x7f090452;
  
  public static final int tvAddSubject = 0x7f090453;
  
  public static final int tvAgent = 0x7f090454;
  
  public static final int tvAppraiser = 0x7f090455;
  
  public static final int tvBigCategoryName = 0x7f090456;
  
  public static final int tvCEconomist = 0x7f090457;
  
  public static final int tvCancel = 0x7f090458;
  
  public static final int tvCenter = 0x7f090459;
  
  public static final int tvCity = 0x7f09045a;
  
  public static final int tvClassKeepTime = 0x7f09045b;
  
  public static final int tvClassName = 0x7f09045c;
  
  public static final int tvClassStartDate = 0x7f09045d;
  
  public static final int tvClick = 0x7f09045e;
  
  public static final int tvCourse = 0x7f09045f;
  
  public static final int tvCurrentTime = 0x7f090460;
  
  public static final int tvDate = 0x7f090461;
  
  public static final int tvDetail = 0x7f090462;
  
  public static final int tvDetails = 0x7f090463;
  
  public static final int tvEnvironment = 0x7f090464;
  
  public static final int tvEstate = 0x7f090465;
  
  public static final int tvExamItmsInfo = 0x7f090466;
  
  public static final int tvFeedbackContent = 0x7f090467;
  
  public static final int tvFeedbackTime = 0x7f090468;
  
  public static final int tvFire = 0x7f090469;
  
  public static final int tvFund = 0x7f09046a;
  
  public static final int tvFutures = 0x7f09046b;
  
  public static final int tvGold = 0x7f09046c;
  
  public static final int tvGuide = 0x7f09046d;
  
  public static final int tvHighway = 0x7f09046e;
  
  public static final int tvIndex = 0x7f09046f;
  
  public static final int tvIntermediate = 0x7f090470;
  
  public static final int tvJobName = 0x7f090471;
  
  public static final int tvJoinPeopleNum = 0x7f090472;
  
  public static final int tvLeft = 0x7f090473;
  
  public static final int tvManager = 0x7f090474;
  
  public static final int tvMapping = 0x7f090475;
  
  public static final int tvMoney = 0x7f090476;
  
  public static final int tvName = 0x7f090477;
  
  public static final int tvNetwork = 0x7f090478;
  
  /**
   * tvOptionA to tvOptionD occupy 0x479 to 0x47c, so tvOptionA + k gives the k-th option for k = 0
   * to 3 with the current names; such offset arithmetic silently breaks if a name sorting between
   * them is added.
   */
  public static final int tvOptionA = 0x7f090479;
  
  public static final int tvOptionB = 0x7f09047a;
  
  public static final int tvOptionC = 0x7f09047b;
  
  public static final int tvOptionD = 0x7f09047c;
  
  public static final int tvPaperType = 0x7f09047d;
  
  public static final int tvParse = 0x7f09047e;
  
  public static final int tvPeopleNum = 0x7f09047f;
  
  public static final int tvPrimary = 0x7f090480;
  
  public static final int tvProfession = 0x7f090481;
  
  public static final int tvPublishTime = 0x7f090482;
  
  public static final int tvQuestionId = 0x7f090483;
  
  public static final int tvQuestionTitle = 0x7f090484;
  
  public static final int tvQuestionType = 0x7f090485;
  
  public static final int tvResources = 0x7f090486;
  
  public static final int tvRight = 0x7f090487;
  
  public static final int tvRightDot = 0x7f090488;
  
  public static final int tvSalary = 0x7f090489;
  
  public static final int tvSchool = 0x7f09048a;
  
  public static final int tvSecurities = 0x7f09048b;
  
  public static final int tvSmallCategoryName = 0x7f09048c;
  
  public static final int tvSocial = 0x7f09048d;
  
  public static final int tvSpecial = 0x7f09048e;
  
  public static final int tvStartClassTime = 0x7f09048f;
  
  public static final int tvStatus = 0x7f090490;
  
  public static final int tvSubjectName = 0x7f090491;
  
  public static final int tvSupervision = 0x7f090492;
  
  public static final int tvTeachWay = 0x7f090493;
  
  public static final int tvTeachers = 0x7f090494;
  
  public static final int tvTips = 0x7f090495;
  
  public static final int tvTop = 0x7f090496;
  
  public static final int tvTotalQuestionSize = 0x7f090497;
  
  public static final int tvTrueAnswer = 0x7f090498;
  
  public static final int tvTrueCount = 0x7f090499;
  
  public static final int tvUrgent = 0x7f09049a;
  
  public static final int tvValuation = 0x7f09049b;
  
  public static final int tvZEconomist = 0x7f09049c;
  
  /**
   * tv_PlayPause, tv_Quit and tv_Stop (0x49d to 0x49f) precede tv_activation_fail because after
   * the underscore their capital initials sort below every lowercase letter.
   */
  public static final int tv_PlayPause = 0x7f09049d;
  
  public static final int tv_Quit = 0x7f09049e;
  
  public static final int tv_Stop = 0x7f09049f;
  
  public static final int tv_activation_fail = 0x7f0904a0;
  
  public static final int tv_activation_record = 0x7f0904a1;
  
  public static final int tv_activation_success = 0x7f0904a2;
  
  public static final int tv_add = 0x7f0904a3;
  
  public static final int tv_add_note = 0x7f0904a4;
  
  public static final int tv_addnote = 0x7f0904a5;
  
  public static final int tv_all_offline = 0x7f0904a6;
  
  public static final int tv_all_video = 0x7f0904a7;
  
  public static final int tv_already_title = 0x7f0904a8;
  
  public static final int tv_amount = 0x7f0904a9;
  
  public static final int tv_amount_total = 0x7f0904aa;
  
  public static final int tv_analysis = 0x7f0904ab;
  
  public static final int tv_answer = 0x7f0904ac;
  
  public static final int tv_answer_card = 0x7f0904ad;
  
  public static final int tv_answer_ok = 0x7f0904ae;
  
  public static final int tv_answer_title_pattern = 0x7f0904af;
  
  public static final int tv_answercard = 0x7f0904b0;
  
  public static final int tv_back = 0x7f0904b1;
  
  public static final int tv_beian = 0x7f0904b2;
  
  public static final int tv_black = 0x7f0904b3;
  
  public static final int tv_black1 = 0x7f0904b4;
  
  public static final int tv_black2 = 0x7f0904b5;
  
  public static final int tv_boarding_time = 0x7f0904b6;
  
  public static final int tv_bottom_hint = 0x7f0904b7;
  
  public static final int tv_brightness = 0x7f0904b8;
  
  public static final int tv_buy_count = 0x7f0904b9;
  
  public static final int tv_cache_size = 0x7f0904ba;
  
  public static final int tv_cancel = 0x7f0904bb;
  
  public static final int tv_carditem = 0x7f0904bc;
  
  public static final int tv_certificate_time = 0x7f0904bd;
  
  public static final int tv_chapter = 0x7f0904be;
  
  public static final int tv_city = 0x7f0904bf;
  
  public static final int tv_class_name = 0x7f0904c0;
  
  public static final int tv_clear = 0x7f0904c1;
  
  public static final int tv_code = 0x7f0904c2;
  
  public static final int tv_collect_count = 0x7f0904c3;
  
  public static final int tv_comments = 0x7f0904c4;
  
  public static final int tv_common_num = 0x7f0904c5;
  
  public static final int tv_confirm = 0x7f0904c6;
  
  /**
   * tv_confirm_01 to tv_confirm_06 are zero-padded and consecutive at 0x4c7 to 0x4cc, directly
   * after tv_confirm at 0x4c6 since the bare name sorts first.
   */
  public static final int tv_confirm_01 = 0x7f0904c7;
  
  public static final int tv_confirm_02 = 0x7f0904c8;
  
  public static final int tv_confirm_03 = 0x7f0904c9;
  
  public static final int tv_confirm_04 = 0x7f0904ca;
  
  public static final int tv_confirm_05 = 0x7f0904cb;
  
  public static final int tv_confirm_06 = 0x7f0904cc;
  
  public static final int tv_content = 0x7f0904cd;
  
  public static final int tv_count = 0x7f0904ce;
  
  public static final int tv_current = 0x7f0904cf;
  
  public static final int tv_current_num = 0x7f0904d0;
  
  public static final int tv_date = 0x7f0904d1;
  
  public static final int tv_des = 0x7f0904d2;
  
  public static final int tv_description = 0x7f0904d3;
  
  public static final int tv_detail = 0x7f0904d4;
  
  public static final int tv_detail2 = 0x7f0904d5;
  
  public static final int tv_dialog_cancel = 0x7f0904d6;
  
  public static final int tv_dialog_sure = 0x7f0904d7;
  
  public static final int tv_difficulty = 0x7f0904d8;
  
  public static final int tv_dir = 0x7f0904d9;
  
  public static final int tv_do_title_time = 0x7f0904da;
  
  public static final int tv_down_num = 0x7f0904db;
  
  public static final int tv_download = 0x7f0904dc;
  
  public static final int tv_duration = 0x7f0904dd;
  
  public static final int tv_education = 0x7f0904de;
  
  public static final int tv_empty = 0x7f0904df;
  
  public static final int tv_end_time = 0x7f0904e0;
  
  public static final int tv_enter_all = 0x7f0904e1;
  
  public static final int tv_error = 0x7f0904e2;
  
  public static final int tv_error_layout = 0x7f0904e3;
  
  public static final int tv_error_title = 0x7f0904e4;
  
  public static final int tv_error_title_feedback = 0x7f0904e5;
  
  public static final int tv_error_title_number = 0x7f0904e6;
  
  public static final int tv_exam_count = 0x7f0904e7;
  
  public static final int tv_exam_question_num = 0x7f0904e8;
  
  public static final int tv_expose = 0x7f0904e9;
  
  public static final int tv_expose1 = 0x7f0904ea;
  
  public static final int tv_expose2 = 0x7f0904eb;
  
  public static final int tv_flag = 0x7f0904ec;
  
  public static final int tv_folder_name = 0x7f0904ed;
  
  public static final int tv_forget_password = 0x7f0904ee;
  
  public static final int tv_generate_pdt = 0x7f0904ef;
  
  public static final int tv_go = 0x7f0904f0;
  
  public static final int tv_go_activation = 0x7f0904f1;
  
  public static final int tv_go_shop = 0x7f0904f2;
  
  public static final int tv_head = 0x7f0904f3;
  
  public static final int tv_head_right = 0x7f0904f4;
  
  public static final int tv_htqx = 0x7f0904f5;
  
  public static final int tv_image_count = 0x7f0904f6;
  
  public static final int tv_img_num = 0x7f0904f7;
  
  public static final int tv_info1 = 0x7f0904f8;
  
  public static final int tv_isGif = 0x7f0904f9;
  
  public static final int tv_is_down = 0x7f0904fa;
  
  public static final int tv_is_free = 0x7f0904fb;
  
  public static final int tv_item = 0x7f0904fc;
  
  public static final int tv_item1 = 0x7f0904fd;
  
  public static final int tv_item_total = 0x7f0904fe;
  
  public static final int tv_kuang = 0x7f0904ff;
  
  public static final int tv_left_answer = 0x7f090500;
  
  public static final int tv_little = 0x7f090501;
  
  public static final int tv_long_chart = 0x7f090502;
  
  public static final int tv_look_all_note = 0x7f090503;
  
  public static final int tv_master = 0x7f090504;
  
  public static final int tv_max_num = 0x7f090505;
  
  public static final int tv_message = 0x7f090506;
  
  public static final int tv_mid_title = 0x7f090507;
  
  public static final int tv_msg = 0x7f090508;
  
  public static final int tv_musicStatus = 0x7f090509;
  
  public static final int tv_musicTime = 0x7f09050a;
  
  public static final int tv_musicTotal = 0x7f09050b;
  
  public static final int tv_my = 0x7f09050c;
  
  public static final int tv_my_answer = 0x7f09050d;
  
  public static final int tv_my_collection = 0x7f09050e;
  
  public static final int tv_my_note = 0x7f09050f;
  
  public static final int tv_name = 0x7f090510;
  
  public static final int tv_nickname = 0x7f090511;
  
  public static final int tv_no_data = 0x7f090512;
  
  public static final int tv_note_content = 0x7f090513;
  
  public static final int tv_note_username = 0x7f090514;
  
  public static final int tv_num = 0x7f090515;
  
  public static final int tv_number = 0x7f090516;
  
  public static final int tv_ok = 0x7f090517;
  
  public static final int tv_ok_num = 0x7f090518;
  
  public static final int tv_option = 0x7f090519;
  
  public static final int tv_order_seq = 0x7f09051a;
  
  public static final int tv_order_sn = 0x7f09051b;
  
  public static final int tv_other_note_1 = 0x7f09051c;
  
  public static final int tv_other_note_2 = 0x7f09051d;
  
  public static final int tv_other_user_1 = 0x7f09051e;
  
  public static final int tv_other_user_2 = 0x7f09051f;
  
  public static final int tv_p = 0x7f090520;
  
  public static final int tv_paper_name = 0x7f090521;
  
  public static final int tv_paper_name_1 = 0x7f090522;
  
  public static final int tv_pay_method = 0x7f090523;
  
  public static final int tv_pay_time = 0x7f090524;
  
  public static final int tv_phone = 0x7f090525;
  
  public static final int tv_photograph = 0x7f090526;
  
  public static final int tv_preview = 0x7f090527;
  
  public static final int tv_privacy = 0x7f090528;
  
  public static final int tv_profession_name = 0x7f090529;
  
  public static final int tv_prompt = 0x7f09052a;
  
  public static final int tv_publisher_name = 0x7f09052b;
  
  public static final int tv_qq = 0x7f09052c;
  
  public static final int tv_question = 0x7f09052d;
  
  public static final int tv_register = 0x7f09052e;
  
  public static final int tv_report_exam_type = 0x7f09052f;
  
  public static final int tv_report_success = 0x7f090530;
  
  public static final int tv_report_title = 0x7f090531;
  
  public static final int tv_report_total_question = 0x7f090532;
  
  public static final int tv_right_answer = 0x7f090533;
  
  public static final int tv_right_json = 0x7f090534;
  
  public static final int tv_right_text = 0x7f090535;
  
  public static final int tv_school = 0x7f090536;
  
  public static final int tv_score = 0x7f090537;
  
  public static final int tv_sele_error_answer = 0x7f090538;
  
  public static final int tv_sele_true_answer = 0x7f090539;
  
  public static final int tv_select_album = 0x7f09053a;
  
  public static final int tv_selected_product_count = 0x7f09053b;
  
  public static final int tv_sequence = 0x7f09053c;
  
  public static final int tv_sequence_2 = 0x7f09053d;
  
  public static final int tv_service = 0x7f09053e;
  
  public static final int tv_share = 0x7f09053f;
  
  public static final int tv_share_num = 0x7f090540;
  
  public static final int tv_shiren = 0x7f090541;
  
  public static final int tv_shop_record = 0x7f090542;
  
  public static final int tv_shouyi = 0x7f090543;
  
  public static final int tv_sign = 0x7f090544;
  
  public static final int tv_start_answer = 0x7f090545;
  
  public static final int tv_start_time = 0x7f090546;
  
  public static final int tv_status = 0x7f090547;
  
  public static final int tv_sub = 0x7f090548;
  
  public static final int tv_subject = 0x7f090549;
  
  public static final int tv_subject_name = 0x7f09054a;
  
  public static final int tv_subject_profession_name = 0x7f09054b;
  
  public static final int tv_submit = 0x7f09054c;
  
  public static final int tv_submit_result = 0x7f09054d;
  
  public static final int tv_submit_time = 0x7f09054e;
  
  public static final int tv_sure = 0x7f09054f;
  
  public static final int tv_tab_title = 0x7f090550;
  
  public static final int tv_text = 0x7f090551;
  
  public static final int tv_text_des = 0x7f090552;
  
  public static final int tv_text_time = 0x7f090553;
  
  public static final int tv_text_title = 0x7f090554;
  
  public static final int tv_time = 0x7f090555;
  
  public static final int tv_time_total = 0x7f090556;
  
  public static final int tv_time_type = 0x7f090557;
  
  public static final int tv_timer_dialog_content = 0x7f090558;
  
  public static final int tv_timer_dialog_title = 0x7f090559;
  
  public static final int tv_title = 0x7f09055a;
  
  public static final int tv_title1 = 0x7f09055b;
  
  public static final int tv_title_camera = 0x7f09055c;
  
  public static final int tv_title_json = 0x7f09055d;
  
  public static final int tv_title_number = 0x7f09055e;
  
  public static final int tv_title_size = 0x7f09055f;
  
  public static final int tv_title_time = 0x7f090560;
  
  public static final int tv_title_type = 0x7f090561;
  
  public static final int tv_topic = 0x7f090562;
  
  public static final int tv_topic_progress = 0x7f090563;
  
  public static final int tv_topic_type = 0x7f090564;
  
  public static final int tv_total_count = 0x7f090565;
  
  public static final int tv_total_count_2 = 0x7f090566;
  
  public static final int tv_true_answer = 0x7f090567;
  
  public static final int tv_use_time = 0x7f090568;
  
  public static final int tv_valid_until = 0x7f090569;
  
  public static final int tv_version = 0x7f09056a;
  
  public static final int tv_video_name = 0x7f09056b;
  
  public static final int tv_volume = 0x7f09056c;
  
  public static final int tv_weacht = 0x7f09056d;
  
  public static final int tv_worker = 0x7f09056e;
  
  public static final int tv_wrong_analysis = 0x7f09056f;
  
  public static final int tv_wrong_rate = 0x7f090570;
  
  public static final int tv_xiegang = 0x7f090571;
  
  public static final int tv_yue = 0x7f090572;
  
  public static final int tv_zsyq = 0x7f090573;
  
  /**
   * First name after the tv group at 0x574; 'u' is the next initial letter present, so every "t"
   * name, however long, ends before it.
   */
  public static final int ultraviewpager_page_container = 0x7f090574;
  
  public static final int unchecked = 0x7f090575;
  
  public static final int uniform = 0x7f090576;
  
  public static final int unlabeled = 0x7f090577;
  
  public static final int up = 0x7f090578;
  
  public static final int up_arrow = 0x7f090579;
  
  public static final int useLogo = 0x7f09057a;
  
  public static final int usedtime = 0x7f09057b;
  
  public static final int userscore = 0x7f09057c;
  
  public static final int uvp = 0x7f09057d;
  
  /**
   * v at 0x57e precedes vTypecheckbox, vertical and vf: the bare letter first, then 'T' (0x54)
   * before the lowercase 'e' and 'f'.
   */
  public static final int v = 0x7f09057e;
  
  public static final int vTypecheckbox = 0x7f09057f;
  
  public static final int vertical = 0x7f090580;
  
  public static final int vf = 0x7f090581;
  
  public static final int vg_viewpager = 0x7f090582;
  
  public static final int videoView = 0x7f090583;
  
  public static final int videoView1 = 0x7f090584;
  
  public static final int video_current_time = 0x7f090585;
  
  public static final int video_item = 0x7f090586;
  
  public static final int video_quality_wrapper_area = 0x7f090587;
  
  public static final int video_view = 0x7f090588;
  
  public static final int view1 = 0x7f090589;
  
  /**
   * view1 (0x589), viewPager (0x58a), view_offset_helper (0x58b) and viewpager (0x590) show the
   * full order '1' < 'P' < '_' < 'p'. viewPager and viewpager are distinct ids six entries apart.
   */
  public static final int viewPager = 0x7f09058a;
  
  public static final int view_offset_helper = 0x7f09058b;
  
  public static final int view_top_divide = 0x7f09058c;
  
  public static final int view_tree_lifecycle_owner = 0x7f09058d;
  
  public static final int view_tree_saved_state_registry_owner = 0x7f09058e;
  
  public static final int view_tree_view_model_store_owner = 0x7f09058f;
  
  public static final int viewpager = 0x7f090590;
  
  public static final int visible = 0x7f090591;
  
  public static final int visible_removing_fragment_view_tag = 0x7f090592;
  
  public static final int volume_image_tip = 0x7f090593;
  
  public static final int volume_progressbar = 0x7f090594;
  
  public static final int vp = 0x7f090595;
  
  public static final int vp_child = 0x7f090596;
  
  public static final int vpc = 0x7f090597;
  
  public static final int vw = 0x7f090598;
  
  public static final int wacount_text = 0x7f090599;
  
  public static final int wage = 0x7f09059a;
  
  public static final int walist = 0x7f09059b;
  
  public static final int waset_clearall_btn = 0x7f09059c;
  
  public static final int waset_return_btn = 0x7f09059d;
  
  public static final int web_view = 0x7f09059e;
  
  /**
   * withText (0x59f) precedes withinBounds (0x5a0) because 'T' (0x54) is lower than 'i' (0x69).
   */
  public static final int withText = 0x7f09059f;
  
  public static final int withinBounds = 0x7f0905a0;
  
  /**
   * wrap (0x5a1) and wrap_content (0x5a2) follow the prefix-first rule.
   */
  public static final int wrap = 0x7f0905a1;
  
  public static final int wrap_content = 0x7f0905a2;
  
  /**
   * Highest ASCII name at 0x5a3; only the non-ASCII name declared at the top of the class has a
   * larger value. Because each field is a constant variable, any of them may serve as a case label
   * in a switch, and no two labels can collide since every index from 0 to 0x5a4 is used exactly
   * once.
   */
  public static final int zero_corner_chip = 0x7f0905a3;
  
  /**
   * Private and empty, so no instance can be created from outside; with the class final and no
   * instance members, the static fields are the only way to reach the values.
   */
  private R$id() {}
}
