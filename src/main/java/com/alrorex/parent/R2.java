package com.alrorex.parent;

import android.support.annotation.StringRes;

/**
 * Resource holder class R2. Its nested string class holds the identifiers
 * of the string resources.
 */
public final class R2 {
    /**
     * Nested class named after the resource type, so a field is referenced as R2.string.name.
     * Every field is static final int with a constant initializer, so each is a compile-time
     * constant. That lets it appear in annotation arguments and switch case labels. It also means
     * callers get the value copied in when they are compiled, so changing a number here has no
     * effect on code that was not recompiled.
     */
    public static final class string {
		@StringRes
		public static final int Check_in_qr_code=0x7f0c0178;
		@StringRes
		public static final int Did_not_download=0x7f0c0179;
		@StringRes
		public static final int Download_the_pictures=0x7f0c017a;
		@StringRes
		public static final int Download_the_pictures_new=0x7f0c017b;
		/**
		 * Values do not follow the field order. Download_the_pictures_new above is 0x7f0c017b, but
		 * this one is 0x7f0c03bf. Never derive one id from another by adding an offset; always
		 * name the field.
		 */
		@StringRes
		public static final int Download_the_video=0x7f0c03bf;
		@StringRes
		public static final int Download_the_video_new=0x7f0c03c0;
		@StringRes
		public static final int Downloading2=0x7f0c03c1;
		@StringRes
		public static final int Failed_to_download_file=0x7f0c017c;
		@StringRes
		public static final int Files=0x7f0c03ad;
		@StringRes
		public static final int Have_downloaded=0x7f0c017d;
		@StringRes
		public static final int Image=0x7f0c03ae;
		@StringRes
		public static final int Is_download_voice_click_later=0x7f0c017e;
		@StringRes
		public static final int ThankYou=0x7f0c017f;
		@StringRes
		public static final int Thumbnail=0x7f0c03af;
		@StringRes
		public static final int Video=0x7f0c03b0;
		/**
		 * Fields are sorted by name in ASCII order, so all names starting with a capital come
		 * before the lowercase ones. Keep new fields in that order so a name can be found by
		 * position.
		 */
		@StringRes
		public static final int abc_action_bar_home_description=0x7f0c0000;
		@StringRes
		public static final int abc_action_bar_up_description=0x7f0c0001;
		@StringRes
		public static final int abc_action_menu_overflow_description=0x7f0c0002;
		@StringRes
		public static final int abc_action_mode_done=0x7f0c0003;
		@StringRes
		public static final int abc_activity_chooser_view_see_all=0x7f0c0004;
		@StringRes
		public static final int abc_activitychooserview_choose_application=0x7f0c0005;
		@StringRes
		public static final int abc_capital_off=0x7f0c0006;
		@StringRes
		public static final int abc_capital_on=0x7f0c0007;
		/**
		 * This id sits far above its abc_ neighbours, which run from 0x7f0c0000. This is one more
		 * case where neighbouring names do not mean neighbouring values.
		 */
		@StringRes
		public static final int abc_font_family_body_1_material=0x7f0c045f;
		@StringRes
		public static final int abc_font_family_body_2_material=0x7f0c0460;
		@StringRes
		public static final int abc_font_family_button_material=0x7f0c0461;
		@StringRes
		public static final int abc_font_family_caption_material=0x7f0c0462;
		@StringRes
		public static final int abc_font_family_display_1_material=0x7f0c0463;
		@StringRes
		public static final int abc_font_family_display_2_material=0x7f0c0464;
		@StringRes
		public static final int abc_font_family_display_3_material=0x7f0c0465;
		@StringRes
		public static final int abc_font_family_display_4_material=0x7f0c0466;
		@StringRes
		public static final int abc_font_family_headline_material=0x7f0c0467;
		@StringRes
		public static final int abc_font_family_menu_material=0x7f0c0468;
		@StringRes
		public static final int abc_font_family_subhead_material=0x7f0c0469;
		@StringRes
		public static final int abc_font_family_title_material=0x7f0c046a;
		@StringRes
		public static final int abc_menu_alt_shortcut_label=0x7f0c0008;
		@StringRes
		public static final int abc_menu_ctrl_shortcut_label=0x7f0c0009;
		@StringRes
		public static final int abc_menu_delete_shortcut_label=0x7f0c000a;
		@StringRes
		public static final int abc_menu_enter_shortcut_label=0x7f0c000b;
		@StringRes
		public static final int abc_menu_function_shortcut_label=0x7f0c000c;
		@StringRes
		public static final int abc_menu_meta_shortcut_label=0x7f0c000d;
		@StringRes
		public static final int abc_menu_shift_shortcut_label=0x7f0c000e;
		@StringRes
		public static final int abc_menu_space_shortcut_label=0x7f0c000f;
		@StringRes
		public static final int abc_menu_sym_shortcut_label=0x7f0c0010;
		@StringRes
		public static final int abc_prepend_shortcut_label=0x7f0c0011;
		@StringRes
		public static final int abc_search_hint=0x7f0c0012;
		@StringRes
		public static final int abc_searchview_description_clear=0x7f0c0013;
		@StringRes
		public static final int abc_searchview_description_query=0x7f0c0014;
		@StringRes
		public static final int abc_searchview_description_search=0x7f0c0015;
		@StringRes
		public static final int abc_searchview_description_submit=0x7f0c0016;
		@StringRes
		public static final int abc_searchview_description_voice=0x7f0c0017;
		@StringRes
		public static final int abc_shareactionprovider_share_with=0x7f0c0018;
		@StringRes
		public static final int abc_shareactionprovider_share_with_application=0x7f0c0019;
		@StringRes
		public static final int abc_toolbar_collapse_description=0x7f0c001a;
		@StringRes
		public static final int about=0x7f0c0180;
		@StringRes
		public static final int absence=0x7f0c0181;
		@StringRes
		public static final int action_album=0x7f0c0182;
		@StringRes
		public static final int action_bar_message=0x7f0c0183;
		@StringRes
		public static final int action_settings=0x7f0c03b1;
		@StringRes
		public static final int add_custom=0x7f0c0184;
		@StringRes
		public static final int add_custom_hint=0x7f0c0185;
		@StringRes
		public static final int add_reminder_to_calander=0x7f0c0186;
		@StringRes
		public static final int add_report=0x7f0c0187;
		@StringRes
		public static final int add_report_label_at_home=0x7f0c0188;
		@StringRes
		public static final int add_report_label_volunteer=0x7f0c0189;
		@StringRes
		public static final int agreement1=0x7f0c03c2;
		@StringRes
		public static final int album_enter_select=0x7f0c03b2;
		@StringRes
		public static final int album_finish=0x7f0c046b;
		@StringRes
		public static final int album_images_fmt=0x7f0c03c3;
		@StringRes
		public static final int album_message=0x7f0c03b3;
		@StringRes
		public static final int album_name_all=0x7f0c03c4;
		@StringRes
		public static final int album_phoot_select_all=0x7f0c03b4;
		@StringRes
		public static final int album_phoot_unselect_all=0x7f0c03b5;
		@StringRes
		public static final int album_photo_select_tip=0x7f0c03b6;
		@StringRes
		public static final int album_title=0x7f0c03b7;
		@StringRes
		public static final int api_cancel=0x7f0c03b8;
		@StringRes
		public static final int app_name=0x7f0c018a;
		@StringRes
		public static final int app_plg_name=0x7f0c03c5;
		@StringRes
		public static final int appbar_scrolling_view_behavior=0x7f0c046c;
		@StringRes
		public static final int articles_list_fragment_error_message=0x7f0c0116;
		@StringRes
		public static final int articles_list_fragment_no_articles_found=0x7f0c0117;
		@StringRes
		public static final int articles_search_results_list_fragment_contact_us=0x7f0c0118;
		@StringRes
		public static final int articles_search_results_list_fragment_error_message=0x7f0c0119;
		@StringRes
		public static final int articles_search_results_list_fragment_no_articles_found=0x7f0c011a;
		@StringRes
		public static final int attachment=0x7f0c018b;
		@StringRes
		public static final int attachment_add_menu=0x7f0c011b;
		@StringRes
		public static final int attachment_download_failed_message=0x7f0c00c3;
		@StringRes
		public static final int attachment_open_error_message=0x7f0c00c4;
		@StringRes
		public static final int attachment_select_source_choose_existing=0x7f0c011c;
		@StringRes
		public static final int attachment_select_source_new_photo=0x7f0c011d;
		@StringRes
		public static final int attachment_upload_access_error_message=0x7f0c00c5;
		@StringRes
		public static final int attachment_upload_error_cancel=0x7f0c011e;
		@StringRes
		public static final int attachment_upload_error_file_already_added=0x7f0c011f;
		@StringRes
		public static final int attachment_upload_error_file_not_found=0x7f0c0120;
		@StringRes
		public static final int attachment_upload_error_file_too_big=0x7f0c0121;
		@StringRes
		public static final int attachment_upload_error_try_again=0x7f0c0122;
		@StringRes
		public static final int attachment_upload_error_upload_failed=0x7f0c0123;
		@StringRes
		public static final int attachment_upload_size_limit_error_message=0x7f0c00c6;
		@StringRes
		public static final int attachment_upload_source_camera_button=0x7f0c00c7;
		@StringRes
		public static final int attachment_upload_source_gallery_button=0x7f0c00c8;
		@StringRes
		public static final int attachment_upload_type_error_message=0x7f0c00c9;
		@StringRes
		public static final int attendance_avatar=0x7f0c018c;
		@StringRes
		public static final int attendance_avatar_tip=0x7f0c018d;
		@StringRes
		public static final int auto_translate=0x7f0c018e;
		@StringRes
		public static final int auto_translate_new=0x7f0c018f;
		@StringRes
		public static final int automatically_translated_alert_message=0x7f0c0190;
		@StringRes
		public static final int b_moment_add_comments=0x7f0c03c6;
		@StringRes
		public static final int b_moment_checkmore=0x7f0c03c7;
		@StringRes
		public static final int b_moment_checkstop=0x7f0c03c8;
		@StringRes
		public static final int belvedere_dialog_camera=0x7f0c046d;
		@StringRes
		public static final int belvedere_dialog_gallery=0x7f0c046e;
		@StringRes
		public static final int belvedere_dialog_unknown=0x7f0c046f;
		@StringRes
		public static final int belvedere_sample_camera=0x7f0c0470;
		@StringRes
		public static final int belvedere_sample_gallery=0x7f0c0471;
		@StringRes
		public static final int belvedere_sdk_fpa_suffix=0x7f0c0472;
		@StringRes
		public static final int bind_phone=0x7f0c03c9;
		@StringRes
		public static final int bind_pop1=0x7f0c03ca;
		@StringRes
		public static final int bind_pop2=0x7f0c03cb;
		@StringRes
		public static final int bottom_sheet_behavior=0x7f0c0473;
		/**
		 * Separate from album_images_fmt (0x7f0c03c3). The prefix makes this a different field
		 * with its own value (0x7f0c0474), so switching between them shows different text.
		 */
		@StringRes
		public static final int boxing_album_images_fmt=0x7f0c0474;
		@StringRes
		public static final int boxing_app_name=0x7f0c0475;
		@StringRes
		public static final int boxing_camera_permission_deny=0x7f0c0155;
		@StringRes
		public static final int boxing_camera_unavailble=0x7f0c0476;
		@StringRes
		public static final int boxing_crop_error=0x7f0c0156;
		@StringRes
		public static final int boxing_default_album=0x7f0c0157;
		@StringRes
		public static final int boxing_default_album_name=0x7f0c0158;
		@StringRes
		public static final int boxing_fab_label_camera=0x7f0c0159;
		@StringRes
		public static final int boxing_finish=0x7f0c015a;
		@StringRes
		public static final int boxing_gif_too_big=0x7f0c015b;
		@StringRes
		public static final int boxing_handling=0x7f0c0477;
		@StringRes
		public static final int boxing_image_preview_ok_fmt=0x7f0c015c;
		@StringRes
		public static final int boxing_image_preview_title_fmt=0x7f0c015d;
		@StringRes
		public static final int boxing_image_select_ok_fmt=0x7f0c015e;
		@StringRes
		public static final int boxing_load_image_fail=0x7f0c015f;
		@StringRes
		public static final int boxing_max_image_over_fmt=0x7f0c0160;
		@StringRes
		public static final int boxing_nothing_found=0x7f0c0161;
		@StringRes
		public static final int boxing_ok=0x7f0c0162;
		@StringRes
		public static final int boxing_pick_multi_image=0x7f0c0163;
		@StringRes
		public static final int boxing_pick_single_image=0x7f0c0164;
		@StringRes
		public static final int boxing_pick_single_image_crop=0x7f0c0165;
		@StringRes
		public static final int boxing_pick_single_video=0x7f0c0166;
		@StringRes
		public static final int boxing_preview=0x7f0c0167;
		@StringRes
		public static final int boxing_start_pick=0x7f0c0168;
		@StringRes
		public static final int boxing_storage_deny=0x7f0c0169;
		@StringRes
		public static final int boxing_storage_permission_deny=0x7f0c016a;
		@StringRes
		public static final int boxing_too_many_picture_fmt=0x7f0c016b;
		@StringRes
		public static final int boxing_video_title=0x7f0c016c;
		@StringRes
		public static final int build_relationship=0x7f0c03cc;
		@StringRes
		public static final int button_apply=0x7f0c03cd;
		@StringRes
		public static final int button_apply_disable=0x7f0c03ce;
		@StringRes
		public static final int button_back=0x7f0c0191;
		@StringRes
		public static final int button_ok=0x7f0c0192;
		@StringRes
		public static final int button_preview=0x7f0c03cf;
		/**
		 * cancel and cancle below are two distinct fields with different values (0x7f0c0193 and
		 * 0x7f0c0194). Each points to its own resource, so replacing one with the other changes
		 * the text shown.
		 */
		@StringRes
		public static final int cancel=0x7f0c0193;
		@StringRes
		public static final int cancle=0x7f0c0194;
		@StringRes
		public static final int cant_find_pictures=0x7f0c0195;
		@StringRes
		public static final int cast_ad_label=0x7f0c001b;
		@StringRes
		public static final int cast_casting_to_device=0x7f0c001c;
		@StringRes
		public static final int cast_closed_captions=0x7f0c001d;
		@StringRes
		public static final int cast_closed_captions_unavailable=0x7f0c001e;
		@StringRes
		public static final int cast_connecting_to_device=0x7f0c03a6;
		@StringRes
		public static final int cast_disconnect=0x7f0c001f;
		@StringRes
		public static final int cast_expanded_controller_ad_image_description=0x7f0c0020;
		@StringRes
		public static final int cast_expanded_controller_ad_in_progress=0x7f0c0021;
		@StringRes
		public static final int cast_expanded_controller_background_image=0x7f0c0022;
		@StringRes
		public static final int cast_expanded_controller_live_stream_indicator=0x7f0c0023;
		@StringRes
		public static final int cast_expanded_controller_loading=0x7f0c0024;
		@StringRes
		public static final int cast_expanded_controller_skip_ad_label=0x7f0c0025;
		@StringRes
		public static final int cast_forward=0x7f0c0026;
		/**
		 * cast_forward, cast_forward_10 and cast_forward_30 are three separate ids. The number
		 * suffix is part of the name, not a parameter, so no id is formed by appending digits at
		 * run time.
		 */
		@StringRes
		public static final int cast_forward_10=0x7f0c0027;
		@StringRes
		public static final int cast_forward_30=0x7f0c0028;
		@StringRes
		public static final int cast_intro_overlay_button_text=0x7f0c0029;
		@StringRes
		public static final int cast_invalid_stream_duration_text=0x7f0c0478;
		@StringRes
		public static final int cast_invalid_stream_position_text=0x7f0c0479;
		@StringRes
		public static final int cast_mute=0x7f0c002a;
		@StringRes
		public static final int cast_notification_connected_message=0x7f0c002b;
		@StringRes
		public static final int cast_notification_connecting_message=0x7f0c002c;
		@StringRes
		public static final int cast_notification_disconnect=0x7f0c002d;
		@StringRes
		public static final int cast_pause=0x7f0c002e;
		@StringRes
		public static final int cast_play=0x7f0c002f;
		@StringRes
		public static final int cast_rewind=0x7f0c0030;
		@StringRes
		public static final int cast_rewind_10=0x7f0c0031;
		@StringRes
		public static final int cast_rewind_30=0x7f0c0032;
		@StringRes
		public static final int cast_seek_bar=0x7f0c0033;
		@StringRes
		public static final int cast_skip_next=0x7f0c0034;
		@StringRes
		public static final int cast_skip_prev=0x7f0c0035;
		@StringRes
		public static final int cast_stop=0x7f0c0036;
		@StringRes
		public static final int cast_stop_live_stream=0x7f0c0037;
		@StringRes
		public static final int cast_tracks_chooser_dialog_audio=0x7f0c0038;
		@StringRes
		public static final int cast_tracks_chooser_dialog_cancel=0x7f0c0039;
		@StringRes
		public static final int cast_tracks_chooser_dialog_closed_captions=0x7f0c003a;
		@StringRes
		public static final int cast_tracks_chooser_dialog_default_track_name=0x7f0c003b;
		@StringRes
		public static final int cast_tracks_chooser_dialog_none=0x7f0c003c;
		@StringRes
		public static final int cast_tracks_chooser_dialog_ok=0x7f0c003d;
		@StringRes
		public static final int cast_tracks_chooser_dialog_subtitles=0x7f0c003e;
		@StringRes
		public static final int cast_unmute=0x7f0c003f;
		@StringRes
		public static final int categories_list_fragment_error_message=0x7f0c0124;
		@StringRes
		public static final int categories_list_fragment_no_categories_found=0x7f0c0125;
		@StringRes
		public static final int change=0x7f0c03d0;
		@StringRes
		public static final int change_phone_warn=0x7f0c03d1;
		@StringRes
		public static final int change_phone_warn2=0x7f0c03d2;
		@StringRes
		public static final int change_relationship=0x7f0c03d3;
		@StringRes
		public static final int change_success=0x7f0c03d4;
		@StringRes
		public static final int character_counter_content_description=0x7f0c047a;
		@StringRes
		public static final int character_counter_pattern=0x7f0c047b;
		@StringRes
		public static final int chat_account_offline_message=0x7f0c00ca;
		@StringRes
		public static final int chat_activity_title=0x7f0c00cb;
		@StringRes
		public static final int chat_agent_joined_message=0x7f0c00cc;
		@StringRes
		public static final int chat_agent_left_message=0x7f0c00cd;
		@StringRes
		public static final int chat_audio_too_short=0x7f0c0196;
		@StringRes
		public static final int chat_del=0x7f0c0197;
		@StringRes
		public static final int chat_end_dialog_cancel_button=0x7f0c00ce;
		@StringRes
		public static final int chat_end_dialog_confirm_button=0x7f0c00cf;
		@StringRes
		public static final int chat_end_dialog_message=0x7f0c00d0;
		@StringRes
		public static final int chat_end_dialog_title=0x7f0c00d1;
		@StringRes
		public static final int chat_ended_message=0x7f0c00d2;
		@StringRes
		public static final int chat_file=0x7f0c0198;
		@StringRes
		public static final int chat_file_not_exist=0x7f0c0199;
		@StringRes
		public static final int chat_file_too_large=0x7f0c019a;
		@StringRes
		public static final int chat_image=0x7f0c019b;
		@StringRes
		public static final int chat_image_preview_load_err=0x7f0c019c;
		@StringRes
		public static final int chat_image_preview_ori=0x7f0c019d;
		@StringRes
		public static final int chat_image_preview_send=0x7f0c019e;
		@StringRes
		public static final int chat_image_preview_title=0x7f0c019f;
		@StringRes
		public static final int chat_loading_message=0x7f0c00d3;
		@StringRes
		public static final int chat_media=0x7f0c01a0;
		@StringRes
		public static final int chat_menu_end_button=0x7f0c00d4;
		@StringRes
		public static final int chat_observation=0x7f0c01a1;
		@StringRes
		public static final int chat_photo=0x7f0c01a2;
		@StringRes
		public static final int chat_session_timeout_message=0x7f0c00d5;
		@StringRes
		public static final int chat_up_finger=0x7f0c01a3;
		@StringRes
		public static final int chat_video=0x7f0c01a4;
		@StringRes
		public static final int chat_video_too_short=0x7f0c01a5;
		@StringRes
		public static final int chat_visitor_queue_message=0x7f0c00d6;
		@StringRes
		public static final int check_in=0x7f0c01a6;
		@StringRes
		public static final int check_in_network_error=0x7f0c01a7;
		@StringRes
		public static final int check_in_other=0x7f0c01a8;
		/**
		 * Differs from Check_in_qr_code at the top only in letter case. Java treats the two as
		 * separate fields with different values (0x7f0c01a9 and 0x7f0c0178), so a change in
		 * capitalisation silently selects another resource.
		 */
		@StringRes
		public static final int check_in_qr_code=0x7f0c01a9;
		@StringRes
		public static final int check_in_title=0x7f0c01aa;
		@StringRes
		public static final int check_out=0x7f0c01ab;
		@StringRes
		public static final int check_out_title=0x7f0c01ac;
		@StringRes
		public static final int check_unresolved_submit_modified=0x7f0c01ad;
		@StringRes
		public static final int check_unresolved_tips=0x7f0c01ae;
		@StringRes
		public static final int checkin_record_explain1=0x7f0c01af;
		@StringRes
		public static final int checkin_record_explain2=0x7f0c01b0;
		@StringRes
		public static final int child_info_title=0x7f0c01b1;
		@StringRes
		public static final int child_msg_error=0x7f0c03d5;
		@StringRes
		public static final int chose_a_child=0x7f0c01b2;
		@StringRes
		public static final int click_area_to_sign=0x7f0c01b3;
		@StringRes
		public static final int click_record=0x7f0c01b4;
		@StringRes
		public static final int click_to_load_older_message=0x7f0c01b5;
		@StringRes
		public static final int click_to_respond=0x7f0c01b6;
		@StringRes
		public static final int code_empty=0x7f0c03d6;
		@StringRes
		public static final int code_login=0x7f0c03d7;
		@StringRes
		public static final int com_crashlytics_android_build_id=0x7f0c047c;
		@StringRes
		public static final int comma=0x7f0c01b7;
		@StringRes
		public static final int comment=0x7f0c03d8;
		@StringRes
		public static final int comment_optional=0x7f0c01b8;
		@StringRes
		public static final int commit=0x7f0c01b9;
		@StringRes
		public static final int common_cut=0x7f0c03b9;
		@StringRes
		public static final int common_delete=0x7f0c03ba;
		@StringRes
		public static final int common_edit=0x7f0c03bb;
		/**
		 * The common_google_play_services_ fields are plain ids like the rest. Which text they
		 * resolve to depends on the resources packaged with the app, not on anything in this
		 * class.
		 */
		@StringRes
		public static final int common_google_play_services_enable_button=0x7f0c0040;
		@StringRes
		public static final int common_google_play_services_enable_text=0x7f0c0041;
		@StringRes
		public static final int common_google_play_services_enable_title=0x7f0c0042;
		@StringRes
		public static final int common_google_play_services_install_button=0x7f0c0043;
		@StringRes
		public static final int common_google_play_services_install_text=0x7f0c0044;
		@StringRes
		public static final int common_google_play_services_install_title=0x7f0c0045;
		@StringRes
		public static final int common_google_play_services_notification_ticker=0x7f0c0046;
		@StringRes
		public static final int common_google_play_services_unknown_issue=0x7f0c0047;
		@StringRes
		public static final int common_google_play_services_unsupported_text=0x7f0c0048;
		@StringRes
		public static final int common_google_play_services_update_button=0x7f0c0049;
		@StringRes
		public static final int common_google_play_services_update_text=0x7f0c004a;
		@StringRes
		public static final int common_google_play_services_update_title=0x7f0c004b;
		@StringRes
		public static final int common_google_play_services_updating_text=0x7f0c004c;
		@StringRes
		public static final int common_google_play_services_wear_update_text=0x7f0c004d;
		@StringRes
		public static final int common_open_on_phone=0x7f0c004e;
		@StringRes
		public static final int common_signin_button_text=0x7f0c004f;
		@StringRes
		public static final int common_signin_button_text_long=0x7f0c0050;
		@StringRes
		public static final int confirm=0x7f0c01ba;
		@StringRes
		public static final int confirm_ientify_qr_code_tip=0x7f0c03d9;
		@StringRes
		public static final int connect_failuer_toast=0x7f0c01bb;
		@StringRes
		public static final int connect_server_fail_prompt_toast=0x7f0c0096;
		@StringRes
		public static final int contact_fragment_description_hint=0x7f0c0126;
		@StringRes
		public static final int contact_fragment_email_hint=0x7f0c0127;
		@StringRes
		public static final int contact_fragment_email_validation_error=0x7f0c0128;
		@StringRes
		public static final int contact_fragment_request_subject=0x7f0c0129;
		@StringRes
		public static final int contact_fragment_send_button_label=0x7f0c012a;
		@StringRes
		public static final int contact_fragment_title=0x7f0c012b;
		@StringRes
		public static final int contact_send_message=0x7f0c01bc;
		@StringRes
		public static final int contact_send_message_to_you=0x7f0c01bd;
		@StringRes
		public static final int continue_login=0x7f0c01be;
		@StringRes
		public static final int copy=0x7f0c01bf;
		@StringRes
		public static final int could_not_connect_error_message=0x7f0c00d7;
		@StringRes
		public static final int could_not_connect_error_title=0x7f0c00d8;
		@StringRes
		public static final int could_share_teacher=0x7f0c047d;
		@StringRes
		public static final int crop__cancel=0x7f0c01c0;
		@StringRes
		public static final int crop__done=0x7f0c01c1;
		@StringRes
		public static final int crop__pick_error=0x7f0c01c2;
		@StringRes
		public static final int crop__saving=0x7f0c01c3;
		@StringRes
		public static final int crop__wait=0x7f0c01c4;
		@StringRes
		public static final int current_date=0x7f0c047e;
		@StringRes
		public static final int current_time=0x7f0c047f;
		@StringRes
		public static final int custom_discours=0x7f0c01c5;
		@StringRes
		public static final int customize_one=0x7f0c01c6;
		@StringRes
		public static final int cut_video_done=0x7f0c03da;
		/**
		 * date and date_ are separate fields (0x7f0c01c7 and 0x7f0c01c8). A trailing underscore is
		 * a legal, significant part of a Java identifier, so the two are not interchangeable.
		 */
		@StringRes
		public static final int date=0x7f0c01c7;
		@StringRes
		public static final int date_=0x7f0c01c8;
		/**
		 * date_of_time and date_time sort by the character after "date_" ('o' before 't'), not by
		 * their values (0x7f0c0480 and 0x7f0c0051).
		 */
		@StringRes
		public static final int date_of_time=0x7f0c0480;
		@StringRes
		public static final int date_time=0x7f0c0051;
		@StringRes
		public static final int day=0x7f0c01c9;
		@StringRes
		public static final int default_album=0x7f0c03db;
		/**
		 * This field holds only the resource id. The text it names is looked up from resources at
		 * run time, so the int itself never contains the client id string.
		 */
		@StringRes
		public static final int default_web_client_id=0x7f0c0481;
		@StringRes
		public static final int delete_account=0x7f0c03dc;
		@StringRes
		public static final int delete_account_tip=0x7f0c03dd;
		/**
		 * description and description_ follow the same pattern as date and date_: two fields, two
		 * values (0x7f0c01ca and 0x7f0c01cb).
		 */
		@StringRes
		public static final int description=0x7f0c01ca;
		@StringRes
		public static final int description_=0x7f0c01cb;
		@StringRes
		public static final int dialog_button_addMore=0x7f0c01cc;
		@StringRes
		public static final int dialog_button_add_new_custom=0x7f0c01cd;
		@StringRes
		public static final int dialog_button_cancel=0x7f0c01ce;
		@StringRes
		public static final int dialog_button_done=0x7f0c01cf;
		@StringRes
		public static final int dialog_button_edit=0x7f0c01d0;
    }
}
