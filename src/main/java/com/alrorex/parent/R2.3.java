package com.alrorex.parent;

/**
 * Every field in this class is a static final int set from a literal, which makes it a
 * compile-time constant in Java. Code that reads one of these fields gets the number copied in
 * when it is compiled. Editing a value here therefore changes nothing in callers that were already
 * compiled until they are recompiled too. The same property lets these names appear where Java
 * requires a constant, such as annotation element values and case labels in a switch on an int.
 */
public final class R2 {
    /**
     * Field names are spelled exactly as they appear here. Most use lowercase with underscores,
     * but some are camelCase (defaultEffect, ivArrowsDown, enterPin_input), so a reference must
     * match that spelling. The values shown run from 2131886114 to 2131888077, which is close to
     * Integer.MAX_VALUE (2147483647). Adding more than 15595570 to the largest one overflows to a
     * negative int.
     */
    public static final class id {
        @android.support.annotation.IdRes
        public static final int decode_succeeded = 2131886114;
        @android.support.annotation.IdRes
        public static final int decor_content_parent = 2131886447;
        @android.support.annotation.IdRes
        public static final int defaultEffect = 2131886265;
        @android.support.annotation.IdRes
        public static final int default_activity_button = 2131886419;
        @android.support.annotation.IdRes
        public static final int delete = 2131886296;
        @android.support.annotation.IdRes
        public static final int delete_audio = 2131887448;
        @android.support.annotation.IdRes
        public static final int demote_common_words = 2131886362;
        @android.support.annotation.IdRes
        public static final int demote_rfc822_hostnames = 2131886363;
        @android.support.annotation.IdRes
        public static final int departments = 2131888055;
        @android.support.annotation.IdRes
        public static final int depth = 2131886266;
        @android.support.annotation.IdRes
        public static final int description = 2131887605;
        @android.support.annotation.IdRes
        public static final int description_listView = 2131886524;
        @android.support.annotation.IdRes
        public static final int design_bottom_sheet = 2131887178;
        /**
         * The stub id is one lower than the area id (2131887182 against 2131887183) even though
         * its name sorts after it. Neither the order of names nor their order in this file shows
         * the numeric order, so nothing should compare these ids to decide which comes first.
         */
        @android.support.annotation.IdRes
        public static final int design_menu_item_action_area = 2131887183;
        /**
         * Its value sits directly below the action area's value and directly above
         * design_menu_item_text (2131887181). That adjacency is not something to build on, because
         * other numbered or related ids here do not follow it.
         */
        @android.support.annotation.IdRes
        public static final int design_menu_item_action_area_stub = 2131887182;
        @android.support.annotation.IdRes
        public static final int design_menu_item_text = 2131887181;
        @android.support.annotation.IdRes
        public static final int design_navigation_view = 2131887180;
        @android.support.annotation.IdRes
        public static final int dialog_content = 2131887209;
        @android.support.annotation.IdRes
        public static final int dialog_sure = 2131887210;
        @android.support.annotation.IdRes
        public static final int dimensions = 2131886216;
        @android.support.annotation.IdRes
        public static final int direct = 2131886217;
        @android.support.annotation.IdRes
        public static final int disableHome = 2131886241;
        @android.support.annotation.IdRes
        public static final int disabled = 2131886237;
        @android.support.annotation.IdRes
        public static final int divider = 2131887980;
        @android.support.annotation.IdRes
        public static final int donate_with = 2131886396;
        @android.support.annotation.IdRes
        public static final int donate_with_google = 2131886397;
        @android.support.annotation.IdRes
        public static final int done_cancel_bar = 2131887161;
        @android.support.annotation.IdRes
        public static final int down = 2131886313;
        @android.support.annotation.IdRes
        public static final int download_info_progress = 2131887458;
        @android.support.annotation.IdRes
        public static final int downvote_button = 2131888026;
        @android.support.annotation.IdRes
        public static final int downvote_button_frame = 2131888025;
        @android.support.annotation.IdRes
        public static final int drawer_layout = 2131886923;
        @android.support.annotation.IdRes
        public static final int duration_image_tip = 2131887661;
        @android.support.annotation.IdRes
        public static final int duration_progressbar = 2131887663;
        @android.support.annotation.IdRes
        public static final int easylayout = 2131886732;
        @android.support.annotation.IdRes
        public static final int edit = 2131887536;
        @android.support.annotation.IdRes
        public static final int edit_child_invitation_code = 2131886490;
        @android.support.annotation.IdRes
        public static final int edit_code = 2131886900;
        @android.support.annotation.IdRes
        public static final int edit_comment_button = 2131887933;
        @android.support.annotation.IdRes
        public static final int edit_confirm = 2131886902;
        @android.support.annotation.IdRes
        public static final int edit_confirm_pwd = 2131886601;
        @android.support.annotation.IdRes
        public static final int edit_custom_text_layout = 2131887307;
        @android.support.annotation.IdRes
        public static final int edit_miles = 2131886507;
        @android.support.annotation.IdRes
        public static final int edit_new_pwd = 2131886599;
        @android.support.annotation.IdRes
        public static final int edit_old_pwd = 2131886597;
        @android.support.annotation.IdRes
        public static final int edit_pwd = 2131886880;
        @android.support.annotation.IdRes
        public static final int edit_query = 2131886451;
        @android.support.annotation.IdRes
        public static final int edit_remarks = 2131886509;
        @android.support.annotation.IdRes
        public static final int edit_search = 2131887407;
        @android.support.annotation.IdRes
        public static final int edit_text = 2131887038;
        @android.support.annotation.IdRes
        public static final int edit_username = 2131886878;
        @android.support.annotation.IdRes
        public static final int editactivity_delete_photo = 2131887549;
        @android.support.annotation.IdRes
        public static final int editactivity_delete_preview_media = 2131887604;
        @android.support.annotation.IdRes
        public static final int editactivity_photo = 2131887547;
        @android.support.annotation.IdRes
        public static final int editactivity_photo_layout = 2131887444;
        @android.support.annotation.IdRes
        public static final int edt_msg_content = 2131887292;
        @android.support.annotation.IdRes
        public static final int em_bigview_TextView = 2131887302;
        @android.support.annotation.IdRes
        public static final int em_bigview_imageView = 2131887301;
        @android.support.annotation.IdRes
        public static final int em_notification_content = 2131887300;
        @android.support.annotation.IdRes
        public static final int em_notification_date = 2131887297;
        @android.support.annotation.IdRes
        public static final int em_notification_icon = 2131887296;
        @android.support.annotation.IdRes
        public static final int em_notification_style = 2131887298;
        @android.support.annotation.IdRes
        public static final int em_notification_title = 2131887299;
        @android.support.annotation.IdRes
        public static final int email = 2131886328;
        @android.support.annotation.IdRes
        public static final int emailText = 2131888051;
        @android.support.annotation.IdRes
        public static final int email_input = 2131886466;
        @android.support.annotation.IdRes
        public static final int email_submit = 2131886467;
        @android.support.annotation.IdRes
        public static final int emojicon_menu = 2131887305;
        @android.support.annotation.IdRes
        public static final int empty_txt = 2131887338;
        @android.support.annotation.IdRes
        public static final int empty_view = 2131886861;
        @android.support.annotation.IdRes
        public static final int empty_view_content = 2131886862;
        @android.support.annotation.IdRes
        public static final int encode_failed = 2131886115;
        @android.support.annotation.IdRes
        public static final int encode_succeeded = 2131886116;
        @android.support.annotation.IdRes
        public static final int end = 2131886201;
        @android.support.annotation.IdRes
        public static final int end_chat = 2131888061;
        @android.support.annotation.IdRes
        public static final int end_padder = 2131887809;
        @android.support.annotation.IdRes
        public static final int end_text = 2131887108;
        @android.support.annotation.IdRes
        public static final int enterAlways = 2131886247;
        @android.support.annotation.IdRes
        public static final int enterAlwaysCollapsed = 2131886248;
        @android.support.annotation.IdRes
        public static final int enterPin_input = 2131887201;
        @android.support.annotation.IdRes
        public static final int enterPin_msg = 2131887191;
        @android.support.annotation.IdRes
        public static final int et_code = 2131886658;
        @android.support.annotation.IdRes
        public static final int et_code_phone = 2131886656;
        @android.support.annotation.IdRes
        public static final int et_content = 2131886547;
        @android.support.annotation.IdRes
        public static final int et_customize = 2131887212;
        @android.support.annotation.IdRes
        public static final int et_customize_description = 2131886665;
        @android.support.annotation.IdRes
        public static final int et_customize_time = 2131886772;
        @android.support.annotation.IdRes
        public static final int et_edit_max = 2131886678;
        /**
         * The _audio and _video variants of et_edit_min and et_edit_max each keep min one below
         * max (2131886670 and 2131886671 for audio, 2131886715 and 2131886716 for video). The base
         * pair is the same (2131886677 and 2131886678). The three pairs are far apart from one
         * another, so no single offset maps one variant onto another.
         */
        @android.support.annotation.IdRes
        public static final int et_edit_max_audio = 2131886671;
        @android.support.annotation.IdRes
        public static final int et_edit_max_video = 2131886716;
        @android.support.annotation.IdRes
        public static final int et_edit_min = 2131886677;
        @android.support.annotation.IdRes
        public static final int et_edit_min_audio = 2131886670;
        @android.support.annotation.IdRes
        public static final int et_edit_min_video = 2131886715;
        @android.support.annotation.IdRes
        public static final int et_fed = 2131887518;
        @android.support.annotation.IdRes
        public static final int et_input = 2131887217;
        @android.support.annotation.IdRes
        public static final int et_input_qty = 2131887322;
        @android.support.annotation.IdRes
        public static final int et_input_qty_item = 2131887502;
        @android.support.annotation.IdRes
        public static final int et_input_text = 2131886936;
        @android.support.annotation.IdRes
        public static final int et_last_name = 2131887001;
        @android.support.annotation.IdRes
        public static final int et_parent_feedback = 2131886822;
        /**
         * et_password1 is 2131886942 and et_password2 is 2131886945, while et_set_password1 and
         * et_set_password2 are consecutive at 2131886948 and 2131886949. Names that look parallel
         * do not have parallel spacing.
         */
        @android.support.annotation.IdRes
        public static final int et_password1 = 2131886942;
        @android.support.annotation.IdRes
        public static final int et_password2 = 2131886945;
        @android.support.annotation.IdRes
        public static final int et_photo = 2131886543;
        @android.support.annotation.IdRes
        public static final int et_qty = 2131887559;
        @android.support.annotation.IdRes
        public static final int et_relationship = 2131886492;
        @android.support.annotation.IdRes
        public static final int et_response_content = 2131886755;
        @android.support.annotation.IdRes
        public static final int et_set_password1 = 2131886948;
        @android.support.annotation.IdRes
        public static final int et_set_password2 = 2131886949;
        @android.support.annotation.IdRes
        public static final int et_sleep = 2131887514;
        @android.support.annotation.IdRes
        public static final int et_video_comment = 2131887055;
        @android.support.annotation.IdRes
        public static final int event_detail_scrollView = 2131886734;
        @android.support.annotation.IdRes
        public static final int event_floating_button = 2131887413;
        @android.support.annotation.IdRes
        public static final int event_viewPager = 2131886720;
        @android.support.annotation.IdRes
        public static final int event_webView = 2131886730;
        @android.support.annotation.IdRes
        public static final int exitUntilCollapsed = 2131886249;
        @android.support.annotation.IdRes
        public static final int exit_no_save = 2131887226;
        /**
         * exo_artwork through exo_subtitles happen to take consecutive values from 2131886117 to
         * 2131886136. exo_track_selection_view is 2131887312, well outside that run, so a range
         * check on the first and last values would not cover every exo_ name.
         */
        @android.support.annotation.IdRes
        public static final int exo_artwork = 2131886117;
        @android.support.annotation.IdRes
        public static final int exo_buffering = 2131886118;
        @android.support.annotation.IdRes
        public static final int exo_content_frame = 2131886119;
        @android.support.annotation.IdRes
        public static final int exo_controller = 2131886120;
        @android.support.annotation.IdRes
        public static final int exo_controller_placeholder = 2131886121;
        @android.support.annotation.IdRes
        public static final int exo_duration = 2131886122;
        @android.support.annotation.IdRes
        public static final int exo_error_message = 2131886123;
        @android.support.annotation.IdRes
        public static final int exo_ffwd = 2131886124;
        @android.support.annotation.IdRes
        public static final int exo_next = 2131886125;
        @android.support.annotation.IdRes
        public static final int exo_overlay = 2131886126;
        @android.support.annotation.IdRes
        public static final int exo_pause = 2131886127;
        @android.support.annotation.IdRes
        public static final int exo_play = 2131886128;
        @android.support.annotation.IdRes
        public static final int exo_position = 2131886129;
        @android.support.annotation.IdRes
        public static final int exo_prev = 2131886130;
        @android.support.annotation.IdRes
        public static final int exo_progress = 2131886131;
        @android.support.annotation.IdRes
        public static final int exo_repeat_toggle = 2131886132;
        @android.support.annotation.IdRes
        public static final int exo_rew = 2131886133;
        @android.support.annotation.IdRes
        public static final int exo_shuffle = 2131886134;
        @android.support.annotation.IdRes
        public static final int exo_shutter = 2131886135;
        @android.support.annotation.IdRes
        public static final int exo_subtitles = 2131886136;
        @android.support.annotation.IdRes
        public static final int exo_track_selection_view = 2131887312;
        @android.support.annotation.IdRes
        public static final int expand_activities_button = 2131886417;
        @android.support.annotation.IdRes
        public static final int expanded_controller_layout = 2131887095;
        @android.support.annotation.IdRes
        public static final int expanded_menu = 2131886441;
        @android.support.annotation.IdRes
        public static final int extend_menu = 2131887304;
        @android.support.annotation.IdRes
        public static final int extend_menu_container = 2131887303;
        @android.support.annotation.IdRes
        public static final int fab_add_in_kind = 2131886824;
        @android.support.annotation.IdRes
        public static final int fab_label = 2131886137;
        @android.support.annotation.IdRes
        public static final int fade = 2131886267;
        @android.support.annotation.IdRes
        public static final int fade_in = 2131886307;
        @android.support.annotation.IdRes
        public static final int fade_in_out = 2131886308;
        @android.support.annotation.IdRes
        public static final int fade_out = 2131886309;
        @android.support.annotation.IdRes
        public static final int fb_check_in = 2131887426;
        @android.support.annotation.IdRes
        public static final int fill = 2131886228;
        @android.support.annotation.IdRes
        public static final int fill_horizontal = 2131886300;
        @android.support.annotation.IdRes
        public static final int fill_vertical = 2131886287;
        @android.support.annotation.IdRes
        public static final int filled = 2131886375;
        /**
         * finish_txt (2131887342) and empty_txt (2131887338) are four apart although both end in
         * _txt. A suffix is part of the name only and carries no numeric meaning.
         */
        @android.support.annotation.IdRes
        public static final int finish_txt = 2131887342;
        @android.support.annotation.IdRes
        public static final int fit = 2131886229;
        @android.support.annotation.IdRes
        public static final int fit_center = 2131886277;
        @android.support.annotation.IdRes
        public static final int fit_end = 2131886278;
        @android.support.annotation.IdRes
        public static final int fit_start = 2131886279;
        @android.support.annotation.IdRes
        public static final int fit_xy = 2131886280;
        @android.support.annotation.IdRes
        public static final int fixed = 2131886373;
        @android.support.annotation.IdRes
        public static final int fixed_height = 2131886230;
        @android.support.annotation.IdRes
        public static final int fixed_width = 2131886231;
        @android.support.annotation.IdRes
        public static final int fl_inner = 2131887873;
        @android.support.annotation.IdRes
        public static final int fl_my_container = 2131886624;
        @android.support.annotation.IdRes
        public static final int flip = 2131886268;
        @android.support.annotation.IdRes
        public static final int focusImageView = 2131887091;
        @android.support.annotation.IdRes
        public static final int foot_logout = 2131887336;
        @android.support.annotation.IdRes
        public static final int forever = 2131886316;
        @android.support.annotation.IdRes
        public static final int forgetpsw_email = 2131887202;
        @android.support.annotation.IdRes
        public static final int fragment_contact_zendesk_attachment = 2131888066;
        @android.support.annotation.IdRes
        public static final int fragment_contact_zendesk_menu_done = 2131888067;
        @android.support.annotation.IdRes
        public static final int fragment_container = 2131886992;
        @android.support.annotation.IdRes
        public static final int fragment_help_menu_contact = 2131888069;
        @android.support.annotation.IdRes
        public static final int fragment_help_menu_search = 2131888068;
        @android.support.annotation.IdRes
        public static final int frg_report = 2131886924;
        @android.support.annotation.IdRes
        public static final int full_id = 2131886138;
        @android.support.annotation.IdRes
        public static final int fullscreen = 2131886370;
        @android.support.annotation.IdRes
        public static final int gallery_copyto_headImage = 2131887461;
        @android.support.annotation.IdRes
        public static final int gallery_copyto_name = 2131887463;
        @android.support.annotation.IdRes
        public static final int gallery_rly = 2131887061;
        @android.support.annotation.IdRes
        public static final int ghost_view = 2131886139;
        @android.support.annotation.IdRes
        public static final int gif = 2131887818;
        @android.support.annotation.IdRes
        public static final int gone = 2131886206;
        @android.support.annotation.IdRes
        public static final int google_wallet_classic = 2131886403;
        @android.support.annotation.IdRes
        public static final int google_wallet_grayscale = 2131886404;
        @android.support.annotation.IdRes
        public static final int google_wallet_monochrome = 2131886405;
        @android.support.annotation.IdRes
        public static final int grayscale = 2131886406;
        @android.support.annotation.IdRes
        public static final int gridview = 2131886140;
        @android.support.annotation.IdRes
        public static final int group_divider = 2131886437;
        @android.support.annotation.IdRes
        public static final int group_layouttransition_backup = 2131886141;
        @android.support.annotation.IdRes
        public static final int groups = 2131886218;
        @android.support.annotation.IdRes
        public static final int help_section_action_button = 2131887904;
        @android.support.annotation.IdRes
        public static final int help_section_loading_progress = 2131887905;
        @android.support.annotation.IdRes
        public static final int hint = 2131887816;
        @android.support.annotation.IdRes
        public static final int hms_message_text = 2131887455;
        @android.support.annotation.IdRes
        public static final int hms_progress_bar = 2131887457;
        @android.support.annotation.IdRes
        public static final int hms_progress_text = 2131887456;
        @android.support.annotation.IdRes
        public static final int holo_dark = 2131886383;
        @android.support.annotation.IdRes
        public static final int holo_light = 2131886384;
        @android.support.annotation.IdRes
        public static final int home = 2131886142;
        @android.support.annotation.IdRes
        public static final int homeAsUp = 2131886242;
        @android.support.annotation.IdRes
        public static final int hour = 2131887827;
        @android.support.annotation.IdRes
        public static final int hour_pv = 2131887170;
        @android.support.annotation.IdRes
        public static final int hour_text = 2131887171;
        @android.support.annotation.IdRes
        public static final int html = 2131886358;
        @android.support.annotation.IdRes
        public static final int hybrid = 2131886333;
        @android.support.annotation.IdRes
        public static final int icon = 2131886421;
        @android.support.annotation.IdRes
        public static final int icon_group = 2131887808;
        @android.support.annotation.IdRes
        public static final int icon_only = 2131886368;
        @android.support.annotation.IdRes
        public static final int icon_uri = 2131886318;
        @android.support.annotation.IdRes
        public static final int icon_view = 2131887121;
        @android.support.annotation.IdRes
        public static final int id_image = 2131887537;
        @android.support.annotation.IdRes
        public static final int id_rv_id = 2131887008;
        @android.support.annotation.IdRes
        public static final int id_seekBarLayout = 2131887010;
        @android.support.annotation.IdRes
        public static final int ifRoom = 2131886344;
        @android.support.annotation.IdRes
        public static final int image = 2131886418;
        @android.support.annotation.IdRes
        public static final int imageButton = 2131886293;
        @android.support.annotation.IdRes
        public static final int imagePreviewTitle = 2131886768;
        @android.support.annotation.IdRes
        public static final int imageView = 2131887492;
        @android.support.annotation.IdRes
        public static final int image_items_ok = 2131886595;
        @android.support.annotation.IdRes
        public static final int image_layout = 2131886591;
        @android.support.annotation.IdRes
        public static final int image_view = 2131887280;
        @android.support.annotation.IdRes
        public static final int imgThumbnail = 2131887505;
        @android.support.annotation.IdRes
        public static final int img_back = 2131887962;
        @android.support.annotation.IdRes
        public static final int img_emojicon = 2131887293;
        @android.support.annotation.IdRes
        public static final int img_expand = 2131887295;
        @android.support.annotation.IdRes
        public static final int img_mic = 2131887291;
        @android.support.annotation.IdRes
        public static final int img_more = 2131887965;
        @android.support.annotation.IdRes
        public static final int img_send = 2131887294;
        @android.support.annotation.IdRes
        public static final int imv_act_top_back = 2131886472;
        @android.support.annotation.IdRes
        public static final int imv_act_top_right = 2131886474;
        @android.support.annotation.IdRes
        public static final int imv_audio = 2131886552;
        @android.support.annotation.IdRes
        public static final int imv_avatar = 2131886546;
        @android.support.annotation.IdRes
        public static final int imv_back = 2131886865;
        @android.support.annotation.IdRes
        public static final int imv_camera = 2131886550;
        @android.support.annotation.IdRes
        public static final int imv_child_item_avatar = 2131887531;
        @android.support.annotation.IdRes
        public static final int imv_child_item_choose = 2131887535;
        @android.support.annotation.IdRes
        public static final int imv_class = 2131886646;
        @android.support.annotation.IdRes
        public static final int imv_close = 2131887973;
        @android.support.annotation.IdRes
        public static final int imv_commit = 2131887974;
        @android.support.annotation.IdRes
        public static final int imv_empty = 2131887724;
        @android.support.annotation.IdRes
        public static final int imv_enclosure = 2131886749;
        @android.support.annotation.IdRes
        public static final int imv_enter = 2131887614;
        @android.support.annotation.IdRes
        public static final int imv_foot_child_add = 2131887335;
        @android.support.annotation.IdRes
        public static final int imv_icon = 2131887507;
        @android.support.annotation.IdRes
        public static final int imv_language_choose = 2131887601;
        @android.support.annotation.IdRes
        public static final int imv_login_logo = 2131886847;
        @android.support.annotation.IdRes
        public static final int imv_logo = 2131886894;
        @android.support.annotation.IdRes
        public static final int imv_logo_login = 2131886661;
        @android.support.annotation.IdRes
        public static final int imv_menu = 2131887404;
        @android.support.annotation.IdRes
        public static final int imv_message = 2131887406;
        @android.support.annotation.IdRes
        public static final int imv_picture = 2131886549;
        @android.support.annotation.IdRes
        public static final int imv_report_head = 2131887900;
        @android.support.annotation.IdRes
        public static final int imv_report_icon = 2131887903;
        @android.support.annotation.IdRes
        public static final int imv_search = 2131887405;
        @android.support.annotation.IdRes
        public static final int imv_show = 2131886553;
        @android.support.annotation.IdRes
        public static final int imv_shower_close = 2131887035;
        @android.support.annotation.IdRes
        public static final int imv_shower_next = 2131887036;
        @android.support.annotation.IdRes
        public static final int imv_state = 2131887573;
        @android.support.annotation.IdRes
        public static final int imv_video = 2131886551;
        @android.support.annotation.IdRes
        public static final int in_kind_report_recyclerView = 2131886823;
        @android.support.annotation.IdRes
        public static final int index_entity_types = 2131886364;
        @android.support.annotation.IdRes
        public static final int indicatorInside = 2131886143;
        @android.support.annotation.IdRes
        public static final int indicator_view = 2131887283;
        @android.support.annotation.IdRes
        public static final int info = 2131887804;
        @android.support.annotation.IdRes
        public static final int input_container = 2131887128;
        @android.support.annotation.IdRes
        public static final int input_field = 2131887130;
        @android.support.annotation.IdRes
        public static final int input_view = 2131887288;
        @android.support.annotation.IdRes
        public static final int instant_message = 2131886329;
        @android.support.annotation.IdRes
        public static final int intent_action = 2131886319;
        @android.support.annotation.IdRes
        public static final int intent_activity = 2131886320;
        @android.support.annotation.IdRes
        public static final int intent_data = 2131886321;
        @android.support.annotation.IdRes
        public static final int intent_data_id = 2131886322;
        @android.support.annotation.IdRes
        public static final int intent_extra_data = 2131886323;
        @android.support.annotation.IdRes
        public static final int invisible = 2131886207;
        @android.support.annotation.IdRes
        public static final int invite = 2131888077;
        @android.support.annotation.IdRes
        public static final int isOri = 2131886769;
        @android.support.annotation.IdRes
        public static final int isselected = 2131887553;
        @android.support.annotation.IdRes
        public static final int italic = 2131886317;
        @android.support.annotation.IdRes
        public static final int item_choose_layout = 2131886594;
        @android.support.annotation.IdRes
        public static final int item_touch_helper_previous_elevation = 2131886144;
        @android.support.annotation.IdRes
        public static final int iv = 2131886879;
        @android.support.annotation.IdRes
        public static final int ivArrowsDown = 2131887423;
        @android.support.annotation.IdRes
        public static final int ivCheckMark = 2131887656;
        @android.support.annotation.IdRes
        public static final int ivEmptyEngagement = 2131887731;
        @android.support.annotation.IdRes
        public static final int ivInKindRedPoint = 2131887568;
        @android.support.annotation.IdRes
        public static final int ivNotifyPoint = 2131887154;
        @android.support.annotation.IdRes
        public static final int ivTitle = 2131887185;
        @android.support.annotation.IdRes
        public static final int iv_account = 2131886941;
        @android.support.annotation.IdRes
        public static final int iv_add = 2131886801;
        @android.support.annotation.IdRes
        public static final int iv_address = 2131886726;
        @android.support.annotation.IdRes
        public static final int iv_arrow = 2131886613;
        @android.support.annotation.IdRes
        public static final int iv_arrow_switch = 2131887635;
        @android.support.annotation.IdRes
        public static final int iv_attendance_avatar_icon = 2131886691;
        @android.support.annotation.IdRes
        public static final int iv_avatar = 2131887141;
        @android.support.annotation.IdRes
        public static final int iv_back = 2131886465;
        /**
         * iv_back1 is 2131886626 and iv_back2 is 2131886629, a gap of 3. The next numbered id
         * cannot be found by adding 1 to the one before it.
         */
        @android.support.annotation.IdRes
        public static final int iv_back1 = 2131886626;
        @android.support.annotation.IdRes
        public static final int iv_back2 = 2131886629;
        @android.support.annotation.IdRes
        public static final int iv_cancel = 2131887244;
        @android.support.annotation.IdRes
        public static final int iv_careful = 2131886685;
        @android.support.annotation.IdRes
        public static final int iv_change_password = 2131886702;
        @android.support.annotation.IdRes
        public static final int iv_check_result = 2131886916;
        @android.support.annotation.IdRes
        public static final int iv_child_avatar = 2131887509;
        @android.support.annotation.IdRes
        public static final int iv_close_notify = 2131886738;
        @android.support.annotation.IdRes
        public static final int iv_delete = 2131887608;
        @android.support.annotation.IdRes
        public static final int iv_delete_text = 2131886937;
        @android.support.annotation.IdRes
        public static final int iv_dismiss_dialog = 2131887222;
        @android.support.annotation.IdRes
        public static final int iv_empty = 2131887738;
        @android.support.annotation.IdRes
        public static final int iv_error = 2131887741;
        @android.support.annotation.IdRes
        public static final int iv_error_view = 2131886930;
        @android.support.annotation.IdRes
        public static final int iv_event_dot = 2131887654;
        @android.support.annotation.IdRes
        public static final int iv_event_img = 2131887352;
        @android.support.annotation.IdRes
        public static final int iv_event_picture = 2131886723;
        @android.support.annotation.IdRes
        public static final int iv_expression = 2131887254;
        @android.support.annotation.IdRes
        public static final int iv_first_item_moment = 2131887647;
        @android.support.annotation.IdRes
        public static final int iv_fourth_item_moment = 2131887650;
        @android.support.annotation.IdRes
        public static final int iv_gender = 2131887657;
        @android.support.annotation.IdRes
        public static final int iv_gif = 2131887232;
        @android.support.annotation.IdRes
        public static final int iv_head = 2131887541;
        @android.support.annotation.IdRes
        public static final int iv_history = 2131886802;
        @android.support.annotation.IdRes
        public static final int iv_history_red_point = 2131886803;
        @android.support.annotation.IdRes
        public static final int iv_icon = 2131886619;
        @android.support.annotation.IdRes
        public static final int iv_icon_qr = 2131886741;
        @android.support.annotation.IdRes
        public static final int iv_in_kind_red_point = 2131886780;
        @android.support.annotation.IdRes
        public static final int iv_in_kind_status = 2131887567;
        @android.support.annotation.IdRes
        public static final int iv_left = 2131887137;
        /**
         * iv_left is 2131887137 and iv_left2 is 2131887139. One number in between is not used by
         * any name in this group, so a loop from iv_left to iv_left2 would also visit an id not
         * listed here.
         */
        @android.support.annotation.IdRes
        public static final int iv_left2 = 2131887139;
        @android.support.annotation.IdRes
        public static final int iv_left_menu = 2131887416;
        @android.support.annotation.IdRes
        public static final int iv_menu = 2131887451;
        @android.support.annotation.IdRes
        public static final int iv_message = 2131887417;
        @android.support.annotation.IdRes
        public static final int iv_moment_audio_view = 2131887763;
        @android.support.annotation.IdRes
        public static final int iv_moment_edit_audio = 2131887584;
        @android.support.annotation.IdRes
        public static final int iv_moment_edit_item = 2131887583;
        @android.support.annotation.IdRes
        public static final int iv_moment_edit_video = 2131886712;
        @android.support.annotation.IdRes
        public static final int iv_moment_library = 2131887551;
        @android.support.annotation.IdRes
        public static final int iv_net_error = 2131887744;
        @android.support.annotation.IdRes
        public static final int iv_notify = 2131886736;
        /**
         * The three iv_overall_ ids are two apart each (2131887810, 2131887812, 2131887814). Code
         * that needs all three should refer to each name rather than stepping by 2, since other
         * groups here use different spacing.
         */
        @android.support.annotation.IdRes
        public static final int iv_overall_empty = 2131887810;
        @android.support.annotation.IdRes
        public static final int iv_overall_error = 2131887812;
        @android.support.annotation.IdRes
        public static final int iv_overall_net_error = 2131887814;
        @android.support.annotation.IdRes
        public static final int iv_parent_sign = 2131887526;
        @android.support.annotation.IdRes
        public static final int iv_password = 2131886944;
        @android.support.annotation.IdRes
        public static final int iv_photo = 2131887449;
        /**
         * iv_photo1 to iv_photo4 do run without gaps from 2131887855 to 2131887858. iv_right1
         * (2131886692) and iv_right2 (2131887144) do not, so stepping through a numbered series by
         * adding an offset works for one series and fails for another. Each constant has to be
         * named directly.
         */
        @android.support.annotation.IdRes
        public static final int iv_photo1 = 2131887855;
        @android.support.annotation.IdRes
        public static final int iv_photo2 = 2131887856;
        @android.support.annotation.IdRes
        public static final int iv_photo3 = 2131887857;
        @android.support.annotation.IdRes
        public static final int iv_photo4 = 2131887858;
        @android.support.annotation.IdRes
        public static final int iv_preview_play = 2131886669;
        @android.support.annotation.IdRes
        public static final int iv_qr_code = 2131887203;
        @android.support.annotation.IdRes
        public static final int iv_really_avatar = 2131886696;
        @android.support.annotation.IdRes
        public static final int iv_red_point = 2131886799;
        @android.support.annotation.IdRes
        public static final int iv_relationship_icon = 2131886699;
        @android.support.annotation.IdRes
        public static final int iv_remind_photo = 2131887870;
        @android.support.annotation.IdRes
        public static final int iv_revise = 2131886797;
        @android.support.annotation.IdRes
        public static final int iv_right = 2131886620;
        /**
         * This value and iv_right2 are 452 apart, which shows that a shared name prefix says
         * nothing about how close two values are.
         */
        @android.support.annotation.IdRes
        public static final int iv_right1 = 2131886692;
        @android.support.annotation.IdRes
        public static final int iv_right2 = 2131887144;
        @android.support.annotation.IdRes
        public static final int iv_right_circle = 2131887147;
        @android.support.annotation.IdRes
        public static final int iv_save_video = 2131886759;
        @android.support.annotation.IdRes
        public static final int iv_search = 2131886935;
    }
}
