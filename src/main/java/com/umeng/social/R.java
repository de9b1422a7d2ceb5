package com.umeng.social;

public final class R {
    public static final class style {
        public static final int ACPLDialog=2131296414;
        public static final int Theme_UMDefault=2131296661;
        public static final int Theme_UMDialog=2131296662;
        public static final int umeng_socialize_action_bar_item_im=2131296772;
        public static final int umeng_socialize_action_bar_item_tv=2131296773;
        public static final int umeng_socialize_action_bar_itemlayout=2131296774;
        public static final int umeng_socialize_divider=2131296777;
        public static final int umeng_socialize_edit_padding=2131296778;
        public static final int umeng_socialize_list_item=2131296779;
        public static final int umeng_socialize_popup_dialog=2131296780;
    }
    public static final class string {
        public static final int please_install_qq=2131166208;
        public static final int please_install_weixin=2131166209;
        public static final int qzone_app_id_schema=2131166320;

        public static final int qzone_app_id = 2131166319;
        public static final int qzone_app_key = 2131166321;
        public static final int  wechat_app_secret =2131166783;

        public static final int wechat_app_id = 2131166782;
        public static final int sina_weibo_app_secret=2131166512;
        public static final int sina_weibo_app_redirect_url=2131166511;
        public static final int sina_weibo_app_key=2131166510;
        public static final int umeng_app_key=2131166631;
        public static final int umeng_example_home_btn_plus=2131166632;
        public static final int umeng_socialize_cancel_btn_str=2131166634;
        public static final int umeng_socialize_content_hint=2131166637;
        public static final int umeng_socialize_female=2131166638;
        public static final int umeng_socialize_mail=2131166643;
        public static final int umeng_socialize_male=2131166644;
        public static final int umeng_socialize_send_btn_str=2131166651;
        public static final int umeng_socialize_share=2131166652;
        public static final int umeng_socialize_sina=2131166654;
        public static final int umeng_socialize_sms=2131166655;
        public static final int umeng_socialize_text_add_custom_platform=2131166656;
        public static final int umeng_socialize_text_alipay_key=2131166657;
        public static final int umeng_socialize_text_comment_hint=2131166660;
        public static final int umeng_socialize_text_dingding_key=2131166661;
        public static final int umeng_socialize_text_douban_key=2131166662;
        public static final int umeng_socialize_text_dropbox_key=2131166663;
        public static final int umeng_socialize_text_evernote_key=2131166664;
        public static final int umeng_socialize_text_facebook_key=2131166665;
        public static final int umeng_socialize_text_facebookmessager_key=2131166666;
        public static final int umeng_socialize_text_flickr_key=2131166667;
        public static final int umeng_socialize_text_foursquare_key=2131166668;
        public static final int umeng_socialize_text_googleplus_key=2131166670;
        public static final int umeng_socialize_text_instagram_key=2131166671;
        public static final int umeng_socialize_text_kakao_key=2131166672;
        public static final int umeng_socialize_text_laiwangdynamic_key=2131166673;
        public static final int umeng_socialize_text_line_key=2131166674;
        public static final int umeng_socialize_text_linkedin_key=2131166675;
        public static final int umeng_socialize_text_more_key=2131166678;
        public static final int umeng_socialize_text_pinterest_key=2131166679;
        public static final int umeng_socialize_text_pocket_key=2131166680;
        public static final int umeng_socialize_text_qq_key=2131166681;
        public static final int umeng_socialize_text_qq_zone_key=2131166682;
        public static final int umeng_socialize_text_renren_key=2131166683;
        public static final int umeng_socialize_text_sina_key=2131166684;
        public static final int umeng_socialize_text_tencent_key=2131166685;
        public static final int umeng_socialize_text_tumblr_key=2131166690;
        public static final int umeng_socialize_text_twitter_key=2131166691;
        public static final int umeng_socialize_text_vkontakte_key=2131166695;
        public static final int umeng_socialize_text_waitting_share=2131166701;
        public static final int umeng_socialize_text_weixin_circle_key=2131166706;
        public static final int umeng_socialize_text_weixin_fav_key=2131166707;
        public static final int umeng_socialize_text_weixin_key=2131166708;
        public static final int umeng_socialize_text_wenxin_fav=2131166709;
        public static final int umeng_socialize_text_whatsapp_key=2131166710;
        public static final int umeng_socialize_text_ydnote_key=2131166711;
        public static final int umeng_socialize_text_yixin_key=2131166712;
        public static final int umeng_socialize_text_yixincircle_key=2131166713;
    }
    public static final class layout {
        public static final int socialize_share_menu_item=2130903522;
        public static final int umeng_socialize_oauth_dialog=2130903558;
    }
    public static final class id {
        public static final int progress_bar_parent=2131560317;
        public static final int socialize_image_view=2131560229;
        public static final int socialize_text_view=2131560230;
        public static final int umeng_socialize_follow=2131560314;
        public static final int umeng_socialize_follow_check=2131560315;
        public static final int umeng_socialize_titlebar=2131560313;
        public static final int webView=2131560316;
    }
    public static final class drawable {
        public static final int gradient=2130837811;
        public static final int ic_logo=2130837861;
        public static final int umeng_socialize_action_back=2130838324;
        public static final int umeng_socialize_action_back_normal=2130838325;
        public static final int umeng_socialize_action_back_selected=2130838326;
        public static final int umeng_socialize_at_button=2130838327;
        public static final int umeng_socialize_at_normal=2130838328;
        public static final int umeng_socialize_at_selected=2130838329;
        public static final int umeng_socialize_back_icon=2130838330;
        public static final int umeng_socialize_bind_bg=2130838331;
        public static final int umeng_socialize_btn_bg=2130838332;
        public static final int umeng_socialize_button_blue=2130838333;
        public static final int umeng_socialize_button_grey=2130838334;
        public static final int umeng_socialize_button_grey_blue=2130838335;
        public static final int umeng_socialize_button_login=2130838336;
        public static final int umeng_socialize_button_login_normal=2130838337;
        public static final int umeng_socialize_button_login_pressed=2130838338;
        public static final int umeng_socialize_button_red=2130838339;
        public static final int umeng_socialize_button_red_blue=2130838340;
        public static final int umeng_socialize_button_white=2130838341;
        public static final int umeng_socialize_button_white_blue=2130838342;
        public static final int umeng_socialize_copy=2130838343;
        public static final int umeng_socialize_copyurl=2130838344;
        public static final int umeng_socialize_default_avatar=2130838345;
        public static final int umeng_socialize_delete=2130838346;
        public static final int umeng_socialize_douban_off=2130838347;
        public static final int umeng_socialize_douban_on=2130838348;
        public static final int umeng_socialize_edit_bg=2130838349;
        public static final int umeng_socialize_facebook=2130838350;
        public static final int umeng_socialize_fetch_image=2130838351;
        public static final int umeng_socialize_follow_check=2130838352;
        public static final int umeng_socialize_follow_off=2130838353;
        public static final int umeng_socialize_follow_on=2130838354;
        public static final int umeng_socialize_google=2130838355;
        public static final int umeng_socialize_light_bar_bg=2130838356;
        public static final int umeng_socialize_light_bar_bg_pad=2130838357;
        public static final int umeng_socialize_location_ic=2130838358;
        public static final int umeng_socialize_location_off=2130838359;
        public static final int umeng_socialize_location_on=2130838360;
        public static final int umeng_socialize_menu_default=2130838361;
        public static final int umeng_socialize_more=2130838362;
        public static final int umeng_socialize_nav_bar_bg=2130838363;
        public static final int umeng_socialize_nav_bar_bg_pad=2130838364;
        public static final int umeng_socialize_oauth_check=2130838365;
        public static final int umeng_socialize_oauth_check_off=2130838366;
        public static final int umeng_socialize_oauth_check_on=2130838367;
        public static final int umeng_socialize_qq_off=2130838368;
        public static final int umeng_socialize_qq_on=2130838369;
        public static final int umeng_socialize_qzone_off=2130838370;
        public static final int umeng_socialize_qzone_on=2130838371;
        public static final int umeng_socialize_refersh=2130838372;
        public static final int umeng_socialize_renren_off=2130838373;
        public static final int umeng_socialize_renren_on=2130838374;
        public static final int umeng_socialize_search_icon=2130838375;
        public static final int umeng_socialize_shape_solid_black=2130838376;
        public static final int umeng_socialize_shape_solid_grey=2130838377;
        public static final int umeng_socialize_share_music=2130838378;
        public static final int umeng_socialize_share_pic=2130838379;
        public static final int umeng_socialize_share_to_button=2130838380;
        public static final int umeng_socialize_share_transparent_corner=2130838381;
        public static final int umeng_socialize_share_video=2130838382;
        public static final int umeng_socialize_share_web=2130838383;
        public static final int umeng_socialize_shareboard_item_background=2130838384;
        public static final int umeng_socialize_sidebar_normal=2130838385;
        public static final int umeng_socialize_sidebar_selected=2130838386;
        public static final int umeng_socialize_sidebar_selector=2130838387;
        public static final int umeng_socialize_sina_off=2130838388;
        public static final int umeng_socialize_sina_on=2130838389;
        public static final int umeng_socialize_title_back_bt=2130838390;
        public static final int umeng_socialize_title_back_bt_normal=2130838391;
        public static final int umeng_socialize_title_back_bt_selected=2130838392;
        public static final int umeng_socialize_title_right_bt=2130838393;
        public static final int umeng_socialize_title_right_bt_normal=2130838394;
        public static final int umeng_socialize_title_right_bt_selected=2130838395;
        public static final int umeng_socialize_title_tab_button_left=2130838396;
        public static final int umeng_socialize_title_tab_button_right=2130838397;
        public static final int umeng_socialize_title_tab_left_normal=2130838398;
        public static final int umeng_socialize_title_tab_left_pressed=2130838399;
        public static final int umeng_socialize_title_tab_right_normal=2130838400;
        public static final int umeng_socialize_title_tab_right_pressed=2130838401;
        public static final int umeng_socialize_twitter=2130838402;
        public static final int umeng_socialize_tx_off=2130838403;
        public static final int umeng_socialize_tx_on=2130838404;
        public static final int umeng_socialize_wechat=2130838405;
        public static final int umeng_socialize_wechat_gray=2130838406;
        public static final int umeng_socialize_window_shadow_pad=2130838407;
        public static final int umeng_socialize_wxcircle=2130838408;
        public static final int umeng_socialize_wxcircle_gray=2130838409;
        public static final int umeng_socialize_x_button=2130838410;
        public static final int sina_web_default=2130838264;
    }
    public static final class dimen {
        public static final int alphabet_size=2131230846;
        public static final int umeng_socialize_pad_window_height=2131231051;
        public static final int umeng_socialize_pad_window_width=2131231052;
    }
    public static final class color {
        public static final int umeng_socialize_color_group=2131427687;
        public static final int umeng_socialize_comments_bg=2131427688;
        public static final int umeng_socialize_divider=2131427689;
        public static final int umeng_socialize_edit_bg=2131427690;
        public static final int umeng_socialize_grid_divider_line=2131427691;
        public static final int umeng_socialize_list_item_bgcolor=2131427692;
        public static final int umeng_socialize_list_item_textcolor=2131427693;
        public static final int umeng_socialize_shareactivity=2131427694;
        public static final int umeng_socialize_shareactivitydefault=2131427695;
        public static final int umeng_socialize_text_friends_list=2131427696;
        public static final int umeng_socialize_text_share_content=2131427697;
        public static final int umeng_socialize_text_time=2131427698;
        public static final int umeng_socialize_text_title=2131427699;
        public static final int umeng_socialize_text_ucenter=2131427700;
        public static final int umeng_socialize_ucenter_bg=2131427701;
        public static final int umeng_socialize_web_bg=2131427702;
    }
    public static final class anim {
        public static final int umeng_socialize_fade_in=2130968603;
        public static final int umeng_socialize_fade_out=2130968604;
        public static final int umeng_socialize_shareboard_animation_in=2130968605;
        public static final int umeng_socialize_shareboard_animation_out=2130968606;
        public static final int umeng_socialize_slide_in_from_bottom=2130968607;
        public static final int umeng_socialize_slide_out_from_bottom=2130968608;
    }
}
