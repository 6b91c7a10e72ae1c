package com.quavonex.shopping;

public final class R {

    public static final class mipmap {

        public static final int address_edit = 0x7f0d0000;

        public static final int b_l = 0x7f0d0001;

        public static final int b_r = 0x7f0d0002;

        public static final int bg_3d_ex_long = 0x7f0d0003;

        public static final int bg_3d_joy = 0x7f0d0004;

        public static final int bg_3d_joy1 = 0x7f0d0005;

        public static final int bg_3d_joy2 = 0x7f0d0006;

        public static final int bg_3d_joy3 = 0x7f0d0007;

        public static final int bg_3d_load_bt = 0x7f0d0008;

        public static final int bg_c1 = 0x7f0d0009;

        public static final int bg_c2 = 0x7f0d000a;

        public static final int bg_c3 = 0x7f0d000b;

        public static final int bg_f1 = 0x7f0d000c;

        public static final int bg_f2 = 0x7f0d000d;

        public static final int bg_f3 = 0x7f0d000e;

        public static final int bg_f4 = 0x7f0d000f;

        public static final int bg_f5 = 0x7f0d0010;

        public static final int bg_load_icon1 = 0x7f0d0011;

        public static final int bg_load_icon2 = 0x7f0d0012;

        public static final int bg_load_icon3 = 0x7f0d0013;

        public static final int bg_load_icon4 = 0x7f0d0014;

        public static final int bg_load_icon_d1 = 0x7f0d0015;

        public static final int bg_load_icon_d2 = 0x7f0d0016;

        public static final int bg_load_icon_d3 = 0x7f0d0017;

        public static final int bg_load_icon_d4 = 0x7f0d0018;

        public static final int bg_load_icon_d5 = 0x7f0d0019;

        public static final int bg_load_txt = 0x7f0d001a;

        public static final int bg_s1 = 0x7f0d001b;

        public static final int bg_s2 = 0x7f0d001c;

        public static final int bg_s3 = 0x7f0d001d;

        public static final int bgl = 0x7f0d001e;

        public static final int bgr = 0x7f0d001f;

        public static final int bgs4 = 0x7f0d0020;

        public static final int button_forward = 0x7f0d0021;

        public static final int button_selected = 0x7f0d0022;

        public static final int coupon_overdue = 0x7f0d0023;

        public static final int coupon_used = 0x7f0d0024;

        public static final int error_404c = 0x7f0d0025;

        public static final int error_404e = 0x7f0d0026;

        public static final int evaluate_empty = 0x7f0d0027;

        public static final int evaluate_solid = 0x7f0d0028;

        public static final int evaluate_solid_red = 0x7f0d0029;

        public static final int gt3logogray = 0x7f0d002a;

        public static final int gt3logogreen = 0x7f0d002b;

        public static final int gt3logored = 0x7f0d002c;

        public static final int home_find_pop_bg = 0x7f0d002d;

        public static final int hongjiu = 0x7f0d002e;

        public static final int hot_b = 0x7f0d002f;

        public static final int ic_3d_back = 0x7f0d0030;

        public static final int ic_3d_bg = 0x7f0d0031;

        public static final int ic_3d_btn = 0x7f0d0032;

        public static final int ic_3d_cg = 0x7f0d0033;

        public static final int ic_3d_cg_no = 0x7f0d0034;

        public static final int ic_3d_cl = 0x7f0d0035;

        public static final int ic_3d_close = 0x7f0d0036;

        public static final int ic_3d_cp = 0x7f0d0037;

        public static final int ic_3d_def = 0x7f0d0038;

        public static final int ic_3d_dl = 0x7f0d0039;

        public static final int ic_3d_dw = 0x7f0d003a;

        public static final int ic_3d_fp = 0x7f0d003b;

        public static final int ic_3d_hand = 0x7f0d003c;

        public static final int ic_3d_if = 0x7f0d003d;

        public static final int ic_3d_logding = 0x7f0d003e;

        public static final int ic_3d_nt = 0x7f0d003f;

        public static final int ic_3d_obj = 0x7f0d0040;

        public static final int ic_3d_re = 0x7f0d0041;

        public static final int ic_3d_right = 0x7f0d0042;

        public static final int ic_3d_search = 0x7f0d0043;

        public static final int ic_3d_sv = 0x7f0d0044;

        public static final int ic_3d_up = 0x7f0d0045;

        public static final int ic_3d_wait = 0x7f0d0046;

        public static final int ic_3d_wait_icon = 0x7f0d0047;

        public static final int ic_3d_way = 0x7f0d0048;

        public static final int ic_404 = 0x7f0d0049;

        public static final int ic_app_name = 0x7f0d004a;

        public static final int ic_arrow_down = 0x7f0d004b;

        public static final int ic_arrow_left = 0x7f0d004c;

        public static final int ic_arrow_left_black = 0x7f0d004d;

        public static final int ic_arrow_right = 0x7f0d004e;

        public static final int ic_arrow_right_small = 0x7f0d004f;

        public static final int ic_arrow_small = 0x7f0d0050;

        public static final int ic_arrow_up = 0x7f0d0051;

        public static final int ic_arrow_white = 0x7f0d0052;

        public static final int ic_baby = 0x7f0d0053;

        public static final int ic_back = 0x7f0d0054;

        public static final int ic_back2 = 0x7f0d0055;

        public static final int ic_brand_b = 0x7f0d0056;

        public static final int ic_btn_bg1 = 0x7f0d0057;

        public static final int ic_btn_bg2 = 0x7f0d0058;

        public static final int ic_btn_bg3 = 0x7f0d0059;

        public static final int ic_btn_normal = 0x7f0d005a;

        public static final int ic_btn_pressed = 0x7f0d005b;

        public static final int ic_camera = 0x7f0d005c;

        public static final int ic_cart_add = 0x7f0d005d;

        public static final int ic_cart_empty = 0x7f0d005e;

        public static final int ic_cart_select = 0x7f0d005f;

        public static final int ic_cart_select_agr = 0x7f0d0060;

        public static final int ic_cart_select_aries = 0x7f0d0061;

        public static final int ic_cart_select_cap = 0x7f0d0062;

        public static final int ic_cart_select_cnc = 0x7f0d0063;

        public static final int ic_cart_select_gem = 0x7f0d0064;

        public static final int ic_cart_select_leo = 0x7f0d0065;

        public static final int ic_cart_select_lib = 0x7f0d0066;

        public static final int ic_cart_select_psc = 0x7f0d0067;

        public static final int ic_cart_select_sco = 0x7f0d0068;

        public static final int ic_cart_select_sgr = 0x7f0d0069;

        public static final int ic_cart_select_tau = 0x7f0d006a;

        public static final int ic_cart_select_vir = 0x7f0d006b;

        public static final int ic_cart_unselect = 0x7f0d006c;

        public static final int ic_circle_select = 0x7f0d006d;

        public static final int ic_circle_unselect = 0x7f0d006e;

        public static final int ic_circle_unselect2 = 0x7f0d006f;

        public static final int ic_classify_select = 0x7f0d0070;

        public static final int ic_classify_select_agr = 0x7f0d0071;

        public static final int ic_classify_select_aries = 0x7f0d0072;

        public static final int ic_classify_select_cap = 0x7f0d0073;

        public static final int ic_classify_select_cnc = 0x7f0d0074;

        public static final int ic_classify_select_gem = 0x7f0d0075;

        public static final int ic_classify_select_leo = 0x7f0d0076;

        public static final int ic_classify_select_lib = 0x7f0d0077;

        public static final int ic_classify_select_psc = 0x7f0d0078;

        public static final int ic_classify_select_sco = 0x7f0d0079;

        public static final int ic_classify_select_sgr = 0x7f0d007a;

        public static final int ic_classify_select_tau = 0x7f0d007b;

        public static final int ic_classify_select_vir = 0x7f0d007c;

        public static final int ic_classify_unselect = 0x7f0d007d;

        public static final int ic_close = 0x7f0d007e;

        public static final int ic_close2 = 0x7f0d007f;

        public static final int ic_coll = 0x7f0d0080;

        public static final int ic_concer_select = 0x7f0d0081;

        public static final int ic_concer_unselect = 0x7f0d0082;

        public static final int ic_concer_unselect_new = 0x7f0d0083;

        public static final int ic_constellation = 0x7f0d0084;

        public static final int ic_constellation_agr = 0x7f0d0085;

        public static final int ic_constellation_aries = 0x7f0d0086;

        public static final int ic_constellation_cap = 0x7f0d0087;

        public static final int ic_constellation_cnc = 0x7f0d0088;

        public static final int ic_constellation_gem = 0x7f0d0089;

        public static final int ic_constellation_leo = 0x7f0d008a;

        public static final int ic_constellation_lib = 0x7f0d008b;

        public static final int ic_constellation_psc = 0x7f0d008c;

        public static final int ic_constellation_sco = 0x7f0d008d;

        public static final int ic_constellation_sgr = 0x7f0d008e;

        public static final int ic_constellation_small = 0x7f0d008f;

        public static final int ic_constellation_small_agr = 0x7f0d0090;

        public static final int ic_constellation_small_aries = 0x7f0d0091;

        public static final int ic_constellation_small_cap = 0x7f0d0092;

        public static final int ic_constellation_small_cnc = 0x7f0d0093;

        public static final int ic_constellation_small_gem = 0x7f0d0094;

        public static final int ic_constellation_small_leo = 0x7f0d0095;

        public static final int ic_constellation_small_lib = 0x7f0d0096;

        public static final int ic_constellation_small_psc = 0x7f0d0097;

        public static final int ic_constellation_small_sco = 0x7f0d0098;

        public static final int ic_constellation_small_sgr = 0x7f0d0099;

        public static final int ic_constellation_small_tau = 0x7f0d009a;

        public static final int ic_constellation_small_vir = 0x7f0d009b;

        public static final int ic_constellation_tau = 0x7f0d009c;

        public static final int ic_constellation_vir = 0x7f0d009d;

        public static final int ic_copy_key = 0x7f0d009e;

        public static final int ic_coupon_select = 0x7f0d009f;

        public static final int ic_coupon_unselect = 0x7f0d00a0;

        public static final int ic_coupon_usable_bg = 0x7f0d00a1;

        public static final int ic_coupon_useless_bg = 0x7f0d00a2;

        public static final int ic_coupon_useless_bot = 0x7f0d00a3;

        public static final int ic_delete = 0x7f0d00a4;

        public static final int ic_detail_back = 0x7f0d00a5;

        public static final int ic_detail_cart = 0x7f0d00a6;

        public static final int ic_detail_cart_scroll = 0x7f0d00a7;

        public static final int ic_empty = 0x7f0d00a8;

        public static final int ic_empty_product = 0x7f0d00a9;

        public static final int ic_expand_less_black_12dp = 0x7f0d00aa;

        public static final int ic_expand_less_black_16dp = 0x7f0d00ab;

        public static final int ic_expand_more_black_12dp = 0x7f0d00ac;

        public static final int ic_expand_more_black_16dp = 0x7f0d00ad;

        public static final int ic_eye_close = 0x7f0d00ae;

        public static final int ic_eye_open = 0x7f0d00af;

        public static final int ic_find_select = 0x7f0d00b0;

        public static final int ic_find_unselect = 0x7f0d00b1;

        public static final int ic_game_around = 0x7f0d00b2;

        public static final int ic_header_df = 0x7f0d00b3;

        public static final int ic_header_friend = 0x7f0d00b4;

        public static final int ic_health = 0x7f0d00b5;

        public static final int ic_heart_line = 0x7f0d00b6;

        public static final int ic_help_arrow = 0x7f0d00b7;

        public static final int ic_help_bg = 0x7f0d00b8;

        public static final int ic_help_bot = 0x7f0d00b9;

        public static final int ic_help_btn = 0x7f0d00ba;

        public static final int ic_help_me = 0x7f0d00bb;

        public static final int ic_help_more = 0x7f0d00bc;

        public static final int ic_help_r = 0x7f0d00bd;

        public static final int ic_help_rule = 0x7f0d00be;

        public static final int ic_help_rule2 = 0x7f0d00bf;

        public static final int ic_help_top = 0x7f0d00c0;

        public static final int ic_helping_desk = 0x7f0d00c1;

        public static final int ic_helping_end = 0x7f0d00c2;

        public static final int ic_helping_good = 0x7f0d00c3;

        public static final int ic_helping_progress = 0x7f0d00c4;

        public static final int ic_helping_top = 0x7f0d00c5;

        public static final int ic_home_bg = 0x7f0d00c6;

        public static final int ic_home_help = 0x7f0d00c7;

        public static final int ic_home_help_top = 0x7f0d00c8;

        public static final int ic_home_select = 0x7f0d00c9;

        public static final int ic_home_select_agr = 0x7f0d00ca;

        public static final int ic_home_select_aries = 0x7f0d00cb;

        public static final int ic_home_select_cap = 0x7f0d00cc;

        public static final int ic_home_select_cnc = 0x7f0d00cd;

        public static final int ic_home_select_gem = 0x7f0d00ce;

        public static final int ic_home_select_leo = 0x7f0d00cf;

        public static final int ic_home_select_lib = 0x7f0d00d0;

        public static final int ic_home_select_psc = 0x7f0d00d1;

        public static final int ic_home_select_sco = 0x7f0d00d2;

        public static final int ic_home_select_sgr = 0x7f0d00d3;

        public static final int ic_home_select_tau = 0x7f0d00d4;

        public static final int ic_home_select_vir = 0x7f0d00d5;

        public static final int ic_home_unselect = 0x7f0d00d6;

        public static final int ic_home_unselect_lib = 0x7f0d00d7;

        public static final int ic_launcher = 0x7f0d00d8;

        public static final int ic_launcher_foreground = 0x7f0d00d9;

        public static final int ic_launcher_round = 0x7f0d00da;

        public static final int ic_life = 0x7f0d00db;

        public static final int ic_marvel = 0x7f0d00dc;

        public static final int ic_me_address = 0x7f0d00dd;

        public static final int ic_me_attention = 0x7f0d00de;

        public static final int ic_me_coupon = 0x7f0d00df;

        public static final int ic_me_info = 0x7f0d00e0;

        public static final int ic_me_select = 0x7f0d00e1;

        public static final int ic_me_select_agr = 0x7f0d00e2;

        public static final int ic_me_select_aries = 0x7f0d00e3;

        public static final int ic_me_select_cap = 0x7f0d00e4;

        public static final int ic_me_select_cnc = 0x7f0d00e5;

        public static final int ic_me_select_gem = 0x7f0d00e6;

        public static final int ic_me_select_leo = 0x7f0d00e7;

        public static final int ic_me_select_lib = 0x7f0d00e8;

        public static final int ic_me_select_psc = 0x7f0d00e9;

        public static final int ic_me_select_sco = 0x7f0d00ea;

        public static final int ic_me_select_sgr = 0x7f0d00eb;

        public static final int ic_me_select_tau = 0x7f0d00ec;

        public static final int ic_me_select_vir = 0x7f0d00ed;

        public static final int ic_me_setting = 0x7f0d00ee;

        public static final int ic_me_top = 0x7f0d00ef;

        public static final int ic_me_unselect = 0x7f0d00f0;

        public static final int ic_mine_setting = 0x7f0d00f1;

        public static final int ic_new_cart = 0x7f0d00f2;

        public static final int ic_new_cart2 = 0x7f0d00f3;

        public static final int ic_new_cart_1 = 0x7f0d00f4;

        public static final int ic_nf_cn = 0x7f0d00f5;

        public static final int ic_nf_us = 0x7f0d00f6;

        public static final int ic_notice = 0x7f0d00f7;

        public static final int ic_pay = 0x7f0d00f8;

        public static final int ic_pay_cod = 0x7f0d00f9;

        public static final int ic_pay_online = 0x7f0d00fa;

        public static final int ic_pay_select = 0x7f0d00fb;

        public static final int ic_pay_up = 0x7f0d00fc;

        public static final int ic_placeholder = 0x7f0d00fd;

        public static final int ic_price_sort_down = 0x7f0d00fe;

        public static final int ic_price_sort_none = 0x7f0d00ff;

        public static final int ic_price_sort_up = 0x7f0d0100;

        public static final int ic_protocol_checked = 0x7f0d0101;

        public static final int ic_protocol_normal = 0x7f0d0102;

        public static final int ic_rec_pink = 0x7f0d0103;

        public static final int ic_rec_yellow = 0x7f0d0104;

        public static final int ic_recommend_product = 0x7f0d0105;

        public static final int ic_red_wine = 0x7f0d0106;

        public static final int ic_remove_falg = 0x7f0d0107;

        public static final int ic_rushed = 0x7f0d0108;

        public static final int ic_sb_bot = 0x7f0d0109;

        public static final int ic_sb_top = 0x7f0d010a;

        public static final int ic_search = 0x7f0d010b;

        public static final int ic_select_pay = 0x7f0d010c;

        public static final int ic_setting2 = 0x7f0d010d;

        public static final int ic_share_logo = 0x7f0d010e;

        public static final int ic_sigh = 0x7f0d010f;

        public static final int ic_sigh_black = 0x7f0d0110;

        public static final int ic_star_product = 0x7f0d0111;

        public static final int ic_surprise_bg = 0x7f0d0112;

        public static final int ic_surprise_bot = 0x7f0d0113;

        public static final int ic_surprise_close = 0x7f0d0114;

        public static final int ic_surprise_top = 0x7f0d0115;

        public static final int ic_switch_layout = 0x7f0d0116;

        public static final int ic_switch_layout2 = 0x7f0d0117;

        public static final int ic_unevaluate = 0x7f0d0118;

        public static final int ic_unpaid = 0x7f0d0119;

        public static final int ic_unrecipt = 0x7f0d011a;

        public static final int ic_unsend = 0x7f0d011b;

        public static final int ic_vip1 = 0x7f0d011c;

        public static final int ic_vip2 = 0x7f0d011d;

        public static final int ic_vip3 = 0x7f0d011e;

        public static final int ic_vip4 = 0x7f0d011f;

        public static final int ic_vip_gold_bg = 0x7f0d0120;

        public static final int ic_vip_gold_small = 0x7f0d0121;

        public static final int ic_vip_silver_bg = 0x7f0d0122;

        public static final int ic_vip_silver_small = 0x7f0d0123;

        public static final int ic_wechat = 0x7f0d0124;

        public static final int icon_arrow_down = 0x7f0d0125;

        public static final int icon_arrow_up = 0x7f0d0126;

        public static final int icon_audit_failed = 0x7f0d0127;

        public static final int icon_authentication_add = 0x7f0d0128;

        public static final int icon_authentication_warning = 0x7f0d0129;

        public static final int icon_black_back = 0x7f0d012a;

        public static final int icon_classify_second_dowm_arrow = 0x7f0d012b;

        public static final int icon_close = 0x7f0d012c;

        public static final int icon_comment_close = 0x7f0d012d;

        public static final int icon_comment_empty = 0x7f0d012e;

        public static final int icon_complex_more = 0x7f0d012f;

        public static final int icon_copy_order_sn = 0x7f0d0130;

        public static final int icon_coupon_left_bg = 0x7f0d0131;

        public static final int icon_coupon_left_bg_used = 0x7f0d0132;

        public static final int icon_coupon_no_use = 0x7f0d0133;

        public static final int icon_coupon_right_bg = 0x7f0d0134;

        public static final int icon_customer_service = 0x7f0d0135;

        public static final int icon_example = 0x7f0d0136;

        public static final int icon_find_big_bg = 0x7f0d0137;

        public static final int icon_find_center_bg = 0x7f0d0138;

        public static final int icon_find_center_white_back = 0x7f0d0139;

        public static final int icon_find_comment = 0x7f0d013a;

        public static final int icon_find_comment_bg = 0x7f0d013b;

        public static final int icon_find_like_select = 0x7f0d013c;

        public static final int icon_find_like_unselect = 0x7f0d013d;

        public static final int icon_find_logo = 0x7f0d013e;

        public static final int icon_find_more = 0x7f0d013f;

        public static final int icon_find_nb = 0x7f0d0140;

        public static final int icon_find_publish = 0x7f0d0141;

        public static final int icon_find_share = 0x7f0d0142;

        public static final int icon_find_small_bg = 0x7f0d0143;

        public static final int icon_find_take_photo = 0x7f0d0144;

        public static final int icon_friend_help_more = 0x7f0d0145;

        public static final int icon_friend_help_price_bg = 0x7f0d0146;

        public static final int icon_has_over_time = 0x7f0d0147;

        public static final int icon_has_use = 0x7f0d0148;

        public static final int icon_header_defult = 0x7f0d0149;

        public static final int icon_home_marketing_btn_bg = 0x7f0d014a;

        public static final int icon_home_message = 0x7f0d014b;

        public static final int icon_home_message_bg = 0x7f0d014c;

        public static final int icon_home_page_app_logo = 0x7f0d014d;

        public static final int icon_home_page_hot_product_btn = 0x7f0d014e;

        public static final int icon_home_page_hot_product_r = 0x7f0d014f;

        public static final int icon_home_page_like = 0x7f0d0150;

        public static final int icon_home_page_marketing_bg = 0x7f0d0151;

        public static final int icon_home_page_new_product_btn = 0x7f0d0152;

        public static final int icon_home_page_new_product_r = 0x7f0d0153;

        public static final int icon_home_page_notice = 0x7f0d0154;

        public static final int icon_home_page_red_search = 0x7f0d0155;

        public static final int icon_home_page_right_bg = 0x7f0d0156;

        public static final int icon_hot_goods_top_bg = 0x7f0d0157;

        public static final int icon_hot_goods_top_title = 0x7f0d0158;

        public static final int icon_id_card_back_bg = 0x7f0d0159;

        public static final int icon_id_card_positive_bg = 0x7f0d015a;

        public static final int icon_login_app_logo = 0x7f0d015b;

        public static final int icon_login_email = 0x7f0d015c;

        public static final int icon_login_password = 0x7f0d015d;

        public static final int icon_login_phone = 0x7f0d015e;

        public static final int icon_login_top_bg = 0x7f0d015f;

        public static final int icon_me_share = 0x7f0d0160;

        public static final int icon_more_bg = 0x7f0d0161;

        public static final int icon_more_home = 0x7f0d0162;

        public static final int icon_more_like = 0x7f0d0163;

        public static final int icon_more_search = 0x7f0d0164;

        public static final int icon_my_vip_bg = 0x7f0d0165;

        public static final int icon_new_people_welfare = 0x7f0d0166;

        public static final int icon_newbie_bg = 0x7f0d0167;

        public static final int icon_newbie_close = 0x7f0d0168;

        public static final int icon_newbie_welfare_bg = 0x7f0d0169;

        public static final int icon_order_detail_service = 0x7f0d016a;

        public static final int icon_order_submit_most_goods = 0x7f0d016b;

        public static final int icon_product_coupon_left_bg = 0x7f0d016c;

        public static final int icon_product_coupon_right = 0x7f0d016d;

        public static final int icon_product_coupon_right_bg = 0x7f0d016e;

        public static final int icon_product_detail_share = 0x7f0d016f;

        public static final int icon_product_details_coupon_bg = 0x7f0d0170;

        public static final int icon_publish_close = 0x7f0d0171;

        public static final int icon_publish_success = 0x7f0d0172;

        public static final int icon_register_btn_bg = 0x7f0d0173;

        public static final int icon_scan = 0x7f0d0174;

        public static final int icon_scan_empty = 0x7f0d0175;

        public static final int icon_send_you = 0x7f0d0176;

        public static final int icon_setting_about = 0x7f0d0177;

        public static final int icon_setting_cache = 0x7f0d0178;

        public static final int icon_setting_flsm = 0x7f0d0179;

        public static final int icon_setting_privacy = 0x7f0d017a;

        public static final int icon_share_wx_circle = 0x7f0d017b;

        public static final int icon_share_wx_friend = 0x7f0d017c;

        public static final int icon_user_info_birthday = 0x7f0d017d;

        public static final int icon_user_info_email = 0x7f0d017e;

        public static final int icon_user_info_name = 0x7f0d017f;

        public static final int icon_user_info_nikcname = 0x7f0d0180;

        public static final int icon_user_info_password = 0x7f0d0181;

        public static final int icon_user_info_sex = 0x7f0d0182;

        public static final int icon_user_info_sn = 0x7f0d0183;

        public static final int icon_user_info_tel = 0x7f0d0184;

        public static final int icon_user_info_top_bg = 0x7f0d0185;

        public static final int icon_verify_code = 0x7f0d0186;

        public static final int icon_vip_gold_bg = 0x7f0d0187;

        public static final int icon_vip_top_bg = 0x7f0d0188;

        public static final int icon_vip_zstq = 0x7f0d0189;

        public static final int icon_welfare_goods_bg = 0x7f0d018a;

        public static final int icon_welfare_red_pageage_bg = 0x7f0d018b;

        public static final int icon_welfare_right_arrow = 0x7f0d018c;

        public static final int jiaju = 0x7f0d018d;

        public static final int loading = 0x7f0d018e;

        public static final int loading_progress_bg = 0x7f0d018f;

        public static final int me_gold = 0x7f0d0190;

        public static final int me_silver = 0x7f0d0191;

        public static final int more1 = 0x7f0d0192;

        public static final int more2 = 0x7f0d0193;

        public static final int muying2 = 0x7f0d0194;

        public static final int order_address_add = 0x7f0d0195;

        public static final int order_submit_forward = 0x7f0d0196;

        public static final int order_submit_hint = 0x7f0d0197;

        public static final int order_submit_location = 0x7f0d0198;

        public static final int pay_ali = 0x7f0d0199;

        public static final int pay_failure = 0x7f0d019a;

        public static final int pay_success = 0x7f0d019b;

        public static final int pay_weixin = 0x7f0d019c;

        public static final int pay_wrong = 0x7f0d019d;

        public static final int photo_delete = 0x7f0d019e;

        public static final int shipin = 0x7f0d019f;

        public static final int shuaxin = 0x7f0d01a0;

        public static final int splash = 0x7f0d01a1;

        public static final int splash_bear = 0x7f0d01a2;

        public static final int splash_content = 0x7f0d01a3;

        public static final int splash_logo = 0x7f0d01a4;

        public static final int youxi = 0x7f0d01a5;
    }

    public static final class plurals {

        public static final int mtrl_badge_content_description = 0x7f0e0000;
    }

    public static final class raw {

        public static final int beep = 0x7f0f0000;

        public static final int picture_music = 0x7f0f0001;
    }

    public static final class xml {

        public static final int file_paths = 0x7f130000;

        public static final int network_security_config = 0x7f130001;

        public static final int standalone_badge = 0x7f130002;

        public static final int standalone_badge_gravity_bottom_end = 0x7f130003;

        public static final int standalone_badge_gravity_bottom_start = 0x7f130004;

        public static final int standalone_badge_gravity_top_start = 0x7f130005;

        public static final int standalone_badge_offset = 0x7f130006;
    }

}
