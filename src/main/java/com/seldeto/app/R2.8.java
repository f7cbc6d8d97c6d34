package com.seldeto.app;

/**
 * Each nested class groups int constants by a category name (array, anim, attr). Every field is a
 * static final int set from a literal, so it is a compile-time constant. Code that reads one gets
 * the number copied into its own class file. If a value here changes, code built against the old
 * value keeps the old number until it is compiled again.
 */
public final class R2 {
  /**
   * The numbers in this class run from 54 to 64 without gaps, which is 11 entries. They continue
   * directly after the last anim value of 53, even though this class is declared first.
   * Declaration order in this file has no effect on the values.
   */
  public static final class array {
    /**
     * This is the lowest number in this class, one above anim's highest value of 53. Moving it
     * down would make it equal to an anim constant.
     */
    public static final int beauty_category = 54;

    public static final int beauty_cutout_background = 55;

    public static final int beauty_filter_type = 56;

    public static final int beauty_gesture_type = 57;

    public static final int beauty_green_screen = 58;

    public static final int beauty_makeup_type = 59;

    public static final int beauty_motion_type = 60;

    public static final int beauty_style = 61;

    public static final int beauty_type = 62;

    public static final int colorPickerColors = 63;

    /**
     * This is the highest number in this class. Between this value of 64 and attr's first value of
     * 597 no constant in this file uses any number.
     */
    public static final int colors = 64;
  }

  /**
   * The numbers in this class run from 1 to 53, one per field, in alphabetical order of name. An
   * entry added in the middle without renumbering the rest would break that order. It could also
   * reuse 54, which already belongs to beauty_category in the array class.
   */
  public static final class anim {
    /**
     * This is the lowest value in the file. No constant here is zero or negative, so 0 can serve
     * as a "none" value next to these without colliding with one of them.
     */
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

    public static final int ucrop_anim_fade_in = 48;

    public static final int ucrop_close = 49;

    public static final int ucrop_item_animation_fall_down = 50;

    public static final int ucrop_layout_animation_fall_down = 51;

    public static final int ucrop_loader_circle_path = 52;

    public static final int ucrop_loader_circle_scale = 53;
  }

  /**
   * The numbers in this class run from 597 to 825 without gaps, which is 825 - 597 + 1 = 229
   * entries. They rise with the alphabetical order of the names.
   */
  public static final class attr {
    public static final int recordButtonPressModeOutterBackground = 597;

    public static final int recordButtonTapModeInnerBackground = 598;

    public static final int recordButtonTapModeOutterBackground = 599;

    public static final int recordDeleteIcon = 600;

    public static final int recordMusicIcon = 601;

    public static final int recordSpeedFastBackground = 602;

    public static final int recordSpeedFastestBackground = 603;

    public static final int recordSpeedNormalBackground = 604;

    public static final int recordSpeedSlowBackground = 605;

    /**
     * The spelling of this name does not match the other recordSpeed*Background fields. References
     * must use it as written.
     */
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

    /**
     * The field names scale, src, theme, tint and title are only distinct inside this class. Code
     * refers to them through the class name (attr), so the same short name in another category
     * would not clash.
     */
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

    /**
     * The name is spelled differently from slider_height and slider_width below. Code refers to
     * each field by its exact name, so the spelling must stay as written.
     */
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
     * This is the highest value in the file. Adding a field after it with the next number, 826,
     * keeps this class free of gaps and of values used elsewhere in the file.
     */
    public static final int zoomEnabled = 825;
  }
}
