package com.evtelix.ads;

public final class R {
    private R() {}

    public static final class attr {
        public static int gnt_template_type = 2130903575;

        private attr() {}
    }

    public static final class color {
        public static int ad_bg_color = 2131034139;
        public static int ad_nativebutton = 2131034140;
        public static int ad_nativetext_button = 2131034141;
        public static int black = 2131034149;
        public static int card_bg = 2131034162;
        public static int color_secondary = 2131034167;
        public static int dark_alpha50 = 2131034179;
        public static int default_native_button_color = 2131034180;
        public static int dialog_bg = 2131034219;
        public static int dialog_btn = 2131034220;
        public static int dialog_text = 2131034221;
        public static int exit_bg_color = 2131034228;
        public static int font_colour = 2131034229;
        public static int gray = 2131034233;
        public static int nativebutton = 2131034888;
        public static int nativecard = 2131034889;
        public static int nativecard_server_black = 2131034890;
        public static int nativecard_server_white = 2131034891;
        public static int nativetext = 2131034892;
        public static int nativetext_button = 2131034893;
        public static int primary = 2131034896;
        public static int purple_200 = 2131034905;
        public static int purple_500 = 2131034906;
        public static int purple_700 = 2131034907;
        public static int teal_200 = 2131034921;
        public static int teal_700 = 2131034922;
        public static int white = 2131034930;

        private color() {}
    }

    public static final class dimen {
        public static int _100sdp = 2131099648;
        public static int _60sdp = 2131100260;
        public static int gnt_ad_indicator_text_size = 2131100557;
        public static int gnt_ad_indicator_top_margin = 2131100558;
        public static int gnt_ad_indicator_width = 2131100559;
        public static int gnt_text_row_weight = 2131100560;
        public static int gnt_text_size_large = 2131100561;
        public static int gnt_text_size_small = 2131100562;

        private dimen() {}
    }

    public static final class drawable {
        public static int ad_bg = 2131165304;
        public static int ads_border = 2131165308;
        public static int ic_btn_bg = 2131165352;
        public static int ic_exclamation_point = 2131165356;
        public static int ic_launcher_background = 2131165362;
        public static int install_button_bg_trigger = 2131165384;

        private drawable() {}
    }

    public static final class font {
        public static int roboto_bold = 2131230724;
        public static int roboto_medium = 2131230725;
        public static int roboto_regular = 2131230726;

        private font() {}
    }

    public static final class id {
        public static int ad_advertiser = 2131296326;
        public static int ad_app_icon = 2131296327;
        public static int ad_body = 2131296328;
        public static int ad_call_to_action = 2131296329;
        public static int ad_headline = 2131296330;
        public static int ad_image = 2131296331;
        public static int ad_media = 2131296332;
        public static int ad_price = 2131296333;
        public static int ad_stars = 2131296334;
        public static int ad_stick = 2131296335;
        public static int ad_store = 2131296336;
        public static int ad_unit = 2131296337;
        public static int ad_unit_content = 2131296338;
        public static int adinfotext = 2131296340;
        public static int bottom_container = 2131296371;
        public static int bt_container = 2131296381;
        public static int btn_recheck = 2131296384;
        public static int btn_turnoff = 2131296385;
        public static int btnview = 2131296386;
        public static int cl_btn = 2131296404;
        public static int entry_activity_progress = 2131296470;
        public static int icone = 2131296515;
        public static int img_right = 2131296522;
        public static int img_warn = 2131296527;
        public static int ll = 2131296564;
        public static int native_ad_media_container = 2131296631;
        public static int title_container = 2131296819;
        public static int txt_dialog = 2131296851;
        public static int txt_warn = 2131296853;

        private id() {}
    }

    public static final class layout {
        public static int dialog_ad_loading = 2131492923;
        public static int dialog_developer = 2131492925;
        public static int dialog_progress = 2131492926;
        public static int nativead_admob_big = 2131492985;
        public static int nativead_admob_medium = 2131492986;
        public static int nativead_admob_medium_second_view = 2131492987;
        public static int nativead_admob_second_big = 2131492988;
        public static int nativead_admob_small = 2131492989;

        private layout() {}
    }

    public static final class raw {
        public static int lottielogo = 2131689473;

        private raw() {}
    }

    public static final class string {
        public static int aa = 2131755008;
        public static int app_name = 2131755038;

        private string() {}
    }

    public static final class style {
        public static int Theme_Adsmodule_Arpita = 2131821067;
        public static int native_button_style = 2131821666;
        public static int native_small_button_style = 2131821667;
        public static int native_text_color = 2131821668;

        private style() {}
    }

    public static final class styleable {
        public static int[] TemplateView = {2130903575};
        public static int TemplateView_gnt_template_type;

        private styleable() {}
    }
}
