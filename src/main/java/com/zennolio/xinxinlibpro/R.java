package com.zennolio.xinxinlibpro;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	public static final class anim {
        public static final int xinxin_login_anim=0x7f040000;
		/** 渐变的动画
         */
        public static final int xinxin_my_alpha_action=0x7f040001;
		/** 缩放动画
         */
        public static final int xinxin_my_scale_action=0x7f040002;
	}
	public static final class color {
		public static final int xinxin_white=0x7f060000;
		public static final int xinxin_black=0x7f060001;
		public static final int xinxin_blue=0x7f060002;
		public static final int xinxin_background=0x7f060003;
		public static final int xinxin_input_text_color=0x7f060004;
		public static final int xinxin_paykind_text_color=0x7f060005;
		public static final int xinxin_forget_password=0x7f060006;
        public static final int dark_red = 0x7f060007;
        public static final int xinxin_transparent = 0x7f060008;
		public static final int xinxin_main_button_color = 0x7f060009;
		public static final int xinxin_line_color = 0x7f06000a;
		public static final int xinxin_main_bg = 0x7f06000b;
		public static final int xinxin_hint_text_black_color = 0x7f06000c;
		public static final int xinxin_dec_text_black_color = 0x7f06000d;
		public static final int xinxin_main_text_black_color = 0x7f06000e;
		public static final int xinxin_main_text_hint = 0x7f06000f;
		public static final int xinxin_main_blue = 0x7f060010;
		public static final int xinxin_pay_blue = 0x7f060011;
		public static final int xinxin_blue_second = 0x7f060012;

		public static final int xinxin_green = 0x7f060013;
		public static final int xinxin_pay_kind_color = 0x7f060014;

		public static final int xinxin_swi_while_yellow = 0x7f060015;
		public static final int xinxin_switch_while_maincolor = 0x7f060016;
		public static final int xinxin_while_black = 0x7f060017;

	}
	public static final class drawable {
	
		public static final int xinxin_btn=0x7f02000a;
		public static final int xinxin_user=0x7f02007c;
		public static final int xinxin_psd=0x7f020050;

        public static final int xinxin_pop_suredownload_background = 0x7f02004a;

		public static final int xinxin_choose_type_left=0x7f020012;
		public static final int xinxin_choose_type_right=0x7f020013;

		public static final int xinxin_choosekindfragmentportrait=0x7f020014;

		public static final int xinxin_greenbutton=0x7f020020;
		public static final int xinxin_greenbutton_choose=0x7f020021;
		public static final int xinxin_orangebutton=0x7f02003e;
		public static final int xinxin_orangebutton_choose=0x7f02003f;

		public static final int xinxin_bluebutton=0x7f020008;
		public static final int xinxin_bluebuttonpress=0x7f020009;

		public static final int xinxin_pop_account_name=0x7f020046;

		public static final int xinxin_pop_account_off=0x7f020047;
		public static final int xinxin_pop_account_phone=0x7f020048;

		public static final int xinxin_pop_account_psd=0x7f020049;

		public static final int xinxin_pop_title=0x7f02004b;
		public static final int xinxin_popbackground_left=0x7f02004c;
		public static final int xinxin_popbackground_right=0x7f02004d;

		public static final int xinxin_account_small=0x7f020002;

        public static final int xinxin_arrows_right = 0x7f020003;
		public static final int xinxin_back_ic=0x7f020004;
		public static final int xinxin_bg_bottombar=0x7f020005;
		public static final int xinxin_bg_topbar=0x7f020006;
		public static final int xinxin_code=0x7f020015;
		public static final int xinxin_del=0x7f020018;
		public static final int xinxin_exit=0x7f02001a;
		public static final int xinxin_gift_ic=0x7f02001d;
		public static final int xinxin_icon_lock=0x7f020033;
		public static final int xinxin_phone=0x7f020044;
		public static final int xinxin_platform_logo=0x7f020045;
		public static final int xinxin_registerbox_on=0x7f020054;
		public static final int xinxin_register_success=0x7f020053;
		public static final int xinxin_service_small=0x7f02005c;

        public static final int xinixn_frame_foot = 0x7f020001;

        public static final int xinxin_big_close = 0x7f020007;

		public static final int xinxin_pay_kind_bg=0x7f020041;
		public static final int xinxin_ic_contact_telephone=0x7f020028;
		public static final int xinxin_ic_contact_players=0x7f020027;
		public static final int xinxin_ic_contact_add=0x7f020025;
		public static final int xinxin_ic_contact_online=0x7f020026;
		public static final int xinxin_loading_progress=0x7f020037;
		public static final int xinxin_progress_large=0x7f02004f;
		public static final int xinxin_progress_bar=0x7f02004e;
		public static final int xinxin_loading_dialog_progressbar=0x7f020036;
        public static final int xinxin_login_to_register_selector = 0x7f02003d;
        public static final int xinxin_login_to_login_selector_new = 0x7f02003c;
        public static final int xinxin_register_auto_selector_new = 0x7f020052;
        public static final int xinxin_shape_ten_round_maincolor_null = 0x7f02006a;
        public static final int xinxin_shape_main_color_gradual = 0x7f020066;
        public static final int xinxin_shape_all_round_maincolor_null = 0x7f020062;
        public static final int xinxin_shape_lift_round_maincolor = 0x7f020065;
        public static final int xinxin_shape_right_round_maincolor = 0x7f020069;

		public static final int xinxin_login_default_del=0x7f020039;
		public static final int xinxin_divider=0x7f020019;
        public static final int xinxin_login_remote = 0x7f02003b;
        public static final int xinxin_shape_white_bottom_round = 0x7f02006c;

		public static final int xinxin_title_back = 0x7f020071;
		public static final int xinxin_title_bg = 0x7f020074;
		public static final int xinxin_title_back_bg = 0x7f020072;
		public static final int xinxin_title_back_press = 0x7f020073;

        public static final int xinxin_title_leftback = 0x7f020076;
        public static final int xinxin_title_help = 0x7f020075;
        public static final int xinxin_login_bg = 0x7f020038;

        public static final int xinxin_shape_blue_all_round = 0x7f020063;
        public static final int xinxin_shape_gray_all_round = 0x7f020064;
        public static final int xinxin_selector_btn_round_green = 0x7f020056;
        public static final int xinxin_selector_hide_show = 0x7f020058;

        public static final int xinxin_selector_while_transparent = 0x7f02005b;
        public static final int xinxin_shape_white_all_round = 0x7f02006b;
        public static final int xinxin_shape_all_round = 0x7f020061;
        public static final int xinxin_login_dropdown_icon = 0x7f02003a;
        public static final int xinxin_toolbar_normalbtn = 0x7f020077;
        public static final int xinxin_selector_rg_right = 0x7f02005a;

        public static final int xinxin_toolbar_normalbtn_left = 0x7f020078;
        public static final int xinxin_selector_rg_lift = 0x7f020059;

        public static final int xinxin_pay_choosekind = 0x7f020040;
        public static final int xinxin_shape_maincolor_null = 0x7f020067;
        public static final int xinxin_shape__gray_round_white = 0x7f02005f;
        public static final int xinxin_pay_wait_anim = 0x7f020043;
        public static final int xinxin_pay_notify_anim = 0x7f020042;

        public static final int xinxin_shape__gray_round_null = 0x7f02005e;
        public static final int xinxin_shape__gray_null = 0x7f02005d;
        public static final int xinxin_shape__gray_stroke_while_content = 0x7f020060;
        public static final int xinxin_selector_checkbox = 0x7f020057;

        public static final int xinxin_btn_bound = 0x7f02000b;
        public static final int xinxin_btn_cencaldownload = 0x7f02000c;
        public static final int xinxin_btn_download_selector = 0x7f02000d;
        public static final int xinxin_btn_logout_background = 0x7f02000e;
        public static final int xinxin_btn_personcenter_suggest = 0x7f02000f;
        public static final int xinxin_checkbox_gray_false = 0x7f020010;
        public static final int xinxin_checkbox_gray_true = 0x7f020011;
        public static final int xinxin_deeplink_left = 0x7f020016;
        public static final int xinxin_deeplink_right = 0x7f020017;
        public static final int xinxin_gamenotice_background = 0x7f02001b;
        public static final int xinxin_getcode_succe = 0x7f02001c;
        public static final int xinxin_giftcode_selector = 0x7f02001e;
        public static final int xinxin_gifttype_get_selector = 0x7f02001f;
        public static final int xinxin_history_dropdown_select = 0x7f020022;
        public static final int xinxin_ic_account_yyb = 0x7f020023;
        public static final int xinxin_ic_close = 0x7f020024;
        public static final int xinxin_ic_green_btn_false = 0x7f020029;
        public static final int xinxin_ic_green_btn_true = 0x7f02002a;
        public static final int xinxin_ic_refurbish = 0x7f02002b;
        public static final int xinxin_ic_upgrade = 0x7f02002c;
        public static final int xinxin_ic_upgrade_warning = 0x7f02002d;
        public static final int xinxin_ic_waite_a = 0x7f02002e;
        public static final int xinxin_ic_waite_b = 0x7f02002f;
        public static final int xinxin_ic_waite_c = 0x7f020030;
        public static final int xinxin_ic_wechat_zf = 0x7f020031;
        public static final int xinxin_ic_zhifubao_zf = 0x7f020032;
        public static final int xinxin_image_loading = 0x7f020034;
        public static final int xinxin_inputlayoutbg = 0x7f020035;
        public static final int xinxin_rbtn_gift_selector = 0x7f020051;
        public static final int xinxin_select_payrecord_moretime = 0x7f020055;
        public static final int xinxin_shape_maincolor_null_transparent = 0x7f020068;
        public static final int xinxin_sound_1 = 0x7f02006d;
        public static final int xinxin_sound_2 = 0x7f02006e;
        public static final int xinxin_sound_3 = 0x7f02006f;
        public static final int xinxin_sound_4 = 0x7f020070;
        public static final int xinxin_transparent = 0x7f020079;
        public static final int xinxin_upgrade_eye_close = 0x7f02007a;
        public static final int xinxin_upgrade_eye_open = 0x7f02007b;

	}
	public static final class id {
		public static final int xinxin_show_exchange_rate_text = 0x7f0700c7;
		public static final int xinxin_pay_fragment_pay_game=0x7f0700ca;
		public static final int xinxin_pay_game_layout = 0x7f0700c9;
		public static final int xinxin_pay_account_layout = 0x7f0700cb;
        public static final int xinxin_pay_fragment_pay_account = 0x7f0700cc;

        public static final int xinxin_account_register = 0x7f0700ae;

		public static final int xinxin_account_is_select = 0x7f0700b5;
        public static final int xinxin_account_login_account = 0x7f0700a6;
        public static final int xinxin_account_login_password = 0x7f070019;
        public static final int xinxin_cb_remember_pad = 0x7f0700aa;
        public static final int xinxin_login_forget_password = 0x7f0700ac;
        public static final int xinxin_cb_auto_login = 0x7f0700ab;

        public static final int xinxin_llayout_phoneregister = 0x7f0700b7;

        public static final int xinxin_account_alreadyhave = 0x7f0700ba;

        public static final int xinxin_phone_login = 0x7f0700ad;
        public static final int xinxin_account_login_more = 0x7f0700a8;
        public static final int xinxin_login_del_account = 0x7f0700a7;
        public static final int xinxin_login_del_password = 0x7f0700a9;
        public static final int xinxin_account_login_reg = 0x7f0700e2;

        public static final int areyousure = 0x7f070076;
        public static final int img_floatwindows = 0x7f0700e4;
        public static final int iv_loadview = 0x7f07004d;
        public static final int iv_login_refurbish = 0x7f0700de;
        public static final int libao = 0x7f0700d5;
        public static final int listView = 0x7f07008a;
        public static final int ll_top = 0x7f070073;
        public static final int scrollView = 0x7f07008b;
        public static final int shengyu = 0x7f070046;
        public static final int tanwan_ll_roleinfo = 0x7f070063;
        public static final int tvAgreement = 0x7f0700e1;
        public static final int tvTips = 0x7f070023;
        public static final int tv_loadview_msg = 0x7f07004e;
        public static final int xinxin_account_hint = 0x7f070069;
        public static final int xinxin_account_input_account = 0x7f070018;
        public static final int xinxin_account_login = 0x7f0700e3;
        public static final int xinxin_account_phone = 0x7f070025;
        public static final int xinxin_again_new_psd = 0x7f07002b;
        public static final int xinxin_alipayButton = 0x7f0700c4;
        public static final int xinxin_bindingphone_code_btn = 0x7f07000a;
        public static final int xinxin_bindingphone_code_edit = 0x7f070008;
        public static final int xinxin_bindingphone_phone_Btn = 0x7f070009;
        public static final int xinxin_bindingphone_phone_edit = 0x7f070007;
        public static final int xinxin_bindingphone_tips = 0x7f070006;
        public static final int xinxin_btn_bind_phone = 0x7f070028;
        public static final int xinxin_btn_cancel = 0x7f070024;
        public static final int xinxin_btn_confirm_pay = 0x7f070057;
        public static final int xinxin_btn_get_code = 0x7f070027;
        public static final int xinxin_btn_getgift = 0x7f070098;
        public static final int xinxin_btn_getselect_payrecord_date = 0x7f07006f;
        public static final int xinxin_btn_getverificationcode = 0x7f07001d;
        public static final int xinxin_btn_login_account = 0x7f07002c;
        public static final int xinxin_btn_login_phonenum = 0x7f0700b9;
        public static final int xinxin_btn_lookforgamecode = 0x7f070049;
        public static final int xinxin_btn_lookforgamecode_port = 0x7f07004c;
        public static final int xinxin_btn_set_psd = 0x7f070072;
        public static final int xinxin_btn_submit = 0x7f070022;
        public static final int xinxin_btn_swi_account = 0x7f070075;
        public static final int xinxin_btn_upgrade_account = 0x7f07001e;
        public static final int xinxin_cb_account_login_hide_show = 0x7f0700df;
        public static final int xinxin_cb_register_agreement = 0x7f0700e0;
        public static final int xinxin_cb_upgrade_hide_show = 0x7f07001b;
        public static final int xinxin_change_psd = 0x7f070012;
        public static final int xinxin_changepwd_confirm_btn = 0x7f07000e;
        public static final int xinxin_changepwd_confirm_pwd = 0x7f07000d;
        public static final int xinxin_changepwd_new_pwd = 0x7f07000c;
        public static final int xinxin_changepwd_old_pwd = 0x7f07000b;
        public static final int xinxin_content = 0x7f070090;
        public static final int xinxin_deeplink_IB = 0x7f07000f;
        public static final int xinxin_download_cencal = 0x7f070079;
        public static final int xinxin_download_sure = 0x7f07007a;
        public static final int xinxin_et_authentication = 0x7f070020;
        public static final int xinxin_et_input_code = 0x7f070026;
        public static final int xinxin_et_input_id = 0x7f070021;
        public static final int xinxin_et_ungraccount_password = 0x7f07001a;
        public static final int xinxin_exit_cencal = 0x7f07007c;
        public static final int xinxin_exit_sure = 0x7f07007b;
        public static final int xinxin_fl_gift_content = 0x7f070043;
        public static final int xinxin_fl_notice = 0x7f07005b;
        public static final int xinxin_forgetpwd_account_edit = 0x7f070083;
        public static final int xinxin_forgetpwd_code_btn = 0x7f070087;
        public static final int xinxin_forgetpwd_code_edit = 0x7f070085;
        public static final int xinxin_forgetpwd_phone_btn = 0x7f070086;
        public static final int xinxin_forgetpwd_phone_edit = 0x7f070084;
        public static final int xinxin_frame_scroll = 0x7f0700d3;
        public static final int xinxin_frame_service_tel = 0x7f070091;
        public static final int xinxin_getgiftcode_copy = 0x7f07003f;
        public static final int xinxin_gift_gameicon = 0x7f070096;
        public static final int xinxin_gift_gameicon_detail = 0x7f070044;
        public static final int xinxin_giftcode = 0x7f07003d;
        public static final int xinxin_giftname_detail = 0x7f07003b;
        public static final int xinxin_history_account = 0x7f0700b4;
        public static final int xinxin_img_gamenotife = 0x7f070092;
        public static final int xinxin_img_icon_giftdetail = 0x7f07003a;
        public static final int xinxin_img_icon_suregame = 0x7f070077;
        public static final int xinxin_input_account = 0x7f070038;
        public static final int xinxin_input_newpsd = 0x7f070070;
        public static final int xinxin_input_newpsd_again = 0x7f070071;
        public static final int xinxin_input_phone = 0x7f070039;
        public static final int xinxin_iv_account = 0x7f0700b3;
        public static final int xinxin_iv_close_dia = 0x7f070016;
        public static final int xinxin_iv_contact_customer = 0x7f070032;
        public static final int xinxin_iv_del_account = 0x7f0700b6;
        public static final int xinxin_iv_pay_notify = 0x7f07005e;
        public static final int xinxin_iv_waite_pay = 0x7f070050;
        public static final int xinxin_linearlayout_account = 0x7f070017;
        public static final int xinxin_linearlayout_logincontrol = 0x7f0700b0;
        public static final int xinxin_listview_fragment_download = 0x7f0700d4;
        public static final int xinxin_listview_fragment_gift = 0x7f0700d8;
        public static final int xinxin_listview_fragment_msg = 0x7f0700d9;
        public static final int xinxin_ll_blank_view = 0x7f070005;
        public static final int xinxin_ll_contact_customer = 0x7f070031;
        public static final int xinxin_ll_notify = 0x7f07005d;
        public static final int xinxin_ll_price = 0x7f070062;
        public static final int xinxin_ll_waite_pay = 0x7f07004f;
        public static final int xinxin_ll_wxpay = 0x7f070066;
        public static final int xinxin_ll_yhkpay = 0x7f070068;
        public static final int xinxin_ll_zfbpay = 0x7f070067;
        public static final int xinxin_login_progress = 0x7f0700b1;
        public static final int xinxin_login_progress_dialog = 0x7f0700db;
        public static final int xinxin_login_remote = 0x7f0700b2;
        public static final int xinxin_login_remote_dialog = 0x7f0700dc;
        public static final int xinxin_ls_select_payrecord_data = 0x7f0700da;
        public static final int xinxin_lv_gift_bag = 0x7f070088;
        public static final int xinxin_lv_history_announcement = 0x7f070089;
        public static final int xinxin_lv_number_case = 0x7f07008d;
        public static final int xinxin_main_text_content = 0x7f070099;
        public static final int xinxin_new_psd = 0x7f07002a;
        public static final int xinxin_old_psd = 0x7f070029;
        public static final int xinxin_pay_fragment_pay_money = 0x7f0700c8;
        public static final int xinxin_pay_kinds = 0x7f0700c0;
        public static final int xinxin_pay_money = 0x7f0700c1;
        public static final int xinxin_pay_record_time = 0x7f0700a2;
        public static final int xinxin_pay_record_title = 0x7f0700a1;
        public static final int xinxin_pay_title_bar_layout = 0x7f0700c2;
        public static final int xinxin_phonenum_input = 0x7f0700b8;
        public static final int xinxin_progressdialog_content = 0x7f0700dd;
        public static final int xinxin_psd_hint = 0x7f07006a;
        public static final int xinxin_rb_ali_pay = 0x7f070056;
        public static final int xinxin_rb_new_notice = 0x7f070059;
        public static final int xinxin_rb_select_case_number = 0x7f070042;
        public static final int xinxin_rb_select_gift = 0x7f070041;
        public static final int xinxin_rb_select_history = 0x7f07005a;
        public static final int xinxin_rb_wx_pay = 0x7f070055;
        public static final int xinxin_rbtn_float_account_left = 0x7f07007e;
        public static final int xinxin_rbtn_float_account_right = 0x7f070082;
        public static final int xinxin_rbtn_float_service_left = 0x7f07007f;
        public static final int xinxin_rbtn_float_service_right = 0x7f070081;
        public static final int xinxin_rbtn_gift_allgift = 0x7f0700d6;
        public static final int xinxin_rbtn_gift_alreadygift = 0x7f0700d7;
        public static final int xinxin_relat_getgift_getting = 0x7f070093;
        public static final int xinxin_relat_giftcode = 0x7f07003c;
        public static final int xinxin_relat_gifttitle = 0x7f070094;
        public static final int xinxin_relativelayout_login_child = 0x7f0700a5;
        public static final int xinxin_rg_float_radiogroup_left = 0x7f07007d;
        public static final int xinxin_rg_float_radiogroup_right = 0x7f070080;
        public static final int xinxin_rg_notice = 0x7f070058;
        public static final int xinxin_rg_pay = 0x7f070054;
        public static final int xinxin_rg_select_gift = 0x7f070040;
        public static final int xinxin_rl_select_moon = 0x7f07006d;
        public static final int xinxin_rl_select_year = 0x7f07006b;
        public static final int xinxin_scrollview_pay_fragment = 0x7f0700c6;
        public static final int xinxin_set_password_confirm = 0x7f0700e7;
        public static final int xinxin_set_password_new = 0x7f0700e6;
        public static final int xinxin_set_password_old = 0x7f0700e5;
        public static final int xinxin_sure_button = 0x7f0700d1;
        public static final int xinxin_title_bar = 0x7f0700e8;
        public static final int xinxin_title_bar_button_left = 0x7f0700e9;
        public static final int xinxin_title_bar_progressbar = 0x7f0700eb;
        public static final int xinxin_title_bar_title = 0x7f0700ea;
        public static final int xinxin_title_left_btn_id = 0x7f070000;
        public static final int xinxin_title_progress_bar_id = 0x7f070003;
        public static final int xinxin_title_right_btn_id = 0x7f070001;
        public static final int xinxin_title_txt_id = 0x7f070002;
        public static final int xinxin_titlepanel = 0x7f07008f;
        public static final int xinxin_topbar = 0x7f07008e;
        public static final int xinxin_tv_account_upgrade = 0x7f070011;
        public static final int xinxin_tv_add_qq = 0x7f070035;
        public static final int xinxin_tv_add_qq_group = 0x7f070037;
        public static final int xinxin_tv_back_detail = 0x7f070095;
        public static final int xinxin_tv_binding_phone = 0x7f070013;
        public static final int xinxin_tv_call_phone = 0x7f070034;
        public static final int xinxin_tv_contact_customer = 0x7f070033;
        public static final int xinxin_tv_dialog_content = 0x7f07002e;
        public static final int xinxin_tv_dialog_lift = 0x7f07002f;
        public static final int xinxin_tv_dialog_right = 0x7f070030;
        public static final int xinxin_tv_dialog_title = 0x7f07002d;
        public static final int xinxin_tv_end_time = 0x7f07009e;
        public static final int xinxin_tv_game_hint = 0x7f070065;
        public static final int xinxin_tv_game_name = 0x7f070061;
        public static final int xinxin_tv_gamename_suregame = 0x7f070078;
        public static final int xinxin_tv_gift_code = 0x7f07009f;
        public static final int xinxin_tv_gift_content = 0x7f0700a0;
        public static final int xinxin_tv_gift_content_detail = 0x7f07004a;
        public static final int xinxin_tv_gift_deadline = 0x7f07009a;
        public static final int xinxin_tv_gift_deadline_detail = 0x7f070048;
        public static final int xinxin_tv_gift_getgift_detail = 0x7f07004b;
        public static final int xinxin_tv_gift_name = 0x7f070097;
        public static final int xinxin_tv_gift_name_detail = 0x7f070045;
        public static final int xinxin_tv_gift_surplus = 0x7f07009b;
        public static final int xinxin_tv_gift_surplus_detail = 0x7f070047;
        public static final int xinxin_tv_giftcode = 0x7f07003e;
        public static final int xinxin_tv_hint = 0x7f07001f;
        public static final int xinxin_tv_little = 0x7f0700d2;
        public static final int xinxin_tv_loading_text = 0x7f070074;
        public static final int xinxin_tv_msg_account_detail = 0x7f0700bb;
        public static final int xinxin_tv_msg_back_detail = 0x7f0700bd;
        public static final int xinxin_tv_msg_content_detail = 0x7f0700bc;
        public static final int xinxin_tv_msg_date_detail = 0x7f0700be;
        public static final int xinxin_tv_msg_from_detail = 0x7f0700bf;
        public static final int xinxin_tv_notify = 0x7f07005f;
        public static final int xinxin_tv_pay_record_money = 0x7f0700a3;
        public static final int xinxin_tv_price = 0x7f070053;
        public static final int xinxin_tv_price_discount = 0x7f070064;
        public static final int xinxin_tv_product_dec = 0x7f070052;
        public static final int xinxin_tv_registration = 0x7f070014;
        public static final int xinxin_tv_select_moon = 0x7f07006e;
        public static final int xinxin_tv_select_payrecord_data = 0x7f0700a4;
        public static final int xinxin_tv_select_year = 0x7f07006c;
        public static final int xinxin_tv_service_name = 0x7f070060;
        public static final int xinxin_tv_time = 0x7f07009c;
        public static final int xinxin_tv_title = 0x7f07009d;
        public static final int xinxin_tv_top_title = 0x7f070010;
        public static final int xinxin_tv_unsubscribe = 0x7f070015;
        public static final int xinxin_tv_version_code = 0x7f0700af;
        public static final int xinxin_tv_waite_hint = 0x7f070051;
        public static final int xinxin_tvcontact_online = 0x7f070036;
        public static final int xinxin_upmpButton = 0x7f0700c5;
        public static final int xinxin_verificationcode_input = 0x7f07001c;
        public static final int xinxin_weChatButton = 0x7f0700c3;
        public static final int xinxin_web_recharge = 0x7f0700ec;
        public static final int xinxin_webview_notice = 0x7f07005c;
        public static final int xinxin_webview_pb = 0x7f070004;
        public static final int xinxin_wv_notice = 0x7f07008c;
        public static final int xx_servicetime = 0x7f0700cf;
        public static final int xx_website = 0x7f0700d0;
        public static final int xx_xinxin_qq = 0x7f0700cd;
        public static final int xx_xinxinphone = 0x7f0700ce;

	}
	public static final class layout {
        public static final int xinxin_activity_common_webview = 0x7f030000;
        public static final int xinxin_bindingphone_layout = 0x7f030001;
        public static final int xinxin_changepwd_layout = 0x7f030002;
        public static final int xinxin_deeplink_float = 0x7f030003;
        public static final int xinxin_dialog_account = 0x7f030004;
        public static final int xinxin_dialog_account_upgrade = 0x7f030005;
        public static final int xinxin_dialog_account_upgrade_hint = 0x7f030006;
        public static final int xinxin_dialog_authentication = 0x7f030007;
        public static final int xinxin_dialog_authenticationtips = 0x7f030008;
        public static final int xinxin_dialog_binding_phone = 0x7f030009;
        public static final int xinxin_dialog_changepsd = 0x7f03000a;
        public static final int xinxin_dialog_commom = 0x7f03000b;
        public static final int xinxin_dialog_contact_customer = 0x7f03000c;
        public static final int xinxin_dialog_forget_psd = 0x7f03000d;
        public static final int xinxin_dialog_getgift_code = 0x7f03000e;
        public static final int xinxin_dialog_gift_bag = 0x7f03000f;
        public static final int xinxin_dialog_gift_content = 0x7f030010;
        public static final int xinxin_dialog_loading = 0x7f030011;
        public static final int xinxin_dialog_new_pay = 0x7f030012;
        public static final int xinxin_dialog_notice = 0x7f030013;
        public static final int xinxin_dialog_notice_beforelogin = 0x7f030014;
        public static final int xinxin_dialog_pay = 0x7f030015;
        public static final int xinxin_dialog_register_quick = 0x7f030016;
        public static final int xinxin_dialog_select_payrecord_date = 0x7f030017;
        public static final int xinxin_dialog_set_psd = 0x7f030018;
        public static final int xinxin_dialog_swiaccountloading = 0x7f030019;
        public static final int xinxin_downloadgame_sure = 0x7f03001a;
        public static final int xinxin_exit_fragment = 0x7f03001b;
        public static final int xinxin_floatview_left_bg = 0x7f03001c;
        public static final int xinxin_floatview_right_bg = 0x7f03001d;
        public static final int xinxin_forgetpwd_layout = 0x7f03001e;
        public static final int xinxin_fragment_gift_bag = 0x7f03001f;
        public static final int xinxin_fragment_history_announce = 0x7f030020;
        public static final int xinxin_fragment_news = 0x7f030021;
        public static final int xinxin_fragment_notice_list = 0x7f030022;
        public static final int xinxin_fragment_notice_newmessage = 0x7f030023;
        public static final int xinxin_fragment_number_case = 0x7f030024;
        public static final int xinxin_frame = 0x7f030025;
        public static final int xinxin_gamenotice = 0x7f030026;
        public static final int xinxin_getgiftcode_pop = 0x7f030027;
        public static final int xinxin_gift_fragment_detail = 0x7f030028;
        public static final int xinxin_item_gift_bag = 0x7f030029;
        public static final int xinxin_item_history_announcement = 0x7f03002a;
        public static final int xinxin_item_notice = 0x7f03002b;
        public static final int xinxin_item_number_case = 0x7f03002c;
        public static final int xinxin_item_pay_record = 0x7f03002d;
        public static final int xinxin_item_select_payrecord_date = 0x7f03002e;
        public static final int xinxin_listview_fragment_personcenter_gift = 0x7f03002f;
        public static final int xinxin_login = 0x7f030030;
        public static final int xinxin_login_account = 0x7f030031;
        public static final int xinxin_login_child = 0x7f030032;
        public static final int xinxin_login_history_popup = 0x7f030033;
        public static final int xinxin_login_phonenum = 0x7f030034;
        public static final int xinxin_msg_fragment_detail = 0x7f030035;
        public static final int xinxin_pay_fragement_center = 0x7f030036;
        public static final int xinxin_pay_fragement_kinds = 0x7f030037;
        public static final int xinxin_pay_fragement_money = 0x7f030038;
        public static final int xinxin_pay_frame = 0x7f030039;
        public static final int xinxin_personcenter_download_fragment = 0x7f03003a;
        public static final int xinxin_personcenter_gift_fragment = 0x7f03003b;
        public static final int xinxin_personcenter_msg_fragment = 0x7f03003c;
        public static final int xinxin_pop_select_payrecord_date = 0x7f03003d;
        public static final int xinxin_progressdialog = 0x7f03003e;
        public static final int xinxin_register_quick = 0x7f03003f;
        public static final int xinxin_service_floatwindow = 0x7f030040;
        public static final int xinxin_set_password = 0x7f030041;
        public static final int xinxin_title_bar = 0x7f030042;
        public static final int xinxin_web_recharge = 0x7f030043;

	}

    public static final class dimen {
        public static final int xinxin_margin_size = 0x7f090000;
        public static final int xinxin_option_item_marginLeft = 0x7f090001;
        /** 注册协议字体大小 */
        public static final int xinxin_register_agreement_text_size = 0x7f090002;
        public static final int xinxin_portrait_add_text_size = 0x7f090003;
        public static final int xinxin_option_margin_top = 0x7f090004;
        /** 支付提醒字体大小 */
        public static final int xinxin_pay_tip_text_size = 0x7f090005;
        public static final int xinxin_platform_image_size = 0x7f090006;
        public static final int xinxin_20 = 0x7f090007;
    }

	public static final class string {
        public static final int hello_world = 0x7f050001;
        public static final int title_activity_main = 0x7f050000;
	
		/** 返回键 
		 */
		public static final int xinxin_title_back = 0x7f050002;
		
		public static final int xinxin_title_exit = 0x7f050003;
		
		public static final int xinxin_progress_wait = 0x7f050004;

        /** 加载失败  */
		public static final int xinxin_loaddata_fail = 0x7f050005;

        /** 正在加载  */
        public static final int xinxin_is_loading = 0x7f050006;

        public static final int xinxin_loadingdata = 0x7f050007;

        public static final int xinxin_clicktofast = 0x7f050008;

        /** 正在进入服务器 */
        public static final int xinxin_serverentering = 0x7f050009;

        /** 未知错误 */
        public static final int xinxin_unknown_error = 0x7f05000a;

        /** 返回  */
        public static final int xinxin_topbar_ret = 0x7f05000b;

        public static final int xinxin_show_ensure = 0x7f05000c;

        public static final int xinxin_show_cancel = 0x7f05000d;
        public static final int xinxin_network_error = 0x7f05000e;
    }
	
	public static final class style{
		public static final int xinxin_AppTheme=0x7f080000;
		
		public static final int xinxin_LoginDialog=0x7f080001;
		
		public static final int xinxin_login_input_area=0x7f080002;
		public static final int xinxin_pay_inner_area=0x7f080003;
		public static final int xinxin_pay_choice_view_style=0x7f080004;
		
		public static final int xinxin_title_text_style=0x7f080005;
		public static final int xinxin_dialog_text_style=0x7f080006;
		public static final int xinxin_title_btn_text_style=0x7f080007;
		public static final int xinxin_content_text_style=0x7f080008;
		public static final int xinxin_common_text_clause=0x7f08000a;
		public static final int xinxin_pay_text_clause=0x7f080009;
		public static final int xinxin_pay_text_yellow=0x7f08000b;
		public static final int xinxin_pay_text_yellow_more=0x7f08000c;
		
		public static final int xinxin_option_edittext_style=0x7f08000d;
		public static final int xinxin_option_textview_style=0x7f08000e;
		public static final int xinxin_login_textview_style=0x7f08000f;
		public static final int xinxin_option_margin_style=0x7f080010;
		public static final int xinxin_option_item_margin_style=0x7f080011;

        public static final int xinxin_textview_0 = 0x7f080012;

		public static final int xinxin_popwindow_anim_style=0x7f080013;


        public static final int xx_CustomDialog = 0x7f080014;

        public static final int xx_activity_transparent_Theme = 0x7f080015;
	}
}
