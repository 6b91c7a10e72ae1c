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

    public static final class string {
        public static final int a_few_piece = 2131755008;
        public static final int a_piece = 2131755009;
        public static final int abc_action_bar_home_description = 2131755010;
        public static final int abc_action_bar_up_description = 2131755011;
        public static final int abc_action_menu_overflow_description = 2131755012;
        public static final int abc_action_mode_done = 2131755013;
        public static final int abc_activity_chooser_view_see_all = 2131755014;
        public static final int abc_activitychooserview_choose_application = 2131755015;
        public static final int abc_capital_off = 2131755016;
        public static final int abc_capital_on = 2131755017;
        public static final int abc_menu_alt_shortcut_label = 2131755018;
        public static final int abc_menu_ctrl_shortcut_label = 2131755019;
        public static final int abc_menu_delete_shortcut_label = 2131755020;
        public static final int abc_menu_enter_shortcut_label = 2131755021;
        public static final int abc_menu_function_shortcut_label = 2131755022;
        public static final int abc_menu_meta_shortcut_label = 2131755023;
        public static final int abc_menu_shift_shortcut_label = 2131755024;
        public static final int abc_menu_space_shortcut_label = 2131755025;
        public static final int abc_menu_sym_shortcut_label = 2131755026;
        public static final int abc_prepend_shortcut_label = 2131755027;
        public static final int abc_search_hint = 2131755028;
        public static final int abc_searchview_description_clear = 2131755029;
        public static final int abc_searchview_description_query = 2131755030;
        public static final int abc_searchview_description_search = 2131755031;
        public static final int abc_searchview_description_submit = 2131755032;
        public static final int abc_searchview_description_voice = 2131755033;
        public static final int abc_shareactionprovider_share_with = 2131755034;
        public static final int abc_shareactionprovider_share_with_application = 2131755035;
        public static final int abc_toolbar_collapse_description = 2131755036;
        public static final int about_us = 2131755037;
        public static final int actual_payment = 2131755038;
        public static final int add_addr = 2131755039;
        public static final int add_address = 2131755040;
        public static final int add_address_success = 2131755041;
        public static final int add_attention = 2131755042;
        public static final int add_collection = 2131755043;
        public static final int add_delivery_address = 2131755044;
        public static final int add_pic_most_5 = 2131755045;
        public static final int add_picture = 2131755046;
        public static final int add_success = 2131755047;
        public static final int add_to_cart = 2131755048;
        public static final int addr_receiver_length_limit = 2131755049;
        public static final int address_default = 2131755050;
        public static final int agree = 2131755051;
        public static final int agree_protocol1 = 2131755052;
        public static final int agree_protocol2 = 2131755053;
        public static final int agree_protocol3 = 2131755054;
        public static final int agree_protocol4 = 2131755055;
        public static final int agree_protocol5 = 2131755056;
        public static final int alipay = 2131755057;
        public static final int all = 2131755058;
        public static final int all_classify = 2131755059;
        public static final int all_products = 2131755060;
        public static final int already_rushed = 2131755061;
        public static final int already_select = 2131755062;
        public static final int already_send_to = 2131755063;
        public static final int and = 2131755064;
        public static final int androidx_camera_default_config_provider = 2131755065;
        public static final int app_introduce = 2131755066;
        public static final int app_name = 2131755067;
        public static final int appbar_scrolling_view_behavior = 2131755068;
        public static final int applicable_product = 2131755069;
        public static final int apply_refund = 2131755070;
        public static final int apply_refund1 = 2131755071;
        public static final int apply_refund2 = 2131755072;
        public static final int are_you_sure_cancel_order = 2131755073;
        public static final int are_you_sure_canfirm_receipt = 2131755074;
        public static final int are_you_sure_deldte_order = 2131755075;
        public static final int baby_products = 2131755076;
        public static final int birthday = 2131755077;
        public static final int bottom_sheet_behavior = 2131755078;
        public static final int brvah_app_name = 2131755079;
        public static final int brvah_load_end = 2131755080;
        public static final int brvah_load_failed = 2131755081;
        public static final int brvah_loading = 2131755082;
        public static final int btn = 2131755083;
        public static final int builder_context = 2131755084;
        public static final int builder_ticker = 2131755085;
        public static final int buy_now = 2131755086;
        public static final int buy_vip_success = 2131755087;
        public static final int buy_with_special_offer = 2131755088;
        public static final int camera = 2131755089;
        public static final int cancel = 2131755090;
        public static final int cancel_attention = 2131755091;
        public static final int cancel_order = 2131755092;
        public static final int cancel_success = 2131755093;
        public static final int cant_see_clearly = 2131755094;
        public static final int cart = 2131755095;
        public static final int cart_edit = 2131755096;
        public static final int cart_empty = 2131755097;
        public static final int character_counter_content_description = 2131755098;
        public static final int character_counter_overflowed_content_description = 2131755099;
        public static final int character_counter_pattern = 2131755100;
        public static final int check_logistics = 2131755101;
        public static final int check_order = 2131755102;
        public static final int check_update = 2131755103;
        public static final int china = 2131755104;
        public static final int chip_text = 2131755105;
        public static final int classify = 2131755106;
        public static final int clear_cache = 2131755107;
        public static final int clear_text_end_icon_content_description = 2131755108;
        public static final int commit = 2131755109;
        public static final int commit_change_bind = 2131755110;
        public static final int commodity1 = 2131755111;
        public static final int commodity2 = 2131755112;
        public static final int commodity3 = 2131755113;
        public static final int commodity4 = 2131755114;
        public static final int commodity5 = 2131755115;
        public static final int commodity6 = 2131755116;
        public static final int common_google_play_services_enable_button = 2131755117;
        public static final int common_google_play_services_enable_text = 2131755118;
        public static final int common_google_play_services_enable_title = 2131755119;
        public static final int common_google_play_services_install_button = 2131755120;
        public static final int common_google_play_services_install_text = 2131755121;
        public static final int common_google_play_services_install_title = 2131755122;
        public static final int common_google_play_services_notification_channel_name = 2131755123;
        public static final int common_google_play_services_notification_ticker = 2131755124;
        public static final int common_google_play_services_unknown_issue = 2131755125;
        public static final int common_google_play_services_unsupported_text = 2131755126;
        public static final int common_google_play_services_update_button = 2131755127;
        public static final int common_google_play_services_update_text = 2131755128;
        public static final int common_google_play_services_update_title = 2131755129;
        public static final int common_google_play_services_updating_text = 2131755130;
        public static final int common_google_play_services_wear_update_text = 2131755131;
        public static final int common_notice = 2131755132;
        public static final int common_open_on_phone = 2131755133;
        public static final int common_signin_button_text = 2131755134;
        public static final int common_signin_button_text_long = 2131755135;
        public static final int confirm = 2131755136;
        public static final int confirm_delivery = 2131755137;
        public static final int confirm_new_pwd = 2131755138;
        public static final int confirm_receipt_success = 2131755139;
        public static final int confirm_to_go_away = 2131755140;
        public static final int connect_us = 2131755141;
        public static final int constellation_coupon = 2131755142;
        public static final int constellation_special_offer = 2131755143;
        public static final int continue_pay = 2131755144;
        public static final int continue_shopping = 2131755145;
        public static final int continuously_open_service_prompts = 2131755146;
        public static final int copyright = 2131755147;
        public static final int coupon = 2131755148;
        public static final int coupon_expired = 2131755149;
        public static final int coupon_type = 2131755150;
        public static final int coupon_type2 = 2131755151;
        public static final int coupon_type3 = 2131755152;
        public static final int coupon_type4 = 2131755153;
        public static final int coupon_type5 = 2131755154;
        public static final int coupon_type6 = 2131755155;
        public static final int coupon_type7 = 2131755156;
        public static final int coupon_type8 = 2131755157;
        public static final int coupon_type9 = 2131755158;
        public static final int coupon_unused = 2131755159;
        public static final int coupon_usable = 2131755160;
        public static final int coupon_used = 2131755161;
        public static final int coupon_useless = 2131755162;
        public static final int coupon_useless_reason = 2131755163;
        public static final int crop = 2131755164;
        public static final int curr_constellation = 2131755165;
        public static final int current_order_empty = 2131755166;
        public static final int customize_now = 2131755167;
        public static final int default_web_client_id = 2131755168;
        public static final int define_roundedimageview = 2131755169;
        public static final int deldte_order = 2131755170;
        public static final int delete = 2131755171;
        public static final int delete_success = 2131755172;
        public static final int delivery1 = 2131755173;
        public static final int delivery2 = 2131755174;
        public static final int delivery_address = 2131755175;
        public static final int detail_addr_hint = 2131755176;
        public static final int detail_address = 2131755177;
        public static final int detail_address_length_limit = 2131755178;
        public static final int dialog_context = 2131755179;
        public static final int disagree = 2131755180;
        public static final int discount = 2131755181;
        public static final int discount_goods = 2131755182;
        public static final int down_fail = 2131755183;
        public static final int down_progress_dialog_negative_button = 2131755184;
        public static final int down_progress_dialog_positive_button = 2131755185;
        public static final int down_stop = 2131755186;
        public static final int down_success = 2131755187;
        public static final int down_success_toast = 2131755188;
        public static final int dwon_progress_dialog_title = 2131755189;
        public static final int edit_email = 2131755190;
        public static final int edit_nickname = 2131755191;
        public static final int edit_password = 2131755192;
        public static final int edit_phone = 2131755193;
        public static final int email = 2131755194;
        public static final int email_hint = 2131755195;
        public static final int email_limit = 2131755196;
        public static final int email_login = 2131755197;
        public static final int email_register = 2131755198;
        public static final int empty_view_hint = 2131755199;
        public static final int error_icon_content_description = 2131755200;
        public static final int error_view_hint = 2131755201;
        public static final int estimated_tax = 2131755202;
        public static final int evaluate = 2131755203;
        public static final int evaluate_add_picture = 2131755204;
        public static final int evaluate_after = 2131755205;
        public static final int evaluate_append = 2131755206;
        public static final int evaluate_before = 2131755207;
        public static final int evaluate_detail = 2131755208;
        public static final int evaluate_hint = 2131755209;
        public static final int evaluate_list = 2131755210;
        public static final int evaluate_null = 2131755211;
        public static final int evaluate_show_order = 2131755212;
        public static final int evaluate_show_pic = 2131755213;
        public static final int evaluate_success = 2131755214;
        public static final int exclusive_explain = 2131755215;
        public static final int exit = 2131755216;
        public static final int exposed_dropdown_menu_content_description = 2131755217;
        public static final int fab_transformation_scrim_behavior = 2131755218;
        public static final int fab_transformation_sheet_behavior = 2131755219;
        public static final int fill_id = 2131755220;
        public static final int fill_id_rule = 2131755221;
        public static final int finish = 2131755222;
        public static final int firebase_database_url = 2131755223;
        public static final int follow = 2131755224;
        public static final int followed_success = 2131755225;
        public static final int follows = 2131755226;
        public static final int forget_pwd = 2131755227;
        public static final int framework_text_dialog_cancel = 2131755228;
        public static final int framework_text_dialog_confirm = 2131755229;
        public static final int framework_text_empty = 2131755230;
        public static final int framework_text_error = 2131755231;
        public static final int freight = 2131755232;
        public static final int freight_detail = 2131755233;
        public static final int freight_tax = 2131755234;
        public static final int friend_help_area = 2131755235;
        public static final int friend_help_discount = 2131755236;
        public static final int friend_help_good = 2131755237;
        public static final int friend_help_title2 = 2131755238;
        public static final int gallery = 2131755239;
        public static final int game_around = 2131755240;
        public static final int game_around_explain = 2131755241;
        public static final int gcm_defaultSenderId = 2131755242;
        public static final int get_ip_failed = 2131755243;
        public static final int get_list = 2131755244;
        public static final int get_verify_code = 2131755245;
        public static final int get_verify_code_after_seconds = 2131755246;
        public static final int go_anyway = 2131755247;
        public static final int go_renewal = 2131755248;
        public static final int go_to_settlement = 2131755249;
        public static final int go_to_use = 2131755250;
        public static final int gold_level = 2131755251;
        public static final int gold_member_cn = 2131755252;
        public static final int gold_member_en = 2131755253;
        public static final int goods_evaluate = 2131755254;
        public static final int goods_grade = 2131755255;
        public static final int goods_list = 2131755256;
        public static final int goods_money = 2131755257;
        public static final int goods_receiver = 2131755258;
        public static final int goods_receiver_hint = 2131755259;
        public static final int google_api_key = 2131755260;
        public static final int google_app_id = 2131755261;
        public static final int google_crash_reporting_api_key = 2131755262;
        public static final int google_storage_bucket = 2131755263;
        public static final int gravity_center = 2131755264;
        public static final int gravity_left = 2131755265;
        public static final int gravity_right = 2131755266;
        public static final int gt3_geetest_analyzing = 2131755267;
        public static final int gt3_geetest_checking = 2131755268;
        public static final int gt3_geetest_click = 2131755269;
        public static final int gt3_geetest_closed = 2131755270;
        public static final int gt3_geetest_http_error = 2131755271;
        public static final int gt3_geetest_http_timeout = 2131755272;
        public static final int gt3_geetest_pass = 2131755273;
        public static final int gt3_geetest_please_verify = 2131755274;
        public static final int gt3_geetest_success = 2131755275;
        public static final int gt3_geetest_support = 2131755276;
        public static final int gt3_geetest_try_again = 2131755277;
        public static final int gt3_request_data_error = 2131755278;
        public static final int gt3_request_net_erroe = 2131755279;
        public static final int head_image_failed = 2131755280;
        public static final int head_image_success = 2131755281;
        public static final int health_food = 2131755282;
        public static final int hello = 2131755283;
        public static final int hello2 = 2131755284;
        public static final int hello_blank_fragment = 2131755285;
        public static final int help_end = 2131755286;
        public static final int hide_bottom_view_on_scroll_behavior = 2131755287;
        public static final int home_f_b = 2131755288;
        public static final int home_hot = 2131755289;
        public static final int home_life = 2131755290;
        public static final int home_more = 2131755291;
        public static final int home_new = 2131755292;
        public static final int home_page = 2131755293;
        public static final int home_recommend = 2131755294;
        public static final int i_know = 2131755295;
        public static final int icon_content_description = 2131755296;
        public static final int id_number = 2131755297;
        public static final int idcard = 2131755298;
        public static final int identify_explain = 2131755299;
        public static final int identify_explain2 = 2131755300;
        public static final int identify_verify = 2131755301;
        public static final int image_compression_failed = 2131755302;
        public static final int in_brand = 2131755303;
        public static final int input_confirm_new_password = 2131755304;
        public static final int input_email_verification_code = 2131755305;
        public static final int input_id_correctly = 2131755306;
        public static final int input_new_email = 2131755307;
        public static final int input_new_password = 2131755308;
        public static final int input_new_phone_num = 2131755309;
        public static final int input_original_password = 2131755310;
        public static final int input_sms_verification_code = 2131755311;
        public static final int introduce = 2131755312;
        public static final int invaild_products = 2131755313;
        public static final int invalid_help_order = 2131755314;
        public static final int invite_friend_help = 2131755315;
        public static final int invite_rule = 2131755316;
        public static final int item_view_role_description = 2131755317;
        public static final int language_auto = 2131755318;
        public static final int language_cn = 2131755319;
        public static final int language_traditional = 2131755320;
        public static final int language_us = 2131755321;
        public static final int legal_statement = 2131755322;
        public static final int library_roundedimageview_author = 2131755323;
        public static final int library_roundedimageview_authorWebsite = 2131755324;
        public static final int library_roundedimageview_isOpenSource = 2131755325;
        public static final int library_roundedimageview_libraryDescription = 2131755326;
        public static final int library_roundedimageview_libraryName = 2131755327;
        public static final int library_roundedimageview_libraryVersion = 2131755328;
        public static final int library_roundedimageview_libraryWebsite = 2131755329;
        public static final int library_roundedimageview_licenseId = 2131755330;
        public static final int library_roundedimageview_repositoryLink = 2131755331;
        public static final int load_error = 2131755332;
        public static final int load_failed = 2131755333;
        public static final int load_more = 2131755334;
        public static final int location = 2131755335;
        public static final int location_hint = 2131755336;
        public static final int log_out = 2131755337;
        public static final int login = 2131755338;
        public static final int login_password = 2131755339;
        public static final int login_success = 2131755340;
        public static final int logistics_company = 2131755341;
        public static final int logistics_info = 2131755342;
        public static final int logistics_order_number = 2131755343;
        public static final int low_price_get = 2131755344;
        public static final int main_find = 2131755345;
        public static final int mine = 2131755346;
        public static final int minus = 2131755347;
        public static final int minus_and_amount = 2131755348;
        public static final int more = 2131755349;
        public static final int more_help_good = 2131755350;
        public static final int moved_into_attention = 2131755351;
        public static final int mtrl_badge_numberless_content_description = 2131755352;
        public static final int mtrl_chip_close_icon_content_description = 2131755353;
        public static final int mtrl_exceed_max_badge_number_content_description = 2131755354;
        public static final int mtrl_exceed_max_badge_number_suffix = 2131755355;
        public static final int mtrl_picker_a11y_next_month = 2131755356;
        public static final int mtrl_picker_a11y_prev_month = 2131755357;
        public static final int mtrl_picker_announce_current_selection = 2131755358;
        public static final int mtrl_picker_cancel = 2131755359;
        public static final int mtrl_picker_confirm = 2131755360;
        public static final int mtrl_picker_date_header_selected = 2131755361;
        public static final int mtrl_picker_date_header_title = 2131755362;
        public static final int mtrl_picker_date_header_unselected = 2131755363;
        public static final int mtrl_picker_day_of_week_column_header = 2131755364;
        public static final int mtrl_picker_invalid_format = 2131755365;
        public static final int mtrl_picker_invalid_format_example = 2131755366;
        public static final int mtrl_picker_invalid_format_use = 2131755367;
        public static final int mtrl_picker_invalid_range = 2131755368;
        public static final int mtrl_picker_navigate_to_year_description = 2131755369;
        public static final int mtrl_picker_out_of_range = 2131755370;
        public static final int mtrl_picker_range_header_only_end_selected = 2131755371;
        public static final int mtrl_picker_range_header_only_start_selected = 2131755372;
        public static final int mtrl_picker_range_header_selected = 2131755373;
        public static final int mtrl_picker_range_header_title = 2131755374;
        public static final int mtrl_picker_range_header_unselected = 2131755375;
        public static final int mtrl_picker_save = 2131755376;
        public static final int mtrl_picker_text_input_date_hint = 2131755377;
        public static final int mtrl_picker_text_input_date_range_end_hint = 2131755378;
        public static final int mtrl_picker_text_input_date_range_start_hint = 2131755379;
        public static final int mtrl_picker_text_input_day_abbr = 2131755380;
        public static final int mtrl_picker_text_input_month_abbr = 2131755381;
        public static final int mtrl_picker_text_input_year_abbr = 2131755382;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755383;
        public static final int mtrl_picker_toggle_to_day_selection = 2131755384;
        public static final int mtrl_picker_toggle_to_text_input_mode = 2131755385;
        public static final int mtrl_picker_toggle_to_year_selection = 2131755386;
        public static final int mtrl_slider_range_content_description = 2131755387;
        public static final int my_address = 2131755388;
        public static final int my_collection = 2131755389;
        public static final int my_coupon = 2131755390;
        public static final int my_follow = 2131755391;
        public static final int my_friend_help = 2131755392;
        public static final int my_order = 2131755393;
        public static final int name = 2131755394;
        public static final int need_call_phone_permission = 2131755395;
        public static final int network_error = 2131755396;
        public static final int network_seem_failed = 2131755397;
        public static final int new_people_welfare = 2131755398;
        public static final int new_pwd_cannot_same_old = 2131755399;
        public static final int new_update_negative_button = 2131755400;
        public static final int new_update_positive_button = 2131755401;
        public static final int new_update_title = 2131755402;
        public static final int newbie_dlb = 2131755403;
        public static final int newbie_pageage = 2131755404;
        public static final int next_back_app = 2131755405;
        public static final int nickname = 2131755406;
        public static final int nickname_cannot_empty = 2131755407;
        public static final int nickname_hint = 2131755408;
        public static final int nickname_length_limit = 2131755409;
        public static final int nickname_not_blank = 2131755410;
        public static final int no = 2131755411;
        public static final int no_3d_data = 2131755412;
        public static final int no_coupon_product = 2131755413;
        public static final int no_data = 2131755414;
        public static final int no_more_data = 2131755415;
        public static final int no_network_view_hint = 2131755416;
        public static final int no_offer = 2131755417;
        public static final int no_select_coupon = 2131755418;
        public static final int no_update_dialog_confirm = 2131755419;
        public static final int no_update_dialog_context = 2131755420;
        public static final int no_update_dialog_title = 2131755421;
        public static final int no_usable = 2131755422;
        public static final int not_buy = 2131755423;
        public static final int notification_channel_id = 2131755424;
        public static final int notification_id = 2131755425;
        public static final int notification_name = 2131755426;
        public static final int one = 2131755427;
        public static final int only_see_in_stock = 2131755428;
        public static final int only_use_in_constellation = 2131755429;
        public static final int order_cancel = 2131755430;
        public static final int order_confirm = 2131755431;
        public static final int order_detail = 2131755432;
        public static final int order_finish = 2131755433;
        public static final int order_now = 2131755434;
        public static final int order_number = 2131755435;
        public static final int order_remark = 2131755436;
        public static final int order_submit = 2131755437;
        public static final int order_time = 2131755438;
        public static final int order_undelivery = 2131755439;
        public static final int order_undispatch = 2131755440;
        public static final int order_unevaluate = 2131755441;
        public static final int order_unpaid = 2131755442;
        public static final int out_of_stock = 2131755443;
        public static final int password_hint = 2131755444;
        public static final int password_toggle_content_description = 2131755445;
        public static final int path_password_eye = 2131755446;
        public static final int path_password_eye_mask_strike_through = 2131755447;
        public static final int path_password_eye_mask_visible = 2131755448;
        public static final int path_password_strike_through = 2131755449;
        public static final int pay = 2131755450;
        public static final int pay_amount = 2131755451;
        public static final int pay_cod = 2131755452;
        public static final int pay_failure = 2131755453;
        public static final int pay_failure_tip = 2131755454;
        public static final int pay_method = 2131755455;
        public static final int pay_online = 2131755456;
        public static final int pay_right_now = 2131755457;
        public static final int pay_submit = 2131755458;
        public static final int pay_success = 2131755459;
        public static final int pay_time = 2131755460;
        public static final int pay_type = 2131755461;
        public static final int pay_with_time = 2131755462;
        public static final int permission_need = 2131755463;
        public static final int person_info = 2131755464;
        public static final int phone_login = 2131755465;
        public static final int phone_num_hint = 2131755466;
        public static final int phone_number = 2131755467;
        public static final int phone_or_email_must_not_be_null = 2131755468;
        public static final int phone_reg = 2131755469;
        public static final int pic_code = 2131755470;
        public static final int pickerview_cancel = 2131755471;
        public static final int pickerview_day = 2131755472;
        public static final int pickerview_hours = 2131755473;
        public static final int pickerview_minutes = 2131755474;
        public static final int pickerview_month = 2131755475;
        public static final int pickerview_seconds = 2131755476;
        public static final int pickerview_submit = 2131755477;
        public static final int pickerview_year = 2131755478;
        public static final int picture_all_audio = 2131755479;
        public static final int picture_audio = 2131755480;
        public static final int picture_audio_empty = 2131755481;
        public static final int picture_audio_error = 2131755482;
        public static final int picture_camera = 2131755483;
        public static final int picture_camera_roll = 2131755484;
        public static final int picture_camera_roll_num = 2131755485;
        public static final int picture_cancel = 2131755486;
        public static final int picture_choose_limit_seconds = 2131755487;
        public static final int picture_choose_max_seconds = 2131755488;
        public static final int picture_choose_min_seconds = 2131755489;
        public static final int picture_completed = 2131755490;
        public static final int picture_confirm = 2131755491;
        public static final int picture_data_exception = 2131755492;
        public static final int picture_data_null = 2131755493;
        public static final int picture_done = 2131755494;
        public static final int picture_done_front_num = 2131755495;
        public static final int picture_empty = 2131755496;
        public static final int picture_empty_audio_title = 2131755497;
        public static final int picture_empty_title = 2131755498;
        public static final int picture_error = 2131755499;
        public static final int picture_gif_tag = 2131755500;
        public static final int picture_go_setting = 2131755501;
        public static final int picture_jurisdiction = 2131755502;
        public static final int picture_know = 2131755503;
        public static final int picture_long_chart = 2131755504;
        public static final int picture_message_audio_max_num = 2131755505;
        public static final int picture_message_max_num = 2131755506;
        public static final int picture_message_video_max_num = 2131755507;
        public static final int picture_min_img_num = 2131755508;
        public static final int picture_min_video_num = 2131755509;
        public static final int picture_not_crop_data = 2131755510;
        public static final int picture_original_image = 2131755511;
        public static final int picture_pause_audio = 2131755512;
        public static final int picture_photo_camera = 2131755513;
        public static final int picture_photo_pictures = 2131755514;
        public static final int picture_photo_recording = 2131755515;
        public static final int picture_photograph = 2131755516;
        public static final int picture_play_audio = 2131755517;
        public static final int picture_please = 2131755518;
        public static final int picture_please_select = 2131755519;
        public static final int picture_preview = 2131755520;
        public static final int picture_preview_image_num = 2131755521;
        public static final int picture_preview_num = 2131755522;
        public static final int picture_prompt = 2131755523;
        public static final int picture_prompt_content = 2131755524;
        public static final int picture_quit_audio = 2131755525;
        public static final int picture_record_video = 2131755526;
        public static final int picture_recording_time_is_short = 2131755527;
        public static final int picture_rule = 2131755528;
        public static final int picture_save_error = 2131755529;
        public static final int picture_save_success = 2131755530;
        public static final int picture_select = 2131755531;
        public static final int picture_send = 2131755532;
        public static final int picture_send_num = 2131755533;
        public static final int picture_stop_audio = 2131755534;
        public static final int picture_take_picture = 2131755535;
        public static final int picture_tape = 2131755536;
        public static final int picture_video_error = 2131755537;
        public static final int picture_video_toast = 2131755538;
        public static final int picture_warning = 2131755539;
        public static final int placeholder_txt = 2131755540;
        public static final int please_add_address = 2131755541;
        public static final int please_agree_protocol = 2131755542;
        public static final int please_confirm_new_pwd = 2131755543;
        public static final int please_input_addr = 2131755544;
        public static final int please_input_addr_id = 2131755545;
        public static final int please_input_addr_phone = 2131755546;
        public static final int please_input_addr_receiver = 2131755547;
        public static final int please_input_code = 2131755548;
        public static final int please_input_code_or_pwd = 2131755549;
        public static final int please_input_email = 2131755550;
        public static final int please_input_id = 2131755551;
        public static final int please_input_name = 2131755552;
        public static final int please_input_new_pwd = 2131755553;
        public static final int please_input_nickname = 2131755554;
        public static final int please_input_old_pwd = 2131755555;
        public static final int please_input_phone = 2131755556;
        public static final int please_input_phone_or_email = 2131755557;
        public static final int please_input_pwd = 2131755558;
        public static final int please_input_remark = 2131755559;
        public static final int please_input_vaild_phone = 2131755560;
        public static final int please_input_your_account = 2131755561;
        public static final int please_install_wx = 2131755562;
        public static final int please_relogin = 2131755563;
        public static final int please_select_all = 2131755564;
        public static final int please_select_birthday = 2131755565;
        public static final int please_select_city = 2131755566;
        public static final int please_select_coupon = 2131755567;
        public static final int please_select_pic = 2131755568;
        public static final int please_set_pwd = 2131755569;
        public static final int plus = 2131755570;
        public static final int preferential = 2131755571;
        public static final int preferential_new = 2131755572;
        public static final int preferential_s = 2131755573;
        public static final int price = 2131755574;
        public static final int privacy_and_service = 2131755575;
        public static final int privacy_dialog_rule1 = 2131755576;
        public static final int privacy_dialog_rule2 = 2131755577;
        public static final int privacy_dialog_rule3 = 2131755578;
        public static final int privacy_policy = 2131755579;
        public static final int product_details = 2131755580;
        public static final int product_is_coming = 2131755581;
        public static final int product_tax = 2131755582;
        public static final int product_title1 = 2131755583;
        public static final int product_title2 = 2131755584;
        public static final int product_title3 = 2131755585;
        public static final int project_id = 2131755586;
        public static final int pwd_login = 2131755587;
        public static final int pwd_rule = 2131755588;
        public static final int quantity = 2131755589;
        public static final int rationale_ask = 2131755590;
        public static final int rationale_ask_again = 2131755591;
        public static final int real_pay_amount = 2131755592;
        public static final int receive = 2131755593;
        public static final int receiver = 2131755594;
        public static final int red_wine = 2131755595;
        public static final int refreshing = 2131755596;
        public static final int register = 2131755597;
        public static final int register_success = 2131755598;
        public static final int remark_limit = 2131755599;
        public static final int remember_pwd_and_login = 2131755600;
        public static final int renewal_now = 2131755601;
        public static final int reset_pwd = 2131755602;
        public static final int retrieve_pwd = 2131755603;
        public static final int retrieve_way = 2131755604;
        public static final int review = 2131755605;
        public static final int review_call_phone = 2131755606;
        public static final int review_explain_doing = 2131755607;
        public static final int review_explain_reject = 2131755608;
        public static final int review_status = 2131755609;
        public static final int rmb_and_amount = 2131755610;
        public static final int rmb_symbol = 2131755611;
        public static final int rule = 2131755612;
        public static final int sales_volume = 2131755613;
        public static final int save = 2131755614;
        public static final int save_use = 2131755615;
        public static final int sdk_load = 2131755616;
        public static final int search = 2131755617;
        public static final int search_menu_title = 2131755618;
        public static final int select = 2131755619;
        public static final int select_address_has_id = 2131755620;
        public static final int select_all = 2131755621;
        public static final int select_category = 2131755622;
        public static final int select_city = 2131755623;
        public static final int select_country = 2131755624;
        public static final int select_language = 2131755625;
        public static final int select_payway = 2131755626;
        public static final int select_product_to_delete = 2131755627;
        public static final int select_product_to_follow = 2131755628;
        public static final int selected1 = 2131755629;
        public static final int selected3 = 2131755630;
        public static final int selected_option_value = 2131755631;
        public static final int send_sms_code = 2131755632;
        public static final int send_sms_success = 2131755633;
        public static final int set_data = 2131755634;
        public static final int set_default = 2131755635;
        public static final int set_default_address = 2131755636;
        public static final int set_default_success = 2131755637;
        public static final int set_new_pwd = 2131755638;
        public static final int setting = 2131755639;
        public static final int sex = 2131755640;
        public static final int sex_female = 2131755641;
        public static final int sex_male = 2131755642;
        public static final int shipping_address = 2131755643;
        public static final int silver_level = 2131755644;
        public static final int silver_member = 2131755645;
        public static final int silver_member_cn = 2131755646;
        public static final int silver_member_en = 2131755647;
        public static final int sort_default = 2131755648;
        public static final int special_offer = 2131755649;
        public static final int srl_component_falsify = 2131755650;
        public static final int srl_content_empty = 2131755651;
        public static final int srl_footer_failed = 2131755652;
        public static final int srl_footer_finish = 2131755653;
        public static final int srl_footer_loading = 2131755654;
        public static final int srl_footer_nothing = 2131755655;
        public static final int srl_footer_pulling = 2131755656;
        public static final int srl_footer_refreshing = 2131755657;
        public static final int srl_footer_release = 2131755658;
        public static final int srl_header_failed = 2131755659;
        public static final int srl_header_finish = 2131755660;
        public static final int srl_header_loading = 2131755661;
        public static final int srl_header_pulling = 2131755662;
        public static final int srl_header_refreshing = 2131755663;
        public static final int srl_header_release = 2131755664;
        public static final int srl_header_secondary = 2131755665;
        public static final int srl_header_update = 2131755666;
        public static final int status_bar_notification_info_overflow = 2131755667;
        public static final int str_cancel = 2131755668;
        public static final int str_confirm = 2131755669;
        public static final int str_skip_abnormal = 2131755670;
        public static final int str_tip = 2131755671;
        public static final int submit = 2131755672;
        public static final int switch1 = 2131755673;
        public static final int switch2 = 2131755674;
        public static final int tax = 2131755675;
        public static final int tax_detail_rule = 2131755676;
        public static final int tax_price = 2131755677;
        public static final int terms_of_service = 2131755678;
        public static final int think_for_a_while = 2131755679;
        public static final int this_month_fortune = 2131755680;
        public static final int title = 2131755681;
        public static final int title_settings_dialog = 2131755682;
        public static final int toast_permission_denied = 2131755683;
        public static final int total = 2131755684;
        public static final int total1 = 2131755685;
        public static final int total_num = 2131755686;
        public static final int total_num_total_price = 2131755687;
        public static final int twice_pwd_diffrent = 2131755688;
        public static final int ucrop_crop = 2131755689;
        public static final int ucrop_error_input_data_is_absent = 2131755690;
        public static final int ucrop_gif_tag = 2131755691;
        public static final int ucrop_label_edit_photo = 2131755692;
        public static final int ucrop_label_original = 2131755693;
        public static final int ucrop_menu_crop = 2131755694;
        public static final int ucrop_mutate_exception_hint = 2131755695;
        public static final int ucrop_rotate = 2131755696;
        public static final int ucrop_scale = 2131755697;
        public static final int unfollow_success = 2131755698;
        public static final int up_pay = 2131755699;
        public static final int update_address_success = 2131755700;
        public static final int update_failed = 2131755701;
        public static final int update_now = 2131755702;
        public static final int update_success = 2131755703;
        public static final int upgrade_now = 2131755704;
        public static final int use_email_retrieve = 2131755705;
        public static final int use_phone_retrieve = 2131755706;
        public static final int user_info = 2131755707;
        public static final int user_prompt = 2131755708;
        public static final int verification_code_success = 2131755709;
        public static final int verify_code = 2131755710;
        public static final int verify_code_login = 2131755711;
        public static final int version_name = 2131755712;
        public static final int vip_expired = 2131755713;
        public static final int vip_expired_content = 2131755714;
        public static final int vip_expired_time = 2131755715;
        public static final int vip_explain = 2131755716;
        public static final int vip_price_with_time = 2131755717;
        public static final int vip_service = 2131755718;
        public static final int wechat_copy = 2131755719;
        public static final int wechat_copy2 = 2131755720;
        public static final int wechat_pay = 2131755721;
        public static final int wj_str_open_notification = 2131755722;
        public static final int wj_str_open_notification_hint = 2131755723;
        public static final int write_and_read_permission = 2131755724;
        public static final int xpopup_cancel = 2131755725;
        public static final int xpopup_ok = 2131755726;
        public static final int xpopup_save = 2131755727;
        public static final int yes = 2131755728;
        public static final int your_friend_help = 2131755729;
        public static final int your_ip_from_china = 2131755730;
        public static final int your_ip_from_foreign = 2131755731;
        public static final int zero_size = 2131755732;
    }

    /**
     * Maps each name to one int, from 2131230720 on the first field to 2131232517 on the last: 1798
     * entries with no gaps and no repeats. A value outside that range is not one of these ids. Every
     * field is a static final int set from a literal, so each is a compile-time constant. Java copies
     * the number into any class that reads it, so a changed value only reaches callers that are
     * recompiled. Being constants, these fields can also be used as case labels in a switch.
     */
    public static final class id {
        /**
         * Each line below is exactly one higher than the line above. A field's value is therefore
         * 2131230720 plus its zero-based position in the list. BOTTOM, the fourth entry, is
         * 2131230723. Keep this rule when editing: breaking it lets two names share a value, and a
         * lookup by number can then return the wrong name.
         */
        public static final int ALT = 2131230720;
        public static final int BLOCK = 2131230721;
        public static final int BOTH = 2131230722;
        /**
         * BOTTOM (2131230723) and bottom further down (2131230841) differ only in letter case. Java
         * names are case-sensitive, so these are two separate ids, and typing one for the other
         * silently points at a different entry.
         */
        public static final int BOTTOM = 2131230723;
        public static final int BOTTOM_END = 2131230724;
        public static final int BOTTOM_START = 2131230725;
        /**
         * Names are ordered by character code, not by a case-blind alphabet. 'O' (79) comes before 'a'
         * (97), so BOTTOM_START (2131230725) comes before BaseQuickAdapter_databinding_support
         * (2131230726). Every name starting with a capital, down to Translate (2131230754), comes
         * before accelerate (2131230755).
         */
        public static final int BaseQuickAdapter_databinding_support = 2131230726;
        public static final int BaseQuickAdapter_dragging_support = 2131230727;
        public static final int BaseQuickAdapter_swiping_support = 2131230728;
        public static final int BaseQuickAdapter_viewholder_support = 2131230729;
        public static final int CTRL = 2131230730;
        public static final int FUNCTION = 2131230731;
        public static final int FixedBehind = 2131230732;
        public static final int FixedFront = 2131230733;
        public static final int ImageButton = 2131230734;
        /**
         * LEFT (2131230735) and left (2131231414) are separate ids that differ only in case.
         */
        public static final int LEFT = 2131230735;
        public static final int META = 2131230736;
        public static final int MatchLayout = 2131230737;
        /**
         * NONE (2131230738) and none (2131231540) are separate ids; so are NORMAL here (2131230739)
         * and normal (2131231543).
         */
        public static final int NONE = 2131230738;
        public static final int NORMAL = 2131230739;
        public static final int NO_DEBUG = 2131230740;
        /**
         * RIGHT (2131230741) and right (2131231641) are separate ids that differ only in case.
         */
        public static final int RIGHT = 2131230741;
        public static final int SELECT = 2131230742;
        public static final int SHIFT = 2131230743;
        public static final int SHOW_ALL = 2131230744;
        public static final int SHOW_PATH = 2131230745;
        public static final int SHOW_PROGRESS = 2131230746;
        public static final int SYM = 2131230747;
        /**
         * Scale (2131230748) and scale (2131231773) are separate ids; the capital letter is what puts
         * this one in the upper-case block.
         */
        public static final int Scale = 2131230748;
        /**
         * TOP (2131230749) and top (2131231952) are separate ids that differ only in case.
         */
        public static final int TOP = 2131230749;
        public static final int TOP_END = 2131230750;
        public static final int TOP_START = 2131230751;
        /**
         * TRIANGLE (2131230752) and triangle (2131231964) are separate ids that differ only in case.
         */
        public static final int TRIANGLE = 2131230752;
        public static final int TextView = 2131230753;
        public static final int Translate = 2131230754;
        public static final int accelerate = 2131230755;
        public static final int accessibility_action_clickable_span = 2131230756;
        /**
         * The suffixes 0 to 31 give 32 names, holding 2131230757 through 2131230788. They are sorted
         * as text, not as numbers, so the suffix does not predict the value. _1 is 2131230758 and _10
         * is 2131230759, while _2 comes only after _19, at 2131230769. _9 is last, at 2131230788. Look
         * each one up by name; adding the suffix to _0's value gives the wrong id.
         */
        public static final int accessibility_custom_action_0 = 2131230757;
        public static final int accessibility_custom_action_1 = 2131230758;
        /**
         * This is where text ordering first shows: _10 comes right after _1, one higher at 2131230759,
         * and ahead of _2.
         */
        public static final int accessibility_custom_action_10 = 2131230759;
        public static final int accessibility_custom_action_11 = 2131230760;
        public static final int accessibility_custom_action_12 = 2131230761;
        public static final int accessibility_custom_action_13 = 2131230762;
        public static final int accessibility_custom_action_14 = 2131230763;
        public static final int accessibility_custom_action_15 = 2131230764;
        public static final int accessibility_custom_action_16 = 2131230765;
        public static final int accessibility_custom_action_17 = 2131230766;
        public static final int accessibility_custom_action_18 = 2131230767;
        public static final int accessibility_custom_action_19 = 2131230768;
        /**
         * _2 holds 2131230769, twelve above _0, because _10 through _19 sort before it.
         */
        public static final int accessibility_custom_action_2 = 2131230769;
        public static final int accessibility_custom_action_20 = 2131230770;
        public static final int accessibility_custom_action_21 = 2131230771;
        public static final int accessibility_custom_action_22 = 2131230772;
        public static final int accessibility_custom_action_23 = 2131230773;
        public static final int accessibility_custom_action_24 = 2131230774;
        public static final int accessibility_custom_action_25 = 2131230775;
        public static final int accessibility_custom_action_26 = 2131230776;
        public static final int accessibility_custom_action_27 = 2131230777;
        public static final int accessibility_custom_action_28 = 2131230778;
        public static final int accessibility_custom_action_29 = 2131230779;
        public static final int accessibility_custom_action_3 = 2131230780;
        public static final int accessibility_custom_action_30 = 2131230781;
        public static final int accessibility_custom_action_31 = 2131230782;
        public static final int accessibility_custom_action_4 = 2131230783;
        public static final int accessibility_custom_action_5 = 2131230784;
        public static final int accessibility_custom_action_6 = 2131230785;
        public static final int accessibility_custom_action_7 = 2131230786;
        public static final int accessibility_custom_action_8 = 2131230787;
        public static final int accessibility_custom_action_9 = 2131230788;
        /**
         * action0 (2131230789) comes before action_bar (2131230790) because the digit '0' (48) sorts
         * below '_' (95).
         */
        public static final int action0 = 2131230789;
        public static final int action_bar = 2131230790;
        public static final int action_bar_activity_content = 2131230791;
        public static final int action_bar_container = 2131230792;
        public static final int action_bar_root = 2131230793;
        public static final int action_bar_spinner = 2131230794;
        public static final int action_bar_subtitle = 2131230795;
        public static final int action_bar_title = 2131230796;
        public static final int action_container = 2131230797;
        public static final int action_context_bar = 2131230798;
        public static final int action_divider = 2131230799;
        public static final int action_image = 2131230800;
        public static final int action_menu_divider = 2131230801;
        public static final int action_menu_presenter = 2131230802;
        public static final int action_mode_bar = 2131230803;
        public static final int action_mode_bar_stub = 2131230804;
        public static final int action_mode_close_button = 2131230805;
        public static final int action_text = 2131230806;
        public static final int actions = 2131230807;
        public static final int activity_chooser_view_content = 2131230808;
        public static final int add = 2131230809;
        public static final int adjust_height = 2131230810;
        public static final int adjust_width = 2131230811;
        public static final int alertTitle = 2131230812;
        public static final int aligned = 2131230813;
        public static final int all = 2131230814;
        public static final int always = 2131230815;
        public static final int animateToEnd = 2131230816;
        public static final int animateToStart = 2131230817;
        public static final int appbar = 2131230818;
        public static final int appbar_help = 2131230819;
        public static final int appbar_home = 2131230820;
        public static final int asConfigured = 2131230821;
        public static final int async = 2131230822;
        public static final int attachPopupContainer = 2131230823;
        public static final int auto = 2131230824;
        public static final int autoComplete = 2131230825;
        public static final int autoCompleteToEnd = 2131230826;
        public static final int autoCompleteToStart = 2131230827;
        public static final int auto_focus = 2131230828;
        public static final int back = 2131230829;
        public static final int banner = 2131230830;
        public static final int bannerContainer = 2131230831;
        public static final int bannerDefaultImage = 2131230832;
        public static final int bannerTitle = 2131230833;
        public static final int bannerViewPager = 2131230834;
        public static final int banner_classify = 2131230835;
        public static final int barrier = 2131230836;
        public static final int baseline = 2131230837;
        public static final int beginning = 2131230838;
        public static final int bidirectional = 2131230839;
        public static final int blocking = 2131230840;
        public static final int bottom = 2131230841;
        /**
         * bottomLine (2131230842) and bottom_line (2131230844) are separate ids. 'L' and 'P' both sort
         * below '_', so bottomPopupContainer (2131230843) falls between them.
         */
        public static final int bottomLine = 2131230842;
        public static final int bottomPopupContainer = 2131230843;
        public static final int bottom_line = 2131230844;
        public static final int bounce = 2131230845;
        public static final int btnCancel = 2131230846;
        public static final int btnCheck = 2131230847;
        public static final int btnKnow = 2131230848;
        public static final int btnOk = 2131230849;
        public static final int btnSubmit = 2131230850;
        /**
         * btn_Syn (2131230851) comes before btn_activity (2131230852) because the capital 'S' sorts
         * below every lower-case letter. It is a separate name from btn_syn_toother (2131230904).
         */
        public static final int btn_Syn = 2131230851;
        public static final int btn_activity = 2131230852;
        public static final int btn_add = 2131230853;
        public static final int btn_add_cart = 2131230854;
        public static final int btn_back = 2131230855;
        public static final int btn_back_01 = 2131230856;
        public static final int btn_back_pop = 2131230857;
        public static final int btn_brand = 2131230858;
        public static final int btn_buy = 2131230859;
        public static final int btn_cancel = 2131230860;
        public static final int btn_captcha = 2131230861;
        public static final int btn_change = 2131230862;
        public static final int btn_commit = 2131230863;
        public static final int btn_concern = 2131230864;
        public static final int btn_connect = 2131230865;
        public static final int btn_country_code = 2131230866;
        public static final int btn_coupon = 2131230867;
        public static final int btn_customer_service = 2131230868;
        public static final int btn_customer_service_help = 2131230869;
        public static final int btn_customize = 2131230870;
        public static final int btn_exit_room = 2131230871;
        public static final int btn_follow = 2131230872;
        public static final int btn_get = 2131230873;
        public static final int btn_help_good = 2131230874;
        public static final int btn_hots = 2131230875;
        public static final int btn_invalid = 2131230876;
        public static final int btn_invited = 2131230877;
        public static final int btn_login = 2131230878;
        public static final int btn_minus = 2131230879;
        public static final int btn_more = 2131230880;
        public static final int btn_not_buy = 2131230881;
        public static final int btn_obj_allshow = 2131230882;
        public static final int btn_obj_exchange = 2131230883;
        public static final int btn_obj_hide = 2131230884;
        public static final int btn_obj_lightColor = 2131230885;
        public static final int btn_obj_move = 2131230886;
        public static final int btn_obj_operate = 2131230887;
        public static final int btn_obj_resetPos = 2131230888;
        public static final int btn_obj_split_all = 2131230889;
        public static final int btn_obj_transparent = 2131230890;
        public static final int btn_plus = 2131230891;
        public static final int btn_pop_buy = 2131230892;
        public static final int btn_pop_ok = 2131230893;
        public static final int btn_reg = 2131230894;
        public static final int btn_renewal = 2131230895;
        public static final int btn_reset = 2131230896;
        public static final int btn_retrieve = 2131230897;
        public static final int btn_scene_lightColor = 2131230898;
        public static final int btn_scene_meeting = 2131230899;
        public static final int btn_send_msg = 2131230900;
        public static final int btn_set_birth = 2131230901;
        public static final int btn_shopping_cart = 2131230902;
        public static final int btn_submit = 2131230903;
        public static final int btn_syn_toother = 2131230904;
        public static final int btn_toggle_meeting = 2131230905;
        public static final int btn_type = 2131230906;
        public static final int btn_verify = 2131230907;
        /**
         * btnn (2131230908) is its own name, not one of the btn_ family. It sorts after all of them
         * because '_' (95) is below 'n' (110).
         */
        public static final int btnn = 2131230908;
        public static final int buttonPanel = 2131230909;
        public static final int cameraView = 2131230910;
        public static final int cancel_action = 2131230911;
        public static final int cancel_button = 2131230912;
        public static final int capture_layout = 2131230913;
        public static final int cbCartBot = 2131230914;
        public static final int cbInvalidItem = 2131230915;
        public static final int cbItemCart = 2131230916;
        public static final int cbItemCartSelectShop = 2131230917;
        public static final int cb_cart2_settle_all = 2131230918;
        public static final int cb_concern = 2131230919;
        public static final int cb_original = 2131230920;
        public static final int cdv_help = 2131230921;
        public static final int cdv_helping = 2131230922;
        public static final int center = 2131230923;
        public static final int centerPopupContainer = 2131230924;
        public static final int center_crop = 2131230925;
        public static final int center_horizontal = 2131230926;
        public static final int center_inside = 2131230927;
        public static final int center_vertical = 2131230928;
        public static final int chain = 2131230929;
        public static final int chains = 2131230930;
        public static final int check = 2131230931;
        public static final int check_view = 2131230932;
        public static final int checkbox = 2131230933;
        public static final int checked = 2131230934;
        public static final int chip = 2131230935;
        public static final int chip1 = 2131230936;
        public static final int chip2 = 2131230937;
        public static final int chip3 = 2131230938;
        public static final int chip_group = 2131230939;
        public static final int choice_layout = 2131230940;
        public static final int choice_layout2 = 2131230941;
        public static final int chronometer = 2131230942;
        public static final int circleIndicator = 2131230943;
        public static final int circular = 2131230944;
        public static final int cl_banner = 2131230945;
        public static final int cl_constrain_search = 2131230946;
        public static final int cl_coupon_01 = 2131230947;
        public static final int cl_coupon_02 = 2131230948;
        public static final int cl_find = 2131230949;
        public static final int cl_friend_help = 2131230950;
        public static final int cl_hot_l = 2131230951;
        public static final int cl_hot_r = 2131230952;
        public static final int cl_item_coupon_select = 2131230953;
        public static final int cl_item_coupon_select_top = 2131230954;
        public static final int cl_item_my_attention_content = 2131230955;
        public static final int cl_item_order = 2131230956;
        public static final int cl_left = 2131230957;
        public static final int cl_marketing_left = 2131230958;
        public static final int cl_marketing_left_bottom = 2131230959;
        public static final int cl_marketing_right = 2131230960;
        public static final int cl_marketing_right_bottom = 2131230961;
        public static final int cl_me_fragment = 2131230962;
        public static final int cl_me_order = 2131230963;
        public static final int cl_me_order_delivery = 2131230964;
        public static final int cl_me_order_dispatch = 2131230965;
        public static final int cl_me_order_evaluate = 2131230966;
        public static final int cl_me_order_unpaid = 2131230967;
        public static final int cl_new_l = 2131230968;
        public static final int cl_new_r = 2131230969;
        public static final int cl_price = 2131230970;
        public static final int cl_privacy = 2131230971;
        public static final int cl_recommend_goods_root = 2131230972;
        public static final int cl_root = 2131230973;
        public static final int cl_user_info = 2131230974;
        public static final int clamp = 2131230975;
        public static final int clear_text = 2131230976;
        public static final int clip_horizontal = 2131230977;
        public static final int clip_vertical = 2131230978;
        public static final int collapseActionView = 2131230979;
        public static final int column = 2131230980;
        public static final int column_reverse = 2131230981;
        public static final int confirm_button = 2131230982;
        public static final int constrain_con = 2131230983;
        public static final int constrain_layout = 2131230984;
        public static final int constrain_search = 2131230985;
        public static final int container = 2131230986;
        public static final int content = 2131230987;
        public static final int contentPanel = 2131230988;
        public static final int content_container = 2131230989;
        public static final int content_view = 2131230990;
        public static final int controls_shadow = 2131230991;
        public static final int controls_wrapper = 2131230992;
        public static final int coordinator = 2131230993;
        public static final int cos = 2131230994;
        public static final int couponSwipe = 2131230995;
        public static final int ctlInvalidItem = 2131230996;
        public static final int ctl_product = 2131230997;
        public static final int ctl_product_invalid = 2131230998;
        public static final int custom = 2131230999;
        public static final int customPanel = 2131231000;
        public static final int cut = 2131231001;
        public static final int cv = 2131231002;
        public static final int cv_banner = 2131231003;
        public static final int cv_r = 2131231004;
        public static final int dark = 2131231005;
        public static final int data = 2131231006;
        public static final int data_layout = 2131231007;
        public static final int date_picker_actions = 2131231008;
        public static final int day = 2131231009;
        public static final int decelerate = 2131231010;
        public static final int decelerateAndComplete = 2131231011;
        public static final int decode = 2131231012;
        public static final int decode_failed = 2131231013;
        public static final int decode_succeeded = 2131231014;
        public static final int decor_content_parent = 2131231015;
        public static final int default_activity_button = 2131231016;
        public static final int deltaRelative = 2131231017;
        public static final int design_bottom_sheet = 2131231018;
        public static final int design_menu_item_action_area = 2131231019;
        public static final int design_menu_item_action_area_stub = 2131231020;
        public static final int design_menu_item_text = 2131231021;
        public static final int design_navigation_view = 2131231022;
        public static final int dialog_button = 2131231023;
        public static final int dimensions = 2131231024;
        public static final int direct = 2131231025;
        public static final int disableHome = 2131231026;
        public static final int disablePostScroll = 2131231027;
        public static final int disableScroll = 2131231028;
        public static final int dragDown = 2131231029;
        public static final int dragEnd = 2131231030;
        public static final int dragLeft = 2131231031;
        public static final int dragRight = 2131231032;
        public static final int dragStart = 2131231033;
        public static final int dragUp = 2131231034;
        public static final int drawerContentContainer = 2131231035;
        public static final int drawerLayout = 2131231036;
        public static final int dropdown_menu = 2131231037;
        public static final int easeIn = 2131231038;
        public static final int easeInOut = 2131231039;
        public static final int easeOut = 2131231040;
        public static final int edit_query = 2131231041;
        public static final int empty_retry_view = 2131231042;
        public static final int empty_view = 2131231043;
        public static final int encode_failed = 2131231044;
        public static final int encode_succeeded = 2131231045;
        public static final int end = 2131231046;
        public static final int end_padder = 2131231047;
        public static final int enterAlways = 2131231048;
        public static final int enterAlwaysCollapsed = 2131231049;
        public static final int error = 2131231050;
        public static final int error_retry_view = 2131231051;
        public static final int error_view = 2131231052;
        /**
         * etId (2131231053) and et_id (2131231070) are separate ids. 'I' (73) sorts below '_' (95), so
         * the camel-case spelling comes first, with sixteen entries between the two.
         */
        public static final int etId = 2131231053;
        public static final int et_address_edit_detail = 2131231054;
        public static final int et_address_edit_location = 2131231055;
        public static final int et_address_edit_phone = 2131231056;
        public static final int et_address_edit_receiver = 2131231057;
        public static final int et_address_id = 2131231058;
        public static final int et_captcha = 2131231059;
        public static final int et_code = 2131231060;
        public static final int et_code_reset = 2131231061;
        public static final int et_comment = 2131231062;
        public static final int et_discover_content = 2131231063;
        public static final int et_discover_title = 2131231064;
        public static final int et_edit_password_confirm = 2131231065;
        public static final int et_edit_password_new = 2131231066;
        public static final int et_edit_password_original = 2131231067;
        public static final int et_email_edit = 2131231068;
        public static final int et_evaluate_detail_txt = 2131231069;
        public static final int et_id = 2131231070;
        public static final int et_input = 2131231071;
        public static final int et_name = 2131231072;
        public static final int et_nickname_edit = 2131231073;
        public static final int et_phone = 2131231074;
        public static final int et_phone_edit = 2131231075;
        public static final int et_phone_reset = 2131231076;
        public static final int et_pwd = 2131231077;
        public static final int et_pwd2 = 2131231078;
        public static final int et_remark = 2131231079;
        public static final int et_search = 2131231080;
        public static final int et_sms_edit = 2131231081;
        public static final int et_verification_edit = 2131231082;
        public static final int etv_desc = 2131231083;
        public static final int eve = 2131231084;
        public static final int exitUntilCollapsed = 2131231085;
        public static final int expand_activities_button = 2131231086;
        public static final int expand_collapse = 2131231087;
        public static final int expandable_text = 2131231088;
        public static final int expanded_menu = 2131231089;
        public static final int fab_help = 2131231090;
        public static final int fab_home = 2131231091;
        public static final int fade = 2131231092;
        public static final int fg_cart = 2131231093;
        public static final int fill = 2131231094;
        public static final int fillCenter = 2131231095;
        public static final int fillEnd = 2131231096;
        public static final int fillStart = 2131231097;
        public static final int fill_horizontal = 2131231098;
        public static final int fill_vertical = 2131231099;
        public static final int filled = 2131231100;
        public static final int first_image = 2131231101;
        /**
         * fitCenter (2131231102) and fit_center (2131231106) are separate ids. The same holds for
         * fitEnd and fit_end (2131231103 and 2131231107) and for fitStart and fit_start (2131231104
         * and 2131231108). Choosing the wrong spelling compiles fine but refers to a different entry.
         */
        public static final int fitCenter = 2131231102;
        public static final int fitEnd = 2131231103;
        public static final int fitStart = 2131231104;
        public static final int fitToContents = 2131231105;
        public static final int fit_center = 2131231106;
        public static final int fit_end = 2131231107;
        public static final int fit_start = 2131231108;
        public static final int fit_xy = 2131231109;
        public static final int fixed = 2131231110;
        public static final int fl_zxing_container = 2131231111;
        public static final int flex_end = 2131231112;
        public static final int flex_start = 2131231113;
        public static final int flip = 2131231114;
        public static final int floating = 2131231115;
        public static final int folder_list = 2131231116;
        public static final int forever = 2131231117;
        public static final int front = 2131231118;
        public static final int geetest_view = 2131231119;
        public static final int ghost_view = 2131231120;
        public static final int ghost_view_holder = 2131231121;
        public static final int gif_like = 2131231122;
        public static final int gl_01 = 2131231123;
        public static final int gl_bottom = 2131231124;
        public static final int gl_center = 2131231125;
        public static final int gl_v_center = 2131231126;
        public static final int glide_custom_view_target_tag = 2131231127;
        public static final int gone = 2131231128;
        public static final int gp_fail = 2131231129;
        public static final int gp_normal = 2131231130;
        public static final int gp_waiting = 2131231131;
        public static final int graph = 2131231132;
        public static final int graph_wrap = 2131231133;
        public static final int group_china = 2131231134;
        public static final int group_count = 2131231135;
        public static final int group_divider = 2131231136;
        public static final int group_foreign = 2131231137;
        public static final int group_help = 2131231138;
        public static final int group_no_use = 2131231139;
        public static final int group_use = 2131231140;
        public static final int groups = 2131231141;
        public static final int gt3_ot_iv = 2131231142;
        public static final int gt3_ot_llll = 2131231143;
        public static final int gt3_ot_tv1 = 2131231144;
        public static final int gt3_ot_tvvv = 2131231145;
        public static final int gt3_ot_view3 = 2131231146;
        public static final int gt3_success_iv = 2131231147;
        public static final int gt3_success_lll = 2131231148;
        public static final int gt3_success_tv1 = 2131231149;
        public static final int gt3_success_tvvv = 2131231150;
        public static final int gt3_success_view2 = 2131231151;
        public static final int gt3_wait_iv = 2131231152;
        public static final int gt3_wait_ll = 2131231153;
        public static final int gt3_wait_tv2 = 2131231154;
        public static final int gt3_wait_tvvv = 2131231155;
        public static final int gt3_wait_view1 = 2131231156;
        public static final int guide_1 = 2131231157;
        public static final int hideable = 2131231158;
        public static final int home = 2131231159;
        public static final int homeAsUp = 2131231160;
        public static final int honorRequest = 2131231161;
        public static final int hot_layout = 2131231162;
        public static final int hour = 2131231163;
        public static final int ib_delete = 2131231164;
        public static final int icon = 2131231165;
        public static final int icon_desk = 2131231166;
        public static final int icon_end = 2131231167;
        public static final int icon_group = 2131231168;
        public static final int icon_key = 2131231169;
        public static final int icon_only = 2131231170;
        public static final int icon_top = 2131231171;
        public static final int icon_wechat = 2131231172;
        public static final int id_recycler = 2131231173;
        public static final int id_title = 2131231174;
        public static final int ifRoom = 2131231175;
        public static final int ignore = 2131231176;
        public static final int ignoreRequest = 2131231177;
        public static final int image = 2131231178;
        public static final int imageView = 2131231179;
        public static final int imageView2 = 2131231180;
        public static final int imageView3 = 2131231181;
        public static final int image_flash = 2131231182;
        public static final int image_preview = 2131231183;
        public static final int image_switch = 2131231184;
        public static final int image_view_crop = 2131231185;
        public static final int image_view_logo = 2131231186;
        public static final int image_view_state_aspect_ratio = 2131231187;
        public static final int image_view_state_rotate = 2131231188;
        public static final int image_view_state_scale = 2131231189;
        public static final int img_01_l = 2131231190;
        public static final int img_01_r = 2131231191;
        public static final int img_02_l = 2131231192;
        public static final int img_02_r = 2131231193;
        public static final int img_arrow = 2131231194;
        public static final int img_back = 2131231195;
        public static final int img_back_add = 2131231196;
        public static final int img_bg = 2131231197;
        public static final int img_brand = 2131231198;
        public static final int img_clear = 2131231199;
        public static final int img_close = 2131231200;
        public static final int img_copy_order_sn = 2131231201;
        public static final int img_coupon_state = 2131231202;
        public static final int img_dot1 = 2131231203;
        public static final int img_dot2 = 2131231204;
        public static final int img_dot3 = 2131231205;
        public static final int img_dot4 = 2131231206;
        public static final int img_dot5 = 2131231207;
        public static final int img_fail = 2131231208;
        public static final int img_fail_bg = 2131231209;
        public static final int img_find = 2131231210;
        public static final int img_goods_01 = 2131231211;
        public static final int img_goods_02 = 2131231212;
        public static final int img_goods_03 = 2131231213;
        public static final int img_goods_pic = 2131231214;
        public static final int img_header = 2131231215;
        public static final int img_left_marketing = 2131231216;
        public static final int img_left_marketing_bottom = 2131231217;
        public static final int img_like = 2131231218;
        public static final int img_load_e = 2131231219;
        public static final int img_load_e2 = 2131231220;
        public static final int img_loading = 2131231221;
        public static final int img_message = 2131231222;
        public static final int img_notice = 2131231223;
        public static final int img_obj_back = 2131231224;
        public static final int img_obj_bg = 2131231225;
        public static final int img_obj_edit_cancel = 2131231226;
        public static final int img_obj_edit_change = 2131231227;
        public static final int img_obj_edit_copy = 2131231228;
        public static final int img_obj_edit_del = 2131231229;
        public static final int img_obj_edit_flip = 2131231230;
        public static final int img_obj_edit_reset = 2131231231;
        public static final int img_obj_info = 2131231232;
        public static final int img_obj_prop = 2131231233;
        public static final int img_obj_way = 2131231234;
        public static final int img_photo = 2131231235;
        public static final int img_pop_bg = 2131231236;
        public static final int img_positive = 2131231237;
        public static final int img_positive_add = 2131231238;
        public static final int img_right_marketing = 2131231239;
        public static final int img_right_marketing_bottom = 2131231240;
        public static final int img_scan = 2131231241;
        public static final int img_scene_back = 2131231242;
        public static final int img_scene_info = 2131231243;
        public static final int img_scene_joy = 2131231244;
        public static final int img_scene_light = 2131231245;
        public static final int img_scene_prop = 2131231246;
        public static final int img_scene_save = 2131231247;
        public static final int img_share = 2131231248;
        public static final int img_title = 2131231249;
        public static final int img_top = 2131231250;
        public static final int img_zstq = 2131231251;
        public static final int incoming = 2131231252;
        public static final int indicatorInside = 2131231253;
        public static final int info = 2131231254;
        public static final int insufficient = 2131231255;
        public static final int introduce = 2131231256;
        public static final int introduce2 = 2131231257;
        public static final int invisible = 2131231258;
        public static final int italic = 2131231259;
        public static final int item_layout = 2131231260;
        public static final int item_touch_helper_previous_elevation = 2131231261;
        public static final int iv = 2131231262;
        public static final int ivArrow = 2131231263;
        public static final int ivCOD = 2131231264;
        public static final int ivClosed = 2131231265;
        public static final int ivConstellationBg = 2131231266;
        public static final int ivCouponDetail = 2131231267;
        public static final int ivDiscountGood = 2131231268;
        public static final int ivFreightDetail = 2131231269;
        public static final int ivImage = 2131231270;
        public static final int ivInvalidItem = 2131231271;
        public static final int ivItemCart = 2131231272;
        public static final int ivMarketPic = 2131231273;
        public static final int ivOnline = 2131231274;
        public static final int ivPicture = 2131231275;
        public static final int ivPlay = 2131231276;
        public static final int ivProductStatus = 2131231277;
        public static final int ivRemovedFlag = 2131231278;
        public static final int ivTaxDetail = 2131231279;
        public static final int iv_3d = 2131231280;
        public static final int iv_404 = 2131231281;
        public static final int iv_about_image = 2131231282;
        public static final int iv_addTo_pic = 2131231283;
        public static final int iv_add_sum = 2131231284;
        public static final int iv_arrow = 2131231285;
        public static final int iv_avatar = 2131231286;
        public static final int iv_b = 2131231287;
        public static final int iv_back = 2131231288;
        /**
         * The numbered back ids are three distinct values: iv_back1 is 2131231289 and iv_back2 is
         * 2131231290. Both are separate from iv_back (2131231288) and from img_back, btn_back and
         * btn_back_01.
         */
        public static final int iv_back1 = 2131231289;
        public static final int iv_back2 = 2131231290;
        public static final int iv_back_buy_vip = 2131231291;
        public static final int iv_back_renewal = 2131231292;
        public static final int iv_bg = 2131231293;
        public static final int iv_brand = 2131231294;
        public static final int iv_c_flag = 2131231295;
        public static final int iv_captcha = 2131231296;
        public static final int iv_cart2_empty = 2131231297;
        public static final int iv_cart_empty_add = 2131231298;
        public static final int iv_cart_empty_pic = 2131231299;
        public static final int iv_classify_icon = 2131231300;
        public static final int iv_classify_icon_small = 2131231301;
        public static final int iv_close_cart = 2131231302;
        public static final int iv_close_copy = 2131231303;
        public static final int iv_close_surprise = 2131231304;
        public static final int iv_coupon_background = 2131231305;
        public static final int iv_coupon_select = 2131231306;
        public static final int iv_detail_constellation_flag = 2131231307;
        public static final int iv_dot = 2131231308;
        public static final int iv_error = 2131231309;
        public static final int iv_evaluate_detail_delete = 2131231310;
        public static final int iv_evaluate_detail_img = 2131231311;
        public static final int iv_evaluate_detail_photo = 2131231312;
        public static final int iv_evaluate_detail_photo_take = 2131231313;
        public static final int iv_exclusive = 2131231314;
        public static final int iv_eye = 2131231315;
        public static final int iv_geetest_logo = 2131231316;
        public static final int iv_good_bg = 2131231317;
        public static final int iv_head = 2131231318;
        public static final int iv_help_img1 = 2131231319;
        public static final int iv_help_img2 = 2131231320;
        public static final int iv_help_img3 = 2131231321;
        public static final int iv_help_product = 2131231322;
        public static final int iv_hot_back = 2131231323;
        public static final int iv_hot_l = 2131231324;
        public static final int iv_hot_product = 2131231325;
        public static final int iv_hot_r = 2131231326;
        public static final int iv_image = 2131231327;
        public static final int iv_img = 2131231328;
        public static final int iv_img_nocount = 2131231329;
        public static final int iv_info_head = 2131231330;
        public static final int iv_item = 2131231331;
        public static final int iv_item_address_edit = 2131231332;
        public static final int iv_item_address_select = 2131231333;
        public static final int iv_item_coupon_select_flag = 2131231334;
        public static final int iv_item_evaluate_img = 2131231335;
        public static final int iv_item_logistics_info_node = 2131231336;
        public static final int iv_item_my_attention_img = 2131231337;
        public static final int iv_item_my_attention_img_bg = 2131231338;
        public static final int iv_item_order_del = 2131231339;
        public static final int iv_item_order_forward = 2131231340;
        public static final int iv_item_order_image1 = 2131231341;
        public static final int iv_item_order_image2 = 2131231342;
        public static final int iv_item_order_image3 = 2131231343;
        public static final int iv_item_order_image4 = 2131231344;
        public static final int iv_item_vip = 2131231345;
        public static final int iv_language = 2131231346;
        public static final int iv_language_rl = 2131231347;
        public static final int iv_language_toolbar = 2131231348;
        public static final int iv_me_address = 2131231349;
        public static final int iv_me_arrows = 2131231350;
        public static final int iv_me_bg = 2131231351;
        public static final int iv_me_collection = 2131231352;
        public static final int iv_me_coupon = 2131231353;
        public static final int iv_me_head = 2131231354;
        public static final int iv_me_help = 2131231355;
        public static final int iv_me_level = 2131231356;
        public static final int iv_me_nickname = 2131231357;
        public static final int iv_me_order_delivery = 2131231358;
        public static final int iv_me_order_dispatch = 2131231359;
        public static final int iv_me_order_evaluate = 2131231360;
        public static final int iv_me_order_unpaid = 2131231361;
        public static final int iv_me_tip = 2131231362;
        public static final int iv_me_user_info = 2131231363;
        public static final int iv_more1 = 2131231364;
        public static final int iv_more2 = 2131231365;
        public static final int iv_new_l = 2131231366;
        public static final int iv_new_r = 2131231367;
        /**
         * Suffix numbers on names do not reserve values. iv_none4 is 2131231369 and iv_none6 is
         * 2131231370, with no id set aside for a missing 5.
         */
        public static final int iv_none3 = 2131231368;
        public static final int iv_none4 = 2131231369;
        public static final int iv_none6 = 2131231370;
        public static final int iv_order_detail_image2 = 2131231371;
        public static final int iv_order_detail_image3 = 2131231372;
        public static final int iv_order_detail_image4 = 2131231373;
        public static final int iv_order_detail_img = 2131231374;
        public static final int iv_order_freight = 2131231375;
        public static final int iv_order_pay_select1 = 2131231376;
        public static final int iv_order_pay_select2 = 2131231377;
        public static final int iv_order_pay_select3 = 2131231378;
        public static final int iv_order_settle_discount = 2131231379;
        public static final int iv_order_settle_tax = 2131231380;
        public static final int iv_order_submit_addr = 2131231381;
        public static final int iv_order_submit_default = 2131231382;
        public static final int iv_order_submit_goods_img = 2131231383;
        public static final int iv_photo = 2131231384;
        public static final int iv_play = 2131231385;
        public static final int iv_price_sort = 2131231386;
        public static final int iv_product = 2131231387;
        public static final int iv_right_classify = 2131231388;
        public static final int iv_sb_bot = 2131231389;
        public static final int iv_secondary_arrow = 2131231390;
        public static final int iv_secondary_arrow2 = 2131231391;
        public static final int iv_set_arrow = 2131231392;
        public static final int iv_sub_num = 2131231393;
        public static final int iv_switch_layout = 2131231394;
        public static final int iv_tab_icon = 2131231395;
        public static final int iv_top = 2131231396;
        public static final int iv_top_back = 2131231397;
        public static final int iv_video = 2131231398;
        public static final int iv_vip_bg = 2131231399;
        public static final int iv_vip_icon = 2131231400;
        public static final int iv_vip_small = 2131231401;
        public static final int join_room = 2131231402;
        public static final int jumpToEnd = 2131231403;
        public static final int jumpToStart = 2131231404;
        public static final int labeled = 2131231405;
        public static final int largeLabel = 2131231406;
        public static final int launch_product_query = 2131231407;
        public static final int lay_re = 2131231408;
        public static final int layout = 2131231409;
        public static final int layout2 = 2131231410;
        public static final int layout_aspect_ratio = 2131231411;
        public static final int layout_rotate_wheel = 2131231412;
        public static final int layout_scale_wheel = 2131231413;
        public static final int left = 2131231414;
        public static final int left_back = 2131231415;
        public static final int light = 2131231416;
        public static final int lin_address_root = 2131231417;
        public static final int lin_bottom = 2131231418;
        public static final int lin_center_product = 2131231419;
        public static final int lin_find = 2131231420;
        public static final int lin_hot_product = 2131231421;
        public static final int lin_logistics_info = 2131231422;
        public static final int lin_marketing = 2131231423;
        public static final int lin_new_product = 2131231424;
        public static final int lin_normal = 2131231425;
        public static final int lin_pca = 2131231426;
        public static final int lin_root = 2131231427;
        public static final int line1 = 2131231428;
        public static final int line3 = 2131231429;
        public static final int linear = 2131231430;
        public static final int linearLayout = 2131231431;
        public static final int listMode = 2131231432;
        public static final int list_item = 2131231433;
        public static final int llInvalidHeader = 2131231434;
        public static final int ll_address_list_add = 2131231435;
        public static final int ll_address_list_content = 2131231436;
        public static final int ll_cart_item_right = 2131231437;
        public static final int ll_classify_search = 2131231438;
        public static final int ll_evaluate_detail_add = 2131231439;
        public static final int ll_evaluate_detail_take_photo = 2131231440;
        public static final int ll_item_my_attention = 2131231441;
        public static final int ll_item_order_image = 2131231442;
        public static final int ll_me_order_list = 2131231443;
        public static final int ll_order_detail_goods2 = 2131231444;
        public static final int ll_order_detail_remark = 2131231445;
        public static final int ll_order_submit_add_addr = 2131231446;
        public static final int ll_order_submit_addr = 2131231447;
        public static final int ll_pay_addr = 2131231448;
        public static final int ll_pay_top = 2131231449;
        public static final int ll_search = 2131231450;
        public static final int ll_second_class = 2131231451;
        public static final int ll_select = 2131231452;
        public static final int ll_select_num = 2131231453;
        public static final int ll_take_photo = 2131231454;
        public static final int ll_tap = 2131231455;
        public static final int ll_top = 2131231456;
        public static final int ll_vip = 2131231457;
        public static final int llyt_first = 2131231458;
        public static final int llyt_me = 2131231459;
        public static final int llyt_nav_bar = 2131231460;
        public static final int llyt_second = 2131231461;
        public static final int llyt_third = 2131231462;
        public static final int load_more_load_end_view = 2131231463;
        public static final int load_more_load_fail_view = 2131231464;
        public static final int load_more_loading_view = 2131231465;
        public static final int loading = 2131231466;
        public static final int loading_progress = 2131231467;
        public static final int loading_text = 2131231468;
        public static final int loading_view = 2131231469;
        public static final int login_title = 2131231470;
        public static final int longImg = 2131231471;
        public static final int masked = 2131231472;
        public static final int matrix = 2131231473;
        public static final int meGroup = 2131231474;
        public static final int media_actions = 2131231475;
        public static final int meeting_tips = 2131231476;
        public static final int meeting_view = 2131231477;
        public static final int menu_crop = 2131231478;
        public static final int menu_loader = 2131231479;
        public static final int menu_search = 2131231480;
        public static final int message = 2131231481;
        public static final int middle = 2131231482;
        public static final int min = 2131231483;
        public static final int mini = 2131231484;
        public static final int mirror = 2131231485;
        public static final int mixed = 2131231486;
        public static final int model_part_view = 2131231487;
        public static final int month = 2131231488;
        public static final int month_grid = 2131231489;
        public static final int month_navigation_bar = 2131231490;
        public static final int month_navigation_fragment_toggle = 2131231491;
        public static final int month_navigation_next = 2131231492;
        public static final int month_navigation_previous = 2131231493;
        public static final int month_title = 2131231494;
        public static final int motion_base = 2131231495;
        public static final int msvPay = 2131231496;
        public static final int msv_applicable = 2131231497;
        public static final int msv_attention = 2131231498;
        public static final int msv_cart = 2131231499;
        public static final int msv_classify2 = 2131231500;
        public static final int msv_coupon_select = 2131231501;
        public static final int msv_evaluate = 2131231502;
        public static final int msv_find = 2131231503;
        public static final int msv_order_list = 2131231504;
        public static final int msv_pop_settle = 2131231505;
        public static final int msv_pro = 2131231506;
        public static final int msv_settle = 2131231507;
        public static final int msv_vip = 2131231508;
        public static final int mtrl_calendar_day_selector_frame = 2131231509;
        public static final int mtrl_calendar_days_of_week = 2131231510;
        public static final int mtrl_calendar_frame = 2131231511;
        public static final int mtrl_calendar_main_pane = 2131231512;
        public static final int mtrl_calendar_months = 2131231513;
        public static final int mtrl_calendar_selection_frame = 2131231514;
        public static final int mtrl_calendar_text_input_frame = 2131231515;
        public static final int mtrl_calendar_year_selector_frame = 2131231516;
        public static final int mtrl_card_checked_layer_id = 2131231517;
        public static final int mtrl_child_content_container = 2131231518;
        public static final int mtrl_internal_children_alpha_tag = 2131231519;
        public static final int mtrl_motion_snapshot_view = 2131231520;
        public static final int mtrl_picker_fullscreen = 2131231521;
        public static final int mtrl_picker_header = 2131231522;
        public static final int mtrl_picker_header_selection_text = 2131231523;
        public static final int mtrl_picker_header_title_and_selection = 2131231524;
        public static final int mtrl_picker_header_toggle = 2131231525;
        public static final int mtrl_picker_text_input_date = 2131231526;
        public static final int mtrl_picker_text_input_range_end = 2131231527;
        public static final int mtrl_picker_text_input_range_start = 2131231528;
        public static final int mtrl_picker_title_text = 2131231529;
        public static final int multi_view = 2131231530;
        public static final int multiply = 2131231531;
        public static final int musicSeekBar = 2131231532;
        public static final int name = 2131231533;
        public static final int navigation_header_container = 2131231534;
        public static final int never = 2131231535;
        public static final int noScroll = 2131231536;
        public static final int no_network_retry_view = 2131231537;
        public static final int no_network_view = 2131231538;
        public static final int no_network_view_tv = 2131231539;
        public static final int none = 2131231540;
        public static final int none1 = 2131231541;
        public static final int nonet = 2131231542;
        public static final int normal = 2131231543;
        public static final int notification_background = 2131231544;
        public static final int notification_main_column = 2131231545;
        public static final int notification_main_column_container = 2131231546;
        public static final int nowrap = 2131231547;
        public static final int nsv_home = 2131231548;
        public static final int numIndicator = 2131231549;
        public static final int numIndicatorInside = 2131231550;
        public static final int number = 2131231551;
        public static final int obj_ar = 2131231552;
        public static final int off = 2131231553;
        public static final int on = 2131231554;
        public static final int options1 = 2131231555;
        public static final int options2 = 2131231556;
        public static final int options3 = 2131231557;
        public static final int optionspicker = 2131231558;
        public static final int outgoing = 2131231559;
        public static final int outline = 2131231560;
        public static final int outmost_container = 2131231561;
        public static final int packed = 2131231562;
        public static final int pager = 2131231563;
        public static final int parallax = 2131231564;
        public static final int parameter = 2131231565;
        public static final int parameter2 = 2131231566;
        public static final int parent = 2131231567;
        public static final int parentPanel = 2131231568;
        public static final int parentRelative = 2131231569;
        public static final int parent_matrix = 2131231570;
        public static final int password_toggle = 2131231571;
        public static final int path = 2131231572;
        public static final int pathRelative = 2131231573;
        public static final int pb_help = 2131231574;
        public static final int peekHeight = 2131231575;
        public static final int percent = 2131231576;
        public static final int pg_load = 2131231577;
        public static final int photoViewContainer = 2131231578;
        public static final int pictureLeftBack = 2131231579;
        public static final int picture_id_preview = 2131231580;
        public static final int picture_recycler = 2131231581;
        public static final int picture_right = 2131231582;
        public static final int picture_send = 2131231583;
        public static final int picture_title = 2131231584;
        public static final int picture_tvMediaNum = 2131231585;
        public static final int picture_tv_cancel = 2131231586;
        public static final int picture_tv_ok = 2131231587;
        public static final int picture_tv_photo = 2131231588;
        public static final int picture_tv_video = 2131231589;
        public static final int pin = 2131231590;
        public static final int placeholderView = 2131231591;
        public static final int position = 2131231592;
        public static final int postLayout = 2131231593;
        public static final int preview_image = 2131231594;
        public static final int preview_pager = 2131231595;
        public static final int preview_view = 2131231596;
        public static final int price = 2131231597;
        public static final int progress_bar = 2131231598;
        public static final int progress_circular = 2131231599;
        public static final int progress_horizontal = 2131231600;
        public static final int pv = 2131231601;
        public static final int quit = 2131231602;
        public static final int radio = 2131231603;
        public static final int rating = 2131231604;
        public static final int ratio = 2131231605;
        public static final int rb_home = 2131231606;
        public static final int rectangles = 2131231607;
        public static final int recyclerView = 2131231608;
        public static final int reg_title = 2131231609;
        /**
         * relItemCartSKU (2131231610) and relItemCartSKU_Invalide (2131231611) are separate ids. The
         * second name must be used exactly as it is spelled here; any other spelling is a different or
         * nonexistent field.
         */
        public static final int relItemCartSKU = 2131231610;
        public static final int relItemCartSKU_Invalide = 2131231611;
        public static final int rel_address = 2131231612;
        public static final int rel_bottom = 2131231613;
        public static final int rel_brand = 2131231614;
        public static final int rel_comment = 2131231615;
        public static final int rel_goods_root = 2131231616;
        public static final int rel_goods_show = 2131231617;
        public static final int rel_hot_new = 2131231618;
        public static final int rel_indicator = 2131231619;
        public static final int rel_marketing_left = 2131231620;
        public static final int rel_notice = 2131231621;
        public static final int rel_num = 2131231622;
        public static final int rel_rating = 2131231623;
        public static final int rel_receive = 2131231624;
        public static final int rel_root = 2131231625;
        public static final int rel_service = 2131231626;
        public static final int rel_sku = 2131231627;
        public static final int rel_switch = 2131231628;
        public static final int rel_top = 2131231629;
        public static final int rel_top_bar = 2131231630;
        public static final int rel_welfare = 2131231631;
        public static final int rel_welfare_red_pageage = 2131231632;
        public static final int relativeLayout = 2131231633;
        public static final int relativeLayout4 = 2131231634;
        public static final int repeat = 2131231635;
        public static final int reset_title = 2131231636;
        public static final int restart_preview = 2131231637;
        public static final int retrieve_title = 2131231638;
        public static final int return_scan_result = 2131231639;
        public static final int reverseSawtooth = 2131231640;
        public static final int right = 2131231641;
        public static final int right_icon = 2131231642;
        public static final int right_side = 2131231643;
        public static final int rlAlbum = 2131231644;
        public static final int rlCartBot = 2131231645;
        public static final int rlDetailID = 2131231646;
        public static final int rlPayCOD = 2131231647;
        public static final int rlPayOnline = 2131231648;
        public static final int rlSeekBar = 2131231649;
        public static final int rlSettleID = 2131231650;
        public static final int rl_addr_edit = 2131231651;
        public static final int rl_address_list_content = 2131231652;
        public static final int rl_bar = 2131231653;
        public static final int rl_bot_detail = 2131231654;
        public static final int rl_bot_help = 2131231655;
        public static final int rl_bottom = 2131231656;
        public static final int rl_cart2_bot = 2131231657;
        public static final int rl_cart2_delete_bot = 2131231658;
        public static final int rl_cart2_empty = 2131231659;
        public static final int rl_cart2_settle_bot = 2131231660;
        public static final int rl_cart_empty = 2131231661;
        public static final int rl_classify2 = 2131231662;
        public static final int rl_coupon_bot = 2131231663;
        public static final int rl_email_send_sms = 2131231664;
        public static final int rl_evaluate_detail_photo = 2131231665;
        public static final int rl_ex = 2131231666;
        public static final int rl_help_img1 = 2131231667;
        public static final int rl_help_img2 = 2131231668;
        public static final int rl_help_img3 = 2131231669;
        public static final int rl_item_evaluate_goods = 2131231670;
        public static final int rl_me_address = 2131231671;
        public static final int rl_me_collection = 2131231672;
        public static final int rl_me_coupon = 2131231673;
        public static final int rl_me_help = 2131231674;
        public static final int rl_me_info = 2131231675;
        public static final int rl_me_setting = 2131231676;
        public static final int rl_me_share = 2131231677;
        public static final int rl_me_user_info = 2131231678;
        public static final int rl_order_address = 2131231679;
        public static final int rl_order_detail_bottom = 2131231680;
        public static final int rl_order_detail_goods1 = 2131231681;
        public static final int rl_order_detail_goods2 = 2131231682;
        public static final int rl_order_detail_logistics = 2131231683;
        public static final int rl_order_detail_order_info = 2131231684;
        public static final int rl_order_pay_alipay = 2131231685;
        public static final int rl_order_pay_up = 2131231686;
        public static final int rl_order_pay_wechat = 2131231687;
        public static final int rl_order_settle_type = 2131231688;
        public static final int rl_order_submit = 2131231689;
        public static final int rl_order_submit_coupon = 2131231690;
        public static final int rl_order_submit_remark = 2131231691;
        public static final int rl_price = 2131231692;
        public static final int rl_primary = 2131231693;
        public static final int rl_setting_about = 2131231694;
        public static final int rl_setting_clear = 2131231695;
        public static final int rl_setting_legal = 2131231696;
        public static final int rl_setting_privacy = 2131231697;
        public static final int rl_setting_server = 2131231698;
        public static final int rl_title_normal = 2131231699;
        public static final int rl_user_info_birthday = 2131231700;
        public static final int rl_user_info_email = 2131231701;
        public static final int rl_user_info_idcard = 2131231702;
        public static final int rl_user_info_name = 2131231703;
        public static final int rl_user_info_nickname = 2131231704;
        public static final int rl_user_info_password = 2131231705;
        public static final int rl_user_info_phone = 2131231706;
        public static final int rl_user_info_sex = 2131231707;
        public static final int rl_welfare_root = 2131231708;
        public static final int room_id = 2131231709;
        public static final int room_sendMsg = 2131231710;
        public static final int rootView = 2131231711;
        public static final int rootViewBg = 2131231712;
        public static final int rotate_scroll_wheel = 2131231713;
        public static final int rounded = 2131231714;
        public static final int row = 2131231715;
        public static final int row_index_key = 2131231716;
        public static final int row_reverse = 2131231717;
        public static final int rtv_msg_tip = 2131231718;
        public static final int rv = 2131231719;
        public static final int rv1 = 2131231720;
        public static final int rv2 = 2131231721;
        public static final int rvGoods = 2131231722;
        public static final int rvGoodsApplicable = 2131231723;
        public static final int rv_addTo_cart = 2131231724;
        public static final int rv_addTo_cart_item = 2131231725;
        public static final int rv_address_list = 2131231726;
        public static final int rv_attention = 2131231727;
        public static final int rv_brand = 2131231728;
        public static final int rv_cart = 2131231729;
        public static final int rv_cart2 = 2131231730;
        public static final int rv_cart_goods = 2131231731;
        public static final int rv_classify_list = 2131231732;
        public static final int rv_comment = 2131231733;
        public static final int rv_complex = 2131231734;
        public static final int rv_constellation = 2131231735;
        public static final int rv_country = 2131231736;
        public static final int rv_coupon = 2131231737;
        public static final int rv_coupon_select = 2131231738;
        public static final int rv_evaluate = 2131231739;
        public static final int rv_find = 2131231740;
        public static final int rv_friend = 2131231741;
        public static final int rv_gallery = 2131231742;
        public static final int rv_goods = 2131231743;
        public static final int rv_goods_list = 2131231744;
        public static final int rv_help = 2131231745;
        public static final int rv_hot = 2131231746;
        public static final int rv_left = 2131231747;
        public static final int rv_logistics_info = 2131231748;
        public static final int rv_me = 2131231749;
        public static final int rv_new = 2131231750;
        public static final int rv_no_use = 2131231751;
        public static final int rv_order_list = 2131231752;
        public static final int rv_order_submit_goods = 2131231753;
        public static final int rv_parameter = 2131231754;
        public static final int rv_pic = 2131231755;
        public static final int rv_primary_classify = 2131231756;
        public static final int rv_recommend = 2131231757;
        public static final int rv_recommended_class = 2131231758;
        public static final int rv_renewal = 2131231759;
        public static final int rv_right = 2131231760;
        public static final int rv_search = 2131231761;
        /**
         * rv_second_classify (2131231762) and rv_secondary_classify (2131231763) are adjacent,
         * near-identical names with separate ids.
         */
        public static final int rv_second_classify = 2131231762;
        public static final int rv_secondary_classify = 2131231763;
        public static final int rv_star = 2131231764;
        public static final int rv_topbar = 2131231765;
        public static final int rv_use = 2131231766;
        public static final int rv_welfare = 2131231767;
        public static final int sTablayout = 2131231768;
        public static final int save_non_transition_alpha = 2131231769;
        public static final int save_overlay_view = 2131231770;
        public static final int sawtooth = 2131231771;
        public static final int sb_set_default = 2131231772;
        public static final int scale = 2131231773;
        public static final int scale_scroll_wheel = 2131231774;
        public static final int screen = 2131231775;
        public static final int scroll = 2131231776;
        public static final int scrollIndicatorDown = 2131231777;
        public static final int scrollIndicatorUp = 2131231778;
        public static final int scrollView = 2131231779;
        public static final int scrollView_detail = 2131231780;
        public static final int scrollView_me = 2131231781;
        public static final int scrollable = 2131231782;
        public static final int search_badge = 2131231783;
        public static final int search_bar = 2131231784;
        public static final int search_book_contents_failed = 2131231785;
        public static final int search_book_contents_succeeded = 2131231786;
        public static final int search_button = 2131231787;
        public static final int search_close_btn = 2131231788;
        public static final int search_edit_frame = 2131231789;
        public static final int search_go_btn = 2131231790;
        public static final int search_iv_back = 2131231791;
        public static final int search_layout = 2131231792;
        public static final int search_ll_search = 2131231793;
        public static final int search_mag_icon = 2131231794;
        public static final int search_plate = 2131231795;
        public static final int search_rel_search = 2131231796;
        public static final int search_rl_top = 2131231797;
        public static final int search_src_text = 2131231798;
        public static final int search_sv_view = 2131231799;
        public static final int search_tv_search = 2131231800;
        public static final int search_tv_title = 2131231801;
        public static final int search_voice_btn = 2131231802;
        public static final int second = 2131231803;
        public static final int selectColor = 2131231804;
        public static final int select_bar_layout = 2131231805;
        public static final int select_dialog_listview = 2131231806;
        public static final int selected = 2131231807;
        public static final int shopping_name = 2131231808;
        public static final int shortcut = 2131231809;
        public static final int showCustom = 2131231810;
        public static final int showHome = 2131231811;
        public static final int showTitle = 2131231812;
        public static final int side_bar = 2131231813;
        public static final int simpleRatingBar = 2131231814;
        public static final int sin = 2131231815;
        public static final int skipCollapsed = 2131231816;
        public static final int slide = 2131231817;
        public static final int smallLabel = 2131231818;
        public static final int smartApplicable = 2131231819;
        public static final int smartCategory = 2131231820;
        public static final int smart_help = 2131231821;
        public static final int smart_help_product = 2131231822;
        public static final int smart_home = 2131231823;
        public static final int smart_search = 2131231824;
        public static final int snackbar_action = 2131231825;
        public static final int snackbar_text = 2131231826;
        public static final int snap = 2131231827;
        public static final int snapMargins = 2131231828;
        /**
         * sortTv (2131231829), sortTvApplicable (2131231830) and sort_tv (2131231831) are three
         * distinct ids. The camel-case names sort first because 'T' is below '_'.
         */
        public static final int sortTv = 2131231829;
        public static final int sortTvApplicable = 2131231830;
        public static final int sort_tv = 2131231831;
        public static final int space = 2131231832;
        public static final int space_around = 2131231833;
        public static final int space_between = 2131231834;
        public static final int space_evenly = 2131231835;
        public static final int spacer = 2131231836;
        public static final int spline = 2131231837;
        public static final int split_action_bar = 2131231838;
        public static final int spread = 2131231839;
        public static final int spread_inside = 2131231840;
        public static final int square = 2131231841;
        public static final int src_atop = 2131231842;
        public static final int src_in = 2131231843;
        public static final int src_over = 2131231844;
        public static final int srl_attention = 2131231845;
        public static final int srl_cart = 2131231846;
        public static final int srl_cart2 = 2131231847;
        public static final int srl_cf = 2131231848;
        public static final int srl_classics_arrow = 2131231849;
        public static final int srl_classics_center = 2131231850;
        public static final int srl_classics_progress = 2131231851;
        public static final int srl_classics_title = 2131231852;
        public static final int srl_classics_update = 2131231853;
        public static final int srl_comment = 2131231854;
        public static final int srl_evaluate = 2131231855;
        public static final int srl_find = 2131231856;
        public static final int srl_mine = 2131231857;
        public static final int srl_order_list = 2131231858;
        public static final int srl_root = 2131231859;
        public static final int standard = 2131231860;
        public static final int start = 2131231861;
        public static final int startHorizontal = 2131231862;
        public static final int startVertical = 2131231863;
        public static final int stateViewHome = 2131231864;
        public static final int state_aspect_ratio = 2131231865;
        public static final int state_rotate = 2131231866;
        public static final int state_scale = 2131231867;
        public static final int state_view = 2131231868;
        public static final int staticLayout = 2131231869;
        public static final int staticPostLayout = 2131231870;
        public static final int statusAddr = 2131231871;
        public static final int statusViewCategory = 2131231872;
        public static final int statusViewSearch = 2131231873;
        public static final int status_bar_latest_event_content = 2131231874;
        public static final int stop = 2131231875;
        public static final int stretch = 2131231876;
        public static final int submenuarrow = 2131231877;
        public static final int submit_area = 2131231878;
        public static final int surfaceView = 2131231879;
        public static final int sv_btn = 2131231880;
        public static final int sv_evaluate_detail = 2131231881;
        public static final int sv_order_detail = 2131231882;
        public static final int sv_view = 2131231883;
        public static final int swipeHome = 2131231884;
        public static final int tabMode = 2131231885;
        public static final int tabRenewal = 2131231886;
        public static final int tab_help_state = 2131231887;
        public static final int tab_layout = 2131231888;
        public static final int tab_secondary_classify = 2131231889;
        public static final int tag_accessibility_actions = 2131231890;
        public static final int tag_accessibility_clickable_spans = 2131231891;
        public static final int tag_accessibility_heading = 2131231892;
        public static final int tag_accessibility_pane_title = 2131231893;
        public static final int tag_flow_layout = 2131231894;
        public static final int tag_screen_reader_focusable = 2131231895;
        public static final int tag_state_description = 2131231896;
        public static final int tag_transition_group = 2131231897;
        public static final int tag_unhandled_key_event_manager = 2131231898;
        public static final int tag_unhandled_key_listeners = 2131231899;
        public static final int test_checkbox_android_button_tint = 2131231900;
        public static final int test_checkbox_app_button_tint = 2131231901;
        public static final int test_radiobutton_android_button_tint = 2131231902;
        public static final int test_radiobutton_app_button_tint = 2131231903;
        public static final int testt = 2131231904;
        public static final int text = 2131231905;
        public static final int text2 = 2131231906;
        public static final int textEnd = 2131231907;
        public static final int textSpacerNoButtons = 2131231908;
        public static final int textSpacerNoTitle = 2131231909;
        public static final int textStart = 2131231910;
        public static final int textView2 = 2131231911;
        public static final int textView3 = 2131231912;
        public static final int text_input_end_icon = 2131231913;
        public static final int text_input_start_icon = 2131231914;
        public static final int text_view_crop = 2131231915;
        public static final int text_view_rotate = 2131231916;
        public static final int text_view_scale = 2131231917;
        public static final int textinput_counter = 2131231918;
        public static final int textinput_error = 2131231919;
        public static final int textinput_helper_text = 2131231920;
        public static final int textinput_placeholder = 2131231921;
        public static final int textinput_prefix_text = 2131231922;
        public static final int textinput_suffix_text = 2131231923;
        public static final int textureView = 2131231924;
        public static final int time = 2131231925;
        public static final int timepicker = 2131231926;
        public static final int title = 2131231927;
        public static final int titleDividerNoCustom = 2131231928;
        public static final int titleView = 2131231929;
        public static final int titleViewBg = 2131231930;
        public static final int title_layout = 2131231931;
        public static final int title_new = 2131231932;
        public static final int title_recommend = 2131231933;
        public static final int title_template = 2131231934;
        public static final int tj_new = 2131231935;
        public static final int tl_coupon_select = 2131231936;
        public static final int tl_evaluate = 2131231937;
        public static final int tl_limit = 2131231938;
        public static final int tl_order_list = 2131231939;
        public static final int toggle = 2131231940;
        public static final int toggle_join_type = 2131231941;
        public static final int tool_def = 2131231942;
        public static final int toolbar = 2131231943;
        public static final int toolbar_cart = 2131231944;
        public static final int toolbar_cart2 = 2131231945;
        public static final int toolbar_comm = 2131231946;
        public static final int toolbar_def = 2131231947;
        public static final int toolbar_help = 2131231948;
        public static final int toolbar_home = 2131231949;
        public static final int toolbar_mine = 2131231950;
        public static final int toolbar_title = 2131231951;
        public static final int top = 2131231952;
        public static final int topPanel = 2131231953;
        public static final int top_line = 2131231954;
        public static final int touch_outside = 2131231955;
        public static final int touch_view_def = 2131231956;
        public static final int transitionToEnd = 2131231957;
        public static final int transitionToStart = 2131231958;
        public static final int transition_current_scene = 2131231959;
        public static final int transition_layout_save = 2131231960;
        public static final int transition_position = 2131231961;
        public static final int transition_scene_layoutid_cache = 2131231962;
        public static final int transition_transform = 2131231963;
        public static final int triangle = 2131231964;
        public static final int tv = 2131231965;
        public static final int tv1 = 2131231966;
        public static final int tv2 = 2131231967;
        public static final int tv3 = 2131231968;
        public static final int tv4 = 2131231969;
        public static final int tv5 = 2131231970;
        public static final int tv6 = 2131231971;
        public static final int tvAddressInfo = 2131231972;
        public static final int tvCamera = 2131231973;
        public static final int tvCartDelete = 2131231974;
        public static final int tvCartFollow = 2131231975;
        public static final int tvCheck = 2131231976;
        public static final int tvConstellationName = 2131231977;
        public static final int tvDetailId = 2131231978;
        public static final int tvFillRule = 2131231979;
        public static final int tvFillTxt = 2131231980;
        /**
         * tvIDCard (2131231981) and tv_idCard (2131232144) differ in case and underscore, and they are
         * separate ids.
         */
        public static final int tvIDCard = 2131231981;
        public static final int tvInvalidIntroduce = 2131231982;
        public static final int tvInvalidPrice = 2131231983;
        /**
         * tvIpFrom (2131231984) and tv_ip_from (2131232149) are separate ids.
         */
        public static final int tvIpFrom = 2131231984;
        public static final int tvItemCartAdd = 2131231985;
        public static final int tvItemCartCount = 2131231986;
        public static final int tvItemCartInStock = 2131231987;
        public static final int tvItemCartIntroduce = 2131231988;
        public static final int tvItemCartPayFooter = 2131231989;
        public static final int tvItemCartPrice = 2131231990;
        /**
         * tvItemCartSKU (2131231991) and tvItemCartSKU_Invalide (2131231992) are separate ids. The
         * second spelling must be kept exactly as written.
         */
        public static final int tvItemCartSKU = 2131231991;
        public static final int tvItemCartSKU_Invalide = 2131231992;
        public static final int tvItemCartSelectShop = 2131231993;
        public static final int tvItemCartShopName = 2131231994;
        public static final int tvItemCartSub = 2131231995;
        public static final int tvItemCartTax = 2131231996;
        public static final int tvItemCartTotalPrice = 2131231997;
        public static final int tvItemCartTotalTax = 2131231998;
        public static final int tvLoginWayOfCodeOrPwd = 2131231999;
        public static final int tvLoginWayOfHomeOrForeign = 2131232000;
        /**
         * tvMediaNum (2131232001) is a separate id from picture_tvMediaNum (2131231585).
         */
        public static final int tvMediaNum = 2131232001;
        public static final int tvOnlyInStock = 2131232002;
        public static final int tvPayAmount = 2131232003;
        public static final int tvPersonInfo = 2131232004;
        public static final int tvProductTax = 2131232005;
        public static final int tvReviewExplain = 2131232006;
        public static final int tvReviewPhone = 2131232007;
        public static final int tvReviewStatus = 2131232008;
        public static final int tvSettleId = 2131232009;
        public static final int tvSubmit = 2131232010;
        public static final int tvTax = 2131232011;
        public static final int tvTaxDetail = 2131232012;
        public static final int tvTaxFreight = 2131232013;
        public static final int tvTaxFreightTxt = 2131232014;
        public static final int tvTaxProductTxt = 2131232015;
        public static final int tvTaxRuleTxt = 2131232016;
        public static final int tvTaxTxt = 2131232017;
        public static final int tvTitle = 2131232018;
        public static final int tvValidDel = 2131232019;
        public static final int tvValidFollow = 2131232020;
        /**
         * tv_01 (2131232021) and tv_02 come before tv_PlayPause because digits sort below capitals.
         * The capitals in turn sort below lower case.
         */
        public static final int tv_01 = 2131232021;
        public static final int tv_02 = 2131232022;
        /**
         * tv_PlayPause (2131232023), tv_Quit (2131232024) and tv_Stop (2131232025) sit ahead of
         * tv_about_version (2131232026) because of their capital letters. They are separate from any
         * lower-case spelling.
         */
        public static final int tv_PlayPause = 2131232023;
        public static final int tv_Quit = 2131232024;
        public static final int tv_Stop = 2131232025;
        public static final int tv_about_version = 2131232026;
        public static final int tv_activity_name = 2131232027;
        public static final int tv_add = 2131232028;
        public static final int tv_addTo_name = 2131232029;
        public static final int tv_addressName = 2131232030;
        public static final int tv_address_edit_detail = 2131232031;
        public static final int tv_address_edit_location = 2131232032;
        public static final int tv_address_edit_phone = 2131232033;
        public static final int tv_address_edit_receiver = 2131232034;
        public static final int tv_address_edit_save = 2131232035;
        public static final int tv_address_edit_set_default = 2131232036;
        public static final int tv_address_id = 2131232037;
        public static final int tv_agree_privacy = 2131232038;
        public static final int tv_all_comment = 2131232039;
        public static final int tv_area = 2131232040;
        public static final int tv_auto_num = 2131232041;
        public static final int tv_banner_indicator = 2131232042;
        public static final int tv_birth = 2131232043;
        public static final int tv_brand = 2131232044;
        public static final int tv_brand_name = 2131232045;
        public static final int tv_btn = 2131232046;
        public static final int tv_canNotDistribution = 2131232047;
        public static final int tv_cancel = 2131232048;
        public static final int tv_cart2_delete_all = 2131232049;
        public static final int tv_cart2_empty = 2131232050;
        public static final int tv_cart2_follow_all = 2131232051;
        public static final int tv_cart2_right = 2131232052;
        public static final int tv_cart2_settle = 2131232053;
        public static final int tv_cart2_title = 2131232054;
        public static final int tv_cart2_total_price = 2131232055;
        public static final int tv_cart_category = 2131232056;
        public static final int tv_cart_confirm = 2131232057;
        public static final int tv_cart_empty_title = 2131232058;
        public static final int tv_cart_right = 2131232059;
        public static final int tv_cart_title = 2131232060;
        public static final int tv_cart_total = 2131232061;
        public static final int tv_change = 2131232062;
        public static final int tv_checked = 2131232063;
        public static final int tv_checked_all = 2131232064;
        public static final int tv_checked_all2 = 2131232065;
        public static final int tv_choiceAddress = 2131232066;
        public static final int tv_city = 2131232067;
        public static final int tv_classify_name = 2131232068;
        public static final int tv_comment = 2131232069;
        public static final int tv_comment_empty = 2131232070;
        public static final int tv_comment_num = 2131232071;
        public static final int tv_concern = 2131232072;
        public static final int tv_confirm = 2131232073;
        public static final int tv_content = 2131232074;
        public static final int tv_country_code = 2131232075;
        public static final int tv_country_letter = 2131232076;
        public static final int tv_country_name = 2131232077;
        public static final int tv_coupon = 2131232078;
        public static final int tv_coupon_content = 2131232079;
        public static final int tv_coupon_limit = 2131232080;
        public static final int tv_coupon_name = 2131232081;
        public static final int tv_coupon_name1 = 2131232082;
        public static final int tv_coupon_name2 = 2131232083;
        public static final int tv_coupon_price = 2131232084;
        public static final int tv_coupon_reason = 2131232085;
        public static final int tv_coupon_screen = 2131232086;
        public static final int tv_coupon_text = 2131232087;
        public static final int tv_coupon_time = 2131232088;
        public static final int tv_coupon_type = 2131232089;
        public static final int tv_coupon_use = 2131232090;
        public static final int tv_created_at = 2131232091;
        public static final int tv_curr_constellation_rang = 2131232092;
        public static final int tv_data = 2131232093;
        public static final int tv_default_right = 2131232094;
        public static final int tv_default_title = 2131232095;
        public static final int tv_delivery_name = 2131232096;
        public static final int tv_delivery_name_2 = 2131232097;
        public static final int tv_desc = 2131232098;
        public static final int tv_describe = 2131232099;
        public static final int tv_detail = 2131232100;
        public static final int tv_detail_constellation_flag = 2131232101;
        public static final int tv_disagree_privacy = 2131232102;
        public static final int tv_dismiss = 2131232103;
        public static final int tv_distribution_state = 2131232104;
        public static final int tv_done = 2131232105;
        public static final int tv_duration = 2131232106;
        public static final int tv_email_reg = 2131232107;
        public static final int tv_email_save = 2131232108;
        public static final int tv_email_send_sms = 2131232109;
        public static final int tv_empty = 2131232110;
        public static final int tv_end = 2131232111;
        public static final int tv_evaluate_detail_order_id = 2131232112;
        public static final int tv_evaluate_detail_photo_txt = 2131232113;
        public static final int tv_evaluate_detail_price = 2131232114;
        public static final int tv_evaluate_detail_property = 2131232115;
        public static final int tv_evaluate_detail_title = 2131232116;
        public static final int tv_example = 2131232117;
        public static final int tv_expire_date = 2131232118;
        public static final int tv_explain = 2131232119;
        public static final int tv_fail_content = 2131232120;
        public static final int tv_fail_status = 2131232121;
        public static final int tv_finish = 2131232122;
        public static final int tv_folder_name = 2131232123;
        public static final int tv_forget_pwd = 2131232124;
        public static final int tv_fortune_explain = 2131232125;
        public static final int tv_freight_unit = 2131232126;
        public static final int tv_friend_more = 2131232127;
        public static final int tv_gif = 2131232128;
        public static final int tv_go_wechat = 2131232129;
        public static final int tv_goods_name = 2131232130;
        public static final int tv_goto_detail = 2131232131;
        public static final int tv_has = 2131232132;
        public static final int tv_header_cart2 = 2131232133;
        public static final int tv_help_price = 2131232134;
        public static final int tv_help_price_1 = 2131232135;
        public static final int tv_help_price_2 = 2131232136;
        public static final int tv_help_price_3 = 2131232137;
        public static final int tv_help_price_txt = 2131232138;
        public static final int tv_help_title = 2131232139;
        public static final int tv_hot_name_l = 2131232140;
        public static final int tv_hot_name_r = 2131232141;
        public static final int tv_hot_price_l = 2131232142;
        public static final int tv_hot_price_r = 2131232143;
        public static final int tv_idCard = 2131232144;
        public static final int tv_idCard_img = 2131232145;
        public static final int tv_indicator = 2131232146;
        public static final int tv_introduce = 2131232147;
        public static final int tv_invalide_content = 2131232148;
        public static final int tv_ip_from = 2131232149;
        public static final int tv_isGif = 2131232150;
        public static final int tv_item = 2131232151;
        public static final int tv_item_address_default = 2131232152;
        public static final int tv_item_address_detail = 2131232153;
        public static final int tv_item_address_info = 2131232154;
        public static final int tv_item_coupon_select_category = 2131232155;
        public static final int tv_item_coupon_select_date = 2131232156;
        public static final int tv_item_coupon_select_limit = 2131232157;
        public static final int tv_item_coupon_select_money = 2131232158;
        public static final int tv_item_coupon_select_tip = 2131232159;
        public static final int tv_item_coupon_select_title = 2131232160;
        public static final int tv_item_evaluate_flag = 2131232161;
        public static final int tv_item_evaluate_property = 2131232162;
        public static final int tv_item_evaluate_title = 2131232163;
        public static final int tv_item_logistics_info_content = 2131232164;
        public static final int tv_item_logistics_info_time = 2131232165;
        public static final int tv_item_my_attention = 2131232166;
        public static final int tv_item_my_attention_category = 2131232167;
        public static final int tv_item_my_attention_price = 2131232168;
        public static final int tv_item_my_attention_title = 2131232169;
        public static final int tv_item_my_no_price = 2131232170;
        public static final int tv_item_order_flag = 2131232171;
        public static final int tv_item_order_left = 2131232172;
        public static final int tv_item_order_num = 2131232173;
        public static final int tv_item_order_refund = 2131232174;
        public static final int tv_item_order_right = 2131232175;
        public static final int tv_item_order_total = 2131232176;
        public static final int tv_item_vip = 2131232177;
        public static final int tv_left_classify = 2131232178;
        public static final int tv_like = 2131232179;
        public static final int tv_like_num = 2131232180;
        public static final int tv_loginAndRegister = 2131232181;
        public static final int tv_logistics_info_address = 2131232182;
        public static final int tv_logistics_info_user = 2131232183;
        public static final int tv_long_chart = 2131232184;
        public static final int tv_market_price = 2131232185;
        public static final int tv_me_check = 2131232186;
        public static final int tv_me_delivery_num = 2131232187;
        public static final int tv_me_dispatch_num = 2131232188;
        public static final int tv_me_evaluate_num = 2131232189;
        public static final int tv_me_level = 2131232190;
        public static final int tv_me_order = 2131232191;
        public static final int tv_me_order_delivery = 2131232192;
        public static final int tv_me_order_dispatch = 2131232193;
        public static final int tv_me_order_evaluate = 2131232194;
        public static final int tv_me_order_unpaid = 2131232195;
        public static final int tv_me_unpaid_num = 2131232196;
        public static final int tv_menu_delete = 2131232197;
        public static final int tv_menu_set_default = 2131232198;
        public static final int tv_message = 2131232199;
        public static final int tv_more_home = 2131232200;
        public static final int tv_more_like = 2131232201;
        public static final int tv_more_search = 2131232202;
        public static final int tv_most_new = 2131232203;
        public static final int tv_msg = 2131232204;
        public static final int tv_musicStatus = 2131232205;
        public static final int tv_musicTime = 2131232206;
        public static final int tv_musicTotal = 2131232207;
        public static final int tv_name = 2131232208;
        public static final int tv_name_01 = 2131232209;
        public static final int tv_name_02 = 2131232210;
        public static final int tv_name_03 = 2131232211;
        public static final int tv_new_comment = 2131232212;
        public static final int tv_new_name_l = 2131232213;
        public static final int tv_new_name_r = 2131232214;
        public static final int tv_new_price_l = 2131232215;
        public static final int tv_new_price_r = 2131232216;
        public static final int tv_nickname = 2131232217;
        public static final int tv_nickname_save = 2131232218;
        public static final int tv_no_use = 2131232219;
        public static final int tv_none6 = 2131232220;
        public static final int tv_none7 = 2131232221;
        public static final int tv_not_clearly = 2131232222;
        public static final int tv_not_distribution = 2131232223;
        public static final int tv_note = 2131232224;
        public static final int tv_notice = 2131232225;
        public static final int tv_num = 2131232226;
        public static final int tv_ok = 2131232227;
        public static final int tv_order_coupon_discount = 2131232228;
        public static final int tv_order_detail_actual = 2131232229;
        public static final int tv_order_detail_address = 2131232230;
        public static final int tv_order_detail_amount = 2131232231;
        public static final int tv_order_detail_discount = 2131232232;
        public static final int tv_order_detail_discount_label = 2131232233;
        public static final int tv_order_detail_flag = 2131232234;
        public static final int tv_order_detail_freight = 2131232235;
        public static final int tv_order_detail_freight_label = 2131232236;
        public static final int tv_order_detail_label = 2131232237;
        public static final int tv_order_detail_label2 = 2131232238;
        public static final int tv_order_detail_left = 2131232239;
        public static final int tv_order_detail_logistics = 2131232240;
        public static final int tv_order_detail_money = 2131232241;
        public static final int tv_order_detail_order_id = 2131232242;
        public static final int tv_order_detail_pay_time = 2131232243;
        public static final int tv_order_detail_pay_way = 2131232244;
        public static final int tv_order_detail_price = 2131232245;
        public static final int tv_order_detail_property = 2131232246;
        public static final int tv_order_detail_refund = 2131232247;
        public static final int tv_order_detail_remark = 2131232248;
        public static final int tv_order_detail_remark_detail = 2131232249;
        public static final int tv_order_detail_right = 2131232250;
        public static final int tv_order_detail_submit_time = 2131232251;
        public static final int tv_order_detail_title = 2131232252;
        public static final int tv_order_detail_total = 2131232253;
        public static final int tv_order_detail_user = 2131232254;
        public static final int tv_order_pay = 2131232255;
        public static final int tv_order_submit = 2131232256;
        public static final int tv_order_submit_addr_detail = 2131232257;
        public static final int tv_order_submit_city = 2131232258;
        public static final int tv_order_submit_discount = 2131232259;
        public static final int tv_order_submit_discount_text = 2131232260;
        public static final int tv_order_submit_freight = 2131232261;
        public static final int tv_order_submit_freight_txt = 2131232262;
        public static final int tv_order_submit_goods_amount = 2131232263;
        public static final int tv_order_submit_goods_money = 2131232264;
        public static final int tv_order_submit_goods_money_text = 2131232265;
        public static final int tv_order_submit_goods_price = 2131232266;
        public static final int tv_order_submit_goods_property = 2131232267;
        public static final int tv_order_submit_goods_title = 2131232268;
        public static final int tv_order_submit_loadmore = 2131232269;
        public static final int tv_order_submit_name = 2131232270;
        public static final int tv_order_submit_phone = 2131232271;
        public static final int tv_order_submit_remark = 2131232272;
        public static final int tv_order_submit_tax = 2131232273;
        public static final int tv_order_submit_tax_txt = 2131232274;
        public static final int tv_origin_price = 2131232275;
        public static final int tv_pager_indicator = 2131232276;
        public static final int tv_password_save = 2131232277;
        public static final int tv_pay_amount = 2131232278;
        public static final int tv_pay_failure_continue = 2131232279;
        public static final int tv_pay_success_continue = 2131232280;
        public static final int tv_pay_success_order = 2131232281;
        public static final int tv_pay_type = 2131232282;
        public static final int tv_phone = 2131232283;
        public static final int tv_phone_help = 2131232284;
        public static final int tv_phone_save = 2131232285;
        public static final int tv_phone_verification_send = 2131232286;
        public static final int tv_price = 2131232287;
        public static final int tv_price_new = 2131232288;
        public static final int tv_price_old = 2131232289;
        public static final int tv_price_sort = 2131232290;
        public static final int tv_primary_classify = 2131232291;
        public static final int tv_privacy1_login = 2131232292;
        public static final int tv_privacy2_login = 2131232293;
        public static final int tv_privacy3_login = 2131232294;
        public static final int tv_privacy4_login = 2131232295;
        public static final int tv_product_introduce = 2131232296;
        public static final int tv_prompt = 2131232297;
        public static final int tv_protocol = 2131232298;
        public static final int tv_province = 2131232299;
        public static final int tv_publish = 2131232300;
        public static final int tv_r = 2131232301;
        public static final int tv_rating_txt = 2131232302;
        public static final int tv_re_scan = 2131232303;
        public static final int tv_read = 2131232304;
        public static final int tv_read_num = 2131232305;
        public static final int tv_reason = 2131232306;
        public static final int tv_receive = 2131232307;
        public static final int tv_red_price = 2131232308;
        public static final int tv_red_price_01 = 2131232309;
        public static final int tv_red_price_02 = 2131232310;
        public static final int tv_red_price_03 = 2131232311;
        public static final int tv_refund_call = 2131232312;
        public static final int tv_reg = 2131232313;
        public static final int tv_remember_login = 2131232314;
        public static final int tv_reply = 2131232315;
        public static final int tv_reset_way = 2131232316;
        public static final int tv_result_num = 2131232317;
        public static final int tv_right_classify = 2131232318;
        public static final int tv_right_classify_header = 2131232319;
        public static final int tv_rmb_symbol = 2131232320;
        public static final int tv_rule = 2131232321;
        public static final int tv_rule2 = 2131232322;
        public static final int tv_rule_privacy1 = 2131232323;
        public static final int tv_rule_privacy2 = 2131232324;
        public static final int tv_sales = 2131232325;
        public static final int tv_save = 2131232326;
        public static final int tv_scan = 2131232327;
        public static final int tv_search = 2131232328;
        public static final int tv_search_rl = 2131232329;
        public static final int tv_search_toolbar = 2131232330;
        public static final int tv_second_classify_name = 2131232331;
        public static final int tv_select_pop = 2131232332;
        public static final int tv_selected = 2131232333;
        public static final int tv_selected_name = 2131232334;
        public static final int tv_set_phone = 2131232335;
        public static final int tv_setting_cache = 2131232336;
        public static final int tv_setting_logout = 2131232337;
        public static final int tv_share_discover = 2131232338;
        public static final int tv_share_product = 2131232339;
        public static final int tv_shop_name = 2131232340;
        public static final int tv_sign = 2131232341;
        public static final int tv_sn = 2131232342;
        public static final int tv_special_price = 2131232343;
        public static final int tv_star1 = 2131232344;
        public static final int tv_star2 = 2131232345;
        public static final int tv_star3 = 2131232346;
        public static final int tv_star4 = 2131232347;
        public static final int tv_status = 2131232348;
        public static final int tv_sticky_header = 2131232349;
        public static final int tv_submit = 2131232350;
        public static final int tv_symbol = 2131232351;
        public static final int tv_tab_title = 2131232352;
        public static final int tv_tax = 2131232353;
        public static final int tv_tax_content = 2131232354;
        public static final int tv_test_geetest = 2131232355;
        public static final int tv_test_geetest_cof = 2131232356;
        public static final int tv_test_geetest_cord = 2131232357;
        public static final int tv_text = 2131232358;
        public static final int tv_time = 2131232359;
        /**
         * tv_titl (2131232360) and tv_title (2131232361) are adjacent, separate ids that differ by one
         * letter. Dropping or adding the final 'e' switches to the other entry without any build
         * error.
         */
        public static final int tv_titl = 2131232360;
        public static final int tv_title = 2131232361;
        public static final int tv_title1 = 2131232362;
        public static final int tv_title2 = 2131232363;
        public static final int tv_title_nocount = 2131232364;
        public static final int tv_update = 2131232365;
        public static final int tv_upload = 2131232366;
        public static final int tv_uploadIdCard = 2131232367;
        public static final int tv_upload_content = 2131232368;
        public static final int tv_upload_title = 2131232369;
        public static final int tv_use = 2131232370;
        public static final int tv_user_info_birthday = 2131232371;
        public static final int tv_user_info_birthday_hint = 2131232372;
        public static final int tv_user_info_email = 2131232373;
        public static final int tv_user_info_email_hint = 2131232374;
        public static final int tv_user_info_idcard = 2131232375;
        public static final int tv_user_info_idcard_hint = 2131232376;
        public static final int tv_user_info_name = 2131232377;
        public static final int tv_user_info_name_hint = 2131232378;
        public static final int tv_user_info_nickname = 2131232379;
        public static final int tv_user_info_nickname_hint = 2131232380;
        public static final int tv_user_info_password = 2131232381;
        public static final int tv_user_info_password_hint = 2131232382;
        public static final int tv_user_info_phone = 2131232383;
        public static final int tv_user_info_phone_hint = 2131232384;
        public static final int tv_user_info_sex = 2131232385;
        public static final int tv_user_info_sex_hint = 2131232386;
        public static final int tv_version = 2131232387;
        public static final int tv_vip_cn = 2131232388;
        public static final int tv_vip_en = 2131232389;
        public static final int tv_vip_level = 2131232390;
        public static final int tv_vip_price = 2131232391;
        public static final int tv_waiting_status = 2131232392;
        public static final int tv_web_title = 2131232393;
        public static final int tv_wechat = 2131232394;
        public static final int tv_welfare_price = 2131232395;
        public static final int tv_welfare_title = 2131232396;
        public static final int tv_wx_circle = 2131232397;
        public static final int tv_wx_friend = 2131232398;
        public static final int tv_yes = 2131232399;
        public static final int txt_light_val = 2131232400;
        public static final int txt_load = 2131232401;
        public static final int type = 2131232402;
        public static final int type_name = 2131232403;
        public static final int ucrop = 2131232404;
        public static final int ucrop_frame = 2131232405;
        public static final int ucrop_photobox = 2131232406;
        public static final int unchecked = 2131232407;
        public static final int uniform = 2131232408;
        public static final int unlabeled = 2131232409;
        public static final int up = 2131232410;
        public static final int useLogo = 2131232411;
        public static final int v_clip = 2131232412;
        public static final int v_coupon_line = 2131232413;
        public static final int v_item_logistics_info_line = 2131232414;
        public static final int v_item_logistics_info_line2 = 2131232415;
        public static final int v_item_order_line1 = 2131232416;
        public static final int v_item_order_line2 = 2131232417;
        public static final int v_item_order_line3 = 2131232418;
        public static final int v_me_split = 2131232419;
        public static final int v_p = 2131232420;
        public static final int v_pwd1 = 2131232421;
        public static final int v_pwd2 = 2131232422;
        public static final int v_split_line1 = 2131232423;
        /**
         * v_split_line15 (2131232424) sorts as text between v_split_line1 (2131232423) and
         * v_split_line2 (2131232425), not after v_split_line5.
         */
        public static final int v_split_line15 = 2131232424;
        public static final int v_split_line2 = 2131232425;
        public static final int v_split_line3 = 2131232426;
        public static final int v_split_line4 = 2131232427;
        public static final int v_split_line5 = 2131232428;
        public static final int v_start = 2131232429;
        public static final int video = 2131232430;
        public static final int video_line = 2131232431;
        public static final int video_play_preview = 2131232432;
        public static final int video_view = 2131232433;
        public static final int view = 2131232434;
        public static final int view2 = 2131232435;
        public static final int view4 = 2131232436;
        public static final int view4_bottom = 2131232437;
        public static final int viewBorder = 2131232438;
        public static final int viewMask = 2131232439;
        public static final int viewPager2 = 2131232440;
        public static final int viewRoot = 2131232441;
        public static final int view_01 = 2131232442;
        public static final int view_02 = 2131232443;
        public static final int view_03 = 2131232444;
        public static final int view_04 = 2131232445;
        public static final int view_ar_touch = 2131232446;
        public static final int view_area = 2131232447;
        public static final int view_back_root = 2131232448;
        public static final int view_bg = 2131232449;
        public static final int view_bot = 2131232450;
        public static final int view_bottom = 2131232451;
        public static final int view_center = 2131232452;
        public static final int view_city = 2131232453;
        public static final int view_count_tag = 2131232454;
        public static final int view_fail = 2131232455;
        public static final int view_gray = 2131232456;
        public static final int view_h_line = 2131232457;
        public static final int view_import = 2131232458;
        public static final int view_index_tag = 2131232459;
        public static final int view_indicator = 2131232460;
        public static final int view_l = 2131232461;
        public static final int view_light_bg = 2131232462;
        public static final int view_line = 2131232463;
        public static final int view_line2 = 2131232464;
        public static final int view_line3 = 2131232465;
        public static final int view_line4 = 2131232466;
        public static final int view_line5 = 2131232467;
        public static final int view_line6 = 2131232468;
        public static final int view_load = 2131232469;
        public static final int view_obj = 2131232470;
        public static final int view_obj_color = 2131232471;
        public static final int view_obj_color_black = 2131232472;
        public static final int view_obj_color_gray = 2131232473;
        public static final int view_obj_color_white = 2131232474;
        public static final int view_obj_edit = 2131232475;
        public static final int view_obj_select_color = 2131232476;
        public static final int view_offset_helper = 2131232477;
        public static final int view_overlay = 2131232478;
        public static final int view_positive_root = 2131232479;
        public static final int view_province = 2131232480;
        public static final int view_root = 2131232481;
        public static final int view_scene = 2131232482;
        public static final int view_scene_color = 2131232483;
        public static final int view_scene_light = 2131232484;
        public static final int view_tag = 2131232485;
        public static final int view_touch = 2131232486;
        public static final int view_touch_scene = 2131232487;
        public static final int view_v = 2131232488;
        public static final int view_waiting = 2131232489;
        public static final int viewfinder_view = 2131232490;
        public static final int viewpager = 2131232491;
        public static final int visible = 2131232492;
        public static final int vp = 2131232493;
        /**
         * vp2_help_state (2131232494) comes right after vp (2131232493) and before vp_coupon_select
         * because '2' sorts below '_'.
         */
        public static final int vp2_help_state = 2131232494;
        public static final int vp_coupon_select = 2131232495;
        public static final int vp_discover = 2131232496;
        public static final int vp_evaluate = 2131232497;
        public static final int vp_limit = 2131232498;
        public static final int vp_order_list = 2131232499;
        public static final int vp_renewal = 2131232500;
        public static final int webPro = 2131232501;
        public static final int webView = 2131232502;
        public static final int web_product = 2131232503;
        public static final int wide = 2131232504;
        public static final int withText = 2131232505;
        public static final int withinBounds = 2131232506;
        /**
         * wrap (2131232507) and wrap_content (2131232508) are separate ids. The same is true of
         * wrap_reverse (2131232509).
         */
        public static final int wrap = 2131232507;
        public static final int wrap_content = 2131232508;
        public static final int wrap_reverse = 2131232509;
        public static final int wrapper_controls = 2131232510;
        public static final int wrapper_reset_rotate = 2131232511;
        public static final int wrapper_rotate_by_angle = 2131232512;
        public static final int wrapper_states = 2131232513;
        public static final int xpopup_divider = 2131232514;
        public static final int xpopup_divider_h = 2131232515;
        public static final int year = 2131232516;
        /**
         * Last entry, at 2131232517, which is 2131230720 plus 1797. Under the one-step rule, a name
         * sorting after this one would take 2131232518.
         */
        public static final int zero_corner_chip = 2131232517;
    }
}
