package com.base;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int anim_scale_big = 2130771994;
        public static int anim_scale_small = 2130771995;
        public static int bottomview_anim_enter = 2130771996;
        public static int bottomview_anim_exit = 2130771997;
        public static int right_out = 2130772028;
        public static int shake = 2130772029;
        public static int zoomout = 2130772030;

        private anim() {
        }
    }

    public static final class attr {
        public static int border_color = 2130903159;
        public static int border_width = 2130903160;
        public static int selectBackground = 2130903993;
        public static int umanoDragView = 2130904267;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034146;
        public static int blue = 2131034159;
        public static int blue_4B6DFD = 2131034160;
        public static int gray_333333 = 2131034233;
        public static int gray_666666 = 2131034234;
        public static int gray_999999 = 2131034235;
        public static int gray_CACACA = 2131034236;
        public static int gray_E8E8E8 = 2131034237;
        public static int gray_line = 2131034238;
        public static int green = 2131034239;
        public static int k_progress_hud_default_color = 2131034242;
        public static int k_progress_hud_grey_color = 2131034243;
        public static int line_color = 2131034244;
        public static int navigation = 2131034868;
        public static int red = 2131034879;
        public static int red1 = 2131034880;
        public static int red2 = 2131034881;
        public static int text1 = 2131034894;
        public static int text2 = 2131034895;
        public static int transparent = 2131034898;
        public static int white = 2131034899;
        public static int white_fafbfd = 2131034913;
        public static int yellow1 = 2131034914;
        public static int yellow2 = 2131034915;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int dp_1 = 2131099794;
        public static int dp_10 = 2131099795;
        public static int dp_12 = 2131099796;
        public static int dp_15 = 2131099797;
        public static int dp_20 = 2131099798;
        public static int dp_25 = 2131099799;
        public static int dp_30 = 2131099800;
        public static int dp_35 = 2131099801;
        public static int dp_38 = 2131099802;
        public static int dp_4 = 2131099803;
        public static int dp_40 = 2131099804;
        public static int dp_5 = 2131099805;
        public static int dp_6 = 2131099806;
        public static int dp_8 = 2131099807;
        public static int header_height = 2131099811;
        public static int height_20 = 2131099812;
        public static int height_47 = 2131099813;
        public static int height_50 = 2131099814;
        public static int height_55 = 2131099815;
        public static int height_60 = 2131099816;
        public static int image_margin_14 = 2131099824;
        public static int image_margin_16 = 2131099825;
        public static int image_margin_18 = 2131099826;
        public static int image_margin_20 = 2131099827;
        public static int layout_margin = 2131099831;
        public static int margin_10 = 2131100194;
        public static int margin_100 = 2131100195;
        public static int margin_120 = 2131100196;
        public static int margin_125 = 2131100197;
        public static int margin_140 = 2131100198;
        public static int margin_15 = 2131100199;
        public static int margin_17 = 2131100200;
        public static int margin_20 = 2131100201;
        public static int margin_25 = 2131100202;
        public static int margin_26 = 2131100203;
        public static int margin_3 = 2131100204;
        public static int margin_40 = 2131100205;
        public static int margin_50 = 2131100206;
        public static int margin_60 = 2131100207;
        public static int margin_65 = 2131100208;
        public static int margin_70 = 2131100209;
        public static int margin_75 = 2131100210;
        public static int margin_80 = 2131100211;
        public static int power_consumption_rankings_dimen_main_battery_level_max_height = 2131100460;
        public static int power_consumption_rankings_dimen_main_battery_level_width = 2131100461;
        public static int power_consumption_rankings_dimen_main_battery_view_gap = 2131100462;
        public static int power_consumption_rankings_dimen_main_battery_view_head_corner = 2131100463;
        public static int power_consumption_rankings_dimen_main_battery_view_head_height = 2131100464;
        public static int power_consumption_rankings_dimen_main_battery_view_head_width = 2131100465;
        public static int power_consumption_rankings_dimen_main_battery_view_height = 2131100466;
        public static int power_consumption_rankings_dimen_main_battery_view_shell_corner = 2131100467;
        public static int power_consumption_rankings_dimen_main_battery_view_shell_height = 2131100468;
        public static int power_consumption_rankings_dimen_main_battery_view_shell_stroke_width = 2131100469;
        public static int power_consumption_rankings_dimen_main_battery_view_shell_width = 2131100470;
        public static int power_consumption_rankings_dimen_main_battery_view_width = 2131100471;
        public static int retry_tip = 2131100472;
        public static int sp_1 = 2131100473;
        public static int textSize_10 = 2131100474;
        public static int textSize_11 = 2131100475;
        public static int textSize_12 = 2131100476;
        public static int textSize_13 = 2131100477;
        public static int textSize_14 = 2131100478;
        public static int textSize_16 = 2131100479;
        public static int textSize_18 = 2131100480;
        public static int textSize_20 = 2131100481;
        public static int textSize_22 = 2131100482;
        public static int textSize_24 = 2131100483;
        public static int textSize_28 = 2131100484;
        public static int textSize_30 = 2131100485;
        public static int textSize_50 = 2131100486;
        public static int textSize_6 = 2131100487;
        public static int textSize_8 = 2131100488;
        public static int text_size_16 = 2131100489;
        public static int text_tip = 2131100490;
        public static int textandiconmargin = 2131100491;
        public static int width_20 = 2131100500;
        public static int width_47 = 2131100501;
        public static int width_50 = 2131100502;
        public static int width_55 = 2131100503;
        public static int width_60 = 2131100504;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int blue_point = 2131165309;
        public static int ic_launcher_background = 2131165336;
        public static int ic_launcher_foreground = 2131165337;
        public static int loading = 2131165348;
        public static int loading01 = 2131165349;
        public static int loading02 = 2131165350;
        public static int loading03 = 2131165351;
        public static int loading04 = 2131165352;
        public static int loading05 = 2131165353;
        public static int loading06 = 2131165354;
        public static int loading07 = 2131165355;
        public static int loading08 = 2131165356;
        public static int loading09 = 2131165357;
        public static int loading10 = 2131165358;
        public static int loading11 = 2131165359;
        public static int loading12 = 2131165360;
        public static int loading_bg = 2131165361;
        public static int progress_dialog_bg = 2131165436;
        public static int progress_round = 2131165437;
        public static int red_point = 2131165456;
        public static int resource_goto = 2131165458;
        public static int search_gray_bg = 2131165461;
        public static int search_tv_bg = 2131165462;
        public static int search_white_bg = 2131165463;
        public static int white_bg_8 = 2131165475;
        public static int white_point = 2131165476;

        private drawable() {
        }
    }

    public static final class id {
        public static int cancle_date = 2131230840;
        public static int confirm_date = 2131230865;
        public static int day = 2131230882;
        public static int hour = 2131230967;
        public static int loading_bar = 2131231030;
        public static int loading_text = 2131231031;
        public static int minute = 2131231075;
        public static int month = 2131231076;
        public static int rl_top = 2131231177;
        public static int second = 2131231220;
        public static int timepicker = 2131231306;
        public static int tv_endtime = 2131231344;
        public static int tv_starttime = 2131231385;
        public static int tv_title = 2131231393;
        public static int view_line = 2131231420;
        public static int year = 2131231446;

        private id() {
        }
    }

    public static final class layout {
        public static int date_select_dialog = 2131427365;
        public static int dialog_loading = 2131427381;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int arrow_right_light = 2131623936;
        public static int close = 2131623942;
        public static int down_arrow = 2131623944;
        public static int eye_close = 2131623945;
        public static int eye_open = 2131623946;
        public static int headbg = 2131623950;
        public static int ic_launcher = 2131623954;
        public static int ic_launcher_round = 2131623955;
        public static int icon_scan = 2131623996;
        public static int icon_scan_white = 2131623997;
        public static int left_arrow = 2131624028;
        public static int seach_icon = 2131624037;
        public static int seach_icon_white = 2131624038;
        public static int up_arrow = 2131624044;
        public static int white_arrow = 2131624108;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int phoneNum = 2131755209;
        public static int send_code = 2131755214;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820553;
        public static int Base_Theme_Thtq = 2131820659;
        public static int BottomToTopAnim = 2131820827;
        public static int MyDialogStyle = 2131820858;
        public static int Theme_AppStartLoadTranslucent = 2131821091;
        public static int Theme_Thtq = 2131821172;
        public static int TranslucentFull = 2131821284;
        public static int dialog = 2131821659;
        public static int emptydialog = 2131821660;
        public static int loading_small = 2131821661;

        private style() {
        }
    }

    public static final class styleable {
        public static int CircleImageView_border_color = 0x00000000;
        public static int CircleImageView_border_width = 0x00000001;
        public static int MyScrollView_umanoDragView = 0x00000000;
        public static int WheelView_selectBackground = 0x00000000;
        public static int[] CircleImageView = new int[]{2130903159, 2130903160};
        public static int[] MyScrollView = new int[]{2130904267};
        public static int[] WheelView = new int[]{2130903993};

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_paths = 2131951618;
        public static int network = 2131951619;

        private xml() {
        }
    }
}
