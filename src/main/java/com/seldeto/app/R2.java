package com.seldeto.app;

/**
 * Holds only compile-time int constants and declares no behaviour. Each field is static final with
 * a literal initializer, so javac copies the value into every class that reads it. Editing a
 * number here without recompiling those classes leaves them holding the old value. The same
 * property lets these names appear as switch case labels and annotation arguments, which a
 * non-final field could not.
 */
public final class R2 {

    /**
     * Each name is an owner prefix, an underscore, then an attribute name. The numbers are unique
     * across the class and run without gaps from 6185 (ActionBar_background) to 6509
     * (ClassicsHeader_srlTextTimeMarginTop), 325 values in all. They keep counting across owners
     * instead of restarting at zero. So a value identifies one constant in the whole class, not a
     * position inside one owner's group.
     */
    public static final class styleable {


        /**
         * ActionBar entries take 6185 through 6213 in the order they are declared. The next two
         * owners pick up at 6214 and 6215.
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
         * A one-entry group still takes its own number. 6214 is not shared with any ActionBar_
         * entry despite the common prefix.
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
         * From here on, declaration order is not numeric order. Within this owner the numbering is
         * dither 6232, visible 6233, variablePadding 6234, constantSize 6235, then the fade
         * durations 6236 and 6237. Code that walks these fields by position must not assume
         * ascending values; look each one up by name.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6235;
        public static final int AnimatedStateListDrawableCompat_android_dither = 6232;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6236;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6237;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6234;
        public static final int AnimatedStateListDrawableCompat_android_visible = 6233;
        /**
         * The id entry (6238) is numbered before drawable (6239), even though it is declared after
         * it.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 6239;
        public static final int AnimatedStateListDrawableItem_android_id = 6238;
        /**
         * Numbered drawable 6240, toId 6241, fromId 6242, reversible 6243. toId sits ahead of
         * fromId in the numbering.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6240;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6242;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6243;
        public static final int AnimatedStateListDrawableTransition_android_toId = 6241;
        /**
         * Entries with the android_ prefix take the lowest numbers in their group: android_src is
         * 6244 and the other three follow it. AlertDialog_android_layout at 6224 and
         * AppCompatTextView_android_textAppearance at 6259 follow the same pattern.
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
         * Numbered textAppearance 6252 first, then drawableTop 6253, drawableBottom 6254,
         * drawableLeft 6255, drawableRight 6256, drawableStart 6257 and drawableEnd 6258. The
         * declaration order is alphabetical instead, so the two orders differ for every entry but
         * drawableRight and drawableStart.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 6254;
        public static final int AppCompatTextHelper_android_drawableEnd = 6258;
        public static final int AppCompatTextHelper_android_drawableLeft = 6255;
        public static final int AppCompatTextHelper_android_drawableRight = 6256;
        public static final int AppCompatTextHelper_android_drawableStart = 6257;
        public static final int AppCompatTextHelper_android_drawableTop = 6253;
        public static final int AppCompatTextHelper_android_textAppearance = 6252;
        /**
         * The same attribute name under another owner gets a separate value.
         * AppCompatTextView_android_textAppearance is 6259, while
         * AppCompatTextHelper_android_textAppearance is 6252.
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
         * The two android_ window entries declared further down hold 6280 and 6281. This owner's
         * range is therefore 6280 to 6404, even though the first declared value is 6282.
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
        /**
         * Declared in alphabetical place among the others, but numbered ahead of every
         * non-android_ entry of this owner.
         */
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
        /**
         * Shares its attribute name with ActionBar_homeAsUpIndicator but has its own value, 6349
         * against 6200. The owner prefix decides which constant is meant.
         */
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
        public static final int AppCompatTheme_windowNoTitle = 6404;
        /**
         * Declared before the Banner_ entries but numbered after them. Banner_ holds 6405 to 6422,
         * and BannerIndicator_ continues at 6423 to 6426.
         */
        public static final int BannerIndicator_gap = 6423;
        public static final int BannerIndicator_sleider_align = 6424;
        public static final int BannerIndicator_slider_height = 6425;
        public static final int BannerIndicator_slider_width = 6426;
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
         * Twenty-five entries, 6427 to 6451, in declaration order with no gaps.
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
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 6452;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 6453;
        public static final int ButtonBarLayout_allowStacking = 6454;
        public static final int CameraView_captureMode = 6455;
        public static final int CameraView_flash = 6456;
        public static final int CameraView_lensFacing = 6457;
        public static final int CameraView_pinchToZoomEnabled = 6458;
        public static final int CameraView_scaleType = 6459;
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
         * ClassicsFooter and ClassicsHeader repeat many attribute names, such as srlAccentColor,
         * srlPrimaryColor and srlTextFailed, with different numbers. The footer holds 6471 to 6488
         * and the header 6489 to 6509. A footer constant and a header constant with the same
         * suffix never hold the same value.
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
        /**
         * The header group has 21 entries against the footer's 18. It adds srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime and srlTextTimeMarginTop and has no srlTextNothing.
         * The two sets therefore cannot be paired by a fixed offset: srlAccentColor differs by 18
         * (6471 to 6489), but srlTextSizeTitle differs by 20 (6488 to 6508).
         */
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
    }
}
