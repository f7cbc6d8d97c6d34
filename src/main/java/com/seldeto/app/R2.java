/*
 * Holds only named int constants, grouped into static nested classes that act as name spaces, so
 * other code writes R2.group.name and gets a fixed number. There are no methods, no mutable state
 * and no required call order. Every field is public static final with a literal initializer, which
 * makes each one a compile-time constant: javac copies the number into any class that reads it,
 * and the constant may be used as an annotation element value or a switch case label. The value
 * ranges of the nested classes do not overlap, running from 1 in anim up to 7202 in styleable.
 */
package com.seldeto.app;

/**
 * All members are static, so no instance is ever needed. Because the ranges of the nested classes
 * are disjoint, even a switch that mixes labels from two groups, such as id and layout, cannot hit
 * a duplicate-label error. Callers compile the numbers into their own class files, so changing a
 * value here only takes effect in classes that are recompiled against it.
 */
public final class R2 {

    
    /**
     * Names in this class take the form Group_attribute, for example ActionBar_background. Values
     * run 6185–6833 and then 7131–7202, above every other nested class. The lowest of these, 6185,
     * sits one past style's highest value of 6184.
     */
    public static final class styleable {


        /**
         * ActionBar_ takes 29 consecutive values, from 6185 for background to 6213 for
         * titleTextStyle. The next group picks up at 6214, so neighbouring groups share no number.
         */
        public static final int ActionBar_background = 6185;
        public static final int ActionBar_backgroundSplit = 6186;
        public static final int ActionBar_backgroundStacked = 6187;
        public static final int ActionBar_contentInsetEnd = 6188;
        public static final int ActionBar_contentInsetEndWithActions = 6189;
        public static final int ActionBar_contentInsetLeft = 6190;
        public static final int ActionBar_contentInsetRight = 6191;
        public static final int ActionBar_contentInsetStart = 6192;
        public static final int ActionBar_contentInsetStartWithNavigation = 6193;
        public static final int ActionBar_customNavigationLayout = 6194;
        public static final int ActionBar_displayOptions = 6195;
        public static final int ActionBar_divider = 6196;
        public static final int ActionBar_elevation = 6197;
        public static final int ActionBar_height = 6198;
        public static final int ActionBar_hideOnContentScroll = 6199;
        public static final int ActionBar_homeAsUpIndicator = 6200;
        public static final int ActionBar_homeLayout = 6201;
        public static final int ActionBar_icon = 6202;
        public static final int ActionBar_indeterminateProgressStyle = 6203;
        public static final int ActionBar_itemPadding = 6204;
        public static final int ActionBar_logo = 6205;
        public static final int ActionBar_navigationMode = 6206;
        public static final int ActionBar_popupTheme = 6207;
        public static final int ActionBar_progressBarPadding = 6208;
        public static final int ActionBar_progressBarStyle = 6209;
        public static final int ActionBar_subtitle = 6210;
        public static final int ActionBar_subtitleTextStyle = 6211;
        public static final int ActionBar_title = 6212;
        public static final int ActionBar_titleTextStyle = 6213;
        /**
         * ActionBarLayout_ and ActionMenuItemView_ hold one constant each, 6214 and 6215. A group
         * can be a single name, and the attribute part can itself contain underscores, as
         * android_layout_gravity does, so a name cannot be split into group and attribute
         * mechanically.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6214;
        public static final int ActionMenuItemView_android_minWidth = 6215;
        public static final int ActionMode_background = 6216;
        public static final int ActionMode_backgroundSplit = 6217;
        public static final int ActionMode_closeItemLayout = 6218;
        public static final int ActionMode_height = 6219;
        public static final int ActionMode_subtitleTextStyle = 6220;
        public static final int ActionMode_titleTextStyle = 6221;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6222;
        public static final int ActivityChooserView_initialActivityCount = 6223;
        public static final int AlertDialog_android_layout = 6224;
        public static final int AlertDialog_buttonIconDimen = 6225;
        public static final int AlertDialog_buttonPanelSideLayout = 6226;
        public static final int AlertDialog_listItemLayout = 6227;
        public static final int AlertDialog_listLayout = 6228;
        public static final int AlertDialog_multiChoiceItemLayout = 6229;
        public static final int AlertDialog_showTitle = 6230;
        public static final int AlertDialog_singleChoiceItemLayout = 6231;
        /**
         * Value order in this group differs from the listing order. android_dither is 6232,
         * android_visible 6233, android_variablePadding 6234, android_constantSize 6235,
         * enterFadeDuration 6236 and exitFadeDuration 6237. Always reference these by name and
         * never by an offset from a neighbour.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6235;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6232;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6236;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6237;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6234;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6233;
        /**
         * android_id (6238) is numbered below android_drawable (6239) although it is listed after
         * it. The Transition group below follows its own order: drawable 6240, toId 6241, fromId
         * 6242, reversible 6243.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 6239;
        public static final int AnimatedStateListDrawableItem_android_id = 6238;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6240;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6242;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6243;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6241;
        /**
         * AppCompatImageView_ uses 6244–6247 and AppCompatSeekBar_ uses 6248–6251, four values
         * each, placed back to back.
         */
        public static final int AppCompatImageView_android_src = 6244;
        public static final int AppCompatImageView_srcCompat = 6245;
        public static final int AppCompatImageView_tint = 6246;
        public static final int AppCompatImageView_tintMode = 6247;
        public static final int AppCompatSeekBar_android_thumb = 6248;
        public static final int AppCompatSeekBar_tickMark = 6249;
        public static final int AppCompatSeekBar_tickMarkTint = 6250;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6251;
        /**
         * AppCompatTextHelper_ spans 6252–6258. textAppearance is lowest at 6252, followed by top,
         * bottom, left, right, start and end at 6253–6258, which is not the alphabetical listing
         * order.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 6254;
        public static final int AppCompatTextHelper_android_drawableEnd = 6258;
        public static final int AppCompatTextHelper_android_drawableLeft = 6255;
        public static final int AppCompatTextHelper_android_drawableRight = 6256;
        public static final int AppCompatTextHelper_android_drawableStart = 6257;
        public static final int AppCompatTextHelper_android_drawableTop = 6253;
        public static final int AppCompatTextHelper_android_textAppearance = 6252;
        /**
         * This android_textAppearance (6259) is a different constant from
         * AppCompatTextHelper_android_textAppearance (6252). The same attribute part under two
         * groups gives two numbers, so the group prefix must match the group actually meant.
         */
        public static final int AppCompatTextView_android_textAppearance = 6259;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6260;
        public static final int AppCompatTextView_autoSizeMinTextSize = 6261;
        public static final int AppCompatTextView_autoSizePresetSizes = 6262;
        public static final int AppCompatTextView_autoSizeStepGranularity = 6263;
        public static final int AppCompatTextView_autoSizeTextType = 6264;
        public static final int AppCompatTextView_drawableBottomCompat = 6265;
        public static final int AppCompatTextView_drawableEndCompat = 6266;
        public static final int AppCompatTextView_drawableLeftCompat = 6267;
        public static final int AppCompatTextView_drawableRightCompat = 6268;
        public static final int AppCompatTextView_drawableStartCompat = 6269;
        public static final int AppCompatTextView_drawableTint = 6270;
        public static final int AppCompatTextView_drawableTintMode = 6271;
        public static final int AppCompatTextView_drawableTopCompat = 6272;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6273;
        public static final int AppCompatTextView_fontFamily = 6274;
        public static final int AppCompatTextView_fontVariationSettings = 6275;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6276;
        public static final int AppCompatTextView_lineHeight = 6277;
        public static final int AppCompatTextView_textAllCaps = 6278;
        public static final int AppCompatTextView_textLocale = 6279;
        /**
         * AppCompatTheme_ runs 6280–6404. The two android_ entries, windowIsFloating at 6280 and
         * windowAnimationStyle at 6281, hold the lowest values even though they are listed in the
         * middle. The remaining names start here at 6282.
         */
        public static final int AppCompatTheme_actionBarDivider = 6282;
        public static final int AppCompatTheme_actionBarItemBackground = 6283;
        public static final int AppCompatTheme_actionBarPopupTheme = 6284;
        public static final int AppCompatTheme_actionBarSize = 6285;
        public static final int AppCompatTheme_actionBarSplitStyle = 6286;
        public static final int AppCompatTheme_actionBarStyle = 6287;
        public static final int AppCompatTheme_actionBarTabBarStyle = 6288;
        public static final int AppCompatTheme_actionBarTabStyle = 6289;
        public static final int AppCompatTheme_actionBarTabTextStyle = 6290;
        public static final int AppCompatTheme_actionBarTheme = 6291;
        public static final int AppCompatTheme_actionBarWidgetTheme = 6292;
        public static final int AppCompatTheme_actionButtonStyle = 6293;
        public static final int AppCompatTheme_actionDropDownStyle = 6294;
        public static final int AppCompatTheme_actionMenuTextAppearance = 6295;
        public static final int AppCompatTheme_actionMenuTextColor = 6296;
        public static final int AppCompatTheme_actionModeBackground = 6297;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6298;
        public static final int AppCompatTheme_actionModeCloseDrawable = 6299;
        public static final int AppCompatTheme_actionModeCopyDrawable = 6300;
        public static final int AppCompatTheme_actionModeCutDrawable = 6301;
        public static final int AppCompatTheme_actionModeFindDrawable = 6302;
        public static final int AppCompatTheme_actionModePasteDrawable = 6303;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6304;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6305;
        public static final int AppCompatTheme_actionModeShareDrawable = 6306;
        public static final int AppCompatTheme_actionModeSplitBackground = 6307;
        public static final int AppCompatTheme_actionModeStyle = 6308;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6309;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6310;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6311;
        public static final int AppCompatTheme_activityChooserViewStyle = 6312;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6313;
        public static final int AppCompatTheme_alertDialogCenterButtons = 6314;
        public static final int AppCompatTheme_alertDialogStyle = 6315;
        public static final int AppCompatTheme_alertDialogTheme = 6316;
        public static final int AppCompatTheme_android_windowAnimationStyle = 6281;
        public static final int AppCompatTheme_android_windowIsFloating = 6280;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6317;
        public static final int AppCompatTheme_borderlessButtonStyle = 6318;
        public static final int AppCompatTheme_buttonBarButtonStyle = 6319;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6320;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6321;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6322;
        public static final int AppCompatTheme_buttonBarStyle = 6323;
        public static final int AppCompatTheme_buttonStyle = 6324;
        public static final int AppCompatTheme_buttonStyleSmall = 6325;
        public static final int AppCompatTheme_checkboxStyle = 6326;
        public static final int AppCompatTheme_checkedTextViewStyle = 6327;
        /**
         * Apart from the two android_ entries, the values rise by one per line in listing order.
         * colorAccent at 6328 is therefore 46 past actionBarDivider (6282), matching the 46
         * non-android lines between them.
         */
        public static final int AppCompatTheme_colorAccent = 6328;
        public static final int AppCompatTheme_colorBackgroundFloating = 6329;
        public static final int AppCompatTheme_colorButtonNormal = 6330;
        public static final int AppCompatTheme_colorControlActivated = 6331;
        public static final int AppCompatTheme_colorControlHighlight = 6332;
        public static final int AppCompatTheme_colorControlNormal = 6333;
        public static final int AppCompatTheme_colorError = 6334;
        public static final int AppCompatTheme_colorPrimary = 6335;
        public static final int AppCompatTheme_colorPrimaryDark = 6336;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6337;
        public static final int AppCompatTheme_controlBackground = 6338;
        public static final int AppCompatTheme_dialogCornerRadius = 6339;
        public static final int AppCompatTheme_dialogPreferredPadding = 6340;
        public static final int AppCompatTheme_dialogTheme = 6341;
        public static final int AppCompatTheme_dividerHorizontal = 6342;
        public static final int AppCompatTheme_dividerVertical = 6343;
        public static final int AppCompatTheme_dropDownListViewStyle = 6344;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6345;
        public static final int AppCompatTheme_editTextBackground = 6346;
        public static final int AppCompatTheme_editTextColor = 6347;
        public static final int AppCompatTheme_editTextStyle = 6348;
        public static final int AppCompatTheme_homeAsUpIndicator = 6349;
        public static final int AppCompatTheme_imageButtonStyle = 6350;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6351;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6352;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6353;
        public static final int AppCompatTheme_listDividerAlertDialog = 6354;
        public static final int AppCompatTheme_listMenuViewStyle = 6355;
        public static final int AppCompatTheme_listPopupWindowStyle = 6356;
        public static final int AppCompatTheme_listPreferredItemHeight = 6357;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 6358;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 6359;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6360;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6361;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 6362;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 6363;
        public static final int AppCompatTheme_panelBackground = 6364;
        public static final int AppCompatTheme_panelMenuListTheme = 6365;
        public static final int AppCompatTheme_panelMenuListWidth = 6366;
        public static final int AppCompatTheme_popupMenuStyle = 6367;
        public static final int AppCompatTheme_popupWindowStyle = 6368;
        public static final int AppCompatTheme_radioButtonStyle = 6369;
        public static final int AppCompatTheme_ratingBarStyle = 6370;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6371;
        public static final int AppCompatTheme_ratingBarStyleSmall = 6372;
        public static final int AppCompatTheme_searchViewStyle = 6373;
        public static final int AppCompatTheme_seekBarStyle = 6374;
        public static final int AppCompatTheme_selectableItemBackground = 6375;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6376;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6377;
        public static final int AppCompatTheme_spinnerStyle = 6378;
        public static final int AppCompatTheme_switchStyle = 6379;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6380;
        public static final int AppCompatTheme_textAppearanceListItem = 6381;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6382;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6383;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6384;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6385;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6386;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6387;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6388;
        public static final int AppCompatTheme_textColorSearchUrl = 6389;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6390;
        public static final int AppCompatTheme_toolbarStyle = 6391;
        public static final int AppCompatTheme_tooltipForegroundColor = 6392;
        public static final int AppCompatTheme_tooltipFrameBackground = 6393;
        public static final int AppCompatTheme_viewInflaterClass = 6394;
        public static final int AppCompatTheme_windowActionBar = 6395;
        public static final int AppCompatTheme_windowActionBarOverlay = 6396;
        public static final int AppCompatTheme_windowActionModeOverlay = 6397;
        public static final int AppCompatTheme_windowFixedHeightMajor = 6398;
        public static final int AppCompatTheme_windowFixedHeightMinor = 6399;
        public static final int AppCompatTheme_windowFixedWidthMajor = 6400;
        public static final int AppCompatTheme_windowFixedWidthMinor = 6401;
        public static final int AppCompatTheme_windowMinWidthMajor = 6402;
        public static final int AppCompatTheme_windowMinWidthMinor = 6403;
        /**
         * windowNoTitle at 6404 closes AppCompatTheme_. The Banner groups continue with 6405.
         */
        public static final int AppCompatTheme_windowNoTitle = 6404;
        /**
         * BannerIndicator_ (6423–6426) is listed before Banner_ (6405–6422) but numbered after it.
         * Listing position says nothing about relative value here.
         */
        public static final int BannerIndicator_gap = 6423;
        public static final int BannerIndicator_sleider_align = 6424;
        public static final int BannerIndicator_slider_height = 6425;
        public static final int BannerIndicator_slider_width = 6426;
        /**
         * Banner_ covers 18 values, from 6405 for banner_auto_loop to 6422 for banner_radius,
         * rising one per line.
         */
        public static final int Banner_banner_auto_loop = 6405;
        public static final int Banner_banner_indicator_gravity = 6406;
        public static final int Banner_banner_indicator_height = 6407;
        public static final int Banner_banner_indicator_margin = 6408;
        public static final int Banner_banner_indicator_marginBottom = 6409;
        public static final int Banner_banner_indicator_marginLeft = 6410;
        public static final int Banner_banner_indicator_marginRight = 6411;
        public static final int Banner_banner_indicator_marginTop = 6412;
        public static final int Banner_banner_indicator_normal_color = 6413;
        public static final int Banner_banner_indicator_normal_width = 6414;
        public static final int Banner_banner_indicator_radius = 6415;
        public static final int Banner_banner_indicator_selected_color = 6416;
        public static final int Banner_banner_indicator_selected_width = 6417;
        public static final int Banner_banner_indicator_space = 6418;
        public static final int Banner_banner_infinite_loop = 6419;
        public static final int Banner_banner_loop_time = 6420;
        public static final int Banner_banner_orientation = 6421;
        public static final int Banner_banner_radius = 6422;
        /**
         * BeautyPanelStyle_ takes 25 values, 6427–6451, one per line in listing order.
         */
        public static final int BeautyPanelStyle_beautyPanelBigeyeIcon = 6427;
        public static final int BeautyPanelStyle_beautyPanelChinIcon = 6428;
        public static final int BeautyPanelStyle_beautyPanelColorPrimary = 6429;
        public static final int BeautyPanelStyle_beautyPanelEyeAngleIcon = 6430;
        public static final int BeautyPanelStyle_beautyPanelEyeDistanceIcon = 6431;
        public static final int BeautyPanelStyle_beautyPanelEyeLightenIcon = 6432;
        public static final int BeautyPanelStyle_beautyPanelFaceShapeIcon = 6433;
        public static final int BeautyPanelStyle_beautyPanelFaceshortIcon = 6434;
        public static final int BeautyPanelStyle_beautyPanelFaceslimIcon = 6435;
        public static final int BeautyPanelStyle_beautyPanelFacevIcon = 6436;
        public static final int BeautyPanelStyle_beautyPanelForeheadIcon = 6437;
        public static final int BeautyPanelStyle_beautyPanelMouseWidthIcon = 6438;
        public static final int BeautyPanelStyle_beautyPanelMouthShapeIcon = 6439;
        public static final int BeautyPanelStyle_beautyPanelNaturalIcon = 6440;
        public static final int BeautyPanelStyle_beautyPanelNosePositionIcon = 6441;
        public static final int BeautyPanelStyle_beautyPanelNoseWingIcon = 6442;
        public static final int BeautyPanelStyle_beautyPanelNoseslimIcon = 6443;
        public static final int BeautyPanelStyle_beautyPanelPituIcon = 6444;
        public static final int BeautyPanelStyle_beautyPanelPouchRemoveIcon = 6445;
        public static final int BeautyPanelStyle_beautyPanelRuddyIcon = 6446;
        public static final int BeautyPanelStyle_beautyPanelSmileLinesRemoveIcon = 6447;
        public static final int BeautyPanelStyle_beautyPanelSmoothIcon = 6448;
        public static final int BeautyPanelStyle_beautyPanelToothWhiteIcon = 6449;
        public static final int BeautyPanelStyle_beautyPanelWhiteIcon = 6450;
        public static final int BeautyPanelStyle_beautyPanelWrinkleIcon = 6451;
        /**
         * ButtonBarContainerTheme_ holds 6452 and 6453. ButtonBarLayout_allowStacking follows at
         * 6454 as a one-name group.
         */
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 6452;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 6453;
        public static final int ButtonBarLayout_allowStacking = 6454;
        /**
         * CameraView_ has five values, 6455–6459, rising in listing order.
         */
        public static final int CameraView_captureMode = 6455;
        public static final int CameraView_flash = 6456;
        public static final int CameraView_lensFacing = 6457;
        public static final int CameraView_pinchToZoomEnabled = 6458;
        public static final int CameraView_scaleType = 6459;
        /**
         * CircleImageView_ uses 6460–6463 and CircularProgressView_ uses 6464–6470.
         */
        public static final int CircleImageView_civ_border_color = 6460;
        public static final int CircleImageView_civ_border_overlay = 6461;
        public static final int CircleImageView_civ_border_width = 6462;
        public static final int CircleImageView_civ_circle_background_color = 6463;
        public static final int CircularProgressView_backColor = 6464;
        public static final int CircularProgressView_backWidth = 6465;
        public static final int CircularProgressView_progColor = 6466;
        public static final int CircularProgressView_progFirstColor = 6467;
        public static final int CircularProgressView_progStartColor = 6468;
        public static final int CircularProgressView_progWidth = 6469;
        public static final int CircularProgressView_progress = 6470;
        /**
         * ClassicsFooter_ (6471–6488) and ClassicsHeader_ (6489–6510) share many attribute parts,
         * but no fixed offset maps one group onto the other. srlAccentColor differs by 18 (6471 vs
         * 6489), while srlFinishDuration differs by 19 (6479 vs 6498), because only the header
         * group has srlEnableLastTime.
         */
        public static final int ClassicsFooter_srlAccentColor = 6471;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6472;
        public static final int ClassicsFooter_srlDrawableArrow = 6473;
        public static final int ClassicsFooter_srlDrawableArrowSize = 6474;
        public static final int ClassicsFooter_srlDrawableMarginRight = 6475;
        public static final int ClassicsFooter_srlDrawableProgress = 6476;
        public static final int ClassicsFooter_srlDrawableProgressSize = 6477;
        public static final int ClassicsFooter_srlDrawableSize = 6478;
        public static final int ClassicsFooter_srlFinishDuration = 6479;
        public static final int ClassicsFooter_srlPrimaryColor = 6480;
        public static final int ClassicsFooter_srlTextFailed = 6481;
        public static final int ClassicsFooter_srlTextFinish = 6482;
        public static final int ClassicsFooter_srlTextLoading = 6483;
        public static final int ClassicsFooter_srlTextNothing = 6484;
        public static final int ClassicsFooter_srlTextPulling = 6485;
        public static final int ClassicsFooter_srlTextRefreshing = 6486;
        public static final int ClassicsFooter_srlTextRelease = 6487;
        public static final int ClassicsFooter_srlTextSizeTitle = 6488;
        public static final int ClassicsHeader_srlAccentColor = 6489;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6490;
        public static final int ClassicsHeader_srlDrawableArrow = 6491;
        public static final int ClassicsHeader_srlDrawableArrowSize = 6492;
        public static final int ClassicsHeader_srlDrawableMarginRight = 6493;
        public static final int ClassicsHeader_srlDrawableProgress = 6494;
        public static final int ClassicsHeader_srlDrawableProgressSize = 6495;
        public static final int ClassicsHeader_srlDrawableSize = 6496;
        public static final int ClassicsHeader_srlEnableLastTime = 6497;
        public static final int ClassicsHeader_srlFinishDuration = 6498;
        public static final int ClassicsHeader_srlPrimaryColor = 6499;
        public static final int ClassicsHeader_srlTextFailed = 6500;
        public static final int ClassicsHeader_srlTextFinish = 6501;
        public static final int ClassicsHeader_srlTextLoading = 6502;
        public static final int ClassicsHeader_srlTextPulling = 6503;
        public static final int ClassicsHeader_srlTextRefreshing = 6504;
        public static final int ClassicsHeader_srlTextRelease = 6505;
        public static final int ClassicsHeader_srlTextSecondary = 6506;
        public static final int ClassicsHeader_srlTextSizeTime = 6507;
        public static final int ClassicsHeader_srlTextSizeTitle = 6508;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 6509;


        /**
         * srlTextUpdate at 6510 ends ClassicsHeader_. ColorPickerView_ follows with six values,
         * 6511–6516.
         */
        public static final int ClassicsHeader_srlTextUpdate = 6510;
        public static final int ColorPickerView_colorViewCheckedType = 6511;
        public static final int ColorPickerView_colorViewHeight = 6512;
        public static final int ColorPickerView_colorViewMarginLeft = 6513;
        public static final int ColorPickerView_colorViewMarginRight = 6514;
        public static final int ColorPickerView_colorViewWidth = 6515;
        public static final int ColorPickerView_colors = 6516;
        /**
         * ColorStateListItem_ contains both android_alpha (6518) and alpha (6519). The android_
         * prefix is part of the name, so these are two distinct constants one apart.
         */
        public static final int ColorStateListItem_android_color = 6517;
        public static final int ColorStateListItem_android_alpha = 6518;
        public static final int ColorStateListItem_alpha = 6519;
        /**
         * CompoundButton_ holds four values, 6520–6523, in listing order.
         */
        public static final int CompoundButton_android_button = 6520;
        public static final int CompoundButton_buttonCompat = 6521;
        public static final int CompoundButton_buttonTint = 6522;
        public static final int CompoundButton_buttonTintMode = 6523;
        /**
         * ConstraintLayout_Layout_ is one long run of 60 values, 6524–6583. Its five android_
         * entries come first (6524–6528), and the rest follow one per line.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 6524;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6525;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6526;
        public static final int ConstraintLayout_Layout_android_minWidth = 6527;
        public static final int ConstraintLayout_Layout_android_minHeight = 6528;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6529;
        public static final int ConstraintLayout_Layout_barrierDirection = 6530;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6531;
        public static final int ConstraintLayout_Layout_constraintSet = 6532;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6533;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6534;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6535;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6536;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6537;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6538;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6539;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6540;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6541;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6542;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6543;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6544;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6545;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6546;
        /**
         * The three guide entries, begin, end and percent, are consecutive at 6547–6549, as in the
         * listing.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6547;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6548;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6549;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6550;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6551;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6552;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6553;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6554;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6555;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6556;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6557;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6558;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6559;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6560;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6561;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6562;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6563;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6564;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6565;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6566;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6567;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6568;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6569;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6570;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6571;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6572;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6573;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6574;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6575;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6576;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6577;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6578;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6579;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6580;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6581;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6582;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6583;
        /**
         * ConstraintLayout_placeholder_ is a separate two-value group at 6584 and 6585. It shares
         * only the ConstraintLayout_ stem with the group above.
         */
        public static final int ConstraintLayout_placeholder_content = 6584;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6585;
        /**
         * ConstraintSet_ spans 80 values, 6586–6665, and repeats many attribute parts of
         * ConstraintLayout_Layout_ at new values. The gap between matching names is not constant:
         * barrierDirection is 6530 vs 6614 (84 apart), while layout_constraintCircle is 6541 vs
         * 6624 (83 apart).
         */
        public static final int ConstraintSet_android_orientation = 6586;
        public static final int ConstraintSet_android_id = 6587;
        public static final int ConstraintSet_android_visibility = 6588;
        public static final int ConstraintSet_android_layout_width = 6589;
        public static final int ConstraintSet_android_layout_height = 6590;
        public static final int ConstraintSet_android_layout_marginLeft = 6591;
        public static final int ConstraintSet_android_layout_marginTop = 6592;
        public static final int ConstraintSet_android_layout_marginRight = 6593;
        public static final int ConstraintSet_android_layout_marginBottom = 6594;
        public static final int ConstraintSet_android_maxWidth = 6595;
        public static final int ConstraintSet_android_maxHeight = 6596;
        public static final int ConstraintSet_android_minWidth = 6597;
        public static final int ConstraintSet_android_minHeight = 6598;
        public static final int ConstraintSet_android_alpha = 6599;
        public static final int ConstraintSet_android_transformPivotX = 6600;
        public static final int ConstraintSet_android_transformPivotY = 6601;
        public static final int ConstraintSet_android_translationX = 6602;
        public static final int ConstraintSet_android_translationY = 6603;
        public static final int ConstraintSet_android_scaleX = 6604;
        public static final int ConstraintSet_android_scaleY = 6605;
        public static final int ConstraintSet_android_rotation = 6606;
        public static final int ConstraintSet_android_rotationX = 6607;
        public static final int ConstraintSet_android_rotationY = 6608;
        public static final int ConstraintSet_android_layout_marginStart = 6609;
        public static final int ConstraintSet_android_layout_marginEnd = 6610;
        public static final int ConstraintSet_android_translationZ = 6611;
        public static final int ConstraintSet_android_elevation = 6612;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6613;
        public static final int ConstraintSet_barrierDirection = 6614;
        public static final int ConstraintSet_chainUseRtl = 6615;
        public static final int ConstraintSet_constraint_referenced_ids = 6616;
        public static final int ConstraintSet_layout_constrainedHeight = 6617;
        public static final int ConstraintSet_layout_constrainedWidth = 6618;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6619;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6620;
        public static final int ConstraintSet_layout_constraintBottom_creator = 6621;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6622;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6623;
        public static final int ConstraintSet_layout_constraintCircle = 6624;
        public static final int ConstraintSet_layout_constraintCircleAngle = 6625;
        public static final int ConstraintSet_layout_constraintCircleRadius = 6626;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6627;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6628;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6629;
        public static final int ConstraintSet_layout_constraintGuide_begin = 6630;
        public static final int ConstraintSet_layout_constraintGuide_end = 6631;
        public static final int ConstraintSet_layout_constraintGuide_percent = 6632;
        public static final int ConstraintSet_layout_constraintHeight_default = 6633;
        public static final int ConstraintSet_layout_constraintHeight_max = 6634;
        public static final int ConstraintSet_layout_constraintHeight_min = 6635;
        public static final int ConstraintSet_layout_constraintHeight_percent = 6636;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6637;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6638;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6639;
        public static final int ConstraintSet_layout_constraintLeft_creator = 6640;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6641;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6642;
        public static final int ConstraintSet_layout_constraintRight_creator = 6643;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6644;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 6645;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 6646;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 6647;
        public static final int ConstraintSet_layout_constraintTop_creator = 6648;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6649;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 6650;
        public static final int ConstraintSet_layout_constraintVertical_bias = 6651;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6652;
        public static final int ConstraintSet_layout_constraintVertical_weight = 6653;
        public static final int ConstraintSet_layout_constraintWidth_default = 6654;
        public static final int ConstraintSet_layout_constraintWidth_max = 6655;
        public static final int ConstraintSet_layout_constraintWidth_min = 6656;
        public static final int ConstraintSet_layout_constraintWidth_percent = 6657;
        public static final int ConstraintSet_layout_editor_absoluteX = 6658;
        public static final int ConstraintSet_layout_editor_absoluteY = 6659;
        public static final int ConstraintSet_layout_goneMarginBottom = 6660;
        public static final int ConstraintSet_layout_goneMarginEnd = 6661;
        public static final int ConstraintSet_layout_goneMarginLeft = 6662;
        public static final int ConstraintSet_layout_goneMarginRight = 6663;
        public static final int ConstraintSet_layout_goneMarginStart = 6664;
        public static final int ConstraintSet_layout_goneMarginTop = 6665;
        /**
         * CoordinatorLayout_ has two values (6666, 6667). CoordinatorLayout_Layout_ follows with
         * seven values, 6668–6674.
         */
        public static final int CoordinatorLayout_keylines = 6666;
        public static final int CoordinatorLayout_statusBarBackground = 6667;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 6668;
        public static final int CoordinatorLayout_Layout_layout_anchor = 6669;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6670;
        public static final int CoordinatorLayout_Layout_layout_behavior = 6671;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6672;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 6673;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6674;
        /**
         * DrawerArrowToggle_ takes eight values, 6675–6682, in listing order.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 6675;
        public static final int DrawerArrowToggle_arrowShaftLength = 6676;
        public static final int DrawerArrowToggle_barLength = 6677;
        public static final int DrawerArrowToggle_color = 6678;
        public static final int DrawerArrowToggle_drawableSize = 6679;
        public static final int DrawerArrowToggle_gapBetweenBars = 6680;
        public static final int DrawerArrowToggle_spinBars = 6681;
        public static final int DrawerArrowToggle_thickness = 6682;
        /**
         * FontFamily_ has six values, 6683–6688. FontFamilyFont_ has ten, 6689–6698, and keeps
         * android_fontWeight (6690) and fontWeight (6697) as separate constants.
         */
        public static final int FontFamily_fontProviderAuthority = 6683;
        public static final int FontFamily_fontProviderCerts = 6684;
        public static final int FontFamily_fontProviderFetchStrategy = 6685;
        public static final int FontFamily_fontProviderFetchTimeout = 6686;
        public static final int FontFamily_fontProviderPackage = 6687;
        public static final int FontFamily_fontProviderQuery = 6688;
        public static final int FontFamilyFont_android_font = 6689;
        public static final int FontFamilyFont_android_fontWeight = 6690;
        public static final int FontFamilyFont_android_fontStyle = 6691;
        public static final int FontFamilyFont_android_ttcIndex = 6692;
        public static final int FontFamilyFont_android_fontVariationSettings = 6693;
        public static final int FontFamilyFont_font = 6694;
        public static final int FontFamilyFont_fontStyle = 6695;
        public static final int FontFamilyFont_fontVariationSettings = 6696;
        public static final int FontFamilyFont_fontWeight = 6697;
        public static final int FontFamilyFont_ttcIndex = 6698;
        /**
         * GradientColor_ takes twelve values, 6699–6710, and GradientColorItem_ takes two,
         * 6711–6712.
         */
        public static final int GradientColor_android_startColor = 6699;
        public static final int GradientColor_android_endColor = 6700;
        public static final int GradientColor_android_type = 6701;
        public static final int GradientColor_android_centerX = 6702;
        public static final int GradientColor_android_centerY = 6703;
        public static final int GradientColor_android_gradientRadius = 6704;
        public static final int GradientColor_android_tileMode = 6705;
        public static final int GradientColor_android_centerColor = 6706;
        public static final int GradientColor_android_startX = 6707;
        public static final int GradientColor_android_startY = 6708;
        public static final int GradientColor_android_endX = 6709;
        public static final int GradientColor_android_endY = 6710;
        public static final int GradientColorItem_android_color = 6711;
        public static final int GradientColorItem_android_offset = 6712;
        /**
         * android_orientation appears under several groups, each with its own number: 6524, 6586,
         * 6713, 6715, 6796 and 7172. The group prefix alone decides which one is meant.
         */
        public static final int LinearConstraintLayout_android_orientation = 6713;
        /**
         * LinearLayoutCompat_ uses 6714–6722 and its _Layout_ sub-group uses 6723–6726.
         */
        public static final int LinearLayoutCompat_android_gravity = 6714;
        public static final int LinearLayoutCompat_android_orientation = 6715;
        public static final int LinearLayoutCompat_android_baselineAligned = 6716;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6717;
        public static final int LinearLayoutCompat_android_weightSum = 6718;
        public static final int LinearLayoutCompat_divider = 6719;
        public static final int LinearLayoutCompat_dividerPadding = 6720;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6721;
        public static final int LinearLayoutCompat_showDividers = 6722;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6723;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6724;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6725;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6726;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6727;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6728;
        /**
         * The 16 values 6729–6744 that start here rise one per line in listing order.
         */
        public static final int LottieAnimationView_lottie_autoPlay = 6729;
        public static final int LottieAnimationView_lottie_cacheComposition = 6730;
        public static final int LottieAnimationView_lottie_colorFilter = 6731;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 6732;
        public static final int LottieAnimationView_lottie_fallbackRes = 6733;
        public static final int LottieAnimationView_lottie_fileName = 6734;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 6735;
        public static final int LottieAnimationView_lottie_loop = 6736;
        public static final int LottieAnimationView_lottie_progress = 6737;
        public static final int LottieAnimationView_lottie_rawRes = 6738;
        public static final int LottieAnimationView_lottie_renderMode = 6739;
        public static final int LottieAnimationView_lottie_repeatCount = 6740;
        public static final int LottieAnimationView_lottie_repeatMode = 6741;
        public static final int LottieAnimationView_lottie_scale = 6742;
        public static final int LottieAnimationView_lottie_speed = 6743;
        public static final int LottieAnimationView_lottie_url = 6744;
        /**
         * MenuGroup_ takes 6745–6750 and MenuItem_ takes 23 values, 6751–6773. Both have an
         * android_id, at 6746 and 6753.
         */
        public static final int MenuGroup_android_enabled = 6745;
        public static final int MenuGroup_android_id = 6746;
        public static final int MenuGroup_android_visible = 6747;
        public static final int MenuGroup_android_menuCategory = 6748;
        public static final int MenuGroup_android_orderInCategory = 6749;
        public static final int MenuGroup_android_checkableBehavior = 6750;
        public static final int MenuItem_android_icon = 6751;
        public static final int MenuItem_android_enabled = 6752;
        public static final int MenuItem_android_id = 6753;
        public static final int MenuItem_android_checked = 6754;
        public static final int MenuItem_android_visible = 6755;
        public static final int MenuItem_android_menuCategory = 6756;
        public static final int MenuItem_android_orderInCategory = 6757;
        public static final int MenuItem_android_title = 6758;
        public static final int MenuItem_android_titleCondensed = 6759;
        public static final int MenuItem_android_alphabeticShortcut = 6760;
        public static final int MenuItem_android_numericShortcut = 6761;
        public static final int MenuItem_android_checkable = 6762;
        public static final int MenuItem_android_onClick = 6763;
        public static final int MenuItem_actionLayout = 6764;
        public static final int MenuItem_actionProviderClass = 6765;
        public static final int MenuItem_actionViewClass = 6766;
        public static final int MenuItem_alphabeticModifiers = 6767;
        public static final int MenuItem_contentDescription = 6768;
        public static final int MenuItem_iconTint = 6769;
        public static final int MenuItem_iconTintMode = 6770;
        public static final int MenuItem_numericModifiers = 6771;
        public static final int MenuItem_showAsAction = 6772;
        public static final int MenuItem_tooltipText = 6773;
        /**
         * MenuView_ spans 6774–6782. Its seven android_ entries (6774–6780) come before
         * preserveIconSpacing and subMenuArrow.
         */
        public static final int MenuView_android_windowAnimationStyle = 6774;
        public static final int MenuView_android_itemTextAppearance = 6775;
        public static final int MenuView_android_horizontalDivider = 6776;
        public static final int MenuView_android_verticalDivider = 6777;
        public static final int MenuView_android_headerBackground = 6778;
        public static final int MenuView_android_itemBackground = 6779;
        public static final int MenuView_android_itemIconDisabledAlpha = 6780;
        public static final int MenuView_preserveIconSpacing = 6781;
        public static final int MenuView_subMenuArrow = 6782;
        /**
         * PictureLongScaleImageView_ has six values, 6783–6788. Its zoomEnabled differs from attr
         * zoomEnabled (825).
         */
        public static final int PictureLongScaleImageView_assetName = 6783;
        public static final int PictureLongScaleImageView_panEnabled = 6784;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 6785;
        public static final int PictureLongScaleImageView_src = 6786;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 6787;
        public static final int PictureLongScaleImageView_zoomEnabled = 6788;
        /**
         * PopupWindow_ (6789–6791), PopupWindowBackgroundState_ (6792), PreviewView_ (6793) and
         * RecycleListView_ (6794–6795) are small groups placed back to back.
         */
        public static final int PopupWindow_android_popupBackground = 6789;
        public static final int PopupWindow_android_popupAnimationStyle = 6790;
        public static final int PopupWindow_overlapAnchor = 6791;
        public static final int PopupWindowBackgroundState_state_above_anchor = 6792;
        public static final int PreviewView_implementationMode = 6793;
        public static final int RecycleListView_paddingBottomNoButtons = 6794;
        public static final int RecycleListView_paddingTopNoTitle = 6795;
        /**
         * RecyclerView_ holds twelve values, 6796–6807. The three android_ entries come first.
         */
        public static final int RecyclerView_android_orientation = 6796;
        public static final int RecyclerView_android_clipToPadding = 6797;
        public static final int RecyclerView_android_descendantFocusability = 6798;
        public static final int RecyclerView_fastScrollEnabled = 6799;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6800;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6801;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6802;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6803;
        public static final int RecyclerView_layoutManager = 6804;
        public static final int RecyclerView_reverseLayout = 6805;
        public static final int RecyclerView_spanCount = 6806;
        public static final int RecyclerView_stackFromEnd = 6807;
        /**
         * SearchView_ takes 17 values, 6808–6824, starting with its four android_ entries.
         */
        public static final int SearchView_android_focusable = 6808;
        public static final int SearchView_android_maxWidth = 6809;
        public static final int SearchView_android_inputType = 6810;
        public static final int SearchView_android_imeOptions = 6811;
        public static final int SearchView_closeIcon = 6812;
        public static final int SearchView_commitIcon = 6813;
        public static final int SearchView_defaultQueryHint = 6814;
        public static final int SearchView_goIcon = 6815;
        public static final int SearchView_iconifiedByDefault = 6816;
        public static final int SearchView_layout = 6817;
        public static final int SearchView_queryBackground = 6818;
        public static final int SearchView_queryHint = 6819;
        public static final int SearchView_searchHintIcon = 6820;
        public static final int SearchView_searchIcon = 6821;
        public static final int SearchView_submitBackground = 6822;
        public static final int SearchView_suggestionRowLayout = 6823;
        public static final int SearchView_voiceIcon = 6824;
        /**
         * ShadowLayout_ values 6825–6833 close the first run of this class.
         */
        public static final int ShadowLayout_hl_bottomShow = 6825;
        public static final int ShadowLayout_hl_cornerRadius = 6826;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 6827;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 6828;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 6829;
        public static final int ShadowLayout_hl_cornerRadius_rigthTop = 6830;
        public static final int ShadowLayout_hl_dx = 6831;
        public static final int ShadowLayout_hl_dy = 6832;
        public static final int ShadowLayout_hl_isShowShadow = 6833;


        /**
         * This run starts at 7131. The attribute parts match names in attr, but the numbers
         * differ: recordSpeedFastBackground is attr 602 and styleable 7131. Since both are plain
         * ints, using the wrong group gives a wrong number rather than a compile error.
         */
        public static final int UGCKitRecordStyle_recordSpeedFastBackground = 7131;
        public static final int UGCKitRecordStyle_recordSpeedFastestBackground = 7132;
        public static final int UGCKitRecordStyle_recordSpeedNormalBackground = 7133;
        public static final int UGCKitRecordStyle_recordSpeedSlowBackground = 7134;
        public static final int UGCKitRecordStyle_recordSpeedSlowestBackgroud = 7135;
        public static final int UGCKitRecordStyle_recordSwitchCameraIcon = 7136;
        public static final int UGCKitRecordStyle_recordTimelineColor = 7137;
        public static final int UGCKitRecordStyle_recordTimelineSelectionColor = 7138;
        public static final int UGCKitRecordStyle_recordTimelineSeperatorColor = 7139;
        public static final int UGCKitRecordStyle_recordTorchDisableIcon = 7140;
        public static final int UGCKitRecordStyle_recordTorchOffIcon = 7141;
        public static final int UGCKitRecordStyle_recordTorchOnIcon = 7142;
        /**
         * UGCKitSampleProgressButton_ holds eight values, 7143–7150, one per line.
         */
        public static final int UGCKitSampleProgressButton_sampleProgressButtonBackgroundColor = 7143;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonForegroundColor = 7144;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonMax = 7145;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonNormalColor = 7146;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonProgress = 7147;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonText = 7148;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonTextSize = 7149;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonTextcolor = 7150;
        /**
         * UGCKitSwipeMenuLayout_ holds 7151–7153. Its rightViewId (7153) differs from attr
         * rightViewId (618).
         */
        public static final int UGCKitSwipeMenuLayout_contentViewId = 7151;
        public static final int UGCKitSwipeMenuLayout_leftViewId = 7152;
        public static final int UGCKitSwipeMenuLayout_rightViewId = 7153;
        /**
         * UGCKitTCReversalSeekBar_ takes 7154–7157 and UGCKitTCTouchSeekBar_ takes 7158–7159.
         */
        public static final int UGCKitTCReversalSeekBar_rs_backgroundColor = 7154;
        public static final int UGCKitTCReversalSeekBar_rs_pointerBackground = 7155;
        public static final int UGCKitTCReversalSeekBar_rs_progress = 7156;
        public static final int UGCKitTCReversalSeekBar_rs_progressColor = 7157;
        public static final int UGCKitTCTouchSeekBar_tsb_dotChecked = 7158;
        public static final int UGCKitTCTouchSeekBar_tsb_dotDefault = 7159;
        /**
         * VideoView_ uses 7160–7163. These are unrelated to the string constants whose names also
         * begin with VideoView_ (5146–5161).
         */
        public static final int VideoView_enableAudioFocus = 7160;
        public static final int VideoView_looping = 7161;
        public static final int VideoView_playerBackgroundColor = 7162;
        public static final int VideoView_screenScaleType = 7163;
        /**
         * ViewBackgroundHelper_ (7169–7171), ViewPager2_ (7172) and ViewStubCompat_ (7173–7175)
         * are listed before View_ (7164–7168). Here the listing order is not the value order.
         */
        public static final int ViewBackgroundHelper_android_background = 7169;
        public static final int ViewBackgroundHelper_backgroundTint = 7170;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7171;
        public static final int ViewPager2_android_orientation = 7172;
        public static final int ViewStubCompat_android_id = 7173;
        /**
         * android_inflatedId is 7175 and android_layout is 7174, so by value layout comes first.
         */
        public static final int ViewStubCompat_android_inflatedId = 7175;
        public static final int ViewStubCompat_android_layout = 7174;
        /**
         * View_ has android_theme (7164) and theme (7168) as separate constants, four apart.
         */
        public static final int View_android_focusable = 7165;
        public static final int View_android_theme = 7164;
        public static final int View_paddingEnd = 7166;
        public static final int View_paddingStart = 7167;
        public static final int View_theme = 7168;
        /**
         * are_ names begin with a lowercase group part and take 7176–7179, directly after the
         * View-related groups.
         */
        public static final int are_expandMode = 7176;
        public static final int are_hideToolbar = 7177;
        public static final int are_toolbarAlignment = 7178;
        public static final int are_useEmoji = 7179;
        /**
         * pickerview_wheelview_ holds seven values, 7180–7186. Each is exactly 6372 above its attr
         * counterpart (wheelview_dividerColor 808 → 7180, wheelview_textSize 814 → 7186). That
         * offset does not hold for other groups; recordSpeedFastBackground, for example, differs
         * by 6529.
         */
        public static final int pickerview_wheelview_dividerColor = 7180;
        public static final int pickerview_wheelview_dividerWidth = 7181;
        public static final int pickerview_wheelview_gravity = 7182;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 7183;
        public static final int pickerview_wheelview_textColorCenter = 7184;
        public static final int pickerview_wheelview_textColorOut = 7185;
        public static final int pickerview_wheelview_textSize = 7186;
        /**
         * ucrop_AspectRatioTextView_ takes 7187–7189. ucrop_UCropView_ follows with 13 values,
         * 7190–7202.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 7187;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 7188;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 7189;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 7190;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 7191;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 7192;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 7193;
        public static final int ucrop_UCropView_ucrop_frame_color = 7194;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 7195;
        public static final int ucrop_UCropView_ucrop_grid_color = 7196;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 7197;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 7198;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 7199;
        public static final int ucrop_UCropView_ucrop_show_frame = 7200;
        public static final int ucrop_UCropView_ucrop_show_grid = 7201;
        /**
         * At 7202, this is the highest value anywhere in the class.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 7202;
    }

    
    /**
     * Holds 399 values, 5786–6184, which sit directly above string's highest value (5785) and
     * directly below styleable's lowest (6185).
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 5786;
        public static final int AlertDialog_AppCompat_Light = 5787;
        public static final int Animation_AppCompat_Dialog = 5788;
        public static final int Animation_AppCompat_DropDownUp = 5789;
        public static final int Animation_AppCompat_Tooltip = 5790;
        public static final int AppTheme = 5791;
        public static final int Base_AlertDialog_AppCompat = 5792;
        public static final int Base_AlertDialog_AppCompat_Light = 5793;
        public static final int Base_Animation_AppCompat_Dialog = 5794;
        public static final int Base_Animation_AppCompat_DropDownUp = 5795;
        public static final int Base_Animation_AppCompat_Tooltip = 5796;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (5798) is listed above
         * Base_DialogWindowTitle_AppCompat (5797) but numbered after it. Never derive a style
         * value from the value of the line next to it.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5798;
        public static final int Base_DialogWindowTitle_AppCompat = 5797;
        public static final int Base_TextAppearance_AppCompat = 5799;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5800;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5801;
        public static final int Base_TextAppearance_AppCompat_Button = 5802;
        public static final int Base_TextAppearance_AppCompat_Caption = 5803;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5804;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5805;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5806;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5807;
        public static final int Base_TextAppearance_AppCompat_Headline = 5808;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5809;
        public static final int Base_TextAppearance_AppCompat_Large = 5810;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5811;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5812;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5813;
        public static final int Base_TextAppearance_AppCompat_Medium = 5814;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5815;
        public static final int Base_TextAppearance_AppCompat_Menu = 5816;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5817;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5818;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5819;
        public static final int Base_TextAppearance_AppCompat_Small = 5820;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5821;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5822;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5823;
        public static final int Base_TextAppearance_AppCompat_Title = 5824;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5825;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5826;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5827;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5828;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5829;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5830;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5831;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5832;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5833;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5834;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5835;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5836;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5837;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5838;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5839;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5840;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5841;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5842;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5843;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5844;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5845;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5846;
        /**
         * Base_ThemeOverlay_ names (5862–5868) are listed before Base_Theme_ names (5847–5861).
         * The same inversion repeats for Base_V21_ (5873 vs 5869–5872) and Base_V7_ (5887 vs
         * 5883–5886).
         */
        public static final int Base_ThemeOverlay_AppCompat = 5862;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5863;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5864;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5865;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5866;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5867;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5868;
        public static final int Base_Theme_AppCompat = 5847;
        public static final int Base_Theme_AppCompat_CompactMenu = 5848;
        public static final int Base_Theme_AppCompat_Dialog = 5849;
        /**
         * DialogWhenLarge is 5853, above the three Dialog_ variants (5850–5852) listed after it.
         * The Light_ set repeats the pattern with 5860 vs 5857–5859.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5853;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5850;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5851;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5852;
        public static final int Base_Theme_AppCompat_Light = 5854;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5855;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5856;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5860;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5857;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5858;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5859;
        public static final int Base_Theme_NoActionBar = 5861;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5873;
        public static final int Base_V21_Theme_AppCompat = 5869;
        public static final int Base_V21_Theme_AppCompat_Dialog = 5870;
        public static final int Base_V21_Theme_AppCompat_Light = 5871;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5872;
        public static final int Base_V22_Theme_AppCompat = 5874;
        public static final int Base_V22_Theme_AppCompat_Light = 5875;
        public static final int Base_V23_Theme_AppCompat = 5876;
        public static final int Base_V23_Theme_AppCompat_Light = 5877;
        public static final int Base_V26_Theme_AppCompat = 5878;
        public static final int Base_V26_Theme_AppCompat_Light = 5879;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 5880;
        public static final int Base_V28_Theme_AppCompat = 5881;
        public static final int Base_V28_Theme_AppCompat_Light = 5882;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5887;
        public static final int Base_V7_Theme_AppCompat = 5883;
        public static final int Base_V7_Theme_AppCompat_Dialog = 5884;
        public static final int Base_V7_Theme_AppCompat_Light = 5885;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5886;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5888;
        public static final int Base_V7_Widget_AppCompat_EditText = 5889;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 5890;
        public static final int Base_Widget_AppCompat_ActionBar = 5891;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 5892;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5893;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 5894;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 5895;
        public static final int Base_Widget_AppCompat_ActionButton = 5896;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5897;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5898;
        public static final int Base_Widget_AppCompat_ActionMode = 5899;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 5900;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5901;
        public static final int Base_Widget_AppCompat_Button = 5902;
        /**
         * Base_Widget_AppCompat_ButtonBar (5908) comes before the Button_ variants (5903–5907) in
         * the listing but after them in value.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 5908;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5909;
        public static final int Base_Widget_AppCompat_Button_Borderless = 5903;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5904;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5905;
        public static final int Base_Widget_AppCompat_Button_Colored = 5906;
        public static final int Base_Widget_AppCompat_Button_Small = 5907;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5910;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5911;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5912;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5913;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5914;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5915;
        public static final int Base_Widget_AppCompat_EditText = 5916;
        public static final int Base_Widget_AppCompat_ImageButton = 5917;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 5918;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5919;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5920;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5921;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5922;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5923;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 5924;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5925;
        public static final int Base_Widget_AppCompat_ListMenuView = 5926;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 5927;
        public static final int Base_Widget_AppCompat_ListView = 5928;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 5929;
        public static final int Base_Widget_AppCompat_ListView_Menu = 5930;
        public static final int Base_Widget_AppCompat_PopupMenu = 5931;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 5932;
        public static final int Base_Widget_AppCompat_PopupWindow = 5933;
        public static final int Base_Widget_AppCompat_ProgressBar = 5934;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 5935;
        public static final int Base_Widget_AppCompat_RatingBar = 5936;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 5937;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 5938;
        public static final int Base_Widget_AppCompat_SearchView = 5939;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 5940;
        public static final int Base_Widget_AppCompat_SeekBar = 5941;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 5942;
        public static final int Base_Widget_AppCompat_Spinner = 5943;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 5944;
        public static final int Base_Widget_AppCompat_TextView = 5945;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 5946;
        public static final int Base_Widget_AppCompat_Toolbar = 5947;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 5948;
        /**
         * BeautyLoadingDialog through MainTheme take 5949–5953 in listing order.
         */
        public static final int BeautyLoadingDialog = 5949;
        public static final int BeautyPanelStyle = 5950;
        public static final int FullscreenActionBarStyle = 5951;
        public static final int FullscreenTheme = 5952;
        public static final int MainTheme = 5953;
        /**
         * The PictureTheme names (5958–5960) are listed before Picture_Theme_ (5954–5957) but
         * numbered after them.
         */
        public static final int PictureThemeDialogFragmentAnim = 5958;
        public static final int PictureThemeDialogWindowStyle = 5959;
        public static final int PictureThemeWindowStyle = 5960;
        public static final int Picture_Theme_AlertDialog = 5954;
        public static final int Picture_Theme_Dialog = 5955;
        public static final int Picture_Theme_Dialog_AudioStyle = 5956;
        public static final int Picture_Theme_Translucent = 5957;
        public static final int Platform_AppCompat = 5961;
        public static final int Platform_AppCompat_Light = 5962;
        public static final int Platform_ThemeOverlay_AppCompat = 5963;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 5964;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 5965;
        public static final int Platform_V21_AppCompat = 5966;
        public static final int Platform_V21_AppCompat_Light = 5967;
        public static final int Platform_V25_AppCompat = 5968;
        public static final int Platform_V25_AppCompat_Light = 5969;
        public static final int Platform_Widget_AppCompat_Spinner = 5970;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5971;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5972;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5973;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5974;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5975;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 5976;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 5977;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 5978;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 5979;
        /**
         * SearchView_MagIcon (5985) is listed before the five Search_DropDown entries (5980–5984).
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5985;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5980;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5981;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5982;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5983;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5984;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5986;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5987;
        public static final int SmartRefreshStyle = 5988;
        public static final int TextAppearance_AppCompat = 5989;
        public static final int TextAppearance_AppCompat_Body1 = 5990;
        public static final int TextAppearance_AppCompat_Body2 = 5991;
        public static final int TextAppearance_AppCompat_Button = 5992;
        public static final int TextAppearance_AppCompat_Caption = 5993;
        public static final int TextAppearance_AppCompat_Display1 = 5994;
        public static final int TextAppearance_AppCompat_Display2 = 5995;
        public static final int TextAppearance_AppCompat_Display3 = 5996;
        public static final int TextAppearance_AppCompat_Display4 = 5997;
        public static final int TextAppearance_AppCompat_Headline = 5998;
        public static final int TextAppearance_AppCompat_Inverse = 5999;
        public static final int TextAppearance_AppCompat_Large = 6000;
        public static final int TextAppearance_AppCompat_Large_Inverse = 6001;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 6002;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 6003;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6004;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6005;
        public static final int TextAppearance_AppCompat_Medium = 6006;



        /**
         * From here the literals drop the spaces around '='. Java ignores that whitespace, and the
         * values keep rising one per line from 6007.
         */
        public static final int TextAppearance_AppCompat_Medium_Inverse=6007;
        public static final int TextAppearance_AppCompat_Menu=6008;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=6009;
        public static final int TextAppearance_AppCompat_SearchResult_Title=6010;
        public static final int TextAppearance_AppCompat_Small=6011;
        public static final int TextAppearance_AppCompat_Small_Inverse=6012;
        public static final int TextAppearance_AppCompat_Subhead=6013;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=6014;
        public static final int TextAppearance_AppCompat_Title=6015;
        public static final int TextAppearance_AppCompat_Title_Inverse=6016;
        public static final int TextAppearance_AppCompat_Tooltip=6017;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=6018;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=6019;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=6020;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=6021;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=6022;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=6023;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=6024;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=6025;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=6026;
        public static final int TextAppearance_AppCompat_Widget_Button=6027;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=6028;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=6029;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=6030;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=6031;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=6032;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=6033;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=6034;
        public static final int TextAppearance_AppCompat_Widget_Switch=6035;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=6036;
        public static final int TextAppearance_Compat_Notification=6037;
        public static final int TextAppearance_Compat_Notification_Info=6038;
        public static final int TextAppearance_Compat_Notification_Info_Media=6039;
        public static final int TextAppearance_Compat_Notification_Line2=6040;
        public static final int TextAppearance_Compat_Notification_Line2_Media=6041;
        public static final int TextAppearance_Compat_Notification_Media=6042;
        public static final int TextAppearance_Compat_Notification_Time=6043;
        public static final int TextAppearance_Compat_Notification_Time_Media=6044;
        public static final int TextAppearance_Compat_Notification_Title=6045;
        public static final int TextAppearance_Compat_Notification_Title_Media=6046;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=6047;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=6048;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=6049;
        public static final int Theme_AppCompat=6050;
        public static final int Theme_AppCompat_CompactMenu=6051;
        public static final int Theme_AppCompat_DayNight=6052;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=6053;
        public static final int Theme_AppCompat_DayNight_Dialog=6054;
        /**
         * DayNight_DialogWhenLarge (6057) is listed before Dialog_Alert (6055) and Dialog_MinWidth
         * (6056). The non-DayNight set repeats this with 6062 vs 6060–6061.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=6057;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=6055;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=6056;
        public static final int Theme_AppCompat_DayNight_NoActionBar=6058;
        public static final int Theme_AppCompat_Dialog=6059;
        public static final int Theme_AppCompat_DialogWhenLarge=6062;
        public static final int Theme_AppCompat_Dialog_Alert=6060;
        public static final int Theme_AppCompat_Dialog_MinWidth=6061;
        public static final int Theme_AppCompat_Empty=6063;
        public static final int Theme_AppCompat_Light=6064;
        public static final int Theme_AppCompat_Light_DarkActionBar=6065;
        public static final int Theme_AppCompat_Light_Dialog=6066;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=6069;
        public static final int Theme_AppCompat_Light_Dialog_Alert=6067;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=6068;
        public static final int Theme_AppCompat_Light_NoActionBar=6070;
        public static final int Theme_AppCompat_NoActionBar=6071;
        public static final int ThemeOverlay_AppCompat=6072;
        public static final int ThemeOverlay_AppCompat_ActionBar=6073;
        public static final int ThemeOverlay_AppCompat_Dark=6074;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=6075;
        public static final int ThemeOverlay_AppCompat_DayNight=6076;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=6077;
        public static final int ThemeOverlay_AppCompat_Dialog=6078;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=6079;
        public static final int ThemeOverlay_AppCompat_Light=6080;
        /**
         * The UGCKit style names take 14 values, 6081–6094, one per line.
         */
        public static final int UGCKitActionSheetDialogStyle=6081;
        public static final int UGCKitBaseWhiteTransparentTheme=6082;
        public static final int UGCKitBasicStyle=6083;
        public static final int UGCKitConfirmDialogStyle=6084;
        public static final int UGCKitCustomEditText=6085;
        public static final int UGCKitDialogFragmentStyle=6086;
        public static final int UGCKitEditerStyle=6087;
        public static final int UGCKitMixRecordStyle=6088;
        public static final int UGCKitNormalDialog=6089;
        public static final int UGCKitNumberProgressBarStyle=6090;
        public static final int UGCKitPickerStyle=6091;
        public static final int UGCKitPictureTransitionStyle=6092;
        public static final int UGCKitRecordActivityTheme=6093;
        public static final int UGCKitRecordStyle=6094;
        public static final int UPushNotifyActivity=6095;
        public static final int Widget_AppCompat_ActionBar=6096;
        public static final int Widget_AppCompat_ActionBar_Solid=6097;
        public static final int Widget_AppCompat_ActionBar_TabBar=6098;
        public static final int Widget_AppCompat_ActionBar_TabText=6099;
        public static final int Widget_AppCompat_ActionBar_TabView=6100;
        public static final int Widget_AppCompat_ActionButton=6101;
        public static final int Widget_AppCompat_ActionButton_CloseMode=6102;
        public static final int Widget_AppCompat_ActionButton_Overflow=6103;
        public static final int Widget_AppCompat_ActionMode=6104;
        public static final int Widget_AppCompat_ActivityChooserView=6105;
        public static final int Widget_AppCompat_AutoCompleteTextView=6106;
        public static final int Widget_AppCompat_Button=6107;
        public static final int Widget_AppCompat_ButtonBar=6113;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=6114;
        public static final int Widget_AppCompat_Button_Borderless=6108;
        public static final int Widget_AppCompat_Button_Borderless_Colored=6109;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=6110;
        public static final int Widget_AppCompat_Button_Colored=6111;
        public static final int Widget_AppCompat_Button_Small=6112;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=6115;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=6116;
        public static final int Widget_AppCompat_CompoundButton_Switch=6117;
        public static final int Widget_AppCompat_DrawerArrowToggle=6118;
        public static final int Widget_AppCompat_DropDownItem_Spinner=6119;
        public static final int Widget_AppCompat_EditText=6120;
        public static final int Widget_AppCompat_ImageButton=6121;
        public static final int Widget_AppCompat_Light_ActionBar=6122;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=6123;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=6124;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=6125;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=6126;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=6127;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=6128;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=6129;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=6130;
        public static final int Widget_AppCompat_Light_ActionButton=6131;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=6132;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=6133;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=6134;
        public static final int Widget_AppCompat_Light_ActivityChooserView=6135;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=6136;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=6137;
        public static final int Widget_AppCompat_Light_ListPopupWindow=6138;
        public static final int Widget_AppCompat_Light_ListView_DropDown=6139;
        public static final int Widget_AppCompat_Light_PopupMenu=6140;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=6141;
        public static final int Widget_AppCompat_Light_SearchView=6142;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=6143;
        public static final int Widget_AppCompat_ListMenuView=6144;
        public static final int Widget_AppCompat_ListPopupWindow=6145;
        public static final int Widget_AppCompat_ListView=6146;
        public static final int Widget_AppCompat_ListView_DropDown=6147;
        public static final int Widget_AppCompat_ListView_Menu=6148;
        public static final int Widget_AppCompat_PopupMenu=6149;
        public static final int Widget_AppCompat_PopupMenu_Overflow=6150;
        public static final int Widget_AppCompat_PopupWindow=6151;
        public static final int Widget_AppCompat_ProgressBar=6152;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=6153;
        public static final int Widget_AppCompat_RatingBar=6154;
        public static final int Widget_AppCompat_RatingBar_Indicator=6155;
        public static final int Widget_AppCompat_RatingBar_Small=6156;
        public static final int Widget_AppCompat_SearchView=6157;
        public static final int Widget_AppCompat_SearchView_ActionBar=6158;
        public static final int Widget_AppCompat_SeekBar=6159;
        public static final int Widget_AppCompat_SeekBar_Discrete=6160;
        public static final int Widget_AppCompat_Spinner=6161;
        public static final int Widget_AppCompat_Spinner_DropDown=6162;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=6163;
        public static final int Widget_AppCompat_Spinner_Underlined=6164;
        public static final int Widget_AppCompat_TextView=6165;
        public static final int Widget_AppCompat_TextView_SpinnerItem=6166;
        public static final int Widget_AppCompat_Toolbar=6167;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=6168;
        public static final int Widget_Compat_NotificationActionContainer=6169;
        public static final int Widget_Compat_NotificationActionText=6170;
        public static final int Widget_Support_CoordinatorLayout=6171;
        public static final int custom_dialog2=6172;
        public static final int picker_view_scale_anim=6173;
        public static final int picker_view_slide_anim=6174;
        public static final int picture_WeChat_style =6175;
        public static final int picture_default_style =6176;
        public static final int transparent = 6177;
        public static final int ucrop_ImageViewWidgetIcon = 6178;
        public static final int ucrop_TextViewCropAspectRatio = 6179;
        public static final int ucrop_TextViewWidget = 6180;
        public static final int ucrop_TextViewWidgetText = 6181;
        public static final int ucrop_WrapperIconState = 6182;
        public static final int ucrop_WrapperRotateButton = 6183;
        /**
         * upsdkDlDialog at 6184 is the highest style value. Styleable starts one higher, at 6185.
         */
        public static final int upsdkDlDialog=6184;
    }

  
    
    /**
     * Holds two runs: 5139–5321 (183 values) and 5725–5785 (61 values). Names starting with an
     * uppercase letter get the lowest values, followed by a_cache at 5162, because 'V' (86) has a
     * lower character code than 'a' (97).
     */
    public static final class string {

        public static final int N_A=5139;
        public static final int TrackType_audio=5140;
        public static final int TrackType_metadata=5141;
        public static final int TrackType_subtitle=5142;
        public static final int TrackType_timedtext=5143;
        public static final int TrackType_unknown=5144;
        public static final int TrackType_video=5145;
        /**
         * These VideoView_ string values, 5146–5161, have no link to styleable VideoView_
         * (7160–7163). A shared name stem across nested classes means nothing about the numbers.
         */
        public static final int VideoView_ar_16_9_fit_parent=5146;
        public static final int VideoView_ar_4_3_fit_parent=5147;
        public static final int VideoView_ar_aspect_fill_parent=5148;
        public static final int VideoView_ar_aspect_fit_parent=5149;
        public static final int VideoView_ar_aspect_wrap_content=5150;
        public static final int VideoView_ar_match_parent=5151;
        public static final int VideoView_error_button=5152;
        public static final int VideoView_error_text_invalid_progressive_playback=5153;
        public static final int VideoView_error_text_unknown=5154;
        public static final int VideoView_player_AndroidMediaPlayer=5155;
        public static final int VideoView_player_IjkExoMediaPlayer=5156;
        public static final int VideoView_player_IjkMediaPlayer=5157;
        public static final int VideoView_player_none=5158;
        public static final int VideoView_render_none=5159;
        public static final int VideoView_render_surface_view=5160;
        public static final int VideoView_render_texture_view=5161;
        public static final int a_cache = 5162;
        /**
         * abc_ strings span 5163–5189. Within them, abc_activity_chooser_view_see_all (5167)
         * precedes abc_activitychooserview_choose_application (5168) because '_' (95) sorts before
         * 'c' (99).
         */
        public static final int abc_action_bar_home_description=5163;
        public static final int abc_action_bar_up_description=5164;
        public static final int abc_action_menu_overflow_description=5165;
        public static final int abc_action_mode_done=5166;
        public static final int abc_activity_chooser_view_see_all=5167;
        public static final int abc_activitychooserview_choose_application=5168;
        public static final int abc_capital_off=5169;
        public static final int abc_capital_on=5170;
        public static final int abc_menu_alt_shortcut_label=5171;
        public static final int abc_menu_ctrl_shortcut_label=5172;
        public static final int abc_menu_delete_shortcut_label=5173;
        public static final int abc_menu_enter_shortcut_label=5174;
        public static final int abc_menu_function_shortcut_label=5175;
        public static final int abc_menu_meta_shortcut_label=5176;
        public static final int abc_menu_shift_shortcut_label=5177;
        public static final int abc_menu_space_shortcut_label=5178;
        public static final int abc_menu_sym_shortcut_label=5179;
        public static final int abc_prepend_shortcut_label=5180;
        public static final int abc_search_hint=5181;
        public static final int abc_searchview_description_clear=5182;
        public static final int abc_searchview_description_query=5183;
        public static final int abc_searchview_description_search=5184;
        public static final int abc_searchview_description_submit=5185;
        public static final int abc_searchview_description_voice=5186;
        public static final int abc_shareactionprovider_share_with=5187;
        public static final int abc_shareactionprovider_share_with_application=5188;
        public static final int abc_toolbar_collapse_description=5189;
        public static final int action_settings = 5190;
        public static final int androidx_camera_default_config_provider=5191;
        public static final int app_name = 5192;
        public static final int are_image_insert_hint=5193;
        public static final int are_link_insert_hint=5194;
        public static final int are_link_title=5195;
        public static final int banner_adapter_null_error=5196;
        public static final int banner_adapter_use_error=5197;
        /**
         * The beauty_ strings run from 5198 to 5287, one per line.
         */
        public static final int beauty_cancel=5198;
        public static final int beauty_close=5199;
        public static final int beauty_common_none=5200;
        public static final int beauty_confirm=5201;
        public static final int beauty_cutout_background_ai=5202;
        public static final int beauty_effect_boom=5203;
        public static final int beauty_effect_call=5204;
        public static final int beauty_effect_constellation=5205;
        public static final int beauty_effect_face_change=5206;
        public static final int beauty_effect_flower_faerie=5207;
        public static final int beauty_effect_headband=5208;
        public static final int beauty_effect_neon_rat=5209;
        public static final int beauty_effect_princess=5210;
        public static final int beauty_effect_purple_kitten=5211;
        public static final int beauty_effect_ribbon=5212;
        public static final int beauty_effect_star_ear=5213;
        public static final int beauty_gesture_bottle_cap_challenge=5214;
        public static final int beauty_gesture_meteor_shower=5215;
        public static final int beauty_gesture_pikaqiu=5216;
        public static final int beauty_gesture_snow_control=5217;
        public static final int beauty_gesture_tv_star=5218;
        public static final int beauty_good_luck=5219;
        public static final int beauty_makeups_cherry=5220;
        public static final int beauty_makeups_costume=5221;
        public static final int beauty_makeups_lip=5222;
        public static final int beauty_makeups_mixing=5223;
        public static final int beauty_makeups_pink=5224;
        public static final int beauty_makeups_retro=5225;
        public static final int beauty_makeups_seas=5226;
        public static final int beauty_makeups_ugly=5227;
        public static final int beauty_makeups_widow=5228;
        public static final int beauty_palm_out=5229;
        public static final int beauty_panel_beauty=5230;
        public static final int beauty_panel_bigeye=5231;
        public static final int beauty_panel_chin=5232;
        public static final int beauty_panel_eyeangle=5233;
        public static final int beauty_panel_eyedistance=5234;
        public static final int beauty_panel_eyelighten=5235;
        public static final int beauty_panel_faceshape=5236;
        public static final int beauty_panel_faceshort=5237;
        public static final int beauty_panel_faceslim=5238;
        public static final int beauty_panel_facev=5239;
        /**
         * beauty_panel_filter_Japanese (5240) comes before beauty_panel_filter_baixi (5241)
         * because uppercase 'J' (74) has a lower character code than lowercase 'b' (98).
         */
        public static final int beauty_panel_filter_Japanese=5240;
        public static final int beauty_panel_filter_baixi=5241;
        public static final int beauty_panel_filter_beautiful=5242;
        public static final int beauty_panel_filter_blues=5243;
        public static final int beauty_panel_filter_cheery=5244;
        public static final int beauty_panel_filter_cloud=5245;
        public static final int beauty_panel_filter_cool=5246;
        public static final int beauty_panel_filter_fragrance=5247;
        public static final int beauty_panel_filter_fresh=5248;
        public static final int beauty_panel_filter_orchid=5249;
        public static final int beauty_panel_filter_pink=5250;
        public static final int beauty_panel_filter_pure=5251;
        public static final int beauty_panel_filter_reminiscence=5252;
        public static final int beauty_panel_filter_romantic=5253;
        public static final int beauty_panel_filter_standard=5254;
        public static final int beauty_panel_filter_super=5255;
        public static final int beauty_panel_filter_vitality=5256;
        public static final int beauty_panel_filter_white=5257;
        public static final int beauty_panel_filter_ziran=5258;
        public static final int beauty_panel_forehead=5259;
        public static final int beauty_panel_mousewidth=5260;
        public static final int beauty_panel_mouthshape=5261;
        public static final int beauty_panel_noseposition=5262;
        public static final int beauty_panel_noseslim=5263;
        public static final int beauty_panel_nosewing=5264;
        public static final int beauty_panel_pounchremove=5265;
        public static final int beauty_panel_ruddy=5266;
        public static final int beauty_panel_smilelinesremove=5267;
        public static final int beauty_panel_style_natural=5268;
        public static final int beauty_panel_style_pitu=5269;
        public static final int beauty_panel_style_smooth=5270;
        public static final int beauty_panel_toothwhite=5271;
        public static final int beauty_panel_uniforms=5272;
        public static final int beauty_panel_white=5273;
        public static final int beauty_panel_wrinkleremove=5274;
        /**
         * beauty_setting_panel_ strings take eight values, 5275–5282.
         */
        public static final int beauty_setting_panel_beauty=5275;
        public static final int beauty_setting_panel_dynamic_effect=5276;
        public static final int beauty_setting_panel_facebeauty=5277;
        public static final int beauty_setting_panel_filter=5278;
        public static final int beauty_setting_panel_gesture=5279;
        public static final int beauty_setting_panel_green_screen=5280;
        public static final int beauty_setting_panel_key=5281;
        public static final int beauty_setting_panel_style=5282;
        public static final int beauty_setup=5283;
        public static final int beauty_strength=5284;
        public static final int beauty_video_material_download_progress_download_failed=5285;
        public static final int beauty_video_material_download_progress_material_unzip_failed=5286;
        public static final int beauty_video_material_download_progress_no_enough_storage_space=5287;
        public static final int bit_rate=5288;
        public static final int brvah_app_name=5289;
        /**
         * brvah_ strings hold 5289–5292.
         */
        public static final int brvah_load_end=5290;
        public static final int brvah_load_failed=5291;
        public static final int brvah_loading=5292;
        public static final int btn_attach_video=5293;
        public static final int cancel = 5294;
        public static final int close=5295;
        public static final int dialog_title=5296;
        /**
         * dkplayer_ strings take eight values, 5297–5304.
         */
        public static final int dkplayer_continue_play=5297;
        public static final int dkplayer_error_message=5298;
        public static final int dkplayer_lock_tip=5299;
        public static final int dkplayer_locked=5300;
        public static final int dkplayer_replay=5301;
        public static final int dkplayer_retry=5302;
        public static final int dkplayer_unlocked=5303;
        public static final int dkplayer_wifi_tip=5304;
        public static final int dummy_content=5305;
        public static final int exit=5306;
        public static final int fps=5307;
        public static final int gravity_center=5308;
        public static final int gravity_left=5309;
        public static final int gravity_right=5310;
        public static final int hello_world = 5311;
        /**
         * hms_ strings start at 5312. This run ends at hms_download_failure, 5321.
         */
        public static final int hms_abort=5312;
        public static final int hms_abort_message=5313;
        public static final int hms_bindfaildlg_message=5314;
        public static final int hms_bindfaildlg_title=5315;
        public static final int hms_cancel=5316;
        public static final int hms_check_failure=5317;
        public static final int hms_check_no_update=5318;
        public static final int hms_checking=5319;
        public static final int hms_confirm=5320;
        public static final int hms_download_failure=5321;


        /**
         * The second string run starts at 5725 and climbs by one per line to yes at 5785.
         */
        public static final int ugckit_video_long_drag = 5725;
        public static final int ugckit_video_material_download_progress_download_failed = 5726;
        public static final int ugckit_video_material_download_progress_material_unzip_failed = 5727;
        public static final int ugckit_video_material_download_progress_no_enough_storage_space = 5728;
        public static final int ugckit_video_not_review = 5729;
        public static final int ugckit_video_porn = 5730;
        public static final int ugckit_video_preprocess_activity_an_unknown_error_occurred_the_path_cannot_be_empty = 5731;
        public static final int ugckit_video_preprocess_activity_cancel_preprocessing = 5732;
        public static final int ugckit_video_preprocess_activity_does_not_support_android_version_below_4_3 = 5733;
        public static final int ugckit_video_preprocess_activity_edit_failed = 5734;
        public static final int ugckit_video_preprocess_activity_video_preprocessing = 5735;
        public static final int ugckit_video_publisher_activity_is_uploading = 5736;
        public static final int ugckit_video_publisher_activity_network_connection_is_disconnected_video_upload_failed = 5737;
        public static final int ugckit_video_publisher_activity_no_network_connection = 5738;
        public static final int ugckit_video_record_activity_on_join_complete_synthesis_failed = 5739;
        public static final int ugckit_video_record_activity_on_join_progress_synthesizing = 5740;
        public static final int ugckit_video_record_activity_on_record_complete_fail_tip = 5741;
        public static final int ugckit_video_record_activity_on_record_complete_synthesizing = 5742;
        public static final int ugckit_video_record_activity_on_record_event_evt_camera_cannot_use = 5743;
        public static final int ugckit_video_record_activity_on_record_event_evt_mic_cannot_use = 5744;
        public static final int ugckit_video_record_activity_on_request_permissions_result_failed_to_get_permission = 5745;
        public static final int ugckit_video_record_activity_start_record_record_failed_tip = 5746;
        public static final int ugckit_video_record_activity_start_record_start_record_err_api_is_lower_than_18 = 5747;
        public static final int ugckit_video_record_activity_start_record_start_record_err_is_in_recording = 5748;
        public static final int ugckit_video_record_activity_start_record_start_record_err_licence_verification_failed = 5749;
        public static final int ugckit_video_record_activity_start_record_start_record_err_not_init = 5750;
        public static final int ugckit_video_record_activity_start_record_start_record_err_video_path_is_empty = 5751;
        public static final int ugckit_video_record_activity_start_record_start_record_ok = 5752;
        public static final int ugckit_video_record_title = 5753;
        public static final int ugckit_video_repeat_view_tip1 = 5754;
        public static final int ugckit_video_repeat_view_tip2 = 5755;
        public static final int ugckit_vod_player_activity_download_video_download_failed = 5756;
        public static final int ugckit_vod_player_activity_download_video_is_downloading = 5757;
        public static final int ugckit_word_input_dialog_please_enter_subtitles = 5758;
        public static final int ugckit_wrong_click = 5759;
        /**
         * upsdk_ strings take 23 values, 5760–5782.
         */
        public static final int upsdk_app_dl_installing = 5760;
        public static final int upsdk_app_download_info_new = 5761;
        public static final int upsdk_app_size = 5762;
        public static final int upsdk_app_version = 5763;
        public static final int upsdk_cancel = 5764;
        public static final int upsdk_checking_update_prompt = 5765;
        public static final int upsdk_choice_update = 5766;
        public static final int upsdk_connect_server_fail_prompt_toast = 5767;
        public static final int upsdk_detail = 5768;
        public static final int upsdk_getting_message_fail_prompt_toast = 5769;
        public static final int upsdk_install = 5770;
        public static final int upsdk_no_available_network_prompt_toast = 5771;
        public static final int upsdk_ota_app_name = 5772;
        public static final int upsdk_ota_cancel = 5773;
        public static final int upsdk_ota_force_cancel_new = 5774;
        public static final int upsdk_ota_notify_updatebtn = 5775;
        public static final int upsdk_ota_title = 5776;
        public static final int upsdk_storage_utils = 5777;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 5778;
        public static final int upsdk_third_app_dl_install_failed = 5779;
        public static final int upsdk_third_app_dl_sure_cancel_download = 5780;
        public static final int upsdk_update_check_no_new_version = 5781;
        public static final int upsdk_updating = 5782;
        public static final int v_cache = 5783;
        public static final int vdec = 5784;
        /**
         * yes at 5785 is the highest string value, one below style's lowest (5786).
         */
        public static final int yes = 5785;
    }

    
    /**
     * Holds 373 contiguous values, 4764–5136, rising by one per line with no repeats. menu
     * continues at 5137.
     */
    public static final class layout {
        /**
         * abc_ layouts take 28 values, 4764–4791.
         */
        public static final int abc_action_bar_title_item = 4764;
        public static final int abc_action_bar_up_container = 4765;
        public static final int abc_action_menu_item_layout = 4766;
        public static final int abc_action_menu_layout = 4767;
        public static final int abc_action_mode_bar = 4768;
        public static final int abc_action_mode_close_item_material = 4769;
        public static final int abc_activity_chooser_view = 4770;
        public static final int abc_activity_chooser_view_list_item = 4771;
        public static final int abc_alert_dialog_button_bar_material = 4772;
        public static final int abc_alert_dialog_material = 4773;
        public static final int abc_alert_dialog_title_material = 4774;
        public static final int abc_cascading_menu_item_layout = 4775;
        public static final int abc_dialog_title_material = 4776;
        public static final int abc_expanded_menu_layout = 4777;
        public static final int abc_list_menu_item_checkbox = 4778;
        public static final int abc_list_menu_item_icon = 4779;
        public static final int abc_list_menu_item_layout = 4780;
        public static final int abc_list_menu_item_radio = 4781;
        public static final int abc_popup_menu_header_item_layout = 4782;
        public static final int abc_popup_menu_item_layout = 4783;
        public static final int abc_screen_content_include = 4784;
        public static final int abc_screen_simple = 4785;
        public static final int abc_screen_simple_overlay_action_mode = 4786;
        public static final int abc_screen_toolbar = 4787;
        public static final int abc_search_dropdown_item_icons_2line = 4788;
        public static final int abc_search_view = 4789;
        public static final int abc_select_dialog_material = 4790;
        public static final int abc_tooltip = 4791;
        /**
         * act_ layouts take 55 values, 4792–4846. Their names are used exactly as written.
         */
        public static final int act_about_us = 4792;
        public static final int act_account_safe = 4793;
        public static final int act_album_detail = 4794;
        public static final int act_answer_question = 4795;
        public static final int act_article_detail = 4796;
        public static final int act_choose_pet_gender = 4797;
        public static final int act_choose_pet_kind = 4798;
        public static final int act_circle_detail = 4799;
        public static final int act_contact_us = 4800;
        public static final int act_contacts_list = 4801;
        public static final int act_edit_user_info = 4802;
        public static final int act_findback_password = 4803;
        public static final int act_guide = 4804;
        public static final int act_login = 4805;
        public static final int act_long_video_detail = 4806;
        public static final int act_message_chat = 4807;
        public static final int act_message_comment = 4808;
        public static final int act_meun = 4809;
        public static final int act_my_diary_list = 4810;
        public static final int act_my_qustion = 4811;
        public static final int act_myalbum_list = 4812;
        public static final int act_mycoll_list = 4813;
        public static final int act_mypet_list = 4814;
        public static final int act_new_hand_pet = 4815;
        public static final int act_notify_detail = 4816;
        public static final int act_pet_info = 4817;
        public static final int act_pet_remind = 4818;
        public static final int act_pet_var_list = 4819;
        public static final int act_pets_list = 4820;
        public static final int act_play_video = 4821;
        public static final int act_post_choose_plate = 4822;
        public static final int act_post_detail = 4823;
        public static final int act_post_share_detail = 4824;
        public static final int act_question_answer_detail = 4825;
        public static final int act_question_detail = 4826;
        public static final int act_record_video = 4827;
        public static final int act_register_circle = 4828;
        public static final int act_register_code = 4829;
        public static final int act_register_phone = 4830;
        public static final int act_report = 4831;
        public static final int act_search = 4832;
        public static final int act_share_post = 4833;
        public static final int act_upload_album = 4834;
        public static final int act_upload_article = 4835;
        public static final int act_upload_diary = 4836;
        public static final int act_upload_post = 4837;
        public static final int act_upload_question = 4838;
        public static final int act_upload_vote = 4839;
        public static final int act_upload_vote_next = 4840;
        public static final int act_user_homepage = 4841;
        public static final int act_user_info = 4842;
        public static final int act_video_act = 4843;
        public static final int act_vote_detail = 4844;
        public static final int act_webview = 4845;
        public static final int act_welcome = 4846;
        /**
         * activity_ layouts hold 4847–4852, followed by are_ layouts at 4853–4861.
         */
        public static final int activity_are__video_player = 4847;
        public static final int activity_default_image_preview = 4848;
        public static final int activity_default_profile = 4849;
        public static final int activity_log = 4850;
        public static final int activity_main = 4851;
        public static final int activity_mipush = 4852;
        public static final int are_activity_at_picker = 4853;
        public static final int are_adapter_at_item_view = 4854;
        public static final int are_color_picker = 4855;
        public static final int are_emoji_item = 4856;
        public static final int are_emoji_panel = 4857;
        public static final int are_fontsize_picker = 4858;
        public static final int are_image_select = 4859;
        public static final int are_link_insert = 4860;
        public static final int are_toolbar = 4861;
        /**
         * base and base_ layouts take 4862–4868. base (4862) comes first because it is a prefix of
         * the others.
         */
        public static final int base = 4862;
        public static final int base_empty = 4863;
        public static final int base_error = 4864;
        public static final int base_loading = 4865;
        public static final int base_refresh_recycler = 4866;
        public static final int base_titlebar = 4867;
        public static final int base_top = 4868;
        public static final int beauty_item = 4869;
        public static final int beauty_layout_loading_progress = 4870;
        public static final int beauty_panel = 4871;
        public static final int beauty_view_item = 4872;
        public static final int beauty_view_layout = 4873;
        public static final int brvah_quick_view_load_more = 4874;
        public static final int custom_dialog = 4875;
        public static final int dialog_customer_edit = 4876;
        public static final int dialog_list_check = 4877;
        public static final int dialog_loading = 4878;
        public static final int dialog_log = 4879;
        public static final int dialog_mycustom = 4880;
        public static final int dialog_newpet_tips = 4881;
        public static final int dialog_nopet_tips = 4882;
        public static final int dialog_notify_tips = 4883;
        public static final int dialog_progress = 4884;
        public static final int dialog_up_version = 4885;
        public static final int dialog_upload_post = 4886;
        /**
         * dkplayer_layout_ takes eight values, 4887–4894.
         */
        public static final int dkplayer_layout_complete_view = 4887;
        public static final int dkplayer_layout_error_view = 4888;
        public static final int dkplayer_layout_gesture_control_view = 4889;
        public static final int dkplayer_layout_live_control_view = 4890;
        public static final int dkplayer_layout_prepare_view = 4891;
        public static final int dkplayer_layout_standard_controller = 4892;
        public static final int dkplayer_layout_title_view = 4893;
        public static final int dkplayer_layout_vod_control_view = 4894;
        /**
         * fm_ layouts take 4895–4911.
         */
        public static final int fm_circle = 4895;
        public static final int fm_circle_all = 4896;
        public static final int fm_circle_mine = 4897;
        public static final int fm_complate_emotion = 4898;
        public static final int fm_homepage = 4899;
        public static final int fm_homepage_follow = 4900;
        public static final int fm_homepage_recommend = 4901;
        public static final int fm_main_emotion = 4902;
        public static final int fm_message = 4903;
        public static final int fm_mine = 4904;
        public static final int fm_myalbum_list_community = 4905;
        public static final int fm_myalbum_list_mine = 4906;
        public static final int fm_post_detial_comment = 4907;
        public static final int fm_post_detial_share = 4908;
        public static final int fm_post_detial_zan = 4909;
        public static final int fm_video_long = 4910;
        public static final int fm_video_short = 4911;
        public static final int fragment1 = 4912;
        public static final int hms_download_progress = 4913;
        public static final int hwpush_buttons_layout = 4914;
        public static final int hwpush_icons_layout = 4915;
        public static final int hwpush_layout2 = 4916;
        public static final int hwpush_layout4 = 4917;
        public static final int hwpush_layout7 = 4918;
        public static final int hwpush_layout8 = 4919;
        public static final int include_pickerview_topbar = 4920;
        /**
         * item_ layouts form 65 values, 4921–4985.
         */
        public static final int item_album_community = 4921;
        public static final int item_album_detail_picture_item = 4922;
        public static final int item_album_detail_picture_title = 4923;
        public static final int item_album_detail_post = 4924;
        public static final int item_album_detail_post_title = 4925;
        public static final int item_choose_pet = 4926;
        public static final int item_choose_var = 4927;
        public static final int item_circle_all = 4928;
        public static final int item_circle_fans = 4929;
        public static final int item_circle_list = 4930;
        public static final int item_contacts_list = 4931;
        public static final int item_detail_comment_replice = 4932;
        public static final int item_dialog_list_check = 4933;
        public static final int item_diary_list = 4934;
        public static final int item_fm_detail_comment = 4935;
        public static final int item_fm_detail_share = 4936;
        public static final int item_fm_detail_zan = 4937;
        public static final int item_follow_headimg = 4938;
        public static final int item_home_album = 4939;
        public static final int item_home_article = 4940;
        public static final int item_home_diary = 4941;
        public static final int item_home_post = 4942;
        public static final int item_home_question = 4943;
        public static final int item_home_vote = 4944;
        public static final int item_home_vote_list = 4945;
        public static final int item_home_zonghe = 4946;
        public static final int item_homepage_circle_item = 4947;
        public static final int item_homepage_grid = 4948;
        public static final int item_line = 4949;
        public static final int item_log = 4950;
        public static final int item_message = 4951;
        public static final int item_message_answer = 4952;
        public static final int item_message_chat = 4953;
        public static final int item_message_chat_mine = 4954;
        public static final int item_message_comment = 4955;
        public static final int item_message_fans = 4956;
        public static final int item_message_notify = 4957;
        public static final int item_message_question = 4958;
        public static final int item_mine_petcard = 4959;
        public static final int item_myalbum_list = 4960;
        public static final int item_myquestion_answer_list = 4961;
        public static final int item_new_hand_article = 4962;
        public static final int item_new_hand_petlist = 4963;
        public static final int item_only_img = 4964;
        public static final int item_pet_question_list = 4965;
        public static final int item_pet_remind = 4966;
        public static final int item_pet_var = 4967;
        public static final int item_pet_var_title = 4968;
        public static final int item_post_choose_plate = 4969;
        public static final int item_post_choose_plate_category = 4970;
        public static final int item_post_choose_plate_category_title = 4971;
        public static final int item_question_detail = 4972;
        public static final int item_search_baike = 4973;
        public static final int item_search_circle = 4974;
        public static final int item_search_hot = 4975;
        public static final int item_search_key = 4976;
        public static final int item_search_short_video = 4977;
        public static final int item_search_short_video_item = 4978;
        public static final int item_search_user = 4979;
        public static final int item_upload_album = 4980;
        public static final int item_upload_album_list = 4981;
        public static final int item_upload_post_img = 4982;
        public static final int item_video_long = 4983;
        public static final int item_video_short = 4984;
        public static final int item_vote_upload_item = 4985;
        public static final int layout_basepickerview = 4986;
        public static final int layout_tiktok_controller = 4987;
        public static final int loading_footer = 4988;
        /**
         * notification_ layouts take 4989–5003.
         */
        public static final int notification_action = 4989;
        public static final int notification_action_tombstone = 4990;
        public static final int notification_media_action = 4991;
        public static final int notification_media_cancel_action = 4992;
        public static final int notification_template_big_media = 4993;
        public static final int notification_template_big_media_custom = 4994;
        public static final int notification_template_big_media_narrow = 4995;
        public static final int notification_template_big_media_narrow_custom = 4996;
        public static final int notification_template_custom_big = 4997;
        public static final int notification_template_icon_group = 4998;
        public static final int notification_template_lines_media = 4999;
        public static final int notification_template_media = 5000;
        public static final int notification_template_media_custom = 5001;
        public static final int notification_template_part_chronometer = 5002;
        public static final int notification_template_part_time = 5003;
        public static final int pager_navigator_layout = 5004;
        public static final int pager_navigator_layout_no_scroll = 5005;
        public static final int pickerview_options = 5006;
        public static final int pickerview_time = 5007;
        /**
         * picture_ layouts take 24 values, 5008–5031.
         */
        public static final int picture_activity_external_preview = 5008;
        public static final int picture_activity_video_play = 5009;
        public static final int picture_album_folder_item = 5010;
        public static final int picture_alert_dialog = 5011;
        public static final int picture_audio_dialog = 5012;
        public static final int picture_camera_view = 5013;
        public static final int picture_dialog_camera_selected = 5014;
        public static final int picture_empty = 5015;
        public static final int picture_image_grid_item = 5016;
        public static final int picture_image_preview = 5017;
        public static final int picture_item_camera = 5018;
        public static final int picture_play_audio = 5019;
        public static final int picture_preview = 5020;
        public static final int picture_preview_title_bar = 5021;
        public static final int picture_prompt_dialog = 5022;
        public static final int picture_selector = 5023;
        public static final int picture_title_bar = 5024;
        public static final int picture_wechat_preview_gallery = 5025;
        public static final int picture_wechat_style_preview = 5026;
        public static final int picture_wechat_style_preview_title_bar = 5027;
        public static final int picture_wechat_style_selector = 5028;
        public static final int picture_wechat_style_title_bar = 5029;
        public static final int picture_wind_base_dialog = 5030;
        public static final int picture_window_folder = 5031;
        /**
         * pop_ layouts take nine values, 5032–5040.
         */
        public static final int pop_circle_more = 5032;
        public static final int pop_homepage_login = 5033;
        public static final int pop_report = 5034;
        public static final int pop_share_bottom = 5035;
        public static final int pop_share_bottom_circle = 5036;
        public static final int pop_share_bottom_detail = 5037;
        public static final int pop_share_bottom_userhomepage = 5038;
        public static final int pop_userhomepage_more = 5039;
        public static final int pop_wheelview = 5040;
        public static final int push_expandable_big_image_notification = 5041;
        public static final int push_expandable_big_text_notification = 5042;
        public static final int push_pure_pic_notification = 5043;
        public static final int recyclerview_horizontal_item = 5044;
        public static final int select_dialog_item_material = 5045;
        public static final int select_dialog_multichoice_material = 5046;
        public static final int select_dialog_singlechoice_material = 5047;
        public static final int simple_dot_img = 5048;
        public static final int simple_red_dot_badge_layout = 5049;
        public static final int srl_classics_footer = 5050;
        public static final int srl_classics_header = 5051;
        public static final int support_simple_spinner_dropdown_item = 5052;
        /**
         * ucrop_ layouts take seven values, 5053–5059.
         */
        public static final int ucrop_activity_photobox = 5053;
        public static final int ucrop_aspect_ratio = 5054;
        public static final int ucrop_controls = 5055;
        public static final int ucrop_layout_rotate_wheel = 5056;
        public static final int ucrop_layout_scale_wheel = 5057;
        public static final int ucrop_picture_gf_adapter_edit_list = 5058;
        public static final int ucrop_view = 5059;
        /**
         * ugckit_ layouts take 67 values, 5060–5126.
         */
        public static final int ugckit_activity_bgm_select = 5060;
        public static final int ugckit_aspect_view = 5061;
        public static final int ugckit_chorus_bottom_layout = 5062;
        public static final int ugckit_chorus_right_layout = 5063;
        public static final int ugckit_countdown_view = 5064;
        public static final int ugckit_dialog_ugc_tip = 5065;
        public static final int ugckit_filter_layout = 5066;
        public static final int ugckit_follow_record_player_view = 5067;
        public static final int ugckit_follow_record_player_view_inner = 5068;
        public static final int ugckit_fragment_bgm = 5069;
        public static final int ugckit_fragment_bubble_subtitle = 5070;
        public static final int ugckit_fragment_confirm = 5071;
        public static final int ugckit_fragment_input_word = 5072;
        public static final int ugckit_fragment_motion = 5073;
        public static final int ugckit_fragment_paster = 5074;
        public static final int ugckit_fragment_static_filter = 5075;
        public static final int ugckit_fragment_time = 5076;
        public static final int ugckit_image_snap_shot_view = 5077;
        public static final int ugckit_item_add = 5078;
        public static final int ugckit_item_add_paster = 5079;
        public static final int ugckit_item_bubble_img = 5080;
        public static final int ugckit_item_edit_view = 5081;
        public static final int ugckit_item_editer_bgm = 5082;
        public static final int ugckit_item_ugc_video = 5083;
        public static final int ugckit_item_video_progress_thumbnail = 5084;
        public static final int ugckit_layout_bubble_window = 5085;
        public static final int ugckit_layout_default_bubble_view = 5086;
        public static final int ugckit_layout_edit_music = 5087;
        public static final int ugckit_layout_joiner_progress = 5088;
        public static final int ugckit_layout_paster_operation_view = 5089;
        public static final int ugckit_layout_paster_select = 5090;
        public static final int ugckit_layout_paster_view = 5091;
        public static final int ugckit_layout_range_slider = 5092;
        public static final int ugckit_layout_reocrd_music = 5093;
        public static final int ugckit_layout_repeat_slider = 5094;
        public static final int ugckit_layout_sound_effects = 5095;
        public static final int ugckit_layout_video_progress = 5096;
        public static final int ugckit_listview_ugc_item = 5097;
        public static final int ugckit_mix_record_player_view = 5098;
        public static final int ugckit_mix_record_view = 5099;
        public static final int ugckit_pic_join_layout = 5100;
        public static final int ugckit_pic_transition_layout = 5101;
        public static final int ugckit_picker_layout = 5102;
        public static final int ugckit_picture_list_layout = 5103;
        public static final int ugckit_picture_pick_layout = 5104;
        public static final int ugckit_play_control_view = 5105;
        public static final int ugckit_publish_video_layout = 5106;
        public static final int ugckit_record_bottom_layout = 5107;
        public static final int ugckit_record_button = 5108;
        public static final int ugckit_record_mode_layout = 5109;
        public static final int ugckit_record_right_layout = 5110;
        public static final int ugckit_record_speed_layout = 5111;
        public static final int ugckit_scroll_filter_view = 5112;
        public static final int ugckit_swipe_item = 5113;
        public static final int ugckit_swipe_menu_item = 5114;
        public static final int ugckit_title_bar_layout = 5115;
        public static final int ugckit_triple_record_player_view = 5116;
        public static final int ugckit_triple_record_player_view_inner = 5117;
        /**
         * ugckit_video_cut_kit (5118) and ugckit_video_cut_layout (5119) come before
         * ugckit_video_cutt_kit (5120) because '_' (95) sorts before 't' (116). These are three
         * distinct names.
         */
        public static final int ugckit_video_cut_kit = 5118;
        public static final int ugckit_video_cut_layout = 5119;
        public static final int ugckit_video_cutt_kit = 5120;
        public static final int ugckit_video_edit_layout = 5121;
        public static final int ugckit_video_eff_layout = 5122;
        public static final int ugckit_video_play_layout = 5123;
        public static final int ugckit_video_rec_layout = 5124;
        public static final int ugckit_video_timeline = 5125;
        public static final int ugckit_view_actionsheet = 5126;
        public static final int upsdk_app_dl_progress_dialog = 5127;
        public static final int upsdk_ota_update_view = 5128;
        public static final int upush_bar_image_notification = 5129;
        public static final int upush_notification_banner = 5130;
        /**
         * view_ layouts take 5131–5136. view_question_header at 5136 is the highest layout value.
         */
        public static final int view_circle_mine_head = 5131;
        public static final int view_fm_follow_header = 5132;
        public static final int view_header_fm_homepage = 5133;
        public static final int view_mypet_list_empty = 5134;
        public static final int view_nomore = 5135;
        public static final int view_question_header = 5136;
    }

    
    /**
     * Holds two values, 5137 and 5138, placed between layout's top (5136) and string's bottom
     * (5139).
     */
    public static final class menu {
        public static final int main = 5137;
        public static final int ucrop_menu_activity = 5138;
    }

  
    /**
     * Holds two blocks: decimal literals 2442–2919 and hex literals 0x10e3–0x1294. In decimal the
     * hex block is 4323–4756, and it ends one below integer's first value (4757). Both literal
     * forms produce the same kind of int.
     */
    public static final class id {
    /**
     * Values follow character-code order of the names. BOTTOM (2443) precedes
     * BaseQuickAdapter_databinding_support (2444) because uppercase 'O' (79) sorts before
     * lowercase 'a' (97).
     */
    public static final int ALT = 2442;
    public static final int BOTTOM = 2443;
    public static final int BaseQuickAdapter_databinding_support = 2444;
    public static final int BaseQuickAdapter_dragging_support = 2445;
    public static final int BaseQuickAdapter_swiping_support = 2446;
    public static final int BaseQuickAdapter_viewholder_support = 2447;
    public static final int CTRL = 2448;
    public static final int Center = 2449;
    public static final int FULL = 2450;
    public static final int FUNCTION = 2451;
    public static final int FixedBehind = 2452;
    public static final int FixedFront = 2453;
    public static final int Left = 2454;
    public static final int META = 2455;
    public static final int MIN = 2456;
    public static final int MatchLayout = 2457;
    public static final int Right = 2458;
    public static final int SHIFT = 2459;
    public static final int SYM = 2460;
    public static final int Scale = 2461;
    public static final int SingleTouchView = 2462;
    public static final int TOP = 2463;
    public static final int Translate = 2464;
    public static final int aboutus_agreement = 2465;
    public static final int aboutus_line = 2466;
    public static final int aboutus_personal = 2467;
    public static final int aboutus_phone_des = 2468;
    public static final int aboutus_wechat_des = 2469;
    public static final int accessibility_action_clickable_span = 2470;
    /**
     * The numbered suffixes sort as text, not as numbers: _1 is 2472, _10 is 2473, and _2 comes
     * only after _19, at 2483.
     */
    public static final int accessibility_custom_action_0 = 2471;
    public static final int accessibility_custom_action_1 = 2472;
    public static final int accessibility_custom_action_10 = 2473;
    public static final int accessibility_custom_action_11 = 2474;
    public static final int accessibility_custom_action_12 = 2475;
    public static final int accessibility_custom_action_13 = 2476;
    public static final int accessibility_custom_action_14 = 2477;
    public static final int accessibility_custom_action_15 = 2478;
    public static final int accessibility_custom_action_16 = 2479;
    public static final int accessibility_custom_action_17 = 2480;
    public static final int accessibility_custom_action_18 = 2481;
    public static final int accessibility_custom_action_19 = 2482;
    public static final int accessibility_custom_action_2 = 2483;
    public static final int accessibility_custom_action_20 = 2484;
    public static final int accessibility_custom_action_21 = 2485;
    public static final int accessibility_custom_action_22 = 2486;
    public static final int accessibility_custom_action_23 = 2487;
    public static final int accessibility_custom_action_24 = 2488;
    public static final int accessibility_custom_action_25 = 2489;
    public static final int accessibility_custom_action_26 = 2490;
    public static final int accessibility_custom_action_27 = 2491;
    public static final int accessibility_custom_action_28 = 2492;
    public static final int accessibility_custom_action_29 = 2493;
    public static final int accessibility_custom_action_3 = 2494;
    public static final int accessibility_custom_action_30 = 2495;
    public static final int accessibility_custom_action_31 = 2496;
    public static final int accessibility_custom_action_4 = 2497;
    public static final int accessibility_custom_action_5 = 2498;
    public static final int accessibility_custom_action_6 = 2499;
    public static final int accessibility_custom_action_7 = 2500;
    public static final int accessibility_custom_action_8 = 2501;
    public static final int accessibility_custom_action_9 = 2502;
    /**
     * account_safe_ ids take 2503–2506.
     */
    public static final int account_safe_password = 2503;
    public static final int account_safe_qq = 2504;
    public static final int account_safe_wechat = 2505;
    public static final int account_safe_zhuxiao = 2506;
    public static final int action = 2507;
    public static final int action0 = 2508;
    public static final int action_bar = 2509;
    public static final int action_bar_activity_content = 2510;
    public static final int action_bar_container = 2511;
    public static final int action_bar_root = 2512;
    public static final int action_bar_spinner = 2513;
    public static final int action_bar_subtitle = 2514;
    public static final int action_bar_title = 2515;
    public static final int action_container = 2516;
    public static final int action_context_bar = 2517;
    public static final int action_divider = 2518;
    public static final int action_image = 2519;
    public static final int action_menu_divider = 2520;
    public static final int action_menu_presenter = 2521;
    public static final int action_mode_bar = 2522;
    public static final int action_mode_bar_stub = 2523;
    public static final int action_mode_close_button = 2524;
    public static final int action_save = 2525;
    public static final int action_text = 2526;
    public static final int actions = 2527;
    public static final int activity_chooser_view_content = 2528;
    public static final int add = 2529;
    public static final int add_paster_image = 2530;
    public static final int add_paster_tint = 2531;
    public static final int add_paster_tv_name = 2532;
    /**
     * album_detail_ ids take 17 values, 2533–2549.
     */
    public static final int album_detail_cancle = 2533;
    public static final int album_detail_delete = 2534;
    public static final int album_detail_empty_btn = 2535;
    public static final int album_detail_empty_layout = 2536;
    public static final int album_detail_empty_title = 2537;
    public static final int album_detail_more_layout = 2538;
    public static final int album_detail_recycler = 2539;
    public static final int album_detail_refresh = 2540;
    public static final int album_detail_toolbar_back = 2541;
    public static final int album_detail_toolbar_meun = 2542;
    public static final int album_detail_toolbar_more = 2543;
    public static final int album_detail_toolbar_num = 2544;
    public static final int album_detail_toolbar_picture = 2545;
    public static final int album_detail_toolbar_picture_line = 2546;
    public static final int album_detail_toolbar_post = 2547;
    public static final int album_detail_toolbar_title = 2548;
    public static final int album_detail_toolbar_typedes = 2549;
    public static final int alertTitle = 2550;
    public static final int all = 2551;
    public static final int allsize_textview = 2552;
    public static final int always = 2553;
    public static final int answer_article_content = 2554;
    public static final int answer_article_emoji_layout = 2555;
    public static final int answer_article_emoji_toolbar = 2556;
    public static final int answer_article_title = 2557;
    public static final int answer_back_tx = 2558;
    public static final int answer_right_bg = 2559;
    public static final int answer_space = 2560;
    public static final int answer_title = 2561;
    public static final int answer_toolbar = 2562;
    public static final int appsize_textview = 2563;
    public static final int are_btn_attach_video = 2564;
    public static final int are_fontsize_preview = 2565;
    public static final int are_fontsize_seekbar = 2566;
    public static final int are_image_select_from_internet = 2567;
    public static final int are_image_select_from_internet_layout = 2568;
    public static final int are_image_select_from_local = 2569;
    public static final int are_image_select_insert = 2570;
    public static final int are_image_select_internet_image_url = 2571;
    public static final int are_image_select_radio_group = 2572;
    public static final int are_insert_link_edit = 2573;
    public static final int are_scrollview = 2574;
    public static final int are_toolbar = 2575;
    public static final int are_video_view = 2576;
    public static final int are_view_at_item_image = 2577;
    public static final int are_view_at_item_name = 2578;
    public static final int are_view_at_listview = 2579;
    /**
     * article_detail_ ids take 56 values, 2580–2635.
     */
    public static final int article_detail_back = 2580;
    public static final int article_detail_base_top_line = 2581;
    public static final int article_detail_bg = 2582;
    public static final int article_detail_comment_layout = 2583;
    public static final int article_detail_comment_layout_ate = 2584;
    public static final int article_detail_comment_layout_choseimg = 2585;
    public static final int article_detail_comment_layout_chosetx = 2586;
    public static final int article_detail_comment_layout_content = 2587;
    public static final int article_detail_comment_layout_edit = 2588;
    public static final int article_detail_comment_layout_emoji = 2589;
    public static final int article_detail_comment_layout_emoji_layout = 2590;
    public static final int article_detail_comment_num = 2591;
    public static final int article_detail_comment_num_line = 2592;
    public static final int article_detail_comment_post = 2593;
    public static final int article_detail_follow = 2594;
    public static final int article_detail_headimg = 2595;
    public static final int article_detail_indicator = 2596;
    public static final int article_detail_indicator_copy = 2597;
    public static final int article_detail_level = 2598;
    public static final int article_detail_line = 2599;
    public static final int article_detail_nickname = 2600;
    public static final int article_detail_pettype_layout = 2601;
    public static final int article_detail_pettype_name = 2602;
    public static final int article_detail_readnum = 2603;
    public static final int article_detail_recomment_bg = 2604;
    public static final int article_detail_recomment_bottom_comment = 2605;
    public static final int article_detail_recomment_close = 2606;
    public static final int article_detail_recomment_comment = 2607;
    public static final int article_detail_recomment_content = 2608;
    public static final int article_detail_recomment_headimg = 2609;
    public static final int article_detail_recomment_layout = 2610;
    public static final int article_detail_recomment_line = 2611;
    public static final int article_detail_recomment_line2 = 2612;
    public static final int article_detail_recomment_nickname = 2613;
    public static final int article_detail_recomment_recycler = 2614;
    public static final int article_detail_recomment_time = 2615;
    public static final int article_detail_recomment_title = 2616;
    public static final int article_detail_recomment_zan = 2617;
    public static final int article_detail_refresh = 2618;
    public static final int article_detail_right_image = 2619;
    public static final int article_detail_scorllview = 2620;
    public static final int article_detail_share_friend = 2621;
    public static final int article_detail_share_layout = 2622;
    public static final int article_detail_share_qq = 2623;
    public static final int article_detail_share_qzone = 2624;
    public static final int article_detail_share_wechat = 2625;
    public static final int article_detail_space = 2626;
    public static final int article_detail_time = 2627;
    public static final int article_detail_title = 2628;
    public static final int article_detail_toolbartitle = 2629;
    public static final int article_detail_top_layout = 2630;
    public static final int article_detail_viewpager = 2631;
    public static final int article_detail_views_num = 2632;
    public static final int article_detail_views_num_line = 2633;
    public static final int article_detail_web = 2634;
    public static final int article_detail_zan_num = 2635;
    public static final int aspect_view = 2636;
    public static final int async = 2637;
    public static final int auto = 2638;
    public static final int automatic = 2639;
    public static final int avatar = 2640;
    public static final int back = 2641;
    public static final int backId = 2642;
    public static final int back_ll = 2643;
    public static final int back_tx = 2644;
    public static final int barrier = 2645;
    public static final int base_recycler = 2646;
    public static final int base_refresh = 2647;
    public static final int base_top_line = 2648;
    /**
     * beauty_ ids take 23 values, 2649–2671.
     */
    public static final int beauty_horizontal_picker_second = 2649;
    public static final int beauty_horizontal_picker_view_first = 2650;
    public static final int beauty_iv_icon = 2651;
    public static final int beauty_iv_progress_img = 2652;
    public static final int beauty_ll_cutout_background = 2653;
    public static final int beauty_ll_green = 2654;
    public static final int beauty_ll_progress = 2655;
    public static final int beauty_ll_record_seek_bar = 2656;
    public static final int beauty_pannel = 2657;
    public static final int beauty_rl_item = 2658;
    public static final int beauty_rl_seek_bar = 2659;
    public static final int beauty_rl_tab = 2660;
    public static final int beauty_rl_title = 2661;
    public static final int beauty_seek_bar_third = 2662;
    public static final int beauty_tv_close = 2663;
    public static final int beauty_tv_cutout_background = 2664;
    public static final int beauty_tv_cutout_background_none = 2665;
    public static final int beauty_tv_green = 2666;
    public static final int beauty_tv_green_none = 2667;
    public static final int beauty_tv_msg = 2668;
    public static final int beauty_tv_seek_bar_hint = 2669;
    public static final int beauty_tv_seek_bar_value = 2670;
    public static final int beauty_tv_title = 2671;
    public static final int beginning = 2672;
    public static final int bg_iv = 2673;
    public static final int bgm_iv_music_icon = 2674;
    public static final int bgm_ll_main_panel = 2675;
    public static final int bgm_range_slider = 2676;
    public static final int bgm_rl_bgm_info = 2677;
    public static final int bgm_rl_chose = 2678;
    public static final int bgm_rl_delete = 2679;
    public static final int bgm_sb_voice = 2680;
    public static final int bgm_tv_delete = 2681;
    public static final int bgm_tv_name = 2682;
    public static final int big_pic = 2683;
    public static final int blocking = 2684;
    public static final int bottom = 2685;
    public static final int bottomLine = 2686;
    public static final int bottom_container = 2687;
    public static final int bottom_line = 2688;
    public static final int bottom_progress = 2689;
    public static final int btnCancel = 2690;
    public static final int btnCheck = 2691;
    public static final int btnOk = 2692;
    public static final int btnSubmit = 2693;
    /**
     * btn_ ids run from 2690 to 2734. btnCancel and the other camel-case names (2690–2693) come
     * first because 'C' (67), 'O' (79) and 'S' (83) all sort before '_' (95).
     */
    public static final int btn_back = 2694;
    public static final int btn_bgm_confirm = 2695;
    public static final int btn_bgm_delete = 2696;
    public static final int btn_bgm_replace = 2697;
    public static final int btn_cancel = 2698;
    public static final int btn_commit = 2699;
    public static final int btn_dark_dream = 2700;
    public static final int btn_ghost = 2701;
    public static final int btn_ghost_shadow = 2702;
    public static final int btn_illusion = 2703;
    public static final int btn_lightning = 2704;
    public static final int btn_mirror = 2705;
    public static final int btn_next = 2706;
    public static final int btn_ok = 2707;
    public static final int btn_phantom_shadow = 2708;
    public static final int btn_reverb = 2709;
    public static final int btn_reverb_1 = 2710;
    public static final int btn_reverb_2 = 2711;
    public static final int btn_reverb_3 = 2712;
    public static final int btn_reverb_4 = 2713;
    public static final int btn_reverb_5 = 2714;
    public static final int btn_reverb_6 = 2715;
    public static final int btn_reverb_default = 2716;
    public static final int btn_rock_light = 2717;
    public static final int btn_soul_out = 2718;
    public static final int btn_split = 2719;
    public static final int btn_use = 2720;
    public static final int btn_voicechange = 2721;
    /**
     * btn_voicechanger_10 (2723) and _11 (2724) come after _1 (2722) and before _2 (2725), again
     * following text order.
     */
    public static final int btn_voicechanger_1 = 2722;
    public static final int btn_voicechanger_10 = 2723;
    public static final int btn_voicechanger_11 = 2724;
    public static final int btn_voicechanger_2 = 2725;
    public static final int btn_voicechanger_3 = 2726;
    public static final int btn_voicechanger_4 = 2727;
    public static final int btn_voicechanger_6 = 2728;
    public static final int btn_voicechanger_7 = 2729;
    public static final int btn_voicechanger_8 = 2730;
    public static final int btn_voicechanger_9 = 2731;
    public static final int btn_voicechanger_default = 2732;
    public static final int btn_volume = 2733;
    public static final int btn_win_shadow = 2734;
    public static final int bubble_color_view = 2735;
    public static final int bubble_container = 2736;
    public static final int bubble_cv_color = 2737;
    public static final int bubble_iv_bubble = 2738;
    public static final int bubble_iv_color = 2739;
    public static final int bubble_iv_img = 2740;
    public static final int bubble_ll_color = 2741;
    public static final int bubble_rv_list = 2742;
    public static final int bubble_rv_style = 2743;
    public static final int bubble_setting_view = 2744;
    public static final int buttonPanel = 2745;
    public static final int cameraView = 2746;
    public static final int cancel_action = 2747;
    public static final int cancel_bg = 2748;
    public static final int cancel_imageview = 2749;
    public static final int capture_layout = 2750;
    public static final int cb_original = 2751;
    public static final int center = 2752;
    public static final int centerCrop = 2753;
    public static final int centerInside = 2754;
    public static final int center_container = 2755;
    public static final int center_horizontal = 2756;
    public static final int center_vertical = 2757;
    public static final int chains = 2758;
    public static final int check = 2759;
    public static final int checkMark = 2760;
    public static final int checkbox = 2761;
    public static final int checked = 2762;
    public static final int choose_list_layout = 2763;
    public static final int choose_pet_gender_birthday = 2764;
    public static final int choose_pet_gender_layout = 2765;
    public static final int choose_pet_gender_list = 2766;
    public static final int choose_pet_gender_name = 2767;
    public static final int choose_pet_gender_sure = 2768;
    public static final int choose_pet_kind_list = 2769;
    public static final int choose_pet_var_list = 2770;
    public static final int choose_pick_layout = 2771;
    public static final int chose_progress_bar = 2772;
    public static final int chose_rl_empty = 2773;
    public static final int chose_rl_loading_music = 2774;
    public static final int chose_rv_music = 2775;
    public static final int chronometer = 2776;
    public static final int circle_al_sidebar = 2777;
    public static final int circle_all_circle_list = 2778;
    public static final int circle_all_recycler = 2779;
    public static final int circle_all_refresh = 2780;
    /**
     * circle_detail_ ids take 25 values, 2781–2805.
     */
    public static final int circle_detail_add = 2781;
    public static final int circle_detail_back = 2782;
    public static final int circle_detail_baike = 2783;
    public static final int circle_detail_bottom_bg = 2784;
    public static final int circle_detail_bottom_more = 2785;
    public static final int circle_detail_fans_head1 = 2786;
    public static final int circle_detail_fans_head2 = 2787;
    public static final int circle_detail_fans_head3 = 2788;
    public static final int circle_detail_fans_layout = 2789;
    public static final int circle_detail_fans_num = 2790;
    public static final int circle_detail_graybg = 2791;
    public static final int circle_detail_headimg = 2792;
    public static final int circle_detail_indicator = 2793;
    public static final int circle_detail_indicator_copy = 2794;
    public static final int circle_detail_more = 2795;
    public static final int circle_detail_name = 2796;
    public static final int circle_detail_name_other = 2797;
    public static final int circle_detail_post = 2798;
    public static final int circle_detail_scrollview = 2799;
    public static final int circle_detail_search = 2800;
    public static final int circle_detail_space = 2801;
    public static final int circle_detail_title = 2802;
    public static final int circle_detail_top_layout = 2803;
    public static final int circle_detail_video = 2804;
    public static final int circle_detail_viewpager = 2805;
    public static final int circle_login = 2806;
    public static final int circle_mine_circlelist = 2807;
    public static final int circle_mine_follow_empty = 2808;
    public static final int circle_mine_recycler = 2809;
    public static final int circle_mine_refresh = 2810;
    public static final int circle_recycler = 2811;
    public static final int circle_skip = 2812;
    public static final int circle_sure = 2813;
    public static final int circle_unlogin_layout = 2814;
    public static final int clip_horizontal = 2815;
    public static final int clip_vertical = 2816;
    public static final int collapseActionView = 2817;
    public static final int complete_container = 2818;
    public static final int confirm_et_content = 2819;
    public static final int confirm_tv_cancel = 2820;
    public static final int confirm_tv_done = 2821;
    public static final int confirm_tv_title = 2822;
    public static final int contact_line = 2823;
    public static final int contact_phone = 2824;
    public static final int contact_phone_des = 2825;
    public static final int contact_wechat = 2826;
    public static final int contact_wechat_des = 2827;
    public static final int contacts_list_back = 2828;
    public static final int contacts_list_recycler = 2829;
    public static final int contacts_list_refresh = 2830;
    public static final int contacts_list_search = 2831;
    public static final int contacts_list_title = 2832;
    public static final int container = 2833;
    public static final int content = 2834;
    public static final int contentPanel = 2835;
    public static final int content_container = 2836;
    public static final int content_layout = 2837;
    public static final int content_textview = 2838;
    public static final int controls_shadow = 2839;
    public static final int controls_wrapper = 2840;
    public static final int countdown_timer_view = 2841;
    public static final int cover = 2842;
    public static final int create_time = 2843;
    public static final int curr_time = 2844;
    public static final int custom = 2845;
    public static final int customPanel = 2846;
    public static final int day = 2847;
    public static final int decor_content_parent = 2848;
    public static final int default_activity_button = 2849;
    public static final int default_button_save = 2850;
    public static final int default_image_preview = 2851;
    public static final int detail_comment_empty_img = 2852;
    public static final int detail_comment_empty_layout = 2853;
    public static final int detail_comment_empty_tx = 2854;
    /**
     * dialog_ ids span 2855–2905.
     */
    public static final int dialog_button = 2855;
    public static final int dialog_edit_cancle = 2856;
    public static final int dialog_edit_content = 2857;
    public static final int dialog_edit_headimg = 2858;
    public static final int dialog_edit_line = 2859;
    public static final int dialog_edit_sure = 2860;
    public static final int dialog_edit_title = 2861;
    public static final int dialog_line = 2862;
    public static final int dialog_list_check_cancel = 2863;
    public static final int dialog_list_check_layout = 2864;
    public static final int dialog_list_check_recycler = 2865;
    public static final int dialog_loading_anim = 2866;
    public static final int dialog_loading_text = 2867;
    public static final int dialog_newpet_add = 2868;
    public static final int dialog_newpet_bg = 2869;
    public static final int dialog_newpet_cancel = 2870;
    public static final int dialog_newpet_des = 2871;
    public static final int dialog_newpet_sure = 2872;
    public static final int dialog_nopet_bg = 2873;
    public static final int dialog_nopet_cancel = 2874;
    public static final int dialog_nopet_des = 2875;
    public static final int dialog_nopet_sure = 2876;
    public static final int dialog_notify_bg = 2877;
    public static final int dialog_notify_cancel = 2878;
    public static final int dialog_notify_des = 2879;
    public static final int dialog_notify_sure = 2880;
    public static final int dialog_sure_cancle = 2881;
    public static final int dialog_sure_content = 2882;
    public static final int dialog_sure_line = 2883;
    public static final int dialog_sure_sure = 2884;
    public static final int dialog_sure_title = 2885;
    public static final int dialog_up_version_cancel = 2886;
    public static final int dialog_up_version_content = 2887;
    public static final int dialog_up_version_headicon = 2888;
    public static final int dialog_up_version_name = 2889;
    public static final int dialog_up_version_sure = 2890;
    public static final int dialog_upload_album = 2891;
    public static final int dialog_upload_album_tx = 2892;
    public static final int dialog_upload_article = 2893;
    public static final int dialog_upload_article_tx = 2894;
    public static final int dialog_upload_diary = 2895;
    public static final int dialog_upload_diary_tx = 2896;
    public static final int dialog_upload_post = 2897;
    public static final int dialog_upload_post_close = 2898;
    public static final int dialog_upload_post_tx = 2899;
    public static final int dialog_upload_question = 2900;
    public static final int dialog_upload_question_tx = 2901;
    public static final int dialog_upload_video = 2902;
    public static final int dialog_upload_video_tx = 2903;
    public static final int dialog_upload_vote = 2904;
    public static final int dialog_upload_vote_tx = 2905;
    public static final int diary_list_diarylist = 2906;
    public static final int diary_list_empty_img = 2907;
    public static final int diary_list_petslist = 2908;
    public static final int diary_list_refresh = 2909;
    public static final int dimensions = 2910;
    public static final int direct = 2911;
    public static final int disableHome = 2912;
    public static final int divider = 2913;
    public static final int dot = 2914;
    public static final int download_info_progress = 2915;
    public static final int edit_query = 2916;
    public static final int edit_user_info_bg = 2917;
    public static final int edit_user_info_bg_icon = 2918;
    /**
     * edit_user_info_des at 2919 is the highest value in the decimal block.
     */
    public static final int edit_user_info_des = 2919;

    /**  应用程序使用的资源 id 值。 */

        public static final int share_bottom_userhomepage_card_zandes = 0x10e3;
        /**
         * 0x10e4 is 4324 in decimal, and each line adds one, so share_post_ate at 0x10e5 is 4325.
         */
        public static final int share_bottom_userhomepage_card_zannum = 0x10e4;
        public static final int share_post_ate = 0x10e5;
        public static final int share_post_choseimg = 0x10e6;
        public static final int share_post_chosetx = 0x10e7;
        public static final int share_post_content = 0x10e8;
        public static final int share_post_edit = 0x10e9;
        public static final int share_post_emoji = 0x10ea;
        public static final int share_post_img = 0x10eb;
        public static final int share_post_keybord_emoji = 0x10ec;
        public static final int share_post_name = 0x10ed;
        public static final int share_post_video_icon = 0x10ee;
        public static final int short_video_comment_bg = 0x10ef;
        public static final int short_video_comment_close = 0x10f0;
        public static final int short_video_comment_empty_img = 0x10f1;
        public static final int short_video_comment_empty_layout = 0x10f2;
        public static final int short_video_comment_empty_tx = 0x10f3;
        public static final int short_video_comment_layout = 0x10f4;
        public static final int short_video_comment_layout_ate = 0x10f5;
        public static final int short_video_comment_layout_choseimg = 0x10f6;
        public static final int short_video_comment_layout_chosetx = 0x10f7;
        public static final int short_video_comment_layout_content = 0x10f8;
        public static final int short_video_comment_layout_edit = 0x10f9;
        public static final int short_video_comment_layout_emoji = 0x10fa;
        public static final int short_video_comment_layout_emoji_layout = 0x10fb;
        public static final int short_video_comment_list = 0x10fc;
        public static final int short_video_comment_post = 0x10fd;
        public static final int short_video_comment_title = 0x10fe;
        public static final int short_video_commentlist_layout = 0x10ff;
        /**
         * 0x1100 is simply 0x10ff plus one (4352). Carrying into the next hex digit changes
         * nothing about the sequence.
         */
        public static final int short_video_detail_bg = 0x1100;
        public static final int short_video_recomment_bottom_comment = 0x1101;
        public static final int short_video_recomment_close = 0x1102;
        public static final int short_video_recomment_comment = 0x1103;
        public static final int short_video_recomment_content = 0x1104;
        public static final int short_video_recomment_headimg = 0x1105;
        public static final int short_video_recomment_layout = 0x1106;
        public static final int short_video_recomment_line = 0x1107;
        public static final int short_video_recomment_line2 = 0x1108;
        public static final int short_video_recomment_nickname = 0x1109;
        public static final int short_video_recomment_recycler = 0x110a;
        public static final int short_video_recomment_time = 0x110b;
        public static final int short_video_recomment_title = 0x110c;
        public static final int short_video_recomment_zan = 0x110d;
        public static final int shortcut = 0x110e;
        public static final int showCustom = 0x110f;
        public static final int showHome = 0x1110;
        public static final int showTitle = 0x1111;
        public static final int simple_pic = 0x1112;
        public static final int size_layout = 0x1113;
        public static final int small_btn = 0x1114;
        public static final int smallicon = 0x1115;
        public static final int software = 0x1116;
        public static final int sound_effect_pannel = 0x1117;
        public static final int space = 0x1118;
        public static final int spacer = 0x1119;
        public static final int split_action_bar = 0x111a;
        public static final int spread = 0x111b;
        public static final int spread_inside = 0x111c;
        public static final int src_atop = 0x111d;
        public static final int src_in = 0x111e;
        public static final int src_over = 0x111f;
        public static final int srl_classics_arrow = 0x1120;
        public static final int srl_classics_center = 0x1121;
        public static final int srl_classics_progress = 0x1122;
        public static final int srl_classics_title = 0x1123;
        public static final int srl_classics_update = 0x1124;
        public static final int srl_tag = 0x1125;
        public static final int standard = 0x1126;
        public static final int start = 0x1127;
        public static final int start_play = 0x1128;
        public static final int state_aspect_ratio = 0x1129;
        public static final int state_rotate = 0x112a;
        public static final int state_scale = 0x112b;
        public static final int status_bar_latest_event_content = 0x112c;
        public static final int status_btn = 0x112d;
        public static final int stop_fullscreen = 0x112e;
        public static final int submenuarrow = 0x112f;
        public static final int submit_area = 0x1130;
        public static final int surfaceView = 0x1131;
        public static final int swipe_content = 0x1132;
        public static final int swipe_left = 0x1133;
        public static final int swipe_menu_recycler_view = 0x1134;
        public static final int swipe_refresh_layout = 0x1135;
        public static final int swipe_right = 0x1136;
        public static final int sys_time = 0x1137;
        public static final int tabMode = 0x1138;
        /**
         * tag_ ids take eight values, 0x1139–0x1140 (4409–4416).
         */
        public static final int tag_accessibility_actions = 0x1139;
        public static final int tag_accessibility_clickable_spans = 0x113a;
        public static final int tag_accessibility_heading = 0x113b;
        public static final int tag_accessibility_pane_title = 0x113c;
        public static final int tag_screen_reader_focusable = 0x113d;
        public static final int tag_transition_group = 0x113e;
        public static final int tag_unhandled_key_event_manager = 0x113f;
        public static final int tag_unhandled_key_listeners = 0x1140;
        public static final int tc_record_bgm_pannel = 0x1141;
        public static final int text = 0x1142;
        public static final int text2 = 0x1143;
        public static final int textSpacerNoButtons = 0x1144;
        public static final int textSpacerNoTitle = 0x1145;
        public static final int textView_bgm_volume = 0x1146;
        public static final int text_view_crop = 0x1147;
        public static final int text_view_rotate = 0x1148;
        public static final int text_view_scale = 0x1149;
        public static final int textureView = 0x114a;
        public static final int third_app_dl_progress_text = 0x114b;
        public static final int third_app_dl_progressbar = 0x114c;
        public static final int third_app_warn_text = 0x114d;
        public static final int thumb = 0x114e;
        public static final int time = 0x114f;
        public static final int time_tv_cancel = 0x1150;
        public static final int time_tv_cancel_select = 0x1151;
        public static final int time_tv_repeat = 0x1152;
        public static final int time_tv_repeat_select = 0x1153;
        public static final int time_tv_reverse = 0x1154;
        public static final int time_tv_reverse_select = 0x1155;
        public static final int time_tv_speed = 0x1156;
        public static final int time_tv_speed_select = 0x1157;
        public static final int timeline_view = 0x1158;
        public static final int timepicker = 0x1159;
        /**
         * title here is 0x115a (4442), while attr title is 758. Only the nested class tells them
         * apart, so importing both groups' members by wildcard would make a bare title reference
         * ambiguous.
         */
        public static final int title = 0x115a;
        public static final int titleBar_layout = 0x115b;
        public static final int titleDividerNoCustom = 0x115c;
        public static final int titleId = 0x115d;
        public static final int titleLayoutId = 0x115e;
        public static final int titleViewBg = 0x115f;
        public static final int title_container = 0x1160;
        public static final int title_template = 0x1161;
        public static final int titlebar_space = 0x1162;
        public static final int toolbar = 0x1163;
        public static final int toolbar_title = 0x1164;
        public static final int top = 0x1165;
        public static final int topPanel = 0x1166;
        public static final int top_line = 0x1167;
        public static final int total_time = 0x1168;
        public static final int transition1 = 0x1169;
        public static final int transition2 = 0x116a;
        public static final int transition3 = 0x116b;
        public static final int transition4 = 0x116c;
        public static final int transition5 = 0x116d;
        public static final int transition6 = 0x116e;
        public static final int transition_current_scene = 0x116f;
        public static final int transition_layout_save = 0x1170;
        public static final int transition_position = 0x1171;
        public static final int transition_scene_layoutid_cache = 0x1172;
        public static final int transition_transform = 0x1173;
        public static final int triple_first = 0x1174;
        public static final int triple_second = 0x1175;
        public static final int triple_third = 0x1176;
        /**
         * tvCamera (0x1178) precedes tv_PlayPause (0x117c) because 'C' (67) sorts before '_' (95).
         * tv_PlayPause precedes tv_animated_paster (0x117f) because 'P' (80) sorts before 'a'
         * (97).
         */
        public static final int tv = 0x1177;
        public static final int tvCamera = 0x1178;
        public static final int tvCheck = 0x1179;
        public static final int tvMediaNum = 0x117a;
        public static final int tvTitle = 0x117b;
        public static final int tv_PlayPause = 0x117c;
        public static final int tv_Quit = 0x117d;
        public static final int tv_Stop = 0x117e;
        public static final int tv_animated_paster = 0x117f;
        public static final int tv_aspect = 0x1180;
        public static final int tv_beauty = 0x1181;
        public static final int tv_bgm = 0x1182;
        public static final int tv_bgm_empty = 0x1183;
        public static final int tv_bgm_start_time = 0x1184;
        public static final int tv_bgm_volume = 0x1185;
        public static final int tv_choose_duration = 0x1186;
        public static final int tv_click = 0x1187;
        public static final int tv_confirm = 0x1188;
        public static final int tv_content = 0x1189;
        public static final int tv_countdown = 0x118a;
        public static final int tv_current = 0x118b;
        public static final int tv_drag = 0x118c;
        public static final int tv_duration = 0x118d;
        public static final int tv_empty = 0x118e;
        public static final int tv_filter = 0x118f;
        public static final int tv_folder_name = 0x1190;
        public static final int tv_gif = 0x1191;
        public static final int tv_isGif = 0x1192;
        public static final int tv_long_chart = 0x1193;
        public static final int tv_mic_volume = 0x1194;
        public static final int tv_motion = 0x1195;
        public static final int tv_msg = 0x1196;
        public static final int tv_music = 0x1197;
        public static final int tv_musicStatus = 0x1198;
        public static final int tv_musicTime = 0x1199;
        public static final int tv_musicTotal = 0x119a;
        public static final int tv_number = 0x119b;
        public static final int tv_ok = 0x119c;
        public static final int tv_paster = 0x119d;
        public static final int tv_percent = 0x119e;
        public static final int tv_photo = 0x119f;
        public static final int tv_progress = 0x11a0;
        public static final int tv_prompt = 0x11a1;
        public static final int tv_selected = 0x11a2;
        public static final int tv_sign = 0x11a3;
        public static final int tv_sound_effect = 0x11a4;
        public static final int tv_speed = 0x11a5;
        public static final int tv_subtitle = 0x11a6;
        public static final int tv_title = 0x11a7;
        public static final int tv_touch = 0x11a8;
        public static final int tx_music_name = 0x11a9;
        public static final int txt_cancel = 0x11aa;
        public static final int txt_title = 0x11ab;
        public static final int type_16_9 = 0x11ac;
        public static final int type_4_3 = 0x11ad;
        public static final int type_center_crop = 0x11ae;
        public static final int type_default = 0x11af;
        public static final int type_match_parent = 0x11b0;
        public static final int type_original = 0x11b1;
        public static final int u_push_notification_banner_image = 0x11b2;
        public static final int u_push_notification_content = 0x11b3;
        public static final int u_push_notification_icon = 0x11b4;
        public static final int u_push_notification_title = 0x11b5;
        public static final int u_push_notification_top = 0x11b6;
        public static final int ucrop = 0x11b7;
        public static final int ucrop_frame = 0x11b8;
        public static final int ucrop_photobox = 0x11b9;
        public static final int ugckit_mixrecord_playerviews = 0x11ba;
        public static final int unchecked = 0x11bb;
        public static final int uniform = 0x11bc;
        public static final int up = 0x11bd;
        /**
         * upload_ ids span 0x11be–0x11f1.
         */
        public static final int upload_album_new_album_list = 0x11be;
        public static final int upload_album_new_content = 0x11bf;
        public static final int upload_album_new_content_line = 0x11c0;
        public static final int upload_album_new_des = 0x11c1;
        public static final int upload_album_new_piclist = 0x11c2;
        public static final int upload_article_category_des = 0x11c3;
        public static final int upload_article_category_list = 0x11c4;
        public static final int upload_article_content = 0x11c5;
        public static final int upload_article_emoji_layout = 0x11c6;
        public static final int upload_article_emoji_toolbar = 0x11c7;
        public static final int upload_article_line = 0x11c8;
        public static final int upload_article_title = 0x11c9;
        public static final int upload_article_title_line = 0x11ca;
        public static final int upload_article_title_long = 0x11cb;
        public static final int upload_diary_authcode_line = 0x11cc;
        public static final int upload_diary_bold = 0x11cd;
        public static final int upload_diary_category_des = 0x11ce;
        public static final int upload_diary_category_list = 0x11cf;
        public static final int upload_diary_comment = 0x11d0;
        public static final int upload_diary_comment_img = 0x11d1;
        public static final int upload_diary_content = 0x11d2;
        public static final int upload_diary_downline = 0x11d3;
        public static final int upload_diary_emoji_layout = 0x11d4;
        public static final int upload_diary_emoji_toolbar = 0x11d5;
        public static final int upload_diary_keybord_emoji = 0x11d6;
        public static final int upload_diary_line = 0x11d7;
        public static final int upload_diary_picture = 0x11d8;
        public static final int upload_diary_title = 0x11d9;
        public static final int upload_diary_title_line = 0x11da;
        public static final int upload_post_aite = 0x11db;
        public static final int upload_post_category_des = 0x11dc;
        public static final int upload_post_circle_list = 0x11dd;
        public static final int upload_post_content = 0x11de;
        public static final int upload_post_emoji = 0x11df;
        public static final int upload_post_emoji_layout = 0x11e0;
        public static final int upload_post_keybord_emoji = 0x11e1;
        public static final int upload_post_medialayout = 0x11e2;
        public static final int upload_post_piclist = 0x11e3;
        public static final int upload_post_title = 0x11e4;
        public static final int upload_post_title_des = 0x11e5;
        public static final int upload_post_title_line = 0x11e6;
        public static final int upload_post_video_delete = 0x11e7;
        public static final int upload_post_video_des = 0x11e8;
        public static final int upload_post_video_img = 0x11e9;
        public static final int upload_post_video_layout = 0x11ea;
        public static final int upload_post_video_progress = 0x11eb;
        public static final int upload_question_category_des = 0x11ec;
        public static final int upload_question_circle_list = 0x11ed;
        public static final int upload_question_content = 0x11ee;
        public static final int upload_question_piclist = 0x11ef;
        public static final int upload_question_title = 0x11f0;
        public static final int upload_question_title_line = 0x11f1;
        public static final int useLogo = 0x11f2;
        /**
         * userHomepage_top_layout (0x11f3) comes before user_homepage_back (0x11f4) because 'H'
         * (72) sorts before '_' (95). useLogo (0x11f2) comes before both because 'L' (76) sorts
         * before 'r' (114).
         */
        public static final int userHomepage_top_layout = 0x11f3;
        public static final int user_homepage_back = 0x11f4;
        public static final int user_homepage_des = 0x11f5;
        public static final int user_homepage_edit_bg = 0x11f6;
        public static final int user_homepage_edit_info = 0x11f7;
        public static final int user_homepage_follow = 0x11f8;
        public static final int user_homepage_headimg = 0x11f9;
        public static final int user_homepage_indicator = 0x11fa;
        public static final int user_homepage_indicator_copy = 0x11fb;
        public static final int user_homepage_level = 0x11fc;
        public static final int user_homepage_more = 0x11fd;
        public static final int user_homepage_nickname = 0x11fe;
        public static final int user_homepage_pets_list = 0x11ff;
        public static final int user_homepage_post_fansnum = 0x1200;
        public static final int user_homepage_post_fansnum_des = 0x1201;
        public static final int user_homepage_post_follownum = 0x1202;
        public static final int user_homepage_post_follownum_des = 0x1203;
        public static final int user_homepage_post_layout = 0x1204;
        public static final int user_homepage_post_postnum = 0x1205;
        public static final int user_homepage_post_zandes = 0x1206;
        public static final int user_homepage_post_zannum = 0x1207;
        public static final int user_homepage_scrollview = 0x1208;
        public static final int user_homepage_search = 0x1209;
        public static final int user_homepage_space = 0x120a;
        public static final int user_homepage_title = 0x120b;
        public static final int user_homepage_topbg = 0x120c;
        public static final int user_homepage_viewpager = 0x120d;
        public static final int user_homepage_wechat = 0x120e;
        public static final int user_info_edit_username = 0x120f;
        public static final int user_info_headimg = 0x1210;
        public static final int user_info_phone_line = 0x1211;
        public static final int user_info_photo_logo = 0x1212;
        public static final int user_info_register = 0x1213;
        public static final int user_info_view = 0x1214;
        public static final int version_layout = 0x1215;
        public static final int version_textview = 0x1216;
        public static final int vertical = 0x1217;
        public static final int video = 0x1218;
        public static final int video_back = 0x1219;
        public static final int video_bottom_layout = 0x121a;
        public static final int video_cut_layout = 0x121b;
        public static final int video_edit_view = 0x121c;
        public static final int video_line = 0x121d;
        public static final int video_list_comment_layout = 0x121e;
        public static final int video_list_toolbar_back = 0x121f;
        public static final int video_list_toolbar_indicator = 0x1220;
        public static final int video_list_toolbar_search = 0x1221;
        public static final int video_list_viewpager = 0x1222;
        public static final int video_long_recycler = 0x1223;
        public static final int video_long_refresh = 0x1224;
        public static final int video_play_layout = 0x1225;
        public static final int video_play_preview = 0x1226;
        public static final int video_progress_view = 0x1227;
        public static final int video_short_viewpager = 0x1228;
        public static final int video_videoview = 0x1229;
        public static final int video_view = 0x122a;
        public static final int viewBorder = 0x122b;
        public static final int view_count_tag = 0x122c;
        public static final int view_index_tag = 0x122d;
        public static final int view_overlay = 0x122e;
        public static final int view_record_click_shot = 0x122f;
        public static final int view_record_click_shot_bkg = 0x1230;
        public static final int view_record_touch_shot = 0x1231;
        public static final int view_record_touch_shot_bkg = 0x1232;
        public static final int view_tag = 0x1233;
        public static final int view_take_photo = 0x1234;
        public static final int view_take_photo_bkg = 0x1235;
        public static final int visible = 0x1236;
        public static final int vote_add_options = 0x1237;
        /**
         * vote_detail_ ids take 60 values, 0x1238–0x1273.
         */
        public static final int vote_detail_back = 0x1238;
        public static final int vote_detail_base_top_line = 0x1239;
        public static final int vote_detail_bg = 0x123a;
        public static final int vote_detail_comment_layout = 0x123b;
        public static final int vote_detail_comment_layout_ate = 0x123c;
        public static final int vote_detail_comment_layout_choseimg = 0x123d;
        public static final int vote_detail_comment_layout_chosetx = 0x123e;
        public static final int vote_detail_comment_layout_content = 0x123f;
        public static final int vote_detail_comment_layout_edit = 0x1240;
        public static final int vote_detail_comment_layout_emoji = 0x1241;
        public static final int vote_detail_comment_layout_emoji_layout = 0x1242;
        public static final int vote_detail_comment_num = 0x1243;
        public static final int vote_detail_comment_num_line = 0x1244;
        public static final int vote_detail_comment_post = 0x1245;
        public static final int vote_detail_follow = 0x1246;
        public static final int vote_detail_headimg = 0x1247;
        public static final int vote_detail_indicator = 0x1248;
        public static final int vote_detail_indicator_copy = 0x1249;
        public static final int vote_detail_level = 0x124a;
        public static final int vote_detail_line = 0x124b;
        public static final int vote_detail_nickname = 0x124c;
        public static final int vote_detail_pettype_layout = 0x124d;
        public static final int vote_detail_pettype_name = 0x124e;
        public static final int vote_detail_piclist = 0x124f;
        public static final int vote_detail_recomment_bg = 0x1250;
        public static final int vote_detail_recomment_bottom_comment = 0x1251;
        public static final int vote_detail_recomment_close = 0x1252;
        public static final int vote_detail_recomment_comment = 0x1253;
        public static final int vote_detail_recomment_content = 0x1254;
        public static final int vote_detail_recomment_headimg = 0x1255;
        public static final int vote_detail_recomment_layout = 0x1256;
        public static final int vote_detail_recomment_line = 0x1257;
        public static final int vote_detail_recomment_line2 = 0x1258;
        public static final int vote_detail_recomment_nickname = 0x1259;
        public static final int vote_detail_recomment_recycler = 0x125a;
        public static final int vote_detail_recomment_time = 0x125b;
        public static final int vote_detail_recomment_title = 0x125c;
        public static final int vote_detail_recomment_zan = 0x125d;
        public static final int vote_detail_refresh = 0x125e;
        public static final int vote_detail_right_image = 0x125f;
        public static final int vote_detail_scorllview = 0x1260;
        public static final int vote_detail_share_friend = 0x1261;
        public static final int vote_detail_share_layout = 0x1262;
        public static final int vote_detail_share_qq = 0x1263;
        public static final int vote_detail_share_qzone = 0x1264;
        public static final int vote_detail_share_wechat = 0x1265;
        public static final int vote_detail_space = 0x1266;
        public static final int vote_detail_time = 0x1267;
        public static final int vote_detail_title = 0x1268;
        public static final int vote_detail_toolbartitle = 0x1269;
        public static final int vote_detail_top_layout = 0x126a;
        public static final int vote_detail_viewpager = 0x126b;
        public static final int vote_detail_views_num = 0x126c;
        public static final int vote_detail_views_num_line = 0x126d;
        public static final int vote_detail_vote = 0x126e;
        public static final int vote_detail_vote_comtent_layout = 0x126f;
        public static final int vote_detail_vote_list = 0x1270;
        public static final int vote_detail_vote_title = 0x1271;
        public static final int vote_detail_vote_vote_num = 0x1272;
        public static final int vote_detail_zan_num = 0x1273;
        public static final int vote_guide_line = 0x1274;
        public static final int vote_guide_num = 0x1275;
        public static final int vote_guide_num_des = 0x1276;
        public static final int vote_guide_time = 0x1277;
        public static final int vote_guide_time_des = 0x1278;
        public static final int vote_next_category_des = 0x1279;
        public static final int vote_next_circle_list = 0x127a;
        public static final int vote_next_content = 0x127b;
        public static final int vote_next_content_layout = 0x127c;
        public static final int vote_next_piclist = 0x127d;
        public static final int vote_next_vote_list = 0x127e;
        public static final int vote_next_vote_num = 0x127f;
        public static final int vote_next_vote_title = 0x1280;
        public static final int vote_options_des = 0x1281;
        public static final int vote_options_list = 0x1282;
        public static final int vote_options_list_layout = 0x1283;
        public static final int vote_title = 0x1284;
        public static final int vote_title_line = 0x1285;
        public static final int welcome_cancel = 0x1286;
        public static final int welcome_logo = 0x1287;
        public static final int welcome_space = 0x1288;
        public static final int withText = 0x1289;
        public static final int word_et_content = 0x128a;
        public static final int word_tv_cancel = 0x128b;
        public static final int word_tv_done = 0x128c;
        public static final int wrap = 0x128d;
        public static final int wrap_content = 0x128e;
        public static final int wrapper_controls = 0x128f;
        public static final int wrapper_reset_rotate = 0x1290;
        public static final int wrapper_rotate_by_angle = 0x1291;
        public static final int wrapper_states = 0x1292;
        public static final int year = 0x1293;
        /**
         * yesId at 0x1294, which is 4756, is the highest id.
         */
        public static final int yesId = 0x1294;
    }

  
    /**
     * Holds seven values, 4757–4763. Each number comes from its place in the sequence, so the
     * values should not be read as the quantities the names describe.
     */
    public static final class integer {
    public static final int abc_config_activityDefaultDur = 4757;
    public static final int abc_config_activityShortDur = 4758;
    public static final int animation_default_duration = 4759;
    public static final int cancel_button_image_alpha = 4760;
    public static final int config_tooltipAnimTime = 4761;
    public static final int status_bar_notification_info_maxnum = 4762;
    public static final int ucrop_progress_loading_anim_time = 4763;
    }

    /**  应用程序使用的资源 id 值。 */
    
    public static final class drawable {
        /**
         * Holds 45 hex literals, 0x0625–0x0651, which are 1573–1617 in decimal. The 0x prefix
         * alone sets the base, so the leading zero does not make them octal.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x0625;
        public static final int abc_action_bar_item_background_material = 0x0626;
        public static final int abc_btn_borderless_material = 0x0627;
        public static final int abc_btn_check_material = 0x0628;
        public static final int abc_btn_check_material_anim = 0x0629;
        /**
         * The _000 and _015 suffixes are plain name text; their values are just 0x062a and 0x062b.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 0x062a;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x062b;
        public static final int abc_btn_colored_material = 0x062c;
        public static final int abc_btn_default_mtrl_shape = 0x062d;
        public static final int abc_btn_radio_material = 0x062e;
        public static final int abc_btn_radio_material_anim = 0x062f;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x0630;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x0631;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x0632;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x0633;
        public static final int abc_cab_background_internal_bg = 0x0634;
        public static final int abc_cab_background_top_material = 0x0635;
        public static final int abc_cab_background_top_mtrl_alpha = 0x0636;
        public static final int abc_control_background_material = 0x0637;
        public static final int abc_dialog_material_background = 0x0638;
        public static final int abc_edit_text_material = 0x0639;
        public static final int abc_ic_ab_back_material = 0x063a;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x063b;
        public static final int abc_ic_clear_material = 0x063c;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x063d;
        public static final int abc_ic_go_search_api_material = 0x063e;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x063f;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x0640;
        public static final int abc_ic_menu_overflow_material = 0x0641;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x0642;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x0643;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x0644;
        public static final int abc_ic_search_api_material = 0x0645;
        public static final int abc_ic_star_black_16dp = 0x0646;
        public static final int abc_ic_star_black_36dp = 0x0647;
        public static final int abc_ic_star_black_48dp = 0x0648;
        public static final int abc_ic_star_half_black_16dp = 0x0649;
        public static final int abc_ic_star_half_black_36dp = 0x064a;
        public static final int abc_ic_star_half_black_48dp = 0x064b;
        public static final int abc_ic_voice_search_api_material = 0x064c;
        public static final int abc_item_background_holo_dark = 0x064d;
        public static final int abc_item_background_holo_light = 0x064e;
        public static final int abc_list_divider_material = 0x064f;
        public static final int abc_list_divider_mtrl_alpha = 0x0650;
        /**
         * abc_list_focused_holo at 0x0651 (1617) is the highest drawable value.
         */
        public static final int abc_list_focused_holo = 0x0651;
    }

  
    /**
     * Holds eleven values, 54–64, directly above anim's top value of 53.
     */
    public static final class array {
    public static final int beauty_category = 54;

    public static final int beauty_cutout_background = 55;

    public static final int beauty_filter_type = 56;

    public static final int beauty_gesture_type = 57;

    public static final int beauty_green_screen = 58;

    public static final int beauty_makeup_type = 59;

    public static final int beauty_motion_type = 60;

    public static final int beauty_style = 61;

    public static final int beauty_type = 62;

    /**
     * colorPickerColors (63) and colors (64) are different constants from styleable
     * ColorPickerView_colors (6516).
     */
    public static final int colorPickerColors = 63;

    public static final int colors = 64;
    }

  
    /**
     * Holds 53 values, 1–53, the lowest in the file. No constant in this file holds 0.
     */
    public static final class anim {
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    /**
     * beauty_load_progress_animation (13) follows the twelve abc_ entries (1–12).
     */
    public static final int beauty_load_progress_animation = 13;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;

    public static final int btn_checkbox_to_checked_icon_null_animation = 16;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;

    /**
     * pickerview_ animations take 26–29 and picture_anim_ take 30–41.
     */
    public static final int pickerview_dialog_scale_in = 26;

    public static final int pickerview_dialog_scale_out = 27;

    public static final int pickerview_slide_in_bottom = 28;

    public static final int pickerview_slide_out_bottom = 29;

    public static final int picture_anim_album_dismiss = 30;

    public static final int picture_anim_album_show = 31;

    public static final int picture_anim_anticipate_interpolator = 32;

    public static final int picture_anim_down_out = 33;

    public static final int picture_anim_enter = 34;

    public static final int picture_anim_exit = 35;

    public static final int picture_anim_fade_in = 36;

    public static final int picture_anim_fade_out = 37;

    public static final int picture_anim_modal_in = 38;

    public static final int picture_anim_modal_out = 39;

    public static final int picture_anim_overshoot_interpolator = 40;

    public static final int picture_anim_up_in = 41;

    public static final int slide_in_bottom = 42;

    public static final int slide_out_bottom = 43;

    public static final int translate_bottomin = 44;

    public static final int translate_bottomout = 45;

    public static final int translate_leftout = 46;

    public static final int translate_rightin = 47;

    /**
     * ucrop_ animations take 48–53, closing this class.
     */
    public static final int ucrop_anim_fade_in = 48;

    public static final int ucrop_close = 49;

    public static final int ucrop_item_animation_fall_down = 50;

    public static final int ucrop_layout_animation_fall_down = 51;

    public static final int ucrop_loader_circle_path = 52;

    public static final int ucrop_loader_circle_scale = 53;
    }

  
    /**
     * Holds 229 values, 597–825. Many names repeat the attribute part of styleable names, for
     * example srlAccentColor is 660 here and ClassicsFooter_srlAccentColor is 6471, so reading
     * from the wrong group silently yields another int.
     */
    public static final class attr {
    /**
     * At 597, this is the lowest attr value.
     */
    public static final int recordButtonPressModeOutterBackground = 597;

    public static final int recordButtonTapModeInnerBackground = 598;

    public static final int recordButtonTapModeOutterBackground = 599;

    public static final int recordDeleteIcon = 600;

    public static final int recordMusicIcon = 601;

    public static final int recordSpeedFastBackground = 602;

    public static final int recordSpeedFastestBackground = 603;

    public static final int recordSpeedNormalBackground = 604;

    public static final int recordSpeedSlowBackground = 605;

    public static final int recordSpeedSlowestBackgroud = 606;

    public static final int recordSwitchCameraIcon = 607;

    public static final int recordTimelineColor = 608;

    public static final int recordTimelineSelectionColor = 609;

    public static final int recordTimelineSeperatorColor = 610;

    public static final int recordTorchDisableIcon = 611;

    public static final int recordTorchOffIcon = 612;

    public static final int recordTorchOnIcon = 613;

    public static final int recyclerViewStyle = 614;

    public static final int reverseLayout = 615;

    public static final int rightThumbDrawable = 616;

    public static final int rightThumbIndex = 617;

    public static final int rightViewId = 618;

    public static final int rs_backgroundColor = 619;

    public static final int rs_pointerBackground = 620;

    public static final int rs_progress = 621;

    public static final int rs_progressColor = 622;

    public static final int rsb_backgroundColor = 623;

    public static final int rsb_pointerBackground = 624;

    public static final int rsb_progressColor = 625;

    public static final int rsb_range = 626;

    public static final int sampleProgressButtonBackgroundColor = 627;

    public static final int sampleProgressButtonForegroundColor = 628;

    public static final int sampleProgressButtonMax = 629;

    public static final int sampleProgressButtonNormalColor = 630;

    public static final int sampleProgressButtonProgress = 631;

    public static final int sampleProgressButtonText = 632;

    public static final int sampleProgressButtonTextSize = 633;

    public static final int sampleProgressButtonTextcolor = 634;

    public static final int scale = 635;

    public static final int scaleType = 636;

    public static final int screenScaleType = 637;

    public static final int searchHintIcon = 638;

    public static final int searchIcon = 639;

    public static final int searchViewStyle = 640;

    public static final int seekBarStyle = 641;

    public static final int selectableItemBackground = 642;

    public static final int selectableItemBackgroundBorderless = 643;

    public static final int showAsAction = 644;

    public static final int showDividers = 645;

    public static final int showText = 646;

    public static final int showTitle = 647;

    public static final int singleChoiceItemLayout = 648;

    public static final int sleider_align = 649;

    public static final int sliderColor = 650;

    public static final int slider_height = 651;

    public static final int slider_width = 652;

    public static final int spanCount = 653;

    public static final int spinBars = 654;

    public static final int spinnerDropDownItemStyle = 655;

    public static final int spinnerStyle = 656;

    public static final int splitTrack = 657;

    public static final int src = 658;

    public static final int srcCompat = 659;

    /**
     * srl attrs take 58 values, 660–717, one per line in listing order.
     */
    public static final int srlAccentColor = 660;

    public static final int srlClassicsSpinnerStyle = 661;

    public static final int srlDisableContentWhenLoading = 662;

    public static final int srlDisableContentWhenRefresh = 663;

    public static final int srlDragRate = 664;

    public static final int srlDrawableArrow = 665;

    public static final int srlDrawableArrowSize = 666;

    public static final int srlDrawableMarginRight = 667;

    public static final int srlDrawableProgress = 668;

    public static final int srlDrawableProgressSize = 669;

    public static final int srlDrawableSize = 670;

    public static final int srlEnableAutoLoadMore = 671;

    public static final int srlEnableClipFooterWhenFixedBehind = 672;

    public static final int srlEnableClipHeaderWhenFixedBehind = 673;

    public static final int srlEnableFooterFollowWhenLoadFinished = 674;

    public static final int srlEnableFooterFollowWhenNoMoreData = 675;

    public static final int srlEnableFooterTranslationContent = 676;

    public static final int srlEnableHeaderTranslationContent = 677;

    public static final int srlEnableHorizontalDrag = 678;

    public static final int srlEnableLastTime = 679;

    public static final int srlEnableLoadMore = 680;

    public static final int srlEnableLoadMoreWhenContentNotFull = 681;

    public static final int srlEnableNestedScrolling = 682;

    public static final int srlEnableOverScrollBounce = 683;

    public static final int srlEnableOverScrollDrag = 684;

    public static final int srlEnablePreviewInEditMode = 685;

    public static final int srlEnablePureScrollMode = 686;

    public static final int srlEnableRefresh = 687;

    public static final int srlEnableScrollContentWhenLoaded = 688;

    public static final int srlEnableScrollContentWhenRefreshed = 689;

    public static final int srlFinishDuration = 690;

    public static final int srlFixedFooterViewId = 691;

    public static final int srlFixedHeaderViewId = 692;

    public static final int srlFooterHeight = 693;

    public static final int srlFooterInsetStart = 694;

    public static final int srlFooterMaxDragRate = 695;

    public static final int srlFooterTranslationViewId = 696;

    public static final int srlFooterTriggerRate = 697;

    public static final int srlHeaderHeight = 698;

    public static final int srlHeaderInsetStart = 699;

    public static final int srlHeaderMaxDragRate = 700;

    public static final int srlHeaderTranslationViewId = 701;

    public static final int srlHeaderTriggerRate = 702;

    public static final int srlPrimaryColor = 703;

    public static final int srlReboundDuration = 704;

    public static final int srlStyle = 705;

    public static final int srlTextFailed = 706;

    public static final int srlTextFinish = 707;

    public static final int srlTextLoading = 708;

    public static final int srlTextNothing = 709;

    public static final int srlTextPulling = 710;

    public static final int srlTextRefreshing = 711;

    public static final int srlTextRelease = 712;

    public static final int srlTextSecondary = 713;

    public static final int srlTextSizeTime = 714;

    public static final int srlTextSizeTitle = 715;

    public static final int srlTextTimeMarginTop = 716;

    public static final int srlTextUpdate = 717;

    public static final int stackFromEnd = 718;

    public static final int state_above_anchor = 719;

    public static final int statusBarBackground = 720;

    public static final int subMenuArrow = 721;

    public static final int submitBackground = 722;

    public static final int subtitle = 723;

    public static final int subtitleTextAppearance = 724;

    public static final int subtitleTextColor = 725;

    public static final int subtitleTextStyle = 726;

    public static final int suggestionRowLayout = 727;

    public static final int switchMinWidth = 728;

    public static final int switchPadding = 729;

    public static final int switchStyle = 730;

    public static final int switchTextAppearance = 731;

    public static final int tag_gravity = 732;

    public static final int textAllCaps = 733;

    public static final int textAppearanceLargePopupMenu = 734;

    public static final int textAppearanceListItem = 735;

    public static final int textAppearanceListItemSecondary = 736;

    public static final int textAppearanceListItemSmall = 737;

    public static final int textAppearancePopupMenuHeader = 738;

    public static final int textAppearanceSearchResultSubtitle = 739;

    public static final int textAppearanceSearchResultTitle = 740;

    public static final int textAppearanceSmallPopupMenu = 741;

    public static final int textColorAlertDialogListItem = 742;

    public static final int textColorSearchUrl = 743;

    public static final int textLocale = 744;

    public static final int theme = 745;

    public static final int thickness = 746;

    public static final int thumbTextPadding = 747;

    public static final int thumbTint = 748;

    public static final int thumbTintMode = 749;

    public static final int thumbWidth = 750;

    public static final int tickCount = 751;

    public static final int tickMark = 752;

    public static final int tickMarkTint = 753;

    public static final int tickMarkTintMode = 754;

    public static final int tileBackgroundColor = 755;

    public static final int tint = 756;

    public static final int tintMode = 757;

    /**
     * title is 758 here and 0x115a in id. The nested class must be named to tell them apart.
     */
    public static final int title = 758;

    public static final int titleColor = 759;

    public static final int titleMargin = 760;

    public static final int titleMarginBottom = 761;

    public static final int titleMarginEnd = 762;

    public static final int titleMarginStart = 763;

    public static final int titleMarginTop = 764;

    public static final int titleMargins = 765;

    public static final int titleTextAppearance = 766;

    public static final int titleTextColor = 767;

    public static final int titleTextSize = 768;

    public static final int titleTextStyle = 769;

    public static final int toolbarAlignment = 770;

    public static final int toolbarNavigationButtonStyle = 771;

    public static final int toolbarStyle = 772;

    public static final int tooltipForegroundColor = 773;

    public static final int tooltipFrameBackground = 774;

    public static final int tooltipText = 775;

    public static final int track = 776;

    public static final int trackTint = 777;

    public static final int trackTintMode = 778;

    public static final int transitionEnlargeIcon = 779;

    public static final int transitionFadeInOutIcon = 780;

    public static final int transitionLeftRightIcon = 781;

    public static final int transitionNarrowIcon = 782;

    public static final int transitionRotateIcon = 783;

    public static final int transitionUpDownIcon = 784;

    public static final int tsb_dotChecked = 785;

    public static final int tsb_dotDefault = 786;

    public static final int ttcIndex = 787;

    /**
     * ucrop_ attrs take 16 values, 788–803, and styleable holds counterparts under ucrop_ prefixes
     * at 7187–7202.
     */
    public static final int ucrop_artv_ratio_title = 788;

    public static final int ucrop_artv_ratio_x = 789;

    public static final int ucrop_artv_ratio_y = 790;

    public static final int ucrop_aspect_ratio_x = 791;

    public static final int ucrop_aspect_ratio_y = 792;

    public static final int ucrop_circle_dimmed_layer = 793;

    public static final int ucrop_dimmed_color = 794;

    public static final int ucrop_frame_color = 795;

    public static final int ucrop_frame_stroke_size = 796;

    public static final int ucrop_grid_color = 797;

    public static final int ucrop_grid_column_count = 798;

    public static final int ucrop_grid_row_count = 799;

    public static final int ucrop_grid_stroke_size = 800;

    public static final int ucrop_show_frame = 801;

    public static final int ucrop_show_grid = 802;

    public static final int ucrop_show_oval_crop_frame = 803;

    public static final int ugckitColorPrimary = 804;

    public static final int useEmoji = 805;

    public static final int viewInflaterClass = 806;

    public static final int voiceIcon = 807;

    /**
     * wheelview_ attrs take 808–814. Each sits exactly 6372 below its pickerview_wheelview_
     * styleable counterpart.
     */
    public static final int wheelview_dividerColor = 808;

    public static final int wheelview_dividerWidth = 809;

    public static final int wheelview_gravity = 810;

    public static final int wheelview_lineSpacingMultiplier = 811;

    public static final int wheelview_textColorCenter = 812;

    public static final int wheelview_textColorOut = 813;

    public static final int wheelview_textSize = 814;

    public static final int windowActionBar = 815;

    public static final int windowActionBarOverlay = 816;

    public static final int windowActionModeOverlay = 817;

    public static final int windowFixedHeightMajor = 818;

    public static final int windowFixedHeightMinor = 819;

    public static final int windowFixedWidthMajor = 820;

    public static final int windowFixedWidthMinor = 821;

    public static final int windowMinWidthMajor = 822;

    public static final int windowMinWidthMinor = 823;

    public static final int windowNoTitle = 824;

    /**
     * zoomEnabled at 825 is the highest attr value. Drawable starts much higher, at 0x0625 (1573).
     */
    public static final int zoomEnabled = 825;
    }
}
