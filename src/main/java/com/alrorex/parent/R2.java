package com.alrorex.parent;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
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

    /**
     * Each value here must equal the ID that the packaged string table gives to the resource of
     * the same name. A number with no matching entry makes Resources.getString throw
     * Resources.NotFoundException. A number that matches some other entry shows the wrong text
     * without any error.
     */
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

    /**
     * Field names are spelled exactly as they appear here. Most use lowercase with underscores,
     * but some are camelCase (defaultEffect, ivArrowsDown, enterPin_input), so a reference must
     * match that spelling. The values shown run from 2131886114 to 2131888077, which is close to
     * Integer.MAX_VALUE (2147483647). Adding more than 15595570 to the largest one overflows to a
     * negative int.
     */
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

    /**
     * Every ID in this class has the Android resource ID layout 0xPPTTEEEE: package byte 0x7f,
     * type byte 0x02 and a 16-bit entry index. For example, 0x7f02007a splits into package 0x7f,
     * type 0x02 and entry 0x007a. A new drawable added by hand must keep package 0x7f and type
     * 0x02, and its entry must not collide with any other entry below.
     */
    public static final class drawable {
        @DrawableRes
        public static final int bd_white_radius20 = 0x7f02007a;

        @DrawableRes
        public static final int bd_white_radius4 = 0x7f02007b;

        /**
         * The bd_white_radius* constants are in string order too: radius20 (0x7f02007a) comes
         * before radius4 (0x7f02007b) and radius8 (0x7f02007c). The number in the name gives no
         * ordering relationship between IDs.
         */
        @DrawableRes
        public static final int bd_white_radius8 = 0x7f02007c;

        @DrawableRes
        public static final int bd_white_stroke1 = 0x7f02007d;

        @DrawableRes
        public static final int bg_account_bind = 0x7f02007e;

        @DrawableRes
        public static final int bg_account_register = 0x7f02007f;

        @DrawableRes
        public static final int bg_blue_10b4b6_radius2 = 0x7f020080;

        @DrawableRes
        public static final int bg_btn_add_inkind_save = 0x7f020081;

        @DrawableRes
        public static final int bg_btn_add_inkind_save_grey = 0x7f020082;

        @DrawableRes
        public static final int bg_btn_inkind_switch_date = 0x7f020083;

        @DrawableRes
        public static final int bg_btn_language_confirm = 0x7f020084;

        @DrawableRes
        public static final int bg_chat_bubble_agent = 0x7f020085;

        @DrawableRes
        public static final int bg_chat_bubble_visitor = 0x7f020086;

        @DrawableRes
        public static final int bg_chat_widget = 0x7f020087;

        @DrawableRes
        public static final int bg_check_in_radius9 = 0x7f020088;

        @DrawableRes
        public static final int bg_check_out_radius9 = 0x7f020089;

        @DrawableRes
        public static final int bg_circular_green = 0x7f02008a;

        @DrawableRes
        public static final int bg_circular_red = 0x7f02008b;

        @DrawableRes
        public static final int bg_circular_white_ffffff = 0x7f02008c;

        @DrawableRes
        public static final int bg_circular_yellow = 0x7f02008d;

        @DrawableRes
        public static final int bg_dialog = 0x7f02008e;

        @DrawableRes
        public static final int bg_edit = 0x7f02008f;

        @DrawableRes
        public static final int bg_edit_white = 0x7f020090;

        @DrawableRes
        public static final int bg_ellipse = 0x7f020091;

        @DrawableRes
        public static final int bg_green_10b3b7_radius20 = 0x7f020092;

        @DrawableRes
        public static final int bg_green_10b3b7_radius5 = 0x7f020093;

        @DrawableRes
        public static final int bg_green_25b9bd_radius5 = 0x7f020094;

        @DrawableRes
        public static final int bg_green_96c13d_radius3 = 0x7f020095;

        @DrawableRes
        public static final int bg_grey_bdbdbd_radius3 = 0x7f020096;

        @DrawableRes
        public static final int bg_grey_e7dede_radius4 = 0x7f020097;

        @DrawableRes
        public static final int bg_picasso_placeholder = 0x7f020098;

        @DrawableRes
        public static final int bg_plg_left = 0x7f020099;

        @DrawableRes
        public static final int bg_plg_left_new = 0x7f02009a;

        @DrawableRes
        public static final int bg_pop_language = 0x7f02009b;

        @DrawableRes
        public static final int bg_red_ff1c41_circle = 0x7f02009c;

        @DrawableRes
        public static final int bg_red_ff6767_circle = 0x7f02009d;

        @DrawableRes
        public static final int bg_red_ff6767_radius3 = 0x7f02009e;

        @DrawableRes
        public static final int bg_report_alais = 0x7f02009f;

        @DrawableRes
        public static final int bg_sign_submit_success = 0x7f0200a0;

        @DrawableRes
        public static final int bg_splash = 0x7f0200a1;

        @DrawableRes
        public static final int bg_square_blue_0095c1_radius3 = 0x7f0200a2;

        @DrawableRes
        public static final int bg_square_blue_0095c1_radius8_top = 0x7f0200a3;

        @DrawableRes
        public static final int bg_square_blue_2c6cd8_radius18 = 0x7f0200a4;

        @DrawableRes
        public static final int bg_square_blue_ff05baef_radius3 = 0x7f0200a5;

        @DrawableRes
        public static final int bg_square_blue_ff05baef_radius9 = 0x7f0200a6;

        @DrawableRes
        public static final int bg_square_cb_radius3_ffffff = 0x7f0200a7;

        @DrawableRes
        public static final int bg_square_radius15_ffffff = 0x7f0200a8;

        @DrawableRes
        public static final int bg_square_radius3_ffffff = 0x7f0200a9;

        @DrawableRes
        public static final int bg_square_radius3_ffffff_di1_efefef = 0x7f0200aa;

        @DrawableRes
        public static final int bg_square_radius3_gray_di1_efefef = 0x7f0200ab;

        @DrawableRes
        public static final int bg_square_radius8_ffffff = 0x7f0200ac;

        @DrawableRes
        public static final int bg_square_white_radius8_bottom = 0x7f0200ad;

        @DrawableRes
        public static final int bg_triangle_right = 0x7f0200ae;

        @DrawableRes
        public static final int bg_tv_inkind_checked = 0x7f0200af;

        @DrawableRes
        public static final int bg_video_remind_image = 0x7f0200b0;

        @DrawableRes
        public static final int bg_voice_sending = 0x7f0200b1;

        /**
         * bg_welcome_00, bg_welcome_01 and bg_welcome_02 happen to be consecutive (0x7f0200b2 to
         * 0x7f0200b4) because their zero-padded names sort numerically. Adding bg_welcome_10 would
         * still keep the order, but any unpadded name such as bg_welcome_3 would sort after
         * bg_welcome_02 and its neighbours, and could land after unrelated entries.
         */
        @DrawableRes
        public static final int bg_welcome_00 = 0x7f0200b2;

        @DrawableRes
        public static final int bg_welcome_01 = 0x7f0200b3;

        @DrawableRes
        public static final int bg_welcome_02 = 0x7f0200b4;

        @DrawableRes
        public static final int bg_white_bottom_radius5 = 0x7f0200b5;

        @DrawableRes
        public static final int bg_white_ffffff_radius3 = 0x7f0200b6;

        @DrawableRes
        public static final int bg_white_radius14 = 0x7f0200b7;

        @DrawableRes
        public static final int bg_white_radius5 = 0x7f0200b8;

        @DrawableRes
        public static final int bg_white_radius6 = 0x7f0200b9;

        @DrawableRes
        public static final int bga_banner_point_disabled = 0x7f0200ba;

        @DrawableRes
        public static final int bga_banner_point_enabled = 0x7f0200bb;

        @DrawableRes
        public static final int bga_banner_selector_point_hollow = 0x7f0200bc;

        @DrawableRes
        public static final int bga_banner_selector_point_solid = 0x7f0200bd;

        @DrawableRes
        public static final int black_background = 0x7f0200be;

        @DrawableRes
        public static final int book = 0x7f0200bf;

        @DrawableRes
        public static final int book_history = 0x7f0200c0;

        @DrawableRes
        public static final int btn_apptheme = 0x7f0200c1;

        @DrawableRes
        public static final int btn_back_02_selector = 0x7f0200c2;

        @DrawableRes
        public static final int btn_camera_all = 0x7f0200c3;

        @DrawableRes
        public static final int btn_camera_all_click = 0x7f0200c4;

        @DrawableRes
        public static final int btn_chat_attachment = 0x7f0200c5;

        @DrawableRes
        public static final int btn_chat_send = 0x7f0200c6;

        @DrawableRes
        public static final int btn_flash_auto = 0x7f0200c7;

        @DrawableRes
        public static final int btn_flash_off = 0x7f0200c8;

        @DrawableRes
        public static final int btn_flash_on = 0x7f0200c9;

        @DrawableRes
        public static final int btn_flash_torch = 0x7f0200ca;

        @DrawableRes
        public static final int btn_help_close = 0x7f0200cb;

        @DrawableRes
        public static final int btn_help_next = 0x7f0200cc;

        @DrawableRes
        public static final int btn_play_vedio = 0x7f0200cd;

        @DrawableRes
        public static final int btn_play_vedio_b = 0x7f0200ce;

        @DrawableRes
        public static final int btn_shutter_camera = 0x7f0200cf;

        @DrawableRes
        public static final int btn_shutter_record = 0x7f0200d0;

        @DrawableRes
        public static final int btn_shutter_recording = 0x7f0200d1;

        @DrawableRes
        public static final int btn_shutter_video = 0x7f0200d2;

        @DrawableRes
        public static final int btn_shutter_video_click = 0x7f0200d3;

        @DrawableRes
        public static final int btn_stop_red = 0x7f0200d4;

        @DrawableRes
        public static final int btn_stop_red_click = 0x7f0200d5;

        @DrawableRes
        public static final int btn_style1 = 0x7f0200d6;

        @DrawableRes
        public static final int btn_thumb_down_radio_button = 0x7f0200d7;

        @DrawableRes
        public static final int btn_thumb_up_radio_button = 0x7f0200d8;

        @DrawableRes
        public static final int btn_video = 0x7f0200d9;

        @DrawableRes
        public static final int btn_video_hover = 0x7f0200da;

        @DrawableRes
        public static final int btn_video_record = 0x7f0200db;

        @DrawableRes
        public static final int button_action = 0x7f0200dc;

        @DrawableRes
        public static final int button_action_dark = 0x7f0200dd;

        @DrawableRes
        public static final int button_action_dark_selector = 0x7f0200de;

        @DrawableRes
        public static final int button_action_dark_touch = 0x7f0200df;

        @DrawableRes
        public static final int button_action_selector = 0x7f0200e0;

        @DrawableRes
        public static final int button_action_touch = 0x7f0200e1;

        @DrawableRes
        public static final int button_style1_normal = 0x7f0200e2;

        @DrawableRes
        public static final int button_style1_pressed = 0x7f0200e3;

        @DrawableRes
        public static final int button_style2_normal = 0x7f0200e4;

        @DrawableRes
        public static final int button_style2_pressed = 0x7f0200e5;

        @DrawableRes
        public static final int button_sub_action = 0x7f0200e6;

        @DrawableRes
        public static final int button_sub_action_dark = 0x7f0200e7;

        @DrawableRes
        public static final int button_sub_action_dark_selector = 0x7f0200e8;

        @DrawableRes
        public static final int button_sub_action_dark_touch = 0x7f0200e9;

        @DrawableRes
        public static final int button_sub_action_selector = 0x7f0200ea;

        @DrawableRes
        public static final int button_sub_action_touch = 0x7f0200eb;

        /**
         * From here through cast_skip_ad_label_border, the entries run contiguously from
         * 0x7f0200ec to 0x7f020121. The contiguity comes only from alphabetical assignment.
         * Inserting a name that sorts into this range shifts every later entry, so never persist
         * these ints outside the process or compare them across builds.
         */
        @DrawableRes
        public static final int cast_abc_scrubber_control_off_mtrl_alpha = 0x7f0200ec;

        @DrawableRes
        public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0200ed;

        @DrawableRes
        public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0200ee;

        @DrawableRes
        public static final int cast_abc_scrubber_primary_mtrl_alpha = 0x7f0200ef;

        @DrawableRes
        public static final int cast_album_art_placeholder = 0x7f0200f0;

        @DrawableRes
        public static final int cast_album_art_placeholder_large = 0x7f0200f1;

        @DrawableRes
        public static final int cast_expanded_controller_actionbar_bg_gradient_light = 0x7f0200f2;

        @DrawableRes
        public static final int cast_expanded_controller_bg_gradient_light = 0x7f0200f3;

        @DrawableRes
        public static final int cast_expanded_controller_seekbar_thumb = 0x7f0200f4;

        @DrawableRes
        public static final int cast_expanded_controller_seekbar_track = 0x7f0200f5;

        @DrawableRes
        public static final int cast_ic_expanded_controller_closed_caption = 0x7f0200f6;

        @DrawableRes
        public static final int cast_ic_expanded_controller_forward30 = 0x7f0200f7;

        @DrawableRes
        public static final int cast_ic_expanded_controller_mute = 0x7f0200f8;

        @DrawableRes
        public static final int cast_ic_expanded_controller_pause = 0x7f0200f9;

        @DrawableRes
        public static final int cast_ic_expanded_controller_play = 0x7f0200fa;

        @DrawableRes
        public static final int cast_ic_expanded_controller_rewind30 = 0x7f0200fb;

        @DrawableRes
        public static final int cast_ic_expanded_controller_skip_next = 0x7f0200fc;

        @DrawableRes
        public static final int cast_ic_expanded_controller_skip_previous = 0x7f0200fd;

        @DrawableRes
        public static final int cast_ic_expanded_controller_stop = 0x7f0200fe;

        @DrawableRes
        public static final int cast_ic_mini_controller_closed_caption = 0x7f0200ff;

        @DrawableRes
        public static final int cast_ic_mini_controller_forward30 = 0x7f020100;

        @DrawableRes
        public static final int cast_ic_mini_controller_mute = 0x7f020101;

        @DrawableRes
        public static final int cast_ic_mini_controller_pause = 0x7f020102;

        @DrawableRes
        public static final int cast_ic_mini_controller_pause_large = 0x7f020103;

        @DrawableRes
        public static final int cast_ic_mini_controller_play = 0x7f020104;

        @DrawableRes
        public static final int cast_ic_mini_controller_play_large = 0x7f020105;

        @DrawableRes
        public static final int cast_ic_mini_controller_rewind30 = 0x7f020106;

        @DrawableRes
        public static final int cast_ic_mini_controller_skip_next = 0x7f020107;

        @DrawableRes
        public static final int cast_ic_mini_controller_skip_prev = 0x7f020108;

        @DrawableRes
        public static final int cast_ic_mini_controller_stop = 0x7f020109;

        @DrawableRes
        public static final int cast_ic_mini_controller_stop_large = 0x7f02010a;

        /**
         * cast_ic_notification_0, _1 and _2 are consecutive (0x7f02010b to 0x7f02010d), but the
         * next entry, cast_ic_notification_connecting, continues the same run. A loop that stops
         * at an ID computed from _0 must bound itself by count, not by reaching a different name.
         */
        @DrawableRes
        public static final int cast_ic_notification_0 = 0x7f02010b;

        @DrawableRes
        public static final int cast_ic_notification_1 = 0x7f02010c;

        @DrawableRes
        public static final int cast_ic_notification_2 = 0x7f02010d;

        @DrawableRes
        public static final int cast_ic_notification_connecting = 0x7f02010e;

        @DrawableRes
        public static final int cast_ic_notification_disconnect = 0x7f02010f;

        @DrawableRes
        public static final int cast_ic_notification_forward = 0x7f020110;

        @DrawableRes
        public static final int cast_ic_notification_forward10 = 0x7f020111;

        @DrawableRes
        public static final int cast_ic_notification_forward30 = 0x7f020112;

        @DrawableRes
        public static final int cast_ic_notification_on = 0x7f020113;

        @DrawableRes
        public static final int cast_ic_notification_pause = 0x7f020114;

        @DrawableRes
        public static final int cast_ic_notification_play = 0x7f020115;

        @DrawableRes
        public static final int cast_ic_notification_rewind = 0x7f020116;

        @DrawableRes
        public static final int cast_ic_notification_rewind10 = 0x7f020117;

        @DrawableRes
        public static final int cast_ic_notification_rewind30 = 0x7f020118;

        @DrawableRes
        public static final int cast_ic_notification_skip_next = 0x7f020119;

        @DrawableRes
        public static final int cast_ic_notification_skip_prev = 0x7f02011a;

        @DrawableRes
        public static final int cast_ic_notification_small_icon = 0x7f02011b;

        @DrawableRes
        public static final int cast_ic_notification_stop_live_stream = 0x7f02011c;

        @DrawableRes
        public static final int cast_ic_stop_circle_filled_grey600 = 0x7f02011d;

        @DrawableRes
        public static final int cast_ic_stop_circle_filled_white = 0x7f02011e;

        @DrawableRes
        public static final int cast_mini_controller_gradient_light = 0x7f02011f;

        @DrawableRes
        public static final int cast_mini_controller_progress_drawable = 0x7f020120;

        @DrawableRes
        public static final int cast_skip_ad_label_border = 0x7f020121;

        /**
         * This ID breaks the otherwise ascending run. Its entry is 0x04d4, while its neighbours
         * are 0x0121 and 0x0122. Do not compute an ID from its alphabetical position, and do not
         * iterate over a numeric range assuming every drawable lies between the first and last
         * constant shown.
         */
        @DrawableRes
        public static final int categories_list_retry_button_background = 0x7f0204d4;

        @DrawableRes
        public static final int check_select = 0x7f020122;

        @DrawableRes
        public static final int check_unselect = 0x7f020123;

        @DrawableRes
        public static final int checkbox_check = 0x7f020124;

        @DrawableRes
        public static final int checkbox_selector = 0x7f020125;

        @DrawableRes
        public static final int checkbox_signature_selector = 0x7f020126;

        @DrawableRes
        public static final int checkbox_uncheck = 0x7f020127;

        @DrawableRes
        public static final int checkboxselector = 0x7f020128;

        @DrawableRes
        public static final int checkin_success_icon = 0x7f020129;

        @DrawableRes
        public static final int child_check_mark = 0x7f02012a;

        @DrawableRes
        public static final int clear_normal = 0x7f02012b;

        @DrawableRes
        public static final int clear_pressed = 0x7f02012c;

        @DrawableRes
        public static final int cloud = 0x7f02012d;

        @DrawableRes
        public static final int comm_titlebar_back_normal = 0x7f02012e;

        @DrawableRes
        public static final int comm_titlebar_bottom_shadow = 0x7f02012f;

        @DrawableRes
        public static final int comm_titlebar_delete_normal = 0x7f020130;

        @DrawableRes
        public static final int comm_titlebar_layout_selector = 0x7f020131;

        @DrawableRes
        public static final int comm_titlebar_progress_circular = 0x7f020132;

        @DrawableRes
        public static final int comm_titlebar_progress_draw = 0x7f020133;

        @DrawableRes
        public static final int comm_titlebar_reback_selector = 0x7f020134;

        @DrawableRes
        public static final int comm_titlebar_search_gray_shape = 0x7f020135;

        @DrawableRes
        public static final int comm_titlebar_search_normal = 0x7f020136;

        @DrawableRes
        public static final int comm_titlebar_search_white_shape = 0x7f020137;

        @DrawableRes
        public static final int comm_titlebar_voice = 0x7f020138;

        @DrawableRes
        public static final int common_full_open_on_phone = 0x7f020139;

        /**
         * The common_google_signin_btn_* entries are in name order too: dark, dark_focused,
         * dark_normal, dark_normal_background, then disabled and the light set. The ID of one
         * state cannot be derived from another by a fixed offset that holds for both the icon and
         * text groups. For example, icon_dark to icon_light is 0x05 and text_dark to text_light is
         * also 0x05, but only because each group has exactly five entries before light.
         */
        @DrawableRes
        public static final int common_google_signin_btn_icon_dark = 0x7f02013a;

        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f02013b;

        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f02013c;

        @DrawableRes
        public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f02013d;

        @DrawableRes
        public static final int common_google_signin_btn_icon_disabled = 0x7f02013e;

        @DrawableRes
        public static final int common_google_signin_btn_icon_light = 0x7f02013f;

        @DrawableRes
        public static final int common_google_signin_btn_icon_light_focused = 0x7f020140;

        @DrawableRes
        public static final int common_google_signin_btn_icon_light_normal = 0x7f020141;

        @DrawableRes
        public static final int common_google_signin_btn_icon_light_normal_background = 0x7f020142;

        @DrawableRes
        public static final int common_google_signin_btn_text_dark = 0x7f020143;

        @DrawableRes
        public static final int common_google_signin_btn_text_dark_focused = 0x7f020144;

        @DrawableRes
        public static final int common_google_signin_btn_text_dark_normal = 0x7f020145;

        @DrawableRes
        public static final int common_google_signin_btn_text_dark_normal_background = 0x7f020146;

        @DrawableRes
        public static final int common_google_signin_btn_text_disabled = 0x7f020147;

        @DrawableRes
        public static final int common_google_signin_btn_text_light = 0x7f020148;

        @DrawableRes
        public static final int common_google_signin_btn_text_light_focused = 0x7f020149;

        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal = 0x7f02014a;

        @DrawableRes
        public static final int common_google_signin_btn_text_light_normal_background = 0x7f02014b;

        @DrawableRes
        public static final int contact_attachment_icon_dark = 0x7f02014c;

        @DrawableRes
        public static final int contact_attachment_icon_light = 0x7f02014d;

        @DrawableRes
        public static final int contact_lg = 0x7f02014e;

        @DrawableRes
        public static final int contact_send_icon_selector_dark = 0x7f02014f;

        @DrawableRes
        public static final int contact_send_icon_selector_light = 0x7f020150;

        /**
         * The crop__ names use a double underscore, which sorts before any letter. That keeps them
         * together ahead of default_image (0x7f020157). Renaming one to a single underscore would
         * move its ID.
         */
        @DrawableRes
        public static final int crop__divider = 0x7f020151;

        @DrawableRes
        public static final int crop__ic_cancel = 0x7f020152;

        @DrawableRes
        public static final int crop__ic_done = 0x7f020153;

        @DrawableRes
        public static final int crop__selectable_background = 0x7f020154;

        @DrawableRes
        public static final int crop__texture = 0x7f020155;

        @DrawableRes
        public static final int crop__tile = 0x7f020156;

        @DrawableRes
        public static final int default_image = 0x7f020157;

        @DrawableRes
        public static final int default_ptr_rotate = 0x7f020158;

        @DrawableRes
        public static final int delete_selector = 0x7f020159;

        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f02015a;

        @DrawableRes
        public static final int design_fab_background = 0x7f02015b;

        @DrawableRes
        public static final int design_ic_visibility = 0x7f02015c;

        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f02015d;

        @DrawableRes
        public static final int design_password_eye = 0x7f02015e;

        @DrawableRes
        public static final int design_snackbar_background = 0x7f02015f;

        @DrawableRes
        public static final int dialog_draft_text = 0x7f020160;

        @DrawableRes
        public static final int dialog_really_avatar = 0x7f020161;

        @DrawableRes
        public static final int divider_list = 0x7f020162;

        @DrawableRes
        public static final int dotted_box = 0x7f020163;

        @DrawableRes
        public static final int drawable_remove_attachment = 0x7f020164;

        @DrawableRes
        public static final int ease_chat_item_file = 0x7f020165;

        @DrawableRes
        public static final int ease_chat_video_mask_to = 0x7f020166;

        @DrawableRes
        public static final int ease_default_avatar = 0x7f020167;

        @DrawableRes
        public static final int ease_default_expression = 0x7f020168;

        @DrawableRes
        public static final int ease_default_image = 0x7f020169;

        @DrawableRes
        public static final int ease_delete_expression = 0x7f02016a;

        @DrawableRes
        public static final int ease_dot_emojicon_selected = 0x7f02016b;

        @DrawableRes
        public static final int ease_dot_emojicon_unselected = 0x7f02016c;

        @DrawableRes
        public static final int ease_ic_voice_received_playing = 0x7f02016d;

        @DrawableRes
        public static final int ease_ic_voice_received_stopped = 0x7f02016e;

        @DrawableRes
        public static final int ease_ic_voice_sent_playing = 0x7f02016f;

        @DrawableRes
        public static final int ease_ic_voice_sent_stopped = 0x7f020170;

        @DrawableRes
        public static final int ease_msg_bubble_me = 0x7f020171;

        @DrawableRes
        public static final int ease_msg_bubble_other = 0x7f020172;

        @DrawableRes
        public static final int ease_msg_state_failed_resend = 0x7f020173;

        @DrawableRes
        public static final int ease_unread_dot = 0x7f020174;

        @DrawableRes
        public static final int ease_video_play_btn_small_nor = 0x7f020175;

        @DrawableRes
        public static final int editactivity_delete_photo = 0x7f020176;

        @DrawableRes
        public static final int edittext_normal = 0x7f020177;

        /**
         * The ee_ entries are ordered by name as strings, not by their numeric suffix, and the IDs
         * follow that order. So ee_1 is 0x7f020178, ee_10 is 0x7f020179 and ee_2 is 0x7f020183. An
         * ID for ee_n cannot be computed as ee_1 plus (n - 1). Look each one up by name, or keep
         * an explicit array in the wanted order.
         */
        @DrawableRes
        public static final int ee_1 = 0x7f020178;

        @DrawableRes
        public static final int ee_10 = 0x7f020179;

        @DrawableRes
        public static final int ee_11 = 0x7f02017a;

        @DrawableRes
        public static final int ee_12 = 0x7f02017b;

        @DrawableRes
        public static final int ee_13 = 0x7f02017c;

        @DrawableRes
        public static final int ee_14 = 0x7f02017d;

        @DrawableRes
        public static final int ee_15 = 0x7f02017e;

        @DrawableRes
        public static final int ee_16 = 0x7f02017f;

        @DrawableRes
        public static final int ee_17 = 0x7f020180;

        @DrawableRes
        public static final int ee_18 = 0x7f020181;

        @DrawableRes
        public static final int ee_19 = 0x7f020182;

        /**
         * ee_2 sits after ee_19 because "ee_2" sorts after "ee_19" character by character. Its ID
         * is 0x7f020183, eleven entries past ee_1 (0x7f020178), not one.
         */
        @DrawableRes
        public static final int ee_2 = 0x7f020183;

        @DrawableRes
        public static final int ee_20 = 0x7f020184;

        @DrawableRes
        public static final int ee_21 = 0x7f020185;

        @DrawableRes
        public static final int ee_22 = 0x7f020186;

        @DrawableRes
        public static final int ee_23 = 0x7f020187;

        @DrawableRes
        public static final int ee_24 = 0x7f020188;

        @DrawableRes
        public static final int ee_25 = 0x7f020189;

        @DrawableRes
        public static final int ee_26 = 0x7f02018a;

        @DrawableRes
        public static final int ee_27 = 0x7f02018b;

        @DrawableRes
        public static final int ee_28 = 0x7f02018c;

        @DrawableRes
        public static final int ee_29 = 0x7f02018d;

        /**
         * Following the same string ordering, ee_3 comes after ee_29, with ID 0x7f02018e. The gap
         * from ee_2 (0x7f020183) is 0x0b, which covers ee_20 through ee_29.
         */
        @DrawableRes
        public static final int ee_3 = 0x7f02018e;

        @DrawableRes
        public static final int ee_30 = 0x7f02018f;

        @DrawableRes
        public static final int ee_31 = 0x7f020190;

        @DrawableRes
        public static final int ee_32 = 0x7f020191;

        @DrawableRes
        public static final int ee_33 = 0x7f020192;

        @DrawableRes
        public static final int ee_34 = 0x7f020193;

        @DrawableRes
        public static final int ee_35 = 0x7f020194;

        /**
         * ee_4 (0x7f020195) follows ee_35 for the same reason. Code that walks ee_1..ee_n by
         * numeric suffix must map each number to its constant explicitly.
         */
        @DrawableRes
        public static final int ee_4 = 0x7f020195;
    }

  /**
   * Every id in this class is meant for dimension lookups, such as Resources.getDimension,
   * getDimensionPixelSize or getDimensionPixelOffset, or a dimension attribute in code. The fields
   * store ids only, never sizes. Reading one as a pixel count gives a large meaningless number, so
   * the real size always has to go through Resources.
   */
    public static final class dimen {
    /**
     * DimenRes lets lint flag a field that is passed where a different resource type is expected,
     * such as a string, color or layout id. It also flags a raw int passed where a dimension id is
     * required. It checks only at analysis time and has no effect on the stored value or at
     * runtime.
     */
    @android.support.annotation.DimenRes
    public static final int abc_dialog_fixed_width_minor = 2131363889;
    @android.support.annotation.DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131364081;
    @android.support.annotation.DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 2131364082;
    @android.support.annotation.DimenRes
    public static final int abc_dialog_min_width_major = 2131363890;
    @android.support.annotation.DimenRes
    public static final int abc_dialog_min_width_minor = 2131363891;
    @android.support.annotation.DimenRes
    public static final int abc_dialog_padding_material = 2131364083;
    @android.support.annotation.DimenRes
    public static final int abc_dialog_padding_top_material = 2131364084;
    @android.support.annotation.DimenRes
    public static final int abc_dialog_title_divider_material = 2131364085;
    /**
     * Values that are not sizes can also be kept under this type, which the alpha entries here
     * suggest. Whether getDimension, getFloat or another accessor applies depends on how each
     * resource is defined. The field itself records nothing about that.
     */
    @android.support.annotation.DimenRes
    public static final int abc_disabled_alpha_material_dark = 2131364086;
    @android.support.annotation.DimenRes
    public static final int abc_disabled_alpha_material_light = 2131364087;
    @android.support.annotation.DimenRes
    public static final int abc_dropdownitem_icon_width = 2131364088;
    @android.support.annotation.DimenRes
    public static final int abc_dropdownitem_text_padding_left = 2131364089;
    @android.support.annotation.DimenRes
    public static final int abc_dropdownitem_text_padding_right = 2131364090;
    @android.support.annotation.DimenRes
    public static final int abc_edit_text_inset_bottom_material = 2131364091;
    @android.support.annotation.DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 2131364092;
    @android.support.annotation.DimenRes
    public static final int abc_edit_text_inset_top_material = 2131364093;
    @android.support.annotation.DimenRes
    public static final int abc_floating_window_z = 2131364094;
    @android.support.annotation.DimenRes
    public static final int abc_list_item_padding_horizontal_material = 2131364095;
    @android.support.annotation.DimenRes
    public static final int abc_panel_menu_list_width = 2131364096;
    @android.support.annotation.DimenRes
    public static final int abc_progress_bar_height_material = 2131364097;
    @android.support.annotation.DimenRes
    public static final int abc_search_view_preferred_height = 2131364098;
    @android.support.annotation.DimenRes
    public static final int abc_search_view_preferred_width = 2131364099;
    @android.support.annotation.DimenRes
    public static final int abc_seekbar_track_background_height_material = 2131364100;
    @android.support.annotation.DimenRes
    public static final int abc_seekbar_track_progress_height_material = 2131364101;
    @android.support.annotation.DimenRes
    public static final int abc_select_dialog_padding_start_material = 2131364102;
    /**
     * This id sits far from the neighbours in its name group: it is 2131364056, while the
     * surrounding entries are near 2131364100. A field can be renamed or moved within this class
     * without changing its number, because callers see only the int.
     */
    @android.support.annotation.DimenRes
    public static final int abc_switch_padding = 2131364056;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_body_1_material = 2131364103;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_body_2_material = 2131364104;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_button_material = 2131364105;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_caption_material = 2131364106;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_display_1_material = 2131364107;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_display_2_material = 2131364108;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_display_3_material = 2131364109;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_display_4_material = 2131364110;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_headline_material = 2131364111;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_large_material = 2131364112;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_medium_material = 2131364113;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_menu_header_material = 2131364114;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_menu_material = 2131364115;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_small_material = 2131364116;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_subhead_material = 2131364117;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 2131363874;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_title_material = 2131364118;
    @android.support.annotation.DimenRes
    public static final int abc_text_size_title_material_toolbar = 2131363875;
    @android.support.annotation.DimenRes
    public static final int actionBarSize = 2131364119;
    @android.support.annotation.DimenRes
    public static final int action_button_content_margin = 2131364120;
    @android.support.annotation.DimenRes
    public static final int action_button_margin = 2131364121;
    @android.support.annotation.DimenRes
    public static final int action_button_size = 2131364122;
    @android.support.annotation.DimenRes
    public static final int action_menu_radius = 2131364123;
    @android.support.annotation.DimenRes
    public static final int active_icon_alpha = 2131364124;
    @android.support.annotation.DimenRes
    public static final int activity_horizontal_large_margin = 2131364125;
    @android.support.annotation.DimenRes
    public static final int activity_horizontal_margin = 2131364053;
    @android.support.annotation.DimenRes
    public static final int activity_padding = 2131363896;
    @android.support.annotation.DimenRes
    public static final int activity_thumbnail_image_heigth = 2131364126;
    @android.support.annotation.DimenRes
    public static final int activity_thumbnail_image_width = 2131364127;
    @android.support.annotation.DimenRes
    public static final int activity_vertical_large_margin = 2131364128;
    @android.support.annotation.DimenRes
    public static final int activity_vertical_margin = 2131363897;
    @android.support.annotation.DimenRes
    public static final int addChildHsv_height = 2131363898;
    @android.support.annotation.DimenRes
    public static final int addphoto_imageitem_heigth = 2131363899;
    @android.support.annotation.DimenRes
    public static final int addphoto_imageitem_width = 2131363900;
    @android.support.annotation.DimenRes
    public static final int agent_avatar_margin_right = 2131364129;
    @android.support.annotation.DimenRes
    public static final int agent_avatar_max_size = 2131364130;
    @android.support.annotation.DimenRes
    public static final int album_header_bar_height = 2131364131;
    @android.support.annotation.DimenRes
    public static final int album_header_btn_width = 2131364132;
    @android.support.annotation.DimenRes
    public static final int album_item_height = 2131364133;
    @android.support.annotation.DimenRes
    public static final int album_rooter_bar_height = 2131364134;
    @android.support.annotation.DimenRes
    public static final int album_rooter_bar_text_size = 2131364135;
    @android.support.annotation.DimenRes
    public static final int alert_dialog_button_bar_height = 2131364136;
    @android.support.annotation.DimenRes
    public static final int alert_dialog_title_height = 2131364137;
    @android.support.annotation.DimenRes
    public static final int article_attachment_list_divider_height = 2131364138;
    @android.support.annotation.DimenRes
    public static final int article_attachment_row_filename_margin_left = 2131364139;
    @android.support.annotation.DimenRes
    public static final int article_attachment_row_filename_margin_right = 2131364140;
    @android.support.annotation.DimenRes
    public static final int article_attachment_row_filesize_margin_right = 2131364141;
    @android.support.annotation.DimenRes
    public static final int article_attachment_row_minimum_height = 2131364142;
    @android.support.annotation.DimenRes
    public static final int attachment_container_host_horizontal_height = 2131364143;
    @android.support.annotation.DimenRes
    public static final int attachment_container_host_horizontal_margin = 2131364144;
    @android.support.annotation.DimenRes
    public static final int attachment_container_host_vertical_margin = 2131364145;
    @android.support.annotation.DimenRes
    public static final int attachment_container_image_margin = 2131364146;
    @android.support.annotation.DimenRes
    public static final int attachment_icon_diameter = 2131364147;
    @android.support.annotation.DimenRes
    public static final int attachment_preview_radius = 2131364148;
    @android.support.annotation.DimenRes
    public static final int attachments_horizontal_margin = 2131364149;
    @android.support.annotation.DimenRes
    public static final int attachments_vertical_margin = 2131364150;
    @android.support.annotation.DimenRes
    public static final int avatar_copyto_rim_heigth = 2131363901;
    @android.support.annotation.DimenRes
    public static final int avatar_copyto_rim_width = 2131363902;
    @android.support.annotation.DimenRes
    public static final int book_thumbnail_heigth = 2131364151;
    @android.support.annotation.DimenRes
    public static final int book_thumbnail_width = 2131364152;
    @android.support.annotation.DimenRes
    public static final int bottom_bar_height = 2131364153;
    @android.support.annotation.DimenRes
    public static final int boxing_activity_horizontal_margin = 2131364154;
    @android.support.annotation.DimenRes
    public static final int boxing_activity_vertical_margin = 2131364155;
    @android.support.annotation.DimenRes
    public static final int boxing_corner_radius = 2131364156;
    @android.support.annotation.DimenRes
    public static final int boxing_item_half_spacing = 2131364157;
    @android.support.annotation.DimenRes
    public static final int boxing_item_spacing = 2131364158;
    @android.support.annotation.DimenRes
    public static final int boxing_media_margin = 2131364159;
    @android.support.annotation.DimenRes
    public static final int boxing_text_size_large = 2131364160;
    @android.support.annotation.DimenRes
    public static final int boxing_text_size_medium = 2131364161;
    @android.support.annotation.DimenRes
    public static final int boxing_text_size_small = 2131364162;
    @android.support.annotation.DimenRes
    public static final int boxing_text_size_xlarge = 2131364163;
    @android.support.annotation.DimenRes
    public static final int brightness_icon = 2131364164;
    @android.support.annotation.DimenRes
    public static final int buttom_record_voice_height = 2131364165;
    @android.support.annotation.DimenRes
    public static final int buttom_text_height = 2131363903;
    @android.support.annotation.DimenRes
    public static final int cardview_compat_inset_shadow = 2131364166;
    @android.support.annotation.DimenRes
    public static final int cardview_default_elevation = 2131364167;
    @android.support.annotation.DimenRes
    public static final int cardview_default_radius = 2131364168;
    /**
     * These entries use ids from the lower block (2131363876–2131363881), while most cast_ entries
     * in this class are above 2131364169. Entries that share a name prefix are not guaranteed to
     * share an id block.
     */
    @android.support.annotation.DimenRes
    public static final int cast_expanded_controller_ad_background_layout_height = 2131363876;
    @android.support.annotation.DimenRes
    public static final int cast_expanded_controller_ad_background_layout_width = 2131363877;
    @android.support.annotation.DimenRes
    public static final int cast_expanded_controller_ad_layout_height = 2131363878;
    @android.support.annotation.DimenRes
    public static final int cast_expanded_controller_ad_layout_width = 2131363879;
    @android.support.annotation.DimenRes
    public static final int cast_expanded_controller_control_button_margin = 2131364169;
    @android.support.annotation.DimenRes
    public static final int cast_expanded_controller_control_toolbar_min_height = 2131364170;
    @android.support.annotation.DimenRes
    public static final int cast_expanded_controller_margin_between_seek_bar_and_control_buttons = 2131363880;
    @android.support.annotation.DimenRes
    public static final int cast_expanded_controller_margin_between_status_text_and_seek_bar = 2131363881;
    @android.support.annotation.DimenRes
    public static final int cast_expanded_controller_seekbar_disabled_alpha = 2131364171;
    @android.support.annotation.DimenRes
    public static final int cast_intro_overlay_button_margin_bottom = 2131364172;
    @android.support.annotation.DimenRes
    public static final int cast_intro_overlay_focus_radius = 2131364173;
    @android.support.annotation.DimenRes
    public static final int cast_intro_overlay_title_margin_top = 2131364174;
    @android.support.annotation.DimenRes
    public static final int cast_libraries_material_featurehighlight_center_horizontal_offset = 2131364175;
    @android.support.annotation.DimenRes
    public static final int cast_libraries_material_featurehighlight_center_threshold = 2131364176;
    @android.support.annotation.DimenRes
    public static final int cast_libraries_material_featurehighlight_inner_margin = 2131364177;
    @android.support.annotation.DimenRes
    public static final int cast_libraries_material_featurehighlight_inner_radius = 2131364178;
    @android.support.annotation.DimenRes
    public static final int cast_libraries_material_featurehighlight_outer_padding = 2131364179;
    @android.support.annotation.DimenRes
    public static final int cast_libraries_material_featurehighlight_text_body_size = 2131364180;
    @android.support.annotation.DimenRes
    public static final int cast_libraries_material_featurehighlight_text_header_size = 2131364181;
    @android.support.annotation.DimenRes
    public static final int cast_libraries_material_featurehighlight_text_horizontal_margin = 2131364182;
    @android.support.annotation.DimenRes
    public static final int cast_libraries_material_featurehighlight_text_horizontal_offset = 2131364183;
    @android.support.annotation.DimenRes
    public static final int cast_libraries_material_featurehighlight_text_max_width = 2131364184;
    @android.support.annotation.DimenRes
    public static final int cast_libraries_material_featurehighlight_text_vertical_space = 2131364185;
    @android.support.annotation.DimenRes
    public static final int cast_mini_controller_control_button_margin = 2131364186;
    @android.support.annotation.DimenRes
    public static final int cast_mini_controller_icon_height = 2131364187;
    @android.support.annotation.DimenRes
    public static final int cast_mini_controller_icon_width = 2131364188;
    @android.support.annotation.DimenRes
    public static final int cast_notification_image_size = 2131364189;
    @android.support.annotation.DimenRes
    public static final int cast_tracks_chooser_dialog_no_message_text_size = 2131364190;
    @android.support.annotation.DimenRes
    public static final int cast_tracks_chooser_dialog_row_text_size = 2131364191;
    @android.support.annotation.DimenRes
    public static final int chat_bubble_agent_margin_right = 2131364192;
    @android.support.annotation.DimenRes
    public static final int chat_bubble_max_width = 2131363904;
    @android.support.annotation.DimenRes
    public static final int chat_bubble_min_height = 2131364193;
    @android.support.annotation.DimenRes
    public static final int chat_bubble_min_width = 2131364194;
    @android.support.annotation.DimenRes
    public static final int chat_bubble_padding = 2131364195;
    @android.support.annotation.DimenRes
    public static final int chat_bubble_radius = 2131364196;
    @android.support.annotation.DimenRes
    public static final int chat_bubble_stroke = 2131364197;
    @android.support.annotation.DimenRes
    public static final int chat_bubble_vertical_margin = 2131364198;
    @android.support.annotation.DimenRes
    public static final int chat_bubble_visitor_margin_left = 2131364199;
    @android.support.annotation.DimenRes
    public static final int chat_default_text_padding = 2131364200;
    @android.support.annotation.DimenRes
    public static final int chat_fragment_height = 2131364054;
    @android.support.annotation.DimenRes
    public static final int chat_input_container_vertical_padding = 2131364201;
    @android.support.annotation.DimenRes
    public static final int chat_input_img_padding = 2131364202;
    @android.support.annotation.DimenRes
    public static final int chat_item_ack_margin = 2131364203;
    @android.support.annotation.DimenRes
    public static final int chat_item_bubble_min_height = 2131364204;
    @android.support.annotation.DimenRes
    public static final int chat_item_padding_bottom = 2131364205;
    @android.support.annotation.DimenRes
    public static final int chat_item_padding_top = 2131364206;
    @android.support.annotation.DimenRes
    public static final int chat_item_pb_size = 2131364207;
    @android.support.annotation.DimenRes
    public static final int chat_item_progress_margin = 2131364208;
    @android.support.annotation.DimenRes
    public static final int chat_log_padding = 2131364209;
    @android.support.annotation.DimenRes
    public static final int chat_message_padding_top = 2131364210;
    @android.support.annotation.DimenRes
    public static final int chat_nick_margin_left = 2131364211;
    @android.support.annotation.DimenRes
    public static final int chat_nick_text_size = 2131364212;
    @android.support.annotation.DimenRes
    public static final int chat_rating_button_size = 2131364213;
    @android.support.annotation.DimenRes
    public static final int chat_row_vertical_margin = 2131364214;
    @android.support.annotation.DimenRes
    public static final int chat_timestamp_margin_top = 2131364215;
    @android.support.annotation.DimenRes
    public static final int chat_timestamp_size = 2131363905;
    @android.support.annotation.DimenRes
    public static final int comments_form_vertical_margin = 2131364216;
    @android.support.annotation.DimenRes
    public static final int commun_chat_input = 2131363906;
    @android.support.annotation.DimenRes
    public static final int compat_button_inset_horizontal_material = 2131364217;
    @android.support.annotation.DimenRes
    public static final int compat_button_inset_vertical_material = 2131364218;
    @android.support.annotation.DimenRes
    public static final int compat_button_padding_horizontal_material = 2131364219;
    @android.support.annotation.DimenRes
    public static final int compat_button_padding_vertical_material = 2131364220;
    @android.support.annotation.DimenRes
    public static final int compat_control_corner_material = 2131364221;
    @android.support.annotation.DimenRes
    public static final int compat_notification_large_icon_max_height = 2131364222;
    @android.support.annotation.DimenRes
    public static final int compat_notification_large_icon_max_width = 2131364223;
    @android.support.annotation.DimenRes
    public static final int contact_fragment_separator_height = 2131364224;
    @android.support.annotation.DimenRes
    public static final int content_submit_margin = 2131364225;
    @android.support.annotation.DimenRes
    public static final int crop__bar_height = 2131364226;
    @android.support.annotation.DimenRes
    public static final int def_height = 2131364227;
    @android.support.annotation.DimenRes
    public static final int default_circle_indicator_radius = 2131364228;
    @android.support.annotation.DimenRes
    public static final int default_circle_indicator_stroke_width = 2131364229;
    @android.support.annotation.DimenRes
    public static final int default_line_indicator_gap_width = 2131364230;
    @android.support.annotation.DimenRes
    public static final int default_line_indicator_line_width = 2131364231;
    @android.support.annotation.DimenRes
    public static final int default_line_indicator_stroke_width = 2131364232;
    @android.support.annotation.DimenRes
    public static final int default_title_indicator_clip_padding = 2131364233;
    @android.support.annotation.DimenRes
    public static final int default_title_indicator_footer_indicator_height = 2131364234;
    @android.support.annotation.DimenRes
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131364235;
    @android.support.annotation.DimenRes
    public static final int default_title_indicator_footer_line_height = 2131364236;
    @android.support.annotation.DimenRes
    public static final int default_title_indicator_footer_padding = 2131364237;
    @android.support.annotation.DimenRes
    public static final int default_title_indicator_text_size = 2131364238;
    @android.support.annotation.DimenRes
    public static final int default_title_indicator_title_padding = 2131364239;
    @android.support.annotation.DimenRes
    public static final int default_title_indicator_top_padding = 2131364240;
    @android.support.annotation.DimenRes
    public static final int design_appbar_elevation = 2131364241;
    @android.support.annotation.DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 2131364242;
    @android.support.annotation.DimenRes
    public static final int design_bottom_navigation_active_item_min_width = 2131364243;
    @android.support.annotation.DimenRes
    public static final int design_bottom_navigation_active_text_size = 2131364244;
    @android.support.annotation.DimenRes
    public static final int design_bottom_navigation_elevation = 2131364245;
    @android.support.annotation.DimenRes
    public static final int design_bottom_navigation_height = 2131364246;
    @android.support.annotation.DimenRes
    public static final int design_bottom_navigation_icon_size = 2131364247;
    @android.support.annotation.DimenRes
    public static final int design_bottom_navigation_item_max_width = 2131364248;
    @android.support.annotation.DimenRes
    public static final int design_bottom_navigation_item_min_width = 2131364249;
    @android.support.annotation.DimenRes
    public static final int design_bottom_navigation_margin = 2131364250;
    @android.support.annotation.DimenRes
    public static final int design_bottom_navigation_shadow_height = 2131364251;
    @android.support.annotation.DimenRes
    public static final int design_bottom_navigation_text_size = 2131364252;
    @android.support.annotation.DimenRes
    public static final int design_bottom_sheet_modal_elevation = 2131364253;
    @android.support.annotation.DimenRes
    public static final int design_bottom_sheet_peek_height_min = 2131364254;
    @android.support.annotation.DimenRes
    public static final int design_fab_border_width = 2131364255;
    @android.support.annotation.DimenRes
    public static final int design_fab_elevation = 2131364256;
    @android.support.annotation.DimenRes
    public static final int design_fab_image_size = 2131364257;
    @android.support.annotation.DimenRes
    public static final int design_fab_size_mini = 2131364258;
    @android.support.annotation.DimenRes
    public static final int design_fab_size_normal = 2131364259;
    @android.support.annotation.DimenRes
    public static final int design_fab_translation_z_hovered_focused = 2131364260;
    @android.support.annotation.DimenRes
    public static final int design_fab_translation_z_pressed = 2131364261;
    @android.support.annotation.DimenRes
    public static final int design_navigation_elevation = 2131364262;
    @android.support.annotation.DimenRes
    public static final int design_navigation_icon_padding = 2131364263;
    @android.support.annotation.DimenRes
    public static final int design_navigation_icon_size = 2131364264;
    @android.support.annotation.DimenRes
    public static final int design_navigation_item_horizontal_padding = 2131364265;
    @android.support.annotation.DimenRes
    public static final int design_navigation_item_icon_padding = 2131364266;
    @android.support.annotation.DimenRes
    public static final int design_navigation_max_width = 2131363907;
    @android.support.annotation.DimenRes
    public static final int design_navigation_padding_bottom = 2131364267;
    @android.support.annotation.DimenRes
    public static final int design_navigation_separator_vertical_padding = 2131364268;
    @android.support.annotation.DimenRes
    public static final int design_snackbar_action_inline_max_width = 2131363908;
    @android.support.annotation.DimenRes
    public static final int design_snackbar_background_corner_radius = 2131363909;
    @android.support.annotation.DimenRes
    public static final int design_snackbar_elevation = 2131364269;
    @android.support.annotation.DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 2131363910;
    @android.support.annotation.DimenRes
    public static final int design_snackbar_max_width = 2131363911;
    @android.support.annotation.DimenRes
    public static final int design_snackbar_min_width = 2131363912;
    @android.support.annotation.DimenRes
    public static final int design_snackbar_padding_horizontal = 2131364270;
    @android.support.annotation.DimenRes
    public static final int design_snackbar_padding_vertical = 2131364271;
    @android.support.annotation.DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 2131363913;
    @android.support.annotation.DimenRes
    public static final int design_snackbar_text_size = 2131364272;
    @android.support.annotation.DimenRes
    public static final int design_tab_max_width = 2131364273;
    @android.support.annotation.DimenRes
    public static final int design_tab_scrollable_min_width = 2131363914;
    @android.support.annotation.DimenRes
    public static final int design_tab_text_size = 2131364274;
    @android.support.annotation.DimenRes
    public static final int design_tab_text_size_2line = 2131364275;
    @android.support.annotation.DimenRes
    public static final int design_textinput_caption_translate_y = 2131364276;
    @android.support.annotation.DimenRes
    public static final int detail_heigh = 2131364277;
    @android.support.annotation.DimenRes
    public static final int detail_width = 2131364278;
    @android.support.annotation.DimenRes
    public static final int dialog_addreport_extraIcon = 2131363915;
    @android.support.annotation.DimenRes
    public static final int dialog_draft_text = 2131363916;
    /**
     * This field and abc_disabled_alpha_material_dark have different ids (2131364279 and
     * 2131364086). Names that look similar point at separate entries, so switching one for the
     * other changes which resource is read.
     */
    @android.support.annotation.DimenRes
    public static final int disabled_alpha_material_dark = 2131364279;
    @android.support.annotation.DimenRes
    public static final int disabled_alpha_material_light = 2131364280;
    /**
     * The name of a field in this group says nothing reliable about the size it resolves to. Only
     * the resource behind the id decides that, and the id 2131364281 is not a measurement.
     */
    @android.support.annotation.DimenRes
    public static final int dp_1 = 2131364281;
    @android.support.annotation.DimenRes
    public static final int dp_10 = 2131363917;
    @android.support.annotation.DimenRes
    public static final int dp_100 = 2131364282;
    /**
     * This field is separate from dp_10 above (2131363918 versus 2131363917), even though only the
     * trailing underscore differs. The same applies to dp_150_ and dp_150, dp_300_ and dp_300, and
     * the _1 and _2 variants nearby. Renaming one to match the other either fails to compile
     * because the name is duplicated, or quietly points callers at the other resource.
     */
    @android.support.annotation.DimenRes
    public static final int dp_10_ = 2131363918;
    @android.support.annotation.DimenRes
    public static final int dp_11 = 2131363919;
    @android.support.annotation.DimenRes
    public static final int dp_110 = 2131363920;
    @android.support.annotation.DimenRes
    public static final int dp_120 = 2131363921;
    @android.support.annotation.DimenRes
    public static final int dp_123 = 2131364283;
    @android.support.annotation.DimenRes
    public static final int dp_130 = 2131363922;
    @android.support.annotation.DimenRes
    public static final int dp_14 = 2131363923;
    @android.support.annotation.DimenRes
    public static final int dp_143 = 2131363924;
    @android.support.annotation.DimenRes
    public static final int dp_143_1 = 2131363925;
    @android.support.annotation.DimenRes
    public static final int dp_14_1 = 2131363926;
    @android.support.annotation.DimenRes
    public static final int dp_14_2 = 2131363927;
    @android.support.annotation.DimenRes
    public static final int dp_150 = 2131363928;
    @android.support.annotation.DimenRes
    public static final int dp_150_ = 2131363929;
    @android.support.annotation.DimenRes
    public static final int dp_155 = 2131363930;
    @android.support.annotation.DimenRes
    public static final int dp_16 = 2131363931;
    @android.support.annotation.DimenRes
    public static final int dp_164 = 2131363932;
    @android.support.annotation.DimenRes
    public static final int dp_170 = 2131363933;
    @android.support.annotation.DimenRes
    public static final int dp_18 = 2131363934;
    @android.support.annotation.DimenRes
    public static final int dp_183 = 2131363935;
    @android.support.annotation.DimenRes
    public static final int dp_2 = 2131364284;
    @android.support.annotation.DimenRes
    public static final int dp_20 = 2131363936;
    @android.support.annotation.DimenRes
    public static final int dp_203 = 2131363937;
    @android.support.annotation.DimenRes
    public static final int dp_21 = 2131363938;
    @android.support.annotation.DimenRes
    public static final int dp_217 = 2131363939;
    @android.support.annotation.DimenRes
    public static final int dp_219 = 2131363940;
    @android.support.annotation.DimenRes
    public static final int dp_220 = 2131363941;
    @android.support.annotation.DimenRes
    public static final int dp_230 = 2131363942;
    @android.support.annotation.DimenRes
    public static final int dp_24 = 2131364285;
    @android.support.annotation.DimenRes
    public static final int dp_25 = 2131363943;
    @android.support.annotation.DimenRes
    public static final int dp_253 = 2131363944;
    @android.support.annotation.DimenRes
    public static final int dp_256 = 2131363945;
    @android.support.annotation.DimenRes
    public static final int dp_260 = 2131363946;
    @android.support.annotation.DimenRes
    public static final int dp_27 = 2131363947;
    @android.support.annotation.DimenRes
    public static final int dp_274 = 2131363948;
    @android.support.annotation.DimenRes
    public static final int dp_29 = 2131363949;
    @android.support.annotation.DimenRes
    public static final int dp_30 = 2131363950;
    /**
     * dp_300 (2131364286) and dp_300_ below (2131363951) come from the two separate id ranges used
     * in this class. Sorting the fields by name keeps values apart that are not next to each other
     * numerically.
     */
    @android.support.annotation.DimenRes
    public static final int dp_300 = 2131364286;
    @android.support.annotation.DimenRes
    public static final int dp_300_ = 2131363951;
    @android.support.annotation.DimenRes
    public static final int dp_310 = 2131363952;
    @android.support.annotation.DimenRes
    public static final int dp_343 = 2131363953;
    @android.support.annotation.DimenRes
    public static final int dp_35 = 2131363954;
    @android.support.annotation.DimenRes
    public static final int dp_367 = 2131363955;
    @android.support.annotation.DimenRes
    public static final int dp_376 = 2131363956;
    @android.support.annotation.DimenRes
    public static final int dp_4 = 2131364287;
    @android.support.annotation.DimenRes
    public static final int dp_40 = 2131363957;
    @android.support.annotation.DimenRes
    public static final int dp_44 = 2131363958;
    @android.support.annotation.DimenRes
    public static final int dp_46 = 2131363959;
    @android.support.annotation.DimenRes
    public static final int dp_49 = 2131363960;
    @android.support.annotation.DimenRes
    public static final int dp_5 = 2131363961;
    @android.support.annotation.DimenRes
    public static final int dp_53 = 2131363962;
    @android.support.annotation.DimenRes
    public static final int dp_55 = 2131363963;
    @android.support.annotation.DimenRes
    public static final int dp_55_1 = 2131363964;

	/**
	 * Every field is a static final int set from a literal, so it is a compile-time constant. That
	 * lets it appear in annotation arguments and switch case labels, and javac copies the number
	 * into each class that reads it. A class compiled against an earlier value keeps that earlier
	 * number until it is recompiled too.
	 */
		@DimenRes
		public static final int x325=0x7f0a00fb;
		@DimenRes
		public static final int x326=0x7f0a00fc;
		@DimenRes
		public static final int x327=0x7f0a00fd;
		@DimenRes
		public static final int x328=0x7f0a00fe;
		@DimenRes
		public static final int x329=0x7f0a00ff;
		/**
		 * The values run in the order the names sort as text, not as numbers. So x33 (0x7f0a0100)
		 * comes right after x329 (0x7f0a00ff). x34 is 0x7f0a010b, 11 higher, because x330 to x339
		 * sit between them. Adding 1 to one constant never gives the next-numbered name, so look
		 * each one up by its own field.
		 */
		@DimenRes
		public static final int x33=0x7f0a0100;
		@DimenRes
		public static final int x330=0x7f0a0101;
		@DimenRes
		public static final int x331=0x7f0a0102;
		@DimenRes
		public static final int x332=0x7f0a0103;
		@DimenRes
		public static final int x333=0x7f0a0104;
		@DimenRes
		public static final int x334=0x7f0a0105;
		@DimenRes
		public static final int x335=0x7f0a0106;
		@DimenRes
		public static final int x336=0x7f0a0107;
		@DimenRes
		public static final int x337=0x7f0a0108;
		@DimenRes
		public static final int x338=0x7f0a0109;
		@DimenRes
		public static final int x339=0x7f0a010a;
		@DimenRes
		public static final int x34=0x7f0a010b;
		@DimenRes
		public static final int x340=0x7f0a010c;
		@DimenRes
		public static final int x341=0x7f0a010d;
		@DimenRes
		public static final int x342=0x7f0a010e;
		@DimenRes
		public static final int x343=0x7f0a010f;
		@DimenRes
		public static final int x344=0x7f0a0110;
		@DimenRes
		public static final int x345=0x7f0a0111;
		@DimenRes
		public static final int x346=0x7f0a0112;
		@DimenRes
		public static final int x347=0x7f0a0113;
		@DimenRes
		public static final int x348=0x7f0a0114;
		@DimenRes
		public static final int x349=0x7f0a0115;
		@DimenRes
		public static final int x35=0x7f0a0116;
		@DimenRes
		public static final int x350=0x7f0a0117;
		@DimenRes
		public static final int x351=0x7f0a0118;
		@DimenRes
		public static final int x352=0x7f0a0119;
		@DimenRes
		public static final int x353=0x7f0a011a;
		@DimenRes
		public static final int x354=0x7f0a011b;
		@DimenRes
		public static final int x355=0x7f0a011c;
		@DimenRes
		public static final int x356=0x7f0a011d;
		@DimenRes
		public static final int x357=0x7f0a011e;
		@DimenRes
		public static final int x358=0x7f0a011f;
		@DimenRes
		public static final int x359=0x7f0a0120;
		@DimenRes
		public static final int x36=0x7f0a0121;
		@DimenRes
		public static final int x360=0x7f0a0122;
		@DimenRes
		public static final int x361=0x7f0a0123;
		@DimenRes
		public static final int x362=0x7f0a0124;
		@DimenRes
		public static final int x363=0x7f0a0125;
		@DimenRes
		public static final int x364=0x7f0a0126;
		@DimenRes
		public static final int x365=0x7f0a0127;
		@DimenRes
		public static final int x366=0x7f0a0128;
		@DimenRes
		public static final int x367=0x7f0a0129;
		@DimenRes
		public static final int x368=0x7f0a012a;
		@DimenRes
		public static final int x369=0x7f0a012b;
		@DimenRes
		public static final int x37=0x7f0a012c;
		@DimenRes
		public static final int x370=0x7f0a012d;
		@DimenRes
		public static final int x371=0x7f0a012e;
		@DimenRes
		public static final int x372=0x7f0a012f;
		@DimenRes
		public static final int x373=0x7f0a0130;
		@DimenRes
		public static final int x374=0x7f0a0131;
		@DimenRes
		public static final int x375=0x7f0a0132;
		@DimenRes
		public static final int x376=0x7f0a0133;
		@DimenRes
		public static final int x377=0x7f0a0134;
		@DimenRes
		public static final int x378=0x7f0a0135;
		@DimenRes
		public static final int x379=0x7f0a0136;
		@DimenRes
		public static final int x38=0x7f0a0137;
		@DimenRes
		public static final int x380=0x7f0a0138;
		@DimenRes
		public static final int x381=0x7f0a0139;
		@DimenRes
		public static final int x382=0x7f0a013a;
		@DimenRes
		public static final int x383=0x7f0a013b;
		@DimenRes
		public static final int x384=0x7f0a013c;
		@DimenRes
		public static final int x385=0x7f0a013d;
		@DimenRes
		public static final int x386=0x7f0a013e;
		@DimenRes
		public static final int x387=0x7f0a013f;
		@DimenRes
		public static final int x388=0x7f0a0140;
		@DimenRes
		public static final int x389=0x7f0a0141;
		@DimenRes
		public static final int x39=0x7f0a0142;
		@DimenRes
		public static final int x390=0x7f0a0143;
		@DimenRes
		public static final int x391=0x7f0a0144;
		@DimenRes
		public static final int x392=0x7f0a0145;
		@DimenRes
		public static final int x393=0x7f0a0146;
		@DimenRes
		public static final int x394=0x7f0a0147;
		@DimenRes
		public static final int x395=0x7f0a0148;
		@DimenRes
		public static final int x396=0x7f0a0149;
		@DimenRes
		public static final int x397=0x7f0a014a;
		@DimenRes
		public static final int x398=0x7f0a014b;
		@DimenRes
		public static final int x399=0x7f0a014c;
		/**
		 * The same text ordering puts x4 (0x7f0a014d) right after x399 (0x7f0a014c), and x40 at
		 * 0x7f0a014e right after it. A one-digit name lands wherever its digits sort, not at the
		 * start of the block.
		 */
		@DimenRes
		public static final int x4=0x7f0a014d;
		@DimenRes
		public static final int x40=0x7f0a014e;
		@DimenRes
		public static final int x400=0x7f0a014f;
		@DimenRes
		public static final int x401=0x7f0a0150;
		@DimenRes
		public static final int x402=0x7f0a0151;
		@DimenRes
		public static final int x403=0x7f0a0152;
		@DimenRes
		public static final int x404=0x7f0a0153;
		@DimenRes
		public static final int x405=0x7f0a0154;
		@DimenRes
		public static final int x406=0x7f0a0155;
		@DimenRes
		public static final int x407=0x7f0a0156;
		@DimenRes
		public static final int x408=0x7f0a0157;
		@DimenRes
		public static final int x409=0x7f0a0158;
		@DimenRes
		public static final int x41=0x7f0a0159;
		@DimenRes
		public static final int x410=0x7f0a015a;
		@DimenRes
		public static final int x411=0x7f0a015b;
		@DimenRes
		public static final int x412=0x7f0a015c;
		@DimenRes
		public static final int x413=0x7f0a015d;
		@DimenRes
		public static final int x414=0x7f0a015e;
		@DimenRes
		public static final int x415=0x7f0a015f;
		@DimenRes
		public static final int x416=0x7f0a0160;
		@DimenRes
		public static final int x417=0x7f0a0161;
		@DimenRes
		public static final int x418=0x7f0a0162;
		@DimenRes
		public static final int x419=0x7f0a0163;
		@DimenRes
		public static final int x42=0x7f0a0164;
		@DimenRes
		public static final int x420=0x7f0a0165;
		@DimenRes
		public static final int x421=0x7f0a0166;
		@DimenRes
		public static final int x422=0x7f0a0167;
		@DimenRes
		public static final int x423=0x7f0a0168;
		@DimenRes
		public static final int x424=0x7f0a0169;
		@DimenRes
		public static final int x425=0x7f0a016a;
		@DimenRes
		public static final int x426=0x7f0a016b;
		@DimenRes
		public static final int x427=0x7f0a016c;
		@DimenRes
		public static final int x428=0x7f0a016d;
		@DimenRes
		public static final int x429=0x7f0a016e;
		@DimenRes
		public static final int x43=0x7f0a016f;
		@DimenRes
		public static final int x430=0x7f0a0170;
		@DimenRes
		public static final int x431=0x7f0a0171;
		@DimenRes
		public static final int x432=0x7f0a0172;
		@DimenRes
		public static final int x433=0x7f0a0173;
		@DimenRes
		public static final int x434=0x7f0a0174;
		@DimenRes
		public static final int x435=0x7f0a0175;
		@DimenRes
		public static final int x436=0x7f0a0176;
		@DimenRes
		public static final int x437=0x7f0a0177;
		@DimenRes
		public static final int x438=0x7f0a0178;
		@DimenRes
		public static final int x439=0x7f0a0179;
		@DimenRes
		public static final int x44=0x7f0a017a;
		@DimenRes
		public static final int x440=0x7f0a017b;
		@DimenRes
		public static final int x441=0x7f0a017c;
		@DimenRes
		public static final int x442=0x7f0a017d;
		@DimenRes
		public static final int x443=0x7f0a017e;
		@DimenRes
		public static final int x444=0x7f0a017f;
		@DimenRes
		public static final int x445=0x7f0a0180;
		@DimenRes
		public static final int x446=0x7f0a0181;
		@DimenRes
		public static final int x447=0x7f0a0182;
		@DimenRes
		public static final int x448=0x7f0a0183;
		@DimenRes
		public static final int x449=0x7f0a0184;
		@DimenRes
		public static final int x45=0x7f0a0185;
		@DimenRes
		public static final int x450=0x7f0a0186;
		@DimenRes
		public static final int x451=0x7f0a0187;
		@DimenRes
		public static final int x452=0x7f0a0188;
		@DimenRes
		public static final int x453=0x7f0a0189;
		@DimenRes
		public static final int x454=0x7f0a018a;
		@DimenRes
		public static final int x455=0x7f0a018b;
		@DimenRes
		public static final int x456=0x7f0a018c;
		@DimenRes
		public static final int x457=0x7f0a018d;
		@DimenRes
		public static final int x458=0x7f0a018e;
		@DimenRes
		public static final int x459=0x7f0a018f;
		@DimenRes
		public static final int x46=0x7f0a0190;
		@DimenRes
		public static final int x460=0x7f0a0191;
		@DimenRes
		public static final int x461=0x7f0a0192;
		@DimenRes
		public static final int x462=0x7f0a0193;
		@DimenRes
		public static final int x463=0x7f0a0194;
		@DimenRes
		public static final int x464=0x7f0a0195;
		@DimenRes
		public static final int x465=0x7f0a0196;
		@DimenRes
		public static final int x466=0x7f0a0197;
		@DimenRes
		public static final int x467=0x7f0a0198;
		@DimenRes
		public static final int x468=0x7f0a0199;
		@DimenRes
		public static final int x469=0x7f0a019a;
		@DimenRes
		public static final int x47=0x7f0a019b;
		@DimenRes
		public static final int x470=0x7f0a019c;
		@DimenRes
		public static final int x471=0x7f0a019d;
		@DimenRes
		public static final int x472=0x7f0a019e;
		@DimenRes
		public static final int x473=0x7f0a019f;
		@DimenRes
		public static final int x474=0x7f0a01a0;
		@DimenRes
		public static final int x475=0x7f0a01a1;
		@DimenRes
		public static final int x476=0x7f0a01a2;
		@DimenRes
		public static final int x477=0x7f0a01a3;
		@DimenRes
		public static final int x478=0x7f0a01a4;
		@DimenRes
		public static final int x479=0x7f0a01a5;
		@DimenRes
		public static final int x48=0x7f0a01a6;
		@DimenRes
		public static final int x480=0x7f0a01a7;
		@DimenRes
		public static final int x481=0x7f0a01a8;
		@DimenRes
		public static final int x482=0x7f0a01a9;
		@DimenRes
		public static final int x483=0x7f0a01aa;
		@DimenRes
		public static final int x484=0x7f0a01ab;
		@DimenRes
		public static final int x485=0x7f0a01ac;
		@DimenRes
		public static final int x486=0x7f0a01ad;
		@DimenRes
		public static final int x487=0x7f0a01ae;
		@DimenRes
		public static final int x488=0x7f0a01af;
		@DimenRes
		public static final int x489=0x7f0a01b0;
		@DimenRes
		public static final int x49=0x7f0a01b1;
		@DimenRes
		public static final int x490=0x7f0a01b2;
		@DimenRes
		public static final int x491=0x7f0a01b3;
		@DimenRes
		public static final int x492=0x7f0a01b4;
		@DimenRes
		public static final int x493=0x7f0a01b5;
		@DimenRes
		public static final int x494=0x7f0a01b6;
		@DimenRes
		public static final int x495=0x7f0a01b7;
		@DimenRes
		public static final int x496=0x7f0a01b8;
		@DimenRes
		public static final int x497=0x7f0a01b9;
		@DimenRes
		public static final int x498=0x7f0a01ba;
		@DimenRes
		public static final int x499=0x7f0a01bb;
		/**
		 * x5 follows x499 and precedes x50 for the same reason: 0x7f0a01bb, 0x7f0a01bc,
		 * 0x7f0a01bd.
		 */
		@DimenRes
		public static final int x5=0x7f0a01bc;
		@DimenRes
		public static final int x50=0x7f0a01bd;
		@DimenRes
		public static final int x500=0x7f0a01be;
		@DimenRes
		public static final int x501=0x7f0a01bf;
		@DimenRes
		public static final int x502=0x7f0a01c0;
		@DimenRes
		public static final int x503=0x7f0a01c1;
		@DimenRes
		public static final int x504=0x7f0a01c2;
		@DimenRes
		public static final int x505=0x7f0a01c3;
		@DimenRes
		public static final int x506=0x7f0a01c4;
		@DimenRes
		public static final int x507=0x7f0a01c5;
		@DimenRes
		public static final int x508=0x7f0a01c6;
		@DimenRes
		public static final int x509=0x7f0a01c7;
		@DimenRes
		public static final int x51=0x7f0a01c8;
		@DimenRes
		public static final int x510=0x7f0a01c9;
		@DimenRes
		public static final int x511=0x7f0a01ca;
		@DimenRes
		public static final int x512=0x7f0a01cb;
		@DimenRes
		public static final int x513=0x7f0a01cc;
		@DimenRes
		public static final int x514=0x7f0a01cd;
		@DimenRes
		public static final int x515=0x7f0a01ce;
		@DimenRes
		public static final int x516=0x7f0a01cf;
		@DimenRes
		public static final int x517=0x7f0a01d0;
		@DimenRes
		public static final int x518=0x7f0a01d1;
		@DimenRes
		public static final int x519=0x7f0a01d2;
		@DimenRes
		public static final int x52=0x7f0a01d3;
		@DimenRes
		public static final int x520=0x7f0a01d4;
		@DimenRes
		public static final int x521=0x7f0a01d5;
		@DimenRes
		public static final int x522=0x7f0a01d6;
		@DimenRes
		public static final int x523=0x7f0a01d7;
		@DimenRes
		public static final int x524=0x7f0a01d8;
		@DimenRes
		public static final int x525=0x7f0a01d9;
		@DimenRes
		public static final int x526=0x7f0a01da;
		@DimenRes
		public static final int x527=0x7f0a01db;
		@DimenRes
		public static final int x528=0x7f0a01dc;
		@DimenRes
		public static final int x529=0x7f0a01dd;
		@DimenRes
		public static final int x53=0x7f0a01de;
		@DimenRes
		public static final int x530=0x7f0a01df;
		@DimenRes
		public static final int x531=0x7f0a01e0;
		@DimenRes
		public static final int x532=0x7f0a01e1;
		@DimenRes
		public static final int x533=0x7f0a01e2;
		@DimenRes
		public static final int x534=0x7f0a01e3;
		@DimenRes
		public static final int x535=0x7f0a01e4;
		@DimenRes
		public static final int x536=0x7f0a01e5;
		@DimenRes
		public static final int x537=0x7f0a01e6;
		@DimenRes
		public static final int x538=0x7f0a01e7;
		@DimenRes
		public static final int x539=0x7f0a01e8;
		@DimenRes
		public static final int x54=0x7f0a01e9;
		@DimenRes
		public static final int x540=0x7f0a01ea;
		@DimenRes
		public static final int x541=0x7f0a01eb;
		@DimenRes
		public static final int x542=0x7f0a01ec;
		@DimenRes
		public static final int x543=0x7f0a01ed;
		@DimenRes
		public static final int x544=0x7f0a01ee;
		@DimenRes
		public static final int x545=0x7f0a01ef;
		@DimenRes
		public static final int x546=0x7f0a01f0;
		@DimenRes
		public static final int x547=0x7f0a01f1;
		@DimenRes
		public static final int x548=0x7f0a01f2;
		@DimenRes
		public static final int x549=0x7f0a01f3;
		@DimenRes
		public static final int x55=0x7f0a01f4;
		@DimenRes
		public static final int x550=0x7f0a01f5;
		@DimenRes
		public static final int x551=0x7f0a01f6;
		@DimenRes
		public static final int x552=0x7f0a01f7;
		@DimenRes
		public static final int x553=0x7f0a01f8;
		@DimenRes
		public static final int x554=0x7f0a01f9;
		@DimenRes
		public static final int x555=0x7f0a01fa;
		@DimenRes
		public static final int x556=0x7f0a01fb;
		@DimenRes
		public static final int x557=0x7f0a01fc;
		@DimenRes
		public static final int x558=0x7f0a01fd;
		@DimenRes
		public static final int x559=0x7f0a01fe;
		@DimenRes
		public static final int x56=0x7f0a01ff;
		@DimenRes
		public static final int x560=0x7f0a0200;
		@DimenRes
		public static final int x561=0x7f0a0201;
		@DimenRes
		public static final int x562=0x7f0a0202;
		@DimenRes
		public static final int x563=0x7f0a0203;
		@DimenRes
		public static final int x564=0x7f0a0204;
		@DimenRes
		public static final int x565=0x7f0a0205;
		@DimenRes
		public static final int x566=0x7f0a0206;
		@DimenRes
		public static final int x567=0x7f0a0207;
		@DimenRes
		public static final int x568=0x7f0a0208;
		@DimenRes
		public static final int x569=0x7f0a0209;
		@DimenRes
		public static final int x57=0x7f0a020a;
		@DimenRes
		public static final int x570=0x7f0a020b;
		@DimenRes
		public static final int x571=0x7f0a020c;
		@DimenRes
		public static final int x572=0x7f0a020d;
		@DimenRes
		public static final int x573=0x7f0a020e;
		@DimenRes
		public static final int x574=0x7f0a020f;
		@DimenRes
		public static final int x575=0x7f0a0210;
		@DimenRes
		public static final int x576=0x7f0a0211;
		@DimenRes
		public static final int x577=0x7f0a0212;
		@DimenRes
		public static final int x578=0x7f0a0213;
		@DimenRes
		public static final int x579=0x7f0a0214;
		@DimenRes
		public static final int x58=0x7f0a0215;
		@DimenRes
		public static final int x580=0x7f0a0216;
		@DimenRes
		public static final int x581=0x7f0a0217;
		@DimenRes
		public static final int x582=0x7f0a0218;
		@DimenRes
		public static final int x583=0x7f0a0219;
		@DimenRes
		public static final int x584=0x7f0a021a;
		@DimenRes
		public static final int x585=0x7f0a021b;
		@DimenRes
		public static final int x586=0x7f0a021c;
		@DimenRes
		public static final int x587=0x7f0a021d;
		@DimenRes
		public static final int x588=0x7f0a021e;
		@DimenRes
		public static final int x589=0x7f0a021f;
		@DimenRes
		public static final int x59=0x7f0a0220;
		@DimenRes
		public static final int x590=0x7f0a0221;
		@DimenRes
		public static final int x591=0x7f0a0222;
		@DimenRes
		public static final int x592=0x7f0a0223;
		@DimenRes
		public static final int x593=0x7f0a0224;
		@DimenRes
		public static final int x594=0x7f0a0225;
		@DimenRes
		public static final int x595=0x7f0a0226;
		@DimenRes
		public static final int x596=0x7f0a0227;
		@DimenRes
		public static final int x597=0x7f0a0228;
		@DimenRes
		public static final int x598=0x7f0a0229;
		@DimenRes
		public static final int x599=0x7f0a022a;
		/**
		 * x6 sits between x599 (0x7f0a022a) and x60 (0x7f0a022c). Every two-digit name in this
		 * block is likewise placed among the three-digit names sharing its first two digits.
		 */
		@DimenRes
		public static final int x6=0x7f0a022b;
		@DimenRes
		public static final int x60=0x7f0a022c;
		@DimenRes
		public static final int x600=0x7f0a022d;
		@DimenRes
		public static final int x601=0x7f0a022e;
		@DimenRes
		public static final int x602=0x7f0a022f;
		@DimenRes
		public static final int x603=0x7f0a0230;
		@DimenRes
		public static final int x604=0x7f0a0231;
		@DimenRes
		public static final int x605=0x7f0a0232;
		@DimenRes
		public static final int x606=0x7f0a0233;
		@DimenRes
		public static final int x607=0x7f0a0234;
		@DimenRes
		public static final int x608=0x7f0a0235;
		@DimenRes
		public static final int x609=0x7f0a0236;
		@DimenRes
		public static final int x61=0x7f0a0237;
		@DimenRes
		public static final int x610=0x7f0a0238;
		@DimenRes
		public static final int x611=0x7f0a0239;
		@DimenRes
		public static final int x612=0x7f0a023a;
		@DimenRes
		public static final int x613=0x7f0a023b;
		@DimenRes
		public static final int x614=0x7f0a023c;
		@DimenRes
		public static final int x615=0x7f0a023d;
		@DimenRes
		public static final int x616=0x7f0a023e;
		@DimenRes
		public static final int x617=0x7f0a023f;
		@DimenRes
		public static final int x618=0x7f0a0240;
		@DimenRes
		public static final int x619=0x7f0a0241;
		@DimenRes
		public static final int x62=0x7f0a0242;
		@DimenRes
		public static final int x620=0x7f0a0243;
		@DimenRes
		public static final int x621=0x7f0a0244;
		@DimenRes
		public static final int x622=0x7f0a0245;
		@DimenRes
		public static final int x623=0x7f0a0246;
		@DimenRes
		public static final int x624=0x7f0a0247;
		@DimenRes
		public static final int x625=0x7f0a0248;
		@DimenRes
		public static final int x626=0x7f0a0249;
		@DimenRes
		public static final int x627=0x7f0a024a;
		@DimenRes
		public static final int x628=0x7f0a024b;
		@DimenRes
		public static final int x629=0x7f0a024c;
		@DimenRes
		public static final int x63=0x7f0a024d;
		@DimenRes
		public static final int x630=0x7f0a024e;
		@DimenRes
		public static final int x631=0x7f0a024f;
		@DimenRes
		public static final int x632=0x7f0a0250;
		@DimenRes
		public static final int x633=0x7f0a0251;
		@DimenRes
		public static final int x634=0x7f0a0252;
		@DimenRes
		public static final int x635=0x7f0a0253;
		@DimenRes
		public static final int x636=0x7f0a0254;
		@DimenRes
		public static final int x637=0x7f0a0255;
		@DimenRes
		public static final int x638=0x7f0a0256;
		@DimenRes
		public static final int x639=0x7f0a0257;
		@DimenRes
		public static final int x64=0x7f0a0258;
		@DimenRes
		public static final int x640=0x7f0a0259;
		@DimenRes
		public static final int x641=0x7f0a025a;
		@DimenRes
		public static final int x642=0x7f0a025b;
		@DimenRes
		public static final int x643=0x7f0a025c;
		@DimenRes
		public static final int x644=0x7f0a025d;
		@DimenRes
		public static final int x645=0x7f0a025e;
		@DimenRes
		public static final int x646=0x7f0a025f;
		@DimenRes
		public static final int x647=0x7f0a0260;
		@DimenRes
		public static final int x648=0x7f0a0261;
		@DimenRes
		public static final int x649=0x7f0a0262;
		@DimenRes
		public static final int x65=0x7f0a0263;
		@DimenRes
		public static final int x650=0x7f0a0264;
		@DimenRes
		public static final int x651=0x7f0a0265;
		@DimenRes
		public static final int x652=0x7f0a0266;
		@DimenRes
		public static final int x653=0x7f0a0267;
		@DimenRes
		public static final int x654=0x7f0a0268;
		@DimenRes
		public static final int x655=0x7f0a0269;
		@DimenRes
		public static final int x656=0x7f0a026a;
		@DimenRes
		public static final int x657=0x7f0a026b;
		@DimenRes
		public static final int x658=0x7f0a026c;
		@DimenRes
		public static final int x659=0x7f0a026d;
		@DimenRes
		public static final int x66=0x7f0a026e;
		@DimenRes
		public static final int x660=0x7f0a026f;
		@DimenRes
		public static final int x661=0x7f0a0270;
		@DimenRes
		public static final int x662=0x7f0a0271;
		@DimenRes
		public static final int x663=0x7f0a0272;
		@DimenRes
		public static final int x664=0x7f0a0273;
		@DimenRes
		public static final int x665=0x7f0a0274;
		@DimenRes
		public static final int x666=0x7f0a0275;
		@DimenRes
		public static final int x667=0x7f0a0276;
		@DimenRes
		public static final int x668=0x7f0a0277;
		@DimenRes
		public static final int x669=0x7f0a0278;
		@DimenRes
		public static final int x67=0x7f0a0279;
		@DimenRes
		public static final int x670=0x7f0a027a;
		@DimenRes
		public static final int x671=0x7f0a027b;
		@DimenRes
		public static final int x672=0x7f0a027c;
		@DimenRes
		public static final int x673=0x7f0a027d;
		/**
		 * x674 holds the highest value here, 0x7f0a027e, because no name in this block sorts after
		 * it as text. A new name that sorts in the middle would not get a number above this one.
		 */
		@DimenRes
		public static final int x674=0x7f0a027e;


        /**
         * Values rise by exactly one in string order of the field names, not in the order the
         * fields appear in this file. y71 is listed first here, but its value falls between y709
         * (2131363550) and y710 (2131363552). Any new field must go into that string-ordered
         * sequence without reusing a value.
         */
        @DimenRes
        public static final int y71 = 2131363551;

        /**
         * Like y71, this field sits outside its sequence position. y72 is 2131363562, between y719
         * (2131363561) and y720 (2131363563).
         */
        @DimenRes
        public static final int y72 = 2131363562;

        /**
         * This field holds a resource id, not a size. Resolving it to a measurement takes a
         * Resources lookup. Worked number: 2131363196 is 0x7F0A057C. Every value in this class
         * shares the upper 16 bits 0x7F0A and differs only in the low 16 bits.
         */
        @DimenRes
        public static final int y390 = 2131363196;

        @DimenRes
        public static final int y391 = 2131363197;

        @DimenRes
        public static final int y392 = 2131363198;

        @DimenRes
        public static final int y393 = 2131363199;

        @DimenRes
        public static final int y394 = 2131363200;

        @DimenRes
        public static final int y395 = 2131363201;

        @DimenRes
        public static final int y396 = 2131363202;

        @DimenRes
        public static final int y397 = 2131363203;

        @DimenRes
        public static final int y398 = 2131363204;

        @DimenRes
        public static final int y399 = 2131363205;

        /**
         * Here string order diverges from numeric order. "y4" sorts after "y399" and before "y40",
         * so y399 = 2131363205, y4 = 2131363206 and y40 = 2131363207. Sorting these fields by the
         * number in their names would break the one-step rise in values.
         */
        @DimenRes
        public static final int y4 = 2131363206;

        /**
         * After y40 come y400 through y409 (2131363208 to 2131363217) before y41 (2131363218).
         * This is because "y409" sorts before "y41". The same pattern repeats for every two-digit
         * name through y73.
         */
        @DimenRes
        public static final int y40 = 2131363207;

        @DimenRes
        public static final int y400 = 2131363208;

        @DimenRes
        public static final int y401 = 2131363209;

        @DimenRes
        public static final int y402 = 2131363210;

        @DimenRes
        public static final int y403 = 2131363211;

        @DimenRes
        public static final int y404 = 2131363212;

        @DimenRes
        public static final int y405 = 2131363213;

        @DimenRes
        public static final int y406 = 2131363214;

        @DimenRes
        public static final int y407 = 2131363215;

        @DimenRes
        public static final int y408 = 2131363216;

        @DimenRes
        public static final int y409 = 2131363217;

        @DimenRes
        public static final int y41 = 2131363218;

        @DimenRes
        public static final int y410 = 2131363219;

        @DimenRes
        public static final int y411 = 2131363220;

        @DimenRes
        public static final int y412 = 2131363221;

        @DimenRes
        public static final int y413 = 2131363222;

        @DimenRes
        public static final int y414 = 2131363223;

        @DimenRes
        public static final int y415 = 2131363224;

        @DimenRes
        public static final int y416 = 2131363225;

        @DimenRes
        public static final int y417 = 2131363226;

        @DimenRes
        public static final int y418 = 2131363227;

        @DimenRes
        public static final int y419 = 2131363228;

        @DimenRes
        public static final int y42 = 2131363229;

        @DimenRes
        public static final int y420 = 2131363230;

        @DimenRes
        public static final int y421 = 2131363231;

        @DimenRes
        public static final int y422 = 2131363232;

        @DimenRes
        public static final int y423 = 2131363233;

        @DimenRes
        public static final int y424 = 2131363234;

        @DimenRes
        public static final int y425 = 2131363235;

        @DimenRes
        public static final int y426 = 2131363236;

        @DimenRes
        public static final int y427 = 2131363237;

        @DimenRes
        public static final int y428 = 2131363238;

        @DimenRes
        public static final int y429 = 2131363239;

        @DimenRes
        public static final int y43 = 2131363240;

        @DimenRes
        public static final int y430 = 2131363241;

        @DimenRes
        public static final int y431 = 2131363242;

        @DimenRes
        public static final int y432 = 2131363243;

        @DimenRes
        public static final int y433 = 2131363244;

        @DimenRes
        public static final int y434 = 2131363245;

        @DimenRes
        public static final int y435 = 2131363246;

        @DimenRes
        public static final int y436 = 2131363247;

        @DimenRes
        public static final int y437 = 2131363248;

        @DimenRes
        public static final int y438 = 2131363249;

        @DimenRes
        public static final int y439 = 2131363250;

        @DimenRes
        public static final int y44 = 2131363251;

        @DimenRes
        public static final int y440 = 2131363252;

        @DimenRes
        public static final int y441 = 2131363253;

        @DimenRes
        public static final int y442 = 2131363254;

        @DimenRes
        public static final int y443 = 2131363255;

        @DimenRes
        public static final int y444 = 2131363256;

        @DimenRes
        public static final int y445 = 2131363257;

        @DimenRes
        public static final int y446 = 2131363258;

        @DimenRes
        public static final int y447 = 2131363259;

        @DimenRes
        public static final int y448 = 2131363260;

        @DimenRes
        public static final int y449 = 2131363261;

        @DimenRes
        public static final int y45 = 2131363262;

        @DimenRes
        public static final int y450 = 2131363263;

        @DimenRes
        public static final int y451 = 2131363264;

        @DimenRes
        public static final int y452 = 2131363265;

        @DimenRes
        public static final int y453 = 2131363266;

        @DimenRes
        public static final int y454 = 2131363267;

        @DimenRes
        public static final int y455 = 2131363268;

        @DimenRes
        public static final int y456 = 2131363269;

        @DimenRes
        public static final int y457 = 2131363270;

        @DimenRes
        public static final int y458 = 2131363271;

        @DimenRes
        public static final int y459 = 2131363272;

        @DimenRes
        public static final int y46 = 2131363273;

        @DimenRes
        public static final int y460 = 2131363274;

        @DimenRes
        public static final int y461 = 2131363275;

        @DimenRes
        public static final int y462 = 2131363276;

        @DimenRes
        public static final int y463 = 2131363277;

        @DimenRes
        public static final int y464 = 2131363278;

        @DimenRes
        public static final int y465 = 2131363279;

        @DimenRes
        public static final int y466 = 2131363280;

        @DimenRes
        public static final int y467 = 2131363281;

        @DimenRes
        public static final int y468 = 2131363282;

        @DimenRes
        public static final int y469 = 2131363283;

        @DimenRes
        public static final int y47 = 2131363284;

        @DimenRes
        public static final int y470 = 2131363285;

        @DimenRes
        public static final int y471 = 2131363286;

        @DimenRes
        public static final int y472 = 2131363287;

        @DimenRes
        public static final int y473 = 2131363288;

        @DimenRes
        public static final int y474 = 2131363289;

        @DimenRes
        public static final int y475 = 2131363290;

        @DimenRes
        public static final int y476 = 2131363291;

        @DimenRes
        public static final int y477 = 2131363292;

        @DimenRes
        public static final int y478 = 2131363293;

        @DimenRes
        public static final int y479 = 2131363294;

        @DimenRes
        public static final int y48 = 2131363295;

        @DimenRes
        public static final int y480 = 2131363296;

        @DimenRes
        public static final int y481 = 2131363297;

        @DimenRes
        public static final int y482 = 2131363298;

        @DimenRes
        public static final int y483 = 2131363299;

        @DimenRes
        public static final int y484 = 2131363300;

        @DimenRes
        public static final int y485 = 2131363301;

        @DimenRes
        public static final int y486 = 2131363302;

        @DimenRes
        public static final int y487 = 2131363303;

        @DimenRes
        public static final int y488 = 2131363304;

        @DimenRes
        public static final int y489 = 2131363305;

        @DimenRes
        public static final int y49 = 2131363306;

        @DimenRes
        public static final int y490 = 2131363307;

        @DimenRes
        public static final int y491 = 2131363308;

        @DimenRes
        public static final int y492 = 2131363309;

        @DimenRes
        public static final int y493 = 2131363310;

        @DimenRes
        public static final int y494 = 2131363311;

        @DimenRes
        public static final int y495 = 2131363312;

        @DimenRes
        public static final int y496 = 2131363313;

        @DimenRes
        public static final int y497 = 2131363314;

        @DimenRes
        public static final int y498 = 2131363315;

        @DimenRes
        public static final int y499 = 2131363316;

        /**
         * y5 follows the same string-order rule: y499 = 2131363316, y5 = 2131363317, y50 =
         * 2131363318.
         */
        @DimenRes
        public static final int y5 = 2131363317;

        @DimenRes
        public static final int y50 = 2131363318;

        @DimenRes
        public static final int y500 = 2131363319;

        @DimenRes
        public static final int y501 = 2131363320;

        @DimenRes
        public static final int y502 = 2131363321;

        @DimenRes
        public static final int y503 = 2131363322;

        @DimenRes
        public static final int y504 = 2131363323;

        @DimenRes
        public static final int y505 = 2131363324;

        @DimenRes
        public static final int y506 = 2131363325;

        @DimenRes
        public static final int y507 = 2131363326;

        @DimenRes
        public static final int y508 = 2131363327;

        @DimenRes
        public static final int y509 = 2131363328;

        @DimenRes
        public static final int y51 = 2131363329;

        @DimenRes
        public static final int y510 = 2131363330;

        @DimenRes
        public static final int y511 = 2131363331;

        @DimenRes
        public static final int y512 = 2131363332;

        @DimenRes
        public static final int y513 = 2131363333;

        @DimenRes
        public static final int y514 = 2131363334;

        @DimenRes
        public static final int y515 = 2131363335;

        @DimenRes
        public static final int y516 = 2131363336;

        @DimenRes
        public static final int y517 = 2131363337;

        @DimenRes
        public static final int y518 = 2131363338;

        @DimenRes
        public static final int y519 = 2131363339;

        @DimenRes
        public static final int y52 = 2131363340;

        @DimenRes
        public static final int y520 = 2131363341;

        @DimenRes
        public static final int y521 = 2131363342;

        @DimenRes
        public static final int y522 = 2131363343;

        @DimenRes
        public static final int y523 = 2131363344;

        @DimenRes
        public static final int y524 = 2131363345;

        @DimenRes
        public static final int y525 = 2131363346;

        @DimenRes
        public static final int y526 = 2131363347;

        @DimenRes
        public static final int y527 = 2131363348;

        @DimenRes
        public static final int y528 = 2131363349;

        @DimenRes
        public static final int y529 = 2131363350;

        @DimenRes
        public static final int y53 = 2131363351;

        @DimenRes
        public static final int y530 = 2131363352;

        @DimenRes
        public static final int y531 = 2131363353;

        @DimenRes
        public static final int y532 = 2131363354;

        @DimenRes
        public static final int y533 = 2131363355;

        @DimenRes
        public static final int y534 = 2131363356;

        @DimenRes
        public static final int y535 = 2131363357;

        @DimenRes
        public static final int y536 = 2131363358;

        @DimenRes
        public static final int y537 = 2131363359;

        @DimenRes
        public static final int y538 = 2131363360;

        @DimenRes
        public static final int y539 = 2131363361;

        @DimenRes
        public static final int y54 = 2131363362;

        @DimenRes
        public static final int y540 = 2131363363;

        @DimenRes
        public static final int y541 = 2131363364;

        @DimenRes
        public static final int y542 = 2131363365;

        @DimenRes
        public static final int y543 = 2131363366;

        @DimenRes
        public static final int y544 = 2131363367;

        @DimenRes
        public static final int y545 = 2131363368;

        @DimenRes
        public static final int y546 = 2131363369;

        @DimenRes
        public static final int y547 = 2131363370;

        @DimenRes
        public static final int y548 = 2131363371;

        @DimenRes
        public static final int y549 = 2131363372;

        @DimenRes
        public static final int y55 = 2131363373;

        @DimenRes
        public static final int y550 = 2131363374;

        @DimenRes
        public static final int y551 = 2131363375;

        @DimenRes
        public static final int y552 = 2131363376;

        @DimenRes
        public static final int y553 = 2131363377;

        @DimenRes
        public static final int y554 = 2131363378;

        @DimenRes
        public static final int y555 = 2131363379;

        @DimenRes
        public static final int y556 = 2131363380;

        @DimenRes
        public static final int y557 = 2131363381;

        @DimenRes
        public static final int y558 = 2131363382;

        @DimenRes
        public static final int y559 = 2131363383;

        @DimenRes
        public static final int y56 = 2131363384;

        @DimenRes
        public static final int y560 = 2131363385;

        @DimenRes
        public static final int y561 = 2131363386;

        @DimenRes
        public static final int y562 = 2131363387;

        @DimenRes
        public static final int y563 = 2131363388;

        @DimenRes
        public static final int y564 = 2131363389;

        @DimenRes
        public static final int y565 = 2131363390;

        @DimenRes
        public static final int y566 = 2131363391;

        @DimenRes
        public static final int y567 = 2131363392;

        @DimenRes
        public static final int y568 = 2131363393;

        @DimenRes
        public static final int y569 = 2131363394;

        @DimenRes
        public static final int y57 = 2131363395;

        @DimenRes
        public static final int y570 = 2131363396;

        @DimenRes
        public static final int y571 = 2131363397;

        @DimenRes
        public static final int y572 = 2131363398;

        @DimenRes
        public static final int y573 = 2131363399;

        @DimenRes
        public static final int y574 = 2131363400;

        @DimenRes
        public static final int y575 = 2131363401;

        @DimenRes
        public static final int y576 = 2131363402;

        @DimenRes
        public static final int y577 = 2131363403;

        @DimenRes
        public static final int y578 = 2131363404;

        @DimenRes
        public static final int y579 = 2131363405;

        @DimenRes
        public static final int y58 = 2131363406;

        @DimenRes
        public static final int y580 = 2131363407;

        @DimenRes
        public static final int y581 = 2131363408;

        @DimenRes
        public static final int y582 = 2131363409;

        @DimenRes
        public static final int y583 = 2131363410;

        @DimenRes
        public static final int y584 = 2131363411;

        @DimenRes
        public static final int y585 = 2131363412;

        @DimenRes
        public static final int y586 = 2131363413;

        @DimenRes
        public static final int y587 = 2131363414;

        @DimenRes
        public static final int y588 = 2131363415;

        @DimenRes
        public static final int y589 = 2131363416;

        @DimenRes
        public static final int y59 = 2131363417;

        @DimenRes
        public static final int y590 = 2131363418;

        @DimenRes
        public static final int y591 = 2131363419;

        @DimenRes
        public static final int y592 = 2131363420;

        @DimenRes
        public static final int y593 = 2131363421;

        @DimenRes
        public static final int y594 = 2131363422;

        @DimenRes
        public static final int y595 = 2131363423;

        @DimenRes
        public static final int y596 = 2131363424;

        @DimenRes
        public static final int y597 = 2131363425;

        @DimenRes
        public static final int y598 = 2131363426;

        @DimenRes
        public static final int y599 = 2131363427;

        /**
         * y6 sits between y599 (2131363427) and y60 (2131363429), taking 2131363428.
         */
        @DimenRes
        public static final int y6 = 2131363428;

        @DimenRes
        public static final int y60 = 2131363429;

        @DimenRes
        public static final int y600 = 2131363430;

        @DimenRes
        public static final int y601 = 2131363431;

        @DimenRes
        public static final int y602 = 2131363432;

        @DimenRes
        public static final int y603 = 2131363433;

        @DimenRes
        public static final int y604 = 2131363434;

        @DimenRes
        public static final int y605 = 2131363435;

        @DimenRes
        public static final int y606 = 2131363436;

        @DimenRes
        public static final int y607 = 2131363437;

        @DimenRes
        public static final int y608 = 2131363438;

        @DimenRes
        public static final int y609 = 2131363439;

        @DimenRes
        public static final int y61 = 2131363440;

        @DimenRes
        public static final int y610 = 2131363441;

        @DimenRes
        public static final int y611 = 2131363442;

        @DimenRes
        public static final int y612 = 2131363443;

        @DimenRes
        public static final int y613 = 2131363444;

        @DimenRes
        public static final int y614 = 2131363445;

        @DimenRes
        public static final int y615 = 2131363446;

        @DimenRes
        public static final int y616 = 2131363447;

        @DimenRes
        public static final int y617 = 2131363448;

        @DimenRes
        public static final int y618 = 2131363449;

        @DimenRes
        public static final int y619 = 2131363450;

        @DimenRes
        public static final int y62 = 2131363451;

        @DimenRes
        public static final int y620 = 2131363452;

        @DimenRes
        public static final int y621 = 2131363453;

        @DimenRes
        public static final int y622 = 2131363454;

        @DimenRes
        public static final int y623 = 2131363455;

        @DimenRes
        public static final int y624 = 2131363456;

        @DimenRes
        public static final int y625 = 2131363457;

        @DimenRes
        public static final int y626 = 2131363458;

        @DimenRes
        public static final int y627 = 2131363459;

        @DimenRes
        public static final int y628 = 2131363460;

        @DimenRes
        public static final int y629 = 2131363461;

        @DimenRes
        public static final int y63 = 2131363462;

        @DimenRes
        public static final int y630 = 2131363463;

        @DimenRes
        public static final int y631 = 2131363464;

        @DimenRes
        public static final int y632 = 2131363465;

        @DimenRes
        public static final int y633 = 2131363466;

        @DimenRes
        public static final int y634 = 2131363467;

        @DimenRes
        public static final int y635 = 2131363468;

        @DimenRes
        public static final int y636 = 2131363469;

        @DimenRes
        public static final int y637 = 2131363470;

        @DimenRes
        public static final int y638 = 2131363471;

        @DimenRes
        public static final int y639 = 2131363472;

        @DimenRes
        public static final int y64 = 2131363473;

        @DimenRes
        public static final int y640 = 2131363474;

        @DimenRes
        public static final int y641 = 2131363475;

        @DimenRes
        public static final int y642 = 2131363476;

        @DimenRes
        public static final int y643 = 2131363477;

        @DimenRes
        public static final int y644 = 2131363478;

        @DimenRes
        public static final int y645 = 2131363479;

        @DimenRes
        public static final int y646 = 2131363480;

        @DimenRes
        public static final int y647 = 2131363481;

        @DimenRes
        public static final int y648 = 2131363482;

        @DimenRes
        public static final int y649 = 2131363483;

        @DimenRes
        public static final int y65 = 2131363484;

        @DimenRes
        public static final int y650 = 2131363485;

        @DimenRes
        public static final int y651 = 2131363486;

        @DimenRes
        public static final int y652 = 2131363487;

        @DimenRes
        public static final int y653 = 2131363488;

        @DimenRes
        public static final int y654 = 2131363489;

        @DimenRes
        public static final int y655 = 2131363490;

        @DimenRes
        public static final int y656 = 2131363491;

        @DimenRes
        public static final int y657 = 2131363492;

        @DimenRes
        public static final int y658 = 2131363493;

        @DimenRes
        public static final int y659 = 2131363494;

        @DimenRes
        public static final int y66 = 2131363495;

        @DimenRes
        public static final int y660 = 2131363496;

        @DimenRes
        public static final int y661 = 2131363497;

        @DimenRes
        public static final int y662 = 2131363498;

        @DimenRes
        public static final int y663 = 2131363499;

        @DimenRes
        public static final int y664 = 2131363500;

        @DimenRes
        public static final int y665 = 2131363501;

        @DimenRes
        public static final int y666 = 2131363502;

        @DimenRes
        public static final int y667 = 2131363503;

        @DimenRes
        public static final int y668 = 2131363504;

        @DimenRes
        public static final int y669 = 2131363505;

        @DimenRes
        public static final int y67 = 2131363506;

        @DimenRes
        public static final int y670 = 2131363507;

        @DimenRes
        public static final int y671 = 2131363508;

        @DimenRes
        public static final int y672 = 2131363509;

        @DimenRes
        public static final int y673 = 2131363510;

        @DimenRes
        public static final int y674 = 2131363511;

        @DimenRes
        public static final int y675 = 2131363512;

        @DimenRes
        public static final int y676 = 2131363513;

        @DimenRes
        public static final int y677 = 2131363514;

        @DimenRes
        public static final int y678 = 2131363515;

        @DimenRes
        public static final int y679 = 2131363516;

        @DimenRes
        public static final int y68 = 2131363517;

        @DimenRes
        public static final int y680 = 2131363518;

        @DimenRes
        public static final int y681 = 2131363519;

        @DimenRes
        public static final int y682 = 2131363520;

        @DimenRes
        public static final int y683 = 2131363521;

        @DimenRes
        public static final int y684 = 2131363522;

        @DimenRes
        public static final int y685 = 2131363523;

        @DimenRes
        public static final int y686 = 2131363524;

        @DimenRes
        public static final int y687 = 2131363525;

        @DimenRes
        public static final int y688 = 2131363526;

        @DimenRes
        public static final int y689 = 2131363527;

        @DimenRes
        public static final int y69 = 2131363528;

        @DimenRes
        public static final int y690 = 2131363529;

        @DimenRes
        public static final int y691 = 2131363530;

        @DimenRes
        public static final int y692 = 2131363531;

        @DimenRes
        public static final int y693 = 2131363532;

        @DimenRes
        public static final int y694 = 2131363533;

        @DimenRes
        public static final int y695 = 2131363534;

        @DimenRes
        public static final int y696 = 2131363535;

        @DimenRes
        public static final int y697 = 2131363536;

        @DimenRes
        public static final int y698 = 2131363537;

        @DimenRes
        public static final int y699 = 2131363538;

        /**
         * y7 sits between y699 (2131363538) and y70 (2131363540), taking 2131363539.
         */
        @DimenRes
        public static final int y7 = 2131363539;

        @DimenRes
        public static final int y70 = 2131363540;

        @DimenRes
        public static final int y700 = 2131363541;

        @DimenRes
        public static final int y701 = 2131363542;

        @DimenRes
        public static final int y702 = 2131363543;

        @DimenRes
        public static final int y703 = 2131363544;

        @DimenRes
        public static final int y704 = 2131363545;

        @DimenRes
        public static final int y705 = 2131363546;

        @DimenRes
        public static final int y706 = 2131363547;

        @DimenRes
        public static final int y707 = 2131363548;

        @DimenRes
        public static final int y708 = 2131363549;

        @DimenRes
        public static final int y709 = 2131363550;

        /**
         * The value skips from y709 = 2131363550 to 2131363552. The missing 2131363551 belongs to
         * y71, declared near the top of this class. No value here is left unused, and none appears
         * twice.
         */
        @DimenRes
        public static final int y710 = 2131363552;

        @DimenRes
        public static final int y711 = 2131363553;

        @DimenRes
        public static final int y712 = 2131363554;

        @DimenRes
        public static final int y713 = 2131363555;

        @DimenRes
        public static final int y714 = 2131363556;

        @DimenRes
        public static final int y715 = 2131363557;

        @DimenRes
        public static final int y716 = 2131363558;

        @DimenRes
        public static final int y717 = 2131363559;

        @DimenRes
        public static final int y718 = 2131363560;

        @DimenRes
        public static final int y719 = 2131363561;

        /**
         * The value skips from y719 = 2131363561 to 2131363563. The missing 2131363562 belongs to
         * y72, declared near the top of this class.
         */
        @DimenRes
        public static final int y720 = 2131363563;

        @DimenRes
        public static final int y721 = 2131363564;

        @DimenRes
        public static final int y722 = 2131363565;

        @DimenRes
        public static final int y723 = 2131363566;

        @DimenRes
        public static final int y724 = 2131363567;

        @DimenRes
        public static final int y725 = 2131363568;

        @DimenRes
        public static final int y726 = 2131363569;

        @DimenRes
        public static final int y727 = 2131363570;

        @DimenRes
        public static final int y728 = 2131363571;

        @DimenRes
        public static final int y729 = 2131363572;

        /**
         * y73 keeps its string-ordered place between y729 (2131363572) and y730 (2131363574).
         * Unlike y71 and y72, it is declared in sequence.
         */
        @DimenRes
        public static final int y73 = 2131363573;

        @DimenRes
        public static final int y730 = 2131363574;

        @DimenRes
        public static final int y731 = 2131363575;

        @DimenRes
        public static final int y732 = 2131363576;

        @DimenRes
        public static final int y733 = 2131363577;

        @DimenRes
        public static final int y734 = 2131363578;

        @DimenRes
        public static final int y735 = 2131363579;

        @DimenRes
        public static final int y736 = 2131363580;

        @DimenRes
        public static final int y737 = 2131363581;

        @DimenRes
        public static final int y738 = 2131363582;

        /**
         * This is the highest value in the class: 2131363583, or 0x7F0A06FF. From 0x7F0A057C
         * through 0x7F0A06FF there are 388 consecutive values. That count matches the 388 fields
         * declared here, one value per field.
         */
        @DimenRes
        public static final int y739 = 2131363583;

    /**
     * Dimension resource ids, in the same form as the colors. Each must be resolved through
     * Resources, for example with getDimensionPixelSize, before use. The int itself is not a size
     * in pixels or dp, and using it as one gives a meaningless, very large length.
     */
        /**
         * Entries are ordered by name as text, not as numbers. So y74 is followed by y740 through
         * y749, and only then by y75. The values follow that text order: y74 = 2131363584 and y740
         * = 2131363585 are one apart, while y75 = 2131363595 is eleven past y74.
         */
        @DimenRes
        public static final int y74 = 2131363584;
        @DimenRes
        public static final int y740 = 2131363585;
        @DimenRes
        public static final int y741 = 2131363586;
        @DimenRes
        public static final int y742 = 2131363587;
        @DimenRes
        public static final int y743 = 2131363588;
        @DimenRes
        public static final int y744 = 2131363589;
        @DimenRes
        public static final int y745 = 2131363590;
        @DimenRes
        public static final int y746 = 2131363591;
        @DimenRes
        public static final int y747 = 2131363592;
        @DimenRes
        public static final int y748 = 2131363593;
        @DimenRes
        public static final int y749 = 2131363594;
        @DimenRes
        public static final int y75 = 2131363595;
        @DimenRes
        public static final int y750 = 2131363596;
        @DimenRes
        public static final int y751 = 2131363597;
        @DimenRes
        public static final int y752 = 2131363598;
        @DimenRes
        public static final int y753 = 2131363599;
        @DimenRes
        public static final int y754 = 2131363600;
        @DimenRes
        public static final int y755 = 2131363601;
        @DimenRes
        public static final int y756 = 2131363602;
        @DimenRes
        public static final int y757 = 2131363603;
        @DimenRes
        public static final int y758 = 2131363604;
        @DimenRes
        public static final int y759 = 2131363605;
        @DimenRes
        public static final int y76 = 2131363606;
        @DimenRes
        public static final int y760 = 2131363607;
        @DimenRes
        public static final int y761 = 2131363608;
        @DimenRes
        public static final int y762 = 2131363609;
        @DimenRes
        public static final int y763 = 2131363610;
        @DimenRes
        public static final int y764 = 2131363611;
        @DimenRes
        public static final int y765 = 2131363612;
        @DimenRes
        public static final int y766 = 2131363613;
        @DimenRes
        public static final int y767 = 2131363614;
        @DimenRes
        public static final int y768 = 2131363615;
        @DimenRes
        public static final int y769 = 2131363616;
        @DimenRes
        public static final int y77 = 2131363617;
        @DimenRes
        public static final int y770 = 2131363618;
        @DimenRes
        public static final int y771 = 2131363619;
        @DimenRes
        public static final int y772 = 2131363620;
        @DimenRes
        public static final int y773 = 2131363621;
        @DimenRes
        public static final int y774 = 2131363622;
        @DimenRes
        public static final int y775 = 2131363623;
        @DimenRes
        public static final int y776 = 2131363624;
        @DimenRes
        public static final int y777 = 2131363625;
        @DimenRes
        public static final int y778 = 2131363626;
        @DimenRes
        public static final int y779 = 2131363627;
        @DimenRes
        public static final int y78 = 2131363628;
        @DimenRes
        public static final int y780 = 2131363629;
        @DimenRes
        public static final int y781 = 2131363630;
        @DimenRes
        public static final int y782 = 2131363631;
        @DimenRes
        public static final int y783 = 2131363632;
        @DimenRes
        public static final int y784 = 2131363633;
        @DimenRes
        public static final int y785 = 2131363634;
        @DimenRes
        public static final int y786 = 2131363635;
        @DimenRes
        public static final int y787 = 2131363636;
        @DimenRes
        public static final int y788 = 2131363637;
        @DimenRes
        public static final int y789 = 2131363638;
        @DimenRes
        public static final int y79 = 2131363639;
        @DimenRes
        public static final int y790 = 2131363640;
        @DimenRes
        public static final int y791 = 2131363641;
        @DimenRes
        public static final int y792 = 2131363642;
        @DimenRes
        public static final int y793 = 2131363643;
        @DimenRes
        public static final int y794 = 2131363644;
        @DimenRes
        public static final int y795 = 2131363645;
        @DimenRes
        public static final int y796 = 2131363646;
        @DimenRes
        public static final int y797 = 2131363647;
        @DimenRes
        public static final int y798 = 2131363648;
        @DimenRes
        public static final int y799 = 2131363649;
        /**
         * y8 falls after y799 and before y80 for the same text-order reason. Its value 2131363650
         * sits between y799 = 2131363649 and y80 = 2131363651. The digits in a name carry no
         * meaning that this class checks or keeps.
         */
        @DimenRes
        public static final int y8 = 2131363650;
        @DimenRes
        public static final int y80 = 2131363651;
        @DimenRes
        public static final int y800 = 2131363652;
        @DimenRes
        public static final int y801 = 2131363653;
        @DimenRes
        public static final int y802 = 2131363654;
        @DimenRes
        public static final int y803 = 2131363655;
        @DimenRes
        public static final int y804 = 2131363656;
        @DimenRes
        public static final int y805 = 2131363657;
        @DimenRes
        public static final int y806 = 2131363658;
        @DimenRes
        public static final int y807 = 2131363659;
        @DimenRes
        public static final int y808 = 2131363660;
        @DimenRes
        public static final int y809 = 2131363661;
        @DimenRes
        public static final int y81 = 2131363662;
        @DimenRes
        public static final int y810 = 2131363663;
        @DimenRes
        public static final int y811 = 2131363664;
        @DimenRes
        public static final int y812 = 2131363665;
        @DimenRes
        public static final int y813 = 2131363666;
        @DimenRes
        public static final int y814 = 2131363667;
        @DimenRes
        public static final int y815 = 2131363668;
        @DimenRes
        public static final int y816 = 2131363669;
        @DimenRes
        public static final int y817 = 2131363670;
        @DimenRes
        public static final int y818 = 2131363671;
        @DimenRes
        public static final int y819 = 2131363672;
        @DimenRes
        public static final int y82 = 2131363673;
        @DimenRes
        public static final int y820 = 2131363674;
        @DimenRes
        public static final int y821 = 2131363675;
        @DimenRes
        public static final int y822 = 2131363676;
        @DimenRes
        public static final int y823 = 2131363677;
        @DimenRes
        public static final int y824 = 2131363678;
        @DimenRes
        public static final int y825 = 2131363679;
        @DimenRes
        public static final int y826 = 2131363680;
        @DimenRes
        public static final int y827 = 2131363681;
        @DimenRes
        public static final int y828 = 2131363682;
        @DimenRes
        public static final int y829 = 2131363683;
        @DimenRes
        public static final int y83 = 2131363684;
        @DimenRes
        public static final int y830 = 2131363685;
        @DimenRes
        public static final int y831 = 2131363686;
        @DimenRes
        public static final int y832 = 2131363687;
        @DimenRes
        public static final int y833 = 2131363688;
        @DimenRes
        public static final int y834 = 2131363689;
        @DimenRes
        public static final int y835 = 2131363690;
        @DimenRes
        public static final int y836 = 2131363691;
        @DimenRes
        public static final int y837 = 2131363692;
        @DimenRes
        public static final int y838 = 2131363693;
        @DimenRes
        public static final int y839 = 2131363694;
        @DimenRes
        public static final int y84 = 2131363695;
        @DimenRes
        public static final int y840 = 2131363696;
        @DimenRes
        public static final int y841 = 2131363697;
        @DimenRes
        public static final int y842 = 2131363698;
        @DimenRes
        public static final int y843 = 2131363699;
        @DimenRes
        public static final int y844 = 2131363700;
        @DimenRes
        public static final int y845 = 2131363701;
        @DimenRes
        public static final int y846 = 2131363702;
        @DimenRes
        public static final int y847 = 2131363703;
        @DimenRes
        public static final int y848 = 2131363704;
        @DimenRes
        public static final int y849 = 2131363705;
        @DimenRes
        public static final int y85 = 2131363706;
        @DimenRes
        public static final int y850 = 2131363707;
        @DimenRes
        public static final int y851 = 2131363708;
        @DimenRes
        public static final int y852 = 2131363709;
        @DimenRes
        public static final int y853 = 2131363710;
        @DimenRes
        public static final int y854 = 2131363711;
        @DimenRes
        public static final int y855 = 2131363712;
        @DimenRes
        public static final int y856 = 2131363713;
        @DimenRes
        public static final int y857 = 2131363714;
        @DimenRes
        public static final int y858 = 2131363715;
        @DimenRes
        public static final int y859 = 2131363716;
        @DimenRes
        public static final int y86 = 2131363717;
        @DimenRes
        public static final int y860 = 2131363718;
        @DimenRes
        public static final int y861 = 2131363719;
        @DimenRes
        public static final int y862 = 2131363720;
        @DimenRes
        public static final int y863 = 2131363721;
        @DimenRes
        public static final int y864 = 2131363722;
        @DimenRes
        public static final int y865 = 2131363723;
        @DimenRes
        public static final int y866 = 2131363724;
        @DimenRes
        public static final int y867 = 2131363725;
        @DimenRes
        public static final int y868 = 2131363726;
        @DimenRes
        public static final int y869 = 2131363727;
        @DimenRes
        public static final int y87 = 2131363728;
        @DimenRes
        public static final int y870 = 2131363729;
        @DimenRes
        public static final int y871 = 2131363730;
        @DimenRes
        public static final int y872 = 2131363731;
        @DimenRes
        public static final int y873 = 2131363732;
        @DimenRes
        public static final int y874 = 2131363733;
        @DimenRes
        public static final int y875 = 2131363734;
        @DimenRes
        public static final int y876 = 2131363735;
        @DimenRes
        public static final int y877 = 2131363736;
        @DimenRes
        public static final int y878 = 2131363737;
        @DimenRes
        public static final int y879 = 2131363738;
        @DimenRes
        public static final int y88 = 2131363739;
        @DimenRes
        public static final int y880 = 2131363740;
        @DimenRes
        public static final int y881 = 2131363741;
        @DimenRes
        public static final int y882 = 2131363742;
        @DimenRes
        public static final int y883 = 2131363743;
        @DimenRes
        public static final int y884 = 2131363744;
        @DimenRes
        public static final int y885 = 2131363745;
        @DimenRes
        public static final int y886 = 2131363746;
        @DimenRes
        public static final int y887 = 2131363747;
        @DimenRes
        public static final int y888 = 2131363748;
        @DimenRes
        public static final int y889 = 2131363749;
        @DimenRes
        public static final int y89 = 2131363750;
        @DimenRes
        public static final int y890 = 2131363751;
        @DimenRes
        public static final int y891 = 2131363752;
        @DimenRes
        public static final int y892 = 2131363753;
        @DimenRes
        public static final int y893 = 2131363754;
        @DimenRes
        public static final int y894 = 2131363755;
        @DimenRes
        public static final int y895 = 2131363756;
        @DimenRes
        public static final int y896 = 2131363757;
        @DimenRes
        public static final int y897 = 2131363758;
        @DimenRes
        public static final int y898 = 2131363759;
        @DimenRes
        public static final int y899 = 2131363760;
        /**
         * y9 lands between y899 and y90 by the same text ordering, at 2131363761, one above y899 =
         * 2131363760.
         */
        @DimenRes
        public static final int y9 = 2131363761;
        @DimenRes
        public static final int y90 = 2131363762;
        @DimenRes
        public static final int y900 = 2131363763;
        @DimenRes
        public static final int y901 = 2131363764;
        @DimenRes
        public static final int y902 = 2131363765;
        @DimenRes
        public static final int y903 = 2131363766;
        @DimenRes
        public static final int y904 = 2131363767;
        @DimenRes
        public static final int y905 = 2131363768;
        @DimenRes
        public static final int y906 = 2131363769;
        @DimenRes
        public static final int y907 = 2131363770;
        @DimenRes
        public static final int y908 = 2131363771;
        @DimenRes
        public static final int y909 = 2131363772;
        @DimenRes
        public static final int y91 = 2131363773;
        @DimenRes
        public static final int y910 = 2131363774;
        @DimenRes
        public static final int y911 = 2131363775;
        @DimenRes
        public static final int y912 = 2131363776;
        @DimenRes
        public static final int y913 = 2131363777;
        @DimenRes
        public static final int y914 = 2131363778;
        @DimenRes
        public static final int y915 = 2131363779;
        @DimenRes
        public static final int y916 = 2131363780;
        @DimenRes
        public static final int y917 = 2131363781;
        @DimenRes
        public static final int y918 = 2131363782;
        @DimenRes
        public static final int y919 = 2131363783;
        @DimenRes
        public static final int y92 = 2131363784;
        @DimenRes
        public static final int y920 = 2131363785;
        @DimenRes
        public static final int y921 = 2131363786;
        @DimenRes
        public static final int y922 = 2131363787;
        @DimenRes
        public static final int y923 = 2131363788;
        @DimenRes
        public static final int y924 = 2131363789;
        @DimenRes
        public static final int y925 = 2131363790;
        @DimenRes
        public static final int y926 = 2131363791;
        @DimenRes
        public static final int y927 = 2131363792;
        @DimenRes
        public static final int y928 = 2131363793;
        @DimenRes
        public static final int y929 = 2131363794;
        @DimenRes
        public static final int y93 = 2131363795;
        @DimenRes
        public static final int y930 = 2131363796;
        @DimenRes
        public static final int y931 = 2131363797;
        @DimenRes
        public static final int y932 = 2131363798;
        @DimenRes
        public static final int y933 = 2131363799;
        @DimenRes
        public static final int y934 = 2131363800;
        @DimenRes
        public static final int y935 = 2131363801;
        @DimenRes
        public static final int y936 = 2131363802;
        @DimenRes
        public static final int y937 = 2131363803;
        @DimenRes
        public static final int y938 = 2131363804;
        @DimenRes
        public static final int y939 = 2131363805;
        @DimenRes
        public static final int y94 = 2131363806;
        @DimenRes
        public static final int y940 = 2131363807;
        @DimenRes
        public static final int y941 = 2131363808;
        @DimenRes
        public static final int y942 = 2131363809;
        @DimenRes
        public static final int y943 = 2131363810;
        @DimenRes
        public static final int y944 = 2131363811;
        @DimenRes
        public static final int y945 = 2131363812;
        @DimenRes
        public static final int y946 = 2131363813;
        @DimenRes
        public static final int y947 = 2131363814;
        @DimenRes
        public static final int y948 = 2131363815;
        @DimenRes
        public static final int y949 = 2131363816;
        @DimenRes
        public static final int y95 = 2131363817;
        @DimenRes
        public static final int y950 = 2131363818;
        @DimenRes
        public static final int y951 = 2131363819;
        @DimenRes
        public static final int y952 = 2131363820;
        @DimenRes
        public static final int y953 = 2131363821;
        @DimenRes
        public static final int y954 = 2131363822;
        @DimenRes
        public static final int y955 = 2131363823;
        @DimenRes
        public static final int y956 = 2131363824;
        @DimenRes
        public static final int y957 = 2131363825;
        @DimenRes
        public static final int y958 = 2131363826;
        @DimenRes
        public static final int y959 = 2131363827;
        @DimenRes
        public static final int y96 = 2131363828;
        @DimenRes
        public static final int y960 = 2131363829;
        @DimenRes
        public static final int y961 = 2131363830;
        @DimenRes
        public static final int y962 = 2131363831;
        @DimenRes
        public static final int y963 = 2131363832;
        @DimenRes
        public static final int y964 = 2131363833;
        @DimenRes
        public static final int y965 = 2131363834;
        @DimenRes
        public static final int y966 = 2131363835;
        @DimenRes
        public static final int y967 = 2131363836;
        @DimenRes
        public static final int y968 = 2131363837;
        @DimenRes
        public static final int y969 = 2131363838;
        @DimenRes
        public static final int y97 = 2131363839;
        @DimenRes
        public static final int y970 = 2131363840;
        @DimenRes
        public static final int y971 = 2131363841;
        @DimenRes
        public static final int y972 = 2131363842;
        @DimenRes
        public static final int y973 = 2131363843;
        @DimenRes
        public static final int y974 = 2131363844;
        @DimenRes
        public static final int y975 = 2131363845;
        @DimenRes
        public static final int y976 = 2131363846;
        @DimenRes
        public static final int y977 = 2131363847;
        @DimenRes
        public static final int y978 = 2131363848;
        @DimenRes
        public static final int y979 = 2131363849;
        @DimenRes
        public static final int y98 = 2131363850;
        @DimenRes
        public static final int y980 = 2131363851;
        @DimenRes
        public static final int y981 = 2131363852;
        @DimenRes
        public static final int y982 = 2131363853;
        @DimenRes
        public static final int y983 = 2131363854;
        @DimenRes
        public static final int y984 = 2131363855;
        @DimenRes
        public static final int y985 = 2131363856;
        @DimenRes
        public static final int y986 = 2131363857;
        @DimenRes
        public static final int y987 = 2131363858;
        @DimenRes
        public static final int y988 = 2131363859;
        @DimenRes
        public static final int y989 = 2131363860;
        @DimenRes
        public static final int y99 = 2131363861;
        @DimenRes
        public static final int y990 = 2131363862;
        @DimenRes
        public static final int y991 = 2131363863;
        @DimenRes
        public static final int y992 = 2131363864;
        @DimenRes
        public static final int y993 = 2131363865;
        @DimenRes
        public static final int y994 = 2131363866;
        @DimenRes
        public static final int y995 = 2131363867;
        @DimenRes
        public static final int y996 = 2131363868;
        @DimenRes
        public static final int y997 = 2131363869;
        @DimenRes
        public static final int y998 = 2131363870;
        /**
         * y999 = 2131363871 closes the run that climbs by one from y74 = 2131363584. That is 287
         * steps, so 288 entries from y74 through y999 inclusive.
         */
        @DimenRes
        public static final int y999 = 2131363871;
        /**
         * This value, 2131364608, is 737 above y999, so the values are not contiguous across the
         * class. Nothing here keeps a fixed distance between any two entries; treat each field on
         * its own.
         */
        @DimenRes
        public static final int zd_dark_icon_active_opacity = 2131364608;
        @DimenRes
        public static final int zd_dark_icon_inactive_opacity = 2131364609;
        @DimenRes
        public static final int zd_light_icon_active_opacity = 2131364610;
        @DimenRes
        public static final int zd_light_icon_inactive_opacity = 2131364611;
        @DimenRes
        public static final int zd_progress_bar_normal = 2131364612;
        @DimenRes
        public static final int zd_progress_bar_small = 2131364613;
        @DimenRes
        public static final int zd_toolbar_elevation = 2131364614;
    }

    /**
     * Color resource ids, one field per resource name. A field is only a handle; turning it into
     * an actual color needs a Resources or Context lookup at run time. Field names must be unique
     * inside this nested class, or it will not compile. The same name could still appear in dimen,
     * since each nested class is its own scope.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131820970;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131820971;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131820972;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131820973;
        @ColorRes
        public static final int abc_color_highlight_material = 2131820974;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131820975;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131820976;
        /**
         * Values here do not follow declaration order. This one is 2131820553, far below its
         * neighbours 2131820976 and 2131820977. Never compute one id from another by adding an
         * offset or by position in the list; refer to each by its field name.
         */
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131820553;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131820977;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131820978;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131820979;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131820980;
        @ColorRes
        public static final int abc_search_url_text = 2131820981;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131820554;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131820555;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131820556;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131820982;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131820983;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131820984;
        @ColorRes
        public static final int abc_tint_default = 2131820985;
        @ColorRes
        public static final int abc_tint_edittext = 2131820986;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131820987;
        @ColorRes
        public static final int abc_tint_spinner = 2131820988;
        @ColorRes
        public static final int abc_tint_switch_track = 2131820989;
        /**
         * From this field through boxing_black the values happen to rise by one, 2131820557 up to
         * 2131820604. The list of colors as a whole does not keep that pattern, so nothing should
         * depend on it.
         */
        @ColorRes
        public static final int accent_material_dark = 2131820557;
        @ColorRes
        public static final int accent_material_light = 2131820558;
        @ColorRes
        public static final int actionbar_bg = 2131820559;
        @ColorRes
        public static final int activity_title_color = 2131820560;
        @ColorRes
        public static final int activity_title_color_new = 2131820561;
        @ColorRes
        public static final int album_item_bg = 2131820562;
        @ColorRes
        public static final int alert = 2131820563;
        @ColorRes
        public static final int article_attachment_list_divider_color = 2131820564;
        @ColorRes
        public static final int article_attachment_row_background_color = 2131820565;
        @ColorRes
        public static final int attachment_icon_pdf = 2131820566;
        @ColorRes
        public static final int attachment_icon_ppt = 2131820567;
        @ColorRes
        public static final int attachment_icon_txt = 2131820568;
        @ColorRes
        public static final int attachment_icon_unknown = 2131820569;
        @ColorRes
        public static final int background_floating_material_dark = 2131820570;
        @ColorRes
        public static final int background_floating_material_light = 2131820571;
        @ColorRes
        public static final int background_material_dark = 2131820572;
        @ColorRes
        public static final int background_material_light = 2131820573;
        @ColorRes
        public static final int bg_account_bind = 2131820574;
        @ColorRes
        public static final int bg_color = 2131820575;
        @ColorRes
        public static final int black = 2131820576;
        /**
         * The hex-like suffix is part of the field name only. The field holds a resource id, not
         * an ARGB color, so passing black_131313 where a color int is expected still compiles and
         * paints an unrelated color. Only lint, through the annotation, can flag that mix-up.
         */
        @ColorRes
        public static final int black_131313 = 2131820577;
        @ColorRes
        public static final int black_1B1B1B = 2131820578;
        @ColorRes
        public static final int black_222222 = 2131820579;
        @ColorRes
        public static final int black_2F2F2F = 2131820580;
        @ColorRes
        public static final int black_303030 = 2131820581;
        @ColorRes
        public static final int black_343 = 2131820582;
        @ColorRes
        public static final int black_353535 = 2131820583;
        @ColorRes
        public static final int black_393939 = 2131820584;
        @ColorRes
        public static final int black_3D3D3D = 2131820585;
        @ColorRes
        public static final int black_3e3e3e = 2131820586;
        @ColorRes
        public static final int black_424242 = 2131820587;
        @ColorRes
        public static final int black_434343 = 2131820588;
        @ColorRes
        public static final int black_494949 = 2131820589;
        @ColorRes
        public static final int black_515151 = 2131820590;
        @ColorRes
        public static final int black_5D666D = 2131820591;
        @ColorRes
        public static final int black_787878 = 2131820592;
        @ColorRes
        public static final int black_838383 = 2131820593;
        @ColorRes
        public static final int black_9c9c9c = 2131820594;
        @ColorRes
        public static final int black_text_color = 2131820595;
        @ColorRes
        public static final int blue_006CFF = 2131820596;
        @ColorRes
        public static final int blue_10B3B7 = 2131820597;
        @ColorRes
        public static final int blue_10B4B6 = 2131820598;
        @ColorRes
        public static final int blue_25B9BD = 2131820599;
        @ColorRes
        public static final int blue_35B9C1 = 2131820600;
        @ColorRes
        public static final int blue_40ADAF = 2131820601;
        @ColorRes
        public static final int blue_text_color = 2131820602;
        @ColorRes
        public static final int bottom_container_bg = 2131820603;
        @ColorRes
        public static final int boxing_black = 2131820604;

    /**
     * The lowercase nested class name follows the resource type it lists. Keep it as is, because
     * callers spell the full path R2.color.x and renaming it breaks every reference. Names inside
     * are sorted alphabetically, but their values are not, so neither position in this list nor
     * numeric order tells you anything about a neighbouring entry.
     */
        /**
         * The annotation marks each value as a color resource identifier rather than a color. Lint
         * checks it at build time; nothing checks it at runtime. Passing one of these ints
         * straight to an API that expects a packed ARGB color compiles and runs, but it draws
         * whatever color the identifier's bits happen to form. Resolve it through the resources
         * first. Every value in this class shares the same upper sixteen bits, and only the lower
         * sixteen tell entries apart.
         */
        @ColorRes
        public static final int boxing_black1 = 0x7f11003d;
        @ColorRes
        public static final int boxing_black_alpha15 = 0x7f11003e;
        @ColorRes
        public static final int boxing_black_alpha20 = 0x7f11003f;
        @ColorRes
        public static final int boxing_black_alpha25 = 0x7f110040;
        @ColorRes
        public static final int boxing_colorAccent = 0x7f110041;
        @ColorRes
        public static final int boxing_colorPrimary = 0x7f110042;
        @ColorRes
        public static final int boxing_colorPrimaryAlpha = 0x7f110043;
        @ColorRes
        public static final int boxing_colorPrimaryDark = 0x7f110044;
        @ColorRes
        public static final int boxing_gray = 0x7f110045;
        @ColorRes
        public static final int boxing_gray1 = 0x7f110046;
        @ColorRes
        public static final int boxing_white = 0x7f110047;
        @ColorRes
        public static final int boxing_white1 = 0x7f110048;
        @ColorRes
        public static final int boxing_white2 = 0x7f110049;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f11004a;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f11004b;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f11004c;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f11004d;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f11004e;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f11004f;
        @ColorRes
        public static final int btn_gray = 0x7f110050;
        @ColorRes
        public static final int butom_translate = 0x7f110051;
        @ColorRes
        public static final int button_material_dark = 0x7f110052;
        @ColorRes
        public static final int button_material_light = 0x7f110053;
        @ColorRes
        public static final int card_background = 0x7f110054;
        @ColorRes
        public static final int cardview_dark_background = 0x7f110055;
        @ColorRes
        public static final int cardview_light_background = 0x7f110056;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f110057;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f110058;
        @ColorRes
        public static final int cast_expanded_controller_ad_container_white_stripe_color = 0x7f110059;
        @ColorRes
        public static final int cast_expanded_controller_ad_label_background_color = 0x7f11005a;
        @ColorRes
        public static final int cast_expanded_controller_background_color = 0x7f11005b;
        @ColorRes
        public static final int cast_expanded_controller_progress_text_color = 0x7f11005c;
        @ColorRes
        public static final int cast_expanded_controller_seek_bar_progress_background_tint_color = 0x7f11005d;
        @ColorRes
        public static final int cast_expanded_controller_text_color = 0x7f11005e;
        @ColorRes
        public static final int cast_intro_overlay_background_color = 0x7f11005f;
        @ColorRes
        public static final int cast_intro_overlay_button_background_color = 0x7f110060;
        @ColorRes
        public static final int cast_libraries_material_featurehighlight_outer_highlight_default_color = 0x7f110061;
        @ColorRes
        public static final int cast_libraries_material_featurehighlight_text_body_color = 0x7f110062;
        @ColorRes
        public static final int cast_libraries_material_featurehighlight_text_header_color = 0x7f110063;
        @ColorRes
        public static final int cc = 0x7f110064;
        @ColorRes
        public static final int center_set_bg = 0x7f110065;
        @ColorRes
        public static final int chat_bubble_agent = 0x7f110066;
        @ColorRes
        public static final int chat_bubble_stroke = 0x7f110067;
        @ColorRes
        public static final int chat_bubble_visitor = 0x7f110068;
        @ColorRes
        public static final int chat_rating_checked_button = 0x7f110069;
        @ColorRes
        public static final int chat_rating_unchecked_button = 0x7f11006a;
        @ColorRes
        public static final int chat_receive_bubble = 0x7f11006b;
        @ColorRes
        public static final int colorAccent = 0x7f11006c;
        @ColorRes
        public static final int colorDivider = 0x7f11006d;
        @ColorRes
        public static final int colorMask = 0x7f11006e;
        @ColorRes
        public static final int colorPrimary = 0x7f11006f;
        @ColorRes
        public static final int colorPrimaryAlpha = 0x7f110070;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f110071;
        @ColorRes
        public static final int color_bg = 0x7f110072;
        @ColorRes
        public static final int color_desc = 0x7f110073;
        @ColorRes
        public static final int color_gold = 0x7f110074;
        @ColorRes
        public static final int color_item_bg = 0x7f110075;
        @ColorRes
        public static final int color_result = 0x7f110076;
        @ColorRes
        public static final int color_text_unselected = 0x7f110077;
        @ColorRes
        public static final int color_unit = 0x7f110078;
        /**
         * The values jump here from the 0x7f1100xx run to 0x7f1101be, although the names stay in
         * alphabetical order. Entries from this upper run appear between ordinary entries further
         * down (for example at 0x7f1101bf, 0x7f1101c0 and 0x7f1101c6). So a missing number in one
         * run does not mean a free slot, and a new value must be checked against the whole class,
         * not just against its alphabetical neighbours.
         */
        @ColorRes
        public static final int comm_titlebar_text_selector = 0x7f1101be;
        @ColorRes
        public static final int common_google_signin_btn_text_dark = 0x7f1101bf;
        /**
         * This and the next several entries use the lowest values in the class (0x7f110001 to
         * 0x7f110008), yet they sit between two entries from the 0x7f1101xx run. A lookup or range
         * check that assumes the values rise with the names would treat these as out of place.
         */
        @ColorRes
        public static final int common_google_signin_btn_text_dark_default = 0x7f110001;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f110002;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 0x7f110003;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f110004;
        @ColorRes
        public static final int common_google_signin_btn_text_light = 0x7f1101c0;
        @ColorRes
        public static final int common_google_signin_btn_text_light_default = 0x7f110005;
        @ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 0x7f110006;
        @ColorRes
        public static final int common_google_signin_btn_text_light_focused = 0x7f110007;
        @ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 0x7f110008;
        @ColorRes
        public static final int common_google_signin_btn_tint = 0x7f1101c1;
        @ColorRes
        public static final int common_text_yellow = 0x7f110079;
        @ColorRes
        public static final int common_title_bg = 0x7f11007a;
        @ColorRes
        public static final int common_title_text = 0x7f11007b;
        @ColorRes
        public static final int confirm = 0x7f11007c;
        @ColorRes
        public static final int contact_fragment_seperator_body = 0x7f11007d;
        @ColorRes
        public static final int contact_fragment_seperator_border_color = 0x7f11007e;
        @ColorRes
        public static final int contents_text = 0x7f11007f;
        @ColorRes
        public static final int crop__button_bar = 0x7f110080;
        @ColorRes
        public static final int crop__button_text = 0x7f110081;
        @ColorRes
        public static final int crop__selector_focused = 0x7f110082;
        @ColorRes
        public static final int crop__selector_pressed = 0x7f110083;
        @ColorRes
        public static final int default_circle_indicator_fill_color = 0x7f110084;
        @ColorRes
        public static final int default_circle_indicator_page_color = 0x7f110085;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 0x7f110086;
        @ColorRes
        public static final int default_line_indicator_selected_color = 0x7f110087;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 0x7f110088;
        @ColorRes
        public static final int default_title_indicator_footer_color = 0x7f110089;
        @ColorRes
        public static final int default_title_indicator_selected_color = 0x7f11008a;
        @ColorRes
        public static final int default_title_indicator_text_color = 0x7f11008b;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 0x7f11008c;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f11008d;
        @ColorRes
        public static final int design_default_color_primary = 0x7f11008e;
        @ColorRes
        public static final int design_default_color_primary_dark = 0x7f11008f;
        @ColorRes
        public static final int design_error = 0x7f1101c2;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f110090;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f110091;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f110092;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f110093;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f110094;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f110095;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f110096;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f110097;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f1101c3;
        @ColorRes
        public static final int dialog_msg = 0x7f110098;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f110099;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f11009a;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f11009b;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f11009c;
        @ColorRes
        public static final int divider = 0x7f11009d;
        @ColorRes
        public static final int dracula_album_count_text = 0x7f11009e;
        @ColorRes
        public static final int dracula_album_placeholder = 0x7f11009f;
        @ColorRes
        public static final int dracula_album_popup_bg = 0x7f1100a0;
        @ColorRes
        public static final int dracula_album_title_text = 0x7f1100a1;
        @ColorRes
        public static final int dracula_bottom_toolbar_apply = 0x7f1101c4;
        @ColorRes
        public static final int dracula_bottom_toolbar_apply_text = 0x7f1100a2;
        @ColorRes
        public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f1100a3;
        @ColorRes
        public static final int dracula_bottom_toolbar_bg = 0x7f1100a4;
        @ColorRes
        public static final int dracula_bottom_toolbar_preview = 0x7f1101c5;
        @ColorRes
        public static final int dracula_bottom_toolbar_preview_text = 0x7f1100a5;
        @ColorRes
        public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f1100a6;
        @ColorRes
        public static final int dracula_capture = 0x7f1100a7;
        @ColorRes
        public static final int dracula_empty_view = 0x7f1100a8;
        @ColorRes
        public static final int dracula_item_placeholder = 0x7f1100a9;
        @ColorRes
        public static final int dracula_page_bg = 0x7f1100aa;
        @ColorRes
        public static final int dracula_primary = 0x7f1100ab;
        @ColorRes
        public static final int dracula_primary_dark = 0x7f1100ac;
        @ColorRes
        public static final int draft_text_defent = 0x7f1100ad;
        @ColorRes
        public static final int draft_text_select = 0x7f1100ae;
        @ColorRes
        public static final int edit_child_inactive_class_text = 0x7f1100af;
        @ColorRes
        public static final int emojicon_tab_nomal = 0x7f1100b0;
        @ColorRes
        public static final int emojicon_tab_selected = 0x7f1100b1;
        @ColorRes
        public static final int encode_view = 0x7f1100b2;
        @ColorRes
        public static final int error_color_material_dark = 0x7f1100b3;
        @ColorRes
        public static final int error_color_material_light = 0x7f1100b4;
        @ColorRes
        public static final int exo_edit_mode_background_color = 0x7f1100b5;
        @ColorRes
        public static final int exo_error_message_background_color = 0x7f1100b6;
        @ColorRes
        public static final int fallback_text_color = 0x7f1100b7;
        @ColorRes
        public static final int foreground_material_dark = 0x7f1100b8;
        @ColorRes
        public static final int foreground_material_light = 0x7f1100b9;
        @ColorRes
        public static final int gray1 = 0x7f1100ba;
        /**
         * The hex digits in names like gray_494949 are just part of the identifier. The constant's
         * value is 0x7f1100bb, which is unrelated to the digits in the name. Read the displayed
         * color from the resource, not from the name. The same holds for the green_, grey_ and
         * red_ entries, and for pairs such as grey_323D59 and grey_323D5A, which are separate
         * identifiers even though their names differ by one character.
         */
        @ColorRes
        public static final int gray_494949 = 0x7f1100bb;
        @ColorRes
        public static final int gray_5C5C5C = 0x7f1100bc;
        @ColorRes
        public static final int gray_5D666D = 0x7f1100bd;
        @ColorRes
        public static final int gray_777777 = 0x7f1100be;
        @ColorRes
        public static final int gray_797979 = 0x7f1100bf;
        @ColorRes
        public static final int gray_8D8D8D = 0x7f1100c0;
        @ColorRes
        public static final int gray_919191 = 0x7f1100c1;
        @ColorRes
        public static final int gray_939393 = 0x7f1100c2;
        @ColorRes
        public static final int gray_A1A1A1 = 0x7f1100c3;
        @ColorRes
        public static final int gray_B9B9BB = 0x7f1100c4;
        @ColorRes
        public static final int gray_C6C6C6 = 0x7f1100c5;
        @ColorRes
        public static final int gray_CCCCCC = 0x7f1100c6;
        @ColorRes
        public static final int gray_D2D2D2 = 0x7f1100c7;
        @ColorRes
        public static final int gray_D5D7D7 = 0x7f1100c8;
        @ColorRes
        public static final int gray_DFDFDF = 0x7f1100c9;
        @ColorRes
        public static final int gray_EBEBEB = 0x7f1100ca;
        @ColorRes
        public static final int gray_EFEFEF = 0x7f1100cb;
        @ColorRes
        public static final int gray_edit_normal = 0x7f1100cc;
        @ColorRes
        public static final int gray_line = 0x7f1100cd;
        @ColorRes
        public static final int gray_normal = 0x7f1100ce;
        @ColorRes
        public static final int green_00b5b9 = 0x7f1100cf;
        @ColorRes
        public static final int green_25b9bd = 0x7f1100d0;
        @ColorRes
        public static final int green_308627 = 0x7f1100d1;
        @ColorRes
        public static final int green_308725 = 0x7f1100d2;
        @ColorRes
        public static final int green_50A025 = 0x7f1100d3;
        @ColorRes
        public static final int green_54b = 0x7f1100d4;
        @ColorRes
        public static final int green_96c = 0x7f1100d5;
        @ColorRes
        public static final int green_ededed = 0x7f1100d6;
        @ColorRes
        public static final int grey_181818 = 0x7f1100d7;
        @ColorRes
        public static final int grey_323D59 = 0x7f1100d8;
        @ColorRes
        public static final int grey_323D5A = 0x7f1100d9;
        @ColorRes
        public static final int grey_465056 = 0x7f1100da;
        @ColorRes
        public static final int grey_727272 = 0x7f1100db;
        @ColorRes
        public static final int grey_828282 = 0x7f1100dc;
        @ColorRes
        public static final int grey_8E8E8E = 0x7f1100dd;
        @ColorRes
        public static final int grey_BFBFBF = 0x7f1100de;
        @ColorRes
        public static final int grey_E0EAEC = 0x7f1100df;
        @ColorRes
        public static final int grey_E6EDF2 = 0x7f1100e0;
        @ColorRes
        public static final int grey_a5a5a5 = 0x7f1100e1;
        @ColorRes
        public static final int grey_bdbdbd = 0x7f1100e2;
        @ColorRes
        public static final int grey_c7c7c7 = 0x7f1100e3;
        @ColorRes
        public static final int grey_dff1f1 = 0x7f1100e4;
        @ColorRes
        public static final int grey_e7e7e7 = 0x7f1100e5;
        @ColorRes
        public static final int grey_eaf0f0 = 0x7f1100e6;
        @ColorRes
        public static final int grey_ececec = 0x7f1100e7;
        @ColorRes
        public static final int grey_f1f1f1 = 0x7f1100e8;
        @ColorRes
        public static final int grey_f6f6f6 = 0x7f1100e9;
        @ColorRes
        public static final int grgray = 0x7f1100ea;
        @ColorRes
        public static final int header = 0x7f1100eb;
        @ColorRes
        public static final int help_button_view = 0x7f1100ec;
        @ColorRes
        public static final int help_divider_color = 0x7f1100ed;
        @ColorRes
        public static final int help_view = 0x7f1100ee;
        @ColorRes
        public static final int help_voting_button_border = 0x7f1100ef;
        @ColorRes
        public static final int help_voting_prompt_text = 0x7f1100f0;
        @ColorRes
        public static final int high_light = 0x7f1100f1;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f1100f2;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f1100f3;
        @ColorRes
        public static final int hint_line = 0x7f1100f4;
        @ColorRes
        public static final int holo_light_pressed = 0x7f1100f5;
        @ColorRes
        public static final int info = 0x7f1100f6;
        @ColorRes
        public static final int invitecolor = 0x7f1101c6;
        @ColorRes
        public static final int iv_back_bg = 0x7f1100f7;
        @ColorRes
        public static final int key_normal_bg = 0x7f1100f8;
        @ColorRes
        public static final int key_pressed_bg = 0x7f1100f9;
        @ColorRes
        public static final int keyboard_bg = 0x7f1100fa;
        @ColorRes
        public static final int line = 0x7f1100fb;
        @ColorRes
        public static final int main_menu_bg = 0x7f1100fc;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f1100fd;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f1100fe;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f1100ff;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f110100;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f110101;
        @ColorRes
        public static final int material_grey_100 = 0x7f110102;
        @ColorRes
        public static final int material_grey_300 = 0x7f110103;
        @ColorRes
        public static final int material_grey_50 = 0x7f110104;
        @ColorRes
        public static final int material_grey_600 = 0x7f110105;
        @ColorRes
        public static final int material_grey_800 = 0x7f110106;
        @ColorRes
        public static final int material_grey_850 = 0x7f110107;
        @ColorRes
        public static final int material_grey_900 = 0x7f110108;
        @ColorRes
        public static final int moment_bottom_text = 0x7f110109;
        @ColorRes
        public static final int moment_bottom_text_select = 0x7f11010a;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 0x7f1101c7;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 0x7f1101c8;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 0x7f11010b;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 0x7f1101c9;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 0x7f1101ca;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 0x7f1101cb;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 0x7f1101cc;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 0x7f11010c;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 0x7f1101cd;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 0x7f11010d;
        @ColorRes
        public static final int mtrl_chip_background_color = 0x7f1101ce;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 0x7f1101cf;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 0x7f1101d0;
        @ColorRes
        public static final int mtrl_chip_text_color = 0x7f1101d1;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 0x7f1101d2;
        @ColorRes
        public static final int mtrl_scrim_color = 0x7f11010e;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 0x7f1101d3;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 0x7f1101d4;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 0x7f1101d5;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 0x7f1101d6;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 0x7f1101d7;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 0x7f1101d8;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 0x7f11010f;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 0x7f110110;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 0x7f110111;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f110112;
        @ColorRes
        public static final int no_network_view_container_background_color = 0x7f110113;
        @ColorRes
        public static final int no_network_view_separator_color = 0x7f110114;
        @ColorRes
        public static final int no_network_view_text_color = 0x7f110115;
        @ColorRes
        public static final int normal_textcolor = 0x7f110116;
        @ColorRes
        public static final int not_available = 0x7f110117;
        /**
         * The lower sixteen bits of this value are zero, but the whole value 0x7f110000 is not
         * zero. Any code that treats 0 as "no resource" still sees this as a real identifier. Only
         * a literal 0 would be mistaken for an absent id.
         */
        @ColorRes
        public static final int notification_action_color_filter = 0x7f110000;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f110118;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f110119;
        @ColorRes
        public static final int panel_black = 0x7f11011a;
        @ColorRes
        public static final int pickerview_bgColor_default = 0x7f11011b;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 0x7f11011c;
        @ColorRes
        public static final int pickerview_bg_topbar = 0x7f11011d;
        @ColorRes
        public static final int pickerview_timebtn_nor = 0x7f11011e;
        @ColorRes
        public static final int pickerview_timebtn_pre = 0x7f11011f;
        @ColorRes
        public static final int pickerview_topbar_title = 0x7f110120;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 0x7f110121;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 0x7f110122;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 0x7f110123;
        @ColorRes
        public static final int place_autocomplete_prediction_primary_text = 0x7f110124;
        @ColorRes
        public static final int place_autocomplete_prediction_primary_text_highlight = 0x7f110125;
        @ColorRes
        public static final int place_autocomplete_prediction_secondary_text = 0x7f110126;
        @ColorRes
        public static final int place_autocomplete_search_hint = 0x7f110127;
        @ColorRes
        public static final int place_autocomplete_search_text = 0x7f110128;
        @ColorRes
        public static final int place_autocomplete_separator = 0x7f110129;
        @ColorRes
        public static final int plg_actionbar_bg = 0x7f11012a;
        @ColorRes
        public static final int possible_result_points = 0x7f11012b;
        @ColorRes
        public static final int preview_bottom_size = 0x7f11012c;
        @ColorRes
        public static final int preview_bottom_toolbar_bg = 0x7f11012d;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f11012e;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f11012f;
        @ColorRes
        public static final int primary_material_dark = 0x7f110130;
        @ColorRes
        public static final int primary_material_light = 0x7f110131;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f110132;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f110133;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f110134;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f110135;
        @ColorRes
        public static final int primary_title_text_color = 0x7f110136;
        @ColorRes
        public static final int record_voice_buttom_text_color = 0x7f110137;
        @ColorRes
        public static final int red = 0x7f110138;
        @ColorRes
        public static final int red_FEF0F0 = 0x7f110139;
        @ColorRes
        public static final int red_FF1700 = 0x7f11013a;
        @ColorRes
        public static final int red_FF6767 = 0x7f11013b;
        @ColorRes
        public static final int red_ff1c41 = 0x7f11013c;
        @ColorRes
        public static final int red_ff5d4d = 0x7f11013d;
        @ColorRes
        public static final int report_time = 0x7f11013e;
        @ColorRes
        public static final int request_error_message = 0x7f11013f;
        @ColorRes
        public static final int request_list_divider_color = 0x7f110140;
        @ColorRes
        public static final int request_list_retry_button_text_color = 0x7f110141;
        @ColorRes
        public static final int request_list_unread_indicator_color = 0x7f110142;
        @ColorRes
        public static final int request_view_comment_list_divider = 0x7f110143;
        @ColorRes
        public static final int result_image_border = 0x7f110144;


        /**
         * The numbers follow the Android resource ID layout 0xPPTTEEEE: a package byte, a type
         * byte, then a 16-bit entry index. For example 2131820869 is 0x7F110145, which is package
         * 0x7F, type 0x11 and entry 0x0145. Every color ID in this class starts with 0x7F11; the
         * last one, 2131821029, is 0x7F1101E5.
         */
        @ColorRes
        public static final int result_minor_text = 2131820869;
        @ColorRes
        public static final int result_points = 2131820870;
        @ColorRes
        public static final int result_text = 2131820871;
        @ColorRes
        public static final int result_view = 2131820872;
        @ColorRes
        public static final int retry_view_container_background_color = 2131820873;
        @ColorRes
        public static final int retry_view_separator_color = 2131820874;
        @ColorRes
        public static final int retry_view_text_color = 2131820875;
        @ColorRes
        public static final int ripple_material_dark = 2131820876;
        @ColorRes
        public static final int ripple_material_light = 2131820877;
        @ColorRes
        public static final int sbc_header_text = 2131820878;
        @ColorRes
        public static final int sbc_header_view = 2131820879;
        @ColorRes
        public static final int sbc_layout_view = 2131820880;
        @ColorRes
        public static final int sbc_list_item = 2131820881;
        @ColorRes
        public static final int sbc_page_number_text = 2131820882;
        @ColorRes
        public static final int sbc_snippet_text = 2131820883;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131820884;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131820885;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131820886;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131820887;
        @ColorRes
        public static final int share_text = 2131820888;
        @ColorRes
        public static final int share_view = 2131820889;
        @ColorRes
        public static final int shower_back = 2131820890;
        @ColorRes
        public static final int status_bar_color = 2131820891;
        @ColorRes
        public static final int status_bar_color_new = 2131820892;
        @ColorRes
        public static final int status_bar_color_new2 = 2131820893;
        @ColorRes
        public static final int status_text = 2131820894;
        @ColorRes
        public static final int status_view = 2131820895;
        @ColorRes
        public static final int style_color = 2131820896;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131820897;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131820898;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131820899;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131820900;
        @ColorRes
        public static final int text_1c = 2131820901;
        @ColorRes
        public static final int text_1d = 2131820902;
        @ColorRes
        public static final int text_666 = 2131820903;
        @ColorRes
        public static final int text_blue1 = 2131820904;
        @ColorRes
        public static final int text_click_color = 2131820905;
        @ColorRes
        public static final int text_gray1 = 2131820906;
        @ColorRes
        public static final int textvolor_note_tag_sample_normal = 2131820907;
        @ColorRes
        public static final int tooltip_background_dark = 2131820908;
        @ColorRes
        public static final int tooltip_background_light = 2131820909;
        @ColorRes
        public static final int translate_black = 2131820910;
        @ColorRes
        public static final int transparent = 2131820911;
        @ColorRes
        public static final int typing_indicator_primary = 2131820912;
        @ColorRes
        public static final int typing_indicator_secondary = 2131820913;
        @ColorRes
        public static final int unused = 2131820914;
        @ColorRes
        public static final int upsdk_black = 2131820915;
        @ColorRes
        public static final int upsdk_blue_text_007dff = 2131820916;
        @ColorRes
        public static final int upsdk_category_button_select_pressed = 2131820917;
        @ColorRes
        public static final int upsdk_category_button_select_stroke = 2131820918;
        @ColorRes
        public static final int upsdk_white = 2131820919;
        @ColorRes
        public static final int video_playter_bg = 2131820920;
        @ColorRes
        public static final int video_time = 2131820921;
        @ColorRes
        public static final int viewfinder_frame = 2131820922;
        @ColorRes
        public static final int viewfinder_laser = 2131820923;
        @ColorRes
        public static final int viewfinder_mask = 2131820924;
        @ColorRes
        public static final int voice_cancel_hint = 2131820925;
        @ColorRes
        public static final int voice_recod_button_red = 2131820926;
        @ColorRes
        public static final int voice_record_button_grey = 2131820927;
        @ColorRes
        public static final int voice_recording_hint = 2131820928;
        @ColorRes
        public static final int voice_speaking_shadow = 2131820929;
        @ColorRes
        public static final int vpi__background_holo_dark = 2131820930;
        @ColorRes
        public static final int vpi__background_holo_light = 2131820931;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131820932;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_light = 2131820933;
        @ColorRes
        public static final int vpi__bright_foreground_holo_dark = 2131820934;
        @ColorRes
        public static final int vpi__bright_foreground_holo_light = 2131820935;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131820936;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_light = 2131820937;
        @ColorRes
        public static final int wallet_bright_foreground_disabled_holo_light = 2131820938;
        @ColorRes
        public static final int wallet_bright_foreground_holo_dark = 2131820939;
        @ColorRes
        public static final int wallet_bright_foreground_holo_light = 2131820940;
        @ColorRes
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131820941;
        @ColorRes
        public static final int wallet_dim_foreground_holo_dark = 2131820942;
        @ColorRes
        public static final int wallet_highlighted_text_holo_dark = 2131820943;
        @ColorRes
        public static final int wallet_highlighted_text_holo_light = 2131820944;
        @ColorRes
        public static final int wallet_hint_foreground_holo_dark = 2131820945;
        @ColorRes
        public static final int wallet_hint_foreground_holo_light = 2131820946;
        @ColorRes
        public static final int wallet_holo_blue_light = 2131820947;
        @ColorRes
        public static final int wallet_link_text_light = 2131820948;
        @ColorRes
        public static final int welcome_btn = 2131820949;
        @ColorRes
        public static final int white = 2131820950;
        @ColorRes
        public static final int windowbackground = 2131820951;
        @ColorRes
        public static final int yellow_BE5500 = 2131820952;
        @ColorRes
        public static final int yellow_FFB55D = 2131820953;
        @ColorRes
        public static final int yellow_ffefdd = 2131820954;

        @ColorRes
        public static final int zhihu_album_count_text = 2131820955;
        @ColorRes
        public static final int zhihu_album_placeholder = 2131820956;
        @ColorRes
        public static final int zhihu_album_popup_bg = 2131820957;
        @ColorRes
        public static final int zhihu_album_title_text = 2131820958;
        /**
         * This ID is 2131821028, far from its neighbours in the listing. Entries are not numbered
         * in name order, so one ID can never be worked out from another by adding an offset.
         */
        @ColorRes
        public static final int zhihu_bottom_toolbar_apply = 2131821028;
        @ColorRes
        public static final int zhihu_bottom_toolbar_apply_text = 2131820959;
        @ColorRes
        public static final int zhihu_bottom_toolbar_apply_text_disable = 2131820960;
        @ColorRes
        public static final int zhihu_bottom_toolbar_bg = 2131820961;
        @ColorRes
        public static final int zhihu_bottom_toolbar_preview = 2131821029;
        @ColorRes
        public static final int zhihu_bottom_toolbar_preview_text = 2131820962;
        @ColorRes
        public static final int zhihu_bottom_toolbar_preview_text_disable = 2131820963;
        @ColorRes
        public static final int zhihu_capture = 2131820964;
        @ColorRes
        public static final int zhihu_empty_view = 2131820965;
        @ColorRes
        public static final int zhihu_item_placeholder = 2131820966;
        @ColorRes
        public static final int zhihu_page_bg = 2131820967;
        @ColorRes
        public static final int zhihu_primary = 2131820968;
        @ColorRes
        public static final int zhihu_primary_dark = 2131820969;

        /**
         * This block starts at 2131821017, which leaves a gap after 2131820969 above. A gap in the
         * numbering does not mean an entry is missing from the class.
         */
        @ColorRes
        public static final int selector_check_in_text_color = 2131821017;
        @ColorRes
        public static final int selector_check_in_text_color2 = 2131821018;
        @ColorRes
        public static final int selector_in_kind_text_color = 2131821019;

        @ColorRes
        public static final int switch_thumb_material_dark = 2131821020;
        @ColorRes
        public static final int switch_thumb_material_light = 2131821021;

        @ColorRes
        public static final int theme = 2131821022;

        @ColorRes
        public static final int translate_color = 2131821023;

        @ColorRes
        public static final int vpi__dark_theme = 2131821024;
        @ColorRes
        public static final int vpi__light_theme = 2131821025;

        @ColorRes
        public static final int wallet_primary_text_holo_light = 2131821026;
        @ColorRes
        public static final int wallet_secondary_text_holo_dark = 2131821027;
    }

    /**
     * Bool resource IDs. Each names a boolean that is read through Resources at runtime. The
     * platform resolves it against the current configuration, so the same ID can yield different
     * values before and after a configuration change.
     */
    public static final class bool {
        /**
         * The type byte here is 0x0F: 2131689472 is 0x7F0F0000, the first entry of this type.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131689472;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131689473;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131689474;
        @BoolRes
        public static final int default_circle_indicator_centered = 2131689475;
        @BoolRes
        public static final int default_circle_indicator_snap = 2131689476;
        @BoolRes
        public static final int default_line_indicator_centered = 2131689477;
        @BoolRes
        public static final int default_title_indicator_selected_bold = 2131689478;
        @BoolRes
        public static final int default_underline_indicator_fades = 2131689479;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 2131689480;
    }

    /**
     * Attribute IDs. Unlike the color and bool IDs, an attr ID names a slot to look up in a theme
     * or in a styled attribute set, not a value. Passing one where a color or dimension ID is
     * expected will not resolve to that attribute's value.
     */
    public static final class attr {
        /**
         * The type byte for these is 0x01: 2130772497 is 0x7F010211.
         */
        @AttrRes
        public static final int LeftDrawable = 2130772497;
        @AttrRes
        public static final int LeftText = 2130772498;
        @AttrRes
        public static final int LeftTextColor = 2130772499;
        @AttrRes
        public static final int CenterText = 2130772500;
        @AttrRes
        public static final int CenterTextColor = 2130772501;
        @AttrRes
        public static final int RightDrawable1 = 2130772502;
        /**
         * The order of fields in this class carries no meaning. This entry is numbered one below
         * LeftDrawable even though it is listed after RightDrawable1.
         */
        @AttrRes
        public static final int TitleBackGround = 2130772496;
        @AttrRes
        public static final int actionBarDivider = 2130772213;
        @AttrRes
        public static final int actionBarItemBackground = 2130772214;
        @AttrRes
        public static final int actionBarPopupTheme = 2130772207;
        @AttrRes
        public static final int actionBarSize = 2130772212;
        @AttrRes
        public static final int actionBarSplitStyle = 2130772209;
        @AttrRes
        public static final int actionBarStyle = 2130772208;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130772203;
        @AttrRes
        public static final int actionBarTabStyle = 2130772202;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130772204;
        @AttrRes
        public static final int actionBarTheme = 2130772210;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130772211;
        @AttrRes
        public static final int actionButtonStyle = 2130772241;
        @AttrRes
        public static final int actionDropDownStyle = 2130772237;
        @AttrRes
        public static final int actionLayout = 2130772720;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130772215;
        @AttrRes
        public static final int actionMenuTextColor = 2130772216;
        @AttrRes
        public static final int actionModeBackground = 2130772219;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772218;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130772221;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130772223;
        @AttrRes
        public static final int actionModeCutDrawable = 2130772222;
        @AttrRes
        public static final int actionModeFindDrawable = 2130772227;
        @AttrRes
        public static final int actionModePasteDrawable = 2130772224;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772229;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772225;
        @AttrRes
        public static final int actionModeShareDrawable = 2130772226;
        @AttrRes
        public static final int actionModeSplitBackground = 2130772220;
        @AttrRes
        public static final int actionModeStyle = 2130772217;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772228;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772205;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772206;
        @AttrRes
        public static final int actionProviderClass = 2130772722;
        @AttrRes
        public static final int actionViewClass = 2130772721;
        @AttrRes
        public static final int activityChooserViewStyle = 2130772249;
        @AttrRes
        public static final int adSize = 2130772158;
        @AttrRes
        public static final int adSizes = 2130772159;
        @AttrRes
        public static final int adUnitId = 2130772160;
        @AttrRes
        public static final int ad_marker_color = 2130772541;
        @AttrRes
        public static final int ad_marker_width = 2130772532;
        @AttrRes
        public static final int aebAnimDurationMillis = 2130772850;
        @AttrRes
        public static final int aebBlurBackground = 2130772862;
        @AttrRes
        public static final int aebBlurRadius = 2130772863;
        @AttrRes
        public static final int aebButtonElevation = 2130772851;
        @AttrRes
        public static final int aebButtonGapDp = 2130772847;
        @AttrRes
        public static final int aebEndAngleDegree = 2130772849;
        @AttrRes
        public static final int aebIsSelectionMode = 2130772853;
        @AttrRes
        public static final int aebMainButtonRotateAnimDurationMillis = 2130772861;
        @AttrRes
        public static final int aebMainButtonRotateDegree = 2130772860;
        @AttrRes
        public static final int aebMainButtonSizeDp = 2130772845;
        @AttrRes
        public static final int aebMainButtonTextColor = 2130772854;
        @AttrRes
        public static final int aebMainButtonTextSizeSp = 2130772856;
        @AttrRes
        public static final int aebMaskBackgroundColor = 2130772852;
        @AttrRes
        public static final int aebRippleColor = 2130772859;
        @AttrRes
        public static final int aebRippleEffect = 2130772858;
        @AttrRes
        public static final int aebStartAngleDegree = 2130772848;
        @AttrRes
        public static final int aebSubButtonSizeDp = 2130772846;
        @AttrRes
        public static final int aebSubButtonTextColor = 2130772855;
        @AttrRes
        public static final int aebSubButtonTextSizeSp = 2130772857;
        @AttrRes
        public static final int album_count_color = 2130771968;
        @AttrRes
        public static final int album_emptyView = 2130771969;
        @AttrRes
        public static final int album_emptyView_color = 2130771970;
        @AttrRes
        public static final int album_placeholder = 2130771971;
        @AttrRes
        public static final int album_selected = 2130771972;
        @AttrRes
        public static final int album_title_color = 2130771973;

        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772285;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130772286;
        @AttrRes
        public static final int alertDialogStyle = 2130772284;
        @AttrRes
        public static final int alertDialogTheme = 2130772287;

        @AttrRes
        public static final int allowShortcuts = 2130772665;
        @AttrRes
        public static final int allowStacking = 2130772365;

        @AttrRes
        public static final int alpha = 2130772461;

        @AttrRes
        public static final int alphabeticModifiers = 2130772717;
        @AttrRes
        public static final int ambientEnabled = 2130772704;
        @AttrRes
        public static final int anchor = 2130773072;
        @AttrRes
        public static final int animat_id = 2130772953;
        @AttrRes
        public static final int appTheme = 2130773057;
        @AttrRes
        public static final int arrowHeadLength = 2130772547;
        @AttrRes
        public static final int arrowShaftLength = 2130772548;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772292;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130772187;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130772186;
        @AttrRes
        public static final int autoSizePresetSizes = 2130772185;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130772184;
        @AttrRes
        public static final int autoSizeTextType = 2130772183;
        @AttrRes
        public static final int auto_show = 2130772771;
        @AttrRes
        public static final int backText = 2130772956;
        @AttrRes
        public static final int background = 2130772137;
        @AttrRes
        public static final int backgroundSplit = 2130772139;
        @AttrRes
        public static final int backgroundStacked = 2130772138;
        @AttrRes
        public static final int backgroundTint = 2130773037;
        @AttrRes
        public static final int backgroundTintMode = 2130773038;
        @AttrRes
        public static final int banner_aspectRatio = 2130772332;
        @AttrRes
        public static final int banner_contentBottomMargin = 2130772331;
        @AttrRes
        public static final int banner_default_image = 2130772349;
        @AttrRes
        public static final int banner_indicatorGravity = 2130772318;
        @AttrRes
        public static final int banner_isNeedShowIndicatorOnOnlyOnePage = 2130772330;
        @AttrRes
        public static final int banner_isNumberIndicator = 2130772326;
        @AttrRes
        public static final int banner_layout = 2130772348;
        @AttrRes
        public static final int banner_numberIndicatorBackground = 2130772329;
        @AttrRes
        public static final int banner_numberIndicatorTextColor = 2130772327;
        @AttrRes
        public static final int banner_numberIndicatorTextSize = 2130772328;
        @AttrRes
        public static final int banner_pageChangeDuration = 2130772321;
        @AttrRes
        public static final int banner_placeholderDrawable = 2130772325;
        @AttrRes
        public static final int banner_pointAutoPlayAble = 2130772319;
        @AttrRes
        public static final int banner_pointAutoPlayInterval = 2130772320;
        @AttrRes
        public static final int banner_pointContainerBackground = 2130772313;
        @AttrRes
        public static final int banner_pointContainerLeftRightPadding = 2130772315;
        @AttrRes
        public static final int banner_pointDrawable = 2130772314;
        @AttrRes
        public static final int banner_pointLeftRightMargin = 2130772317;
        @AttrRes
        public static final int banner_pointTopBottomMargin = 2130772316;
        @AttrRes
        public static final int banner_tipTextColor = 2130772323;
        @AttrRes
        public static final int banner_tipTextSize = 2130772324;
        @AttrRes
        public static final int banner_transitionEffect = 2130772322;
        @AttrRes
        public static final int barLength = 2130772549;
        @AttrRes
        public static final int bar_height = 2130772530;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 2130771974;
        @AttrRes
        public static final int barrierDirection = 2130771975;
        @AttrRes
        public static final int behavior_autoHide = 2130772600;
        @AttrRes
        public static final int behavior_fitToContents = 2130772364;
        @AttrRes
        public static final int behavior_hideable = 2130772362;
        @AttrRes
        public static final int behavior_overlapTop = 2130772824;
        @AttrRes
        public static final int behavior_peekHeight = 2130772361;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130772363;
        @AttrRes
        public static final int behindOffset = 2130772871;
        @AttrRes
        public static final int behindScrollScale = 2130772873;
        @AttrRes
        public static final int behindWidth = 2130772872;
        @AttrRes
        public static final int borderWidth = 2130772597;
        @AttrRes
        public static final int border_color = 2130772819;
        @AttrRes
        public static final int border_width = 2130772818;
        @AttrRes
        public static final int borderlessButtonStyle = 2130772246;
        @AttrRes
        public static final int bottomAppBarStyle = 2130771976;
        @AttrRes
        public static final int bottomLineColor = 2130772468;
        @AttrRes
        public static final int bottomNavigationStyle = 2130771977;
        @AttrRes
        public static final int bottomShadowHeight = 2130772469;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130771978;
        @AttrRes
        public static final int bottomSheetStyle = 2130771979;
        @AttrRes
        public static final int bottomToolbar_apply_color = 2130771980;
        @AttrRes
        public static final int bottomToolbar_bg = 2130771981;
        @AttrRes
        public static final int bottomToolbar_preview_color = 2130771982;
        @AttrRes
        public static final int boxBackgroundColor = 2130772983;
        @AttrRes
        public static final int boxBackgroundMode = 2130772976;
        @AttrRes
        public static final int boxCollapsedPaddingTop = 2130772977;
        @AttrRes
        public static final int boxCornerRadiusBottomEnd = 2130772981;
        @AttrRes
        public static final int boxCornerRadiusBottomStart = 2130772980;
        @AttrRes
        public static final int boxCornerRadiusTopEnd = 2130772979;
        @AttrRes
        public static final int boxCornerRadiusTopStart = 2130772978;
        @AttrRes
        public static final int boxStrokeColor = 2130772982;
        @AttrRes
        public static final int boxStrokeWidth = 2130772984;
        @AttrRes
        public static final int buffered_color = 2130772539;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130772243;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772290;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772291;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772289;
        @AttrRes
        public static final int buttonBarStyle = 2130772242;
        @AttrRes
        public static final int buttonGravity = 2130773007;
        @AttrRes
        public static final int buttonIconDimen = 2130772167;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130772161;
        @AttrRes
        public static final int buttonSize = 2130772864;
        @AttrRes
        public static final int buttonStyle = 2130772293;
        @AttrRes
        public static final int buttonStyleSmall = 2130772294;
        @AttrRes
        public static final int buttonTint = 2130772503;
        @AttrRes
        public static final int buttonTintMode = 2130772504;
        @AttrRes
        public static final int buyButtonAppearance = 2130773064;
        @AttrRes
        public static final int buyButtonHeight = 2130773061;
        @AttrRes
        public static final int buyButtonText = 2130773063;
        @AttrRes
        public static final int buyButtonWidth = 2130773062;
        @AttrRes
        public static final int cameraBearing = 2130772689;
        @AttrRes
        public static final int cameraMaxZoomPreference = 2130772706;
        @AttrRes
        public static final int cameraMinZoomPreference = 2130772705;
        @AttrRes
        public static final int cameraTargetLat = 2130772690;
        @AttrRes
        public static final int cameraTargetLng = 2130772691;
        @AttrRes
        public static final int cameraTilt = 2130772692;
        @AttrRes
        public static final int cameraZoom = 2130772693;
        @AttrRes
        public static final int canBack = 2130772955;

	/**
	 * Attribute resource ids. Every value in this class is distinct, which lets any subset of them
	 * serve as case labels in one switch. A duplicate value would make such a switch fail to
	 * compile. Values are not ordered by name, so ranges or arithmetic over names give wrong ids.
	 */
		@AttrRes
		public static final int radioButtonStyle = 2130772298;
		@AttrRes
		public static final int radius = 2130772440;
		@AttrRes
		public static final int ratingBarStyle = 2130772299;
		@AttrRes
		public static final int ratingBarStyleIndicator = 2130772300;
		@AttrRes
		public static final int ratingBarStyleSmall = 2130772301;
		@AttrRes
		public static final int reparent = 2130772405;
		/**
		 * Adjacent names do not mean adjacent or increasing ids. reparentWithOverlay is 2130772404
		 * and reparent, which comes first by name, is 2130772405.
		 */
		@AttrRes
		public static final int reparentWithOverlay = 2130772404;
		@AttrRes
		public static final int repeat_toggle_modes = 2130772081;
		@AttrRes
		public static final int requestListAddIcon = 2130772082;
		/**
		 * resizeClip (2130772403) sits just below the two reparent ids even though it is listed
		 * after them. This is another case where listing order and value order differ.
		 */
		@AttrRes
		public static final int resizeClip = 2130772403;
		@AttrRes
		public static final int resize_mode = 2130772083;
		@AttrRes
		public static final int reverseLayout = 2130772806;
		@AttrRes
		public static final int rewind_increment = 2130772084;
		@AttrRes
		public static final int rightCustomView = 2130772483;
		@AttrRes
		public static final int rightDrawableHeight = 2130772782;
		@AttrRes
		public static final int rightDrawableWidth = 2130772781;
		@AttrRes
		public static final int rightImageResource = 2130772482;
		@AttrRes
		public static final int rightPadding = 2130772882;
		@AttrRes
		public static final int rightText = 2130772479;
		@AttrRes
		public static final int rightTextColor = 2130772480;
		@AttrRes
		public static final int rightTextSize = 2130772481;
		@AttrRes
		public static final int rightType = 2130772478;
		@AttrRes
		public static final int right_bottom_radius = 2130772815;
		@AttrRes
		public static final int right_top_radius = 2130772814;
		@AttrRes
		public static final int rippleColor = 2130772085;
		@AttrRes
		public static final int schemaOrgProperty = 2130772843;
		@AttrRes
		public static final int schemaOrgType = 2130772517;
		@AttrRes
		public static final int scopeUris = 2130772866;
		@AttrRes
		public static final int scrimAnimationDuration = 2130772455;
		@AttrRes
		public static final int scrimBackground = 2130772086;
		@AttrRes
		public static final int scrimVisibleHeightTrigger = 2130772454;
		@AttrRes
		public static final int scroll_time = 2130772337;
		@AttrRes
		public static final int scrubber_color = 2130772538;
		@AttrRes
		public static final int scrubber_disabled_size = 2130772534;
		@AttrRes
		public static final int scrubber_dragged_size = 2130772535;
		@AttrRes
		public static final int scrubber_drawable = 2130772536;
		@AttrRes
		public static final int scrubber_enabled_size = 2130772533;
		@AttrRes
		public static final int searchEnabled = 2130772659;
		@AttrRes
		public static final int searchHintIcon = 2130772831;
		@AttrRes
		public static final int searchIcon = 2130772830;
		@AttrRes
		public static final int searchLabel = 2130772660;
		@AttrRes
		public static final int searchViewStyle = 2130772260;
		@AttrRes
		public static final int sectionContent = 2130772667;
		@AttrRes
		public static final int sectionFormat = 2130772838;
		@AttrRes
		public static final int sectionId = 2130772837;
		@AttrRes
		public static final int sectionType = 2130772666;
		@AttrRes
		public static final int sectionWeight = 2130772840;
		@AttrRes
		public static final int seekBarStyle = 2130772302;
		@AttrRes
		public static final int selectableItemBackground = 2130772244;
		@AttrRes
		public static final int selectableItemBackgroundBorderless = 2130772245;
		@AttrRes
		public static final int selectedBold = 2130772995;
		@AttrRes
		public static final int selectedColor = 2130772087;
		@AttrRes
		public static final int selectorDrawable = 2130772881;
		@AttrRes
		public static final int selectorEnabled = 2130772880;
		@AttrRes
		public static final int semanticallySearchable = 2130772518;
		@AttrRes
		public static final int settingsDescription = 2130772661;
		@AttrRes
		public static final int shadowDrawable = 2130772876;
		@AttrRes
		public static final int shadowWidth = 2130772877;
		@AttrRes
		public static final int shape = 2130772821;
		@AttrRes
		public static final int showAsAction = 2130772719;
		@AttrRes
		public static final int showBottomLine = 2130772467;
		@AttrRes
		public static final int showCircle = 2130772523;
		@AttrRes
		public static final int showDividers = 2130772683;
		@AttrRes
		public static final int showHandles = 2130772524;
		@AttrRes
		public static final int showMotionSpec = 2130772088;
		@AttrRes
		public static final int showText = 2130772927;
		@AttrRes
		public static final int showThirds = 2130772522;
		@AttrRes
		public static final int showTitle = 2130772166;
		@AttrRes
		public static final int show_buffering = 2130772772;
		@AttrRes
		public static final int show_shuffle_button = 2130772089;
		@AttrRes
		public static final int show_timeout = 2130772090;
		@AttrRes
		public static final int shutter_background_color = 2130772766;
		@AttrRes
		public static final int singleChoiceItemLayout = 2130772164;
		@AttrRes
		public static final int singleLine = 2130772435;
		@AttrRes
		public static final int singleSelection = 2130772436;
		@AttrRes
		public static final int slideEdge = 2130772867;
		@AttrRes
		public static final int snackbarButtonStyle = 2130772915;
		@AttrRes
		public static final int snackbarStyle = 2130772914;
		@AttrRes
		public static final int snap = 2130772441;
		@AttrRes
		public static final int sourceClass = 2130772675;
		@AttrRes
		public static final int spanCount = 2130772805;
		@AttrRes
		public static final int spinBars = 2130772544;
		@AttrRes
		public static final int spinnerDropDownItemStyle = 2130772239;
		@AttrRes
		public static final int spinnerStyle = 2130772303;
		@AttrRes
		public static final int splitTrack = 2130772926;
		@AttrRes
		public static final int srcCompat = 2130772176;
		@AttrRes
		public static final int srlAccentColor = 2130772091;
		@AttrRes
		public static final int srlAnimatingColor = 2130772334;
		@AttrRes
		public static final int srlClassicsSpinnerStyle = 2130772092;
		@AttrRes
		public static final int srlDisableContentWhenLoading = 2130772910;
		@AttrRes
		public static final int srlDisableContentWhenRefresh = 2130772909;
		@AttrRes
		public static final int srlDragRate = 2130772888;
		@AttrRes
		public static final int srlDrawableArrow = 2130772093;
		@AttrRes
		public static final int srlDrawableArrowSize = 2130772094;
		@AttrRes
		public static final int srlDrawableMarginRight = 2130772095;
		@AttrRes
		public static final int srlDrawableProgress = 2130772096;
		@AttrRes
		public static final int srlDrawableProgressSize = 2130772097;
		@AttrRes
		public static final int srlDrawableSize = 2130772098;
		@AttrRes
		public static final int srlEnableAutoLoadMore = 2130772898;
		@AttrRes
		public static final int srlEnableClipFooterWhenFixedBehind = 2130772907;
		@AttrRes
		public static final int srlEnableClipHeaderWhenFixedBehind = 2130772906;
		@AttrRes
		public static final int srlEnableFooterFollowWhenLoadFinished = 2130772905;
		@AttrRes
		public static final int srlEnableFooterTranslationContent = 2130772896;
		@AttrRes
		public static final int srlEnableHeaderTranslationContent = 2130772895;
		@AttrRes
		public static final int srlEnableHorizontalDrag = 2130772099;
		@AttrRes
		public static final int srlEnableLastTime = 2130772443;
		@AttrRes
		public static final int srlEnableLoadMore = 2130772894;
		@AttrRes
		public static final int srlEnableLoadMoreWhenContentNotFull = 2130772904;
		@AttrRes
		public static final int srlEnableNestedScrolling = 2130772901;
		@AttrRes
		public static final int srlEnableOverScrollBounce = 2130772899;
		@AttrRes
		public static final int srlEnableOverScrollDrag = 2130772908;
		@AttrRes
		public static final int srlEnablePreviewInEditMode = 2130772897;
		@AttrRes
		public static final int srlEnablePureScrollMode = 2130772900;
		@AttrRes
		public static final int srlEnableRefresh = 2130772893;
		@AttrRes
		public static final int srlEnableScrollContentWhenLoaded = 2130772902;
		@AttrRes
		public static final int srlEnableScrollContentWhenRefreshed = 2130772903;
		@AttrRes
		public static final int srlFinishDuration = 2130772100;
		@AttrRes
		public static final int srlFixedFooterViewId = 2130772912;
		@AttrRes
		public static final int srlFixedHeaderViewId = 2130772911;
		@AttrRes
		public static final int srlFooterHeight = 2130772885;
		@AttrRes
		public static final int srlFooterInsetStart = 2130772887;
		@AttrRes
		public static final int srlFooterMaxDragRate = 2130772890;
		@AttrRes
		public static final int srlFooterTriggerRate = 2130772892;
		@AttrRes
		public static final int srlHeaderHeight = 2130772884;
		@AttrRes
		public static final int srlHeaderInsetStart = 2130772886;
		@AttrRes
		public static final int srlHeaderMaxDragRate = 2130772889;
		@AttrRes
		public static final int srlHeaderTriggerRate = 2130772891;
		@AttrRes
		public static final int srlIndicatorColor = 2130772333;
		@AttrRes
		public static final int srlNormalColor = 2130772335;
		@AttrRes
		public static final int srlPrimaryColor = 2130772101;
		@AttrRes
		public static final int srlReboundDuration = 2130772883;
		@AttrRes
		public static final int srlTextSizeTime = 2130772102;
		@AttrRes
		public static final int srlTextSizeTitle = 2130772103;
		@AttrRes
		public static final int srlTextTimeMarginTop = 2130772442;
		@AttrRes
		public static final int stackFromEnd = 2130772807;
		@AttrRes
		public static final int startDelay = 2130773016;
		@AttrRes
		public static final int state_above_anchor = 2130772775;
		@AttrRes
		public static final int state_collapsed = 2130772170;
		@AttrRes
		public static final int state_collapsible = 2130772171;
		@AttrRes
		public static final int state_liftable = 2130772173;
		@AttrRes
		public static final int state_lifted = 2130772172;
		@AttrRes
		public static final int statusBarBackground = 2130772506;
		@AttrRes
		public static final int statusBarColor = 2130772464;
		@AttrRes
		public static final int statusBarMode = 2130772465;
		@AttrRes
		public static final int statusBarScrim = 2130772452;
		@AttrRes
		public static final int strokeColor = 2130772104;
		@AttrRes
		public static final int strokeWidth = 2130772105;
		@AttrRes
		public static final int subMenuArrow = 2130772727;
		@AttrRes
		public static final int submitBackground = 2130772836;
		@AttrRes
		public static final int subsectionSeparator = 2130772842;
		@AttrRes
		public static final int subtitle = 2130772131;
		@AttrRes
		public static final int subtitleTextAppearance = 2130772999;
		@AttrRes
		public static final int subtitleTextColor = 2130773014;
		@AttrRes
		public static final int subtitleTextStyle = 2130772133;
		@AttrRes
		public static final int suggestionRowLayout = 2130772834;
		@AttrRes
		public static final int surface_type = 2130772106;
		@AttrRes
		public static final int switchStyle = 2130772304;
		/**
		 * switchStyle is listed above switchMinWidth even though it sorts after it by name. The
		 * listing is not strictly alphabetical either, so searching by position is unreliable.
		 * Look up a field by its exact name instead.
		 */
		@AttrRes
		public static final int switchMinWidth = 2130772924;
		@AttrRes
		public static final int switchPadding = 2130772925;
		@AttrRes
		public static final int switchTextAppearance = 2130772923;
		@AttrRes
		public static final int tabBackground = 2130772931;
		@AttrRes
		public static final int tabContentStart = 2130772930;
		@AttrRes
		public static final int tabGravity = 2130772937;
		@AttrRes
		public static final int tabIconTint = 2130772949;
		@AttrRes
		public static final int tabIconTintMode = 2130772950;
		@AttrRes
		public static final int tabIndicator = 2130772932;
		@AttrRes
		public static final int tabIndicatorAnimationDuration = 2130772934;
		@AttrRes
		public static final int tabIndicatorColor = 2130772928;
		@AttrRes
		public static final int tabIndicatorFullWidth = 2130772935;
		@AttrRes
		public static final int tabIndicatorGravity = 2130772933;
		@AttrRes
		public static final int tabIndicatorHeight = 2130772929;
		@AttrRes
		public static final int tabInlineLabel = 2130772938;
		@AttrRes
		public static final int tabMaxWidth = 2130772940;
		@AttrRes
		public static final int tabMinWidth = 2130772939;
		@AttrRes
		public static final int tabMode = 2130772936;
		@AttrRes
		public static final int tabPadding = 2130772948;
		@AttrRes
		public static final int tabPaddingBottom = 2130772947;
		@AttrRes
		public static final int tabPaddingEnd = 2130772946;
		@AttrRes
		public static final int tabPaddingStart = 2130772944;
		@AttrRes
		public static final int tabPaddingTop = 2130772945;
		@AttrRes
		public static final int tabRippleColor = 2130772951;
		@AttrRes
		public static final int tabSelectedTextColor = 2130772943;
		@AttrRes
		public static final int tabStyle = 2130772107;
		@AttrRes
		public static final int tabTextAppearance = 2130772941;
		@AttrRes
		public static final int tabTextColor = 2130772942;
		@AttrRes
		public static final int tabUnboundedRipple = 2130772952;
		@AttrRes
		public static final int targetClass = 2130773025;
		@AttrRes
		public static final int targetId = 2130773023;
		@AttrRes
		public static final int targetName = 2130773027;
		@AttrRes
		public static final int textAllCaps = 2130772182;
		@AttrRes
		public static final int textAppearanceBody1 = 2130772108;
		@AttrRes
		public static final int textAppearanceBody2 = 2130772109;
		@AttrRes
		public static final int textAppearanceButton = 2130772110;
		@AttrRes
		public static final int textAppearanceCaption = 2130772111;
		@AttrRes
		public static final int textAppearanceHeadline1 = 2130772112;
		@AttrRes
		public static final int textAppearanceHeadline2 = 2130772113;
		@AttrRes
		public static final int textAppearanceHeadline3 = 2130772114;
		@AttrRes
		public static final int textAppearanceHeadline4 = 2130772115;
		@AttrRes
		public static final int textAppearanceHeadline5 = 2130772116;
		@AttrRes
		public static final int textAppearanceHeadline6 = 2130772117;
		@AttrRes
		public static final int textAppearanceLargePopupMenu = 2130772230;
		@AttrRes
		public static final int textAppearanceListItem = 2130772267;
		@AttrRes
		public static final int textAppearanceListItemSecondary = 2130772268;
		@AttrRes
		public static final int textAppearanceListItemSmall = 2130772269;
		@AttrRes
		public static final int textAppearanceOverline = 2130772118;
		@AttrRes
		public static final int textAppearancePopupMenuHeader = 2130772232;
		@AttrRes
		public static final int textAppearanceSearchResultSubtitle = 2130772258;
		@AttrRes
		public static final int textAppearanceSearchResultTitle = 2130772257;
		@AttrRes
		public static final int textAppearanceSmallPopupMenu = 2130772231;
		@AttrRes
		public static final int textAppearanceSubtitle1 = 2130772119;
		@AttrRes
		public static final int textAppearanceSubtitle2 = 2130772120;
		@AttrRes
		public static final int textColorAlertDialogListItem = 2130772288;
		@AttrRes
		public static final int textColorSearchUrl = 2130772259;
		@AttrRes
		public static final int textEndPadding = 2130772428;
		@AttrRes
		public static final int textInputStyle = 2130772121;
		@AttrRes
		public static final int textStartPadding = 2130772427;
		/**
		 * A field named theme is separate from any platform theme attribute. Only this value,
		 * 2130773036, is what callers of this class receive.
		 */
		@AttrRes
		public static final int theme = 2130773036;
		@AttrRes
		public static final int thickness = 2130772550;
		@AttrRes
		public static final int thumbTextPadding = 2130772922;
		@AttrRes
		public static final int thumbTint = 2130772917;
		@AttrRes
		public static final int thumbTintMode = 2130772918;
		@AttrRes
		public static final int tickMark = 2130772179;
		@AttrRes
		public static final int tickMarkTint = 2130772180;
		@AttrRes
		public static final int tickMarkTintMode = 2130772181;
		@AttrRes
		public static final int tint = 2130772177;
		@AttrRes
		public static final int tintMode = 2130772178;
		/**
		 * title (2130772122) and titleTextStyle (2130772132) are separate ids despite the shared
		 * prefix. Reading one attribute gives no value for the other.
		 */
		@AttrRes
		public static final int title = 2130772122;
		@AttrRes
		public static final int titleBarColor = 2130772462;
		@AttrRes
		public static final int titleBarHeight = 2130772466;
		@AttrRes
		public static final int titleEnabled = 2130772458;
		@AttrRes
		public static final int titleMargin = 2130773000;
		@AttrRes
		public static final int titleMarginBottom = 2130773004;
		@AttrRes
		public static final int titleMarginEnd = 2130773002;
		@AttrRes
		public static final int titleMarginStart = 2130773001;
		@AttrRes
		public static final int titleMarginTop = 2130773003;
		@AttrRes
		public static final int titleMargins = 2130773005;
		@AttrRes
		public static final int titlePadding = 2130772996;
		@AttrRes
		public static final int titleText = 2130772954;
		@AttrRes
		public static final int titleTextAppearance = 2130772998;
		@AttrRes
		public static final int titleTextColor = 2130773013;
		@AttrRes
		public static final int titleTextStyle = 2130772132;
		@AttrRes
		public static final int title_background = 2130772339;
		@AttrRes
		public static final int title_height = 2130772342;
		@AttrRes
		public static final int title_textcolor = 2130772340;
		@AttrRes
		public static final int title_textsize = 2130772341;
		@AttrRes
		public static final int toAddressesSection = 2130772679;
		@AttrRes
		public static final int toScene = 2130773021;
		@AttrRes
		public static final int toolbar = 2130772123;
		@AttrRes
		public static final int toolbarId = 2130772453;
		@AttrRes
		public static final int toolbarNavigationButtonStyle = 2130772251;
		@AttrRes
		public static final int toolbarStyle = 2130772250;
		@AttrRes
		public static final int toolbarTextColorStyle = 2130772529;
		@AttrRes
		public static final int tooltipForegroundColor = 2130772307;
		@AttrRes
		public static final int tooltipFrameBackground = 2130772306;
		@AttrRes
		public static final int tooltipText = 2130772724;
		@AttrRes
		public static final int topPadding = 2130772997;
		@AttrRes
		public static final int touchModeAbove = 2130772874;
		@AttrRes
		public static final int touchModeBehind = 2130772875;
		@AttrRes
		public static final int touch_target_height = 2130772531;
		@AttrRes
		public static final int track = 2130772919;
		@AttrRes
		public static final int trackTint = 2130772920;
		@AttrRes
		public static final int trackTintMode = 2130772921;
		@AttrRes
		public static final int transition = 2130773019;
		@AttrRes
		public static final int transitionOrdering = 2130773022;
		/**
		 * transitionVisibilityMode (2130773054) is far from the other transition entries
		 * (2130773019 and 2130773022). Any code that groups attributes by value would split this
		 * family.
		 */
		@AttrRes
		public static final int transitionVisibilityMode = 2130773054;
		@AttrRes
		public static final int trimmable = 2130772516;
		@AttrRes
		public static final int trv_color = 2130773029;
		@AttrRes
		public static final int trv_direction = 2130773030;
		@AttrRes
		public static final int ttcIndex = 2130772657;
		@AttrRes
		public static final int uiCompass = 2130772695;
		@AttrRes
		public static final int uiMapToolbar = 2130772703;
		@AttrRes
		public static final int uiRotateGestures = 2130772696;
		@AttrRes
		public static final int uiScrollGestures = 2130772697;
		@AttrRes
		public static final int uiTiltGestures = 2130772698;
		@AttrRes
		public static final int uiZoomControls = 2130772699;
		@AttrRes
		public static final int uiZoomGestures = 2130772700;
		@AttrRes
		public static final int unplayed_color = 2130772540;
		@AttrRes
		public static final int unselectedColor = 2130772124;
		@AttrRes
		public static final int useCompatPadding = 2130772598;
		@AttrRes
		public static final int useViewLifecycle = 2130772701;
		@AttrRes
		public static final int use_artwork = 2130772765;
		@AttrRes
		public static final int use_controller = 2130772768;
		@AttrRes
		public static final int userInputSection = 2130772677;
		@AttrRes
		public static final int userInputTag = 2130772676;
		@AttrRes
		public static final int userInputValue = 2130772678;
		@AttrRes
		public static final int verticalSpacing = 2130772643;
		@AttrRes
		public static final int viewAbove = 2130772869;
		@AttrRes
		public static final int viewBehind = 2130772870;
		@AttrRes
		public static final int viewInflaterClass = 2130772309;
		@AttrRes
		public static final int viewRequestAttachmentIcon = 2130772125;
		@AttrRes
		public static final int viewRequestSendIcon = 2130772126;
		@AttrRes
		public static final int voiceIcon = 2130772832;
		@AttrRes
		public static final int vpiCirclePageIndicatorStyle = 2130773039;
		@AttrRes
		public static final int vpiIconPageIndicatorStyle = 2130773040;
		@AttrRes
		public static final int vpiLinePageIndicatorStyle = 2130773041;
		@AttrRes
		public static final int vpiTabPageIndicatorStyle = 2130773043;
		@AttrRes
		public static final int vpiTitlePageIndicatorStyle = 2130773042;
		@AttrRes
		public static final int vpiUnderlinePageIndicatorStyle = 2130773044;
		/**
		 * The wheelview_ ids run from 2130773079 to 2130773084 in an order unrelated to their
		 * names. For example, wheelview_gravity is the lowest and wheelview_lineSpacingMultiplier
		 * is the highest. Code reading them as a styled-attribute set must list them explicitly,
		 * not assume a sorted order.
		 */
		@AttrRes
		public static final int wheelview_dividerColor = 2130773083;
		@AttrRes
		public static final int wheelview_gravity = 2130773079;
		@AttrRes
		public static final int wheelview_lineSpacingMultiplier = 2130773084;
		@AttrRes
		public static final int wheelview_textColorCenter = 2130773082;
		@AttrRes
		public static final int wheelview_textColorOut = 2130773081;
		@AttrRes
		public static final int wheelview_textSize = 2130773080;
		@AttrRes
		public static final int windowActionBar = 2130772192;
		@AttrRes
		public static final int windowActionBarOverlay = 2130772194;
		@AttrRes
		public static final int windowActionModeOverlay = 2130772195;
		@AttrRes
		public static final int windowFixedHeightMajor = 2130772199;
		@AttrRes
		public static final int windowFixedHeightMinor = 2130772197;
		@AttrRes
		public static final int windowFixedWidthMajor = 2130772196;
		@AttrRes
		public static final int windowFixedWidthMinor = 2130772198;
		@AttrRes
		public static final int windowMinWidthMajor = 2130772200;
		@AttrRes
		public static final int windowMinWidthMinor = 2130772201;
		@AttrRes
		public static final int windowNoTitle = 2130772193;
		@AttrRes
		public static final int windowTransitionStyle = 2130772528;
		@AttrRes
		public static final int zOrderOnTop = 2130772702;
    }

	/**
	 * Array resource ids. The fields are listed by name, but the values do not follow that order,
	 * so callers must not derive one id from another. Here mmm (2131558400) sorts last by name but
	 * has the smallest value, one below the two cast entries (2131558401 and 2131558402).
	 */
    public static final class array {
		@ArrayRes
		public static final int cast_expanded_controller_default_control_buttons = 2131558401;
		@ArrayRes
		public static final int cast_mini_controller_default_control_buttons = 2131558402;
		/**
		 * The name is used as it stands. Code that looks it up elsewhere depends on this exact
		 * spelling, so renaming it breaks those references at compile time.
		 */
		@ArrayRes
		public static final int mmm = 2131558400;
    }
}
