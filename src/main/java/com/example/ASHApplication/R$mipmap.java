/*
 * Maps each image resource name to a constant int identifier of the kind Android resource lookups
 * take, so callers pass a number rather than a file name. The class holds only static final ints
 * and a private constructor, so there is no shared state and no call order; code simply reads the
 * fields. The values climb by exactly one in the same order as the names, starting at 0x7f0e0000,
 * so every entry here shares the same upper 16 bits.
 */
package com.example.ASHApplication;

/**
 * Declared final so nothing can extend it; it serves only as a namespace that groups these
 * constants under one type.
 */
public final class R$mipmap {
  /**
   * Each field is a compile-time constant, so javac copies the number into every class that reads
   * it. Code compiled against an older copy of this class keeps the old number until it is
   * rebuilt, even if the value here changes.
   */
  public static final int about_app = 0x7f0e0000;

  public static final int add_icon = 0x7f0e0001;

  public static final int add_photo = 0x7f0e0002;

  public static final int alarm_clock_icon = 0x7f0e0003;

  public static final int alipay_payment = 0x7f0e0004;

  public static final int all_election = 0x7f0e0005;

  public static final int arrow_right = 0x7f0e0006;

  public static final int arrow_right_blue = 0x7f0e0007;

  /**
   * Worked example: back is the ninth name in the sorted run, so its low half is 8, which is the
   * 0x0008 shown here.
   */
  public static final int back = 0x7f0e0008;

  public static final int balance = 0x7f0e0009;

  public static final int bank = 0x7f0e000a;

  public static final int banner_bac = 0x7f0e000b;

  public static final int boss = 0x7f0e000c;

  public static final int boss_back = 0x7f0e000d;

  public static final int btn_radio_off_holo_light = 0x7f0e000e;

  public static final int btn_radio_on_holo_light = 0x7f0e000f;

  public static final int cash_money = 0x7f0e0010;

  public static final int check_icon = 0x7f0e0011;

  public static final int checkbox_checked = 0x7f0e0012;

  public static final int checkbox_normal = 0x7f0e0013;

  public static final int clear_cache = 0x7f0e0014;

  public static final int company_default = 0x7f0e0015;

  public static final int company_off = 0x7f0e0016;

  public static final int company_on = 0x7f0e0017;

  public static final int company_search = 0x7f0e0018;

  public static final int computer_push = 0x7f0e0019;

  public static final int computer_sao_push = 0x7f0e001a;

  public static final int confirm_icon = 0x7f0e001b;

  public static final int contacts_btn_next = 0x7f0e001c;

  public static final int default_head = 0x7f0e001d;

  public static final int default_record = 0x7f0e001e;

  public static final int delete_up_img = 0x7f0e001f;

  public static final int dialog_show = 0x7f0e0020;

  public static final int docx_resume = 0x7f0e0021;

  public static final int email_push = 0x7f0e0022;

  public static final int eye = 0x7f0e0023;

  public static final int feedback = 0x7f0e0024;

  public static final int get_money = 0x7f0e0025;

  public static final int get_money_ok = 0x7f0e0026;

  public static final int grid_camera = 0x7f0e0027;

  public static final int head_icon = 0x7f0e0028;

  public static final int header_background = 0x7f0e0029;

  public static final int history_search = 0x7f0e002a;

  public static final int home_back = 0x7f0e002b;

  public static final int home_normal = 0x7f0e002c;

  public static final int home_page = 0x7f0e002d;

  public static final int home_press = 0x7f0e002e;

  public static final int home_right_arrow = 0x7f0e002f;

  public static final int house_moving = 0x7f0e0030;

  public static final int ic_default_vertical_temp_image = 0x7f0e0031;

  public static final int ic_ios_like_loading = 0x7f0e0032;

  /**
   * ic_launcher and ic_launcher_round sit side by side at 0x33 and 0x34, because a name with an
   * added suffix sorts straight after its shorter prefix.
   */
  public static final int ic_launcher = 0x7f0e0033;

  public static final int ic_launcher_round = 0x7f0e0034;

  public static final int ic_loading_bg = 0x7f0e0035;

  /**
   * The twelve ic_loading_white entries run consecutively from 0x7f0e0036 to 0x7f0e0041; 0x41
   * minus 0x36 is 11, which gives twelve values in the order of their two-digit suffixes. The zero
   * padding keeps 10 to 12 after 09 in name order, so the numbers follow the frame suffixes.
   */
  public static final int ic_loading_white_01 = 0x7f0e0036;

  public static final int ic_loading_white_02 = 0x7f0e0037;

  public static final int ic_loading_white_03 = 0x7f0e0038;

  public static final int ic_loading_white_04 = 0x7f0e0039;

  public static final int ic_loading_white_05 = 0x7f0e003a;

  public static final int ic_loading_white_06 = 0x7f0e003b;

  public static final int ic_loading_white_07 = 0x7f0e003c;

  public static final int ic_loading_white_08 = 0x7f0e003d;

  public static final int ic_loading_white_09 = 0x7f0e003e;

  public static final int ic_loading_white_10 = 0x7f0e003f;

  public static final int ic_loading_white_11 = 0x7f0e0040;

  public static final int ic_loading_white_12 = 0x7f0e0041;

  /**
   * image_add_nor and image_add_sel are adjacent, at 0x42 and 0x43, so each pair of states sits
   * next to its partner.
   */
  public static final int image_add_nor = 0x7f0e0042;

  public static final int image_add_sel = 0x7f0e0043;

  public static final int iv_alipay_pay = 0x7f0e0044;

  public static final int iv_back = 0x7f0e0045;

  public static final int iv_job_2 = 0x7f0e0046;

  public static final int iv_job_3 = 0x7f0e0047;

  public static final int iv_job_4 = 0x7f0e0048;

  public static final int iv_right_icon = 0x7f0e0049;

  public static final int iv_wechat_pay = 0x7f0e004a;

  public static final int job_cancle = 0x7f0e004b;

  public static final int job_sure = 0x7f0e004c;

  public static final int job_wanted = 0x7f0e004d;

  public static final int joined = 0x7f0e004e;

  public static final int jpg_resume = 0x7f0e004f;

  public static final int kuan = 0x7f0e0050;

  public static final int lagou = 0x7f0e0051;

  public static final int logo = 0x7f0e0052;

  public static final int man = 0x7f0e0053;

  public static final int mobile_phone_push = 0x7f0e0054;

  public static final int money_icon = 0x7f0e0055;

  public static final int money_off = 0x7f0e0056;

  public static final int more_share = 0x7f0e0057;

  public static final int my_collection = 0x7f0e0058;

  public static final int my_error = 0x7f0e0059;

  public static final int my_message = 0x7f0e005a;

  public static final int my_note = 0x7f0e005b;

  public static final int notice = 0x7f0e005c;

  public static final int off_back = 0x7f0e005d;

  public static final int off_dialog = 0x7f0e005e;

  public static final int off_money = 0x7f0e005f;

  /**
   * page_icon_empty and page_icon_network take 0x60 and 0x61; sorting by full name keeps names
   * that share a prefix together.
   */
  public static final int page_icon_empty = 0x7f0e0060;

  public static final int page_icon_network = 0x7f0e0061;

  public static final int pagefailed_bg = 0x7f0e0062;

  public static final int pdf_resume = 0x7f0e0063;

  public static final int photo = 0x7f0e0064;

  public static final int photo_graph = 0x7f0e0065;

  public static final int push_img = 0x7f0e0066;

  public static final int question_center = 0x7f0e0067;

  public static final int record = 0x7f0e0068;

  public static final int record_back = 0x7f0e0069;

  public static final int record_money = 0x7f0e006a;

  public static final int recore_back = 0x7f0e006b;

  public static final int replace = 0x7f0e006c;

  public static final int resume = 0x7f0e006d;

  public static final int resume_right_back = 0x7f0e006e;

  public static final int right_back = 0x7f0e006f;

  public static final int san_yi_san = 0x7f0e0070;

  public static final int search_default = 0x7f0e0071;

  public static final int search_delete = 0x7f0e0072;

  public static final int search_down = 0x7f0e0073;

  public static final int search_icon = 0x7f0e0074;

  public static final int search_lower = 0x7f0e0075;

  public static final int search_on = 0x7f0e0076;

  public static final int search_position = 0x7f0e0077;

  public static final int search_up = 0x7f0e0078;

  public static final int seletct_ok = 0x7f0e0079;

  public static final int send_friends = 0x7f0e007a;

  public static final int send_friends_back = 0x7f0e007b;

  public static final int service = 0x7f0e007c;

  public static final int sms_back = 0x7f0e007d;

  public static final int sms_check = 0x7f0e007e;

  public static final int sms_send_friends = 0x7f0e007f;

  public static final int sms_slide = 0x7f0e0080;

  public static final int splash = 0x7f0e0081;

  public static final int sure_fail = 0x7f0e0082;

  public static final int sure_success = 0x7f0e0083;

  /**
   * tab_0, tab_0_selected, tab_1 and tab_1_selected take 0x84 through 0x87, so each plain tab
   * entry is followed directly by its _selected partner.
   */
  public static final int tab_0 = 0x7f0e0084;

  public static final int tab_0_selected = 0x7f0e0085;

  public static final int tab_1 = 0x7f0e0086;

  public static final int tab_1_selected = 0x7f0e0087;

  public static final int tag_delete = 0x7f0e0088;

  public static final int text_indicator = 0x7f0e0089;

  public static final int two_code_share = 0x7f0e008a;

  public static final int use_desc = 0x7f0e008b;

  public static final int user_head = 0x7f0e008c;

  public static final int user_head_portrait = 0x7f0e008d;

  public static final int weacht_payment = 0x7f0e008e;

  public static final int wechat_friends_share = 0x7f0e008f;

  public static final int wechat_share = 0x7f0e0090;

  public static final int white_back = 0x7f0e0091;

  public static final int women = 0x7f0e0092;

  public static final int wuyou = 0x7f0e0093;

  /**
   * This is the last entry. Its low half, 0x0094, is 148, and counting from 0 that gives the 149
   * fields declared in this class.
   */
  public static final int zhilian = 0x7f0e0094;

  /**
   * Private, so no instance can ever be made; the fields are read only through the class name.
   */
  private R$mipmap() {}
}
