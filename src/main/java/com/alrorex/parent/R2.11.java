package com.alrorex.parent;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Holds resource ids as static final int compile-time constants, so they can be used where Java
 * requires constants, such as annotation arguments and switch case labels. Because they are
 * compile-time constants, javac copies each value into the classes that read it. Changing a value
 * here does nothing for those classes until they are recompiled too. The values must agree with
 * the ids in the resource table built with the app. An id that drifts from that table points to a
 * different or missing resource at runtime, with no compile error.
 */
public final class R2 {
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
	/**
	 * Attribute resource ids. Every value in this class is distinct, which lets any subset of them
	 * serve as case labels in one switch. A duplicate value would make such a switch fail to
	 * compile. Values are not ordered by name, so ranges or arithmetic over names give wrong ids.
	 */
	public static final class attr {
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
}
