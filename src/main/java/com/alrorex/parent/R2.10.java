package com.alrorex.parent;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Holds resource ID constants grouped by resource type, so a field reads as R2.color.white or
 * R2.attr.alpha. Every field is a static final int with a constant initializer, which makes it a
 * compile-time constant. It can therefore appear in annotation arguments and switch case labels.
 * The compiler also copies the number into every class that uses it, so a changed value reaches
 * already compiled callers only when they are rebuilt too.
 */
public final class R2 {

    public static final class color {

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
    }
}
