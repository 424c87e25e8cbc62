package com.alrorex.parent;

/**
 * Holds resource ids as constant fields, one nested class per resource type. Each value is a
 * primitive static final int with a literal initializer, so it is a compile-time constant. That
 * lets it appear in annotation arguments and switch case labels, which an ordinary runtime int
 * cannot. It also means javac copies the number into every class that reads it. If a value here
 * changes, classes compiled against the old number keep using it until they are rebuilt as well.
 */
public final class R2 {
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
  }
}
