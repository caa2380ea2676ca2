package com.garnono.fhtq;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int background = 2131034141;
        public static int black = 2131034146;
        public static int c0091f9 = 2131034169;
        public static int c666666 = 2131034170;
        public static int colorAccent = 2131034175;
        public static int colorNavbarBkg = 2131034176;
        public static int colorPrimary = 2131034177;
        public static int colorPrimaryDark = 2131034178;
        public static int emptyNavBar = 2131034228;
        public static int white = 2131034899;
        public static int white_f5f6f8 = 2131034912;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_menu_select = 2131165308;
        public static int child_panel_bg = 2131165320;
        public static int custom_seekbar_progress = 2131165321;
        public static int custom_seekbar_thumb = 2131165322;
        public static int et_search_bg = 2131165328;
        public static int first_item = 2131165329;
        public static int first_item_inner = 2131165330;
        public static int gradient_circle = 2131165331;
        public static int ic_launcher_background = 2131165336;
        public static int ic_launcher_foreground = 2131165337;
        public static int item_24h_weather = 2131165346;
        public static int item_7day_weather = 2131165347;
        public static int navigation = 2131165420;
        public static int navigation1 = 2131165421;
        public static int permission_description_popup_bg = 2131165435;
        public static int refresh = 2131165457;
        public static int seach = 2131165459;
        public static int search_download_bg = 2131165460;
        public static int selector_home_me = 2131165464;
        public static int selector_home_navigation_color = 2131165465;
        public static int selector_home_show = 2131165466;
        public static int selector_home_weather = 2131165467;
        public static int temp_maxtomin_bg = 2131165468;
        public static int user_agree_bg = 2131165472;
        public static int user_disagree_bg = 2131165473;
        public static int weather_104 = 2131165474;
        public static int wind_2150 = 2131165477;
    }

    public static final class id {
        private id() {
        }

        public static int btn_close = 2131230831;
        public static int bv_home_navigation = 2131230836;
        public static int changjia = 2131230850;
        public static int cl_layout = 2131230855;
        public static int cv_queren = 2131230880;
        public static int eight = 2131230917;
        public static int et_search = 2131230924;
        public static int first = 2131230934;
        public static int five = 2131230940;
        public static int forecast = 2131230944;
        public static int four = 2131230946;
        public static int home_top = 2131230964;
        public static int im_hua = 2131230973;
        public static int im_location = 2131230974;
        public static int img_close = 2131230976;
        public static int img_logo = 2131230980;
        public static int img_release = 2131230981;
        public static int item_card_release = 2131230992;
        public static int iv_24h_weather_icon = 2131230994;
        public static int iv_24h_wind_dir = 2131230995;
        public static int iv_airq_percent = 2131230996;
        public static int iv_aqi = 2131230997;
        public static int iv_back = 2131230998;
        public static int iv_close = 2131230999;
        public static int iv_moom = 2131231000;
        public static int iv_more = 2131231001;
        public static int iv_refresh = 2131231002;
        public static int iv_relocatoin = 2131231003;
        public static int iv_remind_set = 2131231004;
        public static int iv_right = 2131231005;
        public static int iv_setting = 2131231006;
        public static int iv_sport_icon = 2131231007;
        public static int iv_sport_icon1 = 2131231008;
        public static int iv_sport_icon2 = 2131231009;
        public static int iv_sport_icon3 = 2131231010;
        public static int iv_weather_icon = 2131231011;
        public static int iv_weather_icon_day = 2131231012;
        public static int iv_weather_icon_night = 2131231013;
        public static int iv_wind_icon = 2131231014;
        public static int ll_city = 2131231028;
        public static int ll_root2 = 2131231029;
        public static int main_map_fl = 2131231035;
        public static int menu_iv_back = 2131231061;
        public static int menu_iv_top = 2131231062;
        public static int menu_me = 2131231063;
        public static int menu_rl_privacy = 2131231064;
        public static int menu_rl_service = 2131231065;
        public static int menu_rl_version = 2131231066;
        public static int menu_show = 2131231067;
        public static int menu_tv_record = 2131231068;
        public static int menu_tv_version = 2131231069;
        public static int menu_tv_version_number = 2131231070;
        public static int menu_weather = 2131231071;
        public static int nine = 2131231118;
        public static int progressBar = 2131231149;
        public static int recyclerview = 2131231155;
        public static int recyclerview_airq = 2131231156;
        public static int recyclerview_eight = 2131231157;
        public static int recyclerview_hot = 2131231158;
        public static int recyclerview_search = 2131231159;
        public static int recyclerview_seven = 2131231160;
        public static int recyclerview_warn = 2131231161;
        public static int rl = 2131231167;
        public static int rl_aqi = 2131231168;
        public static int rl_download = 2131231169;
        public static int rl_item_twentyfour = 2131231170;
        public static int rl_life = 2131231171;
        public static int rl_life_1 = 2131231172;
        public static int rl_life_2 = 2131231173;
        public static int rl_life_3 = 2131231174;
        public static int rl_more = 2131231175;
        public static int rl_release = 2131231176;
        public static int rl_warn = 2131231178;
        public static int rl_weather_data = 2131231179;
        public static int rv_list = 2131231183;
        public static int sbar = 2131231187;
        public static int scrollview = 2131231195;
        public static int second = 2131231220;
        public static int seven = 2131231224;
        public static int six = 2131231232;
        public static int sl_content = 2131231235;
        public static int sl_list = 2131231236;
        public static int sliding_layout = 2131231238;
        public static int snview = 2131231243;
        public static int splash_rl = 2131231249;
        public static int sunandmooncurveview = 2131231270;
        public static int tab_item_textview = 2131231273;
        public static int text_title = 2131231297;
        public static int three = 2131231304;
        public static int title = 2131231307;
        public static int title2 = 2131231308;
        public static int tv1 = 2131231323;
        public static int tv_24h_temperature = 2131231324;
        public static int tv_24h_time = 2131231325;
        public static int tv_24h_wind_speed = 2131231326;
        public static int tv_air_pollution = 2131231327;
        public static int tv_airpressure = 2131231328;
        public static int tv_airq = 2131231329;
        public static int tv_airq_grade = 2131231330;
        public static int tv_appname = 2131231331;
        public static int tv_av_airpressure = 2131231332;
        public static int tv_cancel = 2131231333;
        public static int tv_center = 2131231334;
        public static int tv_city = 2131231335;
        public static int tv_city_search = 2131231336;
        public static int tv_content = 2131231337;
        public static int tv_date = 2131231338;
        public static int tv_dayofweek = 2131231339;
        public static int tv_degreeofwetness = 2131231340;
        public static int tv_desc = 2131231341;
        public static int tv_describe = 2131231342;
        public static int tv_disaster_warn = 2131231343;
        public static int tv_feeltemperature = 2131231345;
        public static int tv_future = 2131231346;
        public static int tv_gradeofultraviolet = 2131231347;
        public static int tv_gradient = 2131231348;
        public static int tv_if = 2131231349;
        public static int tv_lenghtofvisibility = 2131231350;
        public static int tv_life_more = 2131231351;
        public static int tv_line = 2131231352;
        public static int tv_main_airq = 2131231353;
        public static int tv_mark = 2131231354;
        public static int tv_max_windspeed = 2131231355;
        public static int tv_maxmin_temperature = 2131231356;
        public static int tv_maxtemperature = 2131231357;
        public static int tv_menu = 2131231358;
        public static int tv_mintemperature = 2131231359;
        public static int tv_more = 2131231360;
        public static int tv_name = 2131231361;
        public static int tv_nine = 2131231362;
        public static int tv_ninetemperature = 2131231363;
        public static int tv_num = 2131231364;
        public static int tv_numofrain = 2131231365;
        public static int tv_occur = 2131231366;
        public static int tv_permission_description_message = 2131231367;
        public static int tv_permisson = 2131231368;
        public static int tv_position = 2131231369;
        public static int tv_pressureofair = 2131231370;
        public static int tv_privacy = 2131231371;
        public static int tv_queding = 2131231372;
        public static int tv_rain = 2131231373;
        public static int tv_rain_warn = 2131231374;
        public static int tv_rainfall = 2131231375;
        public static int tv_result = 2131231376;
        public static int tv_search = 2131231377;
        public static int tv_show_more = 2131231378;
        public static int tv_six = 2131231379;
        public static int tv_six_bottom = 2131231380;
        public static int tv_sport_name = 2131231381;
        public static int tv_sport_name1 = 2131231382;
        public static int tv_sport_name2 = 2131231383;
        public static int tv_sport_name3 = 2131231384;
        public static int tv_state = 2131231386;
        public static int tv_state1 = 2131231387;
        public static int tv_state2 = 2131231388;
        public static int tv_state3 = 2131231389;
        public static int tv_temp_change = 2131231390;
        public static int tv_temperature = 2131231391;
        public static int tv_temperatureoffeel = 2131231392;
        public static int tv_title = 2131231393;
        public static int tv_ultraviolet = 2131231394;
        public static int tv_version = 2131231395;
        public static int tv_visibility = 2131231396;
        public static int tv_warnweather = 2131231397;
        public static int tv_weather = 2131231398;
        public static int tv_wetness = 2131231399;
        public static int tv_wind_name = 2131231400;
        public static int tv_wind_speed = 2131231401;
        public static int tv_yuyue = 2131231402;
        public static int v_bom_line2 = 2131231417;
        public static int viewPager = 2131231419;
        public static int view_root = 2131231422;
        public static int vp_home_pager = 2131231430;
        public static int webView = 2131231431;
        public static int wheelview = 2131231433;
        public static int wv_iv_back = 2131231440;
        public static int wv_rl_top = 2131231441;
        public static int wv_tv_title = 2131231442;
        public static int wv_unify = 2131231443;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_image = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_main_home = 2131427358;
        public static int activity_menu = 2131427359;
        public static int activity_scebe = 2131427360;
        public static int activity_search = 2131427361;
        public static int activity_splash = 2131427362;
        public static int activity_webview = 2131427363;
        public static int fragment_main = 2131427382;
        public static int item_airquality = 2131427383;
        public static int item_releselist = 2131427386;
        public static int item_search = 2131427387;
        public static int item_sevenweather = 2131427388;
        public static int item_twentyfourweather = 2131427389;
        public static int item_warnweather = 2131427390;
        public static int layout_full_webview = 2131427406;
        public static int myad_desc_dialog = 2131427458;
        public static int permission_description_popup = 2131427465;
        public static int tab_item_text = 2131427470;
        public static int view_privacy_dialog = 2131427471;
        public static int view_privacy_str_dialog = 2131427472;
    }

    public static final class menu {
        private menu() {
        }

        public static int menu_main_bottom_nav = 2131558400;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int bg_beijing = 2131623937;
        public static int bg_my = 2131623938;
        public static int bt_download = 2131623939;
        public static int btn_location = 2131623940;
        public static int car = 2131623941;
        public static int clothing = 2131623943;
        public static int fhweather = 2131623947;
        public static int flow_cha = 2131623948;
        public static int flow_fou = 2131623949;
        public static int home_back = 2131623951;
        public static int home_more = 2131623952;
        public static int home_right = 2131623953;
        public static int ic_launcher = 2131623954;
        public static int ic_launcher_round = 2131623955;
        public static int icon_anyang = 2131623959;
        public static int icon_baotou = 2131623960;
        public static int icon_beijing = 2131623961;
        public static int icon_benxi = 2131623962;
        public static int icon_buxin = 2131623963;
        public static int icon_changchun = 2131623964;
        public static int icon_chengdu = 2131623965;
        public static int icon_chongqing = 2131623966;
        public static int icon_datong = 2131623967;
        public static int icon_dongchuan = 2131623968;
        public static int icon_dongguan = 2131623969;
        public static int icon_fuzhou = 2131623970;
        public static int icon_gaoxiong = 2131623971;
        public static int icon_geermu = 2131623972;
        public static int icon_guangzhou = 2131623973;
        public static int icon_guilin = 2131623974;
        public static int icon_guiyang = 2131623975;
        public static int icon_haerbin = 2131623976;
        public static int icon_hebi = 2131623977;
        public static int icon_huzhou = 2131623978;
        public static int icon_jinan = 2131623979;
        public static int icon_jing_off = 2131623980;
        public static int icon_jing_on = 2131623981;
        public static int icon_jinzhou = 2131623982;
        public static int icon_jiujiang = 2131623983;
        public static int icon_kunming = 2131623984;
        public static int icon_lanzhou = 2131623985;
        public static int icon_leshan = 2131623986;
        public static int icon_luoyang = 2131623987;
        public static int icon_my_off = 2131623988;
        public static int icon_my_on = 2131623989;
        public static int icon_nanchang = 2131623990;
        public static int icon_nanjing = 2131623991;
        public static int icon_nanning = 2131623992;
        public static int icon_panjin = 2131623993;
        public static int icon_qingdao = 2131623994;
        public static int icon_quanzhou = 2131623995;
        public static int icon_shanghai = 2131623998;
        public static int icon_shantou = 2131623999;
        public static int icon_shenyang = 2131624000;
        public static int icon_shenzhen = 2131624001;
        public static int icon_taibei = 2131624002;
        public static int icon_taidong = 2131624003;
        public static int icon_taoyuan = 2131624004;
        public static int icon_tianjin = 2131624005;
        public static int icon_weather_off = 2131624006;
        public static int icon_weather_on = 2131624007;
        public static int icon_wenzhou = 2131624008;
        public static int icon_wuhan = 2131624009;
        public static int icon_wulumuqi = 2131624010;
        public static int icon_xiamen = 2131624011;
        public static int icon_xian = 2131624012;
        public static int icon_xianggang = 2131624013;
        public static int icon_yangzhou = 2131624014;
        public static int icon_yichun = 2131624015;
        public static int icon_yueyang = 2131624016;
        public static int icon_zhangjiakou = 2131624017;
        public static int icon_zhangzhou = 2131624018;
        public static int icon_zhaoqing = 2131624019;
        public static int icon_zhenjiang = 2131624020;
        public static int icon_zhuzhou = 2131624021;
        public static int img_close = 2131624022;
        public static int moon_800_light = 2131624029;
        public static int moon_801_light = 2131624030;
        public static int moon_802_light = 2131624031;
        public static int moon_803_light = 2131624032;
        public static int moon_804_light = 2131624033;
        public static int moon_805_light = 2131624034;
        public static int moon_806_light = 2131624035;
        public static int moon_807_light = 2131624036;
        public static int splash_start_logo_bg = 2131624039;
        public static int sport = 2131624040;
        public static int tab_ico_show = 2131624041;
        public static int tab_ico_show_off = 2131624042;
        public static int ultraviolet = 2131624043;
        public static int user_pop_bg = 2131624045;
        public static int w_100_light = 2131624046;
        public static int w_101_light = 2131624047;
        public static int w_102_light = 2131624048;
        public static int w_103_light = 2131624049;
        public static int w_104_light = 2131624050;
        public static int w_150_light = 2131624051;
        public static int w_151_light = 2131624052;
        public static int w_152_light = 2131624053;
        public static int w_153_light = 2131624054;
        public static int w_300_light = 2131624055;
        public static int w_301_light = 2131624056;
        public static int w_302_light = 2131624057;
        public static int w_303_light = 2131624058;
        public static int w_304_light = 2131624059;
        public static int w_305_light = 2131624060;
        public static int w_306_light = 2131624061;
        public static int w_307_light = 2131624062;
        public static int w_308_light = 2131624063;
        public static int w_309_light = 2131624064;
        public static int w_310_light = 2131624065;
        public static int w_311_light = 2131624066;
        public static int w_312_light = 2131624067;
        public static int w_313_light = 2131624068;
        public static int w_314_light = 2131624069;
        public static int w_315_light = 2131624070;
        public static int w_316_light = 2131624071;
        public static int w_317_light = 2131624072;
        public static int w_318_light = 2131624073;
        public static int w_350_light = 2131624074;
        public static int w_351_light = 2131624075;
        public static int w_399_light = 2131624076;
        public static int w_400_light = 2131624077;
        public static int w_401_light = 2131624078;
        public static int w_402_light = 2131624079;
        public static int w_403_light = 2131624080;
        public static int w_404_light = 2131624081;
        public static int w_405_light = 2131624082;
        public static int w_406_light = 2131624083;
        public static int w_407_light = 2131624084;
        public static int w_408_light = 2131624085;
        public static int w_409_light = 2131624086;
        public static int w_410_light = 2131624087;
        public static int w_456_light = 2131624088;
        public static int w_457_light = 2131624089;
        public static int w_499_light = 2131624090;
        public static int w_500_light = 2131624091;
        public static int w_501_light = 2131624092;
        public static int w_502_light = 2131624093;
        public static int w_503_light = 2131624094;
        public static int w_504_light = 2131624095;
        public static int w_507_light = 2131624096;
        public static int w_508_light = 2131624097;
        public static int w_509_light = 2131624098;
        public static int w_510_light = 2131624099;
        public static int w_511_light = 2131624100;
        public static int w_512_light = 2131624101;
        public static int w_513_light = 2131624102;
        public static int w_514_light = 2131624103;
        public static int w_515_light = 2131624104;
        public static int w_900_light = 2131624105;
        public static int w_901_light = 2131624106;
        public static int w_999_light = 2131624107;
        public static int wind_dir = 2131624109;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131755036;
        public static int common_permission_access_media_location = 2131755048;
        public static int common_permission_activity_recognition_api29 = 2131755049;
        public static int common_permission_activity_recognition_api30 = 2131755050;
        public static int common_permission_alarms_reminders = 2131755051;
        public static int common_permission_alert = 2131755052;
        public static int common_permission_all_file_access = 2131755053;
        public static int common_permission_allow_notifications = 2131755054;
        public static int common_permission_allow_notifications_access = 2131755055;
        public static int common_permission_apps_with_usage_access = 2131755056;
        public static int common_permission_background_default_option_label = 2131755057;
        public static int common_permission_background_location_fail_hint = 2131755058;
        public static int common_permission_background_sensors_fail_hint = 2131755059;
        public static int common_permission_body_sensors = 2131755060;
        public static int common_permission_body_sensors_background = 2131755061;
        public static int common_permission_calendar = 2131755062;
        public static int common_permission_call_logs = 2131755063;
        public static int common_permission_camera = 2131755064;
        public static int common_permission_colon = 2131755065;
        public static int common_permission_comma = 2131755066;
        public static int common_permission_contacts = 2131755067;
        public static int common_permission_display_over_other_apps = 2131755068;
        public static int common_permission_do_not_disturb_access = 2131755069;
        public static int common_permission_fail_assign_hint = 2131755070;
        public static int common_permission_fail_hint = 2131755071;
        public static int common_permission_get_installed_apps = 2131755072;
        public static int common_permission_goto_setting_page = 2131755073;
        public static int common_permission_ignore_battery_optimize = 2131755074;
        public static int common_permission_image_and_video = 2131755075;
        public static int common_permission_install_unknown_apps = 2131755076;
        public static int common_permission_location = 2131755077;
        public static int common_permission_location_background = 2131755078;
        public static int common_permission_manual_assign_fail_background_location_hint = 2131755079;
        public static int common_permission_manual_assign_fail_background_sensors_hint = 2131755080;
        public static int common_permission_manual_assign_fail_hint = 2131755081;
        public static int common_permission_manual_fail_hint = 2131755082;
        public static int common_permission_media_location_hint_fail = 2131755083;
        public static int common_permission_microphone = 2131755084;
        public static int common_permission_modify_system_settings = 2131755085;
        public static int common_permission_music_and_audio = 2131755086;
        public static int common_permission_nearby_devices = 2131755087;
        public static int common_permission_phone = 2131755088;
        public static int common_permission_picture_in_picture = 2131755089;
        public static int common_permission_post_notifications = 2131755090;
        public static int common_permission_sms = 2131755091;
        public static int common_permission_storage = 2131755092;
        public static int common_permission_unknown = 2131755093;
        public static int common_permission_vpn = 2131755094;
        public static int demo_obtain_permission_success_hint = 2131755095;
        public static int demo_return_activity_result_hint = 2131755096;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_Thtq = 2131820659;
        public static int CustomAlertDialog = 2131820831;
        public static int CustomBgTransparentDialog = 2131820832;
        public static int Theme_Thtq = 2131821172;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int network_security_config = 2131951620;
    }
}
