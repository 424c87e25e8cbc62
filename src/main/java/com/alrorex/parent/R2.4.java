package com.alrorex.parent;
import android.support.annotation.DrawableRes;

/**
 * Holds the drawable resource IDs as static final int constants, so they are compile-time
 * constants. A compile-time constant can be used where Java requires one, such as an annotation
 * argument or a switch case label, and it is inlined into every class that reads it. Changing a
 * value here therefore only takes effect in callers that are recompiled.
 */
public final class R2 {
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
}
