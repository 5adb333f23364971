package ru.pelvovia.app.client;

public final class R {
  private R() {}

  public static final class color {
    public static final int bottom_nav_color = 2131034172;

    public static final int colorButtonNegative = 2131034185;

    public static final int colorButtonPositive = 2131034186;

    public static final int colorDangerColor = 2131034187;

    public static final int colorDangerColorBg = 2131034188;

    public static final int colorDefault = 2131034189;

    public static final int colorDefaultDark = 2131034190;

    public static final int colorDefaultLight = 2131034191;

    public static final int colorDefaultLighter = 2131034192;

    public static final int colorDefaultLighterMore = 2131034193;

    public static final int colorDefaultLightest = 2131034194;

    public static final int colorExtendedFirst = 2131034195;

    public static final int colorExtendedFirstDark = 2131034196;

    public static final int colorExtendedFirstLight = 2131034197;

    public static final int colorExtendedFirstLighter = 2131034198;

    public static final int colorExtendedFirstLighterMore = 2131034199;

    public static final int colorExtendedFirstLightest = 2131034200;

    public static final int colorExtendedSecond = 2131034201;

    public static final int colorExtendedSecondDark = 2131034202;

    public static final int colorExtendedSecondLight = 2131034203;

    public static final int colorExtendedSecondLighter = 2131034204;

    public static final int colorExtendedSecondLighterMore = 2131034205;

    public static final int colorExtendedSecondLightest = 2131034206;

    public static final int colorExtendedThird = 2131034207;

    public static final int colorExtendedThirdDark = 2131034208;

    public static final int colorExtendedThirdLight = 2131034209;

    public static final int colorExtendedThirdLighter = 2131034210;

    public static final int colorExtendedThirdLighterMore = 2131034211;

    public static final int colorExtendedThirdLightest = 2131034212;

    public static final int colorExternalLinkColor = 2131034213;

    public static final int colorHighlightColorFirst = 2131034214;

    public static final int colorHighlightColorSecond = 2131034215;

    public static final int colorHighlightColorThird = 2131034216;

    public static final int colorPrimary = 2131034217;

    public static final int colorPrimaryDark = 2131034218;

    public static final int colorPrimaryLight = 2131034219;

    public static final int colorPrimaryLighter = 2131034220;

    public static final int colorPrimaryLighterMore = 2131034221;

    public static final int colorPrimaryLightest = 2131034222;

    public static final int colorReceptionApproved = 2131034223;

    public static final int colorReceptionBgApproved = 2131034224;

    public static final int colorReceptionBgCanceled = 2131034225;

    public static final int colorReceptionBgCompleted = 2131034226;

    public static final int colorReceptionBgConsideration = 2131034227;

    public static final int colorReceptionBgUnknown = 2131034228;

    public static final int colorReceptionCanceled = 2131034229;

    public static final int colorReceptionCompleted = 2131034230;

    public static final int colorReceptionConsideration = 2131034231;

    public static final int colorReceptionUnknown = 2131034232;

    public static final int colorSecondary = 2131034233;

    public static final int colorSecondaryDark = 2131034234;

    public static final int colorSecondaryLight = 2131034235;

    public static final int colorSecondaryLighter = 2131034236;

    public static final int colorSecondaryLighterMore = 2131034237;

    public static final int colorSecondaryLightest = 2131034238;

    public static final int colorStatusBgCanceled = 2131034239;

    public static final int colorStatusBgClosed = 2131034240;

    public static final int colorStatusBgInProgress = 2131034241;

    public static final int colorStatusBgNewly = 2131034242;

    public static final int colorStatusBgUnknown = 2131034243;

    public static final int colorStatusCanceled = 2131034244;

    public static final int colorStatusClosed = 2131034245;

    public static final int colorStatusInProgress = 2131034246;

    public static final int colorStatusNewly = 2131034247;

    public static final int colorStatusUnknown = 2131034248;

    public static final int colorWindowBackgroundGray = 2131034249;

    public static final int colorWindowBackgroundGraySomeTransparent = 2131034250;

    public static final int marketplaceAnswerColor = 2131034637;

    public static final int marketplace_center_button_subtitle_bg = 2131034638;

    public static final int marketplace_center_button_title = 2131034639;

    public static final int semiTransparent = 2131034817;

    public static final int transparent = 2131034826;

    public static final int white = 2131034840;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 2131099785;

    public static final int activity_vertical_margin = 2131099786;

    public static final int app_bar_height = 2131099787;

    public static final int btn_padding = 2131099789;

    public static final int card_margin = 2131099790;

    public static final int common_margin_block = 2131099795;

    public static final int common_padding = 2131099796;

    public static final int corner_radius = 2131099804;

    public static final int default_margin = 2131099806;

    public static final int default_vertical_margin = 2131099807;

    public static final int element_margin = 2131099858;

    public static final int fab_margin = 2131099859;

    public static final int grid_horizontal_spacing = 2131099863;

    public static final int grid_vertical_spacing = 2131099864;

    public static final int item_margin_top = 2131099875;

    public static final int label_margin = 2131099879;

    public static final int layout_corner_radius = 2131099880;

    public static final int list_item_spacing = 2131099881;

    public static final int list_item_spacing_half = 2131099882;

    public static final int list_margin_bottom = 2131099883;

    public static final int list_margin_top = 2131099884;

    public static final int medium_margin = 2131100132;

    public static final int rule_margin = 2131100350;

    public static final int small_margin = 2131100352;

    public static final int text_margin = 2131100357;

    public static final int text_size_big = 2131100358;

    public static final int text_size_default = 2131100359;

    public static final int text_size_medium = 2131100360;

    public static final int text_size_small = 2131100361;

    public static final int text_size_smallest = 2131100362;

    public static final int under_toolbar_margin = 2131100371;

    public static final int year_list_spacing = 2131100374;

    private dimen() {}
  }

  public static final class drawable {
    public static final int appeal_number_icon = 2131165333;

    public static final int appeal_theme_icon = 2131165334;

    public static final int arrow_down = 2131165335;

    public static final int bottom_sheet_dragger = 2131165341;

    public static final int bottom_sheet_hit = 2131165342;

    public static final int btn_remove = 2131165351;

    public static final int button_circle_gray_selector = 2131165352;

    public static final int button_negative = 2131165353;

    public static final int button_positive = 2131165354;

    public static final int button_primary_selector = 2131165355;

    public static final int button_secondary_selector = 2131165356;

    public static final int button_tip_selector = 2131165357;

    public static final int circle = 2131165358;

    public static final int circle_filled = 2131165359;

    public static final int divider = 2131165384;

    public static final int edit_text_selector = 2131165385;

    public static final int ic_appeal_add_result = 2131165388;

    public static final int ic_appeal_list_empty = 2131165389;

    public static final int ic_arrow_green_down = 2131165392;

    public static final int ic_arrow_left = 2131165393;

    public static final int ic_arrow_left_white = 2131165394;

    public static final int ic_arrow_right = 2131165395;

    public static final int ic_baseline_qr_code_scanner_24 = 2131165396;

    public static final int ic_btn_add = 2131165397;

    public static final int ic_btn_add_appeal = 2131165398;

    public static final int ic_btn_add_meter_values = 2131165399;

    public static final int ic_btn_add_reception = 2131165400;

    public static final int ic_btn_add_request = 2131165401;

    public static final int ic_calendar = 2131165402;

    public static final int ic_calendar_icon = 2131165403;

    public static final int ic_cameras = 2131165404;

    public static final int ic_close = 2131165406;

    public static final int ic_company_logo = 2131165407;

    public static final int ic_copy = 2131165408;

    public static final int ic_dashboard_black_24dp = 2131165409;

    public static final int ic_download_icon = 2131165410;

    public static final int ic_error_icon = 2131165411;

    public static final int ic_exit_icon = 2131165412;

    public static final int ic_fab_add = 2131165413;

    public static final int ic_form_error_icon = 2131165414;

    public static final int ic_full_screen_enter = 2131165415;

    public static final int ic_full_star = 2131165416;

    public static final int ic_fullscreen_exit = 2131165417;

    public static final int ic_half_star = 2131165418;

    public static final int ic_heart = 2131165419;

    public static final int ic_heart_filled = 2131165420;

    public static final int ic_heart_void = 2131165421;

    public static final int ic_home_black_24dp = 2131165422;

    public static final int ic_illustration_appointment_success = 2131165423;

    public static final int ic_illustration_counters_success = 2131165424;

    public static final int ic_illustration_meters_empty = 2131165425;

    public static final int ic_illustration_payment_error = 2131165426;

    public static final int ic_illustration_payment_list_empty = 2131165427;

    public static final int ic_illustration_payment_success = 2131165428;

    public static final int ic_illustration_reception_empty = 2131165429;

    public static final int ic_illustration_welcome = 2131165430;

    public static final int ic_launcher_background = 2131165432;

    public static final int ic_launcher_foreground = 2131165433;

    public static final int ic_location = 2131165434;

    public static final int ic_marketplace_influencer = 2131165438;

    public static final int ic_menu_appeal = 2131165439;

    public static final int ic_menu_appointment = 2131165440;

    public static final int ic_menu_counters = 2131165441;

    public static final int ic_menu_counting = 2131165442;

    public static final int ic_menu_home = 2131165443;

    public static final int ic_menu_news = 2131165444;

    public static final int ic_menu_payments = 2131165445;

    public static final int ic_menu_requests = 2131165446;

    public static final int ic_meter_cold_water = 2131165447;

    public static final int ic_meter_electricity = 2131165448;

    public static final int ic_meter_gas = 2131165449;

    public static final int ic_meter_heating = 2131165450;

    public static final int ic_meter_hot_water = 2131165451;

    public static final int ic_no_image = 2131165456;

    public static final int ic_no_news = 2131165457;

    public static final int ic_notifications_black_24dp = 2131165458;

    public static final int ic_office_icon = 2131165459;

    public static final int ic_passes = 2131165460;

    public static final int ic_password_change_success = 2131165461;

    public static final int ic_password_restore = 2131165462;

    public static final int ic_phone = 2131165463;

    public static final int ic_phone_change_success = 2131165464;

    public static final int ic_phone_primary = 2131165465;

    public static final int ic_profile_photo = 2131165466;

    public static final int ic_push_icon = 2131165467;

    public static final int ic_question = 2131165468;

    public static final int ic_rate_result = 2131165469;

    public static final int ic_result_icon = 2131165470;

    public static final int ic_ruble_sign = 2131165471;

    public static final int ic_search_black_24dp = 2131165473;

    public static final int ic_search_icon = 2131165474;

    public static final int ic_services = 2131165475;

    public static final int ic_shopping_cart = 2131165476;

    public static final int ic_shopping_list = 2131165477;

    public static final int ic_splash_logo = 2131165478;

    public static final int ic_ticket_add_result = 2131165479;

    public static final int ic_upload_clip = 2131165480;

    public static final int ic_value_add_result = 2131165481;

    public static final int ic_void_star = 2131165482;

    public static final int logo = 2131165483;

    public static final int menu_btn_call = 2131165502;

    public static final int no_signal = 2131165541;

    public static final int no_tickets = 2131165542;

    public static final int placeholder = 2131165555;

    public static final int progress_small = 2131165557;

    public static final int reception_record_number_icon = 2131165558;

    public static final int ripple_on_white = 2131165559;

    public static final int rounded_action_bar = 2131165560;

    public static final int rounded_action_bar_black = 2131165561;

    public static final int rounded_action_bar_white = 2131165562;

    public static final int rounded_border_red = 2131165563;

    public static final int rounded_layout_default_lighter_more = 2131165564;

    public static final int rounded_layout_gray = 2131165565;

    public static final int rounded_layout_loading = 2131165566;

    public static final int rounded_layout_marketplace = 2131165567;

    public static final int rounded_layout_primary = 2131165568;

    public static final int rounded_layout_primary_lighter = 2131165569;

    public static final int rounded_layout_top = 2131165570;

    public static final int rounded_layout_top_shadow = 2131165571;

    public static final int rounded_layout_white = 2131165572;

    public static final int rounded_layout_white_ripple = 2131165573;

    public static final int selector_spinner_color = 2131165575;

    public static final int shadow = 2131165576;

    public static final int spinner_selector = 2131165577;

    public static final int status_finished_icon = 2131165578;

    public static final int ticket_number_icon = 2131165580;

    public static final int welcome_animation = 2131165583;

    private drawable() {}
  }

  public static final class font {
    public static final int montserrat_bold = 2131230720;

    public static final int montserrat_bold_italic = 2131230721;

    public static final int montserrat_medium = 2131230722;

    public static final int montserrat_medium_italic = 2131230723;

    public static final int montserrat_regular = 2131230724;

    public static final int montserrat_semi_bold = 2131230725;

    public static final int montserrat_semi_bold_italic = 2131230726;

    private font() {}
  }

  public static final class id {
    public static final int accommodation_fragment = 2131296304;

    public static final int account_address = 2131296305;

    public static final int account_balance = 2131296306;

    public static final int account_info_preloader = 2131296307;

    public static final int account_layout = 2131296308;

    public static final int account_number = 2131296309;

    public static final int account_tip = 2131296310;

    public static final int action_menu_create_order_to_menu_navigation_orders = 2131296392;

    public static final int action_menu_create_order_to_menu_performer_info = 2131296393;

    public static final int action_menu_navigation_favorites_to_menu_service_details = 2131296395;

    public static final int action_menu_navigation_orders_to_menu_service_details = 2131296396;

    public static final int action_menu_performer_info_to_menu_review_list = 2131296397;

    public static final int action_menu_root_categories_list_to_accommodation_fragment = 2131296399;

    public static final int action_menu_root_categories_list_to_menu_service_details = 2131296400;

    public static final int action_menu_root_categories_list_to_menu_service_list = 2131296401;

    public static final int action_menu_service_details_to_create_order = 2131296402;

    public static final int action_menu_service_details_to_menu_performer_info = 2131296403;

    public static final int action_menu_service_details_to_menu_review_list = 2131296404;

    public static final int action_menu_service_list_self = 2131296405;

    public static final int action_menu_service_list_to_accommodation_fragment = 2131296406;

    public static final int action_menu_service_list_to_menu_service_details = 2131296407;

    public static final int activity_add_appeal__form = 2131296413;

    public static final int activity_add_appeal_result__btn_close = 2131296414;

    public static final int activity_add_appeal_result__illustration_container = 2131296415;

    public static final int activity_add_appeal_result__img = 2131296416;

    public static final int activity_add_appeal_result__text = 2131296417;

    public static final int activity_add_meter_value__form = 2131296418;

    public static final int activity_add_meter_value__separator = 2131296419;

    public static final int activity_add_meter_value_result__btn_to_meters = 2131296420;

    public static final int activity_add_meter_value_result__illustration_container = 2131296421;

    public static final int activity_add_meter_value_result__img = 2131296422;

    public static final int activity_add_meter_value_result__text = 2131296423;

    public static final int activity_add_reception_record__frame = 2131296424;

    public static final int activity_add_reception_record_result__btn_close = 2131296425;

    public static final int activity_add_reception_record_result__illustration_container = 2131296426;

    public static final int activity_add_reception_record_result__img = 2131296427;

    public static final int activity_add_reception_record_result__text = 2131296428;

    public static final int activity_add_ticket__form = 2131296429;

    public static final int activity_add_ticket_result__btn_close = 2131296430;

    public static final int activity_add_ticket_result__illustration_container = 2131296431;

    public static final int activity_add_ticket_result__img = 2131296432;

    public static final int activity_add_ticket_result__text = 2131296433;

    public static final int activity_appeal__gl_header = 2131296434;

    public static final int activity_appeal__gl_result = 2131296435;

    public static final int activity_company_profile__action_bar = 2131296437;

    public static final int activity_devices_list__empty_illustration = 2131296438;

    public static final int activity_devices_list__empty_text = 2131296439;

    public static final int activity_greeting__btn_login = 2131296440;

    public static final int activity_greeting__btn_reg = 2131296441;

    public static final int activity_greeting__btn_view_group = 2131296442;

    public static final int activity_greeting__img = 2131296443;

    public static final int activity_greeting__layout = 2131296444;

    public static final int activity_greeting__text1 = 2131296445;

    public static final int activity_greeting__text2 = 2131296446;

    public static final int activity_greeting__text_view_group = 2131296447;

    public static final int activity_login__btn_forget = 2131296448;

    public static final int activity_login__btn_login = 2131296449;

    public static final int activity_login__buttons = 2131296450;

    public static final int activity_login__field_login = 2131296451;

    public static final int activity_login__form = 2131296452;

    public static final int activity_main__nav_host_fragment = 2131296453;

    public static final int activity_main__nav_view = 2131296454;

    public static final int activity_marketplace__nav_host_fragment = 2131296455;

    public static final int activity_marketplace__nav_view = 2131296456;

    public static final int activity_meter_values__empty_separator = 2131296457;

    public static final int activity_meter_values__table_header = 2131296458;

    public static final int activity_meter_values__table_header_date = 2131296459;

    public static final int activity_passes_list__empty_illustration = 2131296460;

    public static final int activity_passes_list__empty_text = 2131296461;

    public static final int activity_password_restore__btn_send = 2131296462;

    public static final int activity_password_restore__btn_sub_action = 2131296463;

    public static final int activity_password_restore__btn_to_payments = 2131296464;

    public static final int activity_password_restore__btn_try_login = 2131296465;

    public static final int activity_password_restore__form = 2131296466;

    public static final int activity_password_restore__illistration_container = 2131296467;

    public static final int activity_password_restore_result__img = 2131296468;

    public static final int activity_password_restore_result__text = 2131296469;

    public static final int activity_payment_description = 2131296470;

    public static final int activity_payment_fail__btn_try_again = 2131296471;

    public static final int activity_payment_fail__illistration_container = 2131296472;

    public static final int activity_payment_list__empty_illustration = 2131296473;

    public static final int activity_payment_list__empty_text = 2131296474;

    public static final int activity_payment_success__img = 2131296475;

    public static final int activity_payment_success__text = 2131296476;

    public static final int activity_period_receipt_list__total_container = 2131296477;

    public static final int activity_profile__container = 2131296478;

    public static final int activity_profile__label_phone = 2131296479;

    public static final int activity_profile__photo_card = 2131296480;

    public static final int activity_profile_list__btn_logout = 2131296481;

    public static final int activity_registration__frame = 2131296482;

    public static final int activity_splash__img_preloader = 2131296483;

    public static final int activity_ticket__gl_header = 2131296484;

    public static final int activity_ticket__gl_result = 2131296485;

    public static final int activity_ticket__gl_text = 2131296486;

    public static final int add_appeal = 2131296488;

    public static final int add_meter_form = 2131296489;

    public static final int add_new_form = 2131296490;

    public static final int address = 2131296491;

    public static final int address_caption = 2131296492;

    public static final int address_container = 2131296493;

    public static final int address_label = 2131296494;

    public static final int agreement_checkbox = 2131296497;

    public static final int agreement_container = 2131296498;

    public static final int agreement_link = 2131296499;

    public static final int agreement_text = 2131296500;

    public static final int announce = 2131296513;

    public static final int answer_container = 2131296514;

    public static final int answer_content = 2131296515;

    public static final int appBarLayout = 2131296518;

    public static final int appbar = 2131296519;

    public static final int appbarBinding = 2131296520;

    public static final int appbar__title = 2131296521;

    public static final int appealType = 2131296522;

    public static final int appeal_content = 2131296523;

    public static final int appeal_list = 2131296524;

    public static final int appeal_result_container = 2131296525;

    public static final int appeal_type = 2131296526;

    public static final int appeal_type_container = 2131296527;

    public static final int autocomplete_list = 2131296535;

    public static final int avatar = 2131296536;

    public static final int bank = 2131296538;

    public static final int bank_account = 2131296540;

    public static final int bank_account_container = 2131296541;

    public static final int bank_container = 2131296542;

    public static final int bik = 2131296548;

    public static final int bik_container = 2131296549;

    public static final int btnAddAppeal = 2131296557;

    public static final int btnAddReception = 2131296558;

    public static final int btnAddTicket = 2131296559;

    public static final int btnCallOffice = 2131296560;

    public static final int btnCancelRecord = 2131296561;

    public static final int btnSendValues = 2131296562;

    public static final int btn_add = 2131296563;

    public static final int btn_add_reception = 2131296564;

    public static final int btn_back = 2131296565;

    public static final int btn_call = 2131296566;

    public static final int btn_cancel = 2131296567;

    public static final int btn_cancel_ticket = 2131296568;

    public static final int btn_change_password = 2131296569;

    public static final int btn_change_phone = 2131296570;

    public static final int btn_copy_account_number = 2131296571;

    public static final int btn_copy_company_address = 2131296572;

    public static final int btn_delete_file = 2131296573;

    public static final int btn_get_pin = 2131296574;

    public static final int btn_go_to_company = 2131296575;

    public static final int btn_go_to_payment = 2131296576;

    public static final int btn_goto_bank_info = 2131296577;

    public static final int btn_goto_offices = 2131296578;

    public static final int btn_goto_profile = 2131296579;

    public static final int btn_next_step = 2131296580;

    public static final int btn_office_call = 2131296581;

    public static final int btn_pay = 2131296582;

    public static final int btn_pick_avatar = 2131296583;

    public static final int btn_pick_file = 2131296584;

    public static final int btn_pick_photo = 2131296585;

    public static final int btn_rate = 2131296586;

    public static final int btn_refresh_pin = 2131296587;

    public static final int btn_save = 2131296588;

    public static final int btn_send = 2131296589;

    public static final int btn_switch_profile = 2131296590;

    public static final int btn_take_photo = 2131296591;

    public static final int btn_to_company = 2131296592;

    public static final int btn_to_company_logo_wrapper = 2131296593;

    public static final int btn_to_company_name = 2131296594;

    public static final int btn_upload = 2131296595;

    public static final int button = 2131296596;

    public static final int buttons = 2131296598;

    public static final int canceled_by = 2131296608;

    public static final int card = 2131296609;

    public static final int category_list = 2131296611;

    public static final int closed_at = 2131296637;

    public static final int closed_mark = 2131296638;

    public static final int comment = 2131296641;

    public static final int commission = 2131296642;

    public static final int common_info = 2131296643;

    public static final int company = 2131296644;

    public static final int company_layout = 2131296645;

    public static final int company_name = 2131296646;

    public static final int company_tip = 2131296647;

    public static final int constraintLayout = 2131296651;

    public static final int container = 2131296652;

    public static final int controls_layout = 2131296657;

    public static final int corr_account = 2131296659;

    public static final int corr_account_container = 2131296660;

    public static final int created_at = 2131296664;

    public static final int custom_toast_container = 2131296668;

    public static final int customer_avatar = 2131296669;

    public static final int customer_info = 2131296670;

    public static final int customer_name = 2131296671;

    public static final int date = 2131296675;

    public static final int date_review = 2131296677;

    public static final int date_time_container = 2131296678;

    public static final int day = 2131296679;

    public static final int description = 2131296687;

    public static final int description_container = 2131296688;

    public static final int description_details = 2131296689;

    public static final int description_placeholder = 2131296690;

    public static final int details = 2131296696;

    public static final int device_list = 2131296697;

    public static final int device_list_container = 2131296698;

    public static final int device_location = 2131296699;

    public static final int device_place = 2131296700;

    public static final int device_preloader = 2131296701;

    public static final int device_stream = 2131296702;

    public static final int device_stream_container = 2131296703;

    public static final int device_stream_time = 2131296704;

    public static final int device_title = 2131296705;

    public static final int divider = 2131296714;

    public static final int divider2 = 2131296715;

    public static final int divider3 = 2131296716;

    public static final int do_delete = 2131296717;

    public static final int do_order = 2131296718;

    public static final int do_pay = 2131296719;

    public static final int download = 2131296722;

    public static final int editText = 2131296736;

    public static final int editText2 = 2131296737;

    public static final int editTextTextPersonName = 2131296738;

    public static final int email = 2131296743;

    public static final int empty_text = 2131296745;

    public static final int error = 2131296751;

    public static final int error__btn_try_again = 2131296752;

    public static final int error__illistration_container = 2131296753;

    public static final int error_container = 2131296754;

    public static final int error_success__img = 2131296755;

    public static final int extension = 2131296764;

    public static final int fab = 2131296765;

    public static final int favorite_operations = 2131296767;

    public static final int favorites_container = 2131296768;

    public static final int favorites_container_action = 2131296769;

    public static final int favorites_container_remove = 2131296770;

    public static final int favorites_container_text = 2131296771;

    public static final int file_list = 2131296772;

    public static final int file_list_container = 2131296773;

    public static final int file_preview = 2131296774;

    public static final int files_before = 2131296775;

    public static final int files_result = 2131296776;

    public static final int form_error_layout = 2131296790;

    public static final int form_error_text = 2131296791;

    public static final int fragment_add_reception_record_step1__right_arrow = 2131296792;

    public static final int fragment_add_review_closed_at = 2131296793;

    public static final int fragment_add_review_product_name = 2131296794;

    public static final int fragment_appeal_list__empty_illustration = 2131296795;

    public static final int fragment_appeal_list__empty_text = 2131296796;

    public static final int fragment_appeal_rate_form__created_at = 2131296797;

    public static final int fragment_appeal_rate_form__number = 2131296798;

    public static final int fragment_home__btn_go_to_profile_list = 2131296800;

    public static final int fragment_home__label_account = 2131296801;

    public static final int fragment_home__label_balance = 2131296802;

    public static final int fragment_home__label_company = 2131296803;

    public static final int fragment_home__menu_cameras = 2131296804;

    public static final int fragment_home__menu_counting = 2131296805;

    public static final int fragment_home__menu_news = 2131296806;

    public static final int fragment_home__menu_passes = 2131296807;

    public static final int fragment_home__menu_payments = 2131296808;

    public static final int fragment_home__profile_container = 2131296809;

    public static final int fragment_home__user_name_wrapper = 2131296810;

    public static final int fragment_home__user_photo_wrapper = 2131296811;

    public static final int fragment_meter_list__empty_illustration = 2131296812;

    public static final int fragment_rate_result__btn_close = 2131296813;

    public static final int fragment_reception_list__empty_illustration = 2131296814;

    public static final int fragment_reception_list__empty_text = 2131296815;

    public static final int fragment_ticket_list__empty_illustration = 2131296816;

    public static final int fragment_ticket_list__empty_text = 2131296817;

    public static final int fragment_ticket_rate_form__created_at = 2131296818;

    public static final int fragment_ticket_rate_form__number = 2131296819;

    public static final int free_reception = 2131296821;

    public static final int fullName = 2131296823;

    public static final int full_screen_layout = 2131296824;

    public static final int goto_reviews = 2131296834;

    public static final int header = 2131296843;

    public static final int header_t1 = 2131296844;

    public static final int header_t2 = 2131296845;

    public static final int header_t3 = 2131296846;

    public static final int illustration = 2131296863;

    public static final int imageView2 = 2131296865;

    public static final int imageView3 = 2131296866;

    public static final int imageView4 = 2131296867;

    public static final int image_preview = 2131296868;

    public static final int indicator = 2131296872;

    public static final int information = 2131296874;

    public static final int inn = 2131296875;

    public static final int inn_caption = 2131296876;

    public static final int inn_container = 2131296877;

    public static final int inn_label = 2131296878;

    public static final int kpp = 2131296885;

    public static final int kpp_container = 2131296886;

    public static final int kpp_label = 2131296887;

    public static final int last_values_container = 2131296889;

    public static final int last_values_container_multi = 2131296890;

    public static final int layout = 2131296891;

    public static final int leader_container = 2131296892;

    public static final int leader_name = 2131296893;

    public static final int limit_view = 2131296898;

    public static final int linearLayout = 2131296902;

    public static final int linearLayout2 = 2131296903;

    public static final int linearLayout3 = 2131296904;

    public static final int link_action_unwrap = 2131296905;

    public static final int list = 2131296906;

    public static final int list_appeal_item__arrow = 2131296908;

    public static final int list_appeal_item__gl_header = 2131296909;

    public static final int list_container = 2131296910;

    public static final int list_device_name = 2131296911;

    public static final int list_device_place = 2131296912;

    public static final int list_device_preview = 2131296913;

    public static final int list_file_item__preview_container = 2131296914;

    public static final int list_meter_item__meter_header = 2131296916;

    public static final int list_meter_item__right_arrow = 2131296917;

    public static final int list_news_item__header = 2131296918;

    public static final int list_news_item__icon = 2131296919;

    public static final int list_office_item__btn_call = 2131296920;

    public static final int list_order_item_arrow = 2131296921;

    public static final int list_order_item_gl = 2131296922;

    public static final int list_order_item_gl_result = 2131296923;

    public static final int list_pass_active_to = 2131296924;

    public static final int list_pass_plate = 2131296925;

    public static final int list_payment_item__base = 2131296926;

    public static final int list_payment_item__sum = 2131296927;

    public static final int list_profile_item__button_wrapper = 2131296928;

    public static final int list_receipt_month_item__month = 2131296929;

    public static final int list_reception_item__gl_content = 2131296930;

    public static final int list_reception_item__gl_header = 2131296931;

    public static final int list_subcategory_item_arrow = 2131296932;

    public static final int list_ticket_item__arrow = 2131296933;

    public static final int list_ticket_item__gl_header = 2131296934;

    public static final int list_ticket_item__gl_result = 2131296935;

    public static final int location = 2131296937;

    public static final int logo = 2131296938;

    public static final int marketplace_common_button = 2131296942;

    public static final int marketplace_common_button_container = 2131296943;

    public static final int marketplace_common_button_icon = 2131296944;

    public static final int marketplace_common_button_sub_container = 2131296945;

    public static final int marketplace_common_button_subtitle = 2131296946;

    public static final int marketplace_common_button_title = 2131296947;

    public static final int menu_cameras = 2131296973;

    public static final int menu_create_order = 2131296974;

    public static final int menu_navigation_favorites = 2131296975;

    public static final int menu_navigation_orders = 2131296976;

    public static final int menu_passes = 2131296977;

    public static final int menu_performer_info = 2131296978;

    public static final int menu_review_list = 2131296979;

    public static final int menu_root_categories_list = 2131296980;

    public static final int menu_service_details = 2131296981;

    public static final int menu_service_list = 2131296982;

    public static final int meter_header = 2131296984;

    public static final int meter_list = 2131296985;

    public static final int meter_value_receiving_disabled = 2131296986;

    public static final int meter_value_single = 2131296987;

    public static final int meter_values_list = 2131296988;

    public static final int meter_values_list_container = 2131296989;

    public static final int metric_icon = 2131296990;

    public static final int metric_icon_wrapper = 2131296991;

    public static final int metric_name = 2131296992;

    public static final int mobile_navigation = 2131296995;

    public static final int month_list = 2131296998;

    public static final int name = 2131297029;

    public static final int navigation = 2131297032;

    public static final int navigation_meter_list = 2131297040;

    public static final int navigation_orders = 2131297041;

    public static final int navigation_reception_list = 2131297042;

    public static final int navigation_ticket_list = 2131297043;

    public static final int news_container = 2131297047;

    public static final int news_list = 2131297048;

    public static final int next = 2131297049;

    public static final int next_check = 2131297050;

    public static final int no_items = 2131297053;

    public static final int no_items_container = 2131297054;

    public static final int no_items_text = 2131297055;

    public static final int no_resp = 2131297056;

    public static final int no_schedule_text = 2131297057;

    public static final int number = 2131297064;

    public static final int number_container = 2131297065;

    public static final int office_address = 2131297068;

    public static final int office_card = 2131297069;

    public static final int office_icon = 2131297070;

    public static final int office_list = 2131297071;

    public static final int office_name = 2131297072;

    public static final int ogrn = 2131297073;

    public static final int ogrn_container = 2131297074;

    public static final int ok = 2131297075;

    public static final int order_info = 2131297080;

    public static final int pager = 2131297085;

    public static final int pass_active_from = 2131297091;

    public static final int pass_active_from_wrapper = 2131297092;

    public static final int pass_active_to = 2131297093;

    public static final int pass_active_to_wrapper = 2131297094;

    public static final int pass_class = 2131297095;

    public static final int pass_list = 2131297096;

    public static final int pass_list_container = 2131297097;

    public static final int pass_mark = 2131297098;

    public static final int pass_note = 2131297099;

    public static final int pass_number = 2131297100;

    public static final int pass_type = 2131297101;

    public static final int payer_layout = 2131297105;

    public static final int payer_tip = 2131297106;

    public static final int payment = 2131297107;

    public static final int payment_base = 2131297109;

    public static final int payment_form = 2131297110;

    public static final int payment_form_rs_terminal_debt_or_overpay = 2131297111;

    public static final int payment_list = 2131297112;

    public static final int payment_list_container = 2131297113;

    public static final int performer_contact = 2131297116;

    public static final int performer_contact_title = 2131297117;

    public static final int performer_container = 2131297118;

    public static final int performer_info = 2131297119;

    public static final int performer_name = 2131297120;

    public static final int performer_preview = 2131297121;

    public static final int performer_review = 2131297122;

    public static final int performer_reviews = 2131297123;

    public static final int performer_title = 2131297124;

    public static final int performers_container = 2131297125;

    public static final int performers_header = 2131297126;

    public static final int performers_list = 2131297127;

    public static final int period = 2131297128;

    public static final int phone = 2131297129;

    public static final int phone_container = 2131297130;

    public static final int phone_label = 2131297131;

    public static final int phones = 2131297132;

    public static final int phones_caption = 2131297133;

    public static final int phones_container = 2131297134;

    public static final int phones_label = 2131297135;

    public static final int pin_container = 2131297137;

    public static final int preformer_info = 2131297143;

    public static final int preformer_title = 2131297144;

    public static final int preloader = 2131297145;

    public static final int preloader_container = 2131297146;

    public static final int prev = 2131297148;

    public static final int prev_value_t1 = 2131297149;

    public static final int prev_value_t1_container = 2131297150;

    public static final int prev_value_t1_title = 2131297151;

    public static final int prev_value_t2 = 2131297152;

    public static final int prev_value_t2_container = 2131297153;

    public static final int prev_value_t2_title = 2131297154;

    public static final int prev_value_t3 = 2131297155;

    public static final int prev_value_t3_container = 2131297156;

    public static final int prev_value_t3_title = 2131297157;

    public static final int preview = 2131297158;

    public static final int price = 2131297159;

    public static final int primary_action = 2131297160;

    public static final int product_description = 2131297161;

    public static final int product_error = 2131297162;

    public static final int product_list = 2131297163;

    public static final int product_name = 2131297164;

    public static final int product_performer = 2131297165;

    public static final int product_price = 2131297166;

    public static final int product_rate = 2131297167;

    public static final int product_reviews = 2131297168;

    public static final int product_search_field = 2131297169;

    public static final int product_search_title = 2131297170;

    public static final int profile_container = 2131297172;

    public static final int profile_header = 2131297173;

    public static final int profile_list = 2131297174;

    public static final int profile_name = 2131297175;

    public static final int progress_bar = 2131297176;

    public static final int published_at = 2131297179;

    public static final int qr_code_scan_button = 2131297180;

    public static final int rate_action_label = 2131297182;

    public static final int rate_avg = 2131297183;

    public static final int rate_count = 2131297184;

    public static final int rate_icon = 2131297185;

    public static final int rating_star_view = 2131297186;

    public static final int receipt_list = 2131297188;

    public static final int reception_date = 2131297189;

    public static final int reception_text = 2131297190;

    public static final int reception_theme = 2131297191;

    public static final int record_list = 2131297192;

    public static final int render_target = 2131297196;

    public static final int result_text = 2131297198;

    public static final int result_type = 2131297199;

    public static final int review_actions = 2131297201;

    public static final int review_conainer_title = 2131297202;

    public static final int review_container = 2131297203;

    public static final int review_content = 2131297204;

    public static final int review_content_info = 2131297205;

    public static final int review_content_palceholder = 2131297206;

    public static final int review_content_wrapper = 2131297207;

    public static final int review_info = 2131297208;

    public static final int root_scroll_view = 2131297213;

    public static final int scroll_view = 2131297228;

    public static final int scrolll_text = 2131297230;

    public static final int separator = 2131297251;

    public static final int service_comment = 2131297252;

    public static final int service_comment_title = 2131297253;

    public static final int sheet_default__frame = 2131297256;

    public static final int sheet_password_change__btn_close = 2131297257;

    public static final int sheet_phone_change__btn_close = 2131297258;

    public static final int sheet_tip__btn_ok = 2131297259;

    public static final int sheet_tip__header = 2131297260;

    public static final int sheet_tip__text = 2131297261;

    public static final int site_caption = 2131297267;

    public static final int site_label = 2131297268;

    public static final int size = 2131297269;

    public static final int slider = 2131297273;

    public static final int status = 2131297300;

    public static final int status_cont = 2131297302;

    public static final int status_container = 2131297303;

    public static final int step_back_icon = 2131297304;

    public static final int step_container = 2131297305;

    public static final int step_name = 2131297306;

    public static final int steps_container = 2131297307;

    public static final int steps_container__progress = 2131297308;

    public static final int stream_fullscreen = 2131297310;

    public static final int subcategory_name = 2131297313;

    public static final int subcategory_note = 2131297314;

    public static final int succeeded_at = 2131297318;

    public static final int tabs = 2131297322;

    public static final int temporary_data = 2131297336;

    public static final int terminal = 2131297337;

    public static final int text = 2131297340;

    public static final int textView = 2131297347;

    public static final int textView2 = 2131297348;

    public static final int textView4 = 2131297349;

    public static final int textView5 = 2131297350;

    public static final int textView6 = 2131297351;

    public static final int textView7 = 2131297352;

    public static final int textView8 = 2131297353;

    public static final int textView9 = 2131297354;

    public static final int text_action_link = 2131297356;

    public static final int text_container = 2131297357;

    public static final int text_target = 2131297361;

    public static final int ticket_dates = 2131297368;

    public static final int ticket_dates_container = 2131297369;

    public static final int ticket_list = 2131297370;

    public static final int ticket_result_container = 2131297371;

    public static final int ticket_text = 2131297372;

    public static final int time = 2131297373;

    public static final int time_to_refresh_pin = 2131297374;

    public static final int title = 2131297375;

    public static final int title_mark = 2131297377;

    public static final int user_name = 2131297397;

    public static final int user_name_container = 2131297398;

    public static final int value_t1 = 2131297399;

    public static final int value_t1_container = 2131297400;

    public static final int value_t1_title = 2131297401;

    public static final int value_t2 = 2131297402;

    public static final int value_t2_container = 2131297403;

    public static final int value_t2_title = 2131297404;

    public static final int value_t3 = 2131297405;

    public static final int value_t3_container = 2131297406;

    public static final int value_t3_title = 2131297407;

    public static final int values_container = 2131297408;

    public static final int values_title = 2131297409;

    public static final int volume_t1 = 2131297419;

    public static final int volume_t2 = 2131297420;

    public static final int volume_t3 = 2131297421;

    public static final int web_view = 2131297423;

    public static final int website = 2131297424;

    public static final int website_container = 2131297425;

    public static final int worktime = 2131297433;

    public static final int worktime_container = 2131297434;

    public static final int year_list = 2131297440;

    private id() {}
  }

  public static final class layout {
    public static final int activity_add_appeal = 2131492911;

    public static final int activity_add_appeal_result = 2131492912;

    public static final int activity_add_meter_value = 2131492913;

    public static final int activity_add_meter_value_result = 2131492914;

    public static final int activity_add_pass = 2131492915;

    public static final int activity_add_profile = 2131492916;

    public static final int activity_add_reception_record = 2131492917;

    public static final int activity_add_reception_record_result = 2131492918;

    public static final int activity_add_ticket = 2131492919;

    public static final int activity_add_ticket_result = 2131492920;

    public static final int activity_appeal = 2131492921;

    public static final int activity_bank_info = 2131492922;

    public static final int activity_company_autocomplete = 2131492923;

    public static final int activity_company_profile = 2131492924;

    public static final int activity_devices_list = 2131492925;

    public static final int activity_error = 2131492926;

    public static final int activity_gallery = 2131492927;

    public static final int activity_greeting = 2131492928;

    public static final int activity_init_payment = 2131492929;

    public static final int activity_login = 2131492930;

    public static final int activity_main = 2131492931;

    public static final int activity_marketplace = 2131492932;

    public static final int activity_meter_values = 2131492933;

    public static final int activity_news = 2131492934;

    public static final int activity_news_list = 2131492935;

    public static final int activity_news_view = 2131492936;

    public static final int activity_offices = 2131492937;

    public static final int activity_passes_list = 2131492938;

    public static final int activity_password_restore = 2131492939;

    public static final int activity_password_restore_result = 2131492940;

    public static final int activity_payment_fail = 2131492941;

    public static final int activity_payment_list = 2131492942;

    public static final int activity_payment_success = 2131492943;

    public static final int activity_payment_unavailable = 2131492944;

    public static final int activity_period_receipt_list = 2131492945;

    public static final int activity_profile = 2131492946;

    public static final int activity_profile_list = 2131492947;

    public static final int activity_psb_payment_form = 2131492948;

    public static final int activity_qr_scanner = 2131492949;

    public static final int activity_receipt_list = 2131492950;

    public static final int activity_registration = 2131492951;

    public static final int activity_splash = 2131492952;

    public static final int activity_ticket = 2131492953;

    public static final int activity_view_device = 2131492954;

    public static final int custom_toast_layout = 2131492962;

    public static final int form_error = 2131492980;

    public static final int fragment_accommodation = 2131492981;

    public static final int fragment_add_reception_record_step_first = 2131492982;

    public static final int fragment_add_reception_record_step_second = 2131492983;

    public static final int fragment_appeal_list = 2131492984;

    public static final int fragment_appeal_rate_form = 2131492985;

    public static final int fragment_category_list = 2131492986;

    public static final int fragment_common_news = 2131492987;

    public static final int fragment_company_news = 2131492988;

    public static final int fragment_favorites_list = 2131492989;

    public static final int fragment_file_list = 2131492990;

    public static final int fragment_home = 2131492991;

    public static final int fragment_image_slider = 2131492992;

    public static final int fragment_meter_list = 2131492993;

    public static final int fragment_notices = 2131492994;

    public static final int fragment_order_create = 2131492995;

    public static final int fragment_order_history_list = 2131492996;

    public static final int fragment_order_rate_form = 2131492997;

    public static final int fragment_password_change_form = 2131492998;

    public static final int fragment_password_change_result = 2131492999;

    public static final int fragment_performer_info = 2131493000;

    public static final int fragment_phone_change_form = 2131493001;

    public static final int fragment_phone_change_result = 2131493002;

    public static final int fragment_product_details = 2131493003;

    public static final int fragment_product_list = 2131493004;

    public static final int fragment_rate_result = 2131493005;

    public static final int fragment_reception_list = 2131493006;

    public static final int fragment_registration_step_first = 2131493007;

    public static final int fragment_registration_step_second = 2131493008;

    public static final int fragment_registration_step_third = 2131493009;

    public static final int fragment_review_appeal_form = 2131493010;

    public static final int fragment_review_list = 2131493011;

    public static final int fragment_ticket_list = 2131493012;

    public static final int fragment_ticket_rate_form = 2131493013;

    public static final int list_action_button_item = 2131493015;

    public static final int list_appeal_item = 2131493016;

    public static final int list_autocomplete_item = 2131493017;

    public static final int list_category_item = 2131493018;

    public static final int list_default_item = 2131493019;

    public static final int list_device_item = 2131493020;

    public static final int list_favorite_removed_item = 2131493021;

    public static final int list_file_item = 2131493022;

    public static final int list_meter_item = 2131493023;

    public static final int list_meter_value_item = 2131493024;

    public static final int list_news_item = 2131493025;

    public static final int list_office_item = 2131493026;

    public static final int list_order_history_item = 2131493027;

    public static final int list_pass_item = 2131493028;

    public static final int list_payment_item = 2131493029;

    public static final int list_performer_item = 2131493030;

    public static final int list_product_item = 2131493031;

    public static final int list_profile_item = 2131493032;

    public static final int list_receipt_item = 2131493033;

    public static final int list_receipt_month_item = 2131493034;

    public static final int list_receipt_year_item = 2131493035;

    public static final int list_reception_item = 2131493036;

    public static final int list_reception_office_item = 2131493037;

    public static final int list_review_item = 2131493038;

    public static final int list_search_item = 2131493039;

    public static final int list_string_item = 2131493040;

    public static final int list_subcategory_item = 2131493041;

    public static final int list_ticket_item = 2131493042;

    public static final int preloader = 2131493122;

    public static final int separator = 2131493128;

    public static final int separator_no_margin = 2131493129;

    public static final int sheet_default = 2131493130;

    public static final int sheet_pick_file = 2131493131;

    public static final int sheet_tip = 2131493132;

    public static final int toolbar = 2131493134;

    public static final int toolbar_black = 2131493135;

    public static final int toolbar_company_profile = 2131493136;

    public static final int toolbar_white = 2131493137;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu = 2131623936;

    public static final int call_menu = 2131623937;

    public static final int marketplace_nav_menu = 2131623939;

    public static final int profile_list_menu = 2131623940;

    public static final int receipt_context_menu = 2131623941;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_background = 2131689473;

    public static final int ic_launcher_foreground = 2131689474;

    public static final int ic_launcher_round = 2131689475;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int marketplace_navigation = 2131755008;

    public static final int mobile_navigation = 2131755009;

    private navigation() {}
  }

  public static final class plurals {
    public static final int receipt_count = 2131820545;

    private plurals() {}
  }

  public static final class string {
    public static final int API_LARAVEL_URL = 2131951616;

    public static final int action_settings = 2131951649;

    public static final int action_sign_in = 2131951650;

    public static final int action_sign_in_short = 2131951651;

    public static final int activity_greeting__img__description = 2131951652;

    public static final int activity_greeting__welcome = 2131951653;

    public static final int activity_greeting__welcome_text = 2131951654;

    public static final int activity_restore_password_result__header = 2131951655;

    public static final int activity_restore_password_result__text = 2131951656;

    public static final int activity_splash__text_loading = 2131951657;

    public static final int app_name = 2131951659;

    public static final int appeal_list_placeholder = 2131951661;

    public static final int btn_add = 2131951668;

    public static final int btn_add_appeal = 2131951669;

    public static final int btn_add_reception = 2131951670;

    public static final int btn_add_reception_record = 2131951671;

    public static final int btn_add_ticket = 2131951672;

    public static final int btn_already_registered = 2131951673;

    public static final int btn_back = 2131951674;

    public static final int btn_call = 2131951675;

    public static final int btn_cancel = 2131951676;

    public static final int btn_cancel2 = 2131951677;

    public static final int btn_cancel_appeal = 2131951678;

    public static final int btn_cancel_reception = 2131951679;

    public static final int btn_cansel_ticket = 2131951680;

    public static final int btn_change = 2131951681;

    public static final int btn_change_pwd = 2131951682;

    public static final int btn_close = 2131951683;

    public static final int btn_company_profile = 2131951684;

    public static final int btn_done = 2131951685;

    public static final int btn_edit = 2131951686;

    public static final int btn_forgot_password = 2131951687;

    public static final int btn_get_pin = 2131951688;

    public static final int btn_get_pin_on = 2131951689;

    public static final int btn_go_next = 2131951690;

    public static final int btn_login = 2131951691;

    public static final int btn_logout = 2131951692;

    public static final int btn_next = 2131951693;

    public static final int btn_next_slide = 2131951694;

    public static final int btn_ok_got_it = 2131951695;

    public static final int btn_pay = 2131951696;

    public static final int btn_pick_file = 2131951697;

    public static final int btn_pick_photo = 2131951698;

    public static final int btn_prev_slide = 2131951699;

    public static final int btn_rate = 2131951700;

    public static final int btn_rate_appeal = 2131951701;

    public static final int btn_rate_full = 2131951702;

    public static final int btn_read_agreement = 2131951703;

    public static final int btn_refresh_pin = 2131951704;

    public static final int btn_registrate = 2131951705;

    public static final int btn_repeat_uploading = 2131951706;

    public static final int btn_save = 2131951707;

    public static final int btn_save_email = 2131951708;

    public static final int btn_send = 2131951709;

    public static final int btn_send_meter_values = 2131951710;

    public static final int btn_start_payment = 2131951711;

    public static final int btn_switch_profile = 2131951712;

    public static final int btn_take_photo = 2131951713;

    public static final int btn_tip = 2131951714;

    public static final int btn_try_again = 2131951715;

    public static final int btn_try_login = 2131951716;

    public static final int btn_upload_avatar = 2131951717;

    public static final int button_ok = 2131951718;

    public static final int caption_phone = 2131951719;

    public static final int default_web_client_id = 2131951743;

    public static final int do_delete_button_label = 2131951744;

    public static final int do_order_button_title = 2131951745;

    public static final int do_order_service_label = 2131951746;

    public static final int do_order_service_nop_label = 2131951747;

    public static final int do_pay_button_label = 2131951748;

    public static final int field_account_number = 2131951756;

    public static final int field_account_number__hint = 2131951757;

    public static final int field_account_payer_surname = 2131951758;

    public static final int field_account_payer_surname__hint = 2131951759;

    public static final int field_address = 2131951760;

    public static final int field_address__hint = 2131951761;

    public static final int field_agreement = 2131951762;

    public static final int field_appeal_closed_at = 2131951763;

    public static final int field_appeal_text = 2131951764;

    public static final int field_appeal_text__hint = 2131951765;

    public static final int field_appeal_theme = 2131951766;

    public static final int field_appeal_theme__hint = 2131951767;

    public static final int field_balance = 2131951768;

    public static final int field_bank_name = 2131951769;

    public static final int field_bik = 2131951770;

    public static final int field_checkbox_no_resp = 2131951771;

    public static final int field_company_address = 2131951772;

    public static final int field_company_autocomplete_hint = 2131951773;

    public static final int field_company_id = 2131951774;

    public static final int field_company_id__hint = 2131951775;

    public static final int field_company_name = 2131951776;

    public static final int field_contact_phones = 2131951777;

    public static final int field_correspondence_account = 2131951778;

    public static final int field_date = 2131951779;

    public static final int field_email = 2131951780;

    public static final int field_email__hint = 2131951781;

    public static final int field_inn = 2131951782;

    public static final int field_kpp = 2131951783;

    public static final int field_leader_name = 2131951784;

    public static final int field_login = 2131951785;

    public static final int field_login__hint = 2131951786;

    public static final int field_meter_value__hint = 2131951787;

    public static final int field_new_password = 2131951788;

    public static final int field_new_password__hint = 2131951789;

    public static final int field_new_password_confirm = 2131951790;

    public static final int field_new_phone = 2131951791;

    public static final int field_ogrn = 2131951792;

    public static final int field_old_password = 2131951793;

    public static final int field_old_password__hint = 2131951794;

    public static final int field_password = 2131951795;

    public static final int field_password__hint = 2131951796;

    public static final int field_password_confirm = 2131951797;

    public static final int field_password_confirm__hint = 2131951798;

    public static final int field_payment_base = 2131951799;

    public static final int field_payment_sum__hint = 2131951800;

    public static final int field_phone = 2131951801;

    public static final int field_phone__hint = 2131951802;

    public static final int field_pin = 2131951803;

    public static final int field_receipt = 2131951804;

    public static final int field_reception_date__hint = 2131951805;

    public static final int field_reception_question = 2131951806;

    public static final int field_reception_question__hint = 2131951807;

    public static final int field_reception_time__hint = 2131951808;

    public static final int field_reception_visitor = 2131951809;

    public static final int field_settlement_account = 2131951810;

    public static final int field_terminal__hint = 2131951811;

    public static final int field_theme = 2131951812;

    public static final int field_theme__hint = 2131951813;

    public static final int field_ticket_text = 2131951814;

    public static final int field_ticket_text__hint = 2131951815;

    public static final int field_time = 2131951816;

    public static final int field_visitor_name__hint = 2131951817;

    public static final int field_work_time = 2131951818;

    public static final int firebase_database_url = 2131951819;

    public static final int first_fragment_label = 2131951820;

    public static final int gcm_defaultSenderId = 2131951821;

    public static final int google_api_key = 2131951822;

    public static final int google_app_id = 2131951823;

    public static final int google_crash_reporting_api_key = 2131951824;

    public static final int google_storage_bucket = 2131951825;

    public static final int hello_blank_fragment = 2131951827;

    public static final int hello_first_fragment = 2131951828;

    public static final int hello_second_fragment = 2131951829;

    public static final int invalid_password = 2131951832;

    public static final int invalid_username = 2131951833;

    public static final int label_period = 2131951835;

    public static final int label_total_sum = 2131951836;

    public static final int login_failed = 2131951837;

    public static final int marketplace_common_button = 2131951849;

    public static final int menu_anonce = 2131951870;

    public static final int menu_appeal_list = 2131951871;

    public static final int menu_bank_info = 2131951872;

    public static final int menu_devices = 2131951873;

    public static final int menu_favorites_list = 2131951874;

    public static final int menu_home = 2131951875;

    public static final int menu_meter_list = 2131951876;

    public static final int menu_news = 2131951877;

    public static final int menu_offices = 2131951878;

    public static final int menu_orders_history_list = 2131951879;

    public static final int menu_orders_list = 2131951880;

    public static final int menu_passes = 2131951881;

    public static final int menu_payments = 2131951882;

    public static final int menu_performer_data = 2131951883;

    public static final int menu_reception_download = 2131951884;

    public static final int menu_reception_list = 2131951885;

    public static final int menu_reception_list_full = 2131951886;

    public static final int menu_reception_payment = 2131951887;

    public static final int menu_service_details = 2131951888;

    public static final int menu_service_list = 2131951889;

    public static final int menu_ticket_list = 2131951890;

    public static final int money = 2131951891;

    public static final int mrktp_favorite_removed = 2131951892;

    public static final int next = 2131951951;

    public static final int no_receipts = 2131951952;

    public static final int number_default_payment = 2131951954;

    public static final int number_sign = 2131951955;

    public static final int order_comment_line = 2131951956;

    public static final int order_comment_placeholder = 2131951957;

    public static final int payment_commission = 2131951963;

    public static final int previous = 2131951965;

    public static final int project_id = 2131951966;

    public static final int prompt_email = 2131951967;

    public static final int prompt_password = 2131951968;

    public static final int qr_scanner_activity_help = 2131951969;

    public static final int receipt = 2131951970;

    public static final int reviews_app_bar = 2131951971;

    public static final int reviews_title = 2131951972;

    public static final int second_fragment_label = 2131951974;

    public static final int step_name = 2131951976;

    public static final int text_appeal_result = 2131951978;

    public static final int text_confirm_phone = 2131951979;

    public static final int text_date_from = 2131951980;

    public static final int text_enter_pin_for_registration = 2131951981;

    public static final int text_free_reception = 2131951982;

    public static final int text_last_meter_value = 2131951983;

    public static final int text_last_meter_values = 2131951984;

    public static final int text_meter_next_check = 2131951985;

    public static final int text_meter_number = 2131951986;

    public static final int text_my_company = 2131951987;

    public static final int text_my_profile = 2131951988;

    public static final int text_no_meter_values = 2131951989;

    public static final int text_no_meter_values_full = 2131951990;

    public static final int text_no_meter_values_sending_allowed = 2131951991;

    public static final int text_no_meter_verified = 2131951992;

    public static final int text_no_meters = 2131951993;

    public static final int text_no_receipts = 2131951994;

    public static final int text_no_reception_in_office = 2131951995;

    public static final int text_no_reception_records = 2131951996;

    public static final int text_password_changed = 2131951997;

    public static final int text_payments_unavailable = 2131951998;

    public static final int text_phone_changed = 2131951999;

    public static final int text_please_contact_uk = 2131952000;

    public static final int text_prev_meter_values = 2131952001;

    public static final int text_rate_appeal = 2131952002;

    public static final int text_refresh_pin = 2131952003;

    public static final int text_ticket_rate = 2131952004;

    public static final int text_ticket_result = 2131952005;

    public static final int text_uploading_error = 2131952006;

    public static final int thanks_for_rate = 2131952007;

    public static final int tip__account_id__header = 2131952008;

    public static final int tip__account_id__text = 2131952009;

    public static final int tip__company_id__header = 2131952010;

    public static final int tip__company_id__text = 2131952011;

    public static final int tip__payer__header = 2131952012;

    public static final int tip__payer__text = 2131952013;

    public static final int title_activity_devices_list = 2131952014;

    public static final int title_activity_devices_view = 2131952015;

    public static final int title_activity_login = 2131952016;

    public static final int title_activity_login2 = 2131952017;

    public static final int title_activity_main = 2131952018;

    public static final int title_activity_passes_edit = 2131952019;

    public static final int title_activity_passes_list = 2131952020;

    public static final int title_activity_payment_list = 2131952021;

    public static final int title_activity_payment_psb = 2131952022;

    public static final int title_activity_registration = 2131952023;

    public static final int title_appeal = 2131952024;

    public static final int title_appeals = 2131952025;

    public static final int title_dashboard = 2131952026;

    public static final int title_notifications = 2131952027;

    public static final int title_reception = 2131952028;

    public static final int title_ticket = 2131952029;

    public static final int title_tickets = 2131952030;

    public static final int welcome = 2131952034;

    private string() {}
  }

  public static final class style {
    public static final int AlertDialogTheme = 2132017182;

    public static final int AppTheme = 2132017188;

    public static final int AppTheme_AppBarOverlay = 2132017189;

    public static final int AppTheme_BlackWindow = 2132017190;

    public static final int AppTheme_BottomNavigation_TextAppearance = 2132017191;

    public static final int AppTheme_BottomSheetStyle = 2132017192;

    public static final int AppTheme_BottomSheetTheme = 2132017193;

    public static final int AppTheme_EditText = 2132017194;

    public static final int AppTheme_NoActionBar = 2132017195;

    public static final int AppTheme_PopupOverlay = 2132017196;

    public static final int AppTheme_Spinner = 2132017197;

    public static final int AppTheme_Spinner_filter = 2132017198;

    public static final int AppTheme_Spinner_form = 2132017199;

    public static final int AppTheme_Text = 2132017200;

    public static final int AppTheme_Text_H1 = 2132017201;

    public static final int AppTheme_Text_H2 = 2132017202;

    public static final int AppTheme_Text_H3 = 2132017203;

    public static final int AppTheme_Text_action = 2132017204;

    public static final int AppTheme_Text_caption = 2132017205;

    public static final int AppTheme_Text_error = 2132017206;

    public static final int AppTheme_Text_label = 2132017207;

    public static final int AppTheme_Text_label_accent = 2132017208;

    public static final int AppTheme_Text_label_default = 2132017209;

    public static final int AppTheme_Text_label_primary = 2132017210;

    public static final int AppTheme_Text_label_purple = 2132017211;

    public static final int AppTheme_Text_paragraph = 2132017212;

    public static final int AppTheme_Text_paragraph_lighter = 2132017213;

    public static final int AppTheme_Text_paragraph_primary = 2132017214;

    public static final int AppTheme_Text_subtitle = 2132017215;

    public static final int AppTheme_Text_subtitle_medium = 2132017216;

    public static final int AppTheme_Text_subtitle_medium_lighter = 2132017217;

    public static final int AppTheme_Text_subtitle_medium_lightest = 2132017218;

    public static final int AppTheme_Toolbar_SubTitleTextAppearance = 2132017219;

    public static final int AppTheme_Toolbar_TitleTextAppearance = 2132017220;

    public static final int AppTheme_Toolbar_TitleTextAppearance_white = 2132017221;

    public static final int AppTheme_ToolbarStyle = 2132017222;

    public static final int AppTheme_ToolbarStyle_black = 2132017223;

    public static final int AppTheme_ToolbarStyle_white = 2132017224;

    public static final int AppTheme_ToolbarTheme = 2132017225;

    public static final int AppTheme_ToolbarTheme_black = 2132017226;

    public static final int AppTheme_ToolbarTheme_white = 2132017227;

    public static final int AppTheme_WhiteStatusBar = 2132017228;

    public static final int AppTheme_WhiteWindow = 2132017229;

    public static final int AppTheme_WhiteWindow_WhiteStatusBar = 2132017230;

    public static final int AppTheme_asEditText = 2132017231;

    public static final int AppTheme_buttons = 2132017232;

    public static final int AppTheme_buttons_center = 2132017233;

    public static final int AppTheme_buttons_link = 2132017234;

    public static final int AppTheme_buttons_link_red = 2132017235;

    public static final int AppTheme_buttons_link_white = 2132017236;

    public static final int AppTheme_buttons_primary = 2132017237;

    public static final int AppTheme_buttons_primary_link = 2132017238;

    public static final int AppTheme_buttons_secondary = 2132017239;

    public static final int AppTheme_buttons_tip = 2132017240;

    public static final int AppTheme_buttons_white = 2132017241;

    public static final int AppTheme_checkbox = 2132017242;

    public static final int AppTheme_progressBar_horizontal = 2132017243;

    public static final int DatePickerTheme = 2132017511;

    public static final int DatePickerTheme_ButtonBarNegativeButtonStyle = 2132017512;

    public static final int NegativeButtonStyle = 2132017532;

    public static final int PositiveButtonStyle = 2132017547;

    private style() {}
  }

  public static final class xml {
    public static final int file_paths = 2132148224;

    private xml() {}
  }
}
