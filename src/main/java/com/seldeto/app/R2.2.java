package com.seldeto.app;

/**
 * Every member of this class is a static final int with a constant initializer, so Java copies
 * each value into any class that reads it at compile time. If a number here changes, every class
 * that uses it must be recompiled, or it keeps the old number. The same property lets these fields
 * appear as switch case labels and annotation values.
 */
public final class R2 {
    /**
     * The values form one unbroken run, each one more than the one above it. The run goes from
     * 6510 to 6833, so 6833 - 6510 + 1 = 324 constants, and no two share a value. A switch that
     * lists several of these as case labels compiles only because they are distinct. Duplicating a
     * number, or inserting an entry without renumbering the ones below it, would break that.
     */
    public static final class styleable {
        /**
         * This is the first value in the run, and every later constant is counted up from it.
         */
        public static final int ClassicsHeader_srlTextUpdate = 6510;
        public static final int ColorPickerView_colorViewCheckedType = 6511;
        public static final int ColorPickerView_colorViewHeight = 6512;
        public static final int ColorPickerView_colorViewMarginLeft = 6513;
        public static final int ColorPickerView_colorViewMarginRight = 6514;
        public static final int ColorPickerView_colorViewWidth = 6515;
        public static final int ColorPickerView_colors = 6516;
        /**
         * The order within a group is not alphabetical: android_color comes before android_alpha
         * here. Re-sorting the lines and renumbering them in the new order would change the value
         * behind each name.
         */
        public static final int ColorStateListItem_android_color = 6517;
        /**
         * ColorStateListItem_android_alpha (6518) and ColorStateListItem_alpha (6519) are separate
         * constants. Reading one where the other was meant gives a different number.
         */
        public static final int ColorStateListItem_android_alpha = 6518;
        public static final int ColorStateListItem_alpha = 6519;
        public static final int CompoundButton_android_button = 6520;
        public static final int CompoundButton_buttonCompat = 6521;
        public static final int CompoundButton_buttonTint = 6522;
        public static final int CompoundButton_buttonTintMode = 6523;
        /**
         * ConstraintLayout_Layout_android_orientation is 6524. The same attribute name under other
         * prefixes has other values: ConstraintSet 6586, LinearConstraintLayout 6713,
         * LinearLayoutCompat 6715, RecyclerView 6796. A constant is only interchangeable with
         * itself, never with a same-suffix name under a different prefix.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 6524;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6525;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6526;
        public static final int ConstraintLayout_Layout_android_minWidth = 6527;
        /**
         * The android_* entries of this group sit together at 6524–6528, ahead of the non-prefixed
         * ones. Any new android_* entry would shift everything after it.
         */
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
        /**
         * This is the last ConstraintLayout_Layout entry, so that group spans 6524–6583, which is
         * 60 values.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6583;
        /**
         * The two ConstraintLayout_placeholder entries take 6584 and 6585, between the Layout
         * group and the ConstraintSet group. Growing either neighbouring group means renumbering
         * these as well.
         */
        public static final int ConstraintLayout_placeholder_content = 6584;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6585;
        /**
         * The ConstraintSet group runs 6586–6665 (80 values). It repeats many attribute names from
         * ConstraintLayout_Layout, but each copy has its own number. For example,
         * layout_constraintTop_toTopOf is 6567 there and 6650 here.
         */
        public static final int ConstraintSet_android_orientation = 6586;
        /**
         * android_id appears only in the ConstraintSet group among the ConstraintLayout-related
         * names. It also differs from MenuGroup_android_id (6746) and MenuItem_android_id (6753).
         */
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
         * CoordinatorLayout has two sets of names: the group's own (6666–6667) and its Layout
         * entries (6668–6674). Both sets are kept in one run with no gap between them.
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
        public static final int DrawerArrowToggle_arrowHeadLength = 6675;
        public static final int DrawerArrowToggle_arrowShaftLength = 6676;
        public static final int DrawerArrowToggle_barLength = 6677;
        public static final int DrawerArrowToggle_color = 6678;
        public static final int DrawerArrowToggle_drawableSize = 6679;
        public static final int DrawerArrowToggle_gapBetweenBars = 6680;
        public static final int DrawerArrowToggle_spinBars = 6681;
        public static final int DrawerArrowToggle_thickness = 6682;
        public static final int FontFamily_fontProviderAuthority = 6683;
        public static final int FontFamily_fontProviderCerts = 6684;
        public static final int FontFamily_fontProviderFetchStrategy = 6685;
        public static final int FontFamily_fontProviderFetchTimeout = 6686;
        public static final int FontFamily_fontProviderPackage = 6687;
        public static final int FontFamily_fontProviderQuery = 6688;
        /**
         * FontFamilyFont lists android_font, android_fontWeight, android_fontStyle,
         * android_ttcIndex and android_fontVariationSettings at 6689–6693. The non-prefixed font,
         * fontStyle, fontVariationSettings, fontWeight and ttcIndex sit at 6694–6698. Matching
         * names across the two halves have different values, and the halves are not in the same
         * order.
         */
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
         * The GradientColor group spans 6699–6710, 12 values. GradientColorItem follows directly
         * at 6711–6712.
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
         * LinearConstraintLayout has a single entry. Its android_orientation value (6713) is not
         * the same as LinearLayoutCompat_android_orientation (6715), even though the suffixes
         * match.
         */
        public static final int LinearConstraintLayout_android_orientation = 6713;
        public static final int LinearLayoutCompat_android_gravity = 6714;
        public static final int LinearLayoutCompat_android_orientation = 6715;
        public static final int LinearLayoutCompat_android_baselineAligned = 6716;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6717;
        public static final int LinearLayoutCompat_android_weightSum = 6718;
        public static final int LinearLayoutCompat_divider = 6719;
        public static final int LinearLayoutCompat_dividerPadding = 6720;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6721;
        public static final int LinearLayoutCompat_showDividers = 6722;
        /**
         * LinearLayoutCompat_Layout_android_layout_width and _height (6724, 6725) are distinct
         * from ConstraintSet_android_layout_width and _height (6589, 6590).
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6723;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6724;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6725;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6726;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6727;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6728;
        /**
         * The LottieAnimationView group spans 6729–6744, 16 values. Their order follows the names
         * here, so any addition in the middle renumbers the groups after it.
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
        public static final int MenuGroup_android_enabled = 6745;
        public static final int MenuGroup_android_id = 6746;
        public static final int MenuGroup_android_visible = 6747;
        public static final int MenuGroup_android_menuCategory = 6748;
        public static final int MenuGroup_android_orderInCategory = 6749;
        public static final int MenuGroup_android_checkableBehavior = 6750;
        /**
         * The MenuItem group spans 6751–6773, 23 values. Its android_* entries come first and are
         * not in alphabetical order.
         */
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
         * MenuView starts right after MenuItem_tooltipText (6773), at 6774.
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
         * The PictureLongScaleImageView group spans 6783–6788.
         */
        public static final int PictureLongScaleImageView_assetName = 6783;
        public static final int PictureLongScaleImageView_panEnabled = 6784;
        public static final int PictureLongScaleImageView_quickScaleEnabled = 6785;
        public static final int PictureLongScaleImageView_src = 6786;
        public static final int PictureLongScaleImageView_tileBackgroundColor = 6787;
        public static final int PictureLongScaleImageView_zoomEnabled = 6788;
        public static final int PopupWindow_android_popupBackground = 6789;
        public static final int PopupWindow_android_popupAnimationStyle = 6790;
        public static final int PopupWindow_overlapAnchor = 6791;
        /**
         * PopupWindowBackgroundState has only one entry, 6792, and PreviewView (6793) has only one
         * as well. Each still takes a slot in the run.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 6792;
        public static final int PreviewView_implementationMode = 6793;
        public static final int RecycleListView_paddingBottomNoButtons = 6794;
        public static final int RecycleListView_paddingTopNoTitle = 6795;
        /**
         * RecyclerView spans 6796–6807, 12 values. Its orientation entry (6796) is separate from
         * those of the layout groups above.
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
         * SearchView spans 6808–6824, 17 values. SearchView_android_maxWidth (6809) differs from
         * the android_maxWidth entries under ConstraintLayout_Layout (6525) and ConstraintSet
         * (6595).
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
         * ShadowLayout spans 6825–6833, 9 values, and ends the run.
         */
        public static final int ShadowLayout_hl_bottomShow = 6825;
        public static final int ShadowLayout_hl_cornerRadius = 6826;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 6827;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 6828;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 6829;
        /**
         * Any reference to this constant has to use the name exactly as spelled here.
         */
        public static final int ShadowLayout_hl_cornerRadius_rigthTop = 6830;
        public static final int ShadowLayout_hl_dx = 6831;
        public static final int ShadowLayout_hl_dy = 6832;
        /**
         * This is the highest value in the run. Keeping it unique with respect to every value
         * above is what keeps switch statements over these constants compiling.
         */
        public static final int ShadowLayout_hl_isShowShadow = 6833;
    }

}
