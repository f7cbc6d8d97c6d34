package com.seldeto.app;

/**
 * The annotation covers the whole file, including the nested holder classes, so a warning raised
 * by any constant in them is hidden too.
 */
@SuppressWarnings("ALL")
public final class R2 {

    /**
     * Each field name has the form container_attribute, for example UGCKitRecordStyle plus
     * recordSpeedFastBackground. The values here run from 7131 to 7202 with no gaps or repeats.
     * None of them falls in the style range below, which is 5786 to 6006, so an int from either
     * group is never confused with one from the other.
     */
    public static final class styleable {
        /**
         * Every field is a static final int set from a literal, which makes it a compile-time
         * constant. Java copies the number into each class that reads it, so a changed value here
         * only reaches callers when they are compiled again. Because they are constants, these
         * fields can also serve as case labels and annotation arguments.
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
        public static final int UGCKitSampleProgressButton_sampleProgressButtonBackgroundColor = 7143;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonForegroundColor = 7144;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonMax = 7145;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonNormalColor = 7146;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonProgress = 7147;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonText = 7148;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonTextSize = 7149;
        public static final int UGCKitSampleProgressButton_sampleProgressButtonTextcolor = 7150;
        public static final int UGCKitSwipeMenuLayout_contentViewId = 7151;
        public static final int UGCKitSwipeMenuLayout_leftViewId = 7152;
        public static final int UGCKitSwipeMenuLayout_rightViewId = 7153;
        public static final int UGCKitTCReversalSeekBar_rs_backgroundColor = 7154;
        public static final int UGCKitTCReversalSeekBar_rs_pointerBackground = 7155;
        public static final int UGCKitTCReversalSeekBar_rs_progress = 7156;
        public static final int UGCKitTCReversalSeekBar_rs_progressColor = 7157;
        public static final int UGCKitTCTouchSeekBar_tsb_dotChecked = 7158;
        public static final int UGCKitTCTouchSeekBar_tsb_dotDefault = 7159;
        public static final int VideoView_enableAudioFocus = 7160;
        public static final int VideoView_looping = 7161;
        public static final int VideoView_playerBackgroundColor = 7162;
        public static final int VideoView_screenScaleType = 7163;
        /**
         * Fields are listed by name, not by value. The View_ entries further down hold 7164 to
         * 7168, which sit just before this group's 7169. Reading the declarations top to bottom
         * therefore does not give ascending numbers.
         */
        public static final int ViewBackgroundHelper_android_background = 7169;
        public static final int ViewBackgroundHelper_backgroundTint = 7170;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7171;
        public static final int ViewPager2_android_orientation = 7172;
        /**
         * Within ViewStubCompat, inflatedId is 7175 and layout is 7174, the reverse of the order
         * in which they are listed. Any code that pairs or walks these values must go by the
         * number, not by position.
         */
        public static final int ViewStubCompat_android_id = 7173;
        public static final int ViewStubCompat_android_inflatedId = 7175;
        public static final int ViewStubCompat_android_layout = 7174;
        /**
         * View_android_theme, at 7164, is the lowest value in the View group even though it is
         * listed second. Together with View_android_focusable at 7165, this group fills the slot
         * between VideoView's 7163 and ViewBackgroundHelper's 7169.
         */
        public static final int View_android_focusable = 7165;
        public static final int View_android_theme = 7164;
        public static final int View_paddingEnd = 7166;
        public static final int View_paddingStart = 7167;
        public static final int View_theme = 7168;
        /**
         * Names with a lowercase prefix (are_, pickerview_, ucrop_) come after every uppercase
         * name because the listing follows character codes, where uppercase letters sort first.
         * Their values continue upward from 7176 in the same order.
         */
        public static final int are_expandMode = 7176;
        public static final int are_hideToolbar = 7177;
        public static final int are_toolbarAlignment = 7178;
        public static final int are_useEmoji = 7179;
        public static final int pickerview_wheelview_dividerColor = 7180;
        public static final int pickerview_wheelview_dividerWidth = 7181;
        public static final int pickerview_wheelview_gravity = 7182;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 7183;
        public static final int pickerview_wheelview_textColorCenter = 7184;
        public static final int pickerview_wheelview_textColorOut = 7185;
        public static final int pickerview_wheelview_textSize = 7186;
        /**
         * Two containers share the ucrop_ prefix: AspectRatioTextView takes 7187 to 7189 and
         * UCropView takes 7190 to 7202. Their attribute names repeat ucrop_, so the prefix appears
         * twice in each field name. Refer to these fields exactly as they are spelled.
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
         * This is the highest styleable value in the file, 7202, and it closes the run that began
         * at 7131. That run holds 72 entries.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 7202;
    }

    /**
     * Style values form one unbroken run from 5786 to 6006: 221 entries, each used once. As in the
     * styleable group, the field order and the value order part ways in several places, noted
     * below.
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
         * This field holds 5798 yet is listed before Base_DialogWindowTitle_AppCompat, which holds
         * 5797. Adjacent lines can therefore sit in the opposite numeric order.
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
         * The ThemeOverlay entries, 5862 to 5868, are listed ahead of the Theme entries, 5847 to
         * 5861, although their numbers are higher. The run resumes at 5869 with the V21 entries.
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
         * DialogWhenLarge is 5853, after the three Dialog_ variants (5850 to 5852) and the plain
         * Dialog at 5849, yet it appears above them in the listing. The Light group repeats this
         * pattern with 5860 against 5857 to 5859.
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
        /**
         * In each version block the ThemeOverlay entry takes the last number: 5873 for V21 and
         * 5887 for V7, even though each is listed first. The Theme entries of the same block fill
         * the numbers just before it.
         */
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
         * ButtonBar is 5908 and ButtonBar_AlertDialog is 5909, both above the Button_ variants at
         * 5903 to 5907 that follow them in the listing. The CompoundButton entries then continue
         * from 5910.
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
        public static final int BeautyLoadingDialog = 5949;
        public static final int BeautyPanelStyle = 5950;
        public static final int FullscreenActionBarStyle = 5951;
        public static final int FullscreenTheme = 5952;
        public static final int MainTheme = 5953;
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
         * SearchView_MagIcon holds 5985, after the five Search_DropDown entries at 5980 to 5984
         * that are listed below it. The RtlUnderlay pair continues at 5986 and 5987.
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
        /**
         * This is the highest style value in the file, 6006, and it ends the run that began at
         * 5786.
         */
        public static final int TextAppearance_AppCompat_Medium = 6006;
    }
}
