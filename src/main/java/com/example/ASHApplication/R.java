package com.example.ASHApplication;

/** Application resource IDs for strings and XML files. */
public final class R {

  private R() {}

  public static final class string {
    private string() {}

    public static final int Describe4Practice = 0x7f110000;

    public static final int Describe4TestMode = 0x7f110001;

    public static final int abc_action_bar_home_description = 0x7f110002;

    public static final int abc_action_bar_up_description = 0x7f110003;

    public static final int abc_action_menu_overflow_description = 0x7f110004;

    public static final int abc_action_mode_done = 0x7f110005;

    public static final int abc_activity_chooser_view_see_all = 0x7f110006;

    public static final int abc_activitychooserview_choose_application = 0x7f110007;

    public static final int abc_capital_off = 0x7f110008;

    public static final int abc_capital_on = 0x7f110009;

    public static final int abc_menu_alt_shortcut_label = 0x7f11000a;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f11000b;

    public static final int abc_menu_delete_shortcut_label = 0x7f11000c;

    public static final int abc_menu_enter_shortcut_label = 0x7f11000d;

    public static final int abc_menu_function_shortcut_label = 0x7f11000e;

    public static final int abc_menu_meta_shortcut_label = 0x7f11000f;

    public static final int abc_menu_shift_shortcut_label = 0x7f110010;

    public static final int abc_menu_space_shortcut_label = 0x7f110011;

    public static final int abc_menu_sym_shortcut_label = 0x7f110012;

    public static final int abc_prepend_shortcut_label = 0x7f110013;

    public static final int abc_search_hint = 0x7f110014;

    public static final int abc_searchview_description_clear = 0x7f110015;

    public static final int abc_searchview_description_query = 0x7f110016;

    public static final int abc_searchview_description_search = 0x7f110017;

    public static final int abc_searchview_description_submit = 0x7f110018;

    public static final int abc_searchview_description_voice = 0x7f110019;

    public static final int abc_shareactionprovider_share_with = 0x7f11001a;

    public static final int abc_shareactionprovider_share_with_application = 0x7f11001b;

    public static final int abc_toolbar_collapse_description = 0x7f11001c;

    public static final int about_tip_copyright = 0x7f11001d;

    public static final int action_share = 0x7f11001e;

    public static final int addFiveScores = 0x7f11001f;

    public static final int addOneScore = 0x7f110020;

    public static final int addTenScores = 0x7f110021;

    public static final int address = 0x7f110022;

    public static final int agree = 0x7f110023;

    public static final int already_load = 0x7f110024;

    public static final int androidx_startup = 0x7f110025;

    public static final int answer_title_card = 0x7f110026;

    public static final int answer_title_report = 0x7f110027;

    public static final int answer_use_time = 0x7f110028;

    public static final int app_name = 0x7f110029;

    public static final int appbar_scrolling_view_behavior = 0x7f11002a;

    public static final int base_info = 0x7f11002b;

    public static final int birthday = 0x7f11002c;

    public static final int bottom_sheet_behavior = 0x7f11002d;

    public static final int bottomsheet_action_expand_halfway = 0x7f11002e;

    public static final int brvah_app_name = 0x7f11002f;

    public static final int brvah_load_end = 0x7f110030;

    public static final int brvah_load_failed = 0x7f110031;

    public static final int brvah_loading = 0x7f110032;

    public static final int btn_logon = 0x7f110033;

    public static final int cancel = 0x7f110034;

    public static final int cancelled = 0x7f110035;

    public static final int challenging_exercises = 0x7f110036;

    public static final int character_counter_content_description = 0x7f110037;

    public static final int character_counter_overflowed_content_description = 0x7f110038;

    public static final int character_counter_pattern = 0x7f110039;

    public static final int chip_text = 0x7f11003a;

    public static final int clearPaperSetDataBase = 0x7f11003b;

    public static final int clear_text_end_icon_content_description = 0x7f11003c;

    public static final int click_to_restart = 0x7f11003d;

    public static final int click_to_retry = 0x7f11003e;

    public static final int comment = 0x7f11003f;

    public static final int commit_error_info = 0x7f110040;

    public static final int confirm = 0x7f110041;

    public static final int confirm_and_submit = 0x7f110042;

    public static final int content = 0x7f110043;

    public static final int contentDescription = 0x7f110044;

    public static final int data_exception = 0x7f110045;

    public static final int data_null = 0x7f110046;

    public static final int day = 0x7f110047;

    public static final int definition = 0x7f110048;

    public static final int degree = 0x7f110049;

    public static final int dialog_loading = 0x7f11004a;

    public static final int dialog_title = 0x7f11004b;

    public static final int download = 0x7f11004c;

    public static final int email = 0x7f11004d;

    public static final int error_commit = 0x7f11004e;

    public static final int error_describe_edit = 0x7f11004f;

    public static final int error_feedback = 0x7f110050;

    public static final int error_icon_content_description = 0x7f110051;

    public static final int error_look = 0x7f110052;

    public static final int error_message = 0x7f110053;

    public static final int error_title = 0x7f110054;

    public static final int error_title_feedback = 0x7f110055;

    public static final int error_toast = 0x7f110056;

    public static final int error_view_click_to_refresh = 0x7f110057;

    public static final int error_view_load_error_click_to_refresh = 0x7f110058;

    public static final int error_view_loading = 0x7f110059;

    public static final int error_view_network_error_click_to_refresh = 0x7f11005a;

    public static final int error_view_no_data = 0x7f11005b;

    public static final int exam_database = 0x7f11005c;

    public static final int exposed_dropdown_menu_content_description = 0x7f11005d;

    public static final int fab_transformation_scrim_behavior = 0x7f11005e;

    public static final int fab_transformation_sheet_behavior = 0x7f11005f;

    public static final int feed_back = 0x7f110060;

    public static final int from_albums = 0x7f110061;

    public static final int get_data_failure = 0x7f110062;

    public static final int gif_tag = 0x7f110063;

    public static final int gravity_center = 0x7f110064;

    public static final int gravity_left = 0x7f110065;

    public static final int gravity_right = 0x7f110066;

    public static final int guest_look_note = 0x7f110067;

    public static final int has_send_sms = 0x7f110068;

    public static final int has_send_sus = 0x7f110069;

    public static final int have = 0x7f11006a;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f11006b;

    public static final int hint_input_birthday = 0x7f11006c;

    public static final int hint_input_email = 0x7f11006d;

    public static final int hint_input_name = 0x7f11006e;

    public static final int hint_input_sms = 0x7f11006f;

    public static final int hint_sex = 0x7f110070;

    public static final int hour = 0x7f110071;

    public static final int icon_content_description = 0x7f110072;

    public static final int input_return_code = 0x7f110073;

    public static final int ip_all_images = 0x7f110074;

    public static final int ip_cancel = 0x7f110075;

    public static final int ip_complete = 0x7f110076;

    public static final int ip_folder_image_count = 0x7f110077;

    public static final int ip_need_to_del = 0x7f110078;

    public static final int ip_origin = 0x7f110079;

    public static final int ip_origin_size = 0x7f11007a;

    public static final int ip_photo_crop = 0x7f11007b;

    public static final int ip_preview = 0x7f11007c;

    public static final int ip_preview_count = 0x7f11007d;

    public static final int ip_preview_image_count = 0x7f11007e;

    public static final int ip_select_complete = 0x7f11007f;

    public static final int ip_select_limit = 0x7f110080;

    public static final int ip_str_capture = 0x7f110081;

    public static final int ip_str_choose = 0x7f110082;

    public static final int ip_str_confirm = 0x7f110083;

    public static final int ip_str_no_camera = 0x7f110084;

    public static final int ip_str_no_camera_permission = 0x7f110085;

    public static final int ip_str_no_permission = 0x7f110086;

    public static final int ip_str_picture = 0x7f110087;

    public static final int ip_str_tips = 0x7f110088;

    public static final int item_view_role_description = 0x7f110089;

    public static final int load_error = 0x7f11008a;

    public static final int loading = 0x7f11008b;

    public static final int loading_go_auth = 0x7f11008c;

    public static final int loading_go_pay = 0x7f11008d;

    public static final int log_off = 0x7f11008e;

    public static final int login_fail = 0x7f11008f;

    public static final int login_success = 0x7f110090;

    public static final int material_clock_display_divider = 0x7f110091;

    public static final int material_clock_toggle_content_description = 0x7f110092;

    public static final int material_hour_selection = 0x7f110093;

    public static final int material_hour_suffix = 0x7f110094;

    public static final int material_minute_selection = 0x7f110095;

    public static final int material_minute_suffix = 0x7f110096;

    public static final int material_motion_easing_accelerated = 0x7f110097;

    public static final int material_motion_easing_decelerated = 0x7f110098;

    public static final int material_motion_easing_emphasized = 0x7f110099;

    public static final int material_motion_easing_linear = 0x7f11009a;

    public static final int material_motion_easing_standard = 0x7f11009b;

    public static final int material_slider_range_end = 0x7f11009c;

    public static final int material_slider_range_start = 0x7f11009d;

    public static final int material_timepicker_am = 0x7f11009e;

    public static final int material_timepicker_clock_mode_description = 0x7f11009f;

    public static final int material_timepicker_hour = 0x7f1100a0;

    public static final int material_timepicker_minute = 0x7f1100a1;

    public static final int material_timepicker_pm = 0x7f1100a2;

    public static final int material_timepicker_select_time = 0x7f1100a3;

    public static final int material_timepicker_text_input_mode_description = 0x7f1100a4;

    public static final int minute = 0x7f1100a5;

    public static final int model_exam = 0x7f1100a6;

    public static final int modify_password = 0x7f1100a7;

    public static final int mtrl_badge_numberless_content_description = 0x7f1100a8;

    public static final int mtrl_chip_close_icon_content_description = 0x7f1100a9;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1100aa;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1100ab;

    public static final int mtrl_picker_a11y_next_month = 0x7f1100ac;

    public static final int mtrl_picker_a11y_prev_month = 0x7f1100ad;

    public static final int mtrl_picker_announce_current_selection = 0x7f1100ae;

    public static final int mtrl_picker_cancel = 0x7f1100af;

    public static final int mtrl_picker_confirm = 0x7f1100b0;

    public static final int mtrl_picker_date_header_selected = 0x7f1100b1;

    public static final int mtrl_picker_date_header_title = 0x7f1100b2;

    public static final int mtrl_picker_date_header_unselected = 0x7f1100b3;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f1100b4;

    public static final int mtrl_picker_invalid_format = 0x7f1100b5;

    public static final int mtrl_picker_invalid_format_example = 0x7f1100b6;

    public static final int mtrl_picker_invalid_format_use = 0x7f1100b7;

    public static final int mtrl_picker_invalid_range = 0x7f1100b8;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f1100b9;

    public static final int mtrl_picker_out_of_range = 0x7f1100ba;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f1100bb;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f1100bc;

    public static final int mtrl_picker_range_header_selected = 0x7f1100bd;

    public static final int mtrl_picker_range_header_title = 0x7f1100be;

    public static final int mtrl_picker_range_header_unselected = 0x7f1100bf;

    public static final int mtrl_picker_save = 0x7f1100c0;

    public static final int mtrl_picker_text_input_date_hint = 0x7f1100c1;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1100c2;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1100c3;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f1100c4;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f1100c5;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f1100c6;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1100c7;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1100c8;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1100c9;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1100ca;

    public static final int my_ranking = 0x7f1100cb;

    public static final int myfavorite = 0x7f1100cc;

    public static final int name = 0x7f1100cd;

    public static final int network_error = 0x7f1100ce;

    public static final int no_database = 0x7f1100cf;

    public static final int no_load = 0x7f1100d0;

    public static final int no_more = 0x7f1100d1;

    public static final int no_url = 0x7f1100d2;

    public static final int nofavoritesecond = 0x7f1100d3;

    public static final int nofavoriteself = 0x7f1100d4;

    public static final int not_have = 0x7f1100d5;

    public static final int notice_guest_register = 0x7f1100d6;

    public static final int okay = 0x7f1100d7;

    public static final int otherAdvice = 0x7f1100d8;

    public static final int other_product = 0x7f1100d9;

    public static final int other_setting = 0x7f1100da;

    public static final int paper_rank = 0x7f1100db;

    public static final int password_toggle_content_description = 0x7f1100dc;

    public static final int past_years_paper = 0x7f1100dd;

    public static final int path_password_eye = 0x7f1100de;

    public static final int path_password_eye_mask_strike_through = 0x7f1100df;

    public static final int path_password_eye_mask_visible = 0x7f1100e0;

    public static final int path_password_strike_through = 0x7f1100e1;

    public static final int pay_help = 0x7f1100e2;

    public static final int permission_camera = 0x7f1100e3;

    public static final int permission_external_storage = 0x7f1100e4;

    public static final int phone_number_regiest = 0x7f1100e5;

    public static final int phoneid_error = 0x7f1100e6;

    public static final int photograph = 0x7f1100e7;

    public static final int picture_all_audio = 0x7f1100e8;

    public static final int picture_audio = 0x7f1100e9;

    public static final int picture_audio_empty = 0x7f1100ea;

    public static final int picture_audio_error = 0x7f1100eb;

    public static final int picture_camera = 0x7f1100ec;

    public static final int picture_camera_roll = 0x7f1100ed;

    public static final int picture_cancel = 0x7f1100ee;

    public static final int picture_completed = 0x7f1100ef;

    public static final int picture_confirm = 0x7f1100f0;

    public static final int picture_done = 0x7f1100f1;

    public static final int picture_done_front_num = 0x7f1100f2;

    public static final int picture_empty = 0x7f1100f3;

    public static final int picture_empty_audio_title = 0x7f1100f4;

    public static final int picture_empty_title = 0x7f1100f5;

    public static final int picture_error = 0x7f1100f6;

    public static final int picture_jurisdiction = 0x7f1100f7;

    public static final int picture_long_chart = 0x7f1100f8;

    public static final int picture_message_max_num = 0x7f1100f9;

    public static final int picture_message_video_max_num = 0x7f1100fa;

    public static final int picture_min_img_num = 0x7f1100fb;

    public static final int picture_min_video_num = 0x7f1100fc;

    public static final int picture_pause_audio = 0x7f1100fd;

    public static final int picture_photograph = 0x7f1100fe;

    public static final int picture_play_audio = 0x7f1100ff;

    public static final int picture_please = 0x7f110100;

    public static final int picture_please_select = 0x7f110101;

    public static final int picture_preview = 0x7f110102;

    public static final int picture_prompt = 0x7f110103;

    public static final int picture_prompt_content = 0x7f110104;

    public static final int picture_quit_audio = 0x7f110105;

    public static final int picture_record_video = 0x7f110106;

    public static final int picture_rule = 0x7f110107;

    public static final int picture_save_error = 0x7f110108;

    public static final int picture_save_success = 0x7f110109;

    public static final int picture_stop_audio = 0x7f11010a;

    public static final int picture_take_picture = 0x7f11010b;

    public static final int picture_tape = 0x7f11010c;

    public static final int picture_video_error = 0x7f11010d;

    public static final int picture_video_toast = 0x7f11010e;

    public static final int picture_warning = 0x7f11010f;

    public static final int play = 0x7f110110;

    public static final int position = 0x7f110111;

    public static final int provide_report = 0x7f110112;

    public static final int publicity_language = 0x7f110113;

    public static final int pull_to_refresh_pull_label = 0x7f110114;

    public static final int pull_to_refresh_refreshing_label = 0x7f110115;

    public static final int pull_to_refresh_release_label = 0x7f110116;

    public static final int quit = 0x7f110117;

    public static final int rationale_ask = 0x7f110118;

    public static final int rationale_ask_again = 0x7f110119;

    public static final int redotest = 0x7f11011a;

    public static final int regiest_password_number = 0x7f11011b;

    public static final int remindLoginBeforeCharge = 0x7f11011c;

    public static final int remote_call_failed = 0x7f11011d;

    public static final int replay = 0x7f11011e;

    public static final int request_failure = 0x7f11011f;

    public static final int request_timeout = 0x7f110120;

    public static final int salary = 0x7f110121;

    public static final int scan_tip = 0x7f110122;

    public static final int screensize = 0x7f110123;

    public static final int search_menu_title = 0x7f110124;

    public static final int second = 0x7f110125;

    public static final int section_practice = 0x7f110126;

    public static final int security_settings = 0x7f110127;

    public static final int select = 0x7f110128;

    public static final int select_degree = 0x7f110129;

    public static final int send_sms_error = 0x7f11012a;

    public static final int sex = 0x7f11012b;

    public static final int share = 0x7f11012c;

    public static final int share_language = 0x7f11012d;

    public static final int smssdk_error_desc_server_busy = 0x7f11012e;

    public static final int soft_register = 0x7f11012f;

    public static final int soft_update_info = 0x7f110130;

    public static final int soft_update_later = 0x7f110131;

    public static final int soft_update_no = 0x7f110132;

    public static final int soft_update_updatebtn = 0x7f110133;

    public static final int softfeedback = 0x7f110134;

    public static final int speed = 0x7f110135;

    public static final int ssdk_alipay = 0x7f110136;

    public static final int ssdk_alipay_client_inavailable = 0x7f110137;

    public static final int ssdk_baidutieba = 0x7f110138;

    public static final int ssdk_baidutieba_client_inavailable = 0x7f110139;

    public static final int ssdk_bluetooth = 0x7f11013a;

    public static final int ssdk_douban = 0x7f11013b;

    public static final int ssdk_dropbox = 0x7f11013c;

    public static final int ssdk_email = 0x7f11013d;

    public static final int ssdk_evernote = 0x7f11013e;

    public static final int ssdk_facebook = 0x7f11013f;

    public static final int ssdk_facebookmessenger = 0x7f110140;

    public static final int ssdk_facebookmessenger_client_inavailable = 0x7f110141;

    public static final int ssdk_flickr = 0x7f110142;

    public static final int ssdk_foursquare = 0x7f110143;

    public static final int ssdk_google_plus_client_inavailable = 0x7f110144;

    public static final int ssdk_googleplus = 0x7f110145;

    public static final int ssdk_instagram = 0x7f110146;

    public static final int ssdk_instagram_client_inavailable = 0x7f110147;

    public static final int ssdk_instapager_email_or_password_incorrect = 0x7f110148;

    public static final int ssdk_instapager_login_html = 0x7f110149;

    public static final int ssdk_instapaper = 0x7f11014a;

    public static final int ssdk_instapaper_email = 0x7f11014b;

    public static final int ssdk_instapaper_login = 0x7f11014c;

    public static final int ssdk_instapaper_logining = 0x7f11014d;

    public static final int ssdk_instapaper_pwd = 0x7f11014e;

    public static final int ssdk_kaixin = 0x7f11014f;

    public static final int ssdk_kakaostory = 0x7f110150;

    public static final int ssdk_kakaostory_client_inavailable = 0x7f110151;

    public static final int ssdk_kakaotalk = 0x7f110152;

    public static final int ssdk_kakaotalk_client_inavailable = 0x7f110153;

    public static final int ssdk_laiwang = 0x7f110154;

    public static final int ssdk_laiwang_client_inavailable = 0x7f110155;

    public static final int ssdk_laiwangmoments = 0x7f110156;

    public static final int ssdk_line = 0x7f110157;

    public static final int ssdk_line_client_inavailable = 0x7f110158;

    public static final int ssdk_linkedin = 0x7f110159;

    public static final int ssdk_mingdao = 0x7f11015a;

    public static final int ssdk_mingdao_share_content = 0x7f11015b;

    public static final int ssdk_neteasemicroblog = 0x7f11015c;

    public static final int ssdk_oks_cancel = 0x7f11015d;

    public static final int ssdk_oks_confirm = 0x7f11015e;

    public static final int ssdk_oks_contacts = 0x7f11015f;

    public static final int ssdk_oks_multi_share = 0x7f110160;

    public static final int ssdk_oks_pull_to_refresh = 0x7f110161;

    public static final int ssdk_oks_refreshing = 0x7f110162;

    public static final int ssdk_oks_release_to_refresh = 0x7f110163;

    public static final int ssdk_oks_share = 0x7f110164;

    public static final int ssdk_oks_share_canceled = 0x7f110165;

    public static final int ssdk_oks_share_completed = 0x7f110166;

    public static final int ssdk_oks_share_failed = 0x7f110167;

    public static final int ssdk_oks_sharing = 0x7f110168;

    public static final int ssdk_pinterest = 0x7f110169;

    public static final int ssdk_pinterest_client_inavailable = 0x7f11016a;

    public static final int ssdk_pocket = 0x7f11016b;

    public static final int ssdk_qq = 0x7f11016c;

    public static final int ssdk_qq_client_inavailable = 0x7f11016d;

    public static final int ssdk_qzone = 0x7f11016e;

    public static final int ssdk_renren = 0x7f11016f;

    public static final int ssdk_share_to_baidutieba = 0x7f110170;

    public static final int ssdk_share_to_mingdao = 0x7f110171;

    public static final int ssdk_share_to_qq = 0x7f110172;

    public static final int ssdk_share_to_qzone = 0x7f110173;

    public static final int ssdk_share_to_qzone_default = 0x7f110174;

    public static final int ssdk_shortmessage = 0x7f110175;

    public static final int ssdk_sinaweibo = 0x7f110176;

    public static final int ssdk_sohumicroblog = 0x7f110177;

    public static final int ssdk_sohusuishenkan = 0x7f110178;

    public static final int ssdk_tencentweibo = 0x7f110179;

    public static final int ssdk_tumblr = 0x7f11017a;

    public static final int ssdk_twitter = 0x7f11017b;

    public static final int ssdk_use_login_button = 0x7f11017c;

    public static final int ssdk_vkontakte = 0x7f11017d;

    public static final int ssdk_website = 0x7f11017e;

    public static final int ssdk_wechat = 0x7f11017f;

    public static final int ssdk_wechat_client_inavailable = 0x7f110180;

    public static final int ssdk_wechatfavorite = 0x7f110181;

    public static final int ssdk_wechatmoments = 0x7f110182;

    public static final int ssdk_weibo_oauth_regiseter = 0x7f110183;

    public static final int ssdk_weibo_upload_content = 0x7f110184;

    public static final int ssdk_whatsapp = 0x7f110185;

    public static final int ssdk_whatsapp_client_inavailable = 0x7f110186;

    public static final int ssdk_yixin = 0x7f110187;

    public static final int ssdk_yixin_client_inavailable = 0x7f110188;

    public static final int ssdk_yixinmoments = 0x7f110189;

    public static final int ssdk_youdao = 0x7f11018a;

    public static final int status_bar_notification_info_overflow = 0x7f11018b;

    public static final int subFiveScores = 0x7f11018c;

    public static final int subTenScores = 0x7f11018d;

    public static final int submit = 0x7f11018e;

    public static final int subtitle = 0x7f11018f;

    public static final int tab_0 = 0x7f110190;

    public static final int tab_1 = 0x7f110191;

    public static final int teams = 0x7f110192;

    public static final int test_collection = 0x7f110193;

    public static final int time_hour = 0x7f110194;

    public static final int time_minute = 0x7f110195;

    public static final int time_now = 0x7f110196;

    public static final int time_pattern = 0x7f110197;

    public static final int time_yesterday = 0x7f110198;

    public static final int tip_network_error = 0x7f110199;

    public static final int tips_not_wifi = 0x7f11019a;

    public static final int tips_not_wifi_cancel = 0x7f11019b;

    public static final int tips_not_wifi_confirm = 0x7f11019c;

    public static final int title = 0x7f11019d;

    public static final int title_activity_topic_mode = 0x7f11019e;

    public static final int title_settings_dialog = 0x7f11019f;

    public static final int toast_loading_data = 0x7f1101a0;

    public static final int tv_user_name = 0x7f1101a1;

    public static final int unBindView_telephone = 0x7f1101a2;

    public static final int unknown_error = 0x7f1101a3;

    public static final int unselect_profession = 0x7f1101a4;

    public static final int update = 0x7f1101a5;

    public static final int update_load = 0x7f1101a6;

    public static final int user_id = 0x7f1101a7;

    public static final int video_class = 0x7f1101a8;

    public static final int video_loading_failed = 0x7f1101a9;

    public static final int video_login_fail = 0x7f1101aa;

    public static final int wrong_redo = 0x7f1101ab;

    public static final int zhang_jie_list = 0x7f1101ac;
  }

  public static final class xml {
    private xml() {}

    public static final int file_paths = 0x7f140000;

    public static final int jz_network_security_config = 0x7f140001;

    public static final int network_security_config = 0x7f140002;

    public static final int provider_paths = 0x7f140003;

    public static final int standalone_badge = 0x7f140004;

    public static final int standalone_badge_gravity_bottom_end = 0x7f140005;

    public static final int standalone_badge_gravity_bottom_start = 0x7f140006;

    public static final int standalone_badge_gravity_top_start = 0x7f140007;

    public static final int standalone_badge_offset = 0x7f140008;

    public static final int util_code_provider_paths = 0x7f140009;
  }
}
