package com.kt.aielf;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int animation = 2130903092;
        public static int arcHeight = 2130903096;
        public static int autoScaleTextViewStyle = 2130903104;
        public static int backgroundColor = 2130903113;
        public static int bgColor = 2130903145;
        public static int isConvertDaysToHours = 2130903584;
        public static int isConvertHoursToMinute = 2130903585;
        public static int isConvertMillisecondToOne = 2130903586;
        public static int isHideTimeBackground = 2130903587;
        public static int isShowDay = 2130903593;
        public static int isShowHour = 2130903594;
        public static int isShowMillisecond = 2130903595;
        public static int isShowMinute = 2130903596;
        public static int isShowSecond = 2130903597;
        public static int isShowTimeBgBorder = 2130903598;
        public static int isShowTimeBgDivisionLine = 2130903599;
        public static int isSuffixTextBold = 2130903600;
        public static int isTimeTextBold = 2130903601;
        public static int isToZero = 2130903602;
        public static int lgColor = 2130903716;
        public static int max = 2130903793;
        public static int minTextSize = 2130903811;
        public static int progress = 2130903926;
        public static int progressColor1 = 2130903929;
        public static int progressColor2 = 2130903930;
        public static int radius = 2130903946;
        public static int rcv_bottomLeftRadiu = 2130903951;
        public static int rcv_bottomRightRadiu = 2130903952;
        public static int rcv_topLeftRadiu = 2130903953;
        public static int rcv_topRightRadiu = 2130903954;
        public static int rv_backgroundColor = 2130903970;
        public static int rv_backgroundPressColor = 2130903971;
        public static int rv_cornerRadius = 2130903972;
        public static int rv_cornerRadius_BL = 2130903973;
        public static int rv_cornerRadius_BR = 2130903974;
        public static int rv_cornerRadius_TL = 2130903975;
        public static int rv_cornerRadius_TR = 2130903976;
        public static int rv_isRadiusHalfHeight = 2130903977;
        public static int rv_isRippleEnable = 2130903978;
        public static int rv_isWidthHeightEqual = 2130903979;
        public static int rv_strokeColor = 2130903980;
        public static int rv_strokePressColor = 2130903981;
        public static int rv_strokeWidth = 2130903982;
        public static int rv_textPressColor = 2130903983;
        public static int secondProgress = 2130903993;
        public static int style = 2130904175;
        public static int suffix = 2130904187;
        public static int suffixDay = 2130904188;
        public static int suffixDayLeftMargin = 2130904189;
        public static int suffixDayRightMargin = 2130904190;
        public static int suffixGravity = 2130904191;
        public static int suffixHour = 2130904192;
        public static int suffixHourLeftMargin = 2130904193;
        public static int suffixHourRightMargin = 2130904194;
        public static int suffixLRMargin = 2130904195;
        public static int suffixMillisecond = 2130904196;
        public static int suffixMillisecondLeftMargin = 2130904197;
        public static int suffixMinute = 2130904198;
        public static int suffixMinuteLeftMargin = 2130904199;
        public static int suffixMinuteRightMargin = 2130904200;
        public static int suffixSecond = 2130904201;
        public static int suffixSecondLeftMargin = 2130904202;
        public static int suffixSecondRightMargin = 2130904203;
        public static int suffixTextColor = 2130904206;
        public static int suffixTextSize = 2130904207;
        public static int timeBgBorderColor = 2130904332;
        public static int timeBgBorderRadius = 2130904333;
        public static int timeBgBorderSize = 2130904334;
        public static int timeBgColor = 2130904335;
        public static int timeBgDivisionLineColor = 2130904336;
        public static int timeBgDivisionLineSize = 2130904337;
        public static int timeBgRadius = 2130904338;
        public static int timeBgSize = 2130904339;
        public static int timeTextColor = 2130904340;
        public static int timeTextSize = 2130904341;

        private attr() {
        }
    }

    public static final class color {
        public static int bg = 2131034152;
        public static int bg_card = 2131034153;
        public static int bg_cd = 2131034154;
        public static int black = 2131034155;
        public static int black1 = 2131034156;
        public static int black2 = 2131034157;
        public static int black3 = 2131034158;
        public static int color_5867F6 = 2131034172;
        public static int color_5867F7 = 2131034173;
        public static int color_9DA6FE = 2131034174;
        public static int color_A5E3FF = 2131034175;
        public static int color_EEEFFF = 2131034176;
        public static int color_F3F4F6 = 2131034177;
        public static int color_main = 2131034178;
        public static int transparent = 2131034827;
        public static int white = 2131034904;

        private color() {
        }
    }

    public static final class dimen {
        public static int font_10 = 2131099799;
        public static int font_12 = 2131099800;
        public static int font_13 = 2131099801;
        public static int font_14 = 2131099802;
        public static int font_15 = 2131099803;
        public static int font_16 = 2131099804;
        public static int font_18 = 2131099805;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_guide = 2131165309;
        public static int bg_hot_search = 2131165310;
        public static int bg_hot_search1 = 2131165311;
        public static int bg_hot_search2 = 2131165312;
        public static int bg_hot_search3 = 2131165313;
        public static int bg_loading = 2131165314;
        public static int bg_vip_select = 2131165315;
        public static int bg_vip_unselect = 2131165316;
        public static int editor_cursor = 2131165332;
        public static int ic_check = 2131165334;
        public static int ic_check_no = 2131165335;
        public static int ic_check_yes = 2131165336;
        public static int ic_checkbox_normal = 2131165337;
        public static int ic_checkbox_normal1 = 2131165338;
        public static int ic_checkbox_normal2 = 2131165339;
        public static int ic_checkbox_pressed = 2131165340;
        public static int ic_draw_size1_select = 2131165343;
        public static int ic_draw_size1_unselect = 2131165344;
        public static int ic_draw_size2_select = 2131165345;
        public static int ic_draw_size2_unselect = 2131165346;
        public static int ic_draw_size3_select = 2131165347;
        public static int ic_draw_size3_unselect = 2131165348;
        public static int ic_draw_size4_select = 2131165349;
        public static int ic_draw_size4_unselect = 2131165350;
        public static int ic_draw_size5_select = 2131165351;
        public static int ic_draw_size5_unselect = 2131165352;
        public static int ic_hot1 = 2131165353;
        public static int ic_hot2 = 2131165354;
        public static int ic_hot3 = 2131165355;
        public static int ic_subscribe = 2131165365;
        public static int ic_transparent = 2131165366;
        public static int ic_vip_enable = 2131165367;
        public static int ic_vip_open = 2131165368;
        public static int ic_vip_open_ok = 2131165369;
        public static int ic_wx_pay = 2131165370;
        public static int ic_zfb = 2131165371;
        public static int ps_image_placeholder = 2131165542;
        public static int selector_check = 2131165560;
        public static int splash = 2131165561;

        private drawable() {
        }
    }

    public static final class id {
        public static int bottom = 2131230837;
        public static int bottom_indicator = 2131230840;
        public static int btn_pay0 = 2131230857;
        public static int btn_pay1 = 2131230858;
        public static int center = 2131230871;
        public static int checkbox = 2131230881;
        public static int cl = 2131230885;
        public static int comment_images_rv = 2131230893;
        public static int comment_picture_rv = 2131230894;
        public static int confirm_tv = 2131230899;
        public static int container_fl = 2131230903;
        public static int countdown = 2131230911;
        public static int cv = 2131230920;
        public static int et_content = 2131230969;
        public static int et_input = 2131230970;
        public static int et_phone = 2131230971;
        public static int et_search = 2131230972;
        public static int ic_sound = 2131231021;
        public static int indicator = 2131231041;
        public static int iv = 2131231051;
        public static int iv1 = 2131231052;
        public static int iv_add_suggestion_success = 2131231058;
        public static int iv_back = 2131231060;
        public static int iv_bg = 2131231061;
        public static int iv_chat_loading = 2131231062;
        public static int iv_check = 2131231063;
        public static int iv_close = 2131231064;
        public static int iv_error = 2131231066;
        public static int iv_head = 2131231067;
        public static int iv_hot = 2131231068;
        public static int iv_select = 2131231075;
        public static int iv_send = 2131231076;
        public static int iv_write_off_no = 2131231078;
        public static int iv_write_off_yes = 2131231079;
        public static int line = 2131231091;
        public static int ll1 = 2131231097;
        public static int ll2 = 2131231098;
        public static int ll3 = 2131231099;
        public static int ll_aid = 2131231102;
        public static int ll_create = 2131231104;
        public static int ll_empty = 2131231106;
        public static int ll_input = 2131231107;
        public static int ll_price = 2131231109;
        public static int ll_vip = 2131231110;
        public static int nsv = 2131231212;
        public static int radioGroup = 2131231272;
        public static int recyclerView = 2131231276;
        public static int recycler_view = 2131231277;
        public static int refreshLayout = 2131231278;
        public static int refuse_tv = 2131231279;
        public static int remove_iv = 2131231280;
        public static int rl = 2131231292;
        public static int rl_bg = 2131231295;
        public static int rv = 2131231302;
        public static int rv_aid = 2131231303;
        public static int rv_create = 2131231304;
        public static int rv_history = 2131231305;
        public static int rv_model = 2131231306;
        public static int rv_tag = 2131231310;
        public static int splash_container = 2131231369;
        public static int title = 2131231441;
        public static int title_img = 2131231446;
        public static int title_text = 2131231448;
        public static int toolbar = 2131231450;
        public static int top = 2131231451;
        public static int tv = 2131231479;
        public static int tv2 = 2131231480;
        public static int tv_close = 2131231493;
        public static int tv_confirm = 2131231494;
        public static int tv_confirm1 = 2131231495;
        public static int tv_content = 2131231496;
        public static int tv_content_num = 2131231497;
        public static int tv_delete = 2131231502;
        public static int tv_delete_manage = 2131231503;
        public static int tv_empty = 2131231507;
        public static int tv_empty_content = 2131231508;
        public static int tv_icp = 2131231511;
        public static int tv_inputDescribe1 = 2131231512;
        public static int tv_inputDescribe2 = 2131231513;
        public static int tv_inputDescribe3 = 2131231514;
        public static int tv_inputDescribe4 = 2131231515;
        public static int tv_inputDescribe5 = 2131231516;
        public static int tv_man = 2131231517;
        public static int tv_price = 2131231523;
        public static int tv_price1 = 2131231524;
        public static int tv_price2 = 2131231525;
        public static int tv_recreate = 2131231527;
        public static int tv_select_all = 2131231529;
        public static int tv_tag0 = 2131231532;
        public static int tv_tag1 = 2131231533;
        public static int tv_time = 2131231535;
        public static int tv_title = 2131231536;
        public static int tv_to_draw = 2131231537;
        public static int tv_type = 2131231539;
        public static int tv_type1 = 2131231540;
        public static int tv_type2 = 2131231541;
        public static int tv_type3 = 2131231542;
        public static int tv_version = 2131231543;
        public static int tv_vip = 2131231544;
        public static int tv_woman = 2131231546;
        public static int tv_xy = 2131231547;
        public static int v1 = 2131231776;
        public static int v_divide = 2131231777;
        public static int video = 2131231779;
        public static int viewpager = 2131231795;
        public static int webview = 2131231802;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_aid = 2131427373;
        public static int activity_create = 2131427374;
        public static int activity_create_detail = 2131427375;
        public static int activity_create_list = 2131427376;
        public static int activity_create_text = 2131427377;
        public static int activity_draw_detail = 2131427378;
        public static int activity_draw_square_detail = 2131427379;
        public static int activity_login = 2131427380;
        public static int activity_main = 2131427381;
        public static int activity_my_draw_list = 2131427382;
        public static int activity_my_video_list = 2131427383;
        public static int activity_new_vip = 2131427384;
        public static int activity_search = 2131427385;
        public static int activity_search_result = 2131427386;
        public static int activity_set = 2131427387;
        public static int activity_suggestion_add = 2131427388;
        public static int activity_suggestion_detail = 2131427389;
        public static int activity_suggestion_list = 2131427390;
        public static int activity_update = 2131427391;
        public static int activity_user_info = 2131427392;
        public static int activity_video_result = 2131427393;
        public static int activity_vip = 2131427394;
        public static int activity_web = 2131427395;
        public static int activity_write_off_detail = 2131427396;
        public static int dialog_retain = 2131427415;
        public static int dialog_user_agreement = 2131427416;
        public static int fragment_aid = 2131427417;
        public static int fragment_aid_list = 2131427418;
        public static int fragment_chat = 2131427419;
        public static int fragment_create = 2131427420;
        public static int fragment_create_hot_list = 2131427421;
        public static int fragment_create_list = 2131427422;
        public static int fragment_draw = 2131427423;
        public static int fragment_draw_create = 2131427424;
        public static int fragment_draw_square = 2131427425;
        public static int fragment_draw_square_list = 2131427426;
        public static int item_aid_list = 2131427427;
        public static int item_chat_answer = 2131427428;
        public static int item_chat_head = 2131427429;
        public static int item_chat_question = 2131427430;
        public static int item_create = 2131427431;
        public static int item_create_hot_list = 2131427432;
        public static int item_create_list = 2131427433;
        public static int item_create_tag = 2131427434;
        public static int item_create_text_list = 2131427435;
        public static int item_draw_create = 2131427436;
        public static int item_draw_square = 2131427437;
        public static int item_my_draw = 2131427438;
        public static int item_new_chat = 2131427439;
        public static int item_order_comment = 2131427440;
        public static int item_search_create_list = 2131427441;
        public static int item_search_history = 2131427442;
        public static int item_search_hot = 2131427443;
        public static int item_suggestion_list = 2131427444;
        public static int item_video = 2131427445;
        public static int item_vip = 2131427446;
        public static int page_empty = 2131427524;
        public static int page_error = 2131427525;
        public static int page_loading = 2131427526;
        public static int simple_pager_title_layout = 2131427554;
        public static int xpop_add_suggestion_success = 2131427652;
        public static int xpop_center_loading = 2131427653;
        public static int xpop_clear_chat_history_confirm = 2131427654;
        public static int xpop_create_empty = 2131427655;
        public static int xpop_draw_empty = 2131427656;
        public static int xpop_open_vip_success = 2131427657;
        public static int xpop_vip_xy_confirm = 2131427658;
        public static int xpop_voicer_select = 2131427659;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_add_suggestion_success = 2131558400;
        public static int bg_my_draw = 2131558401;
        public static int bg_my_draw_progress = 2131558402;
        public static int bg_new_vip = 2131558403;
        public static int bg_refresh_chat = 2131558404;
        public static int bg_retain = 2131558405;
        public static int bg_splash = 2131558406;
        public static int bg_update = 2131558407;
        public static int bg_vip = 2131558408;
        public static int bg_vip1 = 2131558409;
        public static int bg_vip_top = 2131558410;
        public static int ic_ai_head = 2131558411;
        public static int ic_aid_select = 2131558412;
        public static int ic_aid_unselect = 2131558413;
        public static int ic_back = 2131558414;
        public static int ic_chat_loading = 2131558415;
        public static int ic_chat_select = 2131558416;
        public static int ic_chat_unselect = 2131558417;
        public static int ic_clear = 2131558418;
        public static int ic_close = 2131558419;
        public static int ic_create_select = 2131558420;
        public static int ic_create_unselect = 2131558421;
        public static int ic_delete_picture = 2131558422;
        public static int ic_draw_error = 2131558423;
        public static int ic_draw_select = 2131558424;
        public static int ic_draw_unselect = 2131558425;
        public static int ic_empty = 2131558426;
        public static int ic_error = 2131558427;
        public static int ic_goods_empty = 2131558428;
        public static int ic_hot = 2131558429;
        public static int ic_keyboard = 2131558430;
        public static int ic_launcher = 2131558431;
        public static int ic_model_select = 2131558432;
        public static int ic_network_error = 2131558433;
        public static int ic_new_vip = 2131558434;
        public static int ic_open_vip_success = 2131558435;
        public static int ic_pick_photo = 2131558436;
        public static int ic_play = 2131558437;
        public static int ic_refresh = 2131558438;
        public static int ic_right = 2131558439;
        public static int ic_search = 2131558440;
        public static int ic_search_empty = 2131558441;
        public static int ic_send = 2131558442;
        public static int ic_set = 2131558443;
        public static int ic_sound = 2131558444;
        public static int ic_sounding = 2131558445;
        public static int ic_speak = 2131558446;
        public static int ic_suggestion_empty = 2131558447;
        public static int ic_to_vip = 2131558448;
        public static int ic_video = 2131558449;
        public static int ic_video_error = 2131558450;
        public static int ic_video_progress = 2131558451;
        public static int ic_vip1 = 2131558452;
        public static int img = 2131558453;
        public static int img_1 = 2131558454;
        public static int img_2 = 2131558455;
        public static int iv_guide1 = 2131558456;
        public static int iv_guide2 = 2131558457;
        public static int iv_guide3 = 2131558458;
        public static int loading = 2131558459;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755038;
        public static int title_activity_login = 2131755340;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820555;
        public static int AppTheme_NoActionBar = 2131820556;
        public static int DialogActivityTheme = 2131820838;
        public static int splash_style = 2131821688;

        private style() {
        }
    }

    public static final class styleable {
        public static int ArcView_arcHeight = 0;
        public static int ArcView_bgColor = 1;
        public static int ArcView_lgColor = 2;
        public static int AutoScaleTextView_minTextSize = 0;
        public static int ColorfulProgressbar_animation = 0;
        public static int ColorfulProgressbar_backgroundColor = 1;
        public static int ColorfulProgressbar_max = 2;
        public static int ColorfulProgressbar_progress = 3;
        public static int ColorfulProgressbar_progressColor1 = 4;
        public static int ColorfulProgressbar_progressColor2 = 5;
        public static int ColorfulProgressbar_secondProgress = 6;
        public static int ColorfulProgressbar_style = 7;
        public static int CustomCountdownView_isConvertDaysToHours = 0;
        public static int CustomCountdownView_isConvertHoursToMinute = 1;
        public static int CustomCountdownView_isConvertMillisecondToOne = 2;
        public static int CustomCountdownView_isHideTimeBackground = 3;
        public static int CustomCountdownView_isShowDay = 4;
        public static int CustomCountdownView_isShowHour = 5;
        public static int CustomCountdownView_isShowMillisecond = 6;
        public static int CustomCountdownView_isShowMinute = 7;
        public static int CustomCountdownView_isShowSecond = 8;
        public static int CustomCountdownView_isShowTimeBgBorder = 9;
        public static int CustomCountdownView_isShowTimeBgDivisionLine = 10;
        public static int CustomCountdownView_isSuffixTextBold = 11;
        public static int CustomCountdownView_isTimeTextBold = 12;
        public static int CustomCountdownView_isToZero = 13;
        public static int CustomCountdownView_suffix = 14;
        public static int CustomCountdownView_suffixDay = 15;
        public static int CustomCountdownView_suffixDayLeftMargin = 16;
        public static int CustomCountdownView_suffixDayRightMargin = 17;
        public static int CustomCountdownView_suffixGravity = 18;
        public static int CustomCountdownView_suffixHour = 19;
        public static int CustomCountdownView_suffixHourLeftMargin = 20;
        public static int CustomCountdownView_suffixHourRightMargin = 21;
        public static int CustomCountdownView_suffixLRMargin = 22;
        public static int CustomCountdownView_suffixMillisecond = 23;
        public static int CustomCountdownView_suffixMillisecondLeftMargin = 24;
        public static int CustomCountdownView_suffixMinute = 25;
        public static int CustomCountdownView_suffixMinuteLeftMargin = 26;
        public static int CustomCountdownView_suffixMinuteRightMargin = 27;
        public static int CustomCountdownView_suffixSecond = 28;
        public static int CustomCountdownView_suffixSecondLeftMargin = 29;
        public static int CustomCountdownView_suffixSecondRightMargin = 30;
        public static int CustomCountdownView_suffixTextColor = 31;
        public static int CustomCountdownView_suffixTextSize = 32;
        public static int CustomCountdownView_timeBgBorderColor = 33;
        public static int CustomCountdownView_timeBgBorderRadius = 34;
        public static int CustomCountdownView_timeBgBorderSize = 35;
        public static int CustomCountdownView_timeBgColor = 36;
        public static int CustomCountdownView_timeBgDivisionLineColor = 37;
        public static int CustomCountdownView_timeBgDivisionLineSize = 38;
        public static int CustomCountdownView_timeBgRadius = 39;
        public static int CustomCountdownView_timeBgSize = 40;
        public static int CustomCountdownView_timeTextColor = 41;
        public static int CustomCountdownView_timeTextSize = 42;
        public static int CustomLayout_radius = 0;
        public static int RadiusCardView_rcv_bottomLeftRadiu = 0;
        public static int RadiusCardView_rcv_bottomRightRadiu = 1;
        public static int RadiusCardView_rcv_topLeftRadiu = 2;
        public static int RadiusCardView_rcv_topRightRadiu = 3;
        public static int RoundConstraintLayout_rv_backgroundColor = 0;
        public static int RoundConstraintLayout_rv_backgroundPressColor = 1;
        public static int RoundConstraintLayout_rv_cornerRadius = 2;
        public static int RoundConstraintLayout_rv_cornerRadius_BL = 3;
        public static int RoundConstraintLayout_rv_cornerRadius_BR = 4;
        public static int RoundConstraintLayout_rv_cornerRadius_TL = 5;
        public static int RoundConstraintLayout_rv_cornerRadius_TR = 6;
        public static int RoundConstraintLayout_rv_isRadiusHalfHeight = 7;
        public static int RoundConstraintLayout_rv_isRippleEnable = 8;
        public static int RoundConstraintLayout_rv_isWidthHeightEqual = 9;
        public static int RoundConstraintLayout_rv_strokeColor = 10;
        public static int RoundConstraintLayout_rv_strokePressColor = 11;
        public static int RoundConstraintLayout_rv_strokeWidth = 12;
        public static int RoundFrameLayout_rv_backgroundColor = 0;
        public static int RoundFrameLayout_rv_backgroundPressColor = 1;
        public static int RoundFrameLayout_rv_cornerRadius = 2;
        public static int RoundFrameLayout_rv_cornerRadius_BL = 3;
        public static int RoundFrameLayout_rv_cornerRadius_BR = 4;
        public static int RoundFrameLayout_rv_cornerRadius_TL = 5;
        public static int RoundFrameLayout_rv_cornerRadius_TR = 6;
        public static int RoundFrameLayout_rv_isRadiusHalfHeight = 7;
        public static int RoundFrameLayout_rv_isRippleEnable = 8;
        public static int RoundFrameLayout_rv_isWidthHeightEqual = 9;
        public static int RoundFrameLayout_rv_strokeColor = 10;
        public static int RoundFrameLayout_rv_strokePressColor = 11;
        public static int RoundFrameLayout_rv_strokeWidth = 12;
        public static int RoundLinearLayout_rv_backgroundColor = 0;
        public static int RoundLinearLayout_rv_backgroundPressColor = 1;
        public static int RoundLinearLayout_rv_cornerRadius = 2;
        public static int RoundLinearLayout_rv_cornerRadius_BL = 3;
        public static int RoundLinearLayout_rv_cornerRadius_BR = 4;
        public static int RoundLinearLayout_rv_cornerRadius_TL = 5;
        public static int RoundLinearLayout_rv_cornerRadius_TR = 6;
        public static int RoundLinearLayout_rv_isRadiusHalfHeight = 7;
        public static int RoundLinearLayout_rv_isRippleEnable = 8;
        public static int RoundLinearLayout_rv_isWidthHeightEqual = 9;
        public static int RoundLinearLayout_rv_strokeColor = 10;
        public static int RoundLinearLayout_rv_strokePressColor = 11;
        public static int RoundLinearLayout_rv_strokeWidth = 12;
        public static int RoundRelativeLayout_rv_backgroundColor = 0;
        public static int RoundRelativeLayout_rv_backgroundPressColor = 1;
        public static int RoundRelativeLayout_rv_cornerRadius = 2;
        public static int RoundRelativeLayout_rv_cornerRadius_BL = 3;
        public static int RoundRelativeLayout_rv_cornerRadius_BR = 4;
        public static int RoundRelativeLayout_rv_cornerRadius_TL = 5;
        public static int RoundRelativeLayout_rv_cornerRadius_TR = 6;
        public static int RoundRelativeLayout_rv_isRadiusHalfHeight = 7;
        public static int RoundRelativeLayout_rv_isRippleEnable = 8;
        public static int RoundRelativeLayout_rv_isWidthHeightEqual = 9;
        public static int RoundRelativeLayout_rv_strokeColor = 10;
        public static int RoundRelativeLayout_rv_strokePressColor = 11;
        public static int RoundRelativeLayout_rv_strokeWidth = 12;
        public static int RoundTextView_rv_backgroundColor = 0;
        public static int RoundTextView_rv_backgroundPressColor = 1;
        public static int RoundTextView_rv_cornerRadius = 2;
        public static int RoundTextView_rv_cornerRadius_BL = 3;
        public static int RoundTextView_rv_cornerRadius_BR = 4;
        public static int RoundTextView_rv_cornerRadius_TL = 5;
        public static int RoundTextView_rv_cornerRadius_TR = 6;
        public static int RoundTextView_rv_isRadiusHalfHeight = 7;
        public static int RoundTextView_rv_isRippleEnable = 8;
        public static int RoundTextView_rv_isWidthHeightEqual = 9;
        public static int RoundTextView_rv_strokeColor = 10;
        public static int RoundTextView_rv_strokePressColor = 11;
        public static int RoundTextView_rv_strokeWidth = 12;
        public static int RoundTextView_rv_textPressColor = 13;
        public static int[] ArcView = {2130903096, 2130903145, 2130903716};
        public static int[] AutoScaleTextView = {2130903811};
        public static int[] ColorfulProgressbar = {2130903092, 2130903113, 2130903793, 2130903926, 2130903929, 2130903930, 2130903993, 2130904175};
        public static int[] CustomCountdownView = {2130903584, 2130903585, 2130903586, 2130903587, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130904187, 2130904188, 2130904189, 2130904190, 2130904191, 2130904192, 2130904193, 2130904194, 2130904195, 2130904196, 2130904197, 2130904198, 2130904199, 2130904200, 2130904201, 2130904202, 2130904203, 2130904206, 2130904207, 2130904332, 2130904333, 2130904334, 2130904335, 2130904336, 2130904337, 2130904338, 2130904339, 2130904340, 2130904341};
        public static int[] CustomLayout = {2130903946};
        public static int[] RadiusCardView = {2130903951, 2130903952, 2130903953, 2130903954};
        public static int[] RoundConstraintLayout = {2130903970, 2130903971, 2130903972, 2130903973, 2130903974, 2130903975, 2130903976, 2130903977, 2130903978, 2130903979, 2130903980, 2130903981, 2130903982};
        public static int[] RoundFrameLayout = {2130903970, 2130903971, 2130903972, 2130903973, 2130903974, 2130903975, 2130903976, 2130903977, 2130903978, 2130903979, 2130903980, 2130903981, 2130903982};
        public static int[] RoundLinearLayout = {2130903970, 2130903971, 2130903972, 2130903973, 2130903974, 2130903975, 2130903976, 2130903977, 2130903978, 2130903979, 2130903980, 2130903981, 2130903982};
        public static int[] RoundRelativeLayout = {2130903970, 2130903971, 2130903972, 2130903973, 2130903974, 2130903975, 2130903976, 2130903977, 2130903978, 2130903979, 2130903980, 2130903981, 2130903982};
        public static int[] RoundTextView = {2130903970, 2130903971, 2130903972, 2130903973, 2130903974, 2130903975, 2130903976, 2130903977, 2130903978, 2130903979, 2130903980, 2130903981, 2130903982, 2130903983};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951617;
        public static int data_extraction_rules = 2131951618;
        public static int network_https_config = 2131951620;
        public static int pangle_file_paths = 2131951621;

        private xml() {
        }
    }
}
