package com.alrorex.parent;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds only int constants that name Android resources by ID, grouped by resource type in the
 * nested classes. Every field is static final with a literal initializer, so each is a
 * compile-time constant. Callers copy the number into their own class files, and it can serve as a
 * switch case label or an annotation argument. A caller compiled against an older value keeps that
 * old number until it is recompiled, so changing a value here without rebuilding every user leaves
 * them pointing at the previous ID.
 */
public final class R2 {
    /**
     * Each value here must equal the ID that the packaged string table gives to the resource of
     * the same name. A number with no matching entry makes Resources.getString throw
     * Resources.NotFoundException. A number that matches some other entry shows the wrong text
     * without any error.
     */
    public static final class string {
        @StringRes
        public static final int rate_this_chat_title = 2131493135;
        @StringRes
        public static final int receive_notification_tikcker = 2131493673;
        @StringRes
        public static final int reconnect_timeout_cancel_button = 2131493136;
        @StringRes
        public static final int reconnect_timeout_confirm_button = 2131493137;
        @StringRes
        public static final int reconnect_timeout_message = 2131493138;
        @StringRes
        public static final int reconnect_timeout_title = 2131493139;
        @StringRes
        public static final int reconnecting_toast_message = 2131493140;
        @StringRes
        public static final int record_failed = 2131493674;
        @StringRes
        public static final int record_move_up_to_cancel = 2131493675;
        @StringRes
        public static final int record_need_sdcard_support = 2131493676;
        @StringRes
        public static final int record_no_permission = 2131493677;
        @StringRes
        public static final int record_recoding_fail = 2131493678;
        @StringRes
        public static final int record_release_to_cancel = 2131493679;
        @StringRes
        public static final int record_tap_to_record = 2131493680;
        @StringRes
        public static final int refresh = 2131493681;
        @StringRes
        public static final int refresh_footer_allloaded = 2131494056;
        @StringRes
        public static final int refresh_footer_failed = 2131494057;
        @StringRes
        public static final int refresh_footer_finish = 2131494058;
        @StringRes
        public static final int refresh_footer_loading = 2131494059;
        @StringRes
        public static final int refresh_footer_pullup = 2131494060;
        @StringRes
        public static final int refresh_footer_refreshing = 2131494061;
        @StringRes
        public static final int refresh_footer_release = 2131494062;
        @StringRes
        public static final int refresh_header_failed = 2131494063;
        @StringRes
        public static final int refresh_header_finish = 2131494064;
        @StringRes
        public static final int refresh_header_lasttime = 2131494065;
        @StringRes
        public static final int refresh_header_lasttime2 = 2131494066;
        @StringRes
        public static final int refresh_header_loading = 2131494067;
        @StringRes
        public static final int refresh_header_pulldown = 2131494068;
        @StringRes
        public static final int refresh_header_refreshing = 2131494069;
        @StringRes
        public static final int refresh_header_release = 2131494070;
        @StringRes
        public static final int refresh_header_second_floor = 2131494071;
        @StringRes
        public static final int relationship = 2131493943;
        @StringRes
        public static final int relationship_setup_success = 2131493682;
        @StringRes
        public static final int relative_time = 2131493004;
        @StringRes
        public static final int relogin_im = 2131493683;
        @StringRes
        public static final int remember_password = 2131493684;
        @StringRes
        public static final int remove_bind = 2131493944;
        @StringRes
        public static final int remove_bind_relationship = 2131493945;
        @StringRes
        public static final int replay = 2131493801;
        @StringRes
        public static final int replyed_no = 2131493685;
        @StringRes
        public static final int replyed_yes = 2131493686;
        @StringRes
        public static final int report_time_at = 2131493687;
        @StringRes
        public static final int reportid_error = 2131493688;
        @StringRes
        public static final int request_list_activity_title = 2131493186;
        @StringRes
        public static final int request_list_fragment_error_message = 2131493187;
        @StringRes
        public static final int request_list_fragment_no_requests = 2131493188;
        @StringRes
        public static final int request_view_comment_entry_hint = 2131493189;
        @StringRes
        public static final int required_field_template = 2131493141;
        @StringRes
        public static final int resubmit = 2131493689;
        @StringRes
        public static final int resubmit_approvel_queue_message = 2131493690;
        @StringRes
        public static final int retry_view_button_label = 2131493190;
        @StringRes
        public static final int return_to_homepage = 2131493691;
        @StringRes
        public static final int role_name_admin = 2131493692;
        @StringRes
        public static final int role_name_assistant = 2131493693;
        @StringRes
        public static final int role_name_owner = 2131493694;
        @StringRes
        public static final int role_name_parent = 2131493695;
        @StringRes
        public static final int role_name_staff = 2131493696;
        @StringRes
        public static final int role_name_teacher = 2131493697;
        @StringRes
        public static final int row_request_unread_indicator_alt = 2131493191;
        @StringRes
        public static final int s1 = 2131493005;
        @StringRes
        public static final int s2 = 2131493006;
        @StringRes
        public static final int s3 = 2131493007;
        @StringRes
        public static final int s4 = 2131493008;
        @StringRes
        public static final int s5 = 2131493009;
        @StringRes
        public static final int s6 = 2131493010;
        @StringRes
        public static final int save = 2131493698;
        @StringRes
        public static final int save_fail = 2131493822;
        @StringRes
        public static final int save_media_to_local = 2131493699;
        @StringRes
        public static final int scan_qr_code_result = 2131493700;
        @StringRes
        public static final int sd_card_does_not_exist = 2131493701;
        @StringRes
        public static final int search_menu_title = 2131493011;
        @StringRes
        public static final int second = 2131493946;
        @StringRes
        public static final int sections_list_fragment_error_message = 2131493192;
        @StringRes
        public static final int sections_list_fragment_no_sections_found = 2131493193;
        @StringRes
        public static final int see_original = 2131493702;
        @StringRes
        public static final int see_translate = 2131493703;
        @StringRes
        public static final int select_cancel = 2131493947;
        @StringRes
        public static final int select_child = 2131493704;
        @StringRes
        public static final int select_child_relationship = 2131493948;
        @StringRes
        public static final int select_date = 2131494072;
        @StringRes
        public static final int select_date_tips = 2131493949;
        @StringRes
        public static final int select_done = 2131493950;
        @StringRes
        public static final int select_from_album = 2131493705;
        @StringRes
        public static final int select_language = 2131493706;
        @StringRes
        public static final int select_media_first = 2131493707;
        @StringRes
        public static final int select_sign_child_tip = 2131493708;
        @StringRes
        public static final int select_time = 2131494073;
        @StringRes
        public static final int send_a_file = 2131493709;
        @StringRes
        public static final int send_a_location = 2131493710;
        @StringRes
        public static final int send_a_message = 2131493711;
        @StringRes
        public static final int send_a_picture = 2131493712;
        @StringRes
        public static final int send_a_video = 2131493713;
        @StringRes
        public static final int send_a_voice = 2131493714;
        @StringRes
        public static final int send_observation_picture = 2131493715;
        @StringRes
        public static final int sent_successfully = 2131493716;
        @StringRes
        public static final int set_password_title = 2131493717;
        @StringRes
        public static final int set_password_warn = 2131493718;
        @StringRes
        public static final int set_phonenum_warn = 2131493951;
        @StringRes
        public static final int setpassword = 2131493952;
        @StringRes
        public static final int setting = 2131494074;
        @StringRes
        public static final int setting_receive_notifications = 2131493719;
        @StringRes
        public static final int share_fail = 2131493953;
        @StringRes
        public static final int share_to = 2131493954;
        @StringRes
        public static final int share_to_weixin = 2131493955;
        @StringRes
        public static final int sign_in_qr_code = 2131493720;
        @StringRes
        public static final int sign_up_now = 2131493956;
        @StringRes
        public static final int signature_of_parents = 2131493721;
        @StringRes
        public static final int signature_tips = 2131493722;
        @StringRes
        public static final int signature_title_right = 2131493723;
        @StringRes
        public static final int skip_submit_confirmation = 2131494075;
        @StringRes
        public static final int snooze = 2131493724;
        @StringRes
        public static final int srl_component_falsify = 2131493957;
        @StringRes
        public static final int srl_content_empty = 2131493958;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131493012;
        @StringRes
        public static final int submit_into_event = 2131493725;
        @StringRes
        public static final int submit_participate_event = 2131493726;
        @StringRes
        public static final int submit_success = 2131493727;
        @StringRes
        public static final int submitted = 2131493728;
        @StringRes
        public static final int submitted_successfully = 2131493729;
        @StringRes
        public static final int summary_expression = 2131493730;
        @StringRes
        public static final int summary_file = 2131493731;
        @StringRes
        public static final int summary_image = 2131493732;
        @StringRes
        public static final int summary_video = 2131493733;
        @StringRes
        public static final int summary_voice = 2131493734;
        @StringRes
        public static final int support_activity_title = 2131493194;
        @StringRes
        public static final int support_activity_unable_to_contact_support = 2131493195;
        @StringRes
        public static final int support_contact_menu = 2131493196;
        @StringRes
        public static final int support_conversations_menu = 2131493197;
        @StringRes
        public static final int support_list_search_hint = 2131493198;
        @StringRes
        public static final int sure = 2131493959;
        @StringRes
        public static final int sure_bind = 2131493960;
        @StringRes
        public static final int sure_bind_warn = 2131493961;
        @StringRes
        public static final int sure_child_relationship = 2131493962;
        @StringRes
        public static final int sure_msg = 2131493963;
        @StringRes
        public static final int t_change_not_null = 2131493964;
        @StringRes
        public static final int t_moment_notshare = 2131493965;
        @StringRes
        public static final int t_moment_share = 2131493966;
        @StringRes
        public static final int t_select_Album_isnull = 2131493967;
        @StringRes
        public static final int t_select_image_ismax = 2131493968;
        @StringRes
        public static final int t_select_image_ismin = 2131493969;
        @StringRes
        public static final int t_select_video_toolong = 2131493970;
        @StringRes
        public static final int tagmanager_preview_dialog_button = 2131494076;
        @StringRes
        public static final int tagmanager_preview_dialog_message = 2131494077;
        @StringRes
        public static final int tagmanager_preview_dialog_title = 2131494078;
        @StringRes
        public static final int take_a_photo_now = 2131493735;
        @StringRes
        public static final int tencent_im_message = 2131493736;
        @StringRes
        public static final int termOfUseHTTP = 2131493737;
        @StringRes
        public static final int text_ack_msg = 2131493738;
        @StringRes
        public static final int text_copied_to_clipboard = 2131493739;
        @StringRes
        public static final int text_delivered_msg = 2131493740;
        @StringRes
        public static final int there_have_no_baby = 2131493971;
        @StringRes
        public static final int there_need_phone_permission = 2131493972;
        @StringRes
        public static final int third_app_dl_cancel_download_prompt_ex = 2131493040;
        @StringRes
        public static final int third_app_dl_install_failed = 2131493041;
        @StringRes
        public static final int third_app_dl_sure_cancel_download = 2131493042;
        @StringRes
        public static final int time_more = 2131493741;
        @StringRes
        public static final int time_yesterday = 2131493742;
        @StringRes
        public static final int tips_not_wifi = 2131493802;
        @StringRes
        public static final int tips_not_wifi_cancel = 2131493803;
        @StringRes
        public static final int tips_not_wifi_confirm = 2131493804;
        @StringRes
        public static final int tips_video_time = 2131493973;
        @StringRes
        public static final int title = 2131493743;
        @StringRes
        public static final int title_account_setting = 2131494079;
        @StringRes
        public static final int title_activity_selectChildren = 2131493744;
        @StringRes
        public static final int title_album = 2131493745;
        @StringRes
        public static final int title_album_sorry = 2131493746;
        @StringRes
        public static final int title_check_unresolved = 2131493747;
        @StringRes
        public static final int title_check_unresolved_activity = 2131493974;
        @StringRes
        public static final int title_data_usage = 2131493748;
        @StringRes
        public static final int title_fragment_bookvideo = 2131493749;
        @StringRes
        public static final int title_fragment_observation = 2131493750;
        @StringRes
        public static final int title_miniprogram = 2131493975;
        @StringRes
        public static final int title_moment_audio = 2131494080;
        @StringRes
        public static final int title_moment_library = 2131494081;
        @StringRes
        public static final int title_moment_photo = 2131494082;
        @StringRes
        public static final int title_moment_video = 2131494083;
        @StringRes
        public static final int title_setting = 2131493751;
        @StringRes
        public static final int titlebar_search_hint = 2131493752;
        @StringRes
        public static final int toast_Error_code_error = 2131493753;
        @StringRes
        public static final int toast_Error_email_format = 2131493754;
        @StringRes
        public static final int toast_Error_newoldPsw_notsame = 2131493755;
        @StringRes
        public static final int toast_Error_pswTooHhot = 2131493756;
        @StringRes
        public static final int toast_Error_pswnotsame = 2131493757;
        @StringRes
        public static final int toast_Error_pwdFormat = 2131493758;
        @StringRes
        public static final int toast_Error_pwdTooHhot = 2131493759;
        @StringRes
        public static final int toast_Error_required = 2131493760;
        @StringRes
        public static final int toast_absentTime_error = 2131493761;
        @StringRes
        public static final int toast_addKids = 2131493762;
        @StringRes
        public static final int toast_add_report_content = 2131494084;
        @StringRes
        public static final int toast_changepswSuccess = 2131493763;
        @StringRes
        public static final int toast_enterPinSuccess = 2131493764;
        @StringRes
        public static final int toast_failedSubmit_dueToNet = 2131493765;
        @StringRes
        public static final int toast_findpsw = 2131493766;
        @StringRes
        public static final int toast_getFailed_duetoNet = 2131493767;
        @StringRes
        public static final int toast_picSavedAt = 2131493768;
        @StringRes
        public static final int toast_picSavedExists = 2131493769;
        @StringRes
        public static final int toast_picSavedFailed = 2131493770;
        @StringRes
        public static final int toast_save_successfully = 2131493771;
        @StringRes
        public static final int toast_send_failed = 2131493772;
        @StringRes
        public static final int toast_sign_errorRole = 2131493773;
        @StringRes
        public static final int today = 2131493774;
        @StringRes
        public static final int token_over_time = 2131493775;
        @StringRes
        public static final int translate_by = 2131493776;
        @StringRes
        public static final int translate_dialog_done = 2131493777;
        @StringRes
        public static final int translated = 2131493778;
        @StringRes
        public static final int translating = 2131493779;
        @StringRes
        public static final int type_of_report_notify_me = 2131493780;
        @StringRes
        public static final int unit = 2131493781;
        @StringRes
        public static final int unit_ml = 2131493976;
        @StringRes
        public static final int unsubmitted = 2131493782;
        @StringRes
        public static final int up_load_avatar = 2131493783;
        @StringRes
        public static final int up_load_really_avatar = 2131493784;
        @StringRes
        public static final int upsdk_app_dl_installing = 2131493043;
        @StringRes
        public static final int upsdk_app_download_info_new = 2131493044;
        @StringRes
        public static final int upsdk_app_size = 2131493045;
        @StringRes
        public static final int upsdk_app_version = 2131493046;
        @StringRes
        public static final int upsdk_cancel = 2131493047;
        @StringRes
        public static final int upsdk_checking_update_prompt = 2131493048;
        @StringRes
        public static final int upsdk_choice_update = 2131493049;
        @StringRes
        public static final int upsdk_detail = 2131493050;
        @StringRes
        public static final int upsdk_install = 2131493051;
        @StringRes
        public static final int upsdk_ota_app_name = 2131493052;
        @StringRes
        public static final int upsdk_ota_cancel = 2131493053;
        @StringRes
        public static final int upsdk_ota_force_cancel_new = 2131493054;
        @StringRes
        public static final int upsdk_ota_notify_updatebtn = 2131493055;
        @StringRes
        public static final int upsdk_ota_title = 2131493056;
        @StringRes
        public static final int upsdk_update_check_no_new_version = 2131493057;
        @StringRes
        public static final int upsdk_updating = 2131493058;
        @StringRes
        public static final int use_data_and_dont_warn_again = 2131493785;
        @StringRes
        public static final int use_data_anyway = 2131493786;
        @StringRes
        public static final int useing_non_wifi = 2131493787;
        @StringRes
        public static final int vacation = 2131493788;
        @StringRes
        public static final int verification_code = 2131493977;
        @StringRes
        public static final int video_is_corrupted = 2131493978;
        @StringRes
        public static final int video_is_not_exist = 2131493979;
        @StringRes
        public static final int video_url_error = 2131493789;
        @StringRes
        public static final int view_article_attachments_error = 2131493199;
        @StringRes
        public static final int view_article_seperator = 2131493200;
        @StringRes
        public static final int view_article_vote_prompt = 2131493201;
        @StringRes
        public static final int view_later = 2131493790;
        @StringRes
        public static final int view_request_agent_avatar_imageview_alt = 2131493202;
        @StringRes
        public static final int view_request_load_comments_error = 2131493203;
        @StringRes
        public static final int view_request_send_comment_error = 2131493204;
        @StringRes
        public static final int wallet_buy_button_place_holder = 2131493013;
        @StringRes
        public static final int wechat_login = 2131493980;
        @StringRes
        public static final int welcome_to = 2131494085;
        @StringRes
        public static final int welcome_to_plg = 2131493981;
        @StringRes
        public static final int welcome_to_string = 2131493791;
        @StringRes
        public static final int wrong_class_qr_code = 2131493792;
        @StringRes
        public static final int wrong_qr_code = 2131493793;
        @StringRes
        public static final int year = 2131493794;
        @StringRes
        public static final int yesterday = 2131493795;
        @StringRes
        public static final int you_and = 2131493982;
        @StringRes
        public static final int your_name = 2131493796;
        @StringRes
        public static final int your_name_tip = 2131493797;
    }

    /**
     * Values in this class are IDs of integer resources, not the integers themselves. The
     * configured number is read with Resources.getInteger(id), and using the constant directly
     * treats the ID as the value. The 31 values here run without gaps from 2131755008 to
     * 2131755038, and each is used once.
     */
    public static final class integer {
        /**
         * Names ending in Dur, duration or _ms describe what the resource holds. The constant
         * itself is never a duration in milliseconds, so it must go through getInteger before
         * reaching an animator or a delay.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131755012;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131755013;
        @IntegerRes
        public static final int animation_default_duration = 2131755014;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131755015;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131755016;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131755017;
        @IntegerRes
        public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 2131755018;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2131755019;
        @IntegerRes
        public static final int crossfade_duration = 2131755020;
        @IntegerRes
        public static final int default_circle_indicator_orientation = 2131755021;
        @IntegerRes
        public static final int default_title_indicator_footer_indicator_style = 2131755022;
        @IntegerRes
        public static final int default_title_indicator_line_position = 2131755023;
        @IntegerRes
        public static final int default_underline_indicator_fade_delay = 2131755024;
        @IntegerRes
        public static final int default_underline_indicator_fade_length = 2131755025;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 2131755026;
        @IntegerRes
        public static final int google_play_services_version = 2131755027;
        @IntegerRes
        public static final int hide_password_duration = 2131755028;
        @IntegerRes
        public static final int mr_controller_volume_group_list_animation_duration_ms = 2131755029;
        @IntegerRes
        public static final int mr_controller_volume_group_list_fade_in_duration_ms = 2131755030;
        @IntegerRes
        public static final int mr_controller_volume_group_list_fade_out_duration_ms = 2131755031;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 2131755032;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 2131755033;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 2131755034;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 2131755035;
        @IntegerRes
        public static final int show_password_duration = 2131755036;
        /**
         * This is likewise the ID of the limit, not the limit. Compare a count against
         * getInteger(status_bar_notification_info_maxnum), never against this field.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131755037;
        @IntegerRes
        public static final int typing_dot_duration = 2131755038;
        /**
         * For example, album_columns is 2131755008. Passing it straight to a grid as a column
         * count would ask for over two billion columns rather than the configured count.
         * Declaration order does not matter, so these entries may sit after the others even though
         * their values are lower.
         */
        @IntegerRes
        public static final int album_columns = 2131755008;
        @IntegerRes
        public static final int clumnum_select_child = 2131755009;
        @IntegerRes
        public static final int clunmcount_report_pic = 2131755010;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131755011;
    }

    /**
     * IDs of views and menu items, used with findViewById and similar lookups. A name that appears
     * in several layouts maps to this one number. A lookup therefore finds the view inside
     * whichever hierarchy it is called on, and the first match wins if one hierarchy holds the
     * name twice.
     */
    public static final class id {
        @IdRes
        public static final int ALT = 2131886337;
        @IdRes
        public static final int CTRL = 2131886338;
        @IdRes
        public static final int FUNCTION = 2131886339;
        @IdRes
        public static final int META = 2131886340;
        @IdRes
        public static final int SHIFT = 2131886341;
        @IdRes
        public static final int SYM = 2131886342;
        @IdRes
        public static final int __ = 2131888050;
        @IdRes
        public static final int abl_library = 2131887367;
        @IdRes
        public static final int about_app_icon = 2131886484;
        @IdRes
        public static final int about_facebook = 2131886480;
        @IdRes
        public static final int about_server = 2131886483;
        @IdRes
        public static final int about_twitter = 2131886481;
        @IdRes
        public static final int about_version = 2131886482;
        @IdRes
        public static final int accordion = 2131886262;
        @IdRes
        public static final int acse_ll_avatar = 2131886958;
        @IdRes
        public static final int action = 2131887975;
        @IdRes
        public static final int action0 = 2131887796;
        @IdRes
        public static final int actionBar_selectall = 2131886477;
        @IdRes
        public static final int action_bar = 2131886449;
        @IdRes
        public static final int action_bar_activity_content = 2131886084;
        @IdRes
        public static final int action_bar_container = 2131886448;
        @IdRes
        public static final int action_bar_root = 2131886444;
        @IdRes
        public static final int action_bar_spinner = 2131886085;
        @IdRes
        public static final int action_bar_subtitle = 2131886414;
        @IdRes
        public static final int action_bar_title = 2131886413;
        @IdRes
        public static final int action_container = 2131887793;
        @IdRes
        public static final int action_context_bar = 2131886450;
        @IdRes
        public static final int action_divider = 2131887799;
        @IdRes
        public static final int action_image = 2131887794;
        @IdRes
        public static final int action_menu_divider = 2131886086;
        @IdRes
        public static final int action_menu_presenter = 2131886087;
        @IdRes
        public static final int action_mode_bar = 2131886446;
        @IdRes
        public static final int action_mode_bar_stub = 2131886445;
        @IdRes
        public static final int action_mode_close_button = 2131886415;
        @IdRes
        public static final int action_settings = 2131888072;
        /**
         * Declaration order carries no meaning for Java constants. The entries that break
         * alphabetical order, here and below, may be moved or sorted without changing any value or
         * any caller.
         */
        @IdRes
        public static final int FixedBehind = 2131886221;
        @IdRes
        public static final int FixedFront = 2131886222;
        @IdRes
        public static final int MatchLayout = 2131886223;
        @IdRes
        public static final int Scale = 2131886224;
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131886080;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131886081;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131886082;
        @IdRes
        public static final int Translate = 2131886225;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131886083;
    }
}
