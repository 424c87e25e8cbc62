package com.alrorex.parent;
import android.support.annotation.ColorRes;

/**
 * Holds integer identifiers for color resources, one constant per name, grouped in the nested
 * color class so callers write R2.color.name. Every field is static final int with a literal
 * value, which makes each one a compile-time constant. That lets them be used where Java demands a
 * constant expression, such as annotation arguments and switch case labels. It also means the
 * compiler copies the number into every class that reads it, so changing a value here does not
 * reach already compiled callers until they are rebuilt as well.
 */
public final class R2 {
    /**
     * The lowercase nested class name follows the resource type it lists. Keep it as is, because
     * callers spell the full path R2.color.x and renaming it breaks every reference. Names inside
     * are sorted alphabetically, but their values are not, so neither position in this list nor
     * numeric order tells you anything about a neighbouring entry.
     */
    public static final class color {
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
    }
}
