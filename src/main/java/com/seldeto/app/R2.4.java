package com.seldeto.app;

/**
 * Table of int ids grouped by nested class. Every field is static final int with a literal
 * initializer, so each is a compile-time constant. javac copies the value into every class that
 * reads it, so code built against an old value keeps using that value until it is recompiled.
 * Being constants is also what lets these fields serve as switch case labels and annotation
 * arguments.
 */
public final class R2 {  
    /**
     * The lowercase nested class name follows the Android R layout, so references read
     * R2.string.name. Values here run from 5139 to 5321, one per field in line order. That makes
     * 183 fields with no gaps and no repeats.
     */
    public static final class string {

        /**
         * No value in this file is zero or negative, so a 0 can mean "no id" without clashing with
         * any field here.
         */
        public static final int N_A=5139;
        public static final int TrackType_audio=5140;
        public static final int TrackType_metadata=5141;
        public static final int TrackType_subtitle=5142;
        public static final int TrackType_timedtext=5143;
        public static final int TrackType_unknown=5144;
        public static final int TrackType_video=5145;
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
        public static final int brvah_load_end=5290;
        public static final int brvah_load_failed=5291;
        public static final int brvah_loading=5292;
        public static final int btn_attach_video=5293;
        public static final int cancel = 5294;
        public static final int close=5295;
        public static final int dialog_title=5296;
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
        public static final int hms_abort=5312;
        public static final int hms_abort_message=5313;
        public static final int hms_bindfaildlg_message=5314;
        public static final int hms_bindfaildlg_title=5315;
        public static final int hms_cancel=5316;
        public static final int hms_check_failure=5317;
        public static final int hms_check_no_update=5318;
        public static final int hms_checking=5319;
        public static final int hms_confirm=5320;
        /**
         * This is the last string value. Adding one more gives 5322, which is below the first
         * style value (6007), so it clashes with no style id shown.
         */
        public static final int hms_download_failure=5321;
    }
    /**
     * Values here run from 6007 to 6184. That makes 178 fields, each number used once, and none
     * overlaps the string range 5139 to 5321. Unlike string, the line order here is not the value
     * order, so find the highest number rather than reading the last line.
     */
    public static final class style{

        /**
         * The style block starts at 6007, so 5322 to 6006 is used by neither block in this file.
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
         * Here the order of the lines and the order of the values differ. DialogWhenLarge holds
         * 6057 but sits above Dialog_Alert (6055) and Dialog_MinWidth (6056). Values follow their
         * own sequence, not the line order, so moving a line never renumbers it. A new entry
         * cannot take its value by adding one to the line above.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=6057;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=6055;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=6056;
        public static final int Theme_AppCompat_DayNight_NoActionBar=6058;
        public static final int Theme_AppCompat_Dialog=6059;
        /**
         * 6062 sits above 6060 and 6061, the same out-of-order pattern as the DayNight dialog
         * group.
         */
        public static final int Theme_AppCompat_DialogWhenLarge=6062;
        public static final int Theme_AppCompat_Dialog_Alert=6060;
        public static final int Theme_AppCompat_Dialog_MinWidth=6061;
        public static final int Theme_AppCompat_Empty=6063;
        public static final int Theme_AppCompat_Light=6064;
        public static final int Theme_AppCompat_Light_DarkActionBar=6065;
        public static final int Theme_AppCompat_Light_Dialog=6066;
        /**
         * 6069 sits above 6067 and 6068, the same out-of-order pattern as the DayNight dialog
         * group.
         */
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
        /**
         * ButtonBar and ButtonBar_AlertDialog hold 6113 and 6114 yet come before the Button_
         * entries holding 6108 to 6112. Even so, the block still uses every number from 6007 to
         * 6184 exactly once.
         */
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
         * This is the highest style value, so the next unused number after this block is 6185.
         */
        public static final int upsdkDlDialog=6184;
    }

  
}
